package n

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

class f_2(private val key: Any?, private val controller: Animatable<Any?, AnimationVector>, private val arg: State<Any?>, private val block: State<Any?>) {

    suspend operator fun invoke() {
        val previousKey: Any? = controller.targetValue

        // Acts only when key differs from controller.targetValue, so a repeated key is ignored.
        if (key != previousKey) {
            controller.animateTo(key, arg.value as AnimationSpec<Any?>)
            (block.value as ((Any?) -> Any?)?)?.let { block ->
                block.invoke(controller.value);
            }
        }
    }
}
