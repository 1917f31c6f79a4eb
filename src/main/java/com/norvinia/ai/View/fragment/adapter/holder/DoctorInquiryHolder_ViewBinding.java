/*
 * Finds twelve views of a DoctorInquiryHolder row in the item view and assigns them to the
 * holder's fields, then clears them again on unbind. A binding serves one holder. After unbind the
 * holder's view fields are null, and a second unbind throws IllegalStateException.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class DoctorInquiryHolder_ViewBinding<T extends DoctorInquiryHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if source lacks the id or holds a view of another class, so the row
     * layout must contain all twelve ids with these classes. The quoted field name goes into that
     * error message.
     */
    @UiThread
    public DoctorInquiryHolder_ViewBinding(T target, View source) {
        this.target = target;

        // civ_head must be the custom CircleImageView, not a plain ImageView.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
        target.btnInquiry = Utils.findRequiredViewAsType(source, R.id.btn_inquiry, "field 'btnInquiry'", Button.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    }

    /**
     * Subclasses that override this must call super so these fields are cleared too.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the still-bound flag: it stays non-null until the first unbind
        // finishes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civHead = null;
        target.tvStyle = null;
        target.tvRank = null;
        target.tvTotal = null;
        target.btnDel = null;
        target.btnInquiry = null;
        target.llParent = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvNumber = null;
        target.tvTradeName = null;
        target.tvState = null;

        this.target = null;
    }
}
