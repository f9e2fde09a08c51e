/*
 * Static getters and setters for chart options kept under the options/charts preferences node.
 * Getters return text: stored booleans are converted with Boolean.toString, and the stored int
 * cycle option is turned into a style name. Each setter takes a string and checks it against a
 * constant list, the installed font names, a float range or true/false ignoring case. Anything
 * else raises IllegalArgumentException. After a write, each setter starts an
 * ExecStartupPreferences thread built with 64. The preferences node and the reset flag are static
 * and shared by every caller.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.prefs.Preferences;

public class ChartsOptions {

	/**
	 * The node is looked up once, when the class loads, and every accessor then goes through its
	 * "charts" child.
	 */
	static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
			.node("options");

	/**
	 * Becomes true once a valid template file path has been stored. Only after that does
	 * setChartTemplateFile accept an empty path to clear the setting. Because the flag is static,
	 * it is false again after each JVM start.
	 */
	static boolean reset = false;
	// Get
	public static String getChartTemplate() {
		return mOptionsPrefs.node("charts").get("use_custom_template",
				PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
	}

	// Set
	public static void setChartTemplate(String sInValue)
			throws IllegalArgumentException {
		boolean invalidValueFour = false;
		// Matching ignores case, but the spelling from the constant list is what gets stored. For
		// example, any casing of a listed value is saved exactly as it appears in the list.
		for (int i = 0; i < IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES.length; i++) {
			if (IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[i]
					.equalsIgnoreCase(sInValue)) {
				invalidValueFour = true;
				mOptionsPrefs.node("charts").put("use_custom_template",
						IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[i]);
				break;
			}
		}

		// The flag is true only when a list entry matched. Despite its name, it means the input
		// was valid.
		if (invalidValueFour != true) {
			throw new IllegalArgumentException();
		}
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				64);
		execThreadCall.start();

	}
	// get
	public static String getChartTemplateFile() {
		return mOptionsPrefs.node("charts").get("custom_template_path",
			"None");
	}

	// set
	public static void setChartTemplateFile(String path) throws IllegalArgumentException {
		File file = new File(path);
		if(file.isFile() && file.exists())
		{
			reset = true;
			mOptionsPrefs.node("charts").put("custom_template_path", path);
		}
		else if(path.equals(""))
		{
			// An empty path is rejected with IllegalArgumentException until a real file has been
			// stored during this run.
			if(reset)
			{
				mOptionsPrefs.node("charts").put("custom_template_path", path);
			}
			else
				throw new IllegalArgumentException();
			
		}
		
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				64);
		execThreadCall.start();
	}
	// get
	public static String getAspectRatio(){
		return mOptionsPrefs.node("charts").get("aspect_ratio",PrefDefaults.DEF_CHART_ASPECT_RATIO);
	}
	
	// set
	public static void setAspectRatio(String value) throws IllegalArgumentException{
		// Parses the text as a float. Non-numeric text raises NumberFormatException, which is a
		// subclass of IllegalArgumentException.
		Float fVal = new Float(value);
		// The bounds are inclusive. For example, "1.5" is stored, "10" is stored, and "12" or
		// "0.05" throws.
		if(fVal >= 0.1f && fVal <= 10f){
			// putFloat stores the number as text, so getAspectRatio's plain get returns it as a
			// string such as "1.5".
			mOptionsPrefs.node("charts").putFloat("aspect_ratio", fVal);
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					64);
			execThreadCall.start();
		}
		else
			throw new IllegalArgumentException();
		
	}
	
	// get
	public static String getFont(){
		return mOptionsPrefs.node("charts").get("font_family",PrefDefaults.DEF_CHART_FONT);
	}
	
	// set
	public static void setFont(String font) throws IllegalArgumentException {
		GraphicsEnvironment ge = GraphicsEnvironment
				.getLocalGraphicsEnvironment();

		// Fonts are the family names the local graphics environment reports for the CoreResUtil
		// locale.
		String[] fontList = ge.getAvailableFontFamilyNames(CoreResUtil
				.getLocale());

		boolean invalidValueFour = false;
		for (int i = 0; (i < fontList.length); i++) {
			// Unlike the template setter, this stores the caller's spelling. Passing "arial" when
			// the list holds "Arial" saves "arial".
			if ((fontList[i]).equalsIgnoreCase(font)) {
				invalidValueFour = true;
				mOptionsPrefs.node("charts").put("font_family", font);
				break;
			}
		}

		if (invalidValueFour != true) {
			throw new IllegalArgumentException();
		}
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				64);
		execThreadCall.start();

	}
	
	// get
	public static String getFrameOuter(){
		// Reads false when the key has never been set. The result is always "true" or "false".
		boolean value = mOptionsPrefs.node("charts").getBoolean("show_outer_frame",false);
		Boolean b = new Boolean(value);
		String bStr = b.toString();
		return bStr;
	}
	
	// set
	public static void setFrameOuter(String frame) throws IllegalArgumentException {
		// True when the input is "true" or "false" in any case. For example, "TRUE" is accepted
		// and "yes" throws.
		boolean invalidValue = (frame.equalsIgnoreCase(Boolean.TRUE.toString())
				|| (frame
						.equalsIgnoreCase(Boolean.FALSE.toString())));
		if (invalidValue) {
			if (frame.equalsIgnoreCase(Boolean.TRUE.toString())) {
				mOptionsPrefs.node("charts").putBoolean("show_outer_frame", true);
			} else {
				mOptionsPrefs.node("charts").putBoolean("show_outer_frame", false);
			}
		} else {
			// Values are not matching. Lets throw an exception
			throw new IllegalArgumentException();
		}
		ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
				64);
		execThreadCall.start();
	}
	
	// get
		public static String getFrameInner(){
			// This flag defaults to true, whereas the outer frame defaults to false.
			boolean value = mOptionsPrefs.node("charts").getBoolean("show_inner_frame",true);
			Boolean b = new Boolean(value);
			String bStr = b.toString();
			return bStr;
		}
		
		// set
		public static void setFrameInner(String frame) throws IllegalArgumentException {
			boolean invalidValue = (frame.equalsIgnoreCase(Boolean.TRUE.toString())
					|| (frame
							.equalsIgnoreCase(Boolean.FALSE.toString())));
			if (invalidValue) {
				if (frame.equalsIgnoreCase(Boolean.TRUE.toString())) {
					mOptionsPrefs.node("charts").putBoolean("show_inner_frame", true);
				} else {
					mOptionsPrefs.node("charts").putBoolean("show_inner_frame", false);
				}
			} else {
				// Values are not matching. Lets throw an exception
				throw new IllegalArgumentException();
			}
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					64);
			execThreadCall.start();
		}
		
	// get
		public static String getGridLineScale(){
			// Defaults to false when unset.
			boolean value = mOptionsPrefs.node("charts").getBoolean("grid_scale_axis",false);
			Boolean b = new Boolean(value);
			String bStr = b.toString();
			return bStr;
		}
		
		// set
		public static void setGridLineScale(String linescale) throws IllegalArgumentException{
			boolean invalidValue =  (linescale.equalsIgnoreCase(Boolean.TRUE.toString())
					|| (linescale
							.equalsIgnoreCase(Boolean.FALSE.toString())));
			if (invalidValue) {
				if (linescale.equalsIgnoreCase(Boolean.TRUE.toString())) {
					mOptionsPrefs.node("charts").putBoolean("grid_scale_axis", true);
				} else {
					mOptionsPrefs.node("charts").putBoolean("grid_scale_axis", false);
				}
			} else {
				// Values are not matching. Lets throw an exception
				throw new IllegalArgumentException();
			}
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					64);
			execThreadCall.start();
		}
	
	// get
		public static String getGridLineCategory(){
			// Defaults to false when unset.
			boolean value = mOptionsPrefs.node("charts").getBoolean("grid_category_axis",false);
			Boolean b = new Boolean(value);
			String bStr = b.toString();
			return bStr;
		}
		
		// set
		public static void setGridLineCategory(String lineCategory) throws IllegalArgumentException{
			boolean invalidValue =  (lineCategory.equalsIgnoreCase(Boolean.TRUE.toString())
					|| (lineCategory
							.equalsIgnoreCase(Boolean.FALSE.toString())));
			if (invalidValue) {
				if (lineCategory.equalsIgnoreCase(Boolean.TRUE.toString())) {
					mOptionsPrefs.node("charts").putBoolean("grid_category_axis", true);
				} else {
					mOptionsPrefs.node("charts").putBoolean("grid_category_axis", false);
				}
			} else {
				// Values are not matching. Lets throw an exception
				throw new IllegalArgumentException();
			}
			ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
					64);
			execThreadCall.start();
		}
	// get
		public static String getStylePref(){
			// 0 maps to "ColorsOnly". Any other stored int, not just 1, is reported as
			// "PatternsOnly".
			int value = mOptionsPrefs.node("charts").getInt("cycle_option", 0);
			if(value==0){
				return "ColorsOnly";
			}
			else{
				return "PatternsOnly";
			}
		}
		
		// set
		public static void setStylePref(String prefValue) throws IllegalArgumentException{
			Preferences temp = mOptionsPrefs.node("charts");
			// 2 marks an unrecognised name, and only 0 or 1 are ever written. For example,
			// "colorsonly" gives 0 and is stored, while "Both" gives 2 and throws.
			int value = 2;
			if(prefValue.equalsIgnoreCase("ColorsOnly"))
				value = 0;
			else if(prefValue.equalsIgnoreCase("PatternsOnly"))
				value = 1;
			else
				value = 2;
			if (value==0 || value==1){
				temp.putInt("cycle_option", value);
				ExecStartupPreferences execThreadCall = new ExecStartupPreferences(
						64);
				execThreadCall.start();
			}
			else
				throw new IllegalArgumentException();
		}
}
