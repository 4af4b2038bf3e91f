/*
 * Holds the reader option set for matching the five listed property names.
 */
package app.lottie.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys {
    public static final JsonReader.Options propertyNames = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
