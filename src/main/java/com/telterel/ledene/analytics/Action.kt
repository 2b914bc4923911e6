/*
 * Lists analytics action labels, each holding the lowercase, hyphenated string sent for it.
 * Because toString returns that string, string templates yield "no-thanks" rather than "NoThanks".
 */
package com.telterel.ledene.analytics

enum class Action(val action: String) {
    // universal
    Default("home"),
    AutoDismiss("auto-dismiss"),

    // actions
    Back("back"),
    Call("call"),
    Message("message"),
    Email("email"),
    Delete("delete"),
    Share("share"),
    Map("map"),

    Merge("merge"),
    CustomMerge("custom-merge"),

    Upgrade("upgrade"),
    Upgraded("upgraded"),
    Close("close"),
    NoThanks("no-thanks"),

    Sync("sync"),

    SubmitTicket("submit-ticket"),
    Articles("articles"),

    Add("add"),
    Remove("remove"),

    Intro("intro");

    override fun toString() = action

}
