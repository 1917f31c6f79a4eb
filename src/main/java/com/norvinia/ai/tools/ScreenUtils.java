/*
 * Returns the pixel width and height of an activity's default display, with the deprecated Display
 * getters' warnings suppressed for the class.
 */
package com.norvinia.ai.tools;

import android.app.Activity;

@SuppressWarnings("deprecation")
public class ScreenUtils {

	public ScreenUtils() {
		super();
	}

	/**
	 * 获得屏幕宽度
	 */
	public static int getScreenWidth(Activity act) {
		return act.getWindowManager().getDefaultDisplay().getWidth();
	}

	/**
	 * 获得屏幕高度
	 */
	public static int getScreenHeight(Activity act) {
		return act.getWindowManager().getDefaultDisplay().getHeight();
	}

}
