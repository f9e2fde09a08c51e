// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.factory;

import com.esri.sde.sdk.pe.engine.PeInteger;

import java.util.Arrays;
import java.util.Map;

/** Lists the codes of the known coordinate systems of one type (1 geographic, 2 projected). */
public final class PeFactoryCodelist {

	private PeFactoryCodelist() {
	}

	/** The sorted codes of the type, their number put in count; null when there are none. */
	public static int[] getList(int type, PeInteger count) {
		int[] codes = new int[PeFactory.wkts().size()];
		int n = 0;
		for (Map.Entry<Object, Object> e : PeFactory.wkts().entrySet()) {
			if (PeFactory.typeOf((String) e.getValue()) == type) {
				try {
					codes[n] = Integer.parseInt((String) e.getKey());
					n++;
				} catch (NumberFormatException ex) {
					// not a numeric code
				}
			}
		}
		if (count != null) count.val = n;
		if (n == 0) return null;
		codes = Arrays.copyOf(codes, n);
		Arrays.sort(codes);
		return codes;
	}
}
