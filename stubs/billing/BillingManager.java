package billing;

import android.app.Activity;
import java.util.*;
import order.OrderRecord;

/**
 * Stand-in for the store's billing service: it answers unpaid, nothing is bought, and it lists no
 * orders. Only a test's own call may set subscribed, purchased or orders.
 */
public final class BillingManager {
	public static final BillingManager instance = new BillingManager();

	public boolean subscribed;
	public boolean purchased;
	public final List<OrderRecord> orders = new ArrayList<>();

	public boolean isSubscribed() {
		return subscribed;
	}

	public boolean hasPurchased() {
		return purchased;
	}

	/** Starts the purchase of a plan; returns whether it was paid. */
	public boolean purchase(Activity activity, String planId) {
		return false;
	}
}
