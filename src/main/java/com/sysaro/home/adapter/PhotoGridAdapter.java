/*
 * Shows a grid of image URLs in which the string "-999" marks an add tile. viewTypeAt maps that
 * marker to type 1 and every other entry to type 2. createHolder inflates item_image_card or
 * item_two_image to match, and bindHolder loads the URL or the add icon and attaches click
 * listeners. ensureAddButton appends the marker when it is absent, and countImages counts every
 * entry except the marker.
 */
package com.sysaro.home.adapter;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.global.ClickDispatcher;
import com.app.global.PageSelectListener;
import com.sysaro.home.R;

import app.binding.ImageCardBinding;
import app.binding.TwoImageBinding;
import app.dynamic.details.DynamicPostHolder;
import app.grid.BaseListAdapter;
import app.grid.BindingViewHolder;
import app.events2.AppHolder;
import app.events.SdkUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PhotoGridAdapter extends BaseListAdapter {
    public DynamicPostHolder binding;

    static {
        new AppHolder(24, 0);
    }

    public PhotoGridAdapter(Context context) {
        super(context);
    }

    @Override
    public final int viewTypeAt(int i) {
        // The comparison is by value, so any entry equal to "-999" is type 1 and every image URL
        // is type 2.
        return Intrinsics.areEqual(displayItems.get(i), "-999") ? 1 : 2;
    }
    
    @Override
    public final BindingViewHolder createHolder(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Type 1 builds the add tile; any other type builds the two-image row.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_image_card, parent, false);
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.addImageView);
            if (imageView == null) {
                String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.addImageView));
                throw new NullPointerException(concat);
            }
            
            ConstraintLayout root = (ConstraintLayout) view;
            ImageCardBinding binding = new ImageCardBinding(root, imageView);
            return new AddItemViewHolder(binding);
        } else {
            View view = inflater.inflate(R.layout.item_two_image, parent, false);
            // i tracks the ID being looked up so the exception below names whichever view was
            // missing.
            int i = R.id.leftImage;
            ImageView leftImage = (ImageView) ViewBindings.findChildViewById(view, i);
            if (leftImage != null) {
                i = R.id.rightImage;
                ImageView rightImage = (ImageView) ViewBindings.findChildViewById(view, i);
                if (rightImage != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    TwoImageBinding binding = new TwoImageBinding(layout, leftImage, rightImage);
                    return new ImageItemViewHolder(binding);
                }
            }
            
            String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
            throw new NullPointerException(concat);
        }
    }
    
    @Override
    public final int resolveKey(int i) {
        // Each position is returned unchanged as its own key.
        return i;
    }
    
    @Override
    public final void bindHolder(int position, BindingViewHolder viewHolder) {
        // Every entry, marker included, is read as a String.
        String url = (String) displayItems.get(position);
        
        if (viewHolder instanceof ImageItemViewHolder) {
            ImageItemViewHolder viewHolder2 = (ImageItemViewHolder) viewHolder;
            TwoImageBinding dynamicPostHolder = (TwoImageBinding) viewHolder2.binding;
            // The URL goes into leftImage, while the click listener, with this position and
            // adapter, goes on rightImage.
            SdkUtils.loadInto(dynamicPostHolder.leftImage, url, null, false, null, 12f, null, null, null, 990);
            dynamicPostHolder.rightImage.setOnClickListener(new PageSelectListener(position, 5, this));
        } else if (viewHolder instanceof AddItemViewHolder) {
            AddItemViewHolder viewHolder2 = (AddItemViewHolder) viewHolder;
            ImageCardBinding imageCardBinding = (ImageCardBinding) viewHolder2.binding;
            // The add icon is loaded from a drawable resource rather than from a URL.
            SdkUtils.loadInto(imageCardBinding.imageView, R.drawable.ic_img_add, null, false, null, 12f, null, null, null, 990);
            // The dispatcher gets this adapter, so the tap handler can reach the grid's list.
            imageCardBinding.imageView.setOnClickListener(new ClickDispatcher(this, 11));
        }
    }
    
    public final void ensureAddButton() {
        int index = 0;
        // Returns as soon as a "-999" entry is found; only a list without one, empty lists
        // included, gets the marker appended below.
        for (String item : (ArrayList<String>) displayItems) {
            if (Intrinsics.areEqual(item, "-999")) {
                if (index != -1) {
                    return;
                }
                break;
            }
            index++;
        }
        addItem("-999");
    }
    
    public final int countImages() {
        // For ["a", "-999", "b"] the result is 2, and an empty list gives 0.
        int count = 0;
        for (String item : (ArrayList<String>) displayItems) {
            if (!Intrinsics.areEqual(item, "-999")) {
                count ++;
                // count grows by one per entry, so it turns negative only after passing
                // Integer.MAX_VALUE; the method then throws rather than return a wrong count.
                if (count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        
        return count;
    }
}
