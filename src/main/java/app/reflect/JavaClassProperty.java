/*
 * Kotlin property-reference objects describing either the javaClass extension (kind 0) or the
 * classSimpleName extension bound to a receiver (kind 1).
 */
package app.reflect;

import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlinx.coroutines.DebugStringsKt;


public final class JavaClassProperty extends PropertyReference1Impl {
    // 0: the javaClass property, 1: the classSimpleName property.
    public final int kind;

    /**
     * The name, signature and arity 1 passed here match the values hard-coded for kind 0 in the
     * overrides.
     */
    public JavaClassProperty() {
        super(JvmClassMappingKt.class, "javaClass", "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;", 1);
        this.kind = 0;
    }

    @Override
    public final String getName() {
        switch (kind) {
            case 0:
                return "javaClass";
            default:
                return super.getName();
        }
    }

    @Override
    public final ClassBasedDeclarationContainer getOwner() {
        switch (kind) {
            case 0:
                // Builds a new PackageReference on each call, naming JvmClassMappingKt with the
                // kotlin-stdlib module.
                return new PackageReference(JvmClassMappingKt.class, "kotlin-stdlib");
            default:
                // For kind 1, the name, owner and signature come from the superclass, which got
                // them from the constructor arguments.
                return (ClassBasedDeclarationContainer) super.getOwner();
        }
    }

    @Override
    public final String getSignature() {
        switch (kind) {
            case 0:
                return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;";
            default:
                return super.getSignature();
        }
    }

    /**
     * The receiver o is bound into the reference, so reading the property needs no further
     * argument.
     */
    public JavaClassProperty(Object o) {
        super(o, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
        this.kind = 1;
    }
}
