/*
 * Wraps the cancel rule in use; the rule can be replaced.
 */
package config;

public final class CancelConfig {
	public CancelRule rule;

	public CancelConfig(CancelRule rule) {
		this.rule = rule;
	}
}
