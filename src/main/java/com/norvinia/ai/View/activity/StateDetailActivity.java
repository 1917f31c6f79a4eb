/*
 * Shows the status of one consultation order and lets the user join its video queue. initParam
 * stores whichever of three serialized order shapes the caller put in the bundle, and initData
 * then calls loadOrderInfo. loadOrderInfo copies the order number, creation time, doctor avatar,
 * name, department, title and price into the views and records orderId and doctorId. It then
 * requests the waiting-video info for that order and shows the status, user name and phone.
 * Tapping btnVideo runs goToQueue, which sends the stored ids to the server and opens WaitActivity
 * once the camera and audio permission check passes.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.DoctorDetail;
import com.norvinia.ai.Module.OrderDetailModule;
import com.norvinia.ai.Module.OrderListModule;
import com.norvinia.ai.Module.VideoStateModule;
import com.norvinia.ai.Module.WaitingVideoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PermissionHelper;

import java.util.Date;

/**
 * 订单状态详情
 */
public class StateDetailActivity extends BaseActivity {
    /**
     * Robust patch hook. Each method below first offers its call to PatchProxy with this field;
     * when the result reports isSupported, the patch has handled the call and the original body is
     * skipped or the patch's returned value is used.
     */
    public static ChangeQuickRedirect changeRedirect;

    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_depict)
    TextView tvDepict;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_state_info)
    TextView tvStateInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_caution)
    TextView tvCaution;
    /**
     * Set from the "AGENT" extra; when it is present, initParam reads neither of the other two
     * sources.
     */
    private OrderDetailModule orderDetailModule;

    private OrderDetailModule.OrderInfoBean orderInfoBean;
    /**
     * Set from "ORDER_STATE" only when "AGENT" was absent.
     */
    private OrderListModule.OrderInfoBean orderListInfoBean;
    private OrderDetailModule.DoctorInfoBean doctorInfoBean;
    /**
     * Read from "DOCTOR_DETAIL_STATE" only when both other extras were absent, so at most one of
     * the three sources is non-null after initParam.
     */
    private DoctorDetail doctorDetail;
    /**
     * Filled by loadOrderInfo and reused by goToQueue. If no source was supplied it ends up as an
     * empty string, and both requests carry that empty id.
     */
    private String orderId;
    /**
     * Also filled only by loadOrderInfo; with no source it stays null, and goToQueue sends it as
     * is.
     */
    private String doctorId;

    @Override
    public int getLayout() {
        return R.layout.activity_state_detail;
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeRedirect, false, 863, new Class[]{Bundle.class}, void.class).isSupported) {
            super.initParam(savedInstanceState);
            // The extras are checked in the order AGENT, ORDER_STATE, DOCTOR_DETAIL_STATE, and
            // reading stops at the first one present.
            orderDetailModule = (OrderDetailModule) savedInstanceState.getSerializable("AGENT");
            if (orderDetailModule == null) {
                //订单状态列表模块
                orderListInfoBean = (OrderListModule.OrderInfoBean) savedInstanceState.getSerializable("ORDER_STATE");
                //医生详情订单状态模块
                if (orderListInfoBean == null) {
                    doctorDetail = (DoctorDetail) savedInstanceState.getSerializable("DOCTOR_DETAIL_STATE");
                }
            }
        }
    }

    @Override
    public View initView(View contentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentView}, this, changeRedirect, false, 864, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        BaseApplication.addActivity(this);
        assignTitle(1, 0, 0);
        // Registers this activity as the button's listener; sonClick handles R.id.btn_video by
        // calling goToQueue.
        btnVideo.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void initData() {
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 865, new Class[0], void.class).isSupported) {
            // The order card and the ids that goToQueue needs are only available after this load
            // has run.
            loadOrderInfo();
        }
    }

    @Override
    public void sonClick(int id) {
        if (!PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeRedirect, false, 866, new Class[]{int.class}, void.class).isSupported) {
            switch (id) {
                case R.id.btn_video:
                    goToQueue();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the order card from whichever source initParam stored, then fetches the waiting-video
     * info for orderId. The three branches show the same fields but read them from different
     * models. The doctor id comes from getDoctorId, DoctorInfoBean.getPartyId or
     * PartyGvBean.getPartyId, and the name comes from getNickName or, for DoctorDetail, getName.
     */
    private void loadOrderInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 867, new Class[0], void.class).isSupported) {
            return;
        }
        // Set before the branches so that, with no source, the request below still gets a non-null
        // empty id.
        orderId = "";
        //订单状态列表
        if (orderListInfoBean != null) {
            orderId = orderListInfoBean.getOrderId();
            doctorId = orderListInfoBean.getDoctorId();
            OrderListModule.OrderInfoBean.DoctorInfoBean doctorInfo = orderListInfoBean.getDoctorInfo();
            tvNumber.setText(StringUtils.emptyIfInvalid("订单编号：" + orderListInfoBean.getOrderNo()));
            // Only hours and minutes are shown, minutes padded to two digits: a stamp with 09时05分
            // is shown as 9:05.
            Date date = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", orderListInfoBean.getCreatedStamp());
            tvTime.setText(DateUtils.formatDate("H:mm", date));
            Glide.with(this).load(doctorInfo.getHeadPortraitUrl()).placeholder(R.drawable.tx).into(civHead);
            tvDocName.setText(StringUtils.emptyIfInvalid(doctorInfo.getNickName()));
            tvInfo.setText(StringUtils.emptyIfInvalid(doctorInfo.getDeptName() + " 丨 " + doctorInfo.getPfsnalTitleEnum()));
            tvDepict.setText(StringUtils.emptyIfInvalid("远程咨询服务"));
            tvMoney.setText(StringUtils.emptyIfInvalid("￥" + doctorInfo.getVideoPrice()));
        } else if (orderDetailModule != null) {
            OrderDetailModule.OrderInfoBean orderInfo = orderDetailModule.getOrderInfo();
            orderId = orderInfo.getOrderId();
            OrderDetailModule.DoctorInfoBean doctorInfo = orderDetailModule.getDoctorInfo();
            doctorId = doctorInfo.getPartyId();
            tvNumber.setText(StringUtils.emptyIfInvalid("订单编号：" + orderInfo.getOrderNo()));
            // Same time handling as the first branch: the stamp is parsed with the year-month-day
            // hour-minute-second pattern, and only H:mm is displayed.
            Date date = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", orderInfo.getCreatedStamp());
            tvTime.setText(DateUtils.formatDate("H:mm", date));
            Glide.with(this).load(doctorInfo.getHeadPortraitUrl()).placeholder(R.drawable.tx).into(civHead);
            tvDocName.setText(StringUtils.emptyIfInvalid(doctorInfo.getNickName()));
            tvInfo.setText(StringUtils.emptyIfInvalid(doctorInfo.getDeptName() + " 丨 " + doctorInfo.getPfsnalTitleEnum()));
            tvDepict.setText(StringUtils.emptyIfInvalid("远程咨询服务"));
            tvMoney.setText(StringUtils.emptyIfInvalid("￥" + doctorInfo.getVideoPrice()));
        } else if (doctorDetail != null) {
            DoctorDetail.OrderInfoBean orderInfo = doctorDetail.getOrderInfo();
            orderId = orderInfo.getOrderId();
            DoctorDetail.PartyGvBean partyGv = doctorDetail.getPartyGv();
            doctorId = partyGv.getPartyId();
            tvNumber.setText(StringUtils.emptyIfInvalid("订单编号：" + orderInfo.getOrderNo()));
            Date date = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", orderInfo.getCreatedStamp());
            tvTime.setText(DateUtils.formatDate("H:mm", date));
            Glide.with(this).load(partyGv.getHeadPortraitUrl()).placeholder(R.drawable.tx).into(civHead);
            tvDocName.setText(StringUtils.emptyIfInvalid(partyGv.getName()));
            tvInfo.setText(StringUtils.emptyIfInvalid(partyGv.getDeptName() + " 丨 " + partyGv.getPfsnalTitleEnum()));
            tvDepict.setText(StringUtils.emptyIfInvalid("远程咨询服务"));
            tvMoney.setText(StringUtils.emptyIfInvalid("￥" + partyGv.getVideoPrice()));
        }
        Logger.logDebugObject("订单状态详情ID:"+orderId);
        // Sent only after the card is filled, because it uses the orderId set above; each emission
        // is cast to WaitingVideoModule in onNext.
        RetrofitClient.getFService().getWaitingVideoInfo(orderId).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this) {
            // The subscriber has its own patch hook, so handleWaitingModule consults this field
            // and not the activity's.
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onNext(Object t) {
                WaitingVideoModule waitingVideoModule = (WaitingVideoModule) t;
                handleWaitingModule(waitingVideoModule);
            }

            public void handleWaitingModule(WaitingVideoModule module) {
                if (!PatchProxy.proxy(new Object[]{module}, this, changeRedirect, false, 870, new Class[]{WaitingVideoModule.class}, void.class).isSupported) {
                    showWaitingInfo(module);
                }
            }
        });
    }

    /**
     * Shows the status text, a fixed hint to tap the video button, the user's nickname and phone,
     * and four fixed notice lines joined by line breaks. It reads module.getPartyInfo() without a
     * null check, so the response must carry party info.
     */
    private void showWaitingInfo(WaitingVideoModule module) {
        if (PatchProxy.proxy(new Object[]{module}, this, changeRedirect, false, 868, new Class[]{WaitingVideoModule.class}, void.class).isSupported) {
            return;
        }
        tvState.setText(StringUtils.emptyIfInvalid(module.getOrderStatus()));
        tvStateInfo.setText(StringUtils.emptyIfInvalid("请点击“去视频“进入视频队列"));
        WaitingVideoModule.PartyInfoBean partyInfo = module.getPartyInfo();
        tvName.setText(StringUtils.emptyIfInvalid("用户：" + partyInfo.getNickName()));
        tvPhone.setText(StringUtils.emptyIfInvalid(partyInfo.getCellPhone()));
        tvCaution.setText("1.支付成功后，请在预约时间段点击“去视频”进行排队。 \n" + "2.请在预约时间保证手机网络畅通，注意接听医生的视频邀请。 \n" + "3.如未能享受服务，系统会自动退款到您的支付账户。 \n" + "4.服务开始后将无法退款。如果您遇到任何问题，可拨打400-000-0000");
    }

    /**
     * Asks the server to put this order in the video queue, using the orderId and doctorId from
     * loadOrderInfo, so it depends on that load having run. A toast is shown before the request
     * goes out.
     */
    private void goToQueue() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 869, new Class[0], void.class).isSupported) {
            return;
        }
        AppUtils.showToastMessage("进入排队页面中...");
        RetrofitClient.getFService().goVideo(orderId, doctorId).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this) {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onNext(Object t) {
                VideoStateModule videoStateModule = (VideoStateModule) t;
                handleVideoModule(videoStateModule);
            }

            public void handleVideoModule(VideoStateModule module) {
                // The permission check runs only when no patch took the call. Navigation happens
                // only when checkAndRequest returns true; otherwise this emission ends without
                // leaving the page.
                if (!PatchProxy.proxy(new Object[]{module}, this, changeRedirect, false, 871, new Class[]{VideoStateModule.class}, void.class).isSupported
                        && PermissionHelper.checkAndRequest(StateDetailActivity.this, AppConfig.CAMERA_AUDIO_PERMISSIONS, "摄像头和录音", true)) {
                    // The VideoStateModule goes under "AGENT" (a different type from the one this
                    // activity reads under that key), alongside the ids under "ORDERID" and
                    // "DOCTORID".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AGENT", module);
                    bundle.putString("ORDERID", orderId);
                    bundle.putString("DOCTORID", doctorId);
                    AppUtils.navigateToWithArgs(StateDetailActivity.this, WaitActivity.class, false, bundle);
                }
            }
        });
    }
}
