package com.qualara.java_client.core.documents.output;

/**
 * Page settings kept in the document; sizes and margins are strings, so their units are part of
 * the text.
 */
public interface IPageSetupInfo
{
	/**
	 * Gives the page number that printing starts from.
	 */
	public int getInitPageNumber();
	
	public void setInitPageNumber(int ievPageNumber);
	
	public String getPaperWidth();
	
	public void setPaperWidth(String evPaperWidth);
	
	public String getPaperHeight();
	
	public void setPaperHeight(String evPaperHeight);
	
	public String getMarginBottom();
	
	public void setMarginBottom(String evMarginBottom);
	
	public String getMarginLeft();
	
	public void setMarginLeft(String evMarginLeft);
	
	public String getMarginRight();
	
	public void setMarginRight(String evMarginRight);
	
	public String getMarginTop();
	
	public void setMarginTop(String evMarginTop);
	
	public String getReferenceOrientation();
	
	public void setReferenceOrientation(String evReferenceOrientation);
	
	public String getSpaceAfter();
	
	public void setSpaceAfter(String evSpaceAfter);
	
	/**
	 * Headers and footers are kept twice, as HTML and as plain text, and each form is set on its
	 * own.
	 */
	public String getHeaderHTML();
	
	public void setHeaderHTML(String evHeaderHTML);
	
	public String getFootnoteHTML();
	
	public void setFootnoteHTML(String evFootnoteHTML);
	
	public String getHeaderPlain();
	
	public void setHeaderPlain(String evHeaderPlain);
	
	public String getFootnotePlain();
	
	public void setFootnotePlain(String evFootnotePlain);
	
	public String getChartSize();
	
	public void setChartSize(String evChartSize);
	
	/**
	 * The paper source is stored as an int code for the tray to feed paper from.
	 */
	public int getPaperSource();
	
	public void setPaperSource(int evPaperSource);
	
	public boolean isModified();
	
	public void setModified(boolean modified);
	
	/**
	 * The page header used when none is set: the page title, centred.
	 */
	public String getDefaultHeaderHtml();
	
	/**
	 * The page footer used when none is set (the page number), in the wording of the given UI
	 * language (e.g. "zh_CN").
	 */
	public String getDefaultFooterHtml(String uiLanguage);
}
