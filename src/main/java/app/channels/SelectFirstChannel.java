/*
 * Coroutine body that sets a ChannelViewModel's first state from loaded categories, run once from
 * its constructor. Without reload, it selects a channel and publishes the play list, categories
 * and a mutable copy. With reload, it only marks the view model ready. create and invoke follow
 * the same fresh-instance pattern as FilterChannels.
 */
package app.channels;

import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;
import com.aldelor.tv.model.ChannelSelected;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SelectFirstChannel extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean reload;

    public final Categories categories;

    public final ChannelViewModel viewModel;

    public SelectFirstChannel(boolean reload,
                       Categories categories,
                       ChannelViewModel viewModel,
                       Continuation continuation) {
        super(2, continuation);
        this.reload = reload;
        this.categories = categories;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        // This branch needs at least two categories and a non-empty second category, otherwise get
        // throws IndexOutOfBoundsException.
        if (!reload) {
            List<CategoryChannels> categories = this.categories.data;
            // The first channel of the second category is selected initially.
            viewModel.selectedChannelState
                    .setValue(new ChannelSelected(
                            ((Channel) categories.get(1)
                                    .channels
                                    .get(0))
                                    .id));
            // The play list is the second category's channel list, the same list the selected
            // channel came from.
            List<Channel> channels = categories
                    .get(1).channels;
            viewModel.playListState.setValue(channels);
            viewModel.categoriesState.setValue(categories);
            // toMutableList copies the categories into a new list, so later edits to
            // currentPlayList do not change the list held by categoriesState.
            viewModel.currentPlayList = CollectionsKt.toMutableList(categories);
        } else {
            // On reload, only readyState changes. Selection, play list and categories keep their
            // initial values.
            viewModel.readyState.setValue(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectFirstChannel(reload, categories, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectFirstChannel) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
