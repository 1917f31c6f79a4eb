/*
 * Shows a two-image guide screen. onCreate loads the layout, writes false under key flag in the
 * private preferences file and wires both images to onClick. Tapping the first image hides it and
 * shows the second, and tapping the second closes the screen. onResume and onPause report page
 * start and end plus session resume and pause to the analytics agent.
 */
package com.norvinia.ai.View.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.R;

/**
 * 功能引导页
 */
public class TeachActivity extends Activity implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	private boolean flag;
	private SharedPreferences preferences;
	
	private ImageView ivOne, ivTwo;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// When a patch claims this call, it replaces the whole method, including super.onCreate.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 926, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teache);
		
		preferences = getSharedPreferences("name", Activity.MODE_PRIVATE);
		// commit writes synchronously, so the false value is stored before the guide appears.
		preferences.edit().putBoolean("flag", false).commit();
		
		ivOne = (ImageView) findViewById(R.id.iv_one);
		ivTwo = (ImageView) findViewById(R.id.iv_two);
		
		ivOne.setOnClickListener(this);
		ivTwo.setOnClickListener(this);
	}
	
	
	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 927, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		super.onResume();
		if (!TextUtils.isEmpty("用户端-新手引导页")) {
			// onPageStart here and onPageEnd in onPause must use the same page name so the
			// analytics agent can pair them.
			MobclickAgent.onPageStart("用户端-新手引导页");
		}
		MobclickAgent.onResume(this);
	}
	
	
	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 928, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		super.onPause();
		if (!TextUtils.isEmpty("用户端-新手引导页")) {
			MobclickAgent.onPageEnd("用户端-新手引导页");
		}
		MobclickAgent.onPause(this);
	}
	
	
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 929, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		switch (v.getId()) {
			case R.id.iv_one:
				ivTwo.setVisibility(View.VISIBLE);
				ivOne.setVisibility(View.GONE);
				break;
			case R.id.iv_two:
				ivOne.setVisibility(View.GONE);
				finish();
				break;
		}
	}
}
