/*
 * Lets the user pick one image through the system content chooser and emits its Uri. Invoking it
 * first asks for the read-storage permission, and only a granted answer goes on to the base flow,
 * which launches an ACTION_GET_CONTENT intent for openable images and maps the returned result.
 */
package com.telterel.ledene.common.usecase

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.system.startForResult
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.ui.BaseActivity.ActivityResult

import io.reactivex.Single
import io.reactivex.SingleEmitter

import org.greenrobot.eventbus.EventBus

class StartSingleImagePickerAction(
    eventBus: EventBus,
    private val askPermissionAction: AskPermissionAction
) : StartActivityForResultAction<Uri>(eventBus) {
    /**
     * Must differ from the codes of other result requests, since ResultListener drops results
     * whose code does not match.
     */
    override val requestCode = 12345
    override val onStartActivityForResult: (Activity) -> Unit = {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)

        intent.startForResult(it, requestCode)
    }
    override val onActivityResult: (ActivityResult, SingleEmitter<in Uri>) -> Unit = { result, subscriber ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with no Uri is reported as a user cancel, the same as any other result
            // code.
            val uri = result.data?.data

            if (uri != null) {
                subscriber.onSuccess(uri)
            } else {
                subscriber.onError(FcException(FcException.Code.UserCancelled))
            }
        } else {
            subscriber.onError(FcException(FcException.Code.UserCancelled))
        }
    }

    override operator fun invoke(activity: BaseActivity): Single<Uri> {
        return askPermissionAction(activity, Permission.ReadStorage)
            .flatMap {
                if (it) {
                    super.invoke(activity)
                } else {
                    // A denied permission fails without launching the picker.
                    Single.error(FcException(FcException.Code.PermissionMissing))
                }
            }
    }
}
