/*
 * Deletes every file listed in FileRegistry.files by calling FileRegistry.delete on each one.
 * invoke creates a new instance and runs invokeSuspend directly. It discards that result and
 * returns Unit.
 */
package app.person.ui;

import kotlin.ResultKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import flow.FileRegistry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** 清空缓存协程块
 * 执行文件删除操作 */
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClearCacheCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loop walks a copy of the registry. If delete removes entries from
        // FileRegistry.files, the loop is not disturbed by changes to the collection it is
        // iterating.
        Iterator<String> it = new ArrayList(FileRegistry.files).iterator();
        while (it.hasNext()) {
            File file = new File(it.next());
            FileRegistry.delete(file);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearCacheCoroutine coroutine = (ClearCacheCoroutine) create(coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheCoroutine(2, continuation);
    }
}
