/*
 * Stand-in for the zzwtec video-call SDK, a vendor's SDK that no registry serves, and its room
 * server: the rooms live in this process and nothing goes over the network.
 */
package zzwtec.interfaces;

/** Why the room service turned a side away. */
public enum CallStatus {
    CALL_NOROOM,
    CALL_IS_FULL,
    CAll_BUSY
}
