/*
 * Binds one row of a doctor order list. It fills in the doctor's portrait, name, department, title
 * and hospital, plus the order subject, creation time, paid amount and the current user's
 * nickname. It then picks a status label and up to two action buttons from the order status and
 * order type. A button either opens another screen with the order or its ids in a Bundle or
 * Intent, opens a private chat, or calls a server endpoint whose result triggers autoRefresh on
 * the shared pull-to-refresh layout so the list is fetched again. bind must run before any button
 * is tapped, because it stores the order and activity in fields that enterQueue reads when a video
 * order joins the queue.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;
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
import com.norvinia.ai.View.activity.AppraiseActivity;
import com.norvinia.ai.View.activity.DoctorDetailActivity;
import com.norvinia.ai.View.activity.ExpertRefundActivity;
import com.norvinia.ai.View.activity.OrderDetailTwoActivity;
import com.norvinia.ai.View.activity.StateDetailActivity;
import com.norvinia.ai.View.activity.WaitActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PayDialog;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.UserSessionManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Row holder for one doctor order. The holder keeps the last bound order and activity in fields
 * because the video queue call in enterQueue starts from a click listener, not from bind.
 */
public class DoctorInquiryHolder extends RecyclerItemHolder {


    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    /**
     * Shows the paid amount. It is hidden for member orders, where the VIP icon on tvNumber takes
     * its place.
     */
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Secondary action button. It deletes the order, or starts a refund in one case; its text,
     * listener and visibility depend on the status.
     */
    @BindView(R.id.btn_del)
    Button btnDel;
    /**
     * Primary action button. It pays, chats, re-consults, starts a video or opens an appraisal,
     * depending on status and type.
     */
    @BindView(R.id.btn_inquiry)
    Button btnInquiry;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_trade_name)
    TextView tvTradeName;
    /**
     * Status label, hidden whenever the chosen status text is empty.
     */
    @BindView(R.id.tv_state)
    TextView tvState;

    /**
     * Pull-to-refresh container of the list. After a successful delete or refund its autoRefresh
     * is called, so the list is fetched again with the server's new state.
     */
    private final PtrFrameLayout refreshLayout;
    /**
     * Order from the latest bind, read later by enterQueue.
     */
    private OrderListModule.OrderInfoBean orderInfo;
    /**
     * Activity from the latest bind. enterQueue uses it for the subscriber, the permission check
     * and navigation.
     */
    private Activity activity;

    /**
     * Takes the row view and the list's refresh layout. Order data only arrives later, through
     * bind.
     */
    public DoctorInquiryHolder(View parent, PtrFrameLayout refreshLayout) {
        super(parent);
        this.refreshLayout = refreshLayout;
    }

    /**
     * data must be an OrderListModule.OrderInfoBean, or the cast throws ClassCastException. The
     * status, the doctor info, the current user and the user's nickname must all be non-null.
     * Steps run in order: hide the buttons, set the label and buttons through the status switch,
     * then fill the text fields, member styling, doctor details and the row click.
     */
    @Override
    public void bind(final Activity activity, Object data) {
        super.bind(activity, data);
        // Both buttons start hidden. Only the status cases below make them visible, so an
        // unmatched status or a label-only status shows no buttons.
        btnDel.setVisibility(View.GONE);
        btnInquiry.setVisibility(View.GONE);
        // The consulting person shown on the row is the logged-in user, not a field of the order.
        final User user = UserSessionManager.getCurrentUser();
        double formatTotal;
        String nickName;
        String deptName;
        String rank;
        String tradeName;
        String createTime;
        String showFormatTime = "";
        String status;
        String type;
        final OrderListModule.OrderInfoBean orderInfoBean = (OrderListModule.OrderInfoBean) data;
        tradeName = orderInfoBean.getSubject();
        // Stored so that enterQueue, which runs later from a click, sees this row's order. The
        // anonymous listeners capture the local orderInfoBean instead.
        orderInfo = orderInfoBean;
        this.activity = activity;
        status = orderInfoBean.getOrderStatus();
        // type is assigned once, so the listeners can capture it. Every type check calls equals on
        // a literal, so a null type matches no type-2 test and falls to the non-type-2 side.
        type = orderInfoBean.getOrderTypeEnum();
        // A switch on a String throws NullPointerException when status is null. An unknown status
        // reaches default, which leaves both buttons hidden and the label empty.
        switch (status) {
            case "orderStatusEnum_1":
                // Unpaid orders get a pay button that opens the payment dialog for this order.
                showFormatTime = "未付款";
                btnInquiry.setVisibility(View.VISIBLE);
                btnInquiry.setText("去付款");
                btnInquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The search place follows the order type: type 2 maps to
                        // searchPlaceEnum_2, and any other type, null included, maps to
                        // searchPlaceEnum_1. The doctor's accepted-members value, the order id and
                        // the order number are passed to the dialog too.
                        PayDialog.showPayDialog(activity, "orderTypeEnum_2".equals(type) ? "searchPlaceEnum_2" : "searchPlaceEnum_1", orderInfoBean.getDoctorInfo().getAcceptsMembers(), orderInfoBean.getOrderId(), orderInfoBean.getOrderNo(), new PayDialog.PayCallback() {
                            @Override
                            public void onPayResult(boolean success) {
                                // When success is false nothing happens here, and the row keeps
                                // the unpaid state it was bound with.
                                if (success) {
                                    // An order with a null type is treated as a consult order
                                    // here.
                                    if ("orderTypeEnum_1".equals(type)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("ORDER_STATE", orderInfoBean);
                                        // Video orders (type 1) go to the state detail screen with
                                        // the whole order serialized under ORDER_STATE. Consult
                                        // orders open a private chat instead.
                                        AppUtils.navigateToWithArgs(activity, StateDetailActivity.class, true, bundle);
                                    } else {
                                        // Asks Rong IM to attach the sender's user info to
                                        // outgoing messages before the chat opens.
                                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ORDERID", orderInfoBean.getOrderId());
                                        // This branch runs for consult orders, so the value put
                                        // here is searchPlaceEnum_2.
                                        bundle.putString("SEARCH_IS", "orderTypeEnum_2".equals(type) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                                        // After payment the chat target is the doctor's rongId,
                                        // as in the paid-state chat further down.
                                        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE,
                                                orderInfoBean.getDoctorInfo().getRongId(),
                                                orderInfoBean.getDoctorInfo().getNickName(), bundle);
                                    }
                                }
                            }
                        });
                    }
                });
                break;
            case "orderStatusEnum_45":
                // Refund-in-progress. Delete gets its text and action only for type-2 orders. For
                // other types the delete button stays hidden.
                btnDel.setVisibility("orderTypeEnum_2".equals(type) ? View.VISIBLE : View.GONE);
                if ("orderTypeEnum_2".equals(type)) {
                    btnDel.setText("删除订单");
                    btnDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RetrofitClient.getFService()
                                    .delOrderInfo(orderInfoBean.getOrderId())
                                    .compose(new ResultTransformer<>())
                                    .subscribe(new ProgressSubscriber(activity) {
                                        @Override
                                        public void onNext(Object o) {
                                            // The result is cast to InfoModule, but only its
                                            // arrival matters: each delivered result triggers the
                                            // refresh and the success toast.
                                            handleDeleteResult((InfoModule) o);
                                        }

                                        public void handleDeleteResult(InfoModule infoModule) {
                                            // Triggers a pull-to-refresh so the list is fetched
                                            // again after the delete.
                                            refreshLayout.autoRefresh();
                                            AppUtils.showToastMessage("删除成功！");
                                        }
                                    });
                        }
                    });
                }
                // Re-consult opens the doctor's detail screen with the doctor id and the same
                // type-based search place the pay dialog uses.
                btnInquiry.setText("再次咨询");
                btnInquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        intent.putExtra("DOCTOR_ID", orderInfoBean.getDoctorId());
                        intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(type) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                        activity.startActivity(intent);
                    }
                });
                btnDel.setVisibility("orderTypeEnum_2".equals(type) ? View.VISIBLE : View.GONE);
                btnInquiry.setVisibility(View.VISIBLE);
                // Label for this status. Both buttons were already set up above.
                showFormatTime = "退款中";
                break;

            // Statuses 15, 10 and 20 only set a label, so both buttons stay hidden for them.
            case "orderStatusEnum_15":
                showFormatTime = "已发货";
                break;

            // For this status, delete is offered for every order type, unlike status 45, along
            // with re-consult.
            case "orderStatusEnum_25":
                showFormatTime = "已退款";
                btnDel.setVisibility(View.VISIBLE);
                btnDel.setText("删除订单");
                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetrofitClient.getFService()
                                .delOrderInfo(orderInfoBean.getOrderId())
                                .compose(new ResultTransformer<>())
                                .subscribe(new ProgressSubscriber(activity) {
                                    @Override
                                    public void onNext(Object o) {
                                        handleDeleteResult((InfoModule) o);
                                    }

                                    public void handleDeleteResult(InfoModule infoModule) {
                                        refreshLayout.autoRefresh();
                                        AppUtils.showToastMessage("删除成功！");
                                    }
                                });
                    }
                });
                // Re-consult here works exactly as in statuses 45 and 50.
                btnInquiry.setVisibility(View.VISIBLE);
                btnInquiry.setText("再次咨询");
                btnInquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        intent.putExtra("DOCTOR_ID", orderInfoBean.getDoctorId());
                        intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(type) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                        activity.startActivity(intent);
                    }
                });
                break;

            case "orderStatusEnum_10":
                showFormatTime = "未发货";
                break;

            case "orderStatusEnum_20":
                showFormatTime = "申请退款";
                break;

            case "orderStatusEnum_5": //已付款

                // Paid type-2 orders get a chat button. Every other type, null included, gets a
                // video button that joins the queue.
                if ("orderTypeEnum_2".equals(type)) {
                    btnInquiry.setVisibility(View.VISIBLE);
                    String text = AppUtils.getString2(R.string.order_consult);
                    btnInquiry.setText(text);
                    btnInquiry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RongIM.getInstance().setMessageAttachedUserInfo(true);
                            Bundle bundle = new Bundle();
                            bundle.putString("ORDERID", orderInfoBean.getOrderId());
                            // SEARCH_IS is fixed to searchPlaceEnum_2 because this branch only
                            // runs for type 2, which matches the type-based choice used elsewhere.
                            bundle.putString("SEARCH_IS", "searchPlaceEnum_2");
                            // The chat peer is the doctor's rongId, and the doctor's nickname is
                            // passed as the conversation title.
                            RongIM.getInstance().startConversation(activity,
                                    Conversation.ConversationType.PRIVATE,
                                    orderInfoBean.getDoctorInfo().getRongId(),
                                    orderInfoBean.getDoctorInfo().getNickName(),
                                    bundle);
                        }
                    });
                } else {
                    btnInquiry.setVisibility(View.VISIBLE);
                    String text = AppUtils.getString2(R.string.order_video);
                    btnInquiry.setText(text);
                    btnInquiry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // enterQueue reads the orderInfo and activity fields rather than
                            // captured locals, so it relies on this bind having stored them.
                            enterQueue();
                        }
                    });
                }
                showFormatTime = "已付款";
                break;

            // The empty label hides tvState. The row offers delete and re-consult for every order
            // type.
            case "orderStatusEnum_50":
                showFormatTime = "";
                btnDel.setVisibility(View.VISIBLE);
                btnDel.setText("删除订单");
                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetrofitClient.getFService()
                                .delOrderInfo(orderInfoBean.getOrderId())
                                .compose(new ResultTransformer<>())
                                .subscribe(new ProgressSubscriber(activity) {
                                    @Override
                                    public void onNext(Object o) {
                                        handleDeleteResult((InfoModule) o);
                                    }

                                    // Same delete flow as the other statuses: refresh the list,
                                    // then show the success toast.
                                    public void handleDeleteResult(InfoModule infoModule) {
                                        refreshLayout.autoRefresh();
                                        AppUtils.showToastMessage("删除成功！");
                                    }
                                });
                    }
                });
                btnInquiry.setVisibility(View.VISIBLE);
                btnInquiry.setText("再次咨询");
                btnInquiry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, DoctorDetailActivity.class);
                        intent.putExtra("DOCTOR_ID", orderInfoBean.getDoctorId());
                        intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(type) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                        activity.startActivity(intent);
                    }
                });
                break;

            // The label starts as 已咨询, and the consumption checks below may replace it. Unlike the
            // other cases, both buttons are made visible at the end of this case, whichever branch
            // set their text.
            case "orderStatusEnum_40":
                showFormatTime = "已咨询";
                String isConsumption = orderInfoBean.getIsConsumption();
                // With consumption whetherEnum_1, a payment time leads to a refund button; without
                // one the order is labelled 已关闭 and offers delete.
                if ("whetherEnum_1".equals(isConsumption)) {

                    showFormatTime = "未咨询";
                    // For example, isConsumption whetherEnum_1 with a non-empty paymentTime shows
                    // 未咨询 and a 去退款 button. With an empty paymentTime it shows 已关闭 and a 删除订单
                    // button.
                    if (!TextUtils.isEmpty(orderInfoBean.getPaymentTime())) {
                        btnDel.setText("去退款");
                        btnDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The refund starts only after the user confirms in the dialog;
                                // the cancel callback is empty.
                                DialogUtils.showTitledDeleteDialog(activity, null, "您确认申请退款吗？",
                                        "取消", "确认", new DialogUtils.DialogListener() {
                                            @Override
                                            public void onCancel() {
                                            }

                                            @Override
                                            public void onConfirm() {
                                                // Type-2 refunds open a separate refund screen keyed
                                                // by the order number under AGENT. Other types
                                                // request the refund from the server directly by
                                                // order number.
                                                if ("orderTypeEnum_2".equals(type)) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("AGENT", orderInfoBean.getOrderNo());
                                                    AppUtils.navigateToWithArgs(activity, ExpertRefundActivity.class, false, bundle);
                                                } else {
                                                    RetrofitClient.getFService()
                                                            .getPaymentRefund(orderInfoBean.getOrderNo())
                                                            .compose(new ResultTransformer<>())
                                                            .subscribe(new ProgressSubscriber(activity) {
                                                                @Override
                                                                public void onNext(Object o) {
                                                                    handleDeleteResult((InfoModule) o);
                                                                }

                                                                public void handleDeleteResult(InfoModule infoModule) {
                                                                    // Success refreshes the list and tells the user to
                                                                    // check the bill, since the actual refund time is
                                                                    // what counts.
                                                                    refreshLayout.autoRefresh();
                                                                    AppUtils.showToastMessage("请注意查看账单，以实际退款时间为准！");
                                                                }
                                                            });
                                                }
                                            }
                                        });
                            }
                        });
                    } else {
                        showFormatTime = "已关闭";
                        btnDel.setText("删除订单");
                        btnDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RetrofitClient.getFService()
                                        .delOrderInfo(orderInfoBean.getOrderId())
                                        .compose(new ResultTransformer<>())
                                        .subscribe(new ProgressSubscriber(activity) {
                                            @Override
                                            public void onNext(Object o) {
                                                handleDeleteResult((InfoModule) o);
                                            }

                                            public void handleDeleteResult(InfoModule infoModule) {
                                                refreshLayout.autoRefresh();
                                                AppUtils.showToastMessage("删除成功！");
                                            }
                                        });
                            }
                        });
                    }

                } else if ("whetherEnum_0".equals(isConsumption)) {
                    // Consumption whetherEnum_0 keeps the 已咨询 label and offers delete.
                    btnDel.setText("删除订单");
                    btnDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RetrofitClient.getFService()
                                    .delOrderInfo(orderInfoBean.getOrderId())
                                    .compose(new ResultTransformer<>())
                                    .subscribe(new ProgressSubscriber(activity) {
                                        @Override
                                        public void onNext(Object o) {
                                            handleDeleteResult((InfoModule) o);
                                        }

                                        public void handleDeleteResult(InfoModule infoModule) {
                                            refreshLayout.autoRefresh();
                                            AppUtils.showToastMessage("删除成功！");
                                        }
                                    });
                        }
                    });
                }

                // The inquiry button depends on the estimate flag. whetherEnum_0 offers
                // re-consult. whetherEnum_1 opens AppraiseActivity with the doctor id as targetId
                // and the order id under ORDERID.
                String isEstimate = orderInfoBean.getIsEstimateEnum();
                if ("whetherEnum_0".equals(isEstimate)) {
                    btnInquiry.setText("再次咨询");
                    btnInquiry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, DoctorDetailActivity.class);
                            intent.putExtra("DOCTOR_ID", orderInfoBean.getDoctorId());
                            intent.putExtra("SEARCH_IS", "orderTypeEnum_2".equals(type) ? "searchPlaceEnum_2" : "searchPlaceEnum_1");
                            activity.startActivity(intent);
                        }
                    });
                } else if ("whetherEnum_1".equals(isEstimate)) {
                    btnInquiry.setText("去评价");
                    btnInquiry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, AppraiseActivity.class);
                            intent.putExtra("targetId", orderInfoBean.getDoctorId());
                            intent.putExtra("ORDERID", orderInfoBean.getOrderId());
                            activity.startActivity(intent);
                        }
                    });
                }


                // Visibility is set after the branches, so each branch above only has to set text
                // and a listener.
                btnDel.setVisibility(View.VISIBLE);
                btnInquiry.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
        // An empty label, as for status 50 or an unmatched status, hides tvState instead of
        // leaving a blank line.
        if (!TextUtils.isEmpty(showFormatTime)) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(showFormatTime);
        } else {
            tvState.setVisibility(View.GONE);
        }
        tvTradeName.setText(StringUtils.emptyIfInvalid(tradeName));

        createTime = orderInfoBean.getCreatedStamp();

        tvTime.setText(StringUtils.emptyIfInvalid(createTime));
        nickName = user.getNickName();
        // user and its nickname must be non-null here. Nicknames longer than four characters are
        // cut to four plus an ellipsis, so "ABCDEFG" becomes "ABCD...".
        if (nickName.length() > 4) {
            nickName = nickName.substring(0, 4) + "...";
        }
        String memberOrder = orderInfoBean.getMemberOrder();
        // Only the exact string true marks a member order. Null, empty or any other value gets the
        // plain styling with the amount shown.
        if (!TextUtils.isEmpty(memberOrder)) {
            if ("true".equals(memberOrder)) {
                Drawable drawable = AppUtils.getDrawable2(R.drawable.order_vip);
                // setCompoundDrawables draws with the drawable's own bounds, which is why the
                // bounds are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                tvNumber.setCompoundDrawables(drawable, null, null, null);//设置图片
                tvNumber.setCompoundDrawablePadding(6);
                tvTotal.setVisibility(View.GONE);

            } else {
                // The drawable and padding are cleared explicitly because these settings stay on
                // the view. Without this, a view that once showed the VIP icon would keep it.
                tvNumber.setCompoundDrawables(null, null, null, null);
                tvNumber.setCompoundDrawablePadding(0);
                tvTotal.setVisibility(View.VISIBLE);
            }
        } else {
            tvNumber.setCompoundDrawables(null, null, null, null);
            tvNumber.setCompoundDrawablePadding(0);
            tvTotal.setVisibility(View.VISIBLE);
        }
        // The 咨询人: prefix is joined first, so the string passed in is never null.
        tvNumber.setText(StringUtils.emptyIfInvalid("咨询人:" + nickName));
        OrderListModule.OrderInfoBean.DoctorInfoBean doctorInfo = orderInfoBean.getDoctorInfo();
        // The amount is turned into text by double concatenation, so a payment of 30 shows as
        // ￥30.0 and 12.5 shows as ￥12.5.
        formatTotal = orderInfoBean.getAmountPaid();
        tvTotal.setText(StringUtils.emptyIfInvalid("￥" + formatTotal));

        // Glide loads the doctor's portrait URI into the round image, with the load tied to the
        // activity's lifecycle.
        String head = doctorInfo.getPortraitUri();
        Glide.with(activity).load(head).into(civHead);
        nickName = doctorInfo.getNickName();
        tvName.setText(StringUtils.emptyIfInvalid(nickName));
        deptName = doctorInfo.getDeptName();
        String profession = doctorInfo.getPfsnalTitleEnum();
        // Department and professional title are joined with a vertical bar, so A and B give "A |
        // B".
        tvStyle.setText(StringUtils.emptyIfInvalid(deptName + " | " + profession));
        // tvRank shows the hospital name.
        rank = doctorInfo.getHospitalName();
        tvRank.setText(StringUtils.emptyIfInvalid(rank));

        // Tapping anywhere on the row opens the order detail screen, with the whole order
        // serialized under AGENT.
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("AGENT", orderInfoBean);
                AppUtils.navigateToWithArgs(activity, OrderDetailTwoActivity.class, false, bundle);
            }
        });
    }

    /**
     * Asks the server to start a video session for the stored order and the doctor's partyId. When
     * a VideoStateModule result arrives, it checks camera and audio permissions and opens the
     * waiting screen. bind must have set orderInfo and activity first.
     */
    private void enterQueue() {
        AppUtils.showToastMessage("进入排队页面中...");
        // clickedOrder pins the order at click time, so the bundle built when the response arrives
        // uses it even if bind has since stored another order in orderInfo.
        final OrderListModule.OrderInfoBean clickedOrder = orderInfo;
        final OrderListModule.OrderInfoBean.DoctorInfoBean doctorInfo = orderInfo.getDoctorInfo();
        RetrofitClient.getFService().goVideo(orderInfo.getOrderId(), doctorInfo.getPartyId())
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleVideoState((VideoStateModule) o);
                    }

                    public void handleVideoState(VideoStateModule videoStateModule) {
                        // Navigation happens only when the permission check returns true.
                        // Otherwise the server result is dropped, and the user must tap the video
                        // button again.
                        boolean isOK = PermissionHelper.checkAndRequest(activity, AppConfig.CAMERA_AUDIO_PERMISSIONS, "摄像头和录音", true);
                        if (isOK) {
                            Bundle bundle = new Bundle();
                            // The waiting screen receives the server's video state under AGENT,
                            // plus the order id and the doctor id.
                            bundle.putSerializable("AGENT", videoStateModule);
                            bundle.putString("ORDERID", clickedOrder.getOrderId());
                            bundle.putString("DOCTORID", clickedOrder.getDoctorId());
                            AppUtils.navigateToWithArgs(activity, WaitActivity.class, false, bundle);
                        }
                    }
                });
    }
}
