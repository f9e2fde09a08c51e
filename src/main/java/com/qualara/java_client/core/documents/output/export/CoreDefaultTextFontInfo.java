/*
 * Reads default font settings for one kind of viewer text from the user preferences node
 * options/viewer. The constructor picks one loader by TextType. Each loader reads name, size,
 * bold, italic, underline and color under keys with its own prefix, falling back to PrefDefaults
 * or fixed literals. The getters return what was loaded.
 */
package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;

import java.util.prefs.Preferences;

public class CoreDefaultTextFontInfo {

	private String mFontName;

	private int mFontSize;

	private boolean mIsBold;

	private  boolean  mIsItalic;
    
	private boolean mIsUnderline;
    
    private int mFontColor;

	public CoreDefaultTextFontInfo(TextType pType) {
		Preferences rootNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences prefs = rootNode.node("options").node("viewer");

		// Every TextType constant has its own case, so the default branch is not reached with this
		// enum; a null type throws NullPointerException at the switch.
		switch (pType) {
		case Title: {
			loadTitleFont(prefs);
			break;
		}
		case PageTitle: {
			loadPageTitleFont(prefs);
			break;
		}
		case TextOutput: {
			loadTextOutputFont( prefs);
			break;
		}
		default:{
			break;
		}
		}
	}

	private void loadTitleFont(Preferences pPrefs) {
		mFontName = pPrefs.get("title_font_name", PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY);
		mFontSize = pPrefs.getInt("title_font_size", PrefDefaults.DEF_VIEWER_TITLE_FONT_SIZE);
		// Only titles default to bold; page titles and text output default to not bold, and every
		// color defaults to 0 when no preference is stored.
		mIsBold = pPrefs.getBoolean( "title_font_bold", true);
		mIsItalic = pPrefs.getBoolean( "title_font_italic", false);
		mIsUnderline = pPrefs.getBoolean( "title_font_underline", false);
		mFontColor = pPrefs.getInt("title_font_color", 0);

	}

	private void loadPageTitleFont(Preferences pPrefs) {
		mFontName = pPrefs.get("page_title_font_name", PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY);
		mFontSize = pPrefs.getInt("page_title_font_size", PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_SIZE);
		mIsBold = pPrefs.getBoolean( "page_title_font_bold", false);
		mIsItalic = pPrefs.getBoolean( "page_title_font_italic", false);
		mIsUnderline = pPrefs.getBoolean( "page_title_font_underline", false);
		mFontColor = pPrefs.getInt("page_title_font_color", 0);

	}

	private void loadTextOutputFont( Preferences pPrefs) {
		// Only the text output font name comes from ViewerUserOptions instead of a stored
		// preference; its other values use the "output_" keys.
		mFontName = ViewerUserOptions.getFontNameForTextOutput();
		mFontSize = pPrefs.getInt("output_font_size", PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
		mIsBold = pPrefs.getBoolean("output_font_bold", false);
		mIsItalic = pPrefs.getBoolean("output_font_italic", false);
		mIsUnderline = pPrefs.getBoolean("output_font_underline", false);
        mFontColor = pPrefs.getInt("output_font_color", 0);        
	}

	public String getFontName() {
		return mFontName;
	}

	public int getFontSize() {
		return mFontSize;
	}

	public boolean isBold() {
		return mIsBold;
	}

	public boolean isItalic() {
		return mIsItalic;
	}

	public boolean isUnderline() {
		return mIsUnderline;
	}

	public int getFontColor() {
		return mFontColor;
	}

	public enum TextType {
		Title, PageTitle, TextOutput
	}
}
