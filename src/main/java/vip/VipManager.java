package vip;

import billing.BillingManager;

/** A VIP is a subscriber. */
public final class VipManager {
    public static final VipManager instance = new VipManager();

    public boolean isVip() {
        return BillingManager.instance.isSubscribed();
    }
}
