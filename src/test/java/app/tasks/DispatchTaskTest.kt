/*
 * Tests DispatchTask, a callable whose kind chooses what invoke does with its first argument and
 * its target. The kinds write a text field value into a state holder, compact a pending list,
 * locate a datastore file and supply view model creation extras. Recorded is a MutableState that
 * logs every write, so the tests can count writes.
 */
package app.tasks

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.datastore.PreferencesStore
import app.input.FieldValue
import app.state.ScopeOwner
import app.state.UpdateScopeImpl
import app.text.TextSpan
import app.widgets.PendingList
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    /** Records every value written to it. */
    private class Recorded(initial: Any?) : MutableState<Any?> {
        /**
         * Every assignment to value is appended here, including a write of an unchanged value.
         */
        val written = mutableListOf<Any?>()
        override var value: Any? = initial
            set(v) {
                written += v
                field = v
            }
        override fun component1() = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32, so range(2, 5) is 2 shl 32 or 5,
     * the layout the selection and composition fields take.
     */
    private fun range(start: Int, end: Int) = (start.toLong() shl 32) or end.toLong()

    private fun fieldValue(selection: Long, composition: Long?) = FieldValue().apply {
        this.selection = selection
        this.composition = composition?.let { TextSpan(it) }
    }

    @Test
    fun kind3WritesOnlyWhenSelectionOrCompositionChanged() {
        val holder = Recorded(fieldValue(range(2, 5), range(0, 3)))
        // A new FieldValue equal in selection and composition to the held one causes no write, so
        // the comparison is by those values and not by instance.
        DispatchTask(fieldValue(range(2, 5), range(0, 3)), 3, holder).invoke()
        assertEquals(emptyList<Any?>(), holder.written)
        // The first value drops the composition and the second moves the selection, and each is
        // written as the very instance passed in.
        for (changed in listOf(fieldValue(range(2, 5), null), fieldValue(range(3, 3), null))) {
            DispatchTask(changed, 3, holder).invoke()
            assertSame(changed, holder.written.last())
        }
        assertEquals(2, holder.written.size)
    }

    @Test
    fun kind6CompactsTheItemsInPlaceThenInvalidates() {
        val invalidated = mutableListOf<UpdateScopeImpl>()
        val scope = UpdateScopeImpl().apply { owner = ScopeOwner { s, _ -> invalidated += s } }
        val pending = PendingList().apply {
            owner = "shown"
            this.scope = scope
            listOf("a", null, "c", null, "e").forEach { items.add(PendingList.Item(it)) }
        }
        val items = pending.items
        // Items keyed null are removed from the same list object, and the scope's owner is told
        // once to invalidate it.
        DispatchTask("key", 6, pending).invoke()
        assertSame(items, pending.items)
        assertEquals(listOf("a", "c", "e"), items.map { (it as PendingList.Item).key })
        assertEquals(listOf(scope), invalidated)
        // No current item: nothing is removed or invalidated.
        pending.owner = null
        items.add(PendingList.Item(null))
        DispatchTask("key", 6, pending).invoke()
        assertEquals(4, items.size)
        assertEquals(1, invalidated.size)
    }

    @Test
    fun kind17IsTheDatastoreFileUnderFilesDir() {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferencesStore().apply { name = "settings" }
        // The path is filesDir joined with datastore/, then the store name and the .preferences_pb
        // suffix.
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), DispatchTask(context, 17, store).invoke())
    }

    class Model : ViewModel()

    @Test
    fun kind19TakesTheProducersExtrasElseTheActivitys() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val given = MutableCreationExtras()
        /**
         * A producer that returns extras wins, and those very extras come back.
         */
        assertSame(given, DispatchTask({ given }, 19, activity).invoke())
        /**
         * Both a missing producer and one that returns null fall back to the activity's default
         * extras, which carry the activity as owner and its application.
         */
        for (producer in listOf(null, { null })) {
            val extras = DispatchTask(producer, 19, activity).invoke() as CreationExtras
            assertSame(activity, extras[VIEW_MODEL_STORE_OWNER_KEY])
            assertSame(activity.application, extras[APPLICATION_KEY])
        }
        // As SplashActivity passes it to ViewModelLazy: the factory gets the activity's extras.
        var seen: CreationExtras? = null
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                seen = extras
                return Model() as T
            }
        }
        @Suppress("UNCHECKED_CAST")
        val lazy = ViewModelLazy(Model::class, { activity.viewModelStore }, { factory },
            DispatchTask(null, 19, activity) as () -> CreationExtras)
        /**
         * Reading value makes ViewModelLazy create the model, which is when the factory records
         * the extras.
         */
        lazy.value
        assertSame(activity, seen!![VIEW_MODEL_STORE_OWNER_KEY])
    }
}
