/*
 * Supplies RecyclerView rows for MatterModule items: RecyclerBaseAdapter keeps the item list and
 * calls createItemHolder, which inflates item_matter and wraps it in a MatterHolder whatever the
 * view type.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.MatterModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.MatterHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class MatterAdapter extends RecyclerBaseAdapter<MatterModule> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MatterAdapter(@NonNull List<MatterModule> items, Activity activity) {
        super(items, activity);
    }

    @Override
    public RecyclerItemHolder<MatterModule> createItemHolder(int viewType) {
        // viewType is ignored here; only a loaded patch can change which holder is built.
        if (PatchProxy.isSupport(new Object[]{viewType}, this, changeQuickRedirect, false, 1016, new Class[]{int.class}, RecyclerItemHolder.class)) {
            return (RecyclerItemHolder<MatterModule>) PatchProxy.accessDispatch(new Object[]{viewType}, this, changeQuickRedirect, false, 1016, new Class[]{int.class}, RecyclerItemHolder.class);
        }
        return new MatterHolder(inflateItemView(R.layout.item_matter));
    }
}
