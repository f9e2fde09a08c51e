package com.qualara.ac.output.base.util;

/**
 * Debug notes of the output generation, one collection per thread; the page builder writes them
 * into the page as an HTML comment.
 */
public class DebugUtils {

	private static final ThreadLocal<DebugUtils> INSTANCE = ThreadLocal.withInitial(DebugUtils::new);

	private final StringBuilder mDebugInfo = new StringBuilder();

	public static DebugUtils getInstance() {
		return INSTANCE.get();
	}

	public DebugUtils addDebugInfo(String info) {
		mDebugInfo.append(info).append('\n');
		return this;
	}

	/** @return the notes as an HTML comment, or "" when there are none */
	public String getHTMLComment() {
		if (mDebugInfo.length() == 0) {
			return "";
		}
		// "--" may not stand inside a comment
		return "\n<!--\n" + mDebugInfo.toString().replace("--", "- -") + "-->\n";
	}
}
