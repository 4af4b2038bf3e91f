package androidx.recyclerview.widget;

import android.util.SparseArray;

import java.util.List;

/**
 * ConcatAdapter's stable-id lookup and view-type storage are package-private here. This public face
 * lets a class in another package serve as both: the nested adapter's wrapper and the view-type
 * lookup pass through it as plain objects.
 */
public interface ConcatAdapterIds extends StableIdStorage.StableIdLookup, ViewTypeStorage {

    /** The view-type lookup (a ViewTypeStorage.ViewTypeLookup) for one nested adapter's wrapper. */
    Object createViewTypeLookup(Object wrapper);

    /** The nested adapter's wrapper that serves the global view type. */
    Object wrapperForGlobalType(int globalViewType);

    @Override
    default ViewTypeLookup createViewTypeWrapper(NestedAdapterWrapper wrapper) {
        return (ViewTypeLookup) createViewTypeLookup(wrapper);
    }

    @Override
    default NestedAdapterWrapper getWrapperForGlobalType(int globalViewType) {
        return (NestedAdapterWrapper) wrapperForGlobalType(globalViewType);
    }

    /**
     * The library's shared-id-range lookup for wrapper: each local view type is used as the global
     * one and registers the wrapper under it in table (global type to wrappers); dispose takes the
     * wrapper out again.
     */
    @SuppressWarnings("unchecked")
    static Object sharedIdRangeLookup(SparseArray<?> table, Object wrapper) {
        ViewTypeStorage.SharedIdRangeViewTypeStorage storage = new ViewTypeStorage.SharedIdRangeViewTypeStorage();
        storage.mGlobalTypeToWrapper = (SparseArray<List<NestedAdapterWrapper>>) table;
        return storage.createViewTypeWrapper((NestedAdapterWrapper) wrapper);
    }
}
