/*
 * Returns a hard-coded version label instead of reading build information at runtime.
 */
package com.telterel.ledene.settings.usecase

class GetVersionStringQuery {
    operator fun invoke(): String = "v21.12.0 (34141)"
}
