/*
 * Shows one order passed in through the launch bundle and sets up its action buttons from the
 * order's status and type. initParam reads the order before initView calls fillOrderDetail, which
 * fills every view from it. fillOrderDetail switches on the status string to choose a status label
 * and the click handlers for btnVideo and the inherited `right` view. Those handlers lead to
 * payment, chat, refund, doctor detail or the video queue, or call the server to delete or refund
 * the order. enterVideoQueue asks the server for a video slot and, once camera and audio
 * permission are granted, opens the waiting screen.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.OrderListModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.Module.VideoStateModule;
import com.norvinia.ai.R;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PayDialog;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.UserSessionManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Date;

/**
 * The activity itself is first registered as btnVideo's listener, and most status cases replace it
 * with an anonymous one. It stays in place for statuses 10, 15 and 20, for statuses the switch
 * does not list, and for status 40 with an isConsumption value other than whetherEnum_0 or
 * whetherEnum_1.
 */
public class OrderDetailTwoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Alias of this, set at the start of fillOrderDetail and used as the context by every
     * anonymous listener and subscriber below. It is null until fillOrderDetail runs.
     * enterVideoQueue is only reached from a listener created there, so the alias is set by the
     * time it is used.
     */
    private OrderDetailTwoActivity activity;

    /**
     * Order summary row; clicks on it go to the activity's own listener.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    /**
     * Main action button; depending on status it pays, opens the chat, joins the video queue,
     * consults again or deletes the order.
     */
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_depict)
    TextView tvDepict;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_caution)
    TextView tvCaution;

    /**
     * Status label chosen in fillOrderDetail. It stays empty for orderStatusEnum_50 and for
     * unlisted statuses, and an empty label hides the info view.
     */
    private String statusText;
    /**
     * Order taken from the launch bundle. Every handler reads it, so it must be non-null before
     * initView runs.
     */
    private OrderListModule.OrderInfoBean orderInfo;
    /**
     * Doctor of orderInfo, cached for the header views. The click handlers read
     * orderInfo.getDoctorInfo() again instead of using this field.
     */
    private OrderListModule.OrderInfoBean.DoctorInfoBean doctorInfo;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_state_detail_two;
    }

    /**
     * Reports success at once, because the page's data comes from the launch bundle and no load
     * step runs here.
     */
    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Callers must put an OrderInfoBean under "AGENT". getSerializable returns null for a
        // missing key, and fillOrderDetail dereferences orderInfo without a null check.
        super.initParam(bundle);
        //取出携带的订单对象
        orderInfo= (OrderListModule.OrderInfoBean) bundle.getSerializable("AGENT");
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, 1);
        //首先对视图当中的数据进行填充
        fillOrderDetail();

        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int v) {
    }

    /**
     * Runs once from initView. It attaches the default listeners first, then lets the status
     * switch replace them. After that it shows or hides the status label and fills the user,
     * order, doctor, price and note views. The creation stamp must match the pattern "yyyy年MM月dd日
     * HH时mm分ss秒" for DateUtils to parse it.
     */
    private void fillOrderDetail() {
        // Must come before any listener is built, since they all pass activity as their context.
        activity = this;

        //设置数据
        Logger.logDebugObject("");

        // Read once here for the header views at the end of this method.
        doctorInfo = orderInfo.getDoctorInfo();

        //为视频按钮设置监听事件
        btnVideo.setOnClickListener(this);
        //为订单详情设置监听事件
        llOne.setOnClickListener(this);

        // Reset so that statuses which never assign a label leave it empty and the info view is
        // hidden.
        statusText = "";
        //先根据order的订单状态设置不同的按钮状态
        final String orderType = orderInfo.getOrderTypeEnum();

        // Switching on a String compares with equals, and a null status throws
        // NullPointerException, so getOrderStatus must be non-null.
        switch (orderInfo.getOrderStatus()) {
            // Unpaid: the button opens the pay dialog. The search place passed to the dialog is
            // searchPlaceEnum_2 for orderTypeEnum_2 and searchPlaceEnum_1 for any other type.
            case "orderStatusEnum_1": {
                statusText = "未付款";
                btnVideo.setVisibility(View.VISIBLE);
                btnVideo.setText("去付款");
                btnVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //进行支付的填充显示
                        PayDialog.showPayDialog(activity,
                                "orderTypeEnum_2".equals(orderType) ? "searchPlaceEnum_2" : "searchPlaceEnum_1",
                                orderInfo.getDoctorInfo().getAcceptsMembers(),
                                orderInfo.getOrderId(), orderInfo.getOrderNo(), new PayDialog.PayCallback() {
                                    @Override
                                    public void onPayResult(boolean isSuccess) {
                                        // A failed or cancelled payment does nothing, and the
                                        // screen stays as it is.
                                        if (isSuccess) {
                                            // orderTypeEnum_1 goes on to the state detail screen.
                                            // Every other type opens a private RongIM chat with
                                            // the doctor, keyed by the doctor's Rong id.
                                            if (orderType.equals("orderTypeEnum_1")) {
                                                //进入状态详情界面
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("ORDER_STATE", orderInfo);
                                                // After a video payment succeeds, the order is
                                                // passed on under "ORDER_STATE".
                                                AppUtils.navigateToWithArgs(activity, StateDetailActivity.class, true, bundle);
                                            } else {
                                                // Set before the chat opens so that messages sent
                                                // there carry the sender's user info.
                                                RongIM.getInstance().setMessageAttachedUserInfo(true);
                                                Bundle bundle = new Bundle();
                                                // The chat screen receives the order id and search
                                                // place through this bundle.
                                                bundle.putString("ORDERID", orderInfo.getOrderId());
                                                // This branch is reached for consult orders, so
                                                // SEARCH_IS gets searchPlaceEnum_2 here.
                                                bundle.putString("SEARCH_IS", "orderTypeEnum_2".equals(orderType) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                                                //进入聊天界面
                                                RongIM.getInstance().startConversation(activity,
                                                        Conversation.ConversationType.PRIVATE,
                                                        orderInfo.getDoctorInfo().getRongId(),
                                                        orderInfo.getDoctorInfo().getNickName(), bundle);
                                            }
                                        }

                                    }
                                });
                    }
                });
                break;
            }
            // Paid: consult orders get a chat button plus a refund entry, and video orders get a
            // queue button with no refund entry.
            case "orderStatusEnum_5": {
                statusText = "已付款";
                btnVideo.setVisibility(View.VISIBLE);
                //分问诊、视频订单类型来进行处理
                String buttonText;
                // Only orderTypeEnum_2 takes the consult path; any other value, including null,
                // takes the video path.
                if ("orderTypeEnum_2".equals(orderType)) {
                    buttonText = AppUtils.getString2(R.string.order_consult);
                    btnVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RongIM.getInstance().setMessageAttachedUserInfo(true);
                            Bundle bundle = new Bundle();
                            bundle.putString("ORDERID", orderInfo.getOrderId());
                            // Fixed to searchPlaceEnum_2 because this listener only exists for
                            // consult orders.
                            bundle.putString("SEARCH_IS", "searchPlaceEnum_2");

                            RongIM.getInstance().startConversation(activity,
                                    Conversation.ConversationType.PRIVATE,
                                    orderInfo.getDoctorInfo().getRongId(),
                                    orderInfo.getDoctorInfo().getNickName(), bundle);
                        }
                    });
                    //对于已付款的图文状态，我们提供退款的功能
                    right.setVisibility(View.VISIBLE);
                    //去退款
                    right.setText("去退款");
                    // Asks for confirmation first. Confirming opens ExpertRefundActivity with the
                    // order number, not the order id, under "AGENT", and cancelling does nothing.
                    right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.showTitledDeleteDialog(activity, null,
                                    "您确认申请退款吗？",
                                    "取消", "确认", new DialogUtils.DialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            //订单退款
                                            Bundle bundle = new Bundle();
                                            bundle.putString("AGENT", orderInfo.getOrderNo());
                                            AppUtils.navigateToWithArgs(activity, ExpertRefundActivity.class, true, bundle);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    });
                } else {
                    // The video branch leaves `right` untouched and sends clicks to
                    // enterVideoQueue.
                    buttonText = AppUtils.getString2(R.string.order_video);
                    btnVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            enterVideoQueue();
                        }
                    });
                }
                // Applied after the branches because each of them only chooses the text.
                btnVideo.setText(buttonText);
                break;
            }
            // Statuses 10, 15 and 20 only set the label. The button keeps its layout visibility
            // and the activity listener.
            case "orderStatusEnum_10": {
                statusText = "未发货";
                break;
            }
            case "orderStatusEnum_15": {
                statusText = "已发货";
                break;
            }
            case "orderStatusEnum_20": {
                statusText = "申请退款";
                break;
            }
            // Refunded: the button leads back to the doctor's page for a new consultation.
            case "orderStatusEnum_25": {
                statusText = "已退款";
                btnVideo.setVisibility(View.VISIBLE);
                btnVideo.setText("再次咨询");
                btnVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //再次咨询，则直接跳转到医生界面
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        //传递医生的id值
                        intent.putExtra("DOCTOR_ID", orderInfo.getDoctorId());
                        // Maps order type to search place: orderTypeEnum_2 gives
                        // searchPlaceEnum_2, and orderTypeEnum_1, null or any other value gives
                        // searchPlaceEnum_1.
                        intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(orderType) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                        activity.startActivity(intent);
                    }
                });
                break;
            }
            // With isConsumption whetherEnum_1 and a payment time, the order shows "未咨询" with
            // refund and consult again. Without a payment time it shows "已关闭" with delete.
            // whetherEnum_0 keeps "已咨询" and offers delete. Any other value keeps "已咨询" with the
            // button's default text and listener.
            case "orderStatusEnum_40": {
                //已咨询
                statusText = "已咨询";
                btnVideo.setVisibility(View.VISIBLE);
                final String isConsumption = orderInfo.getIsConsumption();
                if ("whetherEnum_1".equals(isConsumption)) {
                    statusText = "未咨询";
                    // A non-empty payment time is what separates a paid order that was never used
                    // from one that was closed unpaid.
                    if (!TextUtils.isEmpty(orderInfo.getPaymentTime())) {
                        //如果是问诊订单，则显示退款状态
                        if ("orderTypeEnum_2".equals(orderType)) {
                            // Consult orders get the same confirm-then-refund-form flow as in the
                            // paid status case.
                            right.setVisibility(View.VISIBLE);
                            //去退款
                            right.setText("去退款");
                            right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DialogUtils.showTitledDeleteDialog(activity, null,
                                            "您确认申请退款吗？",
                                            "取消", "确认", new DialogUtils.DialogListener() {
                                                @Override
                                                public void onConfirm() {
                                                    //进入退款申请界面
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("AGENT", orderInfo.getOrderNo());
                                                    AppUtils.navigateToWithArgs(activity, ExpertRefundActivity.class, true, bundle);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                            });
                        } else {
                            // Non-consult orders also show a refund entry here, but confirming
                            // follows the onConfirm below.
                            right.setVisibility(View.VISIBLE);
                            //去退款
                            right.setText("去退款");
                            right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DialogUtils.showTitledDeleteDialog(activity, null,
                                            "您确认申请退款吗？",
                                            "取消", "确认", new DialogUtils.DialogListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // For types other than orderTypeEnum_2, confirming
                                                    // skips the refund form and submits the refund
                                                    // straight to the server by order number.
                                                    if ("orderTypeEnum_2".equals(orderType)) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("AGENT", orderInfo.getOrderNo());
                                                        AppUtils.navigateToWithArgs(activity, ExpertRefundActivity.class, true, bundle);
                                                    }  else {
                                                        //直接去提交退款
                                                        RetrofitClient.getFService()
                                                                .getPaymentRefund(orderInfo.getOrderNo())
                                                                .compose(new ResultTransformer<InfoModule>())
                                                                .subscribe(new ProgressSubscriber<InfoModule>(activity) {
                                                                    // Each emitted result closes the screen and tells
                                                                    // the user to check their bill, because the actual
                                                                    // refund time may differ.
                                                                    @Override
                                                                    public void onNext(InfoModule infoModule) {
                                                                        handleRefundResult(infoModule);
                                                                    }

                                                                    public void handleRefundResult(InfoModule result) {
                                                                        OrderDetailTwoActivity.this.finish();
                                                                        AppUtils.showToastMessage("请注意查看账单，以实际退款时间为准！");
                                                                    }
                                                                })
                                                        ;
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                            });
                        }

                        // A paid but unused order can also be booked again from the doctor's page,
                        // with the same type-to-search-place mapping as above.
                        btnVideo.setText("再次咨询");
                        btnVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //再次咨询，则直接跳转到医生界面
                                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                                //传递医生的id值
                                intent.putExtra("DOCTOR_ID", orderInfo.getDoctorId());
                                intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(orderType) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        // No payment time means the order was closed without paying, so the only
                        // action offered is deletion.
                        statusText = "已关闭";
                        btnVideo.setText("删除订单");
                        btnVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
            // Deletion is keyed by order id, while the refund calls above use the order number.
            RetrofitClient.getFService()
                    .delOrderInfo(orderInfo.getOrderId())
                    .compose(new ResultTransformer<InfoModule>())
                    .subscribe(new ProgressSubscriber<InfoModule>(activity) {
                        @Override
                        public void onNext(InfoModule infoModule) {
                            handleDeleteResult(infoModule);
                        }

                        // Shows the success toast, then closes the detail screen so that it no
                        // longer shows a deleted order.
                        public void handleDeleteResult(InfoModule result) {
                            AppUtils.showToastMessage("删除成功！");
                            OrderDetailTwoActivity.this.finish();
                        }
                    })
            ;
                            }
                        });
                    }
                } else if ("whetherEnum_0".equals(isConsumption)) {
                    //直接删除订单
                    btnVideo.setText("删除订单");
                    // Same deletion request and result handling as the closed-order branch.
                    btnVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RetrofitClient.getFService()
                                    .delOrderInfo(orderInfo.getOrderId())
                                    .compose(new ResultTransformer<InfoModule>())
                                    .subscribe(new ProgressSubscriber<InfoModule>(activity) {
                                        @Override
                                        public void onNext(InfoModule infoModule) {
                                            handleDeleteResult(infoModule);
                                        }

                                        public void handleDeleteResult(InfoModule result) {
                                            AppUtils.showToastMessage("删除成功！");
                                            OrderDetailTwoActivity.this.finish();
                                        }
                                    })
                            ;
                        }
                    });
                }

                // Runs after the isConsumption branches. For a paid consult order with an end time
                // it sets `right` again, with the same refund flow. For whetherEnum_0 consult
                // orders, this is the only place a refund entry is added.
                if (!TextUtils.isEmpty(orderInfo.getPaymentTime())) {
                    //只有问诊订单才能进行的退款操作
                    if ("orderTypeEnum_2".equals(orderType)) {
                        // An empty end time leaves `right` as the branches above set it.
                        if (!TextUtils.isEmpty(orderInfo.getOrderEndTime())) {
                            //如果是问诊订单，则显示"退款"状态
                            right.setVisibility(View.VISIBLE);
                            //去退款
                            right.setText("去退款");
                            right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DialogUtils.showTitledDeleteDialog(activity, null,
                                            "您确认申请退款吗？",
                                            "取消", "确认", new DialogUtils.DialogListener() {
                                                @Override
                                                public void onConfirm() {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("AGENT", orderInfo.getOrderNo());
                                                    AppUtils.navigateToWithArgs(activity, ExpertRefundActivity.class, true, bundle);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                            });
                        }
                    }
                }
                break;
            }
            // Refund in progress: shows the label and offers a new consultation through the
            // doctor's page.
            case "orderStatusEnum_45": {
                statusText = "退款中";
                btnVideo.setVisibility(View.VISIBLE);
                btnVideo.setText("再次咨询");
                btnVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //再次咨询，则直接跳转到医生界面
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        //传递医生的id值
                        intent.putExtra("DOCTOR_ID", orderInfo.getDoctorId());
                        intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(orderType) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                        activity.startActivity(intent);
                    }
                });
                break;
            }
            // No label is set here, so the info view is hidden for this status.
            case "orderStatusEnum_50": {
                btnVideo.setVisibility(View.VISIBLE);
                btnVideo.setText("再次咨询");
                btnVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //再次咨询，则直接跳转到医生界面
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        //传递医生的id值
                        intent.putExtra("DOCTOR_ID", orderInfo.getDoctorId());
                        intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(orderType) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                        activity.startActivity(intent);
                    }
                });
                break;
            }
        }
        //如果字符串不为空，那么将置于显示状态
        if (!TextUtils.isEmpty(statusText)) {
            // The inherited info view shows the status text.
            info.setVisibility(View.VISIBLE);
            info.setText(statusText);
        } else {
            info.setVisibility(View.GONE);
        }

        //填充数据
        User user = UserSessionManager.getCurrentUser();
        // Name and phone come from the logged-in user, not from the order, so getCurrentUser must
        // return a user here.
        tvName.setText(StringUtils.emptyIfInvalid("咨询人：" + user.getNickName()));
        //联系电话取用户的联系方式
        tvPhone.setText(StringUtils.emptyIfInvalid(user.getCellPhone()));
        // Order number shown with its label prefix; the time view below shows only hours and
        // minutes of the creation stamp.
        tvNumber.setText(StringUtils.emptyIfInvalid("订单编号：" + orderInfo.getOrderNo()));

        //处理时间
        Date date = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", orderInfo.getCreatedStamp());
        // Hours are unpadded and minutes are padded to two digits. A creation time of 09:05
        // displays as "9:05".
        tvTime.setText(DateUtils.formatDate("H:mm", date));

        // The tx drawable shows while the portrait loads and stays if no image loads.
        Glide.with(this).load(doctorInfo.getHeadPortraitUrl()).placeholder(R.drawable.tx).into(civHead);
        tvDocName.setText(StringUtils.emptyIfInvalid(doctorInfo.getNickName()));
        // Department and professional title are joined with " 丨 ", for example "Cardiology 丨
        // <title value>".
        tvInfo.setText(StringUtils.emptyIfInvalid(doctorInfo.getDeptName() + " 丨 " + doctorInfo.getPfsnalTitleEnum()));
        tvDepict.setText(StringUtils.emptyIfInvalid("远程咨询服务"));

        // Amount gets a "￥" prefix. A VIP order replaces it with an icon below.
        tvMoney.setText(StringUtils.emptyIfInvalid("￥" + orderInfo.getAmountPaid()));
        //VIP订单金额处理
        String memberOrder = orderInfo.getMemberOrder();
        // Only the exact string "true" marks a VIP order; "TRUE", "1" or an empty value all keep
        // the amount text.
        if (!TextUtils.isEmpty(memberOrder)) {
            boolean isVip = false;
            if ("true".equals(memberOrder)) {
                isVip = true;
            }
            //是vip订单，则将真实的支付金额设置成vip图标进行显示
            if (isVip) {
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // minimum size first; with no bounds set the icon would not appear.
                Drawable drawable = AppUtils.getDrawable2(R.drawable.order_vip);
                //setCompoundDrawables为TextView设置图片
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The icon goes on the left, and the text is then cleared so only the VIP icon
                // shows in place of the price.
                tvMoney.setCompoundDrawables(drawable, null, null, null);
                //设置不显示任何文字
                tvMoney.setText("");
            } else {
                //不是vip订单，那么就设置成显示支付金额的状态
                tvMoney.setVisibility(View.VISIBLE);
            }
        } else {
            //不是vip订单，那么就设置成显示支付金额的状态
            tvMoney.setVisibility(View.VISIBLE);
        }

        //显示订单说明
        if ("orderTypeEnum_2".equals(orderType)) {
            //图文订单
            tvCaution.setText("1.支付成功后，请在1小时内点击“去咨询”进行咨询。 \n2.请用词礼貌，尽量清晰的说明问题。\n3.如果您遇到任何问题，可致电400-000-0000。");
        } else {
            //视频订单
            tvCaution.setText("1.支付成功后，请在预约时间段点击“去视频”进行排队。 \n2.请在预约时间保证手机网络畅通，注意接听医生的视频邀请。 \n3.如未能享受服务，系统会自动退款到您的支付账户。\n4.服务开始后将无法退款。如果您遇到任何问题，可拨打400-000-0000");
        }
    }

    /**
     * Tells the user the queue is loading, then requests a video slot for this order and doctor.
     * On a result it checks camera and audio permission. Only when checkAndRequest returns true
     * does it open WaitActivity; otherwise nothing opens from this call.
     */
    private void enterVideoQueue() {
        //进入视频排队
        AppUtils.showToastMessage("进入排队页面中...");
        // Local copy read from orderInfo; it shadows the field of the same name.
        final OrderListModule.OrderInfoBean.DoctorInfoBean doctorInfo = orderInfo.getDoctorInfo();

        // The slot is requested with the order id and the doctor's party id, not the doctor id
        // passed on later.
        RetrofitClient.getFService()
                .goVideo(orderInfo.getOrderId(), doctorInfo.getPartyId())
                .compose(new ResultTransformer<VideoStateModule>())
                .subscribe(new ProgressSubscriber<VideoStateModule>(activity) {
                    @Override
                    public void onNext(VideoStateModule result) {
                        handleVideoState(result);
                    }

                    // Runs for each result emitted after ResultTransformer, on the subscriber
                    // created with activity as its context.
                    public void handleVideoState(VideoStateModule result) {
                        //权限验证成功了
                        if (PermissionHelper.checkAndRequest(OrderDetailTwoActivity.this, AppConfig.CAMERA_AUDIO_PERMISSIONS, "摄像头和录音", true)) {
                            //启动视频
                            Bundle bundle = new Bundle();
                            // The server's video state goes under "AGENT" along with the order and
                            // doctor ids, all read by the waiting screen.
                            bundle.putSerializable("AGENT", result);
                            bundle.putString("ORDERID", orderInfo.getOrderId());
                            // The doctor id from the order, not the party id used for the slot
                            // request, is what WaitActivity receives.
                            bundle.putString("DOCTORID", orderInfo.getDoctorId());

                            //进入准备阶段，准备视频
                            AppUtils.navigateToWithArgs(activity, WaitActivity.class, false, bundle);
                        }
                    }
                })
        ;
    }

}
