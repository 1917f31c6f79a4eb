/*
 * Renders one row of a queue list: the avatar, the nickname with a VIP badge when the entry is
 * flagged as a member, and the creation time reduced to hours, minutes and seconds. Both the badge
 * and the click handler are reset on every bind, so a recycled row never keeps the previous
 * entry's state. A click reaches the adapter's listener only for a video entry shown in the first
 * position.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.VedioAdapter;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.bean.PleaseVedioModule;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;

import java.util.List;

public class VedioHolder extends RecyclerItemHolder<PleaseVedioModule.QueueListBean> {
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rt)
    RelativeLayout rt;
    /**
     * Supplied by the adapter; the first row's click is forwarded here with its bean.
     */
    private VedioAdapter.OnVedioItemClickListener listener;

    public VedioHolder(View view, VedioAdapter.OnVedioItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    /**
     * These initializers run right after super(view) returns, so itemView is ready; they look up
     * the same ids as the bound iv_icon, tv_name and tv_time fields.
     */
    ImageView avatarView =  itemView.findViewById(R.id.iv_icon);
    TextView nameView = itemView.findViewById(R.id.tv_name);
    TextView timeView = itemView.findViewById(R.id.tv_time);

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void bindItem(final Activity activity, final PleaseVedioModule.QueueListBean bean, final int position, boolean isFirst, boolean isLast, List list, RecyclerBaseAdapter adapter) {
        super.bindItem(activity, bean, position, isFirst, isLast, list, adapter);
        // The placeholder shows while the image loads, and stays if the URL is null or fails.
        Glide.with(activity)
                .load(bean.headPortraitUrl)
                .placeholder(R.drawable.tx)
                .into(avatarView);
        final String whetherMember = bean.whetherMember;
        // An empty or missing flag is treated like any value other than "true": the badge is
        // removed.
        if (!TextUtils.isEmpty(whetherMember)) {
            if ("true".equals(whetherMember)) {
                Drawable img_on = AppUtils.getDrawable2(R.drawable.associator_vip);
                img_on.setBounds(0, 0, img_on.getMinimumWidth(), img_on.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, img_on, null);//设置右图标
                tvName.setCompoundDrawablePadding(6);
            } else {
                // Clearing is needed because a recycled row may still show an earlier member's
                // badge.
                tvName.setCompoundDrawables(null, null, null, null);
                tvName.setCompoundDrawablePadding(0);
            }
        } else {
            tvName.setCompoundDrawables(null, null, null, null);
            tvName.setCompoundDrawablePadding(0);
        }
        nameView.setText(bean.nickName);

        // The stamp is parsed with the year, month and day pattern written with Chinese unit
        // characters, then reformatted, so the date part is dropped from the display.
        String date = DateUtils.formatDate("HH:mm:ss", DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", bean.createdStamp));
        timeView.setText(date);
        final String isVideo = bean.IsVideo;
        // A click handler is attached only for a video entry at position 0. Any other row's is
        // taken off, since a recycled row would keep an earlier first patient's.
        rt.setOnClickListener(null);
        if ("true".equals(isVideo)) {
            if (position == 0) {
                rt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the bean captured at bind time, not whatever the row shows
                        // later.
                        listener.onItemClick(bean);
                    }
                });
            }
        }
    }
}
