/*
 * Static holders shared across the process; DevicePerfScorer clears and refills frequencyLabels on
 * each CPU rating.
 */
package device.perf;

import java.util.ArrayList;

public abstract class ScoreCache {
    public static String cpuModel;
    public static String gpuModel;
    public static final ArrayList frequencyLabels = new ArrayList();
}
