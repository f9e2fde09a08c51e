package com.qualara.java_client.core.documents.output.text;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Toolkit;
import java.util.prefs.Preferences;

/**
 * Generate information (font name, style, size, color) of "printing" of the
 * Title, Page Title and Text title  contents.  Information comes from the 
 * user preferences.
 */
public class DefaultTextFontInfo {

	/**
	 * Enum for the types of text being displayed.
	 */
	public enum TextType {
		Title,
		PageTitle,
		TextOutput,
		AIInsight
	}
    
	private String  mFontName  = null;
	private int     mFontSize  = 0;
	private boolean mIsBold;
	private boolean mIsItalic;
	private	boolean mIsUnderline;
	/**
	 * Every constructor path overwrites this; as an int it is -1, which TextItem.getColor renders
	 * as black.
	 */
	private int     mFontColor = 0xFFFFFFFF;
	
	/**
	 * Constructor.
	 * 
	 * Save off a copy of the appropriate fonts.  One each for 
	 * Title/Page Title/Output.
	 */
	public DefaultTextFontInfo(TextType textType) {

		// Get the user preferences for the page defaults
		Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences optionsPrefs = userPrefs.node("options");
		Preferences viewerPrefs = optionsPrefs.node("viewer");

		switch (textType) {
			case Title:
				loadTitleFont(viewerPrefs);
				break;
			case PageTitle:
				loadPageTitleFont(viewerPrefs);
				break;
			case TextOutput:
				loadTextOutputFont(viewerPrefs);
				break;
			case AIInsight:
				// AI insights share the text output font preferences; they have no keys of their
				// own.
				loadTextOutputFont(viewerPrefs);
				break;
		}
	}

	private void loadTitleFont(Preferences viewerPrefs) {
		
		mFontName  = viewerPrefs.get("title_font_name", PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY);
		mFontSize  = viewerPrefs.getInt("title_font_size", PrefDefaults.DEF_VIEWER_TITLE_FONT_SIZE);
		// Titles default to bold; page titles and text output default to regular weight.
		mIsBold    = viewerPrefs.getBoolean("title_font_bold", true);
		mIsItalic  = viewerPrefs.getBoolean("title_font_italic", false);
		mIsUnderline = viewerPrefs.getBoolean("title_font_underline", false);
		mFontColor = viewerPrefs.getInt("title_font_color", 0);
	
		// Must run after the color is loaded, because it only replaces a color of 0.
		setHighContrastColor();
	}

	private void loadPageTitleFont(Preferences viewerPrefs) {
		
		mFontName  = viewerPrefs.get("page_title_font_name", PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY);
		mFontSize  = viewerPrefs.getInt("page_title_font_size", PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_SIZE);
		mIsBold    = viewerPrefs.getBoolean("page_title_font_bold", false);
		mIsItalic  = viewerPrefs.getBoolean("page_title_font_italic", false);
		mIsUnderline = viewerPrefs.getBoolean("page_title_font_underline", false);
		mFontColor = viewerPrefs.getInt("page_title_font_color", 0);
	
		setHighContrastColor();
	}

	private void loadTextOutputFont(Preferences viewerPrefs) {
		
		// The font name comes from ViewerUserOptions rather than an "output_font_name" key, while
		// size and style still come from viewerPrefs.
		mFontName  = ViewerUserOptions.getFontNameForTextOutput();
		mFontSize  = viewerPrefs.getInt("output_font_size", PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
		mIsBold    = viewerPrefs.getBoolean("output_font_bold", false);
		mIsItalic  = viewerPrefs.getBoolean("output_font_italic", false);
		mIsUnderline = viewerPrefs.getBoolean("output_font_underline", false);
		mFontColor = viewerPrefs.getInt("output_font_color", 0);
	
		setHighContrastColor();
	}

	// If font color set to default (i.e. 0) and running High Contrast on Windows
	// then set font color to white, so that it will be visible against the dark background.
	private void setHighContrastColor() {
		
		if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
			// This desktop property may be null when it is not reported, so it is checked before
			// the Boolean cast.
			Object hcMode = Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
			if ((hcMode != null) && ((Boolean)hcMode == true)) {
				// Only the default color 0 is swapped; a color the user picked is kept even in
				// high contrast.
				if (mFontColor == 0) {
					// 0xFFFFFF is white; TextItem.getColor splits it into red 255, green 255, blue
					// 255.
					mFontColor = 0xFFFFFF;
				}
			}
		}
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
}
