package app.config;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls focusRequester.requestFocus() once and then completes. It never returns
 * the suspended marker.
 */
public final class RefreshDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final FocusRequester focusRequester;

    public RefreshDataCoroutine(FocusRequester focusRequester, Continuation continuation)
    {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation)
    {
        // Each invoke builds a fresh instance through create, so every run has its own continuation.
        RefreshDataCoroutine coroutine = (RefreshDataCoroutine) create(scope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new RefreshDataCoroutine(focusRequester, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before requestFocus is called.
        ResultKt.throwOnFailure(result);
        focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
