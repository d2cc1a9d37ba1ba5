package auth

import android.content.Context
import android.content.Intent
import net.openid.appauth.AuthorizationRequest

/**
 * Makes the intent that opens an AppAuth authorization request's page in the browser; the
 * provider's redirect comes back to the calling activity (OpenIDActivity's intent filter).
 */
class AuthIntentFactory(@Suppress("UNUSED_PARAMETER") context: Context) {
    fun createIntent(request: AuthorizationRequest): Intent =
        Intent(Intent.ACTION_VIEW, request.toUri()).addCategory(Intent.CATEGORY_BROWSABLE)
}
