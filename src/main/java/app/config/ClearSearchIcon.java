/*
 * Content lambda with two modes chosen by variant. Variant 0 draws a 24 by 24 clear icon that
 * calls onClear when clicked; any other variant shows MainScreenListsKt.HelpDialog with onClear.
 * The icon vector is built on first use and stored in ClearIcon.clearIcon, so later compositions
 * reuse it. The click handler is remembered and rebuilt only when onClear changes.
 */
package app.config;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

import checks.ClearIcon;

import com.aldelor.tv.MainScreenListsKt;

import components.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import graphics.ColorValue;
import graphics.SolidColorBrush;

import material.IconComposables;

import paths.PathBuilder;

import vector.ImageVectorBuilder;

public final class ClearSearchIcon extends Lambda implements Function2 {
    public final int variant;
    public final Function0 onClear;
    public final int changedFlags;

    /**
     * Note the argument order: flags first, then variant, then the callback.
     */
    public ClearSearchIcon(int changedFlags, int variant, Function0 onClear) {
        super(2);
        this.variant = variant;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Only the help-dialog branch uses changedFlags; the icon branch reads the incoming changed
     * value.
     */
    public final void render(Composer composer, int changed) {
        switch (this.variant) {
            case 0: {
                // Skips when the changed bits report no change and the composer is currently
                // skipping.
                if ((changed & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The icon vector is built once and cached
                ImageVector clearIcon = ClearIcon.clearIcon;
                if (clearIcon == null) {
                    // Sets a 24 by 24 viewport; the remaining arguments keep the builder's
                    // defaults.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = VectorKt.getDefaultFillType();
                    SolidColorBrush brush = new SolidColorBrush(ColorValue.iconColor);
                    PathBuilder path = new PathBuilder(1);
                    // The path outlines a cross as one closed shape: two diagonal strokes between
                    // the corners at 5 and 19, meeting around the centre at 12,12.
                    path.moveTo(19.0f, 6.41f);
                    path.lineTo(17.59f, 5.0f);
                    path.lineTo(12.0f, 10.59f);
                    path.lineTo(6.41f, 5.0f);
                    path.lineTo(5.0f, 6.41f);
                    path.lineTo(10.59f, 12.0f);
                    path.lineTo(5.0f, 17.59f);
                    path.lineTo(6.41f, 19.0f);
                    path.lineTo(12.0f, 13.41f);
                    path.lineTo(17.59f, 19.0f);
                    path.lineTo(19.0f, 17.59f);
                    path.lineTo(13.41f, 12.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    clearIcon = builder.build();
                    ClearIcon.clearIcon = clearIcon;
                }
                long tint = ColorValue.iconColor;
                // The clickable area is given the same 24 size as the icon.
                Modifier sizeModifier = androidx.compose.foundation.layout.SizeHelpers.size(Modifier.Companion, 24);
                composer.startReplaceableGroup(1157296644);
                boolean onClearChanged = composer.changed(this.onClear);
                Object clickHandler = composer.rememberedValue();
                if (onClearChanged || clickHandler == Composer.Companion.getEmpty()) {
                    clickHandler = new ClickHandler(this.onClear, 9);
                    composer.updateRememberedValue(clickHandler);
                }
                composer.endReplaceableGroup();
                // The icon is tinted with the same iconColor used for the path fill and carries
                // "Cerrar busqueda" as its content description.
                IconComposables.icon(clearIcon, "Cerrar busqueda", androidx.compose.foundation.ModifierHelpers.clickable(sizeModifier, (Function0) clickHandler), tint, composer, 3120, 0);
                return;
            }
            default:
                // Passes the captured flags with the lowest bit set; the incoming changed value is
                // not used.
                MainScreenListsKt.HelpDialog(this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
        }
    }
}
