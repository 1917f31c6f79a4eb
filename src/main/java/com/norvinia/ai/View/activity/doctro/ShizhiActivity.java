/*
 * Shows the signed-in doctor's head image and name, and offers profile, log-out and switch
 * actions. initView finds the views. initData wires the clicks and requests the doctor info for
 * "appTypeEnum_0"; the callback loads the head URL with Glide and sets the name. sonClick opens
 * DoctorpersonalActivity from the profile row. It asks for confirmation before logging out and
 * closing, and asks again before calling UserSessionManager.login with "appTypeEnum_1".
 */
package com.norvinia.ai.View.activity.doctro;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.bean.DoctroBean;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.UserSessionManager;

public class ShizhiActivity extends BaseActivity {
    public static ChangeQuickRedirect $globalPatchRedirect;
    private CircleImageView headImage;
    private TextView nameView;
    private TextView phoneView;
    private TextView infoView;
    private Button logoutButton;
    private Button changeButton;
    private LinearLayout profileLayout;
    private RecyclerView recyclerView;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shizhi;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View successView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{successView}, this, $globalPatchRedirect, false, 1310, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            assignTitle(1, 0, R.string.doctro_number);
            headImage = (CircleImageView) successView.findViewById(R.id.icon_head);
            nameView = (TextView) successView.findViewById(R.id.tv_name);
            phoneView = (TextView) successView.findViewById(R.id.tv_phone);
            logoutButton = (Button) successView.findViewById(R.id.button);
            changeButton = (Button) successView.findViewById(R.id.button_change);
            // initData and the request callback use these fields, so initView must have run first.
            profileLayout = (LinearLayout) successView.findViewById(R.id.lt_1);
            return successView;
        }
    }

    @Override
    public void initData() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1311, new Class[0], Void.TYPE).isSupported) {
            logoutButton.setOnClickListener(this);
            changeButton.setOnClickListener(this);
            profileLayout.setOnClickListener(this);
            (RetrofitClient.getFService())
                    .getDoctorInfo("appTypeEnum_0")
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(this, false) {
                        public static ChangeQuickRedirect $globalPatchRedirect;

                        @Override
                        public void onNext(Object info) {
                            showDoctor((DoctroBean) info);
                        }

                        public void showDoctor(DoctroBean doctroInfo) {
                            if (!PatchProxy.proxy(new Object[]{doctroInfo}, this, $globalPatchRedirect, false, 1313, new Class[]{DoctroBean.class}, Void.TYPE).isSupported) {
                                // The phone number is read, but only the name and head image are
                                // put on screen.
                                String name = doctroInfo.getNickName();
                                String phone = doctroInfo.getCellPhone();
                                String headUrl = doctroInfo.getHeadPortraitUrl();
                                // Glide is bound to this activity, so the image load follows the
                                // activity's lifecycle.
                                Glide.with(ShizhiActivity.this).load(headUrl).into(headImage);
                                nameView.setText(name);
                            }
                        }

                        @Override
                        public void onError(HttpException2 e) {
                            if (!PatchProxy.proxy(new Object[]{e}, this, $globalPatchRedirect, false, 1314, new Class[]{HttpException2.class}, Void.TYPE).isSupported) {
                                super.onError(e);
                            }
                        }
                    });
        }
    }


    @Override
    public void sonClick(int id) {
        if (!PatchProxy.proxy(new Object[]{id}, this, $globalPatchRedirect, false, 1312, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (id) {
                case R.id.lt_1:
                    startActivity(DoctorpersonalActivity.class);
                    break;
                case R.id.button:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否退出");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect $globalPatchRedirect;

                        public void onClick(DialogInterface dialog, int which) {
                            if (!PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, $globalPatchRedirect, false, 1315, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                // The session is cleared first, and then this page finishes.
                                UserSessionManager.logout2(ShizhiActivity.this);
                                finish();
                            }
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public static ChangeQuickRedirect $globalPatchRedirect;

                        // The cancel listener does nothing; the dialog closes on its own when the
                        // button is pressed.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                    break;
                case R.id.button_change:
                    // Only the message text is supplied; the title and the two button texts are
                    // passed as null.
                    DialogUtils.showTitledDeleteDialog(
                            ShizhiActivity.this,
                            null, AppUtils.getString2(R.string.setting_user_dialog),
                            null, null, new DialogUtils.DialogListener() {
                                public static ChangeQuickRedirect $globalPatchRedirect;

                                @Override
                                public void onConfirm() {
                                    if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1316, new Class[0], Void.TYPE).isSupported) {
                                        // Only the confirm path starts the login for
                                        // "appTypeEnum_1". Unlike logout, this page is not
                                        // finished here.
                                        UserSessionManager.login(ShizhiActivity.this, "appTypeEnum_1");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    break;
            }
        }
    }
}
