package app.person.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import flow.FileRegistry;

/** 清空缓存协程块
 * 执行文件删除操作 */
public final class ClearCacheCoroutine extends gb.i_2 implements nb.p_2 {
    public ClearCacheCoroutine(int i, eb.f_2 continuation) {
        super(i, continuation);
    }

    /**
     * Deletes every path registered in FileRegistry.files.
     */
    @Override
    public final Object q(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        T6.b_2.o(obj);
        // The loop walks a copy of the list, so changes to FileRegistry.files during deletion
        // cannot break the iteration.
        Iterator<String> it = new ArrayList(FileRegistry.files).iterator();
        while (it.hasNext()) {
            File file = new File(it.next());
            FileRegistry.delete(file);
        }
        return bb.o_2.a;
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        ClearCacheCoroutine coroutine = (ClearCacheCoroutine) n(coroutineScope, (eb.f_2) continuation);
        coroutine.q(bb.o_2.a);
        return bb.o_2.a;
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        return new ClearCacheCoroutine(2, continuation);
    }
}
