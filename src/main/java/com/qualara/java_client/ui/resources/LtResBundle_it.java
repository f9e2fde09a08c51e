/*
 * Supplies the Italian labels, tooltips, mnemonic key codes, keyboard accelerators and image paths
 * for a pivot-table editor's menus, toolbars and dialogs, packaged as one Java ResourceBundle. The
 * static contents array pairs each String key with its value, and getContents hands that array to
 * ListResourceBundle, which builds its lookup the first time a key is requested. Key suffixes
 * group the value types: plain and _TOOLTIP keys hold Strings, _KEY holds Integer key codes,
 * _SHORTCUT holds KeyStroke objects and _IMAGE holds resource paths from the two path helpers.
 * isMacOS runs while the array is filled and picks the Close accelerator for the host platform.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Italian member of a bundle family: ResourceBundle.getBundle appends _it to the base name for an
 * Italian locale, so the class name must stay that base name plus the suffix. ListResourceBundle
 * supplies key lookup, keySet and fallback to a parent bundle; only getContents is overridden
 * here. Values are Strings, Integers and KeyStrokes, so getString works only for String entries.
 * For the others, getString throws ClassCastException, so they need getObject and a cast. Two
 * Strings are templates: TablePropCellFormatMarginTitle has a {0} argument and table_row_range has
 * three %d conversions. A translation of either must keep those placeholders.
 */
public class LtResBundle_it extends ListResourceBundle
{
	/**
	 * Returns the base bundle name, which is this class's fully qualified name without the _it
	 * suffix. Callers can pass it to ResourceBundle.getBundle with a Locale and let the lookup
	 * pick this class or another locale variant. It is static, so it is called on the class and
	 * needs no bundle instance. The literal is not checked by the compiler against any class name.
	 * If the package or the class is renamed, this string has to be edited by hand, or getBundle
	 * will look for class names that no longer exist and throw MissingResourceException.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Example: for Locale.ITALIAN, getBundle tries this base name followed by _it, which is
		// com.qualara.java_client.ui.resources.LtResBundle_it, this class. For a locale with no
		// matching variant, the lookup moves through its usual candidate list toward the default
		// locale and then the bare base name. The string carries no locale suffix, so the same
		// value serves every language variant of the family.
		return "com.qualara.java_client.ui.resources.LtResBundle";
	}

	/**
	 * Key/value table for this locale. Each inner array must hold exactly two elements, a String
	 * key and a non-null value, because ListResourceBundle casts the first element to String and
	 * throws NullPointerException on a null key or value when it builds its lookup. If a key
	 * occurred twice, the later pair would replace the earlier one. The array is filled once,
	 * during class initialization, so every getKeyStroke, getMenuShortcutKeyMask, isMacOS and
	 * path-helper call inside it runs at that moment. The Toolkit calls need AWT: in a headless
	 * runtime getMenuShortcutKeyMask throws HeadlessException, and class initialization then
	 * fails.
	 */
	static final Object[][] contents =
	{
// --------MENU NAMES--------
		{"TableEditorFrameTitle",			"Tabella pivot" },
		{"File",							"File" },
		{"File_TOOLTIP",					"Menu File" },
		{"File_KEY",						new Integer(KeyEvent.VK_F) },
		{"Edit",							"Modifica" },
		{"Edit_TOOLTIP",					"Menu Modifica" },
		{"Edit_KEY",						new Integer(KeyEvent.VK_E) }, 
		{"View",							"Visualizza" },
		{"View_TOOLTIP",					"Menu Visualizza" },
		{"View_KEY",						new Integer(KeyEvent.VK_V) }, 
		{"Insert",							"Inserisci" },
		{"Insert_TOOLTIP",					"Menu Inserisci" },
		{"Insert_KEY",						new Integer(KeyEvent.VK_I) }, 
		{"Pivot",							"Pivot" },
		{"Pivot_TOOLTIP",					"Menu Pivot" },
		{"Pivot_KEY",						new Integer(KeyEvent.VK_P) }, 
		{"Format",							"Formato" },
		{"Format_TOOLTIP",					"Menu Formato" },
		{"Format_KEY",						new Integer(KeyEvent.VK_O) }, 
		{"Help",							"Guida" },
		{"Help_TOOLTIP",					"Menu Guida" },
		{"Help_KEY",						new Integer(KeyEvent.VK_H) }, 

// -------- Menu items under File menu -------- 
		{"SaveXml",							"SaveAsXml" },
		{"SaveXml_TOOLTIP",					"Salva in un file XML" },
		{"SaveXml_KEY",						new Integer(KeyEvent.VK_S) },
		{"Close",							"Chiudi" },
		{"Close_TOOLTIP",					"Elemento di menu Chiudi" },
		{"Close_KEY",						new Integer(KeyEvent.VK_C) }, 
		{"Close_SHORTCUT",					KeyStroke.getKeyStroke(
				(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4),     //MAC Command-W
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) //Windows CTRL-F4
				},             
		
// -------- Menu items under Edit menu --------
		{"Undo",							"Annulla" },
		{"Undo_TOOLTIP",					"Annulla" },
		{"Undo_KEY",						new Integer(KeyEvent.VK_U) },
		
		{"Redo",							"Ripeti" },
		{"Redo_TOOLTIP",					"Ripeti" },
		{"Redo_KEY",						new Integer(KeyEvent.VK_R) },
		
		{"Restore",							"Ripristina" },
		{"Restore_TOOLTIP",					"Ripristina" },
		{"Restore_KEY",						new Integer(KeyEvent.VK_T) },
		
		{"Cut",								"Taglia" },
		{"Cut_TOOLTIP",						"Taglia" },
		{"Cut_KEY",							new Integer(KeyEvent.VK_T) },
		{"Cut_SHORTCUT",					KeyStroke.getKeyStroke(
		 									KeyEvent.VK_X, 
					                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		
		{"Copy",							"Copia" },
		{"Copy_TOOLTIP",					"Copia" },
		{"Copy_KEY",						new Integer(KeyEvent.VK_C) },
		{"Copy_SHORTCUT",					KeyStroke.getKeyStroke(
											KeyEvent.VK_C, 
					                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		
		{"Paste",							"Incolla" },
		{"Paste_TOOLTIP",					"Incolla" },
		{"Paste_KEY",						new Integer(KeyEvent.VK_P) },
		{"Paste_SHORTCUT",					KeyStroke.getKeyStroke(KeyEvent.VK_V, 
					                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		
				
		{"PasteSpecial",					"Incolla speciale..." },
		{"PasteSpecial_TOOLTIP",			"Incolla speciale" },
		{"PasteSpecial_KEY",				new Integer(KeyEvent.VK_S) },

		{"EditText",						"Modifica testo" },	
		{"EditText_TOOLTIP",				"Passa alla modalità di modifica testo" },
		{"EditText_KEY",					new Integer(KeyEvent.VK_I) },
		{"EditText_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0) },
		
		// ----- Under Edit menu--> Clear
		{"Clear",							"Elimina" },
		{"Clear_TOOLTIP",					"Elimina" },
		{"Clear_KEY",						new Integer(KeyEvent.VK_D) },
		{"Clear_SHORTCUT",					KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
		
		
		// ----- Under Edit menu--> Select  
		{"Select",							"Seleziona" },
		{"Select_TOOLTIP",					"Seleziona" },
		{"Select_KEY",						new Integer(KeyEvent.VK_E) },
		
		{"SelectTable",						"Tabella" },
		{"SelectTable_TOOLTIP",				"Tabella" },
		{"SelectTable_KEY",					new Integer(KeyEvent.VK_T) },
		
		{"SelectTableBody",					"Corpo tabella" },
		{"SelectTableBody_TOOLTIP",			"Corpo tabella" },
		{"SelectTableBody_KEY",				new Integer(KeyEvent.VK_B) },
		
		{"SelectFirstDataCell",				"Seleziona prima cella dati" },
		{"SelectFirstDataCell_TOOLTIP",		"Seleziona prima cella dati" },
		{"SelectFirstDataCell_KEY",			new Integer(KeyEvent.VK_F) },
		
		{"SelectDataCells",					"Celle dati" },
		{"SelectDataCells_TOOLTIP",			"Celle dati" },
		{"SelectDataCells_KEY",				new Integer(KeyEvent.VK_A) },
		
		{"SelectLabelCells",				"Celle dati e celle etichette" },
		{"SelectLabelCells_TOOLTIP",		"Celle dati e celle etichette" },
		{"SelectLabelCells_KEY",			new Integer(KeyEvent.VK_L) },
		
		{"SelectFootnoteCells",				"Seleziona celle per piè di pagina" },
		{"SelectFootnoteCells_TOOLTIP",		"Seleziona celle per piè di pagina" },
		{"SelectFootnoteCells_KEY",			new Integer(KeyEvent.VK_F) },

		{"SelectCellsByExpression",			"Seleziona celle per Espressione" },
		{"SelectCellsByExpression_TOOLTIP",	"Seleziona celle per Espressione" },
		{"SelectCellsByExpression_KEY",		new Integer(KeyEvent.VK_P) },
		{"SelectCellsByExpression_Input",	"Immettere espressione:" },
		
		{"SelectCellsLikeSignificance",			"Seleziona celle con significatività simile" },
		{"SelectCellsLikeSignificance_TOOLTIP",	"Seleziona celle con significatività simile" },
		{"SelectCellsLikeSignificance_KEY",		new Integer(KeyEvent.VK_S) },

		{"UnGroup",							"Annulla raggruppamento" },
		{"UnGroup_TOOLTIP",					"Annulla raggruppamento" },
		{"UnGroup_KEY",						new Integer(KeyEvent.VK_G) },
		{"Group",							"Raggruppa" },
		{"Group_TOOLTIP",					"Raggruppa" },
		{"Group_KEY",						new Integer(KeyEvent.VK_O) },
		{"SortRows",						"Ordina righe" },
		{"SortRows_TOOLTIP",				"Ordina righe" },
		{"SortRows_KEY",					-1 },
		{"SortGroupRows",					"Ordina gruppo" },
		{"SortGroupRows_TOOLTIP",			"Ordina gruppo" },
		{"SortAscend",						"Crescente" },
		{"SortAscend_TOOLTIP",				"Crescente" },
		{"SortAscend_KEY",					new Integer(KeyEvent.VK_A) },
		{"SortDescend",						"Decrescente" },
		{"SortDescend_TOOLTIP",				"Decrescente" },
		{"SortDescend_KEY",					new Integer(KeyEvent.VK_D) },
		
		// ----- Under Edit menu--> Find and Replace  
		{"Find",							"Trova in tabella..." },
		{"Find_KEY",						new Integer(KeyEvent.VK_F) },
		{"Find_SHORTCUT",					KeyStroke.getKeyStroke(
											KeyEvent.VK_F, 
					                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
				
		{"FindNext",						"Trova successivo" },
		{"FindNext_KEY",					new Integer(KeyEvent.VK_X) },
		{"FindNext_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) },
		
		{"Replace",							"Sostituisci..." },
		{"Replace_KEY",						new Integer(KeyEvent.VK_R) },
		{"Replace_SHORTCUT",				KeyStroke.getKeyStroke(
											KeyEvent.VK_H, 
											Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

// -------- Menu items under Insert menu --------
		{"CreateGraph",						"Crea grafico" },
		{"CreateGraph_TOOLTIP",				"Crea grafico" },
		{"CreateGraph_KEY",					-1 },
		{"CreateBar",						"A barre" },
		{"CreateBar_TOOLTIP",				"A barre" },
		{"CreateBar_KEY",					new Integer(KeyEvent.VK_B) },
		{"CreateDot",						"A punti" },
		{"CreateDot_TOOLTIP",				"A punti" },
		{"CreateDot_KEY",					new Integer(KeyEvent.VK_D) },
		{"CreateLine",						"Riga" },
		{"CreateLine_TOOLTIP",				"Riga" },
		{"CreateLine_KEY",					new Integer(KeyEvent.VK_L) },
		{"CreateRibbon",					"A nastro" },
		{"CreateRibbon_TOOLTIP",			"A nastro" },
		{"CreateRibbon_KEY",				new Integer(KeyEvent.VK_R) },
		{"CreateDropLine",					"A linee di raccordo" },
		{"CreateDropLine_TOOLTIP",			"A linee di raccordo" },
		{"CreateDropLine_KEY",				new Integer(KeyEvent.VK_P) },
		{"CreateArea",						"Ad area" },
		{"CreateArea_TOOLTIP",				"Ad area" },
		{"CreateArea_KEY",					new Integer(KeyEvent.VK_A) },
		{"CreatePie",						"A torta" },
		{"CreatePie_TOOLTIP",				"A torta" },
		{"CreatePie_KEY",					new Integer(KeyEvent.VK_E) },
		{"GraphboardTemplateChooser",		"Selezionatore modelli per lavagna grafica" },
		{"GraphboardTemplateChooser_TOOLTIP","Selezionatore modelli per lavagna grafica" },
		{"GraphboardTemplateChooser_KEY",	new Integer(KeyEvent.VK_G) },
		{"CreateDataSet",					"Crea dataset" },
		{"CreateDataSet_TOOLTIP",			"Crea dataset" },
		{"CreateDataSet_KEY",				new Integer(KeyEvent.VK_S) },

		{"ConvertTable",					"Abilita modifiche" },
		{"ConvertTable_KEY",				new Integer(KeyEvent.VK_E) },

// -------- Menu items under View menu --------

		{"Toolbar",							"Barra degli strumenti" },
		{"Toolbar_TOOLTIP",					"Barra degli strumenti" },
		{"Toolbar_KEY",						new Integer(KeyEvent.VK_T) },
	
		{"Hide",							"Nascondi" },
		{"Hide_TOOLTIP",					"Nascondi" },
		{"Hide_KEY",						new Integer(KeyEvent.VK_H) },
		{"HideDimension",					"Mostra etichetta dimensione" },
		{"HideDimension_TOOLTIP",			"Mostra etichetta dimensione" },
		{"HideDimension_KEY",				new Integer(KeyEvent.VK_D) },
		{"HideDimension_HIDE",				"Nascondi etichetta dimensione" },
		{"HideLayerDimension",				"Mostra etichetta dimensione di livello" },
		{"HideLayerDimension_TOOLTIP",		"Mostra etichetta dimensione di livello" },
		{"HideLayerDimension_KEY",			new Integer(KeyEvent.VK_L) },
		{"HideLayerDimension_HIDE",			"Nascondi etichetta dimensione di livello" },

		{"HideAllCategoryLabels",			"Nascondi tutte le etichette categorie" },
		{"HideAllCategoryLabels_TOOLTIP",	"Nascondi tutte le etichette categorie" },

		{"ShowCategories",					"Mostra tutte le categorie" },
		{"ShowCategories_TOOLTIP",			"Mostra tutte le categorie" },
		{"ShowCategories_KEY",				new Integer(KeyEvent.VK_C) },

		{"ShowFootnotes",					"Mostra tutti i piè di pagina" },
		{"ShowFootnotes_TOOLTIP",			"Mostra tutti i piè di pagina" },
		{"ShowFootnotes_KEY",				new Integer(KeyEvent.VK_F) },

		{"ShowAll",							"Mostra tutto" },
		{"ShowAll_TOOLTIP",					"Mostra tutto" },
		{"ShowAll_KEY",						new Integer(KeyEvent.VK_A) },
		
		{"VariableLabels",					"Etichette di variabili" },
		{"VariableLabels_KEY",				new Integer(KeyEvent.VK_V) },
		{"VariableLabelsName",				"Nome" },
		{"VariableLabelsName_KEY",			new Integer(KeyEvent.VK_N) },
		{"VariableLabelsLabel",				"Etichetta" },
		{"VariableLabelsLabel_KEY",			new Integer(KeyEvent.VK_A) },
		{"VariableLabelsBoth",				"Entrambi" },
		{"VariableLabelsBoth_KEY",			new Integer(KeyEvent.VK_B) },

		{"ValueLabels",						"Etichette valori" },
		{"ValueLabels_KEY",					new Integer(KeyEvent.VK_U) },
		{"ValueLabelsValue",				"Valore" },
		{"ValueLabelsValue_KEY",			new Integer(KeyEvent.VK_V) },
		{"ValueLabelsLabel",				"Etichetta" },
		{"ValueLabelsLabel_KEY",			new Integer(KeyEvent.VK_A) },
		{"ValueLabelsBoth",					"Entrambi" },
		{"ValueLabelsBoth_KEY",				new Integer(KeyEvent.VK_B) },

		{"Gridlines",						"Linee della griglia" },
		{"Gridlines_TOOLTIP",				"Linee della griglia" },
		{"Gridlines_KEY",					new Integer(KeyEvent.VK_G) },

		{"Language",						"Linguaggio" },
		{"Language_TOOLTIP",				"Linguaggio" },
		{"Language_KEY",					new Integer(KeyEvent.VK_L) },

		{"NavigationPane",					"Navigazione" },
		{"NavigationPane_TOOLTIP",			"Navigazione" },
		{"NavigationPane_KEY",				new Integer(KeyEvent.VK_N) },

// -------- Menu items under Pivot --> Navigate for rows
		{"GoFirstRow",						"Prima riga" },
		{"GoFirstRow_TOOLTIP",				"Vai alle prime righe" },
		{"GoFirstRow_KEY",					new Integer(KeyEvent.VK_F) },
		{"GoPrevRows",						"Righe precedenti" },
		{"GoPrevRows_TOOLTIP",				"Vai alle righe precedenti" },
		{"GoPrevRows_KEY",					new Integer(KeyEvent.VK_R) },
		{"GoNextRows",						"Righe successive" },
		{"GoNextRows_TOOLTIP",				"Vai alle righe successive" },
		{"GoNextRows_KEY",					new Integer(KeyEvent.VK_N) },
		{"GoLastRows",						"Ultima riga" },
		{"GoLastRows_TOOLTIP",				"Vai alle ultime righe" },
		{"GoLastRows_KEY",					new Integer(KeyEvent.VK_L) },		
		
		{"NavigateRows",					"Naviga tra le righe" },
		{"NavigateRows_TOOLTIP",			"Sottomenu Naviga tra le righe" },
		{"NavigateRows_KEY",				new Integer(KeyEvent.VK_N) },

// -------- Menu items under Pivot --> MultiSelect Rows
		{"DisplayTableRows",				"Visualizza tabelle per righe" },
		{"DisplayTableRows_TOOLTIP",		"Visualizza tabelle per righe" },
		{"DisplayTableRows_KEY",			new Integer(KeyEvent.VK_R) },
		{"SetRowsDisplay",					"Imposta righe da visualizzare..." },
		{"SetRowsDisplay_TOOLTIP",			"Imposta righe da visualizzare..." },
		{"SetRowsDisplay_KEY",				new Integer(KeyEvent.VK_S) },		
		

// -------- Menu items under Pivot --> MultiSelect Rows
		{"DisplayTableRows2",				"Visualizza tabelle per righe" },
		{"DisplayTableRows2_KEY",			new Integer(KeyEvent.VK_D) },		
	
// -------- Menu items under Insert menu--> Title of table
		{"Title",							"Titolo" },
		{"Title_TOOLTIP",					"Titolo" },
		{"Title_KEY",						new Integer(KeyEvent.VK_T) },

// -------- Menu items under Insert menu--> Caption of table
		{"Caption",							"Didascalia" },
		{"Caption_TOOLTIP",					"Didascalia" },
		{"Caption_KEY",						new Integer(KeyEvent.VK_C) },

// -------- Menu items under Insert menu--> Footnote of table
		{"Footnote",						"Piè di pagina" },
		{"Footnote_TOOLTIP",				"Piè di pagina" },
		{"Footnote_KEY",					new Integer(KeyEvent.VK_F) },

// -------- Menu items under Insert menu--> By embedding
		{"InsertRow",						"Riga" },
		{"InsertRow_KEY",					new Integer(KeyEvent.VK_R) },
		{"InsertColumn",					"Colonna" },
		{"InsertColumn_KEY",				new Integer(KeyEvent.VK_M) },

// -------- Menu items under Insert menu--> By category
		{"InsertCatBefore",					"Prima" },
		{"InsertCatBefore_TOOLTIP",			"Inserisci prima di" },
		{"InsertCatBefore_KEY",				new Integer(KeyEvent.VK_B) },
		{"InsertCatAfter",					"Dopo" },
		{"InsertCatAfter_TOOLTIP",			"Inserisci dopo" },
		{"InsertCatAfter_KEY",				new Integer(KeyEvent.VK_A) },

// -------- Menu items under Insert menu--> By bookmarks
		{"Bookmarks",						"Segnalibri" },
		{"Bookmarks_TOOLTIP",				"Segnalibri" },
		{"Bookmarks_KEY",					new Integer(KeyEvent.VK_B) },
		
// -------- Menu items under Pivot menu--> Reorder category
		{"ReorderCat",						"Riordina categorie" },
		{"ReorderCat_KEY",					new Integer(KeyEvent.VK_R) },
		{"InsertBefore",					"Inserisci prima di" },
		{"InsertBefore_KEY",				new Integer(KeyEvent.VK_I) },
		{"Swap",							"Scambia" },
		{"Swap_KEY",						new Integer(KeyEvent.VK_S) },

// -------- Menu items under Pivot menu--> Reorder dimension
		{"TransposeRowColumn",				"Trasponi righe e colonne" },
		{"TransposeRowColumn_TOOLTIP",		"Trasponi righe e colonne" },
		{"TransposeRowColumn_KEY",			new Integer(KeyEvent.VK_T) },
		{"MoveLayerToRows",					"Sposta livelli nelle righe" },
		{"MoveLayerToRows_TOOLTIP",			"Sposta livelli nelle righe" },
		{"MoveLayerToRows_KEY",				new Integer(KeyEvent.VK_R) },
		{"MoveLayerToColumns",				"Sposta livelli nelle colonne" },
		{"MoveLayerToColumns_TOOLTIP",		"Sposta livelli nelle colonne" },
		{"MoveLayerToColumns_KEY",			new Integer(KeyEvent.VK_C) },

// -------- Menu items under Pivot menu
		{"ResetDefault",					"Ripristina pivot a valori predefiniti" },
		{"ResetDefault_TOOLTIP",			"Ripristina pivot a valori predefiniti" },
		{"ResetDefault_KEY",				new Integer(KeyEvent.VK_D) },
		
		{"PivotingTrays",					"Barra pivot" },
		{"PivotingTrays_TOOLTIP",			"Barra pivot" },
		{"PivotingTrays_KEY",				new Integer(KeyEvent.VK_P) },

		{"GotoLayer",						"Vai a livelli..." },
		{"GotoLayer_TOOLTIP",				"Vai a livelli" },
		{"GotoLayer_KEY",					new Integer(KeyEvent.VK_L) },

// -------- Menu items under Format menu

		{"CellProperties",					"Proprietà cella..." },
		{"CellProperties_TOOLTIP",			"Proprietà cella" },
		{"CellProperties_KEY",				new Integer(KeyEvent.VK_C) },

		// ----- Under Format menu--> TableProperties
		{"TableProperties",					"Proprietà tabella..." },
		{"TableProperties_TOOLTIP",			"Proprietà tabella" },
		{"TableProperties_KEY",				new Integer(KeyEvent.VK_T) },

		{"TableLooks",						"Tablelook..." },
		{"TableLooks_TOOLTIP",				"Tablelook" },
		{"TableLooks_KEY",					new Integer(KeyEvent.VK_L) },

		{"Font",							"Carattere..." },
		{"Font_TOOLTIP",					"Carattere" },
		{"Font_KEY",						new Integer(KeyEvent.VK_F) },

		{"FootnoteMarker",					"Contrassegno a piè di pagina..." },
		{"FootnoteMarker_TOOLTIP",			"Contrassegno a piè di pagina" },
		{"FootnoteMarker_KEY",				new Integer(KeyEvent.VK_M) },
		
		{"SetDataCellWidths",				"Imposta larghezze celle dati..." },
		{"SetDataCellWidths_TOOLTIP",		"Imposta larghezze celle dati" },
		{"SetDataCellWidths_KEY",			new Integer(KeyEvent.VK_W) },
		
		{"Autofit",							"Adatta" },
		{"Autofit_TOOLTIP",					"Adatta" },
		{"Autofit_KEY",						new Integer(KeyEvent.VK_A) },
		
		{"RenumberFootnotes",				"Rinumera piè di pagina" },
		{"RenumberFootnotes_TOOLTIP",		"Rinumera piè di pagina" },
		{"RenumberFootnotes_KEY",			new Integer(KeyEvent.VK_N) },

		{"RotateInnerColumnLabels",			"Ruota etichette colonne interne" },
		{"RotateInnerColumnLabels_TOOLTIP",	"Ruota etichette colonne interne" },
		{"RotateInnerColumnLabels_KEY",		new Integer(KeyEvent.VK_I) },
		{"RotateOuterRowLabels",			"Ruota etichette righe esterne" },
		{"RotateOuterRowLabels_TOOLTIP",	"Ruota etichette righe esterne" },
		{"RotateOuterRowLabels_KEY",		new Integer(KeyEvent.VK_R) },

		{"KeepTogether",					"Mantieni unito" },
		{"KeepTogether_TOOLTIP",			"Mantieni unito" },
		{"KeepTogether_KEY",				new Integer(KeyEvent.VK_K) },
		
		{"BreakHere",						"Interrompi qui" },
		{"BreakHere_TOOLTIP",				"Interrompi qui" },
		{"BreakHere_KEY",					new Integer(KeyEvent.VK_B) },
		
		{"RemoveKeepTogether",				"Rimuovi Mantieni unito" },
		{"RemoveKeepTogether_TOOLTIP",		"Rimuovi Mantieni unito" },
		{"RemoveKeepTogether_KEY",			-1 },
		
		{"RemoveBreakHere",					"Rimuovi Interrompi qui" },
		{"RemoveBreakHere_TOOLTIP",			"Rimuovi Interrompi qui" },
		{"RemoveBreakHere_KEY",				-1 },

		{"BreakPointMenu",					"Punti di interruzione" },
		{"BreakPointMenu_TOOLTIP",			"Punti di interruzione" },
		{"BreakPointMenu_KEY",				new Integer(KeyEvent.VK_B) },

		{"DisplayBreakPoint",				"Visualizza punti di interruzione" },
		{"DisplayBreakPoint_TOOLTIP",		"Visualizza punti di interruzione" },
		{"DisplayBreakPoint_KEY",			new Integer(KeyEvent.VK_B) },
		
		{"VerticalBreakpoint",				"Punto di interruzione verticale" },
		{"VerticalBreakpoint_TOOLTIP",		"Punto di interruzione verticale" },
		{"VerticalBreakpoint_KEY",			new Integer(KeyEvent.VK_V) },
		
		{"HorizontalBreakpoint",			"Punto di interruzione orizzontale" },
		{"HorizontalBreakpoint_TOOLTIP",	"Punto di interruzione orizzontale" },
		{"HorizontalBreakpoint_KEY",		new Integer(KeyEvent.VK_H) },
		
		{"ClearBreakpoint",					"Cancella punto di interruzione o gruppo" },
		{"ClearBreakpoint_TOOLTIP",			"Cancella punto di interruzione o gruppo" },
		{"ClearBreakpoint_KEY",				new Integer(KeyEvent.VK_C) },

		
// -------- Menu items under Help --------
		
		// ----- Under Help menu -->_PT 
		{"help_pt_Topics",					"Argomenti" },
		{"help_pt_Topics_TOOLTIP",			"Argomenti" },
		{"help_pt_Topics_KEY",				new Integer(KeyEvent.VK_T) },
		{"ResultsCoach",					"Results Coach" },
		{"ResultsCoach_TOOLTIP",			"Results Coach" },
		{"ResultsCoach_KEY",				new Integer(KeyEvent.VK_R) },

		
//------Context Menu on table-------------------

		// ----- ContextSelectTable
		{"ContextSelectTable",				"Seleziona tabella" },
		{"ContextSelectTable_TOOLTIP",		"Seleziona tabella" },
		{"ContextSelectTable_KEY",			new Integer(KeyEvent.VK_S) },

		// ----- ContextHideCategory
		{"ContextHideCategory",				"Nascondi categoria" },
		{"ContextHideCategory_TOOLTIP",		"Nascondi categoria" },
		{"ContextHideCategory_KEY",			new Integer(KeyEvent.VK_H) },
		
		// ----- ContextInsertFoonote
		{"ContextInsertFootnote",			"Inserisci piè di pagina" },
		{"ContextInsertFootnote_TOOLTIP",	"Inserisci piè di pagina" },
		{"ContextInsertFootnote_KEY",		new Integer(KeyEvent.VK_I) },

		// ----- ContextDeleteFootnotes
		{"ContextDeleteFootnotes",			"Elimina piè di pagina" },
		{"ContextDeleteFootnotes_TOOLTIP",	"Elimina piè di pagina" },
		{"ContextDeleteFootnotes_KEY",		new Integer(KeyEvent.VK_D) },

		// ----- ContextHideFootnotes
		{"ContextHideFootnotes",			"Nascondi piè di pagina" },
		{"ContextHideFootnotes_SHOW",		"Mostra piè di pagina" },
		{"ContextHideFootnotes_TOOLTIP",	"Nascondi piè di pagina" },
		{"ContextHideFootnotes_KEY",		new Integer(KeyEvent.VK_F) },
				
		// ----- ContextCaseStudies
		{"ContextCaseStudies",				"Studi di casi" },
		{"ContextCaseStudies_TOOLTIP",		"Studi di casi" },
		{"ContextCaseStudies_KEY",			new Integer(KeyEvent.VK_C) },
		
		// ----- Under Help menu --> What Is This...
		{"WhatIsThis",						"Guida rapida" },
		{"WhatIsThis_TOOLTIP",				"Guida rapida" },
		{"WhatIsThis_KEY",					new Integer(KeyEvent.VK_W) },
		
		// ----- Main window menu item icons
		{"PivotCtrl_IMAGE",					getImageResourceFullPath() + "pivotCtrl.png" },
		
		// ----- Main window toolbar button images 
		{"ToolBarUndo_IMAGE",				getToolbarImageResourceFullPath() + "Undo.png" },
		{"ToolBarRedo_IMAGE",				getToolbarImageResourceFullPath() + "Redo.png" },
		{"ToolBarPvCtrl_IMAGE",				getImageResourceFullPath() + "pivotCtrl.png" },
		{"ToolBarBold_IMAGE",				getImageResourceFullPath() + "Bold.png" },
		{"ToolBarItalic_IMAGE",				getImageResourceFullPath() + "Italic.png" },
		{"ToolBarUnderline_IMAGE",			getImageResourceFullPath() + "Underline.png" },
		{"ToolBarAlignMixed_IMAGE",			getImageResourceFullPath() + "alignMixed.png" },
		{"ToolBarAlignLeft_IMAGE",			getImageResourceFullPath() + "alignLeft.png" },
		{"ToolBarAlignCenter_IMAGE",		getImageResourceFullPath() + "alignCenter.png" },
		{"ToolBarAlignRight_IMAGE",			getImageResourceFullPath() + "alignRight.png" },
		{"ToolBarCreateGraph_IMAGE",		getImageResourceFullPath() + "table2Chart.png" },

		// ---- Main window tool bar
		{"ToolBarTitle",					"Barra degli strumenti di formattazione" },
		{"ToolBarUndo_TOOLTIP",				"Annulla" },
		{"ToolBarRedo_TOOLTIP",				"Ripeti" },
		{"ToolBarPvCtrl_TOOLTIP",			"Controlli pivot" },
		{"ToolBarBold_TOOLTIP",				"Grassetto" },
		{"ToolBarItalic_TOOLTIP",			"Corsivo" },
		{"ToolBarUnderline_TOOLTIP",		"Sottolineato" },
		{"ToolbarTextColorSampleChar",		"A" },
		{"ToolBarAlignMixed_TOOLTIP",		"Allineamento misto" },
		{"ToolBarAlignLeft_TOOLTIP",		"Allinea a sinistra" },
		{"ToolBarAlignCenter_TOOLTIP",		"Centra" },
		{"ToolBarAlignRight_TOOLTIP",		"Allinea a destra" },
		{"ToolBarCreateGraph_TOOLTIP",		"Crea grafico" },
		
		// ----- Main window toolbar button large images
		{"ToolBarUndo2_IMAGE",				getToolbarImageResourceFullPath() + "UndoLarge.png" },
		{"ToolBarRedo2_IMAGE",				getToolbarImageResourceFullPath() + "RedoLarge.png" },
		{"ToolBarPvCtrl2_IMAGE",			getToolbarImageResourceFullPath() + "PivotLarge.png" },
		{"ToolBarBold2_IMAGE",				getToolbarImageResourceFullPath() + "BoldLarge.png" },
		{"ToolBarItalic2_IMAGE",			getToolbarImageResourceFullPath() + "ItalicLarge.png" },
		{"ToolBarUnderline2_IMAGE",			getToolbarImageResourceFullPath() + "UnderlineLarge.png" },
		{"ToolBarAlignMixed2_IMAGE",		getToolbarImageResourceFullPath() + "AlignMixedLarge.png" },
		{"ToolBarAlignLeft2_IMAGE",			getToolbarImageResourceFullPath() + "AlignLeftLarge.png" },
		{"ToolBarAlignCenter2_IMAGE",		getToolbarImageResourceFullPath() + "AlignCenterLarge.png" },
		{"ToolBarAlignRight2_IMAGE",		getToolbarImageResourceFullPath() + "AlignRightLarge.png" },
		{"ToolBarCreateGraph2_IMAGE",		getToolbarImageResourceFullPath() + "Table2ChartLarge.png" },

		// ----- Main window toolbar button tooltips on large buttons
		{"ToolBarUndo2_TOOLTIP",			"Annulla" },
		{"ToolBarRedo2_TOOLTIP",			"Ripeti" },
		{"ToolBarPvCtrl2_TOOLTIP",			"Controlli pivot" },
		{"ToolBarBold2_TOOLTIP",			"Grassetto" },
		{"ToolBarItalic2_TOOLTIP",			"Corsivo" },
		{"ToolBarUnderline2_TOOLTIP",		"Sottolineato" },
		{"ToolBarAlignMixed2_TOOLTIP",		"Allineamento misto" },
		{"ToolBarAlignLeft2_TOOLTIP",		"Allinea a sinistra" },
		{"ToolBarAlignCenter2_TOOLTIP",		"Centra" },
		{"ToolBarAlignRight2_TOOLTIP",		"Allinea a destra" },
		{"ToolBarCreateGraph2_TOOLTIP",		"Crea grafico" },

		
		//----------- Breakpoint Toolbar images
		{"BPTBExitMode_IMAGE",				getToolbarImageResourceFullPath() + "ExitBkMode.png" },
		{"BPTBTogether_IMAGE",				getToolbarImageResourceFullPath() + "Together.png" },
		{"BPTBVertBreak_IMAGE",				getToolbarImageResourceFullPath() + "VertBreak.png" },
		{"BPTBHorzBreak_IMAGE",				getToolbarImageResourceFullPath() + "HorzBreak.png" },
		{"BPTBClear_IMAGE",					getToolbarImageResourceFullPath() + "Clear.png" },

		// ----Breakpoint Toolbar text
		{"BreakpointsToolBarTitle",			"Punti di interruzione" },	
		{"BPTBExitMode_TOOLTIP",			"Esci dalla modalità Punti di interruzione" },
		{"BPTBTogether_TOOLTIP",			"Mantieni unito" },
		{"BPTBVertBreak_TOOLTIP",			"Punto di interruzione verticale" },
		{"BPTBHorzBreak_TOOLTIP",			"Punto di interruzione orizzontale" },
		{"BPTBClear_TOOLTIP",				"Cancella" },
		
//--------Generic Property dlg
		{"PropertyOK",						"OK" },
		{"PropertyOK_KEY",					new Integer(KeyEvent.VK_O) },
		{"PropertyContinue",				"Continua" },
		{"PropertyCancel",					"Annulla" },
		{"PropertyCancel_KEY",				new Integer(KeyEvent.VK_C) },
		{"PropertyApply",					"Applica" },
		{"PropertyApply_KEY",				new Integer(KeyEvent.VK_A) },
		{"PropertyHelp",					"Guida" },
		{"PropertyHelp_KEY",				new Integer(KeyEvent.VK_H) },
	
//--------TableProp
		{"TablePropTitle",					"Proprietà tabella" },
		{"TableGeneralTitle",				"Generale" },
		{"TableFootnotesTitle",				"Nota" },
		{"TableCellFormatsTitle",			"Formati di cella" },
		{"TableBordersTitle",				"Bordi" },
		{"TablePrintingTitle",				"Stampa" },
		
		{"TablePropUndoEditPresName",		"Formatta tabella" },

		// -------- general tab
		{"TablePropGeneralGeneral",			"Generale" },
		{"TablePropGeneralHideEmpty",		"Nascondi righe e colonne vuote" },
		{"TablePropGeneralHideEmpty_KEY",	new Integer(KeyEvent.VK_H) },
		{"TablePropGeneralRowDim",			"Etichette di dimensione riga" },

		{"TablePropGeneralInConer",			"In angolo" },
		{"TablePropGeneralInConer_KEY",		new Integer(KeyEvent.VK_I) },
		{"TablePropGeneralNested",			"Nidificato" },
		{"TablePropGeneralNested_KEY",		new Integer(KeyEvent.VK_N) },

		{"TablePropGeneralColumnWidth",		"Larghezze colonna" },
		{"TablePropGeneralColumnWidth_KEY",	new Integer(KeyEvent.VK_W) },
		{"TablePropGeneralMinColmnWidth",	"Larghezza minima per le etichette di colonna:" },
		{"TablePropGeneralMinColmnWidth_KEY",	new Integer(KeyEvent.VK_M) },
		{"TablePropGeneralMaxColmnWidth",	"Larghezza massima per le etichette di colonna:" },
		{"TablePropGeneralMaxColmnWidth_KEY",	new Integer(KeyEvent.VK_X) },
		{"TablePropGeneralMinRowWidth",		"Larghezza minima per le etichette di riga:" },
		{"TablePropGeneralMinRowWidth_KEY",	new Integer(KeyEvent.VK_R) },
		{"TablePropGeneralMaxRowWidth",		"Larghezza massima per le etichette di riga:" },
		{"TablePropGeneralMaxRowWidth_KEY",	new Integer(KeyEvent.VK_T) },
		{"TablePropGeneralSample",			"Campione" },
		{"TablePropGeneralErrorMsg",		"Il valore minimo deve essere inferiore o uguale al valore massimo" },

		{"TablePropGeneralRowColor",		"Alterna colore righe:" },
		{"TablePropGeneralRowColor_KEY",	new Integer(KeyEvent.VK_A) },


		// -------- footnotes dialog comp
		{"TablePropFootnotes",				"Piè di pagina" },
		{"TablePropFootnotesNumFormat",		"Formato del numero" },
		{"TablePropFootnotesAlphabetic",	"Alfabetico" },
		{"TablePropFootnotesAlphabetic_KEY",new Integer(KeyEvent.VK_C) },
		{"TablePropFootnotesNumeric",		"Numerico" },
		{"TablePropFootnotesNumeric_KEY",	new Integer(KeyEvent.VK_N) },
		{"TablePropFootnotesMarkerPos",		"Posizione contrassegno" },
		{"TablePropFootnotesSuperscript",	"Apice" },
		{"TablePropFootnotesSuperscript_KEY",new Integer(KeyEvent.VK_P) },
		{"TablePropFootnotesSubscript",		"Pedice" },
		{"TablePropFootnotesSubscript_KEY",	new Integer(KeyEvent.VK_B) },
		{"TablePropTableComment",			"Commento tabella" },
		{"TablePropCommentText",			"Testo commento" },
		{"TablePropCommentText_KEY",		new Integer(KeyEvent.VK_T) },
		
		// -------- border dialog comp
		{"TablePropBordersBorder",			"Bordi:" },
		{"TablePropBordersBorder_KEY",		new Integer(KeyEvent.VK_B) },
		{"TablePropBordersBorders",			"Bordi" },
		{"TablePropBorders0",				"Separatore titolo/livello" },
		{"TablePropBorders1",				"Frame interno sinistro" },
		{"TablePropBorders2",				"Frame interno destro" },
		{"TablePropBorders3",				"Frame interno superiore" },
		{"TablePropBorders4",				"Frame interno inferiore" },
		{"TablePropBorders5",				"Frame esterno sinistro" },
		{"TablePropBorders6",				"Frame esterno destro" },
		{"TablePropBorders7",				"Frame esterno superiore" },
		{"TablePropBorders8",				"Frame esterno inferiore" },
		{"TablePropBorders9",				"Area dati sinistra" },
		{"TablePropBorders10",				"Area dati superiore" },
		{"TablePropBorders11",				"Bordo categoria orizzontale (righe)" },
		{"TablePropBorders12",				"Bordo dimensione orizzontale (righe)" },
		{"TablePropBorders13",				"Bordo categoria verticale (righe)" },
		{"TablePropBorders14",				"Bordo dimensione verticale (righe)" },
		{"TablePropBorders15",				"Bordo categoria orizzontale (colonne)" },
		{"TablePropBorders16",				"Bordo dimensione orizzontale (colonne)" },
		{"TablePropBorders17",				"Bordo categoria verticale (colonne)" },
		{"TablePropBorders18",				"Bordo dimensione verticale (colonne)" },
		
		{"TablePropBordersWeight_KEY",		new Integer(KeyEvent.VK_W) },
	 	{"TablePropBordersStyle",			"Stile" },
		{"TablePropBordersStyle_KEY",		new Integer(KeyEvent.VK_S) },

		// -------- cell formats
		{"TablePropCellFormatTextTitle",	"Testo" },
		{"TablePropCellFormatAlignTitle",	"Allineamento" },
		{"TablePropCellFormatBackTitle",	"Colore sfondo" },
		{"TablePropCellFormatMarginTitle",	"Margini interni (in {0})" },
		{"TablePropCellFormatIn",			"pollici" },
		{"TablePropCellFormatPt",			"punti" },
		{"TablePropCellFormatCm",			"centimetri" },
		{"TablePropCellFormatAlignDecimal_IMAGE",	getImageResourceFullPath() + "decimals.png" },
		{"TablePropCellFormatAlignTop_IMAGE",		getImageResourceFullPath() + "top.png" },
		{"TablePropCellFormatAlignCenter_IMAGE",	getImageResourceFullPath() + "vcenter.png" },
		{"TablePropCellFormatAlignBottom_IMAGE",	getImageResourceFullPath() + "bottom.png" },
		{"TablePropCellFormatAlignDecimal_TOOLTIP",	"Decimali" },
		{"TablePropCellFormatAlignTop_TOOLTIP",		"Alto" },
		{"TablePropCellFormatAlignCenter_TOOLTIP",	"Centra" },
		{"TablePropCellFormatAlignBottom_TOOLTIP",	"Basso" },
		{"TablePropCellFormatArea",			"Area:" },
		{"TablePropCellFormatArea_KEY",		new Integer(KeyEvent.VK_A) },
		{"TablePropCellFormatAreaTitle",	"Titolo" },
		{"TablePropCellFormatAreaLayers",	"Livelli" },
		{"TablePropCellFormatAreaCornerLabels",	"Etichette angoli" },
		{"TablePropCellFormatAreaRowLabels",	"Etichette righe" },
		{"TablePropCellFormatAreaColLabels",	"Etichette colonne" },
		{"TablePropCellFormatAreaData",		"Dati" },
		{"TablePropCellFormatAreaCaption",	"Didascalia" },
		{"TablePropCellFormatAreaFootnotes",	"Piè di pagina" },
		{"TablePropCellFormatFillColor",	"Colore:" },
		{"TablePropCellFormatFillColor_KEY",	new Integer(KeyEvent.VK_C) },
		{"TablePropCellFormatMarginTop",	"Alto:" },
		{"TablePropCellFormatMarginTop_KEY",	new Integer(KeyEvent.VK_T) },
		{"TablePropCellFormatMarginLeft",	"Sinistra:" },
		{"TablePropCellFormatMarginLeft_KEY",	new Integer(KeyEvent.VK_L) },
		{"TablePropCellFormatMarginBottom",	"Basso:" },
		{"TablePropCellFormatMarginBottom_KEY",	new Integer(KeyEvent.VK_B) },
		{"TablePropCellFormatMarginRight",	"Destra:" },
		{"TablePropCellFormatMarginRight_KEY",	new Integer(KeyEvent.VK_R) },

		// -------- print dialog comp
		
		{"TablePropPrintAllLayer",			"Stampa tutti i livelli" },
		{"TablePropPrintAllLayer_KEY",		new Integer(KeyEvent.VK_P) },
		{"TablePropPrintOnPage",			"Stampa i livelli in pagine distinte" },
		{"TablePropPrintOnPage_KEY",		new Integer(KeyEvent.VK_T) },
		{"TablePropPrintRescaleWide",		"Modifica scala tabella in larghezza" },
		{"TablePropPrintRescaleWide_KEY",	new Integer(KeyEvent.VK_W) },
		{"TablePropPrintRescaleLong",		"Modifica scala tabella in lunghezza" },
		{"TablePropPrintRescaleLong_KEY",	new Integer(KeyEvent.VK_R) },
		{"TablePropPrintLines",				"Linee orfane/vedove:" },
		{"TablePropPrintLines_KEY",			new Integer(KeyEvent.VK_O) },
		{"TablePropPrintContTextLabel",		"Testo di prosecuzione:" },
		{"TablePropPrintContTextLabel_KEY",	new Integer(KeyEvent.VK_C) },
		{"TablePropPrintContText",			"(prosegue)" },
		{"TablePropPrintPositionTitle",		"Posizione testo di prosecuzione" },
		{"TablePropPrintBottom",			"Alla fine della tabella (termine della didascalia)" },
		{"TablePropPrintBottom_KEY",		new Integer(KeyEvent.VK_B) },
		{"TablePropPrintTop",				"All'inizio della tabella (termine del titolo)" },
		{"TablePropPrintTop_KEY",			new Integer(KeyEvent.VK_F) },

//--------Table Look m_dlg
		{"TableLookDlgTitle",				"Tablelook" },
		{"TableLookFilterDes",				"Tablelooks(*.stt)" },
		{"TableLookSelectionLabel",			"Tablelook:" },		
		{"TableLookFiles",					"File Tablelook:" },
		{"TableLookFiles_KEY",				new Integer(KeyEvent.VK_F) },
		{"TableLookBrowse",					"Sfoglia..." },
		{"TableLookBrowse_KEY",				new Integer(KeyEvent.VK_B) },
		{"TableLookReset",					"Reimposta tutti i formati cella su TableLook" },
		{"TableLookReset_KEY",				new Integer(KeyEvent.VK_R) },
		{"TableLookSaveLook",				"Salva aspetto" },
		{"TableLookSaveLook_KEY",			new Integer(KeyEvent.VK_S) },
		{"TableLookSaveAs",					"Salva con nome" },
		{"TableLookSaveAs_KEY",				new Integer(KeyEvent.VK_A) },
		{"TableLookEditLook",				"Modifica aspetto..." },
		{"TableLookEditLook_KEY",			new Integer(KeyEvent.VK_E) },
		{"TableLookAsDisplayed",			"<Come visualizzato>" },
		{"TableLookSystemDefault",			"<Impostazione predefinita del sistema>" },
		{"TableLookSaveTitle",				"Salva" },
		{"TableLookSaveAsTitle",			"Salva con nome" },
		{"TableLookSaveAsType",				"Salva come tipo:" },
		{"TableLookFilesOfType",			"Tipo file:" },
		{"TableLookSaveAsWarnMsg",			"Non si dispone delle autorizzazioni per effettuare il salvataggio in questa directory." },
		{"TableLookSaveLookWarnMsg",		"Fare clic sul pulsante Sfoglia per selezionare un'ubicazione differente." },
		{"WarningMessageTitle",				"Avviso" },

		{"ToolbarFormatTextColor_KEY",		new Integer(KeyEvent.VK_C) },
		
// ----- Set Cell Data Width Dialog 
		{ "DataCellWidthDlgTitle",			"Imposta larghezza cella dati"},
		{ "WidthForAllCells",				"Larghezza per tutte le celle dati:"},
		
//----------Cell Property Dialog
		{"CellPropTitle",					"Proprietà cella" },
		{"CellFontTitle",					"Carattere e sfondo" },
		{"CellFormatTitle",					"Formatta valore" },
		{"CellAlignmentTitle",				"Allineamento e margini" },

		{"CellFontPreview",					"Anteprima" },
		{"CellFontHorzAlign",				"Allineamento orizzontale" },
		{"CellFontVertAlign",				"Allineamento verticale" },
		{"CellFontMargins",					"Margini" },

		{"CellFontLeft",					"Sinistra" },
		{"CellFontLeft_KEY",				new Integer(KeyEvent.VK_L) },
		{"CellFontHCenter",					"Centra" },
		{"CellFontHCenter_KEY",				new Integer(KeyEvent.VK_C) },
		{"CellFontVCenter",					"Centra" },
		{"CellFontVCenter_KEY", 			new Integer(KeyEvent.VK_E) },
		{"CellFontRight",					"Destra" },
		{"CellFontRight_KEY",				new Integer(KeyEvent.VK_R) },
		{"CellFontMixed",					"Misto" },
		{"CellFontMixed_KEY",				new Integer(KeyEvent.VK_M) },
		{"CellFontTop",						"Alto" },
		{"CellFontTop_KEY",					new Integer(KeyEvent.VK_T) },
		{"CellFontBottom",					"Basso" },
		{"CellFontBottom_KEY",				new Integer(KeyEvent.VK_B) },
		{"CellFontDecimal",					"Decimali" },
		{"CellFontDecimal_KEY",				new Integer(KeyEvent.VK_D) },
		{"CellFontOffset",					"Offset da destra" },
		{"CellFontOffset_KEY",				new Integer(KeyEvent.VK_O) },
		{"CellFontPt",						"pt." },
		{"CellFontIn",						"in" },
		{"CellFontCm",						"cm" },
		{"CellFontMarginTop",				"Alto:" },
		{"CellFontMarginTop_KEY",			new Integer(KeyEvent.VK_P) },
		{"CellFontMarginBottom",			"Basso:" },
		{"CellFontMarginBottom_KEY",		new Integer(KeyEvent.VK_T) },
		{"CellFontMarginLeft",				"Sinistra:" },
		{"CellFontMarginLeft_KEY",			new Integer(KeyEvent.VK_F) },
		{"CellFontMarginRight",				"Destra:" },
		{"CellFontMarginRight_KEY",			new Integer(KeyEvent.VK_H) },
		
		// -------------Font Tab
		{"CellPropeFont",					"Carattere" },
		{"CellPropeFamily",					"Famiglia:" },
		{"CellPropeFamily_KEY",				new Integer(KeyEvent.VK_F) },
		{"CellPropeStyle",					"Stile:" },
		{"CellPropeStyle_KEY",				new Integer(KeyEvent.VK_Y) },
		{"CellPropeSize",					"Dimensione:" },
		{"CellPropeSize_KEY",				new Integer(KeyEvent.VK_S) },
		{"CellPropeFontInclude",			"Includi informazioni sui caratteri in TableLook" },
		{"CellPropeAuto",					"Automatico" },
		{"CellPropeNormal",					"Normale" },
		{"CellPropeBold",					"Grassetto" },
		{"CellPropeItalics",				"Corsivo" },
		{"CellPropeBoldItalics",			"Grassetto corsivo" },
		{"CellPropePreviewPref",			"Anteprima in dimensione preferita" },
		{"CellPropeTextSample",				"AaBbCc 123" },
		{"CellPropeColor",					"Colore" },
		{"CellPropeInvalidSizeTitle",		"Dimensione non valida" },
		{"CellPropeInvalidSizeMsg",			"La dimensione non è un numero valido" },
		{"CellPropeInvalidPrefSizeMsg",		"La dimensione preferita del carattere deve essere maggiore o uguale alla dimensione minima del carattere" },
		
		// combine with generic color table dialog
		{"CellColorForground",				"Colore testo" },
		{"CellColorForground_KEY",			new Integer(KeyEvent.VK_C) },
		{"CellColorBackground",				"Sfondo" },
		{"ColorPalette0_SPEECH",			"Assegna un colore al testo" },
		{"ColorPalette0_KEY",				new Integer(KeyEvent.VK_C) },
		{"ColorPaletteBorder",				"Bordo" },
		{"ColorPalette1_SPEECH",			"Assegna un colore allo sfondo" },
		{"ColorPalette1_KEY",				new Integer(KeyEvent.VK_B) },
		{"ColorPaletteMultiSelection",		"Selezione multipla" },
		
		{"TextLayoutPaddingError",			"I margini devono essere compresi tra 0 e 50" },
		{"TextLayoutOrientError",			"L'orientamento personalizzato deve essere compreso tra 0 e 359" },
		
		// -------------Cell format tab
		{"CellFormatFormatGroup",			"Formato" },
		{"CellFormatCategory",				"Categoria:" },
		{"CellFormatCategory_KEY",			new Integer(KeyEvent.VK_C) },
		{"CellFormatFormat",				"Formato:" },
		{"CellFormatFormat_KEY",			new Integer(KeyEvent.VK_F) },
		{"CellFormatDecimals",				"Decimali:" },
		{"CellFormatDecimals_KEY",			new Integer(KeyEvent.VK_D) },
		{"CellFormatAdjustWidth",			"Adatta formato a larghezza cella" },
		{"CellFormatAdjustWidth_KEY",		new Integer(KeyEvent.VK_J) },
		
		{"CellFormatCategory0",				"Tutto" },
		{"CellFormatCategory1",				"Numero" },
		{"CellFormatCategory2",				"Data" },
		{"CellFormatCategory3",				"Ora" },
		{"CellFormatCategory4",				"Valuta" },
		{"CellFormatNumber0",				"#.#" },
		{"CellFormatNumber1",				"#.# ; #.##E-#" },
		{"CellFormatNumber2",				"#,###.##" },
		{"CellFormatNumber3",				"#.###,##" },
		{"CellFormatNumber4",				"#.##E+##" },
		{"CellFormatNumber5",				"##.#%" },
		{"CellFormatDate0",					"gg-mmm-aa" },
		{"CellFormatDate1",					"gg-mmm-aaaa" },
		{"CellFormatDate2",					"mm/gg/aa" },
		{"CellFormatDate3",					"mm/gg/aaaa" },
		{"CellFormatDate4",					"gg.mm.aa" },
		{"CellFormatDate5",					"gg.mm.aaaa" },
		{"CellFormatDate6",					"aa/mm/gg" },
		{"CellFormatDate7",					"aaaa/mm/gg" },
		{"CellFormatDate8",					"aaggg" },
		{"CellFormatDate9",					"aaaaggg" },
		{"CellFormatDate10",				"t T aa" },
		{"CellFormatDate11",				"t T aaaa" },
		{"CellFormatDate12",				"mmm aa" },
		{"CellFormatDate13",				"mmm aaaa" },
		{"CellFormatDate14",				"ss ST aa" },
		{"CellFormatDate15",				"ss ST aaaa" },
		{"CellFormatDate16",				"gg-mmmm-aaaa hh:mm" },
		{"CellFormatDate17",				"gg-mmmm-aaaa hh:mm.ss." },
		{"CellFormatDate18",				"ggg.hh.mm" },
		{"CellFormatDate19",				"ggg.hh/mm.ss.##" },
		{"CellFormatDate20",				"Lunedì, martedì..." },
		{"CellFormatDate21",				"Gennaio, febbraio..." },
		{"CellFormatTime0",					"gg-mmmm-aaaa hh:mm" },
		{"CellFormatTime1",					"gg-mmm-aaaa hh:mm.ss.##" },
		{"CellFormatTime2",					"ggg.hh.mm" },
		{"CellFormatTime3",					"ggg.hh/mm.ss.##" },
		{"CellFormatTime4",					"hh:mm" },
		{"CellFormatTime5",					"hh:mm:ss.##" },
		{"CellFormatCurrency0",				"$#,###.##" },
		{"CellFormatCurrency1",				"#,###;-#,###" },
		{"CellFormatCurrency2",				"#,###;-#,###" },
		{"CellFormatCurrency3",				"#,###;-#,###" },
		{"CellFormatCurrency4",				"#,###;-#,###" },
		{"CellFormatCurrency5",				"#,###;-#,###" },
		{"CellFormatCurrencySymbol",		"#" },
		{"CellFormatCurrencyColon",			":" },
		{"CellFormatCurrencyNegative",		"-" },
		{"CellFormatCurrencyDolor",			"$" },
		{"period",							"." },
		{"comma",							"," },

		{"ToDateError",						"Impossibile passare al formato di data" },
		{"FromDateError",					"Impossibile passare al formato numerico" },
		{"CellFormatPercent",				"%" },
		
// ----- Pivoting Trays -----
		{"PivotingTraysTitle",				"Barra pivot" },
		{"PivotTraysLayer",					"LIVELLO" },
		{"PivotTraysRow",					"RIGA" },
		{"PivotTraysColumn",				"COLONNA" },

// ----- Drop button colors -----
		{"DropBtnTextColor",				"Colore testo" },
		{"DropBtnFillColor",				"Colore di riempimento" },

// -----Combo Box Strings
		{"ComboFontFace",					"Tipo di carattere" },
		{"ComboFontSize",					"Dimensione carattere" },

//-------Sample Panel
		{"SampleTitle",						"Campione" },

// ----- Table to Chart Converter -----
		{"TableToChartDescriptionBar",		"Grafico a barre da tabella pivot" },
		{"TableToChartDescriptionDot",		"Grafico a punti da tabella pivot" },
		{"TableToChartDescriptionLine",		"Grafico a linee da tabella pivot" },
		{"TableToChartDescriptionArea",		"Grafico ad area da tabella pivot" },
		{"TableToChartDescriptionPie",		"Grafico a torta da tabella pivot" },
		{"TableToChartValuesAxisLabel",		"Valori" },

// ----- Insert Table Template -----
		{"InsertTableTitle",				"Titolo tabella" },
		{"InsertTableCaption",				"Didascalia tabella" },
		{"InsertTableFootnote",				"Piè di pagina" },
		{"DefaultDimensionLabele",			"Etichetta dimensione" },
		{"GroupLabel",						"Etichetta gruppo" },
		{"CellDateTimeQuarter",				"T" },
		{"CellDateTimeWeek",				"S" },

// ------------- copy paste information------
		{ "CopyPasteDiffShape",				"Le aree dell'operazione Copia e Incolla hanno forme diverse. \nIncollare comunque?" },

// ---------- save file exist Title
		{"FileExistTitle",					"File esistente" },
		{"FileExistMessage",				"Il file esiste già. \nSostituire il file esistente?" },

// ---------- Table Long Row Label Message
		{"TableLongRowLabelMsg",	"Questa tabella pivot contiene un'etichetta di riga molto lunga. La tabella non può essere mandata a capo pertanto è stata esportata \"così com'è\"." },

// ----- GoToLayerDlg
		{"GoToLayerCategory",				"Vai a categoria livello" },
		{"GoToLayerDim",					"Categoria visibile per ogni dimensione del livello:" },
		{"GoToLayerDim_KEY",				new Integer(KeyEvent.VK_D) },
		{"GoToLayerStat",					"Categorie per " },
		{"GoToLayerStat_KEY",				new Integer(KeyEvent.VK_C) },
		{"GoToLayerStatSuffix",				":" },

// ----- FootnoteMarkerDlg
		{"FootnoteMarkerTitle",				"Contrassegno a piè di pagina" },
		{"FootnoteMarkerStandard",			"Contrassegno standard" },
		{"FootnoteMarkerStandard_KEY",		new Integer(KeyEvent.VK_S) },
		{"FootnoteMarkerSpecial",			"Contrassegno speciale" },
		{"FootnoteMarkerSpecial_KEY",		new Integer(KeyEvent.VK_P) },

// --------Footnote label separator
		{"FootnoteSeparator",				"," },
		{"SigIdentifierFootnoteSeparator",	";" },

// ----- Icon inside columnHeaderDragLabel
		{"ReorderHorzDrag_IMAGE",			getImageResourceFullPath() + "horzDrag.png" },
		{"ReorderVertDrag_IMAGE",			getImageResourceFullPath() + "vertDrag.png" },

// ---- Preview texts
		{"PreviewProcessing",				"Elaborazione in corso ......" },

// ----- Preview sample data
		{"PivotSampleLang",					"it-IT" },
		{"PivotSampleTitle",				"Titolo tabella" },
		{"PivotSampleCaption",				"Didascalia tabella" },
		{"PivotSampleFootA",				"Testo per piè di pagina a." },
		{"PivotSampleFootB",				"Testo per piè di pagina b." },
		{"PivotSampleLayer",				"Livello" },
		{"PivotSampleGroup",				"gruppo" },

// ---- Display table by rows dlg
		{"DisplayTableByRowsTitle",			"Imposta righe da visualizzare" },
		{"IDS_PIVOT_TABLE_ROWS",			"Righe da visualizzare:" },
		{"IDK_PIVOT_TABLE_ROWS_KEY",		new Integer(KeyEvent.VK_R) },
		{"IDS_PIVOT_TABLE_TOLERANCE",		"Tolleranza orfane/vedove:" },
		{"IDK_PIVOT_TABLE_TOLERANCE_KEY",	new Integer(KeyEvent.VK_W) },
		{"FirstRows_IMAGE",					getImageResourceFullPath() + "firstRows.png" },
		{"PrevRows_IMAGE",					getImageResourceFullPath() + "prevRows.png" },
		{"NextRows_IMAGE",					getImageResourceFullPath() + "nextRows.png" },
		{"LastRows_IMAGE",					getImageResourceFullPath() + "lastRows.png" },
		{"FirstRows_TOOLTIP",				"Vai alle prime righe" },
		{"PrevRows_TOOLTIP",				"Vai alle righe precedenti" },
		{"NextRows_TOOLTIP",				"Vai alle righe successive" },
		{"LastRows_TOOLTIP",				"Vai alle ultime righe" },

		{"table_row_range",					"Righe da %d a %d di %d" },
		{"table_row_hidden",				" (alcune righe sono nascoste)" },
		{"rows_range_warning",				"Il punto di interruzione per le righe non può essere minore di 10 o maggiore di 10.000." },
		{"rows_tolerance_warning",			"Il punto di interruzione per le righe deve essere maggiore della tolleranza di vedove e orfane." },
		{"cells_range_warning",				"Il punto di interruzione per le celle non può essere minore di 1000 o maggiore di 10.000." },
		{"cells_rows_warning",				"Il punto di interruzione per le celle deve essere maggiore del punto di interruzione per le righe." },
		{"fewer_rows_warning",				"La tabella presenta meno righe rispetto al valore 'Righe da visualizzare' corrente." },

		{"NonContiguousCopyWarning",		"Quel comando non può essere utilizzato su selezioni multiple." },

};

/**
 * ListResourceBundle calls this when it first needs a key and copies every pair of the returned
 * array into its own lookup map. Later lookups read that map, not the array. Row order inside
 * contents therefore has no effect on lookup speed; it only decides which pair wins if a key is
 * repeated. The method stays protected to match the superclass declaration. The section comments
 * and blank lines inside contents leave nothing behind at run time, because only the two-element
 * rows exist in the array.
 */
protected Object[][] getContents()
{
	// Returns the static array itself rather than a copy, so every instance of this bundle class
	// reads the same table. The array is built once, when the class initializes, not per call. As
	// a result, the KeyStroke objects, the boxed Integers and the concatenated path Strings are
	// created a single time and then shared by all lookups.
	return ( contents );
}

/**
 * Prefix for image resources. It is slash-separated, has no leading slash and ends with a slash,
 * so a file name can be appended directly. Example: getImageResourceFullPath() + "top.png" gives
 * com/qualara/java_client/ui/resources/images/top.png. That form is a path from the class-path
 * root, as ClassLoader.getResource expects. It is public, so other classes can build paths the
 * same way. It returns a literal rather than reading a field, which matters because contents calls
 * it during static initialization. At that point, non-constant static fields declared after
 * contents would still hold their default values.
 */
public static String getImageResourceFullPath()
{
    // The path repeats this class's own package and adds an images directory, so the image files
    // sit beside the bundle on the class path. Moving the package means changing this literal and
    // the toolbar literal together. If they drift apart, the _IMAGE entries will point at paths
    // that no resource lookup can find.
    return "com/qualara/java_client/ui/resources/images/";
}

/**
 * Extends the image prefix with toolbars/ and is used for the large toolbar images, the Undo and
 * Redo toolbar images and the breakpoint-toolbar images. Example:
 * getToolbarImageResourceFullPath() + "UndoLarge.png" gives
 * com/qualara/java_client/ui/resources/images/toolbars/UndoLarge.png. Several small toolbar
 * entries, such as ToolBarBold_IMAGE and ToolBarAlignLeft_IMAGE, use getImageResourceFullPath
 * instead, so their files live in images itself, not in toolbars. The method is private, so code
 * outside this class sees only the finished _IMAGE strings. Like the public helper, it returns a
 * literal, so it is usable while contents is being initialized.
 */
private static String getToolbarImageResourceFullPath()
{
// Written out in full rather than derived from getImageResourceFullPath, so the two prefixes are
// independent strings. Moving the image directory means editing both.
return  "com/qualara/java_client/ui/resources/images/toolbars/";
}

/**
 * Reports whether the JVM runs on a Mac by testing the os.name system property. It is static and
 * package-private, so the contents initializer can call it before any bundle instance exists.
 * There its result chooses the Close_SHORTCUT key. On a Mac, VK_W with the Toolkit's menu modifier
 * gives Command-W. Elsewhere, VK_F4 with that modifier gives Ctrl-F4 where the menu modifier is
 * Ctrl. The choice is made once, when the class initializes, so calling this method later does not
 * change the stored KeyStroke.
 */
static boolean isMacOS()
{
	// Starts false, so every os.name that fails the test below yields the non-Mac result.
	boolean isMac = false;
	// When os.name is not set, the default "Windows" is used; it lowercases to "windows" and fails
	// the test. Lowercasing makes the check case-insensitive. For example, "Mac OS X" becomes "mac
	// os x" and matches, while "Windows 10" and "Linux" do not. Because the test is startsWith
	// rather than equals, any text after "mac os x" in the property is still accepted.
	if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x"))
	{
		// Set only when the lowercased property begins with the Mac prefix; nothing resets it
		// afterwards.
		isMac = true;
	}
	// Returns a plain boolean computed fresh from the system property on every call; nothing is
	// cached between calls.
	return isMac;
}
}
