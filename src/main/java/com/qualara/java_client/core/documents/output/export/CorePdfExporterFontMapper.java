package com.qualara.java_client.core.documents.output.export;

import com.lowagie.text.pdf.DefaultFontMapper;

/**
 * Derives from <code>DefaultFontMapper</code>, and is instantiated by
 * <code>CorePdfExporter</code> to map fonts
 * represented by String data to fonts used by iText PDF Class Library.
 */
public class CorePdfExporterFontMapper extends DefaultFontMapper
{

  /** Enables or disables font embedding */
  private boolean mEmbedFont;

  /**
   * Construct the instance of <code>CorePdfExporterFontMapper</code>
   *
   * @param embedFont <code>true</code> embeds fonts (in PDF), otherwise
   *          <code>false</code>
   */
  public CorePdfExporterFontMapper(final boolean embedFont)
  {
    super();
    mEmbedFont = embedFont;
  }

  /**
   * Insert the Font Names to be used in the exported PDF document
   *
   * @param fontInfo is the font information in String data
   * @param fontPath is the path to where the font is located
   */
  public void insertNames(final Object[] fontInfo, final String fontPath)
  {
    String[][] names = (String[][]) fontInfo[2]; // full name
    String fontName = null;

    // try to get english name
    for (String[] name : names)
    {
      // 1033 is the Windows language ID for US English, so that name is preferred.
      if (name[2].equals("1033")) // FontLanguageID meaning
      {
        fontName = name[3];
        break;
      }
    }

    if (fontName == null) // get the first name
    {
      // Falls back to the first record; an empty names array would throw here.
      fontName = names[0][3];
    }

    // The first font registered under a name wins; later files with the same name only add
    // aliases.
    if (getMapper().get(fontName) == null)
    {
      // When EmbedFont is checked, any fonts loaded by DefaultFontMapper should be embedded.
      BaseFontParameters baseFontParameters = new BaseFontParameters(fontPath);
      baseFontParameters.embedded = mEmbedFont;
      putName(fontName, baseFontParameters);
    }

    for (String[] name : names)
    {
      // Every listed name and the font's own name, fontInfo[0], are mapped to the chosen name so
      // lookups by any of them succeed.
      putAlias(name[3], fontName);
    }

    putAlias(fontInfo[0].toString(), fontName);
  }
}
