/*
 * Asks UploadService.client.getUploadConfig about the file's name, passing the constant 1.
 */
package app.upload

import java.io.File

suspend fun importFileCall(file: File) = UploadService.client.getUploadConfig(1, file.name)
