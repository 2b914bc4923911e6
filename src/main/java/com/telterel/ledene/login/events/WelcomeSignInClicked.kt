/*
 * Field-less class; the type itself is the whole payload of instances.
 */
package com.telterel.ledene.login.events

class WelcomeSignInClicked
