/*
 * Lets the user view and change a free-text disease history. readIntent reads the current text
 * from the INFO extra, initData puts it in the edit box, and the title bar's right action sends it
 * through partyUpdate. On success the saved text is returned to the caller under INFO with
 * RESULT_OK and the screen closes.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class DiseaseActivity extends BaseActivity implements View.OnClickListener {

    private String diseaseInfo;

    @BindView(R.id.ed_disease)
    EditText edDisease;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rl_disease)
    RelativeLayout rlDisease;

    @Override
    public int loadStateBar() {return 0;}

    @Override
    public int getLayout() {
        return R.layout.activity_disease;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {

        // Must run before initData, which shows diseaseInfo in the edit box.
        readIntent();

        assignTitle(1, 1, R.string.disease);
        return view;
    }

    @Override
    public void initData() {

        rlDisease.setOnClickListener(this);

        // emptyIfInvalid keeps a missing INFO extra from reaching setText as null.
        edDisease.setText(StringUtils.emptyIfInvalid(diseaseInfo));

    }

    @Override
    public void sonClick(int whichOneClick) {
        switch (whichOneClick) {
            case R.id.title_right:
                Map<String, Object> map = new HashMap<>();
                // Sent even when empty after trimming, so saving a blank box clears the stored
                // history.
                map.put("diseasesHistory", edDisease.getText().toString().trim());
                RetrofitClient.getFService().partyUpdate(map)
                        .compose(new ResultTransformer<InfoModule>())
                        .subscribe(new ProgressSubscriber<InfoModule>(DiseaseActivity.this) {
                            @Override
                            public void onNext(InfoModule infoModule) {
                                handleResult(infoModule);
                            }

                            public void handleResult(InfoModule infoModule) {
                                AppUtils.showToastMessage("保存成功！");
                                // Reads the box again when the reply arrives, so the caller gets
                                // whatever the box holds at that moment.
                                setResult(RESULT_OK, new Intent().putExtra("INFO", edDisease.getText().toString().trim()));
                                finish();
                            }
                        });

                break;
            case R.id.rl_disease:
                if (isActVisible()){
                    DatePickerUtils.showCalendarDialog(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... object) {

                        }
                    });
                }
                break;
        }
    }

    public void readIntent(){
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // Stays null when the extra is absent.
        diseaseInfo = intent.getStringExtra("INFO");
    }
}
