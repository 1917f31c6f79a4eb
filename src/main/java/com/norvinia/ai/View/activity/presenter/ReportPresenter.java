package com.norvinia.ai.View.activity.presenter;

import android.content.Context;

import com.norvinia.ai.Module.ElectrocardioReportModule;
import com.norvinia.ai.Module.HeartRateReportModule;
import com.norvinia.ai.Module.SleepReportModule;
import com.norvinia.ai.Module.StepReportModule;
import com.norvinia.ai.View.listener.PageRouter;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

import java.util.HashMap;

/**
 * Fetches four kinds of health report, one per method, each sending the caller's map as request
 * parameters to its own endpoint. Every request reports to the one DataCallback given at
 * construction: a successful result goes to onSuccess as its report object, and a failure runs the
 * subscriber's base error handling before being passed to onError2. The callback can tell the
 * reports apart only by the type of the object it receives, and if several requests are in flight,
 * their results arrive in whatever order they complete.
 */
public class ReportPresenter implements PageRouter {


    /**
     * Shared by all four requests; it receives both the results and the errors.
     */
    private DataCallback callback;

    public ReportPresenter(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void openPrimary(Context context, HashMap<String, Object> map) {
        // The map is handed to the service unchanged, so the caller must fill in every parameter
        // the endpoint needs.
        RetrofitClient.getFService().getReportFormsJB(map)
                .compose(new ResultTransformer<StepReportModule>())
                .subscribe(new ProgressSubscriber<StepReportModule>(context) {
                    @Override
                    public void onNext(StepReportModule stepReportModule) {
                        // The helper only forwards the step report to the callback as it is.
                        pushStepReport(stepReportModule);
                    }

                    public void pushStepReport(StepReportModule result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(HttpException2 e) {
                        super.onError(e);
                        // Runs after the base handling, so the callback learns of the failure
                        // after the subscriber has done its own reporting.
                        callback.onError2(e);
                    }
                });
    }

    @Override
    public void openSecondary(Context context, HashMap<String, Object> map) {
        // Same flow as openPrimary, but the result is a SleepReportModule.
        RetrofitClient.getFService().getReportFormsSM(map)
                .compose(new ResultTransformer<SleepReportModule>())
                .subscribe(new ProgressSubscriber<SleepReportModule>(context) {
                    @Override
                    public void onNext(SleepReportModule sleepReportModule) {
                        pushSleepReport(sleepReportModule);
                    }

                    public void pushSleepReport(SleepReportModule result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(HttpException2 e) {
                        super.onError(e);
                        callback.onError2(e);
                    }
                });
    }

    @Override
    public void openTertiary(Context context, HashMap<String, Object> map) {
        // Same flow again, with a HeartRateReportModule as the result.
        RetrofitClient.getFService().getReportFormsXL(map)
                .compose(new ResultTransformer<HeartRateReportModule>())
                .subscribe(new ProgressSubscriber<HeartRateReportModule>(context) {
                    @Override
                    public void onNext(HeartRateReportModule heartRateReportModule) {
                        pushHeartRateReport(heartRateReportModule);
                    }

                    public void pushHeartRateReport(HeartRateReportModule result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(HttpException2 e) {
                        super.onError(e);
                        callback.onError2(e);
                    }
                });
    }

    @Override
    public void openQuaternary(Context context, HashMap<String, Object> map) {
        // Same flow, with an ElectrocardioReportModule delivered to onSuccess.
        RetrofitClient.getFService().getReportFormsXD(map)
                .compose(new ResultTransformer<ElectrocardioReportModule>())
                .subscribe(new ProgressSubscriber<ElectrocardioReportModule>(context) {
                    @Override
                    public void onNext(ElectrocardioReportModule electrocardioReportModule) {
                        pushElectrocardioReport(electrocardioReportModule);
                    }

                    public void pushElectrocardioReport(ElectrocardioReportModule result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(HttpException2 e) {
                        super.onError(e);
                        // As in the other three requests, the error object goes to the callback
                        // unchanged.
                        callback.onError2(e);
                    }
                });
    }
}
