// Stand-in for RevenueCat (billing, not rebuilt here): it answers unpaid. getOfferings has no
// "packs" offering unless a test's own call puts one into offerings; every purchase ends in an error.
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

public class Purchases {
    private static final Purchases sharedInstance = new Purchases();

    public final Offerings offerings = new Offerings();

    public static Purchases getSharedInstance() {
        // Needs no configure call, unlike RevenueCat, where getSharedInstance fails before
        // Purchases.configure.
        return sharedInstance;
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        callback.onReceived(offerings);
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
        callback.onError(new PurchasesError("The store is not available"), false);
    }
}
