package com.qualara.ae.storagemetricsdef;

import com.qualara.ae.security.QuotaType;
import com.qualara.utilities.i18n.LocException;

/**
 * Service that keeps track of the disk space each consumer uses and enforces its quotas. A null
 * consumer name stands for the consumer of the current scope.
 */
public interface StorageMetricsProvider {

	/** Adds usage bytes (negative when space is freed) to the consumer's recorded usage. */
	void updateDiskSpaceUsage(String consumer, long usage);

	/**
	 * Checks that extra bytes fit within the consumer's quotas of the given types.
	 *
	 * @return how many more bytes may be written before the next check
	 * @throws LocException when a quota would be exceeded
	 */
	/**
	 * Recounts the consumer's disk usage from its folder and records it.
	 *
	 * @return the usage found, in bytes
	 */
	long synchronizeDiskSpaceUsage(String consumer);

	/**
	 * Checks extra bytes against the consumer's quotas of the listed types. A null consumer means
	 * the consumer of the current scope.
	 */
	long verifyQuotas(String consumer, long extra, QuotaType... qType) throws LocException;
}
