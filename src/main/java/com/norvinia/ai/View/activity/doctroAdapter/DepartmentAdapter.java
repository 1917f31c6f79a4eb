/*
 * A ListView adapter that shows each department type's name in an item_keshi row. Clicking a row
 * puts that type name into a new Intent under "AGENT" and prints it to standard output.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.bean.KeshiBean;

import java.util.List;

public class DepartmentAdapter extends BaseAdapter{

    private  Context context;
    private List<KeshiBean.DeptTypeListBean> items;
    /**
     * These fields are overwritten on every getView call, so they refer only to the row inflated
     * last. Click handlers read from items by their captured position instead.
     */
    private TextView tvKeshi;
    private RelativeLayout rt;

    public DepartmentAdapter(Context context, List<KeshiBean.DeptTypeListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so item ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no row views are
        // recycled.
        View view = View.inflate(context, R.layout.item_keshi, null) ;
        tvKeshi = (TextView) view.findViewById(R.id.tv_keshi);
        rt = (RelativeLayout) view.findViewById(R.id.rt);

        tvKeshi.setText(items.get(position).getTypeName());

        rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("AGENT", items.get(position).getTypeName());
                System.out.println("====EventBus传值======" + items.get(position).getTypeName());
            }
        });
        return view;
    }
}
