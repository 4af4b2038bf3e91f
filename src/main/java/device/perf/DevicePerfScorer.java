/*
 * Rates a device for PerfScorer: the CPU from core count and top frequency, the GPU from its
 * renderer name. The public entry points catch any exception and fall back to 65. As a side
 * effect, each CPU rating rebuilds ScoreCache.frequencyLabels.
 */
package device.perf;

import app.events.SdkUtils;

import util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class DevicePerfScorer implements PerfScorer {
    public static final String[] LOW_END_RENDERERS = {"PowerVR Rogue GE"};

    public final double getCpuFrequencyScore(String cpuInfo) {
        double cpuGHz;
        double score;
        double base;

        int cpuCores = Runtime.getRuntime().availableProcessors();
        ArrayList frequencies = ResourceUtils.getCpuFrequencies();
        Collections.sort(frequencies);
        // Descending order puts the highest frequency at index 0.
        Collections.reverse(frequencies);
        ScoreCache.frequencyLabels.clear();
        for (int i = 0; i < frequencies.size(); i++) {
            // Integer division by 1000 and float division by 1000 turn 2400000 into "2.4GHz"; the
            // labels are rebuilt before the early returns, so they update on every call.
            ScoreCache.frequencyLabels.add(((Long) frequencies.get(i)).longValue() / 1000 / 1000.0f + "GHz");
        }
        // Four or fewer cores, no frequencies, or a top speed under 2.2 GHz all give the flat 65.
        if (cpuCores <= 4) {
            return 65.0d;
        }
        if (frequencies.isEmpty() || (cpuGHz = ((Long) frequencies.get(0)).longValue() / 1000 / 1000.0f) < 2.2d) {
            return 65.0d;
        }
        // Bands are tested as up to 2.4, up to 2.8, from 3.2, and otherwise above 2.8 and below
        // 3.2; each band subtracts an interpolated amount from its base.
        if (cpuGHz <= 2.4d) {
            score = SdkUtils.interpolate(cpuGHz, 2.4d, 5.0d, 0.2d);
            base = 70.0d;
        } else if (cpuGHz <= 2.8d) {
            score = SdkUtils.interpolate(cpuGHz, 2.8d, 5.0d, 0.4d);
            base = 75.0d;
        } else if (cpuGHz >= 3.2d) {
            // Five points per 0.2 GHz above 3.2, with no cap: 3.4 GHz gives 95.
            return (cpuGHz - 3.2d) / 0.2d + 90.0d;
        } else {
            score = SdkUtils.interpolate(cpuGHz, 3.2d, 10.0d, 0.4d);
            base = 85.0d;
        }
        return base - score;
    }

    @Override
    public final double getCpuScore(String cpuInfo) {
        double score = 65.0d;
        try {
            score = getCpuFrequencyScore(cpuInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return score;
    }

    @Override
    public final double getGpuScore(String glRenderer) {
        double gpu = 65.0d;
        try {
            gpu = getRendererScore(glRenderer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gpu;
    }

    public final double getRendererScore(String glRenderer) {
        // A renderer name starting with the first LOW_END_RENDERERS entry scores 55. A null name
        // throws NullPointerException, which getGpuScore turns into 65.
        if (glRenderer.startsWith(LOW_END_RENDERERS[0])) {
            return 55.0d;
        }
        return 65.0d;
    }
}
