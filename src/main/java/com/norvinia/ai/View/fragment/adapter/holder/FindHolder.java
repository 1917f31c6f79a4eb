/*
 * Binds a game entry to a row that shows its image, loaded by Glide, and its title; a tap on the
 * row opens WebActivity with a signed URL. The URL gains appid, uid and token query parameters.
 * uid is the current user's cell phone, and token is a SHA-1 over the fixed id literal, the URL's
 * last path segment, the phone and a fixed trailing literal.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.GameModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.WebActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.SignatureUtils;
import com.norvinia.ai.tools.UserSessionManager;

public class FindHolder extends RecyclerItemHolder<GameModule.FutureBean> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    public FindHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Activity activity, final GameModule.FutureBean item) {
        super.bindData(activity, item);
        Glide.with(activity).load(item.getImage()).into(ivIcon);
        tvTitle.setText(item.getTitle());
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                String phone = UserSessionManager.getCurrentUser().getCellPhone();
                String url = item.getUrl();
                // String.split drops trailing empty strings, so for "h/games/abc" and
                // "h/games/abc/" the last segment is "abc" either way. The query is still appended
                // after the whole URL with "/?".
                String[] split = url.split("/");
                String last = split[split.length - 1];
                String s =  url+ "/?appid=YOUR_APP_ID&uid=" + phone + "&token=" + SignatureUtils.sha1("YOUR_APP_ID" + last + phone + "YOUR_APP_SECRET");
                bundle.putString("HTML_URL",s);
                AppUtils.navigateToWithArgs(activity,WebActivity.class,false,bundle);
            }
        });
    }
}
