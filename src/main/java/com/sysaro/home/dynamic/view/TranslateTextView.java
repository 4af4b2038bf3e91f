/*
 * A vertical compound view holding an icon and two text views for translated text. It only
 * inflates the layout and binds its children, then exposes the binding so callers can fill it. The
 * constructor throws with the resource name of the first required child it fails to find.
 */
package com.sysaro.home.dynamic.view;


import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TranslateTextBinding;

public class TranslateTextView extends LinearLayout {
    public final TranslateTextBinding binding;

    public TranslateTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated with attachToRoot false and then added, so the inflated ConstraintLayout is the
        // one child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(2131558752, this, false);
        addView(view);
        // id follows each lookup in turn, so the exception below names whichever child was not
        // found first.
        int id = 2131362432;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362432);
        if (imageView != null) {
            id = 2131363188;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131363188);
            if (firstTextView != null) {
                id = 2131363349;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131363349);
                if (secondTextView != null) {
                    binding = new TranslateTextBinding(imageView, firstTextView, secondTextView, (ConstraintLayout) view);
                    // Orientation is set only after every child is found; a missing child throws
                    // before this line.
                    setOrientation(VERTICAL);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final TranslateTextBinding getBinding() {
        return binding;
    }
}
