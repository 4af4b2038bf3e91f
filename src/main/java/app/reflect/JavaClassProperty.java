package app.reflect;

import ob.m_2;
import ob.n_2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlinx.coroutines.DebugStringsKt;


public final class JavaClassProperty extends n_2 {
    // 0: the javaClass property, 1: the classSimpleName property.
    public final int kind;

    /**
     * Kind 0 supplies its name, owner and signature through the overrides below. Kind 1 passes
     * them to the superclass constructor and defers to it.
     */
    public JavaClassProperty() {
        super();
        this.kind = 0;
    }

    @Override
    public final String a() {
        switch (kind) {
            case 0:
                return "javaClass";
            default:
                // Kind 1 returns the value held by the superclass rather than a literal.
                return d;
        }
    }

    @Override
    public final ClassBasedDeclarationContainer e() {
        switch (kind) {
            case 0:
                return new m_2(JvmClassMappingKt.class);
            default:
                return super.e();
        }
    }

    @Override
    public final String f() {
        switch (kind) {
            case 0:
                // The JVM descriptor declares a method taking an Object and returning a Class.
                return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;";
            default:
                return e;
        }
    }

    public JavaClassProperty(Object o) {
        super(o, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
        this.kind = 1;
    }
}
