/*
 * Immutable order entry holding an id and the title shown in lists.
 */
package order;

public final class OrderRecord {
	public final String id;
	public final String title;

	public OrderRecord(String id, String title) {
		this.id = id;
		this.title = title;
	}
}
