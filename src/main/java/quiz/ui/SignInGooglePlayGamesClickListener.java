/*
 * Handles a tap on the Play Games sign-in control: it asks for a silent sign-in with the games
 * options and, when the returned task succeeds, has PackListFragment sync purchases made through
 * Play Games.
 */
package quiz.ui;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SignInGooglePlayGamesClickListener implements View.OnClickListener {

    /**
     * Gives access to both the hosting activity and syncGamesPurchases; getActivity must be
     * non-null when the tap arrives.
     */
    public final PackListFragment fragment;

    public SignInGooglePlayGamesClickListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackAction(1, fragment.getActivity().getApplicationContext());
        // Once signed in, the packs bought on Play Games come back.
        GoogleSignIn.getClient(fragment.getActivity(), GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).silentSignIn()
                .addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        // A failed silent sign-in ends here, with no message and no sync.
                        if (task.isSuccessful()) {
                            fragment.syncGamesPurchases();
                        }
                    }
                });
    }
}
