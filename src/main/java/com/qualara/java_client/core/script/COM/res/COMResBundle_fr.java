/*
 * Supplies Italian text for the error and validation messages of the scripting COM layer, keyed by
 * fixed identifiers, through the standard ListResourceBundle mechanism. Callers normally reach it
 * through ResourceBundle.getBundle, which picks this class when the locale is French and the base
 * name equals the class name without its _fr suffix. On the first lookup the superclass calls
 * getContents once and copies the pairs into its own hash table. Every later getString or
 * getObject reads from that table. The static method exposes the class name so callers can name
 * this bundle without repeating the string.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * No instance state is kept here; the superclass owns the lookup table, and every instance reads
 * the same static contents array. A key missing from this bundle is passed to any parent bundle
 * that ResourceBundle attached, and getString throws MissingResourceException when no bundle in
 * the chain has it.
 */
public class COMResBundle_fr extends ListResourceBundle {
	/**
	 * Returns the fully qualified name of this class. The literal must stay equal to the package
	 * plus the class name, because getBundle loads bundles by that name; moving or renaming the
	 * class without changing it would make the lookup fail.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.core.script.COM.res.COMResBundle_fr";
	}
	/**
	 * Each row is a pair: index 0 is the String key that callers ask for and index 1 is the French
	 * message. Keys match exactly and case-sensitively, so each must be spelled as the caller and
	 * the other locale bundles spell it, ERR_COM_NullDataDocuemnt included. Values must be Strings
	 * for getString, which casts them. A null key or value makes the superclass throw
	 * NullPointerException when it builds its table, and a repeated key would replace the earlier
	 * row there. An embedded \n, as in the margin message, becomes a line break.
	 */
	static Object contents[][] = {
		{ "IDS_OAE_BAD_MEASUREMENTSYSTEM",   "Valeur du système de mesure non valide." },
		{ "IDS_OAE_BAD_OUTPUT_BEEP",   "Valeur du signal sonore de résultat non valide." },
		{ "IDS_OAE_BAD_OUTPUT_SOUND_FILENAME",   "Le fichier audio de résultats indiqué n'existe pas." },
		{ "IDS_OAE_BAD_OUTLINE_FONT",   "Police de légende indiquée introuvable." },
		{ "IDS_OAE_BAD_CHART_ASPECT_RATIO",   "Rapport hauteur/largeur du diagramme non valide" },
		{ "IDS_OAE_BAD_CHART_EXPORT_FORMAT",   "Format d'exportation de diagramme non valide" },
		{ "IDS_OAE_BAD_COPY_SPECIAL_FORMAT",   "Format spécial de la copie non valide" },
		{ "IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION",   "Valeur de justification d'objet par défaut non valide" },
		{ "IDS_OAE_BAD_ITEM_JUSTIFICATION",   "Valeur de justification d'objet non valide" },
		{ "IDS_OAE_VALUE_TRUE_FALSE",   "La valeur saisie doit être true (vrai) ou false (faux)." },
		{ "IDS_AUTO_UNKNOWN_ERROR",   "Erreur interne inconnue" },
		{ "IDS_AUTO_INVALID_MENUPATH",   "Le chemin de menu n'existe pas" },
		{ "ERR_COM_UIAgentUnpluged",   "L'IU n'est pas disponible" },
		{ "ERR_COM_OptionGetFailed",   "Les options n'ont pas pu être récupérées en raison d'une défaillance de stockage des options." },
		{ "ERR_COM_OptionSetFailed",   "Les options n'ont pas pu être enregistrées en raison d'une défaillance de stockage des options." },
		{ "ERR_COM_ToolBarStateSetFailed",   "La visibilité de la barre d'outils n'a pas pu être enregistrée en raison d'une défaillance de stockage de la barre d'outils." },
		{ "ERR_COM_IndexOutOfBound",   "Index hors des bornes." },
		{ "ERR_COM_NullDataDocuemnt",   "Document de données nul à l'index indiqué." },
		{ "ERR_COM_NullVariable",   "Variable nulle à l'index indiqué." },
		{ "ERR_COM_InvalidDirectoryPath",   "Le chemin de répertoire spécifié n'est pas valide." },
		{ "ERR_COM_InvalidHeightValue",   "Valeur saisie pour la hauteur de la fenêtre non valide." },
		{ "ERR_COM_InvalidWidthValue",   "Valeur saisie pour la largeur de la fenêtre non valide." },
		{ "ERR_COM_InvalidTopValue",   "Valeur saisie pour le haut de la fenêtre non valide." },
		{ "ERR_COM_InvalidLeftValue",   "Valeur saisie pour la gauche de la fenêtre non valide." },
		{ "ERR_COM_DocumentOpeningFailed",   "Echec de l'ouverture du document." },
		{ "ERR_COM_UnableToInvokeDialog",   "Impossible d'appeler la boîte de dialogue indiquée." },
		{ "ERR_COM_InvalidVariableName",   "Nom de variable non valide." },
		{ "ERR_COM_InvalidRowNumber",   "Nombre de lignes non valide." },
		{ "ERR_COM_RTFConversionError",   "Erreur de conversion RTF." },
		{ "ERR_COM_UnableToActivateTableItem",   "Impossible d'activer l'objet tableau." },
		{ "ERR_COM_InvalidObject",   "Valeur de justification d'objet non valide" },
		{ "ERR_COM_InvalidOrientation",   "Valeur d'orientation du papier non valide." },
		{ "ERR_COM_InvalidWindowState",   "Valeur saisie pour l'état de la fenêtre non valide." },
		{ "ERR_COM_InvalidSplitterPositionValue",   "Valeur de position de séparation non valide." },
		{ "ERR_COM_ParseException",   "Valeur d'option non valide." },
		{ "ERR_COM_InvalidChartSize",   "Valeur de taille des diagrammes non valide." },
		{ "ERR_COM_InvalidSpaceBetweenItemsValue",   "Valeur d'espace entre les éléments non valide." },
		{ "ERR_COM_InvalidStartingPageValue",   "Valeur de numéro de première page non valide." },
		{ "ERR_COM_FailedToSave",   "Echec de l'enregistrement du document." },
		{ "ERR_COM_MethodNotSupported",   "Méthode non prise en charge." },
		{ "ERR_COM_InvalidExportTextColumnWidth",   "Valeur de largeur de colonne du texte d'exportation non valide." },
		{ "ERR_COM_InvalidExportTextRowSeparator",   "Valeur de séparateur de ligne du texte d'exportation non valide." },
		{ "ERR_COM_InvalidExportTextColumnSeparator",   "Valeur de séparateur de colonne du texte d'exportation non valide." },
		{ "ERR_COM_InvalidExportTextDelimiter",   "Valeur de séparateur de texte d'exportation non valide." },
		{ "ERR_COM_NotActivateObject",   "Impossible d'activer l'objet ou il ne s'agit pas d'un objet OLE." },
		{ "ERR_COM_NotGetObjectsDispatch",   "Impossible d'obtenir la répartition des objets." },
		{ "ERR_COM_InvalidExportTextCellFormatting",   "Valeur de formatage de cellule du texte d'exportation non valide." },
		{ "ERR_COM_InvalidPaperSize",   "Valeur de taille de papier non valide." },
		{ "ERR_COM_InvalidValueForValueAt",   "La variante attribuée à la propriété ValueAt doit être un BSTR." },
		{ "ERR_COM_GenericError",   "Une erreur s'est produite lors de l'exécution de la méthode." },
		{ "ERR_COM_InvalidTreeExportType",   "Type d'exportation d'arborescence non valide" },
		{ "ERR_COM_PivotTableError",   "Une erreur s'est produite dans la bibliothèque de tableau pivotant." },
		{ "ERR_COM_RtfError",   "Une erreur s'est produite dans la bibliothèque rtf." },
		{ "ERR_COM_SpsswinError",   "Une erreur s'est produite dans la bibliothèque spsswin." },
		{ "ERR_COM_TreeviewError",   "Une erreur s'est produite dans la bibliothèque treeview." },
		{ "ERR_COM_VischartError",   "Une erreur s'est produite dans la bibliothèque vischart." },
		{ "ERR_COM_InvalidReturnValue",   "Valeur de renvoi non valide." },
		{ "ERR_COM_SpssScriptContextError",   "Une erreur s'est produite dans SpssScriptContext." },
		{ "ERR_COM_NotDeactivateObject",   "Impossible d'activer l'objet ou il ne s'agit pas d'un objet OLE." },
		{ "ERR_COM_UnableToActivateTextItem",   "Impossible d'activer l'objet texte." },
		{ "ERR_COM_UnableToActivateChartItem",   "Impossible d'activer l'objet diagramme." },
		{ "ERR_COM_Invalid_Margin_Value",   "Valeur de marge non valide. \nLa zone imprimable est trop petite." },
		{ "ERR_COM_Invalid_Width_Value",   "Valeur saisie pour la largeur non valide pour l'élément." },
		{ "ERR_COM_Invalid_Height_Value",   "Valeur saisie pour la hauteur non valide pour l'élément." },
		{ "ERR_COM_Invalid_Level_Value",   "Valeur saisie pour le niveau non valide pour l'élément." },
		{ "ERR_COM_InvalidLowerMargin",   "Valeur de la marge inférieure non valide pour l'option d'impression du papier." },
		{ "ERR_COM_InvalidPaperSource",   "Valeur de la source du papier non valide." },
		{ "ERR_COM_BadParameter",   "Un paramètre incorrect a été passé à la fonction." },
		{ "ERR_COM_PowerPointNotInstalled",   "Pour pouvoir exporter au format Powerpoint (PPT), PowerPoint doit être installé." },
		{ "ERR_COM_NoPassword",   "Le fichier nécessite un mot de passe." },
		{ "ERR_COM_WrongPassword", "Mot de passe non valide." },
		{ "ERR_COM_InvalidPassword",   "Le mot de passe doit contenir au moins un caractère." },
	};

	/**
	 * The superclass calls this lazily, on the first lookup only, so edits to the static array
	 * after that are not seen by a bundle already loaded. For example,
	 * getString("ERR_COM_NoPassword") on this bundle returns "Le fichier nécessite un mot de
	 * passe."
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself rather than a copy.
		return contents;
	}
}
