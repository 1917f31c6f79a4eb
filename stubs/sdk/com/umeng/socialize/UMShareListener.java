// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: a share hands the link
// to the system's share sheet and reports to the listener; no platform SDK is reached.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable throwable);

    void onCancel(SHARE_MEDIA media);
}
