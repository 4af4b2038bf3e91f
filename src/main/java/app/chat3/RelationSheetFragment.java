/*
 * Bottom sheet with share, follow, block and close buttons for one user. onCreateView inflates the
 * layout and stores the view binding, which setupView then uses to attach a RelationActionClick
 * with ids 0 to 3 to the four buttons and to set the follow and block labels from relationStatus.
 * The handlers read userId, userName, relationStatus and hostIsActivity from this fragment at
 * click time. binding is null until onCreateView has run, and each method that touches it throws
 * an uninitialized-property error before then.
 */
package app.chat3;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.upload.FollowRepository;
import base.BaseFragment;
import databinding.SheetBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.httpworker.response.user.RelationStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RelationSheetFragment extends BaseFragment<Object> {

	/**
	 * FollowRepository created only on first access, through ServiceFactory.FOLLOW_REPOSITORY.
	 */
	public final Lazy<FollowRepository> model = LazyKt.lazy(ServiceFactory.FOLLOW_REPOSITORY);
	public String userId;
	public SheetBinding binding;
	/**
	 * Starts as NoOpHandler.SINGLE_ARG_BOOLEAN rather than null.
	 */
	public Function1 onClick = NoOpHandler.SINGLE_ARG_BOOLEAN;
	public String userName;
	public RelationStatus relationStatus;
	/**
	 * Chooses what the share action captures: true for the activity window, false for the parent
	 * fragment's view.
	 */
	public boolean hostIsActivity;
	public static final int INITIAL_STATE = 0;


	@Override
	public final void initBundle(Bundle bundle) {
	}

	/**
	 * Picks between two string resources for the block button label by z, which setupView passes
	 * as the current blocked flag.
	 */
	public final void setBlockedText(boolean  z) {
		SheetBinding sheetBinding = this.binding;
		if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
		((TextView) sheetBinding.blockView).setText(getString(z ? 2131952360 : 2131951702));
	}

	/**
	 * Same pattern for the follow button, with z taken from relationStatus.isFollow in setupView.
	 */
	public final void setFollowText(boolean  z) {
		SheetBinding sheetBinding = this.binding;
		if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
		((TextView) sheetBinding.followView).setText(getString(z ? 2131952359 : 2131951835));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup  container) {
        View view = inflater.inflate(2131558503, container, false);
        // id always holds the view being looked up, so a missing child yields an error naming the
        // first absent ID rather than a later one.
        int id = 2131363174;
        TextView viewById = (TextView) ViewBindings.findChildViewById(view, 2131363174);
        if (viewById != null) {
            id = 2131363180;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131363180);
            if (textView1 != null) {
                id = 2131363219;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363219);
                if (textView2 != null) {
                    id = 2131363306;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363306);
                    if (textView3 != null) {
                        SheetBinding sheetBinding = new SheetBinding((ViewGroup) (ShapeLinearLayout) view, (View) viewById,
                                (View) textView1, (Object) textView2, (View) textView3, 0);
                        this.binding = sheetBinding;
                        return sheetBinding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

	@Override
	public final void initView() {
	}

	@Override
	public final void setupView() {
		SheetBinding sheetBinding = this.binding;
		boolean z = false;
		if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
		TextView textView = (TextView) sheetBinding.shareView;
        // The ids must stay in step with RelationActionClick.onClick: 0 share, 1 follow, 2 block,
        // 3 close.
        Function1 listener = new RelationActionClick(this, 0);
		ViewHelper.setThrottledClickListener(textView, listener);

        sheetBinding = this.binding;
		if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
		TextView textView1 = (TextView) sheetBinding.followView;
        listener = new RelationActionClick(this, 1);
		ViewHelper.setThrottledClickListener(textView1, listener);

        sheetBinding = this.binding;
		if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
		TextView textView2 = (TextView) sheetBinding.blockView;
        listener = new RelationActionClick(this, 2);
		ViewHelper.setThrottledClickListener(textView2, listener);

        sheetBinding = this.binding;
		if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
		TextView textView3 = (TextView) sheetBinding.closeView;
		listener = new RelationActionClick(this, 3);
		ViewHelper.setThrottledClickListener(textView3, listener);

        // A null relationStatus or a null flag counts as false for both labels.
        z = this.relationStatus != null && Boolean.TRUE.equals(this.relationStatus.isBlock());
        setBlockedText(z);
        z = this.relationStatus != null && Boolean.TRUE.equals(this.relationStatus.isFollow());
        setFollowText(z);
	}
}
