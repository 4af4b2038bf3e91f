/*
 * Supplies zero-argument Kotlin factories selected by $id. SkinLifecycleCallbacks uses
 * cacheFactory to create its shared static instance lazily. Each invoke builds a new object, so
 * any caching comes from the Lazy that wraps it.
 */
package com.app.global;

import android.util.SparseArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Id 0 creates a SkinLifecycleCallbacks, any other id an empty SparseArray.
public final class ObjectFactory extends Lambda<Object> implements Function0<Object> {
    public static final ObjectFactory cacheFactory = new ObjectFactory(0);
    public static final ObjectFactory sparseFactory = new ObjectFactory(1);
    public final int $id;

    public ObjectFactory(int i) {
        super(0);
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return new SkinLifecycleCallbacks();
            default:
                return new SparseArray();
        }
    }
}
