/*
 * Names the four kinds of change that a diff element can describe.
 */
package com.telterel.ledene.updates.model

enum class DiffAction { ADD, DELETE, MOVE, CHANGE }
