/*
 * Holds one NewsModule.NewsListBean row, whose head image, name, info and time views are injected
 * by NewsHolder_ViewBinding. bindData passes the item to the base holder and sets none of those
 * four views itself.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.NewsModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

public class NewsHolder extends RecyclerItemHolder<NewsModule.NewsListBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public NewsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Activity activity, NewsModule.NewsListBean obj) {
        if (!PatchProxy.proxy(new Object[]{activity, obj}, this, changeQuickRedirect, false, 1117,
                new Class[]{Activity.class, NewsModule.NewsListBean.class}, void.class).isSupported) {
            // Unless a redirect takes the call, this base bind is the only work done for the item.
            super.bindData(activity, obj);
        }
    }
}
