/*
 * Runs one Google ID sign-in request through the Credential Manager and reports its outcome
 * through a single callback. handleLogin builds a Google ID option for the server client id held
 * in string resources, wraps it in a request and starts it asynchronously. A Google ID token
 * credential is parsed and passed on. Any other credential type, or any error, yields null, so a
 * caller only has to check for null.
 */
package com.garsavex.android.main.login

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.quaberex.android.R
import timber.log.Timber

/**
 * Google sign-in through the Credential Manager: asks for a Google ID token credential and hands
 * it to [handleLogin]'s callback, or null when the request fails or returns another credential.
 */
class GoogleLogin {

    fun handleLogin(context: Context, callback: (GoogleIdTokenCredential?) -> Unit) {
        // With the filter off, the user may pick any Google account on the device, not only
        // accounts that have signed in to this app before.
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(context.getString(R.string.google_server_client_id))
            .build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        // The main executor makes both callbacks run on the UI thread; the null argument is the
        // cancellation signal, so this request cannot be cancelled from here.
        CredentialManager.create(context).getCredentialAsync(context, request, null,
            ContextCompat.getMainExecutor(context),
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onResult(result: GetCredentialResponse) {
                    val credential = result.credential
                    // createFrom parses the credential's data bundle, so it runs only after the
                    // type check confirms the bundle holds a Google ID token.
                    callback(if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL)
                        GoogleIdTokenCredential.createFrom(credential.data) else null)
                }

                override fun onError(e: GetCredentialException) {
                    Timber.e(e, "Google sign-in failed")
                    // A dismissed account picker also arrives here as an exception, so a cancel
                    // and a failure look the same to the caller.
                    callback(null)
                }
            })
    }
}
