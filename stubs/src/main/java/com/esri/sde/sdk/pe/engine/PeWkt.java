// Stand-in for the ESRI projection engine (com.esri.sde.sdk.pe), which Maven Central does not serve.
// Written from its callers; the coordinate system definitions come from proj4j (org.locationtech.proj4j).
package com.esri.sde.sdk.pe.engine;

import java.util.ArrayList;
import java.util.List;

/** A parsed well-known-text node: KEYWORD[arg, ...], args being String, Double or PeWkt. */
public class PeWkt {
	public final String keyword;
	public final List<Object> args = new ArrayList<Object>();

	private PeWkt(String keyword) {
		this.keyword = keyword;
	}

	public static PeWkt parse(String wkt) {
		int[] pos = {0};
		return node(wkt, pos);
	}

	private static PeWkt node(String s, int[] p) {
		int st = p[0];
		while (p[0] < s.length() && s.charAt(p[0]) != '[' && s.charAt(p[0]) != ',' && s.charAt(p[0]) != ']') p[0]++;
		PeWkt n = new PeWkt(s.substring(st, p[0]).trim());
		if (p[0] < s.length() && s.charAt(p[0]) == '[') {
			p[0]++;
			while (p[0] < s.length()) {
				char c = s.charAt(p[0]);
				if (c == ']') { p[0]++; break; }
				if (c == ',' || c == ' ') { p[0]++; continue; }
				if (c == '"') {
					int e = s.indexOf('"', p[0] + 1);
					n.args.add(s.substring(p[0] + 1, e));
					p[0] = e + 1;
				} else {
					PeWkt child = node(s, p);
					if (child.args.isEmpty() && !child.keyword.isEmpty() && isNumber(child.keyword)) {
						n.args.add(Double.valueOf(child.keyword));
					} else {
						n.args.add(child);
					}
				}
			}
		}
		return n;
	}

	private static boolean isNumber(String t) {
		try { Double.parseDouble(t); return true; } catch (NumberFormatException e) { return false; }
	}

	public String name() {
		return args.isEmpty() || !(args.get(0) instanceof String) ? null : (String) args.get(0);
	}

	public double number(int i) {
		int k = 0;
		for (Object a : args) {
			if (a instanceof Double && k++ == i) return (Double) a;
		}
		return 0.0;
	}

	public PeWkt child(String kw) {
		for (Object a : args) {
			if (a instanceof PeWkt && ((PeWkt) a).keyword.equals(kw)) return (PeWkt) a;
		}
		return null;
	}

	public List<PeWkt> children(String kw) {
		List<PeWkt> l = new ArrayList<PeWkt>();
		for (Object a : args) {
			if (a instanceof PeWkt && ((PeWkt) a).keyword.equals(kw)) l.add((PeWkt) a);
		}
		return l;
	}
}
