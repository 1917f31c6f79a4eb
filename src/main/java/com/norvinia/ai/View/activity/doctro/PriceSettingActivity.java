/*
 * Lets the user enter a new price for one of two price kinds and submit it for audit. initParam
 * reads the kind from the "AGENT" key. initView uses that kind to pick the title and prefill the
 * field from the launching intent's extras, and adds a watcher that reshapes the typed number.
 * sonClick either sends the price with an audit type matched to the kind, or opens the price
 * history for the same kind.
 */
package com.norvinia.ai.View.activity.doctro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class PriceSettingActivity extends BaseActivity {
    /**
     * This is the hot-fix hook read by each PatchProxy.proxy call below. When a patch claims a
     * method, the patched code runs and the body here is skipped.
     */
    public static ChangeQuickRedirect $globalPatchRedirect;
    private final static int stateBarStyle = 1;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * The price kind is either "VIDEO_PRICE" or "CONSULT_PRICE". It is set only in initParam, and
     * both initView and sonClick call equals on it, so it must be non-null before they run.
     */
    private String agentType;

    @Override
    public int loadStateBar() {
        return stateBarStyle;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_price_setting;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle state) {
        if (!PatchProxy.proxy(new Object[]{state}, this, $globalPatchRedirect, false, 1291, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.initParam(state);
            agentType = state.getString("AGENT");
        }
    }

    @Override
    public View initView(View successView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{successView}, this, $globalPatchRedirect, false, 1292, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            setmViewIndent(true);
            correctTitleFl(titleV);
            titleV.setBackgroundResource(R.color.transparent);
            Bundle bundle = getIntent().getExtras();
            // resId stays 0 when agentType matches neither kind. That 0 is then passed to
            // assignTitle, and no field is prefilled.
            int resId = 0;
            if (agentType.equals("VIDEO_PRICE")) {
                resId = R.string.title_video_price;
                // The current price comes from the intent extras, not from the state bundle. An
                // empty or missing value leaves the field blank.
                String priceVideo = bundle.getString("VIDEO_PRICE");
                if (!TextUtils.isEmpty(priceVideo)) {
                    edNumber.setText(priceVideo);
                }
            } else if (agentType.equals("CONSULT_PRICE")) {
                resId = R.string.title_price;
                String priceConsul = bundle.getString("CONSULT_PRICE");
                if (!TextUtils.isEmpty(priceConsul)) {
                    edNumber.setText(priceConsul);
                }
            }
            assignTitle(1, 1, resId);
            Drawable drawable = AppUtils.getDrawable2(R.drawable.price_ls);
            // setCompoundDrawables draws nothing unless the bounds are set, so the bounds are
            // taken from the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片大小
            // The fourth slot puts the icon below the right-hand title view. Its text is cleared
            // so only the icon shows.
            right.setCompoundDrawables(null, null, null, drawable);
            right.setText("");
            edNumber.addTextChangedListener(new TextWatcher() {
                public static ChangeQuickRedirect $globalPatchRedirect;

                // Keeps at most two decimals, prefixes a leading "." with "0" and drops extra leading zeros
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each setText below fires this watcher again with the new text. That new text
                    // then passes all three checks unchanged.
                    if (!PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, $globalPatchRedirect, false, 1295, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        if (s.toString().contains(".")) {
                            // This counts the digits after the first dot. For "12.34" that is
                            // 5-1-2=2, which is above 1, so the text is cut to index 2+1+1=4,
                            // giving "12.3". Only one decimal is kept, and s is replaced so the
                            // checks that follow see the cut text.
                            if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                                s = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 1 + 1);
                                edNumber.setText(s);
                                edNumber.setSelection(s.length());
                            }
                        }
                        // A lone "." becomes "0.", with the cursor placed after the dot.
                        if (s.toString().trim().substring(0).equals(".")) {
                            s = "0" + s;
                            edNumber.setText(s);
                            edNumber.setSelection(2);
                        }

                        // A leading 0 followed by anything but a dot is cut back to "0". For
                        // example, "05" becomes "0", while "0.5" is kept.
                        if (s.toString().startsWith("0")
                                && s.toString().trim().length() > 1) {
                            if (!s.toString().substring(1, 2).equals(".")) {
                                edNumber.setText(s.subSequence(0, 1));
                                edNumber.setSelection(1);
                            }
                        }
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {

                }
            });
            return successView;
        }
    }

    @Override
    public void initData() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1293, new Class[0], Void.TYPE).isSupported) {
            // Registers this activity as the submit button's listener. Its clicks are handled in
            // sonClick under R.id.btn.
            btn.setOnClickListener(this);
        }
    }


    @Override
    public void sonClick(int id) {
        if (!PatchProxy.proxy(new Object[]{id}, this, $globalPatchRedirect, false, 1294, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (id) {
                case R.id.title_right:
                    Bundle bundle = new Bundle();
                    bundle.putString("AGENT", agentType);
                    // Passes the same price kind on, so the history page shows the kind being
                    // edited.
                    startActivity(PriceHistoryActivity.class, bundle);
                    break;
                case R.id.btn:
                    HashMap<String, Object> loggedInParams = new HashMap<>();
                    String price = edNumber.getText().toString().trim();
                    // Empty or whitespace-only input shows the price hint toast and sends nothing.
                    if (TextUtils.isEmpty(price)) {
                        AppUtils.showToastMessage(AppUtils.getString2(R.string.price_hint));
                        return;
                    }
                    loggedInParams.put("updPrice", price);
                    // VIDEO_PRICE maps to "auditTypeEnum_1" and CONSULT_PRICE maps to
                    // "auditTypeEnum_0". Any other kind sends the request without an audit type.
                    if (agentType.equals("VIDEO_PRICE")) {
                        loggedInParams.put("auditTypeEnum", "auditTypeEnum_1");
                    } else if (agentType.equals("CONSULT_PRICE")) {
                        loggedInParams.put("auditTypeEnum", "auditTypeEnum_0");
                    }
                    (RetrofitClient.getFService()).addPriceAudit(
                            loggedInParams).compose(
                            new ResultTransformer<>())
                            .subscribe(new ProgressSubscriber(
                                    this) {
                                public static ChangeQuickRedirect $globalPatchRedirect;

                                @Override
                                public void onNext(Object info) {
                                    // The payload is cast to InfoModule, but its content is never
                                    // read; only the success path matters.
                                    onSubmitSuccess((InfoModule) info);
                                }

                                public void onSubmitSuccess(InfoModule moduleBean) {
                                    if (!PatchProxy.proxy(new Object[]{moduleBean}, this, $globalPatchRedirect, false, 1296, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                                        AppUtils.showToastMessage(AppUtils.getString2(R.string.submit_fulfil));
                                        // The page closes only after the server accepts the
                                        // submission. On failure finish is not called, so the
                                        // typed price stays on screen.
                                        PriceSettingActivity.this.finish();
                                    }
                                }
                            });
                    break;
            }
        }
    }
}
