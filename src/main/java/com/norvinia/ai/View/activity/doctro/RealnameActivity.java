/*
 * Lets the user type a name and returns it to the calling screen. initView looks up the save
 * button, the input field and a clear icon, and initData registers this activity for their clicks.
 * sonClick either clears the input or calls submitName, which returns the trimmed text under
 * "NAME" with result code 3 and then closes. Nothing is sent to a server here.
 */
package com.norvinia.ai.View.activity.doctro;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class RealnameActivity extends BaseActivity {
    public static ChangeQuickRedirect $globalPatchRedirect;
    private TextView textView;
    private Button saveButton;
    private EditText nameInput;
    private ImageView cloneIcon;

    /**
     * The trimmed text is returned even when it is empty. The caller must check result code 3 and
     * then read "NAME".
     */
    private void submitName() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1306, new Class[0], Void.TYPE).isSupported) {
            String name = nameInput.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("NAME", name);
            setResult(3, intent);
            finish();
        }
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_realname;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View successView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{successView}, this, $globalPatchRedirect, false, 1307, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            assignTitle(1, 0, R.string.title_setting_name);
            // These views are looked up by hand and initData uses them, so initView must run
            // before initData.
            saveButton = (Button) successView.findViewById(R.id.save_name);
            nameInput = (EditText) successView.findViewById(R.id.update_name);
            cloneIcon = (ImageView) successView.findViewById(R.id.iv_clone);
            return successView;
        }
    }

    @Override
    public void initData() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1308, new Class[0], Void.TYPE).isSupported) {
            saveButton.setOnClickListener(this);
            cloneIcon.setOnClickListener(this);
        }
    }

    @Override
    public void sonClick(int id) {
        if (!PatchProxy.proxy(new Object[]{id}, this, $globalPatchRedirect, false, 1309, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (id) {
                // The clear icon empties the field without closing the page.
                case R.id.iv_clone:
                    nameInput.setText("");
                    break;
                case R.id.save_name:
                    submitName();
                    break;
                default:
                    break;
            }
        }
    }
}
