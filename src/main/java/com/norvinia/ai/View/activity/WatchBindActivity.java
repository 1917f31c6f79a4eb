/*
 * Lets the user give a watch, identified by "WATCH_ID" from the bundle, a nickname and a phone
 * number, and sends them to updateDeviceInfo. The bind button uses this activity as its click
 * listener, and sonClick starts submitBind for that button's id. submitBind checks the name first,
 * then the phone. For the first empty field it shows a hint toast and sends nothing.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import java.util.HashMap;

public class WatchBindActivity extends BaseActivity {
  @BindView(R.id.ed_name)
  EditText edName;
  @BindView(R.id.ed_number)
  EditText edNumber;
  @BindView(R.id.btn_bind)
  Button btnBind;
  private String watchId;

  @Override
  public int loadStateBar() {
    return 0;
  }

  @Override
  public int getLayout() {
    return R.layout.activity_watch_bind;
  }

  @Override
  public LoadingPage.PageState load() {
    return LoadingPage.PageState.SUCCEED;
  }

  @Override
  public void initParam(Bundle bundle) {
    super.initParam(bundle);
    watchId = bundle.getString("WATCH_ID");
  }

  @Override
  public View initView(View view) {
    assignTitle(1,0, R.string.title_watch_bind);
    btnBind.setOnClickListener(this);
    return view;
  }

  @Override
  public void initData() {

  }

  @Override
  public void sonClick(int i) {
    switch (i){
      case R.id.btn_bind:
        submitBind();
        break;
    }
  }

  /**
   * Both inputs are trimmed, so whitespace-only text counts as empty, and "  Tom " is sent as
   * "Tom". The request goes out only when both fields are filled.
   */
  private void submitBind(){
    HashMap<String,Object> map = new HashMap<>();
    String name = edName.getText().toString().trim();
    // getString without a default returns null when the bundle lacks "WATCH_ID", so the map can
    // carry a null watchId.
    map.put("watchId",watchId);
    if(TextUtils.isEmpty(name)){
      AppUtils.showToastMessage(AppUtils.getString2(R.string.hint_nike));
    }else {
      map.put("watchNickName",name);
      String phone = edNumber.getText().toString().trim();
      if(TextUtils.isEmpty(phone)){
        AppUtils.showToastMessage(AppUtils.getString2(R.string.hint_phone));
      }else {
        map.put("watchPhone",phone);
        RetrofitClient.getFService().updateDeviceInfo(map).compose(new ResultTransformer<InfoModule>()).subscribe(new ProgressSubscriber<InfoModule>(this) {
          @Override
          public void onNext(InfoModule r) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.sweep_add_success));
            // The activity closes only after a successful response. On error only the base
            // subscriber's handling runs, and the form stays open for another try.
            WatchBindActivity.this.finish();
          }
          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });

      }
    }
  }
}
