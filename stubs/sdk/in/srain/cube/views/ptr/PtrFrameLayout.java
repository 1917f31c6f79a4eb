// Stand-in for the load-more fork of ultra-ptr (in.srain.cube.views.ptr).
// A frame around one content view, with a header above it and a footer below it. Pulling the
// content down at its top starts a refresh, pulling it up at its bottom starts a load-more, each
// when the PtrHandler allows it; refreshComplete() ends either one. The UI handlers hear each step.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Unlike the library's PtrFrameLayout, which lays the header over the content and scrolls both as
 * the user pulls, this stub stacks header, content and footer in a vertical LinearLayout and only
 * shows or hides the header or footer.
 */
public class PtrFrameLayout extends LinearLayout {
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final PtrIndicator indicator = new PtrIndicator();
    private final int touchSlop;
    private PtrHandler handler;
    private View header;
    private View footer;
    private byte status = PTR_STATUS_INIT;
    private boolean keepHeaderWhenRefresh;
    private boolean disableWhenHorizontalMove;
    private float downX;
    private float downY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void addPtrUIHandler(PtrUIHandler uiHandler) {
        if (!uiHandlers.contains(uiHandler)) {
            uiHandlers.add(uiHandler);
        }
    }

    public void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
        keepHeaderWhenRefresh = keep;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    /**
     * Starts a refresh as if the header had been pulled all the way.
     */
    public void autoRefresh() {
        begin(header, false);
    }

    public void refreshComplete() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler uiHandler : uiHandlers) {
            uiHandler.onUIRefreshComplete(this, true);
        }
        status = PTR_STATUS_INIT;
        for (PtrUIHandler uiHandler : uiHandlers) {
            uiHandler.onUIReset(this);
        }
        // The header and footer vanish at once, with none of the library's animated scroll back.
        showOnly(null);
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void begin(View shown, boolean loadMore) {
        if (status == PTR_STATUS_LOADING || handler == null) {
            return;
        }
        status = PTR_STATUS_PREPARE;
        for (PtrUIHandler uiHandler : uiHandlers) {
            uiHandler.onUIRefreshPrepare(this);
        }
        status = PTR_STATUS_LOADING;
        if (keepHeaderWhenRefresh) {
            showOnly(shown);
        }
        for (PtrUIHandler uiHandler : uiHandlers) {
            uiHandler.onUIRefreshBegin(this);
        }
        if (loadMore) {
            ((PtrHandler2) handler).onLoadMoreBegin(this);
        } else {
            handler.onRefreshBegin(this);
        }
    }

    private void showOnly(View shown) {
        if (header != null) {
            header.setVisibility(header == shown ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(footer == shown ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || handler == null || status == PTR_STATUS_LOADING) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) < touchSlop || (disableWhenHorizontalMove && Math.abs(dx) > Math.abs(dy))) {
            return false;
        }
        View content = getContentView();
        if (content == null) {
            return false;
        }
        return dy > 0 ? handler.checkCanDoRefresh(this, content, header)
                : handler instanceof PtrHandler2 && ((PtrHandler2) handler).checkCanDoLoadMore(this, content, footer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int distance = (int) (ev.getY() - downY);
        int toRefresh = getHeight() / 6;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the indicator tracks the pull here, and nothing on screen follows the
                // finger, whereas the library moves the header and content with it.
                indicator.setOffset(distance, toRefresh);
                for (PtrUIHandler uiHandler : uiHandlers) {
                    uiHandler.onUIPositionChange(this, true, status, indicator);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (indicator.getCurrentPercent() >= 1f) {
                    begin(distance > 0 ? header : footer, distance < 0);
                }
                indicator.setOffset(0, toRefresh);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
