/*
 * Shows PackItem rows in a list and turns a tap into one of four outcomes, tried in order: refuse
 * for the current language, play, buy through the store, or buy with coins. getView binds each row
 * and hooks its click to openPack. Store and coin purchases both finish in markOpened, which
 * records the product id, flips isOpened and redraws every row. Playing a pack sets the shared
 * static AppUtils.tableName from PackCatalog before starting the level screen.
 */
package quiz.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;

import java.util.ArrayList;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;
import net.prirenia.tvshowquiz.R;

/**
 * A row a pack: its name, progress, and price or opened state. A tap plays an opened pack, and
 * opens a closed one through the store when it has a store package, else for its coins.
 */
public class PackListAdapter extends BaseAdapter {
    public final ArrayList<PackItem> packItems;
    public final Activity activity;

    public PackListAdapter(ArrayList<PackItem> packItems, Activity activity) {
        this.packItems = packItems;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return packItems.size();
    }

    @Override
    public Object getItem(int position) {
        return packItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The pack id doubles as the stable item id, and the same id is the index later used in
        // PackCatalog.PACK_TABLES.
        return packItems.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound in full below, its listener included, so nothing from the pack
        // it last showed survives.
        View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.item_pack, parent, false);
        final PackItem item = packItems.get(position);
        row.setBackgroundColor(item.backgroundColor);
        ((TextView) row.findViewById(R.id.packNameTextView)).setText(item.name);
        ((TextView) row.findViewById(R.id.packProgressTextView)).setText(item.openedLevelsCount + " · " + item.progress + "%");
        TextView price = row.findViewById(R.id.packPriceTextView);
        // The language check comes first, so an unavailable pack shows that message even when it
        // is opened.
        if (item.isUnavailableIn(AppUtils.getLanguageCode(activity))) {
            price.setText(R.string.not_available_in_your_language);
        } else if (item.isOpened) {
            price.setText(R.string.opened);
        } else {
            price.setText(activity.getString(R.string.coins_price, item.coins));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPack(item);
            }
        });
        return row;
    }

    public void openPack(final PackItem item) {
        AppUtils.trackAction(1, activity.getApplicationContext());
        if (item.isUnavailableIn(AppUtils.getLanguageCode(activity))) {
            Toast.makeText(activity, R.string.not_available_in_your_language, Toast.LENGTH_SHORT).show();
        } else if (item.isOpened) {
            // The id indexes PACK_TABLES, so an id outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException here.
            AppUtils.tableName = PackCatalog.PACK_TABLES[item.id];
            activity.startActivity(new Intent(activity, GuessImageByLetterActivity.class));
        } else if (item.storePackage != null) {
            // The purchase finishes asynchronously; the pack opens only in onCompleted.
            Purchases.getSharedInstance().purchasePackage(activity, item.storePackage, new PurchaseCallback() {
                @Override
                public void onCompleted() {
                    markOpened(item);
                }

                @Override
                public void onError(PurchasesError error, boolean userCancelled) {
                    // Every failure, a user cancel included, gets the same toast and leaves the
                    // pack closed.
                    Toast.makeText(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (item.coinsManager.spendCoins(item.coins)) {
            // Runs only when spendCoins returns true; a false result falls through to the
            // not-enough-coins toast.
            markOpened(item);
            // The Play Games event is counted only for a signed-in account; without one, the coins
            // are still spent and the pack still opens.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            if (account != null) {
                Games.getEventsClient(activity, account).increment(item.eventId, 1);
            }
        } else {
            Toast.makeText(activity, R.string.not_enough_coins, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the product id, the same one the PackItem constructor passes to isPurchased, then
     * redraws all rows so the price text becomes opened.
     */
    public void markOpened(PackItem item) {
        item.coinsManager.markPurchased(item.productId);
        item.isOpened = true;
        notifyDataSetChanged();
    }
}
