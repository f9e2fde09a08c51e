package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.print.output.HeaderFooterHeightCalculator;

import java.awt.Color;

/**
 * A page title viewer item.  Inherits from TextViewerItem.
 */
public class PageTitleViewerItem extends TextViewerItem {

	/** Plain text of page title */
	private String mPlainText = null;
	
	/** The uniform header */
	private String mUniformHeader;
	
	/** The uniform footer */
	private String mUniformFooter;
	
	/** The uniform header height calculator */
	private HeaderFooterHeightCalculator mHeaderCalculator;
	
	/** The uniform footer height calculator */
	private HeaderFooterHeightCalculator mFooterCalculator;
	
	/** Flag indicates whether or not page title is always to be printed */
	private boolean mAlwaysPrint = false;
	
	
	/**
	 * Constructor 
	 */
	public PageTitleViewerItem(IOutputItem anOutputItem, String aName, String aDescription) {
		super(anOutputItem, aName, aDescription);
		
		// Visibility and alignment are copied from the core item after the superclass is built, so
		// the viewer starts in the stored state.
		this.setVisible(anOutputItem.getVisible());
		this.setAlignment(anOutputItem.getAlignment());

		// Collapses the selection to a caret at offset 1, so nothing shows as selected when the
		// item first appears.
		mTextCtrl.setSelectionStart(1);
		mTextCtrl.setSelectionEnd(1);
		// Alignment must be enabled here or the control ignores the alignment set above.
		mTextCtrl.setAlignmentEnabled(true);
		// In dark mode the text control gets a fixed grey background instead of the look-and-feel
		// default.
		if (LookAndFeelManager.isDarkMode())
			mTextCtrl.setBackground(new Color(119,119,119));
	}

		
	/**
	 * Tells the hierarchy document that this item is a page title, not an ordinary text or title
	 * item.
	 */
	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {
		return IHierarchyViewerDocument.ComponentType.pageTitle;
	}
	
	
	/**
	 * Get the plain text of this page title viewer item
	 * @return The plain text of this page title viewer item
	 */
	public String getPageTitlePlainText() {
		// Stays null until setPageTitlePlainText is called; callers must allow for that.
		return mPlainText;
	}
	
	
	/**
	 * Set the plain text of this page title viewer item
	 * @param aPlainText Plain text of this page title viewer item
	 */
	public void setPageTitlePlainText(String aPlainText) {
		mPlainText = aPlainText;
	}
	
	
	/**
	 * Get the uniform header text of this page title viewer item
	 * @return The uniform header text of this page title viewer item
	 */
	public String getUniformHeader() {
		return mUniformHeader;
	}
	
	
	/**
	 * Set the uniform header text for this page title viewer item
	 * @param aUniformHeader The uniform header text for this page title viewer item
	 */
	public void setUniformHeader(String aUniformHeader) {
		// Only stored here; this item never reads it back, so the value has no effect until other
		// code fetches it.
		mUniformHeader = aUniformHeader;
	}
	
	
	/**
	 * Get the uniform footer text of this page title viewer item
	 * @return The uniform footer text of this page title viewer item
	 */
	public String getUniformFooter() {
		return mUniformFooter;
	}
	
	
	/**
	 * Set the uniform footer text for this page title viewer item
	 * @param aUniformFooter The uniform footer text for this page title viewer item
	 */
	public void setUniformFooter(String aUniformFooter) {
		mUniformFooter = aUniformFooter;
	}
	
	
	/**
	 * Get the header calculator of this page title viewer item
	 * @return The header calculator of this page title viewer item
	 */
	public HeaderFooterHeightCalculator getHeaderHeightCalculator() {
		return mHeaderCalculator;
	}
	
	
	/**
	 * Set the header calculator of this page title viewer item
	 * @param aHeaderCalculator Header calculator of this page title viewer item
	 */
	public void setHeaderHeightCalculator(HeaderFooterHeightCalculator aHeaderCalculator) {
		// The calculator is only held here; it may stay null if never set.
		mHeaderCalculator = aHeaderCalculator;
	}
	
	
	/**
	 * Get the footer calculator of this page title viewer item
	 * @return The footer calculator of this page title viewer item
	 */
	public HeaderFooterHeightCalculator getFooterHeightCalculator() {
		return mFooterCalculator;
	}
	
	
	/**
	 * Set the footer calculator of this page title viewer item
	 * @param aFooterCalculator Footer calculator of this page title viewer item
	 */
	public void setFooterHeightCalculator(HeaderFooterHeightCalculator aFooterCalculator) {
		mFooterCalculator = aFooterCalculator;
	}
	
	
	/**
	 * Get whether the page title is always to be printed or not
	 * @return True if page title is always to be printed / false otherwise
	 */
	public boolean isAlwaysPrint() {
		// False unless setAlwaysPrint(true) has been called.
		return mAlwaysPrint;
	}
	
	
	/**
	 * Set whether the page title is always to be printed
	 * @param aFlag Set to true if this page title should always be printed / false otherwise
	 */
	public void setAlwaysPrint(boolean aFlag) {
		mAlwaysPrint = aFlag;
	}
	
	
	/**
	 * Default font lookup uses the page-title text type, so option defaults differ from those of
	 * normal titles.
	 */
	@Override
	protected DefaultTextFontInfo getOptionViewerFont() {
		return new DefaultTextFontInfo(DefaultTextFontInfo.TextType.PageTitle);
	}
	
	
}
