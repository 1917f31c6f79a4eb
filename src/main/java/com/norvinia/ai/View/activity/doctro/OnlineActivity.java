/*
 * Screen with two tabs that switch one container between an expert fragment and a video fragment.
 * initData finds the views and creates both fragments, and initViews then puts the expert fragment
 * in place. Click swaps the container content and trades the selected and unselected styles
 * between the two tabs.
 */
package com.norvinia.ai.View.activity.doctro;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.order.ExpertkownFragment;
import com.norvinia.ai.View.fragment.order.VediokownFragment;
import com.norvinia.ai.base.basic.BaseActivity2;
import com.norvinia.ai.tools.AppUtils;

public class OnlineActivity extends BaseActivity2 {

    private ImageView title_left;
    private RadioButton tv_1;
    private RadioButton tv_2;
    private Switch open_switch;
    private FrameLayout fl;
    private ExpertkownFragment expertkownFragment;
    private VediokownFragment vediokownFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online;
    }

    @Override
    public void initListeners() {
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        fl.setOnClickListener(this);
        title_left.setOnClickListener(this);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void Click(View view) {
        // Each tab click replaces the container's fragment, so only one is attached at a time. The
        // tapped tab gets the dzjwz2 background with blue text, and the other gets biankuang with
        // white text. Tapping the current tab again repeats the same replace.
        switch(view.getId()){
            case R.id.title_left:
                finish();
                break;
            case R.id.tv_1 :
                getSupportFragmentManager().beginTransaction().replace(R.id.fl,expertkownFragment).commit();
                tv_1.setBackgroundResource(R.drawable.dzjwz2);
                tv_1.setTextColor(getResources().getColor(R.color.blue));
                tv_2.setBackgroundResource(R.drawable.biankuang);
                tv_2.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_2 :
                getSupportFragmentManager().beginTransaction().replace(R.id.fl,vediokownFragment).commit();
                tv_1.setBackgroundResource(R.drawable.biankuang);
                tv_1.setTextColor(getResources().getColor(R.color.white));
                tv_2.setBackgroundResource(R.drawable.dzjwz2);
                tv_2.setTextColor(getResources().getColor(R.color.blue));
               break;
        }


    }

    @Override
    public void initData() {
        AppUtils.setStatusBarMode(this, 103);
        title_left = findViewById(R.id.title_left);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        open_switch = findViewById(R.id.open_switch);
        fl = findViewById(R.id.fl);

        // Created here because Click and initViews both pass these instances to replace; they must
        // not be null when either runs.
        expertkownFragment = new ExpertkownFragment();
        vediokownFragment = new VediokownFragment();

    }

    @Override
    public void initViews() {
        // Shows the expert fragment first. No tab styling is applied here, so both tabs keep their
        // initial styles until one is clicked.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl,expertkownFragment).commit();

    }
}
