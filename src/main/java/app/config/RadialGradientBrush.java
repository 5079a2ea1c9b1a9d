/*
 * Brush that paints a two-colour radial gradient fitted to the area it fills, with textColor at
 * the centre and the constructor's colour outward. createShader turns the size into a centre point
 * and a radius of half the longer side. It then converts the colours to ARGB ints and the stops to
 * floats, and builds an Android RadialGradient with CLAMP tiling. Before API 26, a fully
 * transparent interior colour is split into two entries that carry each neighbour's hue at zero
 * alpha; from API 26 on, colours and stops are copied as they are.
 */
package app.config;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Build;

import components.ChannelLists;

import app.geometry.OffsetValue;
import geometry.SizeHolder;

import graphics.Brush;
import graphics.ColorValue;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RadialGradientBrush extends Brush
{
    /**
     * Packed colour value of the outer stop.
     */
    public final long color;

    public RadialGradientBrush(long j)
    {
super();
color = j;
    }

    @Override
    public final Shader createShader(long j)
    {
// For a 200 by 100 area the longer side is 200, so the radius below is 100.
float max = Math.max(SizeHolder.width(j), SizeHolder.height(j));
        ColorValue[] colorValues = new ColorValue[2];
        long centerColor = ColorValue.textColor;
        colorValues[0] = new ColorValue(centerColor);
        long edgeColor = this.color;
        colorValues[1] = new ColorValue(edgeColor);
        List colors = CollectionsKt.listOf(colorValues);
        long center = ChannelLists.center(j);
        float radius = max / 2.0F;
        // Stops match the colours one to one; the check below throws when their counts differ.
        List stops = CollectionsKt.listOf(new Float[] {
            0.0F, 2.0F
        });
        if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        // Before API 26 transparent colors are split into two entries so the gradient fades correctly
        int transparentCount;
        if (Build.VERSION.SDK_INT >= 26) {
            transparentCount = 0;
        } else {
            // Only interior indices 1 to lastIndex - 1 are counted. With the two colours used
            // here, lastIndex is 1, so the loop never runs and transparentCount stays 0.
            int lastIndex = CollectionsKt.getLastIndex(colors);
            transparentCount = 0;
            for (int index = 1; index < lastIndex; index++) {
                if (ColorValue.alpha(((ColorValue) colors.get(index)).value) == 0.0F) {
                    transparentCount++;
                }
            }
        }
        float x = OffsetValue.xOf(center);
        float y = OffsetValue.yOf(center);
        int[] argbColors;
        if (Build.VERSION.SDK_INT >= 26) {
            int size = colors.size();
            argbColors = new int[size];
            for (int index = 0; index < size; index++) {
                argbColors[index] = androidx.compose.ui.graphics.GraphicsHelpers.toArgb(((ColorValue) colors.get(index)).value);
            }
        } else {
            // For three colours A, clear, B, the array has 4 slots and becomes A, A at alpha 0, B
            // at alpha 0, B.
            argbColors = new int[colors.size() + transparentCount];
            int lastIndex = CollectionsKt.getLastIndex(colors);
            int size = colors.size();
            int position = 0;
            for (int index = 0; index < size; index++) {
                long value = ((ColorValue) colors.get(index)).value;
                int next;
                if (ColorValue.alpha(value) == 0.0F) {
                    // A transparent first colour takes the second colour's hue at alpha 0, and a
                    // transparent last colour takes the previous colour's hue.
                    if (index == 0) {
                        next = position + 1;
                        argbColors[position] = androidx.compose.ui.graphics.GraphicsHelpers.toArgb(ColorValue.copyWithAlpha(((ColorValue) colors.get(1)).value, 0.0F));
                    } else {
                        if (index != lastIndex) {
                            long previous = ((ColorValue) colors.get(index - 1)).value;
                            int middle = position + 1;
                            argbColors[position] = androidx.compose.ui.graphics.GraphicsHelpers.toArgb(ColorValue.copyWithAlpha(previous, 0.0F));
                            long following = ((ColorValue) colors.get(index + 1)).value;
                            position = middle + 1;
                            argbColors[middle] = androidx.compose.ui.graphics.GraphicsHelpers.toArgb(ColorValue.copyWithAlpha(following, 0.0F));
                            continue;
                        }
                        next = position + 1;
                        argbColors[position] = androidx.compose.ui.graphics.GraphicsHelpers.toArgb(ColorValue.copyWithAlpha(((ColorValue) colors.get(index - 1)).value, 0.0F));
                    }
                } else {
                    next = position + 1;
                    argbColors[position] = androidx.compose.ui.graphics.GraphicsHelpers.toArgb(value);
                }
                position = next;
            }
        }
        float[] stopValues;
        // With no split colours, the stops are copied as floats in order.
        if (transparentCount == 0) {
            stopValues = new float[stops.size()];
            Iterator iterator = stops.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                stopValues[position] = ((Number) iterator.next()).floatValue();
                position++;
            }
        } else {
            // Each split colour repeats its stop, so stops s0, s1, s2 with a clear middle colour
            // become s0, s1, s1, s2, matching the colour array.
            stopValues = new float[colors.size() + transparentCount];
            stopValues[0] = ((Number) stops.get(0)).floatValue();
            int lastIndex = CollectionsKt.getLastIndex(colors);
            int position = 1;
            for (int index = 1; index < lastIndex; index++) {
                long value = ((ColorValue) colors.get(index)).value;
                float stop = ((Number) stops.get(index)).floatValue();
                int next = position + 1;
                stopValues[position] = stop;
                if (ColorValue.alpha(value) == 0.0F) {
                    position = next + 1;
                    stopValues[next] = stop;
                } else {
                    position = next;
                }
            }
            stopValues[position] = ((Number) stops.get(CollectionsKt.getLastIndex(colors))).floatValue();
        }
        // CLAMP repeats the edge colours beyond the radius.
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        return new RadialGradient(x, y, radius, argbColors, stopValues, tileMode);
    }
}
