/*
 * Image carousel that cycles through pages built from a list of integer strings. setImageUrls
 * installs an adapter whose count of 1000 for two or more entries lets pages wrap by taking the
 * position modulo the list size. startAutoScroll posts a delayed message that the handler answers
 * by moving one page forward and reposting itself every 4000 ms while autoScrolling is true. A
 * touch down stops the loop, a touch up or cancel restarts it, and a short touch up counts as a
 * click reported with the wrapped index. Detaching from the window stops the loop; setImageUrls
 * must run before startAutoScroll or before any touch ends, as both read the list.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.tools.AppUtils;

import java.util.List;

//轮播
public class RollViewPager extends ViewPager {
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private ImagePagerAdapter adapter;
    private List<String> imageUrls;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RollViewPager(Context context) {
        super(context);
        this.context = context;
    }public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    private OnItemClickListener itemClickListener;


    public void setImageUrls(List<String> imageUrls) {
        // When PatchProxy reports the call as handled, the method returns without running its own
        // body; the same guard opens most other methods here.
        if (PatchProxy.proxy(new Object[]{imageUrls}, this, patchRedirect, false, 2207, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.imageUrls = imageUrls;
        // A new adapter is set on every call, so the pager drops its old pages and starts again at
        // the first item.
        adapter = new ImagePagerAdapter();
        setAdapter(adapter);
        synchronized (adapter) {
            adapter.notifyDataSetChanged();
            adapter.notify();
        }
    }


    /**
     * Gates the scroll loop: the handler only advances and reposts while this is true, so clearing
     * it also stops a message that is already queued.
     */
    private boolean autoScrolling = false;
    private static final int MSG_SCROLL = 99;
    /**
     * Each MSG_SCROLL advances one page and schedules the next, forming a self-repeating 4000 ms
     * loop.
     */
    private Handler scrollHandler = new Handler(){
        public static ChangeQuickRedirect patchRedirect;
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 2212, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (msg.what) {
                case MSG_SCROLL:
                    if (autoScrolling) {
                        // With a count of 1000 the index just grows; for example, item 7 of a
                        // 3-image list shows image 7 % 3 = 1.
                        setCurrentItem(getCurrentItem() + 1);
                        RollViewPager.this.scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, 4000);
                    }
                    break;
            }
        }
    };


    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing pending messages first keeps repeated calls, such as one per touch up, from
        // stacking several loops.
        scrollHandler.removeCallbacksAndMessages(null);
        // With zero or one image there is nothing to rotate, so no message is posted.
        if (imageUrls.size() > 1) {
            autoScrolling = true;
            scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, 4000);
        }
    }

    class ImagePagerAdapter extends PagerAdapter {
        public static ChangeQuickRedirect patchRedirect;

        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2213, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Zero or one image gives that exact count; two or more give 1000 pages so swiping and
            // auto-scroll can keep moving forward.
            return imageUrls.size() <= 1 ? imageUrls.size() : 1000;
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, patchRedirect, false, 2214, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Maps the virtual position to a list index; with 4 images, position 9 shows index 1.
            int pos = position % imageUrls.size();
            ImageView item = (ImageView) View.inflate(getContext(), R.layout.item_viewpager, null);
            // Each entry is parsed as an int and passed to AppUtils.getDrawable2, so a non-numeric
            // entry throws NumberFormatException here.
            item.setBackground(AppUtils.getDrawable2(Integer.parseInt(imageUrls.get(pos))));
            container.addView(item);
            return item;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, patchRedirect, false, 2215, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // The page view itself is the key object, matching the identity check in
            // isViewFromObject.
            container.removeView((View) object);
        }
    }

    /**
     * Position and time of the last ACTION_DOWN, read on ACTION_UP to tell a tap from a swipe.
     */
    private int downTime = 0;
    private int downX = 0;
    private int downY = 0;

    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, patchRedirect, false, 2209, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                downTime = (int) System.currentTimeMillis();
                autoScrolling = false;
                scrollHandler.removeMessages(MSG_SCROLL);
                break;
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) ev.getX();
                int upY = (int) ev.getY();
                int absX = Math.abs(upX - downX);
                int absY = Math.abs(upY - downY);
                int time = (int) System.currentTimeMillis() - downTime;

                // A tap is an up within 500 ms whose horizontal travel exceeds vertical travel by
                // less than 5 px; for example, absX 3 and absY 0 counts, absX 40 and absY 2 does
                // not.
                if(time < 500 && absX - absY < 5 && itemClickListener != null){
                    // Reports the real list index, not the virtual page position.
                    itemClickListener.onItemClick(getCurrentItem() % imageUrls.size());
                }

                startAutoScroll();
                break;
        }

        // The event still goes to ViewPager, so swiping works whether or not a click was reported.
        return super.onTouchEvent(ev);
    }


    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2210, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2211, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Stops the loop so no page change is posted to a detached view.
        autoScrolling = false;
        scrollHandler.removeMessages(MSG_SCROLL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

}
