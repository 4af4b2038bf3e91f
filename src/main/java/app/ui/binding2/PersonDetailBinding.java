package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;
import com.sysaro.person.page.InfoItemView;

/**
 * The profile editing page (activity_person_detail): the birth, gender, height, name and avatar
 * rows, the photo list, the friendship text and the photo count.
 */
public final class PersonDetailBinding implements ViewBinding {
    @NonNull public final NestedScrollView root;
    @NonNull public final InfoItemView birthItem;
    @NonNull public final InfoItemView genderItem;
    @NonNull public final InfoItemView heightItem;
    @NonNull public final InfoItemView nameItem;
    @NonNull public final InfoItemView avatarItem;
    @NonNull public final RecyclerView photoList;
    @NonNull public final ShapeTextView friendShipText;
    @NonNull public final TextView photoCount;

    public PersonDetailBinding(@NonNull NestedScrollView root, @NonNull InfoItemView birthItem,
            @NonNull InfoItemView genderItem, @NonNull InfoItemView heightItem,
            @NonNull InfoItemView nameItem, @NonNull InfoItemView avatarItem,
            @NonNull RecyclerView photoList, @NonNull ShapeTextView friendShipText,
            @NonNull TextView photoCount) {
        this.root = root;
        this.birthItem = birthItem;
        this.genderItem = genderItem;
        this.heightItem = heightItem;
        this.nameItem = nameItem;
        this.avatarItem = avatarItem;
        this.photoList = photoList;
        this.friendShipText = friendShipText;
        this.photoCount = photoCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
