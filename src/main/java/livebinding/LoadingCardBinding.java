package livebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for the layouts made of a root (also rootView) and four children; kind says
 * which layout it holds and sets the names its callers use for the children. A child may be a
 * view or a nested binding, so callers cast. The kinds and their names, by position:
 * <ul>
 * <li>1 confirm dialog (built without a kind): negativeButton, positiveButton, titleText,
 * messageText;</li>
 * <li>2 live menu sheet: closeIcon, topList, bottomList, titleText;</li>
 * <li>3 live tabs sheet: confirmButton, closeButton, indicator, pager;</li>
 * <li>4 PK invite sheet: closeButton, indicator, pagerContainer, pager;</li>
 * <li>5 chest grab records: loadingText/claimInfoText, refreshLayout, listLayout,
 * recyclerView;</li>
 * <li>6 room message bar: msgInput (also inputField), sendImg, msgCountImg, tatterPotImg, with the
 * root as rootLayout;</li>
 * <li>7 PK applicant card: cardLayout, myAvatar, opponentAvatar, vsImage;</li>
 * <li>9 reward center float: imageView, titleText, tabBinding, viewPager/pager;</li>
 * <li>10 item list sheet: actionButton/button, closeView, listView, messageText;</li>
 * <li>12 first recharge dialog: container, image, pagView, label;</li>
 * </ul>
 */
public final class LoadingCardBinding implements ViewBinding {
    public final int kind;
    @NonNull public final View root;
    @NonNull public final View rootView;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public Object negativeButton;
    public Object positiveButton;
    public Object titleText;
    public Object messageText;
    public Object closeIcon;
    public Object topList;
    public Object bottomList;
    public Object confirmButton;
    public Object closeButton;
    public Object indicator;
    public Object pager;
    public Object pagerContainer;
    public Object loadingText;
    public Object claimInfoText;
    public Object refreshLayout;
    public Object listLayout;
    public Object recyclerView;
    public Object msgInput;
    public Object sendImg;
    public Object msgCountImg;
    public Object tatterPotImg;
    public Object inputField;
    public View rootLayout;
    public Object cardLayout;
    public Object myAvatar;
    public Object opponentAvatar;
    public Object vsImage;
    public Object imageView;
    public Object tabBinding;
    public Object viewPager;
    public Object actionButton;
    public Object button;
    public Object closeView;
    public Object listView;
    public Object container;
    public Object image;
    public Object pagView;
    public Object label;

    /** The confirm dialog, built without a kind, is kind 1. */
    public LoadingCardBinding(@NonNull View root, Object first, Object second, Object third, Object fourth) {
        this(root, first, second, third, fourth, 1);
    }

    public LoadingCardBinding(@NonNull View root, Object first, Object second, Object third, Object fourth,
            int kind) {
        this.kind = kind;
        this.root = root;
        this.rootView = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        switch (kind) {
            case 1:
                this.negativeButton = first;
                this.positiveButton = second;
                this.titleText = third;
                this.messageText = fourth;
                break;
            case 2:
                this.closeIcon = first;
                this.topList = second;
                this.bottomList = third;
                this.titleText = fourth;
                break;
            case 3:
                this.confirmButton = first;
                this.closeButton = second;
                this.indicator = third;
                this.pager = fourth;
                break;
            case 4:
                this.closeButton = first;
                this.indicator = second;
                this.pagerContainer = third;
                this.pager = fourth;
                break;
            case 5:
                this.loadingText = first;
                this.claimInfoText = first;
                this.refreshLayout = second;
                this.listLayout = third;
                this.recyclerView = fourth;
                break;
            case 6:
                this.msgInput = first;
                this.sendImg = second;
                this.msgCountImg = third;
                this.tatterPotImg = fourth;
                this.inputField = first;
                this.rootLayout = root;
                break;
            case 7:
                this.cardLayout = first;
                this.myAvatar = second;
                this.opponentAvatar = third;
                this.vsImage = fourth;
                break;
            case 9:
                this.imageView = first;
                this.titleText = second;
                this.tabBinding = third;
                this.viewPager = fourth;
                this.pager = fourth;
                break;
            case 10:
                this.actionButton = first;
                this.button = first;
                this.closeView = second;
                this.listView = third;
                this.messageText = fourth;
                break;
            case 12:
                this.container = first;
                this.image = second;
                this.pagView = third;
                this.label = fourth;
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
