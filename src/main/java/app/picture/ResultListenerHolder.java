/*
 * Wraps a key-value result callback listener in a final field so it travels as one object. It adds
 * no behaviour of its own.
 */
package app.picture;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public final class ResultListenerHolder {

    public final OnKeyValueResultCallbackListener listener;


    public ResultListenerHolder(OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }
}
