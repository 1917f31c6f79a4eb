/*
 * Binds one review to a RecyclerView row: the avatar through Glide with the tx placeholder, the
 * nickname, the creation stamp, a star rating and the review text. The views come from the
 * annotated ids in the row view passed to the constructor.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.AppraiseModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.StringUtils;

public class AppraiseAllHolder extends RecyclerItemHolder<AppraiseModule.PartyEstimateListBean> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rb_assess)
    RatingBar rbAssess;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    public AppraiseAllHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Activity activity, AppraiseModule.PartyEstimateListBean info) {
        if (PatchProxy.isSupport(new Object[]{activity, info}, this, changeQuickRedirect, false, 1036, new Class[]{Activity.class, AppraiseModule.PartyEstimateListBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, info}, this, changeQuickRedirect, false, 1036, new Class[]{Activity.class, AppraiseModule.PartyEstimateListBean.class}, Void.TYPE);
            return;
        }
        // The base bind runs first, before any view of this row is filled.
        super.bind(activity, info);
        Glide.with(activity).load(info.getHeadPortraitUrl()).placeholder(R.drawable.tx).into(civHead);
        // Nickname and content go through emptyIfInvalid; the time stamp is set unguarded.
        tvName.setText(StringUtils.emptyIfInvalid(info.getNickName()));
        tvTime.setText(info.getCreatedStamp());
        // Caps the bar at 5 before the rating is applied.
        rbAssess.setMax(5);
        // the star level is the last character of the enum value
        String assess = info.getStarLevelEnum();
        // Example: an enum value ending in '4' gives a rating of 4.0. A last character that is not
        // a digit throws NumberFormatException. An empty value makes substring throw
        // StringIndexOutOfBoundsException, and a null value throws NullPointerException.
        rbAssess.setRating(Float.parseFloat(assess.substring(assess.length() - 1, assess.length())));
        tvInfo.setText(StringUtils.emptyIfInvalid(info.getContent()));
    }
}
