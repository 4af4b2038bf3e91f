/*
 * Shows a PK invite card that pairs the signed-in user with a peer user given in the arguments,
 * and wires the card's buttons. Two lazily read arguments drive it: the peer's ApplyPkUserModel
 * and a Boolean mode flag. The constructor also prepares a PkViewModel through ViewModelLazy.
 * createView inflates the layout and stores the binding, and bindViews then fills the avatars and
 * names from UserSession and the peer model and chooses the action button's handler by mode.
 * getBinding must not be called before createView has stored the binding.
 */
package app.live.pk;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import app.binding.DynamicUserInfoBinding;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.cb.global.view.RoundImageView;
import com.sysaro.live.model.ApplyPkUserModel;
import base.BaseFragment;
import app.backpack2.CreationExtrasProducer;
import app.events.SdkUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.store.UserInfoStore;
import live.room.ui.ViewHelper;
import app.room.PkViewModel;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PkInviteFragment extends BaseFragment<Object> {

    public static final int DEFAULT_INDEX = 0;
    public DynamicUserInfoBinding viewBinding;
    /**
     * Both lazies read their argument on the first getValue, so the arguments must be set before
     * bindViews runs.
     */
    public final Lazy pkUser;
    public final Lazy inviteMode;
    /**
     * Resolved on its first getValue through the store, factory and extras producers built in the
     * constructor.
     */
    public final ViewModelLazy roomViewModel;

    public PkInviteFragment() {
        PkArgsLambda idArgs = new PkArgsLambda(this, 1);
        this.pkUser = LazyKt.lazy(idArgs);
        PkArgsLambda inviteArgs = new PkArgsLambda(this, 0);
        this.inviteMode = LazyKt.lazy(inviteArgs);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PkViewModel.class);
        FragmentStoreLambda storeProducer = new FragmentStoreLambda(this, 2);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(this, 14);
        FragmentStoreLambda factoryProducer = new FragmentStoreLambda(this, 3);
        this.roomViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The callers in bindViews treat a null result as "no peer" and then pass a null avatar URL
     * and a null name.
     */
    public final ApplyPkUserModel getPkUser() {
        return (ApplyPkUserModel) pkUser.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException until createView has assigned viewBinding, so
     * this never returns null. The following throw null only satisfies the compiler's flow
     * analysis.
     */
    public final DynamicUserInfoBinding getBinding() {
        DynamicUserInfoBinding binding = viewBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final void onCreateView(Bundle bundle) {
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Before each lookup the view's id is written to id, so if a required child is missing the
        // exception names exactly that view. Lookups stop at the first miss and viewBinding stays
        // unset. Inflating with attachToRoot false leaves attaching the root to the caller.
        View root = inflater.inflate(2131558607, container, false);
        int id = 2131361813;
        PositiveGradientButton actionButton = (PositiveGradientButton) ViewBindings.findChildViewById(root, 2131361813);
        if (actionButton != null) {
            id = 2131362046;
            ImageView contentLayout = (ImageView) ViewBindings.findChildViewById(root, 2131362046);
            if (contentLayout != null) {
                id = 2131362540;
                ImageView ivCome = (ImageView) ViewBindings.findChildViewById(root, 2131362540);
                if (ivCome != null) {
                    id = 2131362665;
                    RoundImageView host = (RoundImageView) ViewBindings.findChildViewById(root, 2131362665);
                    if (host != null) {
                        id = 2131362666;
                        TextView hostName = (TextView) ViewBindings.findChildViewById(root, 2131362666);
                        if (hostName != null) {
                            id = 2131362718;
                            RoundImageView me = (RoundImageView) ViewBindings.findChildViewById(root, 2131362718);
                            if (me != null) {
                                id = 2131362719;
                                TextView myName = (TextView) ViewBindings.findChildViewById(root, 2131362719);
                                if (myName != null) {
                                    id = 2131362983;
                                    Space space = (Space) ViewBindings.findChildViewById(root, 2131362983);
                                    if (space != null) {
                                        id = 2131363106;
                                        CBTextView vs = (CBTextView) ViewBindings.findChildViewById(root, 2131363106);
                                        if (vs != null) {
                                            // The binding is stored and its root returned only
                                            // when all nine children have been found.
                                            viewBinding = new DynamicUserInfoBinding((ShapeConstraintLayout) root, actionButton, contentLayout, ivCome, host, hostName, me, myName, space, vs);
                                            return getBinding().getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        RoundImageView selfAvatar = (RoundImageView) getBinding().myAvatar;
        // loads the user store before the session is read
        Lazy provider = UserInfoStore.provider;
        SdkUtils.loadInto(selfAvatar, UserSession.getInstance().getAvatar(), null, false, null, 0.0f, null, null, null, 1022);
        RoundImageView peerAvatar = (RoundImageView) getBinding().peerAvatar;
        ApplyPkUserModel pkUser = getPkUser();
        // If the peer model is null, loadInto still runs, with a null URL.
        SdkUtils.loadInto(peerAvatar, pkUser != null ? pkUser.getAvatar() : null, null, false, null, 0.0f, null, null, null, 1022);
        ((TextView) getBinding().myName).setText(UserSession.getInstance().getName());
        TextView peerName = (TextView) getBinding().peerName;
        ApplyPkUserModel pkUser2 = getPkUser();
        peerName.setText(pkUser2 != null ? pkUser2.getName() : null);
        DynamicUserInfoBinding binding = getBinding();
        // The close control gets handler kind 0 in both modes.
        ViewHelper.setThrottledClickListener(binding.closeView, new PkApplyHandler(this, 0));
        // In invite mode the action button is relabelled with the localized "invite" text and gets
        // handler kind 2. Otherwise it keeps the text from its layout and gets kind 3. The Boolean
        // unboxing throws NullPointerException if the lazy value is null.
        if (((Boolean) this.inviteMode.getValue()).booleanValue()) {
            ViewHelper.setLocalizedText((PositiveGradientButton) getBinding().actionButton, ViewHelper.resolveI18nString("invite", "invite"));
            ViewHelper.setThrottledClickListener((PositiveGradientButton) getBinding().actionButton, new PkApplyHandler(this, 2));
            return;
        }
        ViewHelper.setThrottledClickListener((PositiveGradientButton) getBinding().actionButton, new PkApplyHandler(this, 3));
    }
}
