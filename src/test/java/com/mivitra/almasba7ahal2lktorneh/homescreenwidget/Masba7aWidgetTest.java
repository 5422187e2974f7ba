/*
 * Checks the home-screen widget against the count and mode it shares with the counting screen.
 * Setup gives one wrd a target of 5, stores wrd mode and creates one widget, so the widget should
 * start at zero showing that wrd. A widget tap goes through Masba7aService, which counts and
 * redraws both the widget and an open screen. A tap on the screen also redraws the widget. The
 * service must drop its SERVICE_UPDATER receiver when destroyed.
 */
package com.mivitra.almasba7ahal2lktorneh.homescreenwidget;

import static com.mivitra.almasba7ahal2lktorneh.TestHost.click;
import static com.mivitra.almasba7ahal2lktorneh.TestHost.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.mivitra.almasba7ahal2lktorneh.R;
import com.mivitra.almasba7ahal2lktorneh.TestHost;
import com.mivitra.almasba7ahal2lktorneh.main.MainActivity;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.Masba7aUpdater;
import com.mivitra.almasba7ahal2lktorneh.models.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class Masba7aWidgetTest {

    private Application app;
    private ShadowAppWidgetManager widgets;
    private int widgetId;

    @Before
    public void setUp() throws Exception {
        TestHost.prepareSound();
        app = RuntimeEnvironment.getApplication();
        // Data and mode are stored before createWidget, so the widget's first draw already sees
        // wrd mode and the target.
        TestHost.setTarget("الحمد لله", 5);
        new PrefHelper(app).setMode(DataManger.WRD_MODE);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = widgets.createWidget(Masba7aWidget.class, R.layout.masba7a_widget);
    }

    private String shown(int id) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(id)).getText().toString();
    }

    /**
     * Counts the registered receivers whose filter includes SERVICE_UPDATER, which is how the
     * service listens.
     */
    private int serviceListeners() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            IntentFilter filter = wrapper.getIntentFilter();
            if (filter.hasAction(Masba7aUpdater.SERVICE_UPDATER)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void showsTheCountAndTheWrd() {
        assertEquals("0", shown(R.id.widget_number));
        assertEquals("الحمد لله", shown(R.id.widget_text));
    }

    @Test
    public void aTapCountsThroughTheServiceAndRedrawsWidgetAndScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(widgets.getViewFor(widgetId));
        // The tap does not count by itself; it only starts the service, read back here from the
        // shadow application.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Masba7aService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run a started service on its own, so the test builds it from the
        // started intent and delivers one start command.
        Robolectric.buildService(Masba7aService.class, started).create().startCommand(0, 1);
        idle();
        // One service tap shows 1 on both the widget and the open screen.
        assertEquals("1", shown(R.id.widget_number));
        assertEquals("1", ((TextView) main.findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void aCountOnTheScreenRedrawsTheWidget() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tasbe7));
        click(main.findViewById(R.id.tasbe7));
        // Each tasbe7 tap on the screen redraws the widget, so two taps show 2.
        assertEquals("2", shown(R.id.widget_number));
    }

    @Test
    public void theServiceStopsListeningWhenDestroyed() {
        ServiceController<Masba7aService> service = Robolectric.buildService(Masba7aService.class).create();
        // Exactly one listener right after create, and none after destroy.
        assertEquals(1, serviceListeners());
        service.destroy();
        assertEquals(0, serviceListeners());
    }
}
