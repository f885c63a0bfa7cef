/*
 * Runs one whole call in a single test and prints each step instead of asserting. It launches the
 * launcher activity and has a DoorStation open the room as initiator. It then asks
 * DoorControlModule.openNativeVC for the call screen and launches the intent that call started.
 * Last, it presses the end button and idles five seconds.
 */
package com.dorvivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bravevo.bravevo_100.R;
import com.dorvivik.doorControl.DoorControlModule;
import com.facebook.react.ReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start, left out of the plain test run: mvn -B test -Dtest=AppStart -Droom=0201.
 * Launches the app as the phone's launcher does, then plays what is absent here: the door station
 * that calls, and the JavaScript side that opens the call screen. Prints what each step shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String room = System.getProperty("room", "0201");
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = launch(launcher);
        System.out.println("application " + app.getClass().getName() + " started " + main.getClass().getName());

        // Made before the call screen, which as receiver can only join a room that is already
        // open.
        DoorStation door = new DoorStation(app, room, true);
        System.out.println("door station calls room " + room);

        // A launcher activity that is not a ReactActivity gives a ClassCastException here. A
        // missing module gives null, and a NullPointerException on the next line.
        DoorControlModule module = (DoorControlModule) ((ReactActivity) main).getNativeModule("DoorControlModule");
        module.openNativeVC(room);
        // Robolectric only records the started intent; nothing runs until launch below.
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("openNativeVC(" + room + ") starts " + started.getComponent().getClassName()
                + " with " + started.getExtras());

        Activity screen = launch(started);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(screen.getClass().getSimpleName())) {
            System.out.println("call screen: " + item.msg);
        }

        screen.findViewById(R.id.bt_over).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("end button pressed; door station received " + door.received
                + ", call closed: " + door.closed);
        System.out.println("call screen closed: " + screen.isFinishing());
    }

    /**
     * Builds the activity named in the intent's component and runs it to resumed; an implicit
     * intent has no component and fails here.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
