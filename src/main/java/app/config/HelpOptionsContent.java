/*
 * Draws the content of a help-screen text button in four forms chosen by variant: an icon tinted
 * with Colors.contentColor, then a column of one or two Spanish labels whose font size comes from
 * the shared textScale state. invoke forwards every call to buttonContent regardless of variant,
 * and buttonContent branches on variant itself. Variants 0 to 2 each have their own icon and
 * texts, and any other value falls to the terms-of-use form. Each branch expands the column layout
 * inline, opening composer groups and a layout node that must be closed in the same order.
 */
package app.config;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import colors.Colors;

import com.aldelor.smarttv.R;

import foundation.Columns;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import material.IconComposables;
import material.TextComposables;

import resources.Painters;

import runtime.NodeUpdater;

import support.ComposeSupport;

import theme.AppFonts;

import units.TextScale;

public final class HelpOptionsContent extends Lambda implements Function3 {
    /**
     * Picks the icon and labels: 0 is the help section, 1 is agent contact, 2 is the privacy
     * policy, and anything else is terms of use.
     */
    public final int variant;
    /**
     * Read through getValue during composition, so a change to the text scale recomposes every
     * label with the new size.
     */
    public final MutableState textScale;

    /**
     * Arity 3 matches invoke's scope, composer and change-flag arguments.
     */
    public HelpOptionsContent(MutableState textScale, int variant) {
        super(3);
        this.variant = variant;
        this.textScale = textScale;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Every case makes the same call; the variant is examined only inside buttonContent.
        switch (this.variant) {
            case 0:
                buttonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                break;
            case 1:
                buttonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                break;
            case 2:
                buttonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                break;
            default:
                buttonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    // Icon followed by a column of labels; the variant selects icon and texts.
    public final void buttonContent(RowScope buttonScope, Composer composer, int changed) {
        // Start alignment and the bare Modifier are shared by all branches: the column lines its
        // labels up on the start edge, and every size and padding modifier builds on modifierRoot.
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Modifier.Companion modifierRoot = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                // The receiver is the TextButton row scope; a null scope throws before anything is
                // emitted.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Masking the change flags with 81 and getting 16 means no input that matters here
                // changed; if the composer is also skipping, the whole group is skipped and the
                // last output stays on screen.
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The icon comes first in the row, sized 30, and its content description is
                // "Ayuda" in every variant.
                Painter painter = Painters.painterResource(R.drawable.question_mark, composer);
                long tint = Colors.contentColor;
                IconComposables.icon(painter, "Ayuda", androidx.compose.foundation.layout.SizeHelpers.size(modifierRoot, 30), tint, composer, 3512, 0);
                // Column expansion starts here. This group, the node group below and the content
                // group opened after the modifier is materialized are all closed by the endGroups
                // call at the end of the branch, so adding or removing a group without its match
                // unbalances the composer's group stack.
                composer.startReplaceableGroup(-483455358);
                // Top arrangement and start alignment give a column that stacks its children from
                // the top, aligned to the start edge.
                MeasurePolicy measureRule = Columns.measureRule(Arrangement.INSTANCE.getTop(), start, composer);
                composer.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are captured before the node is started, so
                // they belong to this position in the tree.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 materialized = androidx.compose.ui.layout.Materializers.modifierMaterializerOf(modifierRoot);
                // Checks that the composer has an applier; otherwise invalidApplier throws and the
                // throw null is never reached.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new layout node is created from the factory; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The measure policy and the resolved locals are pushed onto the node being built.
                runtime.Updaters.set(composer, measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
                runtime.Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash, which avoids rewriting it on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                // Applies the root modifier to the node before any children are emitted.
                materialized.invoke(new NodeUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                Modifier modifier = androidx.compose.foundation.layout.PaddingHelpers.padding(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14);
                FontWeight weight = AppFonts.labelWeight;
                // Title line: same tint as the icon, label weight, the app font family and the
                // current text scale size.
                TextComposables.text("Visita nuestra sección de ayuda", modifier, tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197046, 0, 130960);
                // The second line uses its own padding modifier with the same values, so both
                // labels sit at the same inset, one under the other.
                TextComposables.text("Preguntas frecuentes y ayuda", androidx.compose.foundation.layout.PaddingHelpers.padding(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197046, 0, 130960);
                // Closes the content group, the node and the column groups opened above; an early
                // return before this point would leave them open.
                ComposeSupport.endGroups(composer, false, true, false, false);
                return;
            }
            // Contact variant: same layout as variant 0, with the outline SMS icon.
            case 1: {
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Same skip test as variant 0; a skipped group emits neither icon nor labels.
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Painter painter = Painters.painterResource(R.drawable.outline_sms, composer);
                long tint = Colors.contentColor;
                IconComposables.icon(painter, "Ayuda", androidx.compose.foundation.layout.SizeHelpers.size(modifierRoot, 30), tint, composer, 3512, 0);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measureRule = Columns.measureRule(Arrangement.INSTANCE.getTop(), start, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 materialized = androidx.compose.ui.layout.Materializers.modifierMaterializerOf(modifierRoot);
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
                runtime.Updaters.set(composer, measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
                runtime.Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Same key hash check as in variant 0: written only on insert or when the
                // remembered hash changed.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                materialized.invoke(new NodeUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                Modifier modifier = androidx.compose.foundation.layout.PaddingHelpers.padding(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14);
                FontWeight weight = AppFonts.labelWeight;
                // The labels offer a chat with an agent and show a phone number as the second
                // line.
                TextComposables.text("Conversa con un agente", modifier, tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197046, 0, 130960);
                TextComposables.text("+00 000 0000000", androidx.compose.foundation.layout.PaddingHelpers.padding(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197046, 0, 130960);
                ComposeSupport.endGroups(composer, false, true, false, false);
                return;
            }
            // Privacy variant: same icon and column setup, but the column holds a single label.
            case 2: {
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Painter painter = Painters.painterResource(R.drawable.outline_lock, composer);
                long tint = Colors.contentColor;
                IconComposables.icon(painter, "Ayuda", androidx.compose.foundation.layout.SizeHelpers.size(modifierRoot, 30), tint, composer, 3512, 0);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measureRule = Columns.measureRule(Arrangement.INSTANCE.getTop(), start, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 materialized = androidx.compose.ui.layout.Materializers.modifierMaterializerOf(modifierRoot);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Node creation and reuse follow the same insert-or-reuse rule as the other
                // branches.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updaters.set(composer, measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
                runtime.Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                materialized.invoke(new NodeUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Only one label here, so its modifier and weight are built inline rather than
                // kept in locals.
                TextComposables.text("Política de privacidad", androidx.compose.foundation.layout.PaddingHelpers.padding(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, AppFonts.labelWeight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197046, 0, 130960);
                ComposeSupport.endGroups(composer, false, true, false, false);
                return;
            }
            // Any variant other than 0, 1 or 2 lands here and renders the terms-of-use button with
            // the gavel icon and one label.
            default: {
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Painter painter = Painters.painterResource(R.drawable.gavel, composer);
                long tint = Colors.contentColor;
                IconComposables.icon(painter, "Ayuda", androidx.compose.foundation.layout.SizeHelpers.size(modifierRoot, 30), tint, composer, 3512, 0);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measureRule = Columns.measureRule(Arrangement.INSTANCE.getTop(), start, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 materialized = androidx.compose.ui.layout.Materializers.modifierMaterializerOf(modifierRoot);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // On first composition a fresh node is built; later passes reuse the one
                    // already in the tree.
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updaters.set(composer, measureRule, ComposeUiNode.Companion.getSetMeasurePolicy());
                runtime.Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                materialized.invoke(new NodeUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // As in variant 2, the column holds one label and is closed by the same endGroups
                // call.
                TextComposables.text("Términos y condiciones de uso", androidx.compose.foundation.layout.PaddingHelpers.padding(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, AppFonts.labelWeight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197046, 0, 130960);
                ComposeSupport.endGroups(composer, false, true, false, false);
                return;
            }
        }
    }
}
