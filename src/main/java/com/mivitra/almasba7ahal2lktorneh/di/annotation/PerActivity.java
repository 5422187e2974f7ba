/*
 * Declares PerActivity, a javax.inject Scope annotation with no members.
 */
package com.mivitra.almasba7ahal2lktorneh.di.annotation;

import javax.inject.Scope;

@Scope
public @interface PerActivity {
}
