/*
 * A name paired with a property map, compared by value. ofName builds one with an empty map, and
 * createDefault instead returns a FieldBuilder for the name with 2. equals and hashCode both use
 * name and properties, so descriptors with equal names and equal maps act as the same map key.
 * toString prints only the map's values.
 */
package fielddescriptor;

import builder.FieldBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(final String name, final Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldBuilder createDefault(final String name) {
        return new FieldBuilder(name, 2);
    }

    public static FieldDescriptor ofName(final String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;

        FieldDescriptor that = (FieldDescriptor) o;

        // The name is dereferenced here, so a null name throws NullPointerException, as it also
        // does in hashCode.
        if (!name.equals(that.name)) return false;
        return properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // This is the usual 31-multiplier mix of the two field hashes, consistent with equals.
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Only properties.values() are printed, so descriptors that differ only in their keys can
        // print the same text.
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }
}
