/*
 * Shows an electrocardio report for one watch. initParam reads the watch id and agent from the
 * launch bundle, and initData hands them to a ReportPresenter built with this activity, which
 * implements DataCallback. onSuccess casts the delivered data to ElectrocardioReportModule and
 * fills the grid, the result text and the info text from it. Each guarded method first asks
 * PatchProxy whether a patch handles the call, and if so it skips its own body.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.ElectrocardioReportModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.ElectrocardioReportAdapter;
import com.norvinia.ai.View.activity.presenter.ReportPresenter;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;

import java.util.HashMap;

public class ElectrocardioReportActivity extends BaseActivity implements DataCallback {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the guards read it to
     * decide whether a method body is replaced.
     */
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.gv)
    GridView gv;
    private ReportPresenter presenter;
    private String watchId;
    private String agent;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_electrocardio_report;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        // The integer argument identifies this method to the hook. When the result reports
        // isSupported, initParam returns before super runs, so watchId and agent stay unset.
        if (PatchProxy.proxy(new Object[]{bundle}, this, patchRedirect, false, 291, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.initParam(bundle);
        // Bundle.getString returns null for a missing key, so either field can be null when
        // initData builds the request.
        this.watchId = bundle.getString("WATCH_ID");
        this.agent = bundle.getString("AGENT");
    }

    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, patchRedirect, false, 292, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View)result.result;
        }

        this.titleV.setBackgroundResource(R.color.blue1E8);
        this.assignTitle(1, 0, R.string.title_electrocardio_report);
        return rootView;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 293, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        this.presenter = new ReportPresenter(this);
        HashMap params = new HashMap<>();
        // Concatenating with an empty string turns a null watchId into the text "null" instead of
        // a null map value; agent is stored as-is under the startTime key.
        params.put("watchId", "" + this.watchId);
        params.put("startTime", agent);
        // mAct is the activity context passed to the presenter alongside the parameter map; the
        // report comes back through the DataCallback methods below.
        this.presenter.openQuaternary(this.mAct, params);
    }

    @Override
    public void sonClick(int id) {

    }

    @Override
    public void onSuccess(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, patchRedirect, false, 294, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // The cast throws ClassCastException if any other type arrives. Every call builds a new
        // adapter from the module's value list, replacing whatever the grid showed before.
        ElectrocardioReportModule module = (ElectrocardioReportModule)data;
        ElectrocardioReportAdapter adapter = new ElectrocardioReportAdapter(module.getValueList(), this.mAct);
        this.gv.setAdapter(adapter);
        this.tvResult.setText(module.getStatus());
        this.tvInfo.setText(module.getAdvise());
    }

    @Override
    public void onError2(HttpException2 e) {

    }
}
