package builder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import fielddescriptor.FieldDescriptor;

/**
 * Builds a descriptor step by step (kind 2: a FieldDescriptor with the name it was started with
 * and the properties added to it).
 */
public final class FieldBuilder {
    public final String name;
    public final int kind;
    public final Map properties = new HashMap();

    public FieldBuilder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public final FieldDescriptor build() {
        return new FieldDescriptor(this.name, this.properties.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties)));
    }
}
