/*
 * Fills a doctor booking row from a single name string. The name is the only value taken from the
 * item; the title, hospital, specialty and avatar placeholder are fixed text and images. A
 * drawable is attached to the right of the title text, the price view is hidden, and the row gets
 * a click listener.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class BespeakHolder extends RecyclerItemHolder<String> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;

    public BespeakHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Activity activity, String name) {
        if (PatchProxy.isSupport(new Object[]{activity, name}, this, changeQuickRedirect, false, 1044, new Class[]{Activity.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, name}, this, changeQuickRedirect, false, 1044, new Class[]{Activity.class, String.class}, Void.TYPE);
            return;
        }
        // The base bind runs before any view of this row is filled.
        super.bind(activity, name);
        Drawable rdoc = AppUtils.getDrawable2(R.drawable.jtysa);   //该drawable不应该是null
        AppUtils.getDrawable2(R.drawable.mya);
        AppUtils.getDrawable2(R.drawable.yysa);

        Glide.with(activity).load("").placeholder(R.drawable.tx).into(civHead);
        // Only this field depends on the bound item.
        tvName.setText(StringUtils.emptyIfInvalid(name));
        tvStyle.setText(StringUtils.emptyIfInvalid("主任医生"));
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size first; without this step the icon would not appear.
        rdoc.setBounds(0, 0, rdoc.getMinimumWidth(), rdoc.getMinimumHeight());
        // The drawable goes in the third slot, which is the right side of the text.
        tvStyle.setCompoundDrawables(null, null, rdoc, null);  //第一个是左面的图片
        // Gap between the text and the icon, in pixels.
        tvStyle.setCompoundDrawablePadding(11);

        // The price view is hidden for every row.
        tvMoney.setVisibility(View.GONE);

        tvRank.setText(StringUtils.emptyIfInvalid("北京附属医院 丨 三级甲等"));
        tvSpecialty.setText(StringUtils.emptyIfInvalid("手足口、早产小儿发热、接生、打野..."));

        // The listener is set anew on each bind, so a recycled row does not keep the listener from
        // an earlier item.
        llParent.setOnClickListener(new View.OnClickListener() {

            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {

            }
        });
    }
}
