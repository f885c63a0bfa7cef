/*
 * Stand-in for the zzwtec video-call SDK, a vendor's SDK that no registry serves, and its room
 * server: the rooms live in this process and nothing goes over the network.
 */
package zzwtec.webrtc;

import android.content.Context;

import zzwtec.interfaces.StateListener;

/** One side of a call in a room. */
public interface RTCSDK {
    void setDelaultStateListener(StateListener listener);

    void setAudioEnable(boolean enable);

    void startConnect(Context context);

    void sendMessageToOther(String message);

    void disconnect();

    void raiseAudio();

    void lowAudio();
}
