/*
 * Reads a JSON object from a BufferedReader and keeps one number, nextRequestWaitMillis, in an
 * immutable value with value-based equals and hashCode. parse scans the top-level fields, skipping
 * the others, and accepts the number either bare or as a quoted string.
 */
package app.network2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    // Returns as soon as the field is found; the rest of the object is not read.
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // A quoted value such as "1500" becomes 1500 through Long.parseLong, which
                    // throws NumberFormatException for text that is not a number.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached when the object closes without the field, including for an empty object.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LogResponse) && this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int the way Long.hashCode does, then XORs it with 1000003. For a
        // value of 5 the fold gives 5, and 5 ^ 1000003 is 1000006.
        long value = this.nextRequestWaitMillis;
        return (((int) (value >>> 32)) ^ ((int) value)) ^ 1000003;
    }

    @Override
    public final String toString() {
        return text.StringUtils.appendAndBuild(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
