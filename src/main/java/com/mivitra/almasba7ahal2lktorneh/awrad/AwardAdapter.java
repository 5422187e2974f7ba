/*
 * Feeds a RecyclerView the user's list of Wrd items plus one trailing extra row. Each position
 * below the list size is an item row inflated from my_wrd_row and filled by AddedViewHolder. That
 * holder's buttons report edit, count change, count removal and delete through the
 * WrdOptionClickListner that the host sets. The final position gets an empty_row holder that shows
 * nothing. setItems replaces the whole list and redraws every row.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.models.Wrd;

import java.util.ArrayList;

import javax.inject.Inject;

public class AwardAdapter extends RecyclerView.Adapter<AwardAdapter.AwradViewHolder> {

    public static final int TYPE_NOT_ADDED = 0;
    public static final int TYPE_ADDED = 1;
    Activity context;
    /**
     * The adapter owns this list: setItems copies the caller's elements into it instead of keeping
     * the caller's list.
     */
    ArrayList<Wrd> mWrds;
    /**
     * May stay null; every row click handler checks it at tap time, so taps do nothing until the
     * host sets it.
     */
    private WrdOptionClickListner wrdOptionClickListner;

    public void setWrdOptionClickListner(WrdOptionClickListner wrdOptionClickListner) {
        this.wrdOptionClickListner = wrdOptionClickListner;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are items, and the one extra position at index size falls through
        // to the other type. For example, with 3 items, positions 0 to 2 return TYPE_ADDED and
        // position 3 does not.
        if (position < mWrds.size()) {
            return TYPE_ADDED;
        }
        return 600;
    }

    @Inject
    public AwardAdapter(Activity context) {
        this.context = context;
        mWrds = new ArrayList<>();
    }

    public void setItems(ArrayList<Wrd> list) {
        mWrds.clear();
        mWrds.addAll(list);
        // Rebinds every visible row, including the trailing empty one.
        notifyDataSetChanged();
    }

    @Override
    public AwradViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADDED) {
            return new AddedViewHolder(LayoutInflater.from(context).inflate(R.layout.my_wrd_row, parent, false));
        }
        // Any type other than TYPE_ADDED, which here is only the trailing position, gets the empty
        // row layout.
        return new Empty(LayoutInflater.from(context).inflate(R.layout.empty_row, parent, false));
    }

    @Override
    public void onBindViewHolder(AwradViewHolder holder, int position) {
        // The trailing position has no Wrd behind it, so it is skipped.
        if (position < mWrds.size()) {
            holder.bind(context, mWrds.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list, so the empty row follows the last item; an empty list still
        // yields a count of 1.
        return mWrds.size() + 1;
    }


    /**
     * Raised by the item row controls; each callback receives the Wrd the row was bound to when
     * tapped.
     */
    public interface WrdOptionClickListner {
        void onEditClicked(Wrd wrd);

        void onEditNumberClicked(Wrd wrd);

        void onRemoveNumberClicked(Wrd wrd);

        void onDeleteClicked(Wrd wrd);
    }


    class AwradViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.wrd_text)
        TextView wrdText;

        AwradViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Context context, Wrd wrd) {
            wrdText.setText(wrd.getTitle());
        }
    }


    class Empty extends AwradViewHolder {

        Empty(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Context context, Wrd wrd) {

        }
    }


    class NotAddedViewHolder extends AwradViewHolder {

        NotAddedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Context context, Wrd wrd) {
            super.bind(context, wrd);
        }
    }


    class AddedViewHolder extends AwradViewHolder {
        @BindView(R.id.count_text)
        TextView countText;
        @BindView(R.id.edit)
        ImageView edit;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.removeCount)
        ImageView removeCount;
        @BindView(R.id.add)
        ImageView add;

        AddedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Context context, final Wrd wrd) {
            super.bind(context, wrd);
            // A count above zero is shown as a number with the remove-count button visible. Zero
            // or below shows the "not added" label and hides that button. Rows are recycled, so
            // both branches set the visibility.
            if (wrd.getCount() > 0) {
                countText.setText("" + wrd.getCount());
                removeCount.setVisibility(View.VISIBLE);
            } else {
                countText.setText("غير مضاف");
                removeCount.setVisibility(View.GONE);
            }

            // Listeners are replaced on each bind and capture the current wrd, so a recycled row
            // reports the item it now shows.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (wrdOptionClickListner != null) {
                        wrdOptionClickListner.onEditClicked(wrd);
                    }
                }
            });

            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (wrdOptionClickListner != null) {
                        wrdOptionClickListner.onEditNumberClicked(wrd);
                    }
                }
            });

            // Tapping anywhere on the row acts like the add button and opens the count editor.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (wrdOptionClickListner != null) {
                        wrdOptionClickListner.onEditNumberClicked(wrd);
                    }
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (wrdOptionClickListner != null) {
                        wrdOptionClickListner.onDeleteClicked(wrd);
                    }

                }
            });

            removeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (wrdOptionClickListner != null) {
                        wrdOptionClickListner.onRemoveNumberClicked(wrd);
                    }
                }
            });
        }
    }
}
