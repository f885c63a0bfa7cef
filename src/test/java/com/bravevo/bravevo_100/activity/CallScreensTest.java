/*
 * Robolectric tests drive the two call screens and MainActivity against a DoorStation in the same
 * in-process room, then check what the door received, whether it was closed and whether the screen
 * is finishing. A 被呼 screen can only join a room that a door opened first as initiator, so those
 * tests build the door before the screen; a 主呼 screen opens the room and the door joins after it.
 * Idling the main looper runs the delayed hang-ups.
 */
package com.bravevo.bravevo_100.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.bravevo.bravevo_100.R;
import com.dorvivik.DoorStation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** Each test has a room of its own: the room service keeps its rooms for the whole run. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * Every hang-up sends this JSON bye first, followed by the plain "malimalibye".
     */
    private static final String BYE = "{\"type\":\"bye\"}";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the screen through create, start and resume, so whatever it does then, such as
     * joining its room, has happened when this returns.
     */
    private <T extends Activity> T call(Class<T> screen, String roomId, String callMode) {
        Intent intent = new Intent(app, screen).putExtra("roomid", roomId).putExtra("call_mode", callMode);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void endButtonSaysByeAndClosesTheScreenFiveSecondsLater() {
        DoorStation door = new DoorStation(app, "0301", true);
        RTCCall_handle screen = call(RTCCall_handle.class, "0301", "被呼");

        screen.findViewById(R.id.bt_over).performClick();
        assertEquals(Arrays.asList(BYE, "malimalibye"), door.received);
        // The finish is delayed, so the screen is still up right after the click.
        assertFalse(screen.isFinishing());

        // Runs the main-looper tasks due within five seconds; the delayed finish and disconnect
        // run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        assertTrue(door.closed);
    }

    @Test
    public void callerScreenIsJoinedByAReceiverAndFinishesOnItsMessage() {
        RTCCallHandleActivity screen = call(RTCCallHandleActivity.class, "0302", "主呼");
        // Joins as receiver, which the room service allows only because the screen already opened
        // room 0302 as initiator.
        DoorStation door = new DoorStation(app, "0302", false);
        assertFalse(screen.isFinishing());

        // The message reaches the screen's listener synchronously, so the screen finishes before
        // the next line without any looper idling.
        door.sdk.sendMessageToOther("malimalihome");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callerScreenBackKeySaysByeAndEndsTheCallFiveSecondsLater() {
        RTCCallHandleActivity screen = call(RTCCallHandleActivity.class, "0303", "主呼");
        DoorStation door = new DoorStation(app, "0303", false);

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList(BYE, "malimalibye"), door.received);
        // The call stays open until the five-second delay passes.
        assertFalse(door.closed);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(door.closed);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mainActivityTakesTheDefaultsAndOpensTheDoor() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("mRoomId:0201"));
        assertTrue(ShadowToast.showedToast("mRoomAddress:http://call.zzwtec.com/0201/1/android"));
        assertTrue(ShadowToast.showedToast("mIniter:true"));
        assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());

        // Joining as receiver works because MainActivity opened room 0201 as initiator, as its
        // mIniter toast shows.
        DoorStation door = new DoorStation(app, "0201", false);
        screen.onOpenDoor();
        assertEquals(Collections.singletonList("{\"type\":\"malimalihome\"}"), door.received);
    }

    @Test
    public void receiverWithoutACallerFinishesAtOnce() {
        // No initiator holds room 0304, so the room service answers CALL_NOROOM and the screen
        // finishes during setup().
        assertTrue(call(RTCCall_handle.class, "0304", "被呼").isFinishing());
    }

    @Test
    public void volumeKeysChangeTheCallVolumeAndTheBackKeyHangsUp() {
        DoorStation door = new DoorStation(app, "0305", true);
        RTCCall_handle screen = call(RTCCall_handle.class, "0305", "被呼");
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 1, one ADJUST_RAISE step gives exactly 2.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 1, 0);

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        assertTrue(door.received.isEmpty());

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList(BYE, "malimalibye"), door.received);
    }
}
