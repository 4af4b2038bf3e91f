package app.lottie.parse;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    /**
     * Token types 1 and 3 go to PointParsing; type 7 reads two numbers in a row; any other type
     * throws IllegalArgumentException. Both coordinates are multiplied by scale, e.g. 2,3 at scale
     * 2 gives (4,6).
     */
    @Override public final Object parse(JsonReader reader, float scale) throws IOException {
        // Token types count from 1 in the reader's order: BEGIN_ARRAY 1, BEGIN_OBJECT 3, NUMBER 7.
        int type = reader.peek().ordinal() + 1;
        PointF point;
        if (type == 1 || type == 3) {
            // Lottie's own point parser reads the [x, y] and {"x", "y"} forms.
            point = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
        } else {
            if (type != 7) {
                throw new IllegalArgumentException(
                        "Cannot convert json to point. Next token is ".concat(JsonReader.Token.values()[type - 1].name()));
            }
            // Both coordinates are read from consecutive values; anything after them is skipped.
            point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
        }
        return point;
    }
}
