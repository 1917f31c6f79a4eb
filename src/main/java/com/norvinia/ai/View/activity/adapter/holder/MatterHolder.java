/*
 * Shows one MatterModule in a list row by copying its icon drawable, its name and its info text
 * into three views on each bind. ButterKnife fills those views through the @BindView ids, so they
 * must be bound before bindData runs.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.MatterModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

public class MatterHolder extends RecyclerItemHolder<MatterModule> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_monicker)
    TextView tvMonicker;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    public MatterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Activity activity, MatterModule obj) {
        // PatchProxy.proxy gets the arguments and their types. When a redirect in
        // changeQuickRedirect takes this call, isSupported is true and the whole body below is
        // skipped, including the base bind.
        if (!PatchProxy.proxy(new Object[]{activity, obj}, this, changeQuickRedirect, false, 1115,
                new Class[]{Activity.class, MatterModule.class}, void.class).isSupported) {
            super.bindData(activity, obj);
            iv.setImageDrawable(obj.getIcon_id());
            tvMonicker.setText(obj.getMonicker());
            tvInfo.setText(obj.getInfo());
        }
    }
}
