package app.gift;

import com.app.global.NoDimDialogFragment;

import functions.ValueFactory;
import lambdas.FunctionBase;

/**
 * 创建 NoDimDialogFragment 实例，供延迟初始化使用
 */
public final class GiftRepositoryFactory extends FunctionBase implements ValueFactory {
    /**
     * Shared instance; each create call still returns a new fragment.
     */
    public static final GiftRepositoryFactory instance = new GiftRepositoryFactory(0);

    @Override
    public final Object create() {
        // A new instance on every call, with no reuse.
        return new NoDimDialogFragment();
    }

    public GiftRepositoryFactory(int arity) {
        super(arity);
    }
}
