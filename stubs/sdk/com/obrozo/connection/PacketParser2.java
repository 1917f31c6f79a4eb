// Stand-in for the ECG SDK's ThinkCap parser (com.obrozo.connection.PacketParser2), which no
// registry serves: frames of 0xAA 0xAA, a length byte, the payload and the inverted low byte of
// its sum; each row of the payload (code, value; codes above 0x7F carry a length) goes to the
// listener as onEvent(code, value, null), a two-byte value read as a signed big-endian sample.
package com.obrozo.connection;

public class PacketParser2 implements PacketParser {
    private final PacketListener listener;
    private final byte[] payload = new byte[256];
    private int state = 1;
    private int length;
    private int index;
    private int sum;

    public PacketParser2(PacketListener listener) {
        this.listener = listener;
    }

    @Override
    public int parse(byte[] buffer, int bufferLength) {
        if (bufferLength > buffer.length) {
            return -3;
        }
        int result = 0;
        for (int i = 0; i < bufferLength; i++) {
            int b = buffer[i] & 0xFF;
            if (state == 1 || state == 2) {
                state = b == 0xAA ? state + 1 : 1;
            } else if (state == 3) {
                length = b;
                index = 0;
                sum = 0;
                state = length == 0 ? 5 : 4;
            } else if (state == 4) {
                payload[index++] = (byte) b;
                sum += b;
                if (index >= length) {
                    state = 5;
                }
            } else {
                state = 1;
                if (b != (~sum & 0xFF)) {
                    result = -2;
                    continue;
                }
                for (int at = 0; at < length; ) {
                    int code = payload[at++] & 0xFF;
                    int size = code > 0x7F && at < length ? payload[at++] & 0xFF : 1;
                    if (at + size > length) {
                        break;
                    }
                    int value = size == 2 ? (short) (((payload[at] & 0xFF) << 8) | (payload[at + 1] & 0xFF)) : payload[at] & 0xFF;
                    if (listener != null) {
                        listener.onEvent(code, value, null);
                    }
                    at += size;
                }
                result = 1;
            }
        }
        return result;
    }
}
