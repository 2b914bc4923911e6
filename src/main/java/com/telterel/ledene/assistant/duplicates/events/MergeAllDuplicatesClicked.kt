/*
 * Field-free marker event; instances compare by reference, not by value.
 */
package com.telterel.ledene.assistant.duplicates.events

class MergeAllDuplicatesClicked
