/*
 * Runs the screen that creates, edits or deletes a timed reminder. readIntent takes the screen
 * title and, when one was passed, an existing reminder. initData then loads the reminder options
 * through AccurateModuleLoader and either fills the form from that reminder or picks a default
 * option. sonClick receives the clicked view id and opens the date-time or option pickers, saves,
 * or deletes. saveRemind checks the form and sends a create or an update request, depending on
 * whether remindBean is null, and closes the screen on success.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.RemindList;
import com.norvinia.ai.Module.RemindModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.RemindSettingWheelAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.ApiService;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.wheelView.widget.WheelView;
import com.norvinia.ai.rxhttp.entity.HttpResult;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CalendarRemindActivity extends BaseActivity implements View.OnClickListener {

    private WheelView wheelView;
    /**
     * Start fields hold the last values from the start picker, and end fields the end picker's;
     * saveRemind reads the text views, not these ints.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int startHour;
    private int startMinute;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int endHour;
    private int endMinute;
    /**
     * Compared with the title_calendar string in saveRemind to choose the reminder type.
     */
    private String calendarTitle;
    private PopupWindow popupWindow;
    private TextView tvTitle;
    private TextView tvSubtitle;
    private RelativeLayout rlRemind;
    /**
     * Options from the loaded module; stays null until initData's callback runs, so the option
     * picker and saveRemind must handle that.
     */
    private List<AccurateModule.RemindSettingEnumBean> remindSettingEnums;
    /**
     * Option currently chosen; null if an edited reminder's enum matched none of the loaded
     * options.
     */
    private AccurateModule.RemindSettingEnumBean remindSetting;
    /**
     * Existing reminder passed in the AGENT extra; null means the screen creates a new one.
     */
    private RemindList.RemindListBean remindBean;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.ll_add_time)
    LinearLayout llAddTime;
    @BindView(R.id.s_time)
    Switch sTime;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.btn_load)
    Button btnLoad;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_calendar_remind;
    }

    @Override
    public LoadingPage.PageState load() {
        // Reports success at once, so no loading state is shown before the form.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Uses the same key and default as readIntent, which later overwrites this from the intent
        // extras.
        calendarTitle = bundle.getString("CALENDAR_IS", AppUtils.getString2(R.string.title_calendar));
    }

    @Override
    public View initView(View view) {
        // Must run before initData, whose callback uses remindBean to choose between edit and
        // create mode.
        readIntent();
        assignTitle(1, 1, 1);
        info.setText(calendarTitle);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        llAddTime.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {
        AccurateModuleLoader.loadAccurateModuleWithCallback(this, new AccurateModuleLoader.ModuleCallback() {
            @Override
            public void onModuleLoaded(AccurateModule module) {
                remindSettingEnums = module.getRemindSettingEnum();
                // With no options, the method stops here, so even in edit mode the form stays
                // blank and the delete button stays hidden.
                if (remindSettingEnums == null || remindSettingEnums.size() <= 0) {
                    return;
                }

                if (remindBean != null) {
                    etTitle.setText(StringUtils.emptyIfInvalid(remindBean.getRemindTitle()));
                    etInfo.setText(StringUtils.emptyIfInvalid(remindBean.getRemindContent()));

                    // Converts the stored start from the server's long pattern to yyyy-MM-dd
                    // HH:mm, the form saveRemind extends with ":00" before parsing.
                    String startDate = DateUtils.formatDate("yyyy-MM-dd HH:mm",
                            DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", remindBean.getRemindStart()));
                    tvStartTime.setText(StringUtils.emptyIfInvalid(startDate));
                    String endDate = DateUtils.formatDate("yyyy-MM-dd HH:mm",
                            DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", remindBean.getRemindEnd()));
                    tvEndTime.setText(StringUtils.emptyIfInvalid(endDate));

                    String remindSettingEnum = remindBean.getRemindSettingEnum();
                    // Matches by enumId; if nothing matches, remindSetting stays null and
                    // saveRemind leaves remindSettingEnum out of the request.
                    for (AccurateModule.RemindSettingEnumBean remindSettingEnumBean : remindSettingEnums) {
                        if (remindSettingEnum != null && remindSettingEnum.equals(remindSettingEnumBean.getEnumId())) {
                            remindSetting = remindSettingEnumBean;
                            tvAddTime.setText(StringUtils.emptyIfInvalid(remindSettingEnumBean.getDescription()));
                            break;
                        }
                    }

                    // The delete button is only shown and wired in edit mode, which keeps
                    // deleteRemind's remindBean access from running on a new reminder.
                    btnLoad.setVisibility(View.VISIBLE);
                    btnLoad.setOnClickListener(CalendarRemindActivity.this);
                } else {
                    // A new reminder defaults to the second option in the list, or the only one.
                    remindSetting = remindSettingEnums.get(remindSettingEnums.size() > 1 ? 1 : 0);
                    tvAddTime.setText(StringUtils.emptyIfInvalid(remindSetting.getDescription()));
                }
            }
        });
    }

    @Override
    public void sonClick(int whichOneClick) {
        switch (whichOneClick) {
            case R.id.ll_start_time:
                // Pickers open only while isActVisible reports true.
                if (isActVisible()) {
                    DatePickerUtils.showDateTimePicker(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... object) {
                            // The picker callback passes year, month, day, hour and minute as
                            // Integer values in that order.
                            startYear = (Integer) object[0];
                            startMonth = (Integer) object[1];
                            startDay = (Integer) object[2];
                            startHour = (Integer) object[3];
                            startMinute = (Integer) object[4];
                            // Fields are joined unpadded, so hour 9 and minute 5 show as "9:5",
                            // unlike the zero-padded text set in edit mode.
                            tvStartTime.setText(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMinute);
                        }
                    });
                }
                break;
            case R.id.ll_end_time:
                if (isActVisible()) {
                    DatePickerUtils.showDateTimePicker(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... object) {
                            endYear = (Integer) object[0];
                            endMonth = (Integer) object[1];
                            endDay = (Integer) object[2];
                            endHour = (Integer) object[3];
                            endMinute = (Integer) object[4];
                            tvEndTime.setText(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMinute);
                        }
                    });
                }
                break;
            case R.id.ll_add_time:
                if (isActVisible()) {
                    DatePickerUtils.showSelectDialog(this, remindSettingEnums, new RemindSettingWheelAdapter(this), new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... object) {
                            // The select dialog returns the chosen option bean as its first value.
                            remindSetting = (AccurateModule.RemindSettingEnumBean) object[0];
                            tvAddTime.setText(remindSetting.getDescription());
                        }
                    }, 1);
                }
                break;
            // The title bar's right action saves, and the edit-mode button deletes.
            case R.id.title_right:
                saveRemind();
                break;
            case R.id.btn_load:
                deleteRemind();
                break;
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            calendarTitle = bundle.getString("CALENDAR_IS", AppUtils.getString2(R.string.title_calendar));
            // Missing or absent AGENT extra leaves remindBean null, so the screen works in create
            // mode.
            remindBean = (RemindList.RemindListBean) bundle.getSerializable("AGENT");
        }
    }

    /**
     * 删除数据
     */
    private void deleteRemind() {
        // Only reachable through btn_load, which initData wires only when remindBean is set.
        String remindId = remindBean.getRemindId();
        RetrofitClient.getFService().delRegularlyRemindInfo(remindId)
                .compose(new ResultTransformer<RemindModule>())
                .subscribe(new ProgressSubscriber<RemindModule>(this) {
                    @Override
                    public void onNext(RemindModule remindModule) {
                        handleResult(remindModule);
                    }

                    public void handleResult(RemindModule remindModule) {
                        String remindIdList = remindModule.getRemindIdList();
                        // An empty remindIdList in the reply counts as no deletion: the screen
                        // stays open with no message.
                        if (TextUtils.isEmpty(remindIdList)) return;
                        AppUtils.showToastMessage("删除成功!");
                        finish();
                    }
                });
    }

    /**
     * 保存
     */
    private void saveRemind() {
        // 标题
        String title = etTitle.getText().toString().trim();
        // Checks run in order title, start, end, then end after start, and each failure shows a
        // toast and sends nothing.
        if (TextUtils.isEmpty(title)) {
            AppUtils.showToastMessage("请输入标题~");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("remindTitle", title);

        // 备注
        String info = etInfo.getText().toString().trim();
        // An empty note is left out of the request rather than sent as an empty string.
        if (!TextUtils.isEmpty(info)) {
            map.put("remindContent", info);
        }

        // 开始时间
        String startTime = tvStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            AppUtils.showToastMessage("请选择开始时间~");
            return;
        }
        // The chosen time has minute precision, so seconds are fixed at zero for the server.
        map.put("remindStart", startTime + ":00");

        // 结束时间
        String endTime = tvEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            AppUtils.showToastMessage("请选择结束时间~");
            return;
        }

        long time1 = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", startTime + ":00").getTime();
        long time2 = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", endTime + ":00").getTime();
        // Equal times are rejected too: a start and end both at 10:00 give time2 == time1 and fail
        // the check.
        if (time2 <= time1) {
            AppUtils.showToastMessage("结束时间请选择大于开始时间~");
            return;
        }
        map.put("remindEnd", endTime + ":00");

        // 提醒
        if (remindSettingEnums != null && remindSettingEnums.size() > 0 && remindSetting != null) {
            // Sent only when options loaded and one is chosen.
            map.put("remindSettingEnum", remindSetting.getEnumId());
        }

        // 类型
        map.put("remindTypeEnum", AppUtils.getString2(R.string.title_calendar).equals(calendarTitle)
                ? "remindTypeEnum_1" : "remindTypeEnum_2");

        Observable<HttpResult<RemindModule>> observable = null;
        ApiService apiService = RetrofitClient.getFService();
        // No existing reminder means create; otherwise the same map plus remindId is sent as an
        // update.
        if (remindBean == null) {
            observable = apiService.setRegularlyRemind(map);
        } else {
            map.put("remindId", remindBean.getRemindId());
            observable = apiService.upRegularlyRemindInfo(map);
        }

        observable.compose(new ResultTransformer<RemindModule>())
                .subscribe(new ProgressSubscriber<RemindModule>(this) {
                    @Override
                    public void onNext(RemindModule remindModule) {
                        handleResult(remindModule);
                    }

                    // Any successful reply is treated as done, without checking its content.
                    public void handleResult(RemindModule remindModule) {
                        AppUtils.showToastMessage("完成");
                        finish();
                    }
                });
    }
}
