/*
 * A mutable holder Gson fills from several reply shapes; every field defaults to null, so keys
 * missing from a reply stay null and each reader must handle null.
 */
package com.garrizo.data.model.bean

/**
 * The parent account with its session (login, sign-up, OTP verify, profile), and also the reply of
 * a media upload (baseUrl + basePath + name of the stored file) and of the child-code request.
 */
class SignInData {
    var id: Int? = null
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var profileImageUrl: String? = null
    var accessToken: String? = null
    /** The code a child enters to join; empty once a child has joined. */
    var iAmSafeCode: String? = null
    var baseUrl: String? = null
    var basePath: String? = null
}
