package com.qualara.ae.security;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The quotas of a consumer, in bytes, by type.
 */
public class Quotas {

	private final Map<QuotaType, Long> quotas;

	public Quotas(Map<QuotaType, Long> quotas) {
		// The empty branch is needed because EnumMap's map constructor throws on an empty map that
		// is not an EnumMap.
		this.quotas = quotas.isEmpty() ? new EnumMap<QuotaType, Long>(QuotaType.class) : new EnumMap<QuotaType, Long>(quotas);
	}

	public Map<QuotaType, Long> getQuotas() {
		// A read-only view, so callers cannot change the quotas.
		return Collections.unmodifiableMap(quotas);
	}

	/** The quota of the given type, or null when none is set. */
	public Long getQuota(QuotaType type) {
		return quotas.get(type);
	}

	/** The quotas of the given types only. */
	public Quotas filter(QuotaType... types) {
		Map<QuotaType, Long> m = new EnumMap<QuotaType, Long>(QuotaType.class);
		for (QuotaType t : types) {
			// Types without a quota are left out rather than mapped to null.
			if (quotas.containsKey(t)) {
				m.put(t, quotas.get(t));
			}
		}
		return new Quotas(m);
	}

	@Override
	public String toString() {
		return quotas.toString();
	}
}
