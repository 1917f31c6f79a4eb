/*
 * Shows the user's added watches in a list fetched from the server, and lets the user remove one
 * watch or select several to delete or to send to the map screen. loadEquipmentList refills
 * futureBeans on the first data load, on each resume and after each delete. setupAdapter wraps
 * that list in a new adapter with a mode string: ACTION_DEFAULT, ACTION_SELECT or ACTION_ALL. The
 * text on the right title button holds the selection state: onClick compares it with string
 * resources to pick the next step, and enterSelectMode and exitSelectMode change it together with
 * the sliding bottom bar llSetting. Any delete that covers the watch stored as WATCH_ID also
 * removes that preference.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvinia.ai.Module.EquipmentList;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.EquipmentManageFiveAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.SlideAnimations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 设备管理
 */

public class EquipmentManageActivity extends BaseActivity {
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.btn_setting)
    Button btnSetting;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    /**
     * Null until the first non-empty list load creates it; setupAdapter replaces it with a new
     * instance on every call, so adapter != null means a list has been shown at least once.
     */
    private EquipmentManageFiveAdapter adapter;

    private EquipmentList.FutureBean selectedBean;
    /**
     * Replaced on each successful load and handed to every new adapter; it can be null when the
     * response carries no list.
     */
    private List<EquipmentList.FutureBean> futureBeans;//已添加的设备信息列表
    private List<EquipmentList.FutureBean> pendingBeans;
    private EquipmentList equipmentList;//设备列表

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_equipment_manage;
    }

    @Override
    public LoadingPage.PageState load() {
        // Reports the page as loaded at once, because the real data arrives later from the request
        // started in initData.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        // The right button starts with the em_right text, which onClick reads as the idle state;
        // the three bottom buttons send their clicks to onClick.
        assignTitle(1, R.string.em_right, R.string.em_title);
        btnDel.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return view;
    }

    /**
     * 进入选择状态
     */
    private void enterSelectMode() {
        //修改头部
        right.setText(AppUtils.getString2(R.string.em_check_all));
        //底部状态栏滑动显示
        TranslateAnimation animation = SlideAnimations.createSlideUp();
        // The slide-up starts before the bar becomes visible, so the bar moves into place as it
        // appears.
        llSetting.startAnimation(animation);
        llSetting.setVisibility(View.VISIBLE);
        //adapter状态改变
        setupAdapter("ACTION_SELECT");
    }

    /**
     * 退出选择状态
     */
    private void exitSelectMode() {
        //修改头部
        right.setText(AppUtils.getString2(R.string.em_right));
        //底部状态栏滑动隐藏
        TranslateAnimation animation = SlideAnimations.createSlideDown();
        // The slide-down runs, and then the bar is set to GONE.
        llSetting.startAnimation(animation);
        llSetting.setVisibility(View.GONE);

        // With no adapter, no list has been shown, so there is nothing to reset; otherwise the
        // list is rebuilt in default mode, which clears the selection display.
        if (adapter != null)
            setupAdapter("ACTION_DEFAULT");
    }

    /**
     * 设置列表adapter
     *
     * @param type
     */
    private void setupAdapter(String type) {
        // Builds a new adapter instead of changing the mode on the old one, so each mode change
        // rebinds the RecyclerView and resets its layout manager around futureBeans as it stands
        // now.
        adapter = new EquipmentManageFiveAdapter(futureBeans, this, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The listener is attached only here, so every rebuilt adapter gets it again.
        adapter.setListener(new EquipmentManageFiveAdapter.EquipmentClickListener() {
            @Override
            public void onPositionSelected(int position) {
                EquipmentList.FutureBean bean;
                // If position is not a valid index in futureBeans, nothing is unbound.
                try {
                    bean = futureBeans.get(position);
                } catch (Exception e) {
                    return;
                }
                // Kept as a final local so the asynchronous callback can still compare it after
                // futureBeans has been reloaded.
                final String deletedWatchId = bean.getWatchId();
                // The two other request arguments are sent as empty strings.
                RetrofitClient.getFService().watchEquipmentRelief(deletedWatchId, "", "")
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber(EquipmentManageActivity.this) {
                            @Override
                            public void onNext(Object module) {
                                onDeleteResult((InfoModule) module);
                            }

                            public void onDeleteResult(InfoModule module) {
                                String watchId = PreferenceUtils.getString("WATCH_ID", "");
                                // If the removed watch is the one saved as WATCH_ID, the
                                // preference is removed so it no longer points at that watch.
                                if (deletedWatchId.equals(watchId)) {
                                    PreferenceUtils.remove2("WATCH_ID");
                                }
                                // The reload replaces futureBeans and the adapter's items with the
                                // server's new list.
                                loadEquipmentList();//重新加载
                                AppUtils.showToastMessage(AppUtils.getString2(R.string.em_del_success) );
                            }
                        });
            }
        });
    }

    @Override
    public void sonClick(int viewId) {

    }

    @Override
    public void initData() {
        loadEquipmentList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume once the page is built (initData makes the first load), so the list
        // is refreshed whenever the screen comes back into view.
        if (recyclerView != null) loadEquipmentList();//加载设备列表
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes selection mode when the bottom bar is showing and consumes the key;
        // otherwise the normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llSetting.getVisibility() == View.VISIBLE) {
                exitSelectMode();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 加载设备列表
     */
    private void loadEquipmentList() {
        // Each call starts a separate request with a progress subscriber, and the result arrives
        // later in the callback.
        RetrofitClient.getFService().getHealthManagerInfo()
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(this) {
                    @Override
                    public void onNext(Object module) {
                        onListLoaded((EquipmentList) module);
                    }

                    public void onListLoaded(EquipmentList list) {
                        equipmentList = list;
                        futureBeans = list.getFuture();
                        // For a non-empty list, the empty view is hidden and the adapter is
                        // created the first time or has its items swapped. For an empty or null
                        // list, the empty view is shown and any existing adapter still gets the
                        // list so old rows disappear.
                        if (futureBeans != null && futureBeans.size() > 0) {
                            rlNull.setVisibility(View.GONE);
                            if (adapter == null) {
                                setupAdapter("ACTION_DEFAULT");
                            } else {
                                adapter.replaceItems(futureBeans);
                            }
                        } else {
                            rlNull.setVisibility(View.VISIBLE);
                            if (adapter != null) {
                                adapter.replaceItems(futureBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the empty view but leaves futureBeans and the
                        // adapter unchanged.
                        rlNull.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                // Returns result code 3 to the caller with no data.
                setResult(3, null);
                finish();
                break;
            case R.id.title_right:
                // The button text is the state: em_right means idle, em_check_all means selecting,
                // and cancel means all selected. A click moves idle to selecting, selecting to all
                // selected, and all selected back to selecting.
                String trim = right.getText().toString().trim();
                if (AppUtils.getString2(R.string.em_right).equals(trim)) {
                    //进入选择状态
                    enterSelectMode();
                } else if (AppUtils.getString2(R.string.em_check_all).equals(trim)) {
                    //全选
                    right.setText(AppUtils.getString2(R.string.cancel));
                    if (adapter != null) {
                        setupAdapter("ACTION_ALL");
                    }
                } else if (AppUtils.getString2(R.string.cancel).equals(trim)) {
                    //取消
                    right.setText(AppUtils.getString2(R.string.em_check_all));
                    if (adapter != null) {
                        setupAdapter("ACTION_SELECT");
                    }
                }
                break;
            case R.id.btn_del:
                //批量删除
                final List<EquipmentList.FutureBean> items = adapter.getItems();
                final List<String> deleteIds = new ArrayList<>();
                for (EquipmentList.FutureBean bean : items) {
                    if (bean.isSeletor())
                        deleteIds.add(bean.getWatchId());
                }
                if (deleteIds == null || deleteIds.size() <= 0) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.em_check_null));
                    return;
                }
                // Nothing is sent until the user confirms in the dialog; cancelling leaves the
                // selection as it is.
                DialogUtils.showDeleteDialog(EquipmentManageActivity.this, AppUtils.getString2(R.string.em_del_info), null, null, new DialogUtils.DialogListener() {
                    @Override
                    public void onConfirm() {
                        // A comma follows each id, so ids a and b are sent as "a,b," with a
                        // trailing comma.
                        StringBuilder sb = new StringBuilder();
                        Iterator<String> iterator = deleteIds.iterator();
                        while (iterator.hasNext()) {
                            sb.append(iterator.next() + ",");
                        }
                        RetrofitClient.getFService().delDiseaseData(sb.toString())
                                .compose(new ResultTransformer<>())
                                .subscribe(new ProgressSubscriber(EquipmentManageActivity.this) {
                                    @Override
                                    public void onNext(Object moudle) {
                                        onBatchDeleted((InfoModule) moudle);
                                    }

                                    public void onBatchDeleted(InfoModule module) {
                                        // Returns to the default mode once the server accepts the
                                        // batch delete, then reloads the list and drops a stored
                                        // WATCH_ID that named a deleted watch, as the single delete does.
                                        exitSelectMode(); //初始值
                                        if (deleteIds.contains(PreferenceUtils.getString("WATCH_ID", "")))
                                            PreferenceUtils.remove2("WATCH_ID");
                                        loadEquipmentList();
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.btn_setting:
                //设置选中的设备
                final List<EquipmentList.FutureBean> items1 = adapter.getItems();
                final List<String> settingIds = new ArrayList<>();
                for (EquipmentList.FutureBean bean : items1) {
                    if (bean.isSeletor())
                        settingIds.add(bean.getWatchId());
                }
                if (settingIds == null || settingIds.size() <= 0) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.em_check_null));
                    return;
                }
                Bundle bundle = new Bundle();
                // The cast holds because settingIds was created as an ArrayList just above.
                bundle.putStringArrayList("AGENT", (ArrayList<String>) settingIds);
                // The selected ids go to EquipmentMapActivity under the key AGENT.
                startActivity(EquipmentMapActivity.class, bundle);

                // Selection mode ends right after the new screen starts, so the default list shows
                // on return.
                exitSelectMode();//状态恢复到初始值
                break;
            case R.id.btn_cancel:
                // Leaves selection mode without acting on the checked watches.
                exitSelectMode();//取消
                break;
        }
    }
}
