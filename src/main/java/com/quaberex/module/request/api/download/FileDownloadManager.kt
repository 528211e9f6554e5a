/*
 * Queues file downloads in a channel and runs them one after another on a single IO coroutine,
 * which the first enqueue starts. Each task streams its URL into a ".tmp" file beside the target,
 * copies that over the target and deletes the temporary file. A target that already exists is
 * treated as done. Callbacks registered per URL at enqueue time run on the main thread when the
 * task completes, then are removed. A failed task is deleted from disk and put back on the queue
 * with a higher retry count.
 */
package com.quaberex.module.request.api.download

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object FileDownloadManager {
    /**
     * Set when the worker coroutine launches and never cleared, so later enqueues only add to the
     * channel.
     */
    private var mDownloadJob: Job? = null
    /**
     * Holds up to 100 pending tasks; trySend returns a failed result instead of suspending when
     * the buffer is full.
     */
    internal val channel = Channel<DownloadTask>(
        capacity = 100,
        BufferOverflow.SUSPEND,
        onUndeliveredElement = {}
    )
    /**
     * Keyed by download URL, so a second callback registered for the same URL replaces the first.
     */
    internal val mCallbackList: MutableMap<String, (String) -> Unit> = mutableMapOf()
    private val downloadModel = DownloadModel()

    /** 下载文件 */
    fun downloadFile(savePath: String, saveName: String, downloadUrl: String, callback: ((url: String) -> Unit)? = null) {
        callback?.let { mCallbackList[downloadUrl] = it }
        downloadFile(DownloadTask(savePath, saveName, downloadUrl))
    }

    fun downloadFile(savePath: String, downloadUrl: String, callback: ((url: String) -> Unit)? = null) {
        val saveName = downloadUrl.split("/").last()
        downloadFile(savePath, saveName, downloadUrl, callback)
    }

    /** 下载文件 */
    internal fun downloadFile(task: DownloadTask) {
        log("【insert task】【$task】")
        channel.trySend(task)
        download()
    }

    private fun download() {
        // 下载中
        if (mDownloadJob != null) return

        mDownloadJob = MainScope().launch(Dispatchers.IO) {
            for (task in channel) {

                try {
                    executeDownload(task)

                } catch (t: Throwable) {
                    // A task that fails every time runs with retryCount 0, 1, 2 and 3, which is
                    // four attempts, and is then dropped without its callback firing.
                    log("【download fail】【$task】", t)
                    // The target file is deleted before re-queueing so the exists check does not
                    // treat it as already downloaded; the task goes to the tail of the queue, at most 3
                    // times, so a download that always fails ends.
                    withContext(Dispatchers.Main) {
                        File(
                            task.savePath,
                            task.saveName,
                        ).delete()
                    }
                    // 失败后重新加入队列
                    if (task.retryCount < 3) downloadFile(task.copy(retryCount = task.retryCount + 1))
                    continue
                }
                // executeDownload already calls downloadComplete, so this second call finds the
                // callback removed and does nothing.
                downloadComplete(task)
            }
        }
    }

    /** 执行下载 */
    internal suspend fun executeDownload(item: DownloadTask) {
        log("【execute task】【$item】")

        // Any file already at the target counts as finished, which is why the failure path deletes
        // the target first.
        if (File(item.savePath, item.saveName).exists()) {
            log("【exists】【$item】")
            downloadComplete(item)
            return
        }

        // 下载并保存到临时文件
        val tempFile = File(item.savePath, "${item.saveName}.tmp").apply {
            // 创建所有父目录
            parentFile?.mkdirs()

            // 创建文件
            delete()
            withContext(Dispatchers.IO) {
                createNewFile()
            }
        }
        log("【downloading】【${item.downloadUrl}】")
        // A null stream becomes an exception, so a missing body goes through the retry path in
        // download.
        val downloadStream = downloadModel.downloadToInputStream(item.downloadUrl)
            ?: throw IllegalStateException("no stream for ${item.downloadUrl}")
        // readBytes holds the whole download in memory before it is written to the temp file.
        downloadStream?.use { input ->
            tempFile.outputStream().use { output ->
                output.write(input.readBytes())
            }
        }

        // 重命名
        log("【saving】【${item.savePath}】【${item.saveName}】")
        val saveFile = File(
            item.savePath,
            item.saveName,
        )
        // Copies instead of renaming, with overwrite on, so the temporary file still has to be
        // deleted afterwards.
        tempFile.copyTo(saveFile, true)

        withContext(Dispatchers.Main) {
            tempFile.delete()
        }
        log("【success】【${saveFile.path}】")

        downloadComplete(item)
    }

    /** 下载完成 */
    internal suspend fun downloadComplete(task: DownloadTask) {
        // The callback is invoked and then removed, so each registration fires at most once.
        withContext(Dispatchers.Main) {
            mCallbackList[task.downloadUrl]?.invoke(task.downloadUrl)
            mCallbackList.remove(task.downloadUrl)
        }
    }

    /** 移除回调 */
    fun removeCallback(key: String) {
        // Only stops the notification; a queued or running download still goes ahead.
        mCallbackList.remove(key)
    }

    /**
     * The body is empty, so every log message and throwable passed in is discarded.
     */
    internal fun log(log: String, t: Throwable? = null) {}

    /**
     * The data class copy in the failure path bumps retryCount while keeping the other fields.
     */
    internal data class DownloadTask(val savePath: String, val saveName: String, val downloadUrl: String, val retryCount: Int = 0)

}
