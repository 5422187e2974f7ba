/*
 * Runs the counter screen: it reads the stored count and current wrd text from DataManger and
 * shows them on MainView. It keeps the other parties in sync through Masba7aUpdater. onViewReady
 * must come first, because every other method reaches the screen through getView(). onViewReady
 * registers an update listener, starts listening when the view has an action, then draws the
 * current state and mode. Each user action (tap, reset, mode switch) changes the stored state,
 * redraws, and ends with update(), which sends a message chosen by the view's action. onDestroy
 * stops listening only if onViewReady started it.
 */
package com.mivitra.almasba7ahal2lktorneh.main;

import android.appwidget.AppWidgetManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.mivitra.almasba7ahal2lktorneh.base.BasePresenter;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.Masb7aReturnValue;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {

    Masba7aUpdater masba7aUpdater;
    Vibrator vibrator;
    MediaPlayer mediaPlayer;
    /**
     * Set only when onViewReady called startListining, so onDestroy calls stopListenting only to
     * match an earlier start.
     */
    boolean listening = false;

    @Inject
    public MainPresenter(DataManger dataManger, Masba7aUpdater masba7aUpdater, Vibrator vibrator, MediaPlayer mediaPlayer) {
        super(dataManger);
        this.masba7aUpdater = masba7aUpdater;
        this.vibrator = vibrator;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onViewReady(MainView view) {
        super.onViewReady(view);

        // The listener ignores what the message carries and re-reads the count and text from
        // DataManger, so the screen shows whatever another party last saved.
        this.masba7aUpdater.setUpdateListener(new Masba7aUpdater.UpdateListener() {
            @Override
            public void onUpdate() {
                Masb7aReturnValue masb7aReturnValue = getDataManger().getTasbe7atCount();
                getView().showNumber("" + masb7aReturnValue.getCount());
                getView().showText("" + masb7aReturnValue.getWrdText());
            }
        });
        // With an empty action no listening starts, so this screen gets no updates from the
        // others, though update() still sends to them.
        if(!getView().getAction().isEmpty()) {
            this.masba7aUpdater.setmEventToListen(getView().getAction());
            this.masba7aUpdater.startListining();
            this.listening = true;
        }
        Masb7aReturnValue masb7aReturnValue = getDataManger().getTasbe7atCount();
        getView().showNumber("" + masb7aReturnValue.getCount());
        getView().showText("" + masb7aReturnValue.getWrdText());

        // These are two separate checks; a stored mode that is neither constant leaves both
        // options unchecked.
        if(getDataManger().getPrefHelper().getMode() == DataManger.FREE_MODE) {
            getView().checkFree();
        }
        if(getDataManger().getPrefHelper().getMode() == DataManger.WRD_MODE) {
            getView().checkWrd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(this.listening) {
            this.listening = false;
            this.masba7aUpdater.stopListenting();
        }
    }

    /**
     * Saves free mode, redraws, then calls update() so the other parties redraw too.
     */
    public void setFreeMode() {
        getDataManger().getPrefHelper().setMode(DataManger.FREE_MODE);
        getView().checkFree();
        Masb7aReturnValue masb7aReturnValue = getDataManger().getTasbe7atCount();
        getView().showNumber("" + masb7aReturnValue.getCount());
        getView().showText("" + masb7aReturnValue.getWrdText());
        update();
    }

    public void setWrdMode(boolean startOverAskFlag) {
        // Wrd mode is saved before validation, so the early returns below leave it stored.
        getDataManger().getPrefHelper().setMode(DataManger.WRD_MODE);
        if(!validateWrdAvaliable()) {
            getView().showToast("لم يتم تحديد أي ورد");
            getView().starWrdActivityForResult();
            return;
        }
        if(!validateWrdPending()) {
            // With the flag set, the user decides through the confirmation and wrd mode stays;
            // without it, the app falls back to free mode.
            if(startOverAskFlag) {
                getView().showStartOverConfirmation();
                return;
            }
            getView().showToast("تم الأنتهاء من كافة الأوراد اليوم");
            // setFreeMode already redraws and calls update(); control then falls through to the
            // redraw and update() below as well.
            setFreeMode();
            getView().checkFree();
        }
        Masb7aReturnValue masb7aReturnValue = getDataManger().getTasbe7atCount();
        getView().showNumber("" + masb7aReturnValue.getCount());
        getView().showText("" + masb7aReturnValue.getWrdText());
        update();
    }

    /**
     * Runs when the wrd screen returns: it reverts to free mode unless a wrd now exists and still
     * has pending counts.
     */
    public void paresActivityResult() {
        if(!validateWrdAvaliable() || !validateWrdPending()) {
            getView().showToast("لم تقم بإضافة ورد");
            setFreeMode();
            getView().checkFree();
        }
    }

    public boolean validateWrdAvaliable() {
        return getDataManger().isWrdAvalilable();
    }

    public boolean validateWrdPending() {
        return getDataManger().isWrdPending();
    }

    /**
     * Every tap gives a 10 ms buzz. When the increment moves to another wrd, a 500 ms buzz follows
     * and a non-empty new wrd text is toasted.
     */
    public void onTasbe7Clicked() {
        vibrateToClick();

        Masb7aReturnValue masb7aReturnValue = getDataManger().incrementTasbe7();
        if(masb7aReturnValue.isChanged()) {
            vibrateToChange();
            if(!masb7aReturnValue.getWrdText().isEmpty()) {
                getView().showToast("الورد الحالي : " + masb7aReturnValue.getWrdText());
            }
        }
        // This is checked after the change branch, so a final tap that both changes and finishes
        // gives two 500 ms buzzes and switches to free mode.
        if(masb7aReturnValue.isDoneFlag()) {
            vibrateToDone();
            setFreeMode();
            getView().showToast("تهانينا!! تم الانتهاء من كافة الأوراد لهذا اليوم");
        }
        getView().showNumber("" + masb7aReturnValue.getCount());
        getView().showText(masb7aReturnValue.getWrdText());
        update();
    }

    public void onResetClick() {
        vibrateToReset();
        playResetSound();
        getDataManger().reset();
        Masb7aReturnValue masb7aReturnValue = getDataManger().getTasbe7atCount();
        getView().showNumber("" + masb7aReturnValue.getCount());
        getView().showText("" + masb7aReturnValue.getWrdText());
        update();
    }

    /**
     * Vibrator.vibrate takes milliseconds: 10 for a tap, 500 for reset, wrd change and completion.
     */
    private void vibrateToClick() {
        this.vibrator.vibrate(10);
    }
    private void vibrateToReset() {
        this.vibrator.vibrate(500);
    }
    private void vibrateToChange() {
        this.vibrator.vibrate(500);
    }
    private void vibrateToDone() {
        this.vibrator.vibrate(500);
    }

    /**
     * Starts the injected MediaPlayer.
     */
    private void playResetSound() {
        this.mediaPlayer.start();
    }

    /**
     * The three checks compare against different values, so at most one message goes out. A
     * non-empty action that matches neither constant sends nothing.
     */
    public void update() {
        // From the activity-updater action, the message goes to the service updater together with
        // the widget update action.
        if(getView().getAction().equals(Masba7aUpdater.ACTIVITY_UPDATER)) {
            masba7aUpdater.sendMessage(Masba7aUpdater.SERVICE_UPDATER, AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        }
        // An empty action addresses both the activity and the service updater.
        if(getView().getAction().isEmpty()) {
            masba7aUpdater.sendMessage(Masba7aUpdater.ACTIVITY_UPDATER, Masba7aUpdater.SERVICE_UPDATER);
        }
        if(getView().getAction().equals(Masba7aUpdater.SERVICE_UPDATER)) {
            masba7aUpdater.sendMessage(Masba7aUpdater.ACTIVITY_UPDATER, AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        }
    }

    /**
     * Lets the view reach the same updater instance the presenter listens on.
     */
    public Masba7aUpdater getMasba7aUpdater() {
        return masba7aUpdater;
    }

}
