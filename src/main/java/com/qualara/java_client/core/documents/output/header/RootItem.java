/*
 * Header item of type ROOT that holds page setup info, a reader lock mode and a file password, and
 * renders the root level of an output document. createPagesetupElement writes the page setup into
 * a DOM tree as a child of a given element. createRootHeading marks the base heading with the lock
 * state. createElementJSON builds a workbook summary object. The create methods read the fields
 * when called, so the setters and lock must run first.
 */
package com.qualara.java_client.core.documents.output.header;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;

public class RootItem extends HeaderItem {
	private IPageSetupInfo mPageSetupInfo = null;
	/**
	 * Defaults to OFF, so createRootHeading writes lockReader="false" unless lock(ON) was called.
	 */
	private IHierarchyDocument.Lock mLock = IHierarchyDocument.Lock.OFF;
	/**
	 * Only stored and returned here; neither create method writes it.
	 */
	private String mEncryptFilePassword = null;

	@Override
	public OutputItemType getType() {
		return OutputItemType.ROOT;
	}

	public IPageSetupInfo getPageSetupInfo() {
		return mPageSetupInfo;
	}

	public void setPageSetupInfo(IPageSetupInfo pageSetupInfo) {
		mPageSetupInfo = pageSetupInfo;
	}

	/**
	 * Returns null when parent or page setup info is missing; otherwise builds the element in the
	 * parent's owner document. Prefixed names go through createElement, not createElementNS, so
	 * the prefix is part of the tag name.
	 */
	public org.w3c.dom.Element createPagesetupElement(org.w3c.dom.Element parent) {
		if (parent != null && mPageSetupInfo != null) {
			org.w3c.dom.Document doc = parent.getOwnerDocument();
			org.w3c.dom.Element pagesetupElem = null;
			try {
				pagesetupElem = doc.createElement("vps:pageSetup");
				pagesetupElem.setAttribute("initial-page-number", Integer.toString(mPageSetupInfo.getInitPageNumber()));

				// Each optional attribute is written only when its getter returns a non-empty
				// string; a null return throws inside the try and ends the build early.
				String str = mPageSetupInfo.getMarginBottom();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("margin-bottom", str);
				}

				str = mPageSetupInfo.getMarginLeft();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("margin-left", str);
				}

				str = mPageSetupInfo.getMarginRight();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("margin-right", str);
				}

				str = mPageSetupInfo.getMarginTop();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("margin-top", str);
				}

				str = mPageSetupInfo.getPaperHeight();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("paper-height", str);
				}

				str = mPageSetupInfo.getPaperWidth();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("paper-width", str);
				}

				str = mPageSetupInfo.getReferenceOrientation();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("reference-orientation", str);
				}

				str = mPageSetupInfo.getSpaceAfter();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("space-after", str);
				}

				str = mPageSetupInfo.getChartSize();
				if (!str.equals("")) {
					pagesetupElem.setAttribute("chart-size", str);
				}

				// Header and footer share one shape: pageParagraph, then vtx:text typed title,
				// with the HTML in a CDATA section so its markup is kept unescaped.
				org.w3c.dom.Element pageHeaderElem = doc.createElement("vps:pageHeader");
				org.w3c.dom.Element pageHeaderParaElem = doc.createElement("vps:pageParagraph");
				org.w3c.dom.Element pageHeaderVtxElem = doc.createElement("vtx:text");
				pageHeaderVtxElem.setAttribute("xmlns:vtx", "http://xml.qualara.com/spss/viewer/viewer-text");
				pageHeaderVtxElem.setAttribute("type", "title");
				pageHeaderVtxElem.appendChild(doc.createCDATASection(mPageSetupInfo.getHeaderHTML()));
				pageHeaderParaElem.appendChild(pageHeaderVtxElem);
				pageHeaderElem.appendChild(pageHeaderParaElem);
				pagesetupElem.appendChild(pageHeaderElem);

				org.w3c.dom.Element pageFooterElem = doc.createElement("vps:pageFooter");
				org.w3c.dom.Element pageFooterParaElem = doc.createElement("vps:pageParagraph");
				org.w3c.dom.Element pageFooterVtxElem = doc.createElement("vtx:text");
				pageFooterVtxElem.setAttribute("xmlns:vtx", "http://xml.qualara.com/spss/viewer/viewer-text");
				pageFooterVtxElem.setAttribute("type", "title");
				pageFooterVtxElem.appendChild(doc.createCDATASection(mPageSetupInfo.getFootnoteHTML()));
				pageFooterParaElem.appendChild(pageFooterVtxElem);
				pageFooterElem.appendChild(pageFooterParaElem);
				pagesetupElem.appendChild(pageFooterElem);

				// Appended only after every child is built, so a failure above leaves the parent
				// unchanged while the partly built element, or null, is still returned.
				parent.appendChild(pagesetupElem);

			} catch (Exception e) {
				// Exceptions are printed and swallowed, never rethrown to the caller.
				e.printStackTrace();
			}

			return pagesetupElem;
		}

		return null;
	}

	public void lock(IHierarchyDocument.Lock mode) {
		mLock = mode;
	}

	/**
	 * lockReader is always set on the base heading: "true" only for ON, "false" for any other
	 * mode.
	 */
	public org.w3c.dom.Element createRootHeading() {
		org.w3c.dom.Element e = super.createHeading();
		if (mLock == IHierarchyDocument.Lock.ON) {
			e.setAttribute("lockReader", "true");
		} else {
			e.setAttribute("lockReader", "false");
		}

		return e;
	}

	public IHierarchyDocument.Lock lock() {
		return mLock;
	}

	public String getEncryptFilePassword() {
		return mEncryptFilePassword;
	}

	public void setEncryptFilePassword(String encryptFilePassword) {
		mEncryptFilePassword = encryptFilePassword;
	}

	@Override
	public JSONObject createElementJSON() {
		JSONObject e = new JSONObject();

		JSONObject summaryObj = new JSONObject();
		summaryObj.put("doc_type", "statistics_workbook");
		summaryObj.put("version", "0.1");
		summaryObj.put("json_schema", "http://api.dataplatform.ibm.com/schemas/statistics/workbook/workbook-v1-schema.json");
		String creatorVersion = getCreatorVersion();
		// A null or empty creator version falls back; a major version string of "25" gives
		// "25000000".
		if( creatorVersion == null || creatorVersion.length() == 0 ){
			// Fall back to the major version padded with zeros
			creatorVersion = VersionInfo.getMajorVersionString() + "000000";
		}
		summaryObj.put("creator_version", creatorVersion);
		summaryObj.put("theme", "");
		summaryObj.put("comments", "");

		// The returned object holds only the summary key.
		e.put("summary", summaryObj);
		
		return e;
	}
}
