package app.errors;

import java.io.IOException;

/**
 * A request that failed on the network path for a known reason. The request executor turns it
 * into error code -4000 with "Network anomaly(reason,detail)".
 */
public class NetworkAnomalyException extends IOException {
    public final String reason;
    public final String detail;

    public NetworkAnomalyException(String reason, String detail) {
        super(reason + "," + detail);
        this.reason = reason;
        this.detail = detail;
    }
}
