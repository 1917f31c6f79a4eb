/*
 * Builds the health tab: it inflates fragmnt_health, binds its views with ButterKnife, fills the
 * information list with a fixed two-item list and routes taps on the report and news buttons and
 * the three radio buttons to onClick. onClick opens the news, report or housekeeping screen, opens
 * the electrocardio screen only once the Bluetooth permissions are held, and shows a toast for the
 * finger option. The bound views live from onCreateView until onDestroyView unbinds them.
 */
package com.norvinia.ai.View.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrozo.connection.TgStreamReader;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.HealthTestReportActivity;
import com.norvinia.ai.View.activity.HousekeepActivity;
import com.norvinia.ai.View.activity.NewsActivity;
import com.norvinia.ai.View.activity.electrocardio.ElectrocardioActivity;
import com.norvinia.ai.View.fragment.adapter.HealthInformationAdapter;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.ScrollViewLv;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.AppUtils;

import java.util.ArrayList;

public class HealthFragment extends NewBaseFragment implements View.OnClickListener {
    @BindView(R.id.ib_report)
    ImageButton ibReport;
    @BindView(R.id.ib_news)
    ImageButton ibNews;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ib_setting)
    ImageButton ibSetting;
    @BindView(R.id.rb_watch)
    RadioButton rbWatch;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_finger)
    RadioButton rbFinger;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_health_check)
    TextView tvHealthCheck;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.tv_more_two)
    TextView tvMoreTwo;
    @BindView(R.id.lv)
    ScrollViewLv lv;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private Unbinder unbinder;
    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads the
     * arguments.
     */
    public static NewBaseFragment newInstance(){
        HealthFragment healthFragment=new HealthFragment();
        Bundle bundle=new Bundle();
        healthFragment.setArguments(bundle);
        return healthFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate=inflater.inflate(R.layout.fragmnt_health,container,false);
        // The Unbinder is kept so onDestroyView can release the bindings, and initView must run
        // after this call because it uses the bound views.
        unbinder = ButterKnife.bind(this,inflate);
        initView();
        return inflate;
    }
    private HealthInformationAdapter informationAdapter;
    private void initView() {
        // This listener does nothing; the radio buttons act only through the click listeners set
        // below.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });
        rbWatch.setOnClickListener(this);
        rbWx.setOnClickListener(this);
        rbFinger.setOnClickListener(this);
        ibReport.setOnClickListener(this);
        ibNews.setOnClickListener(this);
        // Raw ArrayList holding the strings "ONE" and "TWO", which become the two rows of the
        // information list.
        ArrayList informationBeanList = new ArrayList<>();
        informationBeanList.add("ONE");
        informationBeanList.add("TWO");
        informationAdapter=new HealthInformationAdapter(informationBeanList,getActivity());
        lv.setAdapter(informationAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so they must not be used again until
        // onCreateView binds a new view.
        unbinder.unbind();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_news:
                AppUtils.navigateTo(getActivity(),NewsActivity.class,false);
                break;
            case R.id.ib_report:
                AppUtils.navigateTo(getActivity(),HealthTestReportActivity.class,false);
                break;
            case R.id.rb_watch:
                AppUtils.navigateTo(getActivity(),HousekeepActivity.class,false);
                break;
            case R.id.rb_wx:
                // Proceeds only if PermissionHelper reports every permission in
                // AppConfig.BLUETOOTH_PERMISSIONS as granted. Otherwise this tap does nothing more.
                if(PermissionHelper.checkAndRequest(getActivity(), AppConfig.BLUETOOTH_PERMISSIONS,"蓝牙",true)){
                    // A second check on BLUETOOTH alone. If it is missing, BLUETOOTH and
                    // BLUETOOTH_ADMIN are requested with request code 1 through the host activity,
                    // and this tap does not navigate, so the user must tap again after granting
                    // them.
                    if (ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED)
                    {
                        ActivityCompat.requestPermissions(getActivity(),new String[]{
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                        }, 1);}
                    else {
                        // Console logging is redirected before the electrocardio screen opens.
                        TgStreamReader.redirectConsoleLogToDocumentFolder();
                        AppUtils.navigateTo(getActivity(),ElectrocardioActivity.class,false);
                    }
                }
                break;
            case R.id.rb_finger:
                // The finger option does not navigate anywhere; it only shows a "coming soon"
                // toast.
                AppUtils.showToastMessage("敬请期待！");
                break;
            default:
                break;
        }
    }
}
