/*
 * Data-only event holding a list of merged ID strings; equality compares that list.
 */
package com.telterel.ledene.assistant.duplicates.events

data class DuplicateGroupMergeDone(val mergedIds: List<String>)
