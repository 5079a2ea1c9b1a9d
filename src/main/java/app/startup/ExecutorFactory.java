/*
 * Turns a qualified Executor from a RestrictedContainer into a CoroutineDispatcher, choosing the
 * qualifier by an integer kind. Eight shared static instances cover kinds 0 to 7. create simply
 * delegates to createExecutor, so any caller of the ComponentFactory interface gets a dispatcher
 * wrapping the container's executor.
 */
package app.startup;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import components.ComponentFactory;
import components.Qualified;

import containers.RestrictedContainer;

import qualifiers.Background;
import qualifiers.Blocking;
import qualifiers.Lightweight;
import qualifiers.UiThread;

public final class ExecutorFactory implements ComponentFactory {
    final static public ExecutorFactory blockingExecutorFactory = new ExecutorFactory(0);
    final static public ExecutorFactory lightweightExecutorFactory = new ExecutorFactory(1);
    final static public ExecutorFactory backgroundExecutorFactory = new ExecutorFactory(2);
    final static public ExecutorFactory uiExecutorFactory = new ExecutorFactory(3);

    final static public ExecutorFactory blockingExecutorProvider = new ExecutorFactory(4);
    final static public ExecutorFactory lightweightExecutorProvider = new ExecutorFactory(5);
    final static public ExecutorFactory backgroundExecutorProvider = new ExecutorFactory(6);
    final static public ExecutorFactory uiExecutorProvider = new ExecutorFactory(7);

    /**
     * Selects the qualifier: 0 and 4 use Blocking, 1 and 5 use Lightweight, 2 and 6 use
     * Background, and 3, 7 and any other value use UiThread.
     */
    public final int kind;

    /**
     * Each branch looks up an Executor under a qualifier annotation class and wraps it with
     * ExecutorsKt.from, which adapts the executor into a CoroutineDispatcher. Work sent to that
     * dispatcher runs on the container's executor.
     */
    public final CoroutineDispatcher createExecutor(final RestrictedContainer container) {
        switch (kind) {
            case 0: {
                Object executor = container.get(new Qualified(Blocking.class, Executor.class));
                // Throws a NullPointerException with this message if the container returns null,
                // so a missing binding fails here rather than inside the dispatcher.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 1: {
                Object executor = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 2: {
                Object executor = container.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 3: {
                Object executor = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 4: {
                Object executor = container.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 5: {
                Object executor = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 6: {
                Object executor = container.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            // Also catches every kind outside 0 to 6. For example, kind 7 and kind 42 both resolve
            // the UiThread executor.
            default: {
                Object executor = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
        }
    }

    @Override
    public final Object create(final RestrictedContainer c) {
        return this.createExecutor(c);
    }

    /**
     * The kind is not range-checked. Values outside 0 to 7 fall through to the default branch.
     */
    public ExecutorFactory(final int kind) {
        super();
        this.kind = kind;
    }
}
