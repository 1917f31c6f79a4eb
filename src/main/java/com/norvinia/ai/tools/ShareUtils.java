/*
 * Shares a web link through the Umeng social SDK to one chosen platform. It builds a UMWeb with a
 * title, a description and a thumbnail taken either from an image URL or from a default image.
 * Then it starts a ShareAction whose listener reports success, failure or cancellation with short
 * toasts, each posted through runOnUiThread so it runs on the main thread.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟集成类
 */
public class ShareUtils {

    /**
     * 分享网页
     * @param context 发起分享的页面
     * @param shareLink 分享链接,必填
     * @param shareTitle 分享标题
     * @param shareContent 分享内容
     * @param imageUrl 分享的封面图
     * @param img_no 没有获取到分享的封面图，就用默认图片显示
     * @param platform 分享平台
     */
    public static void share2(final Activity context, final String shareLink,
                              final String shareTitle, final String shareContent,
                              String imageUrl, int img_no, SHARE_MEDIA platform) {

        // shareLink is the page the shared card opens. The javadoc marks it as required.
        UMWeb web = new UMWeb(shareLink);
        web.setTitle(shareTitle);
        web.setDescription(shareContent);
        // When imageUrl is blank by StringUtils.isAnyBlank, img_no is used as the default image.
        // Otherwise the remote image at imageUrl becomes the thumbnail.
        if (StringUtils.isAnyBlank(imageUrl)) // 默认的图标
            web.setThumb(new UMImage(context, img_no));
        else
            web.setThumb(new UMImage(context, imageUrl));
        // share() hands off to the SDK, and results come back only through the listener below.
        new ShareAction(context).setPlatform(platform).withMedia(web)
                .setCallback(new UMShareListener() {

                    // Nothing is shown when sharing starts.
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA media) {
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                // The platform is matched by enum name. A WEIXIN_FAVORITE result
                                // shows "收藏成功" (saved), and every other platform shows "分享成功"
                                // (shared).
                                if (media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        // throwable may be null. Its message goes only to the debug log under tag
                        // "throw", and the user sees a generic failure toast.
                        if (throwable != null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    // Cancellation shows its own toast, distinct from failure.
                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }).share();

    }
}
