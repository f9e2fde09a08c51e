package com.qualara.shared.export.table_export.common;

import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * This class is an internal HTML parser for converting
 * html tagged text into SpssExportTextParaItem objects.
 */
public class HtmlToRtfTextParserListener extends HTMLEditorKit.ParserCallback {
	
	// fields
	private SpssExportTextParaItem mParaItem;
	/**
	 * Text accumulated since the last flush; it starts as an empty string and every flush resets
	 * it to empty, so the length checks before each flush skip empty runs.
	 */
	private String mCurrentData;
	private Color mCurrentColor;
	private String mCurrentFamily;
	private float mCurrentSize;
	private int mCurrentStyle;
	
	/**
	 * Defaults used when the STYLE comment sets nothing; the BODY start tag copies them into the
	 * current attributes.
	 */
	private String mDefaultFamily = "Monospaced";
	private float mDefaultSize = 12.0f;
	/**
	 * A null color is passed through unchanged to each text item.
	 */
	private Color mDefaultColor = null;  // means default to black
	private int mDefaultStyle = Font.PLAIN;
	private boolean mCollectingStyle = false;
	private boolean mCollectingText = false;
	
	// constants
	private static final int Font_UNDERLINE = 0x00000004;
	/**
	 * Underline and strikethrough share the style int with Font.BOLD and Font.ITALIC, so these
	 * bits are chosen not to overlap them.
	 */
	private static final int Font_STRIKETHROUGH = 0x00000008;
		
	
	// methods

	/**
	 * constructor
	 */
	public HtmlToRtfTextParserListener() {
		initVars();
	}

	/**
	 * Called by the HTML parser to handle a simple tagged element, such as <BR>.
	 */
	public void handleSimpleTag (HTML.Tag tag, MutableAttributeSet attrs, int line) {
		if (tag.equals(HTML.Tag.BR)) {
			// A line break stays inside the current run and starts no new item.
			mCurrentData += "\n";
		}
	}

	/**
	 * called by the Html parser when it comes across a comment string.
	 * If we have not yet seen the BODY tag and are within a STYLE tag,
	 * the comment string is assumed to contain style information for the
	 * overall text. Comments within the BODY tag are ignored.
	 */
	public void handleComment (char[] chars, int pos) {
		// Style text arrives inside an HTML comment within STYLE, so it is parsed here, and only
		// before BODY.
		if (!mCollectingText) {
			if (mCollectingStyle) {
				extractDefaultStyles(chars);
			}
		}
	}

	/**
	 * Called when the Html parser comes across any text
	 */
	public void handleText (char[] chars, int pos) {
		
		// if we're not collecting text yet, then process the style information
		// according to whether we're within a STYLE tag or not
		if (!mCollectingText) {
			if (mCollectingStyle) {
				extractDefaultStyles(chars);
			}
		}
		else {  // we are collecting text
			// strip a leading '>' from the text content
			String str = new String(chars);
			// Throws StringIndexOutOfBoundsException if the parser hands over empty text.
			if (str.charAt(0) == '>') {
				str = str.substring(1);
			}
			
			mCurrentData += str;
		}
		
	}
	
	/**
	 * Called by the Html parser when it comes across any html tag element.
	 * We process two categories of tags here: those that signal the start of the
	 * contents of the text (the BODY tag), and those that denote formatting
	 * changes within the overall text (I, B, U, S (strikethru) and Font).
	 * Any text collected before a formatting tag is flushed into an
	 * SpssExportTextItemInfo object.
	 * We also signal a special STYLE tag, indicating that we should shift
	 * our processing of character data to continue to process overall default
	 * information (instead of the normal text).
	 */
	public void handleStartTag (HTML.Tag tag, MutableAttributeSet attrs, int line) {
		
		// if this is the START of the formatted text, initialize for collecting it
		// NOTE: this signals the END of any style information.
		if (tag.equals(HTML.Tag.BODY)) {
			
			// BODY resets the current font, size, color and style to the defaults, so styles read
			// from the STYLE section apply only to text that follows it.
			mCollectingText = true;
			// initialize our current attribute holders to be the defaults that we found in the
			// style section comment at start of document
			mCurrentColor = mDefaultColor;
			mCurrentFamily = mDefaultFamily;
			mCurrentSize = mDefaultSize;
			mCurrentStyle = mDefaultStyle;
			
			// BODY needs no flush, because no text is collected before it.
			return;
		}
		else if (tag.equals(HTML.Tag.STYLE)) {
			// STYLE does not return early; when text is already being collected it still flushes,
			// like any other tag.
			mCollectingStyle = true;
		}
		
		// if we haven't started collecting text yet, leave now
		if (!mCollectingText) {
			return;
		}
		
		// we are collecting text already
		// check to see if we have any previously collected text we need to flush into an item
		// before handling this formattting tag.  NOTE: Flushing at each tag ensures that each item collected
		// has a single text color and font on all of its characters.
		if (mCurrentData.length() > 0) {
			// Each tag starts a new run, so every item has one font and one color throughout.
			flushCurrentTextRun();
		}
		
		// process formatting tags, tracking the formatting for the next batch
		// of text data we receive
		if (tag.equals(HTML.Tag.FONT)) {
			Object attrObject = attrs.getAttribute(HTML.Attribute.FACE);
			if (attrObject != null && attrObject.toString().length() > 0) {
				mCurrentFamily = attrObject.toString();
			}
			attrObject = attrs.getAttribute(HTML.Attribute.SIZE);
			if (attrObject != null && attrObject.toString().length() > 0) {
				// Integer.valueOf throws NumberFormatException on relative sizes such as "+1".
				mCurrentSize = mapFontSize(Integer.valueOf(attrObject.toString()).intValue());
			}
			attrObject = attrs.getAttribute(HTML.Attribute.COLOR);
			if (attrObject != null && attrObject.toString().length() > 0) {
				mCurrentColor = ColorDecoder.getColor(attrObject.toString());
			}
		}
		else if (tag.equals(HTML.Tag.B)) {
			// Nested identical tags only set the bit once, so a single end tag clears it.
			mCurrentStyle = mCurrentStyle | Font.BOLD;
		}
		else if (tag.equals(HTML.Tag.I)) {
			mCurrentStyle = mCurrentStyle | Font.ITALIC;
		}
		else if (tag.equals(HTML.Tag.U)) {
			mCurrentStyle = mCurrentStyle | Font_UNDERLINE;
		}
		else if (tag.equals(HTML.Tag.STRIKE)) {
			mCurrentStyle = mCurrentStyle | Font_STRIKETHROUGH;
		}

	}
	
	/**
	 * Called by the HTML parser when it comes across any closing tag element.
	 * We process this input by explicitly handling only end tags for formatting,
	 * such as </I>, </B>, ...,  </BODY>.
	 * Returning from processing the BODY end tag also signals the end of all
	 * text document data, and thus collected text is parsed and packaged at
	 * that point.
	 * We also process the end of the STYLE tag, which signals the end of default
	 * style information, and thus the logical point to stop collecting text
	 * for style parsing.
	 */
	public void handleEndTag (HTML.Tag tag, int line) {
		
		// end of body?
		if (tag.equals(HTML.Tag.BODY)) {
			// stop collecting on first body endtag
			if (mCurrentData.length() > 0) {
				flushCurrentTextRun();
			}
			// Text and tags after the first BODY end tag are ignored, except comments and STYLE
			// handling.
			mCollectingText = false;
			return;
		}
		// end of style section before the body
		else if (!mCollectingText && tag.equals(HTML.Tag.STYLE)) {
			mCollectingStyle = false;
			return;
		}

		// if we haven't started collecting text yet, leave now
		if (!mCollectingText) {
			return;
		}
		
		// we are collecting text
		// if this is an endtag, pop off the same style settings
		if (tag.equals(HTML.Tag.FONT)) {
			// if we have any text waiting, flush it first
			if (mCurrentData.length() > 0) {
				flushCurrentTextRun();
			}
			// put us back to the default font
			mCurrentFamily = mDefaultFamily;
			mCurrentSize = mDefaultSize;
			mCurrentColor = mDefaultColor;
		}
		else if (tag.equals(HTML.Tag.B)) {
			// if we have any text waiting, flush it first
			if (mCurrentData.length() > 0) {
				flushCurrentTextRun();
			}
			// pop off the style
			mCurrentStyle = mCurrentStyle & (~Font.BOLD);
		}
		else if (tag.equals(HTML.Tag.I)) {
			// if we have any text waiting, flush it first
			if (mCurrentData.length() > 0) {
				flushCurrentTextRun();
			}
			// pop off the style
			mCurrentStyle = mCurrentStyle & (~Font.ITALIC);
		}
		else if (tag.equals(HTML.Tag.U)) {
			// if we have any text waiting, flush it first
			if (mCurrentData.length() > 0) {
				flushCurrentTextRun();
			}
			// pop off the style
			mCurrentStyle = mCurrentStyle & (~Font_UNDERLINE);
		}
		else if (tag.equals(HTML.Tag.STRIKE)) {
			// if we have any text waiting, flush it first
			if (mCurrentData.length() > 0) {
				flushCurrentTextRun();
			}
			// pop off the style
			mCurrentStyle = mCurrentStyle & (~Font_STRIKETHROUGH);
		}
		else if (tag.equals(HTML.Tag.P)) {
			// A paragraph end appends a newline to the current run rather than starting a new
			// item.
			mCurrentData += "\n";
		}
		
	}

	/**
	 * returns the single paragraph item representing the html text
	 * @return SpssExportTextParaItem
	 */
	public SpssExportTextParaItem getParagraphItem() {
		// NOTE: we make sure the last text item of the paragraph ends with a '\n' character.
		if (mParaItem.getTextList().isEmpty()) {
			return mParaItem;
		}
		SpssExportTextItemInfo item = mParaItem.getTextList().getLast();
		String text = item.getText();
		if (!text.endsWith("\n")) {
			item.setText(text + "\n");
		}

		return mParaItem;
	}

	/**
	 * extracts the default font, style and color information from the
	 * style section of the html document final product of our parsing
	 * to define the base font, etc. for our text data.
	 */
	private void extractDefaultStyles (char[] chars) {
		
		// extract the character elements for the style section from the
		// contributed array as a string object
		String str = new String(chars);
		// Keeps only the text between the first '{' and the last '}', so a single rule block is
		// expected.
		int idx = str.indexOf("{");
		if (idx > -1) {
			str = str.substring(idx + 1);
		}
		idx = str.lastIndexOf("}");
		if (idx > -1) {
			str = str.substring(0, idx);
		}
		
		// now parse the string for our style element pairs
		// These are the only ones we search for:
		// font-family
		// font-size
		// color
		// font-style
		// font-weight
		// text-decoration
		StringTokenizer tknizer = new StringTokenizer(str, ";", false);
		while (tknizer.hasMoreTokens()) {
			str = tknizer.nextToken();
			// The tests run in this order on substrings, so "font-size" is never mistaken for
			// "font-family"; the color branch takes only a declaration named "color".
			if (str.indexOf("font-family") > -1) {
				mDefaultFamily = str.substring(str.indexOf(":") + 1).trim();
			}
			else if (str.indexOf("font-style") > -1) {
				// Style bits are only added here and never cleared, so repeated declarations
				// accumulate.
				if (str.indexOf("italic") > -1 || str.indexOf("oblique") > -1) {
					mDefaultStyle = mDefaultStyle | Font.ITALIC;
				}
			}
			else if (str.indexOf("font-size") > -1) {
				// parse out all non-numeric characters
				str = str.substring(str.indexOf(":") + 1).trim();
				// Digits and the first decimal point in the value are kept. For example "10.5pt"
				// gives 10.5, and "12pt" gives 12.
				String sizeStr = "";
				for (int i = 0; i < str.length(); i++) {
					if (Character.isDigit(str.charAt(i))
							|| (str.charAt(i) == '.' && sizeStr.indexOf('.') < 0)) {
						sizeStr += str.charAt(i);
					}
				}
				if (sizeStr.length() > 0 && !sizeStr.equals(".")) {
					mDefaultSize = Float.valueOf(sizeStr).floatValue();
				}
			}
			else if (str.indexOf("text-decoration") > -1) {
				if (str.indexOf("underline") > -1) {
					mDefaultStyle = mDefaultStyle | Font_UNDERLINE;
				}
				if (str.indexOf("line-through") > -1) {
					mDefaultStyle = mDefaultStyle | Font_STRIKETHROUGH;
				}
			}
			else if (str.indexOf("font-weight") > -1) {
				if (str.indexOf("bold") > -1) {
					mDefaultStyle = mDefaultStyle | Font.BOLD;
				}
			}
			else if (str.trim().startsWith("color")) {
				// we need to handle #xxxxxx format, and maybe named ones
				str = str.substring(str.indexOf(":") + 1).trim();
				mDefaultColor = ColorDecoder.getColor(str);
				
				// if we found no color, but the data begins with a hex digit, assume it's a
				// color hex value, and use it
				if (mDefaultColor == null) {
					// Throws StringIndexOutOfBoundsException if the color value is empty. Example:
					// "ff0000" parsed in base 16 gives red.
					if (Character.digit(str.charAt(0), 16) > -1) {
						try {
							mDefaultColor = new Color(Integer.parseInt(str, 16));
						}
						catch (NumberFormatException nfe) {
							nfe.printStackTrace();
						}
					}
				}
				// else default to black
				if (mDefaultColor == null) {
					// A color declaration that cannot be parsed turns the default into black
					// rather than leaving it null.
					mDefaultColor = Color.black;  // default to black
				}
			}
		}
		
		return;
	}

	/**
	 * flushes any outstanding text data into a single SpssExportTextItemInfo object.
	 * This is called when we hit a formatting tag, or when we hit the final end tag.
	 */
	private void flushCurrentTextRun () {
		
		// create an SpssExportTextItemInfo object for the current accumulated text
		SpssExportTextItemInfo item = new SpssExportTextItemInfo();
		item.setText(mCurrentData);
		
		item.setColor(mCurrentColor);
		// The Font style only supports bold and italic, so the underline and strikethrough
		// bits are cleared here and applied as text attributes instead.
		Font font = new Font(mCurrentFamily, mCurrentStyle & ~(Font_UNDERLINE | Font_STRIKETHROUGH), (int) mCurrentSize);
		Map attrsMap = font.getAttributes();
		HashMap underlineMap = new HashMap(attrsMap);
		underlineMap.put(TextAttribute.SIZE, mCurrentSize);
		// if 'font-style' of underline is used, set underline attribute as on
		if ((mCurrentStyle & Font_UNDERLINE) != 0) {
			underlineMap.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		}
		if ((mCurrentStyle & Font_STRIKETHROUGH) != 0) {
			underlineMap.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
		}
		// The font is rebuilt from the attribute map so that the float size, underline and
		// strikethrough all take effect.
		font = new Font(underlineMap);
		item.setFont(font);
		
		mParaItem.getTextList().add(item);
		// Clearing the buffer ends this run, so the same text is never flushed twice.
		mCurrentData = "";
	}

	/**
	 * maps the html font size values into actual font sizes
	 */
	private float mapFontSize (int size) {

		// HTML sizes 1 to 7 map to point sizes, with 3 being the 12-point base; any other value
		// also gives 12.
		float fontSize = 12.0f;

		switch(size) {
			case(7):
				fontSize = 36.0f;
				break;
			case(6):
				fontSize = 24.0f;
				break;
			case(5):
				fontSize = 18.0f;
				break;
			case(4):
				fontSize = 13.5f;
				break;
			case(3):
				break;
			case(2):
				fontSize = 10.0f;
				break;
			case(1):
				fontSize = 7.5f;
				break;
		}

		return fontSize;
	}

	private void initVars () {
		mParaItem = new SpssExportTextParaItem();
		mCurrentData = "";
	}

}
