package com.qualara.java_client.core.documents.output;

public class PageSetupInfo 
implements IPageSetupInfo, Cloneable
{
	private int mInitPageNumber = 1;
	private boolean mIsModified = false;
	
	private String mPaperWidth = "";
	private String mPaperHeight = "";
	private String mMarginBottom = "";
	private String mMarginLeft = "";
	private String mMarginRight = "";
	private String mMarginTop = "";
	private String mReferenceOrientation = "";
	private String mSpaceAfter = "";
	private String mHeaderHTML = "";
	/**
	 * The default footer is a bare paragraph holding the &[Page] token, without the html/body
	 * wrapper that getDefaultFooterHtml returns.
	 */
	private String mFootnoteHTML = "<p style=\"text-align:right; margin-top: 0\">Page &[Page]</p>";
	private String mChartSize = "";
	private String mHeaderPlain = "";
	private String mFootnotePlain = "";

	/**
	 * The entries are picked by index in getDefaultFooterHtml, so their order must match its
	 * language checks: 0 zh_CN, 1 zh_TW, 2 ja, 3 ko, 4 de, 5 es, 6 it, 7 pl, 8 ru. Adding or
	 * reordering entries means changing both places.
	 */
	private static String[] mDoubleByteHeader = 
		{
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">&#39029;&#38754; &[Page]</p>\n" +
				"</body>\n" +
				"</html>",
				
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">&#39029;&#38754; &[Page]</p>\n" +
				"</body>\n" +
				"</html>",
				
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">&#12506;&#12540;&#12472; &[Page]</p>\n" +
				"</body>\n" +
				"</html>",

				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">&#51901; &[Page]</p>\n" +
				"</body>\n" +
				"</html>",
				
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">Seite &[Page]</p>\n" +
				"</body>\n" +
				"</html>",
				
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">P&#225;gina &[Page]</p>\n" +
				"</body>\n" +
				"</html>",
				
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">Pagina &[Page]</p>\n" +
				"</body>\n" +
				"</html>",
				
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">Strona &[Page]</p>\n" +
				"</body>\n" +
				"</html>",
				
				"<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
				"<body>\n" + 
				"<p style=\"text-align:right; margin-top: 0\">&#1057;&#1090;&#1088;&#1072;&#1085;&#1080;&#1094;&#1072; &[Page]</p>\n" +
				"</body>\n" +
				"</html>"
		};
	
	/**
	 * -1 is the starting value; the shown code gives it no further meaning and passes it through
	 * unchanged.
	 */
	private int mPaperSource = -1;

	public PageSetupInfo()
	{
		// The field already starts as false, so this only restates the initial state of a new
		// object.
		mIsModified = false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getInitPageNumber()
	 */
	public int getInitPageNumber()
	{
		return mInitPageNumber;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setInitPageNumber(int)
	 */
	public void setInitPageNumber(int mInitPageNumber)
	{
		this.mInitPageNumber = mInitPageNumber;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getPaperWidth()
	 */
	public String getPaperWidth()
	{
		return mPaperWidth;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setPaperWidth(java.lang.String)
	 */
	public void setPaperWidth(String mPaperWidth)
	{
		this.mPaperWidth = mPaperWidth;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getPaperHeight()
	 */
	public String getPaperHeight()
	{
		return mPaperHeight;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setPaperHeight(java.lang.String)
	 */
	public void setPaperHeight(String mPaperHeight)
	{
		this.mPaperHeight = mPaperHeight;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getMarginBottom()
	 */
	public String getMarginBottom()
	{
		return mMarginBottom;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setMarginBottom(java.lang.String)
	 */
	public void setMarginBottom(String mMarginBottom)
	{
		this.mMarginBottom = mMarginBottom;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getMarginLeft()
	 */
	public String getMarginLeft()
	{
		return mMarginLeft;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setMarginLeft(java.lang.String)
	 */
	public void setMarginLeft(String mMarginLeft)
	{
		this.mMarginLeft = mMarginLeft;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getMarginRight()
	 */
	public String getMarginRight()
	{
		return mMarginRight;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setMarginRight(java.lang.String)
	 */
	public void setMarginRight(String mMarginRight)
	{
		this.mMarginRight = mMarginRight;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getMarginTop()
	 */
	public String getMarginTop()
	{
		return mMarginTop;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setMarginTop(java.lang.String)
	 */
	public void setMarginTop(String mMarginTop)
	{
		this.mMarginTop = mMarginTop;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getReferenceOrientation()
	 */
	public String getReferenceOrientation()
	{
		return mReferenceOrientation;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setReferenceOrientation(java.lang.String)
	 */
	public void setReferenceOrientation(String mReferenceOrientation)
	{
		this.mReferenceOrientation = mReferenceOrientation;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getSpaceAfter()
	 */
	public String getSpaceAfter()
	{
		return mSpaceAfter;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setSpaceAfter(java.lang.String)
	 */
	public void setSpaceAfter(String mSpaceAfter)
	{
		this.mSpaceAfter = mSpaceAfter;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getHeaderHTML()
	 */
	public String getHeaderHTML()
	{
		return mHeaderHTML;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setHeaderHTML(java.lang.String)
	 */
	public void setHeaderHTML(String mHeader)
	{
		// replaceAll reads its first argument as a regular expression. This pattern has no special
		// characters, so it matches literally. Each empty page-title span becomes the escaped
		// token "&amp;[PageTitle]". A null argument throws NullPointerException.
		this.mHeaderHTML = mHeader.replaceAll("<span title=\"page-title\"/>", "&amp;[PageTitle]");
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getFootnoteHTML()
	 */
	public String getFootnoteHTML()
	{
		return mFootnoteHTML;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setFootnoteHTML(java.lang.String)
	 */
	public void setFootnoteHTML(String mFootnote)
	{
		// Each empty page-number span becomes "&amp;[Page]", matched the same literal way as in
		// setHeaderHTML. Only page-number spans are converted here, not page-title. A null
		// argument throws NullPointerException.
		this.mFootnoteHTML = mFootnote.replaceAll("<span title=\"page-number\"/>", "&amp;[Page]");
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getHeaderPlain()
	 */
	public String getHeaderPlain()
	{
		return mHeaderPlain;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setHeaderPlain(java.lang.String)
	 */
	public void setHeaderPlain(String mHeaderPlain)
	{
		this.mHeaderPlain = mHeaderPlain;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getFootnotePlain()
	 */
	public String getFootnotePlain()
	{
		return mFootnotePlain;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setFootnotePlain(java.lang.String)
	 */
	public void setFootnotePlain(String mFootnotePlain)
	{
		this.mFootnotePlain = mFootnotePlain;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getChartSize()
	 */	
	public String getChartSize()
	{
		return mChartSize;
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setChartSize(java.lang.String)
	 */
	public void setChartSize(String mChartSize)
	{
		this.mChartSize = mChartSize;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#getPaperSource()
	 */
	public int getPaperSource()
	{
		return mPaperSource;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.IPageSetupInfo#setPaperSource(int)
	 */
	public void setPaperSource(int mPaperSource)
	{
		this.mPaperSource = mPaperSource;
	}

	/**
	 * This is a shallow copy from Object.clone. All fields are ints, booleans or immutable
	 * Strings, so the copy shares no mutable state with the original, and mIsModified is copied as
	 * it stands. Both document managers copy their page setup defaults with it.
	 */
	@Override
	public PageSetupInfo clone()
			throws CloneNotSupportedException {
		PageSetupInfo clone = (PageSetupInfo) super.clone();
		return clone;
	}

	/**
	 * Nothing in this class sets the flag; the setters above leave it alone, so callers must mark
	 * changes themselves.
	 */
	public void setModified(boolean modified)
	{
		mIsModified = modified;
	}
	
	public boolean isModified()
	{
		return mIsModified;
	}
	
	/**
	 * The header uses the unescaped &[PageTitle] token, centred, whereas setHeaderHTML stores the
	 * escaped "&amp;" form.
	 */
	public String getDefaultHeaderHtml() {
		return "<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
		"<body>\n" + 
		"<p style=\"text-align:center; margin-top: 0\">&[PageTitle]</p>\n" +
		"</body>\n" +
		"</html>";
	}

	/**
	 * The match is exact and case sensitive. "zh_CN" matches but "zh-CN" or "ZH_CN" fall through
	 * to the English default, as does any region suffix such as "de_DE". A null argument throws
	 * NullPointerException.
	 */
	public String getDefaultFooterHtml(String mUILanguage)
	{
		if (mUILanguage.equals("zh_CN"))
			return mDoubleByteHeader[0];
		else if (mUILanguage.equals("zh_TW"))
			return mDoubleByteHeader[1];
		else if (mUILanguage.equals("ja"))
			return mDoubleByteHeader[2];
		else if (mUILanguage.equals("ko"))
			return mDoubleByteHeader[3];
		else if (mUILanguage.equals("de"))
			return mDoubleByteHeader[4];
		else if (mUILanguage.equals("es"))
			return mDoubleByteHeader[5];
		else if (mUILanguage.equals("it"))
			return mDoubleByteHeader[6];
		else if (mUILanguage.equals("pl"))
			return mDoubleByteHeader[7];
		else if (mUILanguage.equals("ru"))
			return mDoubleByteHeader[8];
		else
			return "<html xmlns=\"http://xml.qualara.com/spss/viewer/viewer-tree\">\n" + 
			"<body>\n" + 
			"<p style=\"text-align:right; margin-top: 0\">Page &[Page]</p>\n" +
			"</body>\n" +
			"</html>";
	}
}
