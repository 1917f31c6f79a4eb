/*
 * Base fragment that keeps the host activity in a field, tracks whether it is between onResume and
 * onPause, and reports resume and pause to the analytics agent. onCreate sets retain-instance, so
 * the same fragment object can outlive its activity. For that reason onResume re-reads activity
 * and picks up the current host. It also offers helpers for state views and for starting
 * activities, plus empty click hooks for subclasses to override.
 */
package com.norvinia.ai.base.basic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.R;
import com.norvinia.ai.tools.ViewUtils;

@SuppressLint("NewApi")
public abstract class NewBaseFragment extends Fragment {

    private LayoutInflater inflater;
    protected View errorView;
    protected View serverErrorView;
    protected View nullView;
    protected FrameLayout.LayoutParams fullLayoutParams;
    protected FragmentActivity activity;
    private boolean resumed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here and refreshed in onResume, so later code reads this field instead of
        // calling getActivity() each time.
        activity = getActivity();
        setRetainInstance(true);
        // The inflater is taken from the activity present at onCreate; a retained instance does
        // not rebuild it later.
        inflater = LayoutInflater.from(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read through isFragmentResumed; it is true only between onResume and the next onPause.
        resumed = true;
        activity = getActivity();

        MobclickAgent.onResume(this.activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;

        MobclickAgent.onPause(activity);
    }

    /**
     * Builds three state views by key. Only errorView gets a click listener, which is routed to
     * onErrorClick. fullLayoutParams fill the parent in both directions.
     */
    private void initStateViews() {
        errorView = ViewUtils.createEmptyView("ERROR");
        errorView.findViewById(R.id.btn_n).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorClick(v);
            }
        });
        serverErrorView = ViewUtils.createEmptyView("SERVER");
        nullView = ViewUtils.createEmptyView("NULL");

        fullLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }



    public View findViewInView(View v, int viewId) {
        return v.findViewById(viewId);
    }








    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public void launchActivity(Class<?> cls) {
        // Starts the activity through the current host returned by getActivity(), not through the
        // cached field.
        getActivity().startActivity(new Intent(getActivity(), cls));
    }


    public void onErrorClick(View view) {
    }

    public void onServerErrorClick(View view) {
    }

    public void onNullDataClick(View view) {
    }

    public boolean isFragmentResumed() {
        return resumed;
    }
}
