package app.config;

import base.UnitType;

import checks.Preconditions;

import com.aldelor.tv.model.Category;
import com.aldelor.tv.model.CategoryChannels;

import components.NumberUtils;

import functions.Function3;
import functions.Function4;

import graphics.ColorValue;

import java.util.ArrayList;
import java.util.List;

import lambdas.LambdaBase;

import lazy.LazyItemScope;

import material.TextComposables;

import modifier.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerImpl;

import text.FontFamily;
import text.FontWeight;

import theme.AppFonts;

/**
 * Lazy-list item for one category: its title followed by its channel row. A category with no
 * channels draws nothing, not even the title.
 */
public final class CategorySectionItem extends LambdaBase implements Function4 {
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
        Preconditions.checkNotNullParameter(scope, "$this$items");
        ComposerImpl z1;
        // Skip recomposition when the index is unchanged and the composer allows it
        if ((((intValue2 & 0x70) == 0 ? intValue2 | (((ComposerImpl) composer).changedInt(intValue) ? 32 : 16) : intValue2) & 0x2d1) == 144
                && (z1 = (ComposerImpl) composer).isSkipping()) {
            z1.skipToGroupEnd();
        } else {
            List list = this.items;
            // intValue must be a valid index into items, or get throws.
            Category category = ((CategoryChannels) list.get(intValue)).category;
            List list1 = ((CategoryChannels) list.get(intValue)).channels;
            if (!list1.isEmpty()) {
                String title = category.tags;
                long color = ColorValue.textColor;
                FontWeight weight = FontWeight.titleWeight;
                FontFamily family = AppFonts.family;
                TextComposables.text(title, androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 0.0F, 0.0F, 0.0F, 8, 7), color, 0L, null, weight,
                        family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 130968);
                // Flags move down three bits and keep only the 0x70 and 0x1c00 masks, with bit 8
                // forced on. For example, 0x80 becomes 0x10, which is sent as 0x18. The row index
                // is intValue + 1, so the first category is row 1.
                int shifted = this.changedFlags >> 3;
                NumberUtils.channelRow(list1, this.selectedId, intValue + 1, this.onChannelSelected, composer, shifted & 0x70 | 8 | shifted & 0x1c00);
            }
        }
        return UnitType.INSTANCE;
    }
}
