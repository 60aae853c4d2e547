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
			if (c == R.styleable.class) {
				continue;
			}
			Set<Integer> ids = new HashSet<>();
			int type = -1;
			for (Field f : c.getDeclaredFields()) {
				int id = f.getInt(null);
				assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
				if (type < 0) {
					type = id >> 16 & 0xff;
					assertTrue(c.getSimpleName() + " shares its type", types.add(type));
				}
				assertEquals(c.getSimpleName() + "." + f.getName(), type, id >> 16 & 0xff);
				assertTrue(c.getSimpleName() + "." + f.getName() + " repeats", ids.add(id));
			}
		}
		assertEquals(7, types.size());
	}
}
