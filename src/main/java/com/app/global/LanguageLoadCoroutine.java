package com.app.global;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MultiLanguage.load's job on the IO dispatcher: runs LanguageSyncTask, which rebuilds the shard
 * files from the bundled asset unless this version already did, then merges the server's newer
 * entries.
 */
public final class LanguageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean prepared;
    public final Context context;
    public final String language;
    public final SharedPreferences preferences;
    public final int versionCode;

    public LanguageLoadCoroutine(boolean prepared, Context context, String language, SharedPreferences preferences,
            int versionCode, Continuation continuation) {
        super(2, continuation);
        this.prepared = prepared;
        this.context = context;
        this.language = language;
        this.preferences = preferences;
        this.versionCode = versionCode;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LanguageLoadCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LanguageLoadCoroutine(prepared, context, language, preferences, versionCode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (LanguageSyncTaskKt.LanguageSyncTask(prepared, context, language, preferences, versionCode, this)
                        == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
