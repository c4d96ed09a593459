// Stand-in for RevenueCat (billing, not rebuilt here).
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.PurchasesError;

public interface PurchaseCallback {
    void onCompleted();

    void onError(PurchasesError error, boolean userCancelled);
}
