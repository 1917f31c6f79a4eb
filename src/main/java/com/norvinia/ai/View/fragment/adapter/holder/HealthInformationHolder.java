/*
 * Renders one of three fixed health-article rows and opens the matching article in WebActivity
 * when a row is tapped. The list adapter drives it through bindItem, which receives the row's type
 * string; bind with a plain String has an empty body. For the types "ONE", "TWO" and "THREE", the
 * image view gets a placeholder drawable, the title gets fixed text, and the row container gets a
 * listener. That listener stores the article address in a Bundle under "HTML_URL" and navigates.
 * Any other type adds nothing after the superclass call.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.WebActivity;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;
import com.norvinia.ai.tools.AppUtils;

import java.util.List;

public class HealthInformationHolder extends ListItemHolder<String> {
    /**
     * Clickable container for the whole row; each matching bindItem call replaces its listener.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.iv_information)
    ImageView ivInformation;

    /**
     * Unlike the RecyclerView holders, this holder is built from the activity, and its layout is
     * named through getLayoutId.
     */
    public HealthInformationHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_health_information;
    }

    @Override
    public void bind(Activity activity, String data) {
    }

    /**
     * Robust patch hook for bindItem; each anonymous listener below checks its own field of the
     * same name.
     */
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void bindItem(final Activity activity, String type, final int position, boolean isFirst,
                         boolean isLast, List list, ItemListAdapter adapter) {
        if (patchRedirect != null) {
            Class[] argClasses = new Class[]{Activity.class, String.class, int.class,
                    boolean.class, boolean.class, List.class, ItemListAdapter.class};
            // The patch proxy takes its arguments as an Object array, so position is boxed as an
            // Integer and each boolean is passed as a Byte holding 1 or 0.
            if (PatchProxy.isSupport(new Object[]{activity, type, new Integer(position),
                    new Byte((byte) (isFirst ? 1 : 0)), new Byte((byte) (isLast ? 1 : 0)), list,
                    adapter}, this, patchRedirect, false, 1754, argClasses, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{activity, type, new Integer(position),
                                new Byte((byte) (isFirst ? 1 : 0)),
                                new Byte((byte) (isLast ? 1 : 0)), list, adapter}, this, patchRedirect,
                        false, 1754, argClasses, void.class);
                return;
            }
        }
        // The superclass call comes before the per-type setup, so values set below override
        // anything it sets on the same views.
        super.bindItem(activity, type, position, isFirst, isLast, list, adapter);
        // One Bundle is made per bindItem call and captured by the listener installed below.
        // Repeated clicks overwrite the same "HTML_URL" key rather than adding entries.
        final Bundle bundle = new Bundle();
        // Switching on a null type throws a NullPointerException. A type other than the three
        // cases installs no new listener on llOne.
        switch (type) {
            // The three cases differ only in placeholder drawable, title text and article address;
            // the structure is otherwise identical.
            case "ONE":
                // The drawable is passed as Glide's placeholder for ivInformation.
                Glide.with(activity).load("").placeholder(R.drawable.yisheng_aixin).into(ivInformation);
                tvTitle.setText("你的健康 我管理 | 颠覆与使命");
                llOne.setOnClickListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onClick(View v) {
                        // The listener's own patch hook, separate from the holder's, decides
                        // whether a patch handles this click.
                        if (patchRedirect != null) {
                            Class[] argClasses = new Class[]{View.class};
                            if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect,
                                    false, 1755, argClasses, void.class)) {
                                PatchProxy.accessDispatchVoid(new Object[]{v}, this,
                                        patchRedirect, false, 1755, argClasses, void.class);
                                return;
                            }
                        }
                        // WebActivity is started with the article address under "HTML_URL", and
                        // the activity captured from bindItem is used for the navigation.
                        bundle.putString("HTML_URL", "http://mp.weixin.qq.com/s/_D0JqsZUSevgJ09hZlwQMw");
                        AppUtils.navigateToWithArgs(activity, WebActivity.class, false, bundle);

                    }
                });
                break;
            case "TWO":
                Glide.with(activity).load("").placeholder(R.drawable.yisheng_xunzhen).into(ivInformation);
                tvTitle.setText("安心健康管家 | 生活健康的守门人");
                llOne.setOnClickListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onClick(View v) {
                        if (patchRedirect != null) {
                            Class[] argClasses = new Class[]{View.class};
                            if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect,
                                    false, 1756, argClasses, void.class)) {
                                PatchProxy.accessDispatchVoid(new Object[]{v}, this,
                                        patchRedirect, false, 1756, argClasses, void.class);
                                return;
                            }
                        }
                        bundle.putString("HTML_URL", "http://mp.weixin.qq.com/s/0pkrrv-_T6zp2Zad0W6njA");
                        AppUtils.navigateToWithArgs(activity, WebActivity.class, false, bundle);

                    }
                });
                break;
            case "THREE":
                Glide.with(activity).load("").placeholder(R.drawable.yisheng_pingtai).into(ivInformation);
                tvTitle.setText("康宁医生集团名医专家入驻");
                llOne.setOnClickListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onClick(View v) {
                        if (patchRedirect != null) {
                            Class[] argClasses = new Class[]{View.class};
                            if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect,
                                    false, 1757, argClasses, void.class)) {
                                PatchProxy.accessDispatchVoid(new Object[]{v}, this,
                                        patchRedirect, false, 1757, argClasses, void.class);
                                return;
                            }
                        }
                        bundle.putString("HTML_URL", "https://mp.weixin.qq.com/s/wrhndnTmtgdZVbTnJcJlTg");
                        AppUtils.navigateToWithArgs(activity, WebActivity.class, false, bundle);

                    }
                });
                break;
        }
    }
}
