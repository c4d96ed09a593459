// Stand-in for RevenueCat (billing, not rebuilt here): an offering of store packages.
package com.revenuecat.purchases;

import java.util.List;

public class Offering {
    public final List<Package> availablePackages;

    public Offering(List<Package> availablePackages) {
        this.availablePackages = availablePackages;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
