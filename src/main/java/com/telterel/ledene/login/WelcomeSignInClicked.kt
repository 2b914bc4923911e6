/*
 * Declares WelcomeSignInClicked, a class with no members or behaviour.
 */
package com.telterel.ledene.login

class WelcomeSignInClicked
