/*
 * Edits a device that arrives in the launch bundle under "AGENT". initView fills the nickname and
 * phone fields. For devices whose firm enum is deviceFirmEnum_1 it also shows the fence location
 * and two switches; otherwise it hides the fence row. Tapping the location opens
 * EquipmentMapActivity with request code 3, and the device it returns replaces the held one. The
 * title's right button validates the fields, then posts the update, shows a toast and finishes.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.EquipmentList;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.SlideAnimations;

import java.util.HashMap;

//修改设备
public class ReviseEquipmentActivity extends BaseActivity {

    @BindView(R.id.ed_number)
    ContainsEmojiEditText edNumber;
    @BindView(R.id.ed_nike)
    ContainsEmojiEditText edNike;
    @BindView(R.id.s_location)
    Switch sLocation;
    @BindView(R.id.s_receive)
    Switch sReceive;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Must be non-null from initParam onward, because initView and submitChanges dereference it
     * without checks. It is replaced when the map screen returns a result.
     */
    private EquipmentList.FutureBean equipment;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_equipment;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // The bundle is read without a null check, so the launcher has to supply it with the
        // "AGENT" entry.
        equipment = (EquipmentList.FutureBean) bundle.getSerializable("AGENT");
    }

    /**
     * 初始化内容View
     */
    @Override
    public View initView(View view) {
        assignTitle(1, 1, R.string.title_add_e);
        String watchNickName = equipment.getWatchNickName();
        // Only non-empty values are written, so an empty nickname or phone leaves the field as the
        // layout defines it.
        if (!TextUtils.isEmpty(watchNickName)) {
            edNike.setText(watchNickName);
        }
        String watchPhone = equipment.getWatchPhone();
        if (!TextUtils.isEmpty(watchPhone)) {
            edNumber.setText(watchPhone);
        }

        //有电子围栏
        if ("deviceFirmEnum_1".equals(equipment.getDeviceFirmEnum())) {
            // 非空使用
            String fenceLocation = equipment.getFenceLocation();
            if (!TextUtils.isEmpty(fenceLocation)) {
                tvLocation.setText(fenceLocation);
            } else {
                tvLocation.setText(AppUtils.getString2(R.string.add_e_location_null));
            }

            //设置开关状态
            String fenceStatusEnum = equipment.getFenceStatusEnum();
            if (!TextUtils.isEmpty(fenceStatusEnum)) {
                // onoffEnum_0 means the fence is on. Any other non-empty value, and an empty one,
                // leaves the switch off. This matches the mapping used when submitting.
                if ("onoffEnum_0".equals(fenceStatusEnum)) {
                    //开
                    sLocation.setChecked(true);
                    tvLocation.setVisibility(View.VISIBLE);
                    TranslateAnimation translateAnimation = SlideAnimations.createSlideInFromTop();
                    tvLocation.startAnimation(translateAnimation);
                } else {
                    sLocation.setChecked(false);
                }
            } else {
                sLocation.setChecked(false);
            }

            String fenceMsgEnum = equipment.getFenceMsgEnum();
            if (!TextUtils.isEmpty(fenceMsgEnum)) {
                // whetherEnum_0 turns the message switch on. An empty value leaves the switch at
                // its layout default.
                if ("whetherEnum_0".equals(fenceMsgEnum)) {
                    sReceive.setChecked(true);
                } else {
                    sReceive.setChecked(false);
                }
            }
            //围栏的开关监听
            sLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tvLocation.setVisibility(View.VISIBLE);
                        TranslateAnimation translateAnimation = SlideAnimations.createSlideInFromTop();
                        tvLocation.startAnimation(translateAnimation);
                    } else {
                        //隐藏
                        TranslateAnimation translateAnimation = SlideAnimations.createSlideOutUp();
                        tvLocation.startAnimation(translateAnimation);
                        tvLocation.setVisibility(View.GONE);
                    }
                }
            });

            //围栏的监听事件
            tvLocation.setOnClickListener(this);
        } else {
            //不显示围栏开关
            llTwo.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void initData() {

    }

    /***
     * title及点击事件
     */
    @Override
    public void sonClick(int i) {
        switch (i) {
            case R.id.title_right:
                //提交修改
                submitChanges();
                break;
            case R.id.tv_location:
                //围栏
                Bundle bundle = new Bundle();
                bundle.putSerializable("AGENT_EM", equipment);
                // Request code 3 must match the case in onActivityResult, or the returned device
                // is ignored.
                startActivityForResult(EquipmentMapActivity.class, bundle, 3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                // resultCode is not checked. Any result that carries extras with "AGENT_EM"
                // replaces equipment, and the location text changes only when the new fence
                // location is non-empty.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        equipment = (EquipmentList.FutureBean) extras.getSerializable("AGENT_EM");
                        if (!TextUtils.isEmpty(equipment.getFenceLocation())) {
                            tvLocation.setText(equipment.getFenceLocation());
                        }
                    }
                }
                break;
        }
    }

    //提交修改
    private void submitChanges() {
        // watchId always comes from the current equipment, including one returned by the map
        // screen.
        HashMap<String, Object> param = new HashMap();
        String nickName = edNike.getText().toString().trim();
        String watchId = equipment.getWatchId();
        param.put("watchId", watchId);
        // The nickname is checked before the phone. The first empty field shows a toast and
        // returns, and no request is sent.
        if (!TextUtils.isEmpty(nickName)) {
            param.put("watchNickName", nickName);
        } else {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.hint_nike));
            return;
        }

        String mobile = edNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(mobile)) {
            param.put("watchPhone", mobile);
        } else {
            AppUtils.showToastMessage("请输入设备绑定手机号！");
            return;
        }

        //围栏
        String fence = sLocation.isChecked() ? "onoffEnum_0" : "onoffEnum_1";
        param.put("fenceStatusEnum", fence);
        // the fence message switch, read back as it is shown
        param.put("fenceMsgEnum", sReceive.isChecked() ? "whetherEnum_0" : "whetherEnum_1");

        // A successful response shows a toast and closes the screen without setting a result.
        // onError only delegates to ProgressSubscriber.
        RetrofitClient.getFService().updateDeviceInfo(param).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber<Object>(this) {
            @Override
            public void onNext(Object o) {
                handleInfoModule((InfoModule) o);
            }

            public void handleInfoModule(InfoModule infoModule) {
                AppUtils.showToastMessage("修改完成！");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
