package live.anim;

import app.live.databinding.FanUserHolder;
import app.live.databinding.ProfileDialogFragment;
import androidx.viewbinding.ViewBinding;

import com.sysaro.live.model.GiftAnimItemModel;

public final class GiftDispatchTask implements Runnable
{
    @Override
    public void run()
    {
        // Kind 0 requires a ProfileDialogFragment target and any other kind requires a
        // FanUserHolder; a mismatch throws ClassCastException when the task runs.
        switch (kind)
        {
            case 0: ((ProfileDialogFragment)target).giftPlayer.play(gift);
                break;
            default: ((FanUserHolder)target).giftPlayer.play(gift);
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
