package com.norvinia.ai.defined.heartbeat;

/**
 * Removes slow drift by subtracting a moving average, then runs a 32-tap FIR over the last 32
 * residuals. It keeps state, so each instance should see one ordered stream.
 */
public class AdaptiveFilter implements SignalFilter {

    /**
     * FIR filter coefficients
     */
    float[] coefficients;

    /**
     * Must equal coefficients.length, because the history ring and the taps both wrap by this
     * value.
     */
    int order = 32;
    private float smoothed;

    private boolean initialized;

    private int index;

    private float[] history;

    public AdaptiveFilter() {
        // init coefficients
        coefficients = new float[]{
            0.004823f, -0.007923f,
            0.000878f, 0.013837f, -0.019279f,
            0.001859f, 0.026757f, -0.034345f,
            0.002673f, 0.044334f, -0.05563f,
            0.00313f, 0.080969f, -0.114953f,
            0.003291f, 0.550358f, 0.550358f,
            0.003291f, -0.114953f,
            0.080969f, 0.00313f, -0.05563f,
            0.044334f, 0.002673f, -0.034345f,
            0.026757f,
            0.001859f, -0.019279f, 0.013837f,
            0.000878f, -0.007923f, 0.004823f
    };

        initialized = false;

        index = 0;

        history = new float[order];

        for (int i = 0; i < order; i++) {
            history[i] = 0;
        }
    }

    /**
     * Runs an input sample through the filter
     *
     * @param in the plain input signal
     * @return The input signal minus low frequencies (including DC)
     */
    @Override
    public float filter(float in) {
        // The first sample seeds the average, so the output does not start with a jump from 0.
        if (!initialized) {
            smoothed = in;
            initialized = true;
        }

        // We keep a time weighted moving average over the signal
        smoothed += (in - smoothed) / 32f;
        float s = smoothed;

        // We detract the moving average of the recorded signal
        history[index % order] = in - s;

        // convolve the filter coefficients with the history
        float convoluted = 0f;
        int j;

        // Each of the 32 ring slots is read exactly once per call.
        for (int i = 0; i < order; i++) {
            j = (index + i) % order;

            convoluted += coefficients[i] * history[j];
        }

        // Wrapping keeps index in 0..31, so it cannot overflow however many samples pass through.
        index = (index + 1) % order;

        return convoluted;
    }
}
