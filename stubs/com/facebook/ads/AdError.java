// Stand-in for the ad network's SDK: why a load failed. With no network there is never a fill.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
