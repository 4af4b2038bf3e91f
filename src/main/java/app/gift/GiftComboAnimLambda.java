/*
 * Suspend handler for GiftAnimationEvent values on the gift panel. Only events marked local start
 * an animation through the panel's GiftAnimHelper, drawn with the panel's combo view and the
 * dialog window's decor view as container. invoke builds a fresh instance holding the event and
 * runs its body at once with Unit, so it finishes without suspending.
 */
package app.gift;

import kotlin.ResultKt;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.binding.ComboPanelBinding;

import com.sysaro.product.helper.GiftAnimHelper;
import com.sysaro.product.view.ComboView;

import event.GiftAnimationEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GiftComboAnimLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final GiftPanelFragment owner;

    public GiftComboAnimLambda(GiftPanelFragment giftPanelFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = giftPanelFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the resume value before the event is used.
        ResultKt.throwOnFailure(obj);
        GiftAnimationEvent giftAnimationEvent = (GiftAnimationEvent) this.event;
        if (giftAnimationEvent.local) {
            GiftPanelFragment owner = this.owner;
            GiftAnimHelper giftAnimHelper = owner.giftAnimHelper;
            ComboPanelBinding comboPanelBinding = owner.binding;
            if (comboPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ComboView comboView = comboPanelBinding.comboView;
            Dialog dialog = owner.getDialog();
            Window window;
            View decorView;
            // With no dialog, no window, or a decor view that is not a ViewGroup, the container
            // passed on is null.
            if (dialog != null && (window = dialog.getWindow()) != null) {
                decorView = window.getDecorView();
            } else {
                decorView = null;
            }
            // The count is the panel's comboMultiplier when canCombo allows it, otherwise 1.
            giftAnimHelper.showGiftAnim(giftAnimationEvent, comboView,
                    decorView instanceof ViewGroup ? (ViewGroup) decorView : null,
                    owner.canCombo() ? owner.comboMultiplier : 1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GiftComboAnimLambda giftComboAnimLambda = new GiftComboAnimLambda(this.owner, continuation);
        // Each run gets its own instance carrying its event, so successive events do not overwrite
        // each other.
        giftComboAnimLambda.event = obj;
        return giftComboAnimLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GiftComboAnimLambda giftComboAnimLambda = (GiftComboAnimLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once with Unit as the resume value, and Unit is returned whatever it
        // produced.
        giftComboAnimLambda.invokeSuspend(unit);
        return unit;
    }
}
