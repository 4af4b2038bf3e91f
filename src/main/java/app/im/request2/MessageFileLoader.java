/*
 * A coroutine body that loads one File through FileLoader, tagged with ImageSource.IM_MESSAGE, and
 * returns whatever FileLoader.load yields. create copies the file into a new instance, so each run
 * starts from a fresh frame. The body never suspends.
 */
package app.im.request2;

import java.io.File;

import app.file.FileLoader;
import app.scene.ImageSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MessageFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public MessageFileLoader(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageFileLoader) create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The file is carried over, so the new frame loads the same file as the one it was created
        // from.
        return new MessageFileLoader(this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before FileLoader is touched.
        ResultKt.throwOnFailure(obj);
        return FileLoader.load(this.file, ImageSource.IM_MESSAGE);
    }
}
