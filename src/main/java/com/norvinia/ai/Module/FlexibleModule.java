/*
 * Holds a skipLink string and two nested groups of string slots, one group with Android-named
 * slots and one with iOS-named slots. All three classes extend ViewPos and add only accessors over
 * their own fields, so each object carries whatever ViewPos holds plus these strings. Choosing a
 * slot is left to callers: nothing here picks one or falls back when one is null.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.base.basic.ViewPos;

public class FlexibleModule extends ViewPos {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed serialization id for this class; if ViewPos makes it serializable, changing the number
     * makes copies written earlier fail to read back.
     */
    private static final long serialVersionUID = 71581L;

    /**
     * Either group is null until set, so callers must check the group before reading any of its
     * slots.
     */
    private ImageLinkAndroidBean imageLinkAndroid;
    private ImageLinkIosBean imageLinkIos;
    private String skipLink;

    public ImageLinkAndroidBean getImageLinkAndroid() {
        return imageLinkAndroid;
    }

    public void setImageLinkAndroid(ImageLinkAndroidBean imageLinkAndroid) {
        this.imageLinkAndroid = imageLinkAndroid;
    }

    public ImageLinkIosBean getImageLinkIos() {
        return imageLinkIos;
    }

    public void setImageLinkIos(ImageLinkIosBean imageLinkIos) {
        this.imageLinkIos = imageLinkIos;
    }

    public String getSkipLink() {
        return skipLink;
    }

    public void setSkipLink(String skipLink) {
        this.skipLink = skipLink;
    }

    /**
     * Each nested class declares its own serialVersionUID, because the id belongs to a single
     * class and is not taken from the outer class or the parent.
     */
    public static class ImageLinkAndroidBean extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 152536L;

        /**
         * Five independent slots named by their suffixes. None falls back to another, so a slot
         * that was never filled returns null.
         */
        private String ad_Android_1080_1800;
        private String ad_Android_1080_1920;
        private String ad_Android_1200_1920;
        private String ad_Android_480_854;
        private String ad_Android_720_1280;

        public String getAd_Android_1080_1800() {
            return ad_Android_1080_1800;
        }

        public void setAd_Android_1080_1800(String ad_Android_1080_1800) {
            this.ad_Android_1080_1800 = ad_Android_1080_1800;
        }

        public String getAd_Android_1080_1920() {
            return ad_Android_1080_1920;
        }

        public void setAd_Android_1080_1920(String ad_Android_1080_1920) {
            this.ad_Android_1080_1920 = ad_Android_1080_1920;
        }

        public String getAd_Android_1200_1920() {
            return ad_Android_1200_1920;
        }

        public void setAd_Android_1200_1920(String ad_Android_1200_1920) {
            this.ad_Android_1200_1920 = ad_Android_1200_1920;
        }

        public String getAd_Android_480_854() {
            return ad_Android_480_854;
        }

        public void setAd_Android_480_854(String ad_Android_480_854) {
            this.ad_Android_480_854 = ad_Android_480_854;
        }

        public String getAd_Android_720_1280() {
            return ad_Android_720_1280;
        }

        public void setAd_Android_720_1280(String ad_Android_720_1280) {
            this.ad_Android_720_1280 = ad_Android_720_1280;
        }
    }

    public static class ImageLinkIosBean extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 463664L;

        /**
         * Four independent slots. As in the Android group, any slot left unset returns null, and
         * the declaration order has no effect on the accessors.
         */
        private String adIos47;
        private String adIos40;
        private String adIos58;
        private String adIos55;

        public String getAdIos40() {
            return adIos40;
        }

        public void setAdIos40(String adIos40) {
            this.adIos40 = adIos40;
        }

        public String getAdIos47() {
            return adIos47;
        }

        public void setAdIos47(String adIos47) {
            this.adIos47 = adIos47;
        }

        public String getAdIos55() {
            return adIos55;
        }

        public void setAdIos55(String adIos55) {
            this.adIos55 = adIos55;
        }

        public String getAdIos58() {
            return adIos58;
        }

        public void setAdIos58(String adIos58) {
            this.adIos58 = adIos58;
        }
    }
}
