/*
 * A React Native package that contributes nothing: both factories ignore the context and return
 * the shared empty list.
 */
package com.dorvivik.upgrade;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Listed in MainApplication's packages; nothing in these sources calls a module of it, so it gives none.
 */
public class UpgradePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // With no view managers, JavaScript can place no native component from this package.
        return Collections.emptyList();
    }
}
