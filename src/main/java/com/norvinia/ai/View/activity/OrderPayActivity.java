/*
 * Creates an order for a doctor consultation, shows its details and starts payment. initParam
 * reads the doctor id and search place, initData sends the create-order request, and the response
 * is stored in orderDetail and bound to the views. Only after binding is the pay button given its
 * click listener, so sonClick can rely on orderDetail being set. A successful payment leads either
 * to StateDetailActivity or to a private RongIM conversation with the doctor, depending on the
 * returned order type.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.OrderDetailModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PayDialog;
import com.norvinia.ai.tools.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class OrderPayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_aggregate)
    TextView tvAggregate;
    @BindView(R.id.rb_member)
    RadioButton rbMember;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Required: when null, no request is sent, orderDetail stays null and the pay button never
     * gets its listener.
     */
    private String doctorId;
    /**
     * Search place key; "searchPlaceEnum_1" selects the first order type and any other value the
     * second. It is also passed to the payment dialog and the conversation.
     */
    private String searchPlace;
    /**
     * Set only by bindOrderDetail and read by the pay click and its callback.
     */
    private OrderDetailModule orderDetail;

    @Override
    public int getLayout() {
        return R.layout.activity_order_pay;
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
    public void initParam(Bundle data) {
        super.initParam(data);
        doctorId = data.getString("DOCTORID");
        // Read without a null check; loadOrderDetail calls equals on it whenever doctorId is
        // present.
        searchPlace = data.getString("SEARCH_IS");
    }

    @Override
    public View initView(View view) {
        BaseApplication.addActivity(this);
        assignTitle(1, 0, R.string.title_order_pay);
        return view;
    }

    @Override
    public void initData() {
        loadOrderDetail();
    }

    @Override
    public void sonClick(int id) {
        switch (id) {
            case R.id.btn:  //支付
                // The third argument is the string "true" when the order carries a use count and
                // "false" when getUseNum is null.
                PayDialog.showPayDialog(
                        this,
                        searchPlace,
                        orderDetail.getUseNum() == null ? "false" : "true",
                        orderDetail.getOrderInfo().getOrderId(),
                        orderDetail.getOrderInfo().getOrderNo(),
                        new PayDialog.PayCallback() {
                            @Override
                            public void onPayResult(boolean isPaySuccess) {
                                // When isPaySuccess is false nothing happens and this screen stays
                                // open.
                                if (isPaySuccess) {
                                    // Branches on the order type returned in the response; the
                                    // request sent "orderTypeEnum_1" only for searchPlaceEnum_1.
                                    if (orderDetail.getOrderInfo().getOrderTypeEnum().equals("orderTypeEnum_1")) {
                                        Bundle bundle = new Bundle();
                                        // The whole order module travels under "AGENT" as a
                                        // Serializable.
                                        bundle.putSerializable("AGENT", orderDetail);
                                        AppUtils.navigateToWithArgs(OrderPayActivity.this, StateDetailActivity.class, true, bundle);
                                    } else {
                                        // Enables attaching user info to messages before opening
                                        // the chat; the bundle passes the order id and search
                                        // place to the conversation.
                                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ORDERID",orderDetail.getOrderInfo().getOrderId());
                                        bundle.putString("SEARCH_IS",searchPlace);
                                        RongIM.getInstance().startConversation(OrderPayActivity.this, Conversation.ConversationType.PRIVATE,
                                                orderDetail.getDoctorInfo().getPartyId(), orderDetail.getDoctorInfo().getName(), bundle);
                                        // Closes the pay screen so going back from the chat does
                                        // not return to an order already paid.
                                        finish();
                                    }
                                }

                            }
                        }
                );
                break;


        }
    }

    private void loadOrderDetail() {
        if (doctorId == null)  //判断医生ID
            return;

        // For "searchPlaceEnum_1" the request sends "orderTypeEnum_1" with subject "视频咨询"; any
        // other place sends "orderTypeEnum_2" with "专家咨询". Both conditions test the same value, so
        // type and subject always agree.
        RetrofitClient.getFService()
                .setOrderInfo(doctorId, searchPlace.equals("searchPlaceEnum_1") ? "orderTypeEnum_1" : "orderTypeEnum_2", searchPlace.equals("searchPlaceEnum_1") ? "视频咨询" : "专家咨询")
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(this) {
                    @Override
                    public void onNext(Object result) {
                        // The cast is unchecked; a result of another type would throw
                        // ClassCastException here.
                        OrderDetailModule orderDetail = (OrderDetailModule) result;
                        handleOrderDetail(orderDetail);
                    }

                    public void handleOrderDetail(OrderDetailModule orderDetail) {
                        // A null result leaves the screen unbound and the pay button without its
                        // listener.
                        if (orderDetail == null) {
                            return;
                        }
                        bindOrderDetail(orderDetail);
                    }

                });
    }

    private void bindOrderDetail(OrderDetailModule orderDetail) {
        // Stored first so the pay click, wired at the end of this method, always finds it.
        this.orderDetail = orderDetail;
        OrderDetailModule.DoctorInfoBean doctorInfo = orderDetail.getDoctorInfo();  //专家医生信息
        OrderDetailModule.OrderInfoBean orderInfo = orderDetail.getOrderInfo();     //订单信息
        Glide.with(this).load(doctorInfo.getHeadPortraitUrl()).placeholder(R.drawable.tx).into(civHead);
        tvName.setText(StringUtils.emptyIfInvalid(doctorInfo.getNickName()));
        // The parts are joined before emptyIfInvalid, so it receives the combined text; Java
        // writes a null part as "null".
        tvStyle.setText(StringUtils.emptyIfInvalid(doctorInfo.getDeptName() + " 丨 " + doctorInfo.getPfsnalTitleEnum()));
        String s = "订单金额：￥" + orderInfo.getAmountPaid();
        int length = s.length();
        Spannable ss = new SpannableString(s);
        // Indices 0 to 5 cover the five label characters "订单金额：" in gray, and 5 to the end covers
        // "￥" and the amount in orange. For an amount that prints as 20.00 the string has 11
        // characters, so "￥20.00" is the orange part; both parts are 14dp.
        ss.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14.0)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor2(R.color.black99)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14.0)), 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(AppUtils.getColor2(R.color.orangeff)), 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMoney.setText(ss);
        tvRank.setText(StringUtils.emptyIfInvalid(doctorInfo.getHospitalName()));
        tvSpecialty.setText(StringUtils.emptyIfInvalid(doctorInfo.getBiography()));
        tvNickname.setText(StringUtils.emptyIfInvalid("商品名称：" + doctorInfo.getNickName() + orderInfo.getSubject()));
        tvDate.setText(StringUtils.emptyIfInvalid("订单日期：" + orderInfo.getCreatedStamp()));
        tvNumber.setText(StringUtils.emptyIfInvalid("订单号码：" + orderInfo.getOrderNo()));
        String s2 = "总计￥" + orderInfo.getAmountPaid();
        int length2 = s2.length();
        Spannable ss2 = new SpannableString(s2);
        // Here the label "总计" is two characters and gets 12dp gray, while "￥" plus the amount gets
        // 16dp orange; for 20.00 the spans are 0 to 2 and 2 to 8.
        ss2.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(12.0)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(AppUtils.getColor2(R.color.black99)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(16.0)), 2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(AppUtils.getColor2(R.color.orangeff)), 2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAggregate.setText(ss2);

        // Attached last so payment can only start once orderDetail is set.
        btn.setOnClickListener(this);
    }


}
