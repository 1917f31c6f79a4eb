/*
 * Shows the current user's membership state and leads to the activation screen. The header and
 * buttons are filled from the session user by refreshMemberInfo, which runs once in initView and
 * again on each later resume. Members see their photo, a VIP badge and an expiry date with a renew
 * link; everyone else sees a join button. Both buttons open ActivationMemberActivity with a
 * different AGENT text, and scrolling the page fades the title bar from transparent to opaque
 * blue.
 */
package com.norvinia.ai.View.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.AssociatorAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.ObservableScrollView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.UserSessionManager;

public class AssociatorActivity extends BaseActivity implements View.OnClickListener, ObservableScrollView.ScrollListener {

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_aggregate)
    TextView tvAggregate;
    @BindView(R.id.tv_continuation)
    TextView tvContinuation;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.rb_weixin)
    RadioButton rbWeixin;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_unionpay)
    RadioButton rbUnionpay;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.civ_head)
    CircleImageView civHead;

    /**
     * Scroll distance in pixels at which the title bar becomes opaque; 0 means it is not yet
     * computed, and onScrollChanged fills it on its first call.
     */
    private float scrollThreshold = 0;
    private AssociatorAdapter benefitAdapter;
    /**
     * Holds the value of AppUtils.getStatusBarHeight despite its name, and is added into the fade
     * threshold.
     */
    private int screenWidth;

    @Override
    public int loadStateBar() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_associator;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        setmViewIndent(true);
        correctTitleFl(titleV);
        // The title view starts transparent and with empty info text; onScrollChanged sets its
        // colour from then on.
        titleV.setBackgroundResource(R.color.transparent);
        info.setText("");
        screenWidth = AppUtils.getStatusBarHeight(AssociatorActivity.this);

        Glide.with(AssociatorActivity.this)
                .load("")
                .placeholder(R.drawable.tx)
                .into(civHead);

        titleLeft.setOnClickListener(this);
        osv.setScrollViewListener(this);
        refreshMemberInfo();

        return view;
    }


    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int id) {
        switch (id) {
            // Both this button and tv_continuation open ActivationMemberActivity without finishing
            // this page; only the AGENT string differs.
            case R.id.btn:
                Bundle mBundle = new Bundle();
                mBundle.putString("AGENT", AppUtils.getString2(R.string.affirm_activation));
                AppUtils.navigateToWithArgs(AssociatorActivity.this, ActivationMemberActivity.class, false, mBundle);
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_continuation:
                Bundle mBundle2 = new Bundle();
                mBundle2.putString("AGENT", AppUtils.getString2(R.string.affirm_activation_c));
                AppUtils.navigateToWithArgs(AssociatorActivity.this, ActivationMemberActivity.class, false, mBundle2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // civHead is non-null only once the views are bound, so resumes before initView are
        // skipped and later ones re-read the session, showing a status changed elsewhere on
        // return.
        if (civHead != null) {
            refreshMemberInfo();
        }
    }

    private void refreshMemberInfo() {
        User currentUser = UserSessionManager.getCurrentUser();
        String whetherMember = currentUser.getWhetherMember();
        // An empty flag and any value other than "true" both give the non-member layout with the
        // join button; only the exact string "true" counts as a member.
        if (TextUtils.isEmpty(whetherMember)) {
            tvName.setText("" + currentUser.getNickName());
            tvTime.setText(AppUtils.getString2(R.string.affirm_legal_right));
            btn.setVisibility(View.VISIBLE);
            tvContinuation.setVisibility(View.GONE);
            btn.setOnClickListener(this);
        } else if ("true".equals(whetherMember)) {
            Glide.with(AssociatorActivity.this)
                    .load(currentUser.getHeadPortraitUrl())
                    .into(ivHead);
            Drawable drawable = AppUtils.getDrawable2(R.drawable.associator_vip);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
            tvName.setCompoundDrawablePadding(6);
            tvName.setText("" + currentUser.getNickName());
            // Reformats the stored expiry, written with Chinese year, month, day, hour, minute and
            // second markers, into year-month-day for display.
            String expirationTime = DateUtils.formatDate("yyyy-MM-dd",
                    DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", currentUser.getMemberExpirationTime()));
            tvTime.setText("到期时间:" + expirationTime);
            tvContinuation.setVisibility(View.VISIBLE);
            // In each branch, click listeners are attached only to the view that is made visible.
            tvContinuation.setOnClickListener(this);
            btn.setVisibility(View.GONE);
        } else {
            tvName.setText("" + currentUser.getNickName());
            tvTime.setText(AppUtils.getString2(R.string.affirm_legal_right));
            btn.setVisibility(View.VISIBLE);
            tvContinuation.setVisibility(View.GONE);
            btn.setOnClickListener(this);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (scrollThreshold == 0) {
            // Computed lazily as 70% of 332dp in pixels plus the stored bar height: at density 3,
            // 332dp is 996px, and adding 72 gives a threshold of 1068 × 0.7 = 747.6.
            scrollThreshold = (AppUtils.dpToPx(332.0) + screenWidth) * 0.7f;
        }
        // Overscroll above the top is ignored, leaving the colour as it was.
        if (y < 0) {
            return;
        }
        if (y == 0) {
            titleV.setBackgroundColor(Color.argb(0, 0x1e, 0xb8, 0xff));
            return;
        }
        // Alpha grows linearly with scroll: with a threshold of 747.6, y = 374 gives a scale of
        // about 0.5 and alpha 127, and past the threshold the bar stays fully opaque in the same
        // blue.
        if (y > 0 && y <= scrollThreshold) {
            float scale = (float) y / scrollThreshold;
            float alpha = (255 * scale);
            titleV.setBackgroundColor(Color.argb((int) alpha, 0x1e, 0xb8, 0xff));
        } else {
            titleV.setBackgroundColor(Color.argb(255, 0x1e, 0xb8, 0xff));
        }
    }
}
