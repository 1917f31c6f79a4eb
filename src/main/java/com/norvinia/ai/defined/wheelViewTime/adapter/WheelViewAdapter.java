package com.norvinia.ai.defined.wheelViewTime.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for the time wheel. A non-null cachedItem can be reused instead of building a new view.
 * Data changes reach the wheel only through registered observers.
 */
public interface WheelViewAdapter {
   /**
    * Returns the item associated with specified position in data set.
    * @param index the item index
    * @param cachedItem the cached item
    * @param parent the parent ViewGroup
    * @return the wheel item View
    */
   View getItem(int index, View cachedItem, ViewGroup parent);
  
   /**
    * Returns the empty item for endless wheel view unit
    * @param cachedItem the cached item
    * @param parent the parent ViewGroup
    * @return the wheel item View
    */
   View getEmptyItem(View cachedItem, ViewGroup parent);
   
   /**
    * Returns the number of items in data set
    * @return the count of items
    */
   int getItemsCount();
   
   /**
    * Register an observer for adapter
    * @param observer the observer
    */
   void registerDataSetObserver(DataSetObserver observer);
   
   /**
    * Unregister an observer for adapter
    * @param observer the observer
    */
   void unregisterDataSetObserver(DataSetObserver observer);
}
