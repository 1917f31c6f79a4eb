/*
 * Shows one price audit entry: its prompt content, and its creation time reformatted into a
 * shorter form. Both texts go through StringUtils.emptyIfInvalid before display. tvInfo and tvDate
 * are set by PriceHistoryHolder_ViewBinding, so that binding must run before bindData.
 */
package com.norvinia.ai.View.activity.doctroAdapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.doctor.PriceHistoryModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.Date;

public class PriceHistoryHolder extends RecyclerItemHolder<PriceHistoryModule.PriceAuditListBean> {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.tv_info) TextView tvInfo;
    @BindView(R.id.tv_date) TextView tvDate;

    public PriceHistoryHolder(View itemView) {
        super(itemView);
    }

    @Override public void bindData(Activity context, PriceHistoryModule.PriceAuditListBean bean) {
        if (PatchProxy.proxy(new Object[]{context, bean}, this, patchRedirect, false, 1362, new Class[]{Activity.class, PriceHistoryModule.PriceAuditListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(context, bean);

        tvInfo.setText(StringUtils.emptyIfInvalid(bean.getPromptContent()));
        String format = "yyyy-MM-dd HH:mm";
        // The stamp is parsed with a pattern that places Chinese unit characters after each field,
        // then re-rendered with the shorter pattern above, which has no seconds field, so seconds
        // are dropped.
        Date date = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", bean.getCreatedStamp());
        String s = DateUtils.formatDate(format, date);
        // The check runs on the formatted result, not on the raw stamp.
        tvDate.setText(StringUtils.emptyIfInvalid(s));
    }
}
