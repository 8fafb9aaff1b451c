/*
 * Lets an object return a value of any type that identifies it.
 */
package com.landero.engine.objects;

public interface Identifiable {
	
	Object identify();
	
}
