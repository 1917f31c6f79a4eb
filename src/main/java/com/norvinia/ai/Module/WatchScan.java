/*
 * Holds a single watch id string with a plain getter and setter.
 */
package com.norvinia.ai.Module;

public class WatchScan {

    private String watchId;

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }
}
