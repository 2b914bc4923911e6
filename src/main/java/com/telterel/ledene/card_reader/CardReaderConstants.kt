package com.telterel.ledene.card_reader

// Maximum number of card images
const val MAX_CARDS = 10
