/*
 * Splits a byte buffer into 52-byte frames and decodes each frame into 32-bit ints read low byte
 * first. From each frame it takes three values, converts them as signed 24-bit samples and passes
 * each through a single AdaptiveFilter, so the filter's history interleaves all three. The values
 * then go to the listener with timestamps 8 ms apart, after one setStartTime call for the whole
 * buffer. feed blocks its caller, sleeping between samples, and any exception is printed and ends
 * the feed.
 */
package com.norvinia.ai.defined.heartbeat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EcgDataFeeder {
    /**
     * Checked only before each frame, so clearing it stops feed after the current frame's three
     * samples.
     */
    boolean running = true;
    SampleListener listener;
    private AdaptiveFilter filter;

    public EcgDataFeeder(SampleListener listener) {
        this.listener = listener;
        filter = new AdaptiveFilter();
    }

    public void feedFile(final File fileToFeed) {
    }

    public void feed(final byte[] src) {

        try {
            // i and count index bytes, not values. Each 52-byte frame becomes 13 ints in toCsv.
            int count = src.length;

            int samplesPerFrame = 52;

            long timestamp = System.currentTimeMillis();
            // 24 ms per frame plus one extra. For example, 600 bytes gives count 600, 600/52 = 11,
            // and (11+1)*24 = 288.
            long byteTime = (count / samplesPerFrame + 1) * 8 * 3;

            long startTime = timestamp + byteTime;

            // Passes byteTime - 8, for example 280.
            listener.setStartTime(startTime - (8 + timestamp));
            // Indices of the values taken from each decoded frame
            int ppgSample = 4;
            int resSample = 8;

            // i advances one frame of bytes at a time. For 600 bytes, eleven full frames start at
            // 0 to 520, and a last frame starts at 572 with 28 bytes, which is 7 ints.
            for (int i = 0; i < count && running; i += samplesPerFrame) {

                int len = samplesPerFrame;
                if (i + len > count) {
                    len = count - i;
                }
                byte[] bytes = copyRange(src, i, len);
                String csv = toCsv(bytes);
                String[] samples = csv.split(",");
                // Only the final frame can be short. For 7 ints, ppgSample becomes 7/3 = 2 and
                // resSample becomes 6. A tail under 4 bytes gives an empty string, so
                // Integer.valueOf throws and the catch ends the feed.
                if(len != samplesPerFrame){
                    ppgSample = samples.length / 3;
                    resSample = samples.length -1;
                }

                float ecg = convert(Integer.valueOf(samples[0]));
                float ppg = convert(Integer.valueOf(samples[ppgSample]));
                float res = convert(Integer.valueOf(samples[resSample]));

                ecg = filter.filter(ecg);
                ppg = filter.filter(ppg);
                res = filter.filter(res);

                // Each of the three values gets its own slot 8 ms apart, giving 24 ms per frame,
                // which matches byteTime.
                timestamp += 8;
                listener.onSample(ecg, timestamp);
                Thread.sleep(1);
                timestamp += 8;
                listener.onSample(ppg, timestamp);
                Thread.sleep(1);
                timestamp += 8;
                listener.onSample(res, timestamp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Loops because read may return fewer bytes than asked. It throws if the stream ends before
     * the file's length, and returns null for files longer than Integer.MAX_VALUE.
     */
    private byte[] readFile(File fileToReplay) throws IOException {
        byte[] bytes = null;

        long size = fileToReplay.length();
        if (size <= Integer.MAX_VALUE) {
            InputStream in = new FileInputStream(fileToReplay);

            bytes = new byte[(int) size];

            int offset = 0;
            int numRead = 0;
            while (offset < bytes.length
                    && (numRead = in.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }

            if (offset != bytes.length) {
                throw new IOException("Could not completely read file "
                        + fileToReplay.getName());
            }
            in.close();
        } else {
            System.out.println("file too big...");
        }

        return bytes;
    }

    /**
     * Reverses each 4-byte group into tmp so bytesToInt's high-byte-first assembly reads the input
     * low byte first. Bytes 01 00 00 00 give 1. Trailing bytes past the last full group of 4 are
     * ignored.
     */
    private String toCsv(byte[] bytes) {

        String csv = new String();

        if (bytes.length > 0) {
            byte[] tmp;
            boolean first = true;
            int i = 0;
            int len = bytes.length;

            while (len - 4 >= 0) {
                int converted;
                tmp = new byte[4];

                tmp[0] = bytes[i + 3];
                tmp[1] = bytes[i + 2];
                tmp[2] = bytes[i + 1];
                tmp[3] = bytes[i];

                converted = bytesToInt(tmp);

                i += 4;
                len -= 4;

                if (!first) {
                    csv += ",";
                }
                csv += Integer.toString(converted);
                first = false;
            }
        }

        return csv;
    }

    private byte[] copyRange(byte[] bytes, int from, int count) {
        byte[] res = new byte[count];

        for (int i = from; i < from + count; i++) {
            res[i - from] = bytes[i];
        }

        return res;
    }

    private int bytesToInt(byte[] bytes) {
        int accumulator = 0;
        int i = 0;
        int shiftBy;

        for (shiftBy = (4 - 1) * 8; shiftBy >= 0; shiftBy -= 8) {
            // Masking with 0xFF stops negative bytes from sign-extending over the higher bits.
            // Shifts run 24, 16, 8, 0.
            accumulator |= (bytes[i++] & 0xFF) << shiftBy;
        }

        return accumulator;
    }

    // Sign-extends a 24-bit sample and scales it
    private static final float convert(int value) {
        // Values at or above 2^23 become negative. For example, 8388609 - 16777216 = -8388607,
        // about -666.7 after scaling, while 2^21 scales to 166.67.
        value =  (value >= (Math.pow(2, 23))) ? (int)(value - (int)(Math.pow(2, 24))) : value;
        return (float)(4/Math.pow(2, 23)) * (float)value * 1000f / 6f;
    }
}
