/*
 * Holds one sleep record as text fields: identifiers, a start time, sleep, deep and no-sleep
 * durations, a resume value, and creation and update stamps. Each accessor only reads or writes
 * its own field, with no parsing, defaults or checks, so any field never set returns null.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class SleepModule  {
    /**
     * Static ChangeQuickRedirect from the Robust library; one slot for the whole class, null until
     * assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both id and sleepId are kept, and nothing here ties one to the other, so callers must use
     * whichever their lookup expects.
     */
    private String id;
    private String sleepTime;
    private String deepTime;
    private String sleepId;
    private String createdStamp;
    private String createdTxStamp;
    private String lastUpdatedStamp;
    private String lastUpdatedTxStamp;
    /**
     * Durations are plain strings, so nothing checks that, for instance, deepTime plus noSleepTime
     * fits within sleepTime.
     */
    private String noSleepTime;
    private String startTime;
    private String resume;

    public String getLastUpdatedStamp() {
        return lastUpdatedStamp;
    }

    public void setLastUpdatedStamp(String lastUpdatedStamp) {
        this.lastUpdatedStamp = lastUpdatedStamp;
    }

    public String getNoSleepTime() {
        return noSleepTime;
    }

    public void setNoSleepTime(String noSleepTime) {
        this.noSleepTime = noSleepTime;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getCreatedTxStamp() {
        return createdTxStamp;
    }

    public void setCreatedTxStamp(String createdTxStamp) {
        this.createdTxStamp = createdTxStamp;
    }

    public String getCreatedStamp() {
        return createdStamp;
    }

    public void setCreatedStamp(String createdStamp) {
        this.createdStamp = createdStamp;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public String getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(String deepTime) {
        this.deepTime = deepTime;
    }

    public String getSleepId() {
        return sleepId;
    }

    public void setSleepId(String sleepId) {
        this.sleepId = sleepId;
    }

    public String getLastUpdatedTxStamp() {
        return lastUpdatedTxStamp;
    }

    public void setLastUpdatedTxStamp(String lastUpdatedTxStamp) {
        this.lastUpdatedTxStamp = lastUpdatedTxStamp;
    }
}
