/*
 * Holds a waiting video's order status, start time, consumption flag and a nested party record
 * whose PartyInfoBean carries a nickname and phone number. All values are strings stored as given.
 * partyInfo stays null until set, so code reading the nested bean must check for null first.
 */
package com.norvinia.ai.Module;

public class WaitingVideoModule {

    private String orderStatus;
    private String viedoStartTime;
    private PartyInfoBean partyInfo;
    /**
     * Kept as a string rather than a boolean, so callers compare the text themselves.
     */
    private String isConsumption;

    public String getViedoStartTime() {
        return viedoStartTime;
    }

    public void setViedoStartTime(String viedoStartTime) {
        this.viedoStartTime = viedoStartTime;
    }

    public PartyInfoBean getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(PartyInfoBean partyInfo) {
        this.partyInfo = partyInfo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


    public String getIsConsumption() {
        return isConsumption;
    }

    public void setIsConsumption(String isConsumption) {
        this.isConsumption = isConsumption;
    }

    /**
     * Static, so instances can be created without an enclosing WaitingVideoModule.
     */
    public static class PartyInfoBean {
        private String nickName;
        private String cellPhone;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }
    }
}
