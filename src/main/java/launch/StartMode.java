/*
 * The ways a screen can be opened, passed in the "mode" extra.
 */
package launch;

public enum StartMode {
	FirstStart, NoFirstStart, Inner
}
