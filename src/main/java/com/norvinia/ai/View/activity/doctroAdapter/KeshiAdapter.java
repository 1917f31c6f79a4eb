/*
 * Feeds a list of department type entries to an AdapterView, one row per entry, each showing the
 * entry's type name. The adapter keeps the caller's list itself, so getCount, getItem and every
 * row read whatever the list holds at the moment of the call. Tapping a row posts that entry's
 * type name as a String event on the default EventBus, so any subscriber for String events
 * receives it; the adapter keeps no selection state of its own. Each overridden method first
 * offers the call to PatchProxy and runs its own body only when the redirect does not report the
 * call as supported.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.bean.KeshiBean;

import io.rong.eventbus.EventBus;

import java.util.List;

public class KeshiAdapter extends BaseAdapter {
    /**
     * Redirect consulted by PatchProxy.proxy at the top of the methods below; while it reports a
     * call as unsupported, the local body runs instead.
     */
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<KeshiBean.DeptTypeListBean> items;
    private RelativeLayout container;
    private TextView typeView;

    public KeshiAdapter(Context context, List<KeshiBean.DeptTypeListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since the count is taken straight from items.size().
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1364, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole DeptTypeListBean, not just its name; position must lie in
        // 0..getCount()-1 or List.get throws.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 1365, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, patchRedirect, false, 1366, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            View itemView = View.inflate(context, R.layout.item_keshi, null);
            typeView = (TextView) itemView.findViewById(R.id.tv_keshi);
            container = (RelativeLayout) itemView.findViewById(R.id.rt);
            // The row text and the value a click posts both come from getTypeName, so what the
            // user sees is what subscribers receive.
            typeView.setText(items.get(position).getTypeName());

            container.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 1367, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // items.get(position) is evaluated at click time, so if the list changed since
                    // the row was built, the posted name is whatever entry now sits at that index.
                    EventBus.getDefault().post(items.get(position).getTypeName());
                    System.out.println("====EventBus传值======" + items.get(position).getTypeName());

                }
            });
            return itemView;
        }
    }
}
