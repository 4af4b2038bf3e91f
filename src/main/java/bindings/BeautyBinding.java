package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for the many layouts made of a root and five children; kind (also type) says
 * which layout it holds, and sets the names its callers use for the children. A child may be a
 * view or a nested binding, so callers cast. Kind 11 (the reward guide) is only reached through
 * getRoot. The kinds and their names, by position:
 * <ul>
 * <li>0 blocked sheet: actionButton, iconView, titleView, hintView;</li>
 * <li>3 moment comment: actionView, listView, contentView;</li>
 * <li>4 live actions sheet: fifthText, fourthText/confirmPk, secondText/pkRefuse,
 * sixthText/pkApply, thirdText;</li>
 * <li>5 beauty group sheet: recyclerView, seekBar, tabOne, tabTwo, tabThree;</li>
 * <li>6 violation popup: buttonView, messageView;</li>
 * <li>7 lucky gift banner: avatar, text, pagView, scrollView;</li>
 * <li>8 area code picker: actionView, inputView/searchInput, remarkButton, listView,
 * stateView/stateLayout;</li>
 * <li>9 change password sheet: positiveButton, negativeButton, editText;</li>
 * <li>10 recharge success popup: closeButton, avatar, rechargeButton;</li>
 * <li>12 rewards center footer: actionButton, recyclerView;</li>
 * <li>13, the layouts built without a kind (coin exchange / rank reward / blocked profile):
 * button/confirmButton/ivIcon, iconView/closeButton/titleBar, recyclerView/iconImage/tvTitle,
 * stateLayout/descriptionText/tvContent, priceText/numberText/btnAction.</li>
 * </ul>
 */
public final class BeautyBinding implements ViewBinding {
    public final int kind;
    public final int type;
    @NonNull public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public Object actionButton;
    public Object iconView;
    public Object titleView;
    public Object hintView;
    public Object actionView;
    public Object listView;
    public Object contentView;
    public Object fifthText;
    public Object fourthText;
    public Object confirmPk;
    public Object secondText;
    public Object pkRefuse;
    public Object sixthText;
    public Object pkApply;
    public Object thirdText;
    public Object recyclerView;
    public Object seekBar;
    public Object tabOne;
    public Object tabTwo;
    public Object tabThree;
    public Object buttonView;
    public Object messageView;
    public Object avatar;
    public Object text;
    public Object pagView;
    public Object scrollView;
    public Object inputView;
    public Object searchInput;
    public Object remarkButton;
    public Object stateView;
    public Object stateLayout;
    public Object positiveButton;
    public Object negativeButton;
    public Object editText;
    public Object closeButton;
    public Object rechargeButton;
    public Object button;
    public Object confirmButton;
    public Object ivIcon;
    public Object titleBar;
    public Object iconImage;
    public Object tvTitle;
    public Object descriptionText;
    public Object tvContent;
    public Object priceText;
    public Object numberText;
    public Object btnAction;

    /** The three layouts built without a kind are kind 13. */
    public BeautyBinding(@NonNull View root, Object first, Object second, Object third, Object fourth,
            Object fifth) {
        this(root, first, second, third, fourth, fifth, 13);
    }

    public BeautyBinding(@NonNull View root, Object first, Object second, Object third, Object fourth,
            Object fifth, int kind) {
        this.kind = kind;
        this.type = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        switch (kind) {
            case 0:
                this.actionButton = first;
                this.iconView = third;
                this.titleView = fourth;
                this.hintView = fifth;
                break;
            case 3:
                this.actionView = first;
                this.listView = third;
                this.contentView = fourth;
                break;
            case 4:
                this.fifthText = first;
                this.fourthText = second;
                this.confirmPk = second;
                this.secondText = third;
                this.pkRefuse = third;
                this.sixthText = fourth;
                this.pkApply = fourth;
                this.thirdText = fifth;
                break;
            case 5:
                this.recyclerView = first;
                this.seekBar = second;
                this.tabOne = third;
                this.tabTwo = fourth;
                this.tabThree = fifth;
                break;
            case 6:
                this.buttonView = first;
                this.messageView = fifth;
                break;
            case 7:
                this.avatar = first;
                this.text = second;
                this.pagView = fourth;
                this.scrollView = fifth;
                break;
            case 8:
                this.actionView = first;
                this.inputView = second;
                this.searchInput = second;
                this.remarkButton = third;
                this.listView = fourth;
                this.stateView = fifth;
                this.stateLayout = fifth;
                break;
            case 9:
                this.positiveButton = first;
                this.negativeButton = second;
                this.editText = third;
                break;
            case 10:
                this.closeButton = first;
                this.avatar = second;
                this.rechargeButton = third;
                break;
            case 12:
                this.actionButton = second;
                this.recyclerView = third;
                break;
            case 13:
                this.button = first;
                this.confirmButton = first;
                this.ivIcon = first;
                this.iconView = second;
                this.closeButton = second;
                this.titleBar = second;
                this.recyclerView = third;
                this.iconImage = third;
                this.tvTitle = third;
                this.stateLayout = fourth;
                this.descriptionText = fourth;
                this.tvContent = fourth;
                this.priceText = fifth;
                this.numberText = fifth;
                this.btnAction = fifth;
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
