// Stand-in for Agora RTC's texture helper (native code, a GL thread of its own): runs each task
// on the calling thread and hands back its result.
package io.agora.base;

import java.util.concurrent.Callable;

public class TextureBufferHelper {
    public <V> V invoke(Callable<V> callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
