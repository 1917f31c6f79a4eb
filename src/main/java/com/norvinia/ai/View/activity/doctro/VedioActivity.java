/*
 * Shows the expert and video consultation pages in a ViewPager that is driven by a two-button
 * RadioGroup. initData reads the "AGENT" extra, binds the views, builds the fragment list, wires
 * the pager and the group, and then checks the button that matches the agent; the group's listener
 * turns that check into a page change. Swiping the pager checks the matching button in return.
 * Both listeners keep the selected button disabled with blue text and the others enabled with
 * white text. Fragment order in the list must match child order in the group, because the same
 * index i is used for both.
 */
package com.norvinia.ai.View.activity.doctro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.order.ExpertkownFragment;
import com.norvinia.ai.View.fragment.order.VediokownFragment;
import com.norvinia.ai.base.basic.BaseActivity2;
import com.norvinia.ai.tools.AppUtils;

import java.util.ArrayList;

/**
 * 功能：视频咨询界面（包含专家咨询和视频咨询）
 */

public class VedioActivity extends BaseActivity2 {

    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private Switch openSwitch;
    private FrameLayout contentLayout;
    private TextView titleLeft;
    private RadioButton radioExpert, radioVideo;
    private ArrayList<Fragment> fragments;

    /**
     * Stays "DOCTOR_VIDEO" unless the launching intent carries an "AGENT" extra.
     */
    private String agent = "DOCTOR_VIDEO";

    @Override
    public int getLayoutId() {
        return R.layout.activity_vedio;
    }

    @Override
    public void initViews() {
        // Registers this activity as the click listener for the content frame and the back title;
        // Click below acts only on the title's id.
        contentLayout.setOnClickListener(this);
        titleLeft.setOnClickListener(this);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void Click(View view) {
        // Only title_left has a case, so a click on the content frame matches nothing and does
        // nothing.
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

        }
    }

    @Override
    public void initData() {
        // Must run before the agent check at the end of this method, so that the extra decides the
        // starting page.
        readAgentFromIntent();

        AppUtils.setStatusBarMode(this, 103);

        titleLeft = (TextView) findViewById(R.id.title_left);
        viewPager = (ViewPager) findViewById(R.id.vp);
        radioGroup = (RadioGroup) findViewById(R.id.rg);
        radioExpert = (RadioButton) findViewById(R.id.tv_1);
        radioVideo = (RadioButton) findViewById(R.id.tv_2);
        openSwitch = (Switch) findViewById(R.id.open_switch);
        contentLayout = (FrameLayout) findViewById(R.id.fl);

        // The list has to be filled before setupViewPager, because the pager adapter reads its
        // size and items from it.
        loadFragments();

        setupViewPager();
        // The group listener is installed before the check calls below, so checking a button also
        // moves the pager.
        setupRadioGroup();

        // Child 1 is paired with the video fragment and child 0 with the expert fragment. Any
        // other agent value leaves pageName unset and checks no button, so the pager stays on page
        // 0.
        if (agent.equals("DOCTOR_VIDEO")) {
            pageName = "视频咨询";
            radioGroup.check(radioGroup.getChildAt(1).getId());
        } else if (agent.equals("DOCTOR_EXPERT")) {
            pageName = "专家咨询";
            radioGroup.check(radioGroup.getChildAt(0).getId());
        }

    }

    /**
     * A missing intent or missing extras keep the field's default, and a bundle without the
     * "AGENT" key also yields "DOCTOR_VIDEO".
     */
    private void readAgentFromIntent() {

        Intent intent = getIntent();
        if (intent != null) {

            Bundle bundle = intent.getExtras();
            if (bundle != null)
                agent = bundle.getString("AGENT", "DOCTOR_VIDEO");
        }
    }

    /**
     * Index 0 is the expert page and index 1 is the video page. The list is never cleared, so each
     * call appends two more entries.
     */
    public void loadFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(ExpertkownFragment.newInstance());
        fragments.add(VediokownFragment.newInstance());

    }

    @Override
    public void initListeners() {

    }

        private void setupViewPager() {

        // The adapter hands back the pre-built instances from the list instead of creating
        // fragments on demand.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button at the new page index is disabled so it cannot be tapped again, then
                // checked and tinted blue. Checking it fires onCheckedChanged, which targets this
                // same page.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton v = (RadioButton) radioGroup.getChildAt(i);
                    v.setClickable(true);
                    if (i == position) { //要选中的radioGroup位置与滑动位置一致
                        if (v.isEnabled()) {
                            v.setEnabled(false);
                        }
                        radioGroup.check(v.getId());
                        v.setTextColor(AppUtils.getColor2(R.color.blue1e));
                    } else {
                        if (!v.isEnabled()) {
                            v.setEnabled(true);
                        }
                        v.setTextColor(AppUtils.getColor2(R.color.white));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(2);

    }

        private void setupRadioGroup() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            //RadioGroup.OnCheckedChangeListener选中监听

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This mirrors onPageSelected. Tapping button i smoothly scrolls to page i, and
                // the resulting page change rechecks the same button.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton v = (RadioButton) radioGroup.getChildAt(i);
                    if (checkedId == v.getId()) {//v的id和选中的id一致
                        if (v.isEnabled()) {
                            v.setEnabled(false);
                        }
                        viewPager.setCurrentItem(i, true);
                        v.setTextColor(AppUtils.getColor2(R.color.blue1e));
                    } else {
                        if (!v.isEnabled()) {
                            v.setEnabled(true);
                        }
                        v.setTextColor(AppUtils.getColor2(R.color.white));
                    }

                }
            }
        });
    }

}
