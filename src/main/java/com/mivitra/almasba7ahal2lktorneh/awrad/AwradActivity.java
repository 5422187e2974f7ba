/*
 * Screen where the user manages a list of Wrd entries. onViewReady injects dependencies, attaches
 * the adapter and hands the activity to AwardPresenter, which loads the list. Row callbacks from
 * AwardAdapter open dialogs here; each confirmed dialog checks its input, logs an analytics event
 * and calls the presenter, whose reload comes back through showData. The floating button starts
 * the add flow, and a successful add chains straight into the count dialog.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.base.BaseActivity;
import com.mivitra.almasba7ahal2lktorneh.base.BasePresenter;
import com.mivitra.almasba7ahal2lktorneh.helpers.BusHelper;
import com.mivitra.almasba7ahal2lktorneh.helpers.FirebaseAnalyticsHelper;
import com.mivitra.almasba7ahal2lktorneh.models.Wrd;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class AwradActivity extends BaseActivity implements AwradView {
    @Inject
    AwardPresenter mAdwardPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    AwardAdapter mAwardAdapter;
    @Inject
    Bus mBus;

    @Override
    public void onViewReady() {
        // Must run first: mAwardAdapter, mAdwardPresenter and mBus stay null until injection.
        getActivityComponent().inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAwardAdapter);
        // The presenter calls showData right away, and the adapter is already attached, so rows
        // appear. The click listener is set only after this first load; that still works because
        // rows read the listener at tap time, not at bind time.
        mAdwardPresenter.onViewReady(this);
        mAwardAdapter.setWrdOptionClickListner(new AwardAdapter.WrdOptionClickListner() {
            @Override
            public void onEditClicked(Wrd wrd) {
                showEditWrd(wrd);
            }

            @Override
            public void onEditNumberClicked(Wrd wrd) {
                showEditNumber(wrd);
            }

            @Override
            public void onRemoveNumberClicked(Wrd wrd) {

                // Saves a count of 0, which makes the row show the "not added" label and hide its
                // remove button.
                FirebaseAnalyticsHelper.LogEvent(AwradActivity.this, "string", "string", "remove_wrd_count");
                wrd.setCount(0);
                mAdwardPresenter.editWrd(wrd);
            }

            @Override
            public void onDeleteClicked(Wrd wrd) {
                showDeleteWrdConfirmation(wrd);
            }

        });
    }


    @Override
    public BasePresenter getBasePresenter() {
        return mAdwardPresenter;
    }

    @Override
    public void showAddNewWrd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        builder.setView(input);
        builder.setTitle("الورد");
        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Blank or whitespace-only input is ignored and the dialog just closes. The
                    // saved title is trimmed, while the analytics value receives the untrimmed
                    // text.
                    if (!input.getText().toString().trim().isEmpty()) {
                        FirebaseAnalyticsHelper.LogEvent(AwradActivity.this, "wrd", input.getText().toString(), "add_new_wrd");
                        // addWrd saves the entry, refreshes the list and then calls
                        // showEditNumber, so confirming here opens the count dialog next.
                        mAdwardPresenter.addWrd(input.getText().toString().trim());
                    }
                } catch (Exception e) {

                }
            }
        });

        builder.setNegativeButton("إلغاء", new DialogInterface.OnClickListener()

        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.show();
    }

    @Override
    public void showEditNumber(final Wrd wrd) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        // Prefills the current count with all text selected on focus, so typing replaces it.
        input.setText("" + wrd.getCount());
        input.setSelectAllOnFocus(true);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setView(input);
        builder.setTitle("حدد عدد المرات");
        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Empty, non-numeric or out-of-int-range text makes parseInt throw, and the
                    // catch drops it; values of 0 or less are also ignored. For example, "5" sets
                    // the count to 5, while "0" changes nothing. Clearing a count is left to the
                    // remove-count button.
                    int newCount = Integer.parseInt(input.getText().toString());
                    if (newCount > 0) {
                        FirebaseAnalyticsHelper.LogEvent(AwradActivity.this, "string", "string", "edit_wrd_number");
                        // Posts a BusHelper.ViewAd event to the shared Bus for each accepted
                        // count, before the save.
                        mBus.post(new BusHelper.ViewAd());
                        wrd.setCount(newCount);
                        mAdwardPresenter.editWrd(wrd);
                    }
                } catch (Exception e) {

                }
            }
        });

        builder.setNegativeButton("إلغاء", new DialogInterface.OnClickListener()

        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.show();
    }

    @Override
    public void showDeleteWrdConfirmation(final Wrd wrd) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("حذف الورد");
        builder.setMessage("هل أنت متأكد من أنك تريد حذف هذا الورد نهائيا؟");
        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FirebaseAnalyticsHelper.LogEvent(AwradActivity.this, "string", "string", "delete_wrd");
                // Deletes by the Wrd's id, and the presenter then reloads the list.
                mAdwardPresenter.deleteWrd(wrd);
            }
        });

        builder.setNegativeButton("إلغاء", new DialogInterface.OnClickListener()

        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.show();
    }

    @Override
    public void showEditWrd(final Wrd wrd) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        // Prefills the current title; an empty or whitespace-only result leaves the title
        // unchanged.
        input.setText("" + wrd.getTitle());
        input.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        builder.setView(input);
        builder.setTitle("الورد");
        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {

                    if (!input.getText().toString().trim().isEmpty()) {
                        wrd.setTitle(input.getText().toString().trim());
                        FirebaseAnalyticsHelper.LogEvent(AwradActivity.this, "string", "string", "edit_wrd");
                        mAdwardPresenter.editWrd(wrd);
                    }
                } catch (Exception e) {

                }
            }
        });

        builder.setNegativeButton("إلغاء", new DialogInterface.OnClickListener()

        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.show();
    }

    @Override
    public String getActivityTitle() {
        return "حدد وردك";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_awrad;
    }

    @Override
    public boolean hasBack() {
        return true;
    }


    @Override
    public void showData(ArrayList<Wrd> list) {
        mAwardAdapter.setItems(list);
    }

    @OnClick(R.id.float_btn)
    public void onViewClicked() {
        showAddNewWrd();
    }
}
