/*
 * Lists ProvinceListBean items in a RecyclerBaseAdapter and gives each row holder a listener that
 * is called with a CityListBean. createItemHolder only delegates to createHospitalHolder, which
 * holds the patch check and returns the narrower HospitalHolder type. The listener is read when a
 * holder is built, so setListener must come before rows are created.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.HospitalHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class HospitalAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface CityClickListener {
        void onClick(AccurateModule.ProvinceListBean.CityListBean cityListBean);
    }
    private CityClickListener listener;
    public HospitalAdapter(@NonNull List<AccurateModule.ProvinceListBean> dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        return createHospitalHolder(viewType);
    }

    public HospitalHolder createHospitalHolder(int ViewType){
        // A patched result must be a HospitalHolder, since it is cast to that type; when no patch
        // supports the call, an item_rv_one view is inflated for any ViewType.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewType}, this, changeQuickRedirect, false, 1009,
                new Class[]{int.class}, HospitalHolder.class);
        if (result.isSupported) {
            return (HospitalHolder) result.result;
        }
        return new HospitalHolder(listener,inflateItemView(R.layout.item_rv_one));
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }
}
