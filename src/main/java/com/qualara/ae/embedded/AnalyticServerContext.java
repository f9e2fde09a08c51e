package com.qualara.ae.embedded;

/**
 * Where the embedded server keeps the files of its (single) user.
 */
public class AnalyticServerContext {
	private final String contentRootPath;

	/**
	 * Package private, so only classes of this package create it; LocalAnalyticServer does so once
	 * booted.
	 */
	AnalyticServerContext(String contentRootPath) {
		this.contentRootPath = contentRootPath;
	}

	/** The folder of the embedded user's files (root folder / consumer). */
	public String getContentRootPath() {
		return contentRootPath;
	}
}
