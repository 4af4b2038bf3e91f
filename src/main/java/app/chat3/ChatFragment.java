/*
 * Runs the chat screen for a single conversation. initViews reads the user id and conversation
 * type from the fragment arguments, wires the title bar, input bar, message list and click
 * handlers, and registers this fragment as an IM message observer; onDestroyView unregisters it.
 * loadData asks MessageViewModel for the message list and the user relation and clears the unread
 * count, and onResume asks for user info again. Incoming and edited messages for the same target
 * come through the MessageObserver callbacks and go into the MessageAdapter. Activity results
 * either complete a pending agent action or start a coroutine with the first picked media file.
 */
package app.chat3;

import app.login.LiveServiceProvider;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;

import live.room.ui.ViewHelper;

import app.flow.EventBus;
import app.flow.ToastUtils;
import kotlinx.coroutines.flow.SharedFlow;
import app.dispatch.FlowHelper;
import app.ui.animation.TouchListener;
import app.ui.base.ObserverRegistry;
import app.ui.base.ViewModelFragment;
import app.scene.SourceScene;
import app.camera.ScrollToBottomRunnable;
import app.chat.message.MessageAdapter;
import app.im.request.AgreeMemberAgentHandle;
import app.im.request.ReqMessageList;
import app.im.request.ReqUserInfo;
import app.im.request.ReqUserRelation;
import app.im.request2.MessageViewModel;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import app.picker.CollectionUtils;
import app.router.StringUtils;
import binding.BlockContentBinding;
import com.luck.picture.lib.entity.LocalMedia;
import observer.MessageObserver;
import callback.PermissionCallback;
import gesture.GestureHandler;
import widget.TaggedValue;
import locator.ServiceLocator;
import app.input.InputHelper;
import layouts.AvatarBinding;
import app.chat.databinding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.effectplayer.EffectPlayerView;
import com.cb.global.route.provider.ILiveService;
import com.cb.httpworker.response.user.RelationStatus;
import com.cb.httpworker.response.user.UserDetailInfo;
import com.cb.im.sdk.base.ConversationService;
import com.cb.im.sdk.base.IMObserverService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.ViewCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/chat/ChatFragment")
public final class ChatFragment extends ViewModelFragment<ChatBinding, MessageViewModel> implements MessageObserver {
    public static final int INITIAL_VALUE = 0;
    public RelationStatus relationStatus;
    public final GestureDetector gestureDetector;
    /**
     * Pending agent action. When a request-code-1000 result arrives, onActivityResult fills in its
     * video and cover URLs and hands it to the view model; if the field is still null at that
     * point, the result is dropped.
     */
    public AgreeMemberAgentHandle agentHandle;
    public InputHelper inputHelper;
    public BlockContentBinding titleBarBinding;
    public MessageAdapter messageAdapter;

    /**
     * Starts as PRIVATE, but initViews overwrites it with the "conversation_type" argument, which
     * becomes null when that argument is missing.
     */
    public Conversation conversationType = Conversation.PRIVATE;
    /**
     * FloatFlagProvider evaluates this once, on the first isLiveRoom call; later calls reuse the
     * cached Boolean.
     */
    public final Lazy liveRoomLazy = LazyKt.lazy(new FloatFlagProvider(this, 0));
    public final Lazy liveServiceLazy = LazyKt.lazy(LiveServiceProvider.INSTANCE);
    /**
     * Target of this chat, read from the "userId" argument in initViews. It may be null, and most
     * callers pass an empty string in its place.
     */
    public String userId;

    public ChatFragment() {
        this.gestureDetector = new GestureDetector(getContext(), new GestureHandler(this, 3));
    }

    /**
     * Opens the profile for the given id. If this chat is in a live room whose service reports it
     * is living, a toast is shown instead, and only when the fragment still has a context.
     * Navigation needs a PRIVATE conversation outside a live room and a non-empty all-digit id:
     * "1024" opens the profile with user_id 1024, index 0 and source IM, while "abc", "" or null
     * do nothing. A digit string beyond long range makes Long.parseLong throw
     * NumberFormatException.
     */
    public static final void openUserDetail(ChatFragment fragment, String str) {
        long parseLong;
        boolean isLiveRoom = fragment.isLiveRoom();
        Lazy lazy2 = fragment.liveServiceLazy;
        Field field;
        if (isLiveRoom && ((ILiveService) lazy2.getValue()).isLiving()) {
            Context context = fragment.getContext();
            if (context != null) {
                field = ToastUtils.toastTnField;
                ToastUtils.showToastText(context, context.getString(R.string.user_detail_cannot_open_live_user));
            }
        } else if (fragment.conversationType == Conversation.PRIVATE && !fragment.isLiveRoom() && str != null && str.length() != 0 && TextUtils.isDigitsOnly(str)) {
            parseLong = Long.parseLong(str);
            StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", parseLong), "index", 0, "source", SourceScene.IM);
        }
    }

    /**
     * Shows the input bar only when z is false and the bar is not VISIBLE (0). Every other call
     * hides it, including z false with the bar already shown. Showing requests focus, raises the
     * soft keyboard and scrolls down. Hiding closes the keyboard first and then sets the bar GONE
     * (8). Keyboard errors are printed and swallowed, so the visibility change still happens.
     */
    public static final void toggleInputBar(ChatFragment fragment, boolean z) {
        if (!z && ((RelativeLayout) ((ChatBinding)fragment.getBinding()).inputBar.container).getVisibility() != 0) {
            ((RelativeLayout) ((ChatBinding)fragment.getBinding()).inputBar.container).setVisibility(0);
            ((EditText) ((ChatBinding)fragment.getBinding()).inputBar.editText).requestFocus();
            Context context = fragment.requireActivity();
            View editText = (EditText) ((ChatBinding)fragment.getBinding()).inputBar.editText;
            try {
                InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
                if (editText != null) {
                    editText.requestFocus();
                    inputMethodManager.showSoftInput(editText, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passes false to the delayed scroll, while onReceiveMessage passes true.
            fragment.scrollToBottom(false);
        } else {
            FragmentActivity activity = fragment.requireActivity();
            View editText = (EditText) ((ChatBinding)fragment.getBinding()).inputBar.editText;
            try {
                InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
                IBinder token;
                if (editText != null) {
                    // The EditText's window token comes first; the focused view's token is the
                    // fallback, and null is passed when neither exists.
                    token = editText.getWindowToken();
                } else {
                    View currentFocus = activity.getCurrentFocus();
                    token = currentFocus != null ? currentFocus.getWindowToken() : null;
                }
                inputMethodManager.hideSoftInputFromWindow(token, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((RelativeLayout) ((ChatBinding)fragment.getBinding()).inputBar.container).setVisibility(8);
        }
    }

    /**
     * Unboxes the lazily computed flag held by liveRoomLazy.
     */
    public final boolean isLiveRoom() {
        return (Boolean) this.liveRoomLazy.getValue();
    }

    /**
     * Does not scroll now. It posts a ScrollToBottomRunnable on the root view to run 300 ms later
     * on the main thread, so each call schedules its own scroll; z is only forwarded to the
     * runnable.
     */
    public final void scrollToBottom(boolean z) {
        ChatBinding chatBinding = (ChatBinding) getBinding();
        ScrollToBottomRunnable scrollToBottomRunnable = new ScrollToBottomRunnable(this, z, 5);
        chatBinding.root.postDelayed(scrollToBottomRunnable, 300L);
    }

    /**
     * Binds click handlers built from the given user info to the input bar's action icon and the
     * title bar's right icon. initViews must already have set titleBarBinding, or this throws
     * UninitializedPropertyAccessException.
     */
    public final void bindUserInfo(UserDetailInfo info) {
        ViewHelper.setThrottledClickListener((ImageView) ((ChatBinding) getBinding()).inputBar.actionIcon, new UserDetailClickHandler(info, this, 0));
        BlockContentBinding blockContentBinding = this.titleBarBinding;
        if (blockContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
            throw null;
        }
        UserDetailClickHandler userDetailClickHandler = new UserDetailClickHandler(this, info);
        ViewHelper.setThrottledClickListener(blockContentBinding.rightIcon, userDetailClickHandler);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent data) {
        super.onActivityResult(i, i2, data);
        // Request code 1000 with RESULT_OK (-1) and non-null data carries the "data" and "cover"
        // extras for the pending agent action. This branch always returns, so such a result never
        // reaches the media path below.
        if (i == 1000 && i2 == -1 && data != null) {
            String stringExtra = data.getStringExtra("data");
            String stringExtra2 = data.getStringExtra("cover");
            AgreeMemberAgentHandle handle = this.agentHandle;
            if (handle != null) {
                handle.videoUrl = stringExtra;
                handle.coverUrl = stringExtra2;
                ((MessageViewModel) getViewModel()).handleAction(handle);
                return;
            }
            return;
        }
        // Any other result is read as a media-picker result; a null or empty list ends the method
        // here.
        ArrayList result = CollectionUtils.obtainResult(i, i2, data);
        if (result == null || result.isEmpty()) {
            return;
        }
        String str = this.userId;
        if (str != null) {
            // Needs a non-empty target id; a null id also ends the method, because this block is
            // skipped.
            if (str.length() == 0) {
                return;
            }
            // Only the first picked item is used. Its path becomes a File, which is passed with
            // the id to FileDownloadCoroutine. The coroutine runs in the fragment's lifecycle
            // scope, not the view's, so it is cancelled only when the fragment's lifecycle is
            // destroyed.
            LocalMedia item = (LocalMedia) result.get(0);
            File file = new File(item.getPath());
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileDownloadCoroutine(str, file, this, null));
        }
    }

    @Override
    public final void onDestroyView() {
        // Marks the conversation read up to the current time and unregisters the observer bound in
        // initViews, so message callbacks stop once the view is gone. A null userId is sent as an
        // empty string.
        super.onDestroyView();
        ConversationService conversationService = (ConversationService) ServiceLocator.get(ConversationService.class);
        Conversation conversation = this.conversationType;
        String str = this.userId;
        if (str == null) {
            str = "";
        }
        conversationService.clearUnReadCount(conversation, str, System.currentTimeMillis(), null);
        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(false, this);
    }

    @Override
    public final void onMessageModified(IMMessage msg, Conversation conversation) {
        // Only messages whose targetId equals userId pass; under Intrinsics.areEqual, two nulls
        // also count as equal.
        if (!Intrinsics.areEqual(msg.targetId, this.userId)) return;
        if (conversation != Conversation.PRIVATE) return;
        // Messages whose content reports onlineMessage are kept out of the list; messages without
        // content pass. Unlike onReceiveMessage, an edit triggers no scroll and no unread update.
        PushMessage pushMessage = msg.msgContent;
        if (pushMessage != null && pushMessage.onlineMessage()) return;

        MessageAdapter messageAdapter = this.messageAdapter;
        if (messageAdapter != null) {
            messageAdapter.updateMessage(msg);
        }
    }

    @Override
    public final void onReceiveMessage(IMMessage msg, Conversation conversation) {
        // Applies the same three filters as onMessageModified, then updates the list, schedules a
        // scroll with true and clears unread up to the message's receivedTime rather than the
        // current time.
        String str = this.userId;
        String str2 = msg.targetId;
        if (!Intrinsics.areEqual(str2, str)) return;
        if (conversation != Conversation.PRIVATE) return;
        PushMessage pushMessage = msg.msgContent;
        if (pushMessage != null && pushMessage.onlineMessage()) return;

        MessageAdapter messageAdapter = this.messageAdapter;
        if (messageAdapter != null) {
            messageAdapter.updateMessage(msg);
        }
        scrollToBottom(true);
        ConversationService conversationService = (ConversationService) ServiceLocator.get(ConversationService.class);
        // targetId already matched userId, so this is the same id, with null turned into an empty
        // string.
        String str3 = str2 != null ? str2 : "";
        conversationService.clearUnReadCount(conversation, str3, msg.receivedTime, null);
    }

    @Override
    public void onResume() {
        // Requests fresh user info on every resume, with an empty string when userId is null.
        super.onResume();
        ((MessageViewModel) getViewModel()).handleAction(new ReqUserInfo(this.userId != null ? this.userId : ""));
    }

    @Override
    public final void initViews() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BanStatusCoroutine(2, null));
        ((ImageView) ((ChatBinding) getBinding()).inputBar.actionIcon).setEnabled(false);
        this.titleBarBinding = ((ChatBinding) getBinding()).titleBar;
        ((ChatBinding) getBinding()).recyclerView.setItemAnimator(null);
        // The helper is owned by this fragment and receives the root view's window insets through
        // the TaggedValue listener.
        InputHelper inputHelper = new InputHelper();
        inputHelper.owner = this;
        inputHelper.enabled = true;
        this.inputHelper = inputHelper;
        ChatBinding chatBinding = (ChatBinding) getBinding();
        TaggedValue taggedValue = new TaggedValue(inputHelper, 0);
        ViewCompat.setOnApplyWindowInsetsListener(chatBinding.root, taggedValue);
        Bundle arguments = getArguments();
        this.userId = arguments != null ? arguments.getString("userId") : null;
        Bundle arguments1 = getArguments();
        if (arguments1 != null) {
            arguments1.getString("source");
        }

        Bundle arguments2 = getArguments();
        // A missing argument leaves null. Since null never equals PRIVATE, the layout is then
        // hidden, and PRIVATE-only paths such as openUserDetail's navigation are skipped.
        this.conversationType = (Conversation) (arguments2 != null ? arguments2.getSerializable("conversation_type") : null);

        if (!isLiveRoom()) {
            BlockContentBinding blockContentBinding = this.titleBarBinding;
            if (blockContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
                throw null;
            }
            Context context = requireContext();
            // Looks up the platform status bar height. When the resource is absent, the identifier
            // is 0 and no top padding is added. This padding is applied only outside a live room.
            int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int dimensionPixelSize = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
            blockContentBinding.statusBarSpace.setPadding(0, dimensionPixelSize, 0, 0);
        }

        // A PRIVATE conversation shows the layout and sets the title bar's right icon; every other
        // type, null included, hides the layout.
        if (this.conversationType == Conversation.PRIVATE) {
            ((ChatBinding) getBinding()).layout.setVisibility(0);
            BlockContentBinding blockContentBinding = this.titleBarBinding;
            if (blockContentBinding != null) {
                blockContentBinding.rightIcon.setImageResource(R.drawable.ic_home_comment2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
                throw null;
            }
        } else {
            ViewHelper.hide(((ChatBinding) getBinding()).layout);
        }

        BlockContentBinding blockContentBinding = this.titleBarBinding;
        if (blockContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
            throw null;
        }
        ClickHandler clickHandler = new ClickHandler(this, 6);
        ViewHelper.setThrottledClickListener(blockContentBinding.leftView, clickHandler);

        String str4 = this.userId;
        Context context = getContext();
        // With no context there is no adapter: the RecyclerView gets a null adapter and each
        // adapter registration below is skipped.
        this.messageAdapter = context != null ? new MessageAdapter(context, str4) : null;
        ((ChatBinding) getBinding()).recyclerView.setAdapter(this.messageAdapter);

        MessageAdapter messageAdapter2 = this.messageAdapter;
        if (messageAdapter2 != null) {
            ItemClickListener listener = new ItemClickListener(this, 0);
            // clickActions maps a child view id to its handler, so taps on an image, a video or a
            // failed-send icon each reach a different ItemClickListener mode.
            messageAdapter2.clickActions.put(R.id.ivPic, listener);
        }
        MessageAdapter messageAdapter3 = this.messageAdapter;
        if (messageAdapter3 != null) {
            ItemClickListener listener = new ItemClickListener(this, 1);
            messageAdapter3.clickActions.put(R.id.ivVideo, listener);
        }

        BlockContentBinding blockContentBinding2 = this.titleBarBinding;
        if (blockContentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
            throw null;
        }
        ClickHandler clickHandler2 = new ClickHandler(this, 7);
        ViewHelper.setThrottledClickListener(blockContentBinding2.extraView, clickHandler2);

        MessageAdapter messageAdapter4 = this.messageAdapter;
        if (messageAdapter4 != null) {
            ItemClickListener listener = new ItemClickListener(this, 2);
            messageAdapter4.clickActions.put(R.id.failed_icon, listener);
        }
        MessageAdapter messageAdapter5 = this.messageAdapter;
        if (messageAdapter5 != null) {
            // The same adapter gets both a general listener and a separate listener for agent
            // clicks.
            ActionDispatcher dispatcher = new ActionDispatcher(this, 0);
            messageAdapter5.listener = dispatcher;
        }
        if (messageAdapter5 != null) {
            ChatMessageListener listener = new ChatMessageListener(this);
            messageAdapter5.agentClickListener = listener;
        }

        ChatBinding chatBinding2 = (ChatBinding) getBinding();
        PermissionCallback callback = new PermissionCallback(this, 15);
        chatBinding2.refreshLayout.setOnRefreshListener(callback);

        ChatBinding chatBinding3 = (ChatBinding) getBinding();
        ClickHandler clickListener = new ClickHandler(this, 0);
        ViewHelper.setThrottledClickListener(chatBinding3.bottomContainer, clickListener);

        ChatBinding chatBinding4 = (ChatBinding) getBinding();
        // Only pull-to-refresh is used; loading more from the bottom is turned off.
        chatBinding4.refreshLayout.setEnableLoadMore(false);

        ChatBinding chatBinding5 = (ChatBinding) getBinding();
        ClickHandler clickHandler3 = new ClickHandler(this, 2);
        ViewHelper.setThrottledClickListener(chatBinding5.backButton, clickHandler3);

        ChatBinding chatBinding6 = (ChatBinding) getBinding();
        ClickHandler clickHandler4 = new ClickHandler(this, 3);
        ViewHelper.setThrottledClickListener(chatBinding6.moreButton, clickHandler4);

        ChatBinding chatBinding7 = (ChatBinding) getBinding();
        ClickHandler clickHandler5 = new ClickHandler(this, 4);
        ViewHelper.setThrottledClickListener(chatBinding7.sendButton, clickHandler5);

        EditText editText = (EditText) ((ChatBinding) getBinding()).inputBar.editText;
        TextChangeListener textChangeListener = new TextChangeListener(this, 0);
        editText.addTextChangedListener(textChangeListener);

        ChatBinding chatBinding8 = (ChatBinding) getBinding();
        TouchListener touchListener = new TouchListener(this, 1);
        chatBinding8.recyclerView.setOnTouchListener(touchListener);

        ObserverRegistry observer = (ObserverRegistry) getViewModel();
        ClickHandler clickHandler6 = new ClickHandler(this, 5);
        // The observer is tied to the view lifecycle, so it stops with the view rather than with
        // the fragment.
        observer.observe(getViewLifecycleOwner(), clickHandler6);

        // Collect app-wide events while this fragment's view lifecycle scope is active
        SharedFlow flow = EventBus.eventQueue;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        FlowHelper filteredFlow = new FlowHelper(flow, 1);
        // The event queue is wrapped twice by FlowHelper before each item reaches
        // ObserveSuspendLambda; collection ends when the view lifecycle scope ends.
        FlowHelper objectFlow = new FlowHelper(filteredFlow, 2);

        FlowKt.launchIn(FlowKt.onEach(objectFlow, new ObserveSuspendLambda(null, this)), scope);

        ((IMObserverService) ServiceLocator.get(IMObserverService.class)).bindMessageObserver(true, this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.activity_chat, viewGroup, false);
        int missingId = R.id.effectLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.effectLayout);
        if (frameLayout != null) {
            missingId = R.id.effectPlayer;
            EffectPlayerView effectPlayerView = (EffectPlayerView) ViewBindings.findChildViewById(view, R.id.effectPlayer);
            if (effectPlayerView != null) {
                missingId = R.id.titleBar;
                View view3 = ViewBindings.findChildViewById(view, R.id.titleBar);
                if (view3 != null) {
                    BlockContentBinding blockContentBinding = BlockContentBinding.bind(view3);
                    missingId = R.id.backButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
                    if (imageView != null) {
                        missingId = R.id.moreButton;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.moreButton);
                        if (imageView2 != null) {
                            missingId = R.id.inputBar;
                            View view4 = ViewBindings.findChildViewById(view, R.id.inputBar);
                            if (view4 != null) {
                                missingId = R.id.etInput;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view4, R.id.etInput);
                                if (editText != null) {
                                    missingId = R.id.ivEmoji;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view4, R.id.ivEmoji);
                                    if (imageView3 != null) {
                                        missingId = R.id.ivFilm;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view4, R.id.ivFilm);
                                        if (imageView4 != null) {
                                            // The inputBar view itself is cast to RelativeLayout
                                            // and becomes the root of this nested binding.
                                            AvatarBinding avatarBinding = new AvatarBinding((RelativeLayout) view4, editText, imageView3, imageView4, 2);
                                            missingId = R.id.sendButton;
                                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.sendButton);
                                            if (shapeTextView != null) {
                                                missingId = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                if (recyclerView != null) {
                                                    missingId = R.id.vBottomContainer;
                                                    ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.vBottomContainer);
                                                    if (shapeLinearLayout != null) {
                                                        missingId = R.id.refreshLayout;
                                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                                                        if (smartRefreshLayout != null) {
                                                            return new ChatBinding((FrameLayout) view, frameLayout, effectPlayerView, blockContentBinding, imageView, imageView2, avatarBinding, shapeTextView, recyclerView, shapeLinearLayout, smartRefreshLayout);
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

    @Override
    public final void loadData() {
        MessageViewModel viewModel = (MessageViewModel) getViewModel();
        String str = this.userId;
        if (str == null) str = "";
        viewModel.handleAction(new ReqMessageList(this.conversationType, null, str));

        MessageViewModel viewModel2 = (MessageViewModel) getViewModel();
        String str2 = this.userId;
        if (str2 == null) str2 = "";
        viewModel2.handleAction(new ReqUserRelation(str2));

        ConversationService conversationService = (ConversationService) ServiceLocator.get(ConversationService.class);
        conversationService.clearUnReadCount(this.conversationType, this.userId != null ? this.userId : "", System.currentTimeMillis(), null);
    }
}
