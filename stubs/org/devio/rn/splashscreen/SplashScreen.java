/* Stand-in for the splash screen of react-native-splash-screen: a plain full-screen dialog. */
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

public class SplashScreen {
    /** Shows a full-screen dialog over the activity while the JavaScript side loads. */
    public static void show(Activity activity) {
        // No launch_screen layout, and the dialog is never kept for hide, unlike the library's.
        new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
