/*
 * Patient list screen holding paging state and a pull-to-refresh handler. initView only sets the
 * title, and initData fills a local list of 20 PatientBean rows. initRefresh attaches a loading
 * header to refreshLayout and installs a handler. Its refresh and load-more callbacks adjust page
 * and hasMore, then close the indicator after 2000 ms on the main handler. showPatients creates
 * the adapter on its first call and later replaces or appends rows according to page. Patched
 * methods hand their call to PatchProxy when changeQuickRedirect is set and the patch claims it.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.PatientInfoAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.bean.PatientBean;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MypatientActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    private ImageView imageView;
    private PtrFrameLayout refreshLayout;
    private PatientInfoAdapter adapter;
    /**
     * Gates pull-up: while it is false, checkCanDoLoadMore refuses load-more whatever the scroll
     * position. In this class only the refresh callback writes it, and it sets it to true.
     */
    private boolean hasMore=true;
    /**
     * One-based page counter. Refresh sets it to 1, each load-more adds 1, and showPatients reads
     * it to choose between replacing and appending rows.
     */
    private int page=1;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mypatient;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1258,new Class[]{View.class},View.class)){
            return (View) PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1258,new Class[]{View.class},View.class);
        }else {
            assignTitle(1, 0, R.string.doctro_people);
            return view;
        }
    }

    @Override
    public void initData() {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1259,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1259,new Class[0],Void.TYPE);
        }else {
            List<PatientBean> patientBeans = new ArrayList<>();
            // Each of the 20 rows is built from the same three fixed strings.
            for (int i = 0; i < 20; i++) {
                patientBeans.add(new PatientBean("用户名", "暂未填写完", "11月25日"));
            }
        }
    }


    private void initRefresh() {
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1256,new Class[0], Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1256,new Class[0], Void.TYPE);
        }else {
            // The loading header is attached before the handler is installed, so the layout has a
            // header to show when the first pull starts.
            AppUtils.attachSmileyLoadingHeader(this,refreshLayout,true);
            refreshLayout.setPtrHandler(new PtrDefaultHandler2() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{frame},this,changeQuickRedirect,false,1261,new Class[]{PtrFrameLayout.class},Void.TYPE)){
                        PatchProxy.accessDispatchVoid(new Object[]{frame},this,changeQuickRedirect,false,1261,new Class[]{PtrFrameLayout.class},Void.TYPE);
                    }else {
                        // Refresh restarts paging: hasMore is set back to true so pull-up is
                        // allowed again, and page returns to 1.
                        hasMore=true;
                        page=1;
                        // No data is requested here. A Runnable posted to the application's main
                        // handler closes the indicator 2000 ms later.
                        BaseApplication.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1265,new Class[0],Void.TYPE)){
                                    PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1265,new Class[0],Void.TYPE);
                                }else {
                                    refreshLayout.refreshComplete();
                                }
                            }
                        }, 2000);
                    }

                }

                @Override
                public void onLoadMoreBegin(PtrFrameLayout frame) {
                    if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{frame},this,changeQuickRedirect,false,1260,new Class[]{PtrFrameLayout.class},Void.TYPE)){
                        PatchProxy.accessDispatchVoid(new Object[]{frame},this,changeQuickRedirect,false,1260,new Class[]{PtrFrameLayout.class},Void.TYPE);
                    }else {
                        // Load-more only advances the counter, for example from 1 to 2, and then
                        // closes the indicator after the same 2000 ms delay.
                        page++;
                        BaseApplication.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1264,new Class[0],Void.TYPE)){
                                    PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1264,new Class[0],Void.TYPE);
                                }else {
                                    refreshLayout.refreshComplete();
                                }
                            }
                        }, 2000);
                    }

                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                    if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{frame,content,footer},this,changeQuickRedirect,false,1262,new Class[]{PtrFrameLayout.class,View.class,View.class},Boolean.TYPE)){
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{frame,content,footer},this,changeQuickRedirect,false,1262,new Class[]{PtrFrameLayout.class,View.class,View.class},Boolean.TYPE);
                    }else {
                        // With hasMore true, the decision goes to PtrDefaultHandler2's own pull-up
                        // check on the content and footer. With hasMore false, the answer is false
                        // without checking.
                        return hasMore ? PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer) : false;
                    }

                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{frame,content,header},this,changeQuickRedirect,false,1263, new Class[]{PtrFrameLayout.class, View.class, View.class},Boolean.TYPE)){
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{frame,content,header},this,changeQuickRedirect,false,1263, new Class[]{PtrFrameLayout.class, View.class, View.class},Boolean.TYPE);
                    }else {
                        // Refresh depends only on the library's pull-down check; hasMore plays no
                        // part here.
                        return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
                    }
                }
            });
        }

    }

    private void showPatients(List<PatientBean> patientBeans){
        if (changeQuickRedirect!=null&&PatchProxy.isSupport(new Object[]{patientBeans},this,changeQuickRedirect,false,1257,new Class[]{List.class},Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{patientBeans},this,changeQuickRedirect,false,1257,new Class[]{List.class},Void.TYPE);
        }else {
            // On the first call the adapter is created over patientBeans, with a vertical layout
            // manager, and attached. page is not consulted on this path, so whatever list arrives
            // first is shown as it is.
            if (adapter == null) {
                adapter = new PatientInfoAdapter(patientBeans, MypatientActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapter);
            } else {
                // On later calls, page 1 means a refresh result and the rows are replaced. Any
                // higher page appends. For example, after two load-mores page is 3, and the new
                // list goes after the existing rows.
                if (page==1) {
                    adapter.replaceItems(patientBeans);
                }else {
                    adapter.appendItems(patientBeans);
                }
            }
        }
    }


    @Override
    public void sonClick(int id) {
    }
}
