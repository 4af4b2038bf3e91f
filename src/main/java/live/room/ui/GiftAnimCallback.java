/*
 * Routes incoming gift and game animation items to the gift animation controller, choosing between
 * the plain dispatch path and the win-effect path. The kind set at construction decides how the
 * argument is cast and where its win type is read from. Null items are ignored in every kind.
 */
package live.room.ui;

import com.cb.httpworker.response.product.LuckyGiftResult;
import com.sysaro.live.model.GameAnimItemModel;
import com.sysaro.live.model.GiftAnimItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// kind 0: gift animations are played directly
// kind 1: lucky gifts with a win type of 5 or more get the win effect
// other kinds: game animations, routed by win type the same way
public final class GiftAnimCallback extends Lambda implements Function1 {
    public final int kind;
    public final GiftAnimController queue;

    public GiftAnimCallback(GiftAnimController queue2, int kind2) { super(1); kind = kind2; queue = queue2; }

    /**
     * Kind 0 skips the lucky-gift lookup, while any other kind reads the win type from the
     * message's lucky info.
     */
    public final void handleGiftAnim(GiftAnimItemModel item) {
        switch (kind) {
            case 0: if (item != null) GiftAnimController.dispatchAnimItem(queue, item); break;
            default: {
                if (item != null) {
                    LuckyGiftResult result = item.getMessage().getLuckyInfo();
                    // A gift without lucky info counts as win type 0, so it takes the plain
                    // dispatch path.
                    int winType = result != null ? result.getWinType() : 0;
                    if (winType >= 5) {
                        GiftAnimController.playWinEffect(queue, item, winType);
                    } else {
                        GiftAnimController.dispatchAnimItem(queue, item);
                    }
                } break;
            }
        }
    }

    /**
     * Kinds 0 and 1 both go through handleGiftAnim, which tells them apart. In the game branch a
     * win type of 5 plays the win effect, while 4 is dispatched normally.
     */
    @Override public final Object invoke(Object msg) {
        switch (kind) {
            case 0: handleGiftAnim((GiftAnimItemModel) msg); break;
            case 1: handleGiftAnim((GiftAnimItemModel) msg); break;
            default: {
                GameAnimItemModel item = (GameAnimItemModel) msg;
                if (item != null) {
                    int winType = item.getWinType();
                    if (winType >= 5) {
                        GiftAnimController.playWinEffect(queue, item, winType);
                    } else {
                        GiftAnimController.dispatchAnimItem(queue, item);
                    }
                } break;
            }
        }
        return Unit.INSTANCE;
    }
}
