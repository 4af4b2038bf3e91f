/*
 * Builds one live-room screen from three steps that share fields. createBinding inflates the base
 * layout and fails fast on a missing child. initViews stores liveId, anchorId and role from the
 * arguments and attaches the back-press, click and observer hooks. loadData reads those fields to
 * choose a layout and to dispatch load actions to the ActionViewModel, so it relies on initViews
 * having already run. The anchor path fills listBinding and chatAdapter, and the audience path
 * fills contentBinding and gridAdapter, so each pair stays null under the other role.
 */
package app.live.room2;

import app.beauty.NoOpDismissAction;

import androidx.viewbinding.ViewBindings;
import app.live.databinding.AudienceBinding;
import app.live.databinding.LiveRoomBinding;
import role.LiveRole;
import app.room.ActionViewModel;
import app.room.FeedViewModel;

import live.room.ui.ViewModelExtrasProvider;
import live.room.ui.ViewModelProvider;
import live.room.ui.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Z_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ObserverRegistry;
import app.ui.base.ViewModelFragment;
import app.view.ViewProvider;
import app.chat.message.HomeTypeAdapter;
import app.ui.dialog.UserListAdapter;
import app.grid.BaseBindingAdapter;
import app.backpack2.ItemClickListener;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.task.LoadAnchorAction;
import app.task.LoadLiveInfoAction;
import app.task.ShowLoadingAction;
import kotlin.reflect.KClass;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.sysaro.live.LiveActivity;
import com.sysaro.live.R;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;

/**
 * Hosts one live room. After the binding exists, initViews reads the room arguments and
 * loadData swaps the anchor or audience layout into flRoot by role.
 */
public final class LiveRoomFragment3 extends ViewModelFragment<LiveRoomBinding, ActionViewModel> {
    /**
     * Equals the ordinal that loadData routes to the audience layout.
     */
    public static final int DEFAULT_ORDINAL = 0;

    /**
     * Null until initViews reads "live_id", and passed as-is into LoadLiveInfoAction by both
     * layout branches of loadData.
     */
    public String liveId;
    /**
     * Null until initViews reads "anchor_id", and passed into the LoadAnchorAction dispatched at
     * the end of loadData.
     */
    public String anchorId;
    /**
     * The Audience default only holds if initViews returns early, because the arguments lacked a
     * bundle.
     */
    public LiveRole role = LiveRole.Audience;
    /**
     * Assigned only by the audience branch of loadData, after every required child view has been
     * found.
     */
    public AudienceBinding contentBinding;
    /**
     * Assigned only by the anchor branch, wrapping the recycler view and the inflated root.
     */
    public ViewProvider listBinding;
    /**
     * Resolved lazily, so the FeedViewModel is created only when the anchor branch first calls
     * getValue().
     */
    public final ViewModelLazy<FeedViewModel> viewModel5;

    public LiveRoomFragment3() {
        KClass feedViewModelClass = Reflection.getOrCreateKotlinClass(FeedViewModel.class);
        // The three producers give ViewModelLazy, in order, the store, the factory and the
        // creation extras it uses on first access.
        this.viewModel5 = new ViewModelLazy(feedViewModelClass, new ViewModelProvider(this, 11), new ViewModelProvider(this, 12), new ViewModelExtrasProvider(this, 3));
    }

    public HomeTypeAdapter chatAdapter;

    @Override
    public final void initViews() {
        // Without arguments the host activity is finished and no listener is attached, so the
        // fields keep their defaults.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        ViewHelper.setThrottledClickListener(getBinding().rootView, NoOpDismissAction.INSTANCE);
        this.liveId = arguments.getString("live_id");
        this.anchorId = arguments.getString("anchor_id");
        // The arguments must carry "role". A missing entry stores null over the Audience default,
        // and role.ordinal() in loadData would then throw.
        this.role = (LiveRole) arguments.getSerializable("role");
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it when the fragment is destroyed.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(this, new Z_2(this, 4, 0));
            }
        }
        getBinding().ivClose.setOnClickListener(new RoomClickListener(this, 0));
        getBinding().ivAvatar.setOnClickListener(new RoomClickListener(this, 1));
        ((ObserverRegistry) getViewModel()).observe(this, new RoomEventHandler(this, 0));
    }

/**
 * The layout is inflated without attaching to parent, and each required child is then looked up in
 * turn.
 */
@Override
public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
   View root = inflater.inflate(R.layout.activity_live_room, parent, false);
   // id always holds the view being checked, so after a break it names the view that is missing.
   // For example, if iv_live_share is absent, the exception ends with its resource name.
   int id;
   missingId: {
       id = R.id.fl_root;
       FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_root);
       if (flRoot == null) {
           break missingId;
       }

       id = R.id.iv_background;
       ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_background);
       if (ivBackground == null) {
           break missingId;
       }

       id = R.id.iv_live_close;
       ImageView ivLiveClose = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_live_close);
       if (ivLiveClose == null) {
           break missingId;
       }

       id = R.id.iv_live_share;
       ImageView ivLiveShare = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_live_share);
       if (ivLiveShare == null) {
           break missingId;
       }

       id = R.id.tv_prompt;
       TextView tvPrompt = (TextView) ViewBindings.findChildViewById(root, R.id.tv_prompt);
       if (tvPrompt == null) {
           break missingId;
       }

       // The inflated root must be a ConstraintLayout, or this cast throws.
       return new LiveRoomBinding((ConstraintLayout) root, flRoot, ivBackground, ivLiveClose, ivLiveShare, tvPrompt);
   }

   // Reached only through a break, once a lookup has returned null.
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

    /**
     * Adapter for the audience list, which loadData also gives a child click listener on iv_order.
     */
    public UserListAdapter gridAdapter;

    @Override
    public final void loadData() {
        // Clearing first means a repeated call replaces the role layout instead of stacking a
        // second copy in flRoot.
        getBinding().flRoot.removeAllViews();
        int ordinal = role.ordinal();
        loadData:
        {
            // Ordinal 0 takes the audience branch and ordinal 1 the anchor branch. Any other
            // ordinal leaves flRoot empty and only dispatches the final LoadAnchorAction.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // rootView is passed only for layout parameters, since attachToRoot is false.
                    // The view is then added to flRoot explicitly.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_anchor, getBinding().rootView, false);
                    getBinding().flRoot.addView(view);
                    ((ActionViewModel) getViewModel()).onAction(ShowLoadingAction.INSTANCE);
                    ((ActionViewModel) getViewModel()).onAction(new LoadLiveInfoAction(liveId));
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        // The inflated anchor root must be a LinearLayout, or this cast throws a
                        // ClassCastException.
                        this.listBinding = new ViewProvider(1, recyclerView, (LinearLayout) view);
                        TextView textView = this.getBinding().tvPrompt;
                        Context context = getContext();
                        // With no attached context the prompt text is set to null, which clears
                        // it.
                        String string = null;
                        if (context != null) {
                            string = context.getString(R.string.prompt_locked_s_95);
                        }
                        textView.setText(string);

                        ViewProvider viewProvider = this.listBinding;
                        if (viewProvider != null && (recyclerView = (RecyclerView) viewProvider.view) != null) {
                            // Casting the recycler's context to LiveActivity requires this
                            // fragment to be hosted in a LiveActivity. This is also the first
                            // access of viewModel5, so it creates the FeedViewModel.
                            chatAdapter = new HomeTypeAdapter((LiveActivity) recyclerView.getContext(), (FeedViewModel) this.viewModel5.getValue());
                            recyclerView.setAdapter(chatAdapter);
                        }
                        // Skips the missing-view throw and continues with the LoadAnchorAction
                        // dispatch.
                        break loadData;
                    }
                    // Reached only when the anchor layout has no recycler_view.
                    String missingId = view.getResources().getResourceName(R.id.recycler_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }

            } else {
                // The audience layout requests live info without the loading action used on the
                // anchor path.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_audience, getBinding().rootView, false);
                getBinding().flRoot.addView(view);

                ((ActionViewModel) getViewModel()).onAction(new LoadLiveInfoAction(liveId));
                // The same id-tracking pattern as createBinding is used, so the exception names
                // the first missing view in check order.
                int id;
                findViewById:
                {
                    id = R.id.audience_header;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.audience_header);
                    if (linearLayout == null) break findViewById;

                    id = R.id.btn_add_subscribe;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_add_subscribe);
                    if (imageView == null) break findViewById;

                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar == null) break findViewById;

                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView == null) break findViewById;

                    id = R.id.tab_chat;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.tab_chat);
                    if (imageView2 == null) break findViewById;

                    id = R.id.tab_container;
                    // tab_container and tv_unopen must be present but are not kept in the binding.
                    if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.tab_container) == null) break findViewById;

                    id = R.id.tab_layout;
                    ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                    if (shapeLinearLayout == null) break findViewById;

                    id = R.id.tv_anchor_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_anchor_name);
                    if (textView == null) break findViewById;

                    id = R.id.tv_anchor_tag;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_anchor_tag);
                    if (textView2 == null) break findViewById;

                    id = R.id.tv_call;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_call);
                    if (shapeTextView == null) break findViewById;

                    id = R.id.tv_call_count;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_call_count);
                    if (textView3 == null) break findViewById;

                    id = R.id.tv_chat_send;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_chat_send);
                    if (textView4 == null) break findViewById;

                    id = R.id.tv_online_status;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_online_status);
                    if (textView5 == null) break findViewById;

                    id = R.id.tv_over;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_over);
                    if (textView6 == null) break findViewById;

                    id = R.id.tv_prize_card;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_prize_card);
                    if (textView7 == null) break findViewById;

                    id = R.id.tv_u255;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_u255);
                    if (textView8 == null) break findViewById;

                    id = R.id.tv_u588;
                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_u588);
                    if (textView9 == null) break findViewById;

                    id = R.id.tv_u65;
                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_u65);
                    if (shapeTextView2 == null) break findViewById;

                    id = R.id.tv_unopen;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_unopen) == null) break findViewById;

                    // Built only after every lookup above succeeds, so a partial layout never
                    // produces a binding.
                    contentBinding = new AudienceBinding((ConstraintLayout) view, linearLayout, imageView, progressBar, recyclerView, imageView2, shapeLinearLayout, textView, textView2, shapeTextView, textView3, textView4, textView5, textView6, textView7, textView8, textView9, shapeTextView2);

                    // The tab layout starts disabled, with its alpha changed to match by the
                    // helper.
                    ViewHelper.setEnabledWithAlpha(shapeLinearLayout, false);
                    AudienceBinding audienceBinding = contentBinding;
                    // linearLayout is reused here to hold the binding's llFollowAll view before
                    // the throttled handler is attached.
                    if (audienceBinding != null && (linearLayout = audienceBinding.llFollowAll) != null) {
                        ViewHelper.setThrottledClickListener(linearLayout, new RoomEventHandler(this, 1));
                    }

                    AudienceBinding audienceBinding2 = contentBinding;
                    if (audienceBinding2 != null && (recyclerView = audienceBinding2.recyclerView) != null) {
                        Context context2 = recyclerView.getContext();
                        // The adapter is built from the recycler's own context.
                        gridAdapter = new UserListAdapter(context2, 2);

                        recyclerView.setAdapter(gridAdapter);
                    }

                    BaseBindingAdapter baseBindingAdapter = gridAdapter;
                    if (baseBindingAdapter != null) {
                        // Registers a listener for clicks on the iv_order child inside list items,
                        // not on the whole row.
                        baseBindingAdapter.setChildClickListener(R.id.iv_order, new ItemClickListener(this, 2));
                    }
                    break loadData;
                }

                // Reached only through a break, with id naming the missing audience view.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        ((ActionViewModel) getViewModel()).onAction(new LoadAnchorAction(anchorId));
    }
}
