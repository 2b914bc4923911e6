/*
 * Raw status text from the version check, later mapped by AppStatus.fromString.
 */
package com.telterel.ledene.common.app_version

data class AppVersionResponse(val status: String)
