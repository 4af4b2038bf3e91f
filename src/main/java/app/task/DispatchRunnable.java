/*
 * Runs one of many small deferred tasks against a target object, chosen by kind, and casts the
 * target to the type that kind expects. Most kinds do one short step on a view, drawable, future
 * or service object. Kind 2 drains a SerialQueue through drainQueue, which uses the queue's
 * lock-guarded state and runCount, and kind 8 passes a LiveData's pending value on through
 * drainPending. Two kinds run again by themselves: kind 5 re-posts itself on the next animation
 * frame while auto-scroll continues, and kind 23 posts a new kind-23 task after a random delay
 * until the view's seq reaches 9. If the target is the wrong type for the kind, the cast throws
 * ClassCastException.
 */
package app.task;

import androidx.camera.core.Logger;
import app.view.tree.ViewCompat2;

import relation.RelationFragment;

import app.ui.binding.AutoScrollBinding;

import live.room.ui.ViewHelper;

import app.ui.dialog.WheelItemSelectedListener;
import app.ui.dialog.DateMonthOfDay;
import app.ui.dialog.DateYearOfMonth;
import app.ui.dialog.DatePickerSheet;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataPending;
import androidx.appcompat.graphics.drawable.DrawableContainerAnimator;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import com.bumptech.glide.RequestManagerLifecycle;
import com.google.android.material.bottomsheet.BottomSheetSettling;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerScroll;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.bumptech.glide.RequestManager;
import com.cb.components.wheelview.WheelView;
import com.cb.effectplayer.EffectPlayerView;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysaro.live.view.ThrowIconView;
import com.rd.PageIndicatorView;
import com.tencent.qgame.animplayer.AnimView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.events2.AppMeasurementImpl;
import measurement.AppMeasurementManager;
import measurement.EventStore;
import app.events2.ServiceLogger;
import app.events2.TaskHelper;
import measurement.TaskRunnable;
import app.events2.Constants2;
import measurement.BackgroundRunnable;
import measurement.AppMeasurementService;
import app.events2.DelayedTask;
import measurement.AppBackgroundTask;

import holder.MeasurementHolder;

import live.anim.ThrowIconState;

import callback.CallbackHolder;
import kotlin.jvm.internal.Intrinsics;
import crash.CrashHolder;
import bindings.DatePickerBinding;
import util.DimensionUtils;
import androidx.customview.widget.ViewDragHelper;
import androidx.customview.widget.ViewDragStates;
import executor.RunnableHolder;
import executor.SerialQueue;
import com.google.common.util.concurrent.ListenableFuture;
import listener.OnItemSelectedListener;
import queue.EventQueueWorker;
import queue.QueuedEvent;
import kotlin.random.Random;
import com.google.android.gms.tasks.TaskCompletionSource;
import sheet.BottomSheetTask;
import wakelock.WakeLockHolder;
import wheel.WheelAdapter;
import app.ui.widget.AutoScrollTouchListener;
import app.ui.widget.ScrollState;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs on the target.
    public final int kind;
    /**
     * Its runtime type must match the cast used by the chosen kind in run().
     */
    public final Object target;

    /**
     * The arguments come target first, then kind, which is the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only Errors get out of drainQueue, because it catches RuntimeExceptions itself. On an Error,
     * state goes back to 1 under the queue lock. Without that, state would stay 4 and every later
     * drain would return without running anything.
     */
    private void handleError() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SerialQueue) this.target).queue) {
                ((SerialQueue) this.target).state = 1;
            }
            throw e;
        }
    }

    /**
     * The pending value is taken while the LiveData's lock is held, and applied after the lock is
     * released, so setting the value never happens while holding that lock.
     */
    private void drainPending() {
        Object pending;
        synchronized (LiveDataPending.lock((LiveData) this.target)) {
            pending = LiveDataPending.take((LiveData) this.target);
        }
        LiveDataPending.setValue((LiveData) this.target, pending);
    }

    /**
     * Runs queued runnables until the queue is empty. The first pass claims the queue by setting
     * state 4 and incrementing runCount. A drain that finds state already at 4 returns without
     * running anything. Each task is polled under the queue lock but run outside it, so other
     * threads can enqueue while a task runs. An empty poll sets state back to 1 and ends the call.
     */
    public final void drainQueue() {
        Runnable runnable;
        boolean interrupted = false;
        boolean started = false;
        try {
            while (true) {
                synchronized (((SerialQueue) this.target).queue) {
                    // The claim happens once per call, and later iterations only poll.
                    if (!started) {
                        Object current = this.target;
                        if (((SerialQueue) current).state == 4) {
                            return;
                        }
                        ((SerialQueue) current).runCount++;
                        ((SerialQueue) current).state = 4;
                        started = true;
                    }
                    runnable = (Runnable) ((SerialQueue) this.target).queue.poll();
                    if (runnable == null) {
                        ((SerialQueue) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next. It records that an interrupt happened so the flag can be
                // restored at the end.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logger.e("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            // Restores the interrupt status that Thread.interrupted() cleared, on a normal return
            // and on an exception.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind without its own case, including negative values, falls to the default AnimView
        // teardown.
        switch (this.kind) {
            case 0:
                DrawableContainerCompat drawableContainer = (DrawableContainerCompat) this.target;
                // Runs the container's animation step with true, then invalidates so the change is
                // drawn.
                DrawableContainerAnimator.animate(drawableContainer, true);
                drawableContainer.invalidateSelf();
                return;
            case 1:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                // getAndSet(null) clears the pending value atomically. Only when something was
                // still pending is the runnable removed from the handler, so running this task
                // again does nothing.
                if (((RunnableHolder) callbackHolder.runnable).pending.getAndSet(null) != null) {
                    ((Handler) callbackHolder.handler).removeCallbacks((RunnableHolder) callbackHolder.runnable);
                    return;
                }
                return;
            case 2:
                handleError();
                return;
            case 3:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 4:
                RelationFragment relationFragment = (RelationFragment) this.target;
                relationFragment.second = null;
                relationFragment.first = null;
                return;
            case 5:
                AutoScrollTouchListener autoScrollTouchListener = (AutoScrollTouchListener) this.target;
                // Nothing happens unless scrolling is set. The animating flag marks a fresh start,
                // and that resets the ScrollState timing to the current animation time. A stopTime
                // of -1 keeps the condition below true until a stop is set.
                if (autoScrollTouchListener.scrolling) {
                    if (autoScrollTouchListener.animating) {
                        autoScrollTouchListener.animating = false;
                        ScrollState scrollState = autoScrollTouchListener.scrollState;
                        // getClass() only forces a NullPointerException if scrollState is null.
                        scrollState.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.stopTime = -1L;
                        scrollState.lastTime = currentAnimationTimeMillis;
                        scrollState.stopValue = 0.5f;
                    }
                    ScrollState scrollState2 = autoScrollTouchListener.scrollState;
                    // Keeps scrolling while no stop time is set, or until the ramp-down after it
                    // has passed, and only while canScrollList() agrees.
                    if ((scrollState2.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState2.stopTime + scrollState2.rampDownDuration) && autoScrollTouchListener.canScrollList()) {
                        // After a touch-down, the target view gets one ACTION_CANCEL event (action
                        // 3) so its own touch handling ends while the list scrolls.
                        if (autoScrollTouchListener.receivedDown) {
                            autoScrollTouchListener.receivedDown = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScrollTouchListener.target.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        ScrollState scrollState3 = autoScrollTouchListener.scrollState;
                        // lastTime 0 means timing was never started, so there is no previous time
                        // to measure a delta from.
                        if (scrollState3.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollState3.valueAt(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - scrollState3.lastTime;
                        scrollState3.lastTime = currentAnimationTimeMillis2;
                        // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // The pixel delta is elapsed × factor × relativeY, truncated to int. For
                        // example, 16 ms with v = 0.5 and relativeY = 0.5 gives 16 × 1 × 0.5 = 8
                        // px. A negative relativeY scrolls the other way.
                        autoScrollTouchListener.listView.scrollListBy((int) (elapsed * ((value * 4.0f) + (-4.0f * value * value)) * scrollState3.relativeY));
                        WeakHashMap weakHashMap = ViewCompat2.viewMap;
                        // Posting itself for the next animation frame makes this case repeat every
                        // frame until the condition above fails.
                        autoScrollTouchListener.target.postOnAnimation(this);
                        return;
                    }
                    // Once scrolling is cleared, any later run of this task returns at once.
                    autoScrollTouchListener.scrolling = false;
                    return;
                }
                return;
            case 6:
                // In ViewDragHelper, state 0 is STATE_IDLE.
                ViewDragStates.setDragState((ViewDragHelper) this.target, 0);
                return;
            case 7:
                Q_2.p(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 8:
                drainPending();
                return;
            case 9:
                ViewPager viewPager = (ViewPager) this.target;
                // 0 is ViewPager.SCROLL_STATE_IDLE. The pager is marked idle before populate is
                // called.
                ViewPagerScroll.setScrollState(viewPager, 0);
                ViewPagerScroll.populate(viewPager);
                return;
            case 10:
                Context context = (Context) ((CrashHolder) this.target).context;
                // The directory path is built from the absolute path of the app's cache directory
                // and "tacrash". Each file in it is read, wrapped with the file itself, and passed
                // to allInstances.
                File file = new File(Q_2.j(new StringBuilder().append(context.getCacheDir().getAbsolutePath()), File.separator, "tacrash"));
                if (file.exists()) {
                    File[] listFiles = file.listFiles();
                    // listFiles returns null when the path is not a directory or an I/O error
                    // occurs. In that case no file is processed.
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            ThinkingAnalyticsSDK.allInstances(new c2_2(CrashHolder.readContent(file2), file2));
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                RecyclerView.LayoutManager layoutTarget = (RecyclerView.LayoutManager) this.target;
                layoutTarget.requestLayout();
                // Requests layout and asks for simple item animations in the next layout pass.
                layoutTarget.requestSimpleAnimationsInNextLayout();
                return;
            case 12:
                RequestManager requestManager = (RequestManager) this.target;
                // Registers the request manager as a listener on its own lifecycle.
                RequestManagerLifecycle.of(requestManager).addListener(requestManager);
                return;
            case 13:
                EventQueueWorker eventQueueWorker = (EventQueueWorker) this.target;
                // A consumer loop: each pass takes the next event from the queue and processes it,
                // until stopped is set. An InterruptedException sets the interrupt flag again, and
                // the loop then checks stopped again.
                while (!eventQueueWorker.stopped) {
                    try {
                        eventQueueWorker.process((QueuedEvent) eventQueueWorker.queue.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            case 14:
                WheelView wheelView = (WheelView) this.target;
                OnItemSelectedListener onItemSelectedListener = wheelView.onItemSelectedListener;
                int currentItem = wheelView.getCurrentItem();
                WheelItemSelectedListener wheelItemSelectedListener = (WheelItemSelectedListener) onItemSelectedListener;
                // The action tells which wheel changed. With 0, currentItem indexes months inside
                // the selected year, so it is the month wheel. With any other value, currentItem
                // indexes dates, so it is the year wheel.
                int mode = wheelItemSelectedListener.action;
                DatePickerSheet datePickerSheet = wheelItemSelectedListener.sheet;
                switch (mode) {
                    case 0:
                        DatePickerBinding datePickerBinding = datePickerSheet.binding;
                        if (datePickerBinding == null) {
                            // binding is a Kotlin lateinit property, so a null value throws
                            // UninitializedPropertyAccessException instead of a
                            // NullPointerException.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Days come from dates[year wheel item].months[currentItem]. For example,
                        // year item 1 and month item 2 read dates[1].months[2].days. The day wheel
                        // is then refilled with them and reset to its first entry.
                        List days = ((DateMonthOfDay) ((DateYearOfMonth) datePickerSheet.dates.get(((WheelView) datePickerBinding.yearWheel).getCurrentItem())).months.get(currentItem)).days;
                        DatePickerBinding datePickerBinding2 = datePickerSheet.binding;
                        if (datePickerBinding2 != null) {
                            ((WheelView) datePickerBinding2.dayWheel).setAdapter(new WheelAdapter(days));
                            DatePickerBinding datePickerBinding3 = datePickerSheet.binding;
                            if (datePickerBinding3 != null) {
                                ((WheelView) datePickerBinding3.dayWheel).setCurrentItem(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    default:
                        // Year changed: the month wheel is rebuilt from the selected year's month
                        // labels and reset to 0. The day wheel is then filled with the first
                        // month's days and reset to 0, so the three wheels agree. A year with no
                        // months makes months.get(0) throw IndexOutOfBoundsException.
                        List months = ((DateYearOfMonth) datePickerSheet.dates.get(currentItem)).months;
                        DatePickerBinding datePickerBinding4 = datePickerSheet.binding;
                        if (datePickerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WheelView monthWheel = (WheelView) datePickerBinding4.monthWheel;
                        // months is a List, so collectionSizeOrDefault presizes the label list to
                        // months.size(). The 10 applies only to non-collections.
                        ArrayList monthLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(months, 10));
                        Iterator it = months.iterator();
                        while (it.hasNext()) {
                            monthLabels.add(((DateMonthOfDay) it.next()).month);
                        }
                        monthWheel.setAdapter(new WheelAdapter(monthLabels));
                        DatePickerBinding datePickerBinding5 = datePickerSheet.binding;
                        if (datePickerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((WheelView) datePickerBinding5.monthWheel).setCurrentItem(0);
                        List firstDays = ((DateMonthOfDay) months.get(0)).days;
                        DatePickerBinding datePickerBinding6 = datePickerSheet.binding;
                        if (datePickerBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((WheelView) datePickerBinding6.dayWheel).setAdapter(new WheelAdapter(firstDays));
                        DatePickerBinding datePickerBinding7 = datePickerSheet.binding;
                        if (datePickerBinding7 != null) {
                            ((WheelView) datePickerBinding7.dayWheel).setCurrentItem(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                }
            case 15:
                ((EffectPlayerView) this.target).removeAllViews();
                return;
            case 17:
                // trySetException succeeds only if the task has not completed yet. So the warning
                // is logged only when the timeout fires before any response.
                if (((TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
            case 18:
                // Runs when the app goes to the background. It marks the backgrounded preference
                // and the inBackground flag. Unless the config is restricted, it records
                // engagement and cancels the tracker's delayed task. It logs the timestamp, and
                // when SEND_ON_BACKGROUND is enabled it may queue a send task.
                AppBackgroundTask appBackgroundTask = (AppBackgroundTask) this.target;
                MeasurementHolder measurementHolder = appBackgroundTask.holder;
                ((AppMeasurementManager) measurementHolder.manager).checkOnWorkerThread();
                ((AppMeasurementManager) measurementHolder.manager).logger().info.log("Application going to the background");
                ((AppMeasurementManager) measurementHolder.manager).prefs().backgrounded.set(true);
                AppMeasurementManager appMeasurementManager = (AppMeasurementManager) measurementHolder.manager;
                appMeasurementManager.checkOnWorkerThread();
                appMeasurementManager.inBackground = true;
                // Both calls happen in either branch. RECORD_BEFORE_CANCEL only decides whether
                // engagement is recorded before or after the tracker task is cancelled.
                if (!((AppMeasurementManager) measurementHolder.manager).config().isRestricted()) {
                    boolean enabled = ((AppMeasurementManager) measurementHolder.manager).config().isEnabled(null, Constants2.RECORD_BEFORE_CANCEL);
                    long elapsedTime = appBackgroundTask.elapsedTime;
                    if (enabled) {
                        ((AppMeasurementManager) measurementHolder.manager).recordEngagement(elapsedTime, false, false);
                        ((DelayedTask) ((AppMeasurementManager) measurementHolder.manager).tracker.task).cancel();
                    } else {
                        ((DelayedTask) ((AppMeasurementManager) measurementHolder.manager).tracker.task).cancel();
                        ((AppMeasurementManager) measurementHolder.manager).recordEngagement(elapsedTime, false, false);
                    }
                }
                ((AppMeasurementManager) measurementHolder.manager).logger().debugLog.logValue(appBackgroundTask.timestampMillis, "Application backgrounded at: timestamp_millis");
                // SEND_ON_BACKGROUND is checked once through the manager's config and again
                // through the measurement object's config. Both must be enabled before any send is
                // queued.
                if (((AppMeasurementManager) measurementHolder.manager).config().isEnabled(null, Constants2.SEND_ON_BACKGROUND)) {
                    AppMeasurementImpl measurementImpl = ((AppMeasurementManager) measurementHolder.manager).measurementImpl();
                    measurementImpl.taskHelper().assertOnWorkerThread();
                    measurementImpl.taskHelper().checkInitialized();
                    if (measurementImpl.config().isEnabled(null, Constants2.SEND_ON_BACKGROUND)) {
                        TaskHelper taskHelper = measurementImpl.taskHelper();
                        taskHelper.assertOnWorkerThread();
                        taskHelper.checkInitialized();
                        // A send is queued only when no service is set or the service version is
                        // at least 242600. Otherwise this task sends nothing.
                        if (taskHelper.service == null || AppMeasurementManager.serviceVersion() >= 242600) {
                            TaskHelper sendHelper = measurementImpl.taskHelper();
                            sendHelper.assertOnWorkerThread();
                            sendHelper.checkInitialized();
                            sendHelper.execute(new TaskRunnable(sendHelper, sendHelper.buildMetadata(true), 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 19:
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.target;
                EventStore eventStore = appMeasurementService.eventStore;
                AppMeasurementService.ensureEventStore(eventStore);
                eventStore.checkOnWorkerThread();
                // Registration state 1 starts a BackgroundRunnable of kind 3 on a new thread. Any
                // other state only logs a warning.
                if (eventStore.registrationState() == 1) {
                    AppMeasurementImpl appMeasurementImpl = appMeasurementService.measurementImpl;
                    AppMeasurementService.ensureMeasurement(appMeasurementImpl);
                    BackgroundRunnable backgroundRunnable = new BackgroundRunnable(appMeasurementImpl, 3);
                    new Thread(backgroundRunnable).start();
                    return;
                }
                ServiceLogger serviceLogger = appMeasurementService.logger;
                AppMeasurementService.ensureLogger(serviceLogger);
                serviceLogger.warning.log("registerTrigger called but app not eligible");
                return;
            case 20:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                Object lock = wakeLockHolder.lock;
                // All checks and releases happen under the holder's lock. If the wake lock is no
                // longer held, nothing happens. Otherwise it logs, releases once, and if the lock
                // is still held it sets count to 1 and then calls releaseRemaining.
                synchronized (lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.releaseOnce();
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.count = 1;
                            wakeLockHolder.releaseRemaining();
                        }
                    }
                }
                return;
            case 21:
                BottomSheetTask bottomSheetTask = (BottomSheetTask) this.target;
                // posted is cleared at the start of the run, before either branch below.
                bottomSheetTask.posted = false;
                ViewDragHelper dragHelper = BottomSheetSettling.dragHelper((BottomSheetBehavior) bottomSheetTask.behavior);
                // While the drag helper is still settling, settleTo keeps going. Once it stops,
                // the target state is applied only while the state is 2 (settling).
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    bottomSheetTask.settleTo(bottomSheetTask.targetState);
                    return;
                } else {
                    if (((BottomSheetBehavior) bottomSheetTask.behavior).getState() == 2) {
                        BottomSheetSettling.setStateInternal((BottomSheetBehavior) bottomSheetTask.behavior, bottomSheetTask.targetState);
                        return;
                    }
                    return;
                }
            case 22:
                // Hides the target view.
                ViewHelper.hide((View) this.target);
                return;
            case 23:
                ThrowIconView throwIconView = (ThrowIconView) this.target;
                // Each run adds one particle that starts at the view's current translationX.
                ThrowIconState throwIconState = new ThrowIconState(throwIconView);
                throwIconState.startTime = System.currentTimeMillis();
                // The seed is the current time plus seq, so successive steps get different random
                // sequences even within the same millisecond.
                Random random = RandomKt.Random(System.currentTimeMillis() + throwIconView.getSeq());
                DimensionUtils.dpToPx(100, throwIconView.getContext());
                random.nextFloat();
                throwIconState.startX = throwIconView.getViewTranslationX();
                // offset is in [0, 400), so offset − 200 falls in [−200, 200) dp before
                // conversion. For example, a draw of 0.25 gives 100 − 200 = −100 dp, which moves
                // the particle left.
                float offset = random.nextFloat() * 400.0f;
                float offsetPx = DimensionUtils.dpToPx(throwIconView.getContext(), offset - 200.0f);
                throwIconState.endX = throwIconState.startX + offsetPx;
                int seq = throwIconView.getSeq();
                // Only seq values 3, 6 and 9 set a rotation. Any other seq leaves the default.
                if (seq == 3) {
                    throwIconState.rotation = -30.0f;
                } else if (seq == 6) {
                    throwIconState.rotation = -60.0f;
                } else if (seq == 9) {
                    throwIconState.rotation = -180.0f;
                }
                // Speed falls in [120, 200). It is negated when the horizontal offset is negative,
                // so its sign matches the direction of travel.
                float speed = (random.nextFloat() * 80.0f) + 120.0f;
                throwIconState.speed = speed;
                if (offsetPx < 0.0f) {
                    throwIconState.speed = -speed;
                }
                throwIconView.particles.add(throwIconState);
                // While seq < 9, the next step is posted 120–150 ms later and seq is incremented.
                // Starting from seq 0, runs 0 through 9 add ten particles, and the run at seq 9
                // posts nothing.
                if (throwIconView.getSeq() < 9) {
                    Random delayRandom = RandomKt.Random(System.currentTimeMillis() + throwIconView.getSeq());
                    throwIconView.handler.postDelayed(new DispatchRunnable(throwIconView, 23), (long) ((delayRandom.nextFloat() * 30.0f) + 120.0f));
                    throwIconView.setSeq(throwIconView.getSeq() + 1);
                    return;
                }
                return;
            case 24:
                ((AutoScrollBinding) this.target).scrollView.startAutoScroll();
                return;
            case 25:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) this.target;
                // Cancelling first stops any running animation. The new 250 ms fade to alpha 0
                // then starts from the current alpha.
                pageIndicatorView.animate().cancel();
                pageIndicatorView.animate().alpha(0.0f).setDuration(250L);
                return;
            default:
                AnimView animView = (AnimView) this.target;
                TextureView textureView = animView.textureView;
                // The surface texture listener is cleared before the reference is dropped and the
                // children are removed, so the detached TextureView no longer reports surface
                // events to a listener.
                if (textureView != null) {
                    textureView.setSurfaceTextureListener(null);
                }
                animView.textureView = null;
                animView.removeAllViews();
                return;
        }
    }
}
