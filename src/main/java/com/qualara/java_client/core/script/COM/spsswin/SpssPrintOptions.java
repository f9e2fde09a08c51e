/*
 * Exposes the print settings of one output document to scripts: margins, orientation, chart size,
 * item spacing, starting page, paper size, paper source, and header and footer text. Numeric
 * settings go through PrintOptionsUtil against the held document. Paper and header/footer settings
 * are read from the document's page setup info, and setters write it back with setPageSetupInfo.
 * Margin setters store the new value, then check that enough paper remains, and restore the old
 * value if it does not. Failures become COMException objects with localized messages or are passed
 * to COMExceptionUtil.handleGenericSpsswinError.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.PrintOptionsUtil;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;

import java.awt.print.PrinterJob;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.print.PrintService;
import javax.print.attribute.standard.MediaTray;

public class SpssPrintOptions extends ScriptObject implements ISpssPrintOptions {

	/**
	 * The output document that every method reads and writes; only the constructor assigns it.
	 */
	private IOutputDocument mOutputDoc = null;
	
	public SpssPrintOptions(IOutputDocument actualDoc) {
		mOutputDoc = actualDoc;
	}

	/**
	 * Returns the bottom margin as PrintOptionsUtil reports it; checkPrintableArea treats margin
	 * values as points, 72 to the inch. A ParseException becomes a COMException with the
	 * unknown-error code and the parse message. Because that exception is thrown from a catch
	 * clause, the Throwable clause below never sees it. The final return of 0 is reached only if
	 * handleGenericSpsswinError returns normally.
	 */
	public long getBottomMargin() throws COMException {
		try {
			return PrintOptionsUtil.getDocBottomMargin(mOutputDoc);
		} catch (ParseException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}

	/**
	 * Stores the new margin first, because checkPrintableArea reads margins back from the
	 * document. If less than one inch of width or height would remain, the previous value is
	 * restored, so a rejected value never stays stored.
	 */
	public void setBottomMargin(long margin) throws COMException {
		try {
			long oldVal = PrintOptionsUtil.getDocBottomMargin(mOutputDoc);
			PrintOptionsUtil.setDocBottomMargin(mOutputDoc, margin);
			if (!checkPrintableArea()) {
				PrintOptionsUtil.setDocBottomMargin(mOutputDoc, oldVal);
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
						.getDefaultResourceBundleName(), CoreResUtil
						.getLocale());
				int code = COMErrorCodes.ERR_COM_Invalid_Margin_Value
						.getIntValue();
				String msg = CoreResUtil
						.getString(
								bundle,
								COMErrorCodes.ERR_COM_Invalid_Margin_Value
										.toString());
				// This COMException is thrown inside the try, so the Throwable clause below
				// catches it and hands it to handleGenericSpsswinError rather than letting it
				// leave directly.
				throw new COMException(code, msg);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Converts the stored footer HTML to rich text with ScriptingUtil.parseHtml2Rtf. The result is
	 * an empty string if anything fails and handleGenericSpsswinError returns.
	 */
	public String getFooterRichText() throws COMException {
		String retval = "";
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			String html = pageSetupInfo.getFootnoteHTML();
			retval = ScriptingUtil.parseHtml2Rtf(html);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return retval;
	}

	/**
	 * Returns the footer's plain text by parsing its HTML into text items and joining them with
	 * newlines, with none after the last item. For example, items "Page" and "Total" give
	 * "Page\nTotal". Empty footer HTML gives an empty string without any parsing.
	 */
	public String getFooterText() throws COMException {
		String retval = "";
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();
			String footnoteHTML = pageSetupInfo.getFootnoteHTML();

			if (!footnoteHTML.equals("")) {
				LinkedList l = ParseHtml.parse(footnoteHTML).getTextList();

				for (int i = 0; i < l.size(); i++) {
					SpssExportTextItemInfo tinfo = (SpssExportTextItemInfo) l
							.get(i);
					String temp = tinfo.getText();
					retval = retval + temp;
					// A separator is added only between items, so there is one newline fewer than
					// there are items.
					if ((i + 1) != l.size()) {
						retval = retval + "\n";
					}
				}
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return retval;
	}

	public String getHeaderRichText() throws COMException {
		String retval = "";
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			String html = pageSetupInfo.getHeaderHTML();
			retval = ScriptingUtil.parseHtml2Rtf(html);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return retval;
	}

	/**
	 * Works like getFooterText but reads the header HTML.
	 */
	public String getHeaderText() throws COMException {
		String retval = "";
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();
			String headerHTML = pageSetupInfo.getHeaderHTML();

			if (!headerHTML.equals("")) {
				LinkedList l = ParseHtml.parse(headerHTML).getTextList();

				for (int i = 0; i < l.size(); i++) {
					SpssExportTextItemInfo tinfo = (SpssExportTextItemInfo) l
							.get(i);
					String temp = tinfo.getText();
					retval = retval + temp;
					if ((i + 1) != l.size()) {
						retval = retval + "\n";
					}
				}
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return retval;
	}

	/**
	 * Left-margin counterpart of getBottomMargin, with the same ParseException mapping.
	 */
	public long getLeftMargin() throws COMException {		
		try {
			return PrintOptionsUtil.getDocLeftMargin(mOutputDoc);
		} catch (ParseException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}
	
	

	/**
	 * Returns the orientation value from PrintOptionsUtil unchanged; this getter has no
	 * ParseException mapping.
	 */
	public long getOrientation() throws COMException {
		try {
			return PrintOptionsUtil.getDocOrientation(mOutputDoc);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}

	/**
	 * Recognizes two paper sizes: 8.5 by 11 inches gives 1 and 8.5 by 14 inches gives 5. Any other
	 * size, or an unset width or height, also gives 1.
	 */
	public long getPaperSize() throws ParseException, COMException {
		// 1 = letter, 5 = legal
		long retval = 1L;
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			String width = pageSetupInfo.getPaperWidth();
			String height = pageSetupInfo.getPaperHeight();
			DecimalFormat df = (DecimalFormat) NumberFormat
					.getInstance(java.util.Locale.US);
			// The pattern parses strings such as "8.5in" or "11.0in", the forms setPaperSize
			// writes, to 8.5 and 11. The US locale keeps the period as the decimal separator.
			df.applyLocalizedPattern("###.##in");
			float fwidth;
			float fheight;

			if (!width.equals("") && !height.equals("")) {
				fwidth = df.parse(width).floatValue();
				fheight = df.parse(height).floatValue();

				// Exact float comparison works here because 8.5, 11 and 14 are exactly
				// representable. A width parsed as 8.49 falls through to the default of 1.
				if ((fwidth == 8.5) && (fheight == 11)) {
					retval = 1L;
					return retval;
				} else if ((fwidth == 8.5) && (fheight == 14)) {
					retval = 5L;
					return retval;
				} else {
					return 1L;
				}
			} else
				// if nothing has been set--attempt to return default
				return 1L;

		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return retval;
	}

	/**
	 * Maps the stored page setup source to a script bin number. When no source is stored (-1), it
	 * asks the default printer's print service for its default media tray instead.
	 */
	public long getPaperSource() throws COMException {
		int retval = 0;
		int tempVal;
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			int src = pageSetupInfo.getPaperSource();

			// With no stored source, the result is the print service's default MediaTray value
			// only when that value is an Integer. Every other case logs a trace message and
			// returns -1.
			if (src == -1) {
				PrinterJob pj = PrinterJob.getPrinterJob();
				PrintService ps = pj.getPrintService();

				if (ps != null) {
					if (ps.isAttributeCategorySupported(MediaTray.class)) {
						Object value = ps.getDefaultAttributeValue(
								MediaTray.class);

						if (value != null) {

							if (value instanceof Integer) {
								return ((Integer) value).longValue();
							} else {
								ComponentState.trace1(
										"Could not retrieve default value of paper source attribute.",
										ComponentState.TRACE_EXCEPTIONS);
								return -1;
							}
						} else {
							ComponentState
									.trace1(
											"Current printer service does not support default value for paper source attribute.",
											32768);
							return -1;
						}
					} else {
						ComponentState
								.trace1(
										"Attribute catagory is not supported by this print service.",
										32768);
						return -1;
					}
				} else {
					ComponentState
							.trace1(
									"Printer service is not configured for printerJob.",
									32768);
					return -1;
				}
			} else {
				// Page setup sources 0, 1, 2 and 3 become bin numbers 1, 3, 2 and 5. Other values
				// pass through unchanged, so a stored 7 returns 7. setPaperSource applies the
				// inverse of the four mapped pairs.
				ComponentState.trace1(
						"Returning paper source attribute value : "
								+ pageSetupInfo.getPaperSource(),
						ComponentState.TRACE_EXCEPTIONS);
				// map the page setup source to the script bin value
				switch (src) {
				case 0:
					tempVal = 1;
					break;
				case 1:
					tempVal = 3;
					break;
				case 2:
					tempVal = 2;
					break;
				case 3:
					tempVal = 5;
					break;
				default:
					tempVal = src;
					break;
				}
				return tempVal;
			}

		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		// Reached only if handleGenericSpsswinError returns normally, and then gives 0.
		return retval;
	}

	/**
	 * Returns the chart size as stored by PrintOptionsUtil, with no value mapping in this class.
	 */
	public long getPrintedChartSize() throws COMException {
		try {
			return PrintOptionsUtil.getDocPrintedChartSize(mOutputDoc);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}

	/**
	 * Right-margin counterpart of getBottomMargin.
	 */
	public long getRightMargin() throws COMException {
		try {
			return PrintOptionsUtil.getDocRightMargin(mOutputDoc);
		} catch (ParseException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}

	/**
	 * Returns the spacing between items from PrintOptionsUtil; a ParseException is reported the
	 * same way as in the margin getters.
	 */
	public long getSpaceBetweenItems() throws COMException {
		try {
			return PrintOptionsUtil.getDocSpaceBetweenItems(mOutputDoc);
		} catch (ParseException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}

	/**
	 * Returns the starting page number from PrintOptionsUtil. Any failure goes to
	 * handleGenericSpsswinError, with 0 as the fallback.
	 */
	public long getStartingPageNumber() throws COMException {
		try {
			return PrintOptionsUtil.getDocStartingPageNumber(mOutputDoc);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}

	/**
	 * Top-margin counterpart of getBottomMargin.
	 */
	public long getTopMargin() throws COMException {
		try {
			return PrintOptionsUtil.getDocTopMargin(mOutputDoc);
		} catch (ParseException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
		return 0L;
	}

	/**
	 * Converts rich text to HTML and wraps it in an html shell unless it begins with "<html>". It
	 * then drops every carriage return, marks the page setup info as modified and stores it on the
	 * document. A null value changes nothing.
	 */
	public void setFooterRichText(String newValue) throws COMException {
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			if ((newValue != null) && (pageSetupInfo != null)) {
				String str = ScriptingUtil.rtf2Html(newValue);
				// The prefix check is case-sensitive, so only a lowercase "<html>" start avoids
				// the wrapper.
				if (!str.startsWith("<html>")) {
					str = "<html> <head>    </head> <body> " + str
							+ " </body>    </html>";
				}
				// replaceAll takes a regular expression, so "\\r" matches each carriage return
				// character; "a\r\nb" is stored as "a\nb".
				pageSetupInfo.setFootnoteHTML(str.replaceAll("\\r", ""));
				pageSetupInfo.setModified(true);
				mOutputDoc.setPageSetupInfo(pageSetupInfo);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Stores plain footer text as HTML, adding the same html shell unless the text already begins
	 * with "<html>". For example, "Page 1" is stored as "<html> <head>    </head> <body> Page 1
	 * </body>    </html>". This setter neither removes carriage returns nor sets the modified
	 * flag.
	 */
	public void setFooterText(String newValue) throws COMException {
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			if ((newValue != null) && (pageSetupInfo != null)) {
				String footer = newValue;
				if (!footer.startsWith("<html>")) {
					footer = "<html> <head>    </head> <body> " + footer
							+ " </body>    </html>";
				}
				pageSetupInfo.setFootnoteHTML(footer);
				mOutputDoc.setPageSetupInfo(pageSetupInfo);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Header counterpart of setFooterRichText: converts rich text to HTML and wraps it when
	 * needed, but keeps carriage returns and does not set the modified flag.
	 */
	public void setHeaderRichText(String newValue) throws COMException {
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			if ((newValue != null) && (pageSetupInfo != null)) {
				String str = ScriptingUtil.rtf2Html(newValue);
				if (!str.startsWith("<html>")) {
					str = "<html> <head>    </head> <body> " + str
							+ " </body>    </html>";
				}
				pageSetupInfo.setHeaderHTML(str);
				mOutputDoc.setPageSetupInfo(pageSetupInfo);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Header counterpart of setFooterText, storing the wrapped text as header HTML.
	 */
	public void setHeaderText(String newValue) throws COMException {
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			if ((newValue != null) && (pageSetupInfo != null)) {
				String str = newValue;
				if (!str.startsWith("<html>")) {
					str = "<html> <head>    </head> <body> " + str
							+ " </body>    </html>";
				}
				pageSetupInfo.setHeaderHTML(str);
				mOutputDoc.setPageSetupInfo(pageSetupInfo);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Left-margin counterpart of setBottomMargin: store, check the printable area, and restore the
	 * old value if the check fails.
	 */
	public void setLeftMargin(long margin) throws COMException {
		try {
			long oldVal = PrintOptionsUtil.getDocLeftMargin(mOutputDoc);
			PrintOptionsUtil.setDocLeftMargin(mOutputDoc, margin);
			if (!checkPrintableArea()) {
				PrintOptionsUtil.setDocLeftMargin(mOutputDoc, oldVal);
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
						.getDefaultResourceBundleName(), CoreResUtil
						.getLocale());
				int code = COMErrorCodes.ERR_COM_Invalid_Margin_Value
						.getIntValue();
				String msg = CoreResUtil
						.getString(
								bundle,
								COMErrorCodes.ERR_COM_Invalid_Margin_Value
										.toString());
				throw new COMException(code, msg);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * An IllegalArgumentException from the utility is reported with the invalid-orientation
	 * message. That COMException is thrown from a catch clause, so it leaves the method instead of
	 * reaching the Throwable clause.
	 */
	public void setOrientation(long orient) throws COMException {
		try {
			PrintOptionsUtil.setDocOrientation(mOutputDoc, orient);
		} catch (IllegalArgumentException e) {
			// someone sent a non-valid orientation value
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_InvalidOrientation.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Accepts only 1, which writes 8.5 by 11 inches, and 5, which writes 8.5 by 14 inches, in the
	 * string form getPaperSize parses back. Any other size raises a COMException inside the try
	 * before anything is stored, so that exception goes to handleGenericSpsswinError.
	 */
	public void setPaperSize(long size) throws COMException {
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			if (pageSetupInfo != null) {
				if (size == 1L) {
					pageSetupInfo.setPaperWidth("8.5in");
					pageSetupInfo.setPaperHeight("11.0in");
				} else if (size == 5L) {
					pageSetupInfo.setPaperWidth("8.5in");
					pageSetupInfo.setPaperHeight("14.0in");
				} else {
					ResourceBundle bundle = CoreResUtil.getBundle(
							COMResBundle.getDefaultResourceBundleName(),
							CoreResUtil.getLocale());
					int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
							.getIntValue();
					String msg = CoreResUtil.getString(bundle,
							COMErrorCodes.ERR_COM_InvalidPaperSize.toString());
					throw new COMException(code, msg);
				}
				mOutputDoc.setPageSetupInfo(pageSetupInfo);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Maps script bin numbers 1, 3, 2 and 5 to page setup sources 0, 1, 2 and 3. Any other value
	 * leaves the source unchanged, though the page setup info is still written back to the
	 * document.
	 */
	public void setPaperSource(long newValue) throws COMException {
		try {
			IPageSetupInfo pageSetupInfo = getPageSetupInfo();

			int iSrc = (int) newValue;

			// map the script bin value to the page setup source
			switch (iSrc) {
			case 1:
				pageSetupInfo.setPaperSource(0);
				break;

			case 3:
				pageSetupInfo.setPaperSource(1);
				break;

			case 2:
				pageSetupInfo.setPaperSource(2);
				break;

			case 5:
				pageSetupInfo.setPaperSource(3);
				break;

			}
			mOutputDoc.setPageSetupInfo(pageSetupInfo);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * PrintOptionsUtil validates the chart size; an IllegalArgumentException from it becomes a
	 * COMException with the invalid-chart-size message.
	 */
	public void setPrintedChartSize(long newValue) throws COMException {
		try {
			PrintOptionsUtil.setDocPrintedChartSize(mOutputDoc, newValue);
		} catch (IllegalArgumentException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_InvalidChartSize.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Right-margin counterpart of setBottomMargin.
	 */
	public void setRightMargin(long margin) throws COMException {
		try {
			long oldVal = PrintOptionsUtil.getDocRightMargin(mOutputDoc);
			PrintOptionsUtil.setDocRightMargin(mOutputDoc, margin);
			if (!checkPrintableArea()) {
				PrintOptionsUtil.setDocRightMargin(mOutputDoc, oldVal);
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
						.getDefaultResourceBundleName(), CoreResUtil
						.getLocale());
				int code = COMErrorCodes.ERR_COM_Invalid_Margin_Value
						.getIntValue();
				String msg = CoreResUtil
						.getString(
								bundle,
								COMErrorCodes.ERR_COM_Invalid_Margin_Value
										.toString());
				throw new COMException(code, msg);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * An IllegalArgumentException from PrintOptionsUtil becomes a COMException carrying the
	 * chart-size message key.
	 */
	public void setSpaceBetweenItems(long newValue) throws COMException {
		try {
			PrintOptionsUtil.setDocSpaceBetweenItems(mOutputDoc, newValue);
		} catch (IllegalArgumentException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_InvalidChartSize.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * An IllegalArgumentException becomes a COMException with the invalid-starting-page message.
	 */
	public void setStartingPageNumber(long newValue) throws COMException {
		try {
			PrintOptionsUtil.setDocStartingPageNumber(mOutputDoc, newValue);
		} catch (IllegalArgumentException e) {
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_InvalidStartingPageValue.toString());
			throw new COMException(code, msg);
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Top-margin counterpart of setBottomMargin.
	 */
	public void setTopMargin(long margin) throws COMException {
		try {
			long oldVal = PrintOptionsUtil.getDocTopMargin(mOutputDoc);
			PrintOptionsUtil.setDocTopMargin(mOutputDoc, margin);
			if (!checkPrintableArea()) {
				PrintOptionsUtil.setDocTopMargin(mOutputDoc, oldVal);
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
						.getDefaultResourceBundleName(), CoreResUtil
						.getLocale());
				int code = COMErrorCodes.ERR_COM_Invalid_Margin_Value
						.getIntValue();
				String msg = CoreResUtil
						.getString(
								bundle,
								COMErrorCodes.ERR_COM_Invalid_Margin_Value
										.toString());
				throw new COMException(code, msg);
			}
		} catch (Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
		}
	}

	/**
	 * Returns true if the page margins leave more than one inch of printable
	 * width and height on the paper.
	 * 
	 * @return boolean
	 */
	private boolean checkPrintableArea() throws COMException {
		IPageSetupInfo pageSetupInfo = getPageSetupInfo();

		String width = pageSetupInfo.getPaperWidth();
		String height = pageSetupInfo.getPaperHeight();
		// Only the width is tested: an empty width makes both dimensions fall back to letter size,
		// 8.5 by 11 inches.
		if (width.equals("")) {
			width = "8.5in";
			height = "11.0in";
		}

		// These getters may route their own failures to handleGenericSpsswinError and return 0. If
		// that handler returns, the check continues as if that margin were zero.
		long left = getLeftMargin();
		long right = getRightMargin();
		long top = getTopMargin();
		long bottom = getBottomMargin();

		// Compare paper size (in inches) to the sums of the left/right and
		// top/bottom margins.
		float fwidth;
		float fheight;
		DecimalFormat df = (DecimalFormat) NumberFormat
				.getInstance(java.util.Locale.US);
		df.applyLocalizedPattern("###.##in");
		try {
			fwidth = df.parse(width).floatValue();
			fheight = df.parse(height).floatValue();

			// Margins are divided by 72, treating them as points. On letter paper, left 72 and
			// right 468 sum to 7.5 inches, leaving 8.5 - 7.5 = 1, which is not more than 1, so the
			// check fails. With right 432 the sum is 7 inches, leaving 1.5, so it passes.
			float dheightb = (float) (top / 72.0) + (float) (bottom / 72.0);
			float dwidthb = (float) (left / 72.0) + (float) (right / 72.0);
			return ((fwidth - dwidthb > 1) && (fheight - dheightb > 1)) ? true
					: false;
		} catch (ParseException e) {
			// A paper dimension that does not match the "###.##in" pattern, such as "21cm", is
			// reported as a parse error. This COMException propagates to the calling setter's
			// Throwable clause.
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle
					.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int code = COMwCodes.COM_wCodes_WinOpsException_kUnknownError
					.getIntValue();
			String msg = CoreResUtil.getString(bundle,
					COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(code, msg);
		}
	}

	/**
	 * Returns the document's IPageSetupInfo, falling back to the output
	 * manager's defaults when the document has none.
	 * 
	 * @return An IPageSetUpInfo object.
	 */
	private IPageSetupInfo getPageSetupInfo() {
		IPageSetupInfo pageSetupInfo = mOutputDoc.getPageSetupInfo();
		// Setters that write this object back with setPageSetupInfo pass the output manager's
		// defaults object to a document that had no page setup info of its own.
		if (pageSetupInfo == null) { // no PageSetupInfo
			pageSetupInfo = OutputManager.getOutputManager()
					.getPageSetupDefaults();
		}
		return pageSetupInfo;
	}
}
