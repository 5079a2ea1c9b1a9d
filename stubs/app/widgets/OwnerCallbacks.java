package app.widgets;

import app.nodes.PassDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for compose ui's alignment-line lambdas run around placing children. */
public final class OwnerCallbacks {
    private OwnerCallbacks() {
    }

    public static final Function1<PassDelegate, Unit> RESET_LOOKAHEAD = owner -> {
        owner.usedDuringParentLayout = false;
        return Unit.INSTANCE;
    };
    public static final Function1<PassDelegate, Unit> COMMIT_LOOKAHEAD = owner -> {
        owner.previousUsedDuringParentLayout = owner.usedDuringParentLayout;
        return Unit.INSTANCE;
    };
    public static final Function1<PassDelegate, Unit> RESET_MEASURE = RESET_LOOKAHEAD;
    public static final Function1<PassDelegate, Unit> COMMIT_MEASURE = COMMIT_LOOKAHEAD;
}
