/*
 * Posted on the event bus when connecting a source fails, carrying the cause.
 */
package com.telterel.ledene.common.source_connector

data class AddSourceExceptionEvent(val throwable: Throwable)
