// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a plain player
// around the system's VideoView, with a title, a back and a full-screen button.
// The name is the one the app calls; it releases the player that is playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class e_2 {
    public static StandardGSYVideoPlayer playing;

    public static void b() {
        if (playing != null) {
            playing.release();
            playing = null;
        }
    }
}
