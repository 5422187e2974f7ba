/*
 * Template for every screen. onCreate sets the layout, binds views, titles the action bar and
 * turns on the back arrow when hasBack is true, then calls onViewReady, so subclasses can use
 * bound views there. onDestroy tells the presenter before unbinding.
 */
package com.mivitra.almasba7ahal2lktorneh.base;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.di.component.ActivityComponent;
import com.mivitra.almasba7ahal2lktorneh.di.component.DaggerActivityComponent;
import com.mivitra.almasba7ahal2lktorneh.di.module.ActivityModule;

/**
 * Sets the layout, binds its views, sets the action bar, then hands over to onViewReady.
 */
public abstract class BaseActivity extends Activity implements BaseView {

    private Unbinder mUnbinder;

    public abstract int getContentView();

    public abstract void onViewReady();

    public abstract BasePresenter getBasePresenter();

    public abstract String getActivityTitle();

    public boolean hasBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // just set.
        mUnbinder = ButterKnife.bind(this);
        ActionBar actionBar = getActionBar();
        // getActionBar returns null under a theme without an action bar. Title and back arrow are
        // then skipped.
        if (actionBar != null) {
            actionBar.setTitle(getActivityTitle());
            actionBar.setDisplayHomeAsUpEnabled(hasBack());
        }
        onViewReady();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled through hasBack arrives as android.R.id.home. Here it only closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Screens without a presenter may return null here.
        if (getBasePresenter() != null) {
            getBasePresenter().onDestroy();
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Each call builds a new ActivityComponent, so objects scoped to it are not shared between
     * calls.
     */
    public ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
