/*
 * Draws the search screen into the composer: a full-size column holding either a loading view or a
 * top bar or search bar, then a box with the player for recent channels, a category row and the
 * channel list. A no-results message, a help dialog and an alert dialog follow, each shown only
 * under its own condition. Every callback handed to a child is cached with rememberedValue and
 * rebuilt only when composer.changed reports that one of its inputs changed, so children get the
 * same callback instance across recompositions. MutableState values are read with getValue during
 * invoke, so Compose recomposes this content when they change.
 */
package app.config;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;

import box.BoxLayout;

import colors.Colors;

import com.aldelor.tv.MainScreenListsKt;
import com.aldelor.tv.MainScreenPartsKt;
import com.aldelor.tv.PlayerScreenKt;
import com.aldelor.tv.model.ChannelSelected;

import components.ChannelLists;

import foundation.Columns;

import graphics.ColorValue;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import material.DialogComposables;
import material.TextComposables;

import runtime.NodeUpdater;

import support.ComposeSupport;

import theme.AppFonts;

import app.tasks.StateWriteAction;
import app.text.TextAlignValue;
import app.tasks.ClearSearchAction;

import app.compose.UpgradeDialogButtons;

import units.TextUnitHelpers;

/**
 * Two-argument callable that renders the search screen from the inputs captured below. invoke always
 * returns Unit; all output goes through the composer passed as its first argument.
 */
public final class SearchScreen extends Lambda implements Function2 {
    /**
     * Controls the alert dialog at the end of invoke; it is read for visibility and also handed to
     * the dismiss action and to one of the dialog's content lambdas.
     */
    public final MutableState showDialog;
    /**
     * When true, the column shows only LoadingContent in place of the bar, player box, category
     * row and channel list.
     */
    public final boolean isLoading;
    /**
     * Chooses between TopBar (false) and SearchBar (true) when not loading.
     */
    public final boolean showSearchBar;
    public final Configuration configuration;
    public final Function1 onQueryChanged;
    /**
     * Not used as an index in invoke: it only feeds bit arithmetic for the flag arguments of
     * PlayerScreen and CategoryRow.
     */
    public final int selectedIndex;
    /**
     * Read to decide whether HelpDialog is shown, and captured by the actions given to TopBar and
     * HelpDialog.
     */
    public final MutableState searchExpanded;
    /**
     * Holds the search text as a String: SearchBar shows it, and a non-empty value with empty
     * searchResults shows the no-results message.
     */
    public final MutableState query;
    public final Function1 onSubmit;
    /**
     * Only its bits under the masks 458752 and 3670016 are passed on to PlayerScreen.
     */
    public final int changeFlags;
    public final Modifier modifier;
    /**
     * Passed to CategoryRow as its list; unlike searchResults it is never indexed here.
     */
    public final List channels;
    /**
     * Used as an index into searchResults when interacting past the first entry, and passed to
     * CategoryRow; in that case it must be within searchResults' bounds or get throws.
     */
    public final int focusedIndex;
    public final Function2 onDismiss;
    public final boolean isInteractive;
    public final ChannelSelected selectedChannel;
    /**
     * Full result list for the channel list; its emptiness together with a non-empty query decides
     * whether the no-results message appears.
     */
    public final List searchResults;
    /**
     * The player is drawn only when this list is non-empty and selectedChannel is non-null.
     */
    public final List recentChannels;
    public final BottomSheetScaffoldState screenState;
    public final CoroutineScope scope;
    public final int stateFlags;
    public final Function1 onChannelSelected;
    /**
     * Read to show a second LoadingContent inside the box, and captured by the StateWriteAction
     * passed to PlayerScreen.
     */
    public final MutableState showRetry;
    public final Function2 onRefresh;
    public final Context context;

    /**
     * The 2 passed to super matches the two parameters invoke takes. Every field is stored as given,
     * so lists and states are shared with the caller, not copied.
     */
    public SearchScreen(MutableState showDialog, boolean isLoading, boolean showSearchBar, Configuration configuration, Function1 onQueryChanged, int selectedIndex, MutableState searchExpanded, MutableState query, Function1 onSubmit, int changeFlags, Modifier modifier, List channels, int focusedIndex, Function2 onDismiss, boolean isInteractive, ChannelSelected selectedChannel, List searchResults, List recentChannels, BottomSheetScaffoldState screenState, CoroutineScope scope, int stateFlags, Function1 onChannelSelected, MutableState showRetry, Function2 onRefresh, Context context) {
        super(2);
        this.showDialog = showDialog;
        this.isLoading = isLoading;
        this.showSearchBar = showSearchBar;
        this.configuration = configuration;
        this.onQueryChanged = onQueryChanged;
        this.selectedIndex = selectedIndex;
        this.searchExpanded = searchExpanded;
        this.query = query;
        this.onSubmit = onSubmit;
        this.changeFlags = changeFlags;
        this.modifier = modifier;
        this.channels = channels;
        this.focusedIndex = focusedIndex;
        this.onDismiss = onDismiss;
        this.isInteractive = isInteractive;
        this.selectedChannel = selectedChannel;
        this.searchResults = searchResults;
        this.recentChannels = recentChannels;
        this.screenState = screenState;
        this.scope = scope;
        this.stateFlags = stateFlags;
        this.onChannelSelected = onChannelSelected;
        this.showRetry = showRetry;
        this.onRefresh = onRefresh;
        this.context = context;
    }

    @Override // Function2
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only when the flags masked with 11 equal exactly 2 is composer.getSkipping() consulted. For
        // example, 2 & 11 = 2 takes this path, while 3 & 11 = 3 renders normally.
        if ((((Number) changed).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier fillModifier = androidx.compose.foundation.layout.SizeHelpers.fillMaxSize(Modifier.Companion);
        // Passed to paddingValues for the column and reused as the spacer height in portrait
        // orientation.
        float padding = 8;
        Modifier paddedModifier = androidx.compose.foundation.layout.PaddingHelpers.padding(fillModifier, androidx.compose.foundation.layout.PaddingHelpers.paddingValues(padding, 0.0f, 2));
        Function1 queryCallback = this.onQueryChanged;
        // Each startReplaceableGroup call here is closed by a matching endReplaceableGroup in the
        // same branch. Keep these pairs balanced when adding or removing a branch.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = Columns.measureRule(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
        composer.startReplaceableGroup(-1323940314);
        // The compound key hash and current composition locals are taken before startReusableNode,
        // so they describe this position in the tree and are then applied to the new or reused
        // node.
        int columnHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        // nodeFactory is reused for the box node later, so both layout nodes come from the same
        // constructor.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = androidx.compose.ui.layout.Materializers.modifierMaterializerOf(paddedModifier);
        // A composer without an Applier aborts rendering through invalidApplier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // With composer.getInserting() set, a node is built from nodeFactory. Otherwise useNode is
        // called instead.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        runtime.Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        runtime.Updaters.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 compositeHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written only when composer.getInserting() is set or the stored value differs from
        // columnHash. That avoids rewriting an unchanged value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            ComposeSupport.updateKeyHash(columnHash, composer, columnHash, compositeHashSetter);
        }
        ComposeSupport.invokeContent(0, columnContent, new NodeUpdater(composer), composer, 2058660585);
        // Sentinel that rememberedValue returns for a slot that has never stored a value;
        // comparing against it detects the first composition of each cached callback.
        Object empty = Composer.Companion.getEmpty();
        // Loading replaces only the bar-and-content section; the no-results text and both dialogs
        // after this if/else are still evaluated.
        if (this.isLoading) {
            composer.startReplaceableGroup(581961422);
            MainScreenPartsKt.LoadingContent(composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(581961449);
            if (!this.showSearchBar) {
                composer.startReplaceableGroup(581961484);
                // Caches ShowSearchAction keyed only on queryCallback, so a new action is made
                // only on first composition or when that callback instance changes.
                composer.startReplaceableGroup(1157296644);
                boolean queryCallbackChanged = composer.changed(queryCallback);
                Object queryAction = composer.rememberedValue();
                if (queryCallbackChanged || queryAction == empty) {
                    queryAction = new ShowSearchAction(1, queryCallback);
                    composer.updateRememberedValue(queryAction);
                }
                composer.endReplaceableGroup();
                Function0 searchAction = (Function0) queryAction;
                composer.startReplaceableGroup(1157296644);
                // Same caching pattern for the expand action, keyed on the searchExpanded state
                // object rather than its current value.
                boolean expandedChanged = composer.changed(this.searchExpanded);
                Object expandAction = composer.rememberedValue();
                if (expandedChanged || expandAction == empty) {
                    expandAction = new StateUpdateAction(this.searchExpanded, 0);
                    composer.updateRememberedValue(expandAction);
                }
                composer.endReplaceableGroup();
                MainScreenPartsKt.TopBar(this.configuration, searchAction, (Function0) expandAction, composer, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(581961699);
                MutableState queryState = this.query;
                // The query is read as a String here; a non-String value throws
                // ClassCastException.
                String queryText = (String) queryState.getValue();
                composer.startReplaceableGroup(511388516);
                // A single | is used so both changed calls always run, even when the first already
                // reports a change.
                boolean submitChanged = composer.changed(queryState) | composer.changed(this.onSubmit);
                Object valueChangeAction = composer.rememberedValue();
                Function1 submitCallback = this.onSubmit;
                if (submitChanged || valueChangeAction == empty) {
                    valueChangeAction = new QueryChangeAction(queryState, 26, submitCallback);
                    composer.updateRememberedValue(valueChangeAction);
                }
                composer.endReplaceableGroup();
                Function1 onValueChange = (Function1) valueChangeAction;
                composer.startReplaceableGroup(1618982084);
                // The clear action captures three inputs, so all three are checked and a change in
                // any of them rebuilds it.
                boolean searchChanged = composer.changed(queryState) | composer.changed(queryCallback) | composer.changed(submitCallback);
                Object searchAction = composer.rememberedValue();
                if (searchChanged || searchAction == empty) {
                    searchAction = new ClearSearchAction(queryState, queryCallback, submitCallback);
                    composer.updateRememberedValue(searchAction);
                }
                composer.endReplaceableGroup();
                MainScreenPartsKt.SearchBar(queryText, onValueChange, (Function0) searchAction, composer, 0);
                composer.endReplaceableGroup();
            }
            // A spacer of height 2 separates the bar from the box below.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeHelpers.height(Modifier.Companion, 2), composer, 6);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.rememberMeasurePolicy(Alignment.Companion.getTopStart(), false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            // Unlike the column, the box takes the caller-supplied modifier.
            Function3 boxContent = androidx.compose.ui.layout.Materializers.modifierMaterializerOf(this.modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            runtime.Updaters.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Same write-only-when-needed rule as for the column hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeSupport.updateKeyHash(boxHash, composer, boxHash, compositeHashSetter);
            }
            boxContent.invoke(new NodeUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-401884237);
            List recent = this.recentChannels;
            // Both conditions must hold for the player, a non-empty recent list and a non-null
            // selectedChannel; otherwise nothing is drawn in this group.
            if (!recent.isEmpty()) {
                ChannelSelected channelSelected = this.selectedChannel;
                if (channelSelected != null) {
                    // The retry write action is cached keyed on the showRetry state object.
                    composer.startReplaceableGroup(1157296644);
                    boolean retryChanged = composer.changed(this.showRetry);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new StateWriteAction(this.showRetry, 3);
                        composer.updateRememberedValue(retryAction);
                    }
                    composer.endReplaceableGroup();
                    Function1 retryCallback = (Function1) retryAction;
                    // PlayerScreen receives the recent list, not searchResults, and its last
                    // argument combines fixed bits with bits taken from selectedIndex and
                    // changeFlags.
                    PlayerScreenKt.PlayerScreen(this.screenState, this.scope, this.configuration, channelSelected, recent, this.stateFlags, this.onChannelSelected, retryCallback, composer, 0 | (this.selectedIndex >> 27 & 14) | 33344 | (this.changeFlags & 458752) | (this.changeFlags & 3670016));
                }
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(581962546);
            // While showRetry holds true, LoadingContent is drawn inside the box after the player
            // group.
            if (((Boolean) this.showRetry.getValue()).booleanValue()) {
                MainScreenPartsKt.LoadingContent(composer, 0);
            }
            ComposeSupport.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(581962604);
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so the extra spacer appears
            // only in portrait.
            if (this.configuration.orientation == 1) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.SizeHelpers.height(Modifier.Companion, padding), composer, 6);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1157296644);
            boolean dismissChanged = composer.changed(this.onDismiss);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new CategoryChoiceAction(2, this.onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            composer.endReplaceableGroup();
            // isInteractive is passed negated, so this flag is true exactly when interaction is
            // off.
            MainScreenListsKt.CategoryRow(this.configuration, this.channels, this.focusedIndex, (Function1) dismissAction, !this.isInteractive, composer, 72 | ((this.selectedIndex >> 9) & 896), 0);
            ChannelSelected currentChannel = this.selectedChannel;
            // The channel list is drawn only with a selected channel, and that channel's index is
            // passed along with it.
            if (currentChannel != null) {
                int channelIndex = currentChannel.index;
                // isFirst is true for focusedIndex 0; for example focusedIndex 3 with
                // isInteractive true shows only the result at position 3, while focusedIndex 0
                // shows the full list.
                boolean isFirst = this.focusedIndex == 0;
                List results = this.searchResults;
                // Only the focused result is shown while interacting past the first entry
                List visibleResults = (!isFirst && this.isInteractive) ? CollectionsKt.listOf(results.get(this.focusedIndex)) : results;
                // The loop bound of 4 must equal keys.length. Adding a captured value means
                // growing both the array and the ChannelChoiceAction arguments.
                Object[] keys = {Boolean.valueOf(this.isInteractive), this.onDismiss, this.onRefresh, this.onQueryChanged};
                composer.startReplaceableGroup(-568225417);
                boolean keysChanged = false;
                for (int k = 0; k < 4; k++) {
                    // |= rather than || makes changed run for every key, even after an earlier key
                    // reported a change.
                    keysChanged |= composer.changed(keys[k]);
                }
                Object itemAction = composer.rememberedValue();
                if (keysChanged || itemAction == empty) {
                    // The action captures the same four values as the keys array, so it is rebuilt
                    // whenever any of them changes.
                    itemAction = new ChannelChoiceAction(this.isInteractive, this.onDismiss, this.onRefresh, this.onQueryChanged, 1);
                    composer.updateRememberedValue(itemAction);
                }
                composer.endReplaceableGroup();
                // The channel list gets visibleResults, which is either the full searchResults or
                // a one-element list.
                ChannelLists.channelScreen(false, this.configuration, channelIndex, visibleResults, (Function3) itemAction, composer, 4166, 0);
            }
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(581963631);
        // Evaluated whether or not loading is on: for example, query "ab" with zero results shows
        // the message, while an empty query never does.
        if (((CharSequence) this.query.getValue()).length() > 0 && this.searchResults.isEmpty()) {
            long textColor = ColorValue.textColor;
            long fontSize = TextUnitHelpers.sp(20);
            FontFamily fontFamily = AppFonts.family;
            // Fixed message at size 20 sp with the app font family and message weight.
            TextComposables.text("No se encontraron resultados.", null, textColor, fontSize, null, AppFonts.messageWeight, fontFamily, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130450);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(803927344);
        // HelpDialog is shown while searchExpanded holds true; its close action is cached keyed on
        // the state object.
        if (((Boolean) this.searchExpanded.getValue()).booleanValue()) {
            composer.startReplaceableGroup(1157296644);
            boolean expandedChanged = composer.changed(this.searchExpanded);
            Object closeAction = composer.rememberedValue();
            if (expandedChanged || closeAction == empty) {
                closeAction = new StateUpdateAction(this.searchExpanded, 1);
                composer.updateRememberedValue(closeAction);
            }
            composer.endReplaceableGroup();
            MainScreenListsKt.HelpDialog((Function0) closeAction, composer, 0);
        }
        ComposeSupport.endGroups(composer, false, false, true, false);
        composer.endReplaceableGroup();
        // The alert dialog comes after the column groups are closed; its two content lambdas use
        // UpgradeDialogButtons, one capturing context and the other showDialog.
        if (((Boolean) this.showDialog.getValue()).booleanValue()) {
            long containerColor = Colors.containerColor;
            composer.startReplaceableGroup(1157296644);
            MutableState dialogState = this.showDialog;
            boolean dialogChanged = composer.changed(dialogState);
            Object dialogDismiss = composer.rememberedValue();
            if (dialogChanged || dialogDismiss == empty) {
                dialogDismiss = new StateUpdateAction(dialogState, 2);
                composer.updateRememberedValue(dialogDismiss);
            }
            composer.endReplaceableGroup();
            // composableLambda with fixed keys lets the composer keep the same lambda instances
            // across recompositions; title and text come from SearchScreenSingletons.
            DialogComposables.alertDialog((Function0) dialogDismiss, ComposableLambdaKt.composableLambda(composer, 1975921003, true, new UpgradeDialogButtons(9, this.context)), null, ComposableLambdaKt.composableLambda(composer, -1455276179, true, new UpgradeDialogButtons(10, this.showDialog)), null, SearchScreenSingletons.dialogTitle, SearchScreenSingletons.dialogText, null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16020);
        }
        return Unit.INSTANCE;
    }
}
