package app.selririo;

import v1.a_2;

// 默认实现（空实现）
public final class DefaultTaskButtonBinder extends TaskButtonBinder {
    /**
     * Relies on the base bind, so none of the row's views are ever filled.
     */
    public DefaultTaskButtonBinder(a_2 binding) {
        super(binding);
    }
}
