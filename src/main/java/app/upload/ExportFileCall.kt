/*
 * Asks UploadService.client.getUploadConfig about the file's name, passing the constant 2.
 */
package app.upload

import java.io.File

suspend fun exportFileCall(file: File) = UploadService.client.getUploadConfig(2, file.name)
