package app.lottie.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one animation value, such as a point, from the reader, scaled by scale. */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
