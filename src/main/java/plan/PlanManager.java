/*
 * Holds the plan name, the guide switch and the swap flag read from app resources. load fills them
 * once, and later calls to it do nothing.
 */
package plan;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import com.torvifen.cam.ry.R;

/** The plan the app runs under, loaded once from res/values/settings.xml. */
public final class PlanManager {
	public boolean loaded;
	/**
	 * Stays empty until load runs, and getPlanName returns it as it is.
	 */
	public String planName = "";
	public boolean guideOn;
	public final Config config = new Config();
	private final Resources resources;

	public PlanManager(Context context) {
		resources = context.getResources();
	}

	public void load() {
		// Once loaded is set, the values stay as they were first read.
		if (loaded) {
			return;
		}
		planName = resources.getString(R.string.plan_name);
		guideOn = resources.getBoolean(R.bool.guide_switch);
		config.swapEnabled = resources.getBoolean(R.bool.swap_enabled);
		loaded = true;
	}

	public String getPlanName() {
		return planName;
	}

	/** first: whether the guide is on, for the plan named second. */
	public Pair<Boolean, String> getGuideSwitch() {
		return new Pair<>(guideOn, planName);
	}

	public Config getConfig() {
		return config;
	}

	public static final class Config {
		public boolean swapEnabled;
	}
}
