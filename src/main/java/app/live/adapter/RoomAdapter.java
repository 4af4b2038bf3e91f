/*
 * Serves two unrelated lists, chosen by the type given to the constructor. Type 0 shows room users
 * as decorated avatars, and type 1 shows payment channels with a checkbox and a highlighted border
 * on the chosen one. The fields change meaning with type: in type 0, lock is a private monitor and
 * limit caps the rows at 50; in type 1, lock holds the Context used for dp conversion and limit is
 * the selected position. In type 0, addUser, removeUser, removeItemAt and setData all synchronize
 * on lock, so list edits never interleave.
 */
package app.live.adapter;

import androidx.viewbinding.ViewBindings;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.live.databinding.AvatarPairBinding;

import app.ui.binding.EventPair;

import app.events.SdkUtils;



import com.app.global.PageSelectListener;
import com.cb.global.view.AvatarDecorate;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.room.RoomUser;

import util.DimensionUtils;


import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBinding;

public final class RoomAdapter extends BaseBindingAdapter {
    /**
     * Only 0 and 1 are handled explicitly. Other values take the type 0 branch in the constructor
     * and onBindViewHolder, and the type 1 branch in every other method.
     */
    public final int type;
    /**
     * Declared as Object because it holds either a monitor or the Context; the type 1 binding code
     * casts it back to Context.
     */
    public final Object lock;

    // Type 0: maximum number of shown items; type 1: selected position.
    public int limit;

    public RoomAdapter(Context context, int type) {
        super(context);
        this.type = type;

        switch (type) {
            case 0:
            default:
                // For type 0, the lock is a private monitor that guards every change to items.
                // The list is capped at 50 entries.
                this.lock = new Object();
                this.limit = 50;
                break;
            case 1:
                // limit is not assigned here, so a type 1 adapter starts with position 0 selected.
                this.lock = context;
                break;
        }
    }

    @Override
    public void removeItemAt(int i) {
        switch (type) {
            case 0:
                // Index -1, which removeUser produces when no user matches, is ignored; the
                // removal runs under the same lock as addUser and setData.
                synchronized (this.lock) {
                    if (i != -1) {
                        kotlin.jvm.internal.TypeIntrinsics.asMutableList(this.items).remove(i);
                    }
                }
                break;
            case 1:
            default:
                super.removeItemAt(i);
                break;
        }

    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        switch (type) {
            case 0: {
                View view = layoutInflater.inflate(2131558618, viewGroup, false);
                // Type 0 rows are a single AvatarDecorate, so the same view fills both slots of
                // the binding.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                AvatarDecorate avatarDecorate = (AvatarDecorate) view;
                return new BindingItemViewHolder(new AvatarPairBinding(avatarDecorate, avatarDecorate));
            }
            case 1:
            default: {
                View view = layoutInflater.inflate(2131558662, viewGroup, false);
                int id = 2131362002;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362002);
                if (checkBox != null) {
                    id = 2131362451;
                    ImageView payImage = (ImageView) ViewBindings.findChildViewById(view, 2131362451);
                    if (payImage != null) {
                        id = 2131363005;
                        ShapeConstraintLayout container = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131363005);
                        if (container != null) {
                            id = 2131363276;
                            TextView payName = (TextView) ViewBindings.findChildViewById(view, 2131363276);
                            if (payName != null) {
                                return new BindingItemViewHolder(new EventPair((FrameLayout) view, checkBox, payImage, container, payName));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (type) {
            case 0:
                // Rows are capped at limit: with the default limit of 50, 60 users show 50 rows
                // and 30 users show 30.
                int size = this.data.size();
                int limit = this.limit;
                return size <= limit ? this.data.size() : limit;
            case 1:
            default:
                return this.data.size();
        }
    }

    @Override
    public void onBindItem(int i, ViewBinding viewBinding, Object obj) {
        switch (type) {
            case 0:
                AvatarPairBinding avatarPairBinding = (AvatarPairBinding) viewBinding;
                RoomUser roomUser = (RoomUser) obj;
                avatarPairBinding.avatarTwo.loadImage(roomUser.getAvatar());
                avatarPairBinding.avatarTwo.setDecorateUrl(roomUser.getAvatarFrame());
                break;
            case 1:
            default:
                EventPair eventPair = (EventPair) viewBinding;
                PayChannel payChannel = (PayChannel) obj;
                SdkUtils.loadInto(eventPair.payImage, payChannel.getPayImg(), null, false, null, 0.0f, null, null, null, 1022);
                eventPair.payName.setText(payChannel.getPayName());
                // The selected row gets a 1 dp orange stroke. Every other row gets a transparent
                // stroke, so a recycled row loses an earlier highlight; both share the grey fill
                // and 8 dp radius.
                if (this.limit == i) {
                    eventPair.container.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5F5F5")).setStrokeColor(Color.parseColor("#FFA231")).setRadius(DimensionUtils.dpToPx((Context) this.lock, 8.0f)).setStrokeSize(DimensionUtils.dpToPx(1, (Context) this.lock)).intoBackground();
                } else {
                    eventPair.container.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5F5F5")).setStrokeColor(Color.parseColor("#00000000")).setRadius(DimensionUtils.dpToPx((Context) this.lock, 8.0f)).intoBackground();
                }
                eventPair.checkBox.setChecked(this.limit == i);
                // A new listener holding this row's position and the adapter is attached on every
                // bind, so the position stays current after recycling.
                eventPair.root.setOnClickListener(new PageSelectListener(i, 12, this));
                break;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        switch (type) {
            case 0:
            default:
                super.onBindViewHolder(holder, i, list);
                break;
            case 1:
                // A non-empty payload updates only the checkbox and border in place, without
                // reloading the image or name. An empty payload goes to the base class's full
                // bind.
                if (!list.isEmpty()) {
                    EventPair eventPair = (EventPair) ((BindingItemViewHolder) holder).binding;
                    eventPair.checkBox.setChecked(this.limit == i);
                    if (this.limit == i) {
                        eventPair.container.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5F5F5")).setStrokeColor(Color.parseColor("#FFA231")).setRadius(DimensionUtils.dpToPx((Context) this.lock, 8.0f)).setStrokeSize(DimensionUtils.dpToPx(1, (Context) this.lock)).intoBackground();
                    } else {
                        eventPair.container.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5F5F5")).setStrokeColor(Color.parseColor("#00000000")).setRadius(DimensionUtils.dpToPx((Context) this.lock, 8.0f)).intoBackground();
                    }
                } else {
                    super.onBindViewHolder(holder, i, list);
                }
                break;
        }
    }

    @Override
    public void setData(List list) {
        switch (type) {
            case 0:
                // Type 0 swaps the list while holding the same lock as addUser and removeUser, so
                // a swap cannot interleave with their edits.
                synchronized (this.lock) {
                    super.setData(list);
                }
                break;
            case 1:
            default:
                super.setData(list);
                break;
        }

    }

    public void addUser(RoomUser roomUser) {
        synchronized (this.lock) {
            // Appends first, then trims. With 50 items and limit 50 the size becomes 51, so index
            // 50, the user just added, is removed and the list stays at 50.
            kotlin.jvm.internal.TypeIntrinsics.asMutableList(this.items).add(roomUser);
            int size = this.items.size();
            if (size > this.limit) {
                size--;
                // removeItemAt takes the lock again; Java monitors are reentrant, so this nested
                // synchronized does not block.
                removeItemAt(size);
            }
        }
    }

    public void removeUser(RoomUser roomUser) {
        synchronized (this.lock) {
            // Linear scan for the first entry whose uid matches. i ends as that index, or -1 if
            // none matches, so when uids repeat only the first such entry is removed.
            Iterator it = this.items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((RoomUser) it.next()).getUid() == roomUser.getUid()) {
                    break;
                } else {
                    i++;
                }
            }
            if (i != -1) {
                kotlin.jvm.internal.TypeIntrinsics.asMutableList(this.items).remove(i);
            }
        }
    }
}
