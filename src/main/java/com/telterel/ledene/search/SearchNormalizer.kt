/*
 * Builds a character transliteration table once, at construction, from an XML raw resource, then
 * uses it to prepare search text. normalize lowercases the input, swaps each character through the
 * table, decomposes to NFD and strips combining marks. removeBadChars separately replaces runs of
 * non-ASCII-alphanumeric characters.
 */
package com.telterel.ledene.search

import android.content.Context
import com.telterel.ledene.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.text.Normalizer
import java.util.Locale

/** Normalizes text for search. */
class SearchNormalizer(
  context: Context
) {
  /**
   * Filled only in init; each character is looked up alone, and characters missing from it pass
   * through unchanged.
   */
  private val table = mutableMapOf<String, String>()
  private val badCharsRegex = "[^a-zA-Z0-9 ]+".toRegex()
  private val diacriticRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

  init {
    val reader = InputStreamReader(
      context.resources.openRawResource(R.raw.translit_tables),
      Charset.forName("UTF-8")
    )
    try {
      val parser = XmlPullParserFactory.newInstance().newPullParser()
      parser.setInput(reader)
      var event = parser.eventType
      while (event != XmlPullParser.END_DOCUMENT) {
        var value: String? = null
        var replacement: String? = null
        if (event == XmlPullParser.START_TAG && parser.name == "key") {
          for (i in 0..<parser.attributeCount) {
            when (parser.getAttributeName(i)) {
              "value" -> value = parser.getAttributeValue(i)
              "repl" -> replacement = parser.getAttributeValue(i)
            }
          }
          // Each key element needs both value and repl attributes; a missing one throws
          // NullPointerException here.
          table[value!!] = replacement!!
        }
        event = parser.next()
      }

      // Plus signs are removed entirely
      table["+"] = ""
    } catch (e: XmlPullParserException) {
      // Parse errors make construction fail with IOException.
      throw IOException("Error reading translit table", e)
    } finally {
      reader.close()
    }
  }

  fun normalize(input: String): String {
    val output = input.lowercase(Locale.getDefault())
      .map { c -> table[c.toString()] ?: c.toString() }
      .joinToString("")
    // NFD splits é into e plus a combining acute, which the regex then drops.
    return Normalizer
      .normalize(output, Normalizer.Form.NFD)
      .replace(diacriticRegex, "")
  }

  /**
   * Null gives an empty string; "a-b!" becomes "a b ", one replacement per run.
   */
  fun removeBadChars(input: String?, replaceWith: String = " "): String {
    if (input != null) {
      return input.replace(badCharsRegex, replaceWith)
    }
    return ""
  }
}
