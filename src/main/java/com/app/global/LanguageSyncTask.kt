/*
 * Builds on-disk translation files for one language in two phases. Unless skipAssetLoad is set,
 * the bundled asset language/$language.json is parsed and split into shard files of key=value
 * lines under filesDir/language/$language/. Then a server update is requested using the stored
 * dynamic version and the app version code. The returned entries are grouped by the same
 * two-character prefix and merged into the existing shards through languageFile and
 * writeTranslations. The initialized flag ends up true after every run that does not throw.
 */
package com.app.global

import com.cb.effectplayer.StandardEffectView
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import androidx.collection.ArrayMap
import app.fetch.fetchDynamicUpdate
import com.app.global.MultiLanguage.currentLanguage
import com.app.global.MultiLanguage.initialized
import com.app.global.MultiLanguage.languageFile
import com.app.global.MultiLanguage.stringInterner
import com.app.global.MultiLanguage.writeTranslations
import com.cb.httpworker.bean.MultiLanguageItemModel
import com.cb.httpworker.bean.MultiLanguageModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter

internal suspend fun LanguageSyncTask(
    skipAssetLoad: Boolean,
    context: Context,
    language: String,
    prefs: SharedPreferences,
    prepareVersion: Int
) {
    if (!skipAssetLoad) {
        val loadStart = System.currentTimeMillis()
        val items: List<MultiLanguageItemModel>? = context.assets.open("language/$language.json").use { stream ->
            Gson().fromJson<List<MultiLanguageItemModel>>(
                stream.readBytes().toString(Charsets.UTF_8),
                object : TypeToken<List<MultiLanguageItemModel>>() {}.type
            )
        }
        if (!items.isNullOrEmpty()) {
            // Entries are sharded into one file per two-character prefix of the normalized key.
            val writers = ArrayMap<String, FileWriter>()
            for (item in items) {
                val prefix = StandardEffectView.md5Hex(item.keyName).substring(0, 2)
                var writer = writers[prefix]
                if (writer == null) {
                    val dir = File("${context.filesDir.absolutePath}/language/$language/")
                    if (!dir.exists()) dir.mkdirs()
                    val file = File("${dir.absolutePath}/$prefix.txt")
                    // Each shard written in this pass starts empty, so old asset-derived content
                    // for that prefix is replaced rather than appended to.
                    if (file.exists()) file.delete()
                    file.createNewFile()
                    writer = FileWriter(file)
                    writers[prefix] = writer
                }
                // Values may contain '=' because the merge step below splits each line only at its
                // first '='.
                writer.write(item.keyName + "=" + item.keyValue)
                writer.append('\n')
            }
            writers.values.forEach {
                it.flush()
                it.close()
            }
            writers.clear()
            // Only a non-empty asset list marks the data initialized here and stores
            // prepareVersion, so an empty or null list leaves the "prepare" value unchanged.
            initialized = true
            prefs.edit().putInt("prepare", prepareVersion).apply()
        }
        Log.i("MultiLanguage", "${System.currentTimeMillis() - loadStart} ms ")
    }

    // A language that has never been synced sends "0" as its dynamic version.
    val dynamicVersion = prefs.getLong("dynamic_version_2_$language", 0)
    val lang = currentLanguage()
    val appContext = MultiLanguage.context
    // If the package lookup fails, the version code falls back to 0 and the request still goes
    // out.
    val versionCode = try {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        0
    }
    val response = stringInterner.executeRequest {
        stringInterner.fetchDynamicUpdate(
            lang,
            versionCode.toString(),
            dynamicVersion.toString()
        )
    }
    val model = response.data as MultiLanguageModel?
    if (response.isSuccess() && model != null && !model.list.isNullOrEmpty()) {
        val serverLanguage = currentLanguage()
        // The new version is written to the "language_server_" preferences for the current
        // language rather than to the prefs passed in, under the same key name.
        MultiLanguage.context.getSharedPreferences("language_server_$serverLanguage", Context.MODE_PRIVATE).edit()
            .putLong("dynamic_version_2_$language", model.dynamicVersion).apply()

        val entries = ArrayMap<String, ArrayMap<String, String?>>()
        for (item in model.list!!) {
            val prefix = StandardEffectView.md5Hex(item.keyName).substring(0, 2)
            // Server entries are grouped by shard prefix, so each shard file is read and rewritten
            // once; a repeated keyName keeps its last value.
            entries.getOrPut(prefix) { ArrayMap() }[item.keyName] = item.keyValue
        }

        // Merge the server entries into the existing shard files, server values winning.
        for ((prefix, items) in entries) {
            val file = languageFile(prefix)
            // A shard with no existing file is written from the server entries alone.
            if (file.exists()) {
                val reader = BufferedReader(FileReader(file))
                val lines = ArrayList<String>()
                reader.use { it.lineSequence().forEach { line -> lines.add(line) } }

                val currentEntries = ArrayMap<String, String?>()
                for (line in lines) {
                    // With limit 2, "a=b=c" gives the key "a" and the value "b=c". Lines without
                    // '=' are left out of currentEntries and so are not written back.
                    val parts = line.split("=", limit = 2)
                    if (parts.size >= 2) {
                        currentEntries[parts[0]] = parts[1]
                    }
                }
                // Server values override existing ones; for example, a stored "k=old" plus a
                // server k=new gives "k=new".
                currentEntries.putAll(items as Map<String, String?>)
                writeTranslations(file, currentEntries)
            } else {
                writeTranslations(file, items)
            }
        }
    }
    // This is set even when the asset phase was skipped or the server request failed.
    initialized = true
}
