/*
 * Lazy-list item renderer with two modes chosen by the constructor. Variant 0 draws a category
 * entry from a list of CategoryChannels. Variant 1 draws a clickable channel card with a thumbnail
 * from a list of Channel. Both modes skip work when Compose reports the index unchanged and
 * skipping is allowed, and both remember callbacks and per-item state so they survive
 * recomposition. In the channel mode, a remembered loading flag and the selected id decide
 * together whether the highlight brush and a 1.1 scale are applied. A click goes through
 * ChannelSelectAction to the caller's three-argument callback.
 */
package app.config;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import box.BoxLayout;

import coil.ImageLoader;

import com.aldelor.tv.MainScreenPartsKt;
import com.aldelor.tv.model.Category;
import com.aldelor.tv.model.CategoryChannels;
import com.aldelor.tv.model.Channel;

import components.ChannelLists;

import graphics.ImageLoaderHolder;

import imagecompose.ImageDefaults;
import imagecompose.LocalImageLoader;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import painting.ImagePlaceholder;

import runtime.NodeUpdater;

import shapes.CornerShapes;

import support.ComposeSupport;

import transforms.ImageTransforms;

import widgets.StateLambda;

public final class ChannelGroupItem extends Lambda implements Function4 {
    /**
     * 0 for the category mode and 1 for the channel mode; the holder and callback fields are cast
     * according to it.
     */
    public final int variant;
    /**
     * Holds a MutableIntState in the category mode and a RadialGradientBrush in the channel mode,
     * so the casts in render depend on the variant matching.
     */
    public final Object holder;
    /**
     * Read by the lazy-list index, so it must hold at least index + 1 entries or get throws.
     */
    public final List items;
    /**
     * Compared with the list index in the category mode and with Channel.id in the channel mode.
     */
    public final int selected;
    /**
     * Holds a Function1 in the category mode and a Function3 in the channel mode.
     */
    public final Function callback;
    /**
     * Read only in the channel mode, where it becomes the first argument of the select callback.
     */
    public final int rowIndex;

    /**
     * Channel-mode constructor: highlight paints the current card, and onSelect receives the row
     * index, the channel id and the channel list.
     */
    public ChannelGroupItem(int selected, RadialGradientBrush highlight, List channels, Function3 onSelect, int rowIndex) {
        super(4);
        this.variant = 1;
        this.selected = selected;
        this.holder = highlight;
        this.items = channels;
        this.callback = onSelect;
        this.rowIndex = rowIndex;
    }

    /**
     * Category-mode constructor: stateHolder and onSelect go into the remembered click action of
     * each entry.
     */
    public ChannelGroupItem(List categories, int selected, MutableIntState stateHolder, Function1 onSelect, int rowIndex) {
        super(4);
        this.variant = 0;
        this.items = categories;
        this.selected = selected;
        this.holder = stateHolder;
        this.callback = onSelect;
        this.rowIndex = rowIndex;
    }

    /**
     * Both branches call render, which switches on variant again to pick the mode.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Draws one item. The index must be inside items, and the composer must belong to the current
     * composition.
     */
    public final void render(LazyItemScope scope, int index, Composer composer, int changed) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // Skip recomposition when the index is unchanged and the composer allows it
                if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Only the category is read in this mode; the entry's channel list is ignored.
                Category category = ((CategoryChannels) items.get(index)).category;
                // For example, a selected value of 2 marks the third entry as selected.
                boolean isSelected = selected == index;
                MutableIntState stateHolder = (MutableIntState) holder;
                Integer boxedIndex = index;
                Function1 onSelect = (Function1) callback;
                // The ClearSelectionAction is rebuilt only when the index, the state holder or the
                // callback changes, so otherwise the entry keeps receiving the same action object.
                composer.startReplaceableGroup(1618982084);
                boolean stateHolderChanged = composer.changed(stateHolder);
                boolean inputsChanged = composer.changed(boxedIndex) | stateHolderChanged | composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ClearSelectionAction(stateHolder, index, onSelect);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // The entry receives the category, its selected state and the remembered action.
                MainScreenPartsKt.CategoryEntry(category, isSelected, (Function0) remembered, composer, 0);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // Skip recomposition when the index is unchanged and the composer allows it
                if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The Channel is read from items again whenever items or index change. Other
                // recompositions reuse the remembered one.
                composer.startReplaceableGroup(-492369756);
                boolean itemChanged = composer.changed(items) | composer.changed(index);
                Object rememberedChannel = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (itemChanged || rememberedChannel == empty) {
                    rememberedChannel = items.get(index);
                    composer.updateRememberedValue(rememberedChannel);
                }
                composer.endReplaceableGroup();
                Channel channel = (Channel) rememberedChannel;
                // Remembered without keys, so the flag starts at true on first composition and
                // keeps its value across later recompositions of this item.
                composer.startReplaceableGroup(-492369756);
                Object stateValue = composer.rememberedValue();
                if (stateValue == empty) {
                    stateValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(stateValue);
                }
                composer.endReplaceableGroup();
                MutableState loading = (MutableState) stateValue;
                int isCurrent;
                // A channel is current when its id equals selected. isCurrent is 1 or 0 and drives
                // both the highlight and the scale.
                if (channel.id == selected) {
                    isCurrent = 1;
                } else {
                    isCurrent = 0;
                }
                // The card is 107 wide and 70 high. It gets the highlight background only while
                // isCurrent is 1 and loading is false, and a click runs ChannelSelectAction with
                // rowIndex, this channel and the whole list.
                Modifier.Companion companion = Modifier.Companion;
                // The highlighted background is shown only for the current channel while its loading flag is off
                Modifier cardModifier = androidx.compose.foundation.ModifierHelpers.clickable(androidx.compose.foundation.layout.SizeHelpers.height(androidx.compose.foundation.layout.SizeHelpers.width(isCurrent
                        == 1 && !((Boolean) loading.getValue()).booleanValue()
                        ? androidx.compose.foundation.ModifierHelpers.background((RadialGradientBrush) holder, CornerShapes.of(4)) : companion, 107), 70),
                        new ChannelSelectAction((Function3) callback, rowIndex, channel, items));
                Alignment alignment = Alignment.Companion.getCenter();
                // Opens the box layout: a centered measure policy, then a UI node that is created
                // on insert and reused otherwise. The start calls here must stay paired with the
                // closing calls at the end.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                Function3 materializer = androidx.compose.ui.layout.Materializers.modifierMaterializerOf(cardModifier);
                // Fails through invalidApplier when the composer's applier is not an Applier.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                runtime.Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only on first insertion or when it differs
                // from the remembered value.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                // The box content starts here; everything down to endGroups is laid out inside the
                // card.
                ComposeSupport.invokeContent(0, materializer, new NodeUpdater(composer), composer, 2058660585);
                String thumbnail = channel.thumbnail;
                String title = channel.title;
                // The thumbnail area is 94 by 60, smaller than the card so the 1.1 scale still
                // fits.
                Modifier imageModifier = androidx.compose.foundation.layout.SizeHelpers.height(androidx.compose.foundation.layout.SizeHelpers.width(companion,
                        94), 60);
                float scale;
                // The current channel is drawn at 1.1 scale and every other channel at 1.0.
                if (isCurrent == 1) {
                    scale = 1.1F;
                } else {
                    scale = 1.0F;
                }
                Intrinsics.checkNotNullParameter(imageModifier, "<this>");
                // At scale 1.0 the modifier is used as it is, and no graphics layer is added.
                Modifier scaledModifier = scale == 1.0F && scale == 1.0F ? imageModifier
                        : androidx.compose.ui.graphics.GraphicsHelpers.graphicsLayer(imageModifier, scale, scale, 0.0F, null, false, 131068);
                ContentScale contentScale = ContentScale.Companion.getFit();
                // The success callback wraps the loading flag and is rebuilt only when that state
                // object changes.
                composer.startReplaceableGroup(1157296644);
                boolean stateChanged = composer.changed(loading);
                Object stateCallback = composer.rememberedValue();
                if (stateChanged || stateCallback == empty) {
                    stateCallback = new StateLambda(loading, 4);
                    composer.updateRememberedValue(stateCallback);
                }
                composer.endReplaceableGroup();
                Function1 onSuccess = (Function1) stateCallback;
                composer.startReplaceableGroup(2027616330);
                // The composition's own image loader is used when present; otherwise the shared
                // one in ImageLoaderHolder.instance is used.
                ImageLoader imageLoader = (ImageLoader) composer.consume(LocalImageLoader.local);
                if (imageLoader == null) {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ImageLoader shared = ImageLoaderHolder.instance;
                    if (shared == null) {
                        // The holder is read again under ImageLoaderHolder.lock, so two callers
                        // racing here build only one loader and both receive that same instance.
                        synchronized (ImageLoaderHolder.lock) {
                            ImageLoader current = ImageLoaderHolder.instance;
                            if (current != null) {
                                imageLoader = current;
                            } else {
                                context.getApplicationContext();
                                // Built from the composition's Context and stored in the holder
                                // for later calls.
                                ImageLoader created = new ImageLoader.Builder(context).build();
                                imageLoader = created;
                                ImageLoaderHolder.instance = created;
                            }
                        }
                    } else {
                        imageLoader = shared;
                    }
                }
                composer.startReplaceableGroup(-245964807);
                int quality = ImageDefaults.defaultQuality;
                // Loads the thumbnail, passing the title alongside, centered and fitted inside the
                // scaled 94 by 60 area. onSuccess reaches the image through an ImagePlaceholder
                // when it is not null.
                ChannelLists.image(thumbnail, title, imageLoader, scaledModifier, ImageTransforms.defaultTransform,
                        onSuccess == null ? null : new ImagePlaceholder(null, onSuccess, null, 12), alignment, contentScale,
                        1.0F, null, 1, composer, 12583432, 0, 0);
                // These closing calls end the node and the groups opened above; keep them in step
                // with the start calls when adding or removing any.
                ComposeSupport.endGroups(composer, false, false, false, true);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return;
            }
        }
    }
}
