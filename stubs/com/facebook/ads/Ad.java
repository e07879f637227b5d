// Stand-in for the ad network's SDK: what an ad's callbacks are about.
package com.facebook.ads;

public interface Ad {
}
