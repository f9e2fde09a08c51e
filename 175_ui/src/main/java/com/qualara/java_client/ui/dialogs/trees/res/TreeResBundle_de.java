/*
 * Supplies the German texts for a decision-tree analysis and its sub-dialogs as a fixed table of
 * key and value pairs, read through the standard ListResourceBundle lookup. The table holds three
 * kinds of value: plain strings, which include labels, messages and file extensions; Integer
 * numbers under the IDK_ keys; and String arrays for choice lists. Two static helpers return fixed
 * text. One is a slash-separated folder path for image files, and the other is a dot-separated
 * base bundle name. Neither helper reads the table, so they can be called without loading the
 * bundle.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup map from getContents the first time a key is requested, so
 * this class holds no other state. Values come back as Object. getString works only for the String
 * entries. The Integer entries need getObject, and the String[] entries need getStringArray.
 * Calling getString on an IDK_ key ends in a ClassCastException. A key that is not in the table,
 * here or in any parent bundle, ends in a MissingResourceException.
 */
public class TreeResBundle_de extends ListResourceBundle {
	/**
	 * Returns the image folder as a path relative to the classpath root. It uses forward slashes
	 * and a trailing slash, so a file name taken from the table can be appended directly. For
	 * example, this folder plus the value of IDS_TREE_CATEGORIES_TABLW_IMAGE, "normal_cat.png",
	 * gives the full path of that image under the res/images folder. The method is static and
	 * never touches the bundle's table.
	 */
	public static String getImageFolder() {
		 // The method can name IMAGES_DIR before its declaration because the reference sits inside
		 // a method body, where Java permits forward use of a static field. As a compile-time
		 // constant, the field is already set before any caller can reach this method.
		 return IMAGES_DIR;
	}
	/**
	 * a string for the directory path which is used to find the class images
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/"; //$NON-NLS-1$

	/**
	 * Returns a initial string for the bundle path name.
	 * 
	 * @return a init string for the resource bundle name
	 */
	public static String getDefaultResourceBundleName() {
		// The literal is dot-separated, as ResourceBundle.getBundle expects for a class-based
		// bundle, and it carries no locale suffix. When getBundle is given this base name and a
		// German locale, its standard lookup appends "_de" and resolves to this class. With any
		// other locale it looks for a different suffix or falls back to the base bundle. The
		// string is hard-coded, so moving or renaming the package leaves it pointing at the old
		// location until it is edited by hand.
		return"com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle"; //$NON-NLS-1$
	}

	/**
	 * Each row is a two-element array: a String key, then its value. When the lookup map is built,
	 * every row is read in order. A key that appears twice is overwritten by its later row, and a
	 * null key or value throws a NullPointerException during that load. Lookups match keys
	 * exactly, so keys spelled VAILDATION, WRNING or WARNNING must be requested with that exact
	 * spelling. Some values contain "%s", such as IDS_TREE_VAILDATION_TEST_SAMPLE. Passed to
	 * String.format with "50", it yields "Teststichprobe: 50". Values with "\n" break across lines
	 * when shown. The IDS_TREE_GROWING_METHOD_ARRAY entry lists the same four method names as the
	 * four separate _ITEM entries, in the same order. Editing one set without the other leaves
	 * them inconsistent. The row sizes are fixed: three names for IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS
	 * and two for IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS.
	 */
	private static final Object[][] contents = {
			{ "IDS_TREE_DESCRIPTION",
					"Vor der Verwendung dieses Dialogfelds sollte für jede Variable in der Analyse das Messniveau richtig eingestellt werden. " +
			        "Außerdem sollten bei kategorialen abhängigen Variablen für jede Kategorie Wertbeschriftungen definiert werden." }, //$NON-NLS-1$
			{ "IDS_TREE_DEFINE_DESCRIPTION",
							"\n\nKlicken Sie auf \"Variableneigenschaften definieren\", um das Messniveau festzulegen oder Beschriftungen für " +
							"Modellvariablen zu definieren." }, //$NON-NLS-1$
			{ "IDS_TREE_OK_DESCRIPTION",
				"\n\nKlicken Sie auf \"OK\", um das Baummodell zu definieren." }, //$NON-NLS-1$
			{ "IDS_DONT_SHOW_DIALOG",
					"Dieses Dialogfeld nicht mehr anzeigen" }, //$NON-NLS-1$
			{ "IDK_TREE_DONT_SHOW_DIALOG_KEY", 68 }, //$NON-NLS-1$
			{ "IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", 86 }, //$NON-NLS-1$
			{ "IDS_TREE_CATEGORIES_TABLW_IMAGE",
			"normal_cat.png" }, //$NON-NLS-1$
			{ "IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE",
			"missing_cat.png" }, //$NON-NLS-1$
			{ "IDS_TREE_TITLE", "Entscheidungsbaum" }, //$NON-NLS-1$
			{ "IDS_TREE_VARIABLES", "Variablen:" }, //$NON-NLS-1$
			{ "IDK_TREE_VARIABLES_KEY", 86 }, //$NON-NLS-1$
			{ "IDS_TREE_DEPENDENT_VARIABLES",
					"Abhängige Variable:" }, //$NON-NLS-1$
			{ "IDK_TREE_DEPENDENT_VARIABLES_KEY", 68 }, //$NON-NLS-1$
			{ "IDS_TREE_INDEPENDENT_VARIABLES",
					"Unabhängige Variablen:" }, //$NON-NLS-1$
			{ "IDK_TREE_INDEPENDENT_VARIABLES_KEY", 73 }, //$NON-NLS-1$
			{ "IDS_TREE_CATEGORIES", "Kategorien..." }, //$NON-NLS-1$
			{ "IDK_TREE_CATEGORIES_KEY", 67 }, //$NON-NLS-1$
			{ "IDS_TREE_FORCE_FIRST_VARIABLE",
					"Erste Variable erzwingen" }, //$NON-NLS-1$
			{ "IDK_TREE_FORCE_FIRST_VARIABLE_KEY", 70 }, //$NON-NLS-1$
			{ "IDS_TREE_INFLUENCE_VARIABLES",
					"Einflussvariable:" }, //$NON-NLS-1$
			{ "IDK_TREE_INFLUENCE_VARIABLES_KEY", 78 }, //$NON-NLS-1$
			{ "IDS_TREE_GROWING_METHOD", "Aufbaumethode:" }, //$NON-NLS-1$
			{ "IDK_TREE_GROWING_METHOD_KEY", 87 }, //$NON-NLS-1$
			{ "IDS_TREE_SYNTAX_TITLE", "Entscheidungsbaum" }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_BUTTON",
					"Validierung..." }, //$NON-NLS-1$
			{ "IDK_TREE_VALIDATION_BUTTON_KEY", 76 }, //$NON-NLS-1$
			{ "IDS_TREE_CRITERIA_BUTTON", "Kriterien..." }, //$NON-NLS-1$
			{ "IDK_TREE_CRITERIA_BUTTON_KEY", 84 }, //$NON-NLS-1$
			{ "IDS_TREE_GROWING_METHOD_CHAID_ITEM",
					"CHAID" }, //$NON-NLS-1$
			{ "IDS_TREE_GROWING_METHOD_ECHAID_ITEM",
					"Exhaustive CHAID" }, //$NON-NLS-1$
			{ "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT" }, //$NON-NLS-1$
			{ "IDS_TREE_GROWING_METHOD_QUEST_ITEM",
					"QUEST" }, //$NON-NLS-1$
			{ "IDS_TREE_VAILDATION_CASES_LABEL",
					"Fälle mit dem Wert 1 werden der Trainingsstichprobe zugewiesen. " +
					"Alle anderen werden in der Teststichprobe verwendet." }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_TITLE",
					"Entscheidungsbaum: Speichern" }, //$NON-NLS-1$
			{ "ERR_TREE_SAVE_WRNING_MSG",
					"Die Dateinamen für Trainings- und Testmodell müssen eindeutig sein." }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_FILE_TRAINING", "Datei:" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_FILE_TRAINING_KEY", 70 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_FILE_TEST", "Datei:" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_FILE_TEST_KEY", 73 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_SAVED_VARIABLE",
					"Gespeicherte Variablen" }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML",
					"Baummodell als XML exportieren" }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_TERMINAL_NODE",
					"Endknotennummer" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_TERMINAL_NODE_KEY", 84 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_PREDICTED_VALUE",
					"Vorhergesagter Wert" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_PREDICTED_VALUE_KEY", 80 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_PREDICTED_PROBABILITIES",
					"Geschätzte Wahrscheinlichkeiten" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", 82 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT",
					"Stichprobenzuweisungen (Training/Tests)" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", 83 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_TRAINING_SAMPLE",
					"Trainingsstichprobe" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", 65 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_IDS_TEST_SAMPLE",
					"Teststichprobe" }, //$NON-NLS-1$
			{ "IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", 77 }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_XML_FILE_FILTER",
					"Extensible Markup Language (*.xml)" }, //$NON-NLS-1$
			{
					"IDS_TREE_VALIDATION_INFORMATION",
					"Bei Auswahl der Beschneidung ist die Kreuzvalidierung für die Methoden CRT und QUEST nicht verfügbar." }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_TITLE",
					"Entscheidungsbaum: Validierung" }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_CASE_ALLOCATION",
					"Fallzuweisung" }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_NONE_RADIO", "Ohne" }, //$NON-NLS-1$
			{ "IDK_TREE_VALIDATION_NONE_RADIO_KEY", 78 }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO",
					"Kreuzvalidierung" }, //$NON-NLS-1$
			{ "IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY",
					67 }, //$NON-NLS-1$
			{
					"IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO",
					"Split-Sample-Validierung" }, //$NON-NLS-1$
			{
					"IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY",
					83 }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_USE_RANDOM_RADIO",
					"Zufallszuweisung verwenden" }, //$NON-NLS-1$
			{ "IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", 82 }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO",
					"Variable verwenden" }, //$NON-NLS-1$
			{ "IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", 86 }, //$NON-NLS-1$
			{
					"IDS_TREE_VALIDATION_TRAINING_TEST_RADIO",
					"Trainings- und Teststichproben" }, //$NON-NLS-1$
			{
					"IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY",
					65 }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO",
					"Nur Teststichprobe" }, //$NON-NLS-1$
			{ "IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", 69 }, //$NON-NLS-1$
			{ "IDS_TREE_VAILDATION_NUMBER_SAMPLE",
					"Anzahl der Stichprobenaufteilungen:" }, //$NON-NLS-1$
			{ "IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", 85 }, //$NON-NLS-1$
			{ "IDS_TREE_VAILDATION_TRAINING_SAMPLE",
					"Trainingsstichprobe (%):" }, //$NON-NLS-1$
			{ "IDS_TREE_VAILDATION_VARIABLE", "Variablen:" }, //$NON-NLS-1$
			{ "IDK_TREE_VAILDATION_VARIABLE_KEY", 66 }, //$NON-NLS-1$
			{ "IDS_TREE_VAILDATION_TEST_SAMPLE",
					"Teststichprobe: %s" }, //$NON-NLS-1$
			{ "IDS_TREE_VAILDATION_SPLIT_SAMPLE",
					"Stichprobe aufteilen nach:" }, //$NON-NLS-1$
			{ "IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", 80 }, //$NON-NLS-1$
			{ "IDS_TREE_VALIDATION_DISPLAY_RESULT",
					"Ergebnisse anzeigen für" }, //$NON-NLS-1$
			{ "ERR_TREE_VALIDATION_WARNNING_MESSAGE",
					"Geben Sie einen positiven Wert kleiner als 100 ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG",
					"Wählen Sie eine Variable zur Aufteilung der Stichprobe aus." }, //$NON-NLS-1$
			{
					"ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG",
					"Geben Sie einen Wert zwischen 2 und 25 ein." }, //$NON-NLS-1$
			{ "IDS_TREE_CATE_TITLE",
					"Entscheidungsbaum: Kategorien" }, //$NON-NLS-1$
			{ "IDS_TREE_CATE_DEP_VAR_CATE",
					"Kategorien abhängiger Variablen" }, //$NON-NLS-1$
			{ "IDS_TREE_CATE_VAR", "Variable:" }, //$NON-NLS-1$
			{ "IDS_TREE_CATE_USE_IN",
					"In Analyse verwenden:" }, //$NON-NLS-1$
			{ "IDK_TREE_CATE_USE_IN_KEY", 85 }, //$NON-NLS-1$
			{ "IDS_TREE_CATE_CATEGORY", "Kategorie" }, //$NON-NLS-1$
			{ "IDS_TREE_CATE_TARGET", "Ziel" }, //$NON-NLS-1$
			{ "IDS_TREE_CATE_EXCLUDE", "Ausschließen:" }, //$NON-NLS-1$
			{ "IDK_TREE_CATE_EXCLUDE_KEY", 69 }, //$NON-NLS-1$         		 
			{ "IDS_CRI_GLTAB_TITLE", "Aufbaugrenzwerte" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_VARIABLE", "Variable" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_INTERVALS", "Intervalle" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_TITLE",
					"Entscheidungsbaum: Kriterien" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_MAX_DEPTH",
					"Maximale Baumtiefe" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_MIN_CASES",
					"Minimale Anzahl von Fällen" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_VALUE", "Wert:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_GL_VALUE_KEY", 86 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_PARENT_NODE",
					"Übergeordneter Knoten:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_GL_PARENT_NODE_KEY", 80 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_CHILD_NODE",
					"Untergeordneter Knoten:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_GL_CHILD_NODE_KEY", 72 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_AUTOMATIC", "Automatisch" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_GL_AUTOMATIC_KEY", 65 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_CUSTOM", "Benutzerdefiniert" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_GL_CUSTOM_KEY", 67 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_GL_MAX_CASES",
					"Minimale Anzahl von Fällen" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_GL_MAX_NO",
					"Die maximale Anzahl der Stufen ist 3 für CHAID; 5 für CRT und QUEST." }, //$NON-NLS-1$
			{ "ERR_TREE_CRI_GL_WRNING_MSG",
					"Geben Sie eine positive ganze Zahl ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_CRI_GL_PARENT_CHILD_MSG",
					"Die Mindestanzahl von Fällen für den übergeordneten Knoten darf nicht kleiner sein " +
					"als die Mindestanzahl von Fällen für untergeordnete Knoten." }, //$NON-NLS-1$
			{ "IDS_CRI_CHAIDTAB_TITLE", "CHAID" }, //$NON-NLS-1$
			{
					"ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG",
					"Geben Sie einen Wert größer als 0 und kleiner als 1 ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_CRI_CHAID_MERG_WRNING_MSG",
					"Geben Sie einen Wert größer als 0 und kleiner-gleich 1 ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_CRI_GL_MAX_NO_WRN_MSG",
					"Geben Sie eine ganze Zahl größer als 0 ein." }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_SIGN_LEVEL",
					"Signifikanzniveau für" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_SPLIT_NODE",
					"Aufteilen von Knoten:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", 83 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_MERG_CATE",
					"Verbinden von Kategorien:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_MERG_CATE_KEY", 77 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_CHAID_CHI_SQUARE",
					"Chi-Quadrat-Statistik" }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_LABEL",
					"Wählen Sie mithilfe der Kontrollkästchen eine Kategorie (oder Kategorien) aus, der Ihr Hauptinteresse " +
					"gilt. Wenn Sie beispielsweise versuchen, die Merkmale von Personen zu ermitteln, die mit großer Wahrscheinlichkeit " +
					"auf eine Postsendung antworten, so ist die Zielkategorie 'Antwort'." }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_CHAID_PEARSON", "Pearson" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_PEARSON_KEY", 80 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_CHAID_LIKELIHOOD",
					"Likelihood-Quotient" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", 76 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1",
					"Maximale Anzahl an Iterationen:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", 88 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_MIN_CHANGES1",
					"Mindeständerung bei den erwarteten Zellenhäufigkeiten:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", 78 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_CHAID_MODEL_ESTIMATION",
					"Modellschätzung" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_ADJUST_CHECK",
					"Signifikanzwerte mit der Bonferroni-Methode anpassen" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", 65 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_ALLOW_CHECK",
					"Erneute Aufteilung verbundener Kategorien innerhalb eines Knotens zulassen" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", 87 }, //$NON-NLS-1$
			{ "IDS_CRI_SGATETAB_TITLE", "Surrogate" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_SGATES_MAX_SGATES",
					"Maximale Anzahl der Surrogate" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_SGATES_VALUE_LABEL", "Wert:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", 86 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO",
					"Automatisch (Anzahl der unabhängigen Variablen minus 1)" }, //$NON-NLS-1$
			{
					"IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY",
					65 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_SGATES_CUSTOM_RADIO",
					"Benutzerdefiniert:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", 67 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_SGATES_ARE_USED_LABEL",
					"Surrogate werden verwendet, um Fälle zu klassifizieren, die bei den im Baum verwendeten unabhängigen Variablen fehlende " +
					"Werte aufweisen. Geben Sie die maximale Anzahl an Surrogaten an, die für jede Aufteilung berechnet werden sollen." }, //$NON-NLS-1$
			{ "IDS_CRI_QUESTTAB_TITLE", "QUEST" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_QUEST_SIGN_LABEL",
					"Signifikanzniveau für die Aufteilung von Knoten:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", 83 }, //$NON-NLS-1$
			{ "IDS_CRI_PRUNETAB_TITLE", "Beschneidung" }, //$NON-NLS-1$
			{ "ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG",
					"Geben Sie einen Wert als Standardfehler ein." }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL",
					"Maximale Differenz beim Risiko (in Standardfehlern):" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", 77 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK",
					"Baum beschneiden, um eine Überanpassung zu vermeiden" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", 80 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_PRUN_TEXT",
					"Nachdem der Baum auf seine vollständige Tiefe erweitert wurde, wird er durch Beschneiden auf den kleinsten Teilbaum " + 
					"reduziert, der einen zulässigen Risikowert aufweist.\n\nGeben Sie die höchste zulässige Risikodifferenz zwischen dem beschnittenen " + 
					"Baum und dem Teilbaum mit dem kleinsten Risiko ein.\n\nUm einen einfacheren Baum zu erzielen, erhöhen Sie die maximale Differenz. " + 
					"Um den Teilbaum mit dem kleinsten Risiko auszuwählen, geben Sie 0 ein." }, //$NON-NLS-1$
			{ "IDS_CRI_CRTTAB_TITLE", "CRT" }, //$NON-NLS-1$
			{ "ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG",
					"Geben Sie einen Wert größer als 0 ein." }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_CRT_GINI_RADIO", "Gini" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CRT_GINI_RADIO_KEY", 71 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_CRT_TWOING_RADIO", "Twoing" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", 84 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CRT_SPLIT_LABEL",
					"Es werden Aufteilungen gesucht, die die Homogenität der untergeordneten "+
					"Knoten in Bezug auf den Wert der Zielvariablen maximieren." }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CRT_CATE_LABEL",
					"Die Kategorien der abhängigen Variablen werden in zwei " +
					"Unterklassen gruppiert. Es werden Aufteilungen gesucht, die die beiden Gruppen am besten trennen." }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CRT_SIMIALR_LABEL",
					"Ähnlich wie Twoing, außer dass nur nebeneinander liegende Kategorien gruppiert werden können. Dieses Maß steht nur für ordinal " +
					"abhängige Variablen zur Verfügung." }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_ORDER_RADIO",
					"Ordinales Twoing" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_ORDER_RADIO_KEY", 79 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_CRT_IMPURITY_TITLE",
					"Unreinheitsmaß" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CRT_MIN_CHANGE",
					"Mindeständerung bei der Verbesserung:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", 77 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CRT_LARGE_VAL",
					"Große Werte ergeben tendenziell kleinere Bäume." }, //$NON-NLS-1$
			{ "IDS_CRI_INVALS_TAB_TITLE", "Intervalle" }, //$NON-NLS-1$
			{
					"ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG",
					"Die Anzahl der Intervalle muss zwischen 2 und 64 liegen." }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_INVALS_FIXED", "Feste Zahl" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_INVALS_FIXED_KEY", 70 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_INVALS_CUSTOM",
					"Benutzerdefiniert" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_INVALS_CUSTOM_KEY", 67 }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_INVALS_VALUE", "Wert:" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_INVALS_VALUE_KEY", 86 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_INVALS_INTERVALS_TITLE",
					"Intervalle für metrische unabhängige Variablen" }, //$NON-NLS-1$
			{ "IDS_TREE_CRI_INVALS_INTERVALS", "Intervalle" }, //$NON-NLS-1$
			{ "IDK_TREE_CRI_INVALS_INTERVALS_KEY", 73 }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_QUEST_AN_INDEPENDENT",
					"Zum Aufteilen eines Knotens kann keine unabhängige Variable verwendet werden, es sei denn, ihr Signifikanzwert " +
					"ist kleiner-gleich dem von Ihnen angegebenen Niveau." }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_TITLE",
					"Entscheidungsbaum: Optionen" }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_USER_MISSING_TITLE",
					"Benutzerdefiniert fehlende Werte nominaler unabhängiger Variablen" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_TREAT_AS_MISSING",
					"Als fehlende Werte behandeln" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_TREAT_AS_MISSING_KEY", 77 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_TREAT_AS_VALID",
					"Als gültige Werte behandeln" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_TREAT_AS_VALID_KEY", 86 }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_TREATMENT",
					"Die Behandlung von Fällen mit fehlenden Werten unabhängiger Variablen hängt von der Aufbaumethode ab.\n\n" +
					"Bei CHAID werden fehlende Werte in den Aufbauprozess des Baums als gleitende Kategorie aufgenommen, die mit anderen Kategorien " +
					"an Baumknoten zusammengeführt werden kann.\n\nBei CRT und QUEST werden fehlende Werte aus dem Aufbauprozess des Baums " +
					"ausgeschlossen, jedoch mithilfe von Surrogaten klassifiziert." }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_MIS_PREDICT",
					"Vorhergesagte Kategorie:" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_MIS_ACTUAL", "Tatsächlich" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_MIS_CATEGORY", "Kategorie:" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_EQUAL", "In allen Kategorien gleich" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_EQUAL_KEY", 69 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_DUP_LOWER",
					"Unteres Dreieck duplizieren" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_DUP_LOWER_KEY", 76 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_DUP_UPPER",
					"Oberes Dreieck duplizieren" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_DUP_UPPER_KEY", 85 }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_USE_USE",
					"Durchschnittliche Zellenwerte verwenden" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_USE_USE_KEY", 83 }, //$NON-NLS-1$
			{
					"ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE",
					"Werte im oberen Dreieck ersetzen?" }, //$NON-NLS-1$
			{
					"ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE",
					"Werte im unteren Dreieck ersetzen?" }, //$NON-NLS-1$
			{
					"ERR_TREE_OPT_REPLACE_EXISTING_VALS",
					"Vorhandene Werte ersetzen?" }, //$NON-NLS-1$
			{ "IS_TREE_OPT_FILL_MATRIX_TITLE",
					"Füllmatrix" }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_PROFIT_ENTER",
					"Geben Sie für jede Kategorie Werte für Ertrag und Ausgaben ein. Die Gewinne werden automatisch berechnet." }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PROFIT_CUSTOM",
					"Benutzerdefiniert" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_PROFIT_CUSTOM_KEY", 67 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PROFIT_NONE", "Ohne" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_PROFIT_NONE_KEY", 78 }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_MIS_REVENUE",
					"Werte für Ertrag und Ausgaben:" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_MIS_REVENUE_KEY", 82 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PROFIT_REVENUE", "Ertrag" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PROFIT_EXPENSE", "Ausgaben" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PROFIT", "Gewinn" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_SCR_USE_ORDINAL",
					"Für jede Kategorie ordinalen Rang verwenden" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", 85 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_SCR_CATEGORY",
					"Kategoriescores" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_SCR_CATEGORY_KEY", 83 }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_PP_OBTAIN",
					"Aus Trainingsstichprobe übernehmen (empirische A-priori-Wahrscheinlichkeiten)" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_PP_OBTAIN_KEY", 79 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PP_EQUAL",
					"In allen Kategorien gleich" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_PP_EQUAL_KEY", 69 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PP_CUSTOM",
					"Benutzerdefiniert" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_PP_CUSTOM_KEY", 67 }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_PP_ADJUST",
					"A-priori-Wahrscheinlichkeiten anhand der Fehlklassifizierungskosten korrigieren" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_PP_ADJUST_KEY", 65 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_MISSINGVAL_TITLE",
					"Fehlende Werte" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_MISSCLASS_TITLE",
					"Fehlklassifizierungskosten" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PROFITS_TITLE", "Gewinne" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_SCORES_TITLE", "Scores" }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_PPT_TITLE", "A-priori-Wahrscheinlichkeiten" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_SCORES_VALUE", "Wert" }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_SCORES_LABEL",
					"Die Scores müssen kategorieübergreifend eindeutig sein." }, //$NON-NLS-1$
			{ "IDS_BROWSE_3DOT", "Durchsuchen..." }, //$NON-NLS-1$
			{ "IDK_BROWSE_3DOT_KEY", 79 }, //$NON-NLS-1$
			{ "IDS_BROWSE_3_DOT", "Durchsuchen..." }, //$NON-NLS-1$
			{ "IDK_BROWSE_3_DOT_KEY", 66 }, //$NON-NLS-1$
			{
					"IDS_TREE_OPT_PPT_PRIORS",
					"A-priori-Wahrscheinlichkeiten:" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_PPT_PRIORS_KEY", 80 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PPT_SUM", "Summe der Werte:" }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_PPT_VALUES",
					"Die Werte werden automatisch normalisiert" }, //$NON-NLS-1$
			{ "IDS_TREE_POT_CUSTOM", "Benutzerdefiniert" }, //$NON-NLS-1$
			{ "IDK_TREE_POT_CUSTOM_KEY", 67 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_TITLE",
					"Entscheidungsbaum: Ausgabe" }, //$NON-NLS-1$
			{
					"ERR_TREE_WRNING_MSG",
					"In der Methode QUEST sind nur nominale abhängige Variablen zulässig." }, //$NON-NLS-1$
			{
					"IDS_TREE_GROWING_METHOD_ARRAY",
					new String[] { "CHAID", "Exhaustive CHAID", "CRT", "QUEST" } }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			{
					"ERR_TREE_CRI_SGATE_WRNING_MSG",
					"Die maximale Anzahl an Surrogaten ist um 1 kleiner als die Anzahl der unabhängigen Variablen. Im aktuellen Fall ist der zulässige Maximalwert %s" }, //$NON-NLS-1$
			{
					"ERR_TREE_OPUT_TREE_WRNING_MSG",
					"Geben Sie einen Prozentsatz zwischen 10 und 200 ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_OPUT_RULES_NODES_MSG",
					"Geben Sie eine positive ganze Zahl ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_OPUT_RULES_PTAGE_MSG",
					"Geben Sie einen positiven Wert kleiner als 100 ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_OPUT_RULES_INDEX_MSG",
					"Geben Sie einen nicht negativen Wert ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_CRI_QUEST_WRNING_MSG",
					"Geben Sie einen Wert größer als 0 und kleiner als 1 ein." }, //$NON-NLS-1$
			{
					"ERR_TREE_QUEST_WRNING_MSG",
					"In der Methode QUEST sind keine Einflussvariablen zulässig. Soll die Einflussvariable entfernt werden?" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_MIS_ACTUAL_KEY", 65 }, //$NON-NLS-1$
			{ "IDS_TREE_OPT_SCR_CUSTOM",
					"Benutzerdefiniert" }, //$NON-NLS-1$
			{ "IDK_TREE_OPT_SCR_CUSTOM_KEY", 67 }, //$NON-NLS-1$
			{ "ERR_TREE_ENTER_NUMBER_MSG",
					"Geben Sie eine Zahl ein." }, //$NON-NLS-1$
			{ "ERR_TREE_NON_NEGATE_MSG",
					"Geben Sie einen nicht negativen Wert ein." }, //$NON-NLS-1$
			{ "ERR_TREE_UNIQUE_MSG",
					"Scores müssen eindeutig sein." }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_STATISTICS", "Statistiken" }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_MODEL", "Modell" }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_SUMMARY", "Übersicht" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_SUMMARY_KEY", 83 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_RISK", "Risiko" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_RISK_KEY", 82 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_CLASSIFICATION_TABLE",
					"Klassifikationstabelle" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", 67 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES",
					"Werte für Kosten, A-priori-Wahrscheinlichkeit, Score und Gewinn" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY",
					79 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES",
					"Unabhängige Variablen" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL",
					"Wichtigkeit für Modell" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", 73 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT",
					"Surrogate nach Aufteilung" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY",
					85 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_SUMMARY_NP", "Übersicht" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_SUMMARY_NP_KEY", 77 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_BY_TARGET_CATEGORY",
					"Nach Zielkategorie" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", 66 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_ROWS", "Zeilen:" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_ROWS_KEY", 87 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_SORT_ORDER",
					"Sortier\n-reihenfolge:" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_SORT_ORDER_KEY", 84 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_PERCENTILE_INCREMENT",
					"Perzentil\n-inkrement:" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY",
					80 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS",
					"Kumulative Statistik anzeigen" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY",
					68 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS",
					new String[] { "Endknoten", "Perzentile", "Beides" } }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			{
					"IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS",
					new String[] { "Absteigend", "Aufsteigend" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TREE_OUTPUT_TREE", "Baum" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_TREE_KEY", 84 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_DISPLAY", "Anzeige" }, //$NON-NLS-1$  
			{ "IDS_TREE_OUTPUT_ORIENTATION", "Ausrichtung:" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_TOP_DOWN",
					"Von oben nach unten" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_TOP_DOWN_KEY", 68 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_LEFT_TO_RIGHT",
					"Von links nach rechts" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", 76 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_RIGHT_TO_LEFT",
					"Von rechts nach links" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", 82 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_NODE_CONTENTS",
					"Knoteninhalte:" }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_TABLE", "Tabelle" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_TABLE_KEY", 66 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_CHART", "Diagramm" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_CHART_KEY", 67 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_TABLE_AND_CHART",
					"Tabelle und Diagramm" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", 65 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_SCALE", "Skala:" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES",
					"Automatisch (reduziert die Skala für große Bäume)" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY",
					79 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_CUSTOM",
					"Benutzerdefiniert" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_CUSTOM_KEY", 85 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_PERCENT", "Prozent:" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_PERCENT_KEY", 80 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS",
					"Statistik für unabhängige Variablen" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY",
					83 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_NODE_DEFINITIONS",
					"Knotendefinitionen" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", 78 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT",
					"Baum im Tabellenformat" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY",
					70 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_PLOTS", "Diagramme" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL",
					"Wichtigkeit der unabhängigen Variablen im Modell" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY",
					73 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_NODE_PERFORMANCE",
					"Knotenleistung" }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_GAIN", "Gewinn" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_GAIN_KEY", 71 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_INDEX", "Index" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_INDEX_KEY", 78 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_RESPONSE", "Antwort" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_RESPONSE_KEY", 69 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_MEAN", "Mittelwert" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_MEAN_KEY", 77 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_AVERAGE_PROFIT",
					"Durchschnittlicher Gewinn" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", 86 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)",
					"Anlageertrag (ROI)" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY",
					82 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT",
					"Perzentil\n-inkrement:" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY",
					80 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_RULES", "Regeln" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES",
					"Klassifizierungsregeln erstellen" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY",
					71 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_SYNTAX", "Syntax" }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_SPSS", "SPSS Statistics" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_SPSS_KEY", 83 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_SQL", "SQL" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_SQL_KEY", 81 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_SIMPLE_TEXT", "Text" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", 77 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS",
					"Variablen- und Wertbeschriftungen verwenden" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY",
					85 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_TYPE", "Typ" }, //$NON-NLS-1$ 
			{
					"IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES",
					"Fällen Werte zuweisen" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY",
					65 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_SELECT_CASES",
					"Fälle auswählen" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_SELECT_CASES_KEY", 76 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES",
					"Surrogate in SPSS Statistics- und SQL-Regeln einschließen" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY",
					73 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_NODES", "Knoten" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_ALL_TERMINAL_NODES",
					"Alle Endknoten" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY",
					84 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES",
					"Beste Endknoten" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY",
					66 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES",
					"Beste Endknoten bis zu einem angegebenen Prozentsatz der Fälle" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY",
					69 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE",
					"Endknoten, deren Indexwert einen Trennwert erreicht oder überschreitet" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY",
					82 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_ALL_NODES", "Alle Knoten" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_ALL_NODES_KEY", 79 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_NUMBER_OF_NODES",
					"Anzahl der Knoten:" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", 78 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_PERCENTAGE", "Prozent:" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_PERCENTAGE_KEY", 80 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE",
					"Minimaler Indexwert:" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", 86 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE",
					"Regeln in Datei exportieren" }, //$NON-NLS-1$
			{
					"IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY",
					88 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_FILE", "Datei:" }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_FILE_KEY", 70 }, //$NON-NLS-1$
			{ "IDS_TREE_OUTPUT_BROWSE",
					"Durchsuchen..." }, //$NON-NLS-1$
			{ "IDK_TREE_OUTPUT_BROWSE_KEY", 87 }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE",
					"Datei für Klassifizierungsregeln angeben" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_SYNTAX_FILTER",
					"Syntaxdateien (*.sps)" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN",
					".sps" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_SQL_FILTER",
					"SQL-Dateien (*.sql)" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_SQL_FILTER_EXTN",
					".sql" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_TEXT_FILE_FILTER",
					"Textdateien (*.txt)" }, //$NON-NLS-1$
			{
					"IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN",
					".txt" }, //$NON-NLS-1$
			{
					"ERR_TREE_CATEGORIES_WRNING_MSG",
					"In der Analyse können maximal 64 Kategorien verwendet werden. Schließen Sie einige Kategorien aus." }, //$NON-NLS-1$
			{
					"ERR_TREE_CRI_SGATE_WRNING_MSG1",
					"Die maximale Anzahl an Surrogaten ist um 1 kleiner als die Anzahl der unabhängigen Variablen. Im aktuellen Fall " +
					"gibt es keine unabhängigen Variablen." }, //$NON-NLS-1$
			{ "IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", 71 }, //$NON-NLS-1$
			{
					"IDS_TREE_CONTEXT_MENU_DESC_LABEL",
					"Klicken Sie mit der rechten Maustaste auf eine Variable, um ihr Messniveau in der Variablenliste zu ändern" }, //$NON-NLS-1$
			{
					"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG",
					"Im Modell dürfen keine ordinalen Zeichenfolgevariablen verwendet werden." }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MAX_TITLE",
					"Maximalzahl der abhängigen Kategorien" }, //$NON-NLS-1$
			{
					"ERR_TREE_CATE_MAX_MESSAGE",
					"In der Analyse sind maximal 64 Kategorien für die abhängige Variable zulässig.\n\n" +
					"Klicken Sie auf \"Kategorien definieren\", um einige Kategorien auszuschließen.\n\n" +
					"Klicken Sie auf \"Abbrechen\", um zum Hauptdialog zurückzukehren.\n" }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES",
					"Kategorien definieren" }, //$NON-NLS-1$
			{
					"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY",
					68 }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL",
					"Abbrechen" }, //$NON-NLS-1$
			{
					"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY",
					35 }, //$NON-NLS-1$
			{
					"ERR_TREE_CATE_MESSAGE",
					"Wenn Sie die Kategorien in die Analyse aufnehmen, werden Ihre %s-Spezifikationen unvollständig." }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MESSAGE_PART_COST",
					"Kosten" }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MESSAGE_PART_PROFIT",
					"Gewinn" }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MESSAGE_PART_PPT",
					"A-priori-Wahrscheinlichkeit" }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MESSAGE_PART_SCORE",
					"Score" }, //$NON-NLS-1$
			{
					"IDS_TREE_CATE_MESSAGE_PART_AND",
					"und" }, //$NON-NLS-1$
			{
					"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG",
					"Spezifikationen zur benutzerdefinierten Kategorie für die abhängige Variable gehen verloren. " +
					"Dazu gehören sämtliche benutzerdefinierten Kosten, A-priori-Wahrscheinlichkeiten, Scores und Gewinne. " +
					"Soll die Variable entfernt werden?" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_BONFE_LABEL",
					"Bonferroni-Methode" }, //$NON-NLS-1$
			{
					"IDS_TREE_CRI_CHAID_CATE_LABEL",
					"Kategorien innerhalb eines Knotens" }, //$NON-NLS-1$
			{ "IDS_TREE_SAVE_FILE_TITLE", "Modelldatei angeben" }, //$NON-NLS-1$
			{
					"ERR_TREE_RESET",
					"Die folgenden in der Baumanalyse verwendeten Variablen sind nicht mehr vorhanden oder ihre Werte haben " +
					"sich geändert. Entfernen Sie diese Variablen aus dem Baum oder klicken Sie auf 'Zurücksetzen' und geben " +
					"Sie die Baumanalyse erneut an.\n%s" }, //$NON-NLS-1$
			{
					"ERR_DIR_MISSING",
					"Das Verzeichnis %s existiert nicht. Möchten Sie es anlegen?" }, //$NON-NLS-1$
			{
					"ERR_FILE_OVERWRITE",
					"Die Datei %s ist bereits vorhanden.\nErsetzen?" }, //$NON-NLS-1$
			{
					"ERR_FORCE_VARIABLE_CHECK",
					"Kreuzvalidierung steht nicht zur Verfügung, wenn ein Prädiktor zwangsweise in das Modell aufgenommen wird. " +
				    "Kreuzvalidierung inaktivieren?" }, //$NON-NLS-1$
	};

	/**
	 * Returns the content of the resource bundle.
	 * 
	 * @return the array of data. should be <code>Object[][]</code>.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call rather than building a new one.
		// ListResourceBundle calls this method when it first fills its lookup map and answers
		// every later request from that map. As a result, the order of the rows only decides which
		// row wins when a key is duplicated. It has no effect on lookup speed or on the order that
		// keySet reports.
		return contents;
	}
}
