/*
 * Shows the latest ECG measurement for one watch, then plays its recorded waveform. loadMeasure
 * fetches the HRV state, summary and the age, pressure and fatigue figures, and fills the views.
 * When that response carries a file id, downloadWave fetches the raw bytes and feeds them to
 * waveLoader, which was built with this activity as its SampleListener. The listener callbacks
 * onSample and setStartTime move each point to heartView through handler or runOnUiThread, and
 * scrollView is scrolled to follow the newest point.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norvinia.ai.Module.ElectrocardioMeasureModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.heartbeat.EcgDataFeeder;
import com.norvinia.ai.defined.heartbeat.HeartBeatView;
import com.norvinia.ai.defined.heartbeat.SampleListener;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.StringUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 心电测量
 */
public class ElectrocardioMeasureActivity extends BaseActivity implements SampleListener {
    /**
     * Built in initView with this activity. downloadWave feeds it the whole downloaded file.
     */
    private EcgDataFeeder waveLoader;
    /**
     * heartView and scrollView are looked up with findViewById in initView rather than bound, so
     * they are null until initView runs.
     */
    HeartBeatView heartView;

    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_pressure)
    TextView tvPressure;
    @BindView(R.id.tv_tired)
    TextView tvTired;
    private String watchId;
    private String watchIs;
    private String watchCode;
    private String watchPhone;
    private String monthTitle;
    /**
     * Set to today's yyyy-MM-dd on each loadMeasure and sent as AGENT when the report is opened.
     */
    private String agentDate;

    HorizontalScrollView scrollView;

    private final int refreshInterval = 3;

    /**
     * A Handler made with no arguments posts to the looper of the thread that builds the activity.
     * what 1 carries {voltage, timeStamp} for heartView, and what 2 scrolls to scrollX.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // onSample stores a Float and a Long in this array, so these casts unbox to
                    // the float and long that addSample takes.
                    Object[] args = (Object[]) msg.obj;
                    heartView.addSample((float) args[0], (long) args[1]);
                }
                break;
                case 2:
                    // scrollX is read when the message is handled, not when it was sent, so the
                    // scroll goes to the most recently computed position.
                    scrollView.smoothScrollTo(scrollX, 0);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_electrocardio_measure;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle extras) {
        super.initParam(extras);
        watchId = extras.getString("WATCH_ID");
        watchIs = extras.getString("WATCH_IS");
        watchCode = extras.getString("WATCH_CODE");
        watchPhone = extras.getString("WATCH_PHONE");
    }

    @Override
    public View initView(View view) {
        assignTitle(1, R.string.blood_pressure_record, R.string.title_electrocardio);
        monthTitle = AppUtils.getString2(R.string.title_electrocardio);
        waveLoader = new EcgDataFeeder(this);
        heartView = (HeartBeatView) view.findViewById(R.id.heartView);
        heartView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        scrollView = (HorizontalScrollView) view.findViewById(R.id.scrollView);
        return view;
    }

    @Override
    public void initData() {
        loadMeasure();
        // Makes this activity the report link's click listener. The tap is handled under
        // R.id.tv_report in sonClick.
        tvReport.setOnClickListener(this);
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public void sonClick(int id) {
        switch (id){
            case R.id.title_right:
                Bundle bundle = new Bundle();
                // ElectrocardioActivity reads only the WATCH_ID entry of this bundle.
                bundle.putString("WATCH_ID",watchId);
                bundle.putString("MONTH_IS",monthTitle);
                AppUtils.navigateToWithArgs(this,ElectrocardioActivity.class, false,bundle);
                break;
            case R.id.tv_report:
                Bundle bundle1 = new Bundle();
                bundle1.putString("WATCH_ID",watchId);
                bundle1.putString("AGENT",agentDate);
                AppUtils.navigateToWithArgs(this,ElectrocardioReportActivity.class, false,bundle1);
                break;
        }
    }

    private void loadMeasure() {
        // Set before the request, so the report link carries today's date even if the request
        // fails.
        agentDate = DateUtils.formatDate("yyyy-MM-dd",new Date());
        //获取心电测量主数据
        RetrofitClient.getFService().getElectrocardioMeasure(watchId,"flag_0")
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(this) {
                    @Override
                    public void onNext(Object object) {
                        handleModule((ElectrocardioMeasureModule)object);
                    }

                    /**
                     * 处理主体数据
                     */
                    public void handleModule(ElectrocardioMeasureModule module){
                        //HRVEnum_x        0            1             2          3         4
                        //数据:              正常         兴奋           良好         焦虑       抑郁
                        int result = -1;
                        String state = module.getHRVEnum();
                        // The server code is mapped to an index: for example "HRVEnum_3" gives 3,
                        // which shows 焦虑 with the electrocardio_measure_two icon.
                        switch (state){
                            case "HRVEnum_0":result = 0;break;
                            case "HRVEnum_1":result = 1;break;
                            case "HRVEnum_2":result = 2;break;
                            case "HRVEnum_3":result = 3;break;
                            case "HRVEnum_4":result = 4;break;
                        }
                        // Any code not listed leaves result at -1. No case matches, so the icon
                        // stays as it was and tvState shows the raw code string.
                        switch (result){
                            case 0:
                                state = "正常";
                                ivState.setBackgroundResource(R.drawable.electrocardio_measure_three);
                                break;
                            case 1:
                                state = "兴奋";
                                ivState.setBackgroundResource(R.drawable.electrocardio_measure_one);
                                break;
                            case 2:
                                state = "良好";
                                ivState.setBackgroundResource(R.drawable.electrocardio_measure_five);
                                break;
                            case 3:
                                state = "焦虑";
                                ivState.setBackgroundResource(R.drawable.electrocardio_measure_two);
                                break;
                            case 4:
                                state = "抑郁";
                                ivState.setBackgroundResource(R.drawable.electrocardio_measure_four);
                                break;
                        }
                        tvState.setText(StringUtils.emptyIfInvalid(state));
                        //心电状态的简介
                        String resumeString = module.getResume();
                        tvInfo.setText(StringUtils.emptyIfInvalid(resumeString));
                        //生理年龄
                        String ageString = module.getBiologicalAge()+"\n生理年龄";
                        // The value's length is passed as the split point. For an age of "35" the
                        // text is "35\n生理年龄" and 2 is passed, along with the sizes 22 and 12 and
                        // the two colours.
                        Spannable ageSp = AppUtils.buildTwoSizeColoredSpannable(
                                ageString, module.getBiologicalAge().length(), 22, 12, R.color.blue1e, R.color.black33);
                        tvAge.setText(ageSp);
                        //压力指数
                        String pressureString = module.getPressureIndex()+"\n压力指数";
                        Spannable pressureSp = AppUtils.buildTwoSizeColoredSpannable(
                                pressureString, module.getPressureIndex().length(), 22, 12, R.color.blue1e, R.color.black33);
                        tvPressure.setText(pressureSp);
                        //疲劳指数
                        String tiredString = module.getFatigueIndex()+"\n疲劳指数";
                        Spannable tiredSp = AppUtils.buildTwoSizeColoredSpannable(
                                tiredString, module.getFatigueIndex().length(), 22, 12, R.color.blue1e, R.color.black33);
                        tvTired.setText(tiredSp);
                        String fileId = module.getFileID();
                        // The waveform is requested only when a file id came back, so a summary
                        // without one shows no trace.
                        if (!TextUtils.isEmpty(fileId)) {
                            downloadWave(fileId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On any request error the state icon and text fall back to the no-data
                        // image and string.
                        ivState.setBackgroundResource(R.drawable.electrocardio_measure_null);
                        tvState.setText(StringUtils.emptyIfInvalid(AppUtils.getString2(R.string.null_sj)));
                    }
                });
    }

    private void downloadWave(String fileId)
    {
        // The download URL is BASE_URL plus the file path and fileId, and the call runs
        // asynchronously. Every failure path, whether an HTTP error, a transport failure or a read
        // error, ends in the same toast.
        RetrofitClient.getApiService().getByUrl(RetrofitClient.BASE_URL + "NewGTSmartDevice/fileDownload.do?fileId="+fileId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    try {
                        // bytes() reads the whole body into memory before anything is drawn.
                        byte[] bytes = body.bytes();
                        waveLoader.feed(bytes);
                    } catch (IOException e) {
                        e.printStackTrace();
                        showWaveError();
                    }
                } else {
                    showWaveError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showWaveError();
            }
        });
    }

    private void showWaveError() {
        Toast.makeText(ElectrocardioMeasureActivity.this, R.string.null_sj, Toast.LENGTH_SHORT).show();
    }


    private int scrollX = 0;

    @Override
    public void onSample(float voltage, long timeStamp) {
        try {
            // Holds the calling thread for one millisecond on every sample before the x position
            // is worked out.
            Thread.sleep(1);
            // The x position of this sample's timestamp is kept for the what 2 scroll message.
            scrollX = (int) heartView.trace.timeToX(timeStamp);
        } catch(InterruptedException e) {}
        // The sample is posted first and the scroll second, so the point is added before the view
        // scrolls to it.
        Message msg = handler.obtainMessage(1);
        msg.obj = new Object[]{voltage, timeStamp};
        msg.sendToTarget();
        handler.sendEmptyMessage(2);
    }

    @Override
    public void setStartTime(final long timeStamp) {
        // The start time is applied to heartView on the UI thread, whatever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                heartView.setLastTimeStecp(timeStamp);
            }
        });
    }


}
