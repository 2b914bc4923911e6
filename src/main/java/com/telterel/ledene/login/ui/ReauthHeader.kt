/*
 * Pairs title and subtitle string resources with a logout flag, so Default offers logout and
 * Deactivate does not.
 */
package com.telterel.ledene.login.ui

import com.telterel.ledene.R

enum class ReauthHeader(
    val titleRes: Int,
    val subtitleRes: Int,
    val hasLogout: Boolean,
) {
  Default(R.string.login_reauth_title, R.string.login_reauth_subtitle, hasLogout = true),

  Deactivate(
      R.string.account_deactivation_title,
      R.string.account_deactivation_subtitle,
      hasLogout = false)
}
