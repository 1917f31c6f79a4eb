/*
 * Shows one video entry in a list and opens a player screen when the row is tapped. bind fills the
 * icon, title and info from a FindVideoModule.FutureBean, then puts a click listener on the row
 * container that captures the activity and the title. On click, the title is matched against three
 * fixed titles to pick a video address. That address and the title are then passed to
 * VideoActivity.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.FindVideoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.VideoActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.AppUtils;

public class FindVideoHolder extends RecyclerItemHolder<FindVideoModule.FutureBean> {

    /**
     * FindVideoHolder_ViewBinding assigns these fields from the item view, so each id must exist
     * in the item layout.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    public FindVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final Activity activity, FindVideoModule.FutureBean data) {
        if (patchRedirect != null) {
            Class[] argClasses = new Class[]{Activity.class, FindVideoModule.FutureBean.class};
            if (PatchProxy.isSupport(new Object[]{activity, data}, this, patchRedirect, false,
                    1751, argClasses, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{activity, data}, this,
                        patchRedirect, false, 1751, argClasses, void.class);
                return;
            }
        }
        super.bind(activity, data);
        // The icon value becomes an Integer, and Glide treats an Integer model as a drawable
        // resource id rather than a URL.
        Glide.with(activity).load(Integer.valueOf(data.getIcon())).into(ivIcon);
        // Kept in a final local so the listener created below uses the title of the item bound
        // now.
        final String title = data.getTitle();
        tvTitle.setText(title);
        tvInfo.setText(data.getInfo());
        // Each bind replaces the earlier listener, so a reused row opens the video for its current
        // item.
        rlParent.setOnClickListener(new View.OnClickListener() {

            // Separate patch hook for the anonymous listener class, checked in onClick.
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View v) {
                if (patchRedirect != null) {
                    Class[] argClasses = new Class[]{View.class};
                    if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect,
                            false, 1752, argClasses, void.class)) {
                        PatchProxy.accessDispatchVoid(new Object[]{v}, this,
                                patchRedirect, false, 1752, argClasses, void.class);
                        return;
                    }
                }
                // A title that matches none of the three cases keeps this default and still
                // launches VideoActivity with it.
                String URL_VIDEO = "";
                // A null title makes this String switch throw a NullPointerException when the row
                // is tapped.
                switch (title) {
                    case "中医谈养生,夏季该如何保养":
                        URL_VIDEO = "http://media.example/images/video/180629-video.mp4";
                        break;
                    case "食物疗养法：胃癌的克星":
                        URL_VIDEO = "http://media.example/images/video/180629-video-01.mp4";
                        break;
                    case "中医谈夏天养生：冬病夏养":
                        URL_VIDEO = "http://media.example/images/video/180629-video-02.mp4";
                        break;
                    default:
                        break;
                }
                // The address goes under the key "AGENT" and the title under "USER_TITLE", so the
                // receiving screen must read these same keys.
                Bundle bundle = new Bundle();
                bundle.putString("AGENT", URL_VIDEO);
                bundle.putString("USER_TITLE", title);
                AppUtils.navigateToWithArgs(activity, VideoActivity.class, false, bundle);
            }
        });
    }

    /**
     * Robust patch hook for bind; while it is null, bind runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
}
