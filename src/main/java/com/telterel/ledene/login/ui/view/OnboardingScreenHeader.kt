/*
 * Frame layout header for onboarding screens whose close action posts a CloseOnboardingScreen
 * event on the injected event bus. Injection runs in init, so eventBus is already set before
 * onClose can be called.
 */
package com.telterel.ledene.login.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telterel.ledene.FCApp
import com.telterel.ledene.login.CloseOnboardingScreen
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

open class OnboardingScreenHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var eventBus: EventBus

    init {
        FCApp.getComponent().inject(this)
    }

    fun onClose() {
        eventBus.post(CloseOnboardingScreen())
    }
}
