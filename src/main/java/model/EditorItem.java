/*
 * Named editor choice that carries an EditConfig built from the same id. toString supplies the
 * text of its list row.
 */
package model;

import config.EditConfig;

public final class EditorItem {
	public final String id;
	public final EditConfig config;

	public EditorItem(String id) {
		this.id = id;
		this.config = new EditConfig(id);
	}

	@Override
	public String toString() {
		return id;
	}
}
