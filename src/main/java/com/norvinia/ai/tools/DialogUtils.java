/*
 * Builds and shows modal CommonDialog windows and reports button clicks through DialogListener.
 * Each show method creates a new dialog and stores it in a static field. It then fills the dialog
 * through CommonDialog's title, message and button setters, or replaces its content with an
 * inflated layout whose buttons it wires by hand. Finally it lets an outside touch close the
 * dialog and shows it. Confirm-style clicks call onConfirm before dismissing, while cancel-style
 * clicks dismiss first and then call onCancel. Most click handlers read the static dialog field
 * when they run, so they act on whichever dialog was last assigned to it.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.CommonDialog;

public class DialogUtils {
    private static EditText inputEditText;
    /**
     * Reassigned by every show method except showConfirmDialog, and read by those methods' click
     * handlers at click time.
     */
    private static CommonDialog dialog;
    /**
     * Holds the dialog from the latest showConfirmDialog call; the cancel handlers dismiss through
     * this field.
     */
    private static CommonDialog tipDialog;
    private static CommonDialog pendingDialog;
    private static AlertDialog alertDialog;
    private static PopupWindow popupWindow;

    /**
     * A null title or confirm label falls back to a string resource, and cancelContent also
     * decides whether a cancel button exists at all.
     */
    public static void showConfirmDialog(Activity activity, String tipTitle,String message,
                                         final String cancelContent, String confirmContent,
                                         final DialogListener listener) {
        tipDialog = new CommonDialog(activity);
        // Captured in a final local so the confirm handler dismisses exactly this dialog, even
        // after a later call reassigns tipDialog.
        final CommonDialog shownDialog = tipDialog;
        tipDialog.setTitle(tipTitle == null ? AppUtils.getString2(R.string.tips) : tipTitle)
                .setMessage(message)
                .setPositiveButton(confirmContent == null ? activity.getResources().getString(R.string.confirm)
                        : confirmContent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener may be null; the dialog still closes either way.
                        if (listener != null)
                            listener.onConfirm();
                        shownDialog.dismiss();
                    }
                });
            // A null cancelContent adds a cancel button with the default cancel label. An empty
            // string adds no cancel button, so passing "" gives a one-button dialog. Any other
            // text becomes the cancel label.
            if(cancelContent == null){
                tipDialog.setNegativeButton(cancelContent == null ? activity.getResources().getString(R.string.cancel) : cancelContent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses through the tipDialog field first, then notifies the listener.
                        tipDialog.dismiss();
                        if (listener != null)
                            listener.onCancel();
                    }
                });
            }else if(!cancelContent.equals("")){
                tipDialog.setNegativeButton(cancelContent == null ? activity.getResources().getString(R.string.cancel) : cancelContent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                        if (listener != null)
                            listener.onCancel();
                    }
                });
            }


        // Lets a touch outside the window close the dialog as well.
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
    }

    /**
     * Uses the same title, confirm and cancel defaults as showConfirmDialog, but always adds a
     * cancel button and places spannable under message.
     */
    public static void showSpannableDialog(Activity activity, String tipTitle,String message, Spannable spannable,
                                         final String cancelContent, final String confirmContent,
                                         final DialogListener listener) {
        dialog = new CommonDialog(activity);

        dialog.setTitle(tipTitle == null ? AppUtils.getString2(R.string.tips) : tipTitle)
                .setMessage(message+"\n"+spannable)
                .setPositiveButton(confirmContent == null ? activity.getResources().getString(R.string.confirm)
                        : confirmContent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onConfirm();
                        // Dismisses through the shared dialog field after onConfirm has run.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(cancelContent == null ? activity.getResources().getString(R.string.cancel) : cancelContent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null)
                            listener.onCancel();
                    }
                });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Forwards to showDeleteDialog with heading in the tipTitle position, so heading fills the
     * layout's info text and content labels the cancel button.
     */
    public static void showTitledDeleteDialog(Activity activity, String tipTitle, String heading, String content, String confirmContent,
                                              final DialogListener listener) {
        showDeleteDialog(activity, heading, content, confirmContent, listener);
    }

    /**
     * Replaces CommonDialog's own layout with dialog_del. tipTitle fills tv_info, content labels
     * the cancel button and confirmContent labels the confirm button, and each falls back to a
     * string resource when null.
     */
    public static void showDeleteDialog(Activity activity, String tipTitle, String content, String confirmContent,
                                              final DialogListener listener) {
        dialog = new CommonDialog(activity);
        // Inflated with no parent, so the root view's layout_ attributes are not applied at
        // inflation time.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.dialog_del, null);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        tvInfo.setText(tipTitle == null ? AppUtils.getString2(R.string.tips ) : tipTitle);
        btnCancel.setText(content == null ? AppUtils.getString2(R.string.cancel ) : content);
        btnConfirm.setText(confirmContent == null ? AppUtils.getString2(R.string.confirm ) : confirmContent);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses first, then calls onCancel.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm calls onConfirm before dismissing, so the callback runs while the dialog
                // is still showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        // Sets the rounded-window background, then makes the inflated view the whole dialog
        // content.
        dialog.setBackground(AppUtils.getDrawable2(R.drawable.material_dialog_window_r10));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Shows the sign_contract layout; the ib_close image button acts as cancel and btn_sign acts
     * as confirm.
     */
    public static void showContractDialog(Activity activity,
                                          final DialogListener listener) {
        dialog = new CommonDialog(activity);
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.sign_contract,
                null);
        ImageButton ibClose = (ImageButton) view
                .findViewById(R.id.ib_close);
        Button btnSign = (Button) view.findViewById(R.id.btn_sign);
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.setBackground(AppUtils.getDrawable2(R.drawable.material_dialog_window_r10));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * custom_dialog holds two image buttons. The one found by ib_call (ibLine) dismisses and then
     * calls onCancel. The one found by ib_on_line (ibCall) calls onConfirm and then dismisses.
     */
    public static void showCustomDialog(Activity activity,
                                        final DialogListener listener) {
        dialog = new CommonDialog(activity);
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.custom_dialog,
                null);
        ImageButton ibCall = (ImageButton) view
                .findViewById(R.id.ib_on_line);
        ImageButton ibLine = (ImageButton) view.findViewById(R.id.ib_call);
        ibLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        ibCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.setBackground(AppUtils.getDrawable2(R.drawable.material_dialog_window_r10));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Inflates dialog_add with the activity itself and shows tip in tv_info; only btn_load reaches
     * the listener.
     */
    public static void showAddDialog(final Activity activity, String tip ,
                                        final DialogListener listener) {
        dialog = new CommonDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add,
                null);
        ImageButton ibClose = (ImageButton) view
                .findViewById(R.id.ib_close);
        TextView tvTitle = (TextView) view
                .findViewById(R.id.tv_title);
        TextView tvInfo = (TextView) view
                .findViewById(R.id.tv_info);
        EditText edUser = (EditText) view
                .findViewById(R.id.ed_user);
        EditText edPwd = (EditText) view
                .findViewById(R.id.ed_password);
        Button btnForget = (Button) view
                .findViewById(R.id.btn_password_forget);
        Button btnGo = (Button) view
                .findViewById(R.id.btn_load);
        tvInfo.setText(tip);
        // Close only dismisses; neither listener method is called.
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Calls onConfirm with no arguments, then dismisses the dialog.
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onConfirm();
                dialog.dismiss();
            }
        });
        dialog.setBackground(AppUtils.getDrawable2(R.drawable.material_dialog_window_r10));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }



    /**
     * 点击事件监听
     */
    public interface DialogListener {
        /**
         * Called by the confirm, sign, btn_load and ib_on_line buttons, always before the dialog
         * is dismissed.
         */
        void onConfirm();

        /**
         * Called by the cancel, ib_close and ib_call buttons after dismissal, except
         * showAddDialog's ib_close, which never calls it.
         */
        void onCancel();
    }
}
