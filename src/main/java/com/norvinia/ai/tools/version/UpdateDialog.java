/*
 * Shows an update prompt with a download button and a wait button, and reports the user's choice
 * to an OnUpdateListener. Download starts DownloadService with the URL, while wait or any other
 * dismissal reports a wait choice. Each button clears notifyOnDismiss before the dialog closes so
 * that dismiss does not report a second choice, and dismiss resets the flag afterwards. In forced
 * mode the wait button is hidden and the dialog cannot be cancelled, so download keeps it open and
 * shows a toast instead.
 */
package com.norvinia.ai.tools.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.tools.AppUtils;

/**
 * Version update prompt built by showUpdateDialog. The view fields point to the views of this
 * dialog, set when setContentView runs.
 */
public class UpdateDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    //关闭时是否回调监听器
    private boolean notifyOnDismiss = true;

    /**
     * Receives the choice; when null, no callback is made from any path.
     */
    private OnUpdateListener updateListener;
    private String title;
    private String downloadUrl;
    private String versionInfo;

    //按钮
    private Button downloadButton;
    private Button waitingButton;
    private LinearLayout buttonLayout;
    private View buttonDivider;

    private LinearLayout updateLayout;
    private TextView versionContentView;

    private int level;

    /**
     * 下载，等待操作
     */
    public interface OnUpdateListener {
        /**
         * In every call here flag is false. isDownload is true only from the download button, and
         * false for the wait button or a plain dismissal.
         */
        void onChoice(boolean flag, boolean isDownload);
    }

    public UpdateDialog(Context context) {
        // Uses the myDialogTheme2 style; showUpdateDialog builds its dialog with this constructor.
        super(context, R.style.myDialogTheme2);
    }

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    public void setUpdateListener(OnUpdateListener listener) {
        updateListener = listener;
    }

    @Override
    public void setContentView(int layoutResID) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(layoutResID)}, this, changeQuickRedirect, false, 3904, new Class[]{Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Inflates update_dlg whatever layoutResID is passed; showUpdateDialog passes 0. The view
        // fields are assigned here, so they stay null until this runs.
        super.setContentView(R.layout.update_dlg);

        versionContentView=(TextView) findViewById(R.id.update_version_content);
        buttonLayout = (LinearLayout) findViewById(R.id.ll_btn_update_dlg);
        buttonDivider=(View) findViewById(R.id.ll_btn_btw_view);
        updateLayout=(LinearLayout) findViewById(R.id.ll_update_dlg);

        //下载
        downloadButton = (Button) findViewById(R.id.update_version_instance);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3908, new Class[]{View.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                if (updateListener != null) {
                    updateListener.onChoice(false, true);
                }
                // Cleared before any later dismiss so the dismiss override does not follow the
                // download choice with a wait choice.
                notifyOnDismiss = false;
                downloadUpdate();
                // A GONE wait button marks forced mode: the dialog stays open and a downloading
                // toast is shown. Otherwise the dialog closes.
                if (waitingButton.getVisibility() == View.GONE) {
                   AppUtils.showToastMessage("正在下载…");
                } else {
                    dismiss();
                }
            }
        });

        //等待
        waitingButton = (Button) findViewById(R.id.update_version_waiting);
        waitingButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3909, new Class[]{View.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                if (updateListener != null) {
                    updateListener.onChoice(false, false);
                }
                // onChoice has already reported the wait choice, so the callback in dismiss is
                // suppressed.
                notifyOnDismiss = false;
                dismiss();
            }
        });

        // An outside tap goes through dismiss, which reports a wait choice; showUpdateDialog turns
        // this off for forced updates.
        setCanceledOnTouchOutside(true);


        // The version text comes from formatting versionInfo into the update_version_content
        // string resource. A non-null content passed to showUpdateDialog replaces this text later.
        String format = getContext().getString(R.string.update_version_content);
        ((TextView) findViewById(R.id.update_version_content)).setText(String.format(format, versionInfo));


        Display d = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window width is set to the display width less 20 pixels.
        p.width = d.getWidth() - 20;
        getWindow().setAttributes(p);
    }

    private void downloadUpdate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3905, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        Intent intent = new Intent(
                getContext(),
                DownloadService.class);
        // The URL is passed to DownloadService under the extra key url, as it stands, even when
        // null.
        intent.putExtra("url", downloadUrl);
        getContext().startService(intent);
    }


    @Override
    public void dismiss() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3906, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // A dismissal not started by either button, such as a back press or an outside tap,
        // reports a wait choice when a listener is set.
        if (this.updateListener != null && this.notifyOnDismiss) {
            this.updateListener.onChoice(false, false);
        }
        // Reset so that a later dismissal of the same dialog reports again.
        this.notifyOnDismiss = true;
        super.dismiss();
    }

    /**
     * Fields must be set before setContentView, which reads versionInfo. The dialog's views are read
     * after it. isForceUpdate is unboxed and must not be null.
     */
    public static void showUpdateDialog(Activity act, String title, String downloadUrl, String versionInfo, OnUpdateListener l, Boolean isForceUpdate, String content) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{act, title, downloadUrl, versionInfo, l, isForceUpdate, content}, null, changeQuickRedirect, true, 3907, new Class[]{Activity.class, String.class, String.class, String.class, OnUpdateListener.class, Boolean.class,
                String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        UpdateDialog dlg = new UpdateDialog(act);
        dlg.setUpdateListener(l);
        dlg.title = title;
        dlg.downloadUrl = downloadUrl;
        dlg.versionInfo = versionInfo;
        dlg.setContentView(0);
        // A non-null content replaces the formatted version text.
        if (content!=null){
            dlg.versionContentView.setText(content);
        }
        // Forced mode hides the wait button and its divider, removes the layout padding, and
        // blocks cancelling, so back presses and outside taps no longer close the dialog.
        if (isForceUpdate) {
            dlg.waitingButton.setClickable(false);
            dlg.waitingButton.setVisibility(View.GONE);
            dlg.buttonDivider.setVisibility(View.GONE);
            dlg.updateLayout.setPadding(0, 0, 0, 0);
            dlg.setCancelable(false);
            dlg.setCanceledOnTouchOutside(false);
        }
        dlg.show();
    }

}
