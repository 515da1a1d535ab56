package ads;

import android.os.*;

/** Stand-in for one ad of the ad network's SDK: a filled ad, once shown, tells its listener it closed. */
public final class AdController {
	public Runnable listener;
	public boolean filled;

	public boolean isReady() {
		return filled;
	}

	public void show(boolean fullScreen) {
		filled = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.run();
		});
	}
}
