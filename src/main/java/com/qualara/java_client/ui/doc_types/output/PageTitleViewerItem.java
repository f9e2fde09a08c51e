package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.ui.print.output.HeaderFooterHeightCalculator;

/**
 * Delegate class that wraps around PageTitle from Core for Viewer.
 *
 */
public class PageTitleViewerItem extends TextViewerItem
{
    /**
     * Null until setPageTitlePlainText is called; nothing in this class derives it from the
     * displayed text.
     */
    private String mPlainText = null;
    private String mUniformHeader;
    private String mUniformFooter;
    /**
     * Both calculators stay null until they are set.
     */
    private HeaderFooterHeightCalculator mHeaderCalculator;
    private HeaderFooterHeightCalculator mFooterCalculator;
    /**
     * False by default until setAlwaysPrint is called.
     */
    private boolean mAlwaysPrint = false;

    /**
     * Constructor
     * @param item The output item to use.
     * @param text The text to set
     * @param styleID The style id to use
     */
    public PageTitleViewerItem(IOutputItem item, String text, String styleID){
        // Visibility and alignment are copied from the core item right after construction, so
        // later changes to the item are not reflected here.
        super(item, text, styleID);
        setVisible(item.getVisible());
        setAlignment(item.getAlignment());
        // Puts a collapsed caret at offset 1 instead of selecting the text.
        mTextCtrl.setSelectionStart(1);
        mTextCtrl.setSelectionEnd(1);
        // Alignment is enabled for page titles so that the alignment copied from the item can be
        // applied.
        mTextCtrl.setAlignmentEnabled(true);
    }

    /** {@inheritDoc} */
    @Override
    public ViewerDocument.ComponentType getComponentType(){
        return ViewerDocument.ComponentType.pageTitle;
    }

    public String getPageTitlePlainText()  {
        return mPlainText;
    }
    public void setPageTitlePlainText(String plainText)
    {
        mPlainText = plainText;
    }

    /**
     * Getter.
     * @return the uniform header
     */
    public String getUniformHeader()
    {
        return mUniformHeader;
    }

    /**
     * Setter.
     * @param uniformHeader the uniform header
     */
    public void setUniformHeader(String uniformHeader)
    {
        mUniformHeader = uniformHeader;
    }

    public String getUniformFooter()
    {
        return mUniformFooter;
    }
    public void setUniformFooter(String uniformFooter)
    {
        mUniformFooter = uniformFooter;
    }

    /**
     * Getter.
     * @return the calculator to use for the page title's header height
     */
    public HeaderFooterHeightCalculator getHeaderHeightCalculator()
    {
        return mHeaderCalculator;
    }

    /**
     * Setter.
     * @param calculator the calculator to use for the page title's header height
     */
    public void setHeaderHeightCalculator(HeaderFooterHeightCalculator calculator)
    {
        mHeaderCalculator = calculator;
    }

    /**
     * Getter.
     * @return the calculator to use for the page title's footer height
     */
    public HeaderFooterHeightCalculator getFooterHeightCalculator()
    {
        return mFooterCalculator;
    }

    /**
     * Setter
     * @param calculator the calculator to use for the page title's footer height
     */
    public void setFooterHeightCalculator(HeaderFooterHeightCalculator calculator)
    {
        mFooterCalculator = calculator;
    }

    /**
     * getter.
     * @return value of the always print property
     */
    public boolean isAlwaysPrint()
    {
        return mAlwaysPrint;
    }

    /**
     * setter.
     * @param print value of the always print property
     */
    public void setAlwaysPrint(boolean print)
    {
        this.mAlwaysPrint = print;
    }

    @Override
    protected DefaultTextFontInfo getOptionViewerFont() {
        // Page titles take their default font from the PageTitle text type instead of the ordinary
        // text default.
        return new DefaultTextFontInfo(DefaultTextFontInfo.TextType.PageTitle);
    }
}
