package com.landero.engine.objects;

import java.util.List;

/**
 * Common class used to create and access data cache
 */
public abstract class DataCache<T> {
	
	private List<T> cachedData;
	private long cachedDataBirthMoment;	
	/**
	 * 3 h * 60 min * 60 s * 1000 ms = 10800000.
	 */
	private final static long THREE_HOURS_IN_MILLISECONDS	= 10800000;
	private static final long DEFAULT_DATA_CACHE_DURATION	= THREE_HOURS_IN_MILLISECONDS;
	private long cacheLifeSpan;
	
	protected DataCache(long cacheLifeSpan) {
		this.cacheLifeSpan = cacheLifeSpan;
	}
	
	protected DataCache() {
		this(DEFAULT_DATA_CACHE_DURATION);
	}
	
	/**
	 * Returns cached data
	 * This method should be used to read data
	 * but it's possible that data in cache is older than the source data - see cache lifespan for details
	 * @return cached data, refreshed if missing or expired
	 */
	public synchronized List<T> getCachedData() {
				
		// If refreshDataCache returns null, every call triggers another refresh.
		if (cachedData == null) {
			forceDataCacheRefresh();
		}
		
		// Zero means never refreshed. Data refreshed at time t is still served at exactly t +
		// cacheLifeSpan and rebuilt after it.
		if (cachedDataBirthMoment == 0 || cachedDataBirthMoment + cacheLifeSpan < System.currentTimeMillis()) {			
			forceDataCacheRefresh();
		}
		
		return cachedData;
		
	}
	
	/**
	 * Forces refreshing of the cached data
	 */
	public synchronized void forceDataCacheRefresh() {
		
		// The rebuild runs under the lock, so concurrent readers wait for it.
		cachedData = refreshDataCache();
		cachedDataBirthMoment = System.currentTimeMillis();
		
	}
	
	protected abstract List<T> refreshDataCache();
	
}
