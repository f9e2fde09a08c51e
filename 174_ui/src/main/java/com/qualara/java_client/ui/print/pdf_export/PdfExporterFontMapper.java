package com.qualara.java_client.ui.print.pdf_export;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;

import java.awt.Font;
import java.io.File;
import java.util.Locale;

public class PdfExporterFontMapper extends DefaultFontMapper
{
	private boolean mEmbedFont;

	public PdfExporterFontMapper(boolean embedFont)
	{
		this.mEmbedFont = embedFont;
	}

	/**
	 * Over ride of the original method but this takes the 1033 family names
	 * when they are present.
	 *
	 * @param results font information in an array
	 *
	 * @param path font path
	 */
	@Override
	public void insertNames(Object[] results, String path)
	{
		String[][] lNames = (String[][])results[2];

		String lFamilyName = null;

		for (String[] lRow : lNames)
		{
			// Rows of results[2] are matched on their third entry; the fourth entry is the family
			// name, and the first row with "1033" wins.
			if (lRow[2].equals("1033"))
			{
				lFamilyName = lRow[3];
				break;
			}
		}

		// if no 1033, english family name is not found, use other family name
		if (lFamilyName == null)
		{
			// With no 1033 row, the first row's family name is used; an empty name table makes
			// this index fail.
			lFamilyName = lNames[0][3];
		}

		// Only the first font file seen for a family is registered under it; later files with the
		// same family name only add aliases to it.
		if (super.getMapper().get(lFamilyName) == null)
		{
			BaseFontParameters p = new BaseFontParameters(path);

			p.embedded = mEmbedFont;

			putName(lFamilyName, p);
		}

		for (String[] lRow : lNames)
		{
			// Every localized name in the table then resolves to the one chosen family.
			putAlias(lRow[3], lFamilyName);
		}

		// results[0] is also aliased to that family, so a lookup by it reaches the same
		// parameters.
		putAlias(results[0].toString(), lFamilyName);
	}
	@Override
	public BaseFont awtToPdf(java.awt.Font font)
	{
		try
		{
			// First check if we have a specific font path from environment variable
			try {
				// A readable file named by this variable overrides all locale-based choices and is
				// always embedded with Identity-H encoding, whatever mEmbedFont says.
				String fontPathValue = System.getenv("SPSS_PDF_FONT_PATH");
				if (null != fontPathValue) {
					File mFile = new File(fontPathValue);
					if (mFile.exists() && mFile.canRead()) {
						return BaseFont.createFont(fontPathValue, BaseFont.IDENTITY_H, true);
					}
				}
			} catch (Exception ex) {
				// A failure here is only logged, so locale-based selection still runs.
				ex.printStackTrace();
			}
			
			// check if this needs Asian font set.
			Locale mLocale = getFontLocale();
			String lang = mLocale.getLanguage();
			// Either a non-Western codepage or a font-locale language outside en, fr, de, it and
			// es leads into the special font lookup.
			if (isNonWesternSpssLocale() || isNonWesternOLang())
			{
				DefaultFontMapper.BaseFontParameters faceFont = getBaseFontParameters(
								FontUtil.logicalToPhysicalFontFamily(font.getFamily(), font.getStyle(), mLocale));
				if (faceFont != null)
				{
					// This uses the registered font's own embedding flag, not mEmbedFont.
					return BaseFont.createFont(faceFont.fontName, BaseFont.IDENTITY_H, faceFont.embedded, faceFont.cached, faceFont.ttfAfm, faceFont.pfb);
				}
				else if (lang.equalsIgnoreCase("zh"))
				{
					if (mLocale.toString().equalsIgnoreCase("zh_CN"))
					{
						return BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", mEmbedFont);
					}
					else if (mLocale.toString().equalsIgnoreCase("zh_TW"))
						return BaseFont.createFont("MHei-Medium", "UniCNS-UCS2-H", mEmbedFont);
				}
				else if (lang.equalsIgnoreCase("ja"))
				{
					return BaseFont.createFont("KozMinPro-Regular", "UniJIS-UCS2-H", mEmbedFont);
				}
				else if (lang.equalsIgnoreCase("ko"))
				{
					return BaseFont.createFont("HYGoThic-Medium", "UniKS-UCS2-H", mEmbedFont);
				}
				else if (lang.equalsIgnoreCase("iw") || lang.equalsIgnoreCase("he"))
				{
					// For Hebrew language, we need a font with Hebrew support
					// Try to find a system font that supports Hebrew
					BaseFont hebrewFont = findSystemFont();
					if (hebrewFont != null)
						return hebrewFont;
					// If no system font found, fall through to default handling	
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		// This is reached whenever no branch returned, such as zh locales other than zh_CN and
		// zh_TW, or after an exception above.
		return super.awtToPdf(font);
	}

	private Locale getFontLocale()
	{
		//during PDF export
		Locale mPdfLangLocale = ComponentState.getPdfLangLocale();
		Locale mSPSSLocale = ComponentState.getSPSSLocale();
		String pdfLang = mPdfLangLocale.getLanguage();
		String langName = mSPSSLocale.getLanguage();

		// The PDF language wins only for ja, ko, zh and cs. Otherwise the SPSS locale is used for
		// those languages, for he, or for a bidi SPSS locale, and the PDF locale is the last
		// resort.
		if (pdfLang.equalsIgnoreCase("ja") ||
				pdfLang.equalsIgnoreCase("ko") ||
				pdfLang.equalsIgnoreCase("zh") ||
				pdfLang.equalsIgnoreCase("cs"))
		{
			return mPdfLangLocale;
		}
		else if (langName.equalsIgnoreCase("ja") | langName.equalsIgnoreCase("ko") ||
				langName.equalsIgnoreCase("zh") ||
				langName.equalsIgnoreCase("cs"))
		{
			return mSPSSLocale;
		}
		else if (langName.equalsIgnoreCase("he"))
		{
			// For Hebrew, use the SPSS locale for better font selection
			return mSPSSLocale;
		}
		else if (ComponentState.isBidiSPSSLocale())
		{
			return mSPSSLocale;
		}
		else
		{

			return mPdfLangLocale;
		}

	}
	
	/**
	 * Find a system font that supports Hebrew characters
	 * 
	 * @return BaseFont if found, null otherwise
	 */
	private BaseFont findSystemFont() {
		try {
			String osName = System.getProperty("os.name").toLowerCase();
			String[] fontPaths = null;
			
			if (osName.contains("mac")) {
				// macOS font paths - try common Unicode fonts first
				fontPaths = new String[] {
					"/System/Library/Fonts/Supplemental/Arial Unicode.ttf",
					"/Library/Fonts/Arial Unicode.ttf",
					// Try Arial first for better Hebrew support
					"/System/Library/Fonts/Supplemental/Arial.ttf",
					"/Library/Fonts/Arial.ttf",
					// Then try other fonts
					"/System/Library/Fonts/Helvetica.ttc",
					"/System/Library/Fonts/LucidaGrande.ttc"
				};
			} else if (osName.contains("win")) {
				// Windows font paths - prioritize fonts with Hebrew support
				String winDir = System.getenv("WINDIR");
				// This path is used when WINDIR is not set.
				if (winDir == null) winDir = "C:\\Windows";
				fontPaths = new String[] {
					winDir + "\\Fonts\\arialuni.ttf",  // Arial Unicode MS
					winDir + "\\Fonts\\arial.ttf",     // Arial (has Hebrew support)
					winDir + "\\Fonts\\times.ttf",     // Times New Roman (has Hebrew support)
					winDir + "\\Fonts\\calibri.ttf",   // Calibri (has Hebrew support)
					winDir + "\\Fonts\\tahoma.ttf",    // Tahoma (has Hebrew support)
					winDir + "\\Fonts\\david.ttf",     // David font (Hebrew specific)
					winDir + "\\Fonts\\davidbd.ttf",   // David Bold
					winDir + "\\Fonts\\miriam.ttf",    // Miriam (Hebrew specific)
					winDir + "\\Fonts\\frank.ttf"      // Frank (Hebrew specific)
				};
			}
			
			// Operating systems other than Mac and Windows get no candidate paths and return null.
			// Otherwise the first readable path, in list order, is used.
			if (fontPaths != null) {
				for (String fontPath : fontPaths) {
					File f = new File(fontPath);
					if (f.exists() && f.canRead()) {
						return BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, mEmbedFont);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}

	public boolean isBidiFontLocale()
	{
		Locale mLocale = getFontLocale();
		String lang = mLocale.getLanguage();
		for (int i = 0; i < ComponentState.BIDI_LANGS_ENCODINGS.length; i++)
		{
			// The language check against the bidi list ignores case.
			if (ComponentState.BIDI_LANGS_ENCODINGS[i].equalsIgnoreCase(lang)) {

				return true;
			}
		}
		return false;
	}

	private boolean isNonWesternSpssLocale()
	{
		String enc = ComponentState.getCodepageCharsetName();
		//strip the suffix after the last hyphen from the charset name if it's MAC
		if ( OSInfo.OSType.MAC == OSInfo.getOSType() &&
				enc.lastIndexOf('-') >= 0 )
			enc = enc.substring( 0, enc.lastIndexOf('-'));
			
		return !enc.equalsIgnoreCase("windows-1252") && !enc.equalsIgnoreCase("ISO-8859-1") && !enc.equalsIgnoreCase("ISO-8859") && !enc.equalsIgnoreCase("ISO_8859");

	}
	
	private boolean isNonWesternOLang()
	{
		Locale mLocale = getFontLocale();
		String lang = mLocale.getLanguage();
		return !lang.equalsIgnoreCase("en") && !lang.equalsIgnoreCase("fr") && !lang.equalsIgnoreCase("de") && !lang.equalsIgnoreCase("it") && !lang.equalsIgnoreCase("es");
	}
}
