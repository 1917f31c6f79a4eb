/*
 * Supplies HospitalNameHolder rows to a RecyclerBaseAdapter list and gives each holder the
 * listener that receives a DeptTypeListBean on click. The listener is captured when a holder is
 * created, so it has to be set before the list builds rows; a later setListener only affects
 * holders made afterwards.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.HospitalNameModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.HospitalNameHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

/**
 *  医院名称
 * */
public class HospitalNameAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface DeptTypeClickListener {
        void onClick(HospitalNameModule.DeptTypeListBean deptTypeListBean);
    }
    private DeptTypeClickListener listener;
    public HospitalNameAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 1010,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        // Inflates item_style, the same layout HospitalTwoAdapter uses, and passes the listener
        // ahead of the view; viewType is ignored.
        return new HospitalNameHolder(listener,inflateItemView(R.layout.item_style));
    }

    public void setListener(DeptTypeClickListener listener) {
        this.listener = listener;
    }
}
