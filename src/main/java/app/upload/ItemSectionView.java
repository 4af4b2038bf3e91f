/*
 * Holds an IntegralApi behind a Lazy from ServiceKind.INTEGRAL. It is exposed only through the
 * public field and is built on the first getValue.
 */
package app.upload;

import kotlin.Lazy;

import app.network.ApiRequestExecutor;

import kotlin.LazyKt;

public final class ItemSectionView extends ApiRequestExecutor {
    public final Lazy<api2.IntegralApi> lazy;

    public ItemSectionView() {
        super();
        Lazy<api2.IntegralApi> createFactory;
        createFactory = LazyKt.lazy(ServiceKind.INTEGRAL);
        this.lazy = createFactory;
    }
}
