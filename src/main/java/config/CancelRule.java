/*
 * Cancel limits and close-button settings, all read from app resources at construction, so
 * changing them means changing the resource values.
 */
package config;

import android.content.res.Resources;
import com.torvifen.cam.ry.R;

public final class CancelRule {
	public int maxTotalCount;
	public int maxDailyCount;
	public float closeAlpha;
	public int closeDelaySeconds;
	public String reportTag;

	public CancelRule(Resources resources) {
		this.maxTotalCount = resources.getInteger(R.integer.cancel_max_total);
		this.maxDailyCount = resources.getInteger(R.integer.cancel_max_daily);
		this.closeAlpha = resources.getFloat(R.dimen.cancel_close_alpha);
		this.closeDelaySeconds = resources.getInteger(R.integer.cancel_close_delay);
		this.reportTag = resources.getString(R.string.cancel_report_tag);
	}
}
