/*
 * Hosts the doctor's home screen. It binds the dashboard views, sends taps to the matching
 * screens, shows a one-image banner, loads the avatar and checks for a newer app version on every
 * resume. It also connects the IM client, sets a push alias and listens for incoming chat
 * messages. Each message goes through messageHandler, which fetches the sender's profile and moves
 * that sender to the front of a recent-contacts list kept as JSON in preferences under SPECIALIST.
 * The two Handlers run their work on the activity's thread, keyed by message codes 1, 2 and 6, and
 * a local OUT_LOADING broadcast closes the screen.
 */
package com.norvinia.ai.View.activity.doctro;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zhengsr.viewpagerlib.anim.DepthPageTransformer;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.CalendarActivity;
import com.norvinia.ai.View.activity.RefreshActivity;
import com.norvinia.ai.base.basic.BaseActivity2;
import com.norvinia.ai.base.basic.UriDeserializer;
import com.norvinia.ai.base.basic.UriSerializer;
import com.norvinia.ai.bean.DoctroBean;
import com.norvinia.ai.bean.UserBeanList;
import com.norvinia.ai.bean.Vesion;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.extension.CustomExtensionModule;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorHomeActivity extends BaseActivity2 {
    private LinearLayout headLayout;
    private LinearLayout onlineKnowLayout;
    private RadioButton outpatientsButton;
    private LinearLayout videoLayout;
    private TextView titleRightView;
    private RadioButton specialistButton;
    private CircleImageView avatarView;
    private RadioButton patientButton;
    private RadioButton bespokeButton;
    private String headPortraitUrl;
    private TextView redDotView;
    private BannerViewPager bannerPager;
    private ZoomIndicator zoomIndicator;
    /**
     * 广播监听
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DoctorHomeActivity.this.finish();
        }
    };
    /**
     * Must stay equal to the case 1 branch of messageHandler, which resets backPressCount when the
     * delayed message fires.
     */
    protected int exitMessageId = 1;
    /**
     * Counts back presses inside the current two-second window: 0 or 1 keeps the app alive, and
     * reaching 2 ends the process in onBackPressed.
     */
    protected int backPressCount;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity; code 1 ends the back-press window and code 2 carries an IM message posted by
     * the listener set in initViews.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    backPressCount = 0;
                    break;
                case 2:
                    // Declared final so the anonymous subscriber below can read the sent time of
                    // this message when it stores the contact.
                    final io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                    Map<String, Object> params = new HashMap<>();

                    String targetId = message.getTargetId();
                    // Messages from these two fixed target ids are dropped before any network
                    // lookup, so they never reach the recent-contacts list or the counter.
                    if ("KEFU152144557595318".equals(targetId) || "KEFU152144543039883".equals(targetId)) {
                        return;
                    }
                    params.put("rongId", targetId);
                    params.put("appTypeEnum", "appTypeEnum_1");
                    // Looks up the sender's profile by its rong id. The profile is saved only on a
                    // successful onNext; on error nothing is stored.
                    RetrofitClient.getFService().getParty(params).compose(new ResultTransformer<User>()).subscribe(new ProgressSubscriber<User>(DoctorHomeActivity.this, false, false) {
                        @Override
                        public void onNext(User object) {
                            saveRecentUser(object);
                        }

                        @Override
                        public void onError(HttpException2 ee) {
                            super.onError(ee);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        // Rebuilds the SPECIALIST list so the newest sender is first. Example:
                        // stored [A,B] and a message from B gives [B,A], with B's new send time;
                        // stored [A,C] and a message from B gives [B,A,C].
                        public void saveRecentUser(User newUser) {
                            List<User> userList = new ArrayList<>();

                            // The IM sent time is a timestamp that is formatted to minute
                            // precision before it is stored on the user.
                            String newdate = DateUtils.formatDate("yyyy-MM-dd HH:mm", DateUtils.toDate(message.getSentTime()));

                            newUser.setSendTime(newdate);

                            userList.add(newUser);

                            Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create();
                            String user = PreferenceUtils.getString("SPECIALIST", "{}");
                            // "{}" is both the default for a missing key and the marker for an
                            // empty store, so this branch writes a list holding only the new user.
                            if (user.equals("{}")) {
                                UserBeanList ubl = new UserBeanList();
                                ubl.setList(userList);

                                String json = gson.toJson(ubl);
                                PreferenceUtils.remove2("SPECIALIST");
                                PreferenceUtils.saveString("SPECIALIST", json);
                            } else {
                                // The read side needs UriDeserializer and the write side
                                // UriSerializer, because the stored users contain Uri fields that
                                // Gson cannot handle on its own.
                                Gson gson2 = new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeserializer()).create();
                                UserBeanList ubl = gson2.fromJson(user, UserBeanList.class);

                                List<User> users = ubl.getList();
                                int us = users.size();
                                boolean isExist = false;


                                // Walks backwards and, for each entry with the same rong id,
                                // removes it and inserts the new user at index 0. Tracing [A,B]
                                // with B: i=1 removes B, giving [B',A]; i=0 then finds B' itself,
                                // removes it and reinserts it, so the list stays [B',A].
                                for (int i = us - 1; i > -1; i--) {
                                    User us_ = users.get(i);

                                    if (newUser.getRongId().equals(us_.getRongId())) {
                                        isExist = true;
                                        users.remove(us_);
                                        users.add(0, newUser);
                                    }

                                }
                                // When the sender already existed, users already holds the new
                                // user at the front, so it replaces userList. Otherwise userList
                                // keeps the new user first and the old entries are appended after
                                // it.
                                if (isExist) {
                                    userList.clear();
                                    for (User u : users) {
                                        userList.add(u);
                                    }
                                    ubl.setList(userList);
                                } else {
                                    for (User u : users) {
                                        userList.add(u);
                                    }
                                    ubl.setList(userList);
                                }
                                String json = gson.toJson(ubl);
                                PreferenceUtils.remove2("SPECIALIST");
                                PreferenceUtils.saveString("SPECIALIST", json);
                            }
                            // The NEWS_USER counter grows only while LOADING_STYLE is
                            // appTypeEnum_1; initData writes appTypeEnum_0, so this screen skips
                            // it while that value stands.
                            String LOADING_STYLE = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
                            if ("appTypeEnum_1".equals(LOADING_STYLE)) {
                                int newReComeUser = PreferenceUtils.getInt("NEWS_USER", 0);
                                newReComeUser++;
                                PreferenceUtils.remove2("NEWS_USER");
                                PreferenceUtils.saveInt("NEWS_USER", newReComeUser);
                            }

                            // Tells any screen listening for REFRESH_LIST_DOCTOR to reload the
                            // list it shows from SPECIALIST.
                            LocalBroadcastManager.getInstance(DoctorHomeActivity.this).sendBroadcast(new Intent("REFRESH_LIST_DOCTOR"));
                        }
                    });


                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctro_frister;
    }

    /**
     * Relies on initData having already bound every view field; calling this first would
     * dereference null views.
     */
    @Override
    public void initViews() {
        onlineKnowLayout.setOnClickListener(this);
        outpatientsButton.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        titleRightView.setOnClickListener(this);
        specialistButton.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        bespokeButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        patientButton.setOnClickListener(this);
        bespokeButton.setOnClickListener(this);

        //消息监听
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(io.rong.imlib.model.Message message, int i) {
                if (message == null) {
                    return false;
                }
                Message msg = Message.obtain();
                msg.obj = message;
                msg.what = 2;
                messageHandler.sendMessage(msg);
                return false;
            }
        });
    }

    @Override
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.online_know:
                Bundle bundle = new Bundle();
                bundle.putString("AGENT", "DOCTOR_EXPERT");
                openActivityWithBundle(VedioActivity.class, bundle);
                break;
            case R.id.rb_outpatients:
                openActivity(DoctorMessageActivity.class);
                break;
            case R.id.l1_video:
                bundle = new Bundle();
                bundle.putString("AGENT", "DOCTOR_VIDEO");
                openActivityWithBundle(VedioActivity.class, bundle);
                break;
            case R.id.title_right:
                openActivity(ShizhiActivity.class);
                break;
            case R.id.rb_specialist:
                openActivity(MymoneyActivity.class);
                break;
            case R.id.rb_drugstore:
                openActivity(MypatientActivity.class);
                break;
            case R.id.iv_icon:
                openActivity(DoctorpersonalActivity.class);
                break;
            case R.id.rb_huanzhe:
                openActivity(PatientActivity.class);
                break;
            case R.id.rb_bespoke:
                openActivity(CalendarActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Besides requesting permissions, this wires the logout receiver and the IM and push
     * connections for the signed-in doctor, so it runs once per initListeners call.
     */
    private void initPermissions() {
        // Unregistering before registering keeps the receiver from being added twice if this runs
        // again; LocalBroadcastManager ignores an unregister for a receiver it does not hold.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("OUT_LOADING"));

        // Runtime permission requests exist only from API 23; on older versions the manifest
        // grants apply and no dialog is shown.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_APN_SETTINGS
            }, 123);
        }
        // Connects the IM client with the current user's token and sets the push alias to the same
        // rong id, so incoming messages and pushes both follow that account.
        User dcotor = UserSessionManager.getCurrentUser();
        RongConnector.connect(dcotor.getToken());
        MiPushClient.setAlias(this, dcotor.getRongId(), null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Binds every view field and stores LOADING_STYLE as appTypeEnum_0. That value controls both
     * the NEWS_USER increment in messageHandler and the red-dot refresh in onResume.
     */
    @Override
    public void initData() {
        pageName = "首页界面";
        AppUtils.setStatusBarMode(this, 103);

        headLayout = (LinearLayout) findViewById(R.id.ll_head);
        onlineKnowLayout = (LinearLayout) findViewById(R.id.online_know);
        outpatientsButton = (RadioButton) findViewById(R.id.rb_outpatients);
        videoLayout = (LinearLayout) findViewById(R.id.l1_video);
        titleRightView = (TextView) findViewById(R.id.title_right);
        specialistButton = (RadioButton) findViewById(R.id.rb_specialist);
        specialistButton = (RadioButton) findViewById(R.id.rb_specialist);
        avatarView = (CircleImageView) findViewById(R.id.iv_icon);
        patientButton = (RadioButton) findViewById(R.id.rb_huanzhe);
        bespokeButton = (RadioButton) findViewById(R.id.rb_bespoke);
        bespokeButton = (RadioButton) findViewById(R.id.rb_bespoke);
        redDotView = (TextView) findViewById(R.id.tv_red);
        bannerPager = (BannerViewPager) findViewById(R.id.bvp);
        zoomIndicator = (ZoomIndicator) findViewById(R.id.zi);
        PreferenceUtils.remove2("LOADING_STYLE");
        PreferenceUtils.saveString("LOADING_STYLE", "appTypeEnum_0");
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast and schedules code 1 after 2000 ms to reset the count. A
        // second press before that runs the else branch.
        backPressCount += 1;
        if (backPressCount < 2) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.key_stop));
            messageHandler.sendEmptyMessageDelayed(exitMessageId, 2000);
        } else {
            // Cancels the pending reset, disconnects IM and then kills the process, so no other
            // activity stays on the back stack.
            messageHandler.removeMessages(exitMessageId);
            RongIM.getInstance().disconnect();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    @Override
    public void initListeners() {
        initBanner();
        loadHeadPortrait();
        initPermissions();
        replaceExtensionModule();
    }

    /**
     * The banner has a single drawable. Every page's image opens QRCodeUrlActivity with the
     * current user's share-register URL under AGENT.
     */
    private void initBanner() {
        List<Integer> objects = new ArrayList<>();

        objects.add(R.drawable.xband);

        PageBean b1 = new PageBean.Builder<Integer>()
                .setDataObjects(objects)
                .setIndicator(zoomIndicator)
                .builder();
        bannerPager.setPageTransformer(false, new DepthPageTransformer());
        bannerPager.setPageListener(b1, R.layout.loop_layout, new PageHelperListener() {
            @Override
            public void getItemView(View view, Object o) {
                ImageView iv = (ImageView) view.findViewById(R.id.loop_icon);
                // Each banner item is a drawable resource id, so the page object is cast back to
                // Integer here.
                iv.setBackgroundResource((Integer) o);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("AGENT", UserSessionManager.getCurrentUser().getShareRegisterUrl());
                        AppUtils.navigateToWithArgs(DoctorHomeActivity.this, QRCodeUrlActivity.class, false, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner pauses together with the activity and restarts in onResume.
        bannerPager.onPause();
    }

    /**
     * Swaps the first DefaultExtensionModule found for a CustomExtensionModule. If the list is
     * null or holds no default module, the registered modules are left unchanged.
     */
    private void replaceExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
            }
        }
    }

    /**
     * Called from initListeners and again on every onResume, so the avatar reloads each time the
     * screen returns; the URL is kept in headPortraitUrl.
     */
    private void loadHeadPortrait() {
        RetrofitClient.getFService().getDoctorInfo("appTypeEnum_0").compose(new ResultTransformer<DoctroBean>()).subscribe(new ProgressSubscriber<DoctroBean>(this, false) {
            @Override
            public void onNext(DoctroBean object) {
                showHeadPortrait(object);
            }


            public void showHeadPortrait(DoctroBean result) {
                headPortraitUrl = result.getHeadPortraitUrl();
                Glide.with(DoctorHomeActivity.this).load(headPortraitUrl).into(avatarView);
            }
        });
    }

    /**
     * Handles code 6 from the version check in onResume. It opens RefreshActivity with the version
     * object when its inner version number parses above 17; a non-numeric value is caught, so
     * nothing opens.
     */
    private Handler versionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 6:
                    Vesion versionMsg = (Vesion) msg.obj;
                    String versionStr = versionMsg.getInVersionNum();
                    try {
                        int version = Integer.parseInt(versionStr);
                        if (version > 17) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("AGENT", versionMsg);
                            AppUtils.navigateToWithArgs(DoctorHomeActivity.this, RefreshActivity.class, false, bundle);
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
    public void onResume() {
        super.onResume();

        loadHeadPortrait();
        // Each resume also asks the server for version info. The result is posted as code 6 to
        // versionHandler, so the code used here must match that handler's case.
        RetrofitClient.getFService().getVersionInfo("appTypeEnum_0", "iphoneTypeEnum_1").compose(new ResultTransformer<Vesion>()).subscribe(new ProgressSubscriber<Vesion>(this, false) {

            @Override
            public void onNext(Vesion object) {
                handleVersion(object);
            }

            public void handleVersion(Vesion object) {
                Message msg = Message.obtain();
                msg.what = 6;
                msg.obj = object;
                versionHandler.sendMessage(msg);
            }

            @Override
            public void onError(HttpException2 ee) {
                super.onError(ee);
            }

        });


        // The red dot shows the NEWS_DOCTOR count only when LOADING_STYLE is not appTypeEnum_1.
        // Example: a count of 3 shows "3", while 0 or less hides the view.
        String LOADING_STYLE = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
        if (!"appTypeEnum_1".equals(LOADING_STYLE)) {
            int count = PreferenceUtils.getInt("NEWS_DOCTOR", 0);

            if (redDotView != null) {
                if (count > 0) {
                    redDotView.setVisibility(View.VISIBLE);
                    redDotView.setText(count + "");
                } else {
                    redDotView.setVisibility(View.GONE);
                }
            }
        }
        // Restarts the banner that onPause stopped.
        bannerPager.onReusme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initPermissions.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        // Drops the message listener set in initViews and any lookups still queued for it.
        RongIM.setOnReceiveMessageListener(null);
        messageHandler.removeCallbacksAndMessages(null);
        // Drops the IM connection opened in initPermissions when the screen is destroyed.
        RongIM.getInstance().disconnect();
    }
}
