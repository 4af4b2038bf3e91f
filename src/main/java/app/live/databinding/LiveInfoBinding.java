package app.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for two layouts of the same shape, a root and ten views in the order of
 * their ids: the live room's bottom bar (included in the room layout) and the live info panel.
 * Each field is named the way the callers of one of them name the view at that position; callers
 * cast to the view class they expect.
 * <ul>
 * <li>bottom bar (the room's tool row): pkFrame, avatar, lottieView (gift), iconView, videoChatEntry,
 * videoChatAnimation (also statusView), pagImage, menuImage, badgeText, tvCountry (the chat entry
 * that opens the message bar);</li>
 * <li>live info panel: shareView at the second position.</li>
 * </ul>
 */
public final class LiveInfoBinding implements ViewBinding {
    @NonNull public final View root;
    public final View pkFrame;
    public final View avatar;
    public final View shareView;
    public final View lottieView;
    public final View iconView;
    public final View videoChatEntry;
    public final View videoChatAnimation;
    public final View statusView;
    public final View pagImage;
    public final View menuImage;
    public final View badgeText;
    public final View tvCountry;
    /** The live info panel's stat lines (LiveInfoFragment2). */
    public final View audienceView;
    public final View durationView;
    public final View eranView;
    public final View giftSenderView;
    public final View newFollowView;

    public LiveInfoBinding(@NonNull View root, @NonNull View first, @NonNull View second,
            @NonNull View third, @NonNull View fourth, @NonNull View fifth, @NonNull View sixth,
            @NonNull View seventh, @NonNull View eighth, @NonNull View ninth, @NonNull View tenth) {
        this.root = root;
        this.pkFrame = first;
        this.avatar = second;
        this.shareView = second;
        this.lottieView = third;
        this.iconView = fourth;
        this.videoChatEntry = fifth;
        this.videoChatAnimation = sixth;
        this.statusView = sixth;
        this.pagImage = seventh;
        this.menuImage = eighth;
        this.badgeText = ninth;
        this.tvCountry = tenth;
        this.audienceView = third;
        this.durationView = fifth;
        this.eranView = sixth;
        this.giftSenderView = seventh;
        this.newFollowView = eighth;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
