/*
 * Connects a FeelingCallHolder to the nine views of its row layout and later releases them. The
 * constructor looks up each view by id in source and stores it in the holder's field, cast to the
 * listed type. unbind clears those fields and then the stored target. Build the binding before the
 * holder reads any of these fields. Call unbind at most once, because a second call finds target
 * null and throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class FeelingCallHolder_ViewBinding<T extends FeelingCallHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as the sign that the
     * bindings are already gone.
     */
    protected T target;

    @UiThread
    public FeelingCallHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.ibDel = Utils.findRequiredViewAsType(source, R.id.ib_del, "field 'ibDel'", ImageButton.class);
        target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
        target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.sNotice = Utils.findRequiredViewAsType(source, R.id.s_notice, "field 'sNotice'", Switch.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibDel = null;
        target.ivMember = null;
        target.llNotice = null;
        target.rl = null;
        target.sNotice = null;
        target.tvInfo = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvRelation = null;

        this.target = null;
    }
}
