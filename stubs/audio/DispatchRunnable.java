package audio;

import shared.EventDispatcher;

/** Stand-in for media3's merged event-dispatch lambda (not served); kind 1 reports an audio sink error. */
public final class DispatchRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final Exception error;

    public DispatchRunnable(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        dispatcher.listener.accept(error);
    }
}
