/*
 * Declares the component that fills Masba7aService's fields, depending on ApplicationComponent for
 * every shared object and listing ServiceModule.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import com.mivitra.almasba7ahal2lktorneh.di.module.ServiceModule;
import com.mivitra.almasba7ahal2lktorneh.homescreenwidget.Masba7aService;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(Masba7aService masba7aService);
}
