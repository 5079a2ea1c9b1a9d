/*
 * Runs once as a coroutine body. It shows the system bars in portrait and hides them otherwise,
 * finds the position of the channel whose id equals the selected index, loads that channel's url
 * into the player and starts playback. create copies the five captured values into a fresh
 * instance for each completion, and invoke builds that instance and runs invokeSuspend at once, so
 * the body never suspends and always returns Unit.
 */
package app.config;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function2;

import com.aldelor.tv.model.Channel;
import com.aldelor.tv.model.ChannelSelected;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import insets.InsetsController;

import java.util.Iterator;
import java.util.List;

import media.MediaEntry;
import media.PlayerBase;

import playback.PlayerApi;
import playback.PlayerImpl;

import screen.PlayerHost;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import window.WindowController;

public final class ChannelSelectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerHost host;
    public final Configuration $configuration;
    public final List $channels;
    public final PlayerApi $player;
    public final ChannelSelected $selected;

    /**
     * Arity 2 matches Function2: invoke takes the scope and the completion.
     */
    public ChannelSelectTask(PlayerHost host, Configuration configuration, List channels, PlayerApi player, ChannelSelected selected, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.$configuration = configuration;
        this.$channels = channels;
        this.$player = player;
        this.$selected = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelSelectTask(this.host, this.$configuration, this.$channels, this.$player, this.$selected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChannelSelectTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlayerApi player = this.$player;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; a null controller skips the bar
        // change but not the playback steps below.
        boolean portrait = this.$configuration.orientation == 1;
        WindowController controller = this.host.controller;
        if (portrait) {
            if (controller != null) {
                ((InsetsController) controller.insets).showBars();
            }
        } else if (controller != null) {
            ((InsetsController) controller.insets).hideBars();
        }
        List list = this.$channels;
        Iterator iterator = list.iterator();
        // Linear search for the channel id: i ends as its list position, or -1 when none matches.
        // Example: ids 7, 9, 12 with selected index 9 give i = 1.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (((Channel) iterator.next()).id == this.$selected.index) {
                break;
            }
            i++;
        }
        // With i = -1, list.get throws before setMediaEntry is reached and the catch swallows it,
        // as it does any failure in loading or preparing, so a missing channel leaves the player
        // untouched.
        try {
            MediaEntry mediaItem = MediaEntry.fromUri(((Channel) list.get(i)).url);
            PlayerBase base = (PlayerBase) player;
            base.setMediaEntry(mediaItem);
            ((PlayerImpl) player).prepare();
            base.getClass();
            PlayerImpl impl = (PlayerImpl) base;
            impl.verifyThread();
            // Same start sequence PlayerEventListener uses on idle: request focus for the current
            // state with play requested, then pass 1 to updatePlayWhenReady when focus returns 1
            // and 2 otherwise.
            int focus = impl.audioFocus.updateFocus(impl.getPlaybackState(), true);
            impl.updatePlayWhenReady(focus, focus != 1 ? 2 : 1, true);
        } catch (Exception exception) {
        }
        return Unit.INSTANCE;
    }
}
