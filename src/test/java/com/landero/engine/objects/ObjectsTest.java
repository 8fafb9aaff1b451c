/*
 * Tests the data cache through the CountingCache helper, and the default methods of Accessible and
 * Mutable. The defaults format a value or pass a value on, and throw UnsupportedOperationException
 * when get or set is not overridden.
 */
package com.landero.engine.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import com.landero.engine.CountingCache;
import com.landero.engine.datatypes.Amount;

class ObjectsTest {

	@Test
	void dataCacheRefreshesWhenMissingOrExpired() {
		CountingCache lasting = new CountingCache(60000);
		// The second read returns the same list, so the data is reused, and only
		// forceDataCacheRefresh makes the next read load it again (2).
		assertEquals(List.of(1), lasting.getCachedData());
		assertEquals(List.of(1), lasting.getCachedData());
		lasting.forceDataCacheRefresh();
		assertEquals(List.of(2), lasting.getCachedData());

		CountingCache expired = new CountingCache(-1);
		expired.getCachedData();
		assertEquals(List.of(3), expired.getCachedData());
	}

	@Test
	void accessibleAndMutableDefaults() throws Exception {
		Accessible price = new Accessible() {
			@Override
			public Object get(String attributeName) {
				return new Amount(1234.5);
			}
		};
		// The default toString(name, locale) formats the value from get in that locale, here as US
		// currency; without a locale it gives the plain "1234.50".
		assertEquals("$1,234.50", price.toString("price", Locale.US));
		assertEquals("1234.50", price.toString("price"));
		// An Accessible that does not override get throws from the default method.
		assertThrows(UnsupportedOperationException.class, () -> new Accessible() { }.get("price"));

		StringBuilder set = new StringBuilder();
		Mutable mutable = new Mutable() {
			@Override
			public void set(String attributeName, Object newValue) {
				set.append(attributeName).append('=').append(newValue);
			}
		};
		// The overload with a Locale ends in the two-argument set with the value unchanged, so 5
		// arrives as is.
		mutable.set("price", 5, Locale.US);
		assertEquals("price=5", set.toString());
		assertThrows(UnsupportedOperationException.class, () -> new Mutable() { }.set("price", 5));
	}

}
