package ads;

import android.os.*;
import java.util.*;
import adtype.AdType;

/**
 * Stand-in for the ad network's SDK. It is ready once init runs; no ad is ever filled here
 * (AdController.filled is set only by a test's own call).
 */
public final class AdConfig {
	public static final AdConfig instance = new AdConfig();

	public boolean initialized;
	private final Map<AdType, AdController> ads = new EnumMap<>(AdType.class);

	public void init(Runnable onReady) {
		initialized = true;
		new Handler(Looper.getMainLooper()).post(onReady);
	}

	/** The ad of that type, its listener told when the ad closes. */
	public AdController getAd(AdType type, Runnable listener) {
		AdController ad = ads.computeIfAbsent(type, t -> new AdController());
		ad.listener = listener;
		return ad;
	}
}
