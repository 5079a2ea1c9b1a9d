// The main screen's channel lists (the category rows and their channel cards), its error content,
// and the hand-ons they use for Coil's AsyncImage and Compose's Size.
@file:JvmName("ChannelLists")

package components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.config.CategorySectionItem
import app.config.ChannelGroupItem
import app.config.RadialGradientBrush
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.aldelor.tv.model.CategoryChannels
import com.aldelor.tv.model.Channel

/**
 * One category's channel cards in a row; the card of the channel whose id is selectedId is
 * highlighted. A card's choice reaches onSelect as (rowIndex, channel id, channels).
 */
/** Items call the item lambdas from composable lambdas of their own, so a new list recomposes the items. */
@Composable
fun channelRow(channels: List<Channel>, selectedId: Int, rowIndex: Int, onSelect: Function3<Any?, Any?, Any?, Any?>) {
    // Built on every composition from the shared highlight colour; the card lambda below receives
    // it together with the selection, the row and the callback.
    val highlight = RadialGradientBrush(colors.Colors.highlightColor)
    // One lambda object serves every card in the row, and each item passes it only an index. The
    // channels given here and the item count below must therefore be the same list.
    val card = ChannelGroupItem(selectedId, highlight, channels, onSelect, rowIndex)
    // The key lambda below uses channel ids, which must be unique within a row, because lazy
    // layouts throw when two items share a key.
    @Suppress("UNCHECKED_CAST")
    LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Keyed by channel, so a filtered row gets fresh cards.
        items(
            channels.size,
            key = { index -> channels[index].id },
            itemContent = { index -> card.invoke(this, index, currentComposer, 0) },
        )
    }
}

/**
 * The categories' sections (title, then the channel row) in a column. locked stops the column's own
 * scrolling.
 */
@Composable
fun channelScreen(locked: Boolean = false, configuration: Configuration, selectedIndex: Int, items: List<CategoryChannels>, onSelect: Function3<Any?, Any?, Any?, Any?>) {
    // Landscape adds 24 dp on each side; portrait and every other orientation value get no
    // padding.
    val horizontal = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 24.dp else 0.dp
    // ArrayList(items) copies the list, so the section lambda keeps this composition's categories
    // even if the caller's list is changed later.
    val section = CategorySectionItem(ArrayList(items), selectedIndex, onSelect, 0)
    @Suppress("UNCHECKED_CAST")
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = horizontal), userScrollEnabled = !locked) {
        // No key is given, so rows are identified by position. A category inserted above shifts
        // the remembered state of every row after it.
        items(
            items.size,
            itemContent = { index -> section.invoke(this, index, currentComposer, 0) },
        )
    }
}

/** The error content: a warning sign in the middle of the width. */
@Composable
fun errorState() {
    // Only the width is filled, so the box is as tall as the icon plus its 16 dp padding.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // skip it.
        Icon(Icons.Filled.Warning, contentDescription = null, tint = Color.White)
    }
}

/** Coil's AsyncImage (its parameters and defaults); the filter quality comes as FilterQuality's number. */
@Composable
fun image(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = 1,
) {
    // The parameters pass through in AsyncImage's own order. The number maps 0 to None, 2 to
    // Medium and 3 to High; 1 (the default) and any other value, such as 7, give Low.
    AsyncImage(
        model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
        when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low },
    )
}

/** The centre of a packed Size, as a packed Offset. */
fun center(size: Long): Long {
    // Width and height are halved as floats: a 100×40 size gives the offset (50, 20), and an odd
    // 5×3 size gives (2.5, 1.5).
    val x = geometry.SizeHolder.width(size) / 2f
    val y = geometry.SizeHolder.height(size) / 2f
    return geometry.SizeHolder.pack(x, y)
}
