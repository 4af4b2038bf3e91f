/*
 * Zero-argument function whose kind selects one value to build for a RankCategoryFragment: a list
 * adapter, the tab index, the category model or the header image views. Being a Function0, it can
 * serve as a lazy supplier, and each invoke builds its value afresh.
 */
package app.rank.poll;

import android.os.Bundle;

import com.cb.httpworker.response.rank.RankCategoryModel;
import com.google.android.material.imageview.ShapeableImageView;

import adapter.RankListAdapter2;

import app.rank.binding.RankFragmentBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class RankTabArgs extends Lambda implements Function0 {
    public final int kind;
    public final RankCategoryFragment fragment;

    public RankTabArgs(RankCategoryFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int fallback = 0;
        RankCategoryFragment frag = fragment;
        switch (kind) {
            // Kind 0 creates a new adapter from the fragment's context and category index, so the
            // fragment must be attached.
            case 0:
                return new RankListAdapter2(frag.requireContext(), frag.getCategoryIndex());
            // Kind 1 gives the "index" argument, or 0 when the key or the arguments are missing.
            case 1:
                Bundle arguments = frag.getArguments();
                return arguments != null ? arguments.getInt("index", 0) : fallback;
            // Kind 2 gives the "model" parcel, or null when there are no arguments.
            case 2:
                Bundle arguments2 = frag.getArguments();
                return arguments2 != null ? (RankCategoryModel) arguments2.getParcelable("model") : null;
            // Any other kind reads the binding, so it works only after the fragment's views exist;
            // the list holds avatarImage, firstView and secondView in that order.
            default:
                return CollectionsKt.listOf(new ShapeableImageView[]{((RankFragmentBinding) frag.getBinding()).header.avatarImage,
                        (ShapeableImageView) ((RankFragmentBinding) frag.getBinding()).header.firstView,
                        (ShapeableImageView) ((RankFragmentBinding) frag.getBinding()).header.secondView});
        }
    }
}
