package com.norvinia.ai.defined.wheelViewTime.widget;

/**
 * oldValue and newValue are current-item indexes of the given wheel.
 */
public interface OnWheelChangedListener {
	/**
	 * Callback method to be invoked when current item changed
	 * @param wheel the wheel view whose state has changed
	 * @param oldValue the old value of current item
	 * @param newValue the new value of current item
	 */
	void onChanged(TimeWheelView wheel, int oldValue, int newValue);
}
