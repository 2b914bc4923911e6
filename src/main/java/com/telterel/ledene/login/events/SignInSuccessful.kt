/*
 * Field-less class in the events package; instances carry only their type.
 */
package com.telterel.ledene.login.events

class SignInSuccessful
