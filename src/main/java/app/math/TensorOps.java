/*
 * Implements dense tensor math on flat row-major float arrays, alongside several Android view
 * helpers. Each tensor routine first checks whether ComponentRegistry.crashingObjects holds this
 * class; if it does, the routine returns null or does nothing. Any Throwable raised while
 * computing is passed to ComponentRegistry.handleThrowable, and the routine then returns null. The
 * routines can be chained, with multiplyAdd building on matMul and reshape flattening to rank 2
 * for concat or matMul. The class is also a window-insets listener that dispatches on the kind and
 * target fields of InsetsDispatcher. The remaining static helpers build scale and spin animators
 * and suppress layout, caching the result of a failed call in a static flag.
 */
package app.math;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import live.room.ui.AnchorPanelPresenter;

import app.live.room2.LiveRoomFragment;

import app.live.databinding.LiveRoomBinding2;

import app.insets.InsetsDispatcher;

import app.compat.InsetsConsumer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.model.ParameterWriter;

import java.util.Arrays;

import app.layout.ViewGroupHelper;

import app.guard.ComponentRegistry;

import util.DimensionUtils;

/**
 * onApplyWindowInsets casts this to InsetsDispatcher, so it works only when the runtime instance
 * is an InsetsDispatcher.
 */
public abstract class TensorOps implements OnApplyWindowInsetsListener {

    /**
     * Computes a valid one-dimensional convolution with no padding and stride 1, from input
     * [B,T,E] and a kernel indexed as [KSIZE,E,N], giving [B,T-KSIZE+1,N]. For example, T=10 and
     * KSIZE=3 give 8 output steps, and each step sums KSIZE*E products.
     */
    public static final Tensor convolve(Tensor input, Tensor kernel){
        // The registry check comes before any work, so a class already marked as crashing returns
        // null at once.
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int B = input.shape[0], T = input.shape[1], E = input.shape[2];
            final int KSIZE = kernel.shape[0], N = kernel.shape[2];
            final int outT = T - KSIZE + 1;
            Tensor out = new Tensor(new int[]{B, outT, N});
            float[] od = out.data, id = input.data, kd = kernel.data;
            for (int b = 0; b < B; b++)
                for (int n = 0; n < N; n++)
                    for (int t = 0; t < outT; t++) {
                        float sum = 0;
                        for (int k = 0; k < KSIZE; k++)
                            for (int e = 0; e < E; e++)
                                sum += id[b * T * E + (t + k) * E + e]
                                        * kd[k * E * N + e * N + n];
                        od[b * outT * N + t * N + n] = sum;
                    }
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Adds the first E values of other to every [b,n] row of t, broadcasting along the last axis.
     * For example, t [2,3,4] plus a 4-value bias gets 6 rows of the same 4 additions. The update
     * happens in place, and rows already changed stay changed if a later index fails.
     */
    public static final void addInPlace(Tensor t, Tensor other){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return;
        try {
            final int B = t.shape[0], N = t.shape[1], E = t.shape[2];
            float[] td = t.data, od = other.data;
            for (int b = 0; b < B; b++)
                for (int n = 0; n < N; n++)
                    for (int e = 0; e < E; e++)
                        td[b * N * E + n * E + e] += od[e];
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
    }

    /**
     * Clamps negatives to zero in place over the whole data array, not just the elements the shape
     * covers.
     */
    public static final void relu(Tensor t){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return;
        try {
            float[] d = t.data;
            for (int i = 0; i < d.length; i++)
                if (d[i] < 0) d[i] = 0;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
    }

    /**
     * Slides a window of poolSize over axis 1 with stride 1 and keeps each channel's maximum. For
     * example, T=5 and poolSize=2 give 4 outputs: max(x0,x1), max(x1,x2), and so on.
     */
    public static final Tensor maxPool(Tensor input, int poolSize){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int B = input.shape[0], T = input.shape[1], N = input.shape[2];
            final int outT = T - poolSize + 1;
            Tensor out = new Tensor(new int[]{B, outT, N});
            float[] id = input.data, od = out.data;
            for (int b = 0; b < B; b++)
                for (int n = 0; n < N; n++)
                    for (int t = 0; t < outT; t++) {
                        // Starting at negative infinity lets any finite input win, and Math.max
                        // propagates a NaN in the window.
                        float max = Float.NEGATIVE_INFINITY;
                        for (int k = 0; k < poolSize; k++)
                            max = Math.max(max, id[b * T * N + (t + k) * N + n]);
                        od[b * outT * N + t * N + n] = max;
                    }
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Looks up an embedding row of E (shape [rows,D]) for each of a fixed 128 token ids per
     * sentence, giving [sentences,128,D].
     */
    public static final Tensor embedTokens(String[] sentences, Tensor E){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int B = sentences.length, MAX_TOKENS = 128, D = E.shape[1];
            Tensor out = new Tensor(new int[]{B, MAX_TOKENS, D});
            float[] od = out.data, ded = E.data;
            for (int b = 0; b < B; b++) {
                // The tokenizer must return at least 128 ids, each a valid row of E; otherwise the
                // copy fails and the method returns null.
                int[] tokens = Tokenizer.INSTANCE.tokenize(sentences[b]);
                for (int t = 0; t < MAX_TOKENS; t++)
                    System.arraycopy(ded, tokens[t] * D,
                            od, b * MAX_TOKENS * D + t * D, D);
            }
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Reverses the axis order from [B,T,C] to [C,T,B]. For example, the element at (b=1,t=2,c=0)
     * moves to (c=0,t=2,b=1).
     */
    public static final Tensor permute(Tensor t){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int B = t.shape[0], T = t.shape[1], C = t.shape[2];
            Tensor out = new Tensor(new int[]{C, T, B});
            float[] od = out.data, id = t.data;
            for (int b = 0; b < B; b++)
                for (int t2 = 0; t2 < T; t2++)
                    for (int c = 0; c < C; c++)
                        od[c * T * B + t2 * B + b] = id[b * T * C + t2 * C + c];
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Joins rank-2 tensors along axis 1 and takes the batch size from the first tensor. For
     * example, [2,3] and [2,5] give [2,8]. An empty array fails on tensors[0] and yields null.
     */
    public static final Tensor concat(Tensor[] tensors){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int B = tensors[0].shape[0];
            int totalC = 0;
            for (Tensor t : tensors) totalC += t.shape[1];
            Tensor out = new Tensor(new int[]{B, totalC});
            float[] od = out.data;
            for (int b = 0; b < B; b++) {
                int offset = b * totalC;
                for (Tensor t : tensors) {
                    int C = t.shape[1];
                    // Each input row b starts at b*C in its own data, and offset walks across the
                    // output row in argument order.
                    System.arraycopy(t.data, b * C, od, offset, C);
                    offset += C;
                }
            }
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Swaps the two axes of a rank-2 tensor, so element (r,c) moves to (c,r).
     */
    public static final Tensor transpose(Tensor t){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int R = t.shape[0], C = t.shape[1];
            Tensor out = new Tensor(new int[]{C, R});
            float[] od = out.data, id = t.data;
            for (int r = 0; r < R; r++)
                for (int c = 0; c < C; c++)
                    od[c * R + r] = id[r * C + c];
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Computes x·w and adds bias[n] to every row. N comes from the bias length and is expected to
     * equal w's column count.
     */
    public static final Tensor multiplyAdd(Tensor x, Tensor w, Tensor bias){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int B = x.shape[0], N = bias.shape[0];
            // If matMul returns null, the next data access throws, and this method also returns
            // null through the catch.
            Tensor out = matMul(x, w);
            float[] od = out.data, bd = bias.data;
            for (int b = 0; b < B; b++)
                for (int n = 0; n < N; n++)
                    od[b * N + n] += bd[n];
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Plain triple-loop product of a [M,K] by b [K,N]; K is read from b, so a's column count has
     * to match it.
     */
    public static final Tensor matMul(Tensor a, Tensor b){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return null;
        try {
            final int M = a.shape[0], K = b.shape[0], N = b.shape[1];
            Tensor out = new Tensor(new int[]{M, N});
            float[] od = out.data, ad = a.data, bd = b.data;
            for (int m = 0; m < M; m++)
                for (int n = 0; n < N; n++) {
                    // Resetting the cell keeps the sum correct whatever the new tensor's data
                    // starts with.
                    od[m * N + n] = 0;
                    for (int k = 0; k < K; k++)
                        od[m * N + n] += ad[m * K + k] * bd[k * N + n];
                }
            return out;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
        return null;
    }

    /**
     * Flattens every axis after the first into one, in place. For example, [4,3,5] becomes [4,15];
     * rank 0 or 1 stays unchanged.
     */
    public static final void reshape(Tensor t){
        if (ComponentRegistry.crashingObjects.contains(TensorOps.class)) return;
        try {
            if (t.shape.length <= 1) return;
            final int B = t.shape[0];
            int product = 1;
            for (int i = 1; i < t.shape.length; i++)
                product *= t.shape[i];
            int[] newShape = new int[]{B, product};
            t.shape = newShape;
            int rank = Tensor.rank;
            int newSize = ParameterWriter.elementCount(newShape);
            float[] newData = new float[newSize];
            // Only the overlap of the old and new sizes is copied, and any extra elements remain
            // zero from the new array.
            System.arraycopy(t.data, 0, newData, 0, Math.min(t.size, newSize));
            t.data = newData;
            t.size = newSize;
        }catch (Throwable $){
            ComponentRegistry.handleThrowable(TensorOps.class,$);
        }
    }

    /**
     * Builds an unstarted set that scales both axes through the same keyframes for the given
     * duration. Each animator gets its own copy of values.
     */
    public static AnimatorSet createScaleAnimator(final View target, long duration, float... values) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);

        ObjectAnimator x = ObjectAnimator.ofFloat(target, "scaleX", Arrays.copyOf(values, values.length));
        ObjectAnimator y = ObjectAnimator.ofFloat(target, "scaleY", Arrays.copyOf(values, values.length));

        set.playTogether(x, y);
        return set;
    }

    /**
     * Kind 0 forwards the insets to an InsetsConsumer. Any other kind treats the target as the
     * presenter that places the live-room bottom bar and content.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View v, WindowInsetsCompat windowInsets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this;
        int kind = dispatcher.kind;
        Object target = dispatcher.target;
        switch (kind) {
            case 0:
                ((InsetsConsumer) target).applyInsets(windowInsets);
                break;
            default:
                {
                    AnchorPanelPresenter presenter = (AnchorPanelPresenter) target;
                    // A disabled presenter leaves the views untouched but still returns the
                    // insets.
                    if (!presenter.enabled) {
                        break;
                    }
                    WindowInsetsCompat impl = windowInsets;
                    // Keyboard height above the system bars
                    int bottom = impl.getInsets(8).bottom - impl.getInsetsIgnoringVisibility(7).bottom;
                    boolean keyboardVisible = impl.isVisible(8);
                    LiveRoomFragment fragment = presenter.fragment;
                    // The bottom bar is shown only while type 8 insets report visible and is
                    // removed from layout otherwise.
                    if (keyboardVisible) {
                        ((LiveRoomBinding2) fragment.getBinding()).bottomBar.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        ((LiveRoomBinding2) fragment.getBinding()).bottomBar.getRoot().setVisibility(View.GONE);
                    }
                    presenter.updateBottom(((LiveRoomBinding2) fragment.getBinding()).bottomBar.getRoot(), bottom, 0);
                    int spacing = DimensionUtils.dpToPx(10, fragment.requireContext());
                    // With no positive height the content goes back to zero offset. Otherwise it
                    // rises by bottom plus 10dp; for example, bottom=600 and spacing=30px give
                    // 630.
                    if (bottom <= 0) {
                        presenter.updateBottom(((LiveRoomBinding2) fragment.getBinding()).contentView, 0, 0);
                        break;
                    }
                    presenter.updateBottom(((LiveRoomBinding2) fragment.getBinding()).contentView, bottom + spacing, spacing);
                    break;
                }
        }
        // Returns the received insets as is, without consuming any of them.
        return windowInsets;
    }

    /**
     * Keeps the running animator in the view's tag so a later call can cancel it; this replaces
     * anything else stored in that tag.
     */
    public static void spin(final ImageView view) {
        // Cancel any previous spin on this view
        Object tag = view.getTag();
        if (tag instanceof Animator) {
            ((Animator) tag).cancel();
            view.setTag(null);
        }
        // Build a new endless rotation
        AnimatorSet set = new AnimatorSet();
        ValueAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        // Repeating forever means the spin stops only when a later spin call cancels the animator
        // stored in the tag.
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        set.playTogether(rotate);
        set.setInterpolator(new LinearInterpolator());
        set.setStartDelay(200);
        // The set's duration applies to the rotation, so after a 200 ms delay the view turns once
        // per second.
        set.setDuration(1000);
        // Start and store the running set
        set.start();
        view.setTag(set);
    }

    public static String tagPrefix = "";
    public static String tagSuffix = "";

    /**
     * Cleared after the first NoSuchMethodError, after which pre-29 calls return immediately.
     */
    public static boolean reflectionAvailable = true;

    public static void suppressLayout(ViewGroup v, boolean more){
        // On API 29 and above the call is made directly, without catching errors.
        if(android.os.Build.VERSION.SDK_INT >= 29){
            ViewGroupHelper.setLayoutSuppressed(v, more);
            return;
        }
        if(!reflectionAvailable)return;
        try {
            ViewGroupHelper.setLayoutSuppressed(v, more);
        } catch (NoSuchMethodError e) {
            reflectionAvailable = false;
        }
    }

}
