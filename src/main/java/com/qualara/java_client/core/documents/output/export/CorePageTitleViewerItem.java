package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;

/**
 * This class serves as a viewer item representing page title for
 * displaying/exporting/printing.
 */
public class CorePageTitleViewerItem extends CoreViewerItem
{
  private String mPlainText = null;

  /**
   * Header and footer text plus their height calculators are carried with the page title so the
   * printer can size each page's margins.
   */
  private String mUniformHeader;
  private String mUniformFooter;
  private CoreHeaderFooterHeightCalculator mHeaderCalculator;
  private CoreHeaderFooterHeightCalculator mFooterCalculator;
  private boolean mAlwaysPrint = false;

  /**
   * Constructs an instance of <code>CorePageTitleViewerItem</code>
   * @param outputItem the <code>IOutputItem</code> contained in this viewer /
   * print item
   */
  public CorePageTitleViewerItem(IOutputItem outputItem)
  {
    super(outputItem);
    mItemType = OutputItemType.PAGETITLE;
  }

  /**
   * This constructor leaves mItemType at the superclass value, unlike the other one, and ignores
   * headerFooter.
   */
  public CorePageTitleViewerItem(IOutputItem outputItem, String headerFooter)
  {
    super(outputItem);
  }

  /**
   * get pagetile plain text
   * @return pagetile plain text
   */
  public String getPageTitlePlainText()
  {
    return mPlainText;
  }

  /**
   * set page title plain text
   * @param plainText title text will be set
   */
  public void setPageTitlePlainText(String plainText)
  {
    mPlainText = plainText;
  }

  /**
   * get the header html text to be display
   * @return uniform header text
   */
  public String getUniformHeader()
  {
    return mUniformHeader;
  }

  /**
   * set the header html text
   * @param header header text
   */
  public void setUniformHeader(String header)
  {
    mUniformHeader = header;

  }

  /**
   * get the footer html text to be display
   * @return uniform footer text
   */
  public String getUniformFooter()
  {
    return mUniformFooter;
  }

  /**
   * set the footer html text
   * @param footer footer text
   */
  public void setUniformFooter(String footer)
  {
    mUniformFooter = footer;
  }

  /**
   * get header height calculator
   * @return CoreHeaderFooterHeightCalculator object
   */
  public CoreHeaderFooterHeightCalculator getHeaderHeightCalculator()
  {
    return mHeaderCalculator;
  }

  /**
   * set header height calculator
   * @param calculator <code>CoreHeaderFooterHeightCalculator</code> object
   */
  public void setHeaderHeightCalculator(CoreHeaderFooterHeightCalculator calculator)
  {
    mHeaderCalculator = calculator;
  }

  /**
   * get footer height calculator
   * @return <code>CoreHeaderFooterHeightCalculator</code> object
   */
  public CoreHeaderFooterHeightCalculator getFooterHeightCalculator()
  {
    return mFooterCalculator;
  }

  /**
   * set footer height calculator
   * @param calculator height calculator
   */
  public void setFooterHeightCalculator(CoreHeaderFooterHeightCalculator calculator)
  {
    mFooterCalculator = calculator;
  }

  public boolean isAlwaysPrint()
  {
    return this.mAlwaysPrint;
  }

  public void setAlwaysPrint(final boolean alwaysPrint)
  {
    mAlwaysPrint = alwaysPrint;
  }

  /**
   * Page titles are drawn in the font configured for the PageTitle text type.
   */
  protected CoreDefaultTextFontInfo getOptionViewerFont()
  {
    return new CoreDefaultTextFontInfo(CoreDefaultTextFontInfo.TextType.PageTitle);
  }
}
