/*
 * Lets a signed-in user rate a doctor for an order and submit the review. Intent extras give the
 * doctor, the order and a search flag. initParam reads them before the views are built, and
 * initView sets defaults of five stars and a yes answer. initData then fetches the doctor's name
 * and photo for the header. Pressing confirm sends the rating, text and yes/no choice to the
 * server and closes the page on success, while Back asks for confirmation before leaving.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.DoctorDetail;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.HashMap;

public class AppraiseActivity extends BaseActivity {

    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rb_assess)
    RatingBar rbAssess;
    @BindView(R.id.et_info)
    ContainsEmojiEditText etInfo;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;

    @BindView(R.id.rg_parent)
    RadioGroup rgParent;


    /**
     * Filled by readIntentExtras from the targetId extra and used both in the detail request and
     * in the submitted review.
     */
    private String doctorId;
    private String orderId;
    private String title;
    /**
     * Read from the SEARCH_IS extra and only forwarded to getDoctorDetail together with doctorId.
     */
    private String searchIs;


    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_appraise;
    }

    @Override
    public LoadingPage.PageState load() {
        // Always SUCCEED here; the doctor data arrives separately through loadDoctorDetail, not
        // through this hook.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Reading the extras here ensures doctorId, orderId and searchIs are set before initData
        // and onResume issue requests with them.
        readIntentExtras();
    }

    @Override
    public View initView(View view) {
        assignTitle(0, 0, R.string.title_patient_appraise);

        btnAffirm.setOnClickListener(this);
        rgParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        // Preselects the yes option and a full rating, so a user who only presses confirm sends
        // confirmed_1 and starLevelEnum_5.
        rgParent.check(R.id.rb_yes);
        rbAssess.setRating(5f);
        return view;
    }

    @Override
    public void initData() {
        loadDoctorDetail();
    }

    @Override
    public void sonClick(int id) {
        switch (id) {
            case R.id.btn_affirm:
                final String textInfo = etInfo.getText().toString().trim();
                HashMap<String, Object> map = new HashMap<>();
                String partyId = UserSessionManager.getCurrentUser().getPartyId();
                // Stops before building any request when the session has no party id, showing a
                // login prompt instead.
                if (TextUtils.isEmpty(partyId)) {
                    AppUtils.showToastMessage("请登录~");
                    return;
                }
                map.put("partyId", partyId);
                map.put("doctorId", doctorId);
                map.put("orderId", orderId);
                float rating = rbAssess.getRating();
                map.put("content", textInfo);
                // The rating passes through its string form and is cut to a whole number: 4.5
                // becomes "4.5", then 4.5, then 4, and is sent as starLevelEnum_4, while 5.0 gives
                // starLevelEnum_5.
                map.put("starLevelEnum", "starLevelEnum_" + (int) Double.parseDouble(rating + ""));
                // Sends confirmed_1 when the yes button is checked and confirmed_0 otherwise.
                map.put("confirmed", "confirmed_" + (rbYes.isChecked() ? 1 : 0));

                // ResultTransformer unwraps the response before onNext runs, and the progress
                // subscriber is tied to this activity.
                RetrofitClient.getFService().setPartyEstimateData(map)
                        .compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber<Object>(AppraiseActivity.this) {
                            @Override
                            public void onNext(Object s) {
                                InfoModule submitted = (InfoModule) s;
                                onSubmitted(submitted);
                            }

                            // Plain helper called from onNext, not an override: it shows the
                            // success text and closes the page directly, so the Back confirmation
                            // dialog is not shown.
                            public void onSubmitted(InfoModule submitted) {
                                AppUtils.showToastMessage(AppUtils.getString2(R.string.patient_appraise_submit_yes));
                                AppraiseActivity.this.finish();
                            }

                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The doctor header reloads on every resume once the page is built (initData makes the
        // first load). This runs after initParam, so doctorId and searchIs are already read.
        if (civHead != null) loadDoctorDetail();

    }

    private void loadDoctorDetail() {
        RetrofitClient.getFService().getDoctorDetail(doctorId, searchIs)
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber<Object>(AppraiseActivity.this) {
                    @Override
                    public void onNext(Object s) {
                        DoctorDetail doctorDetail = (DoctorDetail) s;
                        showDoctor(doctorDetail);
                    }

                    // Leaves the header unchanged when the detail or its party part is missing;
                    // otherwise it shows the name and loads the photo, with the tx drawable shown
                    // while loading.
                    public void showDoctor(DoctorDetail doctorDetail) {
                        if (doctorDetail == null) return;
                        DoctorDetail.PartyGvBean partyGv = doctorDetail.getPartyGv();
                        if (partyGv == null) return;
                        tvName.setText(partyGv.getName());
                        //医生头像
                        Glide.with(AppraiseActivity.this)
                                .load(partyGv.getHeadPortraitUrl())
                                .placeholder(R.drawable.tx)
                                .into(civHead);
                    }

                    @Override
                    public void onError(HttpException2 e) {
                        // Only delegates to the base subscriber, so the header keeps its previous
                        // content when the request fails.
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Back never closes the page directly; only the dialog's confirm action does.
        confirmExit();
    }

    private void confirmExit() {
        DialogUtils.showTitledDeleteDialog(this, null, AppUtils.getString2(R.string.patient_appraise_dialog_one), null, null, new DialogUtils.DialogListener() {

            @Override
            public void onConfirm() {
                AppraiseActivity.this.finish();
            }

            // Cancel does nothing, so the user stays on the page with the entered review intact.
            @Override
            public void onCancel() {

            }
        });
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent, all four fields stay null.
        if (intent != null) {
            doctorId = intent.getStringExtra("targetId");
            orderId = intent.getStringExtra("ORDERID");
            title = intent.getStringExtra("title");
            searchIs = intent.getStringExtra("SEARCH_IS");
        }
    }

}
