// Stand-in for Google sign-in (not rebuilt here): a plain local player, signed in by the client.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignIn {
    public static GoogleSignInAccount account;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
