/*
 * Collects the text of an HTML fragment into one SpssExportTextParaItem from the callbacks of
 * Swing's HTML parser. handleText accumulates text. The start of a FONT tag flushes any pending
 * text as an unstyled item, then takes the new font and color. The end of FONT, P or BODY each
 * turns the accumulated text into an item and clears it. The getters are read once parsing is
 * done.
 */
package com.qualara.shared.export.table_export.common;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedList;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

class HtmlTextParserListener extends HTMLEditorKit.ParserCallback
{
    /**
     * One entry per FONT start tag, in order, with duplicates kept.
     */
    private LinkedList<Font> mFontList;
    private LinkedList<Color> mColorList;

    private SpssExportTextParaItem mParaItem;

    private Font mCurrentFont;
    private Color mCurrentColor;
    private String mCurrentData;

    public HtmlTextParserListener()
    {
        this.initVars();
    }

    @Override
    public void handleText(char[] data, int pos)
    {
        // Appends, so every text run before a tag is kept.
        String run = "";
        for (char ch : data)
        {
            run += ch;
        }
        mCurrentData += run;
    }

    @Override
    public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos)
    {
        if (t.equals(HTML.Tag.FONT))
        {
            // Flushed first so that text before the tag does not get the new style.
            if (mCurrentData.length() > 0)
            {
                SpssExportTextItemInfo textItem = new SpssExportTextItemInfo();
                textItem.setText(mCurrentData);

                this.mParaItem.getTextList().add(textItem);
                mCurrentData = "";
            }

            String fontFamily = ParseHtml.getAttribute(a, "face");
            String strFontSize = ParseHtml.getAttribute(a, "size");

            // A missing size keeps the current size, 12 at first; a non-numeric size makes
            // parseInt throw.
            int fontSize = (strFontSize == null || strFontSize.length() == 0)
                    ? this.mCurrentFont.getSize() : Integer.parseInt(strFontSize);
            Font font = new Font(fontFamily, Font.PLAIN, fontSize);
            Color color = ParseHtml.getColorFromFont(ParseHtml.getAttribute(a, "color"));

            // This style stays current after the FONT ends, until the next FONT start tag.
            this.mCurrentColor = color;
            this.mCurrentFont = font;

            mFontList.add(font);
            mColorList.add(color);

        }
        else if (t.equals(HTML.Tag.BODY))
        {
            // Text of the head, such as a style or a title, is not part of the paragraph.
            mCurrentData = "";
        }
    }

    @Override
    public void handleEndTag(HTML.Tag t, int pos)
    {
        if (t.equals(HTML.Tag.BODY))
        {
            // Flushes the trailing text, so "a<font>b</font>c" gives "a" unstyled, "b" styled and
            // "c" unstyled.
            if (mCurrentData.length() > 0)
            {
                SpssExportTextItemInfo textItem = new SpssExportTextItemInfo();
                textItem.setText(mCurrentData);

                this.mParaItem.getTextList().add(textItem);
                mCurrentData = "";
            }
            mCurrentData = "";
        }
        else if (t.equals(HTML.Tag.FONT))
        {
            // Emitted even when the text is empty, so every FONT end adds exactly one item.
            SpssExportTextItemInfo textItem = new SpssExportTextItemInfo();
            textItem.setFont(mCurrentFont);
            textItem.setColor(mCurrentColor);
            textItem.setText(mCurrentData);

            this.mParaItem.getTextList().add(textItem);
            mCurrentData = "";
        }
        else if (t.equals(HTML.Tag.P))
        {
            // Marks the end of a paragraph, even an empty one, so every P end adds one marker
            // item.
            SpssExportTextItemInfo textItem = new SpssExportTextItemInfo();
            textItem.setText(mCurrentData);
            textItem.setParaText(true);

            this.mParaItem.getTextList().add(textItem);
            mCurrentData = "";
        }
    }

    public LinkedList<Font> getFontList()
    {
        return mFontList;
    }

    public LinkedList<Color> getColorList()
    {
        return mColorList;
    }

    public LinkedList<SpssExportTextItemInfo> getTextList()
    {
        return this.mParaItem.getTextList();
    }

    public SpssExportTextParaItem getParagraphItem()
    {
        return this.mParaItem;
    }

    private void initVars()
    {
        mFontList = new LinkedList<Font>();
        mColorList = new LinkedList<Color>();
        mParaItem = new SpssExportTextParaItem();

        mCurrentFont = new Font("Monospaced", Font.PLAIN, 12);
        mCurrentColor = new Color(0,0,0);
        
        mCurrentData = "";
    }
}
