/*
 * Panel for picking one of two modes and confirming. The selected mode starts from AppHolder's
 * connectionStep and is set to 1 or 2 by tapping the two containers. Each change calls
 * updateSelection, which mirrors the mode onto the selected state of two icons. The action button
 * launches a FanUserHolder coroutine in the fragment's lifecycle scope, and the close icon calls
 * close. createView must run before bindListeners, because every handler goes through
 * getViewBinding.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import base.BaseFragment;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;
import app.live.databinding.ButtonGroupBinding;
import app.events2.AppHolder;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleFragment extends BaseFragment<Object> {
    /**
     * Set only by createView; read through getViewBinding, which throws if it is still null.
     */
    public ButtonGroupBinding viewBinding;
    /**
     * The values 1 and 2 select a mode; any other value, including one copied from connectionStep,
     * leaves both icons unchanged in updateSelection.
     */
    public int selectedMode;

    public ToggleFragment() {
        super();
        // Read once, when the fragment is constructed, so later changes to connectionStep are not
        // seen here.
        this.selectedMode = AppHolder.getInstance().connectionStep;
    }

    @Override
    public void readArguments(Bundle bundle) {
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming viewBinding when
     * createView has not run.
     */
    public final ButtonGroupBinding getViewBinding() {
        final ButtonGroupBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void updateSelection() {
        // Only 1 and 2 change anything: 1 selects iconOne and deselects iconTwo, and 2 does the
        // reverse. Any other value, such as 0, falls to the default branch and leaves both icons
        // as they are.
        switch (this.selectedMode) {
            case 1:
                this.getViewBinding().iconOne.setSelected(true);
                this.getViewBinding().iconTwo.setSelected(false);
                break;
            default:
                if (this.selectedMode == 2) {
                    this.getViewBinding().iconOne.setSelected(false);
                    this.getViewBinding().iconTwo.setSelected(true);
                    break;
                }
                break;
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558538, container, false);
        // i follows the ID being looked up so the exception names the first missing child. The
        // calls repeat the literal IDs, so an edit must change both the call and i.
        int i = 2131361974;
        final CBButton viewById = (CBButton) ViewBindings.findChildViewById(view, 2131361974);
        if (viewById != null) {
            i = 2131362017;
            final ImageView viewById2 = (ImageView) ViewBindings.findChildViewById(view, 2131362017);
            if (viewById2 != null) {
                i = 2131362018;
                final ImageView viewById3 = (ImageView) ViewBindings.findChildViewById(view, 2131362018);
                if (viewById3 != null) {
                    i = 2131362046;
                    final ImageView viewById4 = (ImageView) ViewBindings.findChildViewById(view, 2131362046);
                    if (viewById4 != null) {
                        i = 2131362278;
                        final ConstraintLayout viewById5 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362278);
                        if (viewById5 != null) {
                            i = 2131362325;
                            final ImageView viewById6 = (ImageView) ViewBindings.findChildViewById(view, 2131362325);
                            if (viewById6 != null) {
                                i = 2131362326;
                                final ImageView viewById7 = (ImageView) ViewBindings.findChildViewById(view, 2131362326);
                                if (viewById7 != null) {
                                    i = 2131362355;
                                    final ConstraintLayout viewById8 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362355);
                                    if (viewById8 != null) {
                                        i = 2131362615;
                                        final CBTextView viewById9 = (CBTextView) ViewBindings.findChildViewById(view, 2131362615);
                                        if (viewById9 != null) {
                                            i = 2131362616;
                                            final CBTextView viewById10 = (CBTextView) ViewBindings.findChildViewById(view, 2131362616);
                                            if (viewById10 != null) {
                                                i = 2131362619;
                                                final CBTextView viewById11 = (CBTextView) ViewBindings.findChildViewById(view, 2131362619);
                                                if (viewById11 != null) {
                                                    i = 2131362620;
                                                    final CBTextView viewById12 = (CBTextView) ViewBindings.findChildViewById(view, 2131362620);
                                                    if (viewById12 != null) {
                                                        i = 2131363344;
                                                        final CBTextView viewById13 = (CBTextView) ViewBindings.findChildViewById(view, 2131363344);
                                                        if (viewById13 != null) {
                                                            // Only six of the thirteen children found above go
                                                            // into the binding: the button, the next three
                                                            // images and the two constraint layouts. The rest
                                                            // must exist but are not kept.
                                                            this.viewBinding = new ButtonGroupBinding((ShapeConstraintLayout) view, viewById, viewById2, viewById3, viewById4, viewById5, viewById8);
                                                            return this.getViewBinding().rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any absent child ends here, including the ones not kept in the binding.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {
        // The icons reflect the starting mode before any tap handler is attached.
        this.updateSelection();
        final ButtonGroupBinding viewBinding = this.getViewBinding();
        // All four handlers are registered through ViewHelper.setThrottledClickListener and return
        // Unit.
        ViewHelper.setThrottledClickListener(viewBinding.iconThree, view -> {
            return ToggleFragment.onCloseClick(this, (View) view);
        });
        final ButtonGroupBinding viewBinding2 = this.getViewBinding();
        ViewHelper.setThrottledClickListener(viewBinding2.containerOne, view -> {
            return ToggleFragment.onFirstModeClick(this, (View) view);
        });
        final ButtonGroupBinding viewBinding3 = this.getViewBinding();
        ViewHelper.setThrottledClickListener(viewBinding3.containerTwo, view -> {
            return ToggleFragment.onSecondModeClick(this, (View) view);
        });
        final ButtonGroupBinding viewBinding4 = this.getViewBinding();
        ViewHelper.setThrottledClickListener(viewBinding4.actionButton, view -> {
            return ToggleFragment.onActionClick(this, (View) view);
        });
    }

    /**
     * The close icon calls close without touching selectedMode.
     */
    private static Unit onCloseClick(final ToggleFragment fragment, View view) {
        fragment.close();
        return Unit.INSTANCE;
    }

    private static Unit onFirstModeClick(final ToggleFragment fragment, View view) {
        // The mode is assigned first and the icons refreshed second, because updateSelection reads
        // selectedMode.
        fragment.selectedMode = 1;
        fragment.updateSelection();
        return Unit.INSTANCE;
    }

    private static Unit onSecondModeClick(final ToggleFragment fragment, View view) {
        // Same as onFirstModeClick, but with mode 2, which selects iconTwo.
        fragment.selectedMode = 2;
        fragment.updateSelection();
        return Unit.INSTANCE;
    }

    private static Unit onActionClick(final ToggleFragment fragment, View view) {
        // CoroutineStart.DEFAULT schedules the coroutine at once in the fragment's lifecycle
        // scope, so it is cancelled when that lifecycle is destroyed. FanUserHolder is built with
        // this fragment and null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FanUserHolder(fragment, null));
        return Unit.INSTANCE;
    }
}
