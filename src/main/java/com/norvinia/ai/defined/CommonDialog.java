/*
 * Builds a dialog in code with chainable setters: a white vertical panel holds a title, a message
 * and a row of end-aligned buttons. The title and message stay hidden until they are set, and each
 * button is created on first use. setContentView swaps the whole panel for the caller's view and
 * sizes the window. show and dismiss pass straight to the wrapped Dialog.
 */
package com.norvinia.ai.defined;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用对话框：标题、内容和左右两个按钮；setContentView后改为显示给定的视图
 */
public class CommonDialog {
    private final Dialog dialog;
    private final LinearLayout root;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout buttons;
    private Button negativeButton;
    private Button positiveButton;

    public CommonDialog(Activity activity) {
        dialog = new Dialog(activity);
        // Removes the platform title bar so that only the panel's own title view shows. This call
        // has to come before the first setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, used for the panel padding and for the gap above and below the message.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(activity);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        // Set to GONE, so it takes no space until setTitle is called. The message view works the
        // same way until setMessage.
        titleView.setVisibility(View.GONE);
        messageView = new TextView(activity);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setPadding(0, padding, 0, padding);
        messageView.setVisibility(View.GONE);
        buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public CommonDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setNegativeButton(String text, View.OnClickListener listener) {
        // The negative button goes in at index 0, so it sits left of the positive button whichever
        // is set first. A later call reuses the same button and changes only its text and
        // listener.
        negativeButton = addButton(negativeButton, text, listener, 0);
        return this;
    }

    public CommonDialog setPositiveButton(String text, View.OnClickListener listener) {
        // Appended after the existing children, so this button ends up rightmost.
        positiveButton = addButton(positiveButton, text, listener, buttons.getChildCount());
        return this;
    }

    private Button addButton(Button button, String text, View.OnClickListener listener, int index) {
        if (button == null) {
            button = new Button(dialog.getContext());
            // Keeps the insert index within the current child count.
            buttons.addView(button, Math.min(index, buttons.getChildCount()));
        }
        button.setText(text);
        // The listener replaces any earlier one and does not close the dialog. To close it, the
        // listener has to call dismiss.
        button.setOnClickListener(listener);
        return button;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setBackground(Drawable drawable) {
        // Acts on the dialog's window, so it affects the area around the panel as well.
        dialog.getWindow().setBackgroundDrawable(drawable);
    }

    /**
     * 用给定视图代替标题、内容和按钮
     */
    public void setContentView(View view) {
        // After this the built-in title, message and buttons are no longer shown. The setters
        // still work but change views that are off screen.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // the window is as wide as the screen less a margin, so the view's texts read in few lines
        dialog.getWindow().setLayout(dialog.getContext().getResources().getDisplayMetrics().widthPixels * 17 / 20, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
