package live.anim;

import app.live.databinding.FanUserBinding;
import app.live.databinding.PlaneFanBinding;
import androidx.viewbinding.ViewBinding;

import com.sysaro.live.model.GiftAnimItemModel;

public final class GiftDispatchTask implements Runnable
{
    @Override
    public void run()
    {
        // Kind 0 requires a PlaneFanBinding target and any other kind requires a
        // FanUserBinding; a mismatch throws ClassCastException when the task runs.
        switch (kind)
        {
            case 0: ((PlaneFanBinding)target).iconView.startAnimation(gift);
                break;
            default: ((FanUserBinding)target).iconView.startAnimation(gift);
                    break;
        }
    }

    public GiftDispatchTask(final ViewBinding target, final GiftAnimItemModel gift, final int kind)
    {
        this.target = target;
        this.gift = gift;
        this.kind = kind;
    }

    public final int kind;
    public final ViewBinding target;
    public final GiftAnimItemModel gift;
}
