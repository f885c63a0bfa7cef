/*
 * A React Native package that answers createNativeModules with one fresh DoorControlModule, made
 * with the context passed in, and offers no view managers.
 */
package com.dorvivik.doorControl;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Gives JS the DoorControlModule, which opens the native call screen.
 */
public class DoorControlPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The type witness makes this a List<NativeModule>; the list is immutable and holds
        // exactly one module.
        return Collections.<NativeModule>singletonList(new DoorControlModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
