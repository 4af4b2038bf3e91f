/*
 * Displays a PK battle screen. It inflates the battle layout into a PkBattleBinding, and initViews
 * then registers an end listener on the main Lottie view, observes pkModel from the first view
 * model, and loads an explosion PAG animation from assets. The constructor builds two
 * ViewModelLazy delegates that do no work until they are read. Jobs held in disposables are
 * cancelled, and the result and center overlays are hidden, by releaseResources, which onDestroy
 * calls after the superclass teardown. Two static maps turn digit characters into integer resource
 * ids, and the smaller map covers only '1' to '5'.
 */
package app.live.pk;

import java.util.Map;

import androidx.viewbinding.ViewBindings;
import anim.ViewAnimatorListener;
import app.ui.base.BindingFragment;
import app.live.databinding.PkBattleBinding;
import app.backpack2.CreationExtrasProducer;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import live.room.ui.ViewHelper;
import app.room.PkViewModel;
import app.room.SettingsViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.components.shape.view.ShapeView;
import com.cb.global.view.RoundImageView;
import com.cb.httpworker.response.live.LivePKModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.libpag.PAGFile;
import org.libpag.PAGView;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LiveData;
import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Reflection;

public final class LivePkFragment extends BindingFragment<PkBattleBinding> {
   /**
    * This map is read-only once the class is initialised and holds ten entries, one for each
    * decimal digit.
    */
   public static final Map NUMBER_DRAWABLES;
   /**
    * Only '1' to '5' are keys here, so looking up '0' or '6' to '9' gives null.
    */
   public static final Map SMALL_NUMBER_DRAWABLES;

   public LivePKModel livePkModel;
   /**
    * For ViewModelLazy, the second, third and fourth constructor arguments are the store, factory
    * and extras producers. The view model is fetched or created only on the first getValue(),
    * which happens in getUserViewModel.
    */
   public final ViewModelLazy userViewModel$delegate;
   /**
    * This delegate produces a SettingsViewModel the same way, using its own producer kinds, and is
    * likewise built only when first read.
    */
   public final ViewModelLazy pkViewModel$delegate;
   /**
    * Holds Job entries. releaseResources cancels all of them and then empties the list.
    */
   public final ArrayList disposables;

   // Maps digit characters to drawable resources
   static {
      // Keys come from char literals and are boxed to Character. A lookup must therefore use a
      // Character such as Character.valueOf('7'), because a String "7" or an int 7 finds nothing
      // and returns null.
      NUMBER_DRAWABLES = MapsKt.mapOf(
            new Pair('0', 2131231568),
            new Pair('1', 2131231569),
            new Pair('2', 2131231571),
            new Pair('3', 2131231573),
            new Pair('4', 2131231575),
            new Pair('5', 2131231577),
            new Pair('6', 2131231579),
            new Pair('7', 2131231580),
            new Pair('8', 2131231581),
            new Pair('9', 2131231582));
      SMALL_NUMBER_DRAWABLES = MapsKt.mapOf(
            new Pair('1', 2131231570),
            new Pair('2', 2131231572),
            new Pair('3', 2131231574),
            new Pair('4', 2131231576),
            new Pair('5', 2131231578));
   }

   public LivePkFragment() {
      super();
      userViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PkViewModel.class), new D0_2(this, 26), new D0_2(this, 27), new CreationExtrasProducer(this, 11));
      pkViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new D0_2(this, 28), new D0_2(this, 29), new CreationExtrasProducer(this, 12));
      // Nothing in this class adds jobs to the list; releaseResources is where it is emptied.
      disposables = new ArrayList<>();
   }

   /**
    * Makes animView visible, attaches a listener built from imageView and animView, then loads
    * assetName and starts it. The listener goes on before setAnimation and playAnimation(), so it is already
    * registered when playback begins.
    */
   public static void playLottie(LottieAnimationView animView, String assetName, ImageView imageView) {
      animView.setVisibility(View.VISIBLE);
      // Removing earlier listeners first stops repeated calls on the same view from stacking
      // listeners, each of which would react to the same playback.
      animView.removeAllAnimatorListeners();
      ViewAnimatorListener listener = new ViewAnimatorListener(imageView, 2, animView);
      animView.addAnimatorListener(listener);
      // With a String argument, Lottie loads the animation from the app's assets folder by that
      // file name.
      animView.setAnimation(assetName);
      animView.playAnimation();
   }

   /**
    * Besides cancelling jobs, this method hides both result images, both result animations and the
    * center image. It reaches them through getBinding(), so it depends on the binding still being
    * available when it is called.
    */
   public final void releaseResources() {
      ArrayList disposables = this.disposables;
      // The raw list is cast to ArrayList<Job>, so a non-Job element would throw
      // ClassCastException during the loop. Each job is cancelled with a null cause, which makes
      // kotlinx use its default CancellationException.
      for (Job job : (ArrayList<Job>) disposables) {
         ((kotlinx.coroutines.Job) job).cancel((java.util.concurrent.CancellationException) null);
      }
      // Clearing the list means a later call starts with no entries and does not cancel the same
      // jobs again.
      disposables.clear();
      ViewHelper.hide(getBinding().secondResultImage);
      ViewHelper.hide(getBinding().firstResultImage);
      ViewHelper.hide(getBinding().firstResultAnim);
      ViewHelper.hide(getBinding().secondResultAnim);
      ViewHelper.hide(getBinding().centerImage);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      releaseResources();
   }

   @Override
   public final void initViews() {
      PkBattleBinding binding = getBinding();
      PkAnimationEndListener animatorListener = new PkAnimationEndListener(this, 0);
      // Registers PkAnimationEndListener on pkAnimView's drawable. Each initViews call adds another
      // listener.
      binding.pkAnimView.addAnimatorListener(animatorListener);
      // Reading pkModel resolves userViewModel$delegate, so the PkViewModel is fetched or created
      // the first time initViews runs.
      LiveData pkData = getUserViewModel().pkModel;
      // The observer is bound to the view lifecycle owner and not to the fragment. LiveData
      // therefore stops sending updates once the view is destroyed, even when the fragment
      // instance itself lives on.
      PkModelUpdateLambda observer = new PkModelUpdateLambda(this, 2);
      // Registers a PkModelUpdateLambda (mode 2) on the user view model's pkData, passing this fragment.
      pkData.observe(getViewLifecycleOwner(), new i0_2(9, observer));
      PAGView explodeView = getBinding().explodeView;
      try {
         // The whole asset is read into memory before parsing. If open or readBytes throws an
         // IOException, the stack trace is printed and explodeView is left with no composition.
         InputStream stream = requireContext().getAssets().open("anim/explode.pag");
         byte[] bytes = ByteStreamsKt.readBytes(stream);
         stream.close();
         // When Load returns null, setup is skipped, and explodeView keeps the visibility it has
         // in the layout and has no composition.
         PAGFile file = PAGFile.Load(bytes);
         if (file != null) {
            explodeView.setComposition(file);
            // A repeat count of 1 plays the animation once per start. INVISIBLE keeps the view's
            // space in the layout while it stays hidden until something shows it.
            explodeView.setRepeatCount(1);
            explodeView.setVisibility(View.INVISIBLE);
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
      PkBattleBinding binding1 = getBinding();
      // This listener is added whether or not loading succeeded, so it is registered even when
      // explodeView has no composition.
      PkPagViewListener explodeListener = new PkPagViewListener(this);
      binding1.explodeView.addListener(explodeListener);
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      // Passing false inflates the layout without attaching it to group; the fragment attaches the
      // returned root itself.
      View view = inflater.inflate(2131558595, group, false);
      int id;
      // Each required child is looked up in turn, and id always holds the id last tried. The first
      // null result breaks out with id still naming the missing view. For example, if every view
      // up to the title text is found but the first result layout is not, id is 2131362528 when
      // the block exits.
      missingId: {
         id = 2131362008;
         LottieAnimationView pkAnimView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
         if (pkAnimView == null) {
            break missingId;
         }
         id = 2131362042;
         View backgroundView = ViewBindings.findChildViewById(view, id);
         if (backgroundView == null) {
            break missingId;
         }
         id = 2131362154;
         ShapeView leftShape = (ShapeView) ViewBindings.findChildViewById(view, id);
         if (leftShape == null) {
            break missingId;
         }
         id = 2131362265;
         // This image, and the Guideline checked next, must exist, but neither is passed to
         // PkBattleBinding.
         if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = 2131362271;
         ShapeLinearLayout progressLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, id);
         if (progressLayout == null) {
            break missingId;
         }
         id = 2131362311;
         if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
            break missingId;
         }
         id = 2131362415;
         ImageView leftImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (leftImage == null) {
            break missingId;
         }
         id = 2131362431;
         ImageView centerImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (centerImage == null) {
            break missingId;
         }
         id = 2131362507;
         TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
         if (titleText == null) {
            break missingId;
         }
         id = 2131362528;
         ConstraintLayout firstResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (firstResultLayout == null) {
            break missingId;
         }
         id = 2131362529;
         ImageView firstResultImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (firstResultImage == null) {
            break missingId;
         }
         id = 2131362530;
         LottieAnimationView firstResultAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
         if (firstResultAnim == null) {
            break missingId;
         }
         id = 2131362626;
         ImageView middleImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (middleImage == null) {
            break missingId;
         }
         id = 2131362665;
         RoundImageView firstAvatar = (RoundImageView) ViewBindings.findChildViewById(view, id);
         if (firstAvatar == null) {
            break missingId;
         }
         id = 2131362666;
         TextView firstNameText = (TextView) ViewBindings.findChildViewById(view, id);
         if (firstNameText == null) {
            break missingId;
         }
         id = 2131362667;
         TextView firstValueText = (TextView) ViewBindings.findChildViewById(view, id);
         if (firstValueText == null) {
            break missingId;
         }
         id = 2131362718;
         RoundImageView secondAvatar = (RoundImageView) ViewBindings.findChildViewById(view, id);
         if (secondAvatar == null) {
            break missingId;
         }
         id = 2131362719;
         TextView secondNameText = (TextView) ViewBindings.findChildViewById(view, id);
         if (secondNameText == null) {
            break missingId;
         }
         id = 2131362720;
         TextView secondValueText = (TextView) ViewBindings.findChildViewById(view, id);
         if (secondValueText == null) {
            break missingId;
         }
         id = 2131362721;
         TextView secondExtraText = (TextView) ViewBindings.findChildViewById(view, id);
         if (secondExtraText == null) {
            break missingId;
         }
         id = 2131362729;
         PAGView explodeView = (PAGView) ViewBindings.findChildViewById(view, id);
         if (explodeView == null) {
            break missingId;
         }
         id = 2131362815;
         ImageView rightImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (rightImage == null) {
            break missingId;
         }
         id = 2131362826;
         ConstraintLayout secondResultLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (secondResultLayout == null) {
            break missingId;
         }
         id = 2131362828;
         ImageView secondResultImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (secondResultImage == null) {
            break missingId;
         }
         id = 2131362829;
         LottieAnimationView secondResultAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
         if (secondResultAnim == null) {
            break missingId;
         }
         id = 2131362974;
         ShapeTextView labelText = (ShapeTextView) ViewBindings.findChildViewById(view, id);
         if (labelText == null) {
            break missingId;
         }
         id = 2131363012;
         ShapeView rightShape = (ShapeView) ViewBindings.findChildViewById(view, id);
         if (rightShape == null) {
            break missingId;
         }
         // The root is cast to ConstraintLayout, so the layout's root must be one or a
         // ClassCastException follows. The arguments must follow PkBattleBinding's constructor
         // order, and swapping two views of the same type would bind them to the wrong fields
         // without any error.
         return new PkBattleBinding((ConstraintLayout) view,
               pkAnimView, backgroundView, leftShape, progressLayout, leftImage,
               centerImage, titleText, firstResultLayout, firstResultImage, firstResultAnim,
               middleImage, firstAvatar, firstNameText, firstValueText, secondAvatar,
               secondNameText, secondValueText, secondExtraText, explodeView, rightImage,
               secondResultLayout, secondResultImage, secondResultAnim, labelText, rightShape);
      }
      // This line is reached only through a break. getResourceName turns the numeric id into a
      // readable name for the exception message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void loadData() {}

   public final PkViewModel getUserViewModel() {
      // The cast is needed because the raw ViewModelLazy returns Object. The first call fetches or
      // creates the instance through the delegate's producers, and later calls return that same
      // instance.
      return (PkViewModel) userViewModel$delegate.getValue();
   }
}
