package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the ConjointResBundle family (orthogonal design dialogs); the locale bundles beside it (ConjointResBundle_de, ...) hold
 * the translated texts. This root holds the locale-independent entries (image file names) and
 * names the family and its image folder for the dialogs that load it.
 */
public class ConjointResBundle extends ListResourceBundle
{
    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/"; //$NON-NLS-1$

    /**
     * These are key/value pairs. ListResourceBundle reads this array once, on first lookup, into a
     * map, so a repeated key would keep only its last value. The IDK_ values are Integer objects,
     * not strings: a cast char such as 'F' gives 70. They must be read with getObject, because
     * getString on them throws ClassCastException. Several IDK_ entries share a key code. The %s,
     * %1$d and %2$d specifiers fix the arguments callers pass with String.format.
     * ERR_ORTHO_GREATER_VALUE_ERROR1 takes two integers in that order, and a non-integer argument
     * throws IllegalFormatConversionException. Translations in the locale bundles must keep the
     * same specifiers. The trailing spaces in IDS_OPTION_MIN_LABEL are part of the text. In
     * IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH the escaped literal is a single backslash followed by
     * ORTHO.sav.
     */
    private static final Object[][] contents = {

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "IDS_OPTION_HOLD_TEXT", "Number of holdout cases:" },
            { "IDS_OPTION_MIN_CASE_TEXT", "Minimum number of cases:" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "ERR_DEFINE_CONFIRM_MESSAGE", "Do you want to replace all values?" },
            { "ERR_DEFINE_DUPLICATE_ERROR", "Duplicate value." },
            { "ERR_DEFINE_NOT_KEY_ERROR", "Labels must have an associated value." },
            { "ERR_GENERATE_DISCARD_CHANGE_WARNING", "Changes are pending. Do you want to discard them?" },
            { "ERR_ORTHO_DUPLICATE_WARNING", "The name of this variable duplicates another variable being created." },
            { "ERR_ORTHO_GENERATE_EXISTINGERROR1", "Replace existing %s?" },
            { "ERR_ORTHO_GREATER_VALUE_ERROR1", "The minimum number of cases cannot exceed %1$d for this design. The number of holdout cases must not exceed %2$d either." },
            { "IDK_DEFINE_AUTO_LABEL_KEY", (int) 'M' },
            { "IDK_DEFINE_FILL_BUTTON_KEY", (int) 'F' },
            { "IDK_DEFINE_LABEL_EIGHT_KEY", (int) '8' },
            { "IDK_DEFINE_LABEL_FIVE_KEY", (int) '5' },
            { "IDK_DEFINE_LABEL_FOUR_KEY", (int) '4' },
            { "IDK_DEFINE_LABEL_NINE_KEY", (int) '9' },
            { "IDK_DEFINE_LABEL_ONE_KEY", (int) '1' },
            { "IDK_DEFINE_LABEL_SEVEN_KEY", (int) '7' },
            { "IDK_DEFINE_LABEL_SIX_KEY", (int) '6' },
            { "IDK_DEFINE_LABEL_THREE_KEY", (int) '3' },
            { "IDK_DEFINE_LABEL_TWO_KEY", (int) '2' },
            { "IDK_DEFINE_VALUE_LABEL_KEY", (int) 'V' },
            { "IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", 35 },
            { "IDK_LABEL_FACTORS_KEY", (int) 'F' },
            { "IDK_LABEL_FOOTER_KEY", (int) 'F' },
            { "IDK_LABEL_TITLE_KEY", (int) 'T' },
            { "IDK_LISTING_CHECK_KEY", (int) 'L' },
            { "IDK_OPTION_HOLD_CASE_CHECK_KEY", (int) 'N' },
            { "IDK_OPTION_MIN_LABEL_KEY", (int) 'M' },
            { "IDK_OPTION_RANDOM_CHECK_KEY", (int) 'R' },
            { "IDK_ORTHO_CREATE_DATASET_RATIO_KEY", (int) 'C' },
            { "IDK_ORTHO_CREATE_RATIO_KEY", (int) 'T' },
            { "IDK_ORTHO_DATASET_NAME_LABEL_KEY", (int) 'D' },
            { "IDK_ORTHO_DEFINE_BUTTON_KEY", (int) 'D' },
            { "IDK_ORTHO_FACTOR_LABEL_KEY", (int) 'L' },
            { "IDK_ORTHO_FILE_BUTTON_KEY", (int) 'F' },
            { "IDK_ORTHO_NAME_LABEL_KEY", (int) 'N' },
            { "IDK_ORTHO_RESET_RAN_CHECK_KEY", (int) 'S' },
            { "IDK_PROFILES_CHECK_KEY", (int) 'O' },
            { "IDS_BORDER", "Format" },
            { "IDS_DATA_PANEL_TITLE", "Data File" },
            { "IDS_DEFINE_AUTO_FILL", "Auto-Fill" },
            { "IDS_DEFINE_AUTO_LABEL", "From 1 to" },
            { "IDS_DEFINE_FILL_BUTTON", "Fill" },
            { "IDS_DEFINE_HEAD_LABEL", "Values and Labels for" },
            { "IDS_DEFINE_LABEL", "Label" },
            { "IDS_DEFINE_LABEL_EIGHT", "8:" },
            { "IDS_DEFINE_LABEL_FIVE", "5:" },
            { "IDS_DEFINE_LABEL_FOUR", "4:" },
            { "IDS_DEFINE_LABEL_NINE", "9:" },
            { "IDS_DEFINE_LABEL_ONE", "1:" },
            { "IDS_DEFINE_LABEL_SEVEN", "7:" },
            { "IDS_DEFINE_LABEL_SIX", "6:" },
            { "IDS_DEFINE_LABEL_THREE", "3:" },
            { "IDS_DEFINE_LABEL_TWO", "2:" },
            { "IDS_DEFINE_VALUE_LABEL", "Value" },
            { "IDS_DISPLAY_DESIGN_SOURCE_LABEL", "" },
            { "IDS_DISPLAY_DESIGN_TITLE", "Display Design" },
            { "IDS_DISPLAY_DESIGN_TITLES_TITLE", "Display Design: Titles" },
            { "IDS_FOOTER_AREA", "Footer Area" },
            { "IDS_LABEL_FACTORS", "Factors:" },
            { "IDS_LABEL_FOOTER", "Profile Footer:" },
            { "IDS_LABEL_TITLE", "Profile Title:" },
            { "IDS_LISTING_CHECK", "Listing for experimenter" },
            { "IDS_OPTION_HOLD_CASE_CHECK", "Number of holdout cases:" },
            { "IDS_OPTION_HOLD_PANEL_TITLE", "Holdout Cases" },
            { "IDS_OPTION_MIN_LABEL", "Minimum number of cases to generate:  " },
            { "IDS_OPTION_RANDOM_CHECK", "Randomly mix with other cases" },
            { "IDS_ORTHO_CREATE_DATASET_RATIO", "Create a new dataset" },
            { "IDS_ORTHO_CREATE_RATIO", "Create new data file" },
            { "IDS_ORTHO_DATASET_NAME_LABEL", "Dataset name:" },
            { "IDS_ORTHO_DEFINE_BUTTON", "Define Values..." },
            { "IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "Generate Design: Define Values" },
            { "IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Generate Orthogonal Design" },
            { "IDS_ORTHO_DESIGN_GENERATE_TITLE", "Generate Orthogonal Design" },
            { "IDS_ORTHO_FACTOR_LABEL", "Factor Label:" },
            { "IDS_ORTHO_FILE_BUTTON", "File..." },
            { "IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Generate Orthogonal Design: Output File Specification" },
            { "IDS_ORTHO_FILE_EXTENSION", ".sav" },
            { "IDS_ORTHO_FILTER_DESCRIPTION", "Statistics (*.sav)" },
            { "IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav" },
            { "IDS_ORTHO_NAME_LABEL", "Factor Name:" },
            { "IDS_ORTHO_OPTION_SUB_TITLE", "Generate Orthogonal Design: Options" },
            { "IDS_ORTHO_RESET_RAN_CHECK", "Reset random number seed to" },
            { "IDS_PROFILES_CHECK", "Profiles for subjects" },
            { "IDS_TITLE_AREA", "Title Area" },
            // (end of the English texts)
    };

    /**
     * This returns the shared array itself, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The base name of this bundle family, for ResourceBundle.getBundle.
     */
    public static String getDefaultResourceBundleName()
    {
        // This must match this class's package and name, or ResourceBundle.getBundle finds no base
        // bundle. Locale bundles resolve by the _de-style suffix on this name.
        return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder()
    {
        // The folder has no leading slash and does have a trailing one, so callers append an image
        // file name directly.
        return IMAGES_DIR;
    }
}
