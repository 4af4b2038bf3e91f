package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.effectplayer.EffectPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BlockContentBinding;
import layouts.AvatarBinding;

/**
 * The chat page (layout activity_chat): the title bar, the message list in a pull-to-load-older
 * refresh layout, the live tag, the bottom bar (gift, picture and the message pill that opens the
 * input bar and previews the draft), the input bar (AvatarBinding kind 2) and the gift effect
 * layer. ChatFragment inflates it itself. Callers name some views in two ways: the title bar is
 * titleBar and header, the live tag bottomContainer and liveTag, the message pill sendButton and
 * previewText; layout is the bottom bar holding the pill, and actionBar.followButton the title
 * bar's right icon (follow, block, share).
 */
public final class ChatBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final FrameLayout effectLayout;
    @NonNull public final EffectPlayerView effectPlayer;
    @NonNull public final BlockContentBinding titleBar;
    @NonNull public final BlockContentBinding header;
    @NonNull public final ActionBar actionBar;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView moreButton;
    @NonNull public final AvatarBinding inputBar;
    @NonNull public final ShapeTextView sendButton;
    @NonNull public final ShapeTextView previewText;
    @NonNull public final View layout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ShapeLinearLayout bottomContainer;
    @NonNull public final ShapeLinearLayout liveTag;
    @NonNull public final SmartRefreshLayout refreshLayout;

    /** The title bar's actions on the peer. */
    public static final class ActionBar {
        @NonNull public final View followButton;

        ActionBar(@NonNull View followButton) {
            this.followButton = followButton;
        }
    }

    public ChatBinding(@NonNull FrameLayout root, @NonNull FrameLayout effectLayout,
            @NonNull EffectPlayerView effectPlayer, @NonNull BlockContentBinding titleBar,
            @NonNull ImageView backButton, @NonNull ImageView moreButton, @NonNull AvatarBinding inputBar,
            @NonNull ShapeTextView sendButton, @NonNull RecyclerView recyclerView,
            @NonNull ShapeLinearLayout bottomContainer, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.effectLayout = effectLayout;
        this.effectPlayer = effectPlayer;
        this.titleBar = titleBar;
        this.header = titleBar;
        this.actionBar = new ActionBar(titleBar.rightIcon);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.inputBar = inputBar;
        this.sendButton = sendButton;
        this.previewText = sendButton;
        this.layout = (View) sendButton.getParent();
        this.recyclerView = recyclerView;
        this.bottomContainer = bottomContainer;
        this.liveTag = bottomContainer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
