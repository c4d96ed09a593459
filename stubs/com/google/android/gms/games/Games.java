// Stand-in for Play Games (not rebuilt here): the events of the signed-in local player.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Games {
    public static EventsClient getEventsClient(Activity activity, GoogleSignInAccount account) {
        return new EventsClient(account);
    }
}
