/*
 * Checks that the app's launch intent names MainActivity. It then checks that, once MainActivity
 * runs, openNativeVC on its DoorControlModule starts RTCCall_handle for room 0201 in the 被呼 mode
 * and in a new task.
 */
package com.dorvivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bravevo.bravevo_100.activity.RTCCall_handle;
import com.dorvivik.doorControl.DoorControlModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void openNativeVCFromTheStartedAppOpensTheCallScreenAsReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        ((DoorControlModule) activity.getNativeModule("DoorControlModule")).openNativeVC("0201");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RTCCall_handle.class.getName(), started.getComponent().getClassName());
        assertEquals("0201", started.getStringExtra("roomid"));
        assertEquals("被呼", started.getStringExtra("call_mode"));
        // Needed because the module's context is built on the Application, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
