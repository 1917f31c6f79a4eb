/*
 * Holds one reservation id typed as Object, so readers must cast it.
 */
package com.norvinia.ai.Module;

public class WaitingQueueModule {

    private Object reservationId;

    public Object getReservationId() {
        return reservationId;
    }

    public void setReservationId(Object reservationId) {
        this.reservationId = reservationId;
    }
}
