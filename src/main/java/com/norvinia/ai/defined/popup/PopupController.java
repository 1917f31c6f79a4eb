/*
 * Configures a PopupWindow from a layout id or a ready view, plus size, touch, animation and dim
 * settings. Params holds builder options, and apply calls the controller in a fixed order: content
 * view first, then size and touch, then dim and animation when enabled. It throws
 * IllegalArgumentException if neither a view nor a layout id was set. The contentView field is
 * package-visible so CustomPopupWindow can read its measured size and pass it to the listener.
 */
package com.norvinia.ai.defined.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PopupController {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The view actually placed in the popup, either freshly inflated or the supplied custom view.
     */
    View contentView;
    private Context context;
    /**
     * The setters keep at most one of layoutId and customView set, and a non-zero layoutId takes
     * priority in applyContentView.
     */
    private int layoutId;
    private View customView;
    private PopupWindow popupWindow;
    /**
     * Refetched from the activity on every setWindowAlpha call.
     */
    private Window window;

    static class Params {
        public static ChangeQuickRedirect patchRedirect;
        public int animationStyle;
        public float alpha;
        public boolean animationEnabled;
        public boolean outsideTouchable;
        public boolean alphaEnabled;
        public View contentView;
        public int height;
        public int width;
        public Context context;
        public int contentViewId;

        /**
         * outsideTouchable starts true; every other field keeps its Java default, so an untouched
         * width and height of 0 mean wrap content.
         */
        public Params(Context context) {
            this.outsideTouchable = true;
            this.context = context;
        }

        public void apply(PopupController controller) {
            if (PatchProxy.proxy(new Object[]{controller}, this, patchRedirect, false, 2926, new Class[]{PopupController.class}, Void.TYPE).isSupported) {
                return;
            }
            // A supplied view wins over a layout id; with neither, apply throws before touching
            // size or other settings.
            if (this.contentView != null) {
                controller.setCustomView(this.contentView);
            } else if (this.contentViewId != 0) {
                controller.setLayoutId(this.contentViewId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            // The content must already be set here, because the window's size and touch settings
            // apply to the view installed above.
            controller.applySize(this.width, this.height);
            controller.applyTouchable(this.outsideTouchable);
            if (this.alphaEnabled) {
                controller.setWindowAlpha(this.alpha);
            }
            if (this.animationEnabled) {
                controller.applyAnimationStyle(this.animationStyle);
            }
        }
    }

    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    public void setLayoutId(int layoutId) {
        if (PatchProxy.proxy(new Object[]{new Integer(layoutId)}, this, patchRedirect, false, 2919, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.customView = null;
        this.layoutId = layoutId;
        applyContentView();
    }

    public void setCustomView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 2920, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.customView = view;
        this.layoutId = 0;
        applyContentView();
    }

    /**
     * With neither a layout id nor a view, contentView keeps its previous value and that value is
     * installed again.
     */
    private void applyContentView() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.layoutId != 0) {
            // Inflating with a null parent drops the layout_* attributes of the layout's root
            // element.
            this.contentView = LayoutInflater.from(this.context).inflate(this.layoutId, null);
        } else if (this.customView != null) {
            this.contentView = this.customView;
        }
        this.popupWindow.setContentView(this.contentView);
    }

    private void applySize(int width, int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, patchRedirect, false, 2922, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // -2 is the wrap-content size, and one zero dimension is enough: setSize(300, 0) gives a
        // window that wraps its content in both directions.
        if (width == 0 || height == 0) {
            this.popupWindow.setWidth(-2);
            this.popupWindow.setHeight(-2);
        } else {
            this.popupWindow.setWidth(width);
            this.popupWindow.setHeight(height);
        }
    }

    void setWindowAlpha(float alpha) {
        if (PatchProxy.proxy(new Object[]{new Float(alpha)}, this, patchRedirect, false, 2923, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Requires the context to be an Activity; the alpha change applies to that activity's
        // whole window, and 1.0 restores full opacity.
        this.window = ((Activity) this.context).getWindow();
        WindowManager.LayoutParams lp = this.window.getAttributes();
        lp.alpha = alpha;
        this.window.setAttributes(lp);
    }

    private void applyAnimationStyle(int animationStyle) {
        if (!PatchProxy.proxy(new Object[]{new Integer(animationStyle)}, this, patchRedirect, false, 2924, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.popupWindow.setAnimationStyle(animationStyle);
        }
    }

    private void applyTouchable(boolean outsideTouchable) {
        // The boolean is passed to the patch proxy boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(outsideTouchable ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 2925, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A transparent background drawable is installed before the touch flags, and the same flag
        // drives both outside touch and focus, so a non-touchable-outside popup is also not
        // focusable.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(outsideTouchable);
        this.popupWindow.setFocusable(outsideTouchable);
    }
}
