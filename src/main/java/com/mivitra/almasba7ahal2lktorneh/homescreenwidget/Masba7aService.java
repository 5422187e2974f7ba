package com.mivitra.almasba7ahal2lktorneh.homescreenwidget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.di.component.DaggerServiceComponent;
import com.mivitra.almasba7ahal2lktorneh.di.module.ServiceModule;
import com.mivitra.almasba7ahal2lktorneh.main.MainPresenter;
import com.mivitra.almasba7ahal2lktorneh.main.MainView;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;

import javax.inject.Inject;

/**
 * Counts one tasbe7a for each tap on the widget; the presenter then tells the open screen and the
 * widget to redraw.
 */
public class Masba7aService extends Service implements MainView {

    @Inject
    MainPresenter mainPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build()
                .inject(this);
        mainPresenter.onViewReady(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mainPresenter.onTasbe7Clicked();
        // Not sticky: a restart by the system must not count a tap nobody made.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mainPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public String getAction() {
        return Masba7aUpdater.SERVICE_UPDATER;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // The service has no screen: the count shows on the widget and in MainActivity.
    @Override
    public void showText(String text) {
    }

    @Override
    public void showNumber(String number) {
    }

    @Override
    public void showStartOverConfirmation() {
    }

    @Override
    public void checkFree() {
    }

    @Override
    public void checkWrd() {
    }

    @Override
    public void starWrdActivityForResult() {
    }

    @Override
    public void finish() {
        stopSelf();
    }
}
