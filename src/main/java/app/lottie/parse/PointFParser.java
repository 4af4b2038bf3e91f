package app.lottie.parse;

import android.graphics.PointF;

import json.JsonParseException;
import json.JsonReader2;

import names.JsonTokenNames;

public final class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    /**
     * Token types 1 and 3 go to PointParsing; type 7 reads two numbers in a row; any other type
     * throws IllegalArgumentException. Both coordinates are multiplied by scale, e.g. 2,3 at scale
     * 2 gives (4,6).
     */
    @Override public final Object parse(JsonReader2 reader, float scale) throws JsonParseException {
        int type = reader.peek();
        PointF point;
        if (type == 1 || type == 3) {
            point = PointParsing.parse(reader, scale);
        } else {
            if (type != 7) {
                throw new IllegalArgumentException(
                        "Cannot convert json to point. Next token is ".concat(JsonTokenNames.tokenName(type)));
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
