/*
 * Kotlin single-argument function that finishes the held activity when invoked, meant as a
 * callback that receives a View. Both the outer and the inner switches end in finish on every
 * path, so actionType has no effect on the outcome. The argument is cast to View and otherwise
 * unused: null passes the cast, and a non-View argument throws ClassCastException before finish is
 * reached. The result is always Unit.
 */
package com.app.global;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambda extends Lambda implements Function1 {
    public final int actionType;

    public final FragmentActivity activity;

    public FinishActivityLambda(FragmentActivity activity, int actionType) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        int type = this.actionType;
        switch (type) {
            case 0:
                View clickedView = (View) arg;
                switch (type) {
                    case 0:
                        activity.finish();
                        break;
                    default:
                        activity.finish();
                        break;
                }
                return unit;
            default:
                View view = (View) arg;
                switch (type) {
                    case 0:
                        activity.finish();
                        break;
                    default:
                        activity.finish();
                        break;
                }
                return unit;
        }
    }
}
