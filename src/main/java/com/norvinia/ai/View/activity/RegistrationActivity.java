/*
 * Shows the registration page: the base activity hooks supply the layout, title and a successful
 * load state, and initData sets up a list through RegistrationAdapter.
 */
package com.norvinia.ai.View.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.RegistrationAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

import java.util.ArrayList;

/**
 * 类简述：登记使用页面
 */
public class RegistrationActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    private RegistrationAdapter adapter;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_registration;
    }

    @Override
    public LoadingPage.PageState load() {
        // Returns success without fetching anything, so there is no request to wait on.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        assignTitle(1, 0, R.string.title_registration);
        return rootView;
    }

    @Override
    public void initData() {
        ArrayList<String> list=new ArrayList<>();
        // Four empty strings give the adapter four items.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter=new RegistrationAdapter(list,this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the list does not take part in nested scrolling with a
        // parent scroll view.
        rv.setNestedScrollingEnabled(false);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
    }

    @Override
    public void sonClick(int object) {

    }
}
