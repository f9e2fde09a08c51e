package com.qualara.java_client.core.documents.output.export;

/**
 * A helper class for calculating the height of header or footer.
 */
public class CoreHeaderFooterHeightCalculator
{
  private final CoreViewerNode mViewerNode;
  private final double mPrintableWidth;

  private double mMaxHeight;
  private String mHeaderHtml;
  private boolean mIsFooter = false;

  /**
   * Pattern strings for date and time text; a token is the hour without padding, zero-padded
   * minutes and seconds and an AM/PM marker, and month/day/year with a two-digit day.
   */
  public static final String TIME_FORMAT = "h:mm:ss aa";
  public static final String DATE_FORMAT = "M/dd/yyyy";

  /**
   * The &amp; forms match headers whose ampersand is still HTML-escaped; the _ORG forms below
   * match the plain ampersand.
   */
  public static final String HEAD1 = "&amp;[Head1]";
  public static final String HEAD2 = "&amp;[Head2]";
  public static final String HEAD3 = "&amp;[Head3]";
  public static final String HEAD4 = "&amp;[Head4]";

  public static final String HEAD1_ORG = "&[Head1]";
  public static final String HEAD2_ORG = "&[Head2]";
  public static final String HEAD3_ORG = "&[Head3]";
  public static final String HEAD4_ORG = "&[Head4]";

  public static final String PAGE_TITLE = "&[PageTitle]";
  public static final String PAGE_NUMBER = "&[Page]";

  public static final String PAGE_NUMBER_REG = "&amp;[Page]";

  /**
   * These are regular expressions for replaceAll, so the square brackets are escaped; unescaped,
   * "[Head1]" would be a character class.
   */
  public static final String HEAD1_REG = "&amp;\\[Head1\\]";
  public static final String HEAD2_REG = "&amp;\\[Head2\\]";
  public static final String HEAD3_REG = "&amp;\\[Head3\\]";
  public static final String HEAD4_REG = "&amp;\\[Head4\\]";
  /**
   * Unlike the other _REG constants this one has unescaped brackets and is only used with
   * contains, where it is matched literally.
   */
  public static final String PAGE_TITLE_REG = "&amp;[PageTitle]";


  /**
   * Plain-ampersand tokens; in doDateTimeFilePathReplacement only their first occurrence is
   * replaced.
   */
  private static final String DATE = "&[Date]";
  private static final String TIME = "&[Time]";
  private static final String FILE_NAME = "&[Filename]";

  private static final String DATE_ORG = "&amp;[Date]";
  private static final String TIME_ORG = "&amp;[Time]";
  private static final String FILE_NAME_ORG = "&amp;[Filename]";

  /**
   * Escaped-ampersand tokens as regular expressions, so every occurrence is replaced at once.
   */
  private static final String DATE_REG = "&amp;\\[Date\\]";
  private static final String TIME_REG = "&amp;\\[Time\\]";
  private static final String FILE_NAME_REG = "&amp;\\[Filename\\]";

  /**
   * Constructs a <code>CoreHeaderFooterHeightCalculator</code> object
   * @param viewerNode The <code>CoreViewerNode</code> object to be printed
   * @param headerHtml HTML format header text
   * @param printableWidth printable width
   * @param isFooter to indicate header or footer
   */
  public CoreHeaderFooterHeightCalculator(CoreViewerNode viewerNode, String headerHtml, double printableWidth, boolean isFooter)
  {
    mViewerNode = viewerNode;
    mHeaderHtml = headerHtml;
    mPrintableWidth = printableWidth;
    mIsFooter = isFooter;
  }

  /**
   * Calculate header or footer maximum height
   * @param headerHtml header or footer html text
   */
  public void calculateHeight(String headerHtml)
  {
    // A width-limited renderer with no height limit, so the whole header fits on its first page
    // and that page's height is the full header height.
    CoreTextRenderer textRenderer = new CoreTextRenderer(headerHtml, mPrintableWidth, Integer.MAX_VALUE);
    textRenderer.doPaging(Integer.MAX_VALUE);

    // When rendering yields no pages, mMaxHeight keeps its previous value, which is 0 on a new
    // instance.
    if (textRenderer.getNumberOfPages() > 0)
    {
      // Uniformity is judged from the text given to the constructor, not from the headerHtml
      // argument.
      boolean isUniformHeader = getUniform();

      // a uniform, non-empty header uses the rendered height; otherwise a small fixed height is used
      if (isUniformHeader && !isEmptyFooter())
      {
        mMaxHeight = textRenderer.getPageHeight(0);  // get the height of first page
      }
      else
      {
        // Dynamic or blank headers reserve only 2.0 units, since their real height varies from
        // page to page.
        mMaxHeight = 2.0;
      }
    }
  }

  /**
   * Gets the header or footer maximum height.
   * @return maximum height
   */
  public double getMaxHeight()
  {
    return mMaxHeight;
  }

  /**
   * This utility function will be used by common code to do date, time, file path replacement.
   * The date, time and file path are prepared by the caller and passed as parameters.
   * @param headerHtml HTML format header text
   * @param sDate to indicate date value
   * @param sTime to indicate Timedata value
   * @param sFile to indicate FilePath data
   * @return the header text with the replacements applied
   */
  public static String doDateTimeFilePathReplacement(String headerHtml, String sDate, String sTime, String sFile)
  {
    // Handling date pattern "&[Date]"
    if (headerHtml.contains(DATE_REG))
    {
      // sDate is a replaceAll replacement string, so a "$" or "\" in it is treated as a group
      // reference or escape.
      headerHtml = headerHtml.replaceAll(DATE_REG, sDate);
    }
    else
    {
      int idxDate = headerHtml.indexOf(DATE);
      int idxDateAmpersand = headerHtml.indexOf(DATE_ORG);

      // Neither token is present, so the text is kept unchanged.
      if (idxDateAmpersand < 0 && idxDate < 0)
      {
        headerHtml = headerHtml.substring(0);
      }
      else
      {
        // Convert html string to string buffer
        StringBuffer convertHeaderFooter = new StringBuffer(headerHtml);

        // Only one token is replaced in this branch, the escaped form if found, else the first
        // plain one.
        if (idxDateAmpersand >= 0)
        {
          convertHeaderFooter = convertHeaderFooter.replace(idxDateAmpersand, idxDateAmpersand + DATE_ORG.length(), sDate);
        }
        else
        {
          convertHeaderFooter = convertHeaderFooter.replace(idxDate, idxDate + DATE.length(), sDate);
        }

        // Set it back to HeaderHtml.
        headerHtml = convertHeaderFooter.toString();
      }
    }

    // Handling time pattern
    if (headerHtml.contains(TIME_REG))
    {
      headerHtml = headerHtml.replaceAll(TIME_REG, sTime);
    }
    else
    {
      int idxTime = headerHtml.indexOf(TIME);
      int idxTimeAmperand = headerHtml.indexOf(TIME_ORG);

      if (idxTimeAmperand >= 0 || idxTime >= 0)
      {
        // Convert html string to string buffer
        StringBuffer convertHeaderFooter = new StringBuffer(headerHtml);

        if (idxTimeAmperand >= 0)
        {
          convertHeaderFooter = convertHeaderFooter.replace(idxTimeAmperand, idxTimeAmperand + TIME_ORG.length(), sTime);
        }
        else
        {
          convertHeaderFooter = convertHeaderFooter.replace(idxTime, idxTime + TIME.length(), sTime);
        }

        // Set it back to HeaderHtml.
        headerHtml = convertHeaderFooter.toString();
      }
    }

    // Handling FilePath pattern
    if (headerHtml.contains(FILE_NAME_REG))
    {
      // sFile is a replaceAll replacement string, so backslashes in a Windows path are treated as
      // escape characters.
      headerHtml = headerHtml.replaceAll(FILE_NAME_REG, sFile);
    }
    else
    {
      int idxTime = headerHtml.indexOf(FILE_NAME);
      int idxTimeAmperand = headerHtml.indexOf(FILE_NAME_ORG);

      if (idxTimeAmperand >= 0 || idxTime >= 0)
      {
        // Convert html string to string buffer
        StringBuffer convertHeaderFooter = new StringBuffer(headerHtml);

        if (idxTimeAmperand >= 0)
        {
          convertHeaderFooter = convertHeaderFooter.replace(idxTimeAmperand, idxTimeAmperand + FILE_NAME_ORG.length(), sFile);
        }
        else
        {
          convertHeaderFooter = convertHeaderFooter.replace(idxTime, idxTime + FILE_NAME.length(), sFile);
        }

        // Set it back to HeaderHtml.
        headerHtml = convertHeaderFooter.toString();
      }
    }

    return headerHtml;
  }

  /**
   * Checks whether the header contains no head or page title tokens.
   * @return Boolean variable to decide which header height to be considered
   */
  public boolean getUniform()
  {
    // the header is uniform only if none of Head1,2,3,4 and page title is being set in it
    boolean isHeadOrPageNeedsReplacement = mHeaderHtml.contains(HEAD1) || mHeaderHtml.contains(HEAD2) || mHeaderHtml.contains(HEAD3) ||
    mHeaderHtml.contains(HEAD4);
    boolean isTitleNeedsReplacement = mHeaderHtml.contains(PAGE_TITLE) || mHeaderHtml.contains(PAGE_TITLE_REG);
    boolean isUniformHeader = false;

    if (!isHeadOrPageNeedsReplacement && !isTitleNeedsReplacement)
    {
      isUniformHeader = true;
    }
    else
    {
      // no-uniform case: the head1,2,3,4 is being set in header and not the title
      if (isHeadOrPageNeedsReplacement && !isTitleNeedsReplacement)
      {
        // dynamic header
        isUniformHeader = false;
      }
      else
        // no-uniform case: the page title is being set in header
      {
        if (isTitleNeedsReplacement)
        {
          // dynamic header
          isUniformHeader = false;
        }
      }
    }
    return isUniformHeader;
  }

  /**
   * This function will be used check the footer is blank.
   * @return boolean variable to decide if footer appears as a blank line
   */
  private boolean isEmptyFooter()
  {
    // Markup is stripped before trimming, so HTML containing only tags or whitespace counts as
    // empty.
    return CorePrintable.extractPlainText(mHeaderHtml).trim().length() == 0;
  }
}
