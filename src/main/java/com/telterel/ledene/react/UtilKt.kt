/*
 * Converts Kotlin maps and iterables into React Native writable maps and arrays, recursing into
 * nested maps and iterables. It also reads contact or flock references from maps the bridge
 * delivers. The reference readers go through requireStrings, which yields a value only when every
 * named key holds a string.
 */
package com.telterel.ledene.react

import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.model.Ref

fun reactCompatibleCopy(map: Map<String, Any?>): WritableNativeMap {
  val copy = WritableNativeMap()
  map.forEach {
    // Types not listed, such as Long or null, are written as null under the same key; Int stays an
    // integer here, while the array version below pushes it as a double.
    when (val value = it.value) {
      is String -> copy.putString(it.key, value)
      is Int -> copy.putInt(it.key, value)
      is Boolean -> copy.putBoolean(it.key, value)
      is Float -> copy.putDouble(it.key, value.toDouble())
      is Double -> copy.putDouble(it.key, value)
      is Iterable<*> -> copy.putArray(it.key, reactCompatibleCopy(value))
      is Map<*, *> -> copy.putMap(it.key, reactCompatibleCopy(value as Map<String, Any?>))
      else -> copy.putNull(it.key)
    }
  }
  return copy
}

fun <T> reactCompatibleCopy(iterable: Iterable<T>): WritableNativeArray {
  val array = WritableNativeArray()
  iterable.forEach {
    when (it) {
      is String -> array.pushString(it)
      is Boolean -> array.pushBoolean(it)
      is Int -> array.pushDouble(it.toDouble())
      is Float -> array.pushDouble(it.toDouble())
      is Double -> array.pushDouble(it)
      is Iterable<*> -> array.pushArray(reactCompatibleCopy(it as Iterable<Any>))
      is Map<*, *> -> array.pushMap(reactCompatibleCopy(it as Map<String, Any?>))
      else -> array.pushNull()
    }
  }
  return array
}

// Calls block with the string values of keys, or returns null if any of them is missing or not a string
fun <R> requireStrings(map: Map<String, Any?>, vararg keys: String, block: (List<String>) -> R): R? {
  // mapNotNull drops missing or non-string values, so a short list means some key failed: with
  // keys contactId and addressBookId and only contactId present, size 1 differs from 2 and null is
  // returned.
  val params = keys.mapNotNull { map[it] as? String }
  return if (params.size == keys.size) block(params) else null
}

// Calls block with the map values of keys, or returns null if any of them is missing or not a map
fun <R> requireMaps(map: Map<String, Any?>, vararg keys: String, block: (List<Map<String, Any?>>) -> R): R? {
  val params = keys.mapNotNull { map[it] as? Map<String, Any?> }
  return if (params.size == keys.size) block(params) else null
}

val Map<String, Any?>.contactRef: ContactRef?
  get() {
    return requireStrings(this, "contactId", "addressBookId") { ContactRef(it[0], it[1]) }
  }

val Map<String, Any?>.flockRef: FlockRef?
  get() {
    return requireStrings(this, "clusterId", "accountId") { FlockRef(it[0], it[1]) }
  }

val Map<String, Any?>.ref: Ref?
  get() {
    // A map matching both shapes resolves to a ContactRef, since the contact lookup is tried
    // first.
    return this.contactRef ?: this.flockRef
  }
