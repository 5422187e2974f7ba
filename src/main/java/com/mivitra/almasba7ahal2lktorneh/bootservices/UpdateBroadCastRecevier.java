package com.mivitra.almasba7ahal2lktorneh.bootservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.di.component.ApplicationComponent;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;

/**
 * On a new day, tells the open screen, the service and the widget to show the new day's count.
 */
public class UpdateBroadCastRecevier extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ApplicationComponent component = ((App) context.getApplicationContext()).getApplicationComponent();
        component.inject(this);
        new Masba7aUpdater(component.exposeContext()).updateAll();
    }
}
