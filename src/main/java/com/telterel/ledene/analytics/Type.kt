/*
 * Lists the type values an event can carry, each mapped to its lowercase string form; the last
 * five describe login methods and flows.
 */
package com.telterel.ledene.analytics

enum class Type(val type: String) {
    Manual("manual"),
    BusinessCardCapture("business-card-capture"),

    Normal("normal"),
    Single("single"),
    All("all"),
    SingleSuggested("single-suggested"),
    AllSuggested("all-suggested"),
    Company("company"),
    KnownBy("known-by"),
    Private("private"),
    Team("team"),
    FreeLimit("free-limit"),
    PremiumLimit("premium-limit"),
    NativeShare("native-share"),
    CopyUrl("copy-url"),
    Bulk("bulk"),
    // login types
    Impersonate("impersonate"),
    Email("email"),
    Sso("google-sso"),
    SignIn("sign_in"),
    SignUp("sign_up"),
}
