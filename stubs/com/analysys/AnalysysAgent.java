/* Stand-in for the Analysys analytics agent: nothing is uploaded; it keeps what it is given. */
package com.analysys;

import android.content.Context;

/**
 * Every method ignores its Context, which the real agent uses.
 */
public class AnalysysAgent {
    static int debugMode;
    static AnalysysConfig config;
    static String uploadURL;

    public static void setDebugMode(Context context, int mode) {
        debugMode = mode;
    }

    public static void init(Context context, AnalysysConfig analysysConfig) {
        config = analysysConfig;
    }

    public static void setUploadURL(Context context, String url) {
        uploadURL = url;
    }
}
