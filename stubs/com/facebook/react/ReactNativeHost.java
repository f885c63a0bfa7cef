/* Stand-in for React Native (its JavaScript engine and bridge are native libraries that no JVM host loads). */
package com.facebook.react;

import android.app.Application;

import java.util.List;

/** What an application tells React Native: its packages, and where the JavaScript comes from. */
public abstract class ReactNativeHost {
    /**
     * Drops the application; React Native's host keeps it.
     */
    protected ReactNativeHost(Application application) {
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getJSMainModuleName() {
        return "index.android";
    }
}
