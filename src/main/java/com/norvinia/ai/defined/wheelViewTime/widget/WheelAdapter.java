package com.norvinia.ai.defined.wheelViewTime.widget;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {

    // Values
    String getItem(int index);

    // Count
    int getItemsCount();

    // Maximum length
    int getMaximumLength();
}
