/*
 * Reads ECG samples from a Bluetooth device, draws them as a wave and feeds them to the ECG
 * algorithm, whose results fill the text views. The start button creates a TgStreamReader, and its
 * onEvent and onCode callbacks post to the main-thread handler. There each raw sample is drawn and
 * passed to requestECGAnalysis together with the latest signal value. The algorithm answers
 * through obrozoECGDataReceived per message type, or through ecgException, which can switch
 * analysing off. setupAlgorithm needs ecg, which initData creates.
 */
package com.norvinia.ai.View.activity.electrocardio;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;
import com.obrozo.connection.PacketListener;
import com.obrozo.connection.TgStreamReader;
import com.obrozo.ecg_algo.ObroZoECG;
import com.obrozo.ecg_algo.ObroZoECGCallback;

/**
 * 心电测量：蓝牙心电设备的原始数据画成波形，并交给心电算法计算心率、HRV、情绪、心脏年龄和压力。
 */
public class ElectrocardioActivity extends BaseActivity implements ObroZoECGCallback, PacketListener {
    // 心电算法的授权码；本版本没有授权码，算法拒绝分析，只显示原始波形。
    private static final String LICENSE = "";
    /**
     * Samples per second given to the algorithm. The wave view keeps SAMPLE_RATE * 3 = 1536
     * points, which is three seconds of samples at this rate.
     */
    private static final int SAMPLE_RATE = 512;
    /**
     * CODE_POOR_SIGNAL events carry the value remembered in signal; CODE_RAW events carry one raw
     * sample.
     */
    private static final int CODE_POOR_SIGNAL = 0x02;
    private static final int CODE_RAW = 0x80;

    LinearLayout waveLayout;
    TextView tvHeartbeat, tvMood, tvHeartrate, tvRrinterval, tvSignalquality, tvRobusthr, tvHrv, tvHeartage, tvOsq, tvRpeak, tvStress;
    Button btnStart;
    ImageButton btnReturn, btnSetprofile;
    LinearLayout llTitle;
    Switch sReseau, sMode, sAmplify;
    EditText edName, edAge, edWeight, edHeight;
    RadioButton sexMan, sexFemale;
    RadioGroup rgSex;
    LinearLayout llParent;
    View electrocardio_pop;
    RelativeLayout rlPopParent;

    /**
     * Main-looper handler through which both reader callbacks post their work, so that work
     * updates views on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DrawWaveMultiplexView waveView;
    private ObroZoECG ecg;
    private TgStreamReader reader;
    /**
     * True after setupAlgorithm until ecgException reports a license, library or sample-rate
     * error. It gates requestECGAnalysis and decides which wave source is drawn.
     */
    private boolean analysing;
    /**
     * Takes the value of analysing when the profile is saved; heart age and stress are shown only
     * while it is true.
     */
    private boolean profileSet;
    /**
     * Latest poor-signal value from the device, 0 until the first such event, and sent with every
     * raw sample.
     */
    private int signal;
    private int rPeaks;

    @Override
    public int getLayout() {
        return R.layout.activity_electrocardio;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);
        waveView = new DrawWaveMultiplexView(this);
        waveView.setParams(SAMPLE_RATE * 3, 2000, -2000);
        waveLayout.addView(waveView, new LinearLayout.LayoutParams(-1, -1));
        for (View v : new View[]{btnStart, btnReturn, btnSetprofile, electrocardio_pop}) {
            v.setOnClickListener(this);
        }
        // Toggling the mains-filter switch reruns setupAlgorithm, which also sets analysing back
        // to true until the algorithm reports otherwise.
        sReseau.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setupAlgorithm();
            }
        });
        sAmplify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With amplify on the bounds are 1000 and -1000 instead of 2000 and -2000, half
                // the span for the same samples; updateScale then applies them.
                int range = isChecked ? 1000 : 2000;
                waveView.setParams(SAMPLE_RATE * 3, range, -range);
                waveView.updateScale();
            }
        });
        return view;
    }

    @Override
    public void initData() {
        ecg = new ObroZoECG(getApplicationContext(), this);
        setupAlgorithm();
    }

    /** 授权、采样率和工频滤波（开关打开时滤掉50Hz工频干扰）交给算法；授权不通过时 ecgException 关闭分析。 */
    private void setupAlgorithm() {
        // Set before the call so that an ecgException rejection, whenever it arrives, leaves
        // analysing false rather than being overwritten here.
        analysing = true;
        ecg.setupSDKProperty(LICENSE, SAMPLE_RATE, sReseau.isChecked() ? 50 : 1);
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public void sonClick(int id) {
        switch (id) {
            case R.id.btn_start:
                // A live reader means a session is running, so the same button stops it.
                if (reader != null) {
                    stopReading();
                    break;
                }
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // getDefaultAdapter returns null on devices without Bluetooth; both that case and
                // a disabled adapter end here with a toast.
                if (adapter == null || !adapter.isEnabled()) {
                    AppUtils.showToastMessage("请先打开蓝牙");
                    break;
                }
                reader = new TgStreamReader(adapter, this);
                reader.connectAndStart();
                btnStart.setText("停止测量");
                break;
            case R.id.btn_return:
                finishSelf();
                break;
            case R.id.btn_setprofile:
                rlPopParent.setVisibility(View.VISIBLE);
                break;
            case R.id.electrocardio_pop:
                rlPopParent.setVisibility(View.GONE);
                // The popup is hidden first, so it closes even when parsing fails.
                try {
                    // Age, height and weight go through Integer.parseInt untrimmed; empty or
                    // non-numeric text throws NumberFormatException, so setUserProfile and
                    // profileSet are both skipped.
                    ecg.setUserProfile(edName.getText().toString().trim(), sexMan.isChecked(),
                            Integer.parseInt(edAge.getText().toString()), Integer.parseInt(edHeight.getText().toString()),
                            Integer.parseInt(edWeight.getText().toString()), getFilesDir() + "/ecg");
                    // Copies analysing, so a profile saved while analysis is off, for example
                    // after a license error, leaves heart age and stress hidden.
                    profileSet = analysing;
                } catch (NumberFormatException e) {
                    AppUtils.showToastMessage("请填写年龄、身高和体重");
                }
                break;
        }
    }

    private void stopReading() {
        // Leaves the reader alone when none exists but still resets the button text, so onDestroy
        // and onCode can call it at any time.
        if (reader != null) {
            reader.stop();
            reader.disconnect();
            reader = null;
        }
        btnStart.setText("开始测量");
    }

    @Override
    public void onDestroy() {
        stopReading();
        super.onDestroy();
    }

    // 设备数据在读取线程到达，交给主线程画图和分析。
    @Override
    public void onEvent(final int code, final int value, Object data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == CODE_POOR_SIGNAL) {
                    signal = value;
                } else if (code == CODE_RAW) {
                    // Raw samples are drawn unless analysis is running with sMode on. In that case
                    // the smoothed wave from obrozoECGDataReceived is drawn instead, so the view
                    // gets only one stream.
                    if (!analysing || !sMode.isChecked()) {
                        waveView.addPoint(value);
                    }
                    if (analysing) {
                        ecg.requestECGAnalysis(value, signal);
                    }
                }
            }
        });
    }

    @Override
    public void onData(byte[] data, int offset, int length) {
    }

    @Override
    public void onFlag(int flag) {
    }

    @Override
    public void onCode(final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 100) {
                    AppUtils.showToastMessage("连接心电设备失败");
                }
                // Codes 100, 5 and 9 end the session and reset the button; only 100 also shows the
                // connection-failure toast.
                if (code == 100 || code == 5 || code == 9) {
                    stopReading();
                }
            }
        });
    }

    @Override
    public void obrozoECGDataReceived(int dataType, Object data) {
        // Every message's data is unboxed as an Integer before the switch, even for types that
        // ignore value.
        int value = (Integer) data;
        switch (dataType) {
            case ObroZoECG.MSG_ECG_SMOOTHED_WAVE:
                if (sMode.isChecked()) {
                    waveView.addPoint(value);
                }
                break;
            case ObroZoECG.MSG_ECG_RPEAK_DETECTED:
                tvRpeak.setText(String.valueOf(++rPeaks));
                break;
            case ObroZoECG.MSG_ECG_R2R_INTERVAL:
                tvRrinterval.setText(value + "ms");
                break;
            case ObroZoECG.MSG_ECG_HEART_RATE:
                tvHeartrate.setText(String.valueOf(value));
                break;
            case ObroZoECG.MSG_ECG_ROBUST_HEART_RATE:
                tvRobusthr.setText(String.valueOf(value));
                break;
            case ObroZoECG.MSG_ECG_SIGNAL_QUALITY:
                tvSignalquality.setText(String.valueOf(value));
                break;
            case ObroZoECG.MSG_ECG_OVERALL_SIGNAL_QUALITY:
                tvOsq.setText(String.valueOf(value));
                break;
            case ObroZoECG.MSG_ECG_R2R_COUNT:
                tvHeartbeat.setText(String.valueOf(value));
                break;
            case ObroZoECG.MSG_ECG_HRV:
                // Each HRV update also refreshes mood, and refreshes heart age and stress when a
                // profile was saved while analysing.
                tvHrv.setText(value + "ms");
                tvMood.setText(String.valueOf(ecg.getMood()));
                if (profileSet) {
                    tvHeartage.setText(String.valueOf(ecg.getHeartAge()));
                    tvStress.setText(String.valueOf(ecg.getStress()));
                }
                break;
        }
    }

    @Override
    public void ecgException(int errorCode) {
        switch (errorCode) {
            case ECG_INVALID_INPUT_LICENSE:
            case ECG_EXCEPTION_LICENSE_EXPIRED:
            case ECG_MISS_SHARED_LIBRARY:
            case ECG_INVALID_INPUT_SAMPLE_RATE:
                // These four errors stop further analysis calls, and because onEvent then ignores
                // sMode, raw samples keep being drawn.
                analysing = false;
                AppUtils.showToastMessage(errorCode == ECG_EXCEPTION_LICENSE_EXPIRED ? "心电分析授权已过期，只显示波形" : "心电分析未获授权，只显示波形");
                break;
            case ECG_INSUFFICIENT_DATA:
                break;
            // Any other code is shown with its number and leaves analysing as it was.
            default:
                AppUtils.showToastMessage("心电分析出错（" + errorCode + "）");
                break;
        }
    }
}
