package app.config;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

import checks.Preconditions;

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

/**
 * Variant 0 draws the clear icon. Any other variant calls another composable with onClear and the
 * flags with the low bit set. The constructor order is (flags, variant, onClear).
 */
public final class ClearSearchIcon extends Lambda implements Function2 {
    public final int variant;
    public final Function0 onClear;
    public final int changedFlags;

    public ClearSearchIcon(int i, int i2, Function0 function0) {
        super(2);
        this.variant = i2;
        this.onClear = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit a = Unit.INSTANCE;
        switch (variant) {
            case 0:
                render((Composer) first, ((Number) second).intValue());
                return a;
            default:
                render((Composer) first, ((Number) second).intValue());
                return a;
        }
    }

    public final void render(Composer cVar, int i) {
        int switching_field = this.variant;
        Function0 function0 = this.onClear;
        switch (switching_field) {
            case 0: {
                // Skipping happens only when the masked flags equal 2 and the composer reports it
                // is skipping.
                if ((i & 0xb) == 2) {
                    ComposerImpl z1 = (ComposerImpl) cVar;
                    if (z1.getSkipping()) {
                        z1.skipToGroupEnd();
                        return;
                    }
                }
                // The icon vector is built once and cached
                ImageVector channelIcon = Preconditions.clearIcon;
                if (channelIcon == null) {
                    // The viewport is 24×24. The path is an X inside the 5–19 square. Edge offsets
                    // of 1.41 along each axis make each arm 2 units wide, since 2.82 / √2 = 2.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    int fillType = VectorKt.getDefaultFillType();
                    SolidColorBrush rect = new SolidColorBrush(ColorValue.iconColor);
                    PathBuilder fill_in = new PathBuilder(1);
                    fill_in.moveTo(19.0f, 6.41f);
                    fill_in.lineTo(17.59f, 5.0f);
                    fill_in.lineTo(12.0f, 10.59f);
                    fill_in.lineTo(6.41f, 5.0f);
                    fill_in.lineTo(5.0f, 6.41f);
                    fill_in.lineTo(10.59f, 12.0f);
                    fill_in.lineTo(5.0f, 17.59f);
                    fill_in.lineTo(6.41f, 19.0f);
                    fill_in.lineTo(12.0f, 13.41f);
                    fill_in.lineTo(17.59f, 19.0f);
                    fill_in.lineTo(19.0f, 17.59f);
                    fill_in.lineTo(13.41f, 12.0f);
                    fill_in.close();
                    ImageVectorBuilder.addPath(builder, fill_in.nodes, rect);
                    channelIcon = builder.build();
                    // Stored in a static field, so later renders reuse the same ImageVector
                    // instead of rebuilding the path.
                    Preconditions.clearIcon = channelIcon;
                }
                long j = ColorValue.iconColor;
                Modifier sizeModifier = androidx.compose.foundation.layout.SizeHelpers.size(Modifier.Companion, 24);
                ComposerImpl z2 = (ComposerImpl) cVar;
                // The click handler is rebuilt only when onClear changes.
                z2.startReplaceableGroup(1157296644);
                boolean first = z2.changed(function0);
                Object value = z2.rememberedValue();
                if (first || value == Composer.Companion.getEmpty()) {
                    value = new ClickHandler(function0, 9);
                    z2.updateRememberedValue(value);
                }
                z2.endReplaceableGroup();
                // The string is the icon's accessibility label. The 24 size and the click handler
                // share one modifier, so the tap area matches the icon.
                IconComposables.icon(channelIcon, "Cerrar busqueda", androidx.compose.foundation.ModifierHelpers.clickable(sizeModifier, (Function0) value), j, z2, 3120, 0);
                return;
            }
            default:
                MainScreenListsKt.HelpDialog(function0, cVar, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
        }
    }
}
