/*
 * Declares the setup calls a wheel picker implements: data, adapter, size, loop and click
 * settings, and joining another WheelView with string-keyed data.
 */
package com.norvinia.ai.defined.wheelView.widget;

import com.norvinia.ai.defined.wheelView.adapter.BaseWheelAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * main api
 */
public interface IWheelView<T> {

	/**
	 * Interface fields are implicitly public static final constants shared by every implementer.
	 */
	int WHEEL_SIZE = 3;
	boolean CLICKABLE = false;
	boolean LOOP = false;

	void join(WheelView join);

	void joinDatas(HashMap<String, List<T>> datas);

	void setWheelSize(int wheelSize);

	void setLoop(boolean loop);

	void setWheelData(List<T> datas);

	void setWheelAdapter(BaseWheelAdapter<T> adapter);

	void setWheelClickable(boolean clickable);

}
