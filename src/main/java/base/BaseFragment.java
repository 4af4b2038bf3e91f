package base;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Base of the app's bottom sheets and popups. A subclass reads its arguments, builds its view from
 * the inflater, then sets up its views, its listeners and its data; each step has one hook, which
 * the subclasses name in several ways (every name is a no-op here, so each subclass fills the one
 * it uses). Heights are in dp; ratios are of the screen, a value of zero or less keeps the sheet's
 * own size.
 */
public abstract class BaseFragment<T> extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_ID = 0;
    public static final int FLAG = 0;
    public static final int defaultType = 0;
    public static final int showMode = 0;
    public static final int stableFlags = 0;
    public static final int DEFAULT = 0;

    /** Each is run once this sheet is dismissed. */
    public final List<Function0<?>> dismissListeners = new ArrayList<>();

    private float dimAmount = -1.0f;
    private float windowRatio = -1.0f;
    private Integer windowHeight;
    private Boolean draggable;
    private boolean outsideCancelable = true;

    // Arguments: called from onCreate with getArguments().
    public void initArguments(Bundle bundle) {}
    public void readArguments(Bundle bundle) {}
    public void parseArguments(Bundle bundle) {}
    public void initBundle(Bundle bundle) {}
    public void onInit(Bundle bundle) {}
    public void initData(Bundle bundle) {}
    public void onViewCreated(Bundle bundle) {}
    public void onCreateView(Bundle bundle) {}
    public void onSaveState(Bundle bundle) {}
    public void onSheetCreated(Bundle bundle) {}
    public void onSheetCreate(Bundle bundle) {}

    // Content view: the first name a subclass fills gives the view.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return onCreateViewInner(inflater, container);
    }
    public View onCreateViewInner(LayoutInflater inflater, ViewGroup container) {
        return createContentView(inflater, container);
    }
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return onCreateContentView(inflater, container);
    }
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // Views, then listeners, then data: called from onViewCreated in this order.
    public void initViews() {}
    public void initView() {}
    public void onInitView() {}
    public void setupView() {}
    public void onViewCreated() {}
    public void setupViews() {}
    public void onSheetReady() {}
    public void bindViews() {}
    public void bindListeners() {}
    public void setUpListeners() {}
    public void setupClickListeners() {}
    public void setupListeners() {}
    public void bindClickListeners() {}
    public void bindActions() {}
    public void initObservers() {}
    public void initData() {}
    public void loadData() {}
    public void onInitData() {}
    public void refreshData() {}
    public void refreshPrice() {}
    public void refreshImage() {}
    public void onRelease() {}

    // Window: called from onStart before the sizes are applied.
    public void setupWindow() {}
    public void onEnter() {}

    /** Sheet height in dp; zero or less keeps the content's height. */
    public float getPeekHeight() {
        return getContentHeight();
    }
    public float getContentHeight() {
        return getDialogHeight();
    }
    public float getDialogHeight() {
        return -1.0f;
    }
    /** Sheet height as a share of the screen height. */
    public float getHeightRatio() {
        return getPeekRatio();
    }
    public float getPeekRatio() {
        return -1.0f;
    }
    /** Sheet width as a share of the screen width. */
    public float getWidthRatio() {
        return windowRatio;
    }
    /** Dim behind the sheet, 0 to 1; below 0 keeps the theme's. */
    public float getDimRatio() {
        return dimAmount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        initArguments(args);
        readArguments(args);
        parseArguments(args);
        initBundle(args);
        onInit(args);
        initData(args);
        onViewCreated(args);
        onCreateView(args);
        onSaveState(args);
        onSheetCreated(args);
        onSheetCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initView();
        onInitView();
        setupView();
        onViewCreated();
        setupViews();
        onSheetReady();
        bindViews();
        bindListeners();
        setUpListeners();
        setupClickListeners();
        setupListeners();
        bindClickListeners();
        bindActions();
        initObservers();
        initData();
        loadData();
        onInitData();
        refreshData();
        refreshPrice();
        refreshImage();
        onRelease();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
        onEnter();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        Window window = dialog.getWindow();
        float dim = getDimRatio();
        if (window != null && dim >= 0.0f) {
            window.setDimAmount(dim);
        }
        if (!(dialog instanceof BottomSheetDialog)) {
            return;
        }
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (sheet != null) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            float height = getPeekHeight();
            float heightRatio = getHeightRatio();
            float widthRatio = getWidthRatio();
            if (windowHeight != null) {
                params.height = windowHeight;
            } else if (height > 0.0f) {
                params.height = (int) (height * metrics.density + 0.5f);
            } else if (heightRatio > 0.0f) {
                params.height = (int) (metrics.heightPixels * heightRatio);
            }
            if (widthRatio > 0.0f) {
                params.width = (int) (metrics.widthPixels * widthRatio);
            }
            sheet.setLayoutParams(params);
            if (params.height > 0) {
                behavior.setPeekHeight(params.height);
            }
        }
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (draggable != null) {
            behavior.setDraggable(draggable);
        }
    }

    public final float pxToDp(float px) {
        return px / getResources().getDisplayMetrics().density;
    }
    public final float dpToPx(float px) {
        return pxToDp(px);
    }
    public final float toPx(float px) {
        return pxToDp(px);
    }
    public final float convertHeight(float px) {
        return pxToDp(px);
    }

    public final void setDimAmount(float amount) {
        this.dimAmount = amount;
    }
    public final void setWindowRatio(float ratio) {
        this.windowRatio = ratio;
    }
    /** Sheet height in pixels, or a ViewGroup.LayoutParams size such as MATCH_PARENT (-1). */
    public final void setWindowHeight(float height) {
        this.windowHeight = (int) height;
    }
    public final void setSheetHeight(float height) {
        setWindowHeight(height);
    }
    public final void setDraggable(boolean draggable) {
        this.draggable = draggable;
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setDraggable(draggable);
        }
    }
    public final void setBackCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }
    public final void setSheetCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }
    public final void setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }
    public final void setCanceledOnTouchOutside(boolean cancelable) {
        setOutsideCancelable(cancelable);
    }

    // Showing: every name ends in showDialog(Context, Bundle), which subclasses may extend.
    public void show(Context context, Bundle args) {
        showDialog(context, args);
    }
    public void showWithArgs(Context context, Bundle args) {
        showDialog(context, args);
    }
    public void showMenu(Context context, Bundle args) {
        showDialog(context, args);
    }
    public void showSheet(Context context, Bundle args) {
        showDialog(context, args);
    }
    public void showDialog(Context context, Bundle args) {
        Context base = context;
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof FragmentActivity) {
            showWithArgs(((FragmentActivity) base).getSupportFragmentManager(), args);
        }
    }
    public void showIn(FragmentManager manager, Bundle args) {
        showWithArgs(manager, args);
    }
    public void showDialog(FragmentManager manager, Bundle args) {
        showWithArgs(manager, args);
    }
    public void showWithArgs(FragmentManager manager, Bundle args) {
        if (args != null) {
            setArguments(args);
        }
        showDialog(manager, getClass().getSimpleName());
    }
    public void showSheet(FragmentManager manager, String tag) {
        showDialog(manager, tag);
    }
    public void showDialog(FragmentManager manager, String tag) {
        if (manager.isStateSaved() || isAdded()) {
            return;
        }
        show(manager, tag != null ? tag : getClass().getSimpleName());
    }

    public final boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        for (Function0<?> listener : new ArrayList<>(dismissListeners)) {
            listener.invoke();
        }
    }

    // Closing: every name ends in dismissSheet(), which subclasses may extend.
    public void close() {
        dismissPopup();
    }
    public void dismissPopup() {
        dismissMenu();
    }
    public void dismissMenu() {
        closeDialog();
    }
    public void closeDialog() {
        closeSheet();
    }
    public void closeSheet() {
        dismissLoading();
    }
    public void dismissLoading() {
        dismissLoading2();
    }
    public void dismissLoading2() {
        dismissDialog();
    }
    public void dismissDialog() {
        dismissSheet();
    }
    public void dismissSheet() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
