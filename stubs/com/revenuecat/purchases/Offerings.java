// Stand-in for RevenueCat (billing, not rebuilt here): the offerings by identifier.
package com.revenuecat.purchases;

import java.util.HashMap;
import java.util.Map;

public class Offerings {
    public final Map<String, Offering> all = new HashMap<>();

    public Offering get(String identifier) {
        return all.get(identifier);
    }
}
