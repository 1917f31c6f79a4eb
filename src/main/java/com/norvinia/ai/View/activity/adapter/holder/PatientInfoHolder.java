/*
 * Binds one PatientBean into a patient info row. It loads a fixed drawable with Glide as the
 * avatar, then shows the bean's name, cotent and date fields as text. It overrides the longer
 * bindItem form, which also gets the position, collapse flags, a status list and the adapter, and
 * hands all of them to the base holder unchanged. Tapping rt opens PatientDataAvtivity.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.PatientDataAvtivity;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.bean.PatientBean;
import com.norvinia.ai.defined.CircleImageView;

import java.util.List;

public class PatientInfoHolder extends RecyclerItemHolder<PatientBean>{
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rt)
    RelativeLayout rt;

    public PatientInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(final Activity activity, PatientBean obj, int position, boolean isItemCollapse, boolean isItemCollapsable, List mStatuses, RecyclerBaseAdapter mBaseAdapter) {
        // The two booleans reach PatchProxy boxed as Byte 1 or 0, while the type array still lists
        // boolean.class. A supported redirect skips the whole bind.
        if (!PatchProxy.proxy(new Object[]{activity, obj, new Integer(position), new Byte(isItemCollapse ? (byte) 1 : (byte) 0),
                new Byte(isItemCollapsable ? (byte) 1 : (byte) 0), mStatuses, mBaseAdapter}, this, changeQuickRedirect, false, 1122,
                new Class[]{Activity.class, PatientBean.class, int.class, boolean.class, boolean.class, List.class,
                RecyclerBaseAdapter.class}, void.class).isSupported) {
            super.bindItem(activity, obj, position, isItemCollapse, isItemCollapsable, mStatuses, mBaseAdapter);

            // The avatar is always R.drawable.ty; no image from obj is used.
            Glide.with(activity).load(R.drawable.ty).into(ivIcon);
            tvName.setText(obj.name);
            tvContent.setText(obj.cotent);
            tvTime.setText(obj.date);

            rt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Intent carries no extras, unlike PatientHolder's row tap, so the opened
                    // screen gets no patient id from here.
                    Intent intent = new Intent(activity, PatientDataAvtivity.class);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
