/*
 * Maps string keys to the French labels, messages, mnemonic key codes, combo-box choice lists and
 * image file names used by the analysis dialogs, for lookup through the standard ResourceBundle
 * machinery. The table is a single static array that the JDK reads through getContents and copies
 * into its lookup map on the first lookup. Two static helpers sit beside it. One returns the
 * classpath folder that image entries are relative to. The other returns this class's own bundle
 * name so callers can load it by name. Both constants are fixed strings, so every call returns the
 * same value and the helpers can be called in any order, before or after loading.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French resource bundle for the analyze dialogs.
 */
public class AnalyzeResBundle_fr extends ListResourceBundle {
    /**
     * Folder path for the dialog images, relative to the classpath root. It uses '/' separators,
     * not dots, so it can be prefixed directly to image file names such as the ones under the
     * "Images" keys below.
     */
    private final static String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/base/analyze/res/images/";

    /**
     * Returns the folder constant unchanged. Every call gives the same string, so callers may
     * append a file name to it.
     */
    public static String getImageFolder() {
        // Image rows such as "IDS_RFM_CUSTOMER_IMAGE" hold bare file names with no folder part.
        // Joining the two gives a classpath resource path:
        // "com/qualara/java_client/ui/dialogs/base/analyze/res/images/" + "RFMCustomerImage.png".
        // The trailing '/' in the constant is what keeps the folder and file name apart. Dropping
        // that slash, or putting a leading '/' on a stored file name, changes the joined path.
        // That breaks every image lookup built this way, not just one.
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified name of this class, including the "_fr" suffix. A lookup by this
     * name reaches the French table directly, not through the locale fallback chain that starts
     * from a base name.
     */
    static public String getDefaultResourceBundleName() {
        // The name is a hard-coded literal rather than getClass().getName(), so moving or renaming
        // this class or its package needs a matching edit here. Otherwise a load by this name
        // stops finding the class. Passed to ResourceBundle.getBundle, the string is treated as a
        // base name that already ends in "_fr". This class is then the last candidate on the chain
        // whatever locale is asked for. A key missing from this table therefore does not fall back
        // to a bundle named without the "_fr" suffix.
        return "com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle_fr";
    }

    /**
     * Key/value table read by ListResourceBundle. Each row is exactly { String key, Object value
     * }, and neither part may be null, or loading the bundle fails. A key that appears twice, such
     * as "IDS_NONE", "IDS_MEASURE", "IDS_COUNTS" or "IDS_POWER", keeps only its last value when
     * the table is loaded into the lookup map. Value types differ by key prefix. "IDS_" and "ERR_"
     * rows hold Strings for getString. "IDK_" rows hold Integers, which must be read with
     * getObject, because getString would throw ClassCastException. The "..._VALUES", "..._ITEMS"
     * and "..._FUNCTIONS" rows hold String[] for getStringArray, and their element order is
     * positional, so reordering entries changes which choice a given index selects. Texts with %s,
     * %d or %1$s/%2$d are format patterns: a translation must keep the same placeholders and
     * argument positions. For example, "%1$s ... %2$s" still formats correctly if the two appear
     * in swapped order in the sentence. Empty-string labels are real values, not missing entries.
     */
    private final static Object[][] contents = {
        { "IDS_OC_OLAP_CUBES", "Cubes OLAP" },
        { "IDS_OC_SRCLIST_LABEL", "" },
        { "IDK_OC_SRCLIST_LABEL_KEY", 35 },
        { "IDS_OC_SUMMARY_VARIABLES_COLON", "Variable(s) r\u00e9capitulative(s) :" },
        { "IDK_OC_SUMMARY_VARIABLES_COLON_KEY", KeyEvent.VK_U },
        { "IDS_OC_GROUPING_VARIABLES_COLON", "Variable(s) de regroupement :" },
        { "IDK_OC_GROUPING_VARIABLES_COLON_KEY", KeyEvent.VK_G },
        { "IDS_OC_DIFFERENCES_3DOT", "Diff\u00e9rences..." },
        { "IDK_OC_DIFFERENCES_3DOT_KEY", KeyEvent.VK_D },
        { "IDS_OC_TITLE_3DOT", "Titre" },
        { "IDK_OC_TITLE_3DOT_KEY", KeyEvent.VK_T },
        { "IDS_OC_STATS_TITLE", "Cubes OLAP : Statistiques" },
        { "IDS_OC_STATISTICS_LIST", "Statistiques" },
        { "IDK_OC_STATISTICS_LIST_KEY", KeyEvent.VK_S },
        { "IDS_OC_CELL_STATISTICS_LIST", "Statistiques de cellules" },
        { "IDK_OC_CELL_STATISTICS_LIST_KEY", KeyEvent.VK_C },
        { "IDS_OC_MEDIAN", "M\u00e9diane" },
        { "IDS_OC_GROUPEDMEDIAN", "M\u00e9diane de groupes" },
        { "IDS_OC_STDERR_OF_MEAN", "Erreur standard de la moyenne" },
        { "IDS_OC_MINIMUM", "Minimum" },
        { "IDS_OC_MAXIMUM", "Maximum" },
        { "IDS_OC_RANGE", "Plage" },
        { "IDS_OC_FIRST", "Premi\u00e8re" },
        { "IDS_OC_LAST", "Derni\u00e8re" },
        { "IDS_OC_VARIANCE", "Variance" },
        { "IDS_OC_KURTOSIS", "Kurtosis" },
        { "IDS_OC_STDERR_OF_KURTOSIS", "Erreur standard d'aplatissement" },
        { "IDS_OC_SKEWNESS", "Skewness" },
        { "IDS_OC_STDERR_OF_SKEWNESS", "Erreur standard d'asym\u00e9trie" },
        { "IDS_OC_HARMONIC_MEAN", "Moyenne harmonique" },
        { "IDS_OC_GEOMETRIC_MEAN", "Moyenne g\u00e9om\u00e9trique" },
        { "IDS_OC_SUM", "Somme" },
        { "IDS_OC_NUMBER_OF_CASES", "Nombre d'observations" },
        { "IDS_OC_MEAN", "Moyenne" },
        { "IDS_OC_STD_DEV", "Ecart-type" },
        { "IDS_OC_PERCENT_OF_TOTAL_SUM", "Pourcentage de la somme totale" },
        { "IDS_OC_PERCENT_OF_TOTAL_N", "Pourcentage de N total" },
        { "IDS_OC_PERCENT_OF_SUM_IN", "Pourcentage de la somme dans (" },
        { "IDS_OC_PERCENT_OF_N_IN", "Pourcentage de N dans (" },
        { "ERR_OC_DUPLICATE_PERCENT_OF_SUM_WARN_MSG", "Seule une statistique "
          + "\u00ab Pourcentage de la somme dans (variable) \u00bb "
          + "peut \u00eatre calcul\u00e9e par cube OLAP." },
        { "ERR_OC_DUPLICATE_PERCENT_OF_N_WARN_MSG", "Seule une statistique "
          + "\u00ab Pourcentage de N dans (variable) \u00bb "
          + "peut \u00eatre calcul\u00e9e par cube OLAP." },
        { "IDS_OC_DIFF_TITLE", "Cubes OLAP : Diff\u00e9rences" },
        { "IDS_OC_DIFF_SUM_STATS", "Diff\u00e9rences pour les statistiques"
          + " r\u00e9capitulatives" },
        { "IDS_OC_TYPE_OF_DIFF", "Type de diff\u00e9rence" },
        { "IDS_OC_NONE", "Aucun" },
        { "IDK_OC_NONE_KEY", KeyEvent.VK_N },
        { "IDS_OC_DIFF_BETWEEN_VARS", "Diff\u00e9rences entre les variables" },
        { "IDK_OC_DIFF_BETWEEN_VARS_KEY", KeyEvent.VK_V },
        { "IDS_OC_DIFF_BETWEEN_GRPS", "Diff\u00e9rences entre les groupes" },
        { "IDK_OC_DIFF_BETWEEN_GRPS_KEY", KeyEvent.VK_G },
        { "IDS_OC_PERCENT_DIFF", "Diff\u00e9rence de pourcentage" },
        { "IDK_OC_PERCENT_DIFF_KEY", KeyEvent.VK_D },
        { "IDS_OC_ARITHMETIC_DIFF", "Diff\u00e9rence arithm\u00e9tique" },
        { "IDK_OC_ARITHMETIC_DIFF_KEY", KeyEvent.VK_H },
        { "IDS_OC_DIFFS_BETWEEN_VARS", "Diff\u00e9rences entre les variables" },
        { "IDS_OC_VARS_COLON", "Variable :" },
        { "IDK_OC_VARS_COLON_KEY", KeyEvent.VK_A },
        { "IDS_OC_MINUS_VARS_COLON", "Variable moins :" },
        { "IDK_OC_MINUS_VARS_COLON_KEY", KeyEvent.VK_M },
        { "IDS_OC_PERCENT_LABEL_COLON", "Etiquette de pourcentage :" },
        { "IDK_OC_PERCENT_LABEL_COLON_KEY", KeyEvent.VK_E },
        { "IDS_OC_ARITHMETIC_LABEL_COLON", "Etiquette arithm\u00e9tique :" },
        { "IDK_OC_ARITHMETIC_LABEL_COLON_KEY", KeyEvent.VK_B },
        { "IDS_OC_PAIRS_COLON", "Paire :" },
        { "IDK_OC_PAIRS_COLON_KEY", KeyEvent.VK_P },
        { "IDS_OC_DELETE_PAIR_BUTTON", "Supprimer une paire" },
        { "IDK_OC_DELETE_PAIR_BUTTON_KEY", KeyEvent.VK_I },
        { "IDS_OC_DIFFS_BETWEEN_GROUPS", "Diff\u00e9rences entre les groupes"
          + " d'observations" },
        { "IDS_OC_GROUPING_VARS_COLON", "Variable de regroupement :" },
        { "IDK_OC_GROUPING_VARS_COLON_KEY", KeyEvent.VK_A },
        { "IDS_OC_CATEGORY_COLON", "Modalit\u00e9 :" },
        { "IDK_OC_CATEGORY_COLON_KEY", KeyEvent.VK_C },
        { "IDS_OC_MINUS_CATEGORY_COLON", "Modalit\u00e9 moins :" },
        { "IDK_OC_MINUS_CATEGORY_COLON_KEY", KeyEvent.VK_M },
        { "IDS_OC_GRP_PERCENT_LABEL_COLON", "Etiquette de pourcentage :" },
        { "IDK_OC_GRP_PERCENT_LABEL_COLON_KEY", KeyEvent.VK_E },
        { "IDS_OC_GRP_ARITHMETIC_LABEL_COLON",
          "Etiquette arithm\u00e9tique :" },
        { "IDK_OC_GRP_ARITHMETIC_LABEL_COLON_KEY", KeyEvent.VK_B },
        { "IDS_OC_GRP_DELETE_PAIR_BUTTON", "Supprimer une paire" },
        { "IDK_OC_GRP_DELETE_PAIR_BUTTON_KEY", KeyEvent.VK_I },
        { "ERR_OC_WARNING_CHANGE_DIFF_CALCULATION", "Pour modifier le type de "
          + "diff\u00e9rence calcul\u00e9, vous devez d'abord supprimer toutes"
          + " les paires s\u00e9lectionn\u00e9es. Cliquez sur OK pour "
          + "supprimer les paires s\u00e9lectionn\u00e9es et modifier le type"
          + " de diff\u00e9rence." },
        { "ERR_OC_WARNING_IMPROPER_FIRST_VAR_TYPE", "La premi\u00e8re valeur"
          + " ne correspond pas au type de la variable" },
        { "ERR_OC_WARNING_IMPROPER_SECOND_VAR_TYPE", "La seconde valeur"
          + " ne correspond pas au type de la variable" },
        { "ERR_OC_WARNING_IMPROPER_BOTH_VAR_TYPE", "Les deux valeurs"
          + " ne correspondent pas au type de la variable" },
        { "ERR_OC_WARNING_IMPROPER_BOTH_VALUES_SAME", "Ces valeurs"
          + " ne peuvent pas \u00eatre \u00e9gales." },
        { "IDS_OC_VAR_PERCENT_DEFAULT_VALUE", "DEFAULT" },
        { "IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE", "DEFAULT" },
        { "IDS_OC_GRP_PERCENT_DEFAULT_VALUE", "DEFAULT" },
        { "IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE", "DEFAULT" },
        { "IDS_OC_TITLE_TITLE", "Cubes OLAP : Titre" },
        { "IDS_OC_TITLE_COLON", "Titre :" },
        { "IDK_OC_TITLE_COLON_KEY", KeyEvent.VK_T },
        { "IDS_OC_TITLE_TEXT", "Cubes OLAP" },
        { "IDS_OC_CAPTION_COLON", "L\u00e9gende :" },
        { "IDK_OC_CAPTION_COLON_KEY", KeyEvent.VK_C },
        /////////////////////////////////////////////////////////////////////////
        /// keys for AnalyzeReportsDialog:
        /////////////////////////////////////////////////////////////////////////
            // "Analysis" category "Reports" submenu "By Columns"
        { "IDS_ANALYSIS_REPORT_COLUMN", "Rapport : R\u00e9capitulatifs"
          + " en colonnes" },
        { "IDS_ANALYSIS_REPORT_COLUMN_DATA", "Variables en colonnes" },
        { "IDS_REPORTS_COLUMN_PREVIEW", "Aper\u00e7u" },
        { "IDK_REPORTS_COLUMN_PREVIEW_KEY", KeyEvent.VK_V },
        { "IDS_REPORT_COLUMN", "Rapport" },
        { "IDS_COLUMN_BREAK", "Variables de ventilation" },
        { "IDS_COLUMN_BREAK_SORT", "Ordre de tri" },
        { "IDS_COLUMN_BREAK_ASCENDING", "Croissant" },
        { "IDK_COLUMN_BREAK_ASCENDING_KEY", KeyEvent.VK_A },
        { "IDS_COLUMN_BREAK_DESCENDING", "D\u00e9croissant" },
        { "IDK_COLUMN_BREAK_DESCENDING_KEY", KeyEvent.VK_C },
        { "IDS_COLUMN_BREAK_DATA", "Les donn\u00e9es sont d\u00e9j\u00e0 tri"
          + "\u00e9es" },
        { "IDK_COLUMN_BREAK_DATA_KEY", KeyEvent.VK_S },
        { "IDS_COLUMN_DATA_INSERT", "Ins\u00e9rer Total" },
        { "IDK_COLUMN_DATA_INSERT_KEY", KeyEvent.VK_I },
        { "IDS_COLUMN_DATA_TOTAL", "Total" },
        { "ERR_COLUMN_TOTAL_WARNING", "Les sp\u00e9cifications pour une"
          + " variable en colonnes Total ne sont pas valides. Au moins "
          + "deux variables en colonnes doivent \u00eatre totalis\u00e9es "
          + "dans une variable en colonnes Total. Seules deux colonnes peuvent"
          + " \u00eatre totalis\u00e9es \u00e0 l'aide de la diff\u00e9rence, "
          + "du rapport ou du pourcentage. S\u00e9lectionnez une colonne "
          + "Total et cliquez sur R\u00e9capitulatif." },
        { "ERR_COLUMN_LAST_VAR_OPTIONS_WARNING", "Les options de ventilation"
          + " d\u00e9finies pour la valeur de ventilation de niveau inf\u00e9rieur, la variable %s, seront ignor\u00e9es. Les options de ventilation ne concernent pas la ventilation de niveau inf\u00e9rieur. Souhaitez-vous continuer ?" },
        { "IDS_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL", "Variables en colonnes :" },
        { "IDK_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL_KEY", KeyEvent.VK_D },
        { "IDS_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL", "Variables de ventilation :" },
        { "IDK_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL_KEY", KeyEvent.VK_B },
        { "IDS_BREAK_ASC_SUFFIX_CHAR", "(A)" },
        { "IDS_BREAK_DESC_SUFFIX_CHAR", "(D)" },
            // "Analysis" category "Reports" submenu "By Columns" "Options..."
        { "IDS_REPORT_COLUMN_OPTIONS", "Rapport : Options" },
        { "IDS_REPORT_COLUMN_OPTIONS_DISPLAY", "Afficher un total g"
          + "\u00e9n\u00e9ral" },
        { "IDK_REPORT_COLUMN_OPTIONS_DISPLAY_KEY", KeyEvent.VK_D },
        { "IDS_REPORT_COLUMN_OPTIONS_LABEL", "Etiquette :" },
        { "IDK_REPORT_COLUMN_OPTIONS_LABEL_KEY", KeyEvent.VK_L },
        { "IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT", "Total g\u00e9n\u00e9ral" },
        { "IDS_REPORT_COLUMN_EXCLUDE", "Exclure les observations avec des"
          + " valeurs manquantes" },
        { "IDK_REPORT_COLUMN_EXCLUDE_KEY", KeyEvent.VK_X },
        { "IDS_REPORT_COLUMN_MISSING", "Repr\u00e9sentation des valeurs "
          + "manquantes :" },
        { "IDK_REPORT_COLUMN_MISSING_KEY", KeyEvent.VK_M },
        { "IDS_REPORT_COLUMN_NUMBER", "Paginer \u00e0 partir de :" },
        { "IDK_REPORT_COLUMN_NUMBER_KEY", KeyEvent.VK_N },
            // "Analysis" category "Reports" submenu "By Columns" "Summary..."
        { "IDS_REPORT_COLUMN_BREAK_SUMMARIES", "Rapport : Fonctions"
          + " r\u00e9capitulatives pour %s" },
        { "IDS_REPORT_COLUMN_BREAK_SUM", "Somme des valeurs" },
        { "IDK_REPORT_COLUMN_BREAK_SUM_KEY", KeyEvent.VK_F },
        { "IDS_REPORT_COLUMN_BREAK_MEAN", "Moyenne des valeurs" },
        { "IDK_REPORT_COLUMN_BREAK_MEAN_KEY", KeyEvent.VK_M },
        { "IDS_REPORT_COLUMN_BREAK_MINIMUM", "Valeur minimale" },
        { "IDK_REPORT_COLUMN_BREAK_MINIMUM_KEY", KeyEvent.VK_N },
        { "IDS_REPORT_COLUMN_BREAK_MAXIMUM", "Valeur maximale" },
        { "IDK_REPORT_COLUMN_BREAK_MAXIMUM_KEY", KeyEvent.VK_X },
        { "IDS_REPORT_COLUMN_BREAK_CASES", "Nombre d'observations" },
        { "IDK_REPORT_COLUMN_BREAK_CASES_KEY", KeyEvent.VK_S },
        { "IDS_REPORT_COLUMN_BREAK_PERCENTAGEABOVE", "Pourcentage au-dessus" },
        { "IDK_REPORT_COLUMN_BREAK_PERCENTAGEABOVE_KEY", KeyEvent.VK_P },
        { "IDS_REPORT_COLUMN_BREAK_PERCENTAGEBELOW", "Pourcentage au-dessous" },
        { "IDK_REPORT_COLUMN_BREAK_PERCENTAGEBELOW_KEY", KeyEvent.VK_C },
        { "IDS_REPORT_COLUMN_BREAK_PERCENTAGEINSIDE", "Pourcentage compris" },
        { "IDK_REPORT_COLUMN_BREAK_PERCENTAGEINSIDE_KEY", KeyEvent.VK_E },
        { "IDS_REPORT_COLUMN_BREAK_DEVIATION", "Ecart type" },
        { "IDK_REPORT_COLUMN_BREAK_DEVIATION_KEY", KeyEvent.VK_R },
        { "IDS_REPORT_COLUMN_BREAK_KURTOSIS", "Kurtosis" },
        { "IDK_REPORT_COLUMN_BREAK_KURTOSIS_KEY", KeyEvent.VK_K },
        { "IDS_REPORT_COLUMN_BREAK_VARIANCE", "Variance" },
        { "IDK_REPORT_COLUMN_BREAK_VARIANCE_KEY", KeyEvent.VK_V },
        { "IDS_REPORT_COLUMN_BREAK_SKEWNESS", "Skewness" },
        { "IDK_REPORT_COLUMN_BREAK_SKEWNESS_KEY", KeyEvent.VK_W },
        { "IDS_REPORT_COLUMN_BREAK_PERCABOVE_VAL", "Valeur :" },
        { "IDK_REPORT_COLUMN_BREAK_PERCABOVE_VAL_KEY", KeyEvent.VK_U },
        { "IDS_REPORT_COLUMN_BREAK_PERCINS_LOW", "Faible :" },
        { "IDK_REPORT_COLUMN_BREAK_PERCINS_LOW_KEY", KeyEvent.VK_L },
        { "IDS_REPORT_COLUMN_BREAK_PERCINS_HIGH", "Elev\u00e9e :" },
        { "IDK_REPORT_COLUMN_BREAK_PERCINS_HIGH_KEY", KeyEvent.VK_H },
            // "Analysis" category "Reports" submenu "By Columns" break options
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS", "Rapport : Options de ventilation"
          + " pour %s" },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_SUBTOTAL_BORDER", "Sous-total" },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_PAGE_BORDER",
          "Gestion des pages" },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_SKIP", "Sauter des lignes avant"
          + " saut de page :" },
        { "IDK_REPORT_COLUMN_BREAK_OPTIONS_SKIP_KEY", KeyEvent.VK_S },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEXT", "Commencer \u00e0 la page"
                                                  + " suivante" },
        { "IDK_REPORT_COLUMN_BREAK_OPTIONS_NEXT_KEY", KeyEvent.VK_B },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEW", "Commencer une nouvelle "
          + "page et r\u00e9initialiser le num\u00e9ro de page" },
        { "IDK_REPORT_COLUMN_BREAK_OPTIONS_NEW_KEY", KeyEvent.VK_N },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_DISPLAY", "Afficher le sous-total" },
        { "IDK_REPORT_COLUMN_BREAK_OPTIONS_DISPLAY_KEY", KeyEvent.VK_D },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_LABEL", "Etiquette :" },
        { "IDK_REPORT_COLUMN_BREAK_OPTIONS_LABEL_KEY", KeyEvent.VK_L },
        { "IDS_REPORT_BREAK_COLUMN_OPTIONS_LABEL_TEXT", "Sous-total " },
        { "IDS_REPORT_COLUMN_BREAK_OPTIONS_BALNK", "Lignes \u00e0 sauter "
          + "avant sous-total :" },
        { "IDK_REPORT_COLUMN_BREAK_OPTIONS_BALNK_KEY", KeyEvent.VK_A },
            // "Analysis" category "Reports" submenu "By Columns" "Layout..."
        { "IDS_REPORT_COLUMN_LAYOUT", "Rapport : Pr\u00e9sentation" },
        { "IDS_REPORT_COLUMN_LAYOUT_PAGE", "Mise en page" },
        { "IDS_REPORT_COLUMN_LAYOUT_PAGE_BEGINS", "La page commence \u00e0 la"
          + " ligne :" },
        { "IDK_REPORT_COLUMN_LAYOUT_PAGE_BEGINS_KEY", KeyEvent.VK_B },
        { "IDS_REPORT_COLUMN_LAYOUT_END_LINE", "Se termine \u00e0 la ligne :" },
        { "IDK_REPORT_COLUMN_LAYOUT_END_LINE_KEY", KeyEvent.VK_E },
        { "IDS_REPORT_COLUMN_LAYOUT_END_COLUMN", "Se termine \u00e0 la"
          + " colonne :" },
        { "IDK_REPORT_COLUMN_LAYOUT_END_COLUMN_KEY", KeyEvent.VK_N },
        { "IDS_REPORT_COLUMN_LAYOUT_ALIGNMENT", "Alignement \u00e0 l'int\u00e9r"
          + "ieur des marges :" },
        { "IDK_REPORT_COLUMN_LAYOUT_ALIGNMENT_KEY", KeyEvent.VK_A },
        { "IDS_REPORT_COLUMN_LAYOUT_LINE_BEGINS", "La ligne commence dans la "
          + "colonne :" },
        { "IDK_REPORT_COLUMN_LAYOUT_LINE_BEGINS_KEY", KeyEvent.VK_L },
        { "IDS_REPORT_COLUMN_LAYOUT_FOOTER", "Titres et pieds de page" },
        { "IDS_REPORT_COLUMN_LAYOUT_FOOTER_AFTER", "Nombre de lignes apr"
          + "\u00e8s titre(s) :" },
        { "IDK_REPORT_COLUMN_LAYOUT_FOOTER_AFTER_KEY", KeyEvent.VK_T },
        { "IDS_REPORT_COLUMN_LAYOUT_FOOTER_BEFORE", "Nombre de lignes avant"
          + " pied(s) de page :" },
        { "IDK_REPORT_COLUMN_LAYOUT_FOOTER_BEFORE_KEY", KeyEvent.VK_F },
        { "IDS_REPORT_COLUMN_LAYOUT_BREAK", "Variables de ventilation" },
        { "IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", "Tous les sauts dans la"
          + " premi\u00e8re colonne" },
        { "IDK_REPORT_COLUMN_LAYOUT_BREAK_COLUMN_KEY", KeyEvent.VK_K },
        { "IDS_REPORT_COLUMN_LAYOUT_BREAK_INDENT", "Retrait \u00e0 chaque"
          + " saut :" },
        { "IDK_REPORT_COLUMN_LAYOUT_BREAK_INDENT_KEY", KeyEvent.VK_H },
        { "IDS_REPORT_COLUMN_LAYOUT_COLOUMN", "Titres de colonne" },
        { "IDS_REPORT_COLUMN_LAYOUT_UNDERSCORE", "Titres avec trait de s"
          + "oulignement" },
        { "IDK_REPORT_COLUMN_LAYOUT_UNDERSCORE_KEY", KeyEvent.VK_U },
        { "IDS_REPORT_COLUMN_LAYOUT_LINES", "Nombre de lignes apr\u00e8s titre"
          + "(s) :" },
        { "IDK_REPORT_COLUMN_LAYOUT_LINES_KEY", KeyEvent.VK_S },
        { "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY", "Aligner verticalement :" },
        { "IDK_REPORT_COLUMN_LAYOUT_VERTICALLY_KEY", KeyEvent.VK_V },
        { "IDS_REPORT_COLUMN_LAYOUT_DATA", "Position var/\u00e9tiquettes de "
          + "ventilation" },
        { "IDS_REPORT_COLUMN_LAYOUT_AUTOMATICALLY", "Aligner verticalement "
          + "automatiquement" },
        { "IDK_REPORT_COLUMN_LAYOUT_AUTOMATICALLY_KEY", KeyEvent.VK_M },
        { "IDS_REPORT_COLUMN_LAYOUT_DISPLAY", "Afficher sur la m\u00eame "
          + "ligne" },
        { "IDK_REPORT_COLUMN_LAYOUT_DISPLAY_KEY", KeyEvent.VK_P },
        { "IDS_REPORT_COLUMN_COLUMN_LAYOUT_DISPLAY_BELOW", "Afficher en dess"
          + "ous des \u00e9tiquettes" },
        { "IDK_REPORT_COLUMN_LAYOUT_DISPLAY_BELOW_KEY", KeyEvent.VK_W },
        { "IDS_REPORT_COLUMN_LAYOUT_LABELS", "Lignes apr\u00e8s les\u0020"
          + "\u00e9tiquettes :" },
        { "IDK_REPORT_COLUMN_LAYOUT_LABELS_KEY", KeyEvent.VK_R },
        { "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_LEFT", "Gauche" },
        { "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_CENTRE", "Centre" },
        { "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_RIGHT", "Droite" },
        { "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_BOTTOM", "Bas" },
        { "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_TOP", "Haut" },
            // "Analysis" category "Reports" submenu "By Columns" "Titles"
        { "IDS_REPORT_COLUMN_SUMMARIES_TITLE", "Rapport : Titres" },
        { "IDS_REPORT_COLUMN_TITLE_SPECIAL", "Variables sp\u00e9ciales : " },
        { "IDK_REPORT_COLUMN_TITLE_SPECIAL_KEY", KeyEvent.VK_S },
        { "IDS_REPORT_COLUMN_SUMMARIES_PAGE_TITLE",
          "Ligne de titre de page - 1 sur 1" },
        { "IDS_REPORT_COLUMN_SUMMARIES_FOOTER_TITLE",
          "Ligne de pied de page - 1 sur 1" },
        { "IDS_REPORT_COLUMN_FOOTER_PREVIOUS", "Pr\u00e9c\u00e9dent" },
        { "IDK_REPORT_COLUMN_FOOTER_PREVIOUS_KEY", KeyEvent.VK_P },
        { "IDS_REPORT_COLUMN_FOOTER_NEXT", "Suivant" },
        { "IDK_REPORT_COLUMN_FOOTER_NEXT_KEY", KeyEvent.VK_X },
        { "IDS_REPORT_COLUMN_FOOTER_LEFT", "Gauche :" },
        { "IDK_REPORT_COLUMN_FOOTER_LEFT_KEY", KeyEvent.VK_F },
        { "IDS_REPORT_COLUMN_FOOTER_CENTRE", "Centre :" },
        { "IDK_REPORT_COLUMN_FOOTER_CENTRE_KEY", KeyEvent.VK_T },
        { "IDS_REPORT_COLUMN_FOOTER_RIGHT", "Droite :" },
        { "IDK_REPORT_COLUMN_FOOTER_RIGHT_KEY", KeyEvent.VK_H },
        { "IDS_REPORT_COLUMN_PREVIOUS", "Pr\u00e9c\u00e9dent" },
        { "IDK_REPORT_COLUMN_PREVIOUS_KEY", KeyEvent.VK_V },
        { "IDS_REPORT_COLUMN_NEXT", "Suivant" },
        { "IDK_REPORT_COLUMN_NEXT_KEY", KeyEvent.VK_N },
        { "IDS_REPORT_COLUMN_LEFT", "Gauche :" },
        { "IDK_REPORT_COLUMN_LEFT_KEY", KeyEvent.VK_L },
        { "IDS_REPORT_COLUMN_CENTRE", "Centre :" },
        { "IDK_REPORT_COLUMN_CENTRE_KEY", KeyEvent.VK_C },
        { "IDS_REPORT_COLUMN_RIGHT", "Droite :" },
        { "IDK_REPORT_COLUMN_RIGHT_KEY", KeyEvent.VK_R },
            // "Analysis" category "Reports" submenu "By Columns" "Insert Total"
        { "ERR_INSERTTOTAL_INFORMATION_MESSAGE", "Un nombre maximal de variab"
          + "les en colonnes particulier est d\u00e9pass\u00e9. Chaque"
          + " variable est nomm\u00e9e plusieurs fois et chaque total d"
          + "\u00e9passe la limite de 10.\n"
          + "Le nombre maximal de variables "
          + "en colonnes est de 100." },
        /////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////
            // "Analysis" category "Reports" submenu "By Columns" submenu
            // "Report Data Column Format"
        { "IDS_REPORT_COLUMN_FORMAT", "Rapport : Format des colonnes de donn"
          + "\u00e9es pour %s" },
        { "IDS_REPORT_COLUMN_WIDTH", "La largeur des colonnes :" },
        { "IDK_REPORT_COLUMN_WIDTH_KEY", KeyEvent.VK_W },
        { "IDS_REPORT_COLUMN_VALUE_POSITION", "Position des valeurs dans la"
          + " colonne" },
        { "IDS_REPORT_COLUMN_OFFSET_LEFT", "D\u00e9calage de la gauche" },
        { "IDK_REPORT_COLUMN_OFFSET_LEFT_KEY", KeyEvent.VK_O },
        { "IDS_REPORT_COLUMN_OFFSET_RIGHT", "D\u00e9calage \u00e0 droite" },
        { "IDK_REPORT_COLUMN_OFFSET_RIGHT_KEY", KeyEvent.VK_O },
        { "IDS_REPORT_COLUMN_CENTERED", "Centr\u00e9 dans la colonne" },
        { "IDK_REPORT_COLUMN_CENTERED_KEY", KeyEvent.VK_C },
            // "Analysis" category "Reports" submenu "By Columns" submenu
            // "Report Break Column Format"
        { "IDS_REPORT_COLUMN_BREAK_FORMAT", "Rapport : Format de ventilation"
          + " pour %s" },
        { "IDS_REPORT_COLUMN_BREAK_COLOUMN", "Titre de la colonne : " },
        { "IDK_REPORT_COLUMN_BREAK_COLOUMN_KEY", KeyEvent.VK_T },
        { "IDS_REPORT_COLUMN_BREAK_VALUE_POSITION", "Position des valeurs dans"
          + " la colonne" },
        { "IDS_REPORT_COLUMN_BREAK_OFFSET_LEFT", "D\u00e9calage de la gauche" },
        { "IDK_REPORT_COLUMN_BREAK_OFFSET_LEFT_KEY", KeyEvent.VK_O },
        { "IDS_REPORT_COLUMN_BREAK_OFFSET_RIGHT", "D\u00e9calage \u00e0 droite" },
        { "IDK_REPORT_COLUMN_BREAK_OFFSET_RIGHT_KEY", KeyEvent.VK_O },
        { "IDS_REPORT_COLUMN_BREAK_OFFSET_AMOUNT", "Importance du d\u00e9calage"
          + " : " },
        { "IDK_REPORT_COLUMN_BREAK_OFFSET_AMOUNT_KEY", KeyEvent.VK_A },
        { "IDS_REPORT_COLUMN_BREAK_CENTERED", "Centr\u00e9 dans la colonne" },
        { "IDK_REPORT_COLUMN_BREAK_CENTERED_KEY", KeyEvent.VK_C },
        { "IDS_REPORT_COLUMN_BREAK_CONTENT", "Contenu de la colonne" },
        { "IDS_REPORT_COLUMN_BREAK_CONTENT_VALUE", "Valeurs" },
        { "IDK_REPORT_COLUMN_BREAK_CONTENT_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_REPORT_COLUMN_BREAK_CONTENT_LABELS", "les \u00e9tiquettes "
                                                    + "Valeurs" },
        { "IDK_REPORT_COLUMN_BREAK_CONTENT_LABELS_KEY", KeyEvent.VK_B },
        { "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_LEFT", "Gauche" },
        { "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_CENTRE", "Centre" },
        { "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_RIGHT", "Droite" },
            // "Analysis" category "Reports" submenu "By Columns" submenu
            // "Total Data Column"
        { "IDS_REPORT_COLUMN_TOTAL_TITLE", "Rapport : Variables \u00e0 r\u00e9c"
          + "apituler" },
        { "IDS_TOTAL_DATA_COLUMNS", "Variables en colonnes :" },
        { "IDK_TOTAL_DATA_COLUMNS_KEY", KeyEvent.VK_D },
        { "IDS_TOTAL_SUMMARY_COLUMN", "Variables \u00e0 r\u00e9capituler"
          + " :" },
        { "IDK_TOTAL_SUMMARY_COLUMN_KEY", KeyEvent.VK_S },
        { "IDS_TOTAL_SUMMARY_FUNCTION", "Fonction r\u00e9capitulative :" },
        { "IDK_TOTAL_SUMMARY_FUNCTION_KEY", KeyEvent.VK_F },
        { "IDS_SUM_OF_COLUMNS", "Somme des colonnes" },
        { "IDS_MEAN_OF_COLUMNS", "Moyenne des colonnes" },
        { "IDS_MINIMUM_OF_COLUMNS", "Minimum des colonnes" },
        { "IDS_MAXIMUM_OF_COLUMNS", "Maximum des colonnes" },
        { "IDS_SUBTRACT_COLUMNS", "1\u00e8re colonne - 2\u00e8me colonne" },
        { "IDS_DIVIDE_COLUMNS", "1\u00e8re colonne / 2\u00e8me colonne" },
        { "IDS_REMAINDER_OF_COLUMNS", "% 1\u00e8re colonne/2e colonne" },
        { "IDS_MULTIPLY_COLUMNS", "Produit des colonnes" },
        { "ERR_SUMMARY_FUNCTION_WARNING", "Seules deux colonnes peuvent "
          + "\u00eatre totalis\u00e9es \u00e0 l'aide de la diff\u00e9rence, "
          + "du rapport ou du pourcentage." },
        { "ERR_REPORTS_OFFSET_AMT_TOO_LARGE_WARNING", "L'importance du "
          + "d\u00e9calage, %1$s, est trop grande pour la largeur de colonne"
          + " de %2$s." },
        //////////////////////////////////////////////////////////////////////////
        // "Analysis" category "Reports/Report Summaries in Rows..." messages
        //////////////////////////////////////////////////////////////////////////
        { "IDS_ANALYSIS_REPORT", "Rapport : R\u00e9capitulatifs en lignes" },
        { "IDS_FORMAT_DISPALY", "Afficher les observations" },
        { "IDK_FORMAT_DISPALY_KEY", KeyEvent.VK_E },
        // "Preview" box label
        { "IDS_REPORTS_PREVIEW", "Aper\u00e7u" },
        { "IDK_REPORTS_PREVIEW_KEY", KeyEvent.VK_V },
        ////////////////////////////////////////////////////////////////////////
        // dialog keys:
        //
        {"IDS_DATA", "Variables en colonnes"},
        {"IDK_DATA_KEY", KeyEvent.VK_D},
        {"IDS_BREAK", "Variables de ventilation"},
        {"IDK_BREAK_KEY", KeyEvent.VK_B},
        // "Analysis" category "Reports" submenu "By Rows" submenu
        // "Break Variable"
        {"IDS_BREAK_SORT", "Ordre de tri"},
        {"IDS_BREAK_ASCENDING", "Croissant"},
        {"IDK_BREAK_ASCENDING_KEY", KeyEvent.VK_A},
        {"IDS_BREAK_DESCENDING", "D\u00e9croissant"},
        {"IDK_BREAK_DESCENDING_KEY", KeyEvent.VK_C},
        {"IDS_BREAK_DATA", "Les donn\u00e9es sont d\u00e9j\u00e0 tri\u00e9es"},
        {"IDK_BREAK_DATA_KEY", KeyEvent.VK_Y},
        {"IDS_BREAK_SUMMARY_3DOT", "R\u00e9capitulatif\u2026"},
        {"IDK_BREAK_SUMMARY_3DOT_KEY", KeyEvent.VK_S},
        // "Analysis" category "Reports" submenu "By Rows" submenu
        {"IDS_REPORT", "Rapport"},

        // "Analysis" category "Reports" submenu "By Rows" "OK" button
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_1",
         "La demande de rapport est incompl\u00e8te. Vous devez s\u00e9lectionner"
         + " l'option Afficher des observations ou demander une statistique"
         + " r\u00e9capitulative. "
         + "Les statistiques r\u00e9capitulatives sont sp\u00e9cifi\u00e9es "
         + "dans la bo\u00eete de dialogue Rapport r\u00e9capitulatif ou dans"
         + " une bo\u00eete de dialogue R\u00e9capitulatif des variables de "
         + "ventilation."},
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_2",
         "La demande de rapport est incompl\u00e8te. Vous devez s\u00e9lectionner"
         + " l'option Afficher les observations ou demander le nombre "
         + "d'observations dans une bo\u00eete de dialogue R\u00e9capitulatif."},
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3",
         "Le rapport demand\u00e9 est trop volumineux. Une limite de %1$d "
         + "caract\u00e8res est requise, mais la largeur de la zone du rapport "
         + "dans les marges indiqu\u00e9es est de %2$d caract\u00e8res. "
         + "La largeur maximale est de 255 caract\u00e8res."},
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_4",
         "La longueur des pages du rapport est trop courte. %1$d lignes sont "
         + "n\u00e9cessaires et %2$d sont indiqu\u00e9es. Augmentez la"
         + " longueur dans la bo\u00eete de dialogue secondaire Pr\u00e9sentation"
         + " ou r\u00e9duisez le nombre de titres et de notes de bas de page."},
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5",
         "La largeur de la colonne (%1$d) pour la variable %2$s avec le "
         + "d\u00e9calage indiqu\u00e9 (%3$d) est insuffisante."},
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6",
         "La largeur de la colonne pour la variable %s avec le d\u00e9calage "
         + "indiqu\u00e9 est insuffisante. Les valeurs num\u00e9riques peuvent "
         + "\u00eatre imprim\u00e9es sous forme d'ast\u00e9risques."},
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_7",
         "La largeur de la colonne pour la variable %s dans le d\u00e9calage "
         + "indiqu\u00e9, lorsque tous les sauts se trouvent dans la premi"
         + "\u00e8re colonne, est insuffisante. Les valeurs num\u00e9riques "
         + "peuvent \u00eatre imprim\u00e9es sous forme d'ast\u00e9risques."
         + " Augmentez la largeur de la colonne pour le premier saut."},
        {"ERR_ROWS_REQUEST_SPLIT_FILE_TURN_OFF_WARNING",
         "Le traitement du fichier scind\u00e9 sera d\u00e9sactiv\u00e9 "
         + "lors du tri du fichier de travail en vue de la g\u00e9n\u00e9ration"
         + " du rapport. Voulez-vous lancer le rapport ?"},
        {"ERR_ROWS_REQUEST_INCOMPLETE_WARNING_8",
         "Les en-t\u00eates de colonne pour tous les sauts, except\u00e9 le premier,"
         + " sont ignor\u00e9s lorsque tous les sauts sont affich\u00e9s dans la "
         + "premi\u00e8re colonne. Tous les sauts sont align\u00e9s \u00e0 gauche."},
            // "Analysis" category "Reports" submenu "By Columns" "OK" button
        {"ERR_COLS_COLUMN_WIDTH_TOTAL_WARNING",
         "La largeur de la colonne pour une colonne Total dans le d\u00e9calage"
         + " indiqu\u00e9 est insuffisante. Les valeurs num\u00e9riques peuvent"
         + " \u00eatre imprim\u00e9es sous forme d'ast\u00e9risques."},

         // errors with comparison errors
         {"ERR_REPORT_COMPARE_WARNING",
          "La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre "
           +"inf\u00e9rieure ou \u00e9gale \u00e0 la valeur de la zone de texte "
           +"associ\u00e9e."},

            ///////////////////////////////////////////////////////////////////
            // Reports... By Rows...
            // "Titles..."
        {"IDS_REPORT_TITLE_FORMAT", "Ligne de titre de page %1$d sur %2$d"},
        {"IDS_REPORT_FOOTER_FORMAT", "Ligne de pied de page %1$d sur %2$d"},
        {"IDS_REPORT_SUMMARIES_TITLE", "Rapport : Titres"},
        {"IDS_REPORT_TITLE_SPECIAL", "Variables sp\u00e9ciales :"},
        {"IDK_REPORT_TITLE_SPECIAL_KEY", KeyEvent.VK_S},

        {"ERR_ROWS_TITLE_FOOTNOTES_WARNING",
         "Les titres et/ou notes de bas de page sont trop importants "
         + "et seront tronqu\u00e9s."},
        {"IDS_REPORT_SUMMARIES_PAGE_TITLE",
         "Ligne de titre de page - 1 sur 1"},
        {"IDS_REPORT_SUMMARIES_FOOTER_TITLE",
         "Ligne de pied de page - 1 sur 1"},
        {"IDS_REPORT_FOOTER_PREVIOUS", "Pr\u00e9c\u00e9dent"},
        {"IDK_REPORT_FOOTER_PREVIOUS_KEY", KeyEvent.VK_P},
        {"IDS_REPORT_FOOTER_NEXT", "Suivant"},
        {"IDK_REPORT_FOOTER_NEXT_KEY", KeyEvent.VK_X},
        {"IDS_REPORT_FOOTER_LEFT", "Gauche :"},
        {"IDK_REPORT_FOOTER_LEFT_KEY", KeyEvent.VK_F},
        {"IDS_REPORT_FOOTER_CENTRE", "Centre :"},
        {"IDK_REPORT_FOOTER_CENTRE_KEY", KeyEvent.VK_T},
        {"IDS_REPORT_FOOTER_RIGHT", "Droite :"},
        {"IDK_REPORT_FOOTER_RIGHT_KEY", KeyEvent.VK_H},
        {"IDS_REPORT_PREVIOUS", "Pr\u00e9c\u00e9dent"},
        {"IDK_REPORT_PREVIOUS_KEY", KeyEvent.VK_V},
        {"IDS_REPORT_NEXT", "Suivant"},
        {"IDK_REPORT_NEXT_KEY", KeyEvent.VK_N},
        {"IDS_REPORT_LEFT", "Gauche :"},
        {"IDK_REPORT_LEFT_KEY", KeyEvent.VK_L},
        {"IDS_REPORT_CENTRE", "Centre :"},
        {"IDK_REPORT_CENTRE_KEY", KeyEvent.VK_C},
        {"IDS_REPORT_RIGHT", "Droite :"},
        {"IDK_REPORT_RIGHT_KEY", KeyEvent.VK_R},
        {"IDS_REPORT_PAGE_VALUE", "Page"},

            // "Layout..."
        {"IDS_REPORT_LAYOUT", "Rapport : Pr\u00e9sentation"},
        {"IDS_REPORT_LAYOUT_PAGE", "Mise en page"},
        {"IDS_REPORT_LAYOUT_PAGE_BEGINS", "La page commence \u00e0 la"
         + " ligne :"},
        {"IDK_REPORT_LAYOUT_PAGE_BEGINS_KEY", KeyEvent.VK_B},
        {"IDS_REPORT_LAYOUT_END_LINE", "Se termine \u00e0 la ligne :"},
        {"IDK_REPORT_LAYOUT_END_LINE_KEY", KeyEvent.VK_E},
        {"IDS_REPORT_LAYOUT_END_COLUMN", "Se termine \u00e0 la colonne :"},
        {"IDK_REPORT_LAYOUT_END_COLUMN_KEY", KeyEvent.VK_N},
        {"IDS_REPORT_LAYOUT_ALIGNMENT", "Alignement \u00e0 l'int\u00e9rieur des"
         + " marges :"},
        {"IDK_REPORT_LAYOUT_ALIGNMENT_KEY", KeyEvent.VK_A},
        {"IDS_REPORT_LAYOUT_LINE_BEGINS", "La ligne commence dans la colonne :"},
        {"IDK_REPORT_LAYOUT_LINE_BEGINS_KEY", KeyEvent.VK_L},
        {"IDS_REPORT_LAYOUT_FOOTER", "Titres et pieds de page"},
        {"IDS_REPORT_LAYOUT_FOOTER_AFTER", "Nombre de lignes apr\u00e8s titre(s)"
         + " :"},
        {"IDK_REPORT_LAYOUT_FOOTER_AFTER_KEY", KeyEvent.VK_T},
        {"IDS_REPORT_LAYOUT_FOOTER_BEFORE", "Nombre de lignes avant pied(s) "
         + "de page :"},
        {"IDK_REPORT_LAYOUT_FOOTER_BEFORE_KEY", KeyEvent.VK_F},
        {"IDS_REPORT_LAYOUT_BREAK", "Variables de ventilation"},
        {"IDS_REPORT_LAYOUT_BREAK_COLUMN", "Tous les sauts dans la premi"
         + "\u00e8re colonne"},
        {"IDK_REPORT_LAYOUT_BREAK_COLUMN_KEY", KeyEvent.VK_K},
        {"IDS_REPORT_LAYOUT_BREAK_INDENT", "Retrait \u00e0 chaque saut :"},
        {"IDK_REPORT_LAYOUT_BREAK_INDENT_KEY", KeyEvent.VK_H},
        {"IDS_REPORT_LAYOUT_COLOUMN", "Titres de colonne"},
        {"IDS_REPORT_LAYOUT_UNDERSCORE", "Titres avec trait de soulignement"},
        {"IDK_REPORT_LAYOUT_UNDERSCORE_KEY", KeyEvent.VK_U},
        {"IDS_REPORT_LAYOUT_LINES", "Nombre de lignes apr\u00e8s titre(s) :"},
        {"IDK_REPORT_LAYOUT_LINES_KEY", KeyEvent.VK_S},
        {"IDS_REPORT_LAYOUT_VERTICALLY", "Aligner verticalement :"},
        {"IDK_REPORT_LAYOUT_VERTICALLY_KEY", KeyEvent.VK_V},
        {"IDS_REPORT_LAYOUT_DATA", "Position var/\u00e9tiquettes de ventilation"},
        {"IDS_REPORT_LAYOUT_AUTOMATICALLY", "Aligner verticalement "
         + "automatiquement"},
        {"IDK_REPORT_LAYOUT_AUTOMATICALLY_KEY", KeyEvent.VK_M},
        {"IDS_REPORT_LAYOUT_DISPLAY", "Afficher sur la m\u00eame ligne"},
        {"IDK_REPORT_LAYOUT_DISPLAY_KEY", KeyEvent.VK_P},
        {"IDS_REPORT_LAYOUT_DISPLAY_BELOW", "Afficher en dessous des "
         + "\u00e9tiquettes"},
        {"IDK_REPORT_LAYOUT_DISPLAY_BELOW_KEY", KeyEvent.VK_W},
        {"IDS_REPORT_LAYOUT_LABELS", "Lignes apr\u00e8s les \u00e9tiquettes :"},
        {"IDK_REPORT_LAYOUT_LABELS_KEY", KeyEvent.VK_R},
        {"ERR_LINE_BEGIN_END_WARNING", "La colonne de d\u00e9but doit \u00eatre"
         + " plus petite que la colonne de fin."},
        {"ERR_REPORT_VALUE_MUST_BE_SMALLER_WARNING",
         "La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure "
         + "\u00e0 la valeur de la zone de texte associ\u00e9e."},
        {"IDS_REPORT_LAYOUT_VERTICALLY_COMBO_BOTTOM", "Bas"},
        {"IDS_REPORT_LAYOUT_VERTICALLY_COMBO_TOP", "Haut"},

        {"IDS_REPORT_LAYOUT_ALIGN_COMBO_LEFT", "Gauche"},
        {"IDS_REPORT_LAYOUT_ALIGN_COMBO_CENTRE", "Centre"},
        {"IDS_REPORT_LAYOUT_ALIGN_COMBO_RIGHT", "Droite"},

            // "Break..."
            // ... titles
        {"IDS_REPORT_BREAK_OPTIONS", "Rapport : Options de ventilation pour %s"},
        {"IDS_REPORT_BREAK_OPTIONS_BORDER", "Gestion des pages"},
        {"IDS_REPORT_BREAK_OPTIONS_SKIP", "Sauter des lignes avant saut "
         + "de page :"},
        {"IDK_REPORT_BREAK_OPTIONS_SKIP_KEY", KeyEvent.VK_S},
        {"IDS_REPORT_BREAK_OPTIONS_NEXT", "Commencer \u00e0 la page suivante"},
        {"IDK_REPORT_BREAK_OPTIONS_NEXT_KEY", KeyEvent.VK_B},
        {"IDS_REPORT_BREAK_OPTIONS_NEW", "Commencer une nouvelle page et "
         + "r\u00e9initialiser le num\u00e9ro de page"},
        {"IDK_REPORT_BREAK_OPTIONS_NEW_KEY", KeyEvent.VK_N},
        {"IDS_REPORT_BREAK_OPTIONS_BALNK", "Lignes \u00e0 sauter avant "
         + "r\u00e9capitulatifs :"},
        {"IDK_REPORT_BREAK_OPTIONS_BALNK_KEY", KeyEvent.VK_F},

            // Options...
        {"IDS_REPORT_OPTIONS", "Rapport : Options"},
        {"IDS_REPORT_EXCLUDE", "Exclure les observations avec des valeurs "
         + "manquantes"},
        {"IDK_REPORT_EXCLUDE_KEY", KeyEvent.VK_X},
        {"IDS_REPORT_MISSING", "Repr\u00e9sentation des valeurs manquantes :"},
        {"IDK_REPORT_MISSING_KEY", KeyEvent.VK_M},
        {"IDS_REPORT_NUMBER", "Paginer \u00e0 partir de :"},
        {"IDK_REPORT_NUMBER_KEY", KeyEvent.VK_N},

            // Data Column Format
        {"IDS_REPORT_FORMAT", "Rapport : Format des colonnes de donn\u00e9es"
         + " pour %s"},
        {"IDS_REPORT_COLOUMN", "Titre de la colonne :"},
        {"IDK_REPORT_COLOUMN_KEY", KeyEvent.VK_T},
        {"IDS_REPORT_JUSTIFICATION", "Justification du titre de la colonne : "},
        {"IDK_REPORT_JUSTIFICATION_KEY", KeyEvent.VK_J},
        {"IDS_REPORT_WIDTH", "La largeur des colonnes :"},
        {"IDK_REPORT_WIDTH_KEY", KeyEvent.VK_W},
        {"IDS_REPORT_VALUE_POSITION", "Position des valeurs dans la colonne"},
        {"IDS_REPORT_OFFSET_RIGHT", "D\u00e9calage \u00e0 droite"},
        {"IDK_REPORT_OFFSET_RIGHT_KEY", KeyEvent.VK_O},
        {"IDS_REPORT_OFFSET_LEFT", "D\u00e9calage de la gauche"},
        {"IDK_REPORT_OFFSET_LEFT_KEY", KeyEvent.VK_O},
        {"IDS_REPORT_OFFSET_AMOUNT", "Importance du d\u00e9calage : "},
        {"IDK_REPORT_OFFSET_AMOUNT_KEY", KeyEvent.VK_A},
        {"IDS_REPORT_CENTERED", "Centr\u00e9 dans la colonne"},
        {"IDK_REPORT_CENTERED_KEY", KeyEvent.VK_C},
        {"IDS_REPORT_CONTENT", "Contenu de la colonne"},
        {"IDS_REPORT_CONTENT_VALUE", "Valeurs"},
        {"IDK_REPORT_CONTENT_VALUE_KEY", KeyEvent.VK_V},
        {"IDS_REPORT_CONTENT_LABELS", "les \u00e9tiquettes Valeurs"},
        {"IDK_REPORT_CONTENT_LABELS_KEY", KeyEvent.VK_B},


            // ... Break Column Format
        {"IDS_REPORT_BREAK_FORMAT", "Rapport : Format de ventilation pour %s"},
        {"IDS_REPORT_BREAK_COLOUMN", "Titre de la colonne : "},
        {"IDK_REPORT_BREAK_COLOUMN_KEY", KeyEvent.VK_T},
        {"IDS_REPORT_BREAK_JUSTIFICATION", "Justification du titre de la "
         + "colonne :"},
        {"IDK_REPORT_BREAK_JUSTIFICATION_KEY", KeyEvent.VK_J},
        {"IDS_REPORT_BREAK_VALUE_POSITION", "Position des valeurs dans la"
         + " colonne"},
        {"IDS_REPORT_BREAK_OFFSET_LEFT", "D\u00e9calage de la gauche"},
        {"IDK_REPORT_BREAK_OFFSET_LEFT_KEY", KeyEvent.VK_O},
        {"IDS_REPORT_BREAK_OFFSET_RIGHT", "D\u00e9calage \u00e0 droite"},
        {"IDK_REPORT_BREAK_OFFSET_RIGHT_KEY", KeyEvent.VK_O},
        {"IDS_REPORT_BREAK_OFFSET_AMOUNT", "Importance du d\u00e9calage : "},
        {"IDK_REPORT_BREAK_OFFSET_AMOUNT_KEY", KeyEvent.VK_A},
        {"IDS_REPORT_BREAK_CENTERED", "Centr\u00e9 dans la colonne"},
        {"IDK_REPORT_BREAK_CENTERED_KEY", KeyEvent.VK_C},
        {"IDS_REPORT_BREAK_CONTENT", "Contenu de la colonne"},
        {"IDS_REPORT_BREAK_CONTENT_VALUE", "Valeurs"},
        {"IDK_REPORT_BREAK_CONTENT_VALUE_KEY", KeyEvent.VK_V},
        {"IDS_REPORT_BREAK_CONTENT_LABELS", "les \u00e9tiquettes Valeurs"},
        {"IDK_REPORT_BREAK_CONTENT_LABELS_KEY", KeyEvent.VK_B},
        {"IDS_REPORT_BREAK_FORMAT_COMBO_LEFT", "Gauche"},
        {"IDS_REPORT_BREAK_FORMAT_COMBO_CENTRE", "Centre"},
        {"IDS_REPORT_BREAK_FORMAT_COMBO_RIGHT", "Droite"},

            // Summaries...
        {"IDS_REPORT_SUMMARIES", "Rapport : Lignes r\u00e9capitulatives finales"},
        {"IDS_REPORT_SUM", "Somme des valeurs"},
        {"IDK_REPORT_SUM_KEY", KeyEvent.VK_F},
        {"IDS_REPORT_MEAN", "Moyenne des valeurs"},
        {"IDK_REPORT_MEAN_KEY", KeyEvent.VK_M},
        {"IDS_REPORT_MINIMUM", "Valeur minimale"},
        {"IDK_REPORT_MINIMUM_KEY", KeyEvent.VK_N},
        {"IDS_REPORT_MAXIMUM", "Valeur maximale"},
        {"IDK_REPORT_MAXIMUM_KEY", KeyEvent.VK_X},
        {"IDS_REPORT_CASES", "Nombre d'observations"},
        {"IDK_REPORT_CASES_KEY", KeyEvent.VK_S},
        {"IDS_REPORT_PERCENTAGEABOVE", "Pourcentage au-dessus"},
        {"IDK_REPORT_PERCENTAGEABOVE_KEY", KeyEvent.VK_P},
        {"IDS_REPORT_PERCENTAGEBELOW", "Pourcentage au-dessous"},
        {"IDK_REPORT_PERCENTAGEBELOW_KEY", KeyEvent.VK_C},
        {"IDS_REPORT_PERCENTAGEINSIDE", "Pourcentage compris"},
        {"IDK_REPORT_PERCENTAGEINSIDE_KEY", KeyEvent.VK_E},
        {"IDS_REPORT_DEVIATION", "Ecart type"},
        {"IDK_REPORT_DEVIATION_KEY", KeyEvent.VK_R},
        {"IDS_REPORT_KURTOIS", "Kurtosis"},
        {"IDK_REPORT_KURTOIS_KEY", KeyEvent.VK_K},
        {"IDS_REPORT_VARIANCE", "Variance"},
        {"IDK_REPORT_VARIANCE_KEY", KeyEvent.VK_V},
        {"IDS_REPORT_SKEWNESS", "Skewness"},
        {"IDK_REPORT_SKEWNESS_KEY", KeyEvent.VK_W},
        {"IDS_REPORT_PERCABOVE_VAL", "Valeur :"},
        {"IDK_REPORT_PERCABOVE_VAL_KEY", KeyEvent.VK_U},
        {"IDS_REPORT_PERCBEL_VAL", "Valeur :"},
        {"IDK_REPORT_PERCBEL_VAL_KEY", KeyEvent.VK_A},
        {"IDS_REPORT_PERCINS_LOW", "Faible :"},
        {"IDK_REPORT_PERCINS_LOW_KEY", KeyEvent.VK_L},
        {"IDS_REPORT_PERCINS_HIGH", "Elev\u00e9e :"},
        {"IDK_REPORT_PERCINS_HIGH_KEY", KeyEvent.VK_H},

        // Break Summaries
        {"IDS_REPORT_BREAK_SUMMARIES", "Rapport : Fonctions r\u00e9capitulatives"
         + " pour %s"},
        {"IDS_REPORT_BREAK_SUM", "Somme des valeurs"},
        {"IDK_REPORT_BREAK_SUM_KEY", KeyEvent.VK_F},
        {"IDS_REPORT_BREAK_MEAN", "Moyenne des valeurs"},
        {"IDK_REPORT_BREAK_MEAN_KEY", KeyEvent.VK_M},
        {"IDS_REPORT_BREAK_MINIMUM", "Valeur minimale"},
        {"IDK_REPORT_BREAK_MINIMUM_KEY", KeyEvent.VK_N},
        {"IDS_REPORT_BREAK_MAXIMUM", "Valeur maximale"},
        {"IDK_REPORT_BREAK_MAXIMUM_KEY", KeyEvent.VK_X},
        {"IDS_REPORT_BREAK_CASES", "Nombre d'observations"},
        {"IDK_REPORT_BREAK_CASES_KEY", KeyEvent.VK_S},
        {"IDS_REPORT_BREAK_PERCENTAGEABOVE", "Pourcentage au-dessus"},
        {"IDK_REPORT_BREAK_PERCENTAGEABOVE_KEY", KeyEvent.VK_P},
        {"IDS_REPORT_BREAK_PERCENTAGEBELOW", "Pourcentage au-dessous"},
        {"IDK_REPORT_BREAK_PERCENTAGEBELOW_KEY", KeyEvent.VK_C},
        {"IDS_REPORT_BREAK_PERCENTAGEINSIDE", "Pourcentage compris"},
        {"IDK_REPORT_BREAK_PERCENTAGEINSIDE_KEY", KeyEvent.VK_E},
        {"IDS_REPORT_BREAK_DEVIATION", "Ecart type"},
        {"IDK_REPORT_BREAK_DEVIATION_KEY", KeyEvent.VK_R},
        {"IDS_REPORT_BREAK_KURTOIS", "Kurtosis"},
        {"IDK_REPORT_BREAK_KURTOIS_KEY", KeyEvent.VK_K},
        {"IDS_REPORT_BREAK_VARIANCE", "Variance"},
        {"IDK_REPORT_BREAK_VARIANCE_KEY", KeyEvent.VK_V},
        {"IDS_REPORT_BREAK_SKEWNESS", "Skewness"},
        {"IDK_REPORT_BREAK_SKEWNESS_KEY", KeyEvent.VK_W},
        {"IDS_REPORT_BREAK_PERCABOVE_VAL", "Valeur :"},
        {"IDK_REPORT_BREAK_PERCABOVE_VAL_KEY", KeyEvent.VK_U},
        {"IDS_REPORT_BREAK_PERCBEL_VAL", "Valeur :"},
        {"IDK_REPORT_BREAK_PERCBEL_VAL_KEY", KeyEvent.VK_A},
        {"IDS_REPORT_BREAK_PERCINS_LOW", "Faible :"},
        {"IDK_REPORT_BREAK_PERCINS_LOW_KEY", KeyEvent.VK_L},
        {"IDS_REPORT_BREAK_PERCINS_HIGH", "Elev\u00e9e :"},
        {"IDK_REPORT_BREAK_PERCINS_HIGH_KEY", KeyEvent.VK_H},


        {"IDS_REPORT_SUMMARY_VALUES", new String[]{"Somme", "Moyenne",
         "Minimum", "Maximum", "N", "Ecarttype", "Kurtosis", "Variance",
         "Skewness", "De %1$s \u00e0 %2$s"}},

        {"IDS_REPORT_CLOUMN_DATA_TOTAL_SUMMARY_FUNCTIONS", new String[]{"Somme",
         "Moyenne", "min", "max", "diff\u00e9rence", "du rapport",
         "pourcentage", "produit"}},

        {"IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS", new String[]{"Somme",
         "Moyenne", "min", "max", "n", "\u00e9cart-type", "Variance",
         "Aplatissement", "Asym\u00e9trie", "pct (pourcentage)"}},

        ///////////////////////////////////////////////////////
        // fRequencies dialogue:
        ///////////////////////////////////////////////////////
        { "IDS_FREQUENCIES", "Effectifs" },
        { "IDS_VARIABLES_COLON", "Variable(s) :" },
        { "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_V },
        { "IDS_FREQ_TABLE_CHECK", "Afficher les tableaux d'effectif" },
        { "IDK_FREQ_TABLE_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_CHARTS_3DOT", "Diagrammes\u2026" },
        { "IDK_CHARTS_3DOT_KEY", KeyEvent.VK_C },
        { "ERR_NO_OUTPUT_WARNING", "Vous avez d\u00e9sactiv\u00e9 tous les r\u00e9sultats."
          + " Si vous ne s\u00e9lectionnez aucune option de r\u00e9sultat, "
          + " cette proc\u00e9dure ne pourra pas \u00eatre ex\u00e9cut\u00e9e." },
        { "IDS_NO_OUTPUT_TITLE", "Aucun r\u00e9sultat d'effectif" },
            ///////////////////////////////////////////////////////
            // "Statistics..." sybdialog box strings:
            ///////////////////////////////////////////////////////
        { "IDS_DESC_STATS_FREQ_SOURCE_LABEL", "" },
        { "IDK_DESC_STATS_FREQ_SOURCE_LABEL_KEY", 35 },
        { "IDS_FREQ_STATS_TITLE", "Effectifs : Statistiques" },
        { "IDS_PTILE_VALUES", "Fractiles" },
        { "IDS_QUARTILES", "Quartiles" },
        { "IDK_QUARTILES_KEY", KeyEvent.VK_Q },
        { "IDS_CUT_PTS_FOR", "Points de c\u00e9sure pour :" },
        { "IDK_CUT_PTS_FOR_KEY", KeyEvent.VK_U },
        { "IDS_PTILES", "Centile(s) :" },
        { "IDK_PTILES_KEY", KeyEvent.VK_P },
        { "IDS_CUT_PTS_EDIT_LABEL", "classes \u00e9gales" },
        { "IDS_CENTRAL_TENDANCY", "Tendance centrale" },
        { "IDS_MEAN", "Moyenne" },
        { "IDK_MEAN_KEY", KeyEvent.VK_M },
        { "IDS_MEDIAN", "M\u00e9diane" },
        { "IDK_MEDIAN_KEY", KeyEvent.VK_D },
        { "IDS_MODE", "Mode" },
        { "IDK_MODE_KEY", KeyEvent.VK_O },
        { "IDS_SUM", "Somme" },
        { "IDK_SUM_KEY", KeyEvent.VK_S },
        { "IDS_DISPERSION", "Dispersion" },
        { "IDS_STDDEV", "Ecart type" },
        { "IDK_STDDEV_KEY", KeyEvent.VK_T },
        { "IDS_DESC_FREQ_STATS_VARIANCE", "Variance" },
        { "IDK_DESC_FREQ_STATS_VARIANCE_KEY", KeyEvent.VK_V },
        { "IDS_RANGE", "Etendue" },
        { "IDK_RANGE_KEY", KeyEvent.VK_N },
        { "IDS_MIN", "Minimum" },
        { "IDK_MIN_KEY", KeyEvent.VK_I },
        { "IDS_MAX", "Maximum" },
        { "IDK_MAX_KEY", KeyEvent.VK_X },
        { "IDS_SE_MEAN", "E.S. moyenne" },
        { "IDK_SE_MEAN_KEY", KeyEvent.VK_E },
        { "IDS_DISTRIBUTION", "Distribution" },
        { "IDS_SKEWNESS", "Skewness" },
        { "IDK_SKEWNESS_KEY", KeyEvent.VK_W },
        { "IDS_KURT", "Kurtosis" },
        { "IDK_KURT_KEY", KeyEvent.VK_K },
        { "IDS_GRP_MID_PTS", "Valeurs sont des centres de classes" },
        { "IDK_GRP_MID_PTS_KEY", KeyEvent.VK_L },

            ///////////////////////////////////////////////////////
            // Charts...
            ///////////////////////////////////////////////////////
            // General
        { "IDS_FREQ_CHARTS_TITLE", "Effectifs : Diagrammes" },
        { "IDS_CHART_TYPE", "Type de diagramme" },
        { "IDS_CHART_VALUES", "Valeurs du diagramme" },
        { "IDS_NONE_RADIO", "Aucun" },
        { "IDK_NONE_RADIO_KEY", KeyEvent.VK_O },
        { "IDS_BAR_RADIO", "Diagrammes en b\u00e2tons" },
        { "IDK_BAR_RADIO_KEY", KeyEvent.VK_B },
        { "IDS_PIE_RADIO", "Diagramme en secteurs" },
        { "IDK_PIE_RADIO_KEY", KeyEvent.VK_P },
        { "IDS_HISTO_RADIO", "Histogrammes :" },
        { "IDK_HISTO_RADIO_KEY", KeyEvent.VK_H },
        { "IDS_HISTO_CURVE", "Afficher la courbe gaussienne sur l'histogramme" },
        { "IDK_HISTO_CURVE_KEY", KeyEvent.VK_S },
        { "IDS_FREQ_RADIO", "Effectifs" },
        { "IDK_FREQ_RADIO_KEY", KeyEvent.VK_F },
        { "IDS_PCT_RADIO", "Pourcentages" },
        { "IDK_PCT_RADIO_KEY", KeyEvent.VK_C },
            ///////////////////////////////////////////////////////
            // "Format..." syboption keys
            ///////////////////////////////////////////////////////
         // general
        { "IDS_FREQ_FORMAT_TITLE", "Effectifs : Format" },
        { "IDS_ORDER_BY", "Ordre d'affichage" },
         // multiple vars
        { "IDS_MULTI_VARS", "Variables multiples" },
        { "IDS_ASCENDING_RADIO", "Valeurs dans l'ordre croissant" },
        { "IDK_ASCENDING_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_DESCENDING_RADIO", "Valeurs dans l'ordre d\u00e9croissant" },
        { "IDK_DESCENDING_RADIO_KEY", KeyEvent.VK_D },
        { "IDS_AS_COUNTS_RADIO", "Effectifs dans l'ordre croissant" },
        { "IDK_AS_COUNTS_RADIO_KEY", KeyEvent.VK_E },
        { "IDS_DES_COUNTS_RADIO", "Effectifs dans l'ordre d\u00e9croissant" },
        { "IDK_DES_COUNTS_RADIO_KEY", KeyEvent.VK_N },
        { "IDS_COMPARE_VARS_RADIO", "Comparer variables" },
        { "IDK_COMPARE_VARS_RADIO_KEY", KeyEvent.VK_C },
        { "IDS_ORG_OUTPUT_RADIO", "S\u00e9parer r\u00e9sultats par variables" },
        { "IDK_ORG_OUTPUT_RADIO_KEY", KeyEvent.VK_O },
        { "IDS_MAX_CATS_LABEL", "Nombre maximum de modalit\u00e9s :" },
        { "IDK_MAX_CATS_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_SUPPRESS_TABLES_CHECK", "Supprimer les tableaux comportant "
          + "plusieurs modalit\u00e9s" },
        { "IDK_SUPPRESS_TABLES_CHECK_KEY", KeyEvent.VK_T },
        ///////////////////////////////////////////////////////
        /// Descriptives
        // DESCRIPTIVES DIALOGUE:
        ///////////////////////////////////////////////////////
        { "IDS_DESCRIPTIVES", "Descriptives" },
        // Save Standardized valus as variables checkbox
        { "IDS_DESCRIPTIVES_CHECK", "Enregistrer des valeurs standardis\u00e9es"
          + " dans des variables" },
        { "IDK_DESCRIPTIVES_CHECK_KEY", KeyEvent.VK_Z },
            ///////////////////////////////////////////////////////
            // Options... keys
            ///////////////////////////////////////////////////////
           // GENERAL:
        { "IDS_DESC_STATS_DESCRIPTIVE_SOURCE_LABEL", "" },
        { "IDK_DESC_STATS_DESCRIPTIVE_SOURCE_LABEL_KEY", 35 },
        { "IDS_DESCRIPTIVES_OPTIONS_TITLE", "Descriptives : Options" },
        { "IDS_DESC_VARIANCE", "Variance" },
        { "IDK_DESC_VARIANCE_KEY", KeyEvent.VK_V },
           // DISPLAY ORDER
        { "IDS_DISPLAY_ORDER", "Ordre d'affichage" },
        { "IDS_VAR_LIST_RADIO", "Liste des variables" },
        { "IDK_VAR_LIST_RADIO_KEY", KeyEvent.VK_B },
        { "IDS_ALPHABETIC_RADIO", "Alphab\u00e9tique" },
        { "IDK_ALPHABETIC_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_DESC_RANGE", "Plage" },
        { "IDK_DESC_RANGE_KEY", KeyEvent.VK_R },
        { "IDS_MINIMUM", "Minimum" },
        { "IDK_MINIMUM_KEY", KeyEvent.VK_N },
        { "IDS_ASCENDING_MEANS_RADIO", "Moyennes dans l'ordre croissant" },
        { "IDK_ASCENDING_MEANS_RADIO_KEY", KeyEvent.VK_C },
        { "IDS_DESCENDING_MEANS_RADIO", "Moyennes dans l'ordre d\u00e9croissant" },
        { "IDK_DESCENDING_MEANS_RADIO_KEY", KeyEvent.VK_D },

        ///////////////////////////////////////////////////////
        /// Crosstabs dialogue:
        ///////////////////////////////////////////////////////
        { "IDS_CROSSTABS", "Tableaux crois\u00e9s" },
        { "IDS_ROWS_LABEL", "Ligne(s) :" },
        { "IDK_ROWS_LABEL_KEY", KeyEvent.VK_O },
        { "IDS_COLS_LABEL", "Colonne(s) :" },
        { "IDK_COLS_LABEL_KEY", KeyEvent.VK_C },
        { "IDS_PREVIOUS_BUTTON", "Pr\u00e9c\u00e9dent" },
        { "IDK_PREVIOUS_BUTTON_KEY", KeyEvent.VK_V },
        { "IDS_NEXT_BUTTON", "Suivant" },
        { "IDK_NEXT_BUTTON_KEY", KeyEvent.VK_N },
        { "IDS_CLUSTERED_BAR_CHART", "Afficher les diagrammes en b\u00e2tons "
          + "juxtapos\u00e9s" },
        { "IDK_CLUSTERED_BAR_CHART_KEY", KeyEvent.VK_B },
        { "IDS_SUPRESS_TABLES", "Supprimer les tableaux" },
        { "IDK_SUPRESS_TABLES_KEY", KeyEvent.VK_T },
        { "IDS_DISPLAY_IN_TABLE_LAYER", "Afficher les variables de strate "
          + "dans les strates du tableau" },
        { "IDK_DISPLAY_IN_TABLE_LAYER_KEY", KeyEvent.VK_L },
        { "IDS_CELLS_BUTTON", "Cellules\u2026" },
        { "IDK_CELLS_BUTTON_KEY", KeyEvent.VK_E },
        { "ERR_SHOW_INFO_MESSAGE", "Vous avez supprim\u00e9 l'affichage "
          + "des tableaux. La fonction de tableaux crois\u00e9s ne "
          + "g\u00e9n\u00e9rera aucun r\u00e9sultat, sauf si vous demandez "
          + "des statistiques ou un diagramme en b\u00e2tons juxtapos\u00e9s." },
            // Layer...
        { "IDS_CROSSTABS_LAYERED_LIST_LABEL", "Paire :" },
        { "IDK_CROSSTABS_LAYERED_LIST_LABEL_KEY", KeyEvent.VK_P },
        { "IDS_MAX_VAR_WARNING", "Vous pouvez sp\u00e9cifier un maximum de "
          + "100 variables dans cette requ\u00eate. Cette valeur maximum "
          + "comprend toutes les variables contenues dans un ensemble \u00e0 "
          + "r\u00e9ponses multiples." },
            ///////////////////////////////////////////////////////
            // Table Format...
            ///////////////////////////////////////////////////////
            // General
        { "IDS_FORMAT_TITLE", "Tableaux crois\u00e9s : Format des Tableaux" },
        { "IDS_ROW_ORDER", "Ordre des lignes" },
        { "IDS_ASCENDING", "Croissant" },
        { "IDK_ASCENDING_KEY", KeyEvent.VK_A },
        { "IDS_DESCENDING", "D\u00e9croissant" },
        { "IDK_DESCENDING_KEY", KeyEvent.VK_D },
            ///////////////////////////////////////////////////////
            // Layer #
            ///////////////////////////////////////////////////////
        { "IDS_REG_LINEAR_LAYERED_TITLE", "Strate " },
            ///////////////////////////////////////////////////////
            // Cells...
            ///////////////////////////////////////////////////////
        { "IDS_CELLS_TITLE", "Tableaux crois\u00e9s : Affichage des cellules" },
            // Counts
        { "IDS_COUNTS", "Effectifs" },
        { "IDS_OBSERVED", "Observ\u00e9" },
        { "IDK_OBSERVED_KEY", KeyEvent.VK_O },
        { "IDS_EXPECTED", "Attendu" },
        { "IDK_EXPECTED_KEY", KeyEvent.VK_E },
        { "IDS_HIDE_SMALL", "Masquer les petits effectifs" },
        { "IDK_HIDE_SMALL_KEY", KeyEvent.VK_H },
        { "IDS_LESS_THAN", "Moins de" },
            // Percentages
        { "IDS_PERCENTAGE_PANEL_TITLE", "Pourcentages" },
        { "IDS_ROW", "Ligne" },
        { "IDK_ROW_KEY", KeyEvent.VK_R },
        { "IDS_COLUMN", "Position" },
        { "IDK_COLUMN_KEY", KeyEvent.VK_C },
        { "IDS_Z_TEST", "test-z" },
        { "IDS_COMPARE_COLUMN_PROPORTIONS", "Comparer les proportions de "
          + "colonne" },
        { "IDK_COMPARE_COLUMN_PROPORTIONS_KEY", KeyEvent.VK_L },
        { "IDS_ADJUST_P_VALUES", "Ajuster les valeurs p (m\u00e9thode de "
          + "Bonferroni)" },
        { "IDK_ADJUST_P_VALUES_KEY", KeyEvent.VK_B },
        { "IDS_TOTAL", "Total" },
        { "IDK_TOTAL_KEY", KeyEvent.VK_T },
            // Residuals
        { "IDS_RESIDUALS_CELL_DISPLAY", "R\u00e9sidus" },
        { "IDS_UNSTANDARDIZED", "Non standardis\u00e9s" },
        { "IDK_UNSTANDARDIZED_KEY", KeyEvent.VK_U },
        { "IDS_STANDARDIZED", "Standardis\u00e9s" },
        { "IDK_STANDARDIZED_KEY", KeyEvent.VK_S },
        { "IDS_ADJUSTED", "Standardis\u00e9s ajust\u00e9s" },
        { "IDK_ADJUSTED_KEY", KeyEvent.VK_A },
            // Non-Integer weights
        { "IDS_NONINT_WT", "Pond\u00e9rations non enti\u00e8res" },
        { "IDS_ROUND_CELL", "Effectifs de cellules arrondis" },
        { "IDK_ROUND_CELL_KEY", KeyEvent.VK_N },
        { "IDS_TRUNCATE_CELL", "Effectifs de cellules tronqu\u00e9s" },
        { "IDK_TRUNCATE_CELL_KEY", KeyEvent.VK_L },
        { "IDS_NO_ADJ", "Aucun ajustement" },
        { "IDK_NO_ADJ_KEY", KeyEvent.VK_M },
        { "IDS_ROUND_CASE", "Poids des observations arrondis" },
        { "IDK_ROUND_CASE_KEY", KeyEvent.VK_W },
        { "IDS_TRUNCATE_CASE", "Poids des observations tronqu\u00e9s" },
        { "IDK_TRUNCATE_CASE_KEY", KeyEvent.VK_H },
            ///////////////////////////////////////////////////////
            // Statistics...
            ///////////////////////////////////////////////////////
            // general
        { "IDS_STATISTICS_TITLE", "Tableaux crois\u00e9s : Statistiques" },
            // Chisquare
        { "IDS_CHISQUARE", "Chi-deux" },
        { "IDK_CHISQUARE_KEY", KeyEvent.VK_H },
            // Correlations
        { "IDS_CROSSTABS_CORRELATIONS", "Corr\u00e9lations" },
        { "IDK_CROSSTABS_CORRELATIONS_KEY", KeyEvent.VK_R },
        { "IDS_NOMINAL", "Nominales" },
        { "IDS_CONT_COEFF", "Coefficient de contingence" },
        { "IDK_CONT_COEFF_KEY", KeyEvent.VK_O },
        { "IDS_PHI_CRAMMER", "Phi et V de Cramer" },
        { "IDK_PHI_CRAMMER_KEY", KeyEvent.VK_P },
        { "IDS_LAMBDA", "Lambda" },
        { "IDK_LAMBDA_KEY", KeyEvent.VK_L },
        { "IDS_UNCERT_COEFF", "Coefficient d'incertitude" },
        { "IDK_UNCERT_COEFF_KEY", KeyEvent.VK_U },
        { "IDS_ORDINAL", "Ordinales" },
        { "IDS_GAMMA", "Gamma" },
        { "IDK_GAMMA_KEY", KeyEvent.VK_G },
        { "IDS_SOMMERS", "D de Somers" },
        { "IDK_SOMMERS_KEY", KeyEvent.VK_S },
        { "IDS_KENDALLS_B", "Tau-b de Kendall" },
        { "IDK_KENDALLS_B_KEY", KeyEvent.VK_B },
        { "IDS_KENDALLS_C", "Tau-c de Kendall" },
        { "IDK_KENDALLS_C_KEY", KeyEvent.VK_C },
        { "IDS_NOMINAL_INTV", "Donn\u00e9es nominales x intervalle" },
        { "IDS_ETA", "Eta" },
        { "IDK_ETA_KEY", KeyEvent.VK_E },
        { "IDS_KAPPA", "Kappa" },
        { "IDK_KAPPA_KEY", KeyEvent.VK_K },
        { "IDS_RISK", "Risque" },
        { "IDK_RISK_KEY", KeyEvent.VK_I },
        { "IDS_MCNEMARS", "McNemar" },
        { "IDK_MCNEMARS_KEY", KeyEvent.VK_M },
        { "IDS_C_M_STATS", "Statistiques de Cochran et de Mantel-Haenszel" },
        { "IDK_C_M_STATS_KEY", KeyEvent.VK_A },
        { "IDS_ODD_RATIO", "L'odds ratio commun du test est \u00e9gal \u00e0 :" },
        { "IDK_ODD_RATIO_KEY", KeyEvent.VK_T },
            ///////////////////////////////////////////////////////
            // Exact tests group...
            ///////////////////////////////////////////////////////
        { "IDS_EXACT_TITLE", "Tests exacts" },
        { "IDS_ASYMPTOTIC_RADIO", "Asymptotique uniquement" },
        { "IDK_ASYMPTOTIC_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_MONTE_CARLO_RADIO", "Monte Carlo" },
        { "IDK_MONTE_CARLO_RADIO_KEY", KeyEvent.VK_M },
        { "IDS_CROSSTABS_CONFIDENCE_LEVEL", "Niveau de confiance :" },
        { "IDK_CROSSTABS_CONFIDENCE_LEVEL_KEY", KeyEvent.VK_C },
        { "IDS_SAMPLE_NO_LABEL", "Nombre d'\u00e9chantillons :" },
        { "IDK_SAMPLE_NO_LABEL_KEY", KeyEvent.VK_N },
        { "IDS_PERCENT_LABEL", "%" },
        { "IDS_EXACT_RADIO", "Exact" },
        { "IDK_EXACT_RADIO_KEY", KeyEvent.VK_E },
        { "IDS_TIME_LIMIT_CHECK", "Dur\u00e9e limite par test :" },
        { "IDK_TIME_LIMIT_CHECK_KEY", KeyEvent.VK_T },
        { "IDS_MINUTE_LABEL", "minutes" },
        { "IDS_EXACT_METHOD_LABEL", "La m\u00e9thode exacte sera utilis\u00e9e"
          + " \u00e0 la place de la m\u00e9thode de Monte Carlo lorsque les"
          + " limites de calcul le permettront." },
        { "IDS_NON_ASYMPTOTIC_METHOD_LABEL", "Pour les m\u00e9thodes non"
          + " asymptotiques, les effectifs des cellules sont toujours "
          + "arrondis ou tronqu\u00e9s lors du calcul des statistiques de "
          + "test." },
        ///////////////////////////////////////////////////////
        /// Bivariate correlations dialog:
        ///////////////////////////////////////////////////////
        { "IDS_BIVARIATE_VARIABLES_COLON", "Variables :" },
        { "IDS_BIVARIATE", "Corr\u00e9lations bivari\u00e9es" },
        { "IDS_PEARSON", "Pearson" },
        { "IDK_PEARSON_KEY", KeyEvent.VK_N },
        { "IDS_KENDAL", "Tau-b de Kendall" },
        { "IDK_KENDAL_KEY", KeyEvent.VK_K },
        { "IDS_SPEARMAN", "Spearman" },
        { "IDK_SPEARMAN_KEY", KeyEvent.VK_S },
        { "IDS_CORRELATE_COEFFICIENTS", " Coefficients de corr\u00e9lation" },
        { "IDS_TWOTAILED", "Bilat\u00e9ral" },
        { "IDK_TWOTAILED_KEY", KeyEvent.VK_T },
        { "IDS_ONETAILED", "Unilat\u00e9ral" },
        { "IDK_ONETAILED_KEY", KeyEvent.VK_L },
        { "IDS_TEST_SIGNIFICANCE", " Test de signification" },
        { "IDS_FLAGSIGNIFICANT", "Rep\u00e9rer les corr\u00e9lations "
          + "significatives" },
        { "IDK_FLAGSIGNIFICANT_KEY", KeyEvent.VK_F },
        { "IDK_BIVARIATE_VARIABLES_COLON_KEY", KeyEvent.VK_V },
            ///////////////////////////////////////////////////////
            /// Options dialog:
            ///////////////////////////////////////////////////////
        { "IDS_BIVARIATE_OPTIONS_TITLE", "Corr\u00e9lations bivari\u00e9es"
          + " : Options" },
        { "IDS_OPTIONS_STATISTICS", "Statistiques" },
        { "IDS_MEANS_STANDARD_DEVIATIONS", "Moyennes et \u00e9carts-types" },
        { "IDK_MEANS_STANDARD_DEVIATIONS_KEY", KeyEvent.VK_M },
        { "IDS_CROSS", "Produits des \u00e9carts et covariances" },
        { "IDK_CROSS_KEY", KeyEvent.VK_C },
        { "IDS_OPTIONS_MISSINGVALUE", "Valeurs manquantes" },
        { "IDS_PAIRWISE", "Exclure seulement les composantes non valides" },
        { "IDK_PAIRWISE_KEY", KeyEvent.VK_P },
        { "IDS_LISTWISE", "Exclure toute observation incompl\u00e8te" },
        { "IDK_LISTWISE_KEY", KeyEvent.VK_L },
        ///////////////////////////////////////////////////////
        /// Partial correlations dialog:
        ///////////////////////////////////////////////////////
        { "IDS_PARTIAL", "Corr\u00e9lations partielles" },
        { "IDS_PARTIAL_VARIABLES", "Variables :" },
        { "IDS_PARTIAL_CONTROLLING", "Contr\u00f4ler par :" },
        { "IDK_PARTIAL_CONTROLLING_KEY", KeyEvent.VK_C },
        { "IDK_PARTIAL_VARIABLES_KEY", KeyEvent.VK_V },
        { "IDS_PARTIAL_ONETAIL", "Unilat\u00e9ral" },
        { "IDK_PARTIAL_ONETAIL_KEY", KeyEvent.VK_N },
        { "IDS_PARTIAL_TWOTAIL", "Bilat\u00e9ral" },
        { "IDK_PARTIAL_TWOTAIL_KEY", KeyEvent.VK_T },
        { "IDS_PARTIAL_FLAGSIGNIFICANT", "Afficher le niveau de signification "
           +"exact" },
        { "IDK_PARTIAL_FLAGSIGNIFICANT_KEY", KeyEvent.VK_D },
        //Options Dialog
        { "IDS_PARTIAL_OPTIONS_TITLE", "Corr\u00e9lations partielles : Options" },
        { "IDS_PARTIAL_MEANS_STANDARD_DEVIATIONS", "Moyennes et \u00e9carts-types" },
        { "IDK_PARTIAL_MEANS_STANDARD_DEVIATIONS_KEY", KeyEvent.VK_M },
        { "IDS_PARTIAL_ZERO_ORDER", "Corr\u00e9lations simples" },
        { "IDK_PARTIAL_ZERO_ORDER_KEY", KeyEvent.VK_Z },
        { "IDS_PARTIAL_PAIRWISE", "Exclure seulement les composantes non "
          + "valides" },
        { "IDS_PARTIAL_LISTWISE", "Exclure toute observation incompl\u00e8te" },
        { "IDK_PARTIAL_PAIRWISE_KEY", KeyEvent.VK_P },
        { "IDK_PARTIAL_LISTWISE_KEY", KeyEvent.VK_L },


        ///////////////////////////////////////////////////////
        /// TWO STEP CLUSTER DIALOG
        ///////////////////////////////////////////////////////
        { "IDS_TWO_STEP_CLUSTER", "Analyse TwoStep Cluster" },
        { "IDS_TWO_STEP_CLUSTER_SOURCE_LABEL", "" },
        { "IDK_TWO_STEP_CLUSTER_SOURCE_LABEL_KEY", 35 },
        { "IDS_TWO_STEP_VARIABLES_LABEL", "Variables :" },
        { "IDK_TWO_STEP_VARIABLES_LABEL_KEY", KeyEvent.VK_S },
        { "IDS_TWO_STEP_EVALUATION_FIELDS_LABEL", "Champs d'\u00e9valuation"
          + " :" },
        { "IDK_TWO_STEP_EVALUATION_FIELDS_LABEL_KEY", KeyEvent.VK_F },
        { "IDS_PLOTS_3DOT", "Diagrammes..." },
        { "IDK_PLOTS_3DOT_KEY", KeyEvent.VK_T },
        { "IDS_CATEGEGORICAL_VARIABLES_COLON", "Variables qualitatives : " },
        { "IDK_CATEGEGORICAL_VARIABLES_COLON_KEY", KeyEvent.VK_V },
        { "IDS_CONTINUOUS_VARIABLES_COLON", "Variables continues : " },
        { "IDK_CONTINUOUS_VARIABLES_COLON_KEY", KeyEvent.VK_C },
        { "IDS_DIST_MEASURE", "Mesure de distance" },
        { "IDS_LOG_LIKELIHOOD_RADIO", "Log-vraisemblance" },
        { "IDK_LOG_LIKELIHOOD_RADIO_KEY", KeyEvent.VK_L },
        { "IDS_EUCLIDEAN_RADIO", "Euclidienne" },
        { "IDK_EUCLIDEAN_RADIO_KEY", KeyEvent.VK_N },
        { "IDS_CONT_VAR", "Nombre de variables continues" },
        { "IDS_TO_BE_STD", "A standardiser : " },
        { "IDS_ASSUMED_STD", "Standardis\u00e9 : " },
        { "IDS_CLUSTERS", "Nombre de classes" },
        { "IDS_CLUSTERING_CRITERIAN", "Crit\u00e8re de classification" },
        { "IDS_DET_AUTO_RADIO", "D\u00e9terminer automatiquement" },
        { "IDK_DET_AUTO_RADIO_KEY", KeyEvent.VK_D },
        { "IDS_SPECIFY_FIXED_RADIO", "Indiquer une valeur fixe" },
        { "IDK_SPECIFY_FIXED_RADIO_KEY", KeyEvent.VK_E },
        { "IDS_MAXIMUM_COLON", "Maximum : " },
        { "IDK_MAXIMUM_COLON_KEY", KeyEvent.VK_X },
        { "IDS_NUMBER_COLON", "Nombre : " },
        { "IDK_NUMBER_COLON_KEY", KeyEvent.VK_M },
        { "IDS_BIC_RADIO", "Crit\u00e8re bay\u00e9sien de Schwartz (BIC)" },
        { "IDK_BIC_RADIO_KEY", KeyEvent.VK_B },
        { "IDS_AIC_RADIO", "Crit\u00e8re d'information d'Akaike (AIC)" },
        { "IDK_AIC_RADIO_KEY", KeyEvent.VK_A },
        { "ERR_LIMIT_EXCEED_ERROR_MSG", "Saisissez une valeur enti\u00e8re"
          + " comprise entre 1 et 9 999." },
        { "ERR_NUMBERFORMAT_ERROR_MSG", "Saisissez une valeur enti\u00e8re." },
        { "ERR_VALUE_SHLD_GREATER_THAN_ONE_ERROR", "La valeur saisie pour le"
          + " nombre de classes doit \u00eatre sup\u00e9rieure \u00e0 1." },
        ///////////////////////////////////////////////////////
        /// Options for Two Step Cluster Analysis dialog
        ///////////////////////////////////////////////////////
        { "IDS_TWO_STEP_CLUSTER_OPTIONS_TITLE", "Classification TwoStep :"
          + " Options" },
        { "IDS_OUTLIER", "Traitement des valeurs \u00e9loign\u00e9es" },
        { "IDS_MEMORY_ALLOCATION", "Allocation de m\u00e9moire" },
        { "IDS_NOISE_HANDLING", "Utiliser la fonction de gestion du bruit" },
        { "IDK_NOISE_HANDLING_KEY", KeyEvent.VK_U },
        { "IDS_PERCENTAGE_COLON", "Pourcentage :" },
        { "IDK_PERCENTAGE_COLON_KEY", KeyEvent.VK_P },
        { "IDS_MAXIMUM_MB_COLON", "Maximum (Mo) :" },
        { "IDK_MAXIMUM_MB_COLON_KEY", KeyEvent.VK_M },
        { "IDS_STDZATION_OF_CONTINUOUS_VARIABLES", "Standardisation des "
          + "variables continues" },
        { "IDS_ASSUMED_STANDARDIZED_COLON", "Standardis\u00e9 :" },
        { "IDK_ASSUMED_STANDARDIZED_COLON_KEY", KeyEvent.VK_A },
        { "IDS_TO_BE_STANDARDIZED_COLON", "A standardiser :" },
        { "IDK_TO_BE_STANDARDIZED_COLON_KEY", KeyEvent.VK_T },
        { "IDS_ADVANCED_FORWARD_ARROW", "Avanc\u00e9 >>" },
        { "IDK_ADVANCED_FORWARD_ARROW_KEY", KeyEvent.VK_V },
        { "IDS_ADVANCED_BACKWARD_ARROW", "<< Avanc\u00e9" },
        { "IDK_ADVANCED_BACKWARD_ARROW_KEY", KeyEvent.VK_V },
        { "IDS_CF_TREE_TUNING_CRITERIA", "Crit\u00e8res de r\u00e9glage de "
          + "l'arborescence CF" },
        { "IDS_CLUSTER_MODEL_UPDATE", "Mise \u00e0 jour du mod\u00e8le de classe" },
        { "IDS_INITIAL_DISTANCE", "Seuil de modification de distance initiale"
          + " :" },
        { "IDK_INITIAL_DISTANCE_KEY", KeyEvent.VK_N },
        { "IDS_MAXIMUM_BRANCHES", "Nombre maximum de branches (par noeud feuille)"
          + " :" },
        { "IDK_MAXIMUM_BRANCHES_KEY", KeyEvent.VK_B },
        { "IDS_MAXIMUM_DEPTH", "Profondeur maximale de l'arborescence (niveaux)"
          + " :" },
        { "IDK_MAXIMUM_DEPTH_KEY", KeyEvent.VK_D },
        { "IDS_MAXIMUM_NO_OF_NODES", "Nombre maximal de noeuds :" },
        { "IDS_TWOSTEP_CLUSTER_MODEL_UPDATE", "Mise \u00e0 jour du "
          + "mod\u00e8le de classe" },

        { "IDS_GT_HUNDRED_MILLION", "> 100 millions" },

        { "IDS_IMPORT_CF_TREE", "Importer le fichier XML de l'arborescence CF" },
        { "IDK_IMPORT_CF_TREE_KEY", KeyEvent.VK_X },
        { "IDS_READ_FILE", "Analyse de classification en deux \u00e9tapes : "
          + "Lecture du fichier" },
        { "IDS_TWOSTEP_XML_FILE_FILTER", "Langage XML (*.xml)" },
        { "IDS_MML_FILE_FILTER", "Model Markup Language (*.mml)" },
        { "IDS_TWOSTEP_XML_FILE_EXT", "xml" },
        { "IDS_TWOSTEP_MML_FILE_EXT", "mml" },
        { "IDS_SAVE_TO_FILE", "Analyse de classification en deux \u00e9tapes : "
          + "Enregistrer dans le fichier" },
        { "IDS_SAVE_BUTTON", "Enregistrer" },
        { "IDS_OPEN_BUTTON", "Ouvrir" },
        { "ERR_INVALID_FILE_MSG", "Le fichier intitul\u00e9 %s n'existe pas."
          + " Saisissez un nom de fichier valide." },
        ///////////////////////////////////////////////////////
        /// Plots dialog for Two Step Cluster Analysis dialog
        ///////////////////////////////////////////////////////
        { "IDS_TWO_STEP_CLUSTER_PLOTS_TITLE", "Classification TwoStep :"
          + " Diagrammes" },
        { "IDS_PERCENTAGE_CHART", "Dans le graphique de pourcentage de classe" },
        { "IDK_PERCENTAGE_CHART_KEY", KeyEvent.VK_U },
        { "IDS_PIE_CHART", "Diagramme en secteurs de classe" },
        { "IDK_PIE_CHART_KEY", KeyEvent.VK_S },
        { "IDS_VARIABLE_PLOT", "Diagramme d'importance des variables" },
        { "IDS_RANK", "Ordre d'importance des variables" },
        { "IDK_RANK_KEY", KeyEvent.VK_R },
        { "IDS_RANK_VARIABLES", "Ordonner les variables" },
        { "IDS_CLUSTER_RADIO", "Par classe" },
        { "IDK_CLUSTER_RADIO_KEY", KeyEvent.VK_C },
        { "IDS_VARIABLE_RADIO", "Par variable" },
        { "IDK_VARIABLE_RADIO_KEY", KeyEvent.VK_V },
        { "IDS_IMPORTANCE_MEASURE", "Mesure de l'importance" },
        { "IDS_CHI_SQUARE_RADIO", "Khi-deux ou test t de signification" },
        { "IDK_CHI_SQUARE_RADIO_KEY", KeyEvent.VK_H },
        { "IDS_SIGNIFICANCE_RADIO", "Signification" },
        { "IDK_SIGNIFICANCE_RADIO_KEY", KeyEvent.VK_N },
        { "IDS_CONFIDENCE_LEVEL", "Niveau de confiance" },
        { "IDK_CONFIDENCE_LEVEL_KEY", KeyEvent.VK_D },
        { "IDS_OMIT_VARIABLES", "Omettre les variables non significatives" },
        { "IDK_OMIT_VARIABLES_KEY", KeyEvent.VK_O },
        { "ERR_SELECTION_WARNING", "La s\u00e9lection d'un diagramme "
          + "entra\u00eenera la cr\u00e9ation d'une variable d'appartenance "
          + "\u00e0 une classe." },
        ///////////////////////////////////////////////////////
        /// Output for Two Step Cluster Analysis dialog
        ///////////////////////////////////////////////////////
        { "IDS_TWO_STEP_CLUSTER_OUTPUT_TITLE", "Classification TwoStep :"
          + " R\u00e9sultats" },
        { "IDS_TWO_STEP_STATISTICS", "Statistiques" },
            // Display
        { "IDS_TWO_STEP_MODEL_VIEWER", "R\u00e9sultats du Viewer de mod\u00e8le" },
        { "IDS_CHARTS_AND_TABLES", "Diagrammes et tableaux (dans le "
          + "Viewer de mod\u00e8le)" },
        { "IDK_CHARTS_AND_TABLES_KEY", KeyEvent.VK_H },
        { "IDS_DESCRIPTIVES_BY_CLUSTER", "Caract\u00e9ristiques par classe" },
        { "IDK_DESCRIPTIVES_BY_CLUSTER_KEY", KeyEvent.VK_D },
        { "IDS_CLUSTER_FREQUENCIES", "Effectifs de classe" },
        { "IDK_CLUSTER_FREQUENCIES_KEY", KeyEvent.VK_U },
        { "IDS_INFO_AIC_BIC", "Crit\u00e8re d'information (AIC ou BIC)" },
        { "IDK_INFO_AIC_BIC_KEY", KeyEvent.VK_M },
            // working data file
        { "IDS_WORKING_DATA_FILE", "Fichier de travail" },
        { "IDS_CREATE_CLUST_VAR", "Cr\u00e9er une variable d'appartenance "
          + "\u00e0 une classe" },
        { "IDK_CREATE_CLUST_VAR_KEY", KeyEvent.VK_C },
            // XML Files
        { "IDS_XML_FILES", "Fichiers XML" },
        { "IDS_EXPORT_FINAL_MODEL", "Exporter le mod\u00e8le final" },
        { "IDK_EXPORT_FINAL_MODEL_KEY", KeyEvent.VK_R },
        { "IDS_EXPORT_CF_TREE", "Exporter l'arborescence CF" },
        { "IDK_EXPORT_CF_TREE_KEY", KeyEvent.VK_X },
        { "IDS_NAME_COLON", "Nom :" },
        { "IDK_NAME_COLON_KEY", KeyEvent.VK_E },
        { "IDK_EXP_MODEL_NAME_COLON_KEY", KeyEvent.VK_N },
        { "IDS_EXT_CF_TREE_NAME_COLON", "Nom :" },
        { "IDK_EXT_CF_TREE_NAME_COLON_KEY", KeyEvent.VK_A },
        { "IDS_BROWSE_3DOT", "Parcourir..." },
        { "IDK_BROWSE_3DOT_KEY", KeyEvent.VK_O },
        { "IDS_BROWSE_3_DOT", "Parcourir..." },
        { "IDK_BROWSE_3_DOT_KEY", KeyEvent.VK_B },
        { "ERR_UNIQUE_WARNING", "Un nom de fichier unique doit \u00eatre saisi." },
        { "IDS_MODEL_DESCRIPTION1", "Les variables sp\u00e9cifi\u00e9es comme"
          + " champs d'\u00e9valuation peuvent \u00eatre affich\u00e9es en option"
          + " dans le" },
        { "IDS_MODEL_DESCRIPTION2", "Viewer de mod\u00e8le comme "
          + "descripteurs de classe." },

        ///////////////////////////////////////////////////////
        /// One way ANOVA dialog
        ///////////////////////////////////////////////////////
        { "IDS_ONE_WAY_ANOVA", "ANOVA \u00e0 1 facteur" },
        { "IDS_DEP_LIST_COLON", "Liste Variables d\u00e9pendantes :" },
        { "IDK_DEP_LIST_COLON_KEY", KeyEvent.VK_E },
        { "IDS_FACTOR_COLON", "Crit\u00e8re :" },
        { "IDK_FACTOR_COLON_KEY", KeyEvent.VK_F },
        { "IDS_ONE_WAY_ANOVA_SOURCE_LABEL", "" },
        { "IDK_ONE_WAY_ANOVA_SOURCE_LABEL_KEY", 35 },
            ///////////////////////////////////////////////////////
            // ANOVA Contrast...
            ///////////////////////////////////////////////////////
        { "IDS_ANOVA_CONTRASTS_TITLE", "ANOVA \u00e0 1 facteur : Contrastes" },
        { "IDS_POLYNOMIAL_CHECK", "Polynomial" },
        { "IDK_POLYNOMIAL_CHECK_KEY", KeyEvent.VK_P },
        { "IDS_DEGREE_COLON_LABEL", "Degr\u00e9 :" },
        { "IDK_DEGREE_COLON_LABEL_KEY", KeyEvent.VK_D },
        { "IDS_PREVIOUS", "Pr\u00e9c\u00e9dent" },
        { "IDK_PREVIOUS_KEY", KeyEvent.VK_V },
        { "IDS_NEXT", "Suivant" },
        { "IDK_NEXT_KEY", KeyEvent.VK_N },
        { "IDS_COEFF_COLON_LABEL", "Coefficients :" },
        { "IDK_COEFF_COLON_LABEL_KEY", KeyEvent.VK_O },
        { "IDS_COEFF_TOTAL_COLON_LABEL", "Total des coefficients :" },
        { "IDS_CONTRASTS_FORMAT", "Contraste %1$d de %2$d" },
        { "IDS_LINEAR", "Lin\u00e9aire" },
        { "IDS_QUADRATIC", "Quadratique" },
        { "IDS_CUBIC", "Cubique" },
        { "IDS_4TH", "4\u00e8me" },
        { "IDS_5TH", "5\u00e8me" },
        { "ERR_ACR_LIST_MAX_SIZE_LIMIT_INFO_MSG", "La zone de liste est pleine."
          + " Op\u00e9ration interrompue." },
            ///////////////////////////////////////////////////////
            // ANOVA Post Hoc comparisons...
            ///////////////////////////////////////////////////////
        { "IDS_ANOVA_POST_HOC_TITLE", "ANOVA \u00e0 1 facteur : Comparaisons"
          + " multiples post hoc" },
        { "IDS_EQUAL_VARIANCES", "Hypoth\u00e8se de variances \u00e9gales" },
        { "IDS_NON_EQUAL_VARIANCES", "Hypoth\u00e8se de variances in\u00e9gales" },
        { "IDS_TEST", "Test" },
        { "IDS_LSD_CHECK", "LSD" },
        { "IDK_LSD_CHECK_KEY", KeyEvent.VK_L },
        { "IDS_BONFERRONI_CHECK", "Bonferroni" },
        { "IDK_BONFERRONI_CHECK_KEY", KeyEvent.VK_B },
        { "IDS_SIDAK_CHECK", "Sidak" },
        { "IDK_SIDAK_CHECK_KEY", KeyEvent.VK_I },
        { "IDS_SCHEFFE_CHECK", "Scheff\u00e9" },
        { "IDK_SCHEFFE_CHECK_KEY", KeyEvent.VK_C },
        { "IDS_REGWF_CHECK", "F de R-E-G-W (Ryan-Einot-Gabriel-Welsch)" },
        { "IDK_REGWF_CHECK_KEY", KeyEvent.VK_R },
        { "IDS_REGWQ_CHECK", "Q de R-E-G-W (Ryan-Einot-Gabriel-Welsch)" },
        { "IDK_REGWQ_CHECK_KEY", KeyEvent.VK_Q },
        { "IDS_SNK_CHECK", "S-N-K" },
        { "IDK_SNK_CHECK_KEY", KeyEvent.VK_S },
        { "IDS_TUKEY_CHECK", "Tukey" },
        { "IDK_TUKEY_CHECK_KEY", KeyEvent.VK_T },
        { "IDS_TUKEYSB_CHECK", "B de Tukey" },
        { "IDK_TUKEYSB_CHECK_KEY", KeyEvent.VK_K },
        { "IDS_DUNCAN_CHECK", "Duncan" },
        { "IDK_DUNCAN_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_HOCHBERGS_CHECK", "GT2 de Hochberg" },
        { "IDK_HOCHBERGS_CHECK_KEY", KeyEvent.VK_H },
        { "IDS_GABRIEL_CHECK", "Gabriel" },
        { "IDK_GABRIEL_CHECK_KEY", KeyEvent.VK_G },
        { "IDS_WALLER_CHECK", "Waller-Duncan" },
        { "IDK_WALLER_CHECK_KEY", KeyEvent.VK_W },
        { "IDS_TYPE_1_11_LABEL", "Rapport d'erreur de type I/II :" },
        { "IDK_TYPE_1_11_LABEL_KEY", 47 },
        { "IDS_DUNNETT_CHECK", "Dunnett" },
        { "IDK_DUNNETT_CHECK_KEY", KeyEvent.VK_E },
        { "IDS_CTRL_CAT_LABEL", "Modalit\u00e9 de contr\u00f4le :" },
        { "IDK_CTRL_CAT_LABEL_KEY", KeyEvent.VK_Y },
        { "IDS_2_SIDED_RADIO", "Bilat\u00e9ral" },
        { "IDK_2_SIDED_RADIO_KEY", KeyEvent.VK_2 },
        { "IDS_LT_CONTROL_RADIO", "< Contr\u00f4le" },
        { "IDK_LT_CONTROL_RADIO_KEY", KeyEvent.VK_O },
        { "IDS_GT_CONTROL_RADIO", "> Contr\u00f4le" },
        { "IDK_GT_CONTROL_RADIO_KEY", KeyEvent.VK_N },
        { "IDS_TAMHANES_CHECK", "T2 de Tamhane" },
        { "IDK_TAMHANES_CHECK_KEY", KeyEvent.VK_M },
        { "IDS_DUNNETTS_T3_CHECK", "T3 de Dunnett" },
        { "IDK_DUNNETTS_T3_CHECK_KEY", KeyEvent.VK_3 },
        { "IDS_GAMES_CHECK", "Games-Howell" },
        { "IDK_GAMES_CHECK_KEY", KeyEvent.VK_A },
        { "IDS_DUNNETTS_C_CHECK", "C de Dunnett" },
        { "IDK_DUNNETTS_C_CHECK_KEY", KeyEvent.VK_U },
        { "IDS_SIG_LEVEL_LABEL", "Niveau de signification :" },
        { "IDK_SIG_LEVEL_LABEL_KEY", KeyEvent.VK_F },
        { "IDS_FIRST", "Premi\u00e8re" },
        { "IDS_LAST", "Derni\u00e8re" },
        { "IDS_ANOVA_OPTIONS_TITLE", "ANOVA \u00e0 1 facteur : Options" },
        { "IDS_STATISTICS", "Statistiques" },
        { "IDS_DESCRIPTIVE_CHECK", "Caract\u00e9ristique" },
        { "IDK_DESCRIPTIVE_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_FIXED_RANDOM_CHECK", "Effets fixes et al\u00e9atoires" },
        { "IDK_FIXED_RANDOM_CHECK_KEY", KeyEvent.VK_F },
        { "IDS_HOMOGENEITY_CHECK", "Test d'homog\u00e9n\u00e9it\u00e9 de"
          + " variance" },
        { "IDK_HOMOGENEITY_CHECK_KEY", KeyEvent.VK_H },
        { "IDS_BROWN_CHECK", "Brown-Forsythe" },
        { "IDK_BROWN_CHECK_KEY", KeyEvent.VK_B },
        { "IDS_WELCH_CHECK", "Welch" },
        { "IDK_WELCH_CHECK_KEY", KeyEvent.VK_W },
        { "IDS_MEANS_PLOT_CHECK", "Diagramme des moyennes" },
        { "IDK_MEANS_PLOT_CHECK_KEY", KeyEvent.VK_M },
        { "IDS_MISSING_VALUES", "Valeurs manquantes" },
        { "IDS_BY_ANALYSIS_RADIO", "Exclure les observations "
          + "analyse par analyse" },
        { "IDK_BY_ANALYSIS_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_LISTWISE_RADIO", "Exclure toute observation incompl\u00e8te" },
        { "IDK_LISTWISE_RADIO_KEY", KeyEvent.VK_L },
        ///////////////////////////////////////////////////////
        /// Model dialog
        ///////////////////////////////////////////////////////
        { "IDS_MODEL_SPECIFY", "Sp\u00e9cifier le mod\u00e8le" },
        { "IDS_MODEL_SATURATED", "Satur\u00e9" },
        { "IDK_MODEL_SATURATED_KEY", KeyEvent.VK_S },
        { "IDS_MODEL_CUSTOM", "Personnalis\u00e9" },
        { "IDK_MODEL_CUSTOM_KEY", KeyEvent.VK_C },
        { "IDS_MODEL_FACTORS", "Facteurs et covariables :" },
        { "IDK_MODEL_FACTORS_KEY", KeyEvent.VK_F },
        { "IDS_MODEL_BUILD", "Terme(s) construit(s)" },
        { "IDS_MODEL_TERMS", "Termes du mod\u00e8le :" },
        { "IDK_MODEL_TERMS_KEY", KeyEvent.VK_T },
        { "IDS_MODEL_TYPE", "Type :" },
        { "IDK_MODEL_TYPE_KEY", KeyEvent.VK_P },
        { "IDS_MODEL_INTERACTION", "Interaction" },
        { "IDS_MODEL_MAIN_EFFECTS", "Effets principaux" },
        { "IDS_MODEL_2_WAY", "Toutes d'ordre 2" },
        { "IDS_MODEL_3_WAY", "Toutes d'ordre 3" },
        { "IDS_MODEL_4_WAY", "Toutes d'ordre 4" },
        { "IDS_MODEL_5_WAY", "Toutes d'ordre 5" },
        { "IDS_MODEL_COV", "Cov" },
        { "ERR_MODEL_DUPLICATE_MSG1", "Les termes du mod\u00e8le doivent "
          + "\u00eatre uniques." },
        { "ERR_MODEL_DUPLICATE_MSG2", "Seuls les termes uniques seront "
          + "ajout\u00e9s au mod\u00e8le." },
        { "ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING", "Dix \u00e9l\u00e9ments"
          + " au maximum peuvent \u00eatre s\u00e9lectionn\u00e9s pour les"
          + " interactions d'ordre n." },
        { "IDS_MODEL_WARN_TITLE", "Avertissement." },
        { "IDS_MOD_INCLUDE_CHECK", "Inclure terme constant pour variable"
          + " d\u00e9pendante" },
        { "IDK_MOD_INCLUDE_CHECK_KEY", KeyEvent.VK_I },

        //////////////////////////////////////////////////////////////////////
        /// Curve Estimation dialog box labels
        //////////////////////////////////////////////////////////////////////
        { "IDS_CURVE_ESTIMATION_SOURCE_LIST_LABEL", " " },
        { "IDK_CURVE_ESTIMATION_SOURCE_LIST_LABEL_KEY", 35 },
        { "IDS_CURVE_ESTIMATION_SYNTAX_TITLE", "Ajustement de fonctions" },
        { "IDS_CURVE_ESTIMATION_TITLE", "Ajustement de fonctions" },
        { "IDS_SAVE_3DOT", "Enregistrer..." },
        { "IDK_SAVE_3DOT_KEY", KeyEvent.VK_A },
        { "IDS_MODELS", "lin\u00e9aires" },
        { "IDS_CURVE_ESTIMATION_LINEAR", "Lin\u00e9aire" },
        { "IDK_CURVE_ESTIMATION_LINEAR_KEY", KeyEvent.VK_L },
        { "IDS_QURADRATIC", "Quadratique" },
        { "IDK_QURADRATIC_KEY", KeyEvent.VK_Q },
        { "IDS_COMPOUND", "Compos\u00e9" },
        { "IDK_COMPOUND_KEY", KeyEvent.VK_U },
        { "IDS_GROWTH", "De croissance" },
        { "IDK_GROWTH_KEY", KeyEvent.VK_H },
        { "IDS_LOGARITHMIC", "Logarithmique" },
        { "IDK_LOGARITHMIC_KEY", KeyEvent.VK_T },
        { "IDS_CURVE_ESTIMATION_CUBIC", "Cubique" },
        { "IDK_CURVE_ESTIMATION_CUBIC_KEY", KeyEvent.VK_C },
        { "IDS_S", "S" },
        { "IDK_S_KEY", KeyEvent.VK_S },
        { "IDS_EXPONENTIAL", "Exponentielle" },
        { "IDK_EXPONENTIAL_KEY", KeyEvent.VK_E },
        { "IDS_INVERSE", "Inverse" },
        { "IDK_INVERSE_KEY", KeyEvent.VK_N },
        { "IDS_POWER", "De puissance" },
        { "IDK_POWER_KEY", KeyEvent.VK_W },
        { "IDS_LOGISTIC", "Logistique" },
        { "IDK_LOGISTIC_KEY", KeyEvent.VK_G },
        { "IDS_UPPER_BOUND", "Borne sup\u00e9rieure :" },
        { "IDK_UPPER_BOUND_KEY", KeyEvent.VK_B },
        { "IDS_DISPLAY_ANOVA_TABLE", "Afficher le tableau ANOVA" },
        { "IDK_DISPLAY_ANOVA_TABLE_KEY", KeyEvent.VK_Y },
        { "IDS_DEPENDENTS", "Variable(s) d\u00e9pendante(s) :" },
        { "IDK_DEPENDENTS_KEY", KeyEvent.VK_D },
        { "IDS_INDEPENDENT", "Ind\u00e9pendante" },
        { "IDS_VARIABLE", "Variable :" },
        { "IDK_VARIABLE_KEY", KeyEvent.VK_V },
        { "IDS_TIME", "Heure" },
        { "IDK_TIME_KEY", KeyEvent.VK_M },
        { "IDS_CASE_LABELS", "Etiquettes d'observation :" },
        { "IDK_CASE_LABELS_KEY", KeyEvent.VK_B },
        { "IDS_INCLUDE_CONSTANT", "Inclure terme constant dans l'\u00e9"
          + "quation" },
        { "IDK_INCLUDE_CONSTANT_KEY", KeyEvent.VK_I },
        { "IDS_PLOT_MODELS", "Repr\u00e9senter sous forme graphique" },
        { "IDK_PLOT_MODELS_KEY", KeyEvent.VK_O },
        //////////////////////////////////////////////////////////////////////
        /// Curve Estimation dialog errors
        //////////////////////////////////////////////////////////////////////
        { "ERR_ADD_VARIABLES_CONFIRMATION_MESSAGE", "La sp\u00e9cification "
          + "ajoutera %1$d variable au fichier de donn\u00e9es. Voulez-vous "
          + "enregistrer toutes les %2$d variables ?" },
        { "ERR_CONTEXT_TEXTFIELD_ERROR_MESSAGE", "La valeur indiqu\u00e9e "
          + "dans la zone de texte est hors plage." },
        /////////////////////////////////////////////////////////////////////
        //Curve Estimation Save dialog
        /////////////////////////////////////////////////////////////////////
        { "IDS_CURVE_ESTIMATION_SAVE_TITLE", "Ajustement de fonction : "
          + "Enregistrer" },
        { "IDS_SAVE_VARIABLES", "Enregistrer les variables" },
        { "IDS_PREDICT_CASES", "Calculer une pr\u00e9vision" },
        { "IDS_ESTIMATION_PERIOD", "P\u00e9riode d'estimation :" },
        { "IDS_ALL_CASES", "Toutes les observations" },
        { "IDS_PREDICTED_VALUES", "Pr\u00e9visions" },
        { "IDK_PREDICTED_VALUES_KEY", KeyEvent.VK_P },
        { "IDS_RESIDUALS", "R\u00e9sidus" },
        { "IDK_RESIDUALS_KEY", KeyEvent.VK_R },
        { "IDS_PREDICTION_INTERVALS", "Intervalles de pr\u00e9vision" },
        { "IDK_PREDICTION_INTERVALS_KEY", KeyEvent.VK_D },
        { "IDS_CONFIDENCE_INTERVAL", "Intervalle de confiance %" },
        { "IDK_CONFIDENCE_INTERVAL_KEY", KeyEvent.VK_C },

        { "IDS_PREDICT_THROUGH_LAST_CASE", "A partir d'une estimation limit"
          + "\u00e9e \u00e0 une p\u00e9riode" },
        { "IDK_PREDICT_THROUGH_LAST_CASE_KEY", KeyEvent.VK_L },

        { "IDS_PREDICT_THROUGH", "Jusqu'\u00e0 :" },
        { "IDK_PREDICT_THROUGH_KEY", KeyEvent.VK_T },

        { "IDS_OBSERVATION", "Observation :" },
        { "ERR_CURVE_ESTIMATION_HIGHERDATE_EMPTY_WARNING",
          "Tous les niveaux sup\u00e9rieurs situ\u00e9s au-dessus des champs"
          + " de modification de date non vides sont obligatoires." },
        { "ERR_CURVE_ESTIMATION_EXCEED_PERIODICITY_WARNING",
          "La valeur de d\u00e9part ne peut pas \u00eatre sup\u00e9rieure \u00e0 la valeur de p\u00e9riodicit\u00e9. La valeur de d\u00e9part maximale pour les heures, les minutes et les secondes est la p\u00e9riodicit\u00e9-1." },
        ///////////////////////////////////////////////////////////////////////////////
        // Partial Least Squares
        ///////////////////////////////////////////////////////////////////////////////
        { "IDS_PARTIAL_LEAST_SQUARES_SYNTAX_TITLE", "R\u00e9gression des "
          + "moindres carr\u00e9s partiels" },
        { "IDS_PARTIAL_LEAST_SQUARES_TITLE", "R\u00e9gression des moindres "
          + "carr\u00e9s partiels" },
            // ////////////////////////////////////////////////////////////////////////////
            // Partial Least Squares Main Dialog
            // ////////////////////////////////////////////////////////////////////////////
        { "ERR_PARTIAL_LEAST_SQUARES_PLSCOMMAND_MISSING_ALERT", "La bo\u00eete"
          + " de dialogue PLS est une  proc\u00e9dure d'extension qui requiert"
          + " l'installation du module d'extension PLS.\n\nVous pouvez t\u00e9l"
          + "\u00e9charger le module d'extension sur le site de la Communaut"
          + "\u00e9 SPSS (www.ibm.com/developerworks/spssdevcentral)." },
            // //////////////////////////////////////////////////////////////
            // Measures Tab
            // //////////////////////////////////////////////////////////////
        // alert
        { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_1", "Avant d'utiliser"
          + " cette bo\u00eete de dialogue, vous devez d\u00e9finir le niveau "
          + "de mesure pour chaque variable de mod\u00e8le." },
        { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_2", "Cliquez sur OK"
          + " pour d\u00e9finir votre mod\u00e8le." },
        { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_3", "Cliquez sur "
          + "D\u00e9finir les propri\u00e9t\u00e9s de variable pour d\u00e9finir"
          + " le niveau de mesure des variables de mod\u00e8le." },
        { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_BUTTON_LABEL",
          "D\u00e9finir les propri\u00e9t\u00e9s de variable" },
        { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX",
          "Ne plus afficher cette bo\u00eete de dialogue" },
        { "IDK_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX_KEY",
          KeyEvent.VK_D },

        ////////////////////////////////////////////////////////////////
        // Variables Tab
        ////////////////////////////////////////////////////////////////
        // title
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_TITLE", "Variables" },
        // measure label
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CHANGE_MEASURES_LABEL",
          "Pour modifier le niveau de mesure d'une variable, cliquez avec le "
          + "bouton droit de la souris sur la variable concern\u00e9e dans la "
          + "liste Variables." },
        // dependent variables
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_VARIABLES",
          "Variables d\u00e9pendantes :" },
        { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_VARIABLES_KEY", KeyEvent.VK_D },
        // independent variables
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_INDEPENDENT_VARIABLES",
          "Variables ind\u00e9pendantes :" },
        { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_INDEPENDENT_VARIABLES_KEY", KeyEvent.VK_I },
        // case identifier variable
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CASE_ID_VARIABLE",
          "Variable d'identificateurs d'observations :" },
        { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_CASE_ID_VARIABLE_KEY", KeyEvent.VK_C },
        // maximum number of latent factors
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_LABEL",
          "Nombre maximal de facteurs latents :" },
        { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_LABEL_KEY", KeyEvent.VK_M },
        // dependent table
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_0",
          "Variable" },
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_1",
          "Modalit\u00e9 de r\u00e9f\u00e9rence" },
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION",
          "(Valeur la plus \u00e9lev\u00e9e)" },
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_LOWEST_OPTION",
          "(Valeur la plus faible)" },
        { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_NA_LABEL",
          "(n/a)" },
        // alert
        { "ERR_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_EMPTY_ALERT",
          "Saisissez un nombre positif de facteurs \u00e0 extraire." },
        ////////////////////////////////////////////////////////////////////
        // Model Tab
        ////////////////////////////////////////////////////////////////////
        // title
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TITLE", "Mod\u00e8le" },
        // outer group box
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_OUTER_GROUP_BOX",
          "Sp\u00e9cifier les effets du mod\u00e8le" },
        // main effects radio button
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO",
          "Effets principaux" },
        { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO_KEY", KeyEvent.VK_M },

        // custom radio button
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO",
          "Personnalis\u00e9" },
        { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO_KEY", KeyEvent.VK_U },

        // factors and covariates list label
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_FACTORS_LIST_LABEL",
          "Crit\u00e8res et covariables :" },
        { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_FACTORS_LIST_LABEL_KEY", KeyEvent.VK_F },
        // build terms group box
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_BUILD_GROUP_BOX",
          "Terme(s) construit(s)" },
        // type combo label
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TYPE_COMBO_LABEL", "Type :" },
        { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_TYPE_COMBO_LABEL_KEY", KeyEvent.VK_T },

        // model list label
        { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL", "Mod\u00e8le :" },
        { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL_KEY", KeyEvent.VK_O },

        // alerts
        // model field empty alert
        { "ERR_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_EMPTY_ALERT",
          "Le mod\u00e8le est vide. S\u00e9lectionnez un ou plusieurs termes." },
        // //////////////////////////////////////////////////////////
        // Options Tab
        // ////////////////////////////////////////////////////////////////
        // title
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_TITLE", "Options" },
         // individual cases group
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX",
          "Enregistrer les estimations concernant les observations individuelles" },
        { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX_KEY", KeyEvent.VK_C },
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_LABEL",
          "Nom de l'ensemble de donn\u00e9es :" },
        { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D },
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_NOTE",
          "Cette option enregistre les pr\u00e9visions, les r\u00e9sidus, les"
          + " facteurs latents et les distances sous forme de donn\u00e9es "
          + "SPSS Statistics. Elle permet \u00e9galement de tracer les facteurs"
          + " latents." },
        // Latent Factors group box
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX",
          "Enregistrer les estimations concernant les facteurs latents" },
        { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX_KEY", KeyEvent.VK_F },
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_DATASET_LABEL",
          "Nom de l'ensemble de donn\u00e9es :" },
        { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_DATASET_LABEL_KEY", KeyEvent.VK_N },
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_NOTE", "Cette option "
          + "enregistre les corr\u00e9lations de facteurs latents et les "
          + "pond\u00e9rations de facteurs latents sous forme de donn\u00e9es "
          + "SPSS Statistics. Elle permet \u00e9galement de tracer les pond"
          + "\u00e9rations de facteurs latents." },
        // IVs group box
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX",
          "Enregistrer les estimations concernant les variables ind\u00e9pendantes" },
        { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX_KEY"
          , KeyEvent.VK_V },
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_DATASET_LABEL"
          , "Nom de l'ensemble de donn\u00e9es :" },
        { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_DATASET_LABEL_KEY"
          , KeyEvent.VK_M },
        { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_NOTE", "Cette"
          + " option enregistre les estimations des param\u00e8tres de r\u00e9gression"
          + " et l'importance des variables dans la projection sous forme de "
          + "donn\u00e9es SPSS Statistics. Elle permet \u00e9galement de tracer "
          + "l'importance des variables dans la projection par facteur latent." },

         // Alerts
        // dataset empty
        { "ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_MISSING_ALERT",
          "Indiquez un ensemble de donn\u00e9es." },

        // Dataset name problem
        { "ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_NOT_UNIQE_ALERT",
          "L'ensemble de donn\u00e9es ne peut pas porter le m\u00eame nom qu'un"
          + " autre sur cet onglet. Choisissez un nom diff\u00e9rent pour "
                + "l'ensemble de donn\u00e9es." },

        ////////////////////////////////////////////////////////////////////
        /// Binomial dialog box labels
        ////////////////////////////////////////////////////////////////////
        { "IDS_BINOMIAL", "Test binomial" },
        { "IDS_BINOMIAL_TEST_VARIABLES_LIST", "Liste des variables \u00e0"
          + " tester :" },
        { "IDS_GET_FROM_DATA", "Selon les donn\u00e9es" },
        { "IDK_GET_FROM_DATA_KEY", KeyEvent.VK_G },
        { "IDS_CUT_POINT", "Point de c\u00e9sure :" },
        { "IDK_CUT_POINT_KEY", KeyEvent.VK_C },
        { "IDK_BINOMIAL_TEST_VARIABLES_LIST_KEY", KeyEvent.VK_T },
        { "IDS_DEFINE_DICHOTOMY", "D\u00e9finir la dichotomie" },
        { "IDS_TEST_PROPORTION", "Proportion test\u00e9e :" },
        { "IDK_TEST_PROPORTION_KEY", KeyEvent.VK_E },
        { "IDS_BINOMIAL_OPTIONS_TITLE", "Test binomial : Options" },
         ////////////////////////////////////////////////////////////////
        // Univariate GLM dialog
        ////////////////////////////////////////////////////////////////
        { "IDS_GLM_SUM_OF_SUARES", "Somme des carr\u00e9s :" },
        { "IDK_GLM_SUM_OF_SUARES_KEY", KeyEvent.VK_Q },
        { "IDS_UNIVARIATE_FULL_FACTORIAL", "Factoriel complet" },
        { "IDK_UNIVARIATE_FULL_FACTORIAL_KEY", KeyEvent.VK_A },
        { "IDS_TYPE_ONE", "Type I" },
        { "IDS_TYPE_TWO", "Type II" },
        { "IDS_TYPE_THREE", "Type III" },
        { "IDS_TYPE_FOUR", "Type IV" },

        { "IDS_ONE_SAMPLE_T_TEST", "Test T pour \u00e9chantillon unique" },
        { "IDS_TEST_VARIABLES_COLON", "Variable(s) \u00e0 tester :" },
        { "IDK_TEST_VARIABLES_COLON_KEY", KeyEvent.VK_T },
        { "IDS_TEST_VALUE_COLON", "Valeur de test :" },
        { "IDK_TEST_VALUE_COLON_KEY", KeyEvent.VK_V },
        { "IDS_ONE_SAMPLE_T_TEST_OPTIONS_TITLE", "Test T pour \u00e9chantillon"
          + " unique : Options" },

        { "IDS_ISTT_OPTIONS_TITLE", "Test T \u00e0 \u00e9chantillons ind"
          + "\u00e9pendants : Options" },
        { "IDS_EXC_CASE_ANA_RADIO", "Exclure les observations analyse par"
          + " analyse" },
        { "IDK_EXC_CASE_ANA_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_EXC_CASE_LIST_RADIO", "Exclure toute observation incompl\u00e8te"
        },
        { "IDK_EXC_CASE_LIST_RADIO_KEY", KeyEvent.VK_L },
        { "IDS_CONFIDENCE_INTERVAL_COLON", "Pourcentage de l'intervalle de "
          + "confiance :" },
        { "IDK_CONFIDENCE_INTERVAL_COLON_KEY", KeyEvent.VK_C },
        { "IDS_ONE_SAMPLE_TTEST_PERCENT_SIGN", "%" },

        ///////////////////////////////////////////////////////////////
        // Explore Dialog
        ///////////////////////////////////////////////////////////////
        { "IDS_EXPLORE", "Explorer" },
        { "IDS_EXPLORE_DEPENDENTLIST_COLON", "Liste Variables d\u00e9pen"
          + "dantes :" },
        { "IDK_EXPLORE_DEPENDENTLIST_COLON_KEY", KeyEvent.VK_D },
        { "IDS_EXPLORE_FACTORLIST_COLON", "Liste des facteurs :" },
        { "IDK_EXPLORE_FACTORLIST_COLON_KEY", KeyEvent.VK_F },
        { "IDS_EXPLORE_LABELLIST_COLON", "Etiqueter les observations par :" },
        { "IDK_EXPLORE_LABELLIST_COLON_KEY", KeyEvent.VK_C },
        { "IDS_EXPLORE_DISPBOTH", "Les deux" },
        { "IDK_EXPLORE_DISPBOTH_KEY", KeyEvent.VK_B },
        { "IDS_EXPLORE_DISPSTATS", "Statistiques" },
        { "IDK_EXPLORE_DISPSTATS_KEY", KeyEvent.VK_A },
        { "IDS_EXPLORE_DISPPLOTS", "Diagrammes" },
        { "IDK_EXPLORE_DISPPLOTS_KEY", KeyEvent.VK_L },
        { "IDS_EXPLORE_DISPLAY", "Afficher" },
        { "IDS_EXPLORE_PLOTS_DESC", "Param\u00e8tres du diagramme" },
        { "IDS_DESC_STATS_EXPLORE_SOURCE_LABEL", "" },
        { "IDK_DESC_STATS_EXPLORE_SOURCE_LABEL_KEY", 35 },
        { "IDS_EXPLORE_STATS_TITLE", "Explorer : Statistiques" },
        { "IDS_EXPLORE_STATS_MEAN", "Intervalle de confiance pour la "
          + "moyenne : " },
        { "IDK_EXPLORE_STATS_MEAN_KEY", KeyEvent.VK_C },
        { "IDS_EXPLORE_STATS_PERC", "%" },
        { "IDS_EXPLORE_DESCRIPTIVES", "Descriptives" },
        { "IDK_EXPLORE_DESCRIPTIVES_KEY", KeyEvent.VK_D },
        { "IDS_EXPLORE_MESTIMATES", "M-estimateurs" },
        { "IDK_EXPLORE_MESTIMATES_KEY", KeyEvent.VK_M },
        { "IDS_EXPLORE_OUTLIERS", "valeurs \u00e9loign\u00e9es" },
        { "IDK_EXPLORE_OUTLIERS_KEY", KeyEvent.VK_O },
        { "IDS_EXPLORE_PERCENTILES", "Centiles" },
        { "IDK_EXPLORE_PERCENTILES_KEY", KeyEvent.VK_P },
        { "IDS_EXPLORE_PLOTS_TITLE", "Explorer : Diagrammes" },
        { "IDS_EXPLORE_PLOTS_BOXPLOTS", "Bo\u00eetes \u00e0 moustaches" },
        { "IDS_EXPLORE_PLOTS_DESCS", "Caract\u00e9ristique" },
        { "IDS_EXPLORE_PLOTS_LEVENE", "Dispersion/niveau avec test de Levene" },
        { "IDS_EXPLORE_PLOTS_POWER", "Puissance :" },
        { "IDK_EXPLORE_PLOTS_POWER_KEY", KeyEvent.VK_W },
        { "IDS_EXPLORE_PLOTS_FACTORLEVEL", "Niveaux de crit\u00e8re" },
        { "IDK_EXPLORE_PLOTS_FACTORLEVEL_KEY", KeyEvent.VK_F },
        { "IDS_EXPLORE_PLOTS_DEPENDENTTOGETHER", "D\u00e9pendantes" },
        { "IDK_EXPLORE_PLOTS_DEPENDENTTOGETHER_KEY", KeyEvent.VK_D },
        { "IDS_EXPLORE_PLOTS_BOXPLOTSNONE", "Aucun" },
        { "IDK_EXPLORE_PLOTS_BOXPLOTSNONE_KEY", KeyEvent.VK_N },
        { "IDS_EXPLORE_PLOTS_NONELEVENE", "Aucun" },
        { "IDK_EXPLORE_PLOTS_NONELEVENE_KEY", KeyEvent.VK_E },
        { "IDS_EXPLORE_PLOTS_POWEREST", "Estimation d'exposants" },
        { "IDK_EXPLORE_PLOTS_POWEREST_KEY", KeyEvent.VK_P },
        { "IDS_EXPLORE_PLOTS_TRANSFORMED", "Transformation" },
        { "IDK_EXPLORE_PLOTS_TRANSFORMED_KEY", KeyEvent.VK_T },
        { "IDS_EXPLORE_PLOTS_UNTRANSFORMED", "Sans transformation" },
        { "IDK_EXPLORE_PLOTS_UNTRANSFORMED_KEY", KeyEvent.VK_U },
        { "IDS_EXPLORE_PLOTS_NORMCHECK", "Graphes de r\u00e9partition gaussiens avec tests" },
        { "IDK_EXPLORE_PLOTS_NORMCHECK_KEY", KeyEvent.VK_O },
        { "IDS_EXPLORE_PLOTS_SALCHECK", "Tige et feuille" },
        { "IDK_EXPLORE_PLOTS_SALCHECK_KEY", KeyEvent.VK_S },
        { "IDS_EXPLORE_PLOTS_HISTOCHECK", "Histogramme" },
        { "IDK_EXPLORE_PLOTS_HISTOCHECK_KEY", KeyEvent.VK_H },
        { "IDS_EXPLORE_PLOTS_NATURAL_LOG", "Log n\u00e9p\u00e9rien" },
        { "IDS_EXPLORE_PLOTS_1_SQUARE_ROOT", "1/racine carr\u00e9e" },
        { "IDS_EXPLORE_PLOTS_RECIPROCAL", "R\u00e9ciproque" },
        { "IDS_EXPLORE_PLOTS_SQUARE_ROOT", "Racine carr\u00e9e" },
        { "IDS_EXPLORE_PLOTS_SQUARE", "Carr\u00e9" },
        { "IDS_EXPLORE_PLOTS_CUBE", "Cube" },
        /////////////////////////////////////////////////////////////////
        // Explore Options
        //////////////////////////////////////////////////////////////
        { "IDS_EXPLORE_OPTIONS_TITLE", "Explorer : Options" },
        { "IDS_EXPLORE_OPTIONS_MISSINGVAL", "Valeurs manquantes" },
        { "IDS_EXPLORE_OPTIONS_LISTWISE", "Exclure toute observation incompl\u00e8te" },
        { "IDK_EXPLORE_OPTIONS_LISTWISE_KEY", KeyEvent.VK_L },
        { "IDS_EXPLORE_OPTIONS_PAIRWISE", "Exclure seulement les composantes non valides" },
        { "IDK_EXPLORE_OPTIONS_PAIRWISE_KEY", KeyEvent.VK_P },
        { "IDS_EXPLORE_OPTIONS_REPORTVAL", "Signaler les valeurs manquantes" },
        { "IDK_EXPLORE_OPTIONS_REPORTVAL_KEY", KeyEvent.VK_R },
        //////////////////////////////////////////////////////////////////////////////
        /// Tests for related samples dialog box
        //////////////////////////////////////////////////////////////////////////////
        { "IDS_ANALYZE_NONPARA_KRELATED_TITLE", "Tests pour plusieurs "
          + "\u00e9chantillons li\u00e9s" },
        { "IDS_K_LABEL_VARIABLE", "Variables \u00e0 tester :" },
        { "IDK_K_LABEL_VARIABLE_KEY", KeyEvent.VK_T },
        { "IDS_ANA_NON_KREL_TEST_TYPE", "Type de test" },
        { "IDS_K_FRIED_CHECK", "Friedman" },
        { "IDK_K_FRIED_CHECK_KEY", KeyEvent.VK_F },
        { "IDS_K_KENDALLS_CHECK", "W de Kendall" },
        { "IDK_K_KENDALLS_CHECK_KEY", KeyEvent.VK_K },
        { "IDS_K_COCHRANS_CHECK", "Q de Cochran" },
        { "IDK_K_COCHRANS_CHECK_KEY", KeyEvent.VK_C },
        { "IDS_KRELATED_SOURCE_LABEL", "" },
        { "IDK_KRELATED_SOURCE_LABEL_KEY", 35 },
        { "IDS_STATISTIC_TITLE", "Plusieurs \u00e9chantillons li\u00e9s"
          + " : Statistiques" },
        { "IDS_STAT_DES_CHECK", "Caract\u00e9ristique" },
        { "IDK_STAT_DES_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_STAT_QUARTILES_CHECK", "Quartiles" },
        { "IDK_STAT_QUARTILES_CHECK_KEY", KeyEvent.VK_Q },
        ///////////////////////////////////////////////////////////////////////////
        /// Case Summarites dialog box
        ///////////////////////////////////////////////////////////////////////////
        { "IDS_CASESUMMARIES", "Rapport r\u00e9capitulatif" },
        { "IDS_CASESUMMARIES_VARIABLES_COLON", "Variables :" },
        { "IDK_CASESUMMARIES_VARIABLES_COLON_KEY", KeyEvent.VK_V },
        { "IDS_GROUPINGVARIABLES_COLON", "Variable(s) de regroupement :" },
        { "IDK_GROUPINGVARIABLES_COLON_KEY", KeyEvent.VK_G },
        { "IDS_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK", "Afficher les observations" },
        { "IDK_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK_KEY", KeyEvent.VK_L },
        { "IDS_CASESUMMARIES_TABLE_LIMITCASES_CHECK", "Limiter les observations aux premi\u00e8res" },
        { "IDK_CASESUMMARIES_TABLE_LIMITCASES_CHECK_KEY", KeyEvent.VK_F },
        { "IDS_CASESUMMARIES_TABLE_VALIDCASES_CHECK", "Afficher uniquement les observations valides" },
        { "IDK_CASESUMMARIES_TABLE_VALIDCASES_CHECK_KEY", KeyEvent.VK_H },
        { "IDS_CASESUMMARIES_TABLE_CASENUMBERS_CHECK", "Afficher uniquement les num\u00e9ros d'observation" },
        { "IDK_CASESUMMARIES_TABLE_CASENUMBERS_CHECK_KEY", KeyEvent.VK_C },

        { "IDS_CASESUMMARIES_SOURCE_LABEL", "" },
        { "IDK_CASESUMMARIES_SOURCE_LABEL_KEY", 35 },
        ///////////////////////////////////////////////////////////////////////////
        /// Case Summarites Statistics dialog box
        ///////////////////////////////////////////////////////////////////////////
        { "IDS_CASE_STATS_TITLE", "Rapport r\u00e9capitulatif : Statistiques" },
        { "IDS_STATISTICS_COLON", "Statistiques :" },
        { "IDK_STATISTICS_COLON_KEY", KeyEvent.VK_S },
        { "IDS_CELLSTATISTICS_COLON", "Statistiques de cellules :" },
        { "IDK_CELLSTATISTICS_COLON_KEY", KeyEvent.VK_C },
        { "IDS_CASESUMMARIES_MEAN", "Moyenne" },
        { "IDS_CASESUMMARIES_MEDIAN", "M\u00e9diane" },
        { "IDS_CASESUMMARIES_GROUPEDMEDIAN", "M\u00e9diane de groupes" },
        { "IDS_CASESUMMARIES_STDERR_OF_MEAN", "Erreur standard de la moyenne" },
        { "IDS_CASESUMMARIES_SUM", "Somme" },
        { "IDS_CASESUMMARIES_MINIMUM", "Minimum" },
        { "IDS_CASESUMMARIES_MAXIMUM", "Maximum" },
        { "IDS_CASESUMMARIES_RANGE", "Plage" },
        { "IDS_CASESUMMARIES_FIRST", "Premi\u00e8re" },
        { "IDS_CASESUMMARIES_LAST", "Derni\u00e8re" },
        { "IDS_CASESUMMARIES_STD_DEV", "Ecart-type" },
        { "IDS_CASESUMMARIES_VAR", "Variance" },
        { "IDS_CASESUMMARIES_KURTOSIS", "Kurtosis" },
        { "IDS_CASESUMMARIES_STDERR_OF_KURTOSIS", "Erreur standard d'aplatissement" },
        { "IDS_CASESUMMARIES_SKEWNESS", "Skewness" },
        { "IDS_CASESUMMARIES_STDERR_OF_SKEWNESS", "Erreur standard d'asym\u00e9trie" },
        { "IDS_CASESUMMARIES_HARMONIC_MEAN", "Moyenne harmonique" },
        { "IDS_CASESUMMARIES_GEOMETRIC_MEAN", "Moyenne g\u00e9om\u00e9trique" },
        { "IDS_CASESUMMARIES_PERCENT_OF_TOTAL_SUM", "Pourcentage de somme totale" },
        { "IDS_CASESUMMARIES_PERCENT_OF_TOTAL_N", "Pourcentage de N total" },
        { "IDS_CASESUMMARIES_NUMBER_OF_CASES", "Nombre d'observations" },
        /////////////////////////////////////////////////////////////////////
        /// Case Summarites Options dialog box
        /////////////////////////////////////////////////////////////////////
        { "IDS_CASE_OPTION_TITLE", "Options" },
        { "IDS_CASE_OPTION_TITLEAREA", "R\u00e9capitulatif des observations" },
        { "IDS_CASESUMMARIES_TABLE_SUBHEADING_CHECK", "Sous-en-t\u00eates des totaux" },
        { "IDK_CASESUMMARIES_TABLE_SUBHEADING_CHECK_KEY", KeyEvent.VK_S },
        { "IDS_CASESUMMARIES_TABLE_MISSINGVAL_CHECK", "Exclure les observations avec des valeurs manquantes" },
        { "IDK_CASESUMMARIES_TABLE_MISSINGVAL_CHECK_KEY", KeyEvent.VK_X },
        { "IDS_MISS_STATISTICS_COLON", "Repr\u00e9sentation des statistiques manquantes :" },
        { "IDK_MISS_STATISTICS_COLON_KEY", KeyEvent.VK_M },
        { "IDS_TITLE_COLON", "Titre :" },
        { "IDK_TITLE_COLON_KEY", KeyEvent.VK_T },
        { "IDS_CAPTION_COLON", "L\u00e9gende :" },
        { "IDK_CAPTION_COLON_KEY", KeyEvent.VK_C },
        //////////////////////////////////////////////////////////////////
        // Distances
        //////////////////////////////////////////////////////////////////
        { "IDS_DISTANCES", "Distances" },
        { "IDS_VARIABLES", "Variables :" },
        { "IDK_VARIABLES_KEY", KeyEvent.VK_V },
        { "IDS_CASES", "Etiqueter les observations par :" },
        { "IDK_CASES_KEY", KeyEvent.VK_L },
        { "IDS_COMPUTE_DISTANCE", "Calculer les distances" },
        { "IDS_MEASURE", "Mesure" },
        { "IDS_BETWEEN_CASES", "Entre observations" },
        { "IDK_BETWEEN_CASES_KEY", KeyEvent.VK_C },
        { "IDS_BETWEEN_VARIABLE", "Entre variables" },
        { "IDK_BETWEEN_VARIABLE_KEY", KeyEvent.VK_B },
        { "IDS_DISSIMILARITIES", "Dissimilarit\u00e9s          " },
        { "IDK_DISSIMILARITIES_KEY", KeyEvent.VK_D },
        { "IDS_SIMILARTIES", "Similarit\u00e9s                 " },
        { "IDK_SIMILARTIES_KEY", KeyEvent.VK_S },
        { "IDS_MEASURES_DOT", "Mesures\u2026" },
        { "IDK_MEASURES_DOT_KEY", KeyEvent.VK_M },
        { "IDK_MEASURE_DISS_COUNT_DOT_KEY", KeyEvent.VK_U },
        { "IDK_MEASURE_DISS_BIN_DOT_KEY", KeyEvent.VK_R },
        { "IDS_EUCLIDEAN_DIS", "Distance euclidienne" },
        { "IDS_PEARSON_CORRR", "Corr\u00e9lation de Pearson" },
        ///////////////////////////////////////////////////////////////////
        { "IDS_CORRELATE_DISTANCES_SOURCE_LABEL", "" },
        { "IDK_CORRELATE_DISTANCES_SOURCE_LABEL_KEY", 35 },
        /////////////////////////
        // Interval Dialog set
        //////////////////////////
        { "IDS_INTERVAL", "Intervalle :" },
        { "IDK_INTERVAL_KEY", KeyEvent.VK_N },
        /////////////////////////
        // Binary Dialog set
        //////////////////////////
        { "IDS_BINARY", "Binaire :" },
        { "IDK_BINARY_KEY", KeyEvent.VK_B },
        { "IDS_PRESENT", "Pr\u00e9sent :" },
        { "IDK_PRESENT_KEY", KeyEvent.VK_P },
        { "IDS_ABESNT", "Absent :" },
        { "IDK_ABESNT_KEY", KeyEvent.VK_A },
        { "IDS_MEASURE", "Mesure" },
        ///////////////////////
        // Transformation set
        ///////////////////////
        { "IDS_TVALUES", "Transformer les valeurs" },
        { "IDS_TMEASURE", "Transformer les mesures" },
        { "IDS_STANDARADIZE", "Standardiser :" },
        { "IDK_STANDARADIZE_KEY", KeyEvent.VK_S },
        { "IDS_BY_VARIABLE", "Par variable" },
        { "IDK_BY_VARIABLE_KEY", KeyEvent.VK_V },
        { "IDS_BY_CASE", "Par observation" },
        { "IDK_BY_CASE_KEY", KeyEvent.VK_C },
        { "IDS_ABS_VALUES", "Valeurs absolues" },
        { "IDK_ABS_VALUES_KEY", KeyEvent.VK_L },
        { "IDS_CHANGE_SIGN", "Inverser le signe" },
        { "IDK_CHANGE_SIGN_KEY", KeyEvent.VK_H },
        { "IDS_RESCALE", "R\u00e9\u00e9chelonner entre 0 \u00e0 1" },
        { "IDK_RESCALE_KEY", KeyEvent.VK_E },
        /////////////////////////////////
        // *** COMBO BOX LIST STRINGS ***
        ///////////////////////////////////
        // Interval
        {"IDS_INTERVAL_COMBO_VALUES", new String[]{"Corr\u00e9lation de Pearson",
                                                   "Cosinus"}},
        // Binary
        {"IDS_BINARY_COMBO_VALUES", new String[]{"Russell et Rao",
                                                 "Indice de Sokal et Michener",
                                                 "Jaccard", "Dice",
                                                 "Rogers et Tanimoto",
                                                 "Sokal et Sneath 1",
                                                 "Sokal et Sneath 2",
                                                 "Sokal et Sneath 3",
                                                 "Kulczynski 1",
                                                 "Kulczynski 2",
                                                 "Sokal et Sneath 4",
                                                 "Hamann", "Lambda",
                                                 "D d'Anderberg", "Y de Yule",
                                                 "Q de Yule", "Ochiai",
                                                 "Sokal et Sneath 5",
                                                 "Corr\u00e9lation phi t\u00e9trachorique",
                                                 "Dispersion"}},
        // Transformation Values Combo box strings-
        {"IDS_STANDARDIZE_COMBO_VALUES", new String[]{"Aucun",
                                                      "Valeurs centr\u00e9es"
                                                      + "-r\u00e9duites",
                                                      "Entre -1 et 1",
                                                      "Entre 0 et 1",
                                                      "Maximum = 1",
                                                      "Moyenne = 1",
                                                      "Ecart type = 1"}},
        { "IDS_NONE", "Aucun" },

        ///////////////////////////////////////////////////////////
        //DIssimilarities
        ///////////////////////////////////////////////////////////
        { "IDS_DISS_INTERVAL", "Intervalle" },
        { "IDK_DISS_INTERVAL_KEY", KeyEvent.VK_N },
        { "IDS_DISS_BINARY", "Binaire" },
        { "IDK_DISS_BINARY_KEY", KeyEvent.VK_B },
        // Interval Dialog set
        {"IDS_DISS_INTERVAL_COMBO_VALUES", new String[]{"Distance euclidienne",
                                                        "Carr\u00e9 de la distance Euclidienne",
                                                        "Distance de Tchebycheff",
                                                        "Bloc",
                                                        "Distance de Minkowski",
                                                        "Autre"}},
        // Counts Dialog set
        {"IDS_DISS_COUNTS_COMBO_VALUES", new String[]{"Distance du khi-deux",
                                                      "Distance du phi-deux"}},
        // Binary Dialog set
        {"IDS_DISS_BINARY_COMBO_VALUES", new String[]{"Distance euclidienne",
                                                      "Carr\u00e9 de la distance Euclidienne",
                                                      "Ecart de taille",
                                                      "Diff\u00e9rence de motif",
                                                      "Variance",
                                                      "Forme",
                                                      "Lance et Williams"}},
        { "IDS_DISS_EULI_DIS", "Distance euclidienne" },
        {"IDS_DISS_SQR_EULI_DIS", "Carr\u00e9 de la distance Euclidienne"},
        { "IDS_COUNTS", "Effectifs" },
        { "IDK_COUNTS_KEY", KeyEvent.VK_T },
        { "IDS_POWER", "Puissance :" },
        { "IDK_POWER_KEY", KeyEvent.VK_W },
        { "IDS_ROOT", "Racine :" },
        { "IDK_ROOT_KEY", KeyEvent.VK_R },
        { "IDS_MEASURE_DISS_DOT", "Mesure :" },
        { "IDK_MEASURE_DISS_DOT_KEY", KeyEvent.VK_M },
        { "IDS_MINKOWSKI", "Distance de Minkowski" },
        { "IDS_CUSTOMIZED", "Autre" },
        { "IDS_DISS_BY_VARIABLE", "Par variable" },
        { "IDK_DISS_BY_VARIABLE_KEY", KeyEvent.VK_V },
        { "IDS_DISS_BY_CASE", "Par observation" },
        { "IDK_DISS_BY_CASE_KEY", KeyEvent.VK_C },
        { "IDS_DISS_ABS_VALUES", "Valeurs absolues" },
        { "IDK_DISS_ABS_VALUES_KEY", KeyEvent.VK_L },
        { "IDS_DISS_CHANGE_SIGN", "Inverser le signe" },
        { "IDK_DISS_CHANGE_SIGN_KEY", KeyEvent.VK_H },
        { "IDS_DISS_RESCALE", "R\u00e9\u00e9chelonner entre 0 \u00e0 1" },
        { "IDK_DISS_RESCALE_KEY", KeyEvent.VK_E },
        { "IDS_DISS_BIN_EUCLIDEAN", "Distance Euclidienne binaire" },
        { "IDS_DISS_SQUARED_DIS", "Carr\u00e9 de la distance Euclidienne binaire" },
        /////////////////////////////////////////////////////////////
        // Display Distance Matrix dialogue title strings
        ////////////////////////////////////////////////////////////
        { "IDS_DISTANCE_SIMILARITY", "Distances : Mesures de similarit\u00e9" },
        { "IDS_DISTANCE_DISSIMILARTY", "Distances : Mesures de dissimilarit\u00e9"},
        //////////////////////////////////////////////////////////////////////
        /// Ratio Statistics dialog box
        /////////////////////////////////////////////////////////////////////
        { "IDS_RATIO", "Statistiques de ratio" },
        { "IDS_RATIO_SRCLIST_LABEL", "" },
        { "IDK_RATIO_SRCLIST_LABEL_KEY", 35 },
        { "IDS_RATIO_NUMERATOR_COLON", "Num\u00e9rateur :" },
        { "IDK_RATIO_NUMERATOR_COLON_KEY", KeyEvent.VK_N },
        { "IDS_RATIO_DENOMINATOR_COLON", "D\u00e9nominateur :" },
        { "IDK_RATIO_DENOMINATOR_COLON_KEY", KeyEvent.VK_E },
        { "IDS_RATIO_GROUPVAR_COLON", "Crit\u00e8re de regroupement :" },
        { "IDK_RATIO_GROUPVAR_COLON_KEY", KeyEvent.VK_G },
        { "IDS_RATIO_DISPLAY_CHECK", "Afficher les r\u00e9sultats" },
        { "IDK_RATIO_DISPLAY_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_RATIO_SAVE_RES_FILE", "Enregistrer les r\u00e9sultats dans un fichier externe" },
        { "IDK_RATIO_SAVE_RES_FILE_KEY", KeyEvent.VK_U },
        { "IDS_RATIO_SORT_CHECK", "Trier par crit\u00e8re de regroupement" },
        { "IDK_RATIO_SORT_CHECK_KEY", KeyEvent.VK_O },
        { "IDS_RATIO_ASC_RADIO", "Ordre croissant" },
        { "IDK_RATIO_ASC_RADIO_KEY", KeyEvent.VK_A },
        { "IDS_RATIO_DESC_RADIO", "Ordre d\u00e9croissant" },
        { "IDK_RATIO_DESC_RADIO_KEY", KeyEvent.VK_C },
        { "IDS_RATIO_FILE_BUTTON", "Fichier..." },
        { "IDK_RATIO_FILE_BUTTON_KEY", KeyEvent.VK_F },
        //////////////////////////////////////////////////////////////////////
        /// Ratio Statistics *.sav Chooser dialog box
        /////////////////////////////////////////////////////////////////////
        { "IDS_RATIO_FILE_CHOOSER_TITLE", "Statistiques de ratio : "
          + "Enregistrer dans le fichier" },
        { "IDS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)" },
        { "IDS_SAVE_FILE_EXTENSION", ".sav" },
        //////////////////////////////////////////////////////////////////////
        /// Ratio Statistics OK Errors
        /////////////////////////////////////////////////////////////////////
        { "ERR_RATIO_DISPSAVE_WARNING", "Cochez la case Afficher ou Enregistrer"
          + " pour demander les r\u00e9sultats." },
        { "ERR_RATIO_FILE_WARNING", "Sp\u00e9cifiez un nom de fichier dans la"
          +" sous-bo\u00eete de dialogue Fichier si vous souhaitez enregistrer"
          +" les statistiques dans un fichier externe.\nSinon, d\u00e9s\u00e9"
          +"lectionnez la case Enregistrer." },
        { "ERR_RATIO_STATISTICS_WARNING", "Demandez des statistiques dans la "
          + "sous-bo\u00eete de dialogue Statistiques." },
        //////////////////////////////////////////////////////////////////////
        /// Ratio STatistics Statistics dialog Box
        /////////////////////////////////////////////////////////////////////
        { "IDS_RATIO_STAT", "Statistiques de ratio : Statistiques" },
        { "IDS_RATIO_STAT_CENT_TEND", "Tendance centrale" },
        { "IDS_RATIO_STAT_MEDIAN_CHECK", "M\u00e9diane" },
        { "IDK_RATIO_STAT_MEDIAN_CHECK_KEY", KeyEvent.VK_I },
        { "IDS_RATIO_STAT_MEAN_CHECK", "Moyenne" },
        { "IDK_RATIO_STAT_MEAN_CHECK_KEY", KeyEvent.VK_M },
        { "IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK", "Moyenne pond\u00e9r\u00e9e" },
        { "IDK_RATIO_STAT_WEIGHTED_MEAN_CHECK_KEY", KeyEvent.VK_W },
        { "IDS_RATIO_STAT_CONF_INTERVAL_CHECK", "Intervalles de confiance :" },
        { "IDK_RATIO_STAT_CONF_INTERVAL_CHECK_KEY", KeyEvent.VK_F },
        { "IDS_RATIO_STAT_PERCENT_LABEL", "Niveau (%) :" },
        { "IDK_RATIO_STAT_PERCENT_LABEL_KEY", KeyEvent.VK_R },
        { "IDS_RATIO_STAT_DISPERSION", "Dispersion" },
        { "IDS_RATIO_STAT_AAD_CHECK", "AAD" },
        { "IDK_RATIO_STAT_AAD_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_RATIO_STAT_COD_CHECK", "COD" },
        { "IDK_RATIO_STAT_COD_CHECK_KEY", KeyEvent.VK_O },
        { "IDS_RATIO_STAT_PRD_CHECK", "PRD" },
        { "IDK_RATIO_STAT_PRD_CHECK_KEY", KeyEvent.VK_R },
        { "IDS_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK", "M\u00e9diane centr\u00e9e COV" },
        { "IDK_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK_KEY", KeyEvent.VK_V },
        { "IDS_RATIO_STAT_MEAN_CENTERED_COV_CHECK", "Moyenne centr\u00e9e COV" },
        { "IDK_RATIO_STAT_MEAN_CENTERED_COV_CHECK_KEY", KeyEvent.VK_T },
        { "IDS_RATIO_STAT_STD_DEV_CHECK",  "Ecart type" },
        { "IDK_RATIO_STAT_STD_DEV_CHECK_KEY", KeyEvent.VK_S },
        { "IDS_RATIO_STAT_RANGE_CHECK", "Plage" },
        { "IDK_RATIO_STAT_RANGE_CHECK_KEY", KeyEvent.VK_A },
        { "IDS_RATIO_STAT_MINIMUM_CHECK", "Minimum" },
        { "IDK_RATIO_STAT_MINIMUM_CHECK_KEY", KeyEvent.VK_U },
        { "IDS_RATIO_STAT_MAXIMUM_CHECK", "Maximum" },
        { "IDK_RATIO_STAT_MAXIMUM_CHECK_KEY", KeyEvent.VK_X },
        { "IDS_RATIO_STAT_CONC_INDEX",  "Index de concentration" },
        { "IDS_RATIO_STAT_BETWEEN_PROPORTIONS",  "Entre les proportions" },
        { "IDS_RATIO_STAT_WITHIN_PERCENTAGE_OF_MEDIAN",  "Dans le pourcentage de la m\u00e9diane" },
        { "IDS_RATIO_STAT_PAIRS_LABEL",  "Paires :" },
        { "IDK_RATIO_STAT_PAIRS_LABEL_KEY",  KeyEvent.VK_P },
        { "IDS_RATIO_STAT_LOW_PROP_LABEL",  "Faible proportion :" },
        { "IDK_RATIO_STAT_LOW_PROP_LABEL_KEY",  KeyEvent.VK_L },
        { "IDS_RATIO_STAT_HIGH_PROP_LABEL",  "Proportion \u00e9lev\u00e9e :" },
        { "IDK_RATIO_STAT_HIGH_PROP_LABEL_KEY",  KeyEvent.VK_H },
        { "IDS_RATIO_STAT_PERCENTAGES_LABEL",  "Pourcentages :" },
        { "IDK_RATIO_STAT_PERCENTAGES_LABEL_KEY",  KeyEvent.VK_G },
        { "IDK_RATIO_STAT_RATIOS_WITHIN_LABEL_KEY", KeyEvent.VK_N },
        
        { "IDS_RATIO_STAT_PER_OF_MEDIAN_LABEL", "Pourcentage de la m\u00e9diane :" },
        { "IDK_RATIO_STAT_PER_OF_MEDIAN_LABEL_KEY", KeyEvent.VK_N },

        // Warnings
        { "ERR_RATIO_STAT_MED_MEAN_WMEAN_WARNING", "S\u00e9lectionnez \u00e9galement M\u00e9diane,"
          + " Moyenne ou Moyenne pond\u00e9r\u00e9e si vous souhaitez"
          + " des intervalles de confiance." },
        { "ERR_RATIO_STAT_CONF_INT_WARNING", "Sp\u00e9cifiez la valeur du niveau de confiance.\nElle doit \u00eatre positive et inf\u00e9rieure \u00e0 100." },
        { "ERR_RATIO_STAT_LOW_HIGH_PROP_WARNING", "La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure ou \u00e9gale \u00e0 la valeur de la zone de texte associ\u00e9e." },
        { "ERR_RATIO_STAT_LOW_HIGH_PROP_OUTOFRANGE_WARNING", "La valeur indiqu\u00e9e dans la zone de texte est hors plage." },
        { "IDS_ITEM_COLON", "El\u00e9ments :" },
        { "IDK_ITEM_COLON_KEY", KeyEvent.VK_I },
        { "IDS_MODEL_COLON", "Mod\u00e8le :" },
        { "IDK_MODEL_COLON_KEY", KeyEvent.VK_M },
        { "IDS_SCALE_LABEL", "Etiquette d'\u00e9chelle :" },

        { "IDS_RELIABILITY_ANALYSIS", "Analyse de fiabilit\u00e9" },
        { "IDS_TARGET_LIST_KEY", "Cl\u00e9 de liste des variables cibles" },
        { "IDS_RELIABILITY_ANALYSIS_SOURCE_LABEL", "" },
        { "IDK_RELIABILITY_ANALYSIS_SOURCE_LABEL_KEY", 35 },
        /////////////////////////////////////////////////////////////////////////////////////////////////
        /// Reliability Analysis Statistics Dialog box
        /////////////////////////////////////////////////////////////////////////////////////////////////
        { "IDS_REL_STAT", "Analyse de fiabilit\u00e9 : Statistiques" },
        { "IDS_DESC_PANEL", "Caract\u00e9ristiques pour" },
        { "IDS_INTER_PANEL", "Coh\u00e9rence inter-\u00e9l\u00e9ments" },
        { "IDS_SUMM_PANEL", "R\u00e9capitulatifs" },
        { "IDS_ANOVA_PANEL", "Tableau ANOVA" },
        { "IDS_ITEM", "Item" },
        { "IDK_ITEM_KEY", KeyEvent.VK_I },
        { "IDS_SCALE", "Echelle" },
        { "IDK_SCALE_KEY", KeyEvent.VK_S },
        { "IDS_SCALE_DEL", "Echelle sans l'\u00e9l\u00e9ment" },
        { "IDK_SCALE_DEL_KEY", KeyEvent.VK_A },
        { "IDS_CORRELATIONS", "Corr\u00e9lations" },
        { "IDK_CORRELATIONS_KEY", KeyEvent.VK_L },
        { "IDS_COVARIANCE", "Covariances" },
        { "IDK_COVARIANCE_KEY", KeyEvent.VK_E },

        { "IDS_MEANS", "Moyennes" },
        { "IDK_MEANS_KEY", KeyEvent.VK_M },
        { "IDS_VARIANCE", "Variances" },
        { "IDK_VARIANCE_KEY", KeyEvent.VK_V },
        { "IDS_SCORRELATIONS", "Corr\u00e9lations" },
        { "IDK_SCORRELATIONS_KEY", KeyEvent.VK_R },
        { "IDS_SCOVARIANCE", "Covariances" },
        { "IDK_SCOVARIANCE_KEY", KeyEvent.VK_O },
        { "IDS_NONE", "Aucun" },
        { "IDK_NONE_KEY", KeyEvent.VK_N },
        { "IDS_FTEST", "Test F" },
        { "IDK_FTEST_KEY", KeyEvent.VK_F },
        { "IDS_FRIEDMAN", "Khi-deux de Friedman" },
        { "IDK_FRIEDMAN_KEY", KeyEvent.VK_Q },
        { "IDS_COCHRAN", "Khi-deux de Cochran" },
        { "IDK_COCHRAN_KEY", KeyEvent.VK_H },

        { "IDS_HOTELLING", "T-carr\u00e9 de Hotelling" },
        { "IDK_HOTELLING_KEY", KeyEvent.VK_G },
        { "IDS_TUKEY", "Test d'additivit\u00e9 de Tukey" },
        { "IDK_TUKEY_KEY", KeyEvent.VK_K },
        { "IDS_INTRA_CLASS", "Coefficient de corr\u00e9lation intra-classe" },
        { "IDK_INTRA_CLASS_KEY", KeyEvent.VK_T },
        { "IDS_MODEL", "Mod\u00e8le :" },
        { "IDK_MODEL_KEY", KeyEvent.VK_D },
        { "IDS_TYPE", "Type :" },
        { "IDK_TYPE_KEY", KeyEvent.VK_P },
        { "IDS_CONFIDENCE", "Intervalle de confiance :" },
        { "IDK_CONFIDENCE_KEY", KeyEvent.VK_C },
        { "IDS_TEST_VALUE", "Valeur test :" },
        { "IDK_TEST_VALUE_KEY", KeyEvent.VK_U },

        { "IDS_PERCENTAGE", "%" },
        { "IDS_ALPHA", "Alpha de Cronbach" },
        { "IDS_SPLIT_HALF", "Split-half" },
        { "IDS_GUTTMAN", "Guttman" },
        { "IDS_PARALLEL", "Parall\u00e8le" },
        { "IDS_STRICT_PARALLEL", "Parall\u00e8le strict" },
        { "IDS_CONSISTENCY", "Homog\u00e9n\u00e9it\u00e9" },
        { "IDS_ABSOLUTE_AGREEMENT", "Coh\u00e9rence absolue" },
        { "IDS_ONE_WAY_RANDOM", "Al\u00e9atoire \u00e0 un facteur" },
        { "IDS_ALPHA_VALUE", "ALPHA" },
        // combo boz lists
        { "IDS_MODEL_COMBO_ITEMS", new String[]{"Mixte \u00e0 deux facteurs",
                                                "Al\u00e9atoire \u00e0 deux facteurs",
                                                "Al\u00e9atoire \u00e0 un facteur"}},
        { "IDS_TYPE_COMBO_ITEMS", new String[]{"Homog\u00e9n\u00e9it\u00e9",
                                               "Coh\u00e9rence absolue"}},
        { "IDS_MODEL_COMBO_VALUES", new String[]{"Alpha de Cronbach",
                                                 "Split-half", "Guttman",
                                                 "Parall\u00e8le",
                                                 "Parall\u00e8le strict"}},

        //////////////////////////////////////////////////////////////////////////////
        /// Factor Analysis Dialog Keys
        /////////////////////////////////////////////////////////////////////////////
        { "IDS_FA_FACTOR_ANALYSIS", "Analyse factorielle" },
        { "IDS_FA_SRCLIST_LABEL", "" },
        { "IDK_FA_SRCLIST_LABEL_KEY", 35 },
        { "IDS_FA_DESCRIPTIVES_TITLE", "Analyse factorielle : Caract\u00e9ristiques" },
        { "IDS_FA_DESCRIPTIVES", "Descriptives" },
        { "IDK_FA_DESCRIPTIVES_KEY", KeyEvent.VK_D },
        { "IDS_FA_EXTRACTION_TITLE", "Analyse factorielle : Extraction" },
        { "IDS_FA_EXTRACTION", "Extraction\u2026" },

        { "IDK_FA_EXTRACTION_KEY", KeyEvent.VK_E },
        { "IDS_FA_ROTATION_TITLE", "Analyse factorielle : Rotation" },
        { "IDS_FA_ROTATION", "Rotation\u2026" },
        { "IDK_FA_ROTATION_KEY", KeyEvent.VK_T },
        { "IDS_FA_SCORES_TITLE", "Analyse factorielle : Facteurs" },
        { "IDS_FA_SCORES", "Facteurs\u2026" },
        { "IDK_FA_SCORES_KEY", KeyEvent.VK_S },
        { "IDS_FA_OPTIONS_TITLE", "Analyse factorielle : Options" },
        { "IDS_FA_VALUES_TITLE", "Analyse factorielle : D\u00e9finir valeur" },
        { "IDS_FA_VALUES", "Valeur\u2026" },
        { "IDK_FA_VALUES_KEY", KeyEvent.VK_L },
        { "IDS_FA_VARIABLES", "Variables :" },
        { "IDK_FA_VARIABLES_KEY", KeyEvent.VK_V },
        { "IDS_FA_SELECTION_VARIABLE", "Variable de filtrage :" },
        { "IDK_FA_SELECTION_VARIABLE_KEY", KeyEvent.VK_C },
        { "IDS_FA_STATISTICS_PANEL", "Statistiques" },
        { "IDS_FA_CORRELATION_PANEL", "Matrice de corr\u00e9lation" },
        { "IDS_FA_UNIVAR_DESC", "Caract\u00e9ristiques univari\u00e9es" },
        { "IDK_FA_UNIVAR_DESC_KEY", KeyEvent.VK_U },
        { "IDS_FA_INITIAL_SOL", "Structure initiale" },
        { "IDK_FA_INITIAL_SOL_KEY", KeyEvent.VK_I },
        { "IDS_FA_COEFFICIENTS", "Coefficients" },
        { "IDK_FA_COEFFICIENTS_KEY", KeyEvent.VK_C },
        { "IDS_FA_INVERSE", "Inverse" },
        { "IDK_FA_INVERSE_KEY", KeyEvent.VK_N },
        { "IDS_FA_SIGNIFICANCE_LVL", "Seuils de signification" },
        { "IDK_FA_SIGNIFICANCE_LVL_KEY", KeyEvent.VK_S },
        { "IDS_FA_REPRODUCED", "Reconstitu\u00e9e" },
        { "IDK_FA_REPRODUCED_KEY", KeyEvent.VK_R },
        { "IDS_FA_DETERMINANT", "D\u00e9terminant" },
        { "IDK_FA_DETERMINANT_KEY", KeyEvent.VK_D },
        { "IDS_FA_ANTI_IMAGE", "Anti-image" },
        { "IDK_FA_ANTI_IMAGE_KEY", KeyEvent.VK_A },
        { "IDS_FA_KMO", "Indice KMO et test de sph\u00e9ricit\u00e9 de Bartlett" },
        { "IDK_FA_KMO_KEY", KeyEvent.VK_K },
        { "IDS_FA_ANALYZE_PANEL", "Analyse" },
        { "IDS_FA_DISPLAY_PANEL", "Afficher" },
        { "IDS_FA_EXTRACT_PANEL", "Extraire" },
        { "IDS_FA_METHOD", "M\u00e9thode :" },
        { "IDK_FA_METHOD_KEY", KeyEvent.VK_M },
        { "IDS_FA_PRINCIPAL_COMP", "Composantes Principales" },
        { "IDS_FA_UNWEIGHT_LEAST_SQR", "Moindres carr\u00e9s non pond\u00e9r\u00e9s" },
        { "IDS_FA_GENERALIZED_LEAST_SQR", "Moindres carr\u00e9s g\u00e9n\u00e9ralis\u00e9s" },
        { "IDS_FA_MAX_LIKELIHOOD", "Maximum de vraisemblance" },
        { "IDS_FA_PRINCIPAL_AXIS_FACTORING", "Factorisation en axes principaux" },
        { "IDS_FA_ALPHA_FACTORING", "Alpha-maximisation" },
        { "IDS_FA_IMAGE_FACTORING", "Factorisation en projections" },
        { "IDS_FA_CORRELATION", "Matrice de corr\u00e9lation" },
        { "IDK_FA_CORRELATION_KEY", KeyEvent.VK_R },
        { "IDS_FA_COVARIANCE", "Matrice de covariance" },
        { "IDK_FA_COVARIANCE_KEY", KeyEvent.VK_V },
        { "IDS_FA_UNROTATED_FACTOR_SOL", "Structure factorielle sans rotation" },
        { "IDK_FA_UNROTATED_FACTOR_SOL_KEY", KeyEvent.VK_F },
        { "IDS_FA_SCREE_PLOT", "Diagramme des valeurs propres" },
        { "IDK_FA_SCREE_PLOT_KEY", KeyEvent.VK_S },
        { "IDS_FA_EIGEN_VALUES", "Bas\u00e9 sur la valeur propre." },
        { "IDK_FA_EIGEN_VALUES_KEY", KeyEvent.VK_E },
        { "IDS_FA_NO_OF_FACTORS", "Nombre fixe de facteurs" },
        { "IDK_FA_NO_OF_FACTORS_KEY", KeyEvent.VK_N },
        { "IDS_FA_MAX_ITERATION", "Maximum des it\u00e9rations pour converger :" },
        { "IDK_FA_MAX_ITERATION_KEY", KeyEvent.VK_X },
        { "IDS_FA_EIGEN1_VALUES", "fois les valeurs propres moyennes" },
        { "IDS_FA_EIGEN_VALUES_LABEL", "Valeurs propres sup\u00e9rieures \u00e0 :" },
        { "IDK_FA_EIGEN_VALUES_LABEL_KEY", KeyEvent.VK_A },
        { "IDS_FA_FACTORS_LABEL", "Facteurs \u00e0 extraire :" },
        { "IDK_FA_FACTORS_LABEL_KEY", KeyEvent.VK_T },
        { "IDS_FA_METHOD_PANEL", "M\u00e9thode" },
        { "IDS_FA_DISPLAY_ROTATION_PANEL", "Afficher" },
        { "IDS_FA_NONE", "Aucun" },
        { "IDK_FA_NONE_KEY", KeyEvent.VK_N },
        { "IDS_FA_QUARTIMAX", "Quartimax" },
        { "IDK_FA_QUARTIMAX_KEY", KeyEvent.VK_Q },
        { "IDS_FA_VARIMAX", "Varimax" },
        { "IDK_FA_VARIMAX_KEY", KeyEvent.VK_V },
        { "IDS_FA_EQUAMAX", "Equamax" },
        { "IDK_FA_EQUAMAX_KEY", KeyEvent.VK_E },
        { "IDS_FA_DIRECT", "Oblimin directe" },
        { "IDK_FA_DIRECT_KEY", KeyEvent.VK_O },
        { "IDS_FA_PROMAX", "Promax" },
        { "IDK_FA_PROMAX_KEY", KeyEvent.VK_P },
        { "IDS_FA_DELTA", "Delta :" },
        { "IDK_FA_DELTA_KEY", KeyEvent.VK_D },
        { "IDS_FA_KAPPA", "Kappa" },
        { "IDK_FA_KAPPA_KEY", KeyEvent.VK_K },
        { "IDS_FA_ROTATED_SOLUTION", "Structure apr\u00e8s rotation" },
        { "IDK_FA_ROTATED_SOLUTION_KEY", KeyEvent.VK_R },
        { "IDS_FA_LOADING_PLOT", "Carte(s) factorielle(s)" },
        { "IDK_FA_LOADING_PLOT_KEY", KeyEvent.VK_L },
        { "IDS_FA_MAX_ITERATION_CONV", "Maximum des it\u00e9rations pour converger :" },
        { "IDK_FA_MAX_ITERATION_CONV_KEY", KeyEvent.VK_X },
        { "IDS_FA_METHOD_SCORES_PANEL", "M\u00e9thode" },
        { "IDS_FA_SAVE_AS_VAR", "Enregistrer dans des variables" },
        { "IDK_FA_SAVE_AS_VAR_KEY", KeyEvent.VK_S },
        { "IDS_FA_DISPLAY_FACTOR", "Afficher la matrice des coefficients factoriels" },
        { "IDK_FA_DISPLAY_FACTOR_KEY", KeyEvent.VK_D },
        { "IDS_FA_REGRESSION", "R\u00e9gression" },
        { "IDK_FA_REGRESSION_KEY", KeyEvent.VK_R },
        { "IDS_FA_BARTLETT", "Bartlett" },
        { "IDK_FA_BARTLETT_KEY", KeyEvent.VK_B },
        { "IDS_FA_ANDERSON_RUBIN", "Anderson-Rubin" },
        { "IDK_FA_ANDERSON_RUBIN_KEY", KeyEvent.VK_A },
        { "IDS_FA_MISSING_VALUES_PANEL", "Valeurs manquantes" },
        { "IDS_FA_COEFFICIENT_DISPLAY_PANEL", "Format d'affichage des coefficients" },
        { "IDS_FA_EXCLUDE_CASES_LISTWISE", "Exclure toute observation incompl\u00e8te" },
        { "IDK_FA_EXCLUDE_CASES_LISTWISE_KEY", KeyEvent.VK_L },
        { "IDS_FA_EXCLUDE_CASES_PAIRWISE", "Exclure seulement les composantes non valides" },
        { "IDK_FA_EXCLUDE_CASES_PAIRWISE_KEY", KeyEvent.VK_P },
        { "IDS_FA_REPLACE_MEAN", "Remplacer par la moyenne" },
        { "IDK_FA_REPLACE_MEAN_KEY", KeyEvent.VK_R },
        { "IDS_FA_SORTED_SIZE", "Classement des variables par taille" },
        { "IDK_FA_SORTED_SIZE_KEY", KeyEvent.VK_S },
        { "IDS_FA_SUPPRESS_VALUES", "Supprimer les faibles coefficients" },
        { "IDK_FA_SUPPRESS_VALUES_KEY", KeyEvent.VK_U },
        { "IDS_FA_SELECTION_VARIABLE_VALUE", "Valeur de la variable de filtrage :" },
        { "IDS_FA_ABSOLUTE_VALUE_LABEL", "Valeur absolue inf\u00e9rieure \u00e0 :" },
        { "IDK_FA_ABSOLUTE_VALUE_LABEL_KEY", KeyEvent.VK_A },

        /////////////////////////////////////////////////////////////////////////////////////
        /// GLM Variance Components Model Dialog
        ///////////////////////////////////////////////////////////////////////////////////
        { "IDS_GLM_VC_MODEL_MODEL_LABEL", "Mod\u00e8le :" },
        { "IDK_GLM_VC_MODEL_MODEL_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK", "Inclure une constante au mod\u00e8le" },
        { "IDK_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK_KEY", KeyEvent.VK_I },
        { "ERR_GLM_VC_MODEL_RANDOM_EFFECT_WARNING", "Il doit y avoir au moins un effet al\u00e9atoire dans le mod\u00e8le." },
        { "IDS_GLM_VC_MODEL_FULL_FACTORIAL_RADIO", "Factoriel complet" },
        { "IDK_GLM_VC_MODEL_FULL_FACTORIAL_RADIO_KEY", KeyEvent.VK_A },
        //////////////////////////////////////////////////////////////////////
        // All GLMs - Model Menu Keys
        //////////////////////////////////////////////////////////////////////
        { "IDS_MODEL_FACTORS_COVARIATES", "Facteurs/covariables :" },
        { "IDK_MODEL_FACTORS_COVARIATES_KEY", KeyEvent.VK_F },
        { "IDS_MODEL_LOCATION_TERMS", "Mod\u00e8le d'emplacement :" },
        { "IDK_MODEL_LOCATION_TERMS_KEY", KeyEvent.VK_L },
        { "IDS_MODEL_SCALE_TERMS", "Mod\u00e8le d'\u00e9chelle :" },
        { "IDK_MODEL_SCALE_TERMS_KEY", KeyEvent.VK_S },
        // Ordinal regression
        { "IDS_REGRESSION_ORDINAL_LOCATION_MAIN", "Effets principaux" },
        { "IDK_REGRESSION_ORDINAL_LOCATION_MAIN_KEY", KeyEvent.VK_M },
        { "IDS_REGRESSION_ORDINAL_LOCATION_CUSTOM", "Personnalis\u00e9" },
        { "IDK_REGRESSION_ORDINAL_LOCATION_CUSTOM_KEY", KeyEvent.VK_C },
        { "IDS_REGRESSION_ORDINAL_SCALE_MAIN", "Effets principaux" },
        { "IDK_REGRESSION_ORDINAL_SCALE_MAIN_KEY", KeyEvent.VK_M },
        { "IDS_REGRESSION_ORDINAL_SCALE_CUSTOM", "Personnalis\u00e9" },
        { "IDK_REGRESSION_ORDINAL_SCALE_CUSTOM_KEY", KeyEvent.VK_C },
        ///////////////////////////////////////////////////////////////////////
        //////////////////////////////////////////////////////////////////////
        // Multi GLMs
        //////////////////////////////////////////////////////////////////////
        { "IDS_MULTIVARIATE_SUM_OF_SUARES", "Somme des carr\u00e9s :" },
        { "IDK_MULTIVARIATE_SUM_OF_SUARES_KEY", KeyEvent.VK_Q },
        { "IDS_MULTIVARIATE_TYPE_ONE", "Type I" },
        { "IDS_MULTIVARIATE_TYPE_TWO", "Type II" },
        { "IDS_MULTIVARIATE_TYPE_THREE", "Type III" },
        { "IDS_MULTIVARIATE_TYPE_FOUR", "Type IV" },
        { "IDS_MULTIVARIATE_INCLUDE_INTERCEPT", "Inclure une constante au mod\u00e8le" },
        { "IDK_MULTIVARIATE_INCLUDE_INTERCEPT_KEY", KeyEvent.VK_I },
        { "IDS_MULTIVARIATE_FULL_FACTORIAL", "Factoriel complet" },
        { "IDK_MULTIVARIATE_FULL_FACTORIAL_KEY", KeyEvent.VK_A },
        ///////////////////////////////////////////////////////////////////////
        //////////////////////////////////////////////////////////////////////
        // Standard Model Menu set
        //////////////////////////////////////////////////////////////////////
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL", "Sp\u00e9cifier les effets du mod\u00e8le" },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL", "Terme embo\u00eet\u00e9" },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL", "Constante" },
        { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG", "Chaque facteur doit \u00eatre unique." },
        { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG", "Aucun effet ne peut \u00eatre embo\u00eet\u00e9 dans une covariable." },
        { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG", "Seule une variable peut \u00eatre copi\u00e9e \u00e0 la fois." },
        { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_MSG", "Un terme"
          +" a \u00e9t\u00e9 indiqu\u00e9 mais n'a pas \u00e9t\u00e9 ajout\u00e9 au "
          +"mod\u00e8le.\nL'ajouter au mod\u00e8le ?" },

        { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_ERR_MSG", "Un terme"
          +" incomplet existe dans le champ Terme.\nSupprimer le terme "
           +"incomplet ?" },

        { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_VAR_CAN_NOT_BE_ADDED", "Vous ne"
          +" pouvez pas ajouter la variable, sauf si vous ajoutez d'abord un"
          +" op\u00e9rateur Par ou Dans." },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON", "Effets principaux" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON_KEY", KeyEvent.VK_M },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX", "Inclure dans le mod\u00e8le" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX_KEY", KeyEvent.VK_C },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX", "Afficher les statistiques" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX_KEY", KeyEvent.VK_D },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL", "Mod\u00e8le :" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY", KeyEvent.VK_O },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL", "Terme :" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL_KEY", KeyEvent.VK_E },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON", "Interaction" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON_KEY", KeyEvent.VK_I },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON", "Embo\u00eetement" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON_KEY", KeyEvent.VK_N },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON", "Ajouter au mod\u00e8le" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON_KEY", KeyEvent.VK_A },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON", "Effacer" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON_KEY", KeyEvent.VK_L },
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON", "Personnalis\u00e9" },
        { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON_KEY", KeyEvent.VK_U },
         ////////////////////////////////////////////////////////////////////////
        { "IDS_SATURATED_RADIO", "Satur\u00e9" },
        { "IDK_SATURATED_RADIO_KEY", KeyEvent.VK_S },
        { "IDS_MODEL_FACTORS_LIST", "Facteurs :" },
        { "IDS_MODEL_CLASS_LIST", "Classe g\u00e9n\u00e9ratrice :" },
        { "IDK_MODEL_CLASS_LIST_KEY", KeyEvent.VK_G },

        ///////////////////////////////////////////////////////
        ///  Multiple Responses - Define Mult Response Sets Dialog
        ///////////////////////////////////////////////////////
        { "IDS_MR_DS_TITLE", "D\u00e9finir les vecteurs multir\u00e9ponses" },
        { "IDS_MR_DS_SRCLIST_LABEL", "" },
        { "IDK_MR_DS_SRCLIST_LABEL_KEY", 35 },
        // Set Definition Panel
        { "IDS_MR_DS_SET_DEFINITION_PANEL_TITLE", "D\u00e9finition du vecteur" },
        { "IDS_MR_DS_VARIABLES_IN_SET_LABEL", "Variables de l'ensemble :" },
        { "IDK_MR_DS_VARIABLES_IN_SET_LABEL_KEY", KeyEvent.VK_V },
        { "IDS_MR_DS_MULT_RESPONSE_SETS_LABEL", "Vecteurs multir\u00e9ponses :" },
        { "IDK_MR_DS_MULT_RESPONSE_SETS_LABEL_KEY", KeyEvent.VK_S },
        // Variables Are Coded As Panel
        { "IDS_MR_DS_VARIABLES_ARE_CODED_AS_PANEL_TITLE", "Variables cod\u00e9es en tant que" },
        { "IDS_MR_DS_DICHOTOMIES_RADIO", "Dichotomies" },
        { "IDK_MR_DS_DICHOTOMIES_RADIO_KEY", KeyEvent.VK_D },
        { "IDS_MR_DS_CATEGORIES_RADIO", "Modalit\u00e9s" },
        { "IDK_MR_DS_CATEGORIES_RADIO_KEY", KeyEvent.VK_G },
        // Dichotomy Panel
        { "IDS_MR_DS_NAME_LABEL", "Nom :" },
        { "IDK_MR_DS_NAME_LABEL_KEY", KeyEvent.VK_N },
        { "IDS_MR_DS_LABEL_LABEL", "Etiquette :" },
        { "IDK_MR_DS_LABEL_LABEL_KEY", KeyEvent.VK_L },
        { "IDS_MR_DS_COUNTED_VALUE_LABEL", "Valeur compt\u00e9e :" },
        { "IDK_MR_DS_COUNTED_VALUE_LABEL_KEY", KeyEvent.VK_O },
        // CATEGORY PANEL
        { "IDS_MR_DS_RANGE_LABEL", "Plage :" },
        { "IDK_MR_DS_RANGE_LABEL_KEY", KeyEvent.VK_E },
        { "IDS_MR_DS_THROUGH_LABEL", "et" },
        { "IDK_MR_DS_THROUGH_LABEL_KEY", KeyEvent.VK_T },
        // Keys common to both:
        { "IDS_MR_DS_CLOSE_BUTTON", "Fermer" },
                       // messages:
        { "IDS_MR_DS_MULTILINE_LABEL", "Remarque : Les ensembles d\u00e9finis"
          +" ici ne sont disponibles que dans les proc\u00e9dures Effectifs de"
          +" r\u00e9ponses multiples et Tableaux crois\u00e9s. Utilisez l'option"
          +" D\u00e9finir les vecteurs multir\u00e9ponses dans le menu Donn\u00e9"
          +"es pour les ensembles utilis\u00e9s \u00e0 un autre endroit." },
        // Warnings:
        { "ERR_MR_DS_SMALLER_RANGE_WARNING", "La valeur indiqu\u00e9e dans la zone"
          +" de texte doit \u00eatre inf\u00e9rieure \u00e0 la valeur de la zone"
          +" de texte associ\u00e9e." },
        { "ERR_MR_DS_EXCEED_CATEGORY_WARNING", "Le nombre total de modalit\u00e9s"
          +" ne peut pas \u00eatre sup\u00e9rieur \u00e0 32 767." },
        { "ERR_MR_DS_DUPLICATE_NAME_WARNING", "Ce nom de variable duplique une"
          +" autre variable cr\u00e9\u00e9e." },
        { "ERR_MR_DS_PENDING_CHANGES_WARNING", "Les modifications sont en "
         +"attente. Voulez-vous les annuler ?" },
        { "ERR_MR_DS_DELETING_SETS_WARNING", "%d vecteurs multir\u00e9ponses non"
          +" valides ont \u00e9t\u00e9 supprim\u00e9s." },
        { "ERR_MR_DS_FREQ_CLOSING_WARNING", "Aucun ensemble d\u00e9fini. La "
          +"bo\u00eete de dialogue Effectifs de r\u00e9ponses multiples se ferme." },
        { "ERR_MR_DS_CROSS_CLOSING_WARNING", "Aucun ensemble d\u00e9fini. La"
          +" bo\u00eete de dialogue Tableaux crois\u00e9s multir\u00e9ponses se"
          +" ferme." },
        { "ERR_MR_DS_FREQ_CROSS_CLOSING_WARNING", "Aucun ensemble d\u00e9fini."
          +" Les bo\u00eetes de dialogue Effectifs de r\u00e9ponses multiples et"
          +" Tableaux crois\u00e9s multir\u00e9ponses se ferment." },
        ///////////////////////////////////////////////////////////////////////
        ///  Multiple Response - Frequency Dialog Strings
        ///////////////////////////////////////////////////////////////////////
        { "IDS_MR_FREQUENCIES_TITLE", "Tableaux d'effectifs des r\u00e9ponses multiples" },
        { "IDS_MR_FREQ_MULT_RESPONSE_SET_LABEL", "Vecteurs multir\u00e9ponses :" },
        { "IDK_MR_FREQ_MULT_RESPONSE_SET_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_MR_FREQ_TABLES_FOR_LABEL", "Tableau(x) pour :" },
        { "IDK_MR_FREQ_TABLES_FOR_LABEL_KEY", KeyEvent.VK_T },
        // Missing Value Panel
        { "IDS_MR_FREQ_MISSING_VALUES_TITLE", "Valeurs manquantes" },
        { "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK", "Exclure les observations ayant une information incompl\u00e8te \u00e0 l'int\u00e9rieur des dichotomies" },
        { "IDK_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK", "Exclure toute observation ayant une information incompl\u00e8te \u00e0 l'int\u00e9rieur des modalit\u00e9s" },
        { "IDK_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK_KEY", KeyEvent.VK_G },
        // Image Files for info box
        { "IDS_MR_FREQ_CATEGORY_IMAGE", "categoriesImage.png" },
        { "IDS_MR_FREQ_DICHOTOMY_IMAGE", "dichotomiesImage.png" },
        ///////////////////////////////////////////////////////////////////////
         ///  Life Tables Strings
         ///////////////////////////////////////////////////////////////////////
        { "IDS_LIFE_TABLES_TITLE", "Dur\u00e9e de vie" },
        { "IDS_LIFE_TABLES_SRCLIST_LABEL", "" },
        { "IDK_LIFE_TABLES_SRCLIST_LABEL_KEY", 35 },
        // Main Dialog Keys
        { "IDS_LIFE_TABLES_OPTIONS_BUTTON", "Options" },
        { "IDK_LIFE_TABLES_OPTIONS_BUTTON_KEY", KeyEvent.VK_O },
        { "IDS_LIFE_TABLES_DEFINE_EVENT_BUTTON", "D\u00e9finir un \u00e9v\u00e9nement..." },
        { "IDK_LIFE_TABLES_DEFINE_EVENT_BUTTON_KEY", KeyEvent.VK_D },
        { "IDS_LIFE_TABLES_DEFINE_RANGE_BUTTON", "D\u00e9finir intervalle..." },
        { "IDK_LIFE_TABLES_DEFINE_RANGE_BUTTON_KEY", KeyEvent.VK_E },
        { "IDS_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON", "D\u00e9finir intervalle..." },
        { "IDK_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON_KEY", KeyEvent.VK_I },

        // Options
        { "IDS_LIFE_TABLES_OPTIONS_TITLE", "Dur\u00e9e de vie : Options" },
        { "IDS_LIFE_TABLES_THROUGH", "0 jusqu'\u00e0" },
        { "IDK_LIFE_TABLES_THROUGH_KEY", KeyEvent.VK_H },
        { "IDS_LIFE_TABLES_BY", "par  " },
        { "IDK_LIFE_TABLES_BY_KEY", KeyEvent.VK_Y },
        { "IDS_LIFE_TABLES_TIME", "Heure :" },
        { "IDK_LIFE_TABLES_TIME_KEY", KeyEvent.VK_T },
        { "IDS_LIFE_TABLES_STATUS", "Statut :" },
        { "IDK_LIFE_TABLES_STATUS_KEY", KeyEvent.VK_S },
        { "IDS_LIFE_TABLES_FACTOR", "Crit\u00e8re :" },
        { "IDK_LIFE_TABLES_FACTOR_KEY", KeyEvent.VK_F },
        { "IDS_LIFE_TABLES_BY_FACTOR", "Par facteur :" },
        { "IDK_LIFE_TABLES_BY_FACTOR_KEY", KeyEvent.VK_B },
        // Plot Panel Keys
        { "IDS_LIFE_TABLES_OPTIONS_PLOT_PANEL", "Diagramme" },
        { "IDS_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX", "Dur\u00e9e(s) de vie" },
        { "IDK_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX_KEY", KeyEvent.VK_L },
        { "IDS_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX", "Survie" },
        { "IDK_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX_KEY", KeyEvent.VK_S },
        { "IDS_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX", "Survie sur \u00e9chelle log" },
        { "IDK_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX_KEY", KeyEvent.VK_G },
        { "IDS_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX", "Hasard" },
        { "IDK_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX_KEY", KeyEvent.VK_H },
        { "IDS_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX", "Densit\u00e9" },
        { "IDK_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX_KEY", KeyEvent.VK_D },
        { "IDS_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX", "Un moins survie" },
        { "IDK_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX_KEY", KeyEvent.VK_M },
        // Compare Levels Keys
        { "IDS_LIFE_TABLES_OPTIONS_COMPARE_LEVELS_PANEL", "Comparer les niveaux du premier crit\u00e8re" },
        { "IDS_LIFE_TABLES_OPTIONS_NONE_RADIO", "Aucun" },
        { "IDK_LIFE_TABLES_OPTIONS_NONE_RADIO_KEY", KeyEvent.VK_N },
        { "IDS_LIFE_TABLES_OPTIONS_OVERALL_RADIO", "Global" },
        { "IDK_LIFE_TABLES_OPTIONS_OVERALL_RADIO_KEY", KeyEvent.VK_O },
        { "IDS_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO", "Seulement composantes non valides" },
        { "IDK_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO_KEY", KeyEvent.VK_P },
        { "IDS_LIFE_TABLES_OPTIONS_DISPLAY_TIME_INTERVAL", "Afficher les intervalles de temps" },
        // messages
        { "IDS_LIFE_TABLES_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX", "La valeur"
          + " indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure ou"
          + " \u00e9gale \u00e0 la valeur de la zone de texte associ\u00e9e." },
        // Define Range for Factor Subdialog
        { "IDS_LIFE_TABLES_FACTOR_DEFINE_RANGE_TITLE", "Dur\u00e9e de vie : D\u00e9finir la plage du facteur" },

        // Define Event for Status Subdialog
        { "IDS_LIFE_TABLES_DEFINE_EVENT_TITLE", "Dur\u00e9e de vie : D\u00e9finir"
          +" l'\u00e9v\u00e9nement pour la variable d'\u00e9tat" },
        { "IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE", "Valeur unique :" },
        { "IDK_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE_KEY", KeyEvent.VK_S },
        { "IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE", "Plage de valeurs :" },
        { "IDK_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH", "et" },
        { "IDK_LIFE_TABLES_DEFINE_EVENT_THROUGH_KEY", KeyEvent.VK_T },
        { "IDS_LIFE_TABLES_DEFINE_EVENT_INDICATING_EVENT_OCCURRED", "Valeur(s)"
          +" indiquant qu'un \u00e9v\u00e9nement s'est produit" },
        // Define Event for Status Subdialog Messages
        { "IDS_LIFE_TABLES_DEFINE_EVENT_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX", "La valeur"
          +" indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure"
          +" \u00e0 la valeur de la zone de texte associ\u00e9e." },
        //////////////////////////////////////////////////////////////////////////////
        // Cross Tabs for Multiple Response Sets
        //////////////////////////////////////////////////////////////////////////////
        // Main Dialog
        { "IDS_MR_CROSSTABS_TITLE", "Tableaux crois\u00e9s des r\u00e9ponses multiples" },
        { "IDS_MR_CROSSTABS_SRCLIST_LABEL", " " },
        { "IDK_MR_CROSSTABS_SRCLIST_LABEL_KEY", 35 },
        { "IDS_MR_CROSSTABS_MULT_RESPONSE_SET", "Vecteurs multir\u00e9ponses :" },
        { "IDK_MR_CROSSTABS_MULT_RESPONSE_SET_KEY", KeyEvent.VK_M },
        { "IDS_MR_CROSSTABS_ROW_COLON", "Ligne(s) :" },
        { "IDK_MR_CROSSTABS_ROW_COLON_KEY", KeyEvent.VK_W },
        { "IDS_MR_CROSSTABS_COLUMN_COLON", "Colonne(s) :" },
        { "IDK_MR_CROSSTABS_COLUMN_COLON_KEY", KeyEvent.VK_N },
        { "IDS_MR_CROSSTABS_LAYER_COLON", "Strate(s) :" },
        { "IDK_MR_CROSSTABS_LAYER_COLON_KEY", KeyEvent.VK_L },
        // Define Range sub dialog
        { "IDS_MR_CROSSTABS_DEFINE_RANGE_3DOT", "D\u00e9finir les plages..." },
        { "IDK_MR_CROSSTABS_DEFINE_RANGE_3DOT_KEY", KeyEvent.VK_G },
        { "IDS_MR_CROSSTABS_DEFINE_RANGE_TITLE", "Tableaux crois\u00e9s multir\u00e9ponses : D\u00e9finir"
          +" les plages de variables" },
        { "IDS_MR_CROSSTABS_CELL_PERCENTAGE", "Pourcentages de cellule"},
        { "IDS_MR_CROSSTABS_ROW", "Ligne" },
        { "IDK_MR_CROSSTABS_ROW_KEY", KeyEvent.VK_W },
        { "IDS_MR_CROSSTABS_COLUMN", "Position" },
        { "IDK_MR_CROSSTABS_COLUMN_KEY", KeyEvent.VK_C },
        { "IDS_MR_CROSSTABS_TOTAL", "Total" },
        { "IDK_MR_CROSSTABS_TOTAL_KEY", KeyEvent.VK_T },
        { "IDS_MR_CROSSTABS_MATCH_VARIABLES", "Apparier les variables entre les vecteurs r\u00e9ponses" },
        { "IDK_MR_CROSSTABS_MATCH_VARIABLES_KEY", KeyEvent.VK_M },
        { "IDS_MR_CROSSTABS_PERCENTAGE_BASED_ON", "Pourcentages bas\u00e9s sur" },
        { "IDS_MR_CROSSTABS_CASES", "Observations" },
        { "IDK_MR_CROSSTABS_CASES_KEY", KeyEvent.VK_S },
        { "IDS_MR_CROSSTABS_RESPONSES", "R\u00e9ponses" },
        { "IDK_MR_CROSSTABS_RESPONSES_KEY", KeyEvent.VK_R },
        { "IDS_MR_CROSSTABS_MISSING_VALUES", "Valeurs manquantes" },
        { "IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES", "Exclure les observations ayant une information incompl\u00e8te \u00e0 l'int\u00e9rieur des dichotomies" },
        { "IDK_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES_KEY", KeyEvent.VK_E },
        { "IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES", "Exclure toute observation ayant une information incompl\u00e8te \u00e0 l'int\u00e9rieur des modalit\u00e9s" },
        { "IDK_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES_KEY", KeyEvent.VK_X },
        // Options Subdialog
        { "IDS_MR_CROSSTABS_OPTIONS_SUBDIALOG_TITLE", "Tableaux crois\u00e9s multir\u00e9ponses : Options" },
        { "IDS_MR_CROSSTABS_OPTIONS_3DOT", "Options" },
        { "IDK_MR_CROSSTABS_OPTIONS_3DOT_KEY", KeyEvent.VK_O },
    
        ////////////////////////////////////////////////////////////////////////////
        /// RFM Main Dialog
        ////////////////////////////////////////////////////////////////////////////
        { "IDS_RFM_TITLE", "Analyse RFM" },
        // title box header
        { "IDS_RFM_CUSTOMER_TITLE", "Analyse RFM \u00e0 partir des donn\u00e9es des clients" },
        { "IDS_RFM_TRANSACTION_TITLE", "Analyse RFM \u00e0 partir des donn\u00e9es de transaction" },
        { "IDS_RFM_VARIABLES_PANEL_TITLE", "Variables" },
        { "IDS_RFM_BINNING_PANEL_TITLE", "Regroupement" },
        { "IDS_RFM_SAVE_PANEL_TITLE", "Enregistrer" },
        { "IDS_RFM_OUTPUT_PANEL_TITLE", "Sortie" },
        // Source Variable List
        { "IDS_RFM_SOURCE_VARIABLE_LIST_LABEL", "Variables :" },
        { "IDK_RFM_SOURCE_VARIABLE_LIST_LABEL_KEY", KeyEvent.VK_V },
        // TARGET LISTS
        { "IDS_RFM_INTERVAL_VARIABLE_LIST_LABEL", "Date ou intervalle de la transaction :" },
        { "IDK_RFM_INTERVAL_VARIABLE_LIST_LABEL_KEY", KeyEvent.VK_T },
        { "IDS_RFM_DATE_VARIABLE_LIST_LABEL", "Date de la transaction :" },
        { "IDK_RFM_DATE_VARIABLE_LIST_LABEL_KEY", KeyEvent.VK_T },
        { "IDS_RFM_TRANSACTIONS_VARIABLE_LIST_LABEL", "Nombre de transactions :" },
        { "IDK_RFM_TRANSACTIONS_VARIABLE_LIST_LABEL_KEY", KeyEvent.VK_N },
        { "IDS_RFM_AMOUNT_VARIABLE_LIST_LABEL", "Total :" },
        { "IDK_RFM_AMOUNT_VARIABLE_LIST_LABEL_KEY", KeyEvent.VK_A },
        { "IDS_RFM_TRANSACTION_AMOUNT_VARIABLE_LIST_LABEL", "Total des transactions :" },
        { "IDK_RFM_TRANSACTION_AMOUNT_VARIABLE_LIST_LABEL_KEY", KeyEvent.VK_N },
        // Monetary summary method combo box
        { "IDS_RFM_SUMMARY_METHOD_LABEL", "M\u00e9thode r\u00e9capitulative :" },
        { "IDK_RFM_SUMMARY_METHOD_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_RFM_SUMMARY_METHOD_TOTAL", "Total" },
        { "IDS_RFM_SUMMARY_METHOD_MEAN", "Moyenne" },
        { "IDS_RFM_SUMMARY_METHOD_MEDIAN", "M\u00e9diane" },
        { "IDS_RFM_SUMMARY_METHOD_MAXIMUM", "Maximum" },
        // Identifiers target list and their label
        { "IDS_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL", "Identificateurs des clients" },
        { "IDK_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL_KEY", KeyEvent.VK_C },
        // Regrouping panel
        { "IDS_RFM_NESTED_BINNING", "Imbriqu\u00e9e" },
        { "IDK_RFM_NESTED_BINNING_KEY", KeyEvent.VK_B },
        { "IDS_RFM_NESTED_BINNING_DESCRIPTION", "Les clients sont d\u2019abord regroup\u00e9s par r\u00e9cence. Les clients de chaque intervalle de r\u00e9cence sont ensuite regroup\u00e9s par fr\u00e9quence. Puis les clients de chaque intervalle de r\u00e9cence-fr\u00e9quence sont ensuite regroup\u00e9s par valeur mon\u00e9taire." },
        { "IDS_RFM_INDEPENDENT_BINNING", "Ind\u00e9pendante" },
        { "IDK_RFM_INDEPENDENT_BINNING_KEY", KeyEvent.VK_D },
        { "IDS_RFM_INDEPENDENT_BINNING_DESCRIPTION", "Les clients sont regroup\u00e9s ind\u00e9pendamment par r\u00e9cence, fr\u00e9quence et valeur mon\u00e9taire." },
        { "IDS_RFM_BINNING_BORDER_TITLE", "M\u00e9thode de regroupement" },
        { "IDS_RFM_NUM_OF_BINS_BORDER_TITLE", "Nombre d'intervalles" },
        { "IDS_RFM_RECENCY_BIN_LABEL", "R\u00e9cence :" },
        { "IDK_RFM_RECENCY_BIN_LABEL_KEY", KeyEvent.VK_C },
        { "IDS_RFM_FREQUENCY_BIN_LABEL", "Fr\u00e9quence :" },
        { "IDK_RFM_FREQUENCY_BIN_LABEL_KEY", KeyEvent.VK_F },
        { "IDS_RFM_AMOUNT_BIN_LABEL", "Mon\u00e9taire :" },
        { "IDK_RFM_AMOUNT_BIN_LABEL_KEY", KeyEvent.VK_M },

        // Ties
        { "IDS_RFM_TIES_BORDER_TITLE", "Ex-aequo" },
        { "IDS_RFM_SAME_TIES", "Affecter les ex-aequo au m\u00eame intervalle" },
        { "IDK_RFM_SAME_TIES_KEY", KeyEvent.VK_A },
        { "IDS_RFM_RANDOM_TIES", "Affecter les ex-aequo au hasard dans les intervalles adjacents" },
        { "IDK_RFM_RANDOM_TIES_KEY", KeyEvent.VK_O },

        // Save to active data set radio button
        { "IDS_RFM_SAVE_ACTIVE", "Ecrire dans l'ensemble de donn\u00e9es actif" },
        { "IDK_RFM_SAVE_ACTIVE_KEY", KeyEvent.VK_D },
        // Creat a new data set radio button
        { "IDS_RFM_SAVE_NEW", "Cr\u00e9er un nouvel ensemble de donn\u00e9es" },
        { "IDK_RFM_SAVE_NEW_KEY", KeyEvent.VK_N },
        // Save to file radio button
        { "IDS_RFM_SAVE_FILE", "Cr\u00e9er un nouveau fichier de donn\u00e9es" },
        { "IDK_RFM_SAVE_FILE_KEY", KeyEvent.VK_F },
        // Title border
        { "IDS_RFM_SAVE_TITLE", "Emplacement" },

        //
        // Save to file ...
        { "IDS_RFM_FILE_DIALOG_TITLE", "Scores RFM : sp\u00e9cification de fichiers de r\u00e9sultat" },
        { "IDS_RFM_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)" },
        { "IDS_RFM_FILE_EXTENSION", ".sav" },
        { "IDS_RFM_DEFAULT_FILE", "rfm.sav" },

        //
        // Create a new data set ...
        { "IDS_RFM_DATASET_NAME", "Nom :" },
        { "IDK_RFM_DATASET_NAME_KEY", KeyEvent.VK_M },
        { "IDS_RFM_BROWSE", "Parcourir..." },
        { "IDK_RFM_BROWSE_KEY", KeyEvent.VK_P },

        //
        // Save results to working data file.
        // Title border
        { "IDS_RFM_SAVE_NAMES_TITLE", "Noms de la variable enregistr\u00e9e" },
        // Create Automatic names radio button
        { "IDS_RFM_SAVE_AUTOMATIC_NAME", "G\u00e9n\u00e8re automatiquement des noms uniques" },
        { "IDK_RFM_SAVE_AUTOMATIC_NAME_KEY", KeyEvent.VK_A },
        // Create names radio button
        { "IDS_RFM_SAVE_CUSTOM_NAME", "Noms personnalis\u00e9s" },
        { "IDK_RFM_SAVE_CUSTOM_NAME_KEY", KeyEvent.VK_P },
        // Table column names and rows
        { "IDS_RFM_SAVE_DESC_COL_HEADING", "Contenu" },
        { "IDS_RFM_SAVE_SAVE_COL_HEADING", "Enregistrer" },
        { "IDS_RFM_SAVE_NAME_COL_HEADING", "Nom de la variable enregistr\u00e9e" },
        { "IDS_RFM_SAVE_DESC_ROW_RECENCY", "Date de la derni\u00e8re transaction" },
        { "IDS_RFM_SAVE_DESC_ROW_FREQUENCY", "Nombre de transactions" },
        { "IDS_RFM_SAVE_DESC_ROW_MONETARY", "Total" },
        { "IDS_RFM_SAVE_DESC_ROW_RECENCY_SCORE", "Score de r\u00e9cence" },
        { "IDS_RFM_SAVE_DESC_ROW_FREQUENCY_SCORE", "Score de fr\u00e9quence" },
        { "IDS_RFM_SAVE_DESC_ROW_MONETARY_SCORE", "Score mon\u00e9taire" },
        { "IDS_RFM_SAVE_DESC_ROW_RFM_SCORE", "Score RFM" },
        // * * * Default Automatic Names * * *
        { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY_SCORE", "Score_r\u00e9cence" },
        { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY_SCORE", "Score_fr\u00e9quence" },
        { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY_SCORE", "Score_mon\u00e9taire" },
        { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RFM_SCORE", "Score_RFM" },
        { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY", "Date_plus_r\u00e9cent" },
        { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY", "Compte_transaction" },
        { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY", "Total" },

        // Save variables combo box
        { "IDS_RFM_SAVE_VARIABLES_LABEL", "Variables :" },
        { "IDK_RFM_SAVE_VARIABLES_LABEL_KEY", KeyEvent.VK_V },
        /////////////////////////////////////////////////////////////////////////////
        /// Output Panel
        { "IDS_RFM_BINNED_DATA_TITLE", "Donn\u00e9es group\u00e9es" },
        { "IDS_RFM_UNBINNED_DATA_TITLE", "Donn\u00e9es non regroup\u00e9es" },
        { "IDS_RFM_CHART_BIN_COUNT", "Diagramme du nombre d'intervalles" },
        { "IDK_RFM_CHART_BIN_COUNT_KEY", KeyEvent.VK_D },
        { "IDS_RFM_TABLE_BIN_COUNT", "Tableau du nombre d'intervalles" },
        { "IDK_RFM_TABLE_BIN_COUNT_KEY", KeyEvent.VK_T },
        // PLOTS
        { "IDS_RFM_HEATMAP", "Visualisation graphique des zones de chaleur de la valeur mon\u00e9taire moyenne par r\u00e9cence et fr\u00e9quence" },
        { "IDK_RFM_HEATMAP_KEY", KeyEvent.VK_H },
        { "IDS_RFM_HISTOGRAMS", "Histogrammes" },
        { "IDK_RFM_HISTOGRAMS_KEY", KeyEvent.VK_O },
        { "IDS_RFM_SCATTERPLOTS", "Diagrammes de dispersion des paires de variables" },
        { "IDK_RFM_SCATTERPLOTS_KEY", KeyEvent.VK_S },
        // Display active data
        { "IDS_RFM_SUMMARY", "R\u00e9capitulatif du traitement des observations" },
        { "IDK_RFM_SUMMARY_KEY", KeyEvent.VK_A },

        ///////////////////////////////////////////////////////////////////////////////////////
        /// Name of File Error Strings
        ///////////////////////////////////////////////////////////////////////////////////////
        // Replace file yes or no dialog
        { "ERR_RFM_REPLACE_EXISTING_FILE", "Remplacer les %s existants ?" },
        { "IDS_RFM_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION", "Oui" },
        { "IDS_RFM_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION", "Non" },

        ///////////////////////////////////////////////////////////////////////////////////////
        /// Save names or Automatic names Dialog Strings
        ///////////////////////////////////////////////////////////////////////////////////////
        { "ERR_RFM_SAVE_WARNING_MESG1", "Entrez le nom d'une variable valide." },
        { "ERR_RFM_SAVE_DUPLICATE_VALUE_MSG", "Les noms doivent \u00eatre uniques." },
        { "ERR_RFM_SAVE_DUPLICATE_VALUE_IN_DATASET_MSG", "L\u2019ensemble de donn\u00e9es actif contient d\u00e9j\u00e0 une variable nomm\u00e9e %1$s.\nVoulez-vous \u00e9craser cette variable ?" },
        // Warnings
        { "IDS_RFM_RESET_BUTTON_LABELS", new String[]{"Tous les onglets", "Onglet actif", "Annuler"} },
        { "ERR_RFM_RESET_WARNING", "Souhaitez-vous r\u00e9initialiser tous les onglets"
          +" de cette fen\u00eatre ou l'onglet actif uniquement ?" },

        ///////////////////////////////////////////////////////////////////////////////////////
        /// Strings for GGraph Engine
        ///////////////////////////////////////////////////////////////////////////////////////
            // Axes
        { "IDS_RFM_GGRAPH_LABEL_FREQUENCY", "Fr\u00e9quence" },
        { "IDS_RFM_GGRAPH_LABEL_RECENCY", "R\u00e9cence" },
        { "IDS_RFM_GGRAPH_LABEL_MONETARY", "Mon\u00e9taire" },
        { "IDS_RFM_GGRAPH_LABEL_COUNT", "Total" },
        { "IDS_RFM_GGRAPH_LABEL_AVERAGE_MONETARY_VALUE", "Valeur mon\u00e9taire moyenne par cat\u00e9gorie RF" },

        { "ERR_RFM_SPLIT_FILE_PRESENT", "D\u00e9sactiver le traitement des fichiers"
          +" scind\u00e9s lors de la cr\u00e9ation de scores RFM \u00e0 partir de"
          +" donn\u00e9es client." },

        //////////////////////////////////////////////////////////////////////////////////
        /// Images
        //////////////////////////////////////////////////////////////////////////////////
        { "IDS_RFM_CUSTOMER_IMAGE", "RFMCustomerImage.png" },
        { "IDS_RFM_CUSTOMER_DESCRIPTION", "Chaque ligne contient les donn\u00e9es d\u2019un client. Les donn\u00e9es ont d\u00e9j\u00e0 \u00e9t\u00e9 combin\u00e9es avec les transactions." },
        { "IDS_RFM_TRANSACTION_IMAGE", "RFMTransactionImage.png" },
        { "IDS_RFM_TRANSACTION_DESCRIPTION", "Chaque ligne contient des donn\u00e9es pour une transaction. Les transactions seront agr\u00e9g\u00e9es par client pour l'analyse." },

        /////////////////////////////////////////////////////////////////////////////////
        /// Error Strings
        /////////////////////////////////////////////////////////////////////////////////
        { "ERR_RFM_NO_CUSTOMER_ID", "Au moins une variable d\u2019identificateur client"
          +" est requise pour enregistrer les r\u00e9sultats dans un nouveau"
          +" fichier ou ensemble de donn\u00e9es. Sp\u00e9cifiez une ou plusieurs"
          +" variables d\u2019identificateur client dans l'onglet Variables." },
        { "ERR_RFM_NO_FILE_MSG", "Indiquez un fichier." },
        { "ERR_RFM_NO_DATASET_MSG", "Indiquez un ensemble de donn\u00e9es." },
        { "ERR_RFM_AUTOMATIC_FROM_CUSTOM_WARNING", "Si vous choisissez de g\u00e9n\u00e9rer automatiquement des noms de variable uniques, les noms personnalis\u00e9s que vous avez saisis seront perdus. Souhaitez-vous poursuivre ?" },

        { "IDS_RFM_BIN_CHART_TITLE", "Nombre d\u2019intervalles RFM" },
        { "IDS_RFM_HEAT_MAP_CHART_TITLE", "Visualisation graphique des zones de chaleur RFM" },
        { "IDS_RFM_HISTOGRAMS_CHART_TITLE", "Histogrammes RFM" },
        { "IDS_RFM_SCATTERPLOTS_CHART_TITLE", "Diagrammes de dispersion RFM" },
        { "ERR_LEADING_ZERO_NOT_ALLOWED_MSG", "Valeur saisie non valide."
          +" Aucun z\u00e9ro ne doit \u00eatre positionn\u00e9 \u00e0 gauche." },

        ///////////////////////////////////////////////////////////////////////////////////////
        // Source list labels
        ///////////////////////////////////////////////////////////////////////////////////////
        { "IDS_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL", "" },
        { "IDK_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL _KEY", 35 },
        { "IDS_BIVARIATE_SOURCE_LIST_LABEL", "" },
        { "IDK_BIVARIATE_SOURCE_LIST_LABEL _KEY", 35 },
        { "IDS_PARTIAL_SOURCE_LIST_LABEL", "" },
        { "IDK_PARTIAL_SOURCE_LIST_LABEL _KEY", 35 },
        { "IDS_BINOMIAL_SOURCE_LIST_LABEL", "" },
        { "IDK_BINOMIAL_SOURCE_LIST_LABEL _KEY", 35 },
        { "IDS_CROSSTABS_SOURCE_LIST_LABEL", "" },
        { "IDK_CROSSTABS_SOURCE_LIST_LABEL _KEY", 35 }

    };


    /**
     * Called by ListResourceBundle, which loads the table on first lookup. The shared static array
     * is returned itself, not a copy, so any change a caller makes to it is seen by every later
     * call.
     */
    public Object[][] getContents() {
        // ListResourceBundle copies these key/value pairs into its own map on the first lookup.
        // After that, putting a different object into a row of this array does not change what
        // getString or getObject return on an instance that has already loaded. The String[]
        // values are the same objects in both places, though. Overwriting an element of, for
        // example, the "IDS_BINARY_COMBO_VALUES" array changes what every existing and later
        // caller of getStringArray sees for that key.
        return contents;
    }
}

////////////////////////////////////////////////
//  END  fRANCE Resource Bundle:
//////////////////////////////////////////////
