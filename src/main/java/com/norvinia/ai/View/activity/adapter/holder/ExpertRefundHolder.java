/*
 * Binds a list row that shows one image: the row inflates the expert-refund item layout, and each
 * bound string is given to Glide as the image source for iv.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;

public class ExpertRefundHolder extends ListItemHolder<String> {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.iv)
    ImageView iv;

    public ExpertRefundHolder(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expert_refund;
    }

    @Override
    public void bindData(Activity mContext, String item) {
        // A redirect installed in quickRedirect may take over this call; when it reports support,
        // Glide is never asked to load anything.
        if (PatchProxy.proxy(new Object[]{mContext, item}, this, quickRedirect, false, 1073, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Glide.with(mContext).load(item).into(iv);
    }
}
