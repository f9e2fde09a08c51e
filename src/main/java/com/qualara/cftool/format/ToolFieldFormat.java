package com.qualara.cftool.format;

/**
 * Display format of a CF tool field. The width is the storage width of a string field in bytes
 * (0 when the tool does not know it; callers then fall back to the longest value).
 */
public interface ToolFieldFormat {

	/**
	 * Never negative in ToolField, whose setter clamps to 0.
	 */
	int getWidth();
}
