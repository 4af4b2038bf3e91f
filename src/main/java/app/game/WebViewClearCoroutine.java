/*
 * Coroutine body that clears the GameFragment's web view once. invoke builds a fresh instance
 * through create and runs invokeSuspend on it directly. invokeSuspend rethrows a failed result and
 * otherwise calls clear on the view from getBinding. It never suspends, so invoke returns Unit.
 * Running it before onCreateView has set the binding throws.
 */
package app.game;

import com.live.cb.game.baishun.view.GameWebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







public final class WebViewClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameFragment host;

    public WebViewClearCoroutine(GameFragment host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope and copies only the host, pairing it with the new continuation.
        WebViewClearCoroutine coroutine = (WebViewClearCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WebViewClearCoroutine(host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries an exception, it is rethrown here and the web view is not
        // cleared.
        ResultKt.throwOnFailure(result);

        GameWebView webView = (GameWebView) this.host.getBinding().view;
        webView.clear();
        return Unit.INSTANCE;
    }
}
