/*
 * Kinds of ad requested from the ad config; splash loading uses SPLASH.
 */
package adtype;

public enum AdType {
	SPLASH, HOT_START
}
