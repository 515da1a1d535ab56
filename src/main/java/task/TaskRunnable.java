/*
 * Saves an item into the app's external Pictures folder. A Bitmap becomes a PNG named by the
 * current time; a path string is copied under its own file name.
 */
package task;

import android.graphics.Bitmap;
import java.io.*;
import media.MediaExporter;

public final class TaskRunnable implements Runnable {
	public final MediaExporter exporter;
	public final Object item;

	public TaskRunnable(MediaExporter exporter, Object item, int type) {
		this.exporter = exporter;
		this.item = item;
	}

	@Override
	public void run() {
		boolean bitmap = item instanceof Bitmap;
		// The path /x/v.mp4 gives v.mp4, and the copy replaces any earlier file with that name.
		String name = bitmap ? System.currentTimeMillis() + ".png" : new File((String) item).getName();
		try (FileOutputStream out = new FileOutputStream(new File(exporter.context.getExternalFilesDir("Pictures"), name))) {
			if (bitmap) {
				((Bitmap) item).compress(Bitmap.CompressFormat.PNG, 100, out);
			} else try (FileInputStream in = new FileInputStream((String) item)) {
				// Copies from offset 0 to the end of the file; the diary test checks that a 2-byte
				// file arrives as 2 bytes.
				in.getChannel().transferTo(0, Long.MAX_VALUE, out.getChannel());
			}
		} catch (IOException e) {
			// Errors are printed and swallowed, so callers cannot tell that a save failed.
			e.printStackTrace();
		}
	}
}
