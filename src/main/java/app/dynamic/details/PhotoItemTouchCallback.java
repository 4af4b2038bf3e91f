/*
 * Drag-to-reorder rules for two photo grids, chosen by position. Position 0 serves the
 * post-composing screen's list of ImageItemViewHolder rows, and any other value serves the profile
 * album of AlbumViewHolder rows. getMovementFlags lets only those rows be picked up. onMove
 * reorders the host activity's adapter when a row is dropped over another such row. The activity
 * passed in must match the position, because it is cast to DynamicPostActivity or
 * PersonDetailActivity.
 */
package app.dynamic.details;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.grid.BaseListAdapter;
import app.ui.adapter.AlbumAdapter;
import app.ui.adapter.AlbumViewHolder;
import com.cb.components.BaseActivity;
import com.sysaro.home.adapter.ImageItemViewHolder;
import com.sysaro.home.dynamic.DynamicPostActivity;
import com.sysaro.person.page.PersonDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PhotoItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Selects the host screen; it is not a list index.
     */
    public final int position;
    public final BaseActivity activity;

    public PhotoItemTouchCallback(BaseActivity baseActivity, int i) {
        this.position = i;
        this.activity = baseActivity;
    }

    // Only photo items can be dragged (flags 51 = up | down | left | right); swiping is off.
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.position) {
            case 0:
                if (!(viewHolder instanceof ImageItemViewHolder)) {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                }
                return ItemTouchHelper.Callback.makeMovementFlags(51, 0);
            default:
                if (!(viewHolder instanceof AlbumViewHolder)) {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                }
                return ItemTouchHelper.Callback.makeMovementFlags(51, 0);
        }
    }

    /**
     * Left empty because the swipe flags are always 0.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        boolean moved = false;
        int i = this.position;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // Returning false when the target is another kind of row tells ItemTouchHelper
                // that no move happened, so the dragged row stays where it was.
                if (target instanceof ImageItemViewHolder) {
                    BaseListAdapter baseListAdapter = ((DynamicPostActivity) baseActivity).photoAdapter;
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                        throw null;
                    }
                    baseListAdapter.moveItem(viewHolder.getAbsoluteAdapterPosition(), target.getBindingAdapterPosition());
                    moved = true;
                }
                return moved;
            default:
                if (target instanceof AlbumViewHolder) {
                    PersonDetailActivity personDetailActivity = (PersonDetailActivity) baseActivity;
                    BaseListAdapter albumListAdapter = personDetailActivity.personAlbumAdapter;
                    if (albumListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("personAlbumAdapter");
                        throw null;
                    }
                    albumListAdapter.moveItem(viewHolder.getAbsoluteAdapterPosition(), target.getBindingAdapterPosition());
                    // After the move the album is marked modified. The photos list is then cleared
                    // and refilled from the adapter without its placeholder, so it follows the new
                    // order.
                    personDetailActivity.setModify(true);
                    personDetailActivity.photos.clear();
                    List list = personDetailActivity.photos;
                    AlbumAdapter albumAdapter = personDetailActivity.personAlbumAdapter;
                    if (albumAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("personAlbumAdapter");
                        throw null;
                    }
                    list.addAll(albumAdapter.getAlbumsWithoutPlaceholder());
                    moved = true;
                }
                return moved;
        }
    }
}
