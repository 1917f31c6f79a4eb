/*
 * Shows a patient's height, weight, disease history and surgery history as four labelled text
 * lines. newInstance stores two strings and a serializable User in the arguments bundle, and
 * onCreate restores them. onCreateView then inflates the layout, binds the four TextViews with
 * ButterKnife and fills each one from the User. Most methods first consult Robust's PatchProxy and
 * return its redirected result when that is supported.
 */
package com.norvinia.ai.View.fragment.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.NewsAdapter;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class PatientDataInfoFragment extends NewBaseFragment implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;
    /**
     * User restored from the "AGENT" argument; onCreateView reads its getters directly, so the
     * fragment must be created through newInstance with a non-null user.
     */
    private User user;
    Unbinder unbinder;

    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tv_surgery)
    TextView tvSurgery;

    protected int pageIndex = 1;
    protected NewsAdapter adapter;
    protected boolean loaded;

    public PatientDataInfoFragment() {
        // Required empty public constructor
    }

    public static PatientDataInfoFragment newInstance(String param1, String param2, User user) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2, user}, null, patchRedirect, true, 1945, new Class[]{String.class, String.class, User.class}, PatientDataInfoFragment.class);
        if (result.isSupported) {
            return (PatientDataInfoFragment) result.result;
        } else {
            PatientDataInfoFragment fragment = new PatientDataInfoFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putString(ARG_PARAM2, param2);
            // Uses the same "AGENT" key as the health fragment, but here the value stored is a
            // User.
            args.putSerializable("AGENT", user);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 1946, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Arguments are null when the public constructor was used directly; the fields then
            // keep their null defaults.
            if (getArguments() != null) {
                param1 = getArguments().getString(ARG_PARAM1);
                param2 = getArguments().getString(ARG_PARAM2);
                user = (User) getArguments().getSerializable("AGENT");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect, false, 1947, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            View rootView = inflater.inflate(R.layout.fragemnt_patient_info, container, false);
            // Binding must happen before the setText calls below, because they write to the bound
            // TextViews.
            unbinder = ButterKnife.bind(this, rootView);
            // Each line is the localized label, six spaces, then the value after
            // StringUtils.emptyIfInvalid. For example, a stature that passes through as "175"
            // makes tvHeight read the height label, six spaces, then 175.
            tvHeight.setText(AppUtils.getString2(R.string.height)+"      "+ StringUtils.emptyIfInvalid(user.getStature()));
            tvWeight.setText(AppUtils.getString2(R.string.weight) +"      "+ StringUtils.emptyIfInvalid(user.getWeight()));
            tvDisease.setText(AppUtils.getString2(R.string.patient_data_disease)+"      "+ StringUtils.emptyIfInvalid(user.getDiseasesHistory()));
            tvSurgery.setText(AppUtils.getString2(R.string.patient_data_surgery)+"      "+ StringUtils.emptyIfInvalid(user.getOperation()));
            return rootView;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }
}
