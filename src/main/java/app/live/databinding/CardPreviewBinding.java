/*
 * Inflates a card layout and resolves its child views by resource id in a fixed order, stopping at
 * the first one that is absent. Each lookup that succeeds nests one level deeper, and the binding
 * is built only when all of them succeed. Otherwise the id held in missingId is turned into a
 * readable resource name for the exception. getRoot then returns the inflated card.
 */
package app.live.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.rtc.sdk.CBPreviewView;

import androidx.viewbinding.ViewBinding;

/**
 * rootCard and cardOne hold the same CardView.
 */
public final class CardPreviewBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final ConstraintLayout innerLayout;
    public final ImageView iconImage;
    public final ImageView imageView;
    public final ImageView imageTwo;
    public final CardView cardTwo;
    public final CBPreviewView previewView;
    public final CardView rootCard;
    public final CardView cardOne;
    public final TextView titleText;

    public CardPreviewBinding(CardView cardView, CardView cardView2, CardView cardView3, ImageView imageView, TextView textView, CBPreviewView cBPreviewView, ImageView imageView2, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, ImageView imageView3) {
        this.rootCard = cardView;
        this.cardOne = cardView2;
        this.cardTwo = cardView3;
        this.imageView = imageView;
        this.titleText = textView;
        this.previewView = cBPreviewView;
        this.imageTwo = imageView2;
        this.animationView = lottieAnimationView;
        this.innerLayout = constraintLayout;
        this.iconImage = imageView3;
    }

    /**
     * The view is inflated without being attached to parent. parent only supplies layout
     * parameters, so the caller must add getRoot() to a container itself.
     */
    public static CardPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131558611, parent, false);
        // The inflated root is cast before any lookup runs. A layout whose root is not a CardView
        // therefore fails here with ClassCastException, not with the missing-view message.
        CardView rootCard = (CardView) root;
        // missingId is set to each id just before that id is looked up, so at the throw it names
        // the first lookup that returned null. For example, if the card and the first image are
        // found but the TextView is not, it holds the third id.
        int missingId = 2131361995;
        CardView cardView = (CardView) ViewBindings.findChildViewById(root, 2131361995);
        if (cardView != null) {
            missingId = 2131362085;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362085);
            if (imageView != null) {
                missingId = 2131362684;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131362684);
                if (textView != null) {
                    missingId = 2131362761;
                    CBPreviewView cBPreviewView = (CBPreviewView) ViewBindings.findChildViewById(root, 2131362761);
                    if (cBPreviewView != null) {
                        missingId = 2131362769;
                        // This child must exist like the others, but it is only checked for
                        // presence; no field of the binding keeps it.
                        if ((ProgressBar) ViewBindings.findChildViewById(root, 2131362769) != null) {
                            missingId = 2131362975;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, 2131362975);
                            if (imageView2 != null) {
                                missingId = 2131363408;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131363408);
                                if (lottieAnimationView != null) {
                                    missingId = 2131363409;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363409);
                                    if (constraintLayout != null) {
                                        missingId = 2131363410;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, 2131363410);
                                        if (imageView3 != null) {
                                            // The root is passed twice, so cardOne is the root
                                            // card. The card found by id becomes cardTwo.
                                            return new CardPreviewBinding(rootCard, rootCard, cardView, imageView, textView, cBPreviewView, imageView2, lottieAnimationView, constraintLayout, imageView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootCard;
    }
}
