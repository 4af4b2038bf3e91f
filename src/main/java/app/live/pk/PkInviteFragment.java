package app.live.pk;

import account.UserSession;
import bb.j_2;
import app.binding.DynamicUserInfoBinding;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveGradientButton;
import com.cb.global.view.RoundImageView;
import com.sysaro.live.model.ApplyPkUserModel;
import dialog.BaseFragment;
import app.live.event.StoreLambda;
import app.events.SdkUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.store.UserInfoStore;
import live.room.ui.ViewHelper;
import viewmodel.RoomViewModel;
import views.ViewFinder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.lifecycle.ViewModelLazy;

/**
 * Dialog fragment that shows the local user's avatar and name beside the PK peer's. The action
 * button's label and click handler depend on inviteMode.
 */
public final class PkInviteFragment extends BaseFragment<Object> {

    public static final int DEFAULT_INDEX = 0;
    public DynamicUserInfoBinding viewBinding;
    public final j_2 pkUser;
    public final j_2 inviteMode;
    public final ViewModelLazy roomViewModel;

    public PkInviteFragment() {
        // The kind passed to PkArgsLambda picks the value each holder yields: kind 1 backs pkUser
        // and kind 0 backs inviteMode.
        PkArgsLambda idArgs = new PkArgsLambda(this, 1);
        this.pkUser = new j_2(idArgs);
        PkArgsLambda inviteArgs = new PkArgsLambda(this, 0);
        this.inviteMode = new j_2(inviteArgs);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RoomViewModel.class);
        FragmentStoreLambda storeProducer = new FragmentStoreLambda(this, 2);
        StoreLambda extrasProducer = new StoreLambda(this, 14);
        FragmentStoreLambda factoryProducer = new FragmentStoreLambda(this, 3);
        // ViewModelLazy builds nothing until its value is first read. At that point the store,
        // factory and extras producers are called.
        this.roomViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final ApplyPkUserModel getPkUser() {
        return (ApplyPkUserModel) pkUser.getValue();
    }

    /**
     * Valid only after createView has assigned viewBinding. Before that it throws
     * UninitializedPropertyAccessException naming "viewBinding".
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
        // Required children are looked up one at a time. Each step first sets id to the view being
        // checked, so the failure message names the first missing one.
        View root = inflater.inflate(2131558607, container, false);
        int id = 2131361813;
        PositiveGradientButton actionButton = (PositiveGradientButton) ViewFinder.findById(2131361813, root);
        if (actionButton != null) {
            id = 2131362046;
            ImageView contentLayout = (ImageView) ViewFinder.findById(2131362046, root);
            if (contentLayout != null) {
                id = 2131362540;
                ImageView ivCome = (ImageView) ViewFinder.findById(2131362540, root);
                if (ivCome != null) {
                    id = 2131362665;
                    RoundImageView host = (RoundImageView) ViewFinder.findById(2131362665, root);
                    if (host != null) {
                        id = 2131362666;
                        TextView hostName = (TextView) ViewFinder.findById(2131362666, root);
                        if (hostName != null) {
                            id = 2131362718;
                            RoundImageView me = (RoundImageView) ViewFinder.findById(2131362718, root);
                            if (me != null) {
                                id = 2131362719;
                                TextView myName = (TextView) ViewFinder.findById(2131362719, root);
                                if (myName != null) {
                                    id = 2131362983;
                                    Space space = (Space) ViewFinder.findById(2131362983, root);
                                    if (space != null) {
                                        id = 2131363106;
                                        CBTextView vs = (CBTextView) ViewFinder.findById(2131363106, root);
                                        if (vs != null) {
                                            // viewBinding is assigned only when all nine children
                                            // were found.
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
        // Reached only when a lookup returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void bindViews() {
        RoundImageView selfAvatar = (RoundImageView) getBinding().selfAvatar;
        // loads the user store before the session is read
        j_2 provider = UserInfoStore.provider;
        SdkUtils.loadInto(selfAvatar, UserSession.current().getAvatar(), null, false, null, 0.0f, null, null, null, 1022);
        RoundImageView peerAvatar = (RoundImageView) getBinding().peerAvatar;
        // pkUser may be null. The peer avatar and name are then given null instead of failing.
        ApplyPkUserModel pkUser = getPkUser();
        SdkUtils.loadInto(peerAvatar, pkUser != null ? pkUser.getAvatar() : null, null, false, null, 0.0f, null, null, null, 1022);
        ((TextView) getBinding().selfName).setText(UserSession.current().getName());
        TextView peerName = (TextView) getBinding().peerName;
        ApplyPkUserModel pkUser2 = getPkUser();
        peerName.setText(pkUser2 != null ? pkUser2.getName() : null);
        DynamicUserInfoBinding binding = getBinding();
        // The close view always gets handler 0, whatever the mode.
        ViewHelper.setThrottledClickListener(binding.closeView, new PkApplyHandler(this, 0));
        // In invite mode the button is relabelled with the "invite" string and uses handler 2.
        // Otherwise it keeps its layout text and uses handler 3.
        if (((Boolean) this.inviteMode.getValue()).booleanValue()) {
            ViewHelper.setLocalizedText((PositiveGradientButton) getBinding().actionButton, ViewHelper.resolveI18nString("invite", "invite"));
            ViewHelper.setThrottledClickListener((PositiveGradientButton) getBinding().actionButton, new PkApplyHandler(this, 2));
            return;
        }
        ViewHelper.setThrottledClickListener((PositiveGradientButton) getBinding().actionButton, new PkApplyHandler(this, 3));
    }
}
