/*
 * Picks the wheel background drawable by skin. Common and Holo get the size, style, wheel size and
 * item count; any other skin gets a WheelDrawable built from size and style only.
 */
package com.norvinia.ai.defined.wheelView.graphics;

import android.graphics.drawable.Drawable;

import com.norvinia.ai.defined.wheelView.widget.WheelView;

public class DrawableFactory {
    public static Drawable createDrawable(final WheelView.Skin skin, int width, int height, WheelView.WheelViewStyle wheelViewStyle, int wheelSize, int wheelItemCount) {
        return skin.equals(WheelView.Skin.Common) ? new CommonDrawable(width, height, wheelViewStyle, wheelSize, wheelItemCount) :
                (skin.equals(WheelView.Skin.Holo) ? new HoloDrawable(width, height, wheelViewStyle, wheelSize, wheelItemCount) : new WheelDrawable(width, height, wheelViewStyle));
    }
}
