// Ad service stand-in: shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the library, which starts the Mobile Ads SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
