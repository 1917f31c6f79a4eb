/*
 * Builds a PopupWindow through a builder and lets a PopupController configure it. Builder setters
 * only fill a PopupController.Params; create makes the window, whose constructor attaches a
 * controller, then Params.apply pushes content, size, touch, dim and animation into that
 * controller. Reported width and height come from the content view's measured size, not the
 * configured size. Dismissing also resets the host window's alpha to fully opaque.
 */
package com.norvinia.ai.defined.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CustomPopupWindow extends PopupWindow {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Created in the constructor and used by create, the size getters and dismiss; its contentView
     * is set by Params.apply.
     */
    final PopupController controller;

    @Override
    public int getWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2915, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A view that has not been measured yet reports 0 here.
        return this.controller.contentView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2916, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.controller.contentView.getMeasuredHeight();
    }

    /**
     * Private, so the only way to obtain an instance is Builder.create.
     */
    private CustomPopupWindow(Context context) {
        this.controller = new PopupController(context, this);
    }

    @Override
    public void dismiss() {
        // The alpha reset runs whether or not a dim amount was set, and it casts the builder's
        // context to Activity.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2917, new Class[0], Void.TYPE).isSupported) {
            super.dismiss();
            this.controller.setWindowAlpha(1.0f);
        }
    }

    public static class Builder {
        public static ChangeQuickRedirect patchRedirect;
        private OnContentShownListener listener;
        private final PopupController.Params params;

        public Builder(Context context) {
            this.params = new PopupController.Params(context);
        }

        /**
         * A layout id and a view are mutually exclusive: each setter clears the other, so the last
         * call wins.
         */
        public Builder setContentViewId(int i) {
            this.params.contentView = null;
            this.params.contentViewId = i;
            return this;
        }

        public Builder setContentView(View view) {
            this.params.contentView = view;
            this.params.contentViewId = 0;
            return this;
        }

        public Builder setListener(OnContentShownListener onContentShownListener) {
            this.listener = onContentShownListener;
            return this;
        }

        /**
         * If either value is 0, both dimensions fall back to wrap content when applied.
         */
        public Builder setSize(int width, int height) {
            this.params.width = width;
            this.params.height = height;
            return this;
        }

        /**
         * The dim is applied to the whole activity window at create time, not when the popup is
         * shown.
         */
        public Builder setDimAmount(float dim) {
            this.params.alphaEnabled = true;
            this.params.alpha = dim;
            return this;
        }

        /**
         * Params defaults this to true.
         */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.params.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.params.animationEnabled = true;
            this.params.animationStyle = animationStyle;
            return this;
        }

        public CustomPopupWindow create() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2918, new Class[0], CustomPopupWindow.class);
            if (result.isSupported) {
                return (CustomPopupWindow) result.result;
            }
            CustomPopupWindow popupView = new CustomPopupWindow(this.params.context);
            this.params.apply(popupView.controller);
            // The callback fires only when a listener is set and the content came from a layout
            // id; a popup built with setContentView gets no callback.
            if (!(this.listener == null || this.params.contentViewId == 0)) {
                this.listener.onContentShown(popupView.controller.contentView, this.params.contentViewId);
            }
            return popupView;
        }
    }

    /**
     * Receives the inflated content view together with the layout id it came from.
     */
    public interface OnContentShownListener {
        void onContentShown(View view, int i);
    }
}
