/*
 * Concrete binder that adds nothing to the shared task-button binding base.
 */
package app.selririo;

import androidx.viewbinding.ViewBinding;


// 默认实现（空实现）
public final class DefaultTaskButtonBinder extends TaskButtonBinder {
    public DefaultTaskButtonBinder(ViewBinding binding) {
        super(binding);
    }
}
