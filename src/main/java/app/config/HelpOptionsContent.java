package app.config;

import callbacks.Callback3;

import checks.Checks;

import colors.Colors;

import com.aldelor.smarttv.R;

import composable.ComposableBlock;

import composeutil.GroupHelpers;

import concurrent.Preconditions;

import core.CoreDefaults;
import core.UnitValue;

import factory.NodeFactory;

import fonts.AppFonts;

import foundation.Arrangements;
import foundation.ButtonScope;
import foundation.Columns;

import graphics.ImagePainter;

import lambdas.LambdaBase;

import material.Icons;
import material.Texts;

import measure.MeasureRule;

import node.NodeSetters;
import node.UiNode;

import resources.NumberUtils;

import runtime.ComposerApi;
import runtime.ComposerCore;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.NodeApplier;
import runtime.NodeUpdater;

import setters.KeyHashSetter;

import text.FontWeightValue;

import ui.HorizontalAlign;
import ui.ModifierRoot;
import ui.UiModifier;

import units.TextScale;

/**
 * Compose content for the help option buttons: an icon and a column of labels, with one of four
 * layouts picked by variant. textScale supplies the font size for every label.
 */
public final class HelpOptionsContent extends LambdaBase implements Callback3 {
    public final int variant;
    public final MutableValue textScale;

    public HelpOptionsContent(MutableValue textScale, int variant) {
        super(3);
        this.variant = variant;
        this.textScale = textScale;
    }

    /**
     * Every branch makes the same call. The layout is chosen again inside buttonContent, so a new
     * variant only needs a case there.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                buttonContent((ButtonScope) scope, (ComposerApi) composer, ((Number) changed).intValue());
                break;
            case 1:
                buttonContent((ButtonScope) scope, (ComposerApi) composer, ((Number) changed).intValue());
                break;
            case 2:
                buttonContent((ButtonScope) scope, (ComposerApi) composer, ((Number) changed).intValue());
                break;
            default:
                buttonContent((ButtonScope) scope, (ComposerApi) composer, ((Number) changed).intValue());
                break;
        }
        return UnitValue.INSTANCE;
    }

    // Icon followed by a column of labels; the variant selects icon and texts.
    public final void buttonContent(ButtonScope buttonScope, ComposerApi composer, int changed) {
        HorizontalAlign start = CoreDefaults.alignStart;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        // Variants 0 and 1 show two labels, while 2 and the default show one. Any value other than
        // 0, 1 or 2, negatives included, gets the default layout.
        switch (this.variant) {
            case 0: {
                // A null scope fails here, before anything is emitted.
                Checks.checkParam(buttonScope, "$this$TextButton");
                // This skips only when the changed bits under mask 81 equal exactly 16 and the
                // composer reports skipping. Any other bit pattern always runs the body below.
                if ((changed & 81) == 16) {
                    ComposerCore core = (ComposerCore) composer;
                    if (core.isSkipping()) {
                        core.skipToGroupEnd();
                        return;
                    }
                }
                // The icon is emitted before the column, so it sits ahead of the labels inside the
                // button.
                ImagePainter painter = NumberUtils.loadPainter(R.drawable.question_mark, composer);
                long tint = Colors.contentColor;
                Icons.icon(painter, "Ayuda", androidx.compose.foundation.layout.c_2.h(modifierRoot, 30), tint, composer, 3512, 0);
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(-483455358);
                MeasureRule measureRule = Columns.measureRule(Arrangements.vertical, start, core);
                core.startGroup(-1323940314);
                // The compound key is read before startNode, while the enclosing group is still
                // the current one.
                int keyHash = core.compoundKey;
                LocalValues locals = core.currentLocals();
                UiNode.companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                ComposableBlock materialized = androidx.compose.ui.layout.a_2.n(modifierRoot);
                // Only a NodeApplier can host this column node. Any other applier always ends in
                // an exception here.
                if (!(core.applier instanceof NodeApplier)) {
                    Preconditions.invalidApplier();
                    // This is reached only if invalidApplier returns, and throwing null then
                    // raises a NullPointerException.
                    throw null;
                }
                core.startNode();
                // A node is created only while inserting. Later passes reuse the node already in
                // place.
                if (core.inserting) {
                    core.createNode(nodeFactory);
                } else {
                    core.useNode();
                }
                com.bumptech.glide.d_2.B1(core, measureRule, NodeSetters.setMeasureRule);
                com.bumptech.glide.d_2.B1(core, locals, NodeSetters.setLocals);
                KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                // The key hash is written only when inserting or when the remembered value no
                // longer matches it, so an unchanged hash causes no write.
                if (core.inserting || !Checks.areEqual(core.rememberedValue(), Integer.valueOf(keyHash))) {
                    GroupHelpers.updateKeyHash(keyHash, core, keyHash, setKeyHash);
                }
                // The modifier content runs after the node's setters and before the labels are
                // added.
                materialized.invoke(new NodeUpdater(core), composer, 0);
                core.startGroup(2058660585);
                UiModifier modifier = androidx.compose.foundation.layout.a_2.n(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14);
                FontWeightValue weight = FontWeightValue.labelWeight;
                // The size is read from textScale's current value separately for each label.
                Texts.text("Visita nuestra sección de ayuda", modifier, tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, core, 197046, 0, 130960);
                Texts.text("Preguntas frecuentes y ayuda", androidx.compose.foundation.layout.a_2.n(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, core, 197046, 0, 130960);
                // This closes the node and the groups opened above. A return placed anywhere after
                // the first startGroup would skip this call and leave them open.
                GroupHelpers.endGroups(core, false, true, false, false);
                return;
            }
            case 1: {
                Checks.checkParam(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerCore core = (ComposerCore) composer;
                    if (core.isSkipping()) {
                        core.skipToGroupEnd();
                        return;
                    }
                }
                // Same layout as variant 0, with the outline_sms icon and the agent labels.
                ImagePainter painter = NumberUtils.loadPainter(R.drawable.outline_sms, composer);
                long tint = Colors.contentColor;
                Icons.icon(painter, "Ayuda", androidx.compose.foundation.layout.c_2.h(modifierRoot, 30), tint, composer, 3512, 0);
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(-483455358);
                MeasureRule measureRule = Columns.measureRule(Arrangements.vertical, start, core);
                core.startGroup(-1323940314);
                int keyHash = core.compoundKey;
                LocalValues locals = core.currentLocals();
                UiNode.companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                ComposableBlock materialized = androidx.compose.ui.layout.a_2.n(modifierRoot);
                if (!(core.applier instanceof NodeApplier)) {
                    Preconditions.invalidApplier();
                    throw null;
                }
                core.startNode();
                if (core.inserting) {
                    core.createNode(nodeFactory);
                } else {
                    core.useNode();
                }
                com.bumptech.glide.d_2.B1(core, measureRule, NodeSetters.setMeasureRule);
                com.bumptech.glide.d_2.B1(core, locals, NodeSetters.setLocals);
                KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                if (core.inserting || !Checks.areEqual(core.rememberedValue(), Integer.valueOf(keyHash))) {
                    GroupHelpers.updateKeyHash(keyHash, core, keyHash, setKeyHash);
                }
                materialized.invoke(new NodeUpdater(core), composer, 0);
                core.startGroup(2058660585);
                UiModifier modifier = androidx.compose.foundation.layout.a_2.n(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14);
                FontWeightValue weight = FontWeightValue.labelWeight;
                Texts.text("Conversa con un agente", modifier, tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, core, 197046, 0, 130960);
                Texts.text("+00 000 0000000", androidx.compose.foundation.layout.a_2.n(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, weight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, core, 197046, 0, 130960);
                GroupHelpers.endGroups(core, false, true, false, false);
                return;
            }
            case 2: {
                Checks.checkParam(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerCore core = (ComposerCore) composer;
                    if (core.isSkipping()) {
                        core.skipToGroupEnd();
                        return;
                    }
                }
                // Variant 2 has a single label, so its column holds only one text.
                ImagePainter painter = NumberUtils.loadPainter(R.drawable.outline_lock, composer);
                long tint = Colors.contentColor;
                Icons.icon(painter, "Ayuda", androidx.compose.foundation.layout.c_2.h(modifierRoot, 30), tint, composer, 3512, 0);
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(-483455358);
                MeasureRule measureRule = Columns.measureRule(Arrangements.vertical, start, core);
                core.startGroup(-1323940314);
                int keyHash = core.compoundKey;
                LocalValues locals = core.currentLocals();
                UiNode.companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                ComposableBlock materialized = androidx.compose.ui.layout.a_2.n(modifierRoot);
                if (!(core.applier instanceof NodeApplier)) {
                    Preconditions.invalidApplier();
                    throw null;
                }
                core.startNode();
                if (core.inserting) {
                    core.createNode(nodeFactory);
                } else {
                    core.useNode();
                }
                com.bumptech.glide.d_2.B1(core, measureRule, NodeSetters.setMeasureRule);
                com.bumptech.glide.d_2.B1(core, locals, NodeSetters.setLocals);
                KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                if (core.inserting || !Checks.areEqual(core.rememberedValue(), Integer.valueOf(keyHash))) {
                    GroupHelpers.updateKeyHash(keyHash, core, keyHash, setKeyHash);
                }
                materialized.invoke(new NodeUpdater(core), composer, 0);
                core.startGroup(2058660585);
                Texts.text("Política de privacidad", androidx.compose.foundation.layout.a_2.n(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, FontWeightValue.labelWeight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, core, 197046, 0, 130960);
                GroupHelpers.endGroups(core, false, true, false, false);
                return;
            }
            default: {
                Checks.checkParam(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16) {
                    ComposerCore core = (ComposerCore) composer;
                    if (core.isSkipping()) {
                        core.skipToGroupEnd();
                        return;
                    }
                }
                // Any variant outside 0 to 2 lands here and shows the terms label.
                ImagePainter painter = NumberUtils.loadPainter(R.drawable.gavel, composer);
                long tint = Colors.contentColor;
                Icons.icon(painter, "Ayuda", androidx.compose.foundation.layout.c_2.h(modifierRoot, 30), tint, composer, 3512, 0);
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(-483455358);
                MeasureRule measureRule = Columns.measureRule(Arrangements.vertical, start, core);
                core.startGroup(-1323940314);
                int keyHash = core.compoundKey;
                LocalValues locals = core.currentLocals();
                UiNode.companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                ComposableBlock materialized = androidx.compose.ui.layout.a_2.n(modifierRoot);
                if (!(core.applier instanceof NodeApplier)) {
                    Preconditions.invalidApplier();
                    throw null;
                }
                core.startNode();
                if (core.inserting) {
                    core.createNode(nodeFactory);
                } else {
                    core.useNode();
                }
                com.bumptech.glide.d_2.B1(core, measureRule, NodeSetters.setMeasureRule);
                com.bumptech.glide.d_2.B1(core, locals, NodeSetters.setLocals);
                KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                if (core.inserting || !Checks.areEqual(core.rememberedValue(), Integer.valueOf(keyHash))) {
                    GroupHelpers.updateKeyHash(keyHash, core, keyHash, setKeyHash);
                }
                materialized.invoke(new NodeUpdater(core), composer, 0);
                core.startGroup(2058660585);
                Texts.text("Términos y condiciones de uso", androidx.compose.foundation.layout.a_2.n(modifierRoot, 16, 0.0f, 0.0f, 0.0f, 14), tint, ((TextScale) this.textScale.getValue()).size, null, FontWeightValue.labelWeight, AppFonts.family, 0L, null, null, 0L, 0, false, 0, 0, null, null, core, 197046, 0, 130960);
                GroupHelpers.endGroups(core, false, true, false, false);
                return;
            }
        }
    }
}
