/*
 * Holds the front and back image paths of a card being captured, keeps them across state saves,
 * and pushes a rebuilt Card to the attached contract whenever a side changes or state is restored.
 * Replacing or clearing a side deletes the old image file through the delete action. The quota and
 * premium checks pass straight through to their queries so the screen can show its banner.
 */
package com.telterel.ledene.card_reader.ui.preview

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.card_reader.data.Card
import com.telterel.ledene.card_reader.usecases.DeleteFileAction
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import mu.KLogging

class PreviewViewModel(
        private val deleteFileAction: DeleteFileAction,
        private val isPremiumUserQuery: IsPremiumUserQuery,
        private val getCardQuotaQuery: GetCardQuotaQuery,
        private val stringProvider: StringProvider
) : BaseViewModel() {

    var contract: PreviewContract? = null
    /**
     * Stays uninitialized until a front path is set; frontImagePath maps that case to null.
     */
    private lateinit var _frontImagePath: String
    val frontImagePath : String?
    get() {
        return if (this::_frontImagePath.isInitialized) {
            _frontImagePath
        } else {
            null
        }
    }

    var backImagePath: String? = null
        private set

    /**
     * The front key is written only when a front path is set, because reading the uninitialized
     * field would throw.
     */
    override fun saveState(): Bundle {
        return bundleOf(
                EXTRA_BACK_IMAGE_PATH to backImagePath
        ).apply {
            frontImagePath?.let {
                putString(EXTRA_FRONT_IMAGE_PATH, it)
            }
        }
    }

    override fun restoreState(state: Bundle) {
        state.getString(EXTRA_FRONT_IMAGE_PATH)?.let {
            _frontImagePath = it
        }
        state.getString(EXTRA_BACK_IMAGE_PATH)?.let {
            backImagePath = it
        }
        // Pushes the restored card to the contract if one is attached.
        updateCard()
    }

    fun isPremium() = isPremiumUserQuery()

    fun bannerMessage(): String? {
        val quota = getCardQuotaQuery()

        // For example, a quota of 0 gives the no-scans text, 3 gives the fewer-than-five text, and
        // 6 gives no banner.
        return when {
            quota <= 0 -> stringProvider.getString(R.string.card_capture_summary_no_scans)
            quota <= 5 -> stringProvider.getString(R.string.card_capture_summary_less_than_5)
            else -> null
        }
    }
    fun hasQuota() = getCardQuotaQuery() > 0


    fun clear() {
        clearFront()
        clearBack()
    }

    fun hasCard() = frontImagePath != null

    /**
     * Requires a front path; reading _frontImagePath before setFront or a restore throws, so check
     * hasCard first.
     */
    fun getCurrentCard() = Card(
            index = 0,
            frontImagePath = _frontImagePath,
            backImagePath = backImagePath
    )

    fun setFront(path: String) {
        this._frontImagePath = path
        updateCard()
    }

    fun setBack(path: String?) {
        // Deletes the previous back image file before storing the new path; passing null leaves
        // the card with no back side.
        clearBack()
        this.backImagePath = path
        updateCard()
    }

    private fun updateCard() {
        contract?.onCardUpdated(
                getCurrentCard()
        )
    }

    private fun clearFront() {
        clearSide(frontImagePath)
    }

    private fun clearBack() {
        clearSide(backImagePath)
    }

    private fun clearSide(path: String?) {
        if (path != null) {
            deleteFileAction(path)
        }
    }

    companion object : KLogging() {
        private const val EXTRA_FRONT_IMAGE_PATH = "frontImagePath"
        private const val EXTRA_BACK_IMAGE_PATH = "backImagePath"
    }
}
