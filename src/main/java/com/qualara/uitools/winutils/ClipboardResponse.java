package com.qualara.uitools.winutils;

/**
 * The outcome of reading text from the clipboard: whether the read worked, and the text. A read
 * that worked on a clipboard without text gives null content and isContentNull true, which tells
 * it apart from a failed read.
 */
public class ClipboardResponse {

	private final boolean mSuccess;
	private final String mContent;

	public ClipboardResponse(boolean success, String content) {
		mSuccess = success;
		mContent = content;
	}

	public boolean isSuccess() {
		return mSuccess;
	}

	public String getContent() {
		return mContent;
	}

	/** Whether the read worked and found no text. */
	public boolean isContentNull() {
		return mSuccess && mContent == null;
	}
}
