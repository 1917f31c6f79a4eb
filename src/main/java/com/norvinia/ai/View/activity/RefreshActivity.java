/*
 * Shows an update screen for the version passed in the launching intent, downloads the new package
 * through the shared DownloadManager and starts the system installer when the file is complete. A
 * tap on the download button goes through a storage permission check and, on a mobile network, a
 * confirm dialog before startDownload runs; its listener drives the progress panel and, on
 * completion, calls installApk. The same app-name-plus-".apk" string names the file and keys the
 * task for every pause, resume and remove call. Unless the update type is updateTypeEnum_4, back
 * does not close the screen, and two back presses within two seconds end the whole process.
 */
package com.norvinia.ai.View.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.R;
import com.norvinia.ai.bean.Vesion;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.defined.download.DownloadException;
import com.norvinia.ai.defined.download.DownloadListener;
import com.norvinia.ai.defined.download.DownloadManager;
import com.norvinia.ai.defined.download.DownloadTask;
import com.norvinia.ai.defined.gadownloadingPro.GADownloadingView;
import com.norvinia.ai.rxhttp.dialog.NetworkUtils;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.CacheUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PermissionHelper;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.IOException;

/**
 * 类简述：强制更新页面
 */
public class RefreshActivity  extends Activity implements View.OnClickListener {

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_number_info)
    TextView tvNumberInfo;
    @BindView(R.id.ll_gad)
    LinearLayout ll_gad;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.ib_clone)
    ImageButton ibClone;
    @BindView(R.id.gad)
    GADownloadingView gad;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.btn_stop)
    Button btnStop;
    /**
     * Update details read from the "AGENT" extra; initViews and onKeyDown read its content and
     * type, and startDownload takes the download URL from it.
     */
    private Vesion version;
    private AnimationSet slideAnimation;
    /**
     * Name of the downloaded file and also the task key given to DownloadManager; it stays null
     * until startDownload runs.
     */
    private String apkFileName;
    private File downloadDir;
    /**
     * Number of back presses inside the reset window that ends the process; with 2, the first
     * press only shows a warning.
     */
    private final int maxBackPresses = 2;
    private int backPressCount = 0;
    /**
     * Clears backPressCount when message 2 arrives, which onKeyDown posts 2000 ms after a back
     * press; built in a field initializer, it runs on the thread that creates the activity.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    backPressCount = 0;
                    break;
            }
        }
    };
    /**
     * Which third of the download the progress panel is showing, from 1 to 3; onStarted resets it
     * to 1 and onProgress only moves it forward.
     */
    private int downloadStage = 1;
    /**
     * Target file of the current download, set in startDownload and handed to chmod and installApk
     * on completion.
     */
    private File apkFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh);
        // Views must be bound before initViews touches them, and readIntentExtras must run first
        // because initViews reads version.
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

    private void initViews() {
        ibClone.setOnClickListener(this);
        btn.setOnClickListener(this);
        btnStop.setOnClickListener(this);
        tvInfo.setText(version.getUpdateContent());
        // Only this update type makes the close button visible; onKeyDown uses the same test to
        // let back work normally.
        if("updateTypeEnum_4".equals(version.getUpdateType())){
            ibClone.setVisibility(View.VISIBLE);
        }
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(RefreshActivity.this, "com.norvinia.ai.FileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On older releases the installer reads this path directly, so the file itself must be
            // readable, which the chmod in onCompleted provides.
            intent.setDataAndType(Uri.parse("file://" + apkFile.getAbsolutePath()), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private void startDownload(Vesion object) {
        /***
         * 请求读写权限
         */
        if (!PermissionHelper.checkAndRequest(this, AppConfig.STORAGE_PERMISSIONS, "存储", true)) {
            // When the check fails nothing else runs and the panel stays hidden, so the user has
            // to tap the button again after granting.
            return;
        }
        slideAnimation =  (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.left_visible);
        ll_gad.startAnimation(slideAnimation);
        ll_gad.setVisibility(View.VISIBLE);
        // onDestroy rebuilds this same string to remove the task.
        apkFileName = AppUtils.getString2(R.string.app_name) + ".apk";
        String fileUrl = object.getAppUrl();
        downloadDir = CacheUtils.getCacheDirectory(this);
        DownloadTask downloadTask = new DownloadTask.Builder()
                .setName(apkFileName)
                .setUrl(fileUrl)
                .setDir(downloadDir)
                .build();
        // The counter starts at 0/3 and onProgress advances it as each third of the download is
        // passed.
        tvNumberInfo.setText("0/3");
        // Built from the same directory and name as the task, so it points at the file the
        // download writes.
        apkFile = new File(downloadDir, apkFileName);

        //建立下载任务
        DownloadManager.getInstance().download(
                downloadTask,apkFileName,
                //任务唯一标识
                new DownloadListener() {

                    @Override
                    public void onStarted() {
                        Logger.logMessage("更新：onStarted");
                        // A restart goes back to the first third.
                        downloadStage = 1;
                        gad.b();
                        gad.a();
                    }

                    @Override
                    public void onConnecting() {
                        Logger.logMessage("更新：onConnecting");
                    }

                    @Override
                    public void onConnected(long l, boolean b) {
                        Logger.logMessage("更新：onConnected");
                    }

                    @Override
                    public void onProgress(long l, long l1, int i) {
                        Logger.logMessage("更新：onProgress");
                        // The third argument i is split into bands of 33, each scaled by 3 for
                        // gad.a: at stage 1, i=20 gives gad.a(60); i=40 shows 1/3 and moves to
                        // stage 2; a later i=50 gives gad.a((50-33)*3)=gad.a(51). The tick that
                        // crosses a band only calls gad.b() and gad.a() with no value.
                        if(downloadStage == 1){
                            if(i  <= 33){
                                gad.a(i*3);
                            }else{
                                tvNumberInfo.setText("1/3");
                                downloadStage = 2;
                                gad.b();
                                gad.a();
                            }

                        }else if(downloadStage == 2) {
                            if(i <= 66){
                                gad.a((i-33)*3);
                            }else{
                                tvNumberInfo.setText("2/3");
                                downloadStage = 3;
                                gad.b();
                                gad.a();
                            }

                        }else if(downloadStage == 3) {
                            // At stage 3, i=80 gives gad.a(42); only a value above 99 sets the
                            // label to 3/3, and the stage stays at 3.
                            if(i <= 99){
                                gad.a((i-66)*3);
                            }else{
                                tvNumberInfo.setText("3/3");
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        Logger.logMessage("更新：onCompleted");
                        slideAnimation = (AnimationSet) AnimationUtils.loadAnimation(RefreshActivity.this, R.anim.left_gone);
                        ll_gad.startAnimation(slideAnimation);
                        // Hiding the panel lets the download button start a new download
                        // afterward, since onClick checks this visibility.
                        ll_gad.setVisibility(View.GONE);
                        // Sets mode 644 so apps other than this one can read the file in the cache
                        // directory; waitFor lets the change finish before the installer starts.
                        ProcessBuilder builder = new ProcessBuilder("chmod", "644", apkFile.getPath());
                        try {
                            // A failed chmod is only logged, and installApk still runs.
                            builder.start().waitFor();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        installApk(apkFile);
                    }

                    @Override
                    public void onPaused() {
                        Logger.logMessage("更新：onDownloadPaused");
                    }

                    @Override
                    public void onCanceled() {
                        Logger.logMessage("更新：onDownloadCanceled");
                    }

                    @Override
                    public void onFailed(DownloadException e) {
                        Logger.logMessage("更新：onFailed");
                        // Only gad.c() is called here; the panel is left visible.
                        gad.c();
                    }
                });
    }

    private void readIntentExtras() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, version stays null.
        if (bundle != null) {
            version = (Vesion) bundle.getSerializable("AGENT");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 友盟
         */
        if (!TextUtils.isEmpty("用户端-强制更新")) {
            // Page start and end are paired in onResume and onPause under the same page name,
            // while MobclickAgent.onResume and onPause report the activity session itself.
            MobclickAgent.onPageStart("用户端-强制更新");
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 友盟
         */
        if (!TextUtils.isEmpty("用户端-强制更新")) {
            MobclickAgent.onPageEnd("用户端-强制更新");
        }
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For updateTypeEnum_4, back goes to the default Activity handling.
            if("updateTypeEnum_4".equals(version.getUpdateType())) {
                return super.onKeyDown(keyCode, keyEvent);
            }
            // Example: a first press makes the count 1, shows a toast and schedules a reset in
            // 2000 ms; a second press before then makes it 2 and takes the else branch.
            backPressCount++;
            if (backPressCount < maxBackPresses) {
                AppUtils.showToastMessage(AppUtils.getString2(R.string.key_stop));
                delayHandler.sendEmptyMessageDelayed(2, 2000);
            } else {
                // The task is removed, the pending reset dropped and RongIM disconnected first,
                // because killProcess leaves no later point to do it.
                DownloadManager.getInstance().remove(apkFileName);
                delayHandler.removeMessages(2);
                RongIM.getInstance().disconnect();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // super.onKeyDown is skipped for every back press in this branch, so back does not
            // close the screen.
            return false;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn://开始下载
                // A visible progress panel means a download is under way, so a second tap only
                // shows a message.
                if (ll_gad.getVisibility()==View.VISIBLE){
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.update_version_ing));
                    return;
                }
                // Off a mobile network the download starts at once; on one it waits for the user
                // to confirm in a dialog, and cancel does nothing.
                if(!NetworkUtils.isMobile(this)){
                    startDownload(version);
                }else{
                    DialogUtils.showConfirmDialog(this, null, AppUtils.getString2(R.string.update_refresh_info), null, null, new DialogUtils.DialogListener() {
                        @Override
                        public void onConfirm() {
                            startDownload(version);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            case R.id.ib_clone:
                // Drops the download task before closing the screen.
                DownloadManager.getInstance().remove(apkFileName);
                finish();
                break;
            case R.id.btn_stop://暂停/继续下载
                // The button label holds the pause state: start resumes and relabels to suspend,
                // suspend pauses and relabels to start, and the update_version_look label hides
                // the progress view and this button.
                String text =btnStop.getText().toString().trim();
                String start  = AppUtils.getString2(R.string.start);
                String suspend  = AppUtils.getString2(R.string.suspend);
                String looks  = AppUtils.getString2(R.string.update_version_look);
                if(start.equals(text)){
                    DownloadManager.getInstance().resume(apkFileName);
                    btnStop.setText(suspend);
                }else if(suspend.equals(text)){
                    DownloadManager.getInstance().pause(apkFileName,false);
                    btnStop.setText(start);
                }else if(looks.equals(text)){
                    slideAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.left_gone);
                    gad.startAnimation(slideAnimation);
                    btnStop.startAnimation(slideAnimation);
                    gad.setVisibility(View.INVISIBLE);
                    btnStop.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the task under the same name startDownload builds, recomputed here rather than
        // read from apkFileName.
        DownloadManager.getInstance().remove(AppUtils.getString2(R.string.app_name) + ".apk");
    }
}
