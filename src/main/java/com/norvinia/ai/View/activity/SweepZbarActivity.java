/*
 * Returns a typed code to the caller: tapping the confirm button with non-blank text sets it as
 * the "result" extra with RESULT_OK and closes the screen.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

/**
 * 扫一扫：把设备二维码的内容作为"result"交回；没有摄像头取景时由用户输入二维码上的内容
 */
public class SweepZbarActivity extends BaseActivity {
    private EditText edCode;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sweep_zbar;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.qr_info_tv);
        edCode = (EditText) view.findViewById(R.id.ed_code);
        view.findViewById(R.id.btn_sure).setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int id) {
        // The text is trimmed first, so input made only of spaces counts as empty.
        String code = edCode.getText().toString().trim();
        // Blank input or any other id does nothing and the screen stays open; without a confirm,
        // no result is set here.
        if (id == R.id.btn_sure && !TextUtils.isEmpty(code)) {
            setResult(RESULT_OK, new Intent().putExtra("result", code));
            finish();
        }
    }
}
