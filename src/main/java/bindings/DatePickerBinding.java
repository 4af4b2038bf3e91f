package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

/**
 * One binding class for the layouts made of a root and seven children; kind (also layoutType) says
 * which layout it holds and sets the names its callers use for the children, which callers cast.
 * The kinds and their names, by position:
 * <ul>
 * <li>0 the two-button dialog (inflate): negativeButton/withdrawButton,
 * positiveButton/gotItButton, buttonRow, title, body/tipText, icon, topImage;</li>
 * <li>1 live list and 2 share sheet, by place: firstView, secondView, thirdView, fourthView,
 * fifthView, sixthView, seventhView (the live list's thirdView is also refreshLayout, its
 * sixthView stateLayout);</li>
 * <li>3 the layouts built without a kind: date picker sheet / lucky gift banner:
 * negativeButton/avatar, positiveButton/titleText, actionsLayout/countText, titleView (container:
 * the root),
 * firstWheel/dayWheel/giftImage, secondWheel/monthWheel/pag/pagView,
 * thirdWheel/yearWheel/scrollView (the date wheels read day, month, year);</li>
 * <li>4 the two-tab header (bind): tabsLayout/tabContainer, tabOneLayout/firstTab,
 * tabOneText/firstTabText, tabOneIcon/firstTabIndicator, tabTwoLayout/secondTab,
 * tabTwoText/secondTabText, tabTwoIcon/secondTabIndicator;</li>
 * </ul>
 */
public final class DatePickerBinding implements ViewBinding {
    public final int kind;
    public final int layoutType;
    @NonNull public final ViewGroup root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public Object negativeButton;
    public Object withdrawButton;
    public Object positiveButton;
    public Object gotItButton;
    public Object buttonRow;
    public Object title;
    public Object body;
    public Object tipText;
    public Object icon;
    public Object topImage;
    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;
    public Object fifthView;
    public Object sixthView;
    public Object seventhView;
    public Object avatar;
    public Object titleText;
    public Object actionsLayout;
    public Object countText;
    public Object titleView;
    public Object container;
    public Object firstWheel;
    public Object yearWheel;
    public Object giftImage;
    public Object secondWheel;
    public Object monthWheel;
    public Object pag;
    public Object pagView;
    public Object thirdWheel;
    public Object dayWheel;
    public Object scrollView;
    public Object tabsLayout;
    public Object tabContainer;
    public Object tabOneLayout;
    public Object firstTab;
    public Object tabOneText;
    public Object firstTabText;
    public Object tabOneIcon;
    public Object firstTabIndicator;
    public Object tabTwoLayout;
    public Object secondTab;
    public Object tabTwoText;
    public Object secondTabText;
    public Object tabTwoIcon;
    public Object secondTabIndicator;
    public Object refreshLayout;
    public Object stateLayout;

    /** The layouts built without a kind are kind 3. */
    public DatePickerBinding(@NonNull ViewGroup root, Object first, Object second, Object third,
            Object fourth, Object fifth, Object sixth, Object seventh) {
        this(root, first, second, third, fourth, fifth, sixth, seventh, 3);
    }

    public DatePickerBinding(@NonNull ViewGroup root, Object first, Object second, Object third,
            Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.layoutType = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        switch (kind) {
            case 0:
                this.negativeButton = first;
                this.withdrawButton = first;
                this.positiveButton = second;
                this.gotItButton = second;
                this.buttonRow = third;
                this.title = fourth;
                this.body = fifth;
                this.tipText = fifth;
                this.icon = sixth;
                this.topImage = seventh;
                break;
            case 1:
                // The live list also names its refresh layout and state layout.
                this.refreshLayout = third;
                this.stateLayout = sixth;
            case 2:
                this.firstView = first;
                this.secondView = second;
                this.thirdView = third;
                this.fourthView = fourth;
                this.fifthView = fifth;
                this.sixthView = sixth;
                this.seventhView = seventh;
                break;
            case 3:
                this.negativeButton = first;
                this.avatar = first;
                this.positiveButton = second;
                this.titleText = second;
                this.actionsLayout = third;
                this.countText = third;
                this.titleView = fourth;
                // The banner's large-gift layout is its root, which the lucky notice hides.
                this.container = root;
                this.firstWheel = fifth;
                this.dayWheel = fifth;
                this.giftImage = fifth;
                this.secondWheel = sixth;
                this.monthWheel = sixth;
                this.pag = sixth;
                this.pagView = sixth;
                this.thirdWheel = seventh;
                this.yearWheel = seventh;
                this.scrollView = seventh;
                break;
            case 4:
                this.tabsLayout = first;
                this.tabContainer = first;
                this.tabOneLayout = second;
                this.firstTab = second;
                this.tabOneText = third;
                this.firstTabText = third;
                this.tabOneIcon = fourth;
                this.firstTabIndicator = fourth;
                this.tabTwoLayout = fifth;
                this.secondTab = fifth;
                this.tabTwoText = sixth;
                this.secondTabText = sixth;
                this.tabTwoIcon = seventh;
                this.secondTabIndicator = seventh;
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the two-button dialog (layout dialog_two_button) without attaching it; the parent
     * only supplies layout params. A missing child throws NullPointerException naming its id.
     */
    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
        int[] ids = {R.id.dialog_negative_button, R.id.dialog_positive_button, R.id.dialog_button_row,
                R.id.dialog_title, R.id.dialog_body, R.id.dialog_icon, R.id.dialog_top_image};
        View[] views = find(root, ids);
        return new DatePickerBinding((ViewGroup) root, views[0], views[1], views[2], views[3], views[4],
                views[5], views[6], 0);
    }

    /** Binds an included two-tab header (layout layout_two_tab_header). */
    @NonNull
    public static DatePickerBinding bind(@NonNull View root) {
        int[] ids = {R.id.tab_header_container, R.id.tab_one_layout, R.id.tab_one_text,
                R.id.tab_one_icon, R.id.tab_two_layout, R.id.tab_two_text, R.id.tab_two_icon};
        View[] views = find(root, ids);
        return new DatePickerBinding((ViewGroup) root, views[0], views[1], views[2], views[3], views[4],
                views[5], views[6], 4);
    }

    /** Looks the ids up in order; the first one missing throws NullPointerException naming it. */
    private static View[] find(View root, int[] ids) {
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return views;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
