package app.session;

import device.perf.DevicePerfScorer;
import device.perf.PerfScorer;

/**
 * Device scorer for Qualcomm GPUs (kind 25, the only kind the app makes). The GPU score follows the
 * Adreno model in the GL renderer string, e.g. "Adreno (TM) 640"; the CPU score is the common one.
 */
public final class UserSession implements PerfScorer {
    public final int kind;

    public UserSession(int kind) {
        this.kind = kind;
    }

    @Override
    public final double getCpuScore(String cpuInfo) {
        return new DevicePerfScorer().getCpuScore(cpuInfo);
    }

    /**
     * 7xx and up 90, 6xx 75 to 89 by model, 5xx 65 to 74, older ones 55; a renderer without an
     * Adreno model number gets 65.
     */
    @Override
    public final double getGpuScore(String glRenderer) {
        int model = adrenoModel(glRenderer);
        if (model < 0) {
            return 65.0d;
        }
        if (model >= 700) {
            return 90.0d;
        }
        if (model >= 600) {
            return 75.0d + (model - 600) * 14.0d / 99.0d;
        }
        if (model >= 500) {
            return 65.0d + (model - 500) * 9.0d / 99.0d;
        }
        return 55.0d;
    }

    private static int adrenoModel(String glRenderer) {
        if (glRenderer == null) {
            return -1;
        }
        int at = glRenderer.indexOf("Adreno");
        if (at < 0) {
            return -1;
        }
        int i = at + 6;
        while (i < glRenderer.length() && !Character.isDigit(glRenderer.charAt(i))) {
            i++;
        }
        int start = i;
        while (i < glRenderer.length() && Character.isDigit(glRenderer.charAt(i))) {
            i++;
        }
        return start == i ? -1 : Integer.parseInt(glRenderer.substring(start, Math.min(i, start + 4)));
    }
}
