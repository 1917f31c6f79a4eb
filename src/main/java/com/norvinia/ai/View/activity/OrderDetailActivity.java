/*
 * Shows an order detail screen whose avatar, item, price, payment method, amounts, invoice, order
 * number and time are all fixed literals set in initView. Nothing is loaded, so load reports
 * success at once and initData has nothing to do. Each row except the item and the price joins a
 * label from string resources with its value passed through StringUtils.emptyIfInvalid. The
 * activity itself is the delete button's click listener.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.btn_del)
    Button btnDel;

    @Override
    public int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public int loadStateBar() {


        return 0;
    }

    @Override
    public LoadingPage.PageState load() {
        // Reports SUCCEED without any request, since every value shown below is a literal.
        return LoadingPage.PageState.SUCCEED;
    }


    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.title_order_detail);
        Glide.with(this).load("").placeholder(R.drawable.tx).into(civHead);
        // Item name and price are shown as given, without a label resource.
        tvDocName.setText(StringUtils.emptyIfInvalid("专家医生视频咨询"));
        tvMoney.setText(StringUtils.emptyIfInvalid("￥20.00"));
        // Label and value are joined with no separator, so any spacing must come from the string
        // resource.
        tvPayStyle.setText(AppUtils.getString2(R.string.order_detail_pay_style) + StringUtils.emptyIfInvalid("支付宝"));
        tvOrderMoney.setText(AppUtils.getString2(R.string.order_detail_order_pay) + StringUtils.emptyIfInvalid("20.00"));
        tvFreightMoney.setText(AppUtils.getString2(R.string.order_detail_freight_pay) + StringUtils.emptyIfInvalid("20.00"));
        tvTotalMoney.setText(AppUtils.getString2(R.string.order_detail_total_pay) + StringUtils.emptyIfInvalid("20.00"));
        tvReceipt.setText(AppUtils.getString2(R.string.order_detail_invoice_info) + StringUtils.emptyIfInvalid("没有发票"));
        tvOrderNumber.setText(AppUtils.getString2(R.string.order_detail_number) + StringUtils.emptyIfInvalid("5465121548"));
        // The order time is a preformatted literal, so no date formatting happens here.
        tvOrderTime.setText(AppUtils.getString2(R.string.order_detail_time) + StringUtils.emptyIfInvalid("2017-05-30 19:20"));
        btnDel.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int id) {

    }
}
