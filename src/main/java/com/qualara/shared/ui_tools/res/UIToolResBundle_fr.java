/*
 * Supplies the French text and other locale-specific values for shared Swing UI tools as a
 * ListResourceBundle. It covers dialog and menu labels, error and validation messages, names of
 * table statistics, calendar month and day names, variable-type names, image file names, mnemonic
 * key codes and menu keystrokes. Java's ResourceBundle machinery calls getContents to build its
 * key lookup, and getString or getObject then returns the value for a key. Image entries are bare
 * file names meant to be joined to the folder from getImageFolder. getDefaultResourceBundleName
 * gives the name to pass to ResourceBundle.getBundle.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Subclassing ListResourceBundle means getContents is the only method the class must supply; the
 * base class does key lookup, key enumeration and falls back to a parent bundle when getBundle has
 * linked one. Values come in three kinds: Strings, Integer key codes under keys starting with
 * IDK_, and KeyStroke objects under keys ending in _SHORTCUT even though those keys start with
 * IDS_. For example, getObject("IDK_RESET_KEY") returns an Integer holding KeyEvent.VK_R, while
 * getString on that same key throws ClassCastException because getString casts the value to
 * String.
 */
public class UIToolResBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle puts the rows into its lookup map in
	 * order, so when a key is listed more than once, the last value is the one returned; keep
	 * repeated keys identical when editing. A null key or value makes the lookup build throw
	 * NullPointerException. The KeyStroke values are created during static initialization and use
	 * Toolkit's menu shortcut mask, which is Ctrl on Windows and Command on macOS, so cut, copy,
	 * paste, undo and redo match the platform. Message placeholders use two syntaxes, %s and
	 * {0}/{1}, and a translation must keep the syntax and the placeholder count of its entry.
	 */
	static Object	contents[][]	= new Object[][]
		{
			{
				"IDS_BUTTON_SAMPLE_CHAR", "A"
			},
			{
				"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"
			},
			{
				"LOCK_IMAGE", "lock.gif"
			},
			{
				// The error message when an HTML browser could not be launched.
				"ERR_BROWSER_LAUNCH_MSG", "Erreur lors de la tentative de lancement du navigateur Web."
			},
			{
				"ERR_CHM_LAUNCH_MSG", "Erreur lors de la tentative de lancement de l'aide CHM sous Windows."
			},
			{
				"IDS_ERROR_HELP_TITLE", "Système d'aide"
			},
			{
				// Shown when the help file can't be found; %s is the file name.
				"ERR_HELP_NO_FILE_MSG", "Fichier d'aide introuvable :\n%s"
			},
			{
				"ERR_HELP_NO_HELP_ID_MSG", "L'ID d'aide n'est pas défini pour cette boîte de dialogue."
			},
			{
				// This is the canonical label for the Cancel button
				"IDS_CANCEL", "Annuler"
			},
			{
				"IDK_CANCEL_KEY", new Integer( 35 )
			},
			{
				// This is the canonical label for the Help button
				"IDS_HELP", "Aide"
			},
			{
				"IDK_HELP_KEY", new Integer( 35 )
			},
			{
				"IDS_CANT_UNDO", "Impossible d'annuler"
			},
			{
				"IDS_CANT_REDO", "Impossible de rétablir"
			},
			{
				"IDS_85", "Effectif des colonnes de strate (%) (base : Réponses)"
			},
			{
				"IDS_1", "Effectif non pondéré"
			},
			{
				"IDS_0", "Effectif"
			},
			{
				"IDS_2", "N % ligne"
			},
			{
				"IDS_3", "N % colonne"
			},
			{
				"IDS_4", "N % tableau"
			},
			{
				"IDS_5", "N % sous-tableau"
			},
			{
				"IDS_6",
				"N % strate"
			},
			{
				"IDS_32", "Maximum"
			},
			{
				"IDS_33", "Moyenne"
			},
			{
				"IDS_34", "Médiane"
			},
			{
				"IDS_35", "Minimum"
			},
			{
				"IDS_36", "Manquant"
			},
			{
				"IDS_43", "Plage"
			},
			{
				"IDS_45", "Ecart-type"
			},
			{
				"IDS_37", "Mode"
			},
			{
				"IDS_5", "N % sous-tableau"
			},
			{
				"IDS_6", "N % strate"
			},
			{
				"IDS_38", "5ème centile"
			},
			{
				"IDS_39", "25ème centile"
			},
			{
				"IDS_40", "75ème centile"
			},
			{
				"IDS_41", "95ème centile"
			},
			{
				"IDS_42", "99ème centile"
			},
			{
				"IDS_44", "Erreur standard de la moyenne"
			},
			{
				"IDS_46", "Somme"
			},
			{
				"IDS_48", "N valide"
			},
			{
				"IDS_49", "Variance"
			},
			{
				"IDS_50", "Somme % ligne"
			},
			{
				"IDS_51", "Somme % colonne"
			},
			{
				"IDS_52", "Somme % tableau"
			},
			{
				"IDS_7",
				"N % ligne de strate"
			},
			{
				"IDS_8",
				"N % colonne de strate"
			},
			{
				"IDS_9",
				"N % valide par ligne"
			},
			{
				"IDS_10",
				"N % valide par colonne"
			},
			{
				"IDS_11",
				"N % valide par tableau"
			},
			{
				"IDS_53", "Somme % sous-tableau"
			},
			{
				"IDS_54", "Somme % strate"
			},
			{
				"IDS_9",
				"N % valide par ligne"
			},
			{
				"IDS_10",
				"N % valide par colonne"
			},
			{
				"IDS_11",
				"N % valide par tableau"
			},
			{
				"IDS_12",
				"N % valide par sous-tableau"
			},
			{
				"IDS_13",
				"N % valide par strate"
			},
			{
				"IDS_64", "Réponses"
			},
			{
				"IDS_65",
				"% réponses ligne"
			},
			{
				"IDS_66",
				"% réponses colonne"
			},
			{
				"IDS_67",
				"% réponses par tableau"
			},
			{
				"IDS_68",
				"% réponses par sous-tableau"
			},
			{
				"IDS_69",
				"% réponses par strate"
			},
			{
				"IDS_7",
				"N % ligne de strate"
			},
			{
				"IDS_8",
				"N % colonne de strate"
			},
			{
				"IDS_14",
				"N % valide par ligne de strate"
			},
			{
				"IDS_15",
				"N % valide par colonne de strate"
			},
			{
				"IDS_16",
				"N % total par ligne"
			},
			{
				"IDS_17", "N % total par colonne"
			},
			{
				"IDS_18", "N % total par tableau"
			},
			{
				"IDS_19", "N % total par sous-tableau"
			},
			{
				"IDS_20", "N % total par strate"
			},
			{
				"IDS_21", "N % total par ligne de strate"
			},
			{
				"IDS_22", "N % total par colonne de strate"
			},
			{
				"IDS_47",
				"N total"
			},
			{
				"IDS_55", "Somme % ligne de strate"
			},
			{
				"IDS_56", "Somme % colonne de strate"
			},
			{
				"IDS_70", "% réponses ligne de strate"
			},
			{
				"IDS_71", "% réponses colonne de strate"
			},
			{
				"IDS_72", "% réponses ligne (base : Effectif)"
			},
			{
				"IDS_73", "% réponses colonne (base : Effectif)"
			},
			{
				"IDS_74", "% réponses tableau (Base : Effectif)"
			},
			{
				"IDS_75", "% réponses sous-tableau (base : Effectif)"
			},
			{
				"IDS_76", "% réponses strate (base : Effectif)"
			},
			{
				"IDS_77", "% réponses ligne de strate (base : Effectif)"
			},
			{
				"IDS_78",
				"% réponses colonne de strate (base : Effectif)"
			},
			{
				"IDS_79", "Effectif % de ligne (base : Réponses)"
			},
			{
				"IDS_80", "Effectif % de colonne (base : Réponses)"
			},
			{
				"IDS_81", "Effectif % de tableau (base : Réponses)"
			},
			{
				"IDS_82", "Effectif % de sous-tableau (base : Réponses)"
			},
			{
				"IDS_83", "Effectif % de strate (base : Réponses)"
			},
			{
				"IDS_84", "Effectif % ligne de strate (base : Réponses)"
			},
			{
				"IDS_NEG_VALUE", " (valeur nég.)"
			},
			{
				"IDS_AUTO_FORMAT", "Auto"
			},
			{
				"IDS_RESET", "Réinitialiser"
			},
			{
				"IDK_RESET_KEY", new Integer( KeyEvent.VK_R )
			},
			{
				"IDS_DEF_CAT_NAME", "Modalité"
			},
			{
				"IDS_SUBTOTAL", "Sous-total"
			},
			{
				"IDS_TOTAL", "Total"
			},
			{
				"IDS_MISSING_VALUE", "Valeur manquante"
			},
			{
				"IDS_MISSING_VALUES", "Valeurs manquantes"
			},
			// Summary table and canvas menus
			{
				"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Permuter les variables de ligne et de colonne"
			},
			{
				"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", new Integer( KeyEvent.VK_W )
			},
			{
				"IDS_CANVASMENU_SELECT_ROW_VARS", "Sélectionner toutes les variables de ligne"
			},
			{
				"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", new Integer( KeyEvent.VK_R )
			},
			{
				"IDS_CANVASMENU_SELECT_COL_VARS", "Sélectionner toutes les variables de colonne"
			},
			{
				"IDK_CANVASMENU_SELECT_COL_VARS_KEY", new Integer( KeyEvent.VK_M )
			},
			{
				"IDS_CANVASMENU_SELECT_LAYER_VARS", "Sélectionner toutes les variables de strate"
			},
			{
				"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", new Integer( KeyEvent.VK_L )
			},
			{
				"IDS_CANVASMENU_UNDO_ADDVARS", "Ajouter des variables"
			},
			{
				"IDS_CANVASMENU_UNDO_MOVEVARS", "Plus de variables"
			},
			{
				"IDS_CANVASMENU_UNDO_REMOVEVARS", "Supprimer des variables"
			},
			{
				"IDS_CANVASMENU_UNDO_STATS", "Modifier les récapitulatifs"
			},
			{
				"IDS_CANVASMENU_UNDO_SUMSRC", "Modifier la source des récapitulatifs"
			},
			{
				"IDS_CANVASMENU_UNDO_VIS", "Modifier la visibilité des récapitulatifs"
			},
			{
				"IDS_CANVASMENU_UNDO_POS", "Modifier la position des récapitulatifs"
			},
			{
				"IDS_CANVASMENU_UNDO_CATPOS", "Modifier la position des modalités"
			},
			{
				"IDS_CANVASMENU_UNDO_CAT", "Modifier les modalités"
			},
			{
				"IDS_CANVASMENU_UNDO_SWAP", "Variables de lignes et de colonnes de pagination"
			},
			{
				"IDS_CANVASMENU_CUT", "Couper"
			},
			{
				"IDK_CANVASMENU_CUT_KEY", new Integer( KeyEvent.VK_T )
			},
			{
				"IDS_CANVASMENU_CUT_SHORTCUT",
				KeyStroke.getKeyStroke( KeyEvent.VK_X, Toolkit.getDefaultToolkit( ).getMenuShortcutKeyMask( ) )
			},
			{
				"IDS_CANVASMENU_COPY", "Copier"
			},
			{
				"IDK_CANVASMENU_COPY_KEY", new Integer( KeyEvent.VK_C )
			},
			{
				"IDS_CANVASMENU_COPY_SHORTCUT",
				KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit( ).getMenuShortcutKeyMask( ) )
			},
			{
				"IDS_CANVASMENU_PASTE", "Coller"
			},
			{
				"IDK_CANVASMENU_PASTE_KEY", new Integer( KeyEvent.VK_P )
			},
			{
				"IDS_CANVASMENU_PASTE_SHORTCUT",
				KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit( ).getMenuShortcutKeyMask( ) )
			},
			{
				"IDS_CANVASMENU_PASTE_ABOVE", "Au-dessus"
			},
			{
				"IDK_CANVASMENU_PASTE_ABOVE_KEY", new Integer( KeyEvent.VK_A )
			},
			{
				"IDS_CANVASMENU_PASTE_BELOW", "Au-dessous"
			},
			{
				"IDK_CANVASMENU_PASTE_BELOW_KEY", new Integer( KeyEvent.VK_B )
			},
			{
				"IDS_CANVASMENU_PASTE_LEFT", "Gauche"
			},
			{
				"IDK_CANVASMENU_PASTE_LEFT_KEY", new Integer( KeyEvent.VK_L )
			},
			{
				"IDS_CANVASMENU_PASTE_RIGHT", "Droite"
			},
			{
				"IDK_CANVASMENU_PASTE_RIGHT_KEY", new Integer( KeyEvent.VK_R )
			},
			{
				"IDS_CANVASMENU_PASTE_REPLACE", "Remplacer"
			},
			{
				"IDK_CANVASMENU_PASTE_REPLACE_KEY", new Integer( KeyEvent.VK_P )
			},
			{
				"IDS_CANVASMENU_DELETE", "Suppr"
			},
			{
				"IDK_CANVASMENU_DELETE_KEY", new Integer( KeyEvent.VK_D )
			},
			{
				"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 )
			},
			{
				"IDS_CANVASMENU_SHOW_NAME", "Afficher le nom de la variable"
			},
			{
				"IDK_CANVASMENU_SHOW_NAME_KEY", new Integer( KeyEvent.VK_N )
			},
			{
				"IDS_CANVASMENU_SHOW_LABEL", "Afficher l'étiquette de la variable"
			},
			{
				"IDK_CANVASMENU_SHOW_LABEL_KEY", new Integer( KeyEvent.VK_B )
			},
			{
				"IDK_UNDO_KEY", new Integer( KeyEvent.VK_A )
			},
			{
				"IDK_REDO_KEY", new Integer( KeyEvent.VK_R )
			},
			// The SHORTCUT entries hold the platform menu-shortcut
			// keystrokes of undo and redo.
			{
				"IDS_UNDO_SHORTCUT",
				KeyStroke.getKeyStroke( KeyEvent.VK_Z, Toolkit.getDefaultToolkit( ).getMenuShortcutKeyMask( ) )
			},
			{
				"IDS_REDO_SHORTCUT",
				KeyStroke.getKeyStroke( KeyEvent.VK_Y, Toolkit.getDefaultToolkit( ).getMenuShortcutKeyMask( ) )
			},
			{
				// Title of numeric input-validation warning dialog
				"IDS_WARNING_TITLE", "Saisie non valide"
			},
			{
				// Default message of numeric input-validation warning dialog
				"ERR_WARNING_MESSAGE", "La valeur saisie doit être comprise entre {0} et {1}."
			},
			{
				// Message of numeric input-validation warning dialog
				"ERR_WARNING_INVALID_NUMBER", "Valeur numérique non valide."
			},
			{
				// Message of numeric input-validation warning dialog
				"ERR_WARNING_MSG_INCLUDE_MIN", "La valeur saisie doit être un nombre supérieur ou égal à {0} et inférieur à {1}."
			},
			{
				// Message of numeric input-validation warning dialog
				"ERR_WARNING_MSG_INCLUDE_MAX", "La valeur saisie doit être un nombre supérieur à {0} et inférieur ou égal à {1}."
			},
			{
				// Message of numeric input-validation warning dialog
				"ERR_WARNING_MSG_INCLUDE_NONE", "La valeur saisie doit être un nombre supérieur à {0} et inférieur à {1}."
			},
			{
				// for common component of color dialog
				"IDS_COLOR_RADIO_BUTTON_BLACK", "Noir"
			},
			{
				// for common component of color dialog
				"IDS_COLOR_RADIO_BUTTON_WHITE", "Blanc"
			},
			{
				// for common component of color dialog
				"IDS_COLOR_RADIO_BUTTON_NONE", "Transparent"
			},
			{
				"IDS_COLOR_WELL_PANEL_RESET", "Réinitialiser"
			},
			{
				"IDK_COLOR_WELL_PANEL_RESET_KEY", new Integer( KeyEvent.VK_R )
			},
			{
				"IDS_COLOR_WELL_PANEL_EDIT", "Edition"
			},
			{
				"IDK_COLOR_WELL_PANEL_EDIT_KEY", new Integer( KeyEvent.VK_E )
			},
			// for common menuitems
			{
				// Undo menuitem label
				"IDS_UNDO", "Annuler"
			},
			{
				// Redo menuitem label
				"IDS_REDO", "Rétablir"
			},
			{
				"IDS_CUT", "Couper"
			},
			{
				"IDS_COPY", "Copier"
			},
			{
				"IDS_PASTE", "Coller"
			},
			{
				"IDS_DELETE", "Suppr"
			},
			{
				"IDS_SELECTALL", "Sélectionner tout"
			},
			{
				"IDS_COLOR_OTHER", "Autre\u2026"
			},
			{
				"IDK_COLOR_OTHER_KEY", new Integer( KeyEvent.VK_O )
			},
			{
				"IDS_COLOR_CHOOSER_COLOR", "Choisir une couleur"
			},
			{
				// Label displayed as the title of date-picker calendars
				"IDS_CALENDAR_SELECT_DATE", "S\u00E9lectionner la date"
			},
			{
				"IDS_CALENDAR_JANUARY", "Janvier"
			},
			{
				"IDS_CALENDAR_FEBRUARY", "F\u00E9vrier"
			},
			{
				"IDS_CALENDAR_MARCH", "Mars"
			},
			{
				"IDS_CALENDAR_APRIL", "Avril"
			},
			{
				"IDS_CALENDAR_MAY", "Mai"
			},
			{
				"IDS_CALENDAR_JUNE", "Juin"
			},
			{
				"IDS_CALENDAR_JULY", "Juillet"
			},
			{
				"IDS_CALENDAR_AUGUST", "Ao\u00FBt"
			},
			{
				"IDS_CALENDAR_SEPTEMBER", "Septembre"
			},
			{
				"IDS_CALENDAR_OCTOBER", "Octobre"
			},
			{
				"IDS_CALENDAR_NOVEMBER", "Novembre"
			},
			{
				"IDS_CALENDAR_DECEMBER", "D\u00E9cembre"
			},
			{
				"IDS_CALENDAR_SUNDAY", "Dim"
			},
			{
				"IDS_CALENDAR_MONDAY", "Lun"
			},
			{
				"IDS_CALENDAR_TUESDAY", "Mar"
			},
			{
				"IDS_CALENDAR_WEDNESDAY", "Mer"
			},
			{
				"IDS_CALENDAR_THURSDAY", "Jeu"
			},
			{
				"IDS_CALENDAR_FRIDAY", "Ven"
			},
			{
				"IDS_CALENDAR_SATURDAY", "Sam"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_NONE", "Aucun"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_LONG", "Long"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_TEXT", "Texte"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Nominales"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_OBJECT", "Objet"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_DATE", "Date"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Bool\u00E9en"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_LEVEL", "Niveau"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"
			},
			{
				"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""
			},
			{
				"ERR_STRING_OVERFLOW_MSG", "Valeur de texte trop longue pour les paramètres régionaux serveur en cours"
			},
			{
				"ERR_STRING_UNMAPPABLE_MSG", "Valeur de texte impossible à mapper dans les paramètres régionaux serveur en cours"
			},
			{
				"IDS_DEF_EXTENSION_NAME", "boîte de dialogue"
			},
			{
				"IDS_DEF_ID_PREFIX", "item_"
			},
			{
				"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Enregistrer la transformation dans les attributs"
			},
			{
				"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", new Integer( KeyEvent.VK_R )
			},
			{
				// Invalid stylesheet name
				"ERR_INVALID_STYLESHEET", "Feuille de style %s n'est pas un nom de feuille de style valide."
			},
			{
				"CellDateTimeQuarter", "Q"
			},
			{
				"CellDateTimeWeek", "SE"
			},
			{
				"CellFormatPercent", "%"
			},
			{
				"CellFormatCurrencyDolor", "$"
			}
		};

	/**
	 * Classpath-relative folder with a trailing slash, so an image name from this bundle (for
	 * example "lock.gif") can be appended directly. The result is
	 * "com/qualara/shared/ui_tools/res/images/lock.gif".
	 */
	private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

	/**
	 * Use this method to specify which directory should contain this
	 * resource bundle's image files.
	 *
	 * @return	the name of the directory from which these images
	 *		will be loaded
	 */
	public static String getImageFolder( )
	{
		// The path has no leading slash, so it resolves from the classpath root through
		// ClassLoader.getResource. If it were passed to Class.getResource instead, it would be
		// read relative to this class's package. The trailing slash is part of the rule that an
		// image name can be appended with no separator, for example "lock.gif" or "smallDown.gif".
		return IMAGES_DIR;
	}

	/**
	 * Use whenever a resource loader is looking for this bundle:
	 * e.g., ResourceBundle.getBundle(...)
	 */
	public static String getDefaultResourceBundleName( )
	{
		// Because this name already ends in the _fr suffix, getBundle treats it as the base name
		// and tries more specific names such as the base plus "_fr" first. When no such class
		// exists, getBundle falls back to the base name, which is this class, so this French
		// bundle is returned whatever locale is requested. To get normal locale selection, a
		// caller would pass a name without the suffix.
		return "com.qualara.shared.ui_tools.res.UIToolResBundle_fr";
	}

	/**
	 * implements {@link java.util.ListResourceBundle#getContents()}
	 */
	@Override
	public Object[][] getContents( )
	{
		// Returns the shared static array itself rather than a copy, so every instance sees the
		// same rows. ListResourceBundle reads the rows when it builds its lookup map, so a change
		// made to the array after that point is not seen by lookups on an instance whose map is
		// already built.
		return contents;
	}
}
