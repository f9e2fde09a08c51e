/*
 * Marks the top of the output tree and adds document-wide settings to the inherited heading
 * behaviour: a page-setup record and a reader lock flag. createPagesetupElement turns the
 * page-setup record into a vps:pageSetup element with optional margin, paper and size attributes.
 * A page header and a page footer follow, each holding its HTML as CDATA. createRootHeading builds
 * a heading through the inherited helper and stamps the lock state on it.
 */
package com.qualara.java_client.core.documents.output.header;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RootItem extends HeaderItem {
	
	/**
	 * Null until set, and while null createPagesetupElement writes nothing and returns null.
	 */
	private IPageSetupInfo 		mPageSetupInfo				= null;
	
	/**
	 * Starts OFF, so a root that is never locked writes lockReader false.
	 */
	private IOutputDocument.Lock mLock						= IOutputDocument.Lock.OFF;
	
	public OutputItemType getType() {
		return OutputItemType.ROOT;
	}

	public IPageSetupInfo getPageSetupInfo() {
		return mPageSetupInfo;
	}
	
	public void setPageSetupInfo(IPageSetupInfo iPageSetupInfo) {
		mPageSetupInfo = iPageSetupInfo;
	}
	
	public Element createPagesetupElement(Element element) {
		if (element == null || mPageSetupInfo == null) {
			return null;
		}
		
		Document  	document 		= element.getOwnerDocument();
		Element	    pageSetup		= null;
		
		try {
			pageSetup	= document.createElement("vps:pageSetup");
			// The initial page number is always written. Each string setting below is written only
			// when it is not empty. A null from any getter throws at equals; the exception is
			// printed and the partly built, unattached element is returned.
			pageSetup.setAttribute("initial-page-number", Integer.toString(mPageSetupInfo.getInitPageNumber()));
			String marginBottom = mPageSetupInfo.getMarginBottom();
			if (!marginBottom.equals("")) {
				pageSetup.setAttribute("margin-bottom", marginBottom);
			}
			String marginLeft = mPageSetupInfo.getMarginLeft();
			if (!marginLeft.equals("")) {
				pageSetup.setAttribute("margin-left",  marginLeft);
			}
			String marginRight = mPageSetupInfo.getMarginRight();
			if (!marginRight.equals("")) {
				pageSetup.setAttribute("margin-right", marginRight);
			}
			String marginTop = mPageSetupInfo.getMarginTop();
			if (!marginTop.equals("")) {
				pageSetup.setAttribute("margin-top", marginTop);
			}
			String paperHeight = mPageSetupInfo.getPaperHeight();
			if (!paperHeight.equals("")) {
				pageSetup.setAttribute("paper-height",  paperHeight);
			}
			String paperWidth = mPageSetupInfo.getPaperWidth();
			if (!paperWidth.equals("")) {
				pageSetup.setAttribute("paper-width",  paperWidth);
			}
			String referenceOrientation = mPageSetupInfo.getReferenceOrientation();
			if (!referenceOrientation.equals("")) {
				pageSetup.setAttribute("reference-orientation", referenceOrientation);
			}
			String spaceAfter = mPageSetupInfo.getSpaceAfter();
			if (!spaceAfter.equals("")) {
				pageSetup.setAttribute("space-after", spaceAfter);
			}
			
			String chartSize = mPageSetupInfo.getChartSize();
			if (!chartSize.equals("")) {
				pageSetup.setAttribute("chart-size", chartSize);
			}
			
			// Header and footer share one shape: pageHeader or pageFooter, then a pageParagraph,
			// then a title-typed vtx:text. The HTML goes in a CDATA section so its markup stays
			// text instead of being parsed into elements.
			Element header	= document.createElement("vps:pageHeader");
			Element headPara= document.createElement("vps:pageParagraph");
			Element headXML	= document.createElement("vtx:text");
			headXML.setAttribute("xmlns:vtx", "http://xml.qualara.com/spss/viewer/viewer-text");
			headXML.setAttribute("type", "title");
			headXML.appendChild(document.createCDATASection(mPageSetupInfo.getHeaderHTML()));
			headPara.appendChild(headXML);
			header.appendChild(headPara);
			pageSetup.appendChild(header);
			Element footer	= document.createElement("vps:pageFooter");
			Element footPara= document.createElement("vps:pageParagraph");
			Element footXML	= document.createElement("vtx:text");
			footXML.setAttribute("xmlns:vtx", "http://xml.qualara.com/spss/viewer/viewer-text");
			footXML.setAttribute("type", "title");
			footXML.appendChild(document.createCDATASection(mPageSetupInfo.getFootnoteHTML()));
			footPara.appendChild(footXML);
			footer.appendChild(footPara);
			pageSetup.appendChild(footer);
			// Attached only once complete, so a failure part-way leaves element unchanged.
			element.appendChild(pageSetup);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		return pageSetup;
	}

	public void lock(IOutputDocument.Lock iLock){
		mLock = iLock;
	}
	
	/**
	 * lockReader is written on both branches and is true only for Lock.ON, so any other value
	 * gives false.
	 */
	public Element createRootHeading(){
		Element heading	= super.createHeading();
		
		if (mLock == IOutputDocument.Lock.ON){
			heading.setAttribute("lockReader", "true");	
		}
		else{
			heading.setAttribute("lockReader", "false");	
		}

		return heading;

	}
	
	/**
	 * The overload without arguments reads back the value last passed to lock.
	 */
	public IOutputDocument.Lock lock(){
		return mLock;
	}
}
