package app.tasks

// A single function object whose body is chosen by kind; the shared instances are in the companion.
class IndexedLambda(val kind: Int) : ua.i_2(1), ta.c_2 {
    /**
     * Each branch casts arg without a check, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun i(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val it: p1.t_2 = arg as p1.t_2
                val propertyValue = p1.f_2.d
                p1.p_2.c.a(it, p1.r_2.a[1], propertyValue)
                return Unit
            }

            1 -> {
                val it: t0.c_2 = arg as t0.c_2
                return Unit
            }

            2 -> {
                val change: e1.v_2 = arg as e1.v_2
                // This is true for any change, whatever its state.
                return true
            }

            3 -> {
                val change: e1.v_2 = arg as e1.v_2
                // This shares the l0(change, true) call with kind 4 and differs only in using d
                // instead of c.
                return t0.c_2.d(ua.h_2.l0(change, true))
            }

            4 -> {
                val change: e1.v_2 = arg as e1.v_2
                return t0.c_2.c(ua.h_2.l0(change, true))
            }

            5 -> {
                val it: e1.v_2 = arg as e1.v_2
                // This is true for every i except exactly 2.
                return if (!(it.i == 2)) true else false
            }

            6 -> {
                val layoutScope: h1.v0_2 = arg as h1.v0_2
                return Unit
            }

            7 -> {
                val layoutScope: h1.v0_2 = arg as h1.v0_2
                return Unit
            }

            8 -> {
                val layoutScope: h1.v0_2 = arg as h1.v0_2
                return Unit
            }

            10 -> {
                val layoutScope: h1.v0_2 = arg as h1.v0_2
                return Unit
            }

            11 -> {
                (arg as Number).toInt()
            }

            12 -> {
                val spec: List<Int> = arg as List<Int>
                // The list needs at least two elements, or the index read throws.
                return s.b0_2(spec[0], spec[1])
            }

            13 -> {
                val layoutScope: h1.v0_2 = arg as h1.v0_2
                return Unit
            }

            14 -> {
                val layoutScope: h1.v0_2 = arg as h1.v0_2
                return Unit
            }

            15 -> {
                val keyframes: n.q0_2 = arg as n.q0_2
                // The pairs hold 1.0 over 0..499 and 0.0 over 500..999, splitting the 1000 set
                // just above evenly, with the whole drop between 499 and 500.
                keyframes.a = 1000
                keyframes.a(0, 1.0f)
                keyframes.a(499, 1.0f)
                keyframes.a(500, 0.0f)
                keyframes.a(999, 0.0f)
                return Unit
            }

            16 -> {
                val drawScope: x1.d0_2 = arg as x1.d0_2
                return Unit
            }

            17 -> {
                val copyState: y.s_2 = arg as y.s_2
                copyState.i()
                return Unit
            }

            18 -> {
                val copyState: y.s_2 = arg as y.s_2
                copyState.q()
                return Unit
            }

            19 -> {
                val selection: y.s_2 = arg as y.s_2
                val end = r1.a0.c(selection.f)
                val text = selection.g.a
                // The first slot is end minus U(end, text); with end 10 and U giving 7, this
                // yields e_2(3, 0).
                return x1.e_2(end - ua.h_2.U(r1.a0.c(selection.f), text), 0)
            }

            20 -> {
                val selection: y.s_2 = arg as y.s_2
                val text = selection.g.a
                val next = ua.h_2.T(r1.a0.c(selection.f), text)
                // A result of -1 from T gives null. Otherwise the forward distance goes in the
                // second slot; with end 4 and next 9, this yields e_2(0, 5).
                return if (next != -1) x1.e_2(0, next - r1.a0.c(selection.f)) else null
            }

            21 -> {
                val selection: y.s_2 = arg as y.s_2
                val number = selection.e()
                return if (number != null) {
                    val intValue = number.toInt()
                    // A null number gives null. The distance back from the end goes in the first
                    // slot.
                    x1.e_2(r1.a0.c(selection.f) - intValue, 0)
                } else null
            }

            22 -> {
                val selection: y.s_2 = arg as y.s_2
                val number = selection.d()
                // This is the forward counterpart of kind 21, with the distance in the second
                // slot.
                return if (number != null) x1.e_2(0, number.toInt() - r1.a0.c(selection.f)) else null
            }

            23 -> {
                val selection: y.s_2 = arg as y.s_2
                val number = selection.c()
                return if (number != null) {
                    val intValue = number.toInt()
                    x1.e_2(r1.a0.c(selection.f) - intValue, 0)
                } else null
            }

            24 -> {
                val selection: y.s_2 = arg as y.s_2
                val number = selection.b()
                return if (number != null) x1.e_2(0, number.toInt() - r1.a0.c(selection.f)) else null
            }

            25 -> {
                val listValue: List<*> = arg as List<*>
                // The list needs a Boolean at index 1 and a Float at index 0. A shorter list or
                // other element types throw.
                val orientation = if (listValue[1] as Boolean) p.x0_2.Vertical else p.x0_2.Horizontal
                val floatValue = listValue[0] as Float
                return w.w1_2(orientation, floatValue)
            }

            26 -> {
                val drawScope: x1.d0_2 = arg as x1.d0_2
                return Unit
            }

            27 -> {
                val it: t0.c_2 = arg as t0.c_2
                val packed = it.a
                // When L0 rejects the packed value, the shared y.o_2.a is returned. Kind 28 goes
                // the other way and builds a t0.c_2 from a and b.
                return if (com.bumptech.glide.d_2.L0(packed)) n.p_2(t0.c_2.c(packed), t0.c_2.d(packed)) else y.o_2.a
            }

            28 -> {
                val it: n.p_2 = arg as n.p_2
                return t0.c_2(com.bumptech.glide.d_2.o(it.a, it.b))
            }

            29 -> {
                val drawScope: x1.d0_2 = arg as x1.d0_2
                return Unit
            }

            else -> {
                // Every kind not listed above, including 9, lands here.
                val drawScope: x1.d0_2 = arg as x1.d0_2
                return Unit
            }
        }
        // Only kind 11 reaches this line, so it returns null after converting arg. A non-Number
        // arg still throws.
        return null
    }
    /**
     * The number passed to each constructor, not the field name, picks the branch that runs.
     */
    companion object {
        @JvmField
        val SemanticsInit: IndexedLambda = IndexedLambda(0)
        @JvmField
        val InlineValueIgnore: IndexedLambda = IndexedLambda(1)
        @JvmField
        val PointerDownPredicate: IndexedLambda = IndexedLambda(2)
        @JvmField
        val PointerPositionX: IndexedLambda = IndexedLambda(3)
        @JvmField
        val PointerPositionY: IndexedLambda = IndexedLambda(4)
        @JvmField
        val PointerNotDownPredicate: IndexedLambda = IndexedLambda(5)
        @JvmField
        val LayoutNoOp6: IndexedLambda = IndexedLambda(6)
        @JvmField
        val LayoutNoOp7: IndexedLambda = IndexedLambda(7)
        @JvmField
        val LayoutNoOp8: IndexedLambda = IndexedLambda(8)
        @JvmField
        val InvokeNoOp10: IndexedLambda = IndexedLambda(10)
        @JvmField
        val UnitNoOp11: IndexedLambda = IndexedLambda(11)
        @JvmField
        val IntOffsetFromList: IndexedLambda = IndexedLambda(12)
        @JvmField
        val LayoutNoOp13: IndexedLambda = IndexedLambda(13)
        @JvmField
        val LayoutNoOp14: IndexedLambda = IndexedLambda(14)
        @JvmField
        val KeyframesAlpha: IndexedLambda = IndexedLambda(15)
        @JvmField
        val DrawNoOp16: IndexedLambda = IndexedLambda(17)
        @JvmField
        val CollapseLeft: IndexedLambda = IndexedLambda(18)
        @JvmField
        val CollapseRight: IndexedLambda = IndexedLambda(19)
        @JvmField
        val SelectionRangeA: IndexedLambda = IndexedLambda(20)
        @JvmField
        val SelectionRangeB: IndexedLambda = IndexedLambda(21)
        @JvmField
        val SelectionRangeC: IndexedLambda = IndexedLambda(22)
        @JvmField
        val SelectionRangeD: IndexedLambda = IndexedLambda(23)
        @JvmField
        val SelectionRangeE: IndexedLambda = IndexedLambda(24)
        @JvmField
        val SelectionRangeF: IndexedLambda = IndexedLambda(25)
        @JvmField
        val RestoreSaver: IndexedLambda = IndexedLambda(26)
        @JvmField
        val OffsetFromLong: IndexedLambda = IndexedLambda(27)
        @JvmField
        val OffsetToPoint: IndexedLambda = IndexedLambda(28)
        @JvmField
        val DrawNoOp26: IndexedLambda = IndexedLambda(29)
    }
}
