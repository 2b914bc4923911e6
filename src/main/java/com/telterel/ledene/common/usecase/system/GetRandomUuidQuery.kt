package com.telterel.ledene.common.usecase.system

import java.util.UUID

/**
 * Each call gives a new random UUID string, used for new contact ids and file names.
 */
class GetRandomUuidQuery {
    operator fun invoke(): String = UUID.randomUUID().toString()
}
