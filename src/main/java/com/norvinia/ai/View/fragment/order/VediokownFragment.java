/*
 * Shows a paged queue of video consultation requests, lets the doctor switch the video service on
 * or off, and places video calls to queued patients. onResume loads the saved service setting and
 * applies it to the switch, then starts a pull refresh that fetches page 1 of the queue into the
 * list adapter. Tapping an entry records its order id, asks for confirmation and camera and audio
 * permission, connects to RongIM and starts a single video call. Call outcomes arrive as local
 * broadcasts and are reported to the server through submitCallResult, whose completion fetches the
 * queue again. A second broadcast opens the patient data screen for the last called patient.
 */
package com.norvinia.ai.View.fragment.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import com.norvinia.ai.Module.DoctorStateModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.PatientDataAvtivity;
import com.norvinia.ai.View.activity.adapter.VedioAdapter;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.bean.PleaseVedioModule;
import com.norvinia.ai.bean.videoCallbackAfterBean;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PermissionHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class VediokownFragment extends NewBaseFragment {
    private View rootView;
    private PtrFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    private Switch stateSwitch;
    private FrameLayout nullLayout;
    /**
     * Checked together with the content's pull-up state before a load-more may start; each refresh
     * sets it back to true.
     */
    private boolean canLoadMore = true;
    /**
     * One-based page of the queue to fetch. A refresh sets it to 1 and each load-more adds one. A
     * failed later page takes it back, so after a refresh, one load-more and a failed page 2 it is
     * 1 again.
     */
    private int pageIndex = 1;
    private VedioAdapter adapter;
    /**
     * Holds the raw list from the latest successful queue response, before any member filter.
     */
    private List<PleaseVedioModule.QueueListBean> queueList;
    private Button addButton;
    /**
     * Rong id of the patient last called from the list; the patient data receiver passes it on as
     * AGENT.
     */
    private String rongId;
    /**
     * Opens the patient data screen when the "PatientDataAvtivity" local broadcast arrives, with
     * an empty WATCH_ID and the current rongId, which is still null if no call has been started.
     */
    private BroadcastReceiver patientDataReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = new Bundle();
            bundle.putString("WATCH_ID", "");
            bundle.putString("AGENT", rongId);
            AppUtils.navigateToWithArgs(context, PatientDataAvtivity.class, false, bundle);

        }
    };
    private BroadcastReceiver callReceiver;
    private DoctorStateModule doctorState;
    /**
     * Lets only one call-result submission be in flight: submitCallResult clears it, and the
     * subscriber's onNext, onError and onCompleted each set it back.
     */
    private boolean canRequest = true;
    /**
     * True only while handleDoctorState sets the switch from the server value, so the switch
     * listener returns early during that time.
     */
    private boolean applyingState;
    /**
     * Order id of the queue entry last tapped. It is static, so every instance of this fragment
     * shares it, and it is sent with each call result.
     */
    private static String orderId;

    /**
     * Asks whether the consultation is finished after a call ends. Confirming reports result "1"
     * and cancelling reports an empty result, both through submitCallResult.
     */
    private void confirmFinish(String content) {

        DialogUtils.showTitledDeleteDialog(getActivity(), null, "是否" + "完成" + content + "咨询？", "取消", "确定", new DialogUtils.DialogListener() {
            @Override
            public void onConfirm() {

                submitCallResult("1");

            }

            @Override
            public void onCancel() {
                submitCallResult("");
            }
        });

    }

    /**
     * Sends the call outcome for the stored order id, or an empty id when none is stored. A call
     * made while a request is pending is dropped, not queued, so a second outcome arriving before
     * the reply is not sent.
     */
    private void submitCallResult(String payResult) {
        if (!canRequest) {
            return;
        }
        canRequest = false;

        RetrofitClient.getFService().videoCallbackAfter(TextUtils.isEmpty(orderId) ? "" : orderId, payResult)
                .compose(new ResultTransformer<videoCallbackAfterBean>()).subscribe(new ProgressSubscriber<videoCallbackAfterBean>(getActivity(), false) {
            @Override
            public void onNext(videoCallbackAfterBean t) {
                handleCallbackResult(t);
            }

            private void handleCallbackResult(videoCallbackAfterBean t) {
                canRequest = true;

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                canRequest = true;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                canRequest = true;
                // Reloads page 1 once the server has answered, so the queue is fetched again after
                // each reported outcome.
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static VediokownFragment newInstance() {
        VediokownFragment fragment = new VediokownFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept and returned again when the fragment's view is recreated, so
        // receivers, views and listeners are set up only on the first pass.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.vediokonw1, container, false);

            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());

            if (callReceiver == null) {
                callReceiver = new BroadcastReceiver() {

                    // Reports the outcome of a video call, keyed by the call status text
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent == null) {
                            return;
                        }
                        String name = intent.getStringExtra("name");
                        // Statuses where the call did not take place report an empty result. An
                        // ended or hung-up call asks for confirmation first, and the callee
                        // joining reports "0". Any other status is ignored.
                        switch (name) {
                            case "未接听":
                            case "对方未接听":
                            case "对方忙,请稍后再拨":
                            case "对方已取消":
                            case "已拒绝":
                            case "对方已拒绝":
                            case "已取消":
                            case "当前网络不可用,请检查你的网络设置":
                                submitCallResult("");
                                break;
                            case "通话结束":
                            case "已挂断":
                                confirmFinish(name);
                                break;
                            case "被叫端加入通话":
                                submitCallResult("0");
                                break;
                        }
                    }
                };
            }

            // Unregistering first keeps the receiver from holding two registrations at once.
            lbm.unregisterReceiver(callReceiver);
            lbm.registerReceiver(callReceiver, new IntentFilter("com.norvinia.ai.call"));

            if (patientDataReceiver != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(patientDataReceiver);
            }
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(patientDataReceiver, new IntentFilter("PatientDataAvtivity"));

            initViews(rootView);
            initRefresh();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a closed queue no longer hears the call's end or the patient's data
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(callReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(patientDataReceiver);
    }

    /**
     * Reloading the setting on every resume also refreshes the queue, since handleDoctorState ends
     * with autoRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDoctorState();
    }

    /**
     * Fetches the doctor's settings. settingEnum_1 holds the video service state, where
     * onoffEnum_0 shows the switch on, and any other, empty or missing value shows it off.
     */
    private void loadDoctorState() {

        RetrofitClient.getFService().getUserSettingData()
                .compose(new ResultTransformer<DoctorStateModule>()).subscribe(new ProgressSubscriber<DoctorStateModule>(getActivity(), false, false) {
            @Override
            public void onNext(DoctorStateModule t) {
                handleDoctorState(t);
            }

            private void handleDoctorState(DoctorStateModule t) {
                doctorState = t;
                applyingState = true;
                if (doctorState != null) {
                    String video = doctorState.getSettingEnum_1();
                    if (!TextUtils.isEmpty(video)) {
                        if (video.equals("onoffEnum_0")) {
                            // The listener set in initViews ignores changes made here, so applying
                            // the server value sends no save and opens no dialog.
                            stateSwitch.setChecked(true);
                        } else {
                            stateSwitch.setChecked(false);
                        }
                    } else {
                        stateSwitch.setChecked(false);
                    }
                } else {
                    stateSwitch.setChecked(false);
                }
                // Cleared before autoRefresh, so later taps on the switch by the user are handled
                // again.
                applyingState = false;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends any refresh spinner left running, since no queue load is started when this
                // request fails.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
            }
        });
    }

    /**
     * Saves the video service state under settingEnum_1, mapping checked to onoffEnum_0 and
     * unchecked to onoffEnum_1, the same values loadDoctorState reads back. The reply is not used.
     */
    private void updateSetting(boolean isChecked) {
        RetrofitClient.getFService().updateSettingState("settingEnum_1", isChecked ? "onoffEnum_0" : "onoffEnum_1")
                .compose(new ResultTransformer<InfoModule>()).subscribe(new ProgressSubscriber<InfoModule>(getActivity()) {
            @Override
            public void onNext(InfoModule t) {
                handleSettingUpdated(t);
            }

            private void handleSettingUpdated(InfoModule t) {

            }
        });
    }

    /**
     * Requests the current page for order type 10, sent as the string "10", and hands the returned
     * list to bindQueueList.
     */
    private void loadQueueList() {

        int orderType = 10;

        RetrofitClient.getFService().getReservationInfo("" + orderType, pageIndex)
                .compose(new ResultTransformer<PleaseVedioModule>()).subscribe(new ProgressSubscriber<PleaseVedioModule>(getActivity(), false, false) {
            @Override
            public void onNext(PleaseVedioModule t) {
                handleQueueResult(t);
            }

            private void handleQueueResult(PleaseVedioModule t) {
                queueList = t.queueList;
                bindQueueList(queueList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After 2000 ms the spinner is closed. For page 1 null is bound, which shows the
                // empty view; a later page steps the index back instead.
                final boolean laterPage = pageIndex > 1;
                if (laterPage) {
                    pageIndex--;
                }
                BaseApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshComplete();
                        if (!laterPage) {
                            bindQueueList(null);
                        }
                    }
                }, 2000);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the spinner for both a refresh and a load-more once a reply has been
                // handled.
                refreshLayout.refreshComplete();
            }
        });
    }

    /**
     * Finds views and sets listeners only once; a later call with the views already found returns
     * at once.
     */
    private void initViews(View parent) {
        if (refreshLayout != null && recyclerView != null) {
            return;
        }
        refreshLayout = parent.findViewById(R.id.refresh);
        recyclerView = parent.findViewById(R.id.rv);
        nullLayout = parent.findViewById(R.id.rl_null);
        stateSwitch = parent.findViewById(R.id.s_state);
        addButton = parent.findViewById(R.id.btn_address_add);
        // The button only reloads the setting, which in turn refreshes the queue.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDoctorState();
            }
        });
        stateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (applyingState) {
                    return;
                }
                // Turning the service on saves at once; turning it off goes through the
                // confirmation dialog below.
                if (isChecked) {
                    updateSetting(isChecked);
                } else {

                    // Turning the video service off needs confirmation; cancelling restores the switch
                    DialogUtils.showDeleteDialog(getActivity(), AppUtils.getString2(R.string.expertkown_state_video), null, null, new DialogUtils.DialogListener() {
                        @Override
                        public void onConfirm() {
                            updateSetting(isChecked);
                        }

                        @Override
                        public void onCancel() {
                            stateSwitch.setChecked(!isChecked);
                        }
                    });


                }

            }
        });
    }

    /**
     * The first bind creates the adapter and its item click handling. After that, page 1 replaces
     * the adapter's items and later pages append to them, both without the member filter. Example:
     * if the first load returns entries with whetherMember "true", "false" and null, only the
     * first is shown and the empty view stays hidden.
     */
    private void bindQueueList(List<PleaseVedioModule.QueueListBean> queueList) {

        if (adapter == null) {

            // Only entries of members are shown on the first load
            List<PleaseVedioModule.QueueListBean> queueList1 = new ArrayList<>();
            // A null or empty result still creates the adapter, with an empty list, so later
            // refreshes can reuse it. The empty view follows what is shown after the filter.
            if (queueList == null || queueList.size() == 0) {
                nullLayout.setVisibility(View.VISIBLE);
            } else {
                for (PleaseVedioModule.QueueListBean bean : queueList) {
                    String orderType = bean.whetherMember;
                    if (!TextUtils.isEmpty(orderType) && ("true").equals(orderType)) {
                        queueList1.add(bean);
                    }
                }
                nullLayout.setVisibility(queueList1.isEmpty() ? View.VISIBLE : View.GONE);
            }
            adapter = new VedioAdapter(queueList1, getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.setMyItemClickListener(new VedioAdapter.OnVedioItemClickListener() {
                @Override
                public void onItemClick(PleaseVedioModule.QueueListBean queueBean) {
                    // Stored before the dialog, so the id is kept even when the call is cancelled,
                    // and the next call result is sent for it.
                    orderId = queueBean.orderId;
                    DialogUtils.showTitledDeleteDialog(getActivity(), "提示", "是否现在与患者发起视频剩余" + queueBean.interruptNum + "次", "取消", "确定", new DialogUtils.DialogListener() {
                        @Override
                        public void onConfirm() {

                            // The call starts only when checkAndRequest returns true; when it
                            // returns false, nothing further happens here.
                            if (PermissionHelper.checkAndRequest(getActivity(), AppConfig.CAMERA_AUDIO_PERMISSIONS, "摄像头和录音", true)) {

                                // Connects with the current user's token before each call. Connect
                                // and token errors are only logged, and no call starts.
                                RongIM.connect(UserSessionManager.getCurrentUser().getToken(), new RongIMClient.ConnectCallback() {

                                    @Override
                                    public void onSuccess(String userId) {
                                        startVideoCall(userId);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                        Log.d("RongYun", "--onError" + errorCode);
                                    }

                                    @Override
                                    public void onTokenIncorrect() {
                                        Log.d("RongYun", "--Token 错误");
                                    }

                                    private void startVideoCall(String userId) {
                                        // Sets 720p video, records the callee's rongId for the
                                        // patient data broadcast, then opens the call screen.
                                        RongCallClient.getInstance().setVideoProfile(RongCallCommon.CallVideoProfile.VIDEO_PROFILE_720P);
                                        rongId = queueBean.rongId;
                                        RongCallKit.startSingleCall(getActivity(), rongId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                                    }
                                });

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });

        } else if (pageIndex == 1) {
            // A refresh replaces all items and shows the empty view for a null or empty page.
            if (queueList == null || queueList.size() == 0) {
                nullLayout.setVisibility(View.VISIBLE);
            } else {
                nullLayout.setVisibility(View.GONE);
            }
            adapter.replaceItems(queueList);
        } else {
            // Later pages add to the shown list. A failed later page appends nothing, because
            // bindQueueList is not called for it.
            adapter.appendItems(queueList);
        }

    }

    private void initRefresh() {

        // Adds the loading header to the refresh layout before the pull handler is set.
        AppUtils.attachSmileyLoadingHeader(getActivity(), refreshLayout, true);
        refreshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Moves to the next page before loading; loadQueueList steps it back if that page
                // fails.
                pageIndex++;
                loadQueueList();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                canLoadMore = true;
                pageIndex = 1;
                loadQueueList();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more needs both canLoadMore and content that can still be pulled up.
                return canLoadMore && checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }
}
