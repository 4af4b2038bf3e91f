/*
 * Contract for turning CPU and GPU descriptions into numeric scores.
 */
package device.perf;

public interface PerfScorer {
    double getCpuScore(String cpuInfo);

    double getGpuScore(String glRenderer);
}
