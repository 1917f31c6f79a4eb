/*
 * Shows a patient's health-report categories as a list and opens a record screen for the one
 * tapped. newInstance packs two strings and a serializable Housekeep into the arguments bundle,
 * and onCreate reads them back. onCreateView then inflates the layout, binds the ListView through
 * ButterKnife and calls initStateViews to build the rows and the click handler. Three categories
 * always appear, and three more are added unless the Housekeep has a non-empty watch id and a firm
 * enum other than "deviceFirmEnum_1". Most methods first ask Robust's PatchProxy whether a
 * redirected implementation exists, and if it does they return its result instead of running their
 * own body.
 */
package com.norvinia.ai.View.fragment.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.Housekeep;
import com.norvinia.ai.Module.HousekeepModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.RecordActivity;
import com.norvinia.ai.View.activity.adapter.HealthReportAdapter;
import com.norvinia.ai.View.activity.adapter.NewsAdapter;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.tools.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientDataHealthFragment extends NewBaseFragment implements View.OnClickListener {
    /**
     * Robust redirect slot shared by all instances; while it is null, PatchProxy.proxy reports
     * unsupported and every proxied method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;
    /**
     * Device record from the "AGENT" argument. When it is null, initStateViews shows all six
     * categories and a tap shows a toast instead of navigating.
     */
    private Housekeep housekeep;
    /**
     * Set in onCreateView and released in onDestroyView, so that the bound ListView does not
     * outlive the fragment's view.
     */
    Unbinder unbinder;
    @BindView(R.id.lv)
    ListView lv;

    protected int pageIndex = 1;
    protected NewsAdapter adapter;
    protected boolean loaded;

    public PatientDataHealthFragment() {
        // Required empty public constructor
    }

    public static PatientDataHealthFragment newInstance(String param1, String param2, Housekeep housekeep) {
        // The true flag marks a static call, which is why the receiver passed is null; the class
        // array and the return type must match this method's signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2, housekeep}, null, patchRedirect, true, 1938, new Class[]{String.class, String.class, Housekeep.class}, PatientDataHealthFragment.class);
        if (result.isSupported) {
            return (PatientDataHealthFragment) result.result;
        } else {
            PatientDataHealthFragment fragment = new PatientDataHealthFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putString(ARG_PARAM2, param2);
            // The Housekeep is stored under the literal key "AGENT" rather than an ARG_ constant,
            // so onCreate must read that same key.
            args.putSerializable("AGENT", housekeep);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 1939, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Arguments are null when the fragment was made with the public constructor instead of
            // newInstance; param1, param2 and housekeep then stay null.
            if (getArguments() != null) {
                param1 = getArguments().getString(ARG_PARAM1);
                param2 = getArguments().getString(ARG_PARAM2);
                housekeep = (Housekeep) getArguments().getSerializable("AGENT");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect, false, 1940, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.fragemnt_patient_health, container, false);
            // Binding must come before initStateViews, which dereferences lv.
            unbinder = ButterKnife.bind(this, rootView);
            initStateViews();
            return rootView;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1941, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting unbinder to null prevents a second unbind, which the binding class would
        // reject with an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void initStateViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1942, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {

            // The list is final so that the anonymous click listener can capture it; its order is
            // the row order, and onItemClick relies on that to index it by position.
            final List<HousekeepModule> modules = new ArrayList<>();
            modules.add(new HousekeepModule(R.drawable.patient_info_xueya, AppUtils.getString2(R.string.housekeep_hr)));
            modules.add(new HousekeepModule(R.drawable.patient_info_xinl, AppUtils.getString2(R.string.housekeep_blood_pressure)));
            modules.add(new HousekeepModule(R.drawable.patient_info_jibu, AppUtils.getString2(R.string.housekeep_health_step)));

            // Worked cases: an enum of "deviceFirmEnum_1" gives six rows whatever the watch id;
            // any other enum with watch id "W1" gives three rows; any other enum with an empty or
            // null watch id gives six rows; a null housekeep gives six rows.
            if (housekeep != null) {
                final String watchId = housekeep.getWatchId();
                if ("deviceFirmEnum_1".equals(housekeep.getDeviceFirmEnum())) {
                    modules.add(new HousekeepModule(R.drawable.patient_info_xind, AppUtils.getString2(R.string.housekeep_electrocardio)));
                    modules.add(new HousekeepModule(R.drawable.patient_info_fcb, AppUtils.getString2(R.string.housekeep_atrial_fibrillation)));
                    modules.add(new HousekeepModule(R.drawable.patient_info_shuim, AppUtils.getString2(R.string.housekeep_leisurely)));

                }else {
                    if (TextUtils.isEmpty(watchId)) {
                        modules.add(new HousekeepModule(R.drawable.patient_info_xind, AppUtils.getString2(R.string.housekeep_electrocardio)));
                        modules.add(new HousekeepModule(R.drawable.patient_info_fcb, AppUtils.getString2(R.string.housekeep_atrial_fibrillation)));
                        modules.add(new HousekeepModule(R.drawable.patient_info_shuim, AppUtils.getString2(R.string.housekeep_leisurely)));

                    }
                }
            } else {
                modules.add(new HousekeepModule(R.drawable.patient_info_xind, AppUtils.getString2(R.string.housekeep_electrocardio)));
                modules.add(new HousekeepModule(R.drawable.patient_info_fcb, AppUtils.getString2(R.string.housekeep_atrial_fibrillation)));
                modules.add(new HousekeepModule(R.drawable.patient_info_shuim, AppUtils.getString2(R.string.housekeep_leisurely)));
            }


            // The adapter receives the same list instance the listener reads, so a tapped position
            // maps to the module drawn in that row.
            HealthReportAdapter healthAdapter = new HealthReportAdapter(modules, getActivity());
            lv.setAdapter(healthAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, patchRedirect, false, 1943, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else {

                        // Reads the field at tap time rather than a captured copy, so it sees
                        // whatever value onCreate assigned.
                        if (housekeep == null){
                            AppUtils.showToastMessage(AppUtils.getString2(R.string.patient_data_watch_null));
                        } else {
                            HousekeepModule module = modules.get(position);
                            Bundle bundle = new Bundle();
                            // RecordActivity receives the watch id and the module's display name;
                            // the name is the localized label from getString2, not a position or
                            // id.
                            bundle.putString("WATCH_ID", housekeep.getWatchId());
                            bundle.putString("MONTH_IS", module.getName());
                            AppUtils.navigateToWithArgs(getActivity(), RecordActivity.class, false, bundle);
                        }
                    }


                }
            });
        }


    }


}
