/*
 * Reads and writes the viewer's display options (title, page title and text output fonts,
 * printback, and content and justification choices for several output kinds) under a "viewer"
 * child of the "options" node in the user UI preferences. Each getter reads one key and returns it
 * as a String, falling back to a PrefDefaults constant or a literal when the key is absent. Each
 * setter takes a String, validates it, writes one key and then starts an
 * ExecStartupPreferences(8). Validation depends on the kind of value: font names must match an
 * installed family, and sizes must parse to 1–99. Style flags must be "true" or "false",
 * enumerated values must match an IOptionConstants array entry, and colors are only parsed.
 * Rejected input throws before anything is written, so a getter's output can be fed back to its
 * setter unchanged.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.GraphicsEnvironment;
import java.util.prefs.Preferences;

public class ViewerOptions
{

	/**
	 * Every method shares this node: the "options" node under the user UI preferences from
	 * PrefsMgr, resolved once when the class is first loaded. Each call then asks it for its
	 * "viewer" child, which the Preferences API creates if absent, so all keys below live in that
	 * one child node.
	 */
	static Preferences mOptionsPrefs =
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
			"options");

	/**
	 * Returns the stored title font family, or PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY when the
	 * key has never been written. The value is not rechecked against installed fonts here.
	 */
	public static String getTitleFont()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get("title_font_name",
					PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY);
		return name;
	}

	/**
	 * Accepts only a family installed on this machine, compared without regard to case. On success
	 * it writes the key and starts ExecStartupPreferences(8). Otherwise it throws
	 * IllegalArgumentException and leaves the stored name unchanged; a null name matches nothing
	 * and so also throws.
	 */
	public static void setTitleFont(String titleFont) throws IllegalArgumentException
	{
		boolean existFont = false;
		// Family names come back localized for CoreResUtil.getLocale(), so the check is against
		// that locale's list of names.
		String[] allFontFamilies =
			GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
				CoreResUtil.getLocale());
		for (int i = 0; i < allFontFamilies.length; i++)
		{
			if (allFontFamilies[i].equalsIgnoreCase(titleFont))
			{
				existFont = true;
				// Stores the caller's spelling, not the installed one: passing "arial" when the
				// list holds "Arial" saves "arial". The break stops after the first match, so the
				// key is written once.
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("title_font_name",
							titleFont);
				break;
			}

		}
		// existFont stays false only if the loop never matched, which includes an empty font list.
		if (!existFont)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			// Reached only after a successful write, so a rejected name never triggers this
			// startup step.
			new ExecStartupPreferences(8).start();
		}
	}

	/**
	 * Reads an int and returns its decimal string. getInt yields DEF_VIEWER_TITLE_FONT_SIZE both
	 * when the key is missing and when the stored text is not a valid integer.
	 */
	public static String getTitleFontSize()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		int fontSize =
			viewerPrefs.getInt(
				"title_font_size",
				PrefDefaults.DEF_VIEWER_TITLE_FONT_SIZE);
		return String.valueOf(fontSize);
	}

	/**
	 * Accepts sizes 1 to 99 inclusive: "12" is stored as 12, while "0" and "100" throw
	 * IllegalArgumentException without writing.
	 */
	public static void setTitleFontSize(String titleFontSize) throws IllegalArgumentException
	{
		// A non-numeric or null argument throws NumberFormatException here, a subclass of
		// IllegalArgumentException, so callers catching the declared type also catch it. " 12"
		// with a leading space fails the same way.
		int fontSize = Integer.parseInt(titleFontSize);
		if (fontSize >= 1 && fontSize <= 99)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putInt("title_font_size",
						fontSize);
			// Runs only for in-range sizes, after the int has been written.
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Unlike every other style flag in this class, title bold defaults to true when no value is
	 * stored. The result is always "true" or "false".
	 */
	public static String getTitleFontBold()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isBold =
			viewerPrefs.getBoolean(
				"title_font_bold", true);
		return String.valueOf(isBold);
	}

	/**
	 * Parses the flag strictly: only "true" or "false" in any letter case is accepted, matching
	 * the form getTitleFontBold returns. Anything else, such as "yes" or "1", throws
	 * IllegalArgumentException. A null argument fails earlier, with NullPointerException from
	 * equalsIgnoreCase.
	 */
	public static void setTitleFontBold(String titleFontBold) throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchBold = false;
		// For "TRUE" both flags become true. The second test below cannot also match, so the order
		// of the two checks does not matter.
		if (titleFontBold.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchBold = true;
			findParam = true;
		}
		// For "False" only findParam is set, and matchBold keeps its initial false, which is the
		// value written.
		if (titleFontBold.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		// findParam tells a valid "false" apart from an unrecognized string, since matchBold alone
		// is false in both cases.
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putBoolean(
					"title_font_bold",
					matchBold);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Italic defaults to false when the key is absent. getBoolean also reads any stored text other
	 * than "true" or "false" (in any case) as false.
	 */
	public static String getTitleFontItalic()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isItalic =
			viewerPrefs.getBoolean(
				"title_font_italic", false);
		return String.valueOf(isItalic);
	}

	/**
	 * Same strict true/false parsing as setTitleFontBold, but writes title_font_italic; "yes"
	 * throws and nothing is stored.
	 */
	public static void setTitleFontItalic(String titleFontItalic) throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchItalic = false;
		if (titleFontItalic.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchItalic = true;
			findParam = true;
		}
		if (titleFontItalic.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putBoolean(
					"title_font_italic",
					matchItalic);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Returns "false" unless underline was explicitly stored as true.
	 */
	public static String getTitleFontUnderline()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isUnderline =
			viewerPrefs.getBoolean(
				"title_font_underline", false);
		return String.valueOf(isUnderline);
	}

	/**
	 * Accepts "true" or "false" ignoring case, so "FALSE" stores false. A null argument throws
	 * NullPointerException rather than IllegalArgumentException.
	 */
	public static void setTitleFontUnderline(String titleFontUnderline)
			throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchUnderline = false;
		if (titleFontUnderline.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchUnderline = true;
			findParam = true;
		}
		if (titleFontUnderline.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putBoolean(
					"title_font_underline",
					matchUnderline);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Returns the stored color integer as decimal text, or 0 when unset; no PrefDefaults constant
	 * is involved.
	 */
	public static String getTitleFontColor()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		int strColor =
			viewerPrefs
				.getInt(
						"title_font_color",
						0);
		return Integer.toString(strColor);

	}

	/**
	 * Only parsing is checked: any value in int range is written, negative ones included, so "-1"
	 * stores -1. Non-numeric text throws NumberFormatException before the write, and the startup
	 * step then does not run.
	 */
	public static void setTitleFontColor(String titleFontColor) throws IllegalArgumentException
	{
		int color = Integer.parseInt(titleFontColor);
		ViewerOptions.mOptionsPrefs.node("viewer")
			.putInt(
				"title_font_color",
				color);
		new ExecStartupPreferences(8).start();

	}

	/**
	 * Page title font family, defaulting to PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY. It has
	 * its own key, independent of the title font.
	 */
	public static String getPageTitleFont()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"page_title_font_name",
				PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY);
		return name;

	}

	/**
	 * Same installed-family check as setTitleFont, but writes page_title_font_name. The argument
	 * is stored in the caller's letter case.
	 */
	public static void setPageTitleFont(String titleFont) throws IllegalArgumentException
	{
		boolean existFont = false;
		String[] allFontFamilies =
			GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
				CoreResUtil.getLocale());
		for (int i = 0; i < allFontFamilies.length; i++)
		{
			if (allFontFamilies[i].equalsIgnoreCase(titleFont))
			{
				existFont = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("page_title_font_name",
							titleFont);
				break;
			}

		}
		// No write happened on this path, so the previous page title font stays in effect.
		if (!existFont)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Returns page_title_font_size as text, using DEF_VIEWER_PAGE_TITLE_FONT_SIZE if the key is
	 * missing or not an integer.
	 */
	public static String getPageTitleFontSize()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		int fontSize =
			viewerPrefs.getInt(
				"page_title_font_size",
				PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_SIZE);
		return String.valueOf(fontSize);

	}

	/**
	 * Same 1–99 inclusive range as the title size: "99" is stored, while "-3" throws without
	 * writing.
	 */
	public static void setPageTitleFontSize(String titleFontSize) throws IllegalArgumentException
	{
		int fontSize = Integer.parseInt(titleFontSize);
		if (fontSize >= 1 && fontSize <= 99)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putInt(
					"page_title_font_size",
					fontSize);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Page title bold defaults to false, whereas the title bold flag defaults to true.
	 */
	public static String getPageTitleFontBold()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isBold =
			viewerPrefs.getBoolean(
				"page_title_font_bold", false);
		return String.valueOf(isBold);

	}

	/**
	 * Strict, case-insensitive true/false parsing; page_title_font_bold is written only for one of
	 * those two words.
	 */
	public static void setPageTitleFontBold(String titleFontBold) throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchBold = false;
		if (titleFontBold.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchBold = true;
			findParam = true;
		}
		if (titleFontBold.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putBoolean(
					"page_title_font_bold",
					matchBold);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Returns "true" only when page_title_font_italic holds true, otherwise "false".
	 */
	public static String getPageTitleFontItalic()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isItalic =
			viewerPrefs.getBoolean(
				"page_title_font_italic", false);
		return String.valueOf(isItalic);

	}

	/**
	 * Accepts "true" or "false" in any case, so "True" stores true; other text throws
	 * IllegalArgumentException.
	 */
	public static void setPageTitleFontItalic(String titleFontItalic)
			throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchItalic = false;
		if (titleFontItalic.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchItalic = true;
			findParam = true;
		}
		if (titleFontItalic.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putBoolean(
					"page_title_font_italic",
					matchItalic);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Underline flag for page titles, false when unset.
	 */
	public static String getPageTitleFontUnderline()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isUnderline =
			viewerPrefs.getBoolean(
				"page_title_font_underline",
				false);
		return String.valueOf(isUnderline);

	}

	/**
	 * Writes page_title_font_underline after the same two-word check the other flag setters use.
	 */
	public static void setPageTitleFontUnderline(String titleFontUnderline)
			throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchUnderline = false;
		if (titleFontUnderline.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchUnderline = true;
			findParam = true;
		}
		if (titleFontUnderline.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs
				.node("viewer")
				.putBoolean(
					"page_title_font_underline",
					matchUnderline);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Returns the page title color integer as decimal text, or 0 when unset.
	 */
	public static String getPageTitleFontColor()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		int position =
			viewerPrefs
				.getInt(
						"page_title_font_color",
						0);
		return Integer.toString(position);

	}

	/**
	 * Unlike setTitleFontColor this declares no throws clause, yet a non-numeric argument still
	 * throws the unchecked NumberFormatException before anything is written. The value itself is
	 * not range-checked.
	 */
	public static void setPageTitleFontColor(String pageTitleFontColor)
	{
		int position = Integer.parseInt(pageTitleFontColor);
		ViewerOptions.mOptionsPrefs
			.node("viewer").putInt(
					"page_title_font_color",
					position);
		new ExecStartupPreferences(8).start();
	}

	/**
	 * Text output font family from output_font_name, defaulting to
	 * DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY.
	 */
	public static String getTextOutputFont()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"output_font_name",
				PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY);
		return name;

	}

	/**
	 * Validates against installed families as the title font setters do, then writes
	 * output_font_name in the caller's spelling.
	 */
	public static void setTextOutputFont(String textOutputFont) throws IllegalArgumentException
	{
		boolean existFont = false;
		String[] allFontFamilies =
			GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
				CoreResUtil.getLocale());
		for (int i = 0; i < allFontFamilies.length; i++)
		{
			if (allFontFamilies[i].equalsIgnoreCase(textOutputFont))
			{
				existFont = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("output_font_name",
							textOutputFont);
				break;
			}

		}
		// Only a matched family reaches the startup step.
		if (!existFont)
			throw new IllegalArgumentException();
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Text output size as text, falling back to DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE.
	 */
	public static String getTextOutputFontSize()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		int fontSize =
			viewerPrefs.getInt(
				"output_font_size",
				PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
		return String.valueOf(fontSize);

	}

	/**
	 * Same 1–99 bound as the other size setters: "1" is the smallest accepted value, and "0"
	 * throws.
	 */
	public static void setTextOutputFontSize(String textOutputFontSize)
			throws IllegalArgumentException
	{
		int fontSize = Integer.parseInt(textOutputFontSize);
		if (fontSize >= 1 && fontSize <= 99)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putInt(
					"output_font_size",
					fontSize);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Output bold defaults to false.
	 */
	public static String getTextOutputFontBold()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isBold =
			viewerPrefs.getBoolean(
				"output_font_bold", false);
		return String.valueOf(isBold);

	}

	/**
	 * Only "true" or "false" in any case is accepted and stored in output_font_bold.
	 */
	public static void setTextOutputFontBold(String textOutputFontBold)
			throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchBold = false;
		if (textOutputFontBold.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchBold = true;
			findParam = true;
		}
		if (textOutputFontBold.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putBoolean(
					"output_font_bold",
					matchBold);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Output italic, false when unset.
	 */
	public static String getTextOutputFontItalic()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isItalic =
			viewerPrefs.getBoolean(
				"output_font_italic",
				false);
		return String.valueOf(isItalic);

	}

	/**
	 * Writes output_font_italic for "true" or "false"; anything else throws before any write.
	 */
	public static void setTextOutputFontItalic(String textOutputFontItalic)
			throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchItalic = false;
		if (textOutputFontItalic.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchItalic = true;
			findParam = true;
		}
		if (textOutputFontItalic.equalsIgnoreCase(Boolean.FALSE.toString()))
		{
			findParam = true;
		}
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs.node("viewer")
				.putBoolean(
					"output_font_italic",
					matchItalic);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Output underline, false when unset.
	 */
	public static String getTextOutputFontUnderline()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		boolean isUnderline =
			viewerPrefs.getBoolean(
				"output_font_underline",
				false);
		return String.valueOf(isUnderline);

	}

	/**
	 * Same two-word check as the other flag setters: "FALSE" writes false, and "no" throws.
	 */
	public static void setTextOutputFontUnderline(String textOutputFontUnderline)
			throws IllegalArgumentException
	{
		boolean findParam = false;
		boolean matchUnderline = false;
		if (textOutputFontUnderline.equalsIgnoreCase(Boolean.TRUE.toString()))
		{
			matchUnderline = true;
			findParam = true;
		}
		if (textOutputFontUnderline.equalsIgnoreCase(Boolean.FALSE.toString()))
			findParam = true;
		if (findParam)
		{
			ViewerOptions.mOptionsPrefs
				.node("viewer")
				.putBoolean(
					"output_font_underline",
					matchUnderline);
			new ExecStartupPreferences(8).start();
		}
		else
		{
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Output color integer as decimal text, or 0 when unset.
	 */
	public static String getTextOutputFontColor()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		int position =
			viewerPrefs
				.getInt(
						"output_font_color",
						0);
		return Integer.toString(position);

	}

	/**
	 * Parses without a range check and stores the int. Like setPageTitleFontColor, it declares no
	 * throws clause but can still throw NumberFormatException.
	 */
	public static void setTextOutputFontColor(String textOutputFontColor)
	{
		int position = Integer.parseInt(textOutputFontColor);
		ViewerOptions.mOptionsPrefs
			.node("viewer").putInt(
					"output_font_color",
					position);
		new ExecStartupPreferences(8).start();
	}

	/**
	 * Reads the printback key as a raw string, with PrefDefaults.DEF_PRINTBACK as fallback; no
	 * parsing is applied.
	 */
	public static String getDisplayCommandsLog()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get("printback",
					PrefDefaults.DEF_PRINTBACK);
		return name;

	}

	/**
	 * Accepts only entries of IOptionConstants.VIEWER_PRINTBACK_VALUES, compared without regard to
	 * case, and stores the array's own spelling, so input differing only in case is normalized. A
	 * null argument, or an empty array, leaves findPar false and throws.
	 */
	public static void setDisplayCommandsLog(String displayCommandsLog)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_PRINTBACK_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_PRINTBACK_VALUES[i].equalsIgnoreCase(displayCommandsLog))
			{
				findPar = true;
				// Writing the array entry instead of the argument keeps stored values in one
				// canonical form. The break keeps the first match if two entries differ only by
				// case.
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("printback",
							IOptionConstants.VIEWER_PRINTBACK_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Returns log_contents or PrefDefaults.DEF_LOG_CONTENTS; the returned string is whatever was
	 * stored, not revalidated.
	 */
	public static String getLogContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get("log_contents",
					PrefDefaults.DEF_LOG_CONTENTS);
		return name;

	}

	/**
	 * Validates against VIEWER_CONTENTS_VALUES, the list every contents setter here uses, and
	 * writes the matching entry to log_contents. The parameter name matches
	 * setDisplayCommandsLog's, but the key is different.
	 */
	public static void setLogContents(String displayCommandsLog) throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(displayCommandsLog))
			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("log_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		// An unmatched value throws without touching log_contents.
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}
	}

	/**
	 * Warnings contents setting, with DEF_WARNINGS_CONTENTS as fallback.
	 */
	public static String getWarningsContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"warnings_contents",
				PrefDefaults.DEF_WARNINGS_CONTENTS);
		return name;

	}

	/**
	 * Case-insensitive match against VIEWER_CONTENTS_VALUES; the canonical entry goes to
	 * warnings_contents.
	 */
	public static void setWarningsContents(String warningsContents)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(warningsContents))
			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("warnings_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Warnings justification, falling back to DEF_WARNINGS_JUSTIFICATION.
	 */
	public static String getWarningsJustification()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"warnings_justification",
				PrefDefaults.DEF_WARNINGS_JUSTIFICATION);
		return name;
	}

	/**
	 * Justification setters check VIEWER_JUSTIFICATION_VALUES rather than the contents list; the
	 * matching entry is stored under warnings_justification.
	 */
	public static void setWarningsJustification(String warningsJustification)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]
				.equalsIgnoreCase(warningsJustification))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("warnings_justification",
							IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Notes contents, with DEF_NOTES_CONTENTS as fallback.
	 */
	public static String getNotesContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get("notes_contents",
					PrefDefaults.DEF_NOTES_CONTENTS);
		return name;

	}

	/**
	 * Stores the matching VIEWER_CONTENTS_VALUES entry in notes_contents, or throws and keeps the
	 * old value.
	 */
	public static void setNotesContents(String notesContents) throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(notesContents))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("notes_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Notes justification from notes_justification, or DEF_NOTES_JUSTIFICATION.
	 */
	public static String getNotesJustification()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"notes_justification",
				PrefDefaults.DEF_NOTES_JUSTIFICATION);
		return name;

	}

	/**
	 * Matches VIEWER_JUSTIFICATION_VALUES ignoring case and writes the first matching entry.
	 */
	public static void setNotesJustification(String notesJustification)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(notesJustification))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("notes_justification",
							IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Title contents setting; this key is separate from the title font keys.
	 */
	public static String getTitleContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get("title_contents",
					PrefDefaults.DEF_TITLE_CONTENTS);
		return name;

	}

	/**
	 * Same contents-list check as setLogContents, writing title_contents.
	 */
	public static void setTitleContents(String titleContents) throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(titleContents))
			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("title_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Title justification, or DEF_TITLE_JUSTIFICATION when unset.
	 */
	public static String getTitleJustification()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"title_justification",
				PrefDefaults.DEF_TITLE_JUSTIFICATION);
		return name;

	}

	/**
	 * Validated against VIEWER_JUSTIFICATION_VALUES and stored in canonical spelling under
	 * title_justification.
	 */
	public static void setTitleJustification(String titleJustification)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(titleJustification))
			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("title_justification",
							IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Page title contents, or DEF_PAGE_TITLE_CONTENTS when unset.
	 */
	public static String getPageTitleContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"page_title_contents",
				PrefDefaults.DEF_PAGE_TITLE_CONTENTS);
		return name;

	}

	/**
	 * Writes page_title_contents only for a VIEWER_CONTENTS_VALUES entry. Null input throws
	 * IllegalArgumentException, since no entry equals null.
	 */
	public static void setPageTitleContents(String pageTitleContents)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(pageTitleContents))
			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("page_title_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Page title justification, or DEF_PAGE_TITLE_JUSTIFICATION when unset.
	 */
	public static String getPageTitleJustification()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"page_title_justification",
				PrefDefaults.DEF_PAGE_TITLE_JUSTIFICATION);
		return name;

	}

	/**
	 * Justification-list check, storing the canonical entry under page_title_justification.
	 */
	public static void setPageTitleJustification(String pageTitleJustification)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]
				.equalsIgnoreCase(pageTitleJustification))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("page_title_justification",
							IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Pivot table contents, or DEF_PIVOT_TABLE_CONTENTS when unset.
	 */
	public static String getPivotTableContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"pivot_table_contents",
				PrefDefaults.DEF_PIVOT_TABLE_CONTENTS);
		return name;

	}

	/**
	 * Contents-list check for pivot_table_contents; an unmatched value throws before any write.
	 */
	public static void setPivotTableContents(String pivotTableContents)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(pivotTableContents))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("pivot_table_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Pivot table justification, or DEF_PIVOT_TABLE_JUSTIFICATION when unset.
	 */
	public static String getPivotTableJustification()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs
				.get(
						"pivot_table_justification",
						PrefDefaults.DEF_PIVOT_TABLE_JUSTIFICATION);
		return name;

	}

	/**
	 * Justification-list check for pivot_table_justification, with the array's spelling written.
	 */
	public static void setPivotTableJustification(String pivotTableJustification)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]
				.equalsIgnoreCase(pivotTableJustification))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("pivot_table_justification",
							IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Chart contents, or DEF_CHART_CONTENTS when unset.
	 */
	public static String getChartContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get("chart_contents",
					PrefDefaults.DEF_CHART_CONTENTS);
		return name;

	}

	/**
	 * Contents-list check for chart_contents; for example, an input matching an entry except for
	 * case is stored as that entry.
	 */
	public static void setChartContents(String chartContents) throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(chartContents))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("chart_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Chart justification, or DEF_CHART_JUSTIFICATION when unset.
	 */
	public static String getChartJustification()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"chart_justification",
				PrefDefaults.DEF_CHART_JUSTIFICATION);
		return name;

	}

	/**
	 * Justification-list check for chart_justification, then the startup step.
	 */
	public static void setChartJustification(String chartJustification)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(chartJustification))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("chart_justification",
							IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Text output contents, or DEF_TEXT_OUTPUT_CONTENTS. This is separate from the output_font_*
	 * keys used for text output styling.
	 */
	public static String getTextOutputContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs
				.get(
						"text_output_contents",
						PrefDefaults.DEF_TEXT_OUTPUT_CONTENTS);
		return name;

	}

	/**
	 * Contents-list check for text_output_contents.
	 */
	public static void setTextOutputContents(String textOutputContents)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(textOutputContents))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("text_output_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Tree model contents, or DEF_TREE_MODEL_CONTENTS; no justification key is read for tree
	 * models in this class.
	 */
	public static String getTreeModelContents()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs
				.get(
						"tree_model_contents",
						PrefDefaults.DEF_TREE_MODEL_CONTENTS);
		return name;

	}

	/**
	 * Contents-list check for tree_model_contents; null or unmatched input throws
	 * IllegalArgumentException.
	 */
	public static void setTreeModelContents(String treeModelContents)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(treeModelContents))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("tree_model_contents",
							IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

	/**
	 * Generic justification, read from generic_justification with DEF_GENERIC_JUSTIFICATION as
	 * fallback; there is no generic contents key here.
	 */
	public static String getGenericJustification()
	{
		Preferences viewerPrefs =
			ViewerOptions.mOptionsPrefs.node("viewer");
		String name =
			viewerPrefs.get(
				"generic_justification",
				PrefDefaults.DEF_GENERIC_JUSTIFICATION);
		return name;

	}

	/**
	 * Same scan, canonical write and startup step as the other justification setters, applied to
	 * generic_justification.
	 */
	public static void setGenericJustification(String genericJustification)
			throws IllegalArgumentException
	{
		boolean findPar = false;
		for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++)
		{
			if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(genericJustification))

			{
				findPar = true;
				ViewerOptions.mOptionsPrefs.node("viewer")
					.put("generic_justification",
							IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
				break;
			}

		}
		if (!findPar)
		{
			throw new IllegalArgumentException();
		}
		else
		{
			new ExecStartupPreferences(8).start();
		}

	}

}
