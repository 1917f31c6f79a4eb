/*
 * Subclass of the library's rounded-corner image view that adds no behaviour; both constructors
 * pass straight through, and the second one serves XML inflation.
 */
package com.norvinia.ai.defined.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
