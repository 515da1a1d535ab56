/*
 * Starts an activity with the given intent, using the request's activity or else the application
 * context held in its biz context. On any throwable it logs and reports the failure, then, holding
 * the shared lock, sets the request result to "scheme_failed" and wakes one waiting thread.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import i0.TraceLogger;

/**
 * Launch the activity
 */
public final class ActivityLauncher implements Runnable {
	public final LaunchRequest request;
	public final Intent intent;
	/**
	 * Monitor shared with the thread waiting on the request result.
	 */
	public final Object lock;

	public ActivityLauncher(LaunchRequest request, Intent intent, Object lock) {
		this.request = request;
		this.intent = intent;
		this.lock = lock;
	}

    @Override
    public final void run() {
        try {
            Activity activity = request.activity;
            if (activity != null) {
                activity.startActivity(this.intent);
                return;
            }
            // If the stored context is also null, nothing is started here.
            TraceLogger.logEvent(request.bizContext, "biz", "ErrActNull2", "");
			// Fall back to the stored context when no activity is available
			Context appContext = this.request.bizContext.appContext;
			if (appContext != null) {
				appContext.startActivity(this.intent);
			}
        } catch (Throwable e) {
            TraceLogger.logError(request.bizContext, "biz", "ErrActEx2", e);

			FailureReporter.report("startActivityEx", this.request.activity, request.bizContext);

			// notify() must run while holding this monitor, or it throws
			// IllegalMonitorStateException.
			synchronized (this.lock) {
				try {
					request.result = "scheme_failed";
					this.lock.notify();
				} catch (Throwable th) {
					TraceLogger.logError(request.bizContext, "biz", "BSAResultEx", th);
				}
			}
        }
    }

}
