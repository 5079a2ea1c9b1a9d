package app.config;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls viewModel.request() once and then completes. It never returns the
 * suspended marker.
 */
public final class RefreshDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final FocusRequester viewModel;

    public RefreshDataCoroutine(FocusRequester emitter, Continuation continuation)
    {
super(2, continuation);
viewModel = emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
// Each invoke builds a fresh instance through create, so every run has its own continuation.
RefreshDataCoroutine component2 = (RefreshDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
Unit map = Unit.INSTANCE;
component2.invokeSuspend(map);
return map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
return new RefreshDataCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
CoroutineSingletons actual_player_state = CoroutineSingletons.COROUTINE_SUSPENDED;
// A failure passed in as the resume value is rethrown before request is called.
ResultKt.throwOnFailure(obj);
viewModel.requestFocus();
return Unit.INSTANCE;
    }
}
