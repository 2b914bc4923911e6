/*
 * Posted on the event bus once a source connection yields its contact list.
 */
package com.telterel.ledene.common.source_connector

import com.telterel.ledene.model.list.FCContactList

data class AddSourceCompletedEvent(val list: FCContactList)
