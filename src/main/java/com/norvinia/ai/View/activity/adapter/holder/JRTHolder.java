/*
 * Shows one string item as the text of a single label in a list row inflated from item_jrt.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;

public class JRTHolder extends ListItemHolder<String> {
    @BindView(R.id.tv_info)
    TextView tvInfo;

    public JRTHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jrt;
    }

    @Override
    public void bindData(Activity context, String item) {
        tvInfo.setText(item);
    }
}
