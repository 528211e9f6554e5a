package com.quaberex.module.request.api.download

import android.os.Environment
import com.quaberex.module.request.api.RequestApiConst
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadModel: BaseModel.None {

    private val apiService: DownloadApi by APIServiceLazy(DownloadApi::class)

    /**
     * Downloads into a temporary file, copies it to [fileName] in the save directory
     * (the app's downloads directory when [savePath] is null) and returns the resulting path.
     * */
    suspend fun downloadFile(path: String, savePath: String?, fileName: String): String {
        // If savePath is null and external storage is unavailable, dir is null and File(dir, name)
        // falls back to a bare relative name.
        val dir: String? = savePath ?: RequestApiConst.mApplication.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
        // Removes any leftover temp file from an earlier run before recreating it.
        val file = File(dir, "$fileName.tmp").also { it.delete() }
        withContext(Dispatchers.IO) { file.createNewFile() }
        // If the body is null, the download failed and an IOException is thrown.
        val body = apiService.downloadFile(path).body() ?: throw IOException("Download failed: $path")
        withContext(Dispatchers.IO) {
            body.byteStream().use { ins ->
                // Save to local storage
                FileOutputStream(file).use { fos -> fos.write(ins.readBytes()) }
            }
        }
        // Rename file
        val newFile = File(dir, fileName)
        // FileOutputStream truncates, so an existing file with this name is overwritten.
        withContext(Dispatchers.IO) { FileOutputStream(newFile).use { fos -> FileInputStream(file).use { fos.write(it.readBytes()) } } }
        withContext(Dispatchers.Default) { file.delete() }
        return newFile.path ?: ""
    }

    /**
     * Returns the response body stream directly instead of saving it to a file.
     * */
    suspend fun downloadToInputStream(url: String): InputStream?  = withContext(Dispatchers.IO) {
        // The caller must close the returned stream.
        apiService.downloadFile(url).body()?.byteStream()
    }
}
