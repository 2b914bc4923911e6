/*
 * Adds nothing to BaseViewModel, which PhotoController uses directly.
 */
package com.telterel.ledene.contact_view.photo

import com.telterel.ledene.common.ui.BaseViewModel

class PhotoViewModel : BaseViewModel()
