package n

import e0.n3_2

class f_2(private val key: Any?, private val controller: d_2, private val arg: n3_2, private val block: n3_2) {

    suspend operator fun invoke() {
        val previousKey: Any? = controller.e.value

        // Acts only when key differs from controller.e.value, so a repeated key is ignored.
        if (key != previousKey) {
            d_2.b(controller, key, arg.value as m_2)
            (block.value as ta.c_2?)?.let { block ->
                block.i(controller.c());
            }
        }
    }
}
