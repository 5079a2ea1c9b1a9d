@file:JvmName("Intervals")
@file:OptIn(ExperimentalFoundationApi::class)

package app.collections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.collection.MutableVector

/**
 * Foundation's private IntervalList binarySearch: the position of the interval holding index in
 * intervals sorted by start index.
 */
fun binarySearch(index: Int, intervals: MutableVector<*>): Int {
    var left = 0
    var right = intervals.size - 1
    while (left < right) {
        val middle = left + (right - left) / 2
        val middleStart = (intervals[middle] as IntervalList.Interval<*>).startIndex
        if (middleStart == index) {
            return middle
        }
        if (middleStart < index) {
            left = middle + 1
            if (index < (intervals[left] as IntervalList.Interval<*>).startIndex) {
                return middle
            }
        } else {
            right = middle - 1
        }
    }
    return left
}
