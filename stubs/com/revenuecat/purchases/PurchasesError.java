// Stand-in for RevenueCat (billing, not rebuilt here): an error.
package com.revenuecat.purchases;

public class PurchasesError {
    public final String message;

    public PurchasesError(String message) {
        this.message = message;
    }
}
