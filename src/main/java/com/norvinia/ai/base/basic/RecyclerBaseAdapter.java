/*
 * Adapter for a RecyclerView whose items list is changed through the ListDataManager methods and
 * may be shared with the caller. onCreateViewHolder records the parent and then calls
 * createItemHolder, so subclasses call inflateItemView from inside createItemHolder to inflate
 * with that parent. onBindViewHolder passes each holder its item, position, last-row flag, loading
 * flag, the whole list and this adapter. Bulk changes call notifyDataSetChanged, while removeItem
 * and addItem send item-level notifications.
 */
package com.norvinia.ai.base.basic;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerBaseAdapter<T> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListDataManager {
    boolean loading;//lodingView是否显示
    private List items;//扩展列表所对应的item
    private Activity activity;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((RecyclerItemHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return buildViewHolder(viewGroup, position);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public RecyclerBaseAdapter(@NonNull List items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Set in buildViewHolder; inflateItemView reads it, so it must be called during or after
     * holder creation.
     */
    private ViewGroup parent;

    public View inflateItemView(@LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public abstract RecyclerItemHolder createItemHolder(int position);

    public RecyclerItemHolder buildViewHolder(ViewGroup parent, int position) {
        this.parent = parent;
        return createItemHolder(position);
    }


    public void bindViewHolder(RecyclerItemHolder holder, int position) {
        // For 5 items, only position 4 gets isLastItem true.
        holder.bindItem(activity, items.get(position), position, position == getItemCount() - 1,
                loading, items, this);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Null empties the held list; with no list held yet, a non-null list is adopted; otherwise the
     * contents are copied into the held list.
     */
    public void replaceItems(List items) {
        if (items == null) {
            if (this.items != null) {
                this.items.clear();
            }
            notifyDataSetChanged();
        } else {
            if ((this.items == null)) {
                this.items = items;
                notifyDataSetChanged();
            } else {
                // Passing the held list itself skips clear, which would otherwise erase the source
                // before addAll.
                if (this.items != items) {
                    this.items.clear();
                    this.items.addAll(items);
                }
                notifyDataSetChanged();
            }
        }
    }

    public void appendItems(List items) {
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
        if (items != null && position < getItemCount()) {
            items.remove(position);
            // Item-level removal at the old index lets the rows after it shift up; positions at or
            // past the count are ignored.
            notifyItemRemoved(position);
        }
    }

    public void addItem(Object item) {
        if (item != null) {
            items.add(item);
            // The new item sits at the last index; adding to 4 items notifies position 4.
            notifyItemInserted(items.size() - 1);
        }
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the reference without any notification; the caller must notify the adapter.
     */
    public void setItems(List items) {
        this.items = items;
    }
}
