/*
 * Named edit configuration that the editor stores when it is applied.
 */
package config;

public final class EditConfig {
	public final String name;

	public EditConfig(String name) {
		this.name = name;
	}
}
