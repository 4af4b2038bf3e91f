/*
 * Skin tracking for fragments, registered by SkinLifecycleCallbacks on each FragmentActivity. It
 * adds a SkinUpdatable fragment to the owner's shared skinViews list once its view exists, then
 * calls onSkinUpdate right away. It drops the fragment when the view is destroyed, so fragments
 * are listed only while they have a view.
 */
package com.app.global;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentSkinCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final SkinLifecycleCallbacks owner;

    public FragmentSkinCallbacks(SkinLifecycleCallbacks skinLifecycleCallbacks) {
        this.owner = skinLifecycleCallbacks;
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        if (fragment instanceof SkinUpdatable) {
            // Added before the update, so the fragment is already listed when onSkinUpdate runs.
            this.owner.skinViews.add((SkinUpdatable) fragment);
            ((SkinUpdatable) fragment).onSkinUpdate();
        }
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentViewDestroyed(fragmentManager, fragment);
        if (fragment instanceof SkinUpdatable) {
            this.owner.skinViews.remove(fragment);
        }
    }
}
