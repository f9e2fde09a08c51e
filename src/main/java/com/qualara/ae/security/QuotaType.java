package com.qualara.ae.security;

/**
 * Kinds of limits a consumer can have; DISK_SPACE_USAGE carries the recorded usage along with the
 * quotas.
 */
public enum QuotaType {
	/**
	 * The constant order is the iteration order of the EnumMaps in Quotas.
	 */
	DISK_SPACE, DISK_SPACE_WARNING_JOBS, MAX_UPLOAD_FILE_SIZE, DISK_SPACE_USAGE
}
