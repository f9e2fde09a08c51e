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

/**
 * Script-facing view of one output document's print settings. Errors are converted to
 * COMException, either directly or through COMExceptionUtil.
 */
public class SpssPrintOptions extends ScriptObject implements ISpssPrintOptions
{

	private IOutputDocument mOutputDoc = null;

	/**
	 * Instantiates a new spss print options.
	 *
	 * @param outputDoc
	 */
	public SpssPrintOptions(IOutputDocument outputDoc)
	{
		mOutputDoc = outputDoc;
	}

	/** 
	 * 
	 *
	 * @return Bottom page margin, in printer points (72 points = 1 inch).
	 * @throws COMException 
	 */
	public long getBottomMargin() throws COMException
	{
		try
		{
			return PrintOptionsUtil.getDocBottomMargin(mOutputDoc);
		}
		catch (ParseException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		// Reached only if the generic handler returns without throwing.
		return 0;
	} 

	/** 
	 * 
	 * @param bottomMargin Bottom page margin, in printer points - 72 points = 1 inch.
	 * @throws COMException 
	 */
	public void setBottomMargin (long bottomMargin) throws COMException 
	{
		try
		{
			// The old value is read before the new one is written. checkPrintableArea only sees
			// stored margins, so the new value has to be applied and then reverted if the page no
			// longer fits.
			long iOldMargin = PrintOptionsUtil.getDocBottomMargin(mOutputDoc);
			PrintOptionsUtil.setDocBottomMargin(mOutputDoc, bottomMargin);
			// Rejection leaves the document with the old margin. The COMException thrown here goes
			// through the Throwable catch below, like any other error.
			if (!checkPrintableArea())
			{
				// Restore old margin
				PrintOptionsUtil.setDocBottomMargin(mOutputDoc, iOldMargin);
				ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException(errCode, desc);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/** 
	 * 
	 *
	 * @return Page footer text with tags converted to RTF.
	 * @throws COMException 
	 */
	public String getFooterRichText () throws COMException 
	{
		String richText = "";
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			richText = ScriptingUtil.parseHtml2Rtf(psInfo.getFootnoteHTML());
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return richText;
	} 

	/** 
	 * 
	 *
	 * @return Page footer text with HTML tags removed.
	 * @throws COMException 
	 */
	public String getFooterText() throws COMException
	{
		String footerText = "";

		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			String footnote = psInfo.getFootnoteHTML();
			// An empty footnote gives "" without parsing. Otherwise the parsed text items are
			// joined with "\n", with no newline after the last item.
			if (!footnote.equals(""))
			{
				LinkedList temp = ParseHtml.parse(footnote).getTextList();
				for (int index = 0; index < temp.size(); index++)
				{
					SpssExportTextItemInfo textItem = (SpssExportTextItemInfo) temp.get(index);
					footerText += textItem.getText();
					// is this the last item?
					if (index + 1 != temp.size()) // no
					{
						// insert newline. otherwise, do nothing
						footerText += "\n";
					}
				}
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return footerText;
	}

	/** 
	 * 
	 *
	 * @return Page header text with tags removed - converted to RTF.
	 * @throws COMException 
	 */
	public String getHeaderRichText () throws COMException 
	{
		String text = "";
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			text = ScriptingUtil.parseHtml2Rtf(psInfo.getHeaderHTML());
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return text;
	} 

	/** 
	 * 
	 *
	 * @return Page header text - HTML tags removed
	 * @throws COMException 
	 */
	public String getHeaderText() throws COMException
	{
		String headerText = "";

		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			String header = psInfo.getHeaderHTML();
			// Same joining rule as getFooterText: items are separated by "\n", and an empty header
			// gives "".
			if (!header.equals(""))
			{
				LinkedList temp = ParseHtml.parse(header).getTextList();
				for (int index = 0; index < temp.size(); index++)
				{
					SpssExportTextItemInfo textItem = (SpssExportTextItemInfo) temp.get(index);
					headerText += textItem.getText();
					// is this the last item?
					if (index + 1 != temp.size()) // no
					{
						// insert newline. otherwise, do nothing
						headerText += "\n";
					}
				}
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return headerText;
	} 

	/** 
	 * 
	 *
	 * @return Left page margin, in printer points -  (72 points = 1 inch).
	 * @throws COMException 
	 */
	public long getLeftMargin() throws COMException 
	{
		try
		{
			return PrintOptionsUtil.getDocLeftMargin(mOutputDoc);
		}
		catch (ParseException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	} 

	/** 
	 * 
	 *
	 * @return Portrait or landscape orientation. 
	 * @throws COMException 
	 */
	public long getOrientation () throws COMException 
	{
		try
		{
			return PrintOptionsUtil.getDocOrientation(mOutputDoc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/** 
	 * 
	 *
	 * @return returns paper size. 1 - Letter size, 8.5in x 11in ;
	 * 5 - Legal size, 8.5in x 14in.  
	 * @throws COMException 
	 * @throws ParseException 
	 */
	public long getPaperSize () throws COMException, ParseException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			String width = psInfo.getPaperWidth(), height = psInfo.getPaperHeight();
			DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
			// The US locale keeps '.' as the decimal separator, so "8.5in" parses to 8.5 whatever
			// the user's locale is.
			formatter.applyLocalizedPattern("###.##in");
			// An empty width or height is reported as letter (1), matching the letter default used
			// by checkPrintableArea.
			if (width.equals("") || height.equals(""))
			{
				return 1;
			}
			else
			{
				float floatWidth = formatter.parse(width).floatValue(), floatHeight = formatter.parse(height).floatValue();
				// Exact float comparison works here because 8.5, 11 and 14 are exactly
				// representable. Any size other than 8.5x11 or 8.5x14 is reported as 1.
				if (floatWidth == 8.5 && floatHeight == 11.0f) { return 1; }
				if (floatWidth == 8.5 && floatHeight == 14.0f) { return 5; }
			}
			return 1;
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 1;
	}

	/** 
	 * 
	 *
	 * @return Source tray where the paper is loaded 
	 *	Values
	 *	1	Automatic
	 *	2	Manual Feeder
	 *	3	Paper Cassette
	 *	5	Envelope
	 * @throws COMException 
	 */
	public long getPaperSource () throws COMException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			int defaultPaperSource = -1;
			int paperSource = psInfo.getPaperSource();
			// A value of -1 means the page setup has no source. The printer's default tray is
			// returned only when the default value is an Integer. Every other path returns -1.
			if(paperSource == -1)
			{
				// no source set in the page setup, ask the printer for its default tray
				PrinterJob printJob = PrinterJob.getPrinterJob();
				PrintService ps = printJob.getPrintService();
				
				if(ps != null)
				{
					if (ps.isAttributeCategorySupported(MediaTray.class) )
					{
						Object def = ps.getDefaultAttributeValue(MediaTray.class);

						if(null != def)
						{
							if(def instanceof Integer)
							{
								return((Integer) def).longValue();
							}
							else
							{
								ComponentState.trace1("Could not retrieve default value of paper source attribute.", 32768);
								return defaultPaperSource;
							}
						}
						else
						{
							ComponentState.trace1("Current printer service does not support default value for paper source attribute.", 32768);
							return defaultPaperSource;
						}
					}
					else
					{
						ComponentState.trace1("Attribute catagory is not supported by this print service.", 32768);
						return defaultPaperSource;
					}
				}
				else
				{	
					ComponentState.trace1("Printer service is not configured for printerJob.", 
									32768);
					return defaultPaperSource;
				}
				
			}
			else
			{
				ComponentState.trace1("Returning paper source attribute value : "
						+ psInfo.getPaperSource(), 32768);
				int retVal = defaultPaperSource;
				// map the page setup value to the script value
				switch (paperSource)
				{
				case 0:
					retVal = 1; // automatic
					break;
				case 1:
					retVal = 3; // paper cassette
					break;
				case 2:
					retVal = 2; // manual feeder
					break;
				case 3:
					retVal = 5; // envelope
					break;
				default :
					retVal =paperSource;
					break;
				
				}
				return retVal;
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/** 
	 * 
	 *
	 * @return printed chart size setting of the document.
	 * @throws COMException 
	 */
	public long getPrintedChartSize () throws COMException 
	{
		try
		{
			return PrintOptionsUtil.getDocPrintedChartSize(mOutputDoc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/** 
	 * 
	 *
	 * @return Right page margin, in printer points -  (72 points = 1 inch).
	 * @throws COMException 
	 */
	public long getRightMargin () throws COMException 
	{
		try
		{
			return PrintOptionsUtil.getDocRightMargin(mOutputDoc);
		}
		catch (ParseException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/** 
	 * 
	 *
	 * @return the space between output items.
	 * @throws COMException 
	 */
	public long getSpaceBetweenItems () throws COMException 
	{
		try
		{
			return PrintOptionsUtil.getDocSpaceBetweenItems(mOutputDoc);
		}
		catch (ParseException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/** 
	 * 
	 *
	 * @return what number to use for the first printed page.
	 * @throws COMException 
	 */
	public long getStartingPageNumber () throws COMException 
	{
		try
		{
			return PrintOptionsUtil.getDocStartingPageNumber(mOutputDoc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/** 
	 * 
	 *
	 * @return Top page margin, in printer points -  (72 points = 1 inch).
	 * @throws COMException 
	 */
	public long getTopMargin () throws COMException 
	{
		try
		{
			return PrintOptionsUtil.getDocTopMargin(mOutputDoc);
		}
		catch (ParseException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return 0;
	}

	/** 
	 * 
	 *
	 * @param richText Page footer text with tags converted to RTF. 
	 * @throws COMException 
	 */
	public void setFooterRichText (String richText) throws COMException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			// Null text is ignored without an error.
			if (richText != null && psInfo != null)
			{
				String tempText = ScriptingUtil.rtf2Html(richText);
				// The check is case-sensitive and allows no leading whitespace. Text that does not
				// start exactly with "<html>" is wrapped in a minimal html/head/body document
				// before being stored.
				if (!tempText.startsWith("<html>"))
				{
					tempText = "<html> " + "<head> " + "  </head> " + "<body> " + tempText + " </body> " + "   </html>";
				}
				psInfo.setFootnoteHTML(tempText);
				// The edited page setup is written back with setPageSetupInfo, so a document that
				// had none now stores this one.
				mOutputDoc.setPageSetupInfo(psInfo);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return;
	} 

	/** 
	 * 
	 *
	 * @param footerText Page footer text, with format tags.
	 * @throws COMException 
	 */
	public void setFooterText (String footerText) throws COMException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			if (footerText != null && psInfo != null)
			{
				// Plain text, or HTML without a leading "<html>", is wrapped in a full document,
				// the same way as in setFooterRichText.
				if (!footerText.startsWith("<html>"))
				{
					footerText = "<html> " + "<head> " + "  </head> " + "<body> " + footerText + " </body> " + "   </html>";
				}
				psInfo.setFootnoteHTML(footerText);
				mOutputDoc.setPageSetupInfo(psInfo);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return;
	}

	/** 
	 * 
	 *
	 * @param richText Page header text with tags converted to RTF.
	 * @throws COMException 
	 */
	public void setHeaderRichText (String richText) throws COMException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			if (richText != null && psInfo != null)
			{
				String tempText = ScriptingUtil.rtf2Html(richText);
				if (!tempText.startsWith("<html>"))
				{
					tempText = "<html> " + "<head> " + "  </head> " + "<body> " + tempText + " </body> " + "   </html>";
				}
				psInfo.setHeaderHTML(tempText);
				mOutputDoc.setPageSetupInfo(psInfo);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return;
	} 

	/** 
	 * 
	 *
	 * @param headerText Page header text, with format tags.
	 * @throws COMException 
	 */
	public void setHeaderText (String headerText) throws COMException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			if (headerText != null && psInfo != null)
			{
				// Same wrapping rule as setFooterText, applied to the header.
				if (!headerText.startsWith("<html>"))
				{
					headerText = "<html> " + "<head> " + "  </head> " + "<body> " + headerText + " </body> " + "   </html>";
				}
				psInfo.setHeaderHTML(headerText);
				mOutputDoc.setPageSetupInfo(psInfo);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return;
	}

	/** 
	 * 
	 *
	 * @param leftMargin Left page margin, in printer points -  (72 points = 1 inch).
	 * @throws COMException 
	 */
	public void setLeftMargin (long leftMargin) throws COMException 
	{
		try
		{
			// Same sequence as setBottomMargin: save the old value, apply the new one, check the
			// fit, and restore on failure.
			long iOldMargin = PrintOptionsUtil.getDocLeftMargin(mOutputDoc);
			PrintOptionsUtil.setDocLeftMargin(mOutputDoc, leftMargin);
			if (!checkPrintableArea())
			{
				// Restore old margin
				PrintOptionsUtil.setDocLeftMargin(mOutputDoc, iOldMargin);
				ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException(errCode, desc);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	} 

	/** 
	 * 
	 *
	 * @param value value representing the page orientation.
	 * @throws COMException 
	 */
	public void setOrientation(long value) throws COMException
	{
		try
		{
			PrintOptionsUtil.setDocOrientation(mOutputDoc, value);
		}
		catch (IllegalArgumentException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidOrientation.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/** 
	 * 
	 *
	 * @param paperSize short integer indicating the paper size to be used. 
	 * Values	Description 
	 * 1	Letter size. 8.5in x 11in.
	 * 5	Legal size. 8.5in x 14in.
	 * @throws COMException if the parameter value is invalid or some other error occurs.
	 */
	public void setPaperSize (long paperSize) throws COMException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			if (psInfo != null)
			{
				// Only 1 and 5 are accepted. Any other value throws here, and nothing on the page
				// setup has been changed at that point.
				switch ((int)paperSize)
				{
					case 1 :
						{
							psInfo.setPaperWidth("8.5in");
							psInfo.setPaperHeight("11.0in");
						}
						break;
					case 5 :
						{
							psInfo.setPaperWidth("8.5in");
							psInfo.setPaperHeight("14.0in");
						}
						break;
					default :
					{
						ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
							CoreResUtil.getLocale());
						int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
						String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidPaperSize.toString());
						throw new COMException(errCode, desc);
					}
				}
				mOutputDoc.setPageSetupInfo(psInfo);
				}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return;
	}

	/** 
	 * 
	 *
	 * @param source	short integer representing the paper source 
	 *	Values
	 *	1	Automatic
	 *	2	Manual Feeder
	 *	3	Paper Cassette
	 *	5	Envelope
	 * @throws COMException 
	 */
	public void setPaperSource (long source) throws COMException 
	{
		try
		{
			IPageSetupInfo psInfo = getPageSetupInfo();
			// This is the inverse of the mapping in getPaperSource. Script values other than 1, 2,
			// 3 and 5 leave the source as it was.
			switch ((int)source)
			{
				/* maps the script values to the values
				 * returned by IPageSetupInfo.getPaperSource().
				 */
				case 1 :
					psInfo.setPaperSource(0);
					break;
				case 2 :
					psInfo.setPaperSource(2);
					break;
				case 3 :
					psInfo.setPaperSource(1);
					break;
				case 5 :
					psInfo.setPaperSource(3);
					break;
				default :
					{
				}
			}
			mOutputDoc.setPageSetupInfo(psInfo);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/** 
	 * 
	 *
	 * @param value value representing the printed chart size.
	 * @throws COMException 
	 */
	public void setPrintedChartSize(long value) throws COMException
	{
		try
		{
			PrintOptionsUtil.setDocPrintedChartSize(mOutputDoc, value);
		}
		catch (IllegalArgumentException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidChartSize.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/** 
	 * 
	 *
	 * @param rightMargin Page margin, in printer points -  (72 points = 1 inch).
	 * Margin on the right side. 
	 * @throws COMException 
	 */
	public void setRightMargin (long rightMargin) throws COMException 
	{
		try
		{
			// Same save, apply, check and restore sequence as the other margin setters.
			long iOldMargin = PrintOptionsUtil.getDocRightMargin(mOutputDoc);
			PrintOptionsUtil.setDocRightMargin(mOutputDoc, rightMargin);
			if (!checkPrintableArea())
			{
				// Restore old margin
				PrintOptionsUtil.setDocRightMargin(mOutputDoc, iOldMargin);
				ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException(errCode, desc);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/** 
	 * 
	 *
	 * @param itemType the space between output items.
	 * @throws COMException 
	 */
	public void setSpaceBetweenItems (long itemType) throws COMException 
	{
		try
		{
			PrintOptionsUtil.setDocSpaceBetweenItems(mOutputDoc, itemType);
		}
		catch (IllegalArgumentException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidChartSize.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/** 
	 * 
	 *
	 * @param startNumber  what number to use for the first printed page.
	 * @throws COMException 
	 */
	public void setStartingPageNumber(long startNumber) throws COMException 
	{
		try
		{
			PrintOptionsUtil.setDocStartingPageNumber(mOutputDoc, startNumber);
		}
		catch (IllegalArgumentException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_InvalidStartingPageValue.toString());
			throw new COMException(errCode, desc);
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/** 
	 * 
	 *
	 * @param topMargin Page margin, in printer points -  (72 points = 1 inch).
	 * Margin on the top side. 
	 * @throws COMException 
	 */
	public void setTopMargin (long topMargin) throws COMException 
	{
		try
		{
			// Same save, apply, check and restore sequence as the other margin setters.
			long iOldMargin = PrintOptionsUtil.getDocTopMargin(mOutputDoc);
			PrintOptionsUtil.setDocTopMargin(mOutputDoc, topMargin);
			if (!checkPrintableArea())
			{
				// Restore old margin
				PrintOptionsUtil.setDocTopMargin(mOutputDoc, iOldMargin);
				ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
					CoreResUtil.getLocale());
				int errCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException(errCode, desc);
			}
		}
		catch (Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/**
   * Make sure that the margins will all fit on the page
   * return true if the pagesetup and margins were ok
   */
	private boolean checkPrintableArea() throws COMException
	{
		// get the right info
		IPageSetupInfo psInfo = getPageSetupInfo();

		String width = psInfo.getPaperWidth();
		String height = psInfo.getPaperHeight();

		// no paper size set, assume letter
		if (width.equals(""))
		{
			width = "8.5in";
			height = "11.0in";
		}

		// The margins are read back through the public getters, so a setter must store its new
		// value before calling this check.
		long leftMargin = getLeftMargin();
		long rightMargin = getRightMargin();
		long topMargin = getTopMargin();
		long bottomMargin = getBottomMargin();

		float floatPaperWidth;
		float floatPaperHeight;
		// The US locale with the "in" suffix pattern reads values such as "8.5in". A value without
		// the suffix does not parse.
		DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
		formatter.applyLocalizedPattern("###.##in");

		try
		{
			floatPaperWidth = formatter.parse(width).floatValue();
			floatPaperHeight = formatter.parse(height).floatValue();
		}
		catch (ParseException e)
		{
			ResourceBundle resourceBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale());
			int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String desc = CoreResUtil.getString(resourceBundle, COMErrorCodes.ERR_COM_ParseException.toString());
			throw new COMException(errCode, desc);
		}

		// answers will be in inches
		float actualWidth = ((float)(leftMargin / 72.0) + (float)(rightMargin / 72.0));
		float actualHeight = ((float)(topMargin / 72.0) + (float)(bottomMargin / 72.0));

		// Worked example on letter paper (8.5in): left = right = 72 points gives 1.0 + 1.0 =
		// 2.0in, leaving 6.5in, which passes. The check fails once left + right reaches 540 points
		// (7.5in), because the 1-inch remainder must be strictly greater than 1.0. The same rule
		// applies to height.
		return ((floatPaperWidth - actualWidth > 1.0) && (floatPaperHeight - actualHeight > 1.0));
	}

	/* 
	 * 
	 * @return document's page setup info
	 */
	private IPageSetupInfo getPageSetupInfo()
	{
		// When the document has no page setup, the output manager's defaults are used, so callers
		// get a non-null value whenever those defaults exist.
		IPageSetupInfo psInfo = mOutputDoc.getPageSetupInfo();
		if (psInfo == null)
		{
			psInfo = OutputManager.getOutputManager().getPageSetupDefaults();
		}
		return psInfo;
	}

}
