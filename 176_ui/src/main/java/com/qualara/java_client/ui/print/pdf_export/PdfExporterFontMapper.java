/*
 * Maps AWT fonts to iText BaseFonts for PDF export, adding embedding control and locale-driven
 * font choice on top of the library's default mapper. insertNames registers a font file under one
 * base name and makes every other name it lists an alias of that name. awtToPdf tries a font file
 * named by an environment variable first. Failing that, for non-Western code pages or languages it
 * tries a registered physical font or a built-in CJK font, and it falls back to the superclass
 * mapping. getFontLocale supplies the locale used by awtToPdf, isBidiFontLocale and
 * isNonWesternOLang.
 */
package com.qualara.java_client.ui.print.pdf_export;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;

import java.awt.Font;
import java.io.File;
import java.util.Locale;

/**
 * This modules allows the PDF exporter to embed fonts in the PDF
 */
public class PdfExporterFontMapper extends DefaultFontMapper {

    /**
     * Decides whether fonts registered by insertNames and the built-in CJK fonts created in
     * awtToPdf are embedded; it is fixed at construction.
     */
    private boolean mEmbedFont;

    public PdfExporterFontMapper(boolean embedFont) {
        mEmbedFont = embedFont;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public void insertNames(Object[] allNames, String ttFile) {
        // Each row's field 2 is compared with "1033" and field 3 is used as a name; with no
        // matching row, the first row's name becomes the base name.
        String[][] fontName = (String[][]) allNames[2];
        String baseName = null;

        for (String[] fontN : fontName) {
            if (fontN[2].equals("1033")) {
                baseName = fontN[3];
                break;
            }
        }
        if (baseName == null) {
            baseName = fontName[0][3];
        }

        // An existing entry is kept, so the first file registered under a base name wins and later
        // files with that name only add aliases.
        BaseFontParameters params = (BaseFontParameters) getMapper().get(baseName);
        if (params == null) {
            params = new BaseFontParameters(ttFile);
            params.embedded = mEmbedFont;
            putName(baseName, params);
        }

        // Every listed name, including the base name itself, is aliased to the base name.
        for (String[] fontN : fontName) {
            putAlias(fontN[3], baseName);
        }

        // Also register the name at index 0 as an alias
        putAlias(allNames[0].toString(), baseName);
    }

    /**
     * The following override:
     * 1. enables the embedding of CJK fonts in PDF.
     * 2. looks for a font path in the SPSS_PDF_FONT_PATH environment variable
     */
    @Override
    public BaseFont awtToPdf(Font font) {
        try {
            // First check for a font path given by the environment variable
            try {
                // When this variable names a readable file, that single font is used for every AWT
                // font, always embedded with Identity-H encoding; errors are printed and the
                // locale-based lookup continues.
                String fontPath = System.getenv("SPSS_PDF_FONT_PATH");
                if (null != fontPath) {
                    File file = new File(fontPath);
                    if (file.exists() && file.canRead()) {
                        return BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Locale fontLoc = getFontLocale();
            String fontLang = fontLoc.getLanguage();
            // Either condition is enough, e.g. a windows-1252 code page with font language "ja"
            // still takes this path.
            boolean embeddable = isNonWesternSpssLocale() || isNonWesternOLang();
            if (embeddable) {
                String path = FontUtil.logicalToPhysicalFontFamily(font.getFamily(), font.getStyle(), fontLoc);
                // Looks up the physical path among fonts registered through insertNames; a hit
                // reuses those stored parameters with Identity-H encoding.
                BaseFontParameters par = getBaseFontParameters(path);
                if (par != null) {
                    return BaseFont.createFont(par.fontName, BaseFont.IDENTITY_H, par.embedded, par.cached, par.ttfAfm, par.pfb);
                }
                // Off Windows, built-in CJK fonts are chosen by language; "zh" locales other than
                // zh_CN and zh_TW fall through to the default mapping.
                if (OSInfo.OSType.WIN != OSInfo.getOSType()) {
                    if (fontLang.equalsIgnoreCase("zh")) {
                        if (fontLoc.toString().equalsIgnoreCase("zh_CN")) {
                            return BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", mEmbedFont);
                        }
                        if (fontLoc.toString().equalsIgnoreCase("zh_TW")) {
                            return BaseFont.createFont("MHei-Medium", "UniCNS-UCS2-H", mEmbedFont);
                        }
                    } else if (fontLang.equalsIgnoreCase("ja")) {
                        return BaseFont.createFont("KozMinPro-Regular", "UniJIS-UCS2-H", mEmbedFont);
                    } else if (fontLang.equalsIgnoreCase("ko")) {
                        return BaseFont.createFont("HYGoThic-Medium", "UniKS-UCS2-H", mEmbedFont);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for Western setups, unmatched languages, and after any exception above.
        return super.awtToPdf(font);
    }

    /**
     * Prefers the PDF language locale if its language is ja, ko, zh or cs, then the SPSS locale if
     * its language is one of these, then the SPSS locale when it is bidi, else the PDF language
     * locale.
     */
    private Locale getFontLocale() {
        Locale fontLoc;
        Locale curLoc = ComponentState.getPdfLangLocale();
        Locale spssLoc = ComponentState.getSPSSLocale();
        String curLang = curLoc.getLanguage();
        String spssLang = spssLoc.getLanguage();
        if (curLang.equalsIgnoreCase("ja") || curLang.equalsIgnoreCase("ko") || curLang.equalsIgnoreCase("zh")
                || curLang.equalsIgnoreCase("cs")) {
            fontLoc = curLoc;
        } else if (spssLang.equalsIgnoreCase("ja") || spssLang.equalsIgnoreCase("ko") || spssLang.equalsIgnoreCase("zh")
                || spssLang.equalsIgnoreCase("cs")) {
            fontLoc = spssLoc;
        } else {
            // Check for bidi languages
            if (ComponentState.isBidiSPSSLocale())
            {
                fontLoc = spssLoc;
            } else {
                fontLoc = curLoc;
            }
        }

        return fontLoc;
    }

    /**
     * True when the font locale's language matches any entry in BIDI_LANGS_ENCODINGS, ignoring
     * case.
     */
    public boolean isBidiFontLocale() {
        String language = getFontLocale().getLanguage();
        for (int i =0; i < ComponentState.BIDI_LANGS_ENCODINGS.length; ++i) {
            if (ComponentState.BIDI_LANGS_ENCODINGS[i].equalsIgnoreCase(language)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNonWesternSpssLocale() {
        String charSetName = ComponentState.getCodepageCharsetName();
        // On Mac, "ISO-8859-1" becomes "ISO-8859", which is why the shortened forms are also
        // accepted below.
        if (OSInfo.OSType.MAC == OSInfo.getOSType()) { // On Mac, drop the part after the last '-'
            if (charSetName.lastIndexOf('-') >= 0) {
                charSetName = charSetName.substring(0, charSetName.lastIndexOf('-'));
            }
        }

        return !(charSetName.equalsIgnoreCase("windows-1252") || charSetName.equalsIgnoreCase("ISO-8859-1")
                || charSetName.equalsIgnoreCase("ISO-8859") || charSetName.equalsIgnoreCase("ISO_8859"));
    }

    private boolean isNonWesternOLang() {
        String lang = getFontLocale().getLanguage();
        return !(lang.equalsIgnoreCase("en") || lang.equalsIgnoreCase("fr") || lang.equalsIgnoreCase("de")
                || lang.equalsIgnoreCase("it") || lang.equalsIgnoreCase("es"));
    }
}
