package app.person.ui;

import java.io.File;
import java.util.Iterator;

import flow.FileRegistry;
import lifecycle.LifecycleScopes;

/** 缓存大小统计协程块 */
public final class CacheSizeCoroutine extends gb.i_2 implements nb.p_2 {
    public CacheSizeCoroutine(int i, eb.f_2 continuation) {
        super(i, continuation);
    }

    /**
     * Sums the sizes of all registered files and formats the total with truncating division. For
     * example, 524288 bytes gives "512KB", and 1572864 gives "1MB". An empty registry gives "0KB".
     */
    @Override
    public final Object q(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        T6.b_2.o(obj);
        Iterator<String> it = FileRegistry.files.iterator();
        long j = 0;
        while (it.hasNext()) {
            j += FileRegistry.size(new File(it.next()));
        }
        // 1048576 bytes is exactly 1 MB, so that value still reports as "1024KB".
        if (j <= 1048576) {
            return (j / 1024) + "KB";
        }
        if (j <= LifecycleScopes.limit) {
            return ((j / 1024) / 1024) + "MB";
        }
        return (((j / 1024) / 1024) / 1024) + "GB";
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        return ((CacheSizeCoroutine) n(coroutineScope, (eb.f_2) continuation)).q(bb.o_2.a);
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        return new CacheSizeCoroutine(2, continuation);
    }
}
