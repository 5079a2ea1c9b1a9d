package app.config;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.aldelor.tv.model.Category;
import com.aldelor.tv.model.CategoryChannels;

import components.ChannelLists;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import graphics.ColorValue;

import java.util.ArrayList;
import java.util.List;

import material.TextComposables;

import theme.AppFonts;

/**
 * Lazy-list item for one category: its title followed by its channel row. A category with no
 * channels draws nothing, not even the title.
 */
public final class CategorySectionItem extends Lambda implements Function4 {
    public final List items;
    public final int selectedId;
    public final Function3 onChannelSelected;
    public final int changedFlags;

    public CategorySectionItem(ArrayList items, int selectedId, Function3 onChannelSelected, int changedFlags) {
        super(4);
        this.items = items;
        this.selectedId = selectedId;
        this.onChannelSelected = onChannelSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Skip recomposition when the index is unchanged and the composer allows it
        if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be a valid index into items, or get throws.
            Category category = ((CategoryChannels) this.items.get(index)).category;
            List channels = ((CategoryChannels) this.items.get(index)).channels;
            if (!channels.isEmpty()) {
                String title = category.tags;
                long color = ColorValue.textColor;
                FontWeight weight = AppFonts.titleWeight;
                FontFamily family = AppFonts.family;
                TextComposables.text(title, androidx.compose.foundation.layout.PaddingHelpers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8, 7), color, 0L, null, weight,
                        family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 130968);
                // Flags move down three bits and keep only the 0x70 and 0x1c00 masks, with bit 8
                // forced on. For example, 0x80 becomes 0x10, which is sent as 0x18. The row index
                // is index + 1, so the first category is row 1.
                int shifted = this.changedFlags >> 3;
                ChannelLists.channelRow(channels, this.selectedId, index + 1, this.onChannelSelected, composer, shifted & 0x70 | 8 | shifted & 0x1c00);
            }
        }
        return Unit.INSTANCE;
    }
}
