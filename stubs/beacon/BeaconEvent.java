package beacon;

import android.util.Log;

/** Stand-in for the report service's beacon: report writes the event to the Android log. */
public final class BeaconEvent {
	private final String text;

	private BeaconEvent(String text) {
		this.text = text;
	}

	public static BeaconEvent build(int type, String tag, int action, Object extra) {
		return new BeaconEvent(type + " " + tag + " " + action + " " + extra);
	}

	public void report() {
		Log.i("BeaconEvent", text);
	}
}
