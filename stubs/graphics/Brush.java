package graphics;

import android.graphics.Shader;

/**
 * Stand-in for Compose's ShaderBrush, whose createShader(Size) cannot be overridden from Java (its
 * JVM name holds a hyphen). The size is Compose's packed Size (see geometry.SizeHolder);
 * androidx.compose.foundation.ModifierHelpers.background draws it through a real ShaderBrush.
 */
public abstract class Brush {
    public abstract Shader createShader(long size);
}
