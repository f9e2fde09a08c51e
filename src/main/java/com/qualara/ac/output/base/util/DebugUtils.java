package com.qualara.ac.output.base.util;

/**
 * Debug notes of the output generation, one collection per thread; the page builder writes them
 * into the page as an HTML comment.
 */
public class DebugUtils {

	/**
	 * Per thread, so the notes of concurrent generations do not mix. A pooled thread keeps its
	 * notes until getHTMLComment clears them.
	 */
	private static final ThreadLocal<DebugUtils> INSTANCE = ThreadLocal.withInitial(DebugUtils::new);

	private final StringBuilder mDebugInfo = new StringBuilder();

	public static DebugUtils getInstance() {
		return INSTANCE.get();
	}

	public DebugUtils addDebugInfo(String info) {
		mDebugInfo.append(info).append('\n');
		return this;
	}

	/** @return the notes as an HTML comment, or "" when there are none; the notes are then cleared */
	public String getHTMLComment() {
		if (mDebugInfo.length() == 0) {
			return "";
		}
		// "--" may not stand inside a comment
		String comment = "\n<!--\n" + mDebugInfo.toString().replace("--", "- -") + "-->\n";
		// Cleared after reading, so each page gets only the notes made since the last call.
		mDebugInfo.setLength(0);
		return comment;
	}

	/** Notes why an output item gives nothing (a missing model, statistic ...). */
	public DebugUtils setFailureReason(String reason) {
		return addDebugInfo("failure: " + reason);
	}

	/**
	 * Whether the model documents' texts are kept with the output (debugging, the setting
	 * qualara.output.saveContents); a null text is never kept.
	 */
	public static boolean saveContents(String contents) {
		return contents != null && Boolean.getBoolean("qualara.output.saveContents");
	}
}
