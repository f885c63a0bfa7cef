/*
 * Stand-in for the zzwtec video-call SDK, a vendor's SDK that no registry serves, and its room
 * server: the rooms live in this process and nothing goes over the network.
 */
package zzwtec.webrtc;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import org.webrtc.zzwtec.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zzwtec.interfaces.CallStatus;
import zzwtec.interfaces.StateListener;

/**
 * A side of a call: the initiator (the caller) opens a room under its room id, and one receiver
 * joins it. Messages go to the other member of the room; leaving closes the call on both sides.
 */
public class AppRtcSDK implements RTCSDK {
    /** The room service: the members of each room, by room id. */
    private static final Map<String, List<AppRtcSDK>> ROOMS = new HashMap<>();

    private final Builder mConfig;
    private StateListener mListener;
    private AudioManager mAudioManager;
    private boolean mAudioEnabled = true;
    private boolean mJoined;

    private AppRtcSDK(Builder config) {
        mConfig = config;
    }

    @Override
    public void setDelaultStateListener(StateListener listener) {
        mListener = listener;
    }

    /** Unmutes or mutes the microphone; before the call connects, once it does. */
    @Override
    public void setAudioEnable(boolean enable) {
        mAudioEnabled = enable;
        if (mAudioManager != null) {
            mAudioManager.setMicrophoneMute(!enable);
        }
    }

    /** Joins the room, or tells the listener why the room service turned this side away. */
    @Override
    public void startConnect(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        setAudioEnable(mAudioEnabled);
        List<AppRtcSDK> room = ROOMS.computeIfAbsent(mConfig.roomId, id -> new ArrayList<>());
        boolean initerThere = !room.isEmpty() && room.get(0).mConfig.initer;
        if (room.size() > 1) {
            mListener.onStatusChange(CallStatus.CALL_IS_FULL);
        } else if (mConfig.initer && initerThere) {
            mListener.onStatusChange(CallStatus.CAll_BUSY);
        } else if (!mConfig.initer && !initerThere) {
            mListener.onStatusChange(CallStatus.CALL_NOROOM);
        } else {
            room.add(this);
            mJoined = true;
            mListener.onWebSocketOpen();
        }
    }

    @Override
    public void sendMessageToOther(String message) {
        AppRtcSDK other = mJoined ? other() : null;
        if (other == null) {
            mListener.logAndToast("nobody in room " + mConfig.roomId + " to send to: " + message);
        } else {
            other.mListener.onMessage(message);
        }
    }

    /** Leaves the room and closes the call on both sides; does nothing when not in a room. */
    @Override
    public void disconnect() {
        if (!mJoined) {
            return;
        }
        AppRtcSDK other = other();
        mJoined = false;
        ROOMS.get(mConfig.roomId).remove(this);
        mListener.onClose();
        if (other != null) {
            other.mListener.onClose();
        }
    }

    @Override
    public void raiseAudio() {
        adjustCallVolume(AudioManager.ADJUST_RAISE);
    }

    @Override
    public void lowAudio() {
        adjustCallVolume(AudioManager.ADJUST_LOWER);
    }

    private void adjustCallVolume(int direction) {
        if (mAudioManager != null) {
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, direction, 0);
        }
    }

    private AppRtcSDK other() {
        for (AppRtcSDK member : ROOMS.get(mConfig.roomId)) {
            if (member != this) {
                return member;
            }
        }
        return null;
    }

    /** The settings of a side; the renderers get no frames here. */
    public static class Builder {
        private boolean initer;
        private boolean videoCallSendEnable;
        private boolean videoCallReceiveEnabled;
        private SurfaceViewRenderer localRender;
        private SurfaceViewRenderer remoteRender;
        private Uri roomUri;
        private String roomId;

        public Builder setDefaultIniter(boolean initer) {
            this.initer = initer;
            return this;
        }

        public Builder setDelaultVideoCallSendEnable(boolean enable) {
            videoCallSendEnable = enable;
            return this;
        }

        public Builder setDelaultVideoCallReceiveEnabled(boolean enabled) {
            videoCallReceiveEnabled = enabled;
            return this;
        }

        public Builder setDelaultLocalRender(SurfaceViewRenderer render) {
            localRender = render;
            return this;
        }

        public Builder setDelaultRemoteRender(SurfaceViewRenderer render) {
            remoteRender = render;
            return this;
        }

        public Builder setDelaultRoomUri(Uri uri) {
            roomUri = uri;
            return this;
        }

        public Builder setDelaultRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public AppRtcSDK build() {
            return new AppRtcSDK(this);
        }
    }
}
