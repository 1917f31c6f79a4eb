/*
 * Binds a device name string to an image-only row: the switch picks a background drawable for the
 * single ImageView and makes the image itself clickable. Two names open HousekeepActivity, one
 * opens ActActivity with a small agent object, and one opens ElectrocardioActivity once the
 * Bluetooth permission checks pass. Names are matched exactly, and a name that matches no case
 * leaves the image's drawable and listener as they were last set.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obrozo.connection.TgStreamReader;
import com.norvinia.ai.Module.AivModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.HousekeepActivity;
import com.norvinia.ai.View.activity.electrocardio.ElectrocardioActivity;
import com.norvinia.ai.View.activity.find.ActActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PermissionHelper;

/**
 * 配备holder展示
 */
public class EquipmentTwoHolder extends RecyclerItemHolder<String> {
    @BindView(R.id.iv)
    ImageView iv;

    public EquipmentTwoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Activity activity, String item) {
        super.bindData(activity, item);
        String hardwareName = item;
        switch (hardwareName){
            case "健康管家":
                iv.setBackground(AppUtils.getDrawable2(R.drawable.shebei_two));
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.navigateTo(activity,HousekeepActivity.class,false);
                    }
                });
                break;
            case "卫心医生":
                iv.setBackground(AppUtils.getDrawable2(R.drawable.shebei_three));
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Two gates run in order. First the helper call must return true; then
                        // BLUETOOTH itself must be granted. If it is not, BLUETOOTH and
                        // BLUETOOTH_ADMIN are requested with request code 1 and nothing opens on
                        // this click, so the user has to tap again after granting.
                        if (PermissionHelper.checkAndRequest(activity,AppConfig.BLUETOOTH_PERMISSIONS,"蓝牙",true)){
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN}, 1);
                            }else {
                                // The console log redirect runs just before navigation, and only
                                // on the path where both permission checks passed.
                                TgStreamReader.redirectConsoleLogToDocumentFolder();
                                AppUtils.navigateTo(activity, ElectrocardioActivity.class, false);
                            }
                        }
                    }
                });
                break;
            case "颐指护士":
                iv.setBackground(AppUtils.getDrawable2(R.drawable.shebei_four));
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    // Only the title is set on the new AivModule. It travels in the bundle as a
                    // Serializable under "AGENT", so the receiving screen gets whatever else the
                    // no-argument constructor leaves in it.
                    AivModule aivModule = new AivModule();
                    aivModule.setTitle("颐指护士");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AGENT",aivModule);
                    AppUtils.navigateToWithArgs(activity, ActActivity.class,false,bundle);
                    }
                });
                break;
            case "k1智能手表":
                iv.setBackground(AppUtils.getDrawable2(R.drawable.shebei_one));
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.navigateTo(activity,HousekeepActivity.class,false);
                    }
                });
                break;
        }
    }
}
