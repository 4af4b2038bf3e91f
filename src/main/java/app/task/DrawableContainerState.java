/*
 * Constant state for a drawable container: it holds the children, the cached size, padding and
 * opacity flags, and the tint, filter, density and fade settings shared between instances. A state
 * copied from another keeps most children only as a ConstantState in constantStates, and the
 * Drawable is created lazily. getChild builds one child on demand, while inflateChildren builds
 * every pending child. addChild appends a child and clears the cached flags so values are
 * recomputed, and computeIntrinsicSize then takes the largest size values across all children.
 */
package app.task;

import androidx.core.graphics.drawable.DrawableCompat;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;


public abstract class DrawableContainerState extends Drawable.ConstantState {
    public boolean autoMirrored;
    public boolean canConstantState;
    public final DrawableContainerCompat owner;
    public ColorFilter colorFilter;
    public int changingConfigurations;
    /**
     * Maps child index to ConstantState for children not built yet. It becomes null once every
     * pending child has been built.
     */
    public SparseArray constantStates;
    public boolean dither;
    /**
     * Its length is the capacity, which can be larger than drawableCount. Slots at or past
     * drawableCount are unused.
     */
    public Drawable[] drawables;
    public int enterFadeDuration;
    public int exitFadeDuration;
    public int childChangingConfigurations;
    public boolean hasColorFilter;
    public boolean hasOpacity;
    public boolean hasPadding;
    public boolean hasStateful;
    public boolean hasTintList;
    public boolean hasTintMode;
    public boolean constantSize;
    public boolean sizeComputed;
    public int drawableCount;
    public boolean checkedConstantState;
    public boolean mutated;
    public int layoutDirection;
    public int intrinsicWidth;
    public int intrinsicHeight;
    public int minWidth;
    public int minHeight;
    public Rect paddingRect;
    public PorterDuff.Mode tintMode;
    public Resources resources;
    public ColorStateList tintList;
    public int opacity;
    public int density;

    /**
     * Resources come from the argument, otherwise from the source state. Density comes from the
     * resources, otherwise from the source, and 0 becomes 160, the baseline DisplayMetrics
     * density. For example, no resources and a source at 320 give 320, and neither present gives
     * 160.
     */
    public DrawableContainerState(DrawableContainerState drawableContainerState, DrawableContainerCompat drawableContainer, Resources resources) {
        this.mutated = false;
        this.constantSize = false;
        this.dither = true;
        this.enterFadeDuration = 0;
        this.exitFadeDuration = 0;
        this.owner = drawableContainer;
        if (resources != null) {
            this.resources = resources;
        } else if (drawableContainerState != null) {
            this.resources = drawableContainerState.resources;
        } else {
            this.resources = null;
        }
        int density = 0;
        if (drawableContainerState != null) {
            density = drawableContainerState.density;
        }
        if (resources != null) {
            density = resources.getDisplayMetrics().densityDpi;
        }
        if (density == 0) {
            density = 160;
        }
        this.density = density;
        if (drawableContainerState != null) {
            this.changingConfigurations = drawableContainerState.changingConfigurations;
            this.childChangingConfigurations = drawableContainerState.childChangingConfigurations;
            // A copied state is marked as already checked and able to produce a ConstantState.
            this.canConstantState = true;
            this.checkedConstantState = true;
            this.mutated = drawableContainerState.mutated;
            this.constantSize = drawableContainerState.constantSize;
            this.dither = drawableContainerState.dither;
            this.layoutDirection = drawableContainerState.layoutDirection;
            this.enterFadeDuration = drawableContainerState.enterFadeDuration;
            this.exitFadeDuration = drawableContainerState.exitFadeDuration;
            this.autoMirrored = drawableContainerState.autoMirrored;
            this.colorFilter = drawableContainerState.colorFilter;
            this.hasColorFilter = drawableContainerState.hasColorFilter;
            this.tintList = drawableContainerState.tintList;
            this.tintMode = drawableContainerState.tintMode;
            this.hasTintList = drawableContainerState.hasTintList;
            this.hasTintMode = drawableContainerState.hasTintMode;
            // Cached padding and sizes only carry over at the same density.
            if (drawableContainerState.density == density) {
                if (drawableContainerState.hasPadding) {
                    // The padding Rect is copied rather than shared, so changing one state's
                    // padding does not change the other's.
                    this.paddingRect = drawableContainerState.paddingRect != null ? new Rect(drawableContainerState.paddingRect) : null;
                    this.hasPadding = true;
                }
                if (drawableContainerState.sizeComputed) {
                    this.intrinsicWidth = drawableContainerState.intrinsicWidth;
                    this.intrinsicHeight = drawableContainerState.intrinsicHeight;
                    this.minWidth = drawableContainerState.minWidth;
                    this.minHeight = drawableContainerState.minHeight;
                    this.sizeComputed = true;
                }
            }
            if (drawableContainerState.hasOpacity) {
                this.opacity = drawableContainerState.opacity;
                this.hasOpacity = true;
            }
            if (drawableContainerState.hasStateful) {
                this.hasStateful = true;
            }
            Drawable[] drawableArr = drawableContainerState.drawables;
            // The new array has the source's length. Only children without a ConstantState are
            // shared directly; the others are recorded in constantStates and built later.
            this.drawables = new Drawable[drawableArr.length];
            this.drawableCount = drawableContainerState.drawableCount;
            SparseArray sparseArray = drawableContainerState.constantStates;
            // Cloning keeps the source's pending states separate, so building children in one
            // state does not remove entries from the other.
            this.constantStates = sparseArray != null ? sparseArray.clone() : new SparseArray(this.drawableCount);
            int count = this.drawableCount;
            for (int index = 0; index < count; index++) {
                Drawable drawable = drawableArr[index];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.constantStates.put(index, constantState);
                    } else {
                        this.drawables[index] = drawableArr[index];
                    }
                }
            }
            return;
        }
        // A fresh state starts with room for 10 children.
        this.drawables = new Drawable[10];
        this.drawableCount = 0;
    }

    /**
     * Appends a child and returns its index. When the array is full it grows by 10, for example
     * from 10 to 20 slots, and existing entries are copied. This growth path casts the state to
     * StateListState and grows its stateSets alongside, so it requires that subclass.
     */
    public final int addChild(Drawable drawable) {
        int i = this.drawableCount;
        if (i >= this.drawables.length) {
            StateListState stateListState = (StateListState) this;
            int newSize = i + 10;
            Drawable[] drawableArr = new Drawable[newSize];
            Drawable[] drawableArr2 = stateListState.drawables;
            if (drawableArr2 != null) {
                System.arraycopy(drawableArr2, 0, drawableArr, 0, i);
            }
            stateListState.drawables = drawableArr;
            int[][] iArr = new int[newSize][];
            int[][] iArr2 = stateListState.stateSets;
            System.arraycopy(iArr2, 0, iArr, 0, i);
            stateListState.stateSets = iArr;
        }
        // mutate keeps the child's changes from reaching other drawables that share its state. The
        // child starts hidden and reports to the owning container through its callback.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.drawables[i] = drawable;
        this.drawableCount++;
        this.childChangingConfigurations |= drawable.getChangingConfigurations();
        // Every cached value is reset because the new child can change opacity, statefulness,
        // padding, size and constant-state support.
        this.hasOpacity = false;
        this.hasStateful = false;
        this.paddingRect = null;
        this.hasPadding = false;
        this.sizeComputed = false;
        this.checkedConstantState = false;
        return i;
    }

    public final void computeIntrinsicSize() {
        this.sizeComputed = true;
        // Pending children are built first so that entries held only as a ConstantState are
        // present for the loop.
        inflateChildren();
        int count = this.drawableCount;
        Drawable[] drawableArr = this.drawables;
        // The widths and heights start at −1, so −1 remains only when no child reports a larger
        // value. For example, child widths −1, 24 and 48 give 48. The minimums start at 0.
        this.intrinsicHeight = -1;
        this.intrinsicWidth = -1;
        this.minHeight = 0;
        this.minWidth = 0;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawableArr[index];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.intrinsicWidth) {
                this.intrinsicWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.intrinsicHeight) {
                this.intrinsicHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.minWidth) {
                this.minWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.minHeight) {
                this.minHeight = minimumHeight;
            }
        }
    }

    /**
     * Builds each pending child at its index from the stored resources. On API 23 and above it
     * applies layoutDirection, then mutates the child and sets the owner as its callback. The map
     * is then set to null, so later calls do nothing.
     */
    public final void inflateChildren() {
        SparseArray sparseArray = this.constantStates;
        if (sparseArray != null) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = this.constantStates.keyAt(i);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.constantStates.valueAt(i);
                Drawable[] drawableArr = this.drawables;
                Drawable newDrawable = constantState.newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    DrawableCompat.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                Drawable mutate = newDrawable.mutate();
                mutate.setCallback(this.owner);
                drawableArr[keyAt] = mutate;
            }
            this.constantStates = null;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        int count = this.drawableCount;
        Drawable[] drawableArr = this.drawables;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawableArr[index];
            if (drawable != null) {
                if (drawable.canApplyTheme()) {
                    return true;
                }
            } else {
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.constantStates.get(index);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the built child if there is one. Otherwise it builds only this index from its
     * pending ConstantState, removes that entry, and sets the map to null once it is empty. It
     * returns null when neither a child nor a pending state exists.
     */
    public final Drawable getChild(int index) {
        Drawable drawable = this.drawables[index];
        if (drawable != null) {
            return drawable;
        }
        SparseArray sparseArray = this.constantStates;
        if (sparseArray != null) {
            int indexOfKey = sparseArray.indexOfKey(index);
            if (indexOfKey >= 0) {
                Drawable newDrawable = ((Drawable.ConstantState) this.constantStates.valueAt(indexOfKey)).newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    DrawableCompat.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                Drawable mutate = newDrawable.mutate();
                mutate.setCallback(this.owner);
                this.drawables[index] = mutate;
                this.constantStates.removeAt(indexOfKey);
                if (this.constantStates.size() == 0) {
                    this.constantStates = null;
                }
                return mutate;
            }
            return null;
        }
        return null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Combines the container's own configuration mask with the union of its children's masks.
        return this.changingConfigurations | this.childChangingConfigurations;
    }
}
