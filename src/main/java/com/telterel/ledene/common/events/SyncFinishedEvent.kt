/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.telterel.ledene.common.events

class SyncFinishedEvent
