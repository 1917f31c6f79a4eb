/*
 * Edits a single surgery text. The text comes in through the "INFO" intent extra, is shown in an
 * EditText, and is saved when the title's right button is tapped. A successful save sends the
 * trimmed text to the server under the "operation" key, returns it to the caller as the "INFO"
 * result with RESULT_OK and closes the screen. Tapping the surgery row opens a calendar dialog,
 * but only while the activity is visible.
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

public class SurgeryActivity extends BaseActivity
        implements View.OnClickListener
{

    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rt_surgery)
    RelativeLayout rtSurgery;
    @BindView(R.id.ed_surgery)
    EditText edSurgery;
    private String info;

    @Override
    public int loadStateBar()
    {
        return 0;
    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_surgery;
    }

    @Override
    public LoadingPage.PageState load()
    {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view)
    {
        // The extra must be loaded before the EditText is filled below; otherwise info is still
        // null and an empty string is shown.
        loadIntentInfo();
        assignTitle(1, 1, R.string.title_surgery);

        edSurgery.setText(StringUtils.emptyIfInvalid(info));

        rtSurgery.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData()
    {

    }



    public void loadIntentInfo()
    {
        Intent intent = getIntent();
        if(intent!=null)
        {
            // If the extra is absent, info stays null, and emptyIfInvalid turns that into an empty
            // field.
            info = intent.getStringExtra("INFO");
        }
    }

    @Override
    public void sonClick(int id)
    {
        switch (id)
        {
            case R.id.title_right:
                HashMap<String, Object> mapParams = new HashMap<>();
                // Only the trimmed text is sent, so leading and trailing spaces are never saved.
                mapParams.put("operation",edSurgery.getText().toString().trim());
                RetrofitClient.getFService().partyUpdate(mapParams).compose(new ResultTransformer<>())
                        .subscribe(new ProgressSubscriber(this)
                        {
                            @Override
                            public void onNext(Object obj)
                            {
                                InfoModule resultModule=(InfoModule)obj;
                                handleResult(resultModule);
                            }

                            public void handleResult(InfoModule resultModule)
                            {
                                AppUtils.showToastMessage("保存成功！");
                                // The field is read again when the server answers, so the caller
                                // receives whatever the field holds at that moment.
                                setResult(RESULT_OK, new Intent().putExtra("INFO", edSurgery.getText().toString().trim()));
                                SurgeryActivity.this.finish();
                            }
                        });
                break;
            case R.id.rt_surgery:
                // The dialog is shown only while isActVisible reports the activity as visible, so
                // a late tap after the activity is hidden does not open it.
                if(isActVisible())
                {
                    DatePickerUtils.showCalendarDialog(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... objs){
                        }
                    });
                }
                break;
        }
    }
}
