/* Stand-in for React Native (its JavaScript engine and bridge are native libraries that no JVM host loads). */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity that hosts the JavaScript screens. No JavaScript runs here: on create it only makes the
 * native modules of every package that the application's ReactNativeHost lists, as React Native
 * does, and keeps them by name for the JavaScript side to call.
 */
public abstract class ReactActivity extends Activity {
    private final Map<String, NativeModule> mNativeModules = new HashMap<>();

    protected String getMainComponentName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactNativeHost host = ((ReactApplication) getApplication()).getReactNativeHost();
        ReactApplicationContext reactContext = new ReactApplicationContext(getApplication());
        for (ReactPackage reactPackage : host.getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                // A later module with the same name replaces an earlier one here; React Native
                // rejects such a clash.
                mNativeModules.put(module.getName(), module);
            }
        }
    }

    /** The native module that JavaScript reaches under this name, or null. */
    public NativeModule getNativeModule(String name) {
        return mNativeModules.get(name);
    }
}
