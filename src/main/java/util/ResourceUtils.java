package util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/** Device facts read from the system files. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The maximum frequency of each CPU core in kHz, as the kernel's cpufreq files give it. Cores
     * whose file is missing or unreadable are left out.
     */
    public static ArrayList<Long> getCpuFrequencies() {
        ArrayList<Long> frequencies = new ArrayList<>();
        int cores = Runtime.getRuntime().availableProcessors();
        for (int i = 0; i < cores; i++) {
            File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (!file.canRead()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = reader.readLine();
                if (line != null) {
                    frequencies.add(Long.parseLong(line.trim()));
                }
            } catch (IOException | NumberFormatException e) {
                // an unreadable core is skipped
            }
        }
        return frequencies;
    }
}
