/*
 * A Function1 callback that receives a Bitmap and passes it to IHomeService.shareRoomCard,
 * together with the fragment's activity and the user id parsed as a long. The type field is
 * stored, but both branches do the same work.
 */
package app.chat3;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.cb.global.route.provider.IHomeService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareAvatarAction extends Lambda implements Function1 {
    public final int type;
    public final IHomeService homeService;
    public final RelationSheetFragment fragment;
    public final String userId;

    public ShareAvatarAction(IHomeService iHomeService, RelationSheetFragment relationSheetFragment, String userId, int i) {
        super(1);
        this.type = i;
        this.homeService = iHomeService;
        this.fragment = relationSheetFragment;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap)obj;
        switch (this.type) {
            case 0: {
                shareAvatar(bitmap);
                break;
            }
            default: {
                shareAvatar(bitmap);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * userId must be a decimal string within long range, or Long.parseLong throws
     * NumberFormatException. requireActivity throws IllegalStateException if the fragment is no
     * longer attached to an activity.
     */
    public final void shareAvatar(Bitmap share) {
        switch (this.type) {
            case 0: {
                FragmentActivity activity = this.fragment.requireActivity();
                long userId = Long.parseLong(this.userId);
                this.homeService.shareRoomCard(activity, userId, 3, share);
                break;
            }
            default: {
                FragmentActivity activity = this.fragment.requireActivity();
                long userId = Long.parseLong(this.userId);
                this.homeService.shareRoomCard(activity, userId, 3, share);
                break;
            }
        }
    }
}
