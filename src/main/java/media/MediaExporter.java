/*
 * Shares a file on disk through the system chooser by way of a FileProvider content URI.
 * TaskRunnable reads this object's context when it saves copies.
 */
package media;

import android.content.*;

public final class MediaExporter {
	public final Context context;
	public Object pendingItem;

	public MediaExporter(Context context) {
		this.context = context;
	}

	public void share(String path) {
		// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the URI.
		// The authority must match a FileProvider the app declares.
		context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("*/*").addFlags(1).putExtra(Intent.EXTRA_STREAM,
				androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".files", new java.io.File(path))), null));
	}
}
