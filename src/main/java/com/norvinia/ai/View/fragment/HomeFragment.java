/*
 * Provides a screen of buttons that each start one action: creating a discussion with a fixed
 * member list and then starting a multi-party video call in it, opening LoadingActivity, starting
 * patch loading through PatchExecutor, or opening RobustActivity. onCreateView inflates the layout
 * and hands it to initViews, which looks the views up by id, installs inline listeners and routes
 * both patch buttons to the fragment's own onClick, which dispatches on view id. Each method first
 * offers the call to PatchProxy and skips its body when a patch handles it.
 */
package com.norvinia.ai.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.LoadingActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.robust.RobustActivity;
import com.norvinia.ai.robust.PatchManipulator;
import com.norvinia.ai.robust.RobustLogCallBack;
import com.norvinia.ai.tools.AppUtils;

import io.rong.callkit.RongCallKit;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends NewBaseFragment implements View.OnClickListener {
    /**
     * Redirect slot consulted by this class's PatchProxy.proxy calls; the anonymous listeners each
     * declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Looked up by id in initViews from the view created in onCreateView; they stay null until
     * that runs.
     */
    private Button locationButton;
    private Button nimButton;
    private Button loadButton;
    private Button robustButton;
    private Button robustTwoButton;

    private TextView infoText;

    /**
     * Returns a new fragment with an empty argument bundle unless a patch supplies the result.
     */
    public static HomeFragment initStateViews() {
        HomeFragment homeFragment;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 1639, new Class[0], HomeFragment.class);
        if (result.isSupported) {
            homeFragment = (HomeFragment) result.result;
        } else {
            homeFragment = new HomeFragment();
            Bundle bundle = new Bundle();
            homeFragment.setArguments(bundle);
        }
        return homeFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1640, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // initViews needs the inflated view because it finds the buttons in it before any listener
        // is attached.
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1641, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        locationButton = (Button) view.findViewById(R.id.btn_loaction);
        nimButton = (Button) view.findViewById(R.id.btn_nim);
        loadButton = (Button) view.findViewById(R.id.btn_load);
        robustButton = (Button) view.findViewById(R.id.btn_robust);
        robustTwoButton = (Button) view.findViewById(R.id.btn_robust_two);
        infoText = (TextView) view.findViewById(R.id.tv_info);
        locationButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
            }
        });
        nimButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1643, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Final so the success callback can pass this same member list on to the call it
                // starts.
                final List<String> members = new ArrayList<>();
                members.add("12312314124");
                members.add("12312314666");
                members.add("1156151665");
                // The call starts only after the discussion exists: onSuccess receives the new
                // discussion's id as s and uses it as the target of the multi-party video call
                // with the same members.
                RongIMClient.getInstance().createDiscussion("测试", members, new RongIMClient.CreateDiscussionCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(String s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1644, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        RongCallKit.startMultiCall(getActivity(), Conversation.ConversationType.DISCUSSION, s, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, members);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
        loadButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                // Opens LoadingActivity unless a patch handles the click.
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1645, new Class[]{View.class}, Void.TYPE).isSupported) {
                    AppUtils.navigateTo(activity, LoadingActivity.class, false);
                }
            }
        });
        // Both patch buttons share the fragment's onClick, which tells them apart by view id.
        robustButton.setOnClickListener(this);
        robustTwoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1642, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other view id falls to the default case and does nothing.
        switch (v.getId()) {
            case R.id.btn_robust:
                // Builds an executor from the application context, a PatchManipulator and a log
                // callback, then start() launches it; each tap creates and starts a new executor.
                PatchExecutor patchExecutor = new PatchExecutor(BaseApplication.getContext(), new PatchManipulator(), new RobustLogCallBack());
                patchExecutor.start();
                break;
            case R.id.btn_robust_two:
                AppUtils.navigateTo(getActivity(), RobustActivity.class, false);
                break;
            default:
                break;
        }
    }
}
