package com.mivitra.almasba7ahal2lktorneh.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * BaseActivity binds no views itself. ButterKnife falls back to this binding for activities
 * without one of their own, and the activity bindings extend it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A binding can be released only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
