/*
 * Search screen that opens the keyboard and fetches the current user's search history for the
 * category passed in the launching intent, showing each entry as a checkbox chip in a flowing
 * layout. Submitting from the keyboard or toggling a chip sends a doctor search. Depending on an
 * intent flag, the result is either handed back to the caller or passed on to a list screen. The
 * canSearch flag blocks a second keyboard search until the current request succeeds or fails.
 * Clearing history asks the server to empty it and then reloads the history, which redraws the
 * chips.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.DoctorList;
import com.norvinia.ai.Module.SearchHistory;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.FluidLayout;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.List;

/**
 * 搜索页
 */

public class InquirySearchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_clen)
    TextView tvClen;
    @BindView(R.id.fl)
    FluidLayout fl;
    /**
     * Category id from the "SEARCH_IS" extra, or null without one; sent with every history and
     * search request and put back into the result bundle.
     */
    private String searchId;
    /**
     * Guard for keyboard searches: set false when one starts, and set true again in both onNext
     * and onError of searchDoctors.
     */
    private boolean canSearch = true;
    /**
     * From the "SEARCH_KEY" extra, default false; when true, results go back through setResult
     * instead of opening the list screen.
     */
    private boolean returnResult;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inquiry_search;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(final View rootView) {
        // Sets searchId and returnResult, which every request and the result handling read.
        readIntent();
        setTitleVisbility(false);
        bindListeners();
        return rootView;
    }

    @Override
    public void initData() {
        // Shows the keyboard on the search box, then requests history; the chips are redrawn when
        // the response arrives.
        showSoftInputFromWindow(tvSearch);
        loadSearchHistory();
    }

    @Override
    public void sonClick(int i) {
        switch (i) {
            case R.id.btn_cancel:
                finish();
                break;
            // After the server clears the history it is fetched again rather than cleared locally,
            // so the chips show whatever the server now holds.
            case R.id.tv_clen:
                //清空历史
                RetrofitClient.getFService().emptyPartySearchHis(UserSessionManager.getCurrentUser().getPartyId(), searchId)
                        .compose(new ResultTransformer<SearchHistory>())
                        .subscribe(new ProgressSubscriber<SearchHistory>(this) {
                            @Override
                            public void onNext(SearchHistory data) {
                                handleHistory(data);
                            }

                            public void handleHistory(SearchHistory data) {
                                loadSearchHistory();
                            }
                        });
                break;
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        // Without an intent the fields keep their defaults: returnResult false and searchId null.
        if (null != intent) {
            returnResult = intent.getBooleanExtra("SEARCH_KEY", false);
            searchId = intent.getStringExtra("SEARCH_IS");
        }
    }

    private void bindListeners() {
        btnCancel.setOnClickListener(this);
        tvClen.setOnClickListener(this);
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed so whitespace-only input counts as empty; for example "  " becomes ""
                // and shows the prompt toast.
                String searchKey = tvSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    AppUtils.showToastMessage("请输入搜索关键字");
                    // Returns true only when a search was actually started; otherwise the action
                    // goes back to default handling.
                    return false;
                } else {
                    if (canSearch) {
                        // Cleared before the request, so a second submit during the call shows the
                        // in-progress toast instead of searching again.
                        canSearch = false;
                        searchDoctors(searchKey);
                        return true;
                    } else {
                        AppUtils.showToastMessage("正在搜索中...");
                    }
                    return false;
                }
            }
        });
    }


    /**
     * 加载搜索历史
     */
    private void loadSearchHistory() {
        RetrofitClient.getFService().getSearchHistory(UserSessionManager.getCurrentUser().getPartyId(), searchId)
                .compose(new ResultTransformer<SearchHistory>())
                .subscribe(new ProgressSubscriber<SearchHistory>(this) {
                    @Override
                    public void onNext(SearchHistory data) {
                        handleHistory(data);
                    }

                    public void handleHistory(SearchHistory data) {
                        // Each entry in the returned list becomes one chip.
                        renderHistory(data.getFuture());
                    }
                });
    }

    /**
     * 查询医生
     *
     * @param searchKey
     */
    private void searchDoctors(String searchKey) {
        RetrofitClient.getFService().searchDoctor(searchId, searchKey)
                .compose(new ResultTransformer<DoctorList>())
                .subscribe(new ProgressSubscriber<DoctorList>(this) {
                    @Override
                    public void onNext(DoctorList data) {
                        handleDoctors(data);
                    }

                    public void handleDoctors(DoctorList data) {
                        canSearch = true;
                        Bundle bundle = new Bundle();
                        // Results go under "AGENT" and the category under "SEARCH_IS", in the same
                        // bundle for both outcomes.
                        bundle.putSerializable("AGENT", data);
                        bundle.putSerializable("SEARCH_IS", searchId);
                        // The caller gets result code 2 with the bundle and this screen closes;
                        // otherwise the list screen is opened with the bundle.
                        if (returnResult) {
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            setResult(2, intent);
                            finish();
                        } else {
                            AppUtils.navigateToWithArgs(InquirySearchActivity.this, InquiryListActivity.class, true, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reset after the base error handling so the user can submit again.
                        super.onError(e);
                        canSearch = true;
                    }
                });
    }

    private void renderHistory(List<SearchHistory.FutureBean> futureBeanList) {
        // Emptied first so repeated loads, such as after clearing, do not stack chips on top of
        // the old ones.
        fl.removeAllViews();
        fl.setGravity(Gravity.TOP);
        FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置左上右下分割线的距离(Margin)
        params.setMargins(0, 12, 20, 12);
        for (int i = 0; i < futureBeanList.size(); i++) {
            // Inflated without a parent; the shared params passed to addView decide its size.
            View inflate = LayoutInflater.from(this).inflate(R.layout.view_flow_layout, null);
            CheckBox tv = (CheckBox) inflate.findViewById(R.id.cb_text);
            tv.setText(futureBeanList.get(i).getContent());
            bindCheckBox(tv);
            //动态的添加到FluidLayout中
            fl.addView(inflate, params);
        }
    }

    private void bindCheckBox(CheckBox checkBox) {
        // Every checked-state change, checking or unchecking, runs a search with the chip's
        // trimmed text without going through the canSearch guard.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String searchKey = checkBox.getText().toString().trim();
                searchDoctors(searchKey);
            }
        });
    }
}
