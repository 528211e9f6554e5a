package com.quaberex.android.manager.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.ui.bean.Song
import com.quaberex.support.sources.utils.CoffeeConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The play queue goes through Room and comes back in the order it was saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaQueueStoreRepositoryTest {
    @Test
    fun savedQueueLoadsBackInQueueOrder() {
        CoffeeConfig.CONTEXT = ApplicationProvider.getApplicationContext()
        val repo = MediaQueueStoreRepository.getInstance()
        val first = Song(7, "Alpha", "A")
        val second = Song(3, "Beta", "B")
        repo.saveQueues(mutableListOf(first, second), mutableListOf())
        assertEquals(listOf(first, second), repo.getAllMusic())
        repo.deletebyId(first)
        assertEquals(listOf(second), repo.getAllMusic())
    }
}
