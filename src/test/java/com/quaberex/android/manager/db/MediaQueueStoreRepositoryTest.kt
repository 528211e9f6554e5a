package com.quaberex.android.manager.db

import com.quaberex.android.ui.bean.Song
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The play queue goes through Room and comes back in the order it was saved. */
@RunWith(RobolectricTestRunner::class)
class MediaQueueStoreRepositoryTest {
    @Test
    fun savedQueueLoadsBackInQueueOrder() {
        val repo = MediaQueueStoreRepository.getInstance()
        val first = Song(7, "Alpha", "A")
        val second = Song(3, "Beta", "B")
        repo.saveQueues(mutableListOf(first, second), mutableListOf())
        assertEquals(listOf(first, second), repo.getAllMusic())
        repo.deletebyId(first)
        assertEquals(listOf(second), repo.getAllMusic())
    }
}
