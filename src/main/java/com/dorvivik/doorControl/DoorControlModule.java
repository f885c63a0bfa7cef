/*
 * Exposes to JavaScript a single method that opens a native call screen for a room and marks the
 * call as incoming.
 */
package com.dorvivik.doorControl;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.bravevo.bravevo_100.activity.RTCCall_handle;

public class DoorControlModule extends ReactContextBaseJavaModule {

    private ReactContext mReactContext;

    public DoorControlModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    @Override
    public String getName() {
        return "DoorControlModule";
    }

    @ReactMethod
    public void openNativeVC(String roomid) {

        // This starts from the React application context rather than an activity, so
        // FLAG_ACTIVITY_NEW_TASK below is required. Without it, startActivity throws.
        Intent intent = new Intent(mReactContext, RTCCall_handle.class);
        intent.putExtra("roomid", roomid);
        // The value means "being called", which marks this as a received call.
        intent.putExtra("call_mode", "被呼");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mReactContext.startActivity(intent);
    }
}
