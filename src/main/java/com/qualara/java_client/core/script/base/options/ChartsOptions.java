package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.prefs.Preferences;

/**
 * ChartsOptions - Options.Charts
 */
public class ChartsOptions {

    /**
     * Shared static node; all chart options are stored in its "charts" child.
     */
    static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
    /**
     * Static and never persisted, so clearing the path with "" works only after a successful set
     * in this same JVM run.
     */
    static boolean reset = false;

    /**
     * The current setting is returned.
     *
     * @return returns "Yes" if the charts template variant matches defined
     * template and "No" if the charts template variant is set to the custom
     * variant
     */
    public static String getChartTemplate() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        int installIndex = chartOptionsPref.getInt("installed_template_index", 0);

        // Index 0 means the defined template and 1 means the custom one; any nonzero value reads
        // as "No".
        if (installIndex == 0) {
            return "Yes";
        } else {
            return "No";
        }
    }

    /**
     * A value of "Yes" sets the charts template variant to the defined
     * template. Any other value causes an exception to be thrown.
     *
     * @param template
     * @throws IllegalArgumentException
     */
    public static void setChartTemplate(String template) throws IllegalArgumentException {
        boolean check = false;
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");

        // Only "yes" is accepted, since choosing the custom template happens through
        // setChartTemplateFile.
        if (template.equalsIgnoreCase("yes")) {
            // Yes use defined template
            chartOptionsPref.putInt("installed_template_index", 0);
            check = true;
        }

        if (check == false) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The full path and file name of the template is returned.
     *
     * @return the template path, or "None" if not set
     */
    public static String getChartTemplateFile() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        return chartOptionsPref.get("custom_template_path", "None");
    }

    /**
     * The full path and file name of the template is assigned. The file must
     * exist. The ChartTemplate property is set to the custom value. An empty
     * string value ("") will clear out a template file previously assigned
     * through this method; any other nonexistent file causes an exception to
     * be thrown.
     *
     * @param filename
     * @throws IllegalArgumentException
     */
    public static void setChartTemplateFile(String filename) throws IllegalArgumentException {
        File file = new File(filename);
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");

        // Storing a path also moves the template index to 1, so getChartTemplate then returns
        // "No".
        if (file.isFile() && file.exists()) {
            reset = true;
            chartOptionsPref.putInt("installed_template_index", 1); //set template to "No"
            chartOptionsPref.put("custom_template_path", filename);
        } else {
            // Clearing the path leaves the index at 1, so the custom template stays selected.
            if ((reset == true) && (filename.equals(""))) {
                chartOptionsPref.put("custom_template_path", filename); //clear filename
            } else {
                throw new IllegalArgumentException();
            }

        }
    }

    /**
     * The current value of the aspect ratio is returned.
     *
     * @return
     */
    public static String getAspectRatio() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        return chartOptionsPref.get("aspect_ratio", PrefDefaults.DEF_CHART_ASPECT_RATIO);
    }

    /**
     * Setting the aspect ratio - Value must be between 0.1 to 10.
     *
     * @param ar
     * @throws IllegalArgumentException
     */
    public static void setAspectRatio(String ar) throws IllegalArgumentException {
        // A non-numeric string throws NumberFormatException before the range check.
        Float ratio = new Float(ar);
        // Bounds are inclusive, so "0.1" and "10" are accepted and "10.01" is rejected.
        if (ratio >= 0.1f && ratio <= 10f) {
            Preferences chartOptionsPref = mOptionsPrefs.node("charts");
            // Stored as a float, but getAspectRatio reads it back as a string, e.g. "1.5".
            chartOptionsPref.putFloat("aspect_ratio", ratio);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the current font family setting for Chart text.
     *
     * @return
     */
    public static String getFont() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        return chartOptionsPref.get("font_family", PrefDefaults.DEF_CHART_FONT);
    }

    /**
     * Specify the font family name for Chart text. If the font name is
     * unrecognized an exception will be thrown.
     *
     * @param font
     * @throws IllegalArgumentException
     */
    public static void setFont(String font) throws IllegalArgumentException {
        // The match ignores case, but the caller's spelling is stored, not the system's font name.
        String[] fontFamilies = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(CoreResUtil.getLocale());
        boolean isValid = false;
        for (int i = 0; i < fontFamilies.length; i++) {
            if (fontFamilies[i].equalsIgnoreCase(font)) {
                isValid = true;
                Preferences chartOptionsPref = mOptionsPrefs.node("charts");
                chartOptionsPref.put("font_family", font);
                break;
            }
        }
        if (isValid == false) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the current value of the FrameOuter property (TRUE or FALSE).
     *
     * @return
     */
    public static String getFrameOuter() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        Boolean value = chartOptionsPref.getBoolean("show_outer_frame", false);
        return value.toString();
    }

    /**
     * Set the outer frame of the chart to be TRUE or FALSE.
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setFrameOuter(String value) throws IllegalArgumentException {
        // Only "true" or "false" in any case are accepted; "yes" and "1" throw.
        if (value.equalsIgnoreCase(Boolean.TRUE.toString()) || value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            boolean show = value.equalsIgnoreCase(Boolean.TRUE.toString());//false by default
            Preferences chartOptionsPref = mOptionsPrefs.node("charts");
            chartOptionsPref.putBoolean("show_outer_frame", show);
        } else {
            throw new IllegalArgumentException();
        }

    }

    /**
     * Returns the current value of the FrameInner property (TRUE or FALSE).
     *
     * @return
     */
    public static String getFrameInner() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        Boolean value = chartOptionsPref.getBoolean("show_inner_frame", false);
        return value.toString();
    }

    /**
     * Set the inner frame of the chart to be TRUE or FALSE.
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setFrameInner(String value) throws IllegalArgumentException {
        if (value.equalsIgnoreCase(Boolean.TRUE.toString()) || value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            boolean show = value.equalsIgnoreCase(Boolean.TRUE.toString());//false by default
            Preferences chartOptionsPref = mOptionsPrefs.node("charts");
            chartOptionsPref.putBoolean("show_inner_frame", show);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the current value of the GridLineXAxis property (TRUE or FALSE).
     *
     * @return
     */
    public static String getGridLineXAxis() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        Boolean value = chartOptionsPref.getBoolean("grid_x_axis", false);
        return value.toString();
    }

    /**
     * Set the X Axis grid lines of the chart to be TRUE or FALSE.
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setGridLineXAxis(String value) throws IllegalArgumentException {
        if (value.equalsIgnoreCase(Boolean.TRUE.toString()) || value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            boolean show = value.equalsIgnoreCase(Boolean.TRUE.toString());//false by default
            Preferences chartOptionsPref = mOptionsPrefs.node("charts");
            chartOptionsPref.putBoolean("grid_x_axis", show);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the current value of the GridLineYAxis property (TRUE or FALSE).
     *
     * @return
     */
    public static String getGridLineYAxis() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        // Unlike the other grid and frame flags, the Y axis grid defaults to true.
        Boolean value = chartOptionsPref.getBoolean("grid_y_axis", true);
        return value.toString();
    }

    /**
     * Set the Y Axis grid lines of the chart to be TRUE or FALSE.
     *
     * @param value
     * @throws IllegalArgumentException
     */
    public static void setGridLineYAxis(String value) throws IllegalArgumentException {
        if (value.equalsIgnoreCase(Boolean.TRUE.toString()) || value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            boolean show = value.equalsIgnoreCase(Boolean.TRUE.toString());//true by default
            Preferences chartOptionsPref = mOptionsPrefs.node("charts");
            chartOptionsPref.putBoolean("grid_y_axis", show);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the current value of the StylePref property (ColorsOnly or
     * PatternsOnly).
     *
     * @return
     */
    public static String getStylePref() {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        int value = chartOptionsPref.getInt("cycle_option", 0); //set to ColorsOnly by default
        if (value == 0) {
            return "ColorsOnly";
        } else {
            return "PatternsOnly";
        }
    }

    /**
     * Set the StylePref property to ColorsOnly or PatternsOnly.
     *
     * @param style
     * @throws IllegalArgumentException
     */
    public static void setStylePref(String style) throws IllegalArgumentException {
        Preferences chartOptionsPref = mOptionsPrefs.node("charts");
        int cycleValue;
        if (style.equalsIgnoreCase("ColorsOnly")) {
            cycleValue = 0;
        } else if (style.equalsIgnoreCase("PatternsOnly")) {
            cycleValue = 1;
        } else {
            // The value 2 only marks an invalid input; it is never stored.
            cycleValue = 2;
        }
        if ((cycleValue == 0) || (cycleValue == 1)) {
            chartOptionsPref.putInt("cycle_option", cycleValue); //value 0: ColorsOnly ; value 1: PatternsOnly
        } else {
            throw new IllegalArgumentException();
        }
    }
}
