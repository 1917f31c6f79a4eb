/*
 * Callback interface with four methods, for receiving events, byte-array slices, flags and codes.
 */
package com.obrozo.connection;

public interface PacketListener {
    void onEvent(int sourceId, int event, Object data);
    void onData(byte[] data, int offset, int length);
    void onFlag(int flag);
    void onCode(int code);

}
