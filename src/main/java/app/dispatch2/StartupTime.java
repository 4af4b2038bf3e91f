/*
 * Immutable value holding one moment read from three clocks, with equality, hashing and text built
 * from all three fields. The constructor takes epoch, elapsed and uptime in that order, which
 * differs from the field order, so callers must match the parameter order.
 */
package app.dispatch2;

import text.StringUtils;

public final class StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object desc) {
        if (desc == this) {
            return true;
        }
        if (!(desc instanceof StartupTime)) {
            return false;
        }
        StartupTime startupTime = (StartupTime) desc;
        return this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        // Each long is folded to an int by xoring its halves and mixed with the multiplier
        // 1000003; equal objects hash alike because the same three fields drive equals.
        int hash = (((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003;
        long uptime = this.uptimeMillis;
        return ((int) (uptime ^ (uptime >>> 32))) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=").append(this.elapsedRealtime)
                .append(", uptimeMillis=");
        // StringUtils.appendAndBuild receives the last value and the closing brace to finish the
        // text.
        return StringUtils.appendAndBuild(builder, this.uptimeMillis, "}");
    }
}
