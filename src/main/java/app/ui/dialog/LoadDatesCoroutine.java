/*
 * Builds the year, month and day labels for DatePickerSheet and appends them to the sheet's dates
 * list. create makes a fresh instance for each run. invoke runs it straight through, because
 * invokeSuspend never suspends, and returns TRUE.
 */
package app.ui.dialog;

import java.util.ArrayList;
import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadDatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatePickerSheet sheet;

    public LoadDatesCoroutine(DatePickerSheet datePickerSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = datePickerSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadDatesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDatesCoroutine(this.sheet, continuation);
    }

    // Fills the sheet with every year from 1970 to today, each with its months and days, ending at the current date.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        int i = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        int i4 = 1970;
        // If the clock is set before 1970, nothing is added.
        if (1970 <= i) {
            while (true) {
                // The last month index is 11 for past years and the current month for this year.
                int i5 = i4 == i ? i2 : 11;
                ArrayList arrayList = new ArrayList();
                if (i5 >= 0) {
                    int i6 = 0;
                    while (true) {
                        // Pinning the calendar to day 1 of the month lets getActualMaximum give
                        // that month's length, e.g. 29 for February of a leap year; the current
                        // month stops at today's day.
                        instance.set(i4, i6, 1);
                        int actualMaximum = (i4 == i && i6 == i2) ? i3 : instance.getActualMaximum(5);
                        ArrayList arrayList2 = new ArrayList();
                        if (1 <= actualMaximum) {
                            int i7 = 1;
                            while (true) {
                                arrayList2.add(String.valueOf(i7));
                                if (i7 == actualMaximum) {
                                    break;
                                }
                                i7++;
                            }
                        }
                        // Labels are one-based, so month index 0 becomes "1". For example, on the
                        // 15th of the third month, this year holds months "1" to "3", and month
                        // "3" has days "1" to "15".
                        arrayList.add(new DateMonthOfDay(String.valueOf(i6 + 1), arrayList2));
                        if (i6 == i5) {
                            break;
                        }
                        i6++;
                    }
                }
                this.sheet.dates.add(new DateYearOfMonth(String.valueOf(i4), arrayList));
                if (i4 == i) {
                    break;
                }
                i4++;
            }
        }
        return Boolean.TRUE;
    }
}
