package com.qualara.shared.syntaxeditor.shared_objects;

/**
 * A bookmark set on a syntax line: its number (id, -1 when none) and its optional name. A bookmark
 * made from an id alone is used to look the line up by that id.
 */
public class BookmarkInfo {
	private String mBookMarkName = null;
	/**
	 * -1 means no number; toString then leaves it out.
	 */
	private int mBookmarkID = -1;

	public BookmarkInfo(int bookmarkID) {
		mBookmarkID = bookmarkID;
	}

	public BookmarkInfo(String bookMarkName, int bookmarkID) {
		mBookMarkName = bookMarkName;
		mBookmarkID = bookmarkID;
	}

	public int getBookmarkID() {
		return mBookmarkID;
	}

	public void setBookmarkID(int bookmarkID) {
		mBookmarkID = bookmarkID;
	}

	public String getBookMarkName() {
		return mBookMarkName;
	}

	public void setBookMarkName(String bookMarkName) {
		mBookMarkName = bookMarkName;
	}

	/** The menu text of the bookmark: "id name", or the id alone when it has no name. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Id 3 named "Loop" gives "3 Loop". With no id and no name the text is "".
		if (mBookmarkID != -1) {
			sb.append(mBookmarkID);
		}
		// An empty name counts as none, so no trailing space is added.
		if (mBookMarkName != null && mBookMarkName.length() > 0) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			sb.append(mBookMarkName);
		}
		return sb.toString();
	}
}
