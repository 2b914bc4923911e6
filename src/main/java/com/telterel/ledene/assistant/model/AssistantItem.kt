/*
 * Declares a memberless interface, usable only as a common marker type.
 */
package com.telterel.ledene.assistant.model

interface AssistantItem
