/*
 * Carries badge state: a newsBadge flag and an OrderBadgeBean with three int counters, noPay,
 * noFinish and noEstimate. Every value is a primitive except orderBadge, which is null until
 * setOrderBadge is called.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class RedModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean newsBadge;
    private OrderBadgeBean orderBadge;

    public boolean isNewsBadge() {
        return newsBadge;
    }

    public void setNewsBadge(boolean newsBadge) {
        this.newsBadge = newsBadge;
    }

    public OrderBadgeBean getOrderBadge() {
        return orderBadge;
    }

    public void setOrderBadge(OrderBadgeBean orderBadge) {
        this.orderBadge = orderBadge;
    }

    public static class OrderBadgeBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Unset counters read as 0 and the setters accept any int, negatives included, so a count
         * of 0 cannot tell "none" from "never set".
         */
        private int noPay;
        private int noFinish;
        private int noEstimate;

        public int getNoPay() {
            return noPay;
        }

        public void setNoPay(int noPay) {
            this.noPay = noPay;
        }

        public int getNoFinish() {
            return noFinish;
        }

        public void setNoFinish(int noFinish) {
            this.noFinish = noFinish;
        }

        public int getNoEstimate() {
            return noEstimate;
        }

        public void setNoEstimate(int noEstimate) {
            this.noEstimate = noEstimate;
        }
    }
}
