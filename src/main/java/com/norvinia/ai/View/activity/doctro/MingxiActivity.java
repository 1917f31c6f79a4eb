/*
 * Shows a screen titled with the title_money string and looks up a RecyclerView from its layout.
 * load reports success immediately, and initData and sonClick are empty, so no data is requested
 * or bound to the list.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class MingxiActivity extends BaseActivity {
    private RecyclerView recyclerView;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mingxi;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.title_money);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_mx);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int id) {

    }
}
