package w

/** Stand-in for material3's drag-handle dismiss action (kind 1 of a merged lambda): runs it, handled. */
class i_2(private val action: () -> Unit, kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
