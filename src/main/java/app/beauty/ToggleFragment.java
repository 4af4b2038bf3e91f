package app.beauty;

import base.BaseFragment;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;
import app.live.databinding.ButtonGroupBinding;
import app.events2.AppHolder;
import viewfind.ViewFinder;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two-option selector. selectedMode holds 1 or 2, and it starts from AppHolder's connectionStep.
 */
public final class ToggleFragment extends BaseFragment<Object> {
    public ButtonGroupBinding viewBinding;
    public int selectedMode;

    public ToggleFragment() {
        super();
        // Read once at construction, so a later change to connectionStep is not seen by this
        // instance.
        this.selectedMode = AppHolder.getInstance().connectionStep;
    }

    @Override
    public void readArguments(Bundle bundle) {
    }

    /**
     * Valid only after createView. Before that, any access fails.
     */
    public final ButtonGroupBinding getViewBinding() {
        final ButtonGroupBinding viewBinding = this.viewBinding;
        if (viewBinding != null) {
            return viewBinding;
        }
        cb.s_2.D("viewBinding");
        throw null;
    }

    /**
     * Mode 1 selects iconOne and mode 2 selects iconTwo. Any other value, such as an initial 0,
     * leaves both icons as they are.
     */
    public final void updateSelection() {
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
        // All thirteen views must be present for inflation to succeed, even though only seven are
        // passed to the binding. The exception names the first missing id.
        View view = inflater.inflate(2131558538, container, false);
        int i = 2131361974;
        final CBButton viewById = (CBButton) ViewFinder.findChildViewById(2131361974, view);
        if (viewById != null) {
            i = 2131362017;
            final ImageView viewById2 = (ImageView) ViewFinder.findChildViewById(2131362017, view);
            if (viewById2 != null) {
                i = 2131362018;
                final ImageView viewById3 = (ImageView) ViewFinder.findChildViewById(2131362018, view);
                if (viewById3 != null) {
                    i = 2131362046;
                    final ImageView viewById4 = (ImageView) ViewFinder.findChildViewById(2131362046, view);
                    if (viewById4 != null) {
                        i = 2131362278;
                        final ConstraintLayout viewById5 = (ConstraintLayout) ViewFinder.findChildViewById(2131362278, view);
                        if (viewById5 != null) {
                            i = 2131362325;
                            final ImageView viewById6 = (ImageView) ViewFinder.findChildViewById(2131362325, view);
                            if (viewById6 != null) {
                                i = 2131362326;
                                final ImageView viewById7 = (ImageView) ViewFinder.findChildViewById(2131362326, view);
                                if (viewById7 != null) {
                                    i = 2131362355;
                                    final ConstraintLayout viewById8 = (ConstraintLayout) ViewFinder.findChildViewById(2131362355, view);
                                    if (viewById8 != null) {
                                        i = 2131362615;
                                        final CBTextView viewById9 = (CBTextView) ViewFinder.findChildViewById(2131362615, view);
                                        if (viewById9 != null) {
                                            i = 2131362616;
                                            final CBTextView viewById10 = (CBTextView) ViewFinder.findChildViewById(2131362616, view);
                                            if (viewById10 != null) {
                                                i = 2131362619;
                                                final CBTextView viewById11 = (CBTextView) ViewFinder.findChildViewById(2131362619, view);
                                                if (viewById11 != null) {
                                                    i = 2131362620;
                                                    final CBTextView viewById12 = (CBTextView) ViewFinder.findChildViewById(2131362620, view);
                                                    if (viewById12 != null) {
                                                        i = 2131363344;
                                                        final CBTextView viewById13 = (CBTextView) ViewFinder.findChildViewById(2131363344, view);
                                                        if (viewById13 != null) {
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
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {
        // The starting mode is shown before any clicks are wired, so the icons match selectedMode
        // from the first frame.
        this.updateSelection();
        final ButtonGroupBinding viewBinding = this.getViewBinding();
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

    private static bb.o_2 onCloseClick(final ToggleFragment fragment, View view) {
        fragment.close();
        return bb.o_2.a;
    }

    private static bb.o_2 onFirstModeClick(final ToggleFragment fragment, View view) {
        // Choosing a mode only updates the local selection and the icons. Nothing else happens
        // until the action button.
        fragment.selectedMode = 1;
        fragment.updateSelection();
        return bb.o_2.a;
    }

    private static bb.o_2 onSecondModeClick(final ToggleFragment fragment, View view) {
        fragment.selectedMode = 2;
        fragment.updateSelection();
        return bb.o_2.a;
    }

    private static bb.o_2 onActionClick(final ToggleFragment fragment, View view) {
        // The action button's work runs through FanUserHolder, built with this fragment.
        o4.k_2.n(E.g_2.h(fragment), null, new FanUserHolder(fragment, null), 3);
        return bb.o_2.a;
    }
}
