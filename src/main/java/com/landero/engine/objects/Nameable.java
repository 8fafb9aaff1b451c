/*
 * Requires implementing objects to expose their name as a string.
 */
package com.landero.engine.objects;

public interface Nameable {
	
	public String getName();
	
}
