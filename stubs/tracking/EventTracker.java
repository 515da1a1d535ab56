package tracking;

import android.util.Log;

/** Stand-in for the analytics service's event: send writes it to the Android log. */
public final class EventTracker {
	private final int id;
	private String param;
	private String extra;
	private String value;

	public EventTracker(int id) {
		this.id = id;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void send() {
		Log.i("EventTracker", id + " " + param + " " + extra + " " + value);
	}
}
