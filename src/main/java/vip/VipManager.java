/*
 * Reports VIP status straight from the billing singleton, with no caching.
 */
package vip;

import billing.BillingManager;

public final class VipManager {
	public static final VipManager instance = new VipManager();

	public boolean isVip() {
		return BillingManager.instance.isSubscribed();
	}
}
