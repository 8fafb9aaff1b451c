/*
 * Empty marker type; the service registry accepts only service classes that implement it.
 */
package com.landero.engine.services;

public interface EngineService {
	
}
