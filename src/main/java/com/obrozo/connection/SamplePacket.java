/*
 * Parses a 24-byte slice of a buffer into eight unsigned 24-bit samples, three bytes each in
 * big-endian order. The constructor checks length and bounds first, and only then fills the
 * samples and copies them to public fields; otherwise every sample stays zero, so check isValid
 * before use.
 */
package com.obrozo.connection;

public class SamplePacket {

    private boolean valid;
    private int[] samples;

    public int sample0;
    public int sample1;
    public int sample2;
    public int sample3;
    public int sample4;
    public int sample5;
    public int sample6;
    public int sample7;

    public SamplePacket(byte[] data, int offset, int packetLength) {
        valid = false;
        samples = new int[8];

        // Each of the 8 samples takes 3 bytes, so exactly 24 bytes are needed.
        if (packetLength == 24 && (offset + packetLength <= data.length)) {
            valid = true;
        } else {
            valid = false;
        }

        if (valid) {
            int value = 0;
            // Each sample is a big-endian 24-bit value
            for (int i = 0; i < 8; i++) {
                // Sample i uses bytes offset+3i to offset+3i+2; 0x01 0x02 0x03 gives 66051.
                value = ((data[(0 + (i * 3) + offset)] & 0xFF) << 16) |
                        ((data[(0 + (i * 3) + offset + 1)] & 0xFF) << 8) |
                        (data[(0 + (i * 3) + offset + 2)] & 0xFF);
                // Values range from 0 to 16777215, with no sign applied.
                value = (value & 0x00ffffff);
                samples[i] = value;
            }

            sample0 = samples[0];
            sample1 = samples[1];
            sample2 = samples[2];
            sample3 = samples[3];
            sample4 = samples[4];
            sample5 = samples[5];
            sample6 = samples[6];
            sample7 = samples[7];
        }
    }

    public boolean isValid() {
        return valid;
    }
}
