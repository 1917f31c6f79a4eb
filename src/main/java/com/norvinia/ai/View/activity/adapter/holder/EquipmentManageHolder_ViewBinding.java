/*
 * Binds the name and phone texts, a revise button and the parts of a swipe menu row (a right-side
 * button, the content area and the SwipeMenuLayout itself) to an EquipmentManageHolder's fields,
 * and releases them in unbind.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

public class EquipmentManageHolder_ViewBinding<T extends EquipmentManageHolder> implements Unbinder {
    protected T target;

    @UiThread
    public EquipmentManageHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The field name differs from the id here: btn_revise goes to revise, so renaming either
        // one means updating this line.
        target.revise = Utils.findRequiredViewAsType(source, R.id.btn_revise, "field 'revise'", Button.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", Button.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeMenuLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvPhone = null;
        target.revise = null;
        target.rightView = null;
        target.contentView = null;
        target.sml = null;

        // Released last so that the binder does not keep the holder alive.
        this.target = null;
    }
}
