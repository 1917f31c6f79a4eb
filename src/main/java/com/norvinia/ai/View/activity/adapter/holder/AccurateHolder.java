/*
 * Holds one list row for an AccurateModule.PfsnalTitleEnumBean. getLayoutId names the item_style
 * layout whose tv_style and ll_parent views the annotated fields expect, and bind writes the
 * item's description into tv_style.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;

public class AccurateHolder extends ListItemHolder<AccurateModule.PfsnalTitleEnumBean> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    public AccurateHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_style;
    }

    @Override
    public void bind(Activity activity, AccurateModule.PfsnalTitleEnumBean info) {
        // A loaded patch replaces the whole bind, and tv_style is then left to the patch.
        if (PatchProxy.isSupport(new Object[]{activity, info}, this, changeQuickRedirect, false, 1034, new Class[]{Activity.class, AccurateModule.PfsnalTitleEnumBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, info}, this, changeQuickRedirect, false, 1034, new Class[]{Activity.class, AccurateModule.PfsnalTitleEnumBean.class}, Void.TYPE);
            return;
        }
        // The description is set as received, with no emptyIfInvalid guard.
        tvStyle.setText(info.getDescription());
    }
}
