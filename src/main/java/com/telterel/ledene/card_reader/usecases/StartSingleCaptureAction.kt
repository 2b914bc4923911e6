/*
 * Runs a single-photo camera capture and reports the captured image path as a Single. invoke first
 * asks for the camera permission. Only after that does it hand over to the base class's invoke.
 * The members overridden here supply the request code, the way the camera is launched, and the way
 * the returned result becomes a success or an error.
 */
package com.telterel.ledene.card_reader.usecases

import android.app.Activity

import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.StartActivityForResultAction
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.ui.BaseActivity

import io.reactivex.Single
import io.reactivex.SingleEmitter

import org.greenrobot.eventbus.EventBus

/**
 * Requests the camera permission and then starts the camera for a single capture.
 */
class StartSingleCaptureAction(
    eventBus: EventBus,
    private val askPermissionAction: AskPermissionAction,
    private val controllerIntents: ControllerIntents
) : StartActivityForResultAction<String>(eventBus) {

    /**
     * Request code that identifies this capture's activity result.
     */
    override val requestCode = 278
    override val onStartActivityForResult: (Activity) -> Unit = { activity ->
        controllerIntents.startCameraForSingleCapture(activity)
    }
    override val onActivityResult: (BaseActivity.ActivityResult, SingleEmitter<in String>) -> Unit = { result, emitter ->
        // a missing result or image path counts as cancelled
        val data = result.data
        when {
            data == null -> emitter.onError(
                FcException(
                    FcException.Code.UserCancelled,
                    "Capture cancelled"
                )
            )
            else -> {
                val imagePath = data.getStringExtra("imagePath")
                // Because the path check comes first, a missing path is reported as cancelled
                // whatever the result code is. With a path present, only RESULT_OK succeeds, and
                // any other code becomes a Generic error rather than a cancellation.
                when {
                    imagePath == null -> emitter.onError(
                        FcException(
                            FcException.Code.UserCancelled,
                            "Capture cancelled"
                        )
                    )
                    result.resultCode == Activity.RESULT_OK -> emitter.onSuccess(imagePath)
                    else -> {
                        emitter.onError(
                            FcException(
                                FcException.Code.Generic,
                                "Could not capture photo"
                            )
                        )
                    }
                }
            }
        }
    }

    override operator fun invoke(activity: BaseActivity): Single<String> {
        return askPermissionAction(activity,
            Permission.Camera
        ).flatMap { askedForPermission ->
            when {
                // A true answer from the permission request proceeds to the capture. A false
                // answer fails with PermissionMissing, and the camera is never started.
                askedForPermission -> super.invoke(activity)
                else -> Single.error(FcException(FcException.Code.PermissionMissing))
            }
        }
    }
}
