/*
 * Verifies replaceItems leaves the adapter's item count unaffected by later changes to the
 * caller's list.
 */
package app.profile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun replaceItemsKeepsItsOwnCopy() {
        val adapter = BatchProgressAdapter(false)
        val list = arrayListOf(BatchProgressModel(1, "Maths", 2, "B1", true))
        adapter.replaceItems(list)
        // Emptying the source list afterwards must still leave one item.
        list.clear()
        assertEquals(1, adapter.itemCount)
    }
}
