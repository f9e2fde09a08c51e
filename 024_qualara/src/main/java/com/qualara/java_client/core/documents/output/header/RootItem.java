/*
 * Top heading of an output document that adds page-setup XML, a reader-lock flag and an encryption
 * password to the plain heading. createPagesetupElement writes the stored page setup as a
 * vps:pageSetup element, and createRootHeading marks the heading with the lock state.
 */
package com.qualara.java_client.core.documents.output.header;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RootItem extends HeaderItem
{
	/**
	 * Stays null until set, and createPagesetupElement then returns null.
	 */
	private IPageSetupInfo 		mPageSetupInfo = null;
	/**
	 * OFF by default, so a new root heading gets lockReader="false".
	 */
	private IOutputDocument.Lock	mLock = IOutputDocument.Lock.OFF;
	/**
	 * Only stored and returned here.
	 */
	private String				mEncryptFilePassword = null;

	@Override
	public OutputItemType getType() {
		return OutputItemType.ROOT;
	}

	public IPageSetupInfo getPageSetupInfo()
	{
		return mPageSetupInfo;
	}

	public void setPageSetupInfo(IPageSetupInfo theInfo)
	{
		mPageSetupInfo = theInfo;
	}

	public Element createPagesetupElement(Element parent)
	{
		if(parent==null || mPageSetupInfo == null)
			return null;
		
		Document d = parent.getOwnerDocument();
		Element vps_pageSetup = null;
		try
		{
			vps_pageSetup = d.createElement("vps:pageSetup");
			// The initial page number is always written; each later attribute is written only when
			// its value is non-empty.
			vps_pageSetup.setAttribute("initial-page-number", Integer.toString(mPageSetupInfo.getInitPageNumber()));
			String tempVal = mPageSetupInfo.getMarginBottom();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("margin-bottom", tempVal);
			}
			tempVal = mPageSetupInfo.getMarginLeft();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("margin-left",tempVal);
			}
			tempVal = mPageSetupInfo.getMarginRight();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("margin-right",tempVal);
			}
			tempVal = mPageSetupInfo.getMarginTop();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("margin-top",tempVal);
			}
			
			tempVal = mPageSetupInfo.getPaperHeight();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("paper-height",tempVal);
			}
			tempVal = mPageSetupInfo.getPaperWidth();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("paper-width",tempVal);
			}
			tempVal = mPageSetupInfo.getReferenceOrientation();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("reference-orientation", tempVal);
			}
			tempVal = mPageSetupInfo.getSpaceAfter();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("space-after", tempVal);
			}
			tempVal = mPageSetupInfo.getChartSize();
			if (!tempVal.equals(""))
			{
				vps_pageSetup.setAttribute("chart-size", tempVal);
			}
			
			// pageHeaderFooter
				Element vps_pageHeader = d.createElement("vps:pageHeader");
				Element vps_pageParagraph = d.createElement("vps:pageParagraph");
				Element vtx_text = d.createElement("vtx:text");
				vtx_text.setAttribute("xmlns:vtx", "http://xml.qualara.com/spss/viewer/viewer-text");
				vtx_text.setAttribute("type","title");
				vtx_text.appendChild(d.createCDATASection(mPageSetupInfo.getHeaderHTML()));
				vps_pageParagraph.appendChild(vtx_text);
			vps_pageHeader.appendChild(vps_pageParagraph);
			vps_pageSetup.appendChild(vps_pageHeader);
			
			Element vps_pageFooter = d.createElement("vps:pageFooter");
			vps_pageParagraph = d.createElement("vps:pageParagraph");
			vtx_text = d.createElement("vtx:text");
			vtx_text.setAttribute("xmlns:vtx", "http://xml.qualara.com/spss/viewer/viewer-text");
			vtx_text.setAttribute("type","title");
			vtx_text.appendChild(d.createCDATASection(mPageSetupInfo.getFootnoteHTML()));
			vps_pageParagraph.appendChild(vtx_text);
			vps_pageFooter.appendChild(vps_pageParagraph);
			vps_pageSetup.appendChild(vps_pageFooter);

			parent.appendChild(vps_pageSetup);
		} catch (Exception e){	
			e.printStackTrace(); 
		}

		return vps_pageSetup;
	}

	/**
	 * Setter half of the overloaded lock pair; the no-argument lock() returns the stored value.
	 */
	public void lock(IOutputDocument.Lock theLock)
	{
		mLock = theLock;
	}

	public Element createRootHeading()
	{
		Element heading = super.createHeading();
		// Only Lock.ON gives "true"; every other value, including OFF, gives "false".
		if (mLock == IOutputDocument.Lock.ON)
		{
			heading.setAttribute("lockReader", "true");
		} else
		{
			heading.setAttribute("lockReader", "false");
		}
		return heading;
	}

	public IOutputDocument.Lock lock()
	{
		return mLock;
	}
	
	public String getEncryptFilePassword()
	{
		return mEncryptFilePassword;
	}
	
	public void setEncryptFilePassword(String thePw)
	{
		mEncryptFilePassword = thePw;
	}
}
