/*
 * Supplies ViewModel setup for fragments, with the result chosen by mode. Modes 2, 4, 6 and 8
 * return the activity's ViewModelStore. Modes 0, 3, 5, 7 and 9 return the activity's default
 * factory. Mode 1 and any other mode return the fragment itself. Fragments pass one instance as
 * the store producer and another as the factory producer of a ViewModelLazy, so the resulting view
 * model is kept in the activity.
 */
package com.sysaro.person.page.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final int mode;
    public final Fragment fragment;

    public ViewModelOwnerProvider(Fragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Every mode gives the same factory. requireActivity throws if the fragment is not attached.
     */
    public final ViewModelProvider.Factory getFactory() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                return getFactory();
            case 1:
                return fragment;
            case 2:
                return getStore();
            case 3:
                return getFactory();
            case 4:
                return getStore();
            case 5:
                return getFactory();
            case 6:
                return getStore();
            case 7:
                return getFactory();
            case 8:
                return getStore();
            case 9:
                return getFactory();
            // Mode 1 and any unlisted mode return the fragment.
            default:
                return fragment;
        }
    }

    /**
     * Every mode gives the activity's store, which requires the fragment to be attached.
     */
    public final ViewModelStore getStore() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 2:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getViewModelStore();
            case 6:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
