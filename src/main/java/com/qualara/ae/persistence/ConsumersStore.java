package com.qualara.ae.persistence;

import com.qualara.ae.security.Quotas;

/**
 * Per-consumer accounting: disk space in use and quotas.
 */
public interface ConsumersStore {

	/** Adds usage (which may be negative) to the recorded disk space in use. */
	void updateConsumerDiskSpaceUsage(String consumer, Long usage);

	/** Replaces the recorded disk space in use. */
	void resetConsumerDiskSpaceUsage(String consumer, Long usage);

	/** The recorded disk space in use, or null when nothing is recorded. */
	Long getConsumerDiskSpaceUsage(String consumer);

	/**
	 * Quotas of the consumer named as in the disk usage methods.
	 */
	Quotas getConsumerQuotas(String consumer);
}
