package app.person.ui;

import app.grid.BaseListAdapter;
import app.ui.adapter.AlbumAdapter;
import com.cb.httpworker.response.profile.ProfileAlbum;
import com.sysaro.person.page.PersonDetailActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Handles one DeletePersonAlbumEvent: it removes the matching album item, then rebuilds the
 * activity's photo list from the adapter.
 */
public final class DeletePersonAlbumCoroutine extends gb.i_2 implements nb.p_2 {
    public final PersonDetailActivity activity;
    public Object event;

    public DeletePersonAlbumCoroutine(eb.f_2 continuation, PersonDetailActivity personDetailActivity) {
        super(2, continuation);
        this.activity = personDetailActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        DeletePersonAlbumCoroutine deletePersonAlbumCoroutine = (DeletePersonAlbumCoroutine) n(obj, (eb.f_2) obj2);
        bb.o_2 unit = bb.o_2.a;
        deletePersonAlbumCoroutine.q(unit);
        return unit;
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        // Each run gets a fresh instance bound to the same activity, with the incoming event
        // stored for q to read.
        DeletePersonAlbumCoroutine deletePersonAlbumCoroutine = new DeletePersonAlbumCoroutine(continuation, this.activity);
        deletePersonAlbumCoroutine.event = obj;
        return deletePersonAlbumCoroutine;
    }

    @Override
    public final Object q(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        T6.b_2.o(obj);
        PersonDetailActivity personDetailActivity = this.activity;
        DeletePersonAlbumEvent deletePersonAlbumEvent = (DeletePersonAlbumEvent) this.event;
        if (deletePersonAlbumEvent.index == -1) {
            // No index given: find the album by id and image
            BaseListAdapter listAdapter = personDetailActivity.personAlbumAdapter;
            if (listAdapter == null) {
                cb.s_2.D("personAlbumAdapter");
                throw null;
            }
            Iterator it = listAdapter.displayItems.iterator();
            // Linear scan of the displayed items. i ends at the first item whose id and image both
            // match, or -1 if none does.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                ProfileAlbum profileAlbum = (ProfileAlbum) it.next();
                if (cb.s_2.b(profileAlbum.getId(), deletePersonAlbumEvent.albumId) && cb.s_2.b(profileAlbum.getImg(), deletePersonAlbumEvent.img)) {
                    break;
                }
                i++;
            }
            // With no match the list is left as is, yet the modified flag and the photo refresh
            // below still run.
            if (i != -1) {
                listAdapter.removeItem(i);
            }
        } else {
            BaseListAdapter listAdapter = personDetailActivity.personAlbumAdapter;
            if (listAdapter == null) {
                cb.s_2.D("personAlbumAdapter");
                throw null;
            }
            // A non-negative index is used directly as the adapter position, so it must be in
            // range.
            listAdapter.removeItem(deletePersonAlbumEvent.index);
        }
        personDetailActivity.setModify(true);
        // photos is cleared and refilled so it mirrors the adapter's albums with placeholders
        // excluded.
        personDetailActivity.photos.clear();
        List<ProfileAlbum> list = personDetailActivity.photos;
        AlbumAdapter albumAdapter = personDetailActivity.personAlbumAdapter;
        if (albumAdapter == null) {
            cb.s_2.D("personAlbumAdapter");
            throw null;
        }
        list.addAll(albumAdapter.getAlbumsWithoutPlaceholder());
        personDetailActivity.updateRvPhotoStatus();
        return bb.o_2.a;
    }
}
