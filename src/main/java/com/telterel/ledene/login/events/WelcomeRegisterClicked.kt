/*
 * Empty class with no fields or members; only its type matters.
 */
package com.telterel.ledene.login.events

class WelcomeRegisterClicked
