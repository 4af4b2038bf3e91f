package app.gift;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.binding.ComboPanelBinding;

import com.sysaro.product.helper.GiftAnimHelper;
import com.sysaro.product.view.ComboView;

import event.GiftAnimationEvent;

/**
 * Plays the combo animation for a GiftAnimationEvent. Only events with local set animate; all
 * others are ignored.
 */
public final class GiftComboAnimLambda extends gb.i_2 implements nb.p_2 {
    public Object event;
    public final GiftPanelFragment owner;

    public GiftComboAnimLambda(GiftPanelFragment giftPanelFragment, eb.f_2 continuation) {
        super(2, continuation);
        this.owner = giftPanelFragment;
    }

    @Override
    public final Object q(Object obj) {
        T6.b_2.o(obj);
        GiftAnimationEvent giftAnimationEvent = (GiftAnimationEvent) this.event;
        if (giftAnimationEvent.local) {
            GiftPanelFragment owner = this.owner;
            GiftAnimHelper giftAnimHelper = owner.giftAnimHelper;
            ComboPanelBinding comboPanelBinding = owner.binding;
            if (comboPanelBinding == null) {
                cb.s_2.D("binding");
                throw null;
            }
            ComboView comboView = comboPanelBinding.comboView;
            Dialog dialog = owner.getDialog();
            Window window;
            View decorView;
            if (dialog != null && (window = dialog.getWindow()) != null) {
                decorView = window.getDecorView();
            } else {
                decorView = null;
            }
            // The decor view is passed only when it is a ViewGroup, otherwise null. The multiplier
            // is comboMultiplier only when canCombo holds, otherwise 1.
            giftAnimHelper.playGiftAnimation(giftAnimationEvent, comboView,
                    decorView instanceof ViewGroup ? (ViewGroup) decorView : null,
                    owner.canCombo() ? owner.comboMultiplier : 1);
        }
        return bb.o_2.a;
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        // Each event gets a fresh instance holding that event, so two events never share the event
        // field.
        GiftComboAnimLambda giftComboAnimLambda = new GiftComboAnimLambda(this.owner, continuation);
        giftComboAnimLambda.event = obj;
        return giftComboAnimLambda;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        GiftComboAnimLambda giftComboAnimLambda = (GiftComboAnimLambda) n(obj, (eb.f_2) obj2);
        bb.o_2 unit = bb.o_2.a;
        // q runs to completion here, and unit is returned whatever the animation does.
        giftComboAnimLambda.q(unit);
        return unit;
    }
}
