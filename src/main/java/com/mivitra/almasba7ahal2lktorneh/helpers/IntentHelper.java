/*
 * Starts the given activity class from the given activity, using a plain explicit intent with no
 * extras or flags.
 */
package com.mivitra.almasba7ahal2lktorneh.helpers;

import android.app.Activity;
import android.content.Intent;

public class IntentHelper {

    public static void startActivity(Activity activity, Class<? extends Activity> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }
}
