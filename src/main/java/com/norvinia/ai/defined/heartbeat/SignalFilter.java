/*
 * Turns each input sample into one output, possibly keeping state between calls.
 */
package com.norvinia.ai.defined.heartbeat;

public interface SignalFilter {
    public float filter(float sample);
}
