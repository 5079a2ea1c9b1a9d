/*
 * Static font constants, exposed through @JvmField so Java code reads them as plain fields without
 * getters. Every value is fixed when the class loads.
 */
package theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The app's type: one family, a bold weight for category titles and messages, a normal one for labels. */
object AppFonts {
    @JvmField
    val family: FontFamily = FontFamily.SansSerif

    @JvmField
    val titleWeight: FontWeight = FontWeight.Bold

    @JvmField
    val labelWeight: FontWeight = FontWeight.Normal

    @JvmField
    val messageWeight: FontWeight = FontWeight.Bold
}
