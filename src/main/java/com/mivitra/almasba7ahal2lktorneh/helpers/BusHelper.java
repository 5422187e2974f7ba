package com.mivitra.almasba7ahal2lktorneh.helpers;

/**
 * Events posted on the application's otto Bus.
 */
public class BusHelper {

    /**
     * Asks the open MainActivity to show an interstitial ad.
     */
    public static class ViewAd {
    }
}
