/*
 * Text input layout that reads an input type from its styled attributes during construction. It
 * applies that type to the inner edit text only when setupViews is called. input must be assigned
 * before setupViews, or reading the lateinit property throws.
 */
package com.telterel.ledene.login.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.telterel.ledene.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import mu.KLogging

open class LoginField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    companion object : KLogging()

    private val inputType: Int
    lateinit var input: TextInputEditText

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LoginField_,
            0, 0
        )
        inputType = try {
            // Reads the first attribute of the styleable. If the attribute is not set, the type
            // falls back to TYPE_NULL.
            array.getInt(0, InputType.TYPE_NULL)
        } finally {
            // Recycling in finally releases the TypedArray even if the read throws.
            array.recycle()
        }
    }

    fun setupViews() {
        input.inputType = inputType
    }
}
