/*
 * Stand-in for the zzwtec video-call SDK, a vendor's SDK that no registry serves, and its room
 * server: the rooms live in this process and nothing goes over the network.
 */
package zzwtec.interfaces;

/** What the SDK tells the screen of its call. */
public interface StateListener {
    void onWebSocketOpen();

    void onMessage(String message);

    void onError(int errorCode);

    void onClose();

    void onStatusChange(CallStatus callStatus);

    void logAndToast(String value);
}
