package device.perf;

/**
 * Device scorer for ARM Mali GPUs. The GPU score follows the Mali generation in the GL renderer
 * string: G7x and up 85, G5x 75, G3x and older G models 65, the older T and 400/450 models 55;
 * a renderer without a Mali model gets 65. The CPU score is the common one.
 */
public final class ArmPerfDevicePerfScorer implements PerfScorer {
    @Override
    public final double getCpuScore(String cpuInfo) {
        return new DevicePerfScorer().getCpuScore(cpuInfo);
    }

    @Override
    public final double getGpuScore(String glRenderer) {
        if (glRenderer == null) {
            return 65.0d;
        }
        int at = glRenderer.indexOf("Mali-");
        if (at < 0 || at + 5 >= glRenderer.length()) {
            return 65.0d;
        }
        char series = glRenderer.charAt(at + 5);
        int i = at + 6;
        int start = i;
        while (i < glRenderer.length() && Character.isDigit(glRenderer.charAt(i))) {
            i++;
        }
        if (series != 'G') {
            return 55.0d;
        }
        int model = start == i ? 0 : Integer.parseInt(glRenderer.substring(start, Math.min(i, start + 3)));
        if (model >= 70) {
            return 85.0d;
        }
        return model >= 50 ? 75.0d : 65.0d;
    }
}
