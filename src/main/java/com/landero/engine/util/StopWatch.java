package com.landero.engine.util;

/**
 * Measures the time between start and end, in milliseconds.
 */
public class StopWatch {

	private final String name;
	private long startMoment;
	private long endMoment;

	public StopWatch(String name) {
		this.name = name;
	}

	public StopWatch start() {
		startMoment = System.currentTimeMillis();
		return this;
	}

	public void end() {
		endMoment = System.currentTimeMillis();
	}

	/**
	 * Returns the time between start and end in milliseconds
	 */
	public long getDuration() {
		// Both moments start at 0, so call start and then end before reading this.
		return endMoment - startMoment;
	}

}
