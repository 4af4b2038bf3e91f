/*
 * Shows one ranking category: a row of tab TextViews is built from the category data, and a
 * three-slot podium header and a RecyclerView list sit below it. createBinding inflates the layout
 * and checks every required child before initViews runs. initViews sets the score icons, builds
 * and selects the first tab, registers the list callback on the view model, and positions and pads
 * the views. Each tab selection launches a new coroutine in the lifecycle scope for that item's id
 * and cancels the one held in loadJob. bindRankItem fills one podium slot per call, and clears the
 * slot when the entry is null.
 */
package app.rank.poll;

import androidx.viewbinding.ViewBindings;
import app.live.databinding.LiveRoomItemBinding;

import app.live.pk.ActionHandler;
import app.live.pk.LayoutChangeAction;

import live.room.ui.ViewHelper;

import app.ui.base.BindingFragment;

import app.state.flow.FunctionWrapper;

import app.dispatch2.DrawableUtils;

import app.backpack2.CreationExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.backpack2.ViewModelStoreProducer;

import app.rank.api.RankViewModel;

import app.ui.animation.TouchListener;

import app.grid.ClickDispatcher;

import app.login.page.CallbackDispatcher;

import app.events.SdkUtils;

import kotlinx.coroutines.Job;

import adapter.RankListAdapter2;

import app.rank.binding.RankFragmentBinding;
import app.rank.databinding.RankHeaderBinding;

import com.cb.global.view.LivingView;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;

import util.DimensionUtils;

import kotlin.reflect.KClass;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.httpworker.response.rank.RankCategoryItemModel;
import com.cb.httpworker.response.rank.RankCategoryModel;
import com.cb.httpworker.response.rank.RankListModel;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RankCategoryFragment extends BindingFragment<RankFragmentBinding> {
    public static final int DEFAULT_TAB = 0;
    public View headerView;
    /**
     * Coroutine from the latest selectCategory call; the next selection cancels it before
     * replacing it, so an earlier category's load is cancelled when a new one starts.
     */
    public Job loadJob;

    /**
     * Resolves RankViewModel on first getValue through the store, factory and extras producers
     * built in the constructor, then returns the same instance on later reads.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * This delegate and the three below are each built with RankTabArgs and a different selector
     * (listAdapter 0, categoryIndex 1, categoryData 2, pending 3); each value is computed once, on
     * first access.
     */
    public final Lazy categoryIndex$delegate;

    public final Lazy categoryData$delegate;

    public final Lazy listAdapter$delegate;

    public final Lazy pending$delegate;

    /**
     * Only lazy delegates are created here, so no view, argument or view-model work happens until
     * the delegates are first read in initViews and the other methods.
     */
    public RankCategoryFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 12);
        // The owner lazy is shared by the store, factory and extras producers.
        Lazy ownerLazy = DrawableUtils.createFactory(new FunctionWrapper(8, ownerProvider));
        // The KClass key ViewModelLazy uses to look up or create the RankViewModel instance in the
        // owner's store.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RankViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 7);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(ownerLazy, 7);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 7);
        // ViewModelLazy asks the producers for store, factory and extras only on the first
        // getValue call, not during construction.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.categoryData$delegate = LazyKt.lazy(new RankTabArgs(this, 2));
        this.categoryIndex$delegate = LazyKt.lazy(new RankTabArgs(this, 1));
        this.listAdapter$delegate = LazyKt.lazy(new RankTabArgs(this, 0));
        this.pending$delegate = LazyKt.lazy(new RankTabArgs(this, 3));
    }

    /**
     * Unboxes the lazily computed Number. initViews reads two-element icon arrays at this index,
     * and both icon choices treat 0 as one case and every other value as the other.
     */
    public final int getCategoryIndex() {
        return ((Number) this.categoryIndex$delegate.getValue()).intValue();
    }

    /**
     * i is both the child position in catInnerContainer and the index into the model's items;
     * every child must be a TextView, and i must be below the item count or items.get(i) throws.
     * Example: with three tabs and i = 1, child 1 gets white medium text and children 0 and 2 get
     * the dimmed colour.
     */
    public final void selectCategory(int i, RankCategoryModel rankCategoryModel) {
        ViewGroup container = ((RankFragmentBinding) getBinding()).catInnerContainer;
        int childCount = container.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            TextView textView = (TextView) container.getChildAt(i2);
            boolean selected = false;
            if (i == i2) {
                selected = true;
            }
            textView.setSelected(selected);
            if (textView.isSelected()) {
                // -1 is 0xFFFFFFFF, opaque white.
                textView.setTextColor(-1);
                // Style 0 is Typeface.NORMAL; the medium weight comes from the family name.
                textView.setTypeface(Typeface.create("sans-serif-medium", 0));
            } else {
                textView.setTextColor(Color.parseColor("#99ffffff"));
                // A null family with style 0 resets the tab to the default typeface, undoing the
                // medium face set when it was selected.
                textView.setTypeface((Typeface) null, 0);
            }
        }
        // The selected item's id is the only category value passed into the coroutine.
        int id = rankCategoryModel.getItems().get(i).getId();
        // Cancel the previous category's load before starting the new one.
        Job job = this.loadJob;
        if (job != null) {
            ((kotlinx.coroutines.Job) job).cancel((java.util.concurrent.CancellationException) null);
        }
        // The launch uses the fragment's lifecycleScope, so the job is also cancelled when the
        // fragment's lifecycle is destroyed; CoroutineStart.DEFAULT schedules it right away.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicRefreshCoroutine(this, id, null));
    }

    /**
     * i chooses the podium slot: 0 uses the first view set, 1 uses the second (the else branch),
     * and any other value, such as 2 or -1, uses the third. A null model blanks that slot.
     */
    public final void bindRankItem(RankListModel rankListModel, int i) {
        RankHeaderItemView rankHeaderItemView;
        if (i == 0) {
            ShapeableImageView c1Img = ((RankFragmentBinding) getBinding()).headerLayout.avatarImage;
            TextView textView = ((RankFragmentBinding) getBinding()).headerLayout.firstText;
            TextView c1Nickname = ((RankFragmentBinding) getBinding()).headerLayout.fourthText;
            LivingView c1Updating = (LivingView) ((RankFragmentBinding) getBinding()).headerLayout.thirdView;
            rankHeaderItemView = new RankHeaderItemView(c1Img, textView, c1Nickname, c1Updating);
        } else if (i != 1) {
            ShapeableImageView c3Img = (ShapeableImageView) ((RankFragmentBinding) getBinding()).headerLayout.secondView;
            TextView c3Diamond = ((RankFragmentBinding) getBinding()).headerLayout.thirdText;
            TextView c3Nickname = (TextView) ((RankFragmentBinding) getBinding()).headerLayout.extra;
            LivingView c3Updating = (LivingView) ((RankFragmentBinding) getBinding()).headerLayout.fourthView;
            rankHeaderItemView = new RankHeaderItemView(c3Img, c3Diamond, c3Nickname, c3Updating);
        } else {
            ShapeableImageView c2Img = (ShapeableImageView) ((RankFragmentBinding) getBinding()).headerLayout.firstView;
            TextView c2Diamond = ((RankFragmentBinding) getBinding()).headerLayout.secondText;
            TextView c2Nickname = (TextView) ((RankFragmentBinding) getBinding()).headerLayout.extraView;
            LivingView c2Updating = (LivingView) ((RankFragmentBinding) getBinding()).headerLayout.container;
            rankHeaderItemView = new RankHeaderItemView(c2Img, c2Diamond, c2Nickname, c2Updating);
        }
        // The four views of the chosen slot are read once so both the empty and the filled path
        // below work on the same slot.
        ImageView avatarView = rankHeaderItemView.avatar;
        TextView scoreView = rankHeaderItemView.diamond;
        TextView nameView = rankHeaderItemView.nickName;
        View onlineView = rankHeaderItemView.living;
        // An empty slot keeps its space through INVISIBLE (4) rather than GONE. It shows the
        // placeholder avatar, clears the texts, and removes the click listener so a stale entry
        // can no longer be tapped.
        if (rankListModel == null) {
            avatarView.setImageResource(2131231470);
            scoreView.setVisibility(4);
            nameView.setVisibility(4);
            scoreView.setText("");
            nameView.setText("");
            onlineView.setVisibility(4);
            avatarView.setOnClickListener((View.OnClickListener) null);
            return;
        }
        // The same placeholder resource as the empty state is passed, so the avatar looks the same
        // while loading or on failure.
        SdkUtils.loadInto(avatarView, rankListModel.getAvatar(), 2131231470, false, null, 0.0F, null, null, null, 1020);
        // The listener carries this entry and the fragment, so each rebind replaces the previous
        // entry's action.
        ViewHelper.setThrottledClickListener(avatarView, new ActionHandler(17, rankListModel, this));
        scoreView.setVisibility(0);
        nameView.setVisibility(0);
        scoreView.setText(String.valueOf(rankListModel.getScore()));
        nameView.setText(rankListModel.getName());
        // Only an online value of exactly 1 shows the indicator (VISIBLE, 0); any other value
        // hides it but keeps its space (INVISIBLE, 4).
        onlineView.setVisibility(rankListModel.getOnline() == 1 ? 0 : 4);
        Drawable drawable = null;
        // The icon is chosen the same way initViews chooses the total-score icon. setBounds is
        // required because setCompoundDrawablesRelative draws with the drawable's existing bounds.
        if (getCategoryIndex() == 0) {
            Drawable drawable2 = getResources().getDrawable(2131231124);
            if (drawable2 != null) {
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                drawable = drawable2;
            }
        } else {
            Drawable drawable3 = getResources().getDrawable(2131231134);
            if (drawable3 != null) {
                drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
                drawable = drawable3;
            }
        }
        // The icon goes at the start side; when no drawable was resolved, null removes any earlier
        // icon.
        scoreView.setCompoundDrawablesRelative(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override // app.ui.base.BindingFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the returned root is not yet in viewGroup.
        View inflate = layoutInflater.inflate(2131558606, viewGroup, false);
        // Holds the id of the first missing top-level view; it is read only on the exception path
        // after the labelled block.
        int missingId;
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        missing: {
            // Lookups run in a fixed order and stop at the first null, so only one missing id is
            // reported even if several are absent.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362150);
            if (linearLayout == null) {
                missingId = 2131362150;
                break missing;
            }
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362621);
            if (linearLayout2 == null) {
                missingId = 2131362621;
                break missing;
            }
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131362676);
            if (nestedScrollView == null) {
                missingId = 2131362676;
                break missing;
            }
            // The header root must exist before its children are searched; its children are looked
            // up inside it, not in the whole inflated tree.
            View headerRoot = ViewBindings.findChildViewById(inflate, 2131362794);
            if (headerRoot == null) {
                missingId = 2131362794;
                break missing;
            }
            // The first missing header child; it is resolved through headerRoot's resources for
            // the message.
            int missingHeaderId;
            // Children of the included header layout are reported against the header's resources.
            header: {
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(headerRoot, 2131361900);
                if (shapeableImageView == null) {
                    missingHeaderId = 2131361900;
                    break header;
                }
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(headerRoot, 2131361901);
                if (shapeableImageView2 == null) {
                    missingHeaderId = 2131361901;
                    break header;
                }
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(headerRoot, 2131361902);
                if (shapeableImageView3 == null) {
                    missingHeaderId = 2131361902;
                    break header;
                }
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(headerRoot, 2131362342);
                if (imageView == null) {
                    missingHeaderId = 2131362342;
                    break header;
                }
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(headerRoot, 2131362343);
                if (imageView2 == null) {
                    missingHeaderId = 2131362343;
                    break header;
                }
                LivingView livingView = (LivingView) ViewBindings.findChildViewById(headerRoot, 2131362551);
                if (livingView == null) {
                    missingHeaderId = 2131362551;
                    break header;
                }
                LivingView livingView2 = (LivingView) ViewBindings.findChildViewById(headerRoot, 2131362552);
                if (livingView2 == null) {
                    missingHeaderId = 2131362552;
                    break header;
                }
                LivingView livingView3 = (LivingView) ViewBindings.findChildViewById(headerRoot, 2131362553);
                if (livingView3 == null) {
                    missingHeaderId = 2131362553;
                    break header;
                }
                TextView textView = (TextView) ViewBindings.findChildViewById(headerRoot, 2131363203);
                if (textView == null) {
                    missingHeaderId = 2131363203;
                    break header;
                }
                TextView textView2 = (TextView) ViewBindings.findChildViewById(headerRoot, 2131363204);
                if (textView2 == null) {
                    missingHeaderId = 2131363204;
                    break header;
                }
                TextView textView3 = (TextView) ViewBindings.findChildViewById(headerRoot, 2131363205);
                if (textView3 == null) {
                    missingHeaderId = 2131363205;
                    break header;
                }
                TextView textView4 = (TextView) ViewBindings.findChildViewById(headerRoot, 2131363270);
                if (textView4 == null) {
                    missingHeaderId = 2131363270;
                    break header;
                }
                TextView textView5 = (TextView) ViewBindings.findChildViewById(headerRoot, 2131363271);
                if (textView5 == null) {
                    missingHeaderId = 2131363271;
                    break header;
                }
                TextView textView6 = (TextView) ViewBindings.findChildViewById(headerRoot, 2131363272);
                if (textView6 == null) {
                    missingHeaderId = 2131363272;
                    break header;
                }
                // The constructor arguments are positional, so they must stay in this order of the
                // three image views, two icons, three living views and six text views.
                LiveRoomItemBinding headerBinding = new LiveRoomItemBinding((ConstraintLayout) headerRoot,
                        shapeableImageView, shapeableImageView2, shapeableImageView3, imageView, imageView2,
                        livingView, livingView2, livingView3, textView, textView2,
                        textView3, textView4, textView5, textView6);
                // These lookups run inside the header block because they come after the header
                // binding, but their failures break out of the outer block and report against the
                // root layout.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362855);
                if (recyclerView == null) {
                    missingId = 2131362855;
                    break missing;
                }
                View rankTop = ViewBindings.findChildViewById(inflate, 2131362938);
                if (rankTop == null) {
                    missingId = 2131362938;
                    break missing;
                }
                // The bind call does its own lookups inside the rank-top view.
                RankHeaderBinding rankHeaderBinding = RankHeaderBinding.bind(rankTop);
                // This view must exist for inflation to succeed, although the binding does not
                // keep a reference to it.
                if ((ShapeFrameLayout) ViewBindings.findChildViewById(inflate, 2131362948) == null) {
                    missingId = 2131362948;
                    break missing;
                }
                // Reached only when every lookup above found its view; every failure path ends in
                // one of the two throws below.
                return new RankFragmentBinding((ConstraintLayout) inflate, linearLayout, linearLayout2,
                        nestedScrollView, headerBinding, recyclerView, rankHeaderBinding);
            }
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(headerRoot.getResources().getResourceName(missingHeaderId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // app.ui.base.BindingFragment
    public final void initViews() {
        ((RankFragmentBinding) getBinding()).llRankTop.clRankTotal.setBackgroundResource(2131100622);
        if (getCategoryIndex() == 0) {
            TextView textView = ((RankFragmentBinding) getBinding()).llRankTop.totalScore;
            Drawable drawable3 = getResources().getDrawable(2131231124);
            if (drawable3 != null) {
                drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
            } else {
                drawable3 = null;
            }
            textView.setCompoundDrawablesRelative(drawable3, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            TextView textView2 = ((RankFragmentBinding) getBinding()).llRankTop.totalScore;
            Drawable drawable4 = getResources().getDrawable(2131231134);
            if (drawable4 != null) {
                drawable4.setBounds(0, 0, drawable4.getIntrinsicWidth(), drawable4.getIntrinsicHeight());
            } else {
                drawable4 = null;
            }
            textView2.setCompoundDrawablesRelative(drawable4, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // Two-element arrays indexed by getCategoryIndex(), one pair for each of the two header
        // icons.
        Integer[] numArr = {Integer.valueOf(2131230894), Integer.valueOf(2131230893)};
        Integer[] numArr2 = {Integer.valueOf(2131231463), Integer.valueOf(2131231462)};
        SdkUtils.loadInto(((RankFragmentBinding) getBinding()).headerLayout.firstIcon, Integer.valueOf(numArr[getCategoryIndex()].intValue()), null, false, null, 0.0F, null, null, null, 1022);
        SdkUtils.loadInto(((RankFragmentBinding) getBinding()).headerLayout.secondIcon, Integer.valueOf(numArr2[getCategoryIndex()].intValue()), null, false, null, 0.0F, null, null, null, 1022);
        // When the category data is null or has no items, no tabs are built, selectCategory is not
        // called and no load coroutine starts.
        RankCategoryModel rankCategoryModel = (RankCategoryModel) this.categoryData$delegate.getValue();
        if (rankCategoryModel != null) {
            if (!rankCategoryModel.getItems().isEmpty()) {
                int i2 = 0;
                int i = 0;
                // i is the running position passed to each tab's click listener and matches the
                // item index. The i >= 0 check throws once the index overflows int; i2 stays 0 and
                // supplies the vertical padding.
                for (Object obj : rankCategoryModel.getItems()) {
                    int i3 = i + 1;
                    if (i >= 0) {
                        RankCategoryItemModel rankCategoryItemModel = (RankCategoryItemModel) obj;
                        Context requireContext = requireContext();
                        AppCompatTextView appCompatTextView = new AppCompatTextView(requireContext, (AttributeSet) null);
                        appCompatTextView.setBackgroundResource(2131231648);
                        appCompatTextView.setGravity(17);
                        // Sets 16dp of horizontal padding and no vertical padding; the height
                        // comes from the layout params.
                        appCompatTextView.setPadding(DimensionUtils.dpToPx(16, requireContext()), i2, DimensionUtils.dpToPx(16, requireContext()), i2);
                        ViewGroup container = ((RankFragmentBinding) getBinding()).catInnerContainer;
                        // -2 is WRAP_CONTENT, so the width fits the name. The height is fixed at
                        // 32dp, with an 8dp gap after each tab.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, DimensionUtils.dpToPx(32, requireContext()));
                        layoutParams.setMarginEnd(DimensionUtils.dpToPx(8, requireContext()));
                        container.addView(appCompatTextView, layoutParams);
                        appCompatTextView.setText(rankCategoryItemModel.getName());
                        // The listener is built with this tab's position and the whole category
                        // model.
                        appCompatTextView.setOnClickListener(new ClickDispatcher(this, i, rankCategoryModel, 6));
                        appCompatTextView.setTextSize(12.0f);
                        i2 = 0;
                        i = i3;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Runs after every tab has been added, because selectCategory walks all children
                // of the container; it marks tab 0 and launches its load.
                selectCategory(0, rankCategoryModel);
            }
        }
        ((RankViewModel) this.viewModel$delegate.getValue()).setListCallback(new CallbackDispatcher(this, 22));
        ViewGroup container2 = ((RankFragmentBinding) getBinding()).catInnerContainer;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) container2.getLayoutParams();
        Context requireContext2 = requireContext();
        Resources resources = requireContext2.getResources();
        // Push the category bar below the status bar plus the fixed top spacing.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Top margin = 16dp + status bar height + 44dp. Example: at density 2.0 with a 48px status
        // bar, 32 + 48 + 88 = 168px; when the dimen is not found, the identifier is 0 and that
        // term is 0.
        marginLayoutParams.topMargin = (int) (DimensionUtils.dpToPx(requireContext(), 16.0f) + (identifier > 0 ? (float) resources.getDimensionPixelSize(identifier) : 0.0f) + DimensionUtils.dpToPx(requireContext(), 44.0f));
        ((RankFragmentBinding) getBinding()).recyclerView.setAdapter((RankListAdapter2) this.listAdapter$delegate.getValue());
        View constraintLayout2 = ((RankFragmentBinding) getBinding()).llRankTop.clRankTotal;
        // Pad the list by the bottom bar's height, waiting for layout if it has not been measured yet.
        if (!constraintLayout2.isLaidOut() || constraintLayout2.isLayoutRequested()) {
            constraintLayout2.addOnLayoutChangeListener(new LayoutChangeAction(this, 6));
        } else {
            ((RankFragmentBinding) getBinding()).recyclerView.setPadding(0, 0, 0, constraintLayout2.getMeasuredHeight());
        }
        ((RankFragmentBinding) getBinding()).scrollView.setOnTouchListener(new TouchListener(this, 3));
    }

    @Override // app.ui.base.BindingFragment
    public final void loadData() {
    }
}
