// Java hand-ons for foundation-layout padding (Dp parameters). Default masks follow the Kotlin $default convention.
@file:JvmName("PaddingHelpers")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding(paddingValues) */
fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

/** PaddingValues(horizontal, vertical); bit 1 of the mask leaves vertical at its default 0. */
fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

/** padding(start, top, end, bottom); a set bit i of the mask leaves side i at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )
