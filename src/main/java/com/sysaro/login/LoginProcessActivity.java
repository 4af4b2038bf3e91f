/*
 * Runs a login flow with several steps inside one activity. At start it reads an AuthStep from the
 * intent, sets the title, and inflates one of three step layouts (phone, email or profile setup)
 * into a shared container. Each layout is bound by hand and its views are handed to a step object
 * stored in processImpl; that object and the view model do the step's work. The activity itself
 * also passes image-picker results to the setup step, records analytics events for the setup page,
 * and hides the soft keyboard whenever a touch starts. handleProcessType clears the container
 * first, so calling it again swaps one step for another.
 */
package com.sysaro.login;


import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;
import flowops.FlowOperator;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.cb.components.BaseModelActivity;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.layout.ShapeRelativeLayout;
import com.app.global.ClickDispatcher;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;

import app.analytics.EventTracker;
import app.binding.DynamicUserInfoBinding;
import app.events.SdkUtils;
import app.flow.EventBus;
import app.live.databinding.PagerLayoutBinding;
import app.login.CameraPickerAction;
import app.login.LoginProcessEventCollector;
import app.login.LoginActivityHolder;
import app.login.LoginProcessLauncher;
import app.login.LoginProcessArgs;
import app.login.StringIgnoringAction;
import app.login.page.LoginPageController;
import app.login.page.PhoneLoginPresenter;
import app.login.page.SetupLoginProcess;
import app.login2.LoginViewModel;
import app.request.GetAreaCodeRequest;
import com.luck.picture.lib.entity.LocalMedia;
import app.home.feed.ViewActionHandler;

import dialogbinding.ContainerDialogBinding;
import dialogbinding.GenderBinding;

import login.AuthStep;
import login.GoogleResult;

import kotlinx.coroutines.flow.SharedFlow;


import binding.BlockContentBinding;
import binding.CardTabBinding;

import app.picker.CollectionUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The activity's root binding is ContainerDialogBinding, built in initViewBinding, and its view
 * model is LoginViewModel; initView reads the title bar out of that root binding.
 */
public final class LoginProcessActivity extends BaseModelActivity<ContainerDialogBinding, LoginViewModel> {
   /**
    * Static launcher instance; the static start method delegates to
    * LoginProcessLauncher.startLoginProcess.
    */
   public static final LoginProcessLauncher Companion = new LoginProcessLauncher();
   /**
    * Holds the object that drives the current step: a PhoneLoginPresenter, a LoginPageController
    * or a SetupLoginProcess. It is typed Object so it can hold any of these, and onActivityResult
    * and onBackPressed test it with instanceof. It is set only after a step layout has bound every
    * required view.
    */
   public Object processImpl;
   private BlockContentBinding titleBarBinding;
   public final long enterTime = System.currentTimeMillis();
   /**
    * Stays empty until loadSetupLayout stores the method name. onBackPressed sends it as the
    * "method" parameter when a setup step is showing.
    */
   private String loginMethod = "";

   @Override
   public void initView(Bundle bundle) {
      // The title bar is an included layout inside the root binding; it is cached in the field so
      // handleProcessType can set its title later.
      ContainerDialogBinding content = (ContainerDialogBinding) this.getViewBinding();
      this.titleBarBinding = content.contentBinding;
      BlockContentBinding titleBarBinding = this.titleBarBinding;
      // push the title bar below the status bar
      int statusBarHeightId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      // If the platform has no status_bar_height resource, getIdentifier returns 0 and the top
      // padding stays 0.
      titleBarBinding.barLayout.setPadding(0, statusBarHeightId > 0 ? this.getResources().getDimensionPixelSize(statusBarHeightId) : 0, 0, 0);
      // The back button's click goes to a ClickDispatcher bound to this activity; handleBackClick
      // below calls onBackPressed.
      titleBarBinding.backButton.setOnClickListener(new ClickDispatcher(this, 21));
      // The root binding's titleText is a different view from titleBarBinding.titleText, which is
      // the one handleProcessType writes the step title into. Only the root one is underlined
      // here, by adding the underline flag to its paint.
      Paint paint = ((ContainerDialogBinding) this.getViewBinding()).titleText.getPaint();
      paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
      SharedFlow eventQueue = EventBus.eventQueue;
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
      // The shared event queue is wrapped twice in FlowOperator before a collector is attached.
      FlowOperator eventFlow = new FlowOperator(eventQueue, 19);
      // Events from the shared queue are handled only while this activity's lifecycle scope is
      // active; LoginProcessEventCollector hands inviter info to the profile setup step.
      FlowKt.launchIn(FlowKt.onEach(new FlowOperator(eventFlow, 20), new LoginProcessEventCollector(null, this)), lifecycleScope);
      // View model state is observed through the base class helper, with a ViewActionHandler bound
      // to this activity.
      this.observeStateOnLifecycle(this.getViewModel(), new ViewActionHandler(this, 27));
      // This runs last, so titleBarBinding and both collectors are in place before the first
      // step's layout and presenter exist. The step type comes from the serializable intent extra
      // "process_type".
      this.handleProcessType((AuthStep) this.getIntent().getSerializableExtra("process_type"));
   }

   /**
    * Chooses the title and the layout for a step from the AuthStep ordinal. Ordinals 0 and 1 load
    * the phone layout, 3 and 4 load the email layout, and 2, 5, 6 and 7 load the setup layout with
    * a method name. The container is emptied first, so only one step layout is ever attached.
    */
   public final void handleProcessType(AuthStep authStep) {
      ((ContainerDialogBinding) this.getViewBinding()).container.removeAllViews();
      // authStep must be non-null, since ordinal() is called on it.
      switch (authStep.ordinal()) {
      case 0:
         this.titleBarBinding.titleText.setText(this.getString(2131952154));
         this.loadPhoneLoginLayout(authStep);
         break;
      case 1:
         // Some titles come from ViewHelper.resolveI18nString with the same key passed as both
         // arguments; the others come from string resources.
         this.titleBarBinding.titleText.setText(ViewHelper.resolveI18nString("forgot_password", "forgot_password"));
         this.loadPhoneLoginLayout(authStep);
         break;
      case 2:
         this.titleBarBinding.titleText.setText(this.getString(2131952289));
         // Each setup ordinal passes a fixed method name. For example, ordinal 6 passes
         // "facebook", which becomes loginMethod, the tracking parameter and SetupLoginProcess's
         // method argument.
         this.loadSetupLayout("phone");
         break;
      case 3:
         this.titleBarBinding.titleText.setText(ViewHelper.resolveI18nString("fill_in_your_email", "fill_in_your_email"));
         this.loadEmailLoginLayout(authStep);
         break;
      case 4:
         this.titleBarBinding.titleText.setText(ViewHelper.resolveI18nString("forgot_password", "forgot_password"));
         this.loadEmailLoginLayout(authStep);
         break;
      case 5:
         this.titleBarBinding.titleText.setText(this.getString(2131952289));
         this.loadSetupLayout("email");
         break;
      case 6:
         this.titleBarBinding.titleText.setText(this.getString(2131952289));
         this.loadSetupLayout("facebook");
         break;
      case 7:
         this.titleBarBinding.titleText.setText(this.getString(2131952289));
         this.loadSetupLayout("google");
         break;
      // Any other ordinal leaves the container empty, and processImpl keeps whatever object it
      // held before.
      default:
         break;
      }
   }

   // click target of the title bar's back button
   public static void handleBackClick(LoginProcessActivity activity, View view) {
      // Delegates to the private lambda body, which calls onBackPressed.
      initView$lambda$0(activity, view);
   }

   /**
    * Inflates the phone step layout, checks that every required child view exists, builds a
    * PagerLayoutBinding from those views and creates the PhoneLoginPresenter with the same
    * authStep, so one layout serves both phone ordinals.
    */
   private final void loadPhoneLoginLayout(AuthStep authStep) {
      // The view is inflated with no parent. The container then adds it with width -1
      // (MATCH_PARENT) and height -2 (WRAP_CONTENT).
      View view = this.getLayoutInflater().inflate(2131558764, null);
      ((ContainerDialogBinding) this.getViewBinding()).container.addView(view, -1, -2);
      LoginViewModel viewModel = this.getViewModel();
      // missingId is moved forward just before each lookup, so when a lookup returns null, the
      // exception names the first view that was not found. For example, if the button is found but
      // the first EditText is not, the message carries the second ID.
      int missingId = 2131361966;
      CBButton button = (CBButton) ViewBindings.findChildViewById(view, 2131361966);
      if (button != null) {
         missingId = 2131362173;
         EditText firstInput = (EditText) ViewBindings.findChildViewById(view, 2131362173);
         if (firstInput != null) {
            missingId = 2131362179;
            EditText secondInput = (EditText) ViewBindings.findChildViewById(view, 2131362179);
            if (secondInput != null) {
               missingId = 2131362262;
               ShapeFrameLayout frameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362262);
               if (frameLayout != null) {
                  missingId = 2131362484;
                  ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362484);
                  if (imageView != null) {
                     missingId = 2131362564;
                     ShapeLinearLayout linearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131362564);
                     if (linearLayout != null) {
                        missingId = 2131362737;
                        View includedView = ViewBindings.findChildViewById(view, 2131362737);
                        if (includedView != null) {
                           // This child is an included layout, so it is wrapped in its own
                           // CardTabBinding, not cast to a widget type.
                           CardTabBinding cardTab = CardTabBinding.bind(includedView);
                           missingId = 2131362834;
                           ShapeRelativeLayout relativeLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, 2131362834);
                           if (relativeLayout != null) {
                              missingId = 2131363167;
                              TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363167);
                              if (firstText != null) {
                                 missingId = 2131363328;
                                 TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363328);
                                 if (secondText != null) {
                                    // The constructor takes the views in the same order they were
                                    // looked up, with the root view cast to ShapeConstraintLayout.
                                    PagerLayoutBinding dynamicUserInfo = new PagerLayoutBinding((ShapeConstraintLayout) view, button, firstInput, secondInput, frameLayout, imageView, linearLayout, cardTab, relativeLayout, firstText, secondText);
                                    LoginActivityHolder loginActivityHolder = new LoginActivityHolder(this);
                                    // LoginActivityHolder wraps this activity and is passed to the
                                    // presenter together with the view model and the binding.
                                    this.processImpl = new PhoneLoginPresenter(this, viewModel, dynamicUserInfo, authStep, loginActivityHolder);
                                    // Only the phone path requests area codes; it does so after
                                    // the presenter exists, so the presenter is in place when the
                                    // request is sent.
                                    this.getViewModel().sendIntent(GetAreaCodeRequest.instance);
                                    return;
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
      // This is reached only when one of the nested lookups above returned null, so the partly
      // built step never becomes processImpl.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Does the same as the phone loader with the email layout. The differences are some child IDs,
    * a single TextView, a DynamicUserInfoBinding, a LoginPageController and no area-code request.
    */
   private final void loadEmailLoginLayout(AuthStep authStep) {
      View view = this.getLayoutInflater().inflate(2131558763, null);
      ((ContainerDialogBinding) this.getViewBinding()).container.addView(view, -1, -2);
      LoginViewModel viewModel = this.getViewModel();
      int missingId = 2131361966;
      CBButton button = (CBButton) ViewBindings.findChildViewById(view, 2131361966);
      if (button != null) {
         missingId = 2131362164;
         EditText firstInput = (EditText) ViewBindings.findChildViewById(view, 2131362164);
         if (firstInput != null) {
            missingId = 2131362166;
            EditText secondInput = (EditText) ViewBindings.findChildViewById(view, 2131362166);
            if (secondInput != null) {
               missingId = 2131362262;
               ShapeFrameLayout frameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362262);
               if (frameLayout != null) {
                  missingId = 2131362484;
                  ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362484);
                  if (imageView != null) {
                     missingId = 2131362558;
                     ShapeLinearLayout linearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131362558);
                     if (linearLayout != null) {
                        missingId = 2131362737;
                        View includedView = ViewBindings.findChildViewById(view, 2131362737);
                        if (includedView != null) {
                           CardTabBinding cardTab = CardTabBinding.bind(includedView);
                           missingId = 2131362834;
                           ShapeRelativeLayout relativeLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, 2131362834);
                           if (relativeLayout != null) {
                              missingId = 2131363328;
                              TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363328);
                              if (textView != null) {
                                 DynamicUserInfoBinding dynamicUserInfo = new DynamicUserInfoBinding((ShapeConstraintLayout) view, button, firstInput, secondInput, frameLayout, imageView, linearLayout, cardTab, relativeLayout, textView);
                                 LoginActivityHolder loginActivityHolder = new LoginActivityHolder(this);
                                 // The controller gets the authStep, so ordinals 3 and 4 share
                                 // this layout.
                                 this.processImpl = new LoginPageController(this, viewModel, dynamicUserInfo, authStep, loginActivityHolder);
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Inflates the profile setup layout for the given login method. It binds thirteen required
    * views, checks one more, and creates a SetupLoginProcess that later receives the avatar picked
    * in onActivityResult.
    */
   private final void loadSetupLayout(String loginMethod) {
      // Stored before anything can fail, so onBackPressed reports the right method even if a view
      // lookup throws below.
      this.loginMethod = loginMethod;
      // The page-visit event is sent before inflation, so it is recorded even when binding fails
      // afterwards.
      EventTracker.trackEventWithParams("visitor_register_page", Collections.singletonMap("method", loginMethod));
      View view = this.getLayoutInflater().inflate(2131558762, null);
      ((ContainerDialogBinding) this.getViewBinding()).container.addView(view, -1, -2);
      int missingId = 2131361966;
      PositiveButton button = (PositiveButton) ViewBindings.findChildViewById(view, 2131361966);
      if (button != null) {
         missingId = 2131362034;
         ShapeConstraintLayout constraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131362034);
         if (constraintLayout != null) {
            missingId = 2131362170;
            EditText firstInput = (EditText) ViewBindings.findChildViewById(view, 2131362170);
            if (firstInput != null) {
               missingId = 2131362171;
               EditText secondInput = (EditText) ViewBindings.findChildViewById(view, 2131362171);
               if (secondInput != null) {
                  missingId = 2131362381;
                  ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
                  if (firstImage != null) {
                     missingId = 2131362390;
                     ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362390);
                     if (secondImage != null) {
                        missingId = 2131362395;
                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131362395);
                        if (thirdImage != null) {
                           missingId = 2131362413;
                           ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, 2131362413);
                           if (fourthImage != null) {
                              missingId = 2131362440;
                              ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(view, 2131362440);
                              if (fifthImage != null) {
                                 missingId = 2131362560;
                                 LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362560);
                                 if (firstRow != null) {
                                    missingId = 2131362563;
                                    LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362563);
                                    if (secondRow != null) {
                                       missingId = 2131362838;
                                       // This view must exist, but it is only checked; it is not
                                       // passed into GenderBinding.
                                       if ((ShapeRelativeLayout) ViewBindings.findChildViewById(view, 2131362838) != null) {
                                          missingId = 2131362840;
                                          ShapeRelativeLayout relativeLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, 2131362840);
                                          if (relativeLayout != null) {
                                             missingId = 2131363216;
                                             TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363216);
                                             if (firstText != null) {
                                                missingId = 2131363244;
                                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363244);
                                                if (secondText != null) {
                                                   missingId = 2131363255;
                                                   TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363255);
                                                   if (thirdText != null) {
                                                      GenderBinding gender = new GenderBinding((ShapeConstraintLayout) view, button, constraintLayout, firstInput, secondInput, firstImage, secondImage, thirdImage, fourthImage, fifthImage, firstRow, secondRow, relativeLayout, firstText, secondText, thirdText);
                                                      // LoginProcessArgs carries this activity and the
                                                      // method name, and SetupLoginProcess receives it as
                                                      // its last constructor argument.
                                                      LoginProcessArgs setupCallback = new LoginProcessArgs(this, loginMethod);
                                                      this.processImpl = new SetupLoginProcess(this, gender, loginMethod, setupCallback);
                                                      return;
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
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Static entry point that other screens can use; it forwards to LoginProcessLauncher with the
    * step type and a GoogleResult.
    */
   public static final void start(Context context, AuthStep type, GoogleResult result) {
      LoginProcessLauncher.startLoginProcess(context, type, result);
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // Action 0 is MotionEvent.ACTION_DOWN, so the keyboard is hidden once at the start of each
      // touch, not on every move event.
      if (ev.getAction() == 0) {
         try {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService("input_method");
            View currentFocus = this.getCurrentFocus();
            // With no focused view, a null token is passed.
            inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
         } catch (Exception e) {
            // Any failure in hiding the keyboard is printed and swallowed, so the touch is still
            // dispatched below.
            e.printStackTrace();
         }
      }

      // The event is always passed on, so views keep receiving touches after the keyboard is
      // hidden.
      return super.dispatchTouchEvent(ev);
   }

   private static final void initView$lambda$0(LoginProcessActivity activity, View view) {
      // Runs the activity's back handling, including the setup-page tracking in onBackPressed.
      activity.onBackPressed();
   }

   @Override
   public ContainerDialogBinding initViewBinding(LayoutInflater inflater) {
      // Builds the root binding by hand with the same pattern the step loaders use: each lookup
      // advances missingId, and the first null ends in an exception naming that ID.
      View view = inflater.inflate(2131558454, null, false);
      int missingId = 2131362258;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, 2131362258);
      if (container != null) {
         missingId = 2131362264;
         View titleBarView = ViewBindings.findChildViewById(view, 2131362264);
         if (titleBarView != null) {
            BlockContentBinding titleBar = BlockContentBinding.bind(titleBarView);
            missingId = 2131362275;
            CBTextView firstText = (CBTextView) ViewBindings.findChildViewById(view, 2131362275);
            if (firstText != null) {
               missingId = 2131363105;
               CBTextView secondText = (CBTextView) ViewBindings.findChildViewById(view, 2131363105);
               if (secondText != null) {
                  // The root view is cast to ConstraintLayout; the title bar is passed as its own
                  // BlockContentBinding.
                  return new ContainerDialogBinding((ConstraintLayout) view, container, titleBar, firstText, secondText);
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // CollectionUtils.obtainResult turns the picker's activity result into a list of LocalMedia;
      // a null list means there is nothing to handle.
      List results = CollectionUtils.obtainResult(requestCode, resultCode, data);
      LocalMedia image;
      if (results != null) {
         // Only the first picked item is used.
         image = (LocalMedia) results.get(0);
      } else {
         image = null;
      }

      if (image != null) {
         String cropPath = image.getCutPath();
         // Only a non-empty crop path is accepted; a pick with a null or empty cut path changes
         // nothing.
         if (cropPath != null && cropPath.length() != 0) {
            Object processImpl = this.processImpl;
            // Only the setup step takes an avatar; results that arrive while the phone or email
            // step is showing are dropped.
            if (processImpl != null && processImpl instanceof SetupLoginProcess) {
               File avatarFile = new File(cropPath);
               SetupLoginProcess setupProcess = (SetupLoginProcess) this.processImpl;
               setupProcess.avatarFile = avatarFile;
               // The new local file replaces the avatar, and avatarPath is cleared together with
               // it.
               setupProcess.avatarPath = null;
               // The cropped file is shown right away in the setup binding's firstImage view.
               SdkUtils.loadInto(setupProcess.binding.firstImage, avatarFile, null, true, null, 0.0F, null, null, null, 1014);
            }
         }
      }
   }

   @Override
   public void onBackPressed() {
      // The base back handling runs first; the event is then recorded only when the current step
      // is the setup step.
      super.onBackPressed();
      if (this.processImpl instanceof SetupLoginProcess) {
         EventTracker.trackEventWithParams("left_set_profile_page", Collections.singletonMap("method", this.loginMethod));
      }
   }

   public final void openAlbum() {
      // Requests media permission with StringIgnoringAction.ALBUM_ACTION and a CameraPickerAction
      // bound to this activity.
      this.requestMediaPermission(StringIgnoringAction.ALBUM_ACTION, new CameraPickerAction(this, 0));
   }

   public final void openCamera() {
      String[] permissions;
      // API 33 (Android 13) replaced broad storage access with separate media permissions, so the
      // permission set depends on the SDK level.
      if (Build.VERSION.SDK_INT >= 33) {
         permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
      } else {
         permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
      }

      // The camera flow uses the multi-permission request with separate granted and denied
      // actions, and a CameraPickerAction built with a different argument from the album flow.
      this.requestMultiplePermission(permissions, StringIgnoringAction.PERMISSION_GRANTED, StringIgnoringAction.PERMISSION_DENIED, new CameraPickerAction(this, 1));
   }
}
