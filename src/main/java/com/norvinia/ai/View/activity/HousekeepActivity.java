/*
 * Shows the home screen for the user's bound watch: a header with avatar, nickname and unique
 * code, and a grid of health modules that open detail screens. The watch id kept in preferences is
 * sent to the device home request. Its response replaces that id, sets the firmware kind, phone
 * and code, and rebuilds the grid for that kind. A separate equipment list request fills
 * boundDevice, which the electron button needs. Scanning a QR code either sends a tagged payload
 * to the server or binds a new watch, after which the header and device list are reloaded; both
 * are also reloaded when the screen resumes.
 */
package com.norvinia.ai.View.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.EquipmentList;
import com.norvinia.ai.Module.Housekeep;
import com.norvinia.ai.Module.HousekeepModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.WatchScan;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.HousekeepAdapter;
import com.norvinia.ai.View.activity.map.RescueActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.AdaptationGridView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class HousekeepActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_autograph)
    TextView tvAutograph;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.gv)
    AdaptationGridView gv;
    @BindView(R.id.civ_head)
    ImageView civHead;
    @BindView(R.id.ib_electron)
    ImageButton ibElectron;
    /**
     * Starts empty. It is read from preferences under WATCH_ID in initData and refreshHousekeep,
     * replaced by each device home response, and put into the bundle of every screen opened from
     * the grid.
     */
    private String watchId = "";
    /**
     * Firmware kind from the last device home response. deviceFirmEnum_1 and deviceFirmEnum_2
     * choose the avatar, the module set and what the electron button does.
     */
    private String deviceFirmEnum = "";
    /**
     * An empty phone means none is bound to the watch: initData then prompts for one, and the
     * heart rate and blood pressure modules show the bind dialog instead of their screens.
     */
    private String watchPhone = "";
    private String uniqueCode;
    private HousekeepAdapter moduleAdapter;
    /**
     * Holds the equipment list entry matching watchId with contactOneEnum_0, or null. The electron
     * button passes it as AGENT to the edit screen.
     */
    public EquipmentList.FutureBean boundDevice;

    @Override
    public int getLayout() {
        return R.layout.activity_housekeep;
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public void initData() {
        // The header is reset to the placeholder and blank texts before the request, so nothing
        // from an earlier watch stays visible until the response binds new values.
        Glide.with(this).load("").placeholder(R.drawable.tx).into(civHead);
        tvName.setText("");
        tvAutograph.setText("");
        watchId = PreferenceUtils.getString("WATCH_ID", "");
        // The two requests run independently. bindEquipmentList compares against watchId as it
        // stands when its own response arrives, which is the stored id unless the device home
        // response has already replaced it.
        loadEquipmentList();
        RetrofitClient.getFService()
                .deviceHome(watchId)
                .compose(new ResultTransformer<Housekeep>())
                .subscribe(new ProgressSubscriber<Housekeep>(this) {
                    @Override
                    public void onNext(Housekeep o) {
                        bindHousekeep(o);
                        // This check runs after bindHousekeep, so it sees the phone from this
                        // response; refreshHousekeep leaves this prompt out.
                        if (TextUtils.isEmpty(watchPhone)) {
                            showBindPhoneDialog();
                        }
                    }
                });
    }

    @Override
    public View initView(View view) {
        assignTitle(1, R.string.em_title, R.string.housekeep_title);
        ibAdd.setOnClickListener(this);
        ibElectron.setOnClickListener(this);
        // Until the first response, the grid shows the nine-module deviceFirmEnum_1 set;
        // bindHousekeep then rebuilds it for the actual kind.
        initModules("deviceFirmEnum_1");
        return view;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void sonClick(int id) {
        switch (id) {
            case R.id.title_right://设备管理
                startActivityForResult(EquipmentManageActivity.class, null, 3);
                break;
            case R.id.ib_add:
                // The scanner opens only when checkAndRequest returns true, and its text comes
                // back through onActivityResult.
                if (PermissionHelper.checkAndRequest(this, AppConfig.CAMERA_PERMISSIONS, "摄像头", true)) {
                    startActivityForResult(new Intent(this, SweepZbarActivity.class), 0);
                }
                break;
            case R.id.ib_electron:
                // Only deviceFirmEnum_1 watches open the edit screen, and only once the equipment
                // list has set boundDevice. Every other kind, including the empty value before any
                // response, gets the same toast.
                if ("deviceFirmEnum_1".equals(deviceFirmEnum)) {
                    if (boundDevice != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("AGENT", boundDevice);
                        AppUtils.navigateToWithArgs(this, ReviseEquipmentActivity.class, false, bundle);
                    } else {
                        AppUtils.showToastMessage(AppUtils.getString2(R.string.housekeep_magnage));
                    }
                } else if ("deviceFirmEnum_2".equals(deviceFirmEnum)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.housekeep_magnage_a1));
                } else {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.housekeep_magnage_a1));
                }
                break;
        }
    }

    /**
     * 刷新数据
     */
    private void refreshHousekeep() {
        // This is the same reset and request as initData, minus the bind-phone prompt, so
        // returning to the screen does not reopen the dialog.
        Glide.with(this).load("").placeholder(R.drawable.tx).into(civHead);
        tvName.setText("");
        tvAutograph.setText("");
        watchId = PreferenceUtils.getString("WATCH_ID", "");
        RetrofitClient.getFService()
                .deviceHome(watchId)
                .compose(new ResultTransformer<Housekeep>())
                .subscribe(new ProgressSubscriber<Housekeep>(this, true, false) {
                    @Override
                    public void onNext(Housekeep o) {
                        bindHousekeep(o);
                    }
                });
    }

    /**
     * 获取设备管理
     */
    private void loadEquipmentList() {
        RetrofitClient.getFService()
                .getHealthManagerInfo()
                .compose(new ResultTransformer<EquipmentList>())
                .subscribe(new ProgressSubscriber<EquipmentList>(this, true, false) {
                    @Override
                    public void onNext(EquipmentList o) {
                        bindEquipmentList(o);
                    }

                    // The first entry with a matching watch id decides: contactOneEnum_0 keeps it
                    // and any other value clears boundDevice. With a null or empty list, or no
                    // match, boundDevice is cleared.
                    private void bindEquipmentList(EquipmentList o) {
                        boundDevice = null;
                        List<EquipmentList.FutureBean> future = o.getFuture();
                        if (future != null && future.size() > 0) {
                            for (EquipmentList.FutureBean futureBean : future) {
                                if (watchId.equals(futureBean.getWatchId())) {
                                    if (futureBean.getContactOneEnum().equals("contactOneEnum_0")) {
                                        boundDevice = futureBean;
                                        return;
                                    } else {
                                        boundDevice = null;
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh and the equipment list are skipped while views are unbound (initData loads
        // them first); otherwise they reload on every return to this screen.
        if (tvName != null) {
            refreshHousekeep();
            loadEquipmentList();
        }
    }

    /**
     * Copies the response into the fields that the grid, the buttons and the bind dialog read. The
     * watch id is saved back to preferences, so later refreshes use the id the server returned
     * rather than the one that was sent.
     */
    private void bindHousekeep(Housekeep o) {
        watchId = o.getWatchId();
        PreferenceUtils.remove2("WATCH_ID");
        PreferenceUtils.saveString("WATCH_ID", watchId);
        deviceFirmEnum = o.getDeviceFirmEnum();
        watchPhone = o.getWatchPhone();
        uniqueCode = o.getUniqueCode();
        // deviceFirmEnum_1 and deviceFirmEnum_2 use bundled images; any other kind loads the head
        // image from the response, with the same placeholder.
        if ("deviceFirmEnum_1".equals(deviceFirmEnum)) {
            Glide.with(this).load(R.drawable.housekeep_k1)
                    .placeholder(R.drawable.tx)
                    .dontAnimate()
                    .into(civHead);
        } else if ("deviceFirmEnum_2".equals(deviceFirmEnum)) {
            Glide.with(this).load(R.drawable.housekeep_a1)
                    .placeholder(R.drawable.tx)
                    .dontAnimate()
                    .into(civHead);
        } else {
            Glide.with(this).load(o.getDeviceHead())
                    .placeholder(R.drawable.tx)
                    .dontAnimate()
                    .into(civHead);
        }
        // The nickname also acts as the bound-device flag: the grid's click handler refuses every
        // module while this text is blank.
        tvName.setText(o.getWatchNickName());
        tvAutograph.setText(o.getUniqueCode());
        // Builds a new adapter and click handler, both of which capture this kind.
        initModules(deviceFirmEnum);
    }

    private void showBindPhoneDialog() {
        // Confirm opens the watch bind screen with watchId as it is at that moment; cancel does
        // nothing.
        DialogUtils.showDeleteDialog(this, AppUtils.getString2(R.string.watch_bind_phone_dialog), null, null, new DialogUtils.DialogListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putString("WATCH_ID", watchId);
                AppUtils.navigateToWithArgs(mAct, WatchBindActivity.class, false, bundle);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 初始化模块
     */
    private void initModules(String firmEnum) {
        // The list is final because the click listener reads names from it by position. The six
        // shared modules come first, and deviceFirmEnum_1 appends three more, giving nine entries
        // instead of six.
        final ArrayList<HousekeepModule> modules = new ArrayList<HousekeepModule>();
        modules.add(new HousekeepModule(R.drawable.qqdh, AppUtils.getString2(R.string.housekeep_kinship_phone)));
        modules.add(new HousekeepModule(R.drawable.jiuydw, AppUtils.getString2(R.string.housekeep_rescue_positioning)));
        modules.add(new HousekeepModule(R.drawable.jkjib, AppUtils.getString2(R.string.housekeep_health_step)));
        modules.add(new HousekeepModule(R.drawable.yoytx, AppUtils.getString2(R.string.housekeep_medicine_remind)));
        modules.add(new HousekeepModule(R.drawable.cccl, AppUtils.getString2(R.string.housekeep_blood_pressure)));
        modules.add(new HousekeepModule(R.drawable.xlcll, AppUtils.getString2(R.string.housekeep_hr)));
        if ("deviceFirmEnum_1".equals(firmEnum)) {
            modules.add(new HousekeepModule(R.drawable.axsm, AppUtils.getString2(R.string.housekeep_leisurely)));
            modules.add(new HousekeepModule(R.drawable.shuju, AppUtils.getString2(R.string.housekeep_electrocardio)));
            modules.add(new HousekeepModule(R.drawable.fangchan, AppUtils.getString2(R.string.housekeep_atrial_fibrillation)));
        }
        moduleAdapter = new HousekeepAdapter(modules, this);
        gv.setAdapter(moduleAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("".equals(tvName.getText().toString().trim())) {
                    AppUtils.showToastMessage("请先绑定设备！");
                } else {
                    String name = modules.get(position).getName();
                    // navigation stays null when fastClick returns false or when the name matches
                    // no case, and then nothing opens.
                    Class navigation = null;
                    Bundle bundle = new Bundle();
                    // watchId and uniqueCode are read at click time, while firmEnum is the kind
                    // this grid was built with.
                    bundle.putString("WATCH_ID", watchId);
                    bundle.putString("WATCH_IS", firmEnum);
                    bundle.putString("WATCH_CODE", uniqueCode);
                    if (fastClick()) {
                        // Modules are matched by their displayed text, so these literals must
                        // equal the resource strings used above; a name that equals none of them
                        // opens nothing.
                        switch (name) {
                            case "心率测量":
                                // Heart rate and blood pressure also need the watch phone; without
                                // it the bind dialog appears and no screen opens.
                                bundle.putString("WATCH_PHONE", watchPhone);
                                if (TextUtils.isEmpty(watchPhone)) {
                                    showBindPhoneDialog();
                                    return;
                                }
                                navigation = HeartRateActivity.class;
                                break;
                            case "血压测量":
                                bundle.putString("WATCH_PHONE", watchPhone);
                                if (TextUtils.isEmpty(watchPhone)) {
                                    showBindPhoneDialog();
                                    return;
                                }
                                navigation = BloodPressureActivity.class;
                                break;
                            case "用药提醒":
                                // The calendar screen is told its purpose through CALENDAR_IS, set
                                // to the medicine reminder name.
                                bundle.putString("CALENDAR_IS", AppUtils.getString2(R.string.housekeep_medicine_remind));
                                navigation = CalendarActivity.class;
                                break;
                            case "安心睡眠":
                                navigation = SleepActivity.class;
                                break;
                            case "亲情电话":
                                navigation = FeelingCallActivity.class;
                                break;
                            case "救援定位":
                                // Rescue positioning opens only when the location permission check
                                // returns true; otherwise the click ends here.
                                if (PermissionHelper.checkAndRequest(HousekeepActivity.this, AppConfig.LOCATION_PERMISSIONS, "定位", true)) {
                                    navigation = RescueActivity.class;
                                } else {
                                    return;
                                }
                                break;
                            case "血糖测量":
                                navigation = BloodSugarActivity.class;
                                if (navigation != null) {
                                    AppUtils.showToastMessage("敬请期待！");
                                    return;
                                }
                                break;
                            case "心电测量":
                                navigation = ElectrocardioMeasureActivity.class;
                                break;
                            case "体温测量":
                                navigation = TemperatureActivity.class;
                                break;
                            case "房颤测量":
                                navigation = AtrialActivity.class;
                                break;
                            case "健康计步":
                                navigation = StepCountActivity.class;
                                break;
                        }
                    }
                    if (navigation != null) {
                        AppUtils.navigateToWithArgs(HousekeepActivity.this, navigation, false, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code: RESULT_OK carries the scanner text in the extras under
        // result, while a result code of 3 only refreshes the header.
        switch (resultCode) {
            case Activity.RESULT_OK:
                String result = data.getExtras().getString("result");
                String REQUEST = "";
                // The tag is the text before the last backslash. For "QR_NORVINIA_IS\abc", zhu is
                // 12, REQUEST is "QR_NORVINIA_IS" and the payload is "abc". A backslash at index 0,
                // or none, leaves REQUEST empty.
                int zhu = result.lastIndexOf("\\");
                if (zhu != -1 && zhu != 0) {
                    REQUEST = result.substring(0, zhu);
                }
                // For a tagged code, the text after the backslash goes to scanQRCode, and a
                // successful response shows only a fixed toast.
                if ("QR_NORVINIA_IS".equals(REQUEST)) {
                    String substring = result.substring(zhu + 1, result.length());
                    RetrofitClient.getFService()
                            .scanQRCode(substring)
                            .compose(new ResultTransformer<InfoModule>())
                            .subscribe(new ProgressSubscriber<InfoModule>(this) {
                                @Override
                                public void onNext(InfoModule o) {
                                    showInfo(o);
                                }

                                private void showInfo(InfoModule o) {
                                    AppUtils.showToastMessage(AppUtils.getString2(R.string.qr_info_tv));
                                }
                            });
                } else {
                    // Any other code binds a watch. A 15-character result is sent whole as a
                    // deviceFirmEnum_2 code; otherwise the text after the last '=' is sent as
                    // deviceFirmEnum_1. For example, "a?id=42" sends "42", and text with no '=' is
                    // sent whole, since lastIndexOf gives -1. This local kind leaves the field
                    // unchanged; the field is set when the refresh response arrives.
                    String substring = "";
                    String deviceFirmEnum = "deviceFirmEnum_1";
                    if (result.length() == 15) {
                        deviceFirmEnum = "deviceFirmEnum_2";
                        substring = result;
                    } else {
                        int appNo = result.lastIndexOf("=");
                        substring = result.substring(appNo + 1, result.length());
                    }
                    RetrofitClient.getFService()
                            .byQRBindEquipment(substring, deviceFirmEnum)
                            .compose(new ResultTransformer<WatchScan>())
                            .subscribe(new ProgressSubscriber<WatchScan>(this) {
                                @Override
                                public void onNext(WatchScan o) {
                                    bindWatchScan(o);
                                }

                                @Override
                                public void onCompleted() {
                                    super.onCompleted();
                                }

                                @Override
                                public void onError(HttpException2 e) {
                                    super.onError(e);
                                }

                                private void bindWatchScan(WatchScan o) {
                                    // The new id is stored before refreshing because
                                    // refreshHousekeep reads it from preferences. The device list
                                    // is loaded again for it, as the one loaded on return to this
                                    // screen may have matched the previous watch.
                                    PreferenceUtils.remove2("WATCH_ID");
                                    PreferenceUtils.saveString("WATCH_ID", o.getWatchId());
                                    AppUtils.showToastMessage("绑定成功！");
                                    refreshHousekeep();
                                    loadEquipmentList();
                                }
                            });
                }
                break;
            case 3:
                refreshHousekeep();
                break;
        }
    }
}
