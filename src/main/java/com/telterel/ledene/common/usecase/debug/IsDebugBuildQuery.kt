/*
 * Reports whether this is a debug build, and always answers false.
 */
package com.telterel.ledene.common.usecase.debug

class IsDebugBuildQuery {

    operator fun invoke(): Boolean = false
}
