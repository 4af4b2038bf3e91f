/*
 * Builds and drives the current user's profile screen. createBinding inflates the layout and
 * checks every required child view, and initViews fills the profile header, the menu grid and the
 * banner list, then starts observing data. After that, three sources feed the screen: the host
 * activity's profile LiveData when the activity is a ProfileHost, the view model's observer
 * registry, and EventBus.eventQueue, collected in the view lifecycle scope through
 * ShowLoadingLambda. menuItems and featureAdapter are shared with setRewardVisible, which
 * ShowLoadingLambda calls to hide the reward entry. The binding fields are set only in initViews,
 * so onPause and onResume throw if they run first.
 */
package app.person;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import app.ui.dialog.UserListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ObserverRegistry;
import app.ui.base.ViewModelFragment;

import app.flow.EventBus;

import binding.CardTabBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.app.global.ClickDispatcher;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.youth.banner.Banner;

import app.dispatch2.DrawableUtils;

import kotlinx.coroutines.flow.SharedFlow;

import app.dispatch.FlowHelper;

import host.ProfileHost;

import live.room.ui.ViewHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.dynamic.details.DynamicLazyProvider;

import app.report3.MeEntryClickListener;

import menu.MenuItem;

import app.profile.edit.OnboardingStepsFragment;

import app.ui.binding2.FrameDoubleBinding;
import app.ui.binding2.ProfileBinding;

import app.grid.BaseBindingAdapter;

import request.PersonBannerRequest;
import request.SignStateRequest;

import app.store.UserInfoStore;

import text.StringUtils;

import app.live.viewmodel.EventViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

/**
 * ARouter can build this fragment from the path given here.
 */
@Route(path = "/person/PersonFragment")
public final class PersonFragment extends ViewModelFragment<FrameDoubleBinding, EventViewModel> {
	public static final int INITIAL_INDEX = 0;
	/**
	 * Null until initViews copies detailSection into it; every read checks for null and throws
	 * UninitializedPropertyAccessException naming the field.
	 */
	public ProfileBinding profileBinding;
	/**
	 * Top section from the binding; its recycler shows the menu grid built in initViews.
	 */
	public CardTabBinding featureBinding;
	/**
	 * Bottom section, holding the banner that onResume and onPause start and stop, plus a second
	 * recycler.
	 */
	public CardTabBinding featureListBinding;
	/**
	 * Set only in initViews; setRewardVisible skips its refresh while this is still null.
	 */
	public UserListAdapter featureAdapter;
	public UserListAdapter featureListAdapter;
	/**
	 * Built as a factory in the constructor; initViews forces its value and casts it to
	 * OnboardingStepsFragment.
	 */
	public final Lazy bannerState;
  /**
   * LazyKt.lazy without a mode uses synchronized initialization, so the factory runs at most once,
   * on the first getValue.
   */
  public final Lazy mainService;
	/**
	 * Backs the menu grid: initViews refills it and setRewardVisible searches it.
	 */
	public final ArrayList menuItems;

	/**
	 * Both Lazy fields are only wrapped here; neither value is created until something calls
	 * getValue.
	 */
	public PersonFragment() {
    LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
    this.bannerState = DrawableUtils.createFactory(MainServiceFactory.defaultInstance);
    MainServiceFactory initializer = MainServiceFactory.mainServiceInstance;
    mainService = LazyKt.lazy(initializer);
    menuItems = new ArrayList<>();
	}

	/**
	 * Finds the first menu item whose iconRes equals the reward icon ID used for rewardItem in
	 * initViews, sets its visible flag, then refreshes the whole grid. If no item matches, for
	 * example because initViews has not filled menuItems yet, no flag changes, but the adapter is
	 * still notified if it exists. With the six-item list from initViews the reward item comes
	 * first, so the loop stops on its first pass.
	 */
	public static final void setRewardVisible(PersonFragment fragment, boolean visible) {
    Iterator iterator = fragment.menuItems.iterator();
    Object item;
    // The loop ends either when the iterator runs out, leaving item null, or on the first item
    // whose iconRes matches.
    do {
      if (!iterator.hasNext()) {
        item = null;
        break;
      }
      item = iterator.next();
    } while (((MenuItem) item).iconRes != 2131231270);

    MenuItem rewardItem = (MenuItem) item;
    if (rewardItem != null) {
      rewardItem.visible = visible;
    }

    // notifyDataSetChanged redraws every cell because the position of the changed item is not
    // tracked.
    RecyclerView.Adapter adapter = fragment.featureAdapter;
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

	/**
	 * Stops banner autoplay while the screen is paused; this throws if initViews has not run yet.
	 */
	@Override
	public final void onPause() {
		super.onPause();
    CardTabBinding featureList = this.featureListBinding;
    if (featureList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
      throw null;
    }
    ((Banner) featureList.banner).stop();
	}

	/**
	 * Restarts the banner, asks a ProfileHost activity to refresh profile info, and sends
	 * SignStateRequest, so sign state is fetched again on every resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
    CardTabBinding featureList = this.featureListBinding;
    if (featureList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
      throw null;
    }
    ((Banner) featureList.banner).start();
    FragmentActivity activity = requireActivity();
    if (activity instanceof ProfileHost) {
      ((ProfileHost) activity).requestUpdateProfileInfo();
    }
    ((EventViewModel) getViewModel()).handleEvent(SignStateRequest.instance);
	}

	/**
	 * The order matters: the three binding fields are assigned first because every later step
	 * reads them, and featureAdapter must exist before setData is called on it below.
	 */
	@Override
	public final void initViews() {
		profileBinding = ((FrameDoubleBinding) getBinding()).detailSection;
		featureBinding = ((FrameDoubleBinding) getBinding()).topSection;
		featureListBinding = ((FrameDoubleBinding) getBinding()).bottomSection;

		ProfileBinding profile = profileBinding;
		if (profile == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
      throw null;
		}
    Lazy provider = UserInfoStore.provider;
    // Prefixes "ID:" to the session's user id through StringUtils.concat.
    String value = StringUtils.concat("ID:", UserSession.getInstance().getUserId());
    profile.idText.setText(value);

		ProfileBinding header = profileBinding;
		if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
      throw null;
		}
    Context context = requireContext();
    // Pad the header below the system status bar
    int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when no such platform dimen exists, so the padding falls back to
		// 0 instead of looking up an invalid resource ID.
		int padding = (resId > 0) ? context.getResources().getDimensionPixelSize(resId) : 0;
		header.header.setPadding(0, padding, 0, 0);

		ProfileBinding controls = profileBinding;
		if (controls == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
      throw null;
		}
		// The settings icon dispatches through ClickDispatcher bound to this fragment with
		// selector 24.
		controls.settings.setOnClickListener(new ClickDispatcher(this, 24));

		ProfileBinding headerClick = profileBinding;
		if (headerClick == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
      throw null;
		}
		// The header and the ss, wallet and achievement entries each get a MeEntryClickListener
		// with their own selector, 1 to 4.
		headerClick.header.setOnClickListener(new MeEntryClickListener(1));

		ProfileBinding ssClick = profileBinding;
		if (ssClick == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
      throw null;
		}
		ssClick.ssEntry.setOnClickListener(new MeEntryClickListener(2));

		ProfileBinding walletClick = profileBinding;
		if (walletClick == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
      throw null;
		}
		walletClick.walletEntry.setOnClickListener(new MeEntryClickListener(3));

		ProfileBinding achieveClick = profileBinding;
		if (achieveClick == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
      throw null;
		}
		achieveClick.achieveEntry.setOnClickListener(new MeEntryClickListener(4));

		CardTabBinding feature = featureBinding;
		if (feature == null) {
      Intrinsics.throwUninitializedPropertyAccessException("featureBinding");
      throw null;
		}
		RecyclerView featureRecycler = (RecyclerView) feature.recycler;
		// Each adapter is stored in its field within the same expression, so setRewardVisible and
		// the setData call below can reach it later.
		featureRecycler.setAdapter(featureAdapter = new UserListAdapter(featureRecycler.getContext(), 7));

		CardTabBinding featureList = featureListBinding;
		if (featureList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("featureListBinding");
      throw null;
		}
		RecyclerView featureListRecycler = (RecyclerView) featureList.recycler;
		featureListRecycler.setAdapter(featureListAdapter = new UserListAdapter(featureListRecycler.getContext(), 8));

		((OnboardingStepsFragment) bannerState.getValue()).animationTimer = new DynamicLazyProvider(this, 23);
		// setRewardVisible finds this item by this exact icon ID, so changing the icon here also
		// requires changing the search there.
		MenuItem rewardItem = new MenuItem(2131231270, ViewHelper.resolveI18nString("reward", "reward"), new MeMenuAction(this, 3));
    MenuItem ssItem = new MenuItem(2131231180, ViewHelper.resolveI18nString("ss", "ss"), new MeMenuAction(this, 0));
    MenuItem walletItem = new MenuItem(2131231273, ViewHelper.resolveI18nString("wallet", "wallet"), new MeMenuAction(this, 5));
    Context hostContext;
    // The label is read from resources only while the fragment is attached to a context; otherwise
    // the item gets a null label.
    MenuItem resourceItem = new MenuItem(2131231181, (hostContext = getContext()) != null ? hostContext.getString(2131952180) : null, new MeMenuAction(this, 1));
    // listOf fixes the grid order: reward, ss, wallet, user level, resource, achievement.
    List items = CollectionsKt.listOf(new MenuItem[]{rewardItem, ssItem, walletItem,
        new MenuItem(2131231188, ViewHelper.resolveI18nString("user_level", "user_level"), new MeMenuAction(this, 4)), resourceItem,
        new MenuItem(2131231267, ViewHelper.resolveI18nString("my_achie", "my_achie"), new MeMenuAction(this, 2))});
    ArrayList menuItems = this.menuItems;
    // Clearing first means a repeated initViews replaces the entries instead of appending a second
    // set.
    menuItems.clear();
    menuItems.addAll((Collection) items);
    // menuItems holds the same MenuItem references as items, so a visible flag changed through
    // menuItems is seen by anything that holds items.
    BaseBindingAdapter adapter = this.featureAdapter;
    if (adapter != null) {
      adapter.setData(items);
    }

    // Profile updates are observed only when the host activity implements ProfileHost;
    // MeMenuAction selector 11 handles them through an i0_2 wrapper with selector 18.
    FragmentActivity activity = requireActivity();
    if (activity instanceof ProfileHost) {
      LiveData profileInfo = ((ProfileHost) activity).getProfileInfo();
      MeMenuAction profileObserver = new MeMenuAction(this, 11);
      // Observation is bound to this fragment's view lifecycle.
      profileInfo.observe(getViewLifecycleOwner(), new i0_2(18, profileObserver));
    }

    ((ObserverRegistry) getViewModel()).observe(getViewLifecycleOwner(), new MeMenuAction(this, 10));
    // The shared event queue is wrapped twice in FlowHelper, with selectors 25 and then 26, before
    // each value reaches ShowLoadingLambda.
    SharedFlow eventQueue = EventBus.eventQueue;
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    FlowHelper source = new FlowHelper(eventQueue, 25);
    // Collection runs in the fragment's view lifecycle scope and feeds each result to
    // ShowLoadingLambda.
    FlowKt.launchIn(FlowKt.onEach(new FlowHelper(source, 26), new ShowLoadingLambda(null, this)), scope);
    ((EventViewModel) getViewModel()).handleEvent(PersonBannerRequest.instance);
	}

  /**
   * Checks each required child view by ID in the order of the nested ifs and builds the bindings
   * only when all of them exist. Three trackers hold the ID being looked up: missingId for the
   * root, featureListMissingId for the banner section and profileMissingId for the profile
   * section. A failed lookup throws NullPointerException with that resource's name, read from the
   * resources of the view that was searched. Some views are only checked for presence and are not
   * passed into any binding.
   */
  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(2131558603, container, false);
    // Each step stores its ID before the lookup, so on failure control leaves the findViews block
    // carrying the ID that was not found.
    int missingId = 2131362495;
    // Every root-level failure falls out of this labeled block to the single throw at the end.
    findViews: {
      if ((ImageView) ViewBindings.findChildViewById(root, 2131362495) != null) {
        missingId = 2131362518;
        View featureView = ViewBindings.findChildViewById(root, 2131362518);
        if (featureView != null) {
          // A missing recycler inside the feature view throws at once with the child's resource
          // name rather than going through missingId.
          RecyclerView featureRecycler = (RecyclerView) ViewBindings.findChildViewById(featureView, 2131362867);
          if (featureRecycler == null) {
            String resourceName = featureView.getResources().getResourceName(2131362867);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          ShapeConstraintLayout featureLayout = (ShapeConstraintLayout) featureView;
          CardTabBinding featureTab = new CardTabBinding(featureLayout, featureRecycler, featureLayout);
          View featureListView = ViewBindings.findChildViewById(root, 2131362519);
          if (featureListView != null) {
            // Tracks the banner lookup first and then the recycler, for the throw after this
            // section.
            int featureListMissingId = 2131361910;
            Banner banner = (Banner) ViewBindings.findChildViewById(featureListView, 2131361910);
            if (banner != null) {
              featureListMissingId = 2131362868;
              RecyclerView featureListRecycler = (RecyclerView) ViewBindings.findChildViewById(featureListView, 2131362868);
              if (featureListRecycler != null) {
                CardTabBinding featureListTab = new CardTabBinding((LinearLayout) featureListView, banner, featureListRecycler, 14);
                View profileView = ViewBindings.findChildViewById(root, 2131362520);
                if (profileView != null) {
                  ConstraintLayout profileLayout = (ConstraintLayout) profileView;
                  // Advanced before each profile lookup; if every lookup succeeds the method
                  // returns, and if any fails, control drops to the throw below with the ID that
                  // failed.
                  int profileMissingId = 2131362287;
                  GenderView genderView = (GenderView) ViewBindings.findChildViewById(profileView, 2131362287);
                  if (genderView != null) {
                    profileMissingId = 2131362380;
                    if ((ImageView) ViewBindings.findChildViewById(profileView, 2131362380) != null) {
                      profileMissingId = 2131362381;
                      AvatarDecorate avatarDecorate = (AvatarDecorate) ViewBindings.findChildViewById(profileView, 2131362381);
                      if (avatarDecorate != null) {
                        profileMissingId = 2131362483;
                        ImageView settingsImage = (ImageView) ViewBindings.findChildViewById(profileView, 2131362483);
                        if (settingsImage != null) {
                          profileMissingId = 2131362485;
                          ImageView actionImage = (ImageView) ViewBindings.findChildViewById(profileView, 2131362485);
                          if (actionImage != null) {
                            profileMissingId = 2131362500;
                            if ((ImageView) ViewBindings.findChildViewById(profileView, 2131362500) != null) {
                              profileMissingId = 2131362559;
                              LinearLayout ssEntry = (LinearLayout) ViewBindings.findChildViewById(profileView, 2131362559);
                              if (ssEntry != null) {
                                profileMissingId = 2131362561;
                                LinearLayout walletEntry = (LinearLayout) ViewBindings.findChildViewById(profileView, 2131362561);
                                if (walletEntry != null) {
                                  profileMissingId = 2131362568;
                                  LinearLayout achieveEntry = (LinearLayout) ViewBindings.findChildViewById(profileView, 2131362568);
                                  if (achieveEntry != null) {
                                    profileMissingId = 2131362576;
                                    LevelView levelView = (LevelView) ViewBindings.findChildViewById(profileView, 2131362576);
                                    if (levelView != null) {
                                      profileMissingId = 2131362578;
                                      LevelView extraLevelView = (LevelView) ViewBindings.findChildViewById(profileView, 2131362578);
                                      if (extraLevelView != null) {
                                        profileMissingId = 2131362939;
                                        ImageView markImage = (ImageView) ViewBindings.findChildViewById(profileView, 2131362939);
                                        if (markImage != null) {
                                          profileMissingId = 2131363036;
                                          ImageView statusImage = (ImageView) ViewBindings.findChildViewById(profileView, 2131363036);
                                          if (statusImage != null) {
                                            profileMissingId = 2131363061;
                                            if ((HorizontalScrollView) ViewBindings.findChildViewById(profileView, 2131363061) != null) {
                                              profileMissingId = 2131363213;
                                              TextView nameText = (TextView) ViewBindings.findChildViewById(profileView, 2131363213);
                                              if (nameText != null) {
                                                profileMissingId = 2131363219;
                                                TextView infoText = (TextView) ViewBindings.findChildViewById(profileView, 2131363219);
                                                if (infoText != null) {
                                                  profileMissingId = 2131363262;
                                                  TextView signText = (TextView) ViewBindings.findChildViewById(profileView, 2131363262);
                                                  if (signText != null) {
                                                    profileMissingId = 2131363358;
                                                    if ((TextView) ViewBindings.findChildViewById(profileView, 2131363358) != null) {
                                                      profileMissingId = 2131363372;
                                                      TextView idText = (TextView) ViewBindings.findChildViewById(profileView, 2131363372);
                                                      if (idText != null) {
                                                        ProfileBinding profile = new ProfileBinding(profileLayout, profileLayout, genderView,
                                                            avatarDecorate, settingsImage, actionImage, ssEntry,
                                                            walletEntry, achieveEntry, levelView, extraLevelView, markImage,
                                                            statusImage, nameText, infoText, signText, idText);
                                                        // The only successful exit; every other path ends in
                                                        // a NullPointerException.
                                                        return new FrameDoubleBinding((FrameLayout) root, featureListTab, featureTab, profile);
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
                        }
                      }
                    }
                  }
                  String resourceName = profileView.getResources().getResourceName(profileMissingId);
                  throw new NullPointerException("Missing required view with ID: "
                      .concat(resourceName));
                }
                // profileView is missing, so the method records its ID and jumps to the root-level
                // throw.
                missingId = 2131362520;
                break findViews;
              }
            }
            String resourceName = featureListView.getResources().getResourceName(featureListMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          // featureListView is missing. If featureView itself was null, missingId is still
          // 2131362518, and the final message names that resource.
          missingId = 2131362519;
        }
      }
    }
    // Reached for any failed root-level lookup; getResourceName turns the ID into the name used in
    // the message.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Left empty; the initial data request, PersonBannerRequest, is sent at the end of initViews.
   */
  @Override
  public final void loadData() {}
}
