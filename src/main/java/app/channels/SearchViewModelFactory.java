/*
 * Holds the version name and, when invoked, returns a ViewModelProvider.Factory that builds a
 * SearchViewModel around it; the factory ignores the class it is asked for.
 */
package app.channels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of the splash's view model (kind 5): a factory that builds SearchViewModel with
 * the given query, the app's version name.
 */
public final class SearchViewModelFactory extends Lambda implements Function0 {
    public final String query;

    public SearchViewModelFactory(int kind, String query) {
        super(0);
        this.query = query;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The cast is unchecked, so a request for any other class still gets a
                // SearchViewModel back.
                return (T) new SearchViewModel(query);
            }
        };
    }
}
