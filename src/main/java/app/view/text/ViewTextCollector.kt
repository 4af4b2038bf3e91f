/*
 * Gathers lowercased text snippets from an Android view hierarchy and matches them against
 * keywords. collectTexts walks a view's subtree and takes text from TextViews other than EditText,
 * collectSiblingTexts applies it to every sibling of a view, and collectViewKeywords builds labels
 * for one view from g_2.h, its tag, content description and resource id name. anyKeywordMatches
 * then tests texts for keyword substrings. Each method returns null or false early when a_2.a
 * contains this object or its class, and passes any Throwable to a_2.a before returning null or
 * false.
 */
package app.view.text

import B4.a_2
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import m4.g_2
import java.util.Locale

object ViewTextCollector {

    @JvmStatic
    fun collectSiblingTexts(view: View): ArrayList<String>? {

        if (a_2.a.contains(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val texts = ArrayList<String>()
            // If g_2.i gives null, the result is an empty list, not null.
            val parent = g_2.i(view)
            if (parent != null) {
                val siblings = g_2.b(parent)
                for (i in siblings.indices) {
                    val sibling = siblings.get(i)
                    // The view itself is skipped, so only its siblings contribute text.
                    if (view != sibling) {
                        val subTexts = collectTexts(sibling)
                        // If collectTexts returned null for a sibling, this throws, and the catch
                        // below makes the whole call return null.
                        texts.addAll(subTexts!!)
                    }
                }
            }
            return texts
        } catch (t: Throwable) {
            a_2.a(ViewTextCollector::class.java, t)
        }
        return null
    }

    fun collectTexts(view: View): ArrayList<String>? {

        if (a_2.a.contains(this)) {
            return null
        }
        try {
            val output = ArrayList<String>()
            // EditText extends TextView, so this check must come before the TextView branch; typed
            // input is never collected.
            if (view is EditText) {
                return output
            }
            if (view is TextView) {
                val text = view.text.toString()
                // Only texts of 1 to 99 characters are kept, unlike the 1 to 100 accepted in
                // collectViewKeywords.
                if (text.isNotEmpty() && text.length < 100) {
                    output.add(text.lowercase(Locale.getDefault()))
                }
                return output
            }

            // Non-text views recurse depth first into each entry from g_2.b, in that order.
            val children = g_2.b(view)
            for (oneChild in children) {
                output.addAll(collectTexts(oneChild)!!)
            }
            return output
        } catch (t: Throwable) {
            a_2.a(this, t)
        }
        return null
    }

    @JvmStatic
    fun collectViewKeywords(view: View): ArrayList<String>? {
        if (a_2.a.contains(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val output = ArrayList<String>()

            val viewLabel = g_2.h(view)
            // Added without a check; an empty label is dropped in the cleaning pass below.
            output.add(viewLabel)

            val tag = view.tag
            if (tag != null) {
                output.add(tag.toString())
            }

            val contentDescription = view.contentDescription
            if (contentDescription != null) {
                output.add(contentDescription.toString())
            }

            try {
                val id = view.id
                if (id != View.NO_ID) {
                    // Resource names have the form package:type/entry, so splitting on "/" and
                    // requiring two parts keeps the entry, e.g. "app:id/login_button" gives
                    // "login_button".
                    val fullIdName: String = view.resources.getResourceName(id)
                    val idNameParts = fullIdName.split("/".toRegex())
                        .toTypedArray()
                    if (idNameParts.size == 2) {
                        val shortIdName = idNameParts[1]
                        output.add(shortIdName)
                    }
                }
            } catch (e: Resources.NotFoundException) {
            }

            // Cleaning keeps labels of 1 to 100 characters and lowercases them with the default
            // locale.
            val cleanedOutputs = ArrayList<String>()
            for (s in output) {
                if (s.isNotEmpty() && s.length <= 100) {
                    cleanedOutputs.add(s.lowercase(Locale.getDefault()))
                }
            }

            return cleanedOutputs
        } catch (t: Throwable) {
            a_2.a(ViewTextCollector::class.java, t)
        }
        return null
    }

    @JvmStatic
    fun anyKeywordMatches(
        texts: ArrayList<String>,
        keywords: ArrayList<String>
    ): Boolean {

        if (a_2.a.contains(ViewTextCollector::class.java)) {
            return false
        }
        try {
            for (text in texts) {
                // Checked again for each text; while it holds, every text is skipped and the
                // result is false.
                if (a_2.a.contains(this)) {
                    continue
                }

                try {
                    for (keyword in keywords) {
                        // Case-sensitive substring test; keywords are not lowercased here, and an
                        // empty keyword matches any text.
                        if (text.contains(keyword)) {
                            return true
                        }
                    }
                } catch (t: Throwable) {
                    a_2.a(this, t)
                }
            }
            return false
        } catch (t: Throwable) {
            a_2.a(ViewTextCollector::class.java, t)
        }
        return false
    }
}
