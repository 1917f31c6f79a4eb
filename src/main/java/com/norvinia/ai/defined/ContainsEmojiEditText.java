/*
 * An EditText with an input filter that drops every character isEmoji flags from typed or pasted
 * text before the text reaches the field.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 不能输入表情符号的输入框
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (!isEmoji(source.charAt(i))) {
                        kept.append(source.charAt(i));
                    }
                }
                // Returning null keeps the source as it is. When any character was dropped, the
                // kept characters replace it: typing "a" plus a surrogate pair yields just "a".
                return kept.length() == end - start ? null : kept;
            }
        }});
    }

    /**
     * 代理对（表情多在辅助平面）、杂项符号与装饰符号都算表情
     */
    static boolean isEmoji(char c) {
        // Works on single UTF-16 units. Any surrogate half counts, so every character outside the
        // Basic Multilingual Plane is dropped, not only emoji. The range 0xFE00-0xFE0F holds the
        // variation selectors.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0xFE00 && c <= 0xFE0F);
    }
}
