/*
 * Checks generated resource constants: styleable indexes pick the right attrs, and each resource
 * class uses one type byte of its own under package byte 0x7f, with no repeated id.
 */
package com.pelnerio.a1tb1105;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void adsAttrsIndexesPickTheirAttrs() {
		assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
		assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
		assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
	}

	@Test
	public void idsKeepPackageTypeAndEntryRule() throws Exception {
		Set<Integer> types = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			// Skipped because its fields hold arrays and indexes, not ids.
			if (c == R.styleable.class) {
				continue;
			}
			Field[] fields = c.getDeclaredFields();
			// Bits 16 to 23 of the first id give the class's type, so 0x7f030001 yields 0x03.
			int type = fields[0].getInt(null) >> 16 & 0xff;
			assertTrue(c.getSimpleName() + " shares its type", types.add(type));
			Set<Integer> ids = new HashSet<>();
			for (Field f : fields) {
				String name = c.getSimpleName() + "." + f.getName();
				int id = f.getInt(null);
				assertEquals(name, 0x7f, id >>> 24);
				assertEquals(name, type, id >> 16 & 0xff);
				assertTrue(name + " repeats", ids.add(id));
			}
		}
		// Each class added a new type, so this asserts exactly seven classes besides styleable.
		assertEquals(7, types.size());
	}
}
