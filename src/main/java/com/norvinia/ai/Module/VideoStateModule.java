/*
 * Adds queue id, reservation id and waiting time, all plain strings, on top of ViewPos, each
 * exposed through a getter and setter that store the value as given.
 */
package com.norvinia.ai.Module;

import com.norvinia.ai.base.basic.ViewPos;

public class VideoStateModule extends ViewPos {

    /**
     * Only matters if the class is serializable through ViewPos; then changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 948175L;

    private String queueId;
    private String reservationId;
    /**
     * A string with no unit or format enforced here.
     */
    private String waitingTime;

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }


}
