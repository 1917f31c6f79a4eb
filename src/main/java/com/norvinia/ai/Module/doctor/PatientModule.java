/*
 * Holds a doctor's patient list from a response; each nested entry gives a patient id, avatar URL,
 * nickname, three counts and a focus flag.
 */
package com.norvinia.ai.Module.doctor;

import java.util.List;

/**
 * 医生的患者列表
 */
public class PatientModule {
    private List<FutureBean> future;

    public List<FutureBean> getFuture() {
        return future;
    }

    public static class FutureBean {
        private String patientId;
        private String headPortraitUrl;
        private String nickName;
        /**
         * The advisory, video and estimate counts are strings, not numbers, so sorting or summing
         * them needs parsing first; the focus flag is likewise a string compared as text.
         */
        private String advisoryCount;
        private String videoCount;
        private String estimateCount;
        private String focusEnum;

        public String getPatientId() {
            return patientId;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAdvisoryCount() {
            return advisoryCount;
        }

        public String getVideoCount() {
            return videoCount;
        }

        public String getEstimateCount() {
            return estimateCount;
        }

        public String getFocusEnum() {
            return focusEnum;
        }
    }
}
