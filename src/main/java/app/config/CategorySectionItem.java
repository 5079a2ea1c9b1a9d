package app.config;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.aldelor.tv.model.Category;
import com.aldelor.tv.model.CategoryChannels;

import components.NumberUtils;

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

    public CategorySectionItem(ArrayList arrayList, int i, Function3 function3, int i2) {
        super(4);
        this.items = arrayList;
        this.selectedId = i;
        this.onChannelSelected = function3;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        ComposerImpl z1;
        // Skip recomposition when the index is unchanged and the composer allows it
        if ((((intValue2 & 0x70) == 0 ? intValue2 | (((ComposerImpl) composer).changed(intValue) ? 32 : 16) : intValue2) & 0x2d1) == 144
                && (z1 = (ComposerImpl) composer).getSkipping()) {
            z1.skipToGroupEnd();
        } else {
            List list = this.items;
            // intValue must be a valid index into items, or get throws.
            Category category = ((CategoryChannels) list.get(intValue)).category;
            List list1 = ((CategoryChannels) list.get(intValue)).channels;
            if (!list1.isEmpty()) {
                String title = category.tags;
                long color = ColorValue.textColor;
                FontWeight weight = AppFonts.titleWeight;
                FontFamily family = AppFonts.family;
                TextComposables.text(title, androidx.compose.foundation.layout.PaddingHelpers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8, 7), color, 0L, null, weight,
                        family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 130968);
                // Flags move down three bits and keep only the 0x70 and 0x1c00 masks, with bit 8
                // forced on. For example, 0x80 becomes 0x10, which is sent as 0x18. The row index
                // is intValue + 1, so the first category is row 1.
                int shifted = this.changedFlags >> 3;
                NumberUtils.channelRow(list1, this.selectedId, intValue + 1, this.onChannelSelected, composer, shifted & 0x70 | 8 | shifted & 0x1c00);
            }
        }
        return Unit.INSTANCE;
    }
}
