/*
 * Shows the list of level packs with their progress, prices and store packages, ordered by the
 * user's chosen sort. onCreateView finds the views, restores the saved sort choices, creates the
 * CoinsManager and syncs pack purchases recorded as Play Games events. Each onResume calls
 * loadOfferings, which hides the list behind a progress bar, fetches RevenueCat offerings and
 * hands them to buildPackList. That method builds one PackItem per PACK_IDS entry from parallel
 * resource arrays, sorts them with sortPacks, installs the adapter, restores the scroll position
 * saved in onPause and re-enables the sort controls.
 */
package quiz.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.prirenia.tvshowquiz.GameModesActivity;
import net.prirenia.tvshowquiz.R;

import app.ads.AdmobRewarded;
import quiz.ads.AdsHelper;
import app.ads.YandexRewarded;
import quiz.reward.RewardedVideo;

public class PackListFragment extends Fragment implements PackCatalog {

    public ConstraintLayout mainLayout;
    public LinearLayout coinsBalanceLayout;
    public ConstraintLayout needInternetLayout;
    public RadioGroup sortTypeGroup;
    public RadioGroup sortTypeDownUpGroup;
    public ProgressBar progressBar;
    public ListView packListView;
    public FloatingActionButton signInButton;
    /**
     * Created in onCreateView before syncGamesPurchases runs, since the events callback and every
     * PackItem use it.
     */
    public CoinsManager coinsManager;
    public FirebaseAnalytics analytics;

    /**
     * Scroll state captured in onPause and applied after the next adapter is set, so a rebuilt
     * list keeps its position; it is null until the first pause.
     */
    public Parcelable savedListState = null;

    /**
     * String.compareTo is case-sensitive and compares UTF-16 code units, so for example "Zeta"
     * sorts before "alpha".
     */
    public static Comparator<PackItem> nameComparator = new Comparator<PackItem>() {

        public int compare(PackItem i1, PackItem i2) {
            return i1.name.compareTo(i2.name);
        }
    };

    public void syncGamesPurchases() {

        // Skipped entirely when offline. Any exception while requesting events is ignored, so the
        // local purchase state stays as it is.
        if (AppUtils.isOnline(getActivity().getApplicationContext())) {
            try {
                // load(true) asks for fresh rather than cached event data; the result arrives
                // asynchronously in onComplete.
                Games.getEventsClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getActivity()))
                        .load(true)
                        .addOnCompleteListener(new OnCompleteListener<AnnotatedData<EventBuffer>>() {
                    @Override
                    public void onComplete(Task<AnnotatedData<EventBuffer>> task) {
                        try {
                            if (task.isSuccessful()) {

                                boolean atLeastOnePackPurchased = false;

                                // The two arrays are parallel: the event id at index n unlocks the
                                // product id at index n. For example, a matching event at index 2
                                // with value 1 marks product_ids_open_pack[2] as purchased.
                                List<String> openPackEventsIdsInGooglePlayGames = Arrays.asList(getResources().getStringArray(R.array.open_pack_events_ids_in_google_play_games));
                                String[] productIdsOpenPack = getResources().getStringArray(R.array.product_ids_open_pack);

                                AnnotatedData<EventBuffer> eventBufferAnnotatedData = task.getResult();
                                EventBuffer eventBuffer = eventBufferAnnotatedData.get();
                                Iterator<Event> i = eventBuffer.iterator();
                                while (i.hasNext()) {
                                    Event event = i.next();
                                    // Only events with a positive value count. Ids not in the
                                    // array (index -1) and products already marked are skipped, so
                                    // repeated syncs change nothing.
                                    if (event.getValue() > 0) {
                                        int index = openPackEventsIdsInGooglePlayGames.indexOf(event.getEventId());
                                        if (index != -1 && !coinsManager.isPurchased(productIdsOpenPack[index])) {
                                            coinsManager.markPurchased(productIdsOpenPack[index]);
                                            atLeastOnePackPurchased = true;
                                        }
                                    }
                                }

                                // Offerings are reloaded only when a new pack was marked, so the
                                // list is rebuilt showing it as opened.
                                if (atLeastOnePackPurchased) {
                                    loadOfferings();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Packages must be in pack order: the package at position i goes to pack i, and positions
     * beyond the list's size get null.
     */
    public final void buildPackList(List<Package> packages) {

        try {

            SQLiteDatabase database = ((GameModesActivity) getActivity()).database;
            boolean useYandex = AdsHelper.useYandex(getActivity());

            // With Yandex every pack keeps the price 150; otherwise each price comes from
            // coins_price_of_packs_of_levels at the pack's index.
            int coins = 150;
            ArrayList<PackItem> packItems = new ArrayList<>();

            for (int i = 0; i < PACK_IDS.length; i++) {
                if (!useYandex) {
                    coins = getResources().getIntArray(R.array.coins_price_of_packs_of_levels)[i];
                }
                // Every resource array is read at index i, so each needs at least PACK_IDS.length
                // entries. The unavailable-languages entry is split on ";", so "x;y" gives two
                // languages.
                packItems.add(new PackItem(i,
                        getResources().getStringArray(R.array.names_of_packs_of_levels)[i],
                        AppUtils.getOpenedLevelsCount(database, PACK_IDS[i]),
                        AppUtils.getPackProgress(database, PACK_IDS[i]),
                        coinsManager,
                        packages != null && packages.size() > i ? packages.get(i) : null,
                        getResources().getStringArray(R.array.product_ids_open_pack)[i],
                        getResources().getStringArray(R.array.open_pack_events_ids_in_google_play_games)[i],
                        coins,
                        getResources().getStringArray(R.array.unavailable_languages_in_packs_of_levels)[i].split(";"),
                        getResources().getIntArray(R.array.pack_list_background_colors)[i])
                );
            }

            // Items reach sortPacks in catalog order, which the popularity index array relies on.
            packItems = sortPacks(packItems);
            progressBar.setVisibility(View.GONE);
            packListView.setVisibility(View.VISIBLE);
            PackListAdapter packListAdapter = new PackListAdapter(packItems, getActivity());
            packListView.setAdapter(packListAdapter);

            //Возвращаем состояние списка
            try {
                // Restoring after setAdapter returns the list to the position saved in onPause; a
                // failure here only loses that position.
                if (savedListState != null)
                    packListView.onRestoreInstanceState(savedListState);
            } catch (Exception e) {

            }

            // Sort controls come back on only after the build succeeds. An exception anywhere
            // above skips this step and leaves them disabled.
            setSortControlsEnabled(true);

        } catch (Exception e) {
        }
    }

    /**
     * Applies the chosen sort type, then the optional open-first grouping, and finally reverses
     * everything if the up direction is checked.
     */
    public final ArrayList<PackItem> sortPacks(ArrayList<PackItem> packItems) {

        ArrayList<PackItem> packItemsNew = new ArrayList<>();

        switch (sortTypeGroup.getCheckedRadioButtonId()) {
            case R.id.alphabetSortRadioButton:
                Collections.sort(packItems, nameComparator);
                break;
            case R.id.newSortRadioButton:
                // New order is catalog order reversed, so the last entry of PACK_IDS comes first.
                Collections.reverse(packItems);
                break;
            case R.id.popularSortRadioButton:
            case R.id.openSortRadioButton: {
                // Each entry is an index into the catalog-order list; for example, [2, 0, 1]
                // yields packs 2, 0 and 1, and packs not named in the array are not included.
                int[] sortByPopularityPacksOfLevels = getResources().getIntArray(R.array.sort_by_popularity_packs_of_levels);
                for (int i : sortByPopularityPacksOfLevels) {
                    packItemsNew.add(packItems.get(i));
                }
            }
            // popularity order is used by both of these sort types
            default:
                packItems = packItemsNew;
                break;
        }

        if (sortTypeGroup.getCheckedRadioButtonId() == R.id.openSortRadioButton) {
            // move opened packs to the front, keeping their order
            int j = 0;
            // Trace for [A closed, B open, C open]: C moves to the front, giving [C, A, B], and
            // then B moves, giving [B, C, A]. j counts the moved items at the front, and i++
            // rechecks the same index after the shift.
            for (int i = packItems.size() - 1; i >= j; i--) {
                if (packItems.get(i).isOpened) {
                    packItems.add(0, packItems.remove(i));
                    j++;
                    i++;
                }
            }
        }

        // The up direction reverses the final list, including the open-first grouping, so opened
        // packs then end up last.
        if (sortTypeDownUpGroup.getCheckedRadioButtonId() == R.id.upSortRadioButton) {
            Collections.reverse(packItems);
        }

        return packItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_pack_list, container, false);

        mainLayout = v.findViewById(R.id.mainLayoutForPackListActivityConstraintLayout);

        ImageButton butToMainMenu = v.findViewById(R.id.backToMainMenuImageButton);
        butToMainMenu.setOnClickListener(new GoToMainMenu(this));

        coinsBalanceLayout = v.findViewById(R.id.coinsBalanceLinearLayout);
        ImageButton getMoreCoinsImageButton = v.findViewById(R.id.getMoreCoinsImageButton);
        getMoreCoinsImageButton.setOnClickListener(new GetMoreCoins(this));

        needInternetLayout = v.findViewById(R.id.needInternetConnectionConstraintLayout);
        // The dismissal of the need-internet notice is stored in these preferences, so a dismissed
        // notice stays hidden on later visits.
        SharedPreferences settings = getActivity().getSharedPreferences("tvshowquizsharedpreferences", Context.MODE_PRIVATE);
        boolean userClosedCaptionNeedInternetConnectionForPacks = settings.getBoolean("tvshowquizuserclosedcaptionneedinternetconnectionforpacks", false);
        if (userClosedCaptionNeedInternetConnectionForPacks) needInternetLayout.setVisibility(View.GONE);

        ImageButton hideConstraintLayoutAboutNeedInternetConnectionImageButton = v.findViewById(R.id.hideConstraintLayoutAboutNeedInternetConnectionImageButton);
        hideConstraintLayoutAboutNeedInternetConnectionImageButton.setOnClickListener(new HideNeedInternetConnectionConstraintLayout(this));

        sortTypeGroup = v.findViewById(R.id.sortTypeRadioGroup);
        ((RadioButton) sortTypeGroup.getChildAt(settings.getInt("tvshowquizusersavedstatesorttypeforpackslist", 0))).setChecked(true);
        sortTypeDownUpGroup = v.findViewById(R.id.sortTypeDownUpRadioGroup);
        ((RadioButton) sortTypeDownUpGroup.getChildAt(settings.getInt("tvshowquizusersavedstatesorttypedownupforpackslist", 0))).setChecked(true);

        // Stays disabled until buildPackList finishes.
        setSortControlsEnabled(false);

        RadioGroup.OnCheckedChangeListener setSortType = new SortTypeChangeListener(this);

        sortTypeGroup.setOnCheckedChangeListener(setSortType);
        sortTypeDownUpGroup.setOnCheckedChangeListener(setSortType);

        progressBar = v.findViewById(R.id.processLoadingPackListProgressBar);

        packListView = v.findViewById(R.id.packListListView);
        signInButton = v.findViewById(R.id.signInGooglePlayGamesFloatingActionButton);

        signInButton.setOnClickListener(new SignInGooglePlayGamesClickListener(this));

        // Sign-in is offered only when online; while offline, ListScrollListener toggles the
        // button during scrolling.
        if (!AppUtils.isOnline(getActivity().getApplicationContext())) {
            signInButton.hide();
        } else {
            signInButton.show();
        }

        packListView.setOnScrollListener(new ListScrollListener(this));

        analytics = FirebaseAnalytics.getInstance(getActivity());

        RewardedVideo rewardedVideoForCoins;

        // The coin reward video follows the same AdsHelper choice that fixes pack prices in
        // buildPackList.
        if (AdsHelper.useYandex(getActivity())) {
            rewardedVideoForCoins = new YandexRewarded(getActivity(), getString(R.string.yandex_rewarded_video));
        } else {
            rewardedVideoForCoins = new AdmobRewarded(getActivity(), getString(R.string.mobile_ads_rewarded_video_for_getting_coins_in_pack_list_activity));
        }

        coinsManager = new CoinsManager(
                getActivity(),
                v.findViewById(R.id.currentNumberOfCoinsTextView),
                rewardedVideoForCoins,
                analytics
        );

        // Runs after coinsManager exists, because the events callback marks purchases through it.
        syncGamesPurchases();

        return v;
    }

    public void loadOfferings() {

        // Hides the list and blocks sorting while offerings load; buildPackList undoes both.
        setSortControlsEnabled(false);
        packListView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Refreshes the shown coin balance on every load, including each resume.
        coinsManager.updateBalance();

        try {
            // Uses the "packs" offering. An error, a missing offering or an exception from
            // getOfferings still builds the list, just without store packages.
            Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                @Override
                public void onError(PurchasesError error) {
                    buildPackList(null);
                }

                @Override
                public void onReceived(Offerings offerings) {
                    buildPackList(offerings.get("packs") != null ? offerings.get("packs").getAvailablePackages() : null);
                }
            });
        }
        catch (Exception e) {
            buildPackList(null);
        }
    }

    /**
     * Enables or disables every radio button in both sort groups together.
     */
    public final void setSortControlsEnabled(boolean isEnabled) {
        for (int i = 0; i < sortTypeGroup.getChildCount(); i++) {
            sortTypeGroup.getChildAt(i).setEnabled(isEnabled);
        }

        for (int i = 0; i < sortTypeDownUpGroup.getChildCount(); i++) {
            sortTypeDownUpGroup.getChildAt(i).setEnabled(isEnabled);
        }
    }

    @Override
    public void onPause() {
        try {
            // Kept for buildPackList to restore; a failure here only means no position is
            // restored.
            savedListState = packListView.onSaveInstanceState();
        } catch (Exception e) {

        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on every resume from the database and the store data.
        loadOfferings();
    }
}
