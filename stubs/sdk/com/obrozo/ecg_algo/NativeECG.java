// Stand-in for the ECG SDK's native algorithm (com.obrozo.ecg_algo.NativeECG over libObroZoECG.so),
// which is not here: the same calls, worked out in Java on the samples they are given. A moving
// average (one mains period when the powerline filter is on) smooths the raw signal; a beat is a
// rise above half of the recent peak, at least 250 ms after the last; the rates, HRV (SDNN), AFib
// (irregular successive intervals), mood, heart age and stress follow from the R-R intervals.
package com.obrozo.ecg_algo;

import java.util.ArrayList;
import java.util.List;

public class NativeECG {
    public static int libraryLoadFailed = 0;
    public static int loadLibraryException = 0;

    private static int sampleRate = 512;
    private static int filterFlag = 0;
    private static int powerline = 50;
    private static int[] window = new int[1];
    private static long windowSum;
    private static int sampleCount;
    private static int smoothed;
    private static float baseline;
    private static float peak;
    private static float noise;
    private static boolean above;
    private static boolean newBeat;
    private static int lastBeat = -1;
    private static final List<Integer> rr = new ArrayList<>();
    private static int rrCount;
    private static int qualitySum;
    private static int qualityCount;
    private static int[] profile = new int[128];

    public static void nskECGSetFilterFlag(int flag) {
        filterFlag = flag;
    }

    public static void nskECGSetPowerlineFreg(int frequency) {
        powerline = frequency;
    }

    public static void nskECGSetRawSampleRate(int rate) {
        sampleRate = rate;
    }

    public static String nskECGGetAlgoVersion() {
        return "java-1";
    }

    public static void nskECGInit() {
        int span = filterFlag == 2 ? sampleRate / powerline : Math.max(1, sampleRate / 40);
        window = new int[Math.max(1, span)];
        windowSum = 0;
        sampleCount = 0;
        baseline = 0;
        peak = 0;
        noise = 0;
        above = false;
        newBeat = false;
        lastBeat = -1;
        rr.clear();
        rrCount = 0;
        qualitySum = 0;
        qualityCount = 0;
    }

    public static void nskECGUpdate(int raw) {
        int slot = sampleCount % window.length;
        windowSum += raw - window[slot];
        window[slot] = raw;
        sampleCount++;
        int previous = smoothed;
        smoothed = (int) (windowSum / Math.min(sampleCount, window.length));
        baseline += (smoothed - baseline) / sampleRate;
        float x = smoothed - baseline;
        peak = Math.max(peak * (1 - 1f / (2 * sampleRate)), Math.abs(x));
        noise += (Math.abs(smoothed - previous) - noise) / sampleRate;
        newBeat = false;
        boolean rising = x > peak / 2 && peak > 0;
        if (rising && !above && (lastBeat < 0 || sampleCount - lastBeat > sampleRate / 4)) {
            if (lastBeat >= 0) {
                rr.add((sampleCount - lastBeat) * 1000 / sampleRate);
                if (rr.size() > 64) {
                    rr.remove(0);
                }
                rrCount++;
            }
            lastBeat = sampleCount;
            newBeat = true;
        }
        above = rising;
    }

    public static int nskECGGetSampleCount() {
        return sampleCount;
    }

    public static int nskECGGetSmoothedRaw() {
        return smoothed;
    }

    public static int nskECGIsNewBeat() {
        return newBeat ? 1 : 0;
    }

    public static int nskECGGetRRint() {
        return rr.isEmpty() ? 0 : rr.get(rr.size() - 1);
    }

    public static int nskECGGetRRintCount() {
        return rrCount;
    }

    public static int nskECGComputeHeartRateNow() {
        int last = nskECGGetRRint();
        return last == 0 ? 0 : 60000 / last;
    }

    public static int nskECGGetHRRobust() {
        List<Integer> recent = new ArrayList<>(rr.subList(Math.max(0, rr.size() - 8), rr.size()));
        if (recent.isEmpty()) {
            return 0;
        }
        java.util.Collections.sort(recent);
        return 60000 / recent.get(recent.size() / 2);
    }

    public static int nskECGGetSignalQuality() {
        int quality = peak == 0 ? 0 : (int) Math.max(0, Math.min(100, 100 * (1 - 4 * noise / peak)));
        qualitySum += quality;
        qualityCount++;
        return quality;
    }

    public static int nskECGGetOverallSignalQuality() {
        return qualityCount == 0 ? 0 : qualitySum / qualityCount;
    }

    /** -1 until 30 intervals are known; then 1 when successive intervals differ by over a tenth on average. */
    public static int nskECGAfibDetect(int rrInterval) {
        if (rr.size() < 30) {
            return -1;
        }
        double change = 0;
        for (int i = 1; i < rr.size(); i++) {
            change += Math.abs(rr.get(i) - rr.get(i - 1));
        }
        return change / (rr.size() - 1) > 0.1 * mean() ? 1 : 0;
    }

    public static int nskECGComputeHRVNow() {
        double mean = mean();
        double sum = 0;
        for (int interval : rr) {
            sum += (interval - mean) * (interval - mean);
        }
        return rr.isEmpty() ? 0 : (int) Math.round(Math.sqrt(sum / rr.size()));
    }

    /** 1 to 100, higher when the heart rate varies more (relaxed). */
    public static int nskECGComputeMoodNow() {
        return Math.max(1, Math.min(100, nskECGComputeHRVNow() * 2));
    }

    /** The age moved by how far the HRV stands from 50 ms; the profile keeps the HRV's running mean. */
    public static int nskECGComputeHeartAge(int age, int[] profileData) {
        remember(profileData);
        return Math.max(10, Math.min(100, age + (50 - nskECGComputeHRVNow()) / 2));
    }

    /** 0 to 100, higher when the HRV falls below the person's usual HRV (or 50 ms before there is one). */
    public static int nskECGComputeStress(int type, int gender, int age, int height, int weight, int[] profileData) {
        int usual = profileData[0] > 0 ? profileData[1] : 50;
        remember(profileData);
        return Math.max(0, Math.min(100, 50 + usual - nskECGComputeHRVNow()));
    }

    public static int[] nskECGGetUpdatedProfileData() {
        return profile.clone();
    }

    private static void remember(int[] profileData) {
        profile = profileData.clone();
        profile[1] = (profile[1] * profile[0] + nskECGComputeHRVNow()) / (profile[0] + 1);
        profile[0]++;
    }

    private static double mean() {
        double sum = 0;
        for (int interval : rr) {
            sum += interval;
        }
        return rr.isEmpty() ? 0 : sum / rr.size();
    }
}
