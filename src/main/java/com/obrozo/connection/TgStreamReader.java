/*
 * Reads a byte stream from one of three sources (a supplied InputStream, a Bluetooth RFCOMM
 * socket, or a serial port opened through native code) and feeds it through a pluggable
 * PacketParser that reports results to a PacketListener. connect2 opens the source, on a separate
 * connect thread for Bluetooth, and start2 launches a reader thread that hands each chunk to the
 * parser and, while recording, copies raw bytes to a buffered file. Progress is a numeric state
 * reported to the listener's onCode through setState, and connect2, start2, stop and disconnect
 * branch on the stored state. The reader and connect threads share the streams, socket, parser and
 * flags with the caller's thread. Static helpers separately redirect logcat output to a file on
 * external storage.
 */
package com.obrozo.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.UUID;

public class TgStreamReader {
    /**
     * Besides these, setState also receives 5 after disconnect, 6 when a stream source runs dry, 7
     * and 8 for recording start and stop, 9 on a read timeout and 100 on a failed connect.
     */
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_WORKING = 3;
    public static final int STATE_STOPPED = 4;
    /**
     * Standard Serial Port Profile UUID, used by both connect threads to build the RFCOMM socket.
     */
    private static final UUID SPP_UUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Shared by all instances; while non-null, a further redirect call does nothing until
     * stopConsoleLogRedirect clears it.
     */
    static Process consoleLogProcess = null;
    /**
     * Chosen by setParser; connect2 falls back to DefaultParser when none is set, and from then on
     * the reader thread is its only user.
     */
    private PacketParser parser;
    // 0: input stream, 1: bluetooth, 2: serial port
    private int connectionType;
    /**
     * Gates only debug messages in log; messages flagged as errors are written regardless.
     */
    private boolean logEnabled = false;
    /**
     * Supplied by the constructor for type 0, taken from the socket for Bluetooth, or wrapped
     * around serialFd for the serial port; disconnect sets it to null.
     */
    private InputStream inputStream = null;
    /**
     * Written by sendCommand; nothing in this class assigns it for a type 0 source.
     */
    private OutputStream outputStream = null;
    /**
     * Used only by BondedConnectThread to list bonded devices.
     */
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Assigned only by the connect threads before they call connect, and cleared by closeSocket.
     */
    private BluetoothSocket socket = null;
    private BluetoothDevice device = null;
    /**
     * Makes connect2 pick DeviceConnectThread instead of BondedConnectThread.
     */
    private boolean isDeviceMode = false;
    private String serialPortName;
    /**
     * Descriptor from the native open; both serial streams wrap this one descriptor.
     */
    private FileDescriptor serialFd = null;
    /**
     * Starts at 0, meaning no transition yet; connect2 treats 0 as nothing to tear down.
     */
    private int state = 0;
    private PacketListener callback = null;
    /**
     * Opened lazily by startRecordRawData2 or explicitly by setRecordPath, and set back to null
     * after a successful close.
     */
    private OutputStream recordStream = null;
    /**
     * Volatile because the reader thread checks it for every chunk while the caller's thread
     * toggles it.
     */
    private volatile boolean isRecording = false;
    private StoppableThread connectThread;
    private StoppableThread readThread;
    /**
     * Set by connectAndStart for Bluetooth so the connect thread calls start2 once the socket
     * streams are ready; the connect threads' failure paths clear it.
     */
    private volatile boolean startPending = false;
    /**
     * Idle limit for StreamReadThread; a longer gap with no available bytes ends reading with code
     * 9.
     */
    private long readTimeoutMs = 5000;
    /**
     * Cap on each read in FileReadThread only; StreamReadThread sizes every buffer to the count
     * available.
     */
    private int readBufferSize = 8;
    /**
     * Pause after each chunk, used only by FileReadThread.
     */
    private int readIntervalMs = 2;

    /**
     * Bluetooth mode that tries each bonded device of the adapter in turn.
     */
    public TgStreamReader(BluetoothAdapter bluetoothAdapter,
                          PacketListener callback) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.callback = callback;
        connectionType = 1;
    }

    /**
     * Bluetooth mode that connects straight to the given device.
     */
    public TgStreamReader(BluetoothDevice bluetoothDevice,
                          PacketListener callback) {
        this.device = bluetoothDevice;
        this.callback = callback;
        connectionType = 1;
        this.isDeviceMode = true;
    }

    /**
     * Stream mode with no real connect step; the stream is read until it reports nothing
     * available.
     */
    public TgStreamReader(InputStream openRawResource,
                          PacketListener callback) {
        this.inputStream = openRawResource;
        this.callback = callback;
        connectionType = 0;
    }

    /**
     * Serial mode; the port name is passed to the native open in connect2.
     */
    public TgStreamReader(String serialPort, PacketListener callback) {
        this.serialPortName = serialPort;
        this.callback = callback;
        connectionType = 2;
    }

    public static String getVersion() {
        return "1.1.0";
    }

    private void log(String TAG, String text, boolean isError) {
        if (isError) {
            Log.e(TAG, text);
        } else {
            if (logEnabled)
                Log.d(TAG, text);
        }
    }

    /**
     * Stores the code clamped to 0..101 (150 is stored as 101) but passes the unclamped argument
     * to onCode; synchronized because the reader and connect threads call it as well as the
     * caller.
     */
    private synchronized void setState(int state) {
        if (state <= 101 && state >= 0) {
            this.state = state;
        } else {
            this.state = 101;
        }

        if (callback != null)
            callback.onCode(state);
    }

    /**
     * Kills logcat processes found in a process listing, then, if storage is mounted, starts a
     * logcat writing timestamped lines to a new file under headsetdata/Console_log.
     */
    public static void redirectConsoleLogToDocumentFolder() {
        Log.d("TgStreamReader", "redirectConsoleLogToDocumentFolder called ");
        if (consoleLogProcess == null) {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec("ps | grep logcat");
                InputStreamReader readerProc = new InputStreamReader(
                        process.getInputStream());
                BufferedReader input = new BufferedReader(readerProc);
                // The first output line is logged on its own and treated as a header.
                Log.d("TgStreamReader", "First line: " + input.readLine());
                String line = "";
                while ((line = input.readLine()) != null) {
                    Log.d("TgStreamReader", "found one: " + line);
                    // Splits on runs of whitespace; a line with fewer than nine fields throws, and
                    // the catch below prints it and ends the scan.
                    final String[] pieces = line.split("\\s+");
                    // Kills the process whose id is in field 1 when field 8 is logcat and field 2
                    // equals 1.
                    if ("logcat".equals(pieces[8])
                            && Integer.parseInt(pieces[2]) == 1) {
                        android.os.Process
                                .killProcess(Integer.parseInt(pieces[1]));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The listing process is destroyed whether or not the scan finished.
                if (process != null) {
                    process.destroy();
                }
            }
            // then to start a new log redirect service
            String state = Environment.getExternalStorageState();
            // Only a read-write mount is accepted; otherwise consoleLogProcess stays null, so a
            // later call tries the whole sequence again.
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                Log.i("TgStreamReader", "Write file in external storage");

                // We can read and write the media

                File logFolder = new File(Environment
                        .getExternalStorageDirectory()
                        + "/headsetdata/Console_log/");
                if (!logFolder.exists()) {
                    logFolder.mkdirs();
                }
                // Names have one-second resolution, so two calls within the same second target the
                // same file.
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyyMMdd_HH_mm_ss");
                Date now = new Date();

                String fileName = formatter.format(now) + ".txt";

                File logFile = new File(logFolder, fileName);
                try {
                    // When the target file is new, the log buffer is cleared first so the file
                    // starts from this point; the handle is then replaced by the writing logcat.
                    if (!logFile.exists()) {
                        consoleLogProcess = Runtime.getRuntime().exec(
                                "logcat -c");
                    }
                    consoleLogProcess = Runtime.getRuntime().exec(
                            "logcat -v time -f " + logFile.getAbsolutePath());
                    // A shutdown hook is registered on each successful start.
                    Runtime.getRuntime().addShutdownHook(new ShutdownThread());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("TgStreamReader",
                        "can't find sdcard, redirectConsoleLogToDocumentFolder failed");
            }
        }
    }

    /**
     * Does nothing when no redirect is running; clearing the field lets a later redirect start a
     * new one.
     */
    public static void stopConsoleLogRedirect() {
        if (consoleLogProcess != null) {
            consoleLogProcess.destroy();
            consoleLogProcess = null;
        }
    }

    /**
     * Opens a new recording file under headsetdata with a 100 KB buffer; on failure recordStream
     * keeps its previous value and the listener gets onFlag(4).
     */
    private void openDefaultRecordStream() {
        String path = Environment.getExternalStorageDirectory().getPath();
        path += "/headsetdata";
        File directory = new File(path);
        if (!directory.exists())
            directory.mkdirs();
        Date mDate = new Date();
        // Name pattern is date-hour-minute-second-RawPackageRecording.txt; a second open in the
        // same second reuses the name and FileOutputStream truncates that file.
        File file = new File(path + "/"
                + String.format("%tF", mDate.getTime()) + "-"
                + String.format("%tH", mDate.getTime()) + "-"
                + String.format("%tM", mDate.getTime()) + "-"
                + String.format("%tS", mDate.getTime())
                + "-RawPackageRecording.txt");
        try {
            recordStream = new BufferedOutputStream(new FileOutputStream(file),
                    102400);
        } catch (IOException e) {
            if (callback != null)
                callback.onFlag(4);
            log("TgStreamReader",
                    "setRecordStreamFilePath error: " + e.toString(), true);
            e.printStackTrace();
        }
    }

    /**
     * The field is cleared even when close throws, so isConnected turns false either way.
     */
    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    public void setReadTimeout(int secs) {
        // Multiplies in long arithmetic, so 3 gives 3000 ms without int overflow.
        readTimeoutMs = secs * 1000L;
    }

    public void setDevice(BluetoothDevice device) {
        // Read only by DeviceConnectThread, so this matters in device mode.
        this.device = device;
    }

    public void setListener(PacketListener listener) {
        // Parsers already built keep the listener they were given; call setParser again afterwards
        // to route parsed data to the new listener.
        this.callback = listener;
    }

    public void setParser(ParserType type, int customSize) {
        // For the champion type a customSize of exactly 2048 selects 128-byte frames and any other
        // value 64-byte frames; an unrecognised type falls back to DefaultParser.
        if (type == ParserType.PARSER_TYPE_CHAMPION) {
            if (customSize != 2048) {
                parser = new ChampionParser(callback);
            } else {
                parser = new ChampionParser(callback, 2048);
            }
        } else if (type == ParserType.PARSER_TYPE_THINKCAP) {
            parser = new PacketParser2(callback);
        } else {
            parser = new DefaultParser(callback);
        }
    }

    /**
     * null falls back to the default location; otherwise the directory is created. Any open
     * record stream is flushed and closed before the new file opens. Failure here is only logged,
     * with no onFlag.
     */
    public void setRecordPath(String rawfilepath) {
        if (rawfilepath == null) {
            try {
                if (recordStream != null) {
                    recordStream.flush();
                    recordStream.close();
                    recordStream = null;
                }
                openDefaultRecordStream();
            } catch (IOException e) {
                log("TgStreamReader",
                        "setRecordStreamFilePath error: " + e.toString(), true);
                e.printStackTrace();
            }
        } else {
            // Creates the whole directory chain; the file inside gets the same timestamped name as
            // the default path.
            File parentFile = new File(rawfilepath);
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            Date mDate = new Date();
            File file = new File(rawfilepath, String.format("%tF",
                    mDate.getTime())
                    + "-"
                    + String.format("%tH", mDate.getTime())
                    + "-"
                    + String.format("%tM", mDate.getTime())
                    + "-"
                    + String.format("%tS", mDate.getTime())
                    + "-RawPackageRecording.txt");
            try {
                // The old stream is closed before the new file opens, so if that open fails
                // recordStream is null and the next recording start opens the default file.
                if (recordStream != null) {
                    recordStream.flush();
                    recordStream.close();
                    recordStream = null;
                }
                recordStream = new BufferedOutputStream(
                        new FileOutputStream(file), 102400);
            } catch (IOException e) {
                log("TgStreamReader",
                        "setRecordStreamFilePath error: " + e.toString(), true);
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes on the caller's thread; until a Bluetooth or serial connect has set outputStream, the
     * call only produces a debug log.
     */
    public void sendCommand(byte[] data) {
        try {
            if (outputStream != null) {
                outputStream.write(data);
            } else {
                log("TgStreamReader",
                        "sendCommandtoDevice failed, outputStream is null",
                        false);
            }
        } catch (Exception e) {
            log("TgStreamReader", "sendCommandtoDevice Error: " + e.toString(),
                    true);
        }
    }

    public void enableLog() {
        logEnabled = true;
    }

    public void setReadBufferSize(int size) {
        // Read when a FileReadThread starts, so it affects only threads started afterwards.
        this.readBufferSize = size;
    }

    public void disableLog() {
        logEnabled = false;
    }

    public void setReadInterval(int msecs) {
        this.readIntervalMs = msecs;
    }

    /**
     * Needs a reader thread (else onFlag(2)) and no recording in progress (else onFlag(3)); a
     * failed default open sends onFlag(4) and then onFlag(1). Raw bytes are written only by
     * StreamReadThread, that is, for Bluetooth and serial sources.
     */
    public void startRecordRawData2() {
        if (readThread == null) {
            log("TgStreamReader",
                    "startRecordRawData() called error: no read raw data thread",
                    false);
            if (callback != null) {
                callback.onFlag(2);
            }
        } else if (isRecording == true) {
            log("TgStreamReader",
                    "startRecordRawData() called error:  already stated",
                    false);
            if (callback != null) {
                callback.onFlag(3);
            }
        } else {
            log("TgStreamReader", "Start Record: ", false);
            if (recordStream == null) {
                openDefaultRecordStream();
                if (recordStream == null) {
                    if (callback != null)
                        callback.onFlag(1);
                    return;
                }
            }
            // Set only once a stream exists; state 7 then reports the recording start.
            isRecording = true;
            setState(7);
        }
    }

    public void stopRecordRawData() {
        // Calling this while not recording only logs, with no flag to the listener.
        if (isRecording == false) {
            log("TgStreamReader",
                    "stopRecordRawData error: recording has not stated yet",
                    false);
        } else {
            log("TgStreamReader", "Stop Record.", false);
            isRecording = false;
            // State 8 is reported before the file is flushed and closed; a close error leaves
            // recordStream set, so the next start reuses it.
            setState(8);
            if (recordStream != null) {
                try {
                    recordStream.flush();
                    recordStream.close();
                    recordStream = null;
                } catch (IOException e) {
                    log("TgStreamReader",
                            "stopRecordRawData error: " + e.toString(), true);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the configured source; while connecting or connected it does nothing, and from any
     * other non-zero state it first tears the old connection down. Stream and serial sources
     * report 2 or 100 before returning, while Bluetooth finishes on a connect thread.
     */
    public void connect2() {
        /**
         * Before connecting, here need you to input the datapackage type that
         * you are expecting. If a parser is already set, just omit this.
         */
        log("TgStreamReader", "connect() called", false);
        // A parser created here binds the listener that is current at this moment.
        if (parser == null)
            parser = new DefaultParser(callback);
        if (state == STATE_CONNECTING || state == STATE_CONNECTED) {
            log("TgStreamReader",
                    "connect(): current state is STATE_CONNECTING or STATE_CONNECTED just return",
                    false);
        } else {
            if (state == STATE_WORKING) {
                // still reading, have to stop reading before close socket
                log("TgStreamReader",
                        "connect(): current state is STATE_WORKING, have to close it first",
                        false);
                // stop reports 4, so disconnect skips its own stop and then reports 5; the
                // one-second wait follows, and an interrupt during it is only printed.
                stop();
                disconnect();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            } else if (state != 0) {
                stop();
                disconnect();
            }
            setState(STATE_CONNECTING);

            switch (connectionType) {
                case 0: // input stream
                    // The result depends only on whether a stream is still held; disconnect drops
                    // it, so reconnecting this type reports 100.
                    if (inputStream != null)
                        setState(STATE_CONNECTED);
                    else
                        setState(100);
                    break;
                case 1: // bluetooth
                    if (isDeviceMode) {
                        // The connect thread reports 2 or 100 later, so the state is still 1 when
                        // this method returns.
                        connectThread = new DeviceConnectThread();
                    } else {
                        connectThread = new BondedConnectThread();
                    }
                    connectThread.start();
                    break;
                case 2: // serial port
                    // A null descriptor is treated as failure; on success both streams wrap the
                    // same descriptor.
                    serialFd = Native.SerialJNI_open(serialPortName);
                    if (serialFd == null) {
                        setState(100);
                        break;
                    }
                    setState(STATE_CONNECTED);
                    inputStream = new FileInputStream(serialFd);
                    outputStream = new FileOutputStream(serialFd);
                    break;
                default:
                    log("TgStreamReader", "Unsupport connection type!", false);
                    break;
            }
        }
    }

    public void start2() {
        // Allowed only from state 2 or 4; after disconnect (state 5) connect2 must run first. The
        // new thread reports state 3 itself once it begins running.
        if (state != STATE_CONNECTED && state != STATE_STOPPED) {
            log("TgStreamReader",
                    "start() called error: current state is not STATE_CONNECTED or STATE_STOPED",
                    true);
        } else {
            if (connectionType == 1 || connectionType == 2) {
                // Bluetooth and serial sources need the idle-timeout polling reader; a type 0
                // stream uses the chunked file reader.
                readThread = new StreamReadThread();
            } else if (connectionType == 0) {
                readThread = new FileReadThread();
            }
            readThread.setPriority(Thread.MAX_PRIORITY);

            readThread.start();
        }
    }

    public void connectAndStart() {
        // Bluetooth connects on another thread, so the start is deferred through startPending;
        // other sources connect synchronously and start2 follows at once, logging an error if
        // connect2 reported 100.
        if (connectionType == 1) {
            startPending = true;
            connect2();
        } else if (connectionType == 0 || connectionType == 2) {
            connect2();
            start2();
        }
    }

    public void stop() {
        if (readThread != null) {
            // Sets the stop flag and interrupts the thread if it has captured itself; the thread
            // may still finish its current chunk after the field is cleared.
            readThread.requestStop();
            readThread = null;
        }
        // if still recording, have to stop recording first
        if (isRecording) {
            // Recording is closed, reporting 8, before state 4 is reported.
            stopRecordRawData();
        }
        setState(STATE_STOPPED);
    }

    public void disconnect() {
        // Skips stop only when already in state 4, so a direct call on a working reader still
        // stops it first.
        if (state != STATE_STOPPED) {
            // still reading
            stop();
        }
        // Cancels a Bluetooth connect attempt still in progress before closing its socket.
        if (connectionType == 1) {
            if (connectThread != null) {
                connectThread.requestStop();
                connectThread = null;
            }
            closeSocket();
        } else if (connectionType == 2) {
            Native.SerialJNI_close();
        }
        // For a type 0 source this drops the stream passed to the constructor.
        inputStream = null;
        outputStream = null;
        setState(5);
    }

    /**
     * True whenever a Bluetooth socket object exists, including while a connect attempt is still
     * blocking; never true for stream or serial sources.
     */
    public boolean isConnected() {
        return (socket != null);
    }

    public enum ParserType {
        PARSER_TYPE_DEFAULT(0), PARSER_TYPE_CHAMPION(1), PARSER_TYPE_THINKCAP(2);

        ParserType(int value) {
        }
    }

    /**
     * Inner class, so each packet holds a reference to its reader.
     */
    public class DataPacket implements Serializable {
        private byte[] data;

        public DataPacket(byte[] buf, int len) {
            // Copies only the first len bytes, so the parser can keep reusing its payload buffer;
            // getData returns this copy directly.
            this.data = new byte[len];
            System.arraycopy(buf, 0, data, 0, len);
        }

        public byte[] getData() {
            return data;
        }
    }

    /**
     * Reads a type 0 stream in chunks of at most readBufferSize bytes, pausing readIntervalMs
     * after each, and ends with code 6 once available reports 0.
     */
    private final class FileReadThread extends StoppableThread {
        private TgStreamReader owner;

        private FileReadThread() {
            owner = TgStreamReader.this;
        }

        @Override
        public final void run() {
            // The stop flag is reset and the thread is captured before anything else, so a
            // requestStop from then on both sets the flag and interrupts this thread.
            clearStop(false);
            captureThread();
            owner.setState(STATE_WORKING);
            // Allocated once, so setReadBufferSize while running has no effect on this thread.
            byte[] buffer = new byte[readBufferSize];
            int bytesRead = 0;
            owner.log("TgStreamReader",
                    "ReadFileThread: " + Thread.currentThread().getName(),
                    false);
            while (!isStopRequested()) {
                try {
                    // For example, 20 available bytes with size 8 give chunks of 8, 8 and 4, then
                    // a pass seeing 0 reports 6 and returns.
                    bytesRead = inputStream.available(); // read no more than
                    // readBufferSize bytes
                    if (bytesRead > readBufferSize) {
                        bytesRead = readBufferSize;
                    } else if (bytesRead == 0) {
                        owner.setState(6);
                        return;
                    }
                    inputStream.read(buffer, 0, bytesRead);
                    parser.parse(buffer, bytesRead);
                    // An interrupt from requestStop surfaces as InterruptedException, is logged as
                    // an error, and the loop then sees the stop flag and exits.
                    Thread.sleep(readIntervalMs);
                } catch (Exception e) {
                    log("TgStreamReader", e.toString(), true);
                }
            }
        }
    }

    /**
     * Polls available on the Bluetooth or serial stream, reads exactly that many bytes, parses
     * them and records them when enabled; ends when stopped or after readTimeoutMs without data,
     * reporting 9.
     */
    private final class StreamReadThread extends StoppableThread {
        private TgStreamReader owner;
        /**
         * waiting marks an open idle span, and idleStartTime is when it began; both persist across
         * outer iterations until data arrives.
         */
        private boolean waiting = false;
        private long idleStartTime = 0;
        private long lastCheckTime = 0;

        private StreamReadThread() {
            owner = TgStreamReader.this;
        }

        @Override
        public final void run() {
            clearStop(false);
            captureThread();
            owner.setState(STATE_WORKING);
            int bytesRead = 0;
            byte[] buffer = null;
            owner.log("TgStreamReader",
                    "ReadThread: " + Thread.currentThread().getName(), false);
            waiting = false;
            boolean wantExit = false;
            while (!isStopRequested()) {
                try {
                    bytesRead = 0;
                    // Spins until bytes arrive, stop is requested or the idle span passes
                    // readTimeoutMs; with 5000 ms and data last seen at t=0, the empty poll at
                    // t=5001 sets wantExit.
                    while (!isStopRequested() && bytesRead == 0) {
                        if (!waiting) {
                            waiting = true;
                            idleStartTime = System.currentTimeMillis();
                        }
                        bytesRead = inputStream.available();
                        if (bytesRead == 0) {
                            lastCheckTime = System.currentTimeMillis();
                            if (lastCheckTime - idleStartTime > readTimeoutMs) {
                                wantExit = true;
                                break;
                            }
                            // yield while no data is available
                            try {
                                Thread.sleep(0);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (wantExit) {
                        // Returns without clearing readThread; stop still has to be called to
                        // clear it.
                        owner.setState(9);
                        return;
                    }
                    // Data arrived, so the next empty poll starts a new idle span.
                    waiting = false;
                    // A fresh array per chunk, sized to the count available, so the parser and the
                    // record file see exactly these bytes.
                    buffer = new byte[bytesRead];
                    inputStream.read(buffer, 0, bytesRead); // read till
                    // availabelSize

                    parser.parse(buffer, bytesRead);
                    // Only this thread writes raw data to the record file.
                    if (isRecording) {
                        if (recordStream != null)
                            recordStream.write(buffer);
                    }
                } catch (Exception e) {
                    // Exceptions, such as those from a socket being closed, are logged and the
                    // loop continues until the stop flag is seen or they persist past
                    // readTimeoutMs, which ends the thread with code 9.
                    log("TgStreamReader", "Read thread Ex: " + e.toString(), true);
                    // waiting is true only while an idle span is open, so an exception right after
                    // data was read does not count toward the timeout.
                    if (waiting && System.currentTimeMillis() - idleStartTime > readTimeoutMs) {
                        owner.setState(9);
                        return;
                    }
                }
            }
            Log.d("TgStreamReader", "ReadThread end");
        }
    }

    /**
     * Opens an RFCOMM socket to the chosen device on its own thread; on success it reports 2,
     * takes the socket streams and runs any deferred start2, and on failure it reports 100.
     */
    private final class DeviceConnectThread extends StoppableThread {
        private TgStreamReader owner;

        private DeviceConnectThread() {
            owner = TgStreamReader.this;
        }

        @Override
        public final void run() {
            clearStop(false);
            captureThread();
            try {
                // The socket is stored before connect, so isConnected is already true while
                // connect blocks.
                owner.socket = owner.device.createRfcommSocketToServiceRecord(SPP_UUID);
                owner.log("TgStreamReader",
                        "will connect device: " + owner.device.getName() + ", "
                                + owner.device.getAddress(), false);
                owner.socket.connect();
                owner.setState(STATE_CONNECTED);
            } catch (Exception e) {
                owner.setState(100);
                if (owner.startPending)
                    owner.startPending = false;
                owner.log("TgStreamReader", "Connect to Device failed:"
                        + e.toString(), false);
                return;
            }

            try {
                owner.inputStream = owner.socket.getInputStream();
                owner.outputStream = owner.socket.getOutputStream();
                if (owner.startPending) {
                    owner.startPending = false;
                    // Runs on this connect thread; state is 2 here, so start2 launches the reader.
                    owner.start2();
                }
            } catch (Exception e) {
                owner.setState(100);
                if (owner.startPending)
                    owner.startPending = false;
                owner.closeSocket();
                owner.log("TgStreamReader", "get input stream: " + e.toString(), true);
            }
            // A stop requested while connecting closes the socket once connect has returned.
            if (isStopRequested()) {
                owner.closeSocket();
            }
        }
    }

    /**
     * Tries each bonded device of the adapter in turn and keeps the first socket that connects,
     * then takes its streams as DeviceConnectThread does.
     */
    private final class BondedConnectThread extends StoppableThread {
        private TgStreamReader owner;
        private Set<BluetoothDevice> bondedDevices;

        public BondedConnectThread() {
            owner = TgStreamReader.this;
            // The bonded set is read when connect2 creates the thread, not when it runs.
            bondedDevices = owner.bluetoothAdapter.getBondedDevices();
        }

        @Override
        public final void run() {
            // With no bonded devices the attempt fails at once with code 100 and any pending
            // start is cleared.
            if (bondedDevices.isEmpty()) {
                log("TgStreamReader", "There is no bonded device!", true);
                owner.startPending = false;
                owner.setState(100);
                return;
            } else {
                if (owner.bluetoothAdapter.isDiscovering()) {
                    owner.bluetoothAdapter.cancelDiscovery();
                }
                // The stop flag and worker thread are set only on this branch; the empty case
                // above returns before them.
                clearStop(false);
                captureThread();
                // A device whose socket cannot be built is skipped, and a failed connect closes
                // that socket before the next device is tried.
                for (BluetoothDevice device : bondedDevices) {
                    try {
                        owner.socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                        owner.log("TgStreamReader", "build socket: " + owner.socket.toString(), false);
                    } catch (Exception e) {
                        owner.log("TgStreamReader", "build socket: " + e.toString(), false);
                        continue;
                    }

                    owner.log("TgStreamReader", "before socket connect ", false);
                    try {
                        owner.socket.connect();
                        owner.setState(STATE_CONNECTED);
                        owner.log("TgStreamReader",
                                "connected device: " + device.getName() + ", " + device.getAddress(), false);
                        // Stops at the first device that connects, leaving its socket in place.
                        break;
                    } catch (Exception e) {
                        owner.log("TgStreamReader", "socket connect error: " + e.toString(), false);
                        owner.closeSocket();
                    }
                }
                // If no device connected, socket is null here, so this block throws and the catch
                // reports 100.
                try {
                    owner.inputStream = owner.socket.getInputStream();
                    owner.outputStream = owner.socket.getOutputStream();
                    if (owner.startPending) {
                        owner.startPending = false;
                        owner.start2();
                    }
                } catch (Exception e) {
                    owner.setState(100);
                    if (owner.startPending)
                        owner.startPending = false;
                    owner.closeSocket();
                    owner.log("TgStreamReader",
                            "get input stream: " + e.toString(), true);
                }
                if (isStopRequested()) {
                    owner.closeSocket();
                }
            }
        }
    }

    /**
     * Frames are two 0xFF sync bytes, a fixed-length payload and one checksum byte; a good frame
     * goes to onEvent as a DataPacket copy with type 0x80, a bad one to onData with the raw
     * payload.
     */
    private final class ChampionParser implements PacketParser {
        private static final int DATA_TYPE_POW = 0x80;
        private TgStreamReader owner;
        private PacketListener listener;
        // 1: wait first sync, 2: wait second sync, 4: payload, 5: checksum
        private int state;
        /**
         * Fixed per parser; no length byte is read from the stream.
         */
        private int payloadLength;

        private byte[] payload;
        private int payloadIndex;
        private int checksum;
        private int checksumSum;
        //fields above used to receive data packet

        private byte currentByte;

        /**
         * Parser for 64-byte payload frames.
         */
        public ChampionParser(PacketListener callback) {
            owner = TgStreamReader.this;
            this.payloadLength = 0;
            this.listener = callback;
            this.state = 1;

            this.payloadLength = 64;
            this.payload = new byte[this.payloadLength];
        }

        /**
         * Parser for 128-byte payload frames.
         */
        public ChampionParser(PacketListener callback, int length) {
            owner = TgStreamReader.this;
            this.payloadLength = 0;
            this.listener = callback;
            this.state = 1;

            this.payloadLength = 128;
            this.payload = new byte[this.payloadLength];
        }

        @Override
        public final int parse(byte[] buffer, int bufferLength) {
            int returnValue = 0;
            // Returns -3 when the caller claims more bytes than the array holds, and nothing is
            // consumed.
            if (bufferLength > buffer.length) {
                return returnValue = -3;
            }

            // State persists across calls, so a frame may span several buffers; the result
            // reflects the last frame completed in this call, or 0 if none.
            for (int i = 0; i < bufferLength; i++) {
                this.currentByte = buffer[i];
                switch (this.state) {
                    case 1:
                        if ((this.currentByte & 0xFF) == 0xFF) {
                            this.state = 2;
                        }
                        break;
                    case 2:
                        if ((this.currentByte & 0xFF) == 0xFF) {
                            this.payloadIndex = 0;
                            this.checksumSum = 0;
                            this.state = 4;
                        } else {
                            // The non-sync byte is consumed here, not rechecked as a first sync
                            // byte.
                            this.state = 1;
                        }
                        break;
                    case 4:
                        this.payload[this.payloadIndex++] = this.currentByte;
                        this.checksumSum += (this.currentByte & 0xFF);
                        if (this.payloadIndex >= this.payloadLength) {
                            this.state = 5;
                        }
                        break;
                    case 5:
                        // Expected checksum makes the two sync bytes, payload and checksum sum to
                        // 0 mod 256; a payload sum of 0x10 gives (0x10+0x1FE)%256 = 0x0E, so 0xF2
                        // is expected.
                        this.checksum = this.currentByte & 0xFF;
                        this.checksumSum = this.checksumSum + 0xFF + 0xFF;
                        this.checksumSum = (this.checksumSum % 256);
                        if (this.checksumSum == 0)
                            this.checksumSum = 0;
                        else
                            this.checksumSum = 256 - this.checksumSum;
                        this.state = 1;
                        if (this.checksum != this.checksumSum) {
                            if (this.listener != null) {
                                // Mismatched frames still reach the listener through onData, along
                                // with the received checksum.
                                this.listener.onData(this.payload, this.payloadLength, this.checksum);
                            }
                            returnValue = -2;
                            owner.log("ChampionParser", "CheckSum ERROR!!!!!", true);
                            break;
                        } else {
                            DataPacket packet = new DataPacket(this.payload, this.payloadLength);
                            if (this.listener != null) {
                                this.listener.onEvent(DATA_TYPE_POW, 0, packet);
                            }
                            returnValue = 1;
                            break;
                        }
                    default:
                        break;
                }
            }
            return returnValue;
        }
    }

    /**
     * Frames are 0xAA 0xAA, a length byte, that many payload bytes and a checksum byte; a good
     * payload is split into code/value rows reported through onEvent.
     */
    private final class DefaultParser implements PacketParser {
        private TgStreamReader owner = TgStreamReader.this;
        private PacketListener listener;
        // 1: wait first sync, 2: wait second sync, 3: length, 4: payload, 5: checksum
        private int state;
        private int payloadLength;

        /**
         * 256 bytes covers every length value from 0 to 255.
         */
        private byte[] payload = new byte[256];
        private int payloadIndex;
        private int checksum;
        private int checksumSum;
        //fields above used to receive data packet

        private byte currentByte;

        public DefaultParser(PacketListener callback) {
            this.listener = callback;
            this.state = 1;
        }

        @Override
        public final int parse(byte[] buffer, int bufferLength) {
            int returnValue = 0;
            if (bufferLength > buffer.length) {
                return returnValue = -3;
            }

            for (int i = 0; i < bufferLength; i++) {
                this.currentByte = buffer[i];
                switch (this.state) {
                    case 1:
                        if ((this.currentByte & 0xFF) == 0xAA) {
                            this.state = 2;
                        }
                        break;
                    case 2:
                        if ((this.currentByte & 0xFF) == 0xAA) {
                            this.state = 3;
                        } else {
                            this.state = 1;
                        }
                        break;
                    case 3:
                        // A length of 0 still stores one payload byte, because state 4 checks the
                        // index after writing.
                        this.payloadLength = this.currentByte & 0xFF;
                        this.payloadIndex = 0;
                        this.checksumSum = 0;
                        this.state = 4;
                        break;
                    case 4:
                        this.payload[this.payloadIndex++] = this.currentByte;
                        this.checksumSum += (this.currentByte & 0xFF);
                        if (this.payloadIndex >= this.payloadLength) {
                            this.state = 5;
                        }
                        break;
                    case 5:
                        this.checksum = this.currentByte & 0xFF;
                        this.state = 1;
                        // Checksum is the inverted low byte of the payload sum; payload bytes 0x02
                        // 0x20 sum to 0x22, so 0xDD is expected.
                        if (this.checksum != (~this.checksumSum & 0xFF)) {
                            if (this.listener != null) {
                                this.listener.onData(this.payload, this.payloadLength, this.checksum);
                            }
                            returnValue = -2;
                            owner.log("Parser", "CheckSum ERROR!!!!!", false);
                            break;
                        } else {
                            // Rows are optional 0x55 fill bytes, a code, then for codes above 0x7F
                            // a length byte and that many value bytes, otherwise one value byte.
                            int currentIndex = 0;
                            while (currentIndex < this.payloadLength) {
                                //first skip /0x55
                                while (currentIndex < this.payloadLength
                                        && this.payload[currentIndex] == 0x55) {
                                    currentIndex++;
                                }
                                if (currentIndex >= this.payloadLength) {
                                    break;
                                }
                                //parse the code
                                int code = this.payload[currentIndex++] & 0xFF;
                                int valueLength = 1;
                                if (code > 0x7F) {
                                    if (currentIndex >= this.payloadLength) {
                                        break;
                                    }
                                    valueLength = this.payload[currentIndex++] & 0xFF;
                                }
                                // A row whose value would run past the payload ends the scan; rows
                                // already reported stay reported.
                                if (valueLength > this.payloadLength - currentIndex) {
                                    owner.log("Parser", "value length exceeds payload, code: "
                                            + code + " length is: " + valueLength, false);
                                    break;
                                }
                                switch (code) {
                                    case 0x83://EEG Power
                                        // Invalid packets are logged and not reported, and the
                                        // index still moves past their value.
                                        SamplePacket packet = new SamplePacket(this.payload,
                                                currentIndex, valueLength);
                                        if (packet.isValid()) {
                                            if (this.listener != null) {
                                                this.listener.onEvent(code, 0, packet);
                                            }
                                        } else {
                                            Log.e("Parser", "EEGPower object is invalidate, " +
                                                    "start is: " + currentIndex + " length is: " + valueLength);
                                        }
                                        currentIndex += valueLength;
                                        break;
                                    case 0x2:
                                        // These codes are below 0x80, so valueLength is 1 and the
                                        // first value byte is the reported value.
                                        int signal = this.payload[currentIndex] & 0xFF;
                                        currentIndex += valueLength;
                                        if (this.listener != null) {
                                            this.listener.onEvent(code, signal, null);
                                        }
                                        break;
                                    case 0x3:
                                        int heartRate = this.payload[currentIndex] & 0xFF;
                                        currentIndex += valueLength;
                                        if (this.listener != null) {
                                            this.listener.onEvent(code, heartRate, null);
                                        }
                                        break;
                                    case 0x4:
                                        int att = this.payload[currentIndex] & 0xFF;
                                        currentIndex += valueLength;
                                        if (this.listener != null) {
                                            this.listener.onEvent(code, att, null);
                                        }
                                        break;
                                    case 0x5:
                                        int med = this.payload[currentIndex] & 0xFF;
                                        currentIndex += valueLength;
                                        if (this.listener != null) {
                                            this.listener.onEvent(code, med, null);
                                        }
                                        break;
                                    case 0x80:
                                        int rawValue = 0;
                                        // Two-byte big-endian signed value: 0xFF 0x38 is 65336,
                                        // reported as -200; other lengths are skipped without an
                                        // event.
                                        if (valueLength == 2) {
                                            rawValue = this.payload[currentIndex] & 0xFF;
                                            rawValue <<= 8;
                                            rawValue |= (this.payload[currentIndex + 1] & 0xFF);
                                            if (rawValue >= 32768) {
                                                rawValue = rawValue - 65536;
                                            }
                                            if (this.listener != null) {
                                                this.listener.onEvent(code, rawValue, null);
                                            }
                                        }
                                        currentIndex += valueLength;
                                        break;
                                    // Rows with these and unknown codes are skipped by their
                                    // length.
                                    case 0x84:
                                    case 0x85:
                                    default:
                                        currentIndex += valueLength;
                                        break;
                                }


                            }

                            this.state = 1;
                            returnValue = 1;
                            break;
                        }
                    default:
                        break;
                }
            }
            return returnValue;
        }
    }
}
