/*
 * Adapts one downstream collector so that an untyped flow can feed it values of a single expected
 * type, chosen by an integer code fixed at construction. Each emit switches on that code. Even
 * codes from 2 to 28 cast the value and throw when it has another type, and odd codes from 1 to 27
 * test the type and quietly drop anything else. Code 0 unwraps through DataStoreStates, and every
 * code outside 0 to 28 filters for PersonEvent.
 */
package app.dispatch

import app.live.SelectUserEvent
import app.event.PersonUiState as SignResultEvent
import app.sync.ProfileSyncEvent as PersonEvent
import app.person.ui.DeletePersonAlbumEvent
import gift.GiftItemInfo
import gift.GiftDialogConfig
import event.FloatChatShowEvent
import event.InternalEvent
import event.FollowUserSuccess
import event.ChangeDynamicPageEvent
import event.ChangeFeedPageEvent
import event.ChangeTabEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards each value to [delegate]; [value] picks the type filter or cast that applies first.
class SuspendDispatcher(
    val delegate: FlowCollector<Any?>,
    val value: Int,
) : FlowCollector<Any?> {
    /**
     * The parameter shadows the property, so this.value is the mode code and value is the item.
     * The switch reads only the immutable property, so every call on one instance takes the same
     * branch.
     */
    override suspend fun emit(value: Any?) {
        when (this.value) {
            28 -> {
                // This is a hard cast: a null or a value of another type throws from emit, which
                // ends the collection instead of skipping the item.
                delegate.emit(value as DeletePersonAlbumEvent)
            }

            27 -> {
                // This is the soft filter that pairs with 28: null and mismatched values are
                // dropped, so upstream keeps running.
                if (value is DeletePersonAlbumEvent) delegate.emit(value)
            }

            26 -> {
                // SignResultEvent is the import alias for PersonUiState, so the cast checks
                // against that class.
                delegate.emit(value as SignResultEvent)
            }

            25 -> {
                if (value is SignResultEvent) delegate.emit(value)
            }

            24 -> {
                // Codes 24 and 20 behave the same way. The same repeat holds for 18 and 12 with
                // FollowUserSuccess, and for 10 and 8 with SelectUserEvent.
                delegate.emit(value as InternalEvent)
            }

            23 -> {
                if (value is InternalEvent) delegate.emit(value)
            }

            22 -> {
                delegate.emit(value as ChangeTabEvent)
            }

            21 -> {
                if (value is ChangeTabEvent) delegate.emit(value)
            }

            20 -> {
                delegate.emit(value as InternalEvent)
            }

            19 -> {
                if (value is InternalEvent) delegate.emit(value)
            }

            18 -> {
                delegate.emit(value as FollowUserSuccess)
            }

            17 -> {
                if (value is FollowUserSuccess) delegate.emit(value)
            }

            16 -> {
                delegate.emit(value as GiftDialogConfig)
            }

            15 -> {
                if (value is GiftDialogConfig) delegate.emit(value)
            }

            14 -> {
                delegate.emit(value as FloatChatShowEvent)
            }

            13 -> {
                if (value is FloatChatShowEvent) delegate.emit(value)
            }

            12 -> {
                delegate.emit(value as FollowUserSuccess)
            }

            11 -> {
                if (value is FollowUserSuccess) delegate.emit(value)
            }

            10 -> {
                delegate.emit(value as SelectUserEvent)
            }

            9 -> {
                if (value is SelectUserEvent) delegate.emit(value)
            }

            8 -> {
                delegate.emit(value as SelectUserEvent)
            }

            7 -> {
                if (value is SelectUserEvent) delegate.emit(value)
            }

            6 -> {
                delegate.emit(value as ChangeFeedPageEvent)
            }

            5 -> {
                if (value is ChangeFeedPageEvent) delegate.emit(value)
            }

            4 -> {
                delegate.emit(value as ChangeDynamicPageEvent)
            }

            3 -> {
                if (value is ChangeDynamicPageEvent) delegate.emit(value)
            }

            2 -> {
                delegate.emit(value as GiftItemInfo)
            }

            1 -> {
                // With code 1, a GiftItemInfo is forwarded and a String is ignored, while code 2
                // would throw on that String.
                if (value is GiftItemInfo) delegate.emit(value)
            }

            // A null value throws NoWhenBranchMatchedException; DataStoreStates reads the states,
            // whose classes DataStore keeps internal to its Kotlin code.
            0 -> {
                // Unwraps a DataStore state: data is forwarded, failures are rethrown.
                delegate.emit(DataStoreStates.unwrap(value))
            }

            else -> {
                // This branch is reached for codes such as -1 or 29. PersonEvent is the alias for
                // ProfileSyncEvent, and every other value is dropped.
                if (value is PersonEvent) delegate.emit(value)
            }
        }
    }

}
