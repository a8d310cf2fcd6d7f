/*
 * All text fields start null, so readers must handle null; isAgreedToTerms starts false.
 */
package com.garrizo.ui.signup

/**
 * Form fields of the account screens; the two-way bindings read and write them.
 */
class UserViewModel {
    var name: String? = null
    var email: String? = null
    var mobNum: String? = null
    var password: String? = null
    var createPass: String? = null
    var confirmPass: String? = null
    var isAgreedToTerms: Boolean = false
}
