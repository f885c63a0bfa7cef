/*
 * Plays the far side of a call in tests. The constructor builds an SDK side for the room, listens
 * to it and connects at once, so it has joined or been refused before it returns. Messages from
 * the other side collect in received, and closed turns true when either side disconnects.
 */
package com.dorvivik;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zzwtec.interfaces.CallStatus;
import zzwtec.interfaces.StateListener;
import zzwtec.webrtc.AppRtcSDK;
import zzwtec.webrtc.RTCSDK;

/** The door station on the other side of a call, a device: here a second side in the same room. */
public class DoorStation implements StateListener {
    public final List<String> received = new ArrayList<>();
    public final RTCSDK sdk;
    public boolean closed;

    public DoorStation(Context context, String roomId, boolean initer) {
        sdk = new AppRtcSDK.Builder().setDefaultIniter(initer).setDelaultRoomId(roomId).build();
        sdk.setDelaultStateListener(this);
        sdk.startConnect(context);
    }

    @Override
    public void onWebSocketOpen() {
    }

    @Override
    public void onMessage(String message) {
        received.add(message);
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onClose() {
        closed = true;
    }

    /**
     * Refusals such as CALL_NOROOM are ignored, so a refused door just receives nothing.
     */
    @Override
    public void onStatusChange(CallStatus callStatus) {
    }

    @Override
    public void logAndToast(String value) {
    }
}
