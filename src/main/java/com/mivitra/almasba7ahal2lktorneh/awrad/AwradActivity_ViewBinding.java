/*
 * Looks up the RecyclerView and the floating button when the activity is bound. On unbind it
 * undoes both and then lets the base binding clear itself.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.base.BaseActivity_ViewBinding;

/**
 * Binds the list of an AwradActivity and sends clicks on the floating button to onViewClicked.
 */
public class AwradActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AwradActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity holds no field for the
   * button.
   */
  private View floatBtnView;

  public AwradActivity_ViewBinding(final AwradActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup: if the layout lacks recycler_view, or that view is not a RecyclerView,
    // binding fails with an exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.float_btn, "method 'onViewClicked'");
    floatBtnView = view;
    // The debouncing listener swallows clicks that follow the first one too quickly, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AwradActivity target = this.target;
    // A binding can be released only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The anonymous listener captures the activity, so clearing it stops the button from keeping
    // the destroyed activity reachable.
    floatBtnView.setOnClickListener(null);
    floatBtnView = null;

    // The base class clears its own target last, after this class has released its fields.
    super.unbind();
  }
}
