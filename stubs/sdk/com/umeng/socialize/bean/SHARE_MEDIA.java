// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: a share hands the link
// to the system's share sheet and reports to the listener; no platform SDK is reached.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
