package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for several layouts of the same shape: a root and nine views, passed in the
 * order of their ids. Each layout's callers inflate it themselves and name the nine views their
 * own way; every name they use is a field here, set from the position that view has in its
 * layout. A field another layout's callers use holds whatever view that layout has there, so
 * callers cast to the view class they expect. The layouts:
 * <ul>
 * <li>PK apply dialog: acceptButton, selfAvatar, selfName, applicantAvatar, applicantName,
 * rejectButton;</li>
 * <li>PK invite dialog: actionButton, closeView, myAvatar, myName, peerAvatar, peerName;</li>
 * <li>reward received dialog: lightView, confirmButton, iconView, lottieView, shineView,
 * messageText;</li>
 * <li>moment author header: avatarView, countryView, livingView, selfTagView, genderView,
 * anchorLevelView, userLevelView, superAdminBadge, userNameView, and userInfoArea (the root);</li>
 * <li>email login page: nextButton, emailInput, codeInput, nextContainer, loadingView, emailRow,
 * passwordCard (a CardTabBinding, not a view), codeRow, timerText.</li>
 * </ul>
 */
public final class DynamicUserInfoBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View userInfoArea;

    public final View acceptButton;
    public final View actionButton;
    public final View lightView;
    public final View avatarView;
    public final View nextButton;

    public final View closeView;
    public final View confirmButton;
    public final View countryView;
    public final View emailInput;

    public final View selfAvatar;
    public final View livingView;
    public final View codeInput;

    public final View selfName;
    public final View myAvatar;
    public final View iconView;
    public final View selfTagView;
    public final View nextContainer;

    public final View applicantAvatar;
    public final View myName;
    public final View lottieView;
    public final View genderView;
    public final View loadingView;

    public final View applicantName;
    public final View peerAvatar;
    public final View shineView;
    public final View anchorLevelView;
    public final View emailRow;

    public final View rejectButton;
    public final View peerName;
    public final View userLevelView;
    public final Object passwordCard;

    public final View superAdminBadge;
    public final View messageText;
    public final View codeRow;

    public final View userNameView;
    public final View timerText;

    public DynamicUserInfoBinding(@NonNull View root, Object first, Object second, Object third,
            Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        this.root = root;
        this.userInfoArea = root;

        this.acceptButton = view(first);
        this.actionButton = view(first);
        this.lightView = view(first);
        this.avatarView = view(first);
        this.nextButton = view(first);

        this.closeView = view(second);
        this.confirmButton = view(second);
        this.countryView = view(second);
        this.emailInput = view(second);

        this.selfAvatar = view(third);
        this.livingView = view(third);
        this.codeInput = view(third);

        this.selfName = view(fourth);
        this.myAvatar = view(fourth);
        this.iconView = view(fourth);
        this.selfTagView = view(fourth);
        this.nextContainer = view(fourth);

        this.applicantAvatar = view(fifth);
        this.myName = view(fifth);
        this.lottieView = view(fifth);
        this.genderView = view(fifth);
        this.loadingView = view(fifth);

        this.applicantName = view(sixth);
        this.peerAvatar = view(sixth);
        this.shineView = view(sixth);
        this.anchorLevelView = view(sixth);
        this.emailRow = view(sixth);

        this.rejectButton = view(seventh);
        this.peerName = view(seventh);
        this.userLevelView = view(seventh);
        this.passwordCard = seventh;

        this.superAdminBadge = view(eighth);
        this.messageText = view(eighth);
        this.codeRow = view(eighth);

        this.userNameView = view(ninth);
        this.timerText = view(ninth);
    }

    /** A position holds a view in every layout but the email page's seventh, a nested binding. */
    private static View view(Object item) {
        return item instanceof View ? (View) item : null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
