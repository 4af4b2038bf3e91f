/*
 * Removes one photo from the person detail screen's album list when a delete event arrives, then
 * refreshes the activity's photo state. invoke builds a fresh copy through create, which keeps the
 * activity and stores the event, and then runs invokeSuspend on that copy. invokeSuspend never
 * suspends, so the whole removal finishes inside the call. The activity's personAlbumAdapter must
 * already be set, or each access to it throws an uninitialized-property error.
 */
package app.person.ui;

import kotlin.ResultKt;
import app.grid.BaseListAdapter;
import app.ui.adapter.AlbumAdapter;
import com.cb.httpworker.response.profile.ProfileAlbum;
import com.sysaro.person.page.PersonDetailActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePersonAlbumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonDetailActivity activity;
    /**
     * Holds the argument passed to create; the body casts it to DeletePersonAlbumEvent, so any
     * other type fails there.
     */
    public Object event;

    public DeletePersonAlbumCoroutine(Continuation continuation, PersonDetailActivity personDetailActivity) {
        super(2, continuation);
        this.activity = personDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance, so the body runs on that copy and not on this object; the
        // caller always gets Unit back.
        DeletePersonAlbumCoroutine deletePersonAlbumCoroutine = (DeletePersonAlbumCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deletePersonAlbumCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeletePersonAlbumCoroutine deletePersonAlbumCoroutine = new DeletePersonAlbumCoroutine(continuation, this.activity);
        deletePersonAlbumCoroutine.event = obj;
        return deletePersonAlbumCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PersonDetailActivity personDetailActivity = this.activity;
        DeletePersonAlbumEvent deletePersonAlbumEvent = (DeletePersonAlbumEvent) this.event;
        if (deletePersonAlbumEvent.index == -1) {
            // No index given: find the album by id and image
            BaseListAdapter listAdapter = personDetailActivity.personAlbumAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("personAlbumAdapter");
                throw null;
            }
            // Linear scan for the first item whose id and image both equal the event's. For items
            // [A(id 1, img x), B(id 2, img y)] and an event (-1, "2", "y"), the loop stops with i
            // = 1 and B is removed. If nothing matches, i is set to -1 and the list is left
            // untouched.
            Iterator it = listAdapter.displayItems.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                ProfileAlbum profileAlbum = (ProfileAlbum) it.next();
                if (Intrinsics.areEqual(profileAlbum.getId(), deletePersonAlbumEvent.albumId) && Intrinsics.areEqual(profileAlbum.getImg(), deletePersonAlbumEvent.img)) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                listAdapter.removeItem(i);
            }
        } else {
            BaseListAdapter listAdapter = personDetailActivity.personAlbumAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("personAlbumAdapter");
                throw null;
            }
            // A known position is passed straight to removeItem with no range check in this
            // method.
            listAdapter.removeItem(deletePersonAlbumEvent.index);
        }
        // Any deletion counts as an unsaved edit, even when the scan found nothing to remove.
        personDetailActivity.setModify(true);
        // photos is cleared and refilled from the adapter's albums minus the placeholder, so it
        // mirrors the list after removal before updateRvPhotoStatus reads it.
        personDetailActivity.photos.clear();
        List<ProfileAlbum> list = personDetailActivity.photos;
        AlbumAdapter albumAdapter = personDetailActivity.personAlbumAdapter;
        if (albumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personAlbumAdapter");
            throw null;
        }
        list.addAll(albumAdapter.getAlbumsWithoutPlaceholder());
        personDetailActivity.updateRvPhotoStatus();
        return Unit.INSTANCE;
    }
}
