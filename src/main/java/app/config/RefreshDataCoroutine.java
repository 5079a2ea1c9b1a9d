package app.config;

import base.UnitType;

import collections.CollectionUtils;

import app.coroutines.Continuation;

import coroutineimpl.ContinuationImpl;

import coroutines.CoroutineScope;

import focus.Requester;

import functions.Function2;

import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that calls viewModel.request() once and then completes. It never returns the
 * suspended marker.
 */
public final class RefreshDataCoroutine extends ContinuationImpl implements Function2
{
    public final Requester viewModel;

    public RefreshDataCoroutine(Requester emitter, Continuation continuation)
    {
super(2, continuation);
viewModel = emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
// Each invoke builds a fresh instance through create, so every run has its own continuation.
RefreshDataCoroutine component2 = (RefreshDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
UnitType map = UnitType.INSTANCE;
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
CollectionUtils.throwOnFailure(obj);
viewModel.request();
return UnitType.INSTANCE;
    }
}
