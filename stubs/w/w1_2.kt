package w

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for foundation's internal TextFieldScrollerPosition: orientation and scroll offset. */
class w1_2(val orientation: Orientation, val offset: Float)
