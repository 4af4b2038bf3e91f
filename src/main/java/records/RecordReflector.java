package records;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads Java records by reflection: whether a class is one, its component names, its canonical
 * constructor and the accessor of a component field.
 */
public abstract class RecordReflector {
    public abstract boolean isRecord(Class type);

    public abstract String[] getComponentNames(Class type);

    public abstract Constructor getCanonicalConstructor(Class type);

    public abstract Method getRecordAccessor(Class type, Field field);
}
