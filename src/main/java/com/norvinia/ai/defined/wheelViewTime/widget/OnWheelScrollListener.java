package com.norvinia.ai.defined.wheelViewTime.widget;

/**
 * Started and finished bracket one scroll, each receiving the scrolling wheel.
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingStarted(TimeWheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingFinished(TimeWheelView wheel);
}
