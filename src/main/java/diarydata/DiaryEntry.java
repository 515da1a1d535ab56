/*
 * Diary entry with a fixed header and content that changes as the user edits.
 */
package diarydata;

public final class DiaryEntry {
	public final String header;
	public String content;

	public DiaryEntry(String header, String content) {
		this.header = header;
		this.content = content;
	}
}
