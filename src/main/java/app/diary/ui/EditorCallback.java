/*
 * Serves two callbacks with one untyped target. A ready bitmap from the shared diary layout is
 * handed to the editor activity's exporter. A selection change in an item list updates the editor
 * display and applies the item's config. The target must be a DiaryBookEditorActivity for the
 * first path and a SelectionPanel for the second, or the cast throws.
 */
package app.diary.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.torvifen.cam.ry.book.DiaryBookEditorActivity;
import com.torvifen.cam.ry.book.widget.DiaryBookSharedLayout;
import com.torvifen.cam.ry.editor.widget.EditorDisplayView;

import config.EditConfig;
import media.MediaExporter;
import model.EditorItem;
import selection.ItemAdapter;
import selection.SelectionPanel;
import task.TaskRunnable;
import util.MainThreadRunner;

public final class EditorCallback implements DiaryBookSharedLayout.OnBitmapReadyListener, ItemAdapter.OnItemSelectedListener {
    public final Object target;

    public EditorCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        DiaryBookEditorActivity diaryBookEditorActivity = (DiaryBookEditorActivity) this.target;
        MediaExporter exporter = diaryBookEditorActivity.exporter;
        // The bitmap is stored as the exporter's pending item before the task with type 7 is
        // posted, the same order HomeClickHandler uses for a video path.
        exporter.pendingItem = bitmap;
        MainThreadRunner.execute(new TaskRunnable(exporter, bitmap, 7));
    }

    @Override
    public final void onSelectionChanged(Object obj, EditorDisplayView.ApplyCallback applyCallback) {
        SelectionPanel panel = (SelectionPanel) this.target;
        EditorItem item = (EditorItem) obj;
        SelectionPanel.Host host = panel.host;
        if (host != null) {
            EditorDisplayView editorDisplayView = (EditorDisplayView) host;
            EditConfig editConfig = null;
            // A null item skips the preview update and passes a null config to applyConfig, while
            // a null host skips everything.
            if (item != null) {
                editorDisplayView.binding.placeholderView.setVisibility(View.INVISIBLE);
                editorDisplayView.binding.tipView.setVisibility(View.INVISIBLE);
                editorDisplayView.binding.previewView.setModel(item);
                editConfig = item.config;
                editorDisplayView.currentConfig = editConfig;
            }
            editorDisplayView.activity.applyConfig(editConfig, applyCallback);
        }
    }
}
