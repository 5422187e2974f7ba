/*
 * Links parts of the app through broadcasts. updateAll sends one intent carrying the extra flag 3
 * under three actions in turn: the activity action, the service action, then the widget update
 * action. sendMessage sends it under two caller-given actions. On the receiving side
 * broadcastReceiver is registered for a single action and forwards each broadcast to
 * UpdateListener.onUpdate, ignoring the intent's contents. setmEventToListen must be called before
 * startListining, and stopListenting must follow a matching start, since Android throws
 * IllegalArgumentException when unregistering a receiver that is not registered.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import javax.inject.Inject;

public class Masba7aUpdater {

    public static final String ACTIVITY_UPDATER = "com.activity.masb7aupater";
    public static final String WIDGET_UPDATER = AppWidgetManager.ACTION_APPWIDGET_UPDATE;
    public static final String SERVICE_UPDATER = "com.service.masb7aupater";

    Context context;

    UpdateListener updateListener;

    String mEventToListen;

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener set, the broadcast is dropped; a listener can be attached before or
            // after registering.
            if (updateListener != null) {
                updateListener.onUpdate();
            }
        }
    };


    @Inject
    public Masba7aUpdater(Context context) {
        this.context = context;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }


    public void setmEventToListen(String mEventToListen) {
        this.mEventToListen = mEventToListen;
    }

    public void startListining() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(mEventToListen);
        context.registerReceiver(broadcastReceiver, filter);
    }

    public void stopListenting() {
        context.unregisterReceiver(broadcastReceiver);
    }

    public void sendMessage(String service, String activity) {

        Intent intent = new Intent();
        intent.setAction(service);
        intent.putExtra("flag", 3);
        context.sendBroadcast(intent);

        // The same intent is reused, so the flag extra is sent again with only the action changed.
        intent.setAction(activity);
        context.sendBroadcast(intent);

    }

    public void updateAll() {
        Intent intent = new Intent();
        intent.putExtra("flag", 3);
        intent.setAction(ACTIVITY_UPDATER);
        context.sendBroadcast(intent);
        intent.setAction(SERVICE_UPDATER);
        context.sendBroadcast(intent);
        // WIDGET_UPDATER is the standard AppWidgetManager update action, sent without any widget
        // ids.
        intent.setAction(WIDGET_UPDATER);
        context.sendBroadcast(intent);
    }

    public interface UpdateListener {
        void onUpdate();
    }
}
