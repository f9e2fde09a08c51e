package com.qualara.java_client.ui.print.pdf_export;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;

import java.awt.Font;
import java.util.Locale;

/**
 *  Custom FontMapper to Export PDF document
 */
public class PdfExporterFontMapper extends DefaultFontMapper
{

	private boolean mEmbedFont;

	/**
	 * Creates the font mapper.
	 * 
	 * @param embedFont
	 *            whether fonts registered by this mapper are embedded
	 */
	public PdfExporterFontMapper(boolean embedFont)	{
		super();
		mEmbedFont = embedFont;
	}

	/**
	 * Registers a font under its English (1033) full name, or the first
	 * full name, and adds aliases for all its names.
	 */
	public void insertNames(Object[] ttfAfmPfb, String fullFontName) 
	{
		// Each entry in ttfAfmPfb[2] is read with the language id at index 2 and the name at 3. An
		// empty array would throw on the fallback.
		String fullName = null;
		String[][] trueTypeFullNames = (String[][]) ttfAfmPfb[2];
		for (int i = 0; i < trueTypeFullNames.length; i++) {
		  if (trueTypeFullNames[i][2].equals("1033")) {
		    fullName = trueTypeFullNames[i][3];
		    break;
		  }
		}
		if (fullName == null) {
		  fullName = trueTypeFullNames[0][3];
		}
		// The first font registered under a name keeps it, and embedding follows the constructor
		// flag. Aliases are always put and point at that name.
		if (getMapper().get(fullName) == null) {
			DefaultFontMapper.BaseFontParameters p = new DefaultFontMapper.BaseFontParameters(fullFontName);
			p.embedded = mEmbedFont;
			
			putName(fullName, p);
		}
		for (int i = 0; i < trueTypeFullNames.length; ++i)
			putAlias(trueTypeFullNames[i][3], fullName);
		putAlias(ttfAfmPfb[0].toString(), fullName);
	}
	
	@Override
	public BaseFont awtToPdf(Font awtFont) {
   		try {
   			Locale fontLocale = getFontLocale();
   			String fontLang = fontLocale.getLanguage();
   			// applying this only for non-western languages
   			boolean forceAWTFontMapping = isNonWesternSpssLocale() || isNonWesternOLang();
   			if(forceAWTFontMapping)	{
   	   			DefaultFontMapper.BaseFontParameters p = getBaseFontParameters(FontUtil.logicalToPhysicalFontFamily(awtFont.getFamily(), awtFont.getStyle(), fontLocale));
   	   			if (p != null)	{
   	   				return BaseFont.createFont(p.fontName, "Identity-H", p.embedded, p.cached, p.ttfAfm, p.pfb);
   	   			} else {
   	 				if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
   	 	   				// Asian fonts for Chinese, Japanese and Korean
   						if (fontLang.equalsIgnoreCase("zh") ) {
   							if(fontLocale.toString().equalsIgnoreCase("zh_CN"))	{
   								return BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", mEmbedFont);
   							}else if(fontLocale.toString().equalsIgnoreCase("zh_TW"))  {
   								return BaseFont.createFont("MHei-Medium", "UniCNS-UCS2-H", mEmbedFont);
   							}
   					} else if (fontLang.equalsIgnoreCase("ja")) {
   						return BaseFont.createFont("KozMinPro-Regular", "UniJIS-UCS2-H", mEmbedFont);
	   				} else if (fontLang.equalsIgnoreCase("ko")) {
	   								return BaseFont.createFont("HYGoThic-Medium", "UniKS-UCS2-H", mEmbedFont);
	   					}
 	   			}
   	   		}
   			}
   		} catch (Exception ex) {
   			ex.printStackTrace();
   		}

   		return super.awtToPdf(awtFont);		
   	}

	/**
	 * Get LOCALE which has character set to be used for Font
	 */
	private Locale getFontLocale() {
		// The PDF locale wins for ja, ko, zh or cs. Otherwise the SPSS locale is used if it is one
		// of those or BiDi, and the PDF locale in every other case.
		Locale pdfLocale = ComponentState.getPdfLangLocale();
		Locale spssLocale = ComponentState.getSPSSLocale();
		String pdfLang  = pdfLocale.getLanguage();
		String spssLang = spssLocale.getLanguage();
		
		if(pdfLang.equalsIgnoreCase("ja") || 
				pdfLang.equalsIgnoreCase("ko") || 
				pdfLang.equalsIgnoreCase("zh") ||
				pdfLang.equalsIgnoreCase("cs"))
		{
			return pdfLocale;
		}
		else if(spssLang.equalsIgnoreCase("ja") || 
				spssLang.equalsIgnoreCase("ko") || 
				spssLang.equalsIgnoreCase("zh") ||
				spssLang.equalsIgnoreCase("cs")) {
			return spssLocale;
		}
		// support BiDi
		else if(ComponentState.isBidiSPSSLocale())	{
			return spssLocale;
		} else {
			return pdfLocale;
		}
	}
	
	/*
	 * True when the font locale is a BiDi language.
	 */
	public boolean isBidiFontLocale() {
		Locale font_locale = getFontLocale();
		String language = font_locale.getLanguage();
		for (int i = 0; i < ComponentState.BIDI_LANGS_ENCODINGS.length; i++) {
			if (ComponentState.BIDI_LANGS_ENCODINGS[i]
					.equalsIgnoreCase(language)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Forcing AWT font mapping for Non-Western SPSS locales
	 * 
	 * @return true if the SPSS client encoding is not a Western (windows-1252 / ISO-8859) one
	 */
	private boolean isNonWesternSpssLocale()	{
		
		String codepage = ComponentState.getCodepageCharsetName();
		
		if(OSInfo.getOSType() == OSInfo.OSType.MAC)   {
			// strip the trailing suffix, e.g. windows-1252-MAC to 'windows-1252'
			if(codepage.lastIndexOf('-') >= 0)	{
				codepage = codepage.substring(0, codepage.lastIndexOf('-'));
			}
		}
	
		// Any other name counts as non-Western, including other ISO-8859 parts such as ISO-8859-2.
		if(codepage.equalsIgnoreCase("windows-1252") 		||
			codepage.equalsIgnoreCase("ISO-8859-1")         ||
			codepage.equalsIgnoreCase("ISO-8859") 			||
			codepage.equalsIgnoreCase("ISO_8859"))	{
			return false;
		}else {
			return true;
		}
	}
	
	private boolean isNonWesternOLang()	{
		Locale font_locale = getFontLocale();
		String language = font_locale.getLanguage();
		
		// Only these five languages are treated as Western; every other language forces AWT
		// mapping.
		if(language.equalsIgnoreCase("en") ||
				language.equalsIgnoreCase("fr") ||
				language.equalsIgnoreCase("de") ||
				language.equalsIgnoreCase("it") ||
				language.equalsIgnoreCase("es")
				)	{
			return false;
		} else {
			return true;
		}
		
	}

}
