/* Stand-in for the Getui push service's React Native module: no push service is reached here. */
package com.getui.reactnativegetui;

import android.content.Context;

public class GetuiModule {
    /**
     * Empty; the real call initialises the Getui push SDK.
     */
    public static void initPush(Context context) {
    }
}
