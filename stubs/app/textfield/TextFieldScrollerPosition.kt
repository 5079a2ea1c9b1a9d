package app.textfield

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for foundation's internal TextFieldScrollerPosition: orientation and scroll offset. */
class TextFieldScrollerPosition(val orientation: Orientation, val offset: Float)
