// Stand-in for Google sign-in (not rebuilt here): signing in succeeds locally.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignIn.account = new GoogleSignInAccount();
        return Tasks.forResult(GoogleSignIn.account);
    }
}
