package com.landero.engine;

import java.util.List;

import com.landero.engine.objects.DataCache;

/**
 * An application's own cache, outside the objects package, that counts its refreshes.
 */
public class CountingCache extends DataCache<Integer> {

	private int refreshes;

	public CountingCache(long cacheLifeSpan) {
		super(cacheLifeSpan);
	}

	@Override
	protected List<Integer> refreshDataCache() {
		// Each refresh returns its own count (1, 2, ...), so tests can see when the data was
		// refreshed.
		return List.of(++refreshes);
	}

}
