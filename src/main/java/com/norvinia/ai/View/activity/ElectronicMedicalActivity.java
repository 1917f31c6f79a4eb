/*
 * Menu of three images leading to a health test, a surgery history and a disease history. initData
 * makes the activity the click listener for all three, and sonClick chooses the target screen by
 * view id. The surgery and disease screens receive the session user's stored text as the INFO
 * extra and are started for a result with request codes 2 and 1. Every onResume fetches the party
 * record again by the current partyId and stores the returned user through UserSessionManager.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.HashMap;
import java.util.Map;

public class ElectronicMedicalActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    /**
     * Copied from the current session user on each loadUserInfo call and sent as the request
     * parameter.
     */
    private String partyId;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_electronic_medical;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, patchRedirect, false, 296, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View)result.result;
        }

        this.assignTitle(1, 0, R.string.title_electronic_medical);
        return rootView;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 297, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The activity itself listens on all three images; sonClick below switches on their ids.
        this.ivOne.setOnClickListener(this);
        this.ivTwo.setOnClickListener(this);
        this.ivThree.setOnClickListener(this);
    }

    @Override
    public void sonClick(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, patchRedirect, false, 298, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        Intent intent;
        User user;
        switch(id) {
            case R.id.iv_one:
                AppUtils.navigateTo(this, HealthTestActivity.class, false);
                break;
            case R.id.iv_two:
                // Request code 2 marks the surgery launch and 1 the disease launch, so a result
                // can be told apart.
                intent = new Intent(this, SurgeryActivity.class);
                user = UserSessionManager.getCurrentUser();
                // INFO carries the operation text of the session user as read at tap time, not a
                // cached copy.
                intent.putExtra("INFO", user.getOperation());
                this.startActivityForResult(intent, 2);
                break;
            case R.id.iv_three:
                intent = new Intent(this, DiseaseActivity.class);
                user = UserSessionManager.getCurrentUser();
                intent.putExtra("INFO", user.getDiseasesHistory());
                // This last case has no break, but being last nothing falls through; ids outside
                // the three cases do nothing.
                this.startActivityForResult(intent, 1);
        }

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 299, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // super.onResume runs first. The fetch then repeats on every return to the foreground, not
        // only on first open.
        super.onResume();
        this.loadUserInfo();
    }

    private void loadUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 300, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        this.partyId = UserSessionManager.getCurrentUser().getPartyId();
        param.put("partyId", this.partyId);
        // The raw response passes through ResultTransformer, and a ProgressSubscriber tied to this
        // activity receives the item in onNext.
        RetrofitClient.getFService().getParty((Map) param).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this) {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object data) {
                // The item is cast to User; any other type would throw ClassCastException here.
                this.saveUser((User)data);
            }

            public void saveUser(User user) {
                if (PatchProxy.proxy(new Object[]{user}, this, patchRedirect, false, 301, new Class[]{User.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The user is turned into JSON by JsonUtils.toJson and stored as the session user,
                // replacing the previous one.
                UserSessionManager.saveUser(JsonUtils.toJson(user, 1));
            }
        });
    }
}
