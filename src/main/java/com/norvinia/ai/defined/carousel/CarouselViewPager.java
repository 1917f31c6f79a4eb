/*
 * Adds timed auto-advance to a ViewPager: startAutoPlay posts a delayed message to a handler,
 * whose handleMessage calls scrollToNext, which moves one page in the set direction and posts the
 * next message. The loop runs until stopAutoPlay removes the pending message or scrollToNext finds
 * no page to move to. At construction, reflection swaps ViewPager's internal scroller for a
 * SmoothScroller so page animation time can be scaled. Touch handling pauses the loop on press and
 * restarts it on release or cancel, but only if it was running at the press.
 */
package com.norvinia.ai.defined.carousel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 支持轮播功能的ViewPager
 * 用法同普通ViewPager，可通过{@link CarouselViewPager#startAutoPlay()}、{@link CarouselViewPager#startAutoPlay(int)}和{@link CarouselViewPager#stopAutoPlay()}
 * 来进行自动轮播的控制。
 * 可通过{@link CarouselViewPager#setDirection(int)}来设置轮播的方向，参见{@link CarouselViewPager#DIRECTION_FORWARD}、
 * {@link CarouselViewPager#DIRECTION_BACKWARD}
 * 可通过{@link CarouselViewPager#setSlideBorderMode(int)}来设置边界滑动模式，参见{@link CarouselViewPager#SLIDE_BORDER_UNSLIDABLE}、
 * {@link CarouselViewPager#SLIDE_BORDER_TO_PARENT}、{@link CarouselViewPager#SLIDE_BORDER_TO_SELF}、{@link CarouselViewPager#SLIDE_BORDER_TO_BOTH}
 */

public class CarouselViewPager extends ViewPager {
    /**
     * Delay in milliseconds between automatic page changes, since it is handed to
     * sendEmptyMessageDelayed.
     */
    public static final int DEFAULT_INTERVAL = 1500;

    /**
     * scrollToNext checks only for DIRECTION_BACKWARD to step downward; any other value steps
     * upward.
     */
    public static final int DIRECTION_BACKWARD = 0;
    public static final int DIRECTION_FORWARD = 1;
    public static final int SLIDE_BORDER_UNSLIDABLE = 0;
    public static final int SLIDE_BORDER_TO_PARENT = 1;
    public static final int SLIDE_BORDER_TO_SELF = 2;
    public static final int SLIDE_BORDER_TO_BOTH = 3;

    private long interval = DEFAULT_INTERVAL;//自动轮播的间隔
    private int direction = DIRECTION_FORWARD;//轮播方向
    private boolean loopEnabled = true;//是否开启无限循环轮播
    private boolean pauseOnTouch = true;//手指触摸时，是否暂停轮播
    private int slideBorderMode = SLIDE_BORDER_UNSLIDABLE; //边界滑动模式
    /**
     * Applies only to the jump made at a wrap-around; ordinary one-page steps always animate.
     */
    private boolean smoothScroll = false;//滑动到首尾Item时，是否需要平滑滑动

    private boolean autoPlaying = false;//是否正在自动轮播
    /**
     * Lets a release resume only a loop that the press itself interrupted, not one stopped by a
     * stopAutoPlay call.
     */
    private boolean pausedByTouch = false;//自动轮播是否被手指触摸打断（主动暂停不算）
    private float lastTouchX = 0;
    private float lastTouchY = 0;

    private Handler handler;
    private SmoothScroller scroller = null;

    public CarouselViewPager(Context context) {
        super(context);
        init();
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so
     * auto-scroll steps run on that thread.
     */
    private void init() {
        handler = new PagerHandler();
        initScroller();
    }

    /**
     * 设置边界滑动模式，可设置为{@link CarouselViewPager#SLIDE_BORDER_TO_PARENT}和{@link CarouselViewPager#SLIDE_BORDER_TO_SELF}或者
     * 其组合{@link CarouselViewPager#SLIDE_BORDER_TO_BOTH}。默认为{@link CarouselViewPager#SLIDE_BORDER_UNSLIDABLE}
     *
     * @param slideBorderMode 划出模式
     */
    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void startAutoPlay() {
        autoPlaying = true;
        scheduleNext(interval);
    }


    /**
     * The interval is stored, so later restarts, such as the one after a touch ends, reuse it.
     */
    public void startAutoPlay(int interval) {
        this.interval = interval;
        autoPlaying = true;
        scheduleNext(interval);
    }


    /**
     * Removing the pending message ends the loop, because each next step is scheduled only from
     * inside scrollToNext.
     */
    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeMessages(PagerHandler.MSG_AUTO_SCROLL);
    }


    public void setScrollDurationFactor(double scrollFactor) {
        scroller.setDurationFactor(scrollFactor);
    }


    /**
     * Removing first keeps at most one pending auto-scroll message, so repeated start calls do not
     * stack up and speed the carousel.
     */
    private void scheduleNext(long delayed) {
        handler.removeMessages(PagerHandler.MSG_AUTO_SCROLL);
        handler.sendEmptyMessageDelayed(PagerHandler.MSG_AUTO_SCROLL, delayed);
    }


    /**
     * Reads ViewPager's private scroller field and its static interpolator, then installs a
     * SmoothScroller built on that same interpolator so only the duration changes; if any step
     * throws, the trace is printed and scroller stays null.
     */
    private void initScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field mInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            mInterpolator.setAccessible(true);

            scroller = new SmoothScroller(getContext(), (Interpolator) mInterpolator.get(null));
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no adapter or fewer than two pages it returns without rescheduling, so autoplay halts
     * until restarted. Example with 5 pages: forward at index 4 gives 5, equal to the count, so it
     * jumps to 0 and waits 3000 ms; backward at 0 gives -1, so it jumps to 4 and waits 1000 ms.
     * With loopEnabled false neither border reschedules, so the loop ends while autoPlaying stays
     * true.
     */
    public void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        int currIndex = getCurrentItem();
        if (adapter == null) {
            return;
        }
        int totalCount = adapter.getCount();
        if (totalCount <= 1) {
            return;
        }
        int nextIndex = direction == DIRECTION_BACKWARD ? currIndex - 1 : currIndex + 1;
        if (nextIndex < 0) {
            if (loopEnabled) {
                setCurrentItem(totalCount - 1, smoothScroll);
                scheduleNext(1000L);
            }
        } else if (nextIndex == totalCount) {
            if (loopEnabled) {
                setCurrentItem(0, smoothScroll);
                scheduleNext(3000L);
            }
        } else {
            setCurrentItem(nextIndex, true);
            scheduleNext(interval);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pauseOnTouch) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (autoPlaying) {
                    pausedByTouch = true;
                    stopAutoPlay();
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (pausedByTouch) {//抬起时，恢复循环滚动
                    pausedByTouch = false;
                    startAutoPlay();
                }
            }
        }

        // The event is still passed on so manual swiping keeps working while the loop is paused.
        return super.onTouchEvent(event);
    }


    private class PagerHandler extends Handler {
        private static final int MSG_AUTO_SCROLL = 3;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTO_SCROLL:
                    scrollToNext();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Scales every scroll duration ViewPager requests, truncating to int; for example a factor of
     * 2 turns a 250 ms scroll into 500 ms.
     */
    class SmoothScroller extends Scroller {
        private double durationFactor = 1d;

        public SmoothScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDurationFactor(double durationFactor) {
            this.durationFactor = durationFactor;
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
        }
    }


}
