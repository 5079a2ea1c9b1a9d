/*
 * Builds a filtered copy of a category list, keeping per category only the channels whose titles
 * match the query. It publishes the copy to the view model's categoriesState. It runs as a
 * coroutine body: invoke calls create to make a fresh instance with the same captured values, then
 * runs invokeSuspend. That body has no suspension points and returns Unit.
 */
package app.channels;

import kotlin.text.StringsKt;

import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FilterChannels extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String query;

    public final List<CategoryChannels> channels;

    public final ChannelViewModel viewModel;

    public FilterChannels(String query,
                   List<CategoryChannels> channels,
                   ChannelViewModel viewModel,
                   Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.query = query;
        this.channels = channels;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any filtering happens.
        ResultKt.throwOnFailure(input);
        List<CategoryChannels> result;
        // Keeps, per category, the channels whose title starts with the query.
        if (query.length() == 0) {
            // With an empty query, every title passes startsWith, because any string starts with
            // "", so each category keeps all of its channels.
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (CategoryChannels categoryChannels : channels) {
                Iterable categoryItems = categoryChannels.channels;
                Collection matches = new ArrayList();
                for (Object element : categoryItems) {
                    Channel c = (Channel) element;
                    // The true argument makes the prefix match ignore case. For example, the query
                    // "ne" keeps "News" and "NET" and drops "Sport".
                    if (StringsKt.startsWith(c.title, query, true)) {
                        matches.add(element);
                    }
                }
                List matchedChannels = (List) matches;
                // A category is added even when it has no matches, so the result has one entry per
                // input category, in the same order, possibly with empty channel lists.
                result.add(new CategoryChannels(categoryChannels.category, matchedChannels));
            }
        } else {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (CategoryChannels categoryChannels : channels) {
                Iterable categoryItems = categoryChannels.channels;
                Collection matches = new ArrayList();
                for (Object element : categoryItems) {
                    Channel c = (Channel) element;
                    if (StringsKt.startsWith(c.title, query, true)) {
                        matches.add(element);
                    }
                }
                List matchedChannels = (List) matches;
                result.add(new CategoryChannels(categoryChannels.category, matchedChannels));
            }
        }
        // Replaces the whole categories value. Observers of categories see the filtered list until
        // something else writes the state.
        viewModel.categoriesState.setValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, and only the three captured fields carry over to the new
        // instance.
        return new FilterChannels(query, channels, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterChannels) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
