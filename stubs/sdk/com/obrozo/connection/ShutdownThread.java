// Stand-in for the ECG SDK's shutdown hook (com.obrozo.connection.ShutdownThread): at exit it ends
// the console log redirect that TgStreamReader started.
package com.obrozo.connection;

public class ShutdownThread extends Thread {

    @Override
    public void run() {
        TgStreamReader.stopConsoleLogRedirect();
    }
}
