/*
 * Forwards a category entry's index to onCategory with false as the second argument. MainRoute's
 * onCategory then stores the index unchanged, so choosing entry 3 sets category index 3.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A category entry's choice (kind 2): hands the entry's index to onCategory, as not from a row. */
public final class CategoryChoiceAction extends Lambda implements Function1 {
    public final Function2 onCategory;

    public CategoryChoiceAction(int kind, Function2 onCategory) {
        super(1);
        this.onCategory = onCategory;
    }

    @Override
    public Object invoke(Object index) {
        this.onCategory.invoke(index, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
