/*
 * Consumes the first bufferLength bytes of a buffer and returns an integer status.
 */
package com.obrozo.connection;

public interface PacketParser {

    int parse(byte[] buffer, int bufferLength);
}
