// Stand-in for RevenueCat (billing, not rebuilt here): a store package.
package com.revenuecat.purchases;

public class Package {
    public final String identifier;

    public Package(String identifier) {
        this.identifier = identifier;
    }
}
