/*
 * Holds a list of queue entries as public fields with no accessors, so callers read and write them
 * directly, and every value, including interruptNum, is a string that starts as null.
 */
package com.norvinia.ai.bean;

import java.util.List;

public class PleaseVedioModule {

    public List<QueueListBean> queueList;
    public static class QueueListBean {
        public String rongId;
        public String interruptNum;
        public String headPortraitUrl;
        public String whetherMember;//是否是会员
        public String reservationId;
        public String orderId;
        public String nickName;
        public String createdStamp;
        public String reserStatusEnum;
        public String IsVideo;//视频通话还是语音通话
        public String queueId;
        public String partyId;
        public String doctorId;
    }
}
