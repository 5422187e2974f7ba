/*
 * Built from the activity and its root view, the binding looks up each view it needs and stores
 * the four display views in the activity's fields. It gives the six controls a listener that
 * forwards to onViewClicked. It keeps its own reference to each control so that unbind can detach
 * the listeners. unbind then clears the activity fields and releases the base binding last.
 */
package com.mivitra.almasba7ahal2lktorneh.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.base.BaseActivity_ViewBinding;

/**
 * Binds the count, the wrd text and the two mode buttons of a MainActivity, and sends clicks on
 * its controls to onViewClicked.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used as the marker that the binding is already cleared.
   */
  private MainActivity target;

  /**
   * This field and the five control fields after it are held only so that unbind can remove the
   * listener.
   */
  private View tasbe7View;

  private View resetView;

  private View freeView;

  private View wrdView;

  private View awradView;

  private View aboutView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base binding handles whatever BaseActivity declares before this class binds its own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or holds another view
    // type. A layout change that breaks this therefore fails at bind time, not on first use.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tasbe7, "method 'onViewClicked'");
    tasbe7View = view;
    // ButterKnife's debouncing listener ignores further clicks until a post on the main thread
    // enables them again. This is why the tests run the main looper after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // free is both a field and a click target, so it takes one lookup followed by a cast.
    view = Utils.findRequiredView(source, R.id.free, "field 'free' and method 'onViewClicked'");
    target.free = Utils.castView(view, R.id.free, "field 'free'", RadioButton.class);
    freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrd, "field 'wrd' and method 'onViewClicked'");
    target.wrd = Utils.castView(view, R.id.wrd, "field 'wrd'", RadioButton.class);
    wrdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.awrad, "method 'onViewClicked'");
    awradView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A binding can be released only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a second unbind trips the check above.
    this.target = null;

    target.number = null;
    target.text = null;
    target.free = null;
    target.wrd = null;

    // Removing the listeners stops the views from calling onViewClicked on the released activity.
    tasbe7View.setOnClickListener(null);
    tasbe7View = null;
    resetView.setOnClickListener(null);
    resetView = null;
    freeView.setOnClickListener(null);
    freeView = null;
    wrdView.setOnClickListener(null);
    wrdView = null;
    awradView.setOnClickListener(null);
    awradView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
