/*
 * Home screen for a doctor user: it wires the header, banner and menu views to other screens,
 * shows the doctor's avatar, and on each resume asks the server for version info that may start an
 * in-app APK download. Incoming IM messages go from the receive listener to handler2, which looks
 * up the sender and keeps a newest-first sender list in preferences under "SPECIALIST". A local
 * "OUT_LOADING" broadcast logs the user out, and two back presses within two seconds disconnect IM
 * and kill the process. initData fills the view fields that initListeners and initViews
 * dereference, so it has to run before them.
 */
package com.norvinia.ai.View.activity.doctro;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.CalendarActivity;
import com.norvinia.ai.View.activity.LoadingActivity;
import com.norvinia.ai.base.basic.BaseActivity2;
import com.norvinia.ai.bean.DoctroBean;
import com.norvinia.ai.bean.UserBeanList;
import com.norvinia.ai.bean.Vesion;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.TimeUtils;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DoctorFristActivity extends BaseActivity2 {

    private LinearLayout online_know;
    private RadioButton rb_outpatients;
    private RadioButton rb_drugstore;
    /**
     * The what code of the delayed reset message; handler2 handles what=1 by setting count back to
     * 0, which closes the double-press exit window.
     */
    protected int MSG_EXIT = 1;
    /**
     * Back presses since the last reset. The first press arms a two-second window, and a second
     * press inside it exits the app.
     */
    protected int count;
    private LinearLayout l1_video;
    private TextView title_right;
    private RadioButton rb_specialist;
    private CircleImageView iv_icon;
    private String headPortraitUrl;
    private ProgressDialog progress;
    /**
     * Handle of the running xUtils download. downloadApk sets it, and the dialog's cancel button
     * calls cancel on it.
     */
    private org.xutils.common.Callback.Cancelable cancelable;
    private LinearLayout ll_head;
    private RadioButton rb_huanzhe;
    private RadioButton rb_bespoke;
    private XBanner banner_1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctro_frister;
    }

    @Override
    public void initListeners() {
        online_know.setOnClickListener(this);
        rb_outpatients.setOnClickListener(this);
        rb_drugstore.setOnClickListener(this);
        l1_video.setOnClickListener(this);
        title_right.setOnClickListener(this);
        rb_specialist.setOnClickListener(this);
        ll_head.setOnClickListener(this);
        rb_huanzhe.setOnClickListener(this);
        rb_bespoke.setOnClickListener(this);
        // Non-null messages are wrapped in an android.os.Message with what=0 and passed to
        // handler2, which does the sender lookup and list update. The listener itself always
        // returns false.
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(io.rong.imlib.model.Message message, int i) {
                if (message != null) {
                    Message msg = Message.obtain();
                    msg.obj = message;
                    msg.what = 0;
                    handler2.sendMessage(msg);
                }
                return false;
            }
        });
        iv_icon.setOnClickListener(this);
        rb_huanzhe.setOnClickListener(this);
        rb_bespoke.setOnClickListener(this);
    }

    @Override
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                Intent intent = new Intent(this, DoctorpersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.rb_bespoke:
                //我的预约
                openActivity(CalendarActivity.class);
                break;
            case R.id.rb_huanzhe:
                openActivity(MypatientActivity.class);
                break;
            case R.id.title_right:
                openActivity(ShizhiActivity.class);
                break;
            case R.id.rb_outpatients:
                openActivity(DoctorMessageActivity.class);
                break;
            case R.id.rb_drugstore:
                openActivity(MypatientActivity.class);
                break;
            case R.id.rb_specialist:
                openActivity(MymoneyActivity.class);
                break;
            case R.id.l1_video:
                openActivity(VedioActivity.class);
                break;
            case R.id.online_know:
                openActivity(OnlineActivity.class);
                break;
            default:
                break;
        }

    }

    /*申请相机和录音权限，并监听退出登录广播*/
    private void initRY() {
        // Each permission is checked and requested on its own, both with request code 1, so each
        // one that is missing gets its own request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }

        // Unregistering before registering keeps the receiver registered only once, even if initRY
        // runs again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("OUT_LOADING"));

    }

    @Override
    public void initData() {
        AppUtils.setStatusBarMode(this, 103);
        ll_head = (LinearLayout) findViewById(R.id.ll_head);
        banner_1 = (XBanner) findViewById(R.id.banner_1);
        online_know = (LinearLayout) findViewById(R.id.online_know);
        rb_outpatients = (RadioButton) findViewById(R.id.rb_outpatients);
        rb_drugstore = (RadioButton) findViewById(R.id.rb_drugstore);
        l1_video = (LinearLayout) findViewById(R.id.l1_video);
        title_right = (TextView) findViewById(R.id.title_right);
        rb_specialist = (RadioButton) findViewById(R.id.rb_specialist);
        rb_specialist = (RadioButton) findViewById(R.id.rb_specialist);
        iv_icon = (CircleImageView) findViewById(R.id.iv_icon);
        rb_huanzhe = (RadioButton) findViewById(R.id.rb_huanzhe);
        rb_bespoke = (RadioButton) findViewById(R.id.rb_bespoke);
    }

    @Override
    public void onBackPressed() {
        // The first press shows the hint and schedules MSG_EXIT 2000 ms later. A second press
        // before that message arrives sees count at 2, drops the pending reset, disconnects IM and
        // kills the process. For example, presses 1.5 s apart exit, while presses 3 s apart do
        // not, because the reset has already set count to 0.
        count++;
        if (count < 2) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.key_stop));
            handler2.sendEmptyMessageDelayed(MSG_EXIT, 2000);
        } else {
            handler2.removeMessages(MSG_EXIT);
            RongIM.getInstance().disconnect();

            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Runs for the local "OUT_LOADING" broadcast registered in initRY. It clears the login state
     * and then navigates to LoadingActivity.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserUtils.LoginOut(DoctorFristActivity.this);
            AppUtils.navigateTo(DoctorFristActivity.this, LoadingActivity.class, true);
        }
    };
    /**
     * Handles only what=6, which the version check in onResume posts with a Vesion object.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 6://检测版本信息
                    Vesion vesion = (Vesion) msg.obj;
                    String inVersionNum = vesion.getInVersionNum();
                    // If the version number is not an integer, the exception is swallowed and no
                    // update is offered. Only a value above 4 opens the dialog and starts the
                    // download. initProgerss has to run first because downloadApk's callbacks show
                    // and update progress.
                    try {
                        int parseInt = Integer.parseInt(inVersionNum);
                        if (parseInt > 4) {
                            initProgerss(vesion);
                            downloadApk(vesion);
                        }
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initViews() {
        resumeDate();
        // The same drawable is added three times. The adapter looks up each banner position in
        // this list and loads it through Glide.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.xband);
        list.add(R.drawable.xband);
        list.add(R.drawable.xband);
        banner_1.setData(list);
        banner_1.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                Glide.with(DoctorFristActivity.this).load(list.get(position)).into((ImageView) view);
            }
        });

        initRY();
    }

    /*0：把消息发送者存到专家列表首位；1：重置返回键计数*/
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The content is cast to TextMessage before the request is made. The sender's
                    // targetId is then used as partyId, together with appTypeEnum_1, to fetch the
                    // party.
                    final io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                    Map<String, Object> map = new HashMap<>();
                    map.put("partyId", message.getTargetId());
                    map.put("appTypeEnum", "appTypeEnum_1");
                    final TextMessage content = (TextMessage) message.getContent();
                    RetrofitClient.getFService().getParty(map).compose(new ResultTransformer<User>())
                            .subscribe(new ProgressSubscriber<User>(DoctorFristActivity.this) {
                                @Override
                                public void onNext(User user) {
                                    // The fetched user gets the message's send time, formatted as
                                    // yyyy-MM-dd HH:mm, and the message content. The one-element
                                    // list is used only when nothing is stored yet.
                                    List<User> list = new ArrayList<>();
                                    Date date = TimeUtils.TimeAndDate(message.getSentTime());
                                    String format = TimeUtils.getFormat("yyyy-MM-dd HH:mm", date);
                                    user.setSendTime(format);
                                    user.setContent(content);
                                    list.add(user);
                                    // "{}" is the default returned when no list has been saved. In
                                    // that case a new list holding only this user is written
                                    // instead of being merged.
                                    String json = PreferenceUtils.getString("SPECIALIST", "{}");//获取SP存储的专家列表
                                    if (!json.equals("{}")) {//如果SP里面存在list
                                        UserBeanList userBeanList = new Gson().fromJson(json, UserBeanList.class);
                                        List<User> listTemp = userBeanList.getList();
                                        boolean isSome = false;
                                        // Scans from the end. On the first partyId match, it
                                        // removes that entry and puts the new user at the front.
                                        // If no entry matches, the user is prepended. For example,
                                        // a stored [A,B,C] and a message from B give [B,A,C],
                                        // while a message from D gives [D,A,B,C]. Each sender
                                        // therefore appears at most once, with the most recent
                                        // first.
                                        for (int i = listTemp.size() - 1; i > -1; i--) {
                                            User userBean = listTemp.get(i);
                                            if (user.getPartyId().equals(userBean.getPartyId())) {//如果专家存在
                                                listTemp.remove(userBean);//删除原有的
                                                listTemp.add(0, user);//放到首位
                                                isSome = true;
                                                break;
                                            }
                                        }
                                        if (!isSome) {//如果不存在
                                            listTemp.add(0, user);
                                        }
                                        // userBeanList is serialized here, not listTemp, which
                                        // relies on getList having returned the list the bean
                                        // holds, so that the edits are included.
                                        json = JsonUtils.toJson(userBeanList, 1);

                                        // Removes the old value and saves the new JSON under the
                                        // same key, which replaces the stored list as a whole.
                                        PreferenceUtils.remove2("SPECIALIST");
                                        PreferenceUtils.saveString("SPECIALIST", json);
                                    } else {//如果不存在list
                                        UserBeanList Mpatient = new UserBeanList();
                                        Mpatient.setList(list);
                                        json = JsonUtils.toJson(Mpatient, 1);
                                        PreferenceUtils.remove2("SPECIALIST");
                                        PreferenceUtils.saveString("SPECIALIST", json);
                                    }

                                }

                                @Override
                                public void onCompleted() {
                                    super.onCompleted();
                                }

                                @Override
                                public void onError(HttpException2 ex) {
                                    super.onError(ex);
                                }
                            });
                    break;
                case 1:
                    count = 0;
                    break;
            }

        }
    };

    /**
     * Fetches the doctor's profile, keeps the head portrait URL in headPortraitUrl and loads it
     * into iv_icon, showing the tx drawable while it loads. Both initViews and onResume call it.
     */
    private void resumeDate() {
        User user = UserUtils.loadUserSp();
        /*获取个人信息*/
        RetrofitClient.getFService().getDoctorInfo("appTypeEnum_0").compose(new ResultTransformer<DoctroBean>())
                .subscribe(new ProgressSubscriber<DoctroBean>(this, false) {
                    @Override
                    public void onNext(DoctroBean doctroBean) {
                        String partyId = doctroBean.getPartyId();
                        headPortraitUrl = doctroBean.getHeadPortraitUrl();
                        Glide.with(DoctorFristActivity.this).load(headPortraitUrl).placeholder(R.drawable.tx).into(iv_icon);
                        System.out.println("========partyId========" + partyId);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDate();
        // Runs on every resume with fixed app-type and phone-type values. The result is passed to
        // handler as what=6 rather than being handled inline.
        RetrofitClient.getFService().getVersionInfo("appTypeEnum_0", "iphoneTypeEnum_1")
                .compose(new ResultTransformer<Vesion>())
                .subscribe(new ProgressSubscriber<Vesion>(this, false) {
                    @Override
                    public void onNext(Vesion vesion) {
                        Message obtain = Message.obtain();
                        obtain.what = 6;
                        obtain.obj = vesion;
                        handler.sendMessage(obtain);
                    }

                    @Override
                    public void onError(HttpException2 ex) {
                        super.onError(ex);
                    }
                });
    }

    /*版本更新*/
    private void initProgerss(Vesion vesion) {
        // Only updateTypeEnum_4 gets a cancel button. For other types, setCancelable(false) blocks
        // back and outside touches, so the dialog stays until the download finishes. The key
        // listener also consumes the search key.
        progress = new ProgressDialog(this, R.style.progress_refresh);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);      //水平线的显示
        String updateType = vesion.getUpdateType();//判断弹框类型
        if ("updateTypeEnum_4".equals(updateType)) {
            progress.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // cancelable is assigned by downloadApk right after this method, and the
                    // dialog is shown only from onStarted, so the handle exists by the time the
                    // button can be pressed.
                    cancelable.cancel();
                }
            });
        }
        progress.setTitle(vesion.getPromptInfo());
        progress.setMessage(vesion.getUpdateContent());
        progress.setCancelable(false);
        progress.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);//动作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上运行
            Uri apkUri = FileProvider.getUriForFile(this, "com.norvinia.ai.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()), "application/vnd.android.package-archive");

        }
        startActivity(intent);
    }

    /**
     * Returns true only when the downloaded archive parses, carries signatures, declares this
     * app's package name and has a signature array equal to the installed app's. Any exception
     * during parsing or lookup yields false.
     */
    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    private void downloadApk(Vesion vesion) {
        RequestParams param = new RequestParams(vesion.getAppUrl());
        param.setAutoRename(true);
        param.setCancelFast(true);

        // Callback order: onStarted shows the dialog, onLoading updates the bar, onSuccess checks
        // the signature and installs, and onFinished dismisses the dialog after success, error or
        // cancel. Errors and cancellation show nothing else to the user.
        cancelable = x.http().get(param, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                // A file that fails the signature check is left on disk and the installer is not
                // opened. Only the dialog is dismissed, in onFinished.
                if (isSignedLikeThisApp(result)) {
                    install(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                progress.show();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Max and progress are set again on every tick from the byte counts, cast to int,
                // so the bar tracks bytes downloaded out of total bytes.
                if (isDownloading) {
                    progress.setMax((int) total);
                    progress.setProgress((int) current);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Undoes the setup from initRY and initListeners, closes a dialog left open by an
        // unfinished download, and disconnects IM.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        RongIMClient.setOnReceiveMessageListener(null);
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        RongIM.getInstance().disconnect();
    }
}
