/*
 * Binds the title view that all of AwardAdapter's row holders share, and clears it on unbind. The
 * lookup is optional, so a row layout without wrd_text leaves wrdText null without an error.
 * Empty.bind never reads that field.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitra.almasba7ahal2lktorneh.R;

public class AwardAdapter$AwradViewHolder_ViewBinding implements Unbinder {
  private AwardAdapter.AwradViewHolder target;

  public AwardAdapter$AwradViewHolder_ViewBinding(AwardAdapter.AwradViewHolder target,
      View source) {
    this.target = target;

    target.wrdText = Utils.findOptionalViewAsType(source, R.id.wrd_text, "field 'wrdText'", TextView.class);
  }

  @Override
  public void unbind() {
    AwardAdapter.AwradViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrdText = null;
  }
}
