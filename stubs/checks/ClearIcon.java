package checks;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Holds material-icons' cached Filled.Clear vector, built once by ClearSearchIcon. */
public final class ClearIcon {
    public static ImageVector clearIcon;

    private ClearIcon() {
    }
}
