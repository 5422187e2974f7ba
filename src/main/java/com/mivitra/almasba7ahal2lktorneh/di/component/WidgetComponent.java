/*
 * Declares the component that fills Masba7aWidget's fields, depending on ApplicationComponent for
 * shared objects and listing WidgetModule.
 */
package com.mivitra.almasba7ahal2lktorneh.di.component;

import com.mivitra.almasba7ahal2lktorneh.di.module.WidgetModule;
import com.mivitra.almasba7ahal2lktorneh.homescreenwidget.Masba7aWidget;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = WidgetModule.class)
public interface WidgetComponent {


    void inject(Masba7aWidget masba7aWidget);
}
