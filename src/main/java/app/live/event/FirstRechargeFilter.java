/*
 * Predicate over event item models that returns Boolean true when the model carries a
 * first-recharge product. One shared instance is kept in a static field.
 */
package app.live.event;

import com.cb.httpworker.bean.LiveRoomEventItemModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FirstRechargeFilter extends Lambda implements Function1 {
    public static final FirstRechargeFilter firstRechargeFilter = new FirstRechargeFilter(1);

    public FirstRechargeFilter(int id) {
        super(id);
    }

    @Override
    public final Object invoke(Object model) {
        return Boolean.valueOf(((LiveRoomEventItemModel) model).getFirstRechargeProduct() != null);
    }
}
