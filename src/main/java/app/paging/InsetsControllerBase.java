package app.paging;

import base.ViewFinder;

/**
 * Makes the events a paged list sends to its view model: the first load, a pull to refresh and a
 * load of the next page. A subclass fills them with what the list is about.
 */
public abstract class InsetsControllerBase {

    public InsetsControllerBase() {
    }

    /** The event asking for the next page. */
    public abstract ViewFinder createMessageModel();

    /** The event of the first load. */
    public abstract ViewFinder createLoadingModel();

    /** The event of a pull to refresh. */
    public abstract ViewFinder createUserModel();
}
