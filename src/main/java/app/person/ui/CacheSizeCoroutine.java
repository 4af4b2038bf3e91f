/*
 * Adds up the sizes of all paths in FileRegistry.files and formats the total as a whole number of
 * KB, MB or GB. invoke builds a fresh instance through create and runs invokeSuspend at once. That
 * call never suspends and returns the string.
 */
package app.person.ui;

import kotlin.ResultKt;
import java.io.File;
import java.util.Iterator;

import flow.FileRegistry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** 缓存大小统计协程块 */
public final class CacheSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheSizeCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator<String> it = FileRegistry.files.iterator();
        long j = 0;
        while (it.hasNext()) {
            j += FileRegistry.size(new File(it.next()));
        }
        // Totals up to 1,048,576 bytes are shown in KB using truncating division, so 0 bytes gives
        // "0KB". A total of 3,500,000 bytes skips this branch and divides to 3417 and then 3,
        // giving "3MB".
        if (j <= 1048576) {
            return (j / 1024) + "KB";
        }
        if (j <= 1073741824L) {
            return ((j / 1024) / 1024) + "MB";
        }
        return (((j / 1024) / 1024) / 1024) + "GB";
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CacheSizeCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheSizeCoroutine(2, continuation);
    }
}
