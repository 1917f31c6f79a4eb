/*
 * ListView picker whose height is forced to exactly wheelSize rows, with top and bottom padding so
 * the first and last items can reach the centre slot. When scrolling stops, settle snaps the row
 * nearest the centre into that slot. select then stores it, recolours the visible rows, notifies
 * the listener and gives a joined wheel the list stored under the item's string form. The adapter
 * and the data may be set in either order.
 */
package com.norvinia.ai.defined.wheelView.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvinia.ai.defined.wheelView.adapter.BaseWheelAdapter;
import com.norvinia.ai.defined.wheelView.graphics.DrawableFactory;

import java.util.HashMap;
import java.util.List;

/**
 * 滚轮选择器：一次显示wheelSize项，停下时居中的一项为选中项并通知OnWheelItemSelectedListener；
 * join的下级滚轮随选中项换成joinDatas中对应的数据
 */
public class WheelView<T> extends ListView implements IWheelView<T> {
    private int wheelSize = WHEEL_SIZE;
    private boolean loop = LOOP;
    private boolean clickable = CLICKABLE;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private BaseWheelAdapter<T> adapter;
    private List<T> data;
    private WheelView join;
    private HashMap<String, List<T>> joinDatas;
    private OnWheelItemSelectedListener<T> listener;
    /**
     * It stays -1 until the first selection, so any valid position then counts as a change.
     */
    private int selection = -1;

    public enum Skin {
        Common, Holo, None
    }

    /**
     * -1 in a field means unset, and drawing and refreshItems then use their built-in defaults.
     */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
        public float textAlpha = -1;
        public float selectedTextZoom = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Idle triggers the snap; each scroll step recolours the rows, because the child at each
        // index now shows a different item.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshItems();
            }
        });
    }

    private int itemHeight() {
        return (int) (WheelItem.ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    private int padding() {
        // Rows above the centre: wheelSize 5 at 90 px gives 2 × 90 = 180 px.
        return itemHeight() * (wheelSize / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the parent's limits, for example 5 rows × 90 px = 450 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero-size passes are skipped; the skin drawable is rebuilt only here, so a new skin
        // shows after the next size change.
        if (w > 0 && h > 0) {
            setBackground(DrawableFactory.createDrawable(skin, w, h, style, wheelSize, itemHeight()));
        }
    }

    @Override
    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.adapter = adapter;
        // Data given earlier is passed on now, so the call order does not matter.
        if (data != null) {
            adapter.setData(data);
        }
        setAdapter(adapter);
    }

    @Override
    public void setWheelData(List<T> datas) {
        data = datas;
        if (adapter != null) {
            adapter.setData(datas);
        }
    }

    @Override
    public void setWheelSize(int wheelSize) {
        // Even sizes become the next odd one so that a single row sits in the centre: 4 becomes 5.
        this.wheelSize = wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize;
        setPadding(0, padding(), 0, padding());
        setClipToPadding(false);
        requestLayout();
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setWheelClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (style.backgroundColor != -1) {
            setBackgroundColor(style.backgroundColor);
        }
    }

    @Override
    public void join(WheelView join) {
        this.join = join;
    }

    @Override
    public void joinDatas(HashMap<String, List<T>> datas) {
        joinDatas = datas;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * 选中第position项并使其居中
     */
    @Override
    public void setSelection(final int position) {
        // The padding offset puts the row in the centre slot; select is posted to a later
        // UI-thread message rather than run inline.
        super.setSelectionFromTop(position, padding());
        post(new Runnable() {
            @Override
            public void run() {
                select(position);
            }
        });
    }

    public int getCurrentPosition() {
        return selection;
    }

    private void settle() {
        View first = getChildAt(0);
        // If the list is empty or not yet laid out, there is nothing to snap.
        if (first == null) {
            return;
        }
        // 按第一项的偏移取最靠近中线的一项，上一项露出不到一半时选中下一项
        int position = getFirstVisiblePosition()
                + Math.round((float) (padding() - first.getTop()) / itemHeight());
        // Example for the formula above: padding 180, row height 90 and first visible item 3 at
        // top -50 give 3 + round(230 / 90) = 6. Positions past the end clamp to the last item, and
        // select rejects any that are still out of range.
        int target = Math.min(position, getCount() - 1);
        setSelectionFromTop(target, padding());
        select(target);
    }

    private void select(int position) {
        // Rejected or repeated positions skip notification but still recolour the rows.
        if (position < 0 || position >= getCount() || position == selection) {
            refreshItems();
            return;
        }
        selection = position;
        refreshItems();
        T item = adapter.getItem(position);
        if (join != null && joinDatas != null) {
            // A key missing from joinDatas yields null, which the joined wheel's adapter, if it
            // has one, turns into an empty list.
            join.setWheelData(joinDatas.get(String.valueOf(item)));
        }
        if (listener != null) {
            listener.onItemSelected(position, item);
        }
    }

    private void refreshItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            // The adapter position is the first visible position plus the child index: first 4,
            // child 2 is item 6.
            boolean selected = getFirstVisiblePosition() + i == selection;
            TextView text = (TextView) child;
            int color = selected ? style.selectedTextColor : style.textColor;
            // Unset colours default to black for the selected row and grey for the others.
            text.setTextColor(color == -1 ? (selected ? Color.BLACK : Color.GRAY) : color);
            int size = selected ? style.selectedTextSize : style.textSize;
            // Size -1 keeps the current size; other values are in sp.
            if (size != -1) {
                text.setTextSize(size);
            }
            // The selected row stays opaque, and the others use textAlpha when it is set.
            text.setAlpha(selected || style.textAlpha == -1 ? 1f : style.textAlpha);
        }
    }
}
