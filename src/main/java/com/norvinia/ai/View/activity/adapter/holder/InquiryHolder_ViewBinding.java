/*
 * Attaches nine views of an inquiry row to an InquiryHolder: text views, an image, the app's
 * CircleImageView for civHead and a container. The constructor resolves each view by id within
 * source. It fails at once on a missing id or a wrong type rather than leaving the field null.
 * unbind clears the same list and then drops target, after which any further unbind throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class InquiryHolder_ViewBinding<T extends InquiryHolder> implements Unbinder {
    protected T target;

    @UiThread
    public InquiryHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        // CircleImageView is this app's own view class, so civ_head in the layout must be that
        // class or a subclass of it.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Looked up as a RelativeLayout despite the ll prefix, so ll_parent in the layout must be
        // a RelativeLayout for the cast to pass.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvVip = null;
        target.civHead = null;
        target.tvStyle = null;
        target.tvRank = null;
        target.tvSpecialty = null;
        target.ivState = null;
        target.tvMoney = null;
        target.llParent = null;

        this.target = null;
    }
}
