/*
 * Holds a set of readings and settings as strings, a list of bare strings in carouselImageList,
 * and a list of full ImageLinkListBean entries. The holder itself does not implement Serializable,
 * while the nested ImageLinkListBean does. An entry can therefore go through Java serialization on
 * its own, but writing the whole holder that way would fail. Values go in through setters and come
 * out through getters with no checks, conversion or defaults.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class HomeModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every reading is a string rather than a number, so a reading that was never set is null, and
     * formatting or parsing is left to callers.
     */
    private String bloodPressureValue;
    private String heartRateValue;
    private String judgeWatch;
    private String number;
    private String passometerValue;
    private String serviceTel;
    private String sleepValue;
    /**
     * Two separate lists: imageLinkList holds full entries and carouselImageList holds bare
     * strings. Neither is derived from the other, and setting one leaves the other as it was.
     */
    private List<ImageLinkListBean> imageLinkList;
    private List<String> carouselImageList;

    /**
     * Declared apart from the other fields but handled the same way, so it stays null until
     * setWatchAdvise runs.
     */
    private String watchAdvise;

    public String getWatchAdvise() {
        return watchAdvise;
    }

    public void setWatchAdvise(String watchAdvise) {
        this.watchAdvise = watchAdvise;
    }

    public String getBloodPressureValue() {
        return bloodPressureValue;
    }

    public void setBloodPressureValue(String bloodPressureValue) {
        this.bloodPressureValue = bloodPressureValue;
    }

    public String getHeartRateValue() {
        return heartRateValue;
    }

    public void setHeartRateValue(String heartRateValue) {
        this.heartRateValue = heartRateValue;
    }

    public String getJudgeWatch() {
        return judgeWatch;
    }

    public void setJudgeWatch(String judgeWatch) {
        this.judgeWatch = judgeWatch;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPassometerValue() {
        return passometerValue;
    }

    public void setPassometerValue(String passometerValue) {
        this.passometerValue = passometerValue;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getSleepValue() {
        return sleepValue;
    }

    public void setSleepValue(String sleepValue) {
        this.sleepValue = sleepValue;
    }

    public List<String> getCarouselImageList() {
        return carouselImageList;
    }

    public void setCarouselImageList(List<String> carouselImageList) {
        this.carouselImageList = carouselImageList;
    }

    /**
     * Returns the stored list itself, so callers that sort or filter it in place change what later
     * getImageLinkList calls return.
     */
    public List<ImageLinkListBean> getImageLinkList() {
        return imageLinkList;
    }

    public void setImageLinkList(List<ImageLinkListBean> imageLinkList) {
        this.imageLinkList = imageLinkList;
    }

    /**
     * Java serialization writes only instance fields, so the static changeQuickRedirect is never
     * written out. With no declared serialVersionUID, the runtime derives the id from the class
     * shape. Adding, removing or retyping a field therefore makes copies written earlier fail to
     * read back.
     */
    public static class ImageLinkListBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String createdStamp;
        private String createdTxStamp;
        private String imageLink;
        private String imageLinkId;
        private String imagelinkTypeEnum;
        private String lastUpdatedStamp;
        private String lastUpdatedTxStamp;
        private String name;
        private String remark;
        /**
         * seqNum is a string, so if entries are sorted by it as text, "10" comes before "2"; parse
         * it first for numeric order.
         */
        private String seqNum;
        /**
         * skipImage and skipLink are stored independently, so either can be null while the other
         * is set.
         */
        private String skipImage;
        private String skipLink;

        public String getCreatedStamp() {
            return createdStamp;
        }

        public void setCreatedStamp(String createdStamp) {
            this.createdStamp = createdStamp;
        }

        public String getCreatedTxStamp() {
            return createdTxStamp;
        }

        public void setCreatedTxStamp(String createdTxStamp) {
            this.createdTxStamp = createdTxStamp;
        }

        public String getImageLink() {
            return imageLink;
        }

        public void setImageLink(String imageLink) {
            this.imageLink = imageLink;
        }

        public String getImageLinkId() {
            return imageLinkId;
        }

        public void setImageLinkId(String imageLinkId) {
            this.imageLinkId = imageLinkId;
        }

        public String getImagelinkTypeEnum() {
            return imagelinkTypeEnum;
        }

        public void setImagelinkTypeEnum(String imagelinkTypeEnum) {
            this.imagelinkTypeEnum = imagelinkTypeEnum;
        }

        public String getLastUpdatedStamp() {
            return lastUpdatedStamp;
        }

        public void setLastUpdatedStamp(String lastUpdatedStamp) {
            this.lastUpdatedStamp = lastUpdatedStamp;
        }

        public String getLastUpdatedTxStamp() {
            return lastUpdatedTxStamp;
        }

        public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
            this.lastUpdatedTxStamp = lastUpdatedTxStamp;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSeqNum() {
            return seqNum;
        }

        public void setSeqNum(String seqNum) {
            this.seqNum = seqNum;
        }

        public String getSkipImage() {
            return skipImage;
        }

        public void setSkipImage(String skipImage) {
            this.skipImage = skipImage;
        }

        public String getSkipLink() {
            return skipLink;
        }

        public void setSkipLink(String skipLink) {
            this.skipLink = skipLink;
        }
    }
}
