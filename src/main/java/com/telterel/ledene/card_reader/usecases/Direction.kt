/*
 * Rotation directions, each carrying a sign: +1 clockwise, -1 counter-clockwise.
 */
package com.telterel.ledene.card_reader.usecases

enum class Direction(val multiplier: Int) {
  Clockwise(1),
  CounterClockwise(-1)
}
