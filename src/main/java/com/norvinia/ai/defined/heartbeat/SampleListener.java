/*
 * Receives filtered values and timestamps; feed calls setStartTime first.
 */
package com.norvinia.ai.defined.heartbeat;

public interface SampleListener {
    public void onSample(float value, long timestamp);
    public void setStartTime(long timestamp);
}
