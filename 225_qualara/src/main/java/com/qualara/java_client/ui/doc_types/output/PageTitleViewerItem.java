/*
 * A text output item for page titles that stores extra printing data. It holds plain text, uniform
 * header and footer strings, header and footer height calculators, and an always-print flag. Other
 * code reads and sets these values; nothing here computes them. The constructor copies the core
 * item's visibility and alignment, collapses the text control's selection to offset 1, and only
 * then enables alignment in the text control.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.print.output.HeaderFooterHeightCalculator;

/**
 * The class represents page title
 *
 *
 */
public class PageTitleViewerItem extends TextViewerItem  {

    /**
     * Every field stays null, or false for the flag, until its setter is called, so each getter
     * can return null or false before that.
     */
    private String mPlainText = null;
    private String mUniformHeader = null;
    private String mUniformFooter = null;
    private HeaderFooterHeightCalculator mHeaderCalculator = null;
    private HeaderFooterHeightCalculator mFooterCalculator = null;
    private boolean mAlwaysPrint = false;

    public PageTitleViewerItem(IOutputItem item, String titleLabel, String itemTypeResId) {
        super(item, titleLabel, itemTypeResId);
        setVisible(item.getVisible());
        setAlignment(item.getAlignment());

        // Setting the selection start and end to 1 leaves an empty selection, so the caret sits at
        // offset 1.
        mTextCtrl.setSelectionStart(1);
        mTextCtrl.setSelectionEnd(1);

        // Enabled only after setAlignment() has been applied
        mTextCtrl.setAlignmentEnabled(true);
    }

    public IHierarchyViewerDocument.ComponentType getComponentType() {
        return IHierarchyViewerDocument.ComponentType.pageTitle;
    }

    public String getPageTitlePlainText() {
        return mPlainText;
    }

    public void setPageTitlePlainText(String flatText) {
        mPlainText = flatText;
    }

    /**
     * The text content for the header on every page.
     */
    public String getUniformHeader() {
        return mUniformHeader;
    }

    public void setUniformHeader(String uniformHeader) {
        mUniformHeader = uniformHeader;
    }

    public void setUniformFooter(String uniformFooter) {
        mUniformFooter = uniformFooter;
    }

    /**
     * The text content for the footer on every page.
     */
    public String getUniformFooter() {
        return mUniformFooter;
    }

    // Calculators for the header and footer heights used during printing.
    public HeaderFooterHeightCalculator getHeaderHeightCalculator() {
        return mHeaderCalculator;
    }

    public void setHeaderHeightCalculator(HeaderFooterHeightCalculator headerCalc) {
        this.mHeaderCalculator = headerCalc;
    }

    public HeaderFooterHeightCalculator getFooterHeightCalculator() {
        return mFooterCalculator;
    }

    public void setFooterHeightCalculator(HeaderFooterHeightCalculator footerCalc) {
        this.mFooterCalculator = footerCalc;
    }

    public boolean isAlwaysPrint() {
        return mAlwaysPrint;
    }

    public void setAlwaysPrint(boolean alwaysPrint) {
        this.mAlwaysPrint = alwaysPrint;
    }

    /**
     * Builds a new font info for the PageTitle text type on every call, instead of using the
     * parent's option font.
     */
    protected DefaultTextFontInfo getOptionViewerFont() {
        return new DefaultTextFontInfo(DefaultTextFontInfo.TextType.PageTitle);
    }
}
