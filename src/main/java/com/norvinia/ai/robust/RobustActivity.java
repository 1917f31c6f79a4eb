/*
 * Shows a single text view whose text is set in onCreate, which carries the patch library's Modify
 * annotation marking it as replaceable by a patch.
 */
package com.norvinia.ai.robust;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.patch.annotaion.Modify;
import com.norvinia.ai.R;

public class RobustActivity extends Activity {


    @BindView(R.id.tv)
    TextView tv;

    @Override
    @Modify
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robust);
        // Binding must follow setContentView, because tv is looked up in the inflated layout.
        ButterKnife.bind(this);
        tv.setText("heooawdawdawd");
    }
}
