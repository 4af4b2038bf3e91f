/*
 * Builds the three list events for DynamicMyFragment, each carrying the fragment's uid boxed as a
 * Long. The uid is read on every call rather than captured, so events created after initViews
 * carry the uid from the fragment arguments, and events created earlier carry the default 0.
 */
package app.dynamic.details;

import app.paging.InsetsControllerBase;

import com.app.global.LoadMoreEvent;
import com.app.global.LoadingEvent;
import com.app.global.RefreshEvent;

/* Creates the list events for the user shown in the fragment. */
public final class DynamicFactory2 extends InsetsControllerBase
{
    /**
     * The fragment's uid field is the only value read from it; each factory method reads it again.
     */
    public final  DynamicMyFragment fragment;

    public  DynamicFactory2(DynamicMyFragment dynamicFragment) {
        super();
        this.fragment = dynamicFragment;
    }

    @Override
    public  LoadMoreEvent createMessageModel() {
        return new LoadMoreEvent(Long.valueOf(this.fragment.uid));
    }

    @Override
    public  LoadingEvent createLoadingModel() {
        return new LoadingEvent(Long.valueOf(this.fragment.uid));
    }

    @Override
    public  RefreshEvent createUserModel() {
        return new RefreshEvent(Long.valueOf(this.fragment.uid));
    }
}
