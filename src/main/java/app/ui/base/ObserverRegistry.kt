package app.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/**
 * View model base that takes intents of type I and hands states of type S to its views. Every
 * observer gets every state posted while it observes; states posted while nobody observes are kept
 * in order and go to the next observer that starts. A state posted with [postCurrent] (such as a
 * balance) stays current: an observer that starts later gets the latest one first.
 */
abstract class ObserverRegistry<I : UiEventBase, S : ViewEvent> : ViewModel() {
    private val states = MutableSharedFlow<S>(extraBufferCapacity = 64)
    private val pending = ArrayDeque<S>()
    private var current: S? = null
    private val sent = ArrayDeque<S>()
    private var observers = 0

    /** Calls onState with each posted state while the owner is at least started. */
    fun observe(owner: LifecycleOwner, onState: (S) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectStates(onState)
            }
        }
    }

    /** Calls onState with each posted state for as long as this view model lives. */
    fun observeState(onState: (S) -> Unit) {
        viewModelScope.launch { collectStates(onState) }
    }

    fun observeForever(onState: (S) -> Unit) = observeState(onState)

    fun observe(onState: (S) -> Unit) = observeState(onState)

    fun setStateListener(onState: (S) -> Unit) = observeState(onState)

    internal suspend fun collectStates(onState: (S) -> Unit) {
        var counted = false
        try {
            states.onSubscription {
                val kept = synchronized(pending) {
                    observers++
                    counted = true
                    sent.addAll(pending)
                    ArrayList(pending).also { pending.clear() } to current
                }
                kept.first.forEach { emit(it) }
                kept.second?.takeIf { latest -> kept.first.none { it === latest } }?.let { emit(it) }
            }.collect { state ->
                synchronized(pending) { sent.indexOfFirst { it === state }.takeIf { it >= 0 }?.let { sent.removeAt(it) } }
                onState(state)
            }
        } finally {
            synchronized(pending) {
                if (counted && --observers == 0) {
                    sent.asReversed().forEach { pending.addFirst(it) }
                    sent.clear()
                }
            }
        }
    }

    /** Posts a state to the views. */
    fun removeObserver(state: S) {
        synchronized(pending) {
            if (observers == 0) {
                pending.addLast(state)
                return
            }
            sent.addLast(state)
        }
        if (!states.tryEmit(state)) {
            viewModelScope.launch { states.emit(state) }
        }
    }

    fun emit(state: S) = removeObserver(state)

    /** Posts a state that stays current for observers that start later. */
    fun postCurrent(state: S) {
        synchronized(pending) { current = state }
        removeObserver(state)
    }

    fun emitState(event: S) = removeObserver(event)

    fun postLayoutState(state: S) = removeObserver(state)

    fun postState(state: S) = removeObserver(state)

    fun setState(state: S) = removeObserver(state)
}
