/*
 * Backs a ListView with a mutable item list: getCount, getItem and getView read the items field,
 * and each mutator changes or replaces that list and then calls notifyDataSetChanged so the rows
 * redraw. Subclasses supply createHolder. getView creates a holder only when no recycled row
 * exists and stores it as the row's tag. On every call it hands the holder the item, its position,
 * a last-row flag and the loading flag. A list passed in may be adopted by reference, so the
 * caller and adapter can share one list object.
 */
package com.norvinia.ai.base.basic;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

@SuppressWarnings({"rawtypes"})
public abstract class ItemListAdapter<T> extends BaseAdapter {
    public Activity activity;
    protected List items;//扩展列表所对应的item
    // Passed to every holder on bind; setLoading alone does not redraw rows, so holders see a new
    // value only on their next bind.
    boolean loading;
    private View footerView;
    public boolean isLoading() {
        return loading;
    }
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public ItemListAdapter(@NonNull List items,
                           Activity activity) {
        // items is set only when non-null; activity is always set.
        this.activity = activity;
        if (items!=null) {
            this.items = items;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when earlier items are removed.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        // A null convertView means no recycled row exists; otherwise the holder saved as its tag
        // is reused, so createHolder runs once per row view rather than once per item.
        if (convertView == null) {
            holder=createHolder(activity,getItemViewType(position) );
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        // last is true only for position getCount()-1; with 10 items only position 9 gets true.
        holder.bindItem(activity, items.get(position), position, position == getCount() - 1,
                loading, items, this);
        return convertView;
    }

    // A null list empties the held list and detaches footerView when the list view has footers; a
    // non-null list is either adopted or copied in.
    public void resetItems(List items, ListView listView) {
        if (items == null) {
            if (this.items != null) {
                this.items.clear();
            }
            notifyDataSetChanged();
            if(listView.getFooterViewsCount()!=0){
                listView.removeFooterView(footerView);
            }
        } else {
            // When the same object is passed back, clearing it would empty the source before
            // addAll, so it is only re-notified.
            if (this.items == null || this.items == items) {
                this.items = items;
                notifyDataSetChanged();
            } else {
                if (this.items != null) {
                    this.items.clear();
                }
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    public View getFooterView() {
        return footerView;
    }

    // Null is ignored; with no list held yet, the passed list is adopted by reference, otherwise
    // its contents are appended.
    public void addItems(List items) {
        if (items == null) {
            return;
        } else {
            if (this.items == null) {
                this.items = items;
                notifyDataSetChanged();
            } else {
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        if (items != null&&position<getCount()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }


    // The int is the value of getItemViewType for the row being created.
    public abstract ListItemHolder createHolder( Activity activity, int tiem);

    public List<T> getItems(){
        return  items;
    }

    public void addItem(Object item ){
        if (item==null){
            return;
        }
        // Any exception from add, for example when items is null or fixed-size, is swallowed and
        // no notification is sent.
        try{
            items.add(item);
            notifyDataSetChanged();
        }catch (Exception e){

        }

    }
}
