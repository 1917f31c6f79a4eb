/*
 * Displays one carousel image, loaded with Glide from the ImageLinkListBean kept in the fragment's
 * arguments, and routes a tap on it by the bean's remark text. One remark opens WebActivity at a
 * fixed page address. Every other remark opens ActActivity with an AivModule whose title is chosen
 * from the remark, or left empty when no case matches. The bean and the module both travel in
 * Bundles under the key "AGENT".
 */
package com.norvinia.ai.defined.carousel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.AivModule;
import com.norvinia.ai.Module.HomeModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.WebActivity;
import com.norvinia.ai.View.activity.find.ActActivity;
import com.norvinia.ai.tools.AppUtils;

/**
 * Shows one carousel image. onCreateView reads imageLinkBean from the arguments, so only instances
 * built with the ImageLinkListBean constructor, or recreated from one by the system, can be
 * displayed.
 */
@SuppressLint("ValidFragment")
public class RecyclerViewBean extends Fragment {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Reassigned from the arguments in onCreateView; the click listener reads this field when
     * tapped, so it sees that restored copy.
     */
    private HomeModule.ImageLinkListBean imageLinkBean;
    private String text;
    public RecyclerViewBean() {
    }

    public RecyclerViewBean(HomeModule.ImageLinkListBean imageLinkBean) {
        this.imageLinkBean = imageLinkBean;
        Bundle args = new Bundle();
        // onCreateView reads the bean back under "AGENT", so both places must use the same key.
        args.putSerializable("AGENT", imageLinkBean);
        setArguments(args);
    }

    public RecyclerViewBean(String text) {
        this.text = text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect, false, 2374, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Read from the arguments rather than relying on the constructor's assignment, because a
        // re-created instance gets only its arguments back.
        imageLinkBean = (HomeModule.ImageLinkListBean) getArguments().getSerializable("AGENT");
        final View view = inflater.inflate(R.layout.fragment_img, container, false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        // Glide loads the link asynchronously, so the image may appear after this view has already
        // been returned.
        Glide.with(view.getContext()).load(imageLinkBean.getImageLink()).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 2375, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Bundle bundle = new Bundle();
                AivModule aivModule = new AivModule();
                // A String switch compares with equals, so a null remark throws
                // NullPointerException here. An unmatched remark falls to the default case with an
                // empty title.
                switch (imageLinkBean.getRemark()) {
                    case "惠生活，源与健康":
                        aivModule.setTitle("会员尊享服务");
                        break;
                    case "打破空间距离，从互联网医院开始":
                        aivModule.setTitle("互联网医院");
                        break;
                    case "手表升级通知":
                        aivModule.setTitle("腕表升级");
                        break;
                    case "主健康惠生活":
                        aivModule.setTitle("主惠健康");
                        break;
                    case "金牌护士":
                        aivModule.setTitle("金牌护士");
                        if (aivModule.getTitle().equals("金牌护士")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("HTML_URL", "https://wap.goldnurse.com");
                            // This branch passes the page address under "HTML_URL" and returns at
                            // once, so this remark never reaches the ActActivity navigation below.
                            AppUtils.navigateToWithArgs(view.getContext(), WebActivity.class, false, bundle1);
                            return;
                        }
                        break;
                    default:
                        aivModule.setTitle("");
                        break;
                }
                // The title is the only field set on the module before it is handed to
                // ActActivity.
                bundle.putSerializable("AGENT", aivModule);
                AppUtils.navigateToWithArgs(getActivity(), ActActivity.class, false, bundle);
            }
        });
        return view;
    }
}
