/*
 * Checks ValidatePasswordAction with one valid password and one failing input per rule.
 */
package com.telterel.ledene.login.usecases

import org.junit.Assert.assertEquals
import org.junit.Test

class ValidatePasswordActionTest {
    @Test
    fun aPasswordNeedsLengthBothCasesAndANonLetter() {
        val validate = ValidatePasswordAction()
        // Going by the failing cases, the four flags are length, lowercase, uppercase and a
        // non-letter; isValid needs all four.
        assertEquals(PasswordValidationResult(true, true, true, true), validate("Abcde1"))
        assertEquals(true, validate("Abcde1").isValid)
        assertEquals(PasswordValidationResult(false, true, true, true), validate("Abc1"))
        // 72 characters pass and 73 fail; 6 pass and 4 fail.
        assertEquals(true, validate("A1" + "b".repeat(70)).correctLength)
        assertEquals(PasswordValidationResult(false, true, true, true), validate("A1" + "b".repeat(71)))
        assertEquals(PasswordValidationResult(true, true, false, true), validate("abcde1"))
        assertEquals(PasswordValidationResult(true, false, true, true), validate("ABCDE1"))
        assertEquals(PasswordValidationResult(true, true, true, false), validate("Abcdef"))
        assertEquals(false, validate("Abcdef").isValid)
    }
}
