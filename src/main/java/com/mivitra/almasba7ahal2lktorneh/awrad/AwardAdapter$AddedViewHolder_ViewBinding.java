/*
 * Binds the extra controls of an added-item row on top of the title view, which the parent
 * binding's constructor binds. Each lookup is optional, so a layout without one of these ids
 * leaves that field null instead of failing. unbind nulls these five fields and then defers to the
 * parent to clear wrdText.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivitra.almasba7ahal2lktorneh.R;

public class AwardAdapter$AddedViewHolder_ViewBinding extends AwardAdapter$AwradViewHolder_ViewBinding {
  private AwardAdapter.AddedViewHolder target;

  public AwardAdapter$AddedViewHolder_ViewBinding(AwardAdapter.AddedViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // AddedViewHolder.bind uses all five of these views, so my_wrd_row needs every one of these
    // ids for that bind to run.
    target.countText = Utils.findOptionalViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    target.edit = Utils.findOptionalViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    target.delete = Utils.findOptionalViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.removeCount = Utils.findOptionalViewAsType(source, R.id.removeCount, "field 'removeCount'", ImageView.class);
    target.add = Utils.findOptionalViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  public void unbind() {
    AwardAdapter.AddedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countText = null;
    target.edit = null;
    target.delete = null;
    target.removeCount = null;
    target.add = null;

    super.unbind();
  }
}
