/*
 * A single shared no-argument function that returns a new NoDimDialogFragment each time it is
 * invoked. CoinExchangeFragment passes instance to DrawableUtils.createFactory to build its
 * repository Lazy.
 */
package app.gift;

import com.app.global.NoDimDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建 NoDimDialogFragment 实例，供延迟初始化使用
 */
public final class GiftRepositoryFactory extends Lambda implements Function0 {
    public static final GiftRepositoryFactory instance = new GiftRepositoryFactory(0);

    @Override
    public final Object invoke() {
        return new NoDimDialogFragment();
    }

    public GiftRepositoryFactory(int arity) {
        super(arity);
    }
}
