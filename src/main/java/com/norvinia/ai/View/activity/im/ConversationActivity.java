/*
 * Runs a RongIM chat screen for either an online customer service chat or a timed consultation,
 * reading the peer id, title and order details from the launching intent. For consultations,
 * loadConsultTimer fetches the remaining time from the server, and a Handler and a Runnable that
 * post to each other count it down once per second. Reaching zero opens the appraisal screen and
 * finishes. A local "RONGYUN_STOP" broadcast also ends the chat: it reports to the server and then
 * finishes. Both end paths can drop the peer from the SPECIALIST list kept in preferences, and the
 * customer service title skips the timer, the receivers and the user info setup.
 */
package com.norvinia.ai.View.activity.im;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.norvinia.ai.Module.ExpertTimeModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.AppraiseActivity;
import com.norvinia.ai.View.activity.DoctorDetailActivity;
import com.norvinia.ai.base.basic.UriDeserializer;
import com.norvinia.ai.base.basic.UriSerializer;
import com.norvinia.ai.bean.UserBeanList;
import com.norvinia.ai.bean.videoCallbackAfterBean;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 融云聊天会话
 */
public class ConversationActivity extends FragmentActivity implements View.OnClickListener, RongIM.UserInfoProvider{
    /**
     * 聊天的对象id 用于获取聊天历史
     */
    private String targetId;
    /**
     * 聊天的标题
     */
    private String title;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单id
     */
    private String orderIdExtra;
    /**
     * Made visible only for the user side outside customer service; see refreshTitleView.
     */
    @BindView(R.id.roll_consult)
    View rollConsult;
    /**
     * Stays hidden until a remaining-time request fails. loadConsultTimer then turns it into
     * either a consult-over label with no click action or a link to the doctor's detail page.
     */
    @BindView(R.id.btn)
    Button btn;
    /**
     * 01 is an octal literal equal to 1, so it matches case 1 in tickHandler. Changing one without
     * the other would stop the countdown.
     */
    private int tickMessageWhat = 01;
    /**
     * 问诊倒计时
     */
    private Runnable tickRunnable = new Runnable() {

        // Runs after each one-second delay and only sends the tick message, so all countdown work
        // happens in handleMessage.
        @Override
        public void run() {
            tickHandler.sendEmptyMessage(tickMessageWhat);
        }
    };
    /**
     * Read from the SEARCH_IS extra. Only "searchPlaceEnum_2" lets loadConsultTimer start a
     * countdown, and the value is forwarded to AppraiseActivity.
     */
    private String searchFrom;
    /**
     * Handles one tick per message. While time remains it decrements, shows the new value and
     * reposts tickRunnable for one second later. At zero it ends the consultation.
     */
    @SuppressLint("HandlerLeak")
    private Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The zero check comes before the decrement, so a count of 2 takes three ticks
                    // to finish: 2 becomes 1, 1 becomes 0 and is displayed, and the next tick
                    // takes the else branch.
                    if (residueTime > 0) {
                        residueTime--;
                        String duration = DateUtils.formatDuration(residueTime);
                        titleRight.setText(duration);
                        // model only records whether the formatted text hit one of the listed
                        // marks. Its value is never read beyond the -1 check.
                        int model = -1;
                        switch (duration) {
                            case "00:50:00":
                                model = 0;
                                break;
                            case "00:40:00":
                                model = 1;
                                break;
                            case "00:30:00":
                                model = 2;
                                break;
                            case "00:20:00":
                                model = 3;
                                break;
                            case "00:10:00":
                                model = 4;
                                break;
                            case "00:05:00":
                                model = 5;
                                break;
                            case "00:03:00":
                                model = 6;
                                break;
                        }
                        // At each mark the remaining time is fetched again from the server. A
                        // successful response replaces residueTime and restarts the tick chain, so
                        // the local count is corrected periodically.
                        if (model != -1) {
                            loadConsultTimer();
                        }
                        // Without this repost the countdown stops after one tick, since nothing
                        // else schedules tickRunnable.
                        postDelayed(tickRunnable, 1000);
                    } else {
                        // Only the appTypeEnum_0 side prunes the stored specialist list here. With
                        // no stored LOADING_STYLE the default appTypeEnum_1 skips the block.
                        if (PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1").equals("appTypeEnum_0")) {
                            specialistJson = PreferenceUtils.getString("SPECIALIST", "{}");
                            Gson userGson = new GsonBuilder()
                                    .registerTypeAdapter(Uri.class, new UriSerializer())
                                    .create();
                            UserBeanList beanList = new GsonBuilder()
                                    .registerTypeAdapter(Uri.class, new UriDeserializer())
                                    .create()
                                    .fromJson(specialistJson, UserBeanList.class);
                            List<User> allUser = beanList.getList();
                            if (allUser != null && allUser.size() > 0) {
                                // Walks from the end so that removing an entry does not shift the
                                // indexes still to be visited.
                                for (int i = allUser.size() - 1; i > -1; i--) {
                                    User user = allUser.get(i);
                                    if (targetId.equals(user.getRongId())) {
                                        allUser.remove(user);
                                    }
                                }
                            }
                            // Serializes with the Uri serializer, matching the deserializer used
                            // above, so stored Uri fields survive the round trip.
                            specialistJson = userGson.toJson(beanList);
                            PreferenceUtils.remove2("SPECIALIST");
                            PreferenceUtils.saveString("SPECIALIST", specialistJson);
                        }
                        Intent intent = new Intent(ConversationActivity.this, AppraiseActivity.class);
                        intent.putExtra("targetId", targetId);
                        // Prefers the order id returned by the server and falls back to the one
                        // passed in the extras when the server gave none.
                        intent.putExtra("ORDERID", TextUtils.isEmpty(orderId) ? orderIdExtra : orderId);
                        intent.putExtra("SEARCH_IS", searchFrom);
                        startActivity(intent);
                        // Finishing here stops the chat from staying on the back stack after the
                        // appraisal screen opens.
                        finish();
                    }
                    break;

            }
        }
    };
    @BindView(R.id.action_bar)
    LinearLayout actionBar;
    /**
     * 标题左侧按钮
     */
    @BindView(R.id.title_left)
    TextView titleLeft;
    /**
     * 剩余时间
     */
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * 标题的内容
     */
    @BindView(R.id.title_info)
    TextView titleInfo;
    /**
     * 用于获取聚诊时间 和剩余时间
     */
    private String partyId;
    /**
     * 问诊剩余时间
     */
    private int residueTime;
    private User currentUser;
    /**
     * Receives the local "RONGYUN_STOP" broadcast, which is registered only outside customer
     * service. It reports the end of the call with status "2" for orderId, and on success removes
     * the peer from SPECIALIST and finishes.
     */
    private BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // orderId is only filled by a successful remaining-time response, so before that this
            // request carries a null order id.
            RetrofitClient.getFService().videoCallbackAfter(orderId, "2")
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(ConversationActivity.this, false, false) {
                        @Override
                        public void onNext(Object o) {
                            handleCallback((videoCallbackAfterBean) o);
                        }

                        public void handleCallback(videoCallbackAfterBean videoCallbackAfter) {
                            specialistJson = PreferenceUtils.getString("SPECIALIST", "{}");
                            Gson userGson = new GsonBuilder()
                                    .registerTypeAdapter(Uri.class, new UriSerializer())
                                    .create();
                            UserBeanList beanList = new GsonBuilder()
                                    .registerTypeAdapter(Uri.class, new UriDeserializer())
                                    .create()
                                    .fromJson(specialistJson, UserBeanList.class);
                            List<User> allUser = beanList.getList();
                            // Starting at -1 when the list is null skips the loop, and the null
                            // list is then stored back unchanged.
                            for (int i = allUser == null ? -1 : allUser.size() - 1; i > -1; i--) {
                                User user = allUser.get(i);
                                if (targetId.equals(user.getRongId())) {
                                    allUser.remove(user);
                                }
                            }
                            // Writes the pruned list back into the bean before serializing, so the
                            // saved JSON reflects the removals.
                            beanList.setList(allUser);
                            specialistJson = userGson.toJson(beanList);
                            PreferenceUtils.remove2("SPECIALIST");
                            PreferenceUtils.saveString("SPECIALIST", specialistJson);
                            // The activity closes only after a successful server reply. On error
                            // the chat stays open.
                            finish();
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }
                    });
        }
    };
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Receives "ACTIVITY_FINISH_RY" and simply closes the chat with no server call or preference
     * change.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Scratch holder for the SPECIALIST JSON, shared by the countdown end path and stopReceiver.
     * Both overwrite it fully before use.
     */
    private String specialistJson;
    /**
     * LOADING_STYLE as read in onCreate, defaulting to appTypeEnum_1. It selects the analytics
     * page label and the title layout.
     */
    private String userType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // Connects with the logged-in user's token. Only a successful connection sets the 720p
        // video profile for calls; the two failure callbacks just log.
        RongIM.connect(UserSessionManager.getCurrentUser().getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.d("RongYun", "--Token 错误");
            }

            @Override
            public void onSuccess(String s) {
                setVideoProfile720((String) s);
            }

            public void setVideoProfile720(String mReceivedId) {
                RongCallClient.getInstance().setVideoProfile(RongCallCommon.CallVideoProfile.VIDEO_PROFILE_720P);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.d("RongYun", "--onError" + e);
            }
        });
        // Must run before the title checks below, since title, targetId and the extras are all
        // filled here.
        initFromIntent();
        // The customer service chat gets a phone button on the right of the title instead of a
        // countdown. No user info provider or broadcast receivers are set up for it.
        if ("在线客服".equals(title)) {
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setText("");
            titleRight.setBackgroundResource(R.drawable.im_kf);
            titleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //这里是拨打电话的监听
                    if (PermissionHelper.checkAndRequest(ConversationActivity.this, AppConfig.CALL_PERMISSIONS, "拨打电话", true)) {
                        DialogUtils.showTitledDeleteDialog(ConversationActivity.this, null, String.format(AppUtils.getString2(R.string.tel_info_null), AppUtils.getString2(R.string.call_number)), "取消", "呼叫", new DialogUtils.DialogListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming shows the configured call number as a message;
                                // cancelling does nothing.
                                AppUtils.showMessage(ConversationActivity.this, AppUtils.getString2(R.string.call_number));
                            }

                            @Override
                            public void onCancel() {

                            }

                        });
                    }
                }
            });

        } else {
            // Sets the logged-in user's own name and avatar in RongIM and caches them, so outgoing
            // messages show them at once.
            RongIM.getInstance().enableNewComingMessageIcon(true);
            RongIM.getInstance().enableUnreadMessageIcon(true);
            currentUser = UserSessionManager.getCurrentUser();
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(currentUser.getRongId(), currentUser.getNickName(), Uri.parse(currentUser.getHeadPortraitUrl())));
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(currentUser.getRongId(), currentUser.getNickName(), Uri.parse(currentUser.getHeadPortraitUrl())));
            // Registers this activity as the user info source. getUserInfo relies on currentUser,
            // which is set just above.
            RongIM.setUserInfoProvider(this, true);
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            //注册结束会话的广播
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(stopReceiver, new IntentFilter("RONGYUN_STOP"));
            localBroadcastManager.registerReceiver(finishReceiver, new IntentFilter("ACTIVITY_FINISH_RY"));
        }
        // Read after the branch above and before refreshTitleView, which uses it to choose whether
        // rollConsult is shown.
        userType=PreferenceUtils.getString("LOADING_STYLE","appTypeEnum_1");
        refreshTitleView();
        bindTitleLeftClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page label is "用户端" for appTypeEnum_1 and "医生端-专家问诊聊天" otherwise. The same choice is
        // made in onPause so each start has a matching end.
        if (!TextUtils.isEmpty("appTypeEnum_1".equals(userType) ? "用户端" : "医生端-专家问诊聊天")) {
            MobclickAgent.onPageStart("appTypeEnum_1".equals(userType) ? "用户端" : "医生端-专家问诊聊天");
        }
        MobclickAgent.onResume(this);
        //加载咨询时间
        loadConsultTimer();
    }

    /**
     * 加载剩余时间
     */
    private void loadConsultTimer() {
        // Customer service chats and chats without a title never get a countdown.
        if (title == null || "在线客服".equals(title)) {
            return;
        }
        // Only chats opened with SEARCH_IS "searchPlaceEnum_2" are timed. All other entry points
        // leave the title right text unchanged.
        if (!"searchPlaceEnum_2".equals(searchFrom)) {
            return;
        }
        String s = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
        if (s.equals("appTypeEnum_1")) {
            // With no order id in the extras, the user side looks up the remaining time by party
            // and target. Otherwise it asks about that specific order.
            if (orderIdExtra.equals("")) {
                RetrofitClient.getFService().getAdvisoryTime("appTypeEnum_1", partyId, targetId)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber(this, false, false) {
                            @Override
                            public void onNext(Object o) {
                                handleTimeModule((ExpertTimeModule) o);
                            }

                            public void handleTimeModule(ExpertTimeModule timeModule) {
                                // Keeps the server's order id for the appraisal screen and the
                                // end-of-call report.
                                orderId = timeModule.getOrderId();
                                titleRight.setVisibility(View.VISIBLE);
                                residueTime = timeModule.getResidueTime();
                                // Clears any pending tick before sending a new one, so repeated
                                // loads never run two countdowns at once.
                                tickHandler.removeCallbacks(tickRunnable);
                                tickHandler.removeCallbacksAndMessages(null);
                                tickHandler.sendEmptyMessage(tickMessageWhat);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                String error = e.getLocalizedMessage();
                                if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 订单不存在".equals(error)) {

                                } else if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 订单已经超时".equals(error)) {

                                } else if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 请先支付订单！".equals(error)) {

                                }
                                // On any failure the countdown is not started. The button becomes
                                // a consult-over label with its click action removed.
                                btn.setVisibility(View.VISIBLE);
                                btn.setBackgroundColor(AppUtils.getColor2(R.color.colorPrimary));
                                btn.setText(AppUtils.getString2(R.string.couslt_over));
                                btn.setOnClickListener(null);
                            }
                        });
            } else {
                // Looks up the remaining time of the order passed in the extras.
                RetrofitClient.getFService().getAdvisoryResidueTime(orderIdExtra, "appTypeEnum_1", partyId)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber(this, false, false) {
                            @Override
                            public void onNext(Object o) {
                                handleTimeModule((ExpertTimeModule) o);
                            }

                            public void handleTimeModule(ExpertTimeModule timeModule) {
                                orderId = timeModule.getOrderId();
                                titleRight.setVisibility(View.VISIBLE);
                                residueTime = timeModule.getResidueTime();
                                tickHandler.removeCallbacks(tickRunnable);
                                tickHandler.removeCallbacksAndMessages(null);
                                tickHandler.sendEmptyMessage(tickMessageWhat);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                String error = e.getLocalizedMessage();
                                if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 订单不存在".equals(error)) {

                                } else if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 订单已经超时".equals(error)) {

                                } else if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 请先支付订单！".equals(error)) {

                                }
                                // On failure with a known order, the button opens the doctor's
                                // detail page for targetId, so the user can start a new
                                // consultation.
                                btn.setVisibility(View.VISIBLE);
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(ConversationActivity.this, DoctorDetailActivity.class);
                                        intent.putExtra("DOCTOR_ID", targetId);
                                        intent.putExtra("SEARCH_IS", "searchPlaceEnum_2");
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
            }
        } else {
            // Every side other than appTypeEnum_1 looks up the remaining time with appTypeEnum_0,
            // by party and target only.
            RetrofitClient.getFService().getAdvisoryTime("appTypeEnum_0", partyId, targetId)
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(this, false, false) {
                        @Override
                        public void onNext(Object o) {
                            handleTimeModule((ExpertTimeModule) o);
                        }

                        public void handleTimeModule(ExpertTimeModule timeModule) {
                            orderId = timeModule.getOrderId();
                            titleRight.setVisibility(View.VISIBLE);
                            residueTime = timeModule.getResidueTime();
                            tickHandler.removeCallbacks(tickRunnable);
                            tickHandler.removeCallbacksAndMessages(null);
                            tickHandler.sendEmptyMessage(tickMessageWhat);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            String error = e.getLocalizedMessage();
                            if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 订单不存在".equals(error)) {

                            } else if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 订单已经超时".equals(error)) {

                            } else if ("com.norvinia.ai.rxhttp.http.exception.ServerException: 请先支付订单！".equals(error)) {

                            }
                            btn.setVisibility(View.VISIBLE);
                            btn.setBackgroundColor(AppUtils.getColor2(R.color.colorPrimary));
                            btn.setText(AppUtils.getString2(R.string.couslt_over));
                            btn.setOnClickListener(null);
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page with the same label that onResume started.
        if (!TextUtils.isEmpty("appTypeEnum_1".equals(userType) ? "用户端" : "医生端-专家问诊聊天")) {
            MobclickAgent.onPageEnd("appTypeEnum_1".equals(userType) ? "用户端" : "医生端-专家问诊聊天");
        }
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化头部的数据 根据当前的用户类型显示隐藏
     */
    private void refreshTitleView() {
        // The title text is set only when a title came in the intent. Otherwise the layout default
        // stays.
        if (title != null) {
            titleInfo.setText(title + "");
        }
        // Prefixing "" turns a null title into "null", so the comparison never throws.
        if ("在线客服".equals("" + title)) {
            rollConsult.setVisibility(View.GONE);
        } else if ("appTypeEnum_1".equals(userType)) {
            rollConsult.setVisibility(View.VISIBLE);
        } else if ("appTypeEnum_0".equals(userType)) {
            rollConsult.setVisibility(View.GONE);
        }

    }

    private void bindTitleLeftClick() {
        //左侧按钮的监听
        titleLeft.setOnClickListener(this);
    }

    /**
     * 从意图中获取到想要跳转的聊天id聊天titles
     */
    public void initFromIntent() {
        // Everything is read only when the intent carries a data Uri. Without one, every field
        // here stays null.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            title = uri.getQueryParameter("title");
            uri.getQueryParameter("type");
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Missing extras default to "", which loadConsultTimer treats as having no order
                // id.
                orderIdExtra = bundle.getString("ORDERID", "");
                partyId = bundle.getString("PARTY_ID", "");
                searchFrom = bundle.getString("SEARCH_IS", "");
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finishIfPossible();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses close the chat through the same path as the title's left button.
        finishIfPossible();
    }

    @Override
    public void onDestroy() {
        // The receivers exist only when the non-customer-service branch of onCreate ran.
        if (localBroadcastManager != null) {
            if (stopReceiver != null) {
                localBroadcastManager.unregisterReceiver(stopReceiver);
            }
            if (finishReceiver != null) {
                localBroadcastManager.unregisterReceiver(finishReceiver);
            }
        }
        // Drops pending ticks, so no countdown message fires after destruction and opens the
        // appraisal screen from a destroyed activity.
        tickHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Closes the activity and reports true to the caller.
     */
    private boolean finishIfPossible() {
        boolean finished=true;
        finish();
        return finished;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        // The logged-in user's own nickname and avatar; the other side is known by the title that
        // the conversation was opened with. currentUser is only set outside the customer service
        // branch, which is also the only place this provider is registered.
        if (!userId.equals(currentUser.getRongId())) {
            return new UserInfo(userId, title, null);
        }
        return new UserInfo(userId, currentUser.getNickName(), Uri.parse(currentUser.getHeadPortraitUrl()));
    }
}
