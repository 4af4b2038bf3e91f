/*
 * Drives the screen that sets up a new live room: it inflates and binds the layout, wires click
 * and text listeners, and asks its main view model to load the room configuration. Two more view
 * models are created lazily and read through getLiveViewModel, while settings is taken from the
 * app-wide holder once, at construction. A cover picked through an activity result is stored in
 * coverFile, shown in ivHeader and followed by a coroutine tied to the fragment's lifecycle.
 * updateCoverVisibility then decides whether tvNotification shows, and updatePrivacyView reads
 * privacyType to refresh the privacy icon and label.
 */
package app.live.room2;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.live.databinding.CreateLiveBinding;
import app.events2.AppHolder;
import app.flow.GuideStore;
import app.ui.base.ObserverRegistry;
import app.ui.base.ViewModelFragment;
import app.room.FeedViewModel;
import app.room.FileConversionViewModel;
import app.room.SettingsViewModel;
import app.signal.UserService;
import app.chat3.TextChangeListener;
import app.events.SdkUtils;
import live.room.ui.ViewModelExtrasProvider;
import live.room.ui.ViewModelProvider;
import live.room.ui.ViewHelper;
import livetypes.PriceVisibility;
import com.app.global.NoDimDialogFragment;
import app.picker.CollectionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import roomactions.LoadRoomConfigAction;
import util.DimensionUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.view.RoundCornerImageView;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.bean.UserRole;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/*
* 主播开播界面
* */
public final class CreateLiveFragment extends ViewModelFragment<CreateLiveBinding, FileConversionViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Cover picked as a local file; while it is non-null, updateCoverVisibility sets
     * tvNotification to INVISIBLE whatever coverPath holds.
     */
    public File coverFile;
    /**
     * Second cover source, held as a path string; null or empty counts as no cover in
     * updateCoverVisibility, and a new pick in onActivityResult clears it.
     */
    public String coverPath;

    public int maxLength = 500;
    /**
     * Read only when updatePrivacyView runs, so assign the new value first and then call that
     * method for the views to follow it.
     */
    public PriceVisibility privacyType = PriceVisibility.PUBLIC;

    /**
     * Resolves a SettingsViewModel only on the first getValue call; getLiveViewModel is the typed
     * accessor used by the rest of the fragment.
     */
    public final ViewModelLazy liveViewModel;
    /**
     * FeedViewModel, resolved lazily on first access in the same way as liveViewModel.
     */
    public final ViewModelLazy userViewModel;
    /**
     * Captured from AppHolder once, when the fragment is constructed; later changes in the holder
     * are not re-read through this field.
     */
    public final UserService settings;

    public CreateLiveFragment() {
        // ViewModelLazy takes the view model class, a store producer, a factory producer and an
        // extras producer, and calls them only on first access, so constructing the fragment
        // creates no view model.
        this.liveViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ViewModelProvider(this,7), new ViewModelProvider(this,8), new ViewModelExtrasProvider(this,1));
        this.userViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedViewModel.class),
                new ViewModelProvider(this,9), new ViewModelProvider(this,10), new ViewModelExtrasProvider(this,2));

        // Runs in the constructor, before any view or lifecycle callback, so AppHolder must
        // already be usable at that point.
        this.settings = AppHolder.getInstance().getUserService();
    }


    /**
     * A new dialog fragment is created for each instance of this fragment, at construction time.
     */
    public final NoDimDialogFragment helper = new NoDimDialogFragment();

    // Shows the icon and label of the selected privacy type
    public static final void updatePrivacyView(CreateLiveFragment fragment) {
        // Ordinal 0 and ordinal 1 each set their own drawable on ivLiveCover and their own string;
        // any other ordinal returns before any view is touched.
        int ordinal = fragment.privacyType.ordinal();
        String text = null;
        CreateLiveBinding binding;
        Context context;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            fragment.getBinding().ivLiveCover.setImageResource(2131231144);
            binding = fragment.getBinding();
            // With no attached context the label stays null, so tvLiveTitle is cleared while the
            // icon still changes.
            context = fragment.getContext();
            if (context != null) {
                text = context.getString(2131952250);
            }
        } else {
            fragment.getBinding().ivLiveCover.setImageResource(2131231146);
            binding = fragment.getBinding();
            context = fragment.getContext();
            if (context != null) {
                text = context.getString(2131952253);
            }
        }
        // Both handled ordinals reach this shared write, which is why each branch assigns binding
        // before falling through to it.
        binding.tvLiveTitle.setText(text);
    }

    @Override
    public final void loadData() {
        ((FileConversionViewModel)getViewModel()).onEvent(LoadRoomConfigAction.INSTANCE);
    }

    /**
     * Runs once the binding exists. It records a visit event, seeds the settings view model from
     * the session, resets the app holder and shows a one-time guide label, then wires every
     * listener and the view model observer.
     */
    @Override
    public final void initViews() {
        TDAnalytics.track("visitor_create_live");
        // Firebase logging sits in a try block, so any exception only prints a stack trace and
        // setup continues; logging is also skipped when the shared analytics instance is null.
        try {
            FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
            if (analytics != null) {
                analytics.logEvent("visitor_create_live", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // imagePath receives the session user's name, and hint receives the user id turned into
        // text. Both are read from the session at this moment.
        getLiveViewModel().imagePath = UserSession.getInstance().getName();
        getLiveViewModel().hint = String.valueOf(UserSession.getInstance().getUserId());
        AppHolder.getInstance().reset();

        // The guide key is marked as shown before tvLimitTitle is revealed, so the label appears
        // only on a visit where the key was still unset.
        GuideStore guideStore = GuideStore.instance;
        if (!guideStore.isGuideShown("GUIDE_CREATE_LIVE_ROOM_BEAUTY")) {
            guideStore.markGuideShown("GUIDE_CREATE_LIVE_ROOM_BEAUTY");
            getBinding().tvLimitTitle.setVisibility(View.VISIBLE);
        }

        getBinding().edtTitle.addTextChangedListener(new TextChangeListener(this,4));

        // Each ToolbarClickListener gets this fragment and a distinct index from 0 to 4, one for
        // each clickable view.
        getBinding().ivDeleteCover.setOnClickListener(new ToolbarClickListener(this,0));

        getBinding().rightLayout.setOnClickListener(new ToolbarClickListener(this,1));

        getBinding().ivLiveClose.setOnClickListener(new ToolbarClickListener(this,2));

        getBinding().ivCover.setOnClickListener(new ToolbarClickListener(this,3));

        // ivHeader starts out with the default background drawable until a cover is picked.
        SdkUtils.loadInto(getBinding().ivHeader, Integer.valueOf(R.drawable.live_user_default_bg), null, false, null, 8.0f, null, null, null, 990);
        getBinding().ivHeader.setOnClickListener(new ToolbarClickListener(this,4));

        // The start button goes through ViewHelper's throttled setter rather than a plain
        // setOnClickListener.
        ViewHelper.setThrottledClickListener(getBinding().btnStart, new RoomActionHandler(this,0));

        ((ObserverRegistry) getViewModel()).observe(this, new RoomActionHandler(this,1));

    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent; each required child is then looked up in turn,
        // and i always holds the id of the view being looked up at that moment.
        View view = layoutInflater.inflate(R.layout.activity_create_live,viewGroup,false);
        int i = R.id.btn_start;
        PositiveGradientButton btnStart = (PositiveGradientButton) ViewBindings.findChildViewById(view, R.id.btn_start);
        if (btnStart != null) {
            i = R.id.edt_title;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edt_title);
            if (editText != null) {
                i = R.id.iv_cover;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
                if (imageView != null) {
                    i = R.id.iv_delete_cover;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete_cover);
                    if (imageView2 != null) {
                        i = R.id.iv_header;
                        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(view, R.id.iv_header);
                        if (roundCornerImageView != null) {
                            i = R.id.iv_live_close;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live_close);
                            if (imageView3 != null) {
                                i = R.id.iv_live_cover;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live_cover);
                                if (imageView4 != null) {
                                    i = R.id.right_content;
                                    ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.right_content);
                                    if (shapeConstraintLayout != null) {
                                        i = R.id.right_layout;
                                        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.right_layout);
                                        if (shapeLinearLayout != null) {
                                            i = R.id.tv_action_title;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_action_title);
                                            if (textView != null) {
                                                i = R.id.tv_bottom_content;
                                                ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.tv_bottom_content);
                                                if (shapeLinearLayout2 != null) {
                                                    i = R.id.tv_limit_title;
                                                    CBTextView cBTextView = (CBTextView) ViewBindings.findChildViewById(view, R.id.tv_limit_title);
                                                    if (cBTextView != null) {
                                                        i = R.id.tv_live_privacy;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tv_live_privacy);
                                                        if (linearLayout != null) {
                                                            i = R.id.tv_live_title;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_title);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_notification;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tv_notification);
                                                                if (linearLayout2 != null) {
                                                                    // Reached only when every lookup found its view. The
                                                                    // inflated root is cast to ConstraintLayout and
                                                                    // passed as the binding's root.
                                                                    return new CreateLiveBinding((ConstraintLayout) view, btnStart, editText, imageView, imageView2, roundCornerImageView, imageView3, imageView4, shapeLinearLayout, textView, shapeLinearLayout2, cBTextView, linearLayout, textView2, linearLayout2);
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
            }
        }
        // Example: if tv_limit_title is absent, i was last set to its id, so getResourceName puts
        // that entry's full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ArrayList<LocalMedia> z2 = CollectionUtils.obtainResult(i, i2, intent);
        if (z2 != null) {
            if (!z2.isEmpty()) {
                String str = z2.get(0).getPath();
                if (!(str == null || str.length() == 0)) {
                    // The first updateCoverVisibility call already sees a non-null coverFile and
                    // sets tvNotification to INVISIBLE. Clearing coverPath and calling it again
                    // keeps that result, because the file alone counts as a cover.
                    this.coverFile = new File(str);
                    updateCoverVisibility();
                    this.coverPath = null;
                    updateCoverVisibility();
                    ImageView imageView = ((CreateLiveBinding) getBinding()).ivHeader;
                    Integer valueOf = R.drawable.live_user_default_bg;
                    // The picked path is loaded into ivHeader, with the default drawable as
                    // placeholder.
                    SdkUtils.loadInto(imageView, str, valueOf, false, null, 8.0f, null, null, null, 988);
                    // Launched in the fragment's lifecycle scope, so the coroutine is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoverChangedCoroutine(this,null));
                }
            }
        }
    }

    /**
     * tvNotification is VISIBLE only when there is no cover at all and the session user has the
     * authenticated role or female gender. Every other case sets INVISIBLE, which keeps its layout
     * space. Example: coverFile null, coverPath empty and a female user gives VISIBLE; the same
     * user after picking a file gives INVISIBLE.
     */
    public final void updateCoverVisibility() {
        if (coverFile == null && (coverPath == null || coverPath.length() == 0)) {
            if (UserSession.getInstance().getRole() == UserRole.Authenticate_User.getRole()
                    || UserSession.getInstance().getGender() == Gender.FEMALE.getGender()) {
                ((CreateLiveBinding) getBinding()).tvNotification.setVisibility(View.VISIBLE);
                return;
            }
        }
        ((CreateLiveBinding) getBinding()).tvNotification.setVisibility(View.INVISIBLE);
    }

    public final SettingsViewModel getLiveViewModel() {
        // The first call triggers lazy creation; later calls return the same instance.
        return (SettingsViewModel) liveViewModel.getValue();
    }

}
