package com.norvinia.ai.rxhttp.dialog;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.loading.SmileyLoadingView;

import java.util.List;

/**
 * 提供alertDialog和ProgressDialog框
 */
public class DialogHelper {

    public interface PositiveCallback {
        void onConfirm();
    }

    public interface NegativeCallback {
        void onCancel();
    }

    /**
     * Because these fields are static, there is one loading dialog and one confirm dialog at a
     * time across the whole app.
     */
    private static Dialog dialog;
    private static AlertDialog alertDialog;

    /**
     * Displays a confirm dialog.
     *
     * @param context          context
     * @param title            title
     * @param message          message
     * @param positiveCallback callback for positive button
     * @param negativeCallback callback for negative button
     */
    public static void showConfirmDialog(Context context, String title,
                                         String message, final PositiveCallback positiveCallback, final NegativeCallback negativeCallback) {
        showConfirmDialog(context,
                context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), title, message,
                positiveCallback, negativeCallback);
    }

    /**
     * Displays a confirm dialog.
     *
     * @param context          context
     * @param positiveButton   button for positive result
     * @param negativeButton   button for negative result
     * @param title            title
     * @param message          message
     * @param positiveCallback callback for positive button
     * @param negativeCallback callback for negative button
     */
    public static void showConfirmDialog(Context context,
                                         String positiveButton, String negativeButton, String title,
                                         String message, final PositiveCallback positiveCallback, final NegativeCallback negativeCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (positiveCallback != null) {
                            positiveCallback.onConfirm();
                        }
                        // Clears the static reference once a button is pressed; the dialog is not
                        // cancelable, so the buttons are the only way to close it.
                        alertDialog = null;
                    }
                }
        );

        builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (negativeCallback != null) {
                            negativeCallback.onCancel();
                        }
                        alertDialog = null;
                    }
                }
        );
        builder.setCancelable(false);
        alertDialog = builder.create();
        // isShowing is false on a freshly created dialog, so show always runs.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Displays a confirm dialog.
     *
     * @param context           context
     * @param positiveButtonRes string resource for positive button
     * @param negativeButtonRes string resource for negative button
     * @param titleRes          string resource for title
     * @param messageRes        string resource for message
     * @param positiveCallback  callback for positive button
     * @param negativeCallback  callback for negative button
     */
    public static void showConfirmDialog(Context context,
                                         int positiveButtonRes, int negativeButtonRes, int titleRes,
                                         int messageRes, final PositiveCallback positiveCallback, final NegativeCallback negativeCallback) {
        showConfirmDialog(context,
                context.getString(positiveButtonRes),
                context.getString(negativeButtonRes),
                context.getString(titleRes), context.getString(messageRes),
                positiveCallback, negativeCallback);
    }

    static ProgressDialog progressDialog = null;

    /**
     * 显示进度条
     *
     * @param context
     * @param message
     */
    public static void showLoading(Context context, String message) {
        // While a progress dialog exists, further calls do nothing, so the first message is the
        // one used.
        if (progressDialog == null) {
            if(context ==null){
                return;
            }
            // Reduces the context class name to its simple name; for example,
            // com.example.MainActivity becomes MainActivity.
            String topActivityName=context.getClass().getName();
            topActivityName=topActivityName.substring(topActivityName.lastIndexOf(".")+1,topActivityName.length());
            // 栈顶页面类名与当前context类名相同时不显示
            if(isTopActivity(context, topActivityName)){
                return;
            }
            // Set before the dialog is constructed, because the dialog reads its theme from the
            // context when it is created.
            context.setTheme(R.style.progress_dialog);
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(message);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            // setContentView must follow show: showing runs the dialog's onCreate, which installs
            // the default progress layout and would replace any view set earlier.
            progressDialog.show();
            View loadView = LayoutInflater.from(context).inflate(R.layout.loading, null);
            SmileyLoadingView smileyLoadingView= (SmileyLoadingView) loadView.findViewById(R.id.loading_view);
            smileyLoadingView.start();
            progressDialog.setContentView(loadView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 顶层总是当前页面，返回true
     * @param context
     * @param topActivityClassName
     * @return
     */
    public static boolean isTopActivity(Context context,String topActivityClassName){
        // Returns false for a null context, an empty name, or when no running task is reported.
        if(context !=null && !TextUtils.isEmpty(topActivityClassName)){
            ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks only for the most recent task, then compares the full class name of its top
            // activity with the given name.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos=manager.getRunningTasks(1);
            if(runningTaskInfos !=null && runningTaskInfos.size()>0){
                String cmdName=runningTaskInfos.get(0).topActivity.getClassName();
                if(topActivityClassName.equals(cmdName)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示进度条
     *
     * @param context
     */
    public static void showLoading(Context context) {
        // Uses an empty message; the custom loading layout set after show replaces the message
        // view.
        showLoading(context, "");
    }

    /**
     * 隐藏进度条
     *
     * @Description dismiss progressDialog
     */
    public static void dismissDialogs() {
        // The progress reference is always cleared; the other only if its dialog was showing at the time.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
