// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a plain player
// around the system's VideoView, with a title, a back and a full-screen button.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url);
}
