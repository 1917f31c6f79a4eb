/*
 * Shows the add-address form. BaseActivity drives it through getLayout for the layout, load for
 * the page state and initView for setup. Butter Knife fills the annotated fields from the layout
 * ids. No data is loaded, clicks do nothing, and the fields are bound but never read.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class AddAddressActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.ed_add_address_consignee)
    EditText edAddAddressConsignee;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_add_address_detailed)
    EditText edAddAddressDetailed;
    @BindView(R.id.tv_add_address_location)
    TextView tvAddAddressLocation;
    @BindView(R.id.ll_one)
    LinearLayout llOne;

    @Override
    public int getLayout() {
        return R.layout.activity_add_adress;
    }

    @Override
    public LoadingPage.PageState load() {
        // Reports success at once, because nothing has to be fetched before the form shows.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View contentView) {
        // A registered PatchProxy redirect can supply the returned view, and then the title setup
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentView}, this, patchRedirect, false, 75, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        assignTitle(1,1, R.string.add_address_title);
        return contentView;
    }

    @Override
    public void sonClick(int id) {
    }

    @Override
    public void initData() {
    }

    @Override
    public int loadStateBar() {
        return 0;
    }
}
