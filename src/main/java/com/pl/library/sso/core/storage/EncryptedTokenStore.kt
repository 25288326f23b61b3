/*
 * Keeps one string in a single encrypted file, built with androidx.security's EncryptedFile and an
 * AES256-GCM master key. The EncryptedFile is created lazily, store replaces the file by clearing
 * it first, and load returns null when no file exists. Exceptions are logged and turned into false
 * or null rather than thrown.
 */
package com.pl.library.sso.core.storage

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.pl.library.sso.core.contracts.transfer.Store
import com.pl.library.sso.core.logging.LoggingService
import java.io.File
import java.nio.charset.StandardCharsets

internal class EncryptedTokenStore(
    context: Context,
    private val targetFile: File,
    private val loggingService: LoggingService
) : Store<String> {

    private val context = context.applicationContext
    /**
     * Built once on the first getEncryptedFile() call rather than at construction, so key setup
     * and its failures happen inside store or load and are caught there.
     */
    private val lazyEncryptedFile = lazy {
        // The master key uses the given context, the encrypted file the application context
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        EncryptedFile.Builder(this.context, targetFile, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)
            .build()
    }

    private fun getEncryptedFile() = lazyEncryptedFile.value

    override fun clear(): Boolean = try {
        // A missing file already counts as cleared. Otherwise the result is whether the delete call
        // succeeded.
        if (targetFile.exists()) targetFile.delete() else true
    } catch (e: Exception) {
        loggingService.logE("Failed to delete encrypted file", e)
        false
    }

    override fun store(data: String): Boolean = try {
        // EncryptedFile will not open an existing file for writing, so the old file is deleted
        // first. The result of clear() is ignored, so a failed delete shows up as an exception
        // below and store returns false.
        clear()

        val bytes = data.toByteArray(StandardCharsets.UTF_8)
        val outputStream = getEncryptedFile().openFileOutput()

        outputStream.write(bytes)
        outputStream.flush()
        outputStream.close()

        true
    } catch (e: Exception) {
        loggingService.logE("Failed to read from encrypted file", e)
        false
    }

    override fun load(): String? = try {
        // No file means nothing is stored, and this returns null just like a read failure.
        if (targetFile.exists()) {
            val inputStream = getEncryptedFile().openFileInput()
            val data = String(inputStream.readBytes(), StandardCharsets.UTF_8)

            inputStream.close()

            data
        } else {
            null
        }
    } catch (e: Exception) {
        loggingService.logE("Failed to write to encrypted file", e)
        null
    }
}
