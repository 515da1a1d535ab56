/*
 * Mutable state of one element: whether it is currently flipped.
 */
package model;

public final class ElementModel {
	public boolean flipped;
}
