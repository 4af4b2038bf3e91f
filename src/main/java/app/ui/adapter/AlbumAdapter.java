/*
 * Shows ProfileAlbum images in a grid, plus one placeholder tile whose id equals placeholderId.
 * viewTypeAt maps the placeholder to type 1 and every other item to type 2. createHolder builds an
 * AddAlbumViewHolder or an AlbumViewHolder for that type, and bindHolder picks its branch by the
 * holder's class. The placeholder sits in displayItems like any album, so ensurePlaceholderAlbum
 * adds it at most once, and the count and list helpers filter it out by id.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBindings;
import app.person.ui.PersonDetailHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.global.ClickDispatcher;
import com.cb.httpworker.response.profile.ProfileAlbum;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.events.SdkUtils;
import app.ui.binding2.ConstraintIconBinding;
import app.ui.binding2.ConstraintImageViewBinding;

public final class AlbumAdapter extends BaseListAdapter {
    /**
     * The placeholder is found by comparing this value, so any album that arrives with the same id
     * is also treated as the placeholder.
     */
    public final String placeholderId = "-999";
    public PersonDetailHolder presenter;

    public AlbumAdapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveKey(int pos) {
        return pos;
    }

    @Override
    public final void bindHolder(int pos, BindingViewHolder holder) {
        // The cast assumes displayItems holds only ProfileAlbum; any other element type throws
        // ClassCastException here.
        ProfileAlbum item = (ProfileAlbum) displayItems.get(pos);
        if (holder instanceof AlbumViewHolder) {
            ConstraintIconBinding binding = (ConstraintIconBinding) ((AlbumViewHolder) holder).binding;
            SdkUtils.loadInto(binding.image, item.getImg(), 2131231439, false, null, 12.0F, null, null, null, 988);
            // The album click carries both the position and the item, so the handler can tell
            // which album was tapped.
            binding.image.setOnClickListener(new app.grid.ClickDispatcher(this, pos, item, 4));
        } else if (holder instanceof AddAlbumViewHolder) {
            ConstraintImageViewBinding binding = (ConstraintImageViewBinding) ((AddAlbumViewHolder) holder).binding;
            SdkUtils.loadInto(binding.image, 2131231461, null, false, null, 12.0F, null, null, null, 990);
            // Unlike an album tap, the placeholder tap carries no position or item, only the
            // adapter and a fixed code.
            binding.image.setOnClickListener(new ClickDispatcher(this, 26));
        }
    }

    @Override
    public final int viewTypeAt(int pos) {
        // Example: an item whose id equals placeholderId gives 1 and any other id gives 2;
        // createHolder expects exactly these two values.
        int type = 2;
        if (Intrinsics.areEqual(((ProfileAlbum) displayItems.get(pos)).getId(), placeholderId)) {
            type = 1;
        }
        return type;
    }

    @Override
    public final BindingViewHolder createHolder(int viewType, LayoutInflater inflater, ViewGroup container) {
        BindingViewHolder bind;
        // Any type other than 1 builds an album tile, so createHolder never returns a null holder.
        if (viewType == 1) {
            ConstraintImageViewBinding binding = ConstraintImageViewBinding.inflate(inflater, container);
            bind = new AddAlbumViewHolder(binding);
        } else {
            View view = inflater.inflate(2131558665, container, false);
            // The album layout is bound by hand; if the image child is absent, the exception names
            // that resource instead of failing later on a bare null.
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362379);
            if (image == null) {
                // 缺少必需的子视图
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362379));
                throw new NullPointerException(message);
            }
            // This cast assumes the inflated root is a ConstraintLayout; any other root type
            // throws ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) view;
            ConstraintIconBinding binding = new ConstraintIconBinding(layout, image);
            bind = new AlbumViewHolder(binding);
        }
        return bind;
    }

    /**
     * 增加占位相册
     */
    public final void ensurePlaceholderAlbum() {

        // 先检查是否存在
        boolean contains = false;
        int index = 0;
        for (ProfileAlbum album : (ArrayList<ProfileAlbum>) displayItems) {
            if (Intrinsics.areEqual(album.getId(), placeholderId)) {
                contains = true;
                break;
            }
            index++;
        }
        // Returning early keeps the placeholder unique, so repeated calls add it only once.
        if (contains) {
            return;
        }

        // 添加占位相册
        ProfileAlbum newItem = new ProfileAlbum(placeholderId, "", true);
        addItem(newItem);
    }

    /**
     * 计算相册数量，不包括占位相册
     */
    public final int countAlbumsWithoutPlaceholder() {
        // Example: ids "5", placeholderId and "9" give 2, and an empty list gives 0.
        int count = 0;
        for (ProfileAlbum album : (ArrayList<ProfileAlbum>) displayItems) {
            if (!Intrinsics.areEqual(album.getId(), placeholderId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取相册列表，不包括占位相册
     */
    public final List<ProfileAlbum> getAlbumsWithoutPlaceholder() {
        // A new list is built on each call, so callers can change it without touching
        // displayItems; the album objects in it are the same references, in display order.
        ArrayList<ProfileAlbum> result = new ArrayList<>();
        for (ProfileAlbum album : (ArrayList<ProfileAlbum>) displayItems) {
            if (!Intrinsics.areEqual(album.getId(), placeholderId)) {
                result.add(album);
            }
        }
        return result;
    }
}
