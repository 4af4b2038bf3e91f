/*
 * Shows the conversation list screen: a RecyclerView fed by two adapters joined in a
 * ConcatAdapter, a title bar and a notification-permission banner. initViews builds the adapters,
 * observes the conversation LiveData from ConversationService and the view model, and wires the
 * click handlers. It also registers this fragment with InitService for connection changes and with
 * IMObserverService for incoming messages, and onDestroyView removes both registrations. A
 * reconnect dispatches a LoadingEvent to the view model, and each received follow-state
 * notification is pushed into the conversation adapter and saved as JSON. In full-screen mode the
 * title bar and banner are hidden.
 */
package app.chat2;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.notify.FollowStateUserNotify;
import com.app.global.LoadingEvent;
import com.cb.global.view.PositiveButton;
import com.cb.im.sdk.base.ConversationService;
import com.cb.im.sdk.base.IMObserverService;
import com.cb.im.sdk.base.InitService;

import app.ui.base.ObserverRegistry;
import app.ui.base.ViewModelFragment;
import app.flow.GsonHolder;
import app.store.GuideStore;
import app.store.UserExtraInfoStore;
import app.grid.BaseBindingAdapter;
import app.chat.message.HomeTypeAdapter;
import app.chat.message.MixedListAdapter;
import app.model2.Conversation;
import app.model2.IMMessage;
import app.push.message.PushMessage;
import app.startup.StartupTask;
import app.im.request2.ConversationListener;
import app.im.request2.PublishMessageCoroutine;

import connection.ConnectStatusListener;
import app.binding.ConversationBinding;
import observer.MessageObserver;
import locator.ServiceLocator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.core.app.NotificationManagerCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/chat/ConversationFragment")
public final class ConversationFragment extends ViewModelFragment<ConversationBinding, ConversationListener> implements ConnectStatusListener, MessageObserver {
    public static final int UNSET;
    /**
     * The three adapters stay null until initViews creates them, which is why every later use
     * checks for null first.
     */
    public ConcatAdapter concatAdapter;
    public MixedListAdapter conversationAdapter;
    public HomeTypeAdapter messageAdapter;

    /**
     * Computed on the first getValue by the StartupTask built in the constructor and cached after
     * that; isFullScreen unboxes it as a Boolean.
     */
    public final Lazy fullScreenFlag;
    public final Lazy providerHolder;

    static {
        UNSET = 0;
    }

    /**
     * Both lazies only store their initializers here, so neither LiveServiceProvider.instance nor
     * the StartupTask result is read until first use.
     */
    public ConversationFragment() {
        LiveServiceProvider provider = LiveServiceProvider.instance;
        this.providerHolder = LazyKt.lazy(provider);
        StartupTask task = new StartupTask(this, 23);
        this.fullScreenFlag = LazyKt.lazy(task);
    }

    public final boolean isFullScreen() {
        if (((Boolean) this.fullScreenFlag.getValue()).booleanValue()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * Each time the IM connection is reported as up, a LoadingEvent with a null argument is sent
     * to the view model; a disconnect does nothing.
     */
    @Override
    public final void onConnected() {
        ((ConversationListener) getViewModel()).dispatchEvent(new LoadingEvent(null));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Undoes the two registrations made at the end of initViews; without this the services
        // would keep calling back into this fragment after its view is gone.
        InitService initService = (InitService) ServiceLocator.get(InitService.class);
        initService.removeConnectStatusListener(this);
        IMObserverService iMObserverService = (IMObserverService) ServiceLocator.get(IMObserverService.class);
        iMObserverService.bindMessageObserver(false, this);
    }

    @Override
    public final void onMessageModified(IMMessage message, Conversation data) {
    }

    @Override
    public final void onReceiveMessage(IMMessage message, Conversation conversation) {
        // Only content that is a FollowStateUserNotify is handled; null content or any other type
        // returns at once and changes nothing.
        PushMessage msgContent = message.msgContent;
        if (msgContent == null) {
            return;
        }
        if (!(msgContent instanceof FollowStateUserNotify)) {
            return;
        }
        // The adapter is null before initViews has run, and then only the stored JSON copy is
        // written.
        MixedListAdapter adapter = this.conversationAdapter;
        if (adapter != null) {
            adapter.updateFollowNotify(msgContent);
        }
        // The notification is serialized with the shared Gson instance and written to the
        // UserExtraInfoStore prefs under follow_notify_json, whether or not an adapter showed it.
        String json = GsonHolder.gson.toJson(msgContent);
        UserExtraInfoStore value = (UserExtraInfoStore) UserExtraInfoStore.provider.getValue();
        value.prefs.put("follow_notify_json", json);
    }

    @Override
    public void onResume() {
        super.onResume();
        Lazy lazy2 = GuideStore.provider;
        // Any stored close_notification_time above zero ends the check, so the banner's visibility
        // is not changed here at all.
        long lastCloseTime = ((GuideStore) lazy2.getValue()).prefs.getLong(0L, "close_notification_time");
        if (lastCloseTime > 0L) {
            return;
        }
        // In full-screen mode initViews already set the banner to GONE, and skipping this block
        // keeps it hidden.
        if (!isFullScreen()) {
            Context context = getContext();
            // A null context (fragment detached) leaves the banner as it is. From API 33 (SDK_INT
            // > 32), POST_NOTIFICATIONS is a runtime permission and 0 equals PERMISSION_GRANTED.
            // Older versions use NotificationManagerCompat.areNotificationsEnabled instead.
            if (context != null) {
                // The banner stays visible only while notifications are not allowed
                if (Build.VERSION.SDK_INT > 32
                        ? ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                        : NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    ViewHelper.hide(((ConversationBinding) getBinding()).notificationBanner);
                } else {
                    ((ConversationBinding) getBinding()).notificationBanner.setVisibility(0);
                }
            }
        }
    }

    @Override
    public final void initViews() {
        // Full-screen sets the title bar and banner to View.GONE (8); otherwise the title bar gets
        // top padding equal to the status bar height.
        if (isFullScreen()) {
            ((ConversationBinding) getBinding()).titleBar.setVisibility(8);
            ((ConversationBinding) getBinding()).notificationBanner.setVisibility(8);
        } else {
            ConversationBinding binding = (ConversationBinding) getBinding();
            Context context = requireContext();
            // getIdentifier returns 0 when the system dimension is absent, and then the padding is
            // 0; a 72 px status bar gives a top padding of 72.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
            binding.titleBar.setPadding(0, height, 0, 0);
        }
        // The LiveData is observed with this fragment as lifecycle owner, so delivery stops once
        // the fragment is destroyed; the three ChatEventHandler instances differ only in their
        // second argument (0, 1, 2).
        ConversationService conversationService = (ConversationService) ServiceLocator.get(ConversationService.class);
        LiveData observer = conversationService.getConversations();
        ChatEventHandler listener = new ChatEventHandler(this, 0);
        i0_2 conversationObserver = new i0_2(5, listener);
        observer.observe(this, conversationObserver);
        ObserverRegistry remainingTimeObserver = (ObserverRegistry) getViewModel();
        ChatEventHandler onRemainingTimeChanged = new ChatEventHandler(this, 1);
        remainingTimeObserver.observe(this, onRemainingTimeChanged);
        ConversationBinding listBinding = (ConversationBinding) getBinding();
        // The order of the addAdapter calls sets the row order: conversationAdapter rows come
        // first, then messageAdapter rows.
        this.concatAdapter = new ConcatAdapter();
        RecyclerView recyclerView = listBinding.recyclerView;
        Context context = recyclerView.getContext();
        this.conversationAdapter = new MixedListAdapter(context, 0);
        Context context3 = recyclerView.getContext();
        this.messageAdapter = new HomeTypeAdapter(context3);
        MixedListAdapter conversationAdapter = this.conversationAdapter;
        if (conversationAdapter != null) {
            ConcatAdapter concatAdapter = this.concatAdapter;
            if (concatAdapter != null) {
                concatAdapter.addAdapter(conversationAdapter);
            }
        }
        HomeTypeAdapter messageAdapter = this.messageAdapter;
        if (messageAdapter != null) {
            ConcatAdapter concatAdapter2 = this.concatAdapter;
            if (concatAdapter2 != null) {
                concatAdapter2.addAdapter(messageAdapter);
            }
        }
        recyclerView.setAdapter(this.concatAdapter);
        BaseBindingAdapter conversationAdapter2 = this.conversationAdapter;
        if (conversationAdapter2 != null) {
            conversationAdapter2.clickListener = new ConversationActionListener(this, 0);
        }
        HomeTypeAdapter messageAdapter2 = this.messageAdapter;
        if (messageAdapter2 != null) {
            messageAdapter2.clickListener = new ConversationActionListener(this, 1);
        }
        HomeTypeAdapter messageAdapter3 = this.messageAdapter;
        if (messageAdapter3 != null) {
            messageAdapter3.payload = new ChatEventHandler(this, 2);
        }
        ((ConversationBinding) getBinding()).notificationBanner.setOnClickListener(new NotificationClickListener(this, 0));
        ((ConversationBinding) getBinding()).sortButton.setOnClickListener(new NotificationClickListener(this, 1));
        // Registered only after the adapters exist, so a follow notification received from now on
        // reaches conversationAdapter; onDestroyView removes both registrations.
        InitService initService = (InitService) ServiceLocator.get(InitService.class);
        initService.bindConnectStatusListener(this);
        IMObserverService iMObserverService = (IMObserverService) ServiceLocator.get(IMObserverService.class);
        iMObserverService.bindMessageObserver(true, this);
        ConversationListener conversationListener = (ConversationListener) getViewModel();
        ConversationListener clearPublishMessage = conversationListener;
        // Runs PublishMessageCoroutine in the view model's scope, so it is cancelled when the view
        // model is cleared, not when this view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(clearPublishMessage), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishMessageCoroutine(clearPublishMessage, null));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; i holds the id currently being checked, so
        // the exception names the first missing child. Some children are only checked for
        // presence, and ConversationBinding keeps the sort button, banner, title bar and list.
        View view = inflater.inflate(2131558573, container, false);
        // Every required child must be present; otherwise report the missing id by name
        int i = 2131361978;
        if ((PositiveButton) ViewBindings.findChildViewById(view, 2131361978) != null) {
            i = 2131362396;
            ImageView sortButton = (ImageView) ViewBindings.findChildViewById(view, 2131362396);
            if (sortButton != null) {
                i = 2131362425;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362425) != null) {
                    i = 2131362517;
                    ShapeConstraintLayout notificationBanner = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131362517);
                    if (notificationBanner != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        LinearLayout rootView = (LinearLayout) view;
                        i = 2131362842;
                        RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362842);
                        if (titleBar != null) {
                            i = 2131362863;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362863);
                            if (recyclerView != null) {
                                i = 2131363344;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131363344) != null) {
                                    ConversationBinding binding = new ConversationBinding(rootView, sortButton, notificationBanner, titleBar, recyclerView);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child; getResourceName turns the id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Nothing is loaded here; the list arrives through the LiveData observed in initViews and the
     * LoadingEvent sent on connect.
     */
    @Override
    public final void loadData() {
    }
}
