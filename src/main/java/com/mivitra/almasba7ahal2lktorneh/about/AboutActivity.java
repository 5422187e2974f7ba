/*
 * Shows a contact screen whose phone and email text views are turned into tappable links once the
 * activity is created. BaseActivity takes the layout from getContentView and the title and back
 * arrow from getActivityTitle and hasBack; no presenter is attached here, so getBasePresenter
 * returns null.
 */
package com.mivitra.almasba7ahal2lktorneh.about;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.base.BaseActivity;
import com.mivitra.almasba7ahal2lktorneh.base.BasePresenter;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.email)
    TextView email;

    @Override
    public BasePresenter getBasePresenter() {
        return null;
    }
    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Linkify turns matching phone numbers and email addresses in the views' current text into
        // clickable spans for dialing and mailing. Both views must already be bound by this point,
        // or these calls throw a NullPointerException.
        Linkify.addLinks(phone, Linkify.PHONE_NUMBERS);
        Linkify.addLinks(email, Linkify.EMAIL_ADDRESSES);
    }

    @Override
    public boolean hasBack() {
        return true;
    }
    @Override
    public String getActivityTitle() {
        return "حول";
    }

    @OnClick({R.id.phone, R.id.email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.email:
                break;
            case R.id.phone:
                break;
        }
    }
}
