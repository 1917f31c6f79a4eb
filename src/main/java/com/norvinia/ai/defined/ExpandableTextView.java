/*
 * A vertical LinearLayout that wraps an inflated TextView and ImageButton to fold long text to a
 * few lines. setText marks the layout for a fresh measure. The next onMeasure counts lines with no
 * limit, and if there are more than maxLines it records the full text height, clamps the lines and
 * shows the button. A click on either child flips the expanded flag and runs ExpandAnimation,
 * which resizes the layout and caps the TextView height each frame. An optional SparseBooleanArray
 * keeps the flag per list position so recycled rows restore their state.
 */
package com.norvinia.ai.defined;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvinia.ai.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = ExpandableTextView.class.getSimpleName();

    private static final int DEFAULT_MAX_LINES = 8;//折叠的时候默认显示的行数
    private static final int DEFAULT_ANIM_DURATION = 300;//折叠和展开动画持续的时间
    private static final float DEFAULT_ALPHA = 0.7f;//展开和折叠中文字的透明度

    private int maxLines = DEFAULT_MAX_LINES;
    private int animDuration = DEFAULT_ANIM_DURATION;
    private float textAlpha = DEFAULT_ALPHA;
    /**
     * A true value goes with the clamped display: onMeasure limits lines and records
     * collapsedHeight only when it is true, and a click that clears it animates up to the full
     * text height.
     */
    private boolean expanded = true;

    private Drawable expandDrawable;//展开状态显示的图标
    private Drawable collapseDrawable;//折叠状态显示的图标

    protected TextView textView;//要显示的文字
    protected ImageButton toggleButton;//中间的展开折叠按钮

    /**
     * Set while ExpandAnimation runs; onInterceptTouchEvent returns it to block touches meanwhile.
     */
    private boolean animating;//正在执行动画
    /**
     * Set by setText so that the next onMeasure repeats the line-count pass once; onMeasure clears
     * it.
     */
    private boolean pendingMeasure;//文字改变后需要重新测量

    /**
     * Comes from the list version of setText; keyed by position so a recycled view shows the state
     * of the row it now holds.
     */
    private SparseBooleanArray expandStates;//展开的item状态，列表adapter中的groupId到状态
    private int position;//position

    /**
     * Layout height minus TextView height, captured after a clamped measure; subtracted from each
     * animated height to get the TextView's max height.
     */
    private int paddingOffset;//布局和文字的距离差距
    private int collapsedHeight;//折叠状态下的高度
    /**
     * Filled by calculateTextHeight only when the text runs past maxLines.
     */
    private int textFullHeight;//文字全部展开状态下的高度

    private OnExpandStateChangeListener expandListener;//回调监听

    public interface OnExpandStateChangeListener {
        /**
         * 展开/折叠动画结束后调用，isExpanded为true表示当前为展开状态
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * 只支持垂直方向，设置水平方向会抛出异常
     */
    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    @Override
    public void onClick(View view) {
        // When the button is hidden because the text fits in maxLines, clicks on the text do
        // nothing.
        if (toggleButton.getVisibility() != View.VISIBLE) {
            return;
        }
        //开始动画即可
        expanded = !expanded;
        toggleButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
        // Stores the new state for this position so rebinding the same row later restores it.
        if (expandStates != null) {
            expandStates.put(position, expanded);
        }
        animating = true;

        Animation animation;
        if (expanded) {//展开时候，动画显示到0-collapsedHeight
            // Animates back to the height recorded by onMeasure with lines clamped.
            animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        } else {//收起时候，动画显示到0-collapsedHeight+(textFullHeight - textView.getHeight())
            // Grows by the part of the text the TextView hides: layout 300, TextView 260 and full
            // text 600 give an end height of 640.
            animation = new ExpandAnimation(this, getHeight(), getHeight() + textFullHeight - textView.getHeight());
        }
        //动画结束后保留最终状态
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                //开始之前设置textView的透明度
                setViewAlpha(textView, textAlpha);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                animating = false;
                if (expandListener != null) {
                    expandListener.onExpandStateChanged(textView, !expanded);
                }
            }
        });
        // Cancels any running animation so the new one starts from the current height.
        clearAnimation();
        startAnimation(animation);
    }

    /**
     * 在动画的时候拦截点击事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while animating keeps touches from the text and button, so a second
        // toggle can't start mid-animation.
        return animating;
    }

    @Override
    public void onFinishInflate() {
        // Children exist only after inflation, so the layout must be inflated from XML and contain
        // both ids that findViews looks up.
        findViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 只有文字改变后才重新计算
        if (!pendingMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        pendingMeasure = false;

        //设置折叠和展开按钮不可见，然后再布局，看是否超出行数，没超过的话直接返回，显示全部即可
        toggleButton.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text that fits stays fully shown, with the button left GONE.
        if (textView.getLineCount() <= maxLines) {
            return;
        }

        //超出最大限制了，就要获取总文字的高度，进行自动收起了
        textFullHeight = calculateTextHeight(textView);
        if (expanded) {//如果是展开状态，直接设置maxLine
            textView.setMaxLines(maxLines);
        }
        toggleButton.setVisibility(View.VISIBLE);
        // Measures again with the clamp and the visible button, so this pass reports the final
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (expanded) {
            //在TextView测量后执行
            textView.post(new Runnable() {
                @Override
                public void run() {
                    // 只存储一次这个偏移
                    paddingOffset = getHeight() - textView.getHeight();
                }
            });
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * 设置expand/collapse状态的监听器方法
     *
     * @param listener - the listener that's called on view state change.
     */
    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        expandListener = listener;
    }

    /**
     * 设置传递给TextView的文字
     *
     * 如果传递的文字是null或者empty，那么整个layout都会隐藏
     *
     * @param text - text to display
     */
    public void setText(@Nullable CharSequence text) {
        // Marked before the text changes so the layout the change triggers recounts lines.
        pendingMeasure = true;
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * 设置文字并且参数SparseBooleanArray代表了这个position是否是展开状态
     *
     * @param text     - text to display
     * @param expandState - the SparseBooleanArray which holds the boolean state of this textView.
     * @param position    - the key with which the state of this view is associated with.
     */
    public void setText(@Nullable CharSequence text, @NonNull SparseBooleanArray expandState,
                   int position) {
        this.expandStates = expandState;
        this.position = position;

        // Positions not yet in the array default to true, the clamped state.
        boolean isExpanded = expandState.get(position, true);
        // A recycled view may still be animating from the row it showed before.
        clearAnimation();
        expanded = isExpanded;
        toggleButton.setImageDrawable(isExpanded ? expandDrawable : collapseDrawable);
        setText(text);
        // The animation writes fixed heights into the layout params; resetting to WRAP_CONTENT
        // lets the new text size the view again.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    /**
     * 获取设置给TextVIew的text文字
     *
     * @return TextView中的文字，TextView为空时返回空字符串
     */
    @Nullable
    public CharSequence getText() {
        return textView == null ? "" : textView.getText();
    }

    /**
     * 初始化属性参数
     *
     * @param attrs - {@link AttributeSet} from which the attributes are inflated
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Attributes are read by raw index into the ExpandableTextView styleable array, so each
        // index must match that array's order.
        maxLines = typedArray.getInt(4, DEFAULT_MAX_LINES);
        animDuration = typedArray.getInt(1, DEFAULT_ANIM_DURATION);
        textAlpha = typedArray.getFloat(0, DEFAULT_ALPHA);
        expandDrawable = typedArray.getDrawable(3);
        collapseDrawable = typedArray.getDrawable(2);

        if (expandDrawable == null) {
            expandDrawable = getDrawableCompat(getContext(), R.drawable.refresh_refresh_xial);
        }

        if (collapseDrawable == null) {
            collapseDrawable = getDrawableCompat(getContext(), R.drawable.refresh_shouqi);
        }

        typedArray.recycle();

        setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until setText receives non-empty text.
        setVisibility(GONE);
    }

    /**
     * Finds all the required views.
     */
    private void findViews() {
        textView = (TextView) findViewById(R.id.expandable_text);
        // Both the text and the button send clicks to onClick, so tapping either one toggles the
        // state.
        textView.setOnClickListener(this);
        toggleButton = (ImageButton) findViewById(R.id.expand_collapse);
        toggleButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
        toggleButton.setOnClickListener(this);
    }

    /**
     * 动画类，负责从开始高度到结束高度的渐变过程
     */
    class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;
        private final View view;

        public ExpandAnimation(View expandableView, int startHeight, int endHeight) {
            view = expandableView;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear interpolation: from 300 to 640 at time 0.5 gives 470, and the TextView max
            // height becomes 470 minus paddingOffset.
            int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            textView.setMaxHeight(newHeight - paddingOffset);
            // Alpha rises from textAlpha to 1 across the animation, e.g. 0.7 becomes 0.85 halfway;
            // this step is skipped when textAlpha is exactly 1.
            if (Float.compare(textAlpha, 1.0f) != 0) {
                float alpha = textAlpha + ((1 - textAlpha) * interpolatedTime);
                setViewAlpha(textView, alpha);
            }
            // Changing the params height and requesting layout on every frame resizes the view;
            // willChangeBounds returns true for the same reason.
            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /*判断api版本*/
    private static boolean isApiLevel11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * 判断api版本
     *
     * @return 如果api等级 >= LOLLIPOP返回true, 否则false
     */
    private static boolean isApiLevel21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 设置view的透明度
     *
     * 低于API11的版本使用AlphaAnimation实现
     *
     * @param view  - the view on which the alpha is to be set
     * @param alpha - alpha value to be set
     */
    @TargetApi(11)
    private static void setViewAlpha(View view, float alpha) {
        // Below API 11 View.setAlpha doesn't exist, so a zero-length AlphaAnimation held by
        // fillAfter sets the alpha instead.
        if (isApiLevel11()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * 根据资源的id设置图片
     */
    @TargetApi(21)
    private static Drawable getDrawableCompat(@NonNull Context context, @DrawableRes int id) {
        final Resources resources = context.getResources();
        // The theme-aware getDrawable overload exists only from API 21.
        if (isApiLevel21()) {
            return resources.getDrawable(id, context.getTheme());
        } else {
            return resources.getDrawable(id);
        }
    }

    /**
     * TextView中文字的总高度
     *
     * @return 文字总高度加上上下的内边距
     */
    private static int calculateTextHeight(@NonNull TextView textView) {
        // getLineTop(lineCount) is the bottom of the last line, and the compound top and bottom
        // padding are added to it. A layout must exist, so call this only after a measure.
        return textView.getLayout().getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
    }
}
