/*
 * Holds one pack row's data, fixed at construction; only isOpened changes later, when
 * PackListAdapter.markOpened sets it after a store or coin purchase.
 */
package quiz.ui;

import com.revenuecat.purchases.Package;

import java.util.Arrays;

/**
 * A row of the pack list. A pack with no product id is free; another is opened once its product
 * is marked purchased.
 */
public class PackItem {
    public final int id;
    public final String name;
    public final int openedLevelsCount;
    public final int progress;
    public final CoinsManager coinsManager;
    public final Package storePackage;
    public final String productId;
    public final String eventId;
    public final int coins;
    public final String[] unavailableLanguages;
    public final int backgroundColor;
    public boolean isOpened;

    public PackItem(int id, String name, int openedLevelsCount, int progress, CoinsManager coinsManager, Package storePackage,
                    String productId, String eventId, int coins, String[] unavailableLanguages, int backgroundColor) {
        this.id = id;
        this.name = name;
        this.openedLevelsCount = openedLevelsCount;
        this.progress = progress;
        this.coinsManager = coinsManager;
        this.storePackage = storePackage;
        this.productId = productId;
        this.eventId = eventId;
        this.coins = coins;
        this.unavailableLanguages = unavailableLanguages;
        this.backgroundColor = backgroundColor;
        // productId must not be null; CoinsManager is asked only when the id is non-empty, so a
        // free pack never reaches isPurchased.
        this.isOpened = productId.isEmpty() || coinsManager.isPurchased(productId);
    }

    /**
     * Exact, case-sensitive match against every entry; the array must not be null, and an empty
     * array leaves the pack available in every language.
     */
    public boolean isUnavailableIn(String languageCode) {
        return Arrays.asList(unavailableLanguages).contains(languageCode);
    }
}
