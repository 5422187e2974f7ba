package com.mivitra.almasba7ahal2lktorneh.homescreenwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.mivitra.almasba7ahal2lktorneh.App;
import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.di.component.DaggerWidgetComponent;
import com.mivitra.almasba7ahal2lktorneh.di.module.WidgetModule;
import com.mivitra.almasba7ahal2lktorneh.main.MainPresenter;
import com.mivitra.almasba7ahal2lktorneh.main.MainView;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Home-screen widget: shows the count and the current wrd, and a tap on it counts through
 * Masba7aService.
 */
public class Masba7aWidget extends AppWidgetProvider implements MainView {

    @Inject
    MainPresenter mainPresenter;
    @Inject
    DataManger dataManger;
    @Inject
    Bus bus;

    /**
     * The views of the widget being drawn; the presenter fills them through showNumber and
     * showText.
     */
    private RemoteViews mRemoteViews;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Masba7aUpdater's broadcasts carry no widget ids, only the flag 3, so every widget of
        // this provider is redrawn.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())
                && intent.getIntExtra("flag", 0) == 3) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, Masba7aWidget.class)));
            return;
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DaggerWidgetComponent.builder()
                .applicationComponent(((App) context.getApplicationContext()).getApplicationComponent())
                .widgetModule(new WidgetModule())
                .build()
                .inject(this);
        PendingIntent count = PendingIntent.getService(context, 0,
                new Intent(context, Masba7aService.class), PendingIntent.FLAG_IMMUTABLE);
        for (int appWidgetId : appWidgetIds) {
            mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.masba7a_widget);
            mainPresenter.onViewReady(this);
            mRemoteViews.setOnClickPendingIntent(R.id.widget, count);
            appWidgetManager.updateAppWidget(appWidgetId, mRemoteViews);
        }
    }

    @Override
    public void showNumber(String number) {
        mRemoteViews.setTextViewText(R.id.widget_number, number);
    }

    @Override
    public void showText(String text) {
        mRemoteViews.setTextViewText(R.id.widget_text, text);
    }

    @Override
    public String getAction() {
        return "";
    }

    // The widget only draws: the presenter asks for the rest only on taps made elsewhere.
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
    public void showToast(String message) {
    }

    @Override
    public void finish() {
    }
}
