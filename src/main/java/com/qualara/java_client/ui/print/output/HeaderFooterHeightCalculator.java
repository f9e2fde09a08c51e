package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.ui.print.OutputViewPrintable;

/**
 * This class houses method dealing with printing header and footer
 */
public class HeaderFooterHeightCalculator {
	public static final String TIME_FORMAT = "h:mm:ss aa";
	public static final String DATE_FORMAT = "M/dd/yyyy";
	/**
	 * Entity-escaped forms of the field tokens, matched against header HTML where '&' appears as
	 * "&amp;".
	 */
	public static final String HEAD1 =  "&amp;[Head1]";
	public static final String HEAD2 =  "&amp;[Head2]";
	public static final String HEAD3 =  "&amp;[Head3]";
	public static final String HEAD4 =  "&amp;[Head4]";

	public static final String HEAD1_ORG =  "&[Head1]";
	public static final String HEAD2_ORG =  "&[Head2]";
	public static final String HEAD3_ORG =  "&[Head3]";
	public static final String HEAD4_ORG =  "&[Head4]";
	public static final String PAGE_TITLE = "&[PageTitle]";
	public static final String PAGE_NUMBER = "&[Page]";

	/**
	 * Regex forms for replaceAll. PAGE_TITLE_REG and PAGE_NUMBER_REG leave the brackets unescaped,
	 * so as regexes they would match a character class rather than the literal token.
	 */
	public static final String HEAD1_REG =  "&amp;\\[Head1\\]";
	public static final String HEAD2_REG =  "&amp;\\[Head2\\]";
	public static final String HEAD3_REG =  "&amp;\\[Head3\\]";
	public static final String HEAD4_REG =  "&amp;\\[Head4\\]";
	public static final String PAGE_TITLE_REG = "&amp;[PageTitle]";
	public static final String PAGE_NUMBER_REG = "&amp;[Page]";
	private static final String DATE = "&[Date]";
	private static final String TIME = "&[Time]";
	private static final String FILE_NAME = "&[Filename]";
	private static final String DATE_ORG = "&amp;[Date]";
	private static final String TIME_ORG = "&amp;[Time]";
	private static final String FILE_NAME_ORG = "&amp;[Filename]";
	private static final String DATE_REG =  "&amp;\\[Date\\]";
	private static final String TIME_REG =  "&amp;\\[Time\\]";
	private static final String FILE_NAME_REG =  "&amp;\\[Filename\\]";

	private final ViewerNode mViewerNode;

	private final double mPrintableWidth;
	private String mHeaderHtml;
	private boolean mIsFooter = false;
	private double mMaxHeight;

	/**
	 * Constructor requires the HTML for the header string and the
	 * width of the printable area.
	 * @param viewerNode viewer node the header or footer belongs to
	 * @param headerHtml HTML for the string
	 * @param printableWidth Width of the printable area
	 * @param isFooter true for a footer
	 */
	public HeaderFooterHeightCalculator(ViewerNode viewerNode, String headerHtml, double printableWidth, boolean isFooter) {
		this.mViewerNode = viewerNode;
		this.mHeaderHtml = headerHtml;
		this.mPrintableWidth = printableWidth;
		this.mIsFooter = isFooter;
	}

    /**
     * Calculates the maximum height of the given header or footer text.
     * @param headerText text to measure
     */
	public void calculateHeight(String headerText) {
		//Paging is needed.  Using maximum integer value as limit.
		TextRenderer headerRenderer = new TextRenderer(headerText, this.mPrintableWidth, Integer.MAX_VALUE);
		// Paging is run with no height limit so that the whole header lands on page 0 and its
		// height is measured in one piece.
		headerRenderer.doPaging(Integer.MAX_VALUE);
		if (headerRenderer.getNumberOfPages() > 0) {
			// Only uniform headers get their measured height. Headers that vary per page get a
			// nominal 2.0, and if paging produced no pages mMaxHeight keeps its previous value, 0
			// at first.
			if (getUniform()) {
				this.mMaxHeight = headerRenderer.getPageHeight(0);
			} else {
				this.mMaxHeight = 2.0;
			}
		} 		
	}
	
	public double getMaxHeight() {
		return mMaxHeight;
	}

	/**
	 * Each field is replaced in three ways. If the escaped regex form occurs, every occurrence is
	 * replaced. Otherwise only the first occurrence is replaced, and an escaped occurrence wins
	 * over a plain one.
	 */
	public static String doDateTimeFilePathReplacement(String headerStr, String date, String time, String filePath) {

		String newStr = "";
		int startIndex = 0;

		int p = 0, o = 0;

		if (headerStr.contains(DATE_REG))
			newStr = headerStr.replaceAll(DATE_REG, date);
		else {
			p = headerStr.indexOf(DATE);
			o = headerStr.indexOf(DATE_ORG);
			startIndex = 0;
			
			// startIndex is always 0 here, so the fallback branch just copies headerStr unchanged.
			if (o >= startIndex || p >= startIndex) {
				StringBuffer temp = new StringBuffer(headerStr);
				if (o >= startIndex)
					newStr = temp.replace(o, o + DATE_ORG.length(), date).toString();
				else
					newStr = temp.replace(p, p + DATE.length(), date).toString();
			}
			else
				newStr = headerStr.substring(startIndex);
		}

		if (newStr.contains(TIME_REG))
			newStr = newStr.replaceAll(TIME_REG, time);
		else {
			p = newStr.indexOf(TIME);
			o = newStr.indexOf(TIME_ORG);
			if (o >= 0 || p >= 0) {
				StringBuffer temp = new StringBuffer(newStr);
				if (o >= 0)
					newStr = temp.replace(o, o + TIME_ORG.length(), time).toString();
				else
					newStr = temp.replace(p, p + TIME.length(), time).toString();
			}
		}

		if (newStr.contains(FILE_NAME_REG))
			newStr = newStr.replaceAll(FILE_NAME_REG, filePath);
		else {
			p = newStr.indexOf(FILE_NAME);
			o = newStr.indexOf(FILE_NAME_ORG);
			if (o >= 0 || p >= 0) {
				StringBuffer temp = new StringBuffer(newStr);
				if (o >= 0)
					newStr = temp.replace(o, o + FILE_NAME_ORG.length(), filePath).toString();
				else
					newStr = temp.replace(p, p + FILE_NAME.length(), filePath).toString();
			}
		}

		return newStr;
	}


	public boolean getUniform() {
		boolean isUniform = false;
		//Check whether the string contains head fields.
		boolean doesContainHeads = false;
		// Only the escaped head tokens are checked here, while the page title is checked in both
		// its plain and escaped forms.
		if (mHeaderHtml.contains(HEAD1) || mHeaderHtml.contains(HEAD2)
				|| mHeaderHtml.contains(HEAD3) || mHeaderHtml.contains(HEAD4))
			doesContainHeads = true;
		boolean doesContainPageTitle = false;
		if (mHeaderHtml.contains(PAGE_TITLE) || mHeaderHtml.contains(PAGE_TITLE_REG))
			doesContainPageTitle = true;

		// A header with no head fields and no page title is the same on every page, so it is
		// uniform.
		if (doesContainHeads == false && doesContainPageTitle == false) {
			//No head fields and no page title.
			isUniform = true;
		} else if (doesContainPageTitle || doesContainHeads) {
			//Not uniform if the plain text is empty or is only the page title.
			String strippedHeader = OutputViewPrintable.extractPlainText(mHeaderHtml);
			// A header whose visible text is blank, or is only the page-title token, counts as not
			// uniform.
			if (strippedHeader.trim().length() == 0) {
				isUniform = false;
			} else if ((strippedHeader.equalsIgnoreCase(PAGE_TITLE)) || (strippedHeader.equalsIgnoreCase(PAGE_TITLE_REG))) {
				isUniform = false;
			} else {
				isUniform = true;
			}
		}
		return isUniform;
	}

}
