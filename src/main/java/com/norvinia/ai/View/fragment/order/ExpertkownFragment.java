/*
 * Shows a pull-to-refresh list of users parsed from a cached JSON preference, next to a switch
 * that reads and writes one on/off setting on the server. Each resume, each pull and each local
 * REFRESH_LIST_DOCTOR broadcast fetches the settings first; the result sets the switch, is stored
 * in doctorState, and then drives the list rebuild, which puts members first. The updatingSwitch
 * flag, shared by the settings result handler and the switch listener, keeps those programmatic
 * switch changes from being treated as user input. Every method first asks changeQuickRedirect
 * whether a redirect handles the call, and skips its own body when one does.
 */
package com.norvinia.ai.View.fragment.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.DoctorStateModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.TakeAdapter;
import com.norvinia.ai.base.basic.UriDeserializer;
import com.norvinia.ai.bean.UserBeanList;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PreferenceUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpertkownFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cacheKey;
    /**
     * Read by checkCanDoLoadMore to permit a pull-up; onRefreshBegin turns it on and every
     * showUserList run turns it off again.
     */
    private boolean canLoadMore = true;
    private TakeAdapter adapter;
    /**
     * Last settings result from the server, possibly null; showUserList reads settingEnum_0 from
     * it to decide whether member users are listed at all.
     */
    private DoctorStateModule doctorState;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    private FrameLayout nullLayout;
    private Switch stateSwitch;
    private Button addButton;

    Unbinder unbinder;
    /**
     * Reset to 1 on pull-down and advanced on pull-up; the reload itself takes no page argument.
     */
    private int pageIndex = 1;
    /**
     * True only while handleDoctorState sets the switch from server data, so the listener ignores
     * those changes instead of saving them or asking for confirmation.
     */
    private boolean updatingSwitch;

    public static ExpertkownFragment newInstance() {
        // A supported redirect supplies the fragment instead; otherwise a new instance is given an
        // empty arguments bundle.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1859, new Class[0], ExpertkownFragment.class);
        if (proxy.isSupported) {
            return (ExpertkownFragment) proxy.result;
        }
        ExpertkownFragment fragment = new ExpertkownFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1860, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Binding has to come before initViews, because initRefresh configures the bound refresh
        // layout.
        View inflate = inflater.inflate(R.layout.expertkown1, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initViews(inflate);
        // Unregistering first means the receiver ends up registered once even if the view is
        // created again before onDestroyView has run.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter("REFRESH_LIST_DOCTOR"));
        return inflate;
    }

    /**
     * 收到刷新广播时自动刷新列表
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 1868, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            // autoRefresh takes the same path as a manual pull-down, through onRefreshBegin to
            // loadDoctorState; a null layout simply skips it.
            if (refresh != null) {
                refresh.autoRefresh();
            }
        }
    };

    /**
     * 加载布局组件
     */
    private void initViews(View inflate) {
        if (PatchProxy.proxy(new Object[]{inflate}, this, changeQuickRedirect, false, 1861, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // These three views are looked up by hand rather than bound; rl_null is the empty-state
        // layout showUserList shows when there is no cached list.
        nullLayout = inflate.findViewById(R.id.rl_null);
        stateSwitch = inflate.findViewById(R.id.s_state);
        addButton = inflate.findViewById(R.id.btn_address_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1869, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Retrying from the empty state runs a full refresh, so the header animates and
                // the switch is reloaded too.
                refresh.autoRefresh();
            }
        });
        initRefresh();
        stateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1870, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // setChecked calls from handleDoctorState also land here; returning keeps the
                // server's own value from being sent back to it.
                if (updatingSwitch) {
                    return;
                }
                // Turning on is saved at once; turning off is saved only after confirmation, and
                // cancelling flips the switch back to on.
                if (isChecked) {
                    updateSetting(isChecked);
                } else {
                    DialogUtils.showConfirmDialog(getActivity(), null, AppUtils.getString2(R.string.expertkown_state_experkown), null, null, new DialogUtils.DialogListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onConfirm() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1871, new Class[0], Void.TYPE).isSupported) {
                                // isChecked is false on this path, so the setting is saved as off.
                                updateSetting(isChecked);
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1872, new Class[0], Void.TYPE).isSupported) {
                                stateSwitch.setChecked(!isChecked);
                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1862, new Class[0], Void.TYPE).isSupported) {
            super.onDestroyView();
            if (refreshReceiver != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
            }
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1863, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // Clears the stored NEWS_DOCTOR preference on every resume, then reloads so the switch
            // and the list reflect the server's current settings.
            PreferenceUtils.remove2("NEWS_DOCTOR");
            loadDoctorState();
        }
    }


    /**
     * 加载数据
     */
    private void loadDoctorState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1864, new Class[0], Void.TYPE).isSupported) {
            // On success the switch is set and the list rebuilt; on error the base handling runs
            // and the refresh header is closed so a pull does not stay open.
            RetrofitClient.getFService().getUserSettingData()
                    .compose(new ResultTransformer())
                    .subscribe(new ProgressSubscriber(getActivity(), false, false) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onNext(Object o) {
                            handleDoctorState((DoctorStateModule) o);
                        }

                        public void handleDoctorState(DoctorStateModule data) {
                            if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1873, new Class[]{DoctorStateModule.class}, Void.TYPE).isSupported) {
                                updatingSwitch = true;
                                doctorState = data;
                                if (null != doctorState) {
                                    // Only the exact value onoffEnum_0 turns the switch on; a null
                                    // result, an empty value or any other value leaves it off,
                                    // e.g. settingEnum_2 = onoffEnum_1 gives off.
                                    String enum_2 = doctorState.getSettingEnum_2();
                                    if (!TextUtils.isEmpty(enum_2)) {
                                        if (enum_2.equals("onoffEnum_0")) {
                                            stateSwitch.setChecked(true);
                                        } else {
                                            stateSwitch.setChecked(false);
                                        }
                                    } else {
                                        stateSwitch.setChecked(false);
                                    }
                                } else {
                                    stateSwitch.setChecked(false);
                                }
                                updatingSwitch = false;
                                // Runs after doctorState is stored, because showUserList reads
                                // settingEnum_0 from it when filtering members.
                                showUserList();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 1874, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                super.onError(e);
                                if (refresh != null) {
                                    refresh.refreshComplete();
                                }
                            }
                        }
                    });
        }
    }


    private void updateSetting(boolean isChecked) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1865, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // Checked maps to onoffEnum_0 and unchecked to onoffEnum_1, the same values
            // handleDoctorState reads back from settingEnum_2.
            String enum_2 = isChecked ? "onoffEnum_0" : "onoffEnum_1";
            RetrofitClient.getFService().updateSettingState("settingEnum_2", enum_2)
                    .compose(new ResultTransformer())

                    .subscribe(new ProgressSubscriber(getActivity()) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onNext(Object o) {
                            handleInfoResult((InfoModule) o);
                        }

                        public void handleInfoResult(InfoModule data) {
                        }
                    });
        }
    }

    // 展示用户列表
    private void showUserList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1866, new Class[0], Void.TYPE).isSupported) {
            // The default "{}" stands for no cache and leads to the empty layout rather than an
            // empty list.
            String cache = PreferenceUtils.getString("SPECIALIST", "{}");
            if (rv != null) {
                if (!cache.equals("{}")) {
                    nullLayout.setVisibility(View.GONE);
                    // Uri fields in the cached users need the registered deserializer; everything
                    // else uses Gson's default mapping into UserBeanList.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Uri.class, new UriDeserializer())
                            .create();
                    List<User> users = gson.fromJson(cache, UserBeanList.class).getList();
                    List<User> newList = new ArrayList<>();
                    List<User> oldList = new ArrayList<>();
                    // Users whose whetherMember is exactly "true" go first, but only when
                    // doctorState has settingEnum_0 equal to onoffEnum_0; otherwise they are left
                    // out. Users with an empty or other value follow in cache order. E.g. cache [A
                    // member, B non-member, C member] gives A, C, B with the setting on, and B
                    // alone with it off or no state.
                    for (User user : users) {
                        String isMember = user.getWhetherMember();
                        if (!TextUtils.isEmpty(isMember)) {
                            if ("true".equals(isMember)) {
                                if (null != doctorState) {
                                    String enum_0 = doctorState.getSettingEnum_0();
                                    if (!TextUtils.isEmpty(enum_0) && enum_0.equals("onoffEnum_0")) {
                                        newList.add(user);
                                    }
                                }
                            } else {
                                oldList.add(user);
                            }
                        } else {
                            oldList.add(user);
                        }
                    }
                    newList.addAll(oldList);
                    // A new adapter and layout manager are installed on each rebuild, so the list
                    // always matches the latest cache and setting.
                    adapter = new TakeAdapter(newList, getActivity());
                    rv.setLayoutManager(new LinearLayoutManager(getContext()));
                    rv.setAdapter(adapter);
                } else {
                    nullLayout.setVisibility(View.VISIBLE);
                }
            } else {
                nullLayout.setVisibility(View.VISIBLE);
            }
            // The whole cached list is shown at once, so there is nothing more to load.
            canLoadMore = false;
            // Closes the refresh header whichever branch ran, ending the pull-down or pull-up that
            // started this load.
            if (refresh != null) {
                refresh.refreshComplete();
            }
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1867, new Class[0], Void.TYPE).isSupported) {
            AppUtils.attachSmileyLoadingHeader(getActivity(), refresh, true);
            // The handler covers both directions: pull-down resets paging and reloads, and pull-up
            // advances pageIndex and runs the same reload.
            refresh.setPtrHandler(new PtrDefaultHandler2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLoadMoreBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 1875, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        pageIndex++;
                        loadDoctorState();
                    }
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 1876, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        canLoadMore = true;
                        pageIndex = 1;
                        loadDoctorState();
                    }

                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 1877, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (proxy.isSupported) {
                        return ((Boolean) proxy.result).booleanValue();
                    }
                    // Pull-up is allowed only while canLoadMore is set and the library check finds
                    // the content scrolled to its end.
                    boolean canLoadmore = false;
                    if (canLoadMore) {
                        canLoadmore = checkContentCanBePulledUp(frame, content, footer);
                    }
                    return canLoadmore;
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{frame, content, footer}, this, changeQuickRedirect, false, 1878, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    // Pull-down is allowed whenever the library check finds the content scrolled
                    // to its top, unless a redirect supplies the answer.
                    return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : checkContentCanBePulledDown(frame, content, footer);
                }

            });
        }

    }
}
