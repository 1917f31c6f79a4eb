/*
 * Shows the current user's nickname and avatar and routes taps on seven views to other screens.
 * onCreateView looks up the two display views and registers the fragment as click listener.
 * onResume first shows the locally stored user, then requests that user's party info and, when it
 * arrives, saves it as the current user and shows it again. Both paths go through showUser.
 */
package com.norvinia.ai.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.ArchivesActivity;
import com.norvinia.ai.View.activity.AssociatorActivity;
import com.norvinia.ai.View.activity.MoneyDetailActivity;
import com.norvinia.ai.View.activity.OrderActivity;
import com.norvinia.ai.View.activity.SettingActivity;
import com.norvinia.ai.View.activity.SuggestionFeedbackActivity;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.HashMap;

/**
 * 我的：头像、昵称，以及健康档案、订单、钱包、会员、意见反馈和设置的入口
 */
public class MineFragment extends NewBaseFragment implements View.OnClickListener {
    private CircleImageView civHead;
    private TextView tvName;

    /**
     * Returns the fragment typed as NewBaseFragment, with an empty argument Bundle.
     */
    public static NewBaseFragment initStateViews() {
        MineFragment fragment = new MineFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        civHead = (CircleImageView) view.findViewById(R.id.civ_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        // Every id in this array must exist in fragment_mine. Otherwise findViewById returns null
        // and setOnClickListener throws NullPointerException.
        for (int id : new int[]{R.id.civ_head, R.id.tv_archives, R.id.tv_order, R.id.tv_money, R.id.tv_associator,
                R.id.tv_feedback, R.id.tv_setting}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    /**
     * 资料可能在其他页面改过，每次回到本页都取服务器上的资料，存为当前用户并重新显示
     */
    @Override
    public void onResume() {
        super.onResume();
        // Showing the stored user at once fills the page before the request completes. The server
        // copy then overwrites it.
        showUser(UserSessionManager.getCurrentUser());
        HashMap<String, Object> params = new HashMap<>();
        params.put("partyId", UserSessionManager.getCurrentUser().getPartyId());
        RetrofitClient.getFService().getPartyInfo(params).compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(getActivity(), false, false) {
                    @Override
                    public void onNext(User user) {
                        // The response can arrive after the fragment has been detached. Without
                        // this check, showUser would update the views of a fragment that is no
                        // longer shown.
                        if (isAdded()) {
                            // The user is serialized to JSON and stored through
                            // UserSessionManager. The User that call returns is what gets
                            // displayed, so the page shows exactly what was saved.
                            showUser(UserSessionManager.saveUser(JsonUtils.toJson(user, 1)));
                        }
                    }
                });
    }

    /**
     * An invalid nickname is shown as an empty string. A blank avatar URL skips loading and leaves
     * whatever image civHead already has.
     */
    private void showUser(User user) {
        tvName.setText(StringUtils.emptyIfInvalid(user.getNickName()));
        if (!StringUtils.isAnyBlank(user.getHeadPortraitUrl())) {
            Glide.with(this).load(user.getHeadPortraitUrl()).into(civHead);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the avatar falls through to the archives case, so both open ArchivesActivity
            // with the current user under the key "AGENT".
            case R.id.civ_head:
            case R.id.tv_archives:
                // 健康档案显示并修改当前用户的资料
                Bundle bundle = new Bundle();
                bundle.putSerializable("AGENT", UserSessionManager.getCurrentUser());
                AppUtils.navigateToWithArgs(getActivity(), ArchivesActivity.class, false, bundle);
                break;
            case R.id.tv_order:
                launchActivity(OrderActivity.class);
                break;
            case R.id.tv_money:
                launchActivity(MoneyDetailActivity.class);
                break;
            case R.id.tv_associator:
                launchActivity(AssociatorActivity.class);
                break;
            case R.id.tv_feedback:
                launchActivity(SuggestionFeedbackActivity.class);
                break;
            case R.id.tv_setting:
                launchActivity(SettingActivity.class);
                break;
            default:
                break;
        }
    }
}
