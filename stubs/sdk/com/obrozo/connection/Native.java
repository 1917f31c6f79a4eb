// Stand-in for the ECG SDK's serial-port JNI (com.obrozo.connection.Native), whose native library
// is not here: the port is opened as the device file that its name gives.
package com.obrozo.connection;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

public class Native {
    private static RandomAccessFile port;

    public static FileDescriptor SerialJNI_open(String portName) {
        try {
            port = new RandomAccessFile(portName, "rw");
            return port.getFD();
        } catch (IOException e) {
            return null;
        }
    }

    public static void SerialJNI_close() {
        try {
            if (port != null) {
                port.close();
            }
        } catch (IOException ignored) {
        }
        port = null;
    }
}
