package com.norvinia.ai.defined.wheelViewTime.widget;

/**
 * Reports a tap on one item by its index.
 */
public interface OnWheelClickedListener {

	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index of clicked item
	 */
	void onItemClicked(TimeWheelView wheel, int itemIndex);
}
