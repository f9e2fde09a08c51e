/*
 * Supplies Italian labels, tooltips, mnemonics, accelerators, messages and icon paths for a
 * pivot-table editor's menus, toolbars, dialogs and warnings through standard ResourceBundle
 * lookup. All entries sit in one static two-column array that is built once, at class
 * initialization. getContents hands that array to ListResourceBundle, which answers key lookups
 * from it. Keys follow a suffix scheme: the bare name holds the visible text, _TOOLTIP a tooltip,
 * _KEY an Integer mnemonic, _SHORTCUT a KeyStroke accelerator and _IMAGE a classpath path built by
 * the two path helpers. Building the array calls isMacOS, both path helpers and the AWT default
 * toolkit, so those helpers must not read the array.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle finds this class by appending the _it locale suffix to a base bundle
 * name when the requested locale's language is Italian. Keys absent here are then looked up in the
 * parent bundles that getBundle chains behind it. Values are of mixed types (String, Integer,
 * KeyStroke), so callers read _KEY and _SHORTCUT entries with getObject and cast them, because
 * getString on a non-String value throws ClassCastException. A few keys hold an alternate text for
 * a toggled state, such as HideDimension_HIDE and ContextHideFootnotes_SHOW beside their bare-name
 * text.
 */
public class LtResBundle_it extends ListResourceBundle
{
/**
 * Each row is a {key, value} pair, and lookup is by key, so a repeated key would leave only one of
 * its values reachable. _KEY values are Integers holding a KeyEvent virtual-key code, which for
 * letters equals the uppercase ASCII code: File_KEY is VK_F, that is 70. CreateGraph_KEY's plain
 * -1 autoboxes to the same Integer type as new Integer(-1). _SHORTCUT values pair a key with
 * either 0, meaning no modifier (F2, F3, Delete), or the toolkit's menu shortcut mask, so
 * Copy_SHORTCUT is that modifier plus C.
 */
static final Object[][] contents = {
	{"TableEditorFrameTitle",  "Tabella pivot"},
	
	/////Menu items
	{"File",  "File"},
	{"File_TOOLTIP",  "Menu File"},
	{"File_KEY", new Integer(KeyEvent.VK_F)},
	{"Edit",  "Modifica"},
	{"Edit_TOOLTIP",  "Menu Modifica"}, 
	{"Edit_KEY", new Integer(KeyEvent.VK_E)},
	{"View",  "Visualizza"},
	{"View_TOOLTIP",  "Menu Visualizza"}, 
	{"View_KEY", new Integer(KeyEvent.VK_V)},
	{"Insert",  "Inserisci"},
	{"Insert_TOOLTIP",  "Menu Inserisci"}, 
    {"Insert_KEY", new Integer(KeyEvent.VK_I)},
	{"Pivot",  "Pivot"},
	{"Pivot_TOOLTIP",  "Menu Pivot"}, 
	{"Pivot_KEY", new Integer(KeyEvent.VK_P)},
	{"Format",  "Formato"},
	{"Format_TOOLTIP",  "Menu Formato"}, 
	{"Format_KEY", new Integer(KeyEvent.VK_O)},
	{"Help",  "Aiuto"},
	{"Help_TOOLTIP",  "Menu Aiuto"},
	{"Help_KEY", new Integer(KeyEvent.VK_A)},

	// File menu
	{"SaveXml",  "SalvaComeXml"},
	{"SaveXml_TOOLTIP",  "Salva come file XML"},
	{"SaveXml_KEY", new Integer(KeyEvent.VK_S)},
	{"Close",  "Chiudi"},
	{"Close_TOOLTIP",  "Comando del menu Chiudi"}, 
	{"Close_KEY", new Integer(KeyEvent.VK_C)},
	{"Close_SHORTCUT", KeyStroke.getKeyStroke(isMacOS()?KeyEvent.VK_W:KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	//Edit menu
	{"Undo",  "Annulla"},
	{"Undo_TOOLTIP",  "Annulla"},
	{"Undo_KEY", new Integer(KeyEvent.VK_U)},
	{"Redo",  "Ripeti"},
	{"Redo_TOOLTIP",  "Ripeti"},
	{"Redo_KEY", new Integer(KeyEvent.VK_R)},
	{"Restore",  "Ripristina"},
	{"Restore_TOOLTIP",  "Ripristina"},
	{"Restore_KEY", new Integer(KeyEvent.VK_T)},
	{"Cut",  "Taglia"},
	{"Cut_TOOLTIP",  "Taglia"},
	{"Cut_KEY", new Integer(KeyEvent.VK_T)},
	{"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	{"Copy",  "Copia"},
	{"Copy_TOOLTIP",  "Copia"},
	{"Copy_KEY", new Integer(KeyEvent.VK_C)},
	{"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	{"Paste",  "Incolla"},
	{"Paste_TOOLTIP",  "Incolla"},
	{"Paste_KEY", new Integer(KeyEvent.VK_I)},
	{"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	{"PasteSpecial",  "Incolla speciale..."},
	{"PasteSpecial_TOOLTIP",  "Incolla speciale"},
	{"PasteSpecial_KEY", new Integer(KeyEvent.VK_C)},
	{"EditText",  "Modifica testo"},
	{"EditText_TOOLTIP",  "Passa alla modalità di modifica testo"},
	{"EditText_KEY", new Integer(KeyEvent.VK_I)},
	{"EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)},
	{"Clear",  "Elimina"},
	{"Clear_TOOLTIP",  "Elimina"},
	{"Clear_KEY", new Integer(KeyEvent.VK_E)},
	{"Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
	{"Select",  "Seleziona"},
	{"Select_TOOLTIP",  "Seleziona"},
	{"Select_KEY", new Integer(KeyEvent.VK_E)},
	{"SelectTable",  "Tabella"},
	{"SelectTable_TOOLTIP",  "Tabella"},
	{"SelectTable_KEY", new Integer(KeyEvent.VK_T)},
	{"SelectTableBody",  "Corpo tabella"},
	{"SelectTableBody_TOOLTIP",  "Corpo tabella"},
	{"SelectTableBody_KEY", new Integer(KeyEvent.VK_T)},
	{"SelectFirstDataCell",  "Seleziona prima cella di dati"},
	{"SelectFirstDataCell_TOOLTIP",  "Seleziona prima cella di dati"},
	{"SelectFirstDataCell_KEY", new Integer(KeyEvent.VK_P)},
	{"SelectDataCells",  "Celle dati"},
	{"SelectDataCells_TOOLTIP",  "Celle dati"},
	{"SelectDataCells_KEY", new Integer(KeyEvent.VK_S)},
	{"SelectLabelCells",  "Celle dati e celle etichette"},
	{"SelectLabelCells_TOOLTIP",  "Celle dati e celle etichette"},
	{"SelectLabelCells_KEY", new Integer(KeyEvent.VK_A)},
	{"UnGroup",  "Annulla raggruppamento"},
	{"UnGroup_TOOLTIP",  "Annulla raggruppamento"},
	{"UnGroup_KEY", new Integer(KeyEvent.VK_G)},
	{"Group",  "Raggruppa"},
	{"Group_TOOLTIP",  "Raggruppa"},
	{"Group_KEY", new Integer(KeyEvent.VK_G)},
	{"Find",  "Trova in tabella..."},
	{"Find_KEY", new Integer(KeyEvent.VK_T)},
	{"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	{"FindNext",  "Trova successivo"},
	{"FindNext_KEY", new Integer(KeyEvent.VK_S)},
	{"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
	{"Replace",  "Sostituisci..."},
	{"Replace_KEY", new Integer(KeyEvent.VK_S)},
	{"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	// Actions and menus
	{"CreateGraph",  "Crea grafico"},
	{"CreateGraph_TOOLTIP",  "Crea grafico"},
	{"CreateGraph_KEY",  -1},
	{"CreateBar",  "A barre"},
	{"CreateBar_TOOLTIP",  "A barre"},
	{"CreateBar_KEY", new Integer(KeyEvent.VK_B)},
	{"CreateDot",  "A punti"},
	{"CreateDot_TOOLTIP",  "A punti"},
	{"CreateDot_KEY", new Integer(KeyEvent.VK_P)},
	{"CreateLine",  "Riga"},
	{"CreateLine_TOOLTIP",  "Riga"},
	{"CreateLine_KEY", new Integer(KeyEvent.VK_R)},
	{"CreateRibbon",  "A nastro"},
	{"CreateRibbon_TOOLTIP",  "A nastro"},
	{"CreateRibbon_KEY", new Integer(KeyEvent.VK_R)},
	{"CreateDropLine",  "A linee di raccordo"},
	{"CreateDropLine_TOOLTIP",  "A linee di raccordo"},
	{"CreateDropLine_KEY", new Integer(KeyEvent.VK_I)},
	{"CreateArea",  "Ad area"},
	{"CreateArea_TOOLTIP",  "Ad area"},
	{"CreateArea_KEY", new Integer(KeyEvent.VK_A)},
	{"CreatePie",  "A torta"},
	{"CreatePie_TOOLTIP",  "A torta"},
	{"CreatePie_KEY", new Integer(KeyEvent.VK_O)},
	{"ConvertTable",  "Attiva modifiche"},
	{"ConvertTable_KEY", new Integer(KeyEvent.VK_E)},
	
	//View menu
	{"Toolbar",  "Barra degli strumenti"},
	{"Toolbar_TOOLTIP",  "Barra degli strumenti"},
	{"Toolbar_KEY", new Integer(KeyEvent.VK_L)},
	{"Hide",  "Nascondi"},
	{"Hide_TOOLTIP",  "Nascondi"},
	{"Hide_KEY", new Integer(KeyEvent.VK_A)},
	{"HideDimension",  "Mostra etichetta dimensione"},
	{"HideDimension_TOOLTIP",  "Mostra etichetta dimensione"},
	{"HideDimension_KEY", new Integer(KeyEvent.VK_D)},
	{"HideDimension_HIDE",  "Nascondi etichetta dimensione"},
	{"HideAllCategoryLabels",  "Nascondi tutte le etichette categorie"},
	{"HideAllCategoryLabels_TOOLTIP",  "Nascondi tutte le etichette categorie"},
	{"ShowCategories",  "Mostra tutte le categorie"},
	{"ShowCategories_TOOLTIP",  "Mostra tutte le categorie"},
	{"ShowCategories_KEY", new Integer(KeyEvent.VK_C)},
	{"ShowFootnotes",  "Mostra tutti i piè di pagina"},
	{"ShowFootnotes_TOOLTIP",  "Mostra tutti i piè di pagina"},
	{"ShowFootnotes_KEY", new Integer(KeyEvent.VK_R)},
	{"ShowAll",  "Mostra tutto"},
	{"ShowAll_TOOLTIP",  "Mostra tutto"},
	{"ShowAll_KEY", new Integer(KeyEvent.VK_A)},
	{"Gridlines",  "Griglie"},
	{"Gridlines_TOOLTIP",  "Griglie"},
	{"Gridlines_KEY", new Integer(KeyEvent.VK_G)},
	{"GoFirstRow",  "Prima riga"},
	{"GoFirstRow_TOOLTIP",  "Vai alle prime righe"},
	{"GoFirstRow_KEY", new Integer(KeyEvent.VK_P)},
	{"GoPrevRows",  "Righe precedenti"},
	{"GoPrevRows_TOOLTIP",  "Vai alle righe precedenti"},
	{"GoPrevRows_KEY", new Integer(KeyEvent.VK_R)},
	{"GoNextRows",  "Righe successive"},
	{"GoNextRows_TOOLTIP",  "Vai alle righe successive"},
	{"GoNextRows_KEY", new Integer(KeyEvent.VK_E)},
	{"GoLastRows",  "Ultima riga"},
	{"GoLastRows_TOOLTIP",  "Vai alle ultime righe"},
	{"GoLastRows_KEY", new Integer(KeyEvent.VK_U)},
	{"NavigateRows",  "Naviga tra le righe"},
	{"NavigateRows_TOOLTIP",  "Sottomenu Naviga tra le righe"},
	{"NavigateRows_KEY", new Integer(KeyEvent.VK_N)},
	{"DisplayTableRows",  "Visualizza tabelle per righe"},
	{"DisplayTableRows_TOOLTIP",  "Visualizza tabelle per righe"},
	{"DisplayTableRows_KEY", new Integer(KeyEvent.VK_R)},
	{"SetRowsDisplay",  "Imposta righe da visualizzare..."},
	{"SetRowsDisplay_TOOLTIP",  "Imposta righe da visualizzare..."},
	{"SetRowsDisplay_KEY", new Integer(KeyEvent.VK_I)},
	{"DisplayTableRows2",  "Visualizza tabelle per righe"},
	{"DisplayTableRows2_KEY", new Integer(KeyEvent.VK_V)},

	//Insert menu
	{"Title",  "Titolo"},
	{"Title_TOOLTIP",  "Titolo"},
	{"Title_KEY", new Integer(KeyEvent.VK_T)},
	{"Caption",  "Didascalia"},
	{"Caption_TOOLTIP",  "Didascalia"},
	{"Caption_KEY", new Integer(KeyEvent.VK_D)},
	{"Footnote",  "Piè di pagina"},
	{"Footnote_TOOLTIP",  "Piè di pagina"},
	{"Footnote_KEY", new Integer(KeyEvent.VK_A)},
	{"Bookmarks",  "Segnalibri"},
	{"Bookmarks_TOOLTIP",  "Segnalibri"},
	{"Bookmarks_KEY", new Integer(KeyEvent.VK_B)},

	//Pivot menu
	{"ReorderCat",  "Riordina categorie"},
	{"ReorderCat_KEY", new Integer(KeyEvent.VK_R)},
	{"InsertBefore",  "Inserisci prima di"},
	{"InsertBefore_KEY", new Integer(KeyEvent.VK_D)},
	{"Swap",  "Scambia"},
	{"Swap_KEY", new Integer(KeyEvent.VK_C)},
	{"TransposeRowColumn",  "Trasponi righe e colonne"},
	{"TransposeRowColumn_TOOLTIP",  "Trasponi righe e colonne"},
	{"TransposeRowColumn_KEY", new Integer(KeyEvent.VK_T)},
	{"MoveLayerToRows",  "Sposta strati nelle righe"},
	{"MoveLayerToRows_TOOLTIP",  "Sposta strati nelle righe"},
	{"MoveLayerToRows_KEY", new Integer(KeyEvent.VK_R)},
	{"MoveLayerToColumns",  "Sposta strati nelle colonne"},
	{"MoveLayerToColumns_TOOLTIP",  "Sposta strati nelle colonne"},
	{"MoveLayerToColumns_KEY", new Integer(KeyEvent.VK_C)},
	{"ResetDefault",  "Ripristina pivot a valori predefiniti"},
	{"ResetDefault_TOOLTIP",  "Ripristina pivot a valori predefiniti"},
	{"ResetDefault_KEY", new Integer(KeyEvent.VK_D)},
	{"PivotingTrays",  "Pivoting"},
	{"PivotingTrays_TOOLTIP",  "Pivoting"},
	{"PivotingTrays_KEY", new Integer(KeyEvent.VK_P)},
	{"GotoLayer",  "Vai a Strati..."},
	{"GotoLayer_TOOLTIP",  "Vai a Strati"},
	{"GotoLayer_KEY", new Integer(KeyEvent.VK_S)},

	//Format menu
	{"CellProperties",  "Proprietà cella..."},
	{"CellProperties_TOOLTIP",  "Proprietà cella"},
	{"CellProperties_KEY", new Integer(KeyEvent.VK_C)},
	{"TableProperties",  "Proprietà tabella..."},
	{"TableProperties_TOOLTIP",  "Proprietà tabella"},
	{"TableProperties_KEY", new Integer(KeyEvent.VK_T)},
	{"TableLooks",  "Tablelook..."},
	{"TableLooks_TOOLTIP",  "Tablelook"},
	{"TableLooks_KEY", new Integer(KeyEvent.VK_L)},
	{"Font",  "Carattere..."},
	{"Font_TOOLTIP",  "Carattere"},
	{"Font_KEY", new Integer(KeyEvent.VK_C)},
	{"FootnoteMarker",  "Rimando a piè di pagina..."},
	{"FootnoteMarker_TOOLTIP",  "Rimando a piè di pagina"},
	{"FootnoteMarker_KEY", new Integer(KeyEvent.VK_M)},
	{"SetDataCellWidths",  "Imposta larghezze celle di dati..."},
	{"SetDataCellWidths_TOOLTIP",  "Imposta larghezze celle di dati"},
	{"SetDataCellWidths_KEY", new Integer(KeyEvent.VK_M)},
	{"Autofit",  "Adatta"},
	{"Autofit_TOOLTIP",  "Adatta"},
	{"Autofit_KEY", new Integer(KeyEvent.VK_A)},
	{"RenumberFootnotes",  "Rinumera piè di pagina"},
	{"RenumberFootnotes_TOOLTIP",  "Rinumera piè di pagina"},
	{"RenumberFootnotes_KEY", new Integer(KeyEvent.VK_N)},
	{"RotateInnerColumnLabels",  "Ruota etichette colonne interne"},
	{"RotateInnerColumnLabels_TOOLTIP",  "Ruota etichette colonne interne"},
	{"RotateInnerColumnLabels_KEY", new Integer(KeyEvent.VK_I)},
	{"RotateOuterRowLabels",  "Ruota etichette righe esterne"},
	{"RotateOuterRowLabels_TOOLTIP",  "Ruota etichette righe esterne"},
	{"RotateOuterRowLabels_KEY", new Integer(KeyEvent.VK_R)},
	{"KeepTogether",  "Mantieni unito"},
	{"KeepTogether_TOOLTIP",  "Mantieni unito"},
	{"KeepTogether_KEY", new Integer(KeyEvent.VK_M)},
	{"BreakHere",  "Interrompi qui"},
	{"BreakHere_TOOLTIP",  "Interrompi qui"},
	{"BreakHere_KEY", new Integer(KeyEvent.VK_P)},
	{"RemoveKeepTogether",  "Annulla Mantieni unito"},
	{"RemoveKeepTogether_TOOLTIP",  "Annulla Mantieni unito"},
	{"RemoveKeepTogether_KEY", new Integer(-1)},
	{"RemoveBreakHere",  "Annulla Interrompi qui"},
	{"RemoveBreakHere_TOOLTIP",  "Annulla Interrompi qui"},
	{"RemoveBreakHere_KEY", new Integer(-1)},
	{"BreakPointMenu",  "Punti di interruzione"},
	{"BreakPointMenu_TOOLTIP",  "Punti di interruzione"},
	{"BreakPointMenu_KEY", new Integer(KeyEvent.VK_P)},
	{"DisplayBreakPoint",  "Visualizza punti di interruzione"},
	{"DisplayBreakPoint_TOOLTIP",  "Visualizza punti di interruzione"},
	{"DisplayBreakPoint_KEY", new Integer(KeyEvent.VK_P)},
	{"VerticalBreakpoint",  "Punto di interruzione verticale"},
	{"VerticalBreakpoint_TOOLTIP",  "Punto di interruzione verticale"},
	{"VerticalBreakpoint_KEY", new Integer(KeyEvent.VK_V)},
	{"HorizontalBreakpoint",  "Punto di interruzione orizzontale"},
	{"HorizontalBreakpoint_TOOLTIP",  "Punto di interruzione orizzontale"},
	{"HorizontalBreakpoint_KEY", new Integer(KeyEvent.VK_O)},
	{"ClearBreakpoint",  "Cancella punto di interruzione o gruppo"},
	{"ClearBreakpoint_TOOLTIP",  "Cancella punto di interruzione o gruppo"},
	{"ClearBreakpoint_KEY", new Integer(KeyEvent.VK_C)},

	//Help menu
	{"help_pt_Topics",  "Argomenti"},
	{"help_pt_Topics_TOOLTIP",  "Argomenti"},
	{"help_pt_Topics_KEY", new Integer(KeyEvent.VK_T)},
	{"ResultsCoach", "Results Coach"},
	{"ResultsCoach_TOOLTIP", "Results Coach"},
	{"ResultsCoach_KEY", new Integer(KeyEvent.VK_R)},

	// Context Menu items
	{"ContextSelectTable",  "Seleziona tabella"},
	{"ContextSelectTable_TOOLTIP",  "Seleziona tabella"},
	{"ContextSelectTable_KEY", new Integer(KeyEvent.VK_S)},
	{"ContextHideCategory",  "Nascondi categoria"},
	{"ContextHideCategory_TOOLTIP",  "Nascondi categoria"},
	{"ContextHideCategory_KEY", new Integer(KeyEvent.VK_A)},
	{"ContextInsertFootnote",  "Piè di pagina"},
	{"ContextInsertFootnote_TOOLTIP",  "Inserisci piè di pagina"},
	{"ContextInsertFootnote_KEY", new Integer(KeyEvent.VK_I)},
	{"ContextDeleteFootnotes",  "Elimina piè di pagina"},
	{"ContextDeleteFootnotes_TOOLTIP",  "Elimina piè di pagina"},
	{"ContextDeleteFootnotes_KEY", new Integer(KeyEvent.VK_E)},
	{"ContextHideFootnotes",  "Nascondi piè di pagina"},
	{"ContextHideFootnotes_SHOW",  "Mostra piè di pagina"},
	{"ContextHideFootnotes_TOOLTIP",  "Nascondi piè di pagina"},
	{"ContextHideFootnotes_KEY", new Integer(KeyEvent.VK_N)},
	{"ContextCaseStudies",  "Studi di casi"},
	{"ContextCaseStudies_TOOLTIP",  "Studi di casi"},
	{"ContextCaseStudies_KEY", new Integer(KeyEvent.VK_C)}, 

	//Others
	{"WhatIsThis", "Guida rapida"},
	{"WhatIsThis_TOOLTIP", "Guida rapida"},
	{"WhatIsThis_KEY", new Integer(KeyEvent.VK_M)}, 
	{"PivotCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"}, 

	// Toolbar items
	{"ToolBarTitle", "Barra di formattazione"},
	{"ToolBarUndo_IMAGE", getToolbarImageResourceFullPath() + "Undo.png"},
	{"ToolBarUndo_TOOLTIP", "Annulla"},
	{"ToolBarRedo_IMAGE", getToolbarImageResourceFullPath() +"Redo.png"},
	{"ToolBarRedo_TOOLTIP", "Ripeti"},
	{"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
	{"ToolBarPvCtrl_TOOLTIP", "Controlli pivot"},
	{"ToolBarBold_IMAGE", getImageResourceFullPath() + "Bold.png"},
	{"ToolBarBold_TOOLTIP", "Grassetto"},
	{"ToolBarItalic_IMAGE", getImageResourceFullPath() + "Italic.png"},
	{"ToolBarItalic_TOOLTIP", "Corsivo"},
	{"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "Underline.png"},
	{"ToolBarUnderline_TOOLTIP", "Sottolineato"},
	{"ToolbarTextColorSampleChar", "A"},
	{"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
	{"ToolBarAlignMixed_TOOLTIP", "Allineamento misto"},
	{"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
	{"ToolBarAlignLeft_TOOLTIP", "Allinea a sinistra"},
	{"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
	{"ToolBarAlignCenter_TOOLTIP", "Centra"},
	{"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
	{"ToolBarAlignRight_TOOLTIP", "Allinea a destra"},
	{"ToolBarCreateGraph_IMAGE", getImageResourceFullPath() + "table2Chart.png"},
	{"ToolBarCreateGraph_TOOLTIP", "Crea grafico"},
	{"ToolBarUndo2_IMAGE", getToolbarImageResourceFullPath() + "UndoLarge.png"},
	{"ToolBarUndo2_TOOLTIP", "Annulla"},
	{"ToolBarRedo2_IMAGE", getToolbarImageResourceFullPath() +"RedoLarge.png"},
	{"ToolBarRedo2_TOOLTIP", "Ripeti"},
	{"ToolBarPvCtrl2_IMAGE", getToolbarImageResourceFullPath() +"PivotLarge.png"},
	{"ToolBarPvCtrl2_TOOLTIP", "Controlli pivot"},
	{"ToolBarBold2_IMAGE", getToolbarImageResourceFullPath() + "BoldLarge.png"}, 
	{"ToolBarBold2_TOOLTIP", "Grassetto"},
	{"ToolBarItalic2_IMAGE", getToolbarImageResourceFullPath() +"ItalicLarge.png"},
	{"ToolBarItalic2_TOOLTIP", "Corsivo"},
	{"ToolBarUnderline2_IMAGE", getToolbarImageResourceFullPath() +"UnderlineLarge.png"}, 
	{"ToolBarUnderline2_TOOLTIP", "Sottolineato"},
	{"ToolBarAlignMixed2_IMAGE", getToolbarImageResourceFullPath() + "AlignMixedLarge.png"},
	{"ToolBarAlignMixed2_TOOLTIP", "Allineamento misto"},
	{"ToolBarAlignLeft2_IMAGE", getToolbarImageResourceFullPath() + "AlignLeftLarge.png"},
	{"ToolBarAlignLeft2_TOOLTIP", "Allinea a sinistra"},
	{"ToolBarAlignCenter2_IMAGE", getToolbarImageResourceFullPath() + "AlignCenterLarge.png"}, 
	{"ToolBarAlignCenter2_TOOLTIP", "Centra"},
	{"ToolBarAlignRight2_IMAGE", getToolbarImageResourceFullPath() + "AlignRightLarge.png"},
	{"ToolBarAlignRight2_TOOLTIP", "Allinea a destra"},
	{"ToolBarCreateGraph2_IMAGE", getToolbarImageResourceFullPath() + "Table2ChartLarge.png"},
	{"ToolBarCreateGraph2_TOOLTIP", "Crea grafico"},

	// BreakPoint Toolbar items
	{"BreakpointsToolBarTitle", "Punti di interruzione"},
	{"BPTBExitMode_IMAGE", getToolbarImageResourceFullPath() + "ExitBkMode.png"},
	{"BPTBExitMode_TOOLTIP", "Esci dalla modalità Punti di interruzione"},
	{"BPTBTogether_IMAGE", getToolbarImageResourceFullPath() +"Together.png"}, 
	{"BPTBTogether_TOOLTIP", "Mantieni unito"},
	{"BPTBVertBreak_IMAGE", getToolbarImageResourceFullPath() +"VertBreak.png"},
	{"BPTBVertBreak_TOOLTIP", "Punto di interruzione verticale"},
	{"BPTBHorzBreak_IMAGE", getToolbarImageResourceFullPath() +"HorzBreak.png"},
	{"BPTBHorzBreak_TOOLTIP", "Punto di interruzione orizzontale"},
	{"BPTBClear_IMAGE", getToolbarImageResourceFullPath() +"Clear.png"},
	{"BPTBClear_TOOLTIP", "Cancella"},
  
	// Cell property items
	   {"PropertyOK",  "OK"},
	   {"PropertyOK_KEY", new Integer(KeyEvent.VK_O)},
	   {"PropertyContinue",  "Continua"}, 
	   {"PropertyCancel",  "Annulla"}, 
	   {"PropertyCancel_KEY", new Integer(KeyEvent.VK_A)},
	   {"PropertyApply",  "Applica"},
	   {"PropertyApply_KEY", new Integer(KeyEvent.VK_A)},
	   {"PropertyHelp",  "Aiuto"},
	   {"PropertyHelp_KEY", new Integer(KeyEvent.VK_A)},

	   {"TablePropTitle",  "Proprietà tabella"},
	   {"TableGeneralTitle",  "Generale"},
	   {"TableFootnotesTitle",  "Piè di pagina"},
	   {"TableCellFormatsTitle",  "Formati di cella"},
	   {"TableBordersTitle",  "Bordi"},
	   {"TablePrintingTitle",  "Stampa"},

	   // Table Undoable edit
	   {"TablePropUndoEditPresName",  "Formatta tabella"},

	   // Table General Tab
	   {"TablePropGeneralGeneral", "Generale"},
	   {"TablePropGeneralHideEmpty",  "Nascondi righe e colonne vuote"},
	   {"TablePropGeneralHideEmpty_KEY", new Integer(KeyEvent.VK_A)},
	   {"TablePropGeneralRowDim",  "Etichette dimensioni di riga"},
	   {"TablePropGeneralInConer",  "In angolo"},
	   {"TablePropGeneralInConer_KEY", new Integer(KeyEvent.VK_I)},
	   {"TablePropGeneralNested",  "Nidificata"},
	   {"TablePropGeneralNested_KEY", new Integer(KeyEvent.VK_N)},
	   {"TablePropGeneralColumnWidth",  "Larghezze delle colonne"},
	   {"TablePropGeneralColumnWidth_KEY", new Integer(KeyEvent.VK_M)},
	   {"TablePropGeneralMinColmnWidth",  "Larghezza minima per le etichette di colonna:"},
	   {"TablePropGeneralMinColmnWidth_KEY", new Integer(KeyEvent.VK_M)}, 
	   {"TablePropGeneralMaxColmnWidth",  "Larghezza massima per le etichette di colonna:"},
	   {"TablePropGeneralMaxColmnWidth_KEY", new Integer(KeyEvent.VK_S)}, 
	   {"TablePropGeneralMinRowWidth",  "Larghezza minima per le etichette di riga:"},
	   {"TablePropGeneralMinRowWidth_KEY", new Integer(KeyEvent.VK_R)}, 
	   {"TablePropGeneralMaxRowWidth",  "Larghezza massima per le etichette di riga:"},
	   {"TablePropGeneralMaxRowWidth_KEY", new Integer(KeyEvent.VK_T)}, 
	   {"TablePropGeneralSample",  "Campione"},
	   {"TablePropGeneralErrorMsg",  "Il valore minimo deve essere inferiore o uguale al valore massimo"},
	   {"TablePropGeneralRowColor",  "Alterna colore righe:"},
	   {"TablePropGeneralRowColor_KEY", new Integer(KeyEvent.VK_A)},

	   // Table Footnote Tab
	   {"TablePropFootnotesNumFormat",  "Formato numero"},
	   {"TablePropFootnotesAlphabetic",  "Alfabetico"},
	   {"TablePropFootnotesAlphabetic_KEY", new Integer(KeyEvent.VK_C)}, 
	   {"TablePropFootnotesNumeric",  "Numerico"},
	   {"TablePropFootnotesNumeric_KEY", new Integer(KeyEvent.VK_N)}, 
	   {"TablePropFootnotesMarkerPos",  "Posizione rimando"},
	   {"TablePropFootnotesSuperscript",  "Apice"},
	   {"TablePropFootnotesSuperscript_KEY", new Integer(KeyEvent.VK_P)}, 
	   {"TablePropFootnotesSubscript",  "Pedice"},
	   {"TablePropFootnotesSubscript_KEY", new Integer(KeyEvent.VK_D)}, 

	   
	   // Border Tab
	   {"TablePropBordersBorder",  "Bordo:"},
	   {"TablePropBordersBorder_KEY", new Integer(KeyEvent.VK_B)}, 
	   {"TablePropBordersBorders",  "Bordi"},
	   {"TablePropBorders0",  "Separatore titolo/strato"},
	   {"TablePropBorders1",  "Cornice interna sinistra"},
	   {"TablePropBorders2",  "Cornice interna destra"},
	   {"TablePropBorders3",  "Cornice interna superiore"},
	   {"TablePropBorders4",  "Cornice interna inferiore"},
	   {"TablePropBorders5",  "Cornice esterna sinistra"},
	   {"TablePropBorders6",  "Cornice esterna destra"},
	   {"TablePropBorders7",  "Cornice esterna superiore"},
	   {"TablePropBorders8",  "Cornice esterna inferiore"},
	   {"TablePropBorders9",  "Area dati sinistra"},
	   {"TablePropBorders10",  "Area dati superiore"},
	   {"TablePropBorders11",  "Bordo categoria orizzontale (righe)"},
	   {"TablePropBorders12",  "Bordo dimensione orizzontale (righe)"},
	   {"TablePropBorders13",  "Bordo categoria verticale (righe)"},
	   {"TablePropBorders14",  "Bordo dimensione verticale (righe)"},
	   {"TablePropBorders15",  "Bordo categoria orizzontale (colonne)"},
	   {"TablePropBorders16",  "Bordo dimensione orizzontale (colonne)"},
	   {"TablePropBorders17",  "Bordo categoria verticale (colonne)"},
	   {"TablePropBorders18",  "Bordo dimensione verticale (colonne)"},
	   {"TablePropBordersWeight_KEY", new Integer(KeyEvent.VK_M)}, 
	   {"TablePropBordersStyle",  "Stile"},
	   {"TablePropBordersStyle_KEY", new Integer(KeyEvent.VK_S)}, 

	   // Form Format Tab
	   {"TablePropCellFormatTextTitle",  "Testo"},
	   {"TablePropCellFormatAlignTitle",  "Allineamento"},
	   {"TablePropCellFormatBackTitle",  "Colore di sfondo"},
	   {"TablePropCellFormatMarginTitle",  "Margini interni (in {0})"},
	   {"TablePropCellFormatIn",  "pollici"},
	   {"TablePropCellFormatPt",  "punti"},
	   {"TablePropCellFormatCm",  "centimetri"},
	   {"TablePropCellFormatAlignDecimal_TOOLTIP",  "Decimale"},
	   {"TablePropCellFormatAlignDecimal_IMAGE",  getImageResourceFullPath() + "decimals.png"},
	   {"TablePropCellFormatAlignTop_TOOLTIP",  "In alto"},
	   {"TablePropCellFormatAlignTop_IMAGE",  getImageResourceFullPath() + "top.png"},
	   {"TablePropCellFormatAlignCenter_TOOLTIP",  "Centra"},
	   {"TablePropCellFormatAlignCenter_IMAGE",  getImageResourceFullPath() + "vcenter.png"},
	   {"TablePropCellFormatAlignBottom_TOOLTIP",  "In basso"},
	   {"TablePropCellFormatAlignBottom_IMAGE",  getImageResourceFullPath() + "bottom.png"},
	   {"TablePropCellFormatArea",  "Area:"},
	   {"TablePropCellFormatArea_KEY", new Integer(KeyEvent.VK_A)},
	   {"TablePropCellFormatAreaTitle",  "Titolo"},
	   {"TablePropCellFormatAreaLayers",  "Strati"},
	   {"TablePropCellFormatAreaCornerLabels",  "Etichette angoli"},
	   {"TablePropCellFormatAreaRowLabels",  "Etichette righe"},
	   {"TablePropCellFormatAreaColLabels",  "Etichette colonne"},
	   {"TablePropCellFormatAreaData",  "Dati"},
	   {"TablePropCellFormatAreaCaption",  "Didascalia"},
	   {"TablePropCellFormatAreaFootnotes",  "Piè di pagina"},
	   {"TablePropCellFormatFillColor",  "Colore:"},
	   {"TablePropCellFormatFillColor_KEY", new Integer(KeyEvent.VK_C)}, 
	   {"TablePropCellFormatMarginTop",  "Superiore:"},
	   {"TablePropCellFormatMarginTop_KEY", new Integer(KeyEvent.VK_S)}, 
	   {"TablePropCellFormatMarginLeft",  "Sinistra:"},
	   {"TablePropCellFormatMarginLeft_KEY", new Integer(KeyEvent.VK_N)}, 
	   {"TablePropCellFormatMarginBottom",  "Inferiore:"},
	   {"TablePropCellFormatMarginBottom_KEY", new Integer(KeyEvent.VK_I)}, 
	   {"TablePropCellFormatMarginRight",  "Destra:"},
	   {"TablePropCellFormatMarginRight_KEY", new Integer(KeyEvent.VK_R)}, 

	   // Printing Tab
	   {"TablePropPrintAllLayer",  "Stampa tutti gli strati"},
	   {"TablePropPrintAllLayer_KEY", new Integer(KeyEvent.VK_P)}, 
	   {"TablePropPrintOnPage",  "Stampa gli strati in pagine distinte"},
	   {"TablePropPrintOnPage_KEY", new Integer(KeyEvent.VK_T)}, 
	   {"TablePropPrintRescaleWide",  "Ridimensiona la tabella in larghezza"},
	   {"TablePropPrintRescaleWide_KEY", new Integer(KeyEvent.VK_M)}, 
	   {"TablePropPrintRescaleLong",  "Ridimensiona la tabella in lunghezza"},
	   {"TablePropPrintRescaleLong_KEY", new Integer(KeyEvent.VK_R)}, 
	   {"TablePropPrintLines",  "Righe orfane/vedove:"},
	   {"TablePropPrintLines_KEY", new Integer(KeyEvent.VK_O)}, 
	   {"TablePropPrintContTextLabel",  "Testo di continuazione:"},
	   {"TablePropPrintContTextLabel_KEY", new Integer(KeyEvent.VK_C)}, 
	   {"TablePropPrintContText",  "(cont.)"},
	   {"TablePropPrintPositionTitle",  "Posizione testo di continuazione"},
	   {"TablePropPrintBottom",  "In fondo alla  tabella (fine della didascalia)"},
	   {"TablePropPrintBottom_KEY", new Integer(KeyEvent.VK_D)}, 
	   {"TablePropPrintTop",  "In cima alla tabella (fine del titolo)"},
	   {"TablePropPrintTop_KEY", new Integer(KeyEvent.VK_F)}, 

	   // TableLook Selection dialog
	   {"TableLookDlgTitle",  "Tablelook"},
	   {"TableLookFilterDes",  "Tablelook (*.stt)"},
	   {"TableLookSelectionLabel",  "Tablelook:"},
	   {"TableLookFiles",  "File Tablelook:"},
	   {"TableLookFiles_KEY", new Integer(KeyEvent.VK_F)}, 
	   {"TableLookBrowse",  "Sfoglia..."},
	   {"TableLookBrowse_KEY", new Integer(KeyEvent.VK_S)},
	   {"TableLookReset",  "Reimposta i formati delle celle in base al Tablelook"},
	   {"TableLookReset_KEY", new Integer(KeyEvent.VK_R)},
	   {"TableLookSaveLook",  "Salva Tablelook"},
	   {"TableLookSaveLook_KEY", new Integer(KeyEvent.VK_S)}, 
	   {"TableLookSaveAs",  "Salva con nome"},
	   {"TableLookSaveAs_KEY", new Integer(KeyEvent.VK_A)}, 
	   {"TableLookEditLook",  "Modifica Tablelook..."},
	   {"TableLookEditLook_KEY", new Integer(KeyEvent.VK_E)},
	   {"TableLookAsDisplayed",  "<Come visualizzata>"},
	   {"TableLookSystemDefault",  "<Impostazione predefinita del sistema>"},

	   {"TableLookSaveTitle",  "Salva"},
	   {"TableLookSaveAsTitle",  "Salva con nome"},
	   {"TableLookSaveAsType",  "Salva come tipo:"},
	   {"TableLookFilesOfType",  "Tipo file:"},

	   // Invalid permission message
	   {"TableLookSaveAsWarnMsg",  "Non si dispone delle autorizzazioni per salvare in questa directory"},

	   // Common message/title
	   {"WarningMessageTitle", "Avvertenza"},

	   {"ToolbarFormatTextColor_KEY", new Integer(KeyEvent.VK_C)},

	   // Set Data Cell Width Dialog
	   {"DataCellWidthDlgTitle", "Imposta larghezza celle di dati"},
	   {"WidthForAllCells", "Larghezza celle di dati:"},

	   // Cell Property Dialogs
	   {"CellPropTitle",  "Proprietà cella"},
	   {"CellFontTitle",  "Carattere e sfondo"},
	   {"CellFormatTitle",  "Formatta valore"},
	   {"CellAlignmentTitle",  "Allineamento e margini"},

	   // Alignment Tab

	   {"CellFontPreview",  "Anteprima"},

	   {"CellFontHorzAlign",  "Allineamento orizzontale"},
	   {"CellFontVertAlign",  "Allineamento verticale"}, 
	   {"CellFontMargins",  "Margini"},

	   {"CellFontLeft",    "Sinistra"}, 
	   {"CellFontLeft_KEY", new Integer(KeyEvent.VK_R)}, 
	   {"CellFontHCenter",  "Centra"},
	   {"CellFontHCenter_KEY", new Integer(KeyEvent.VK_C)}, 
	   {"CellFontVCenter",  "Centra"},
	   {"CellFontVCenter_KEY", new Integer(KeyEvent.VK_E)},
	   {"CellFontRight",  "Destra"},
	   {"CellFontRight_KEY", new Integer(KeyEvent.VK_R)}, 
	   {"CellFontMixed",  "Misto"},
	   {"CellFontMixed_KEY", new Integer(KeyEvent.VK_M)}, 
	   {"CellFontTop",  "Alto"},
	   {"CellFontTop_KEY", new Integer(KeyEvent.VK_T)}, 
	   {"CellFontBottom",  "Inferiore"},
	   {"CellFontBottom_KEY", new Integer(KeyEvent.VK_P)},
	   {"CellFontDecimal",  "Decimale"},
	   {"CellFontDecimal_KEY", new Integer(KeyEvent.VK_D)},
	   {"CellFontOffset",  "Rientro da destra"},
	   {"CellFontOffset_KEY", new Integer(KeyEvent.VK_O)},

	   {"CellFontPt",  "pt."}, 
	   {"CellFontIn",  "in"},  
	   {"CellFontCm",  "cm"},
	   {"CellFontMarginTop",  "Superiore:"},
	   {"CellFontMarginTop_KEY", new Integer(KeyEvent.VK_P)},
	   {"CellFontMarginBottom",  "Inferiore:"}, 
	   {"CellFontMarginBottom_KEY", new Integer(KeyEvent.VK_F)},
	   {"CellFontMarginLeft",  "Sinistra:"},
	   {"CellFontMarginLeft_KEY", new Integer(KeyEvent.VK_S)},
	   {"CellFontMarginRight",  "Destra:"}, 
	   {"CellFontMarginRight_KEY", new Integer(KeyEvent.VK_D)}, 

	   // Font/Background Tab
	   {"CellPropeFont",  "Carattere"},

	   {"CellPropeFamily",  "Famiglia:"},
	   {"CellPropeFamily_KEY", new Integer(KeyEvent.VK_F)}, 
	   {"CellPropeStyle",  "Stile:"},
	   {"CellPropeStyle_KEY", new Integer(KeyEvent.VK_I)}, 
	   {"CellPropeSize",  "Dimensioni:"},
	   {"CellPropeSize_KEY", new Integer(KeyEvent.VK_D)},
	   {"CellPropeFontInclude",  "Includi informazioni sui caratteri in Tablelook"},

	   {"CellPropeAuto",  "Automatico"}, 
	   {"CellPropeNormal",  "Normale"},
	   {"CellPropeBold",  "Grassetto"},
	   {"CellPropeItalics",  "Corsivo"},
	   {"CellPropeBoldItalics",  "Grassetto corsivo"},

	   {"CellPropePreviewPref",  "Anteprima in dimensione preferita"},
	   {"CellPropeTextSample",  "AaBbCc 123"},

	   {"CellPropeColor",  "Colore"}, 

	   {"CellPropeInvalidSizeTitle",  "Dimensione non valida"},
	   {"CellPropeInvalidSizeMsg",  "La dimensione non è un numero valido"},
	   {"CellPropeInvalidPrefSizeMsg",  "La dimensione preferita del carattere deve essere maggiore o uguale alla dimensione minima del carattere"},

	   // Font/Background Color Pickers
	   {"CellColorForground",  "Colore testo"},
	   {"CellColorForground_KEY", new Integer(KeyEvent.VK_C)}, 
	   {"CellColorBackground",  "Sfondo"}, 

	   // Color Palette
	   {"ColorPalette0_SPEECH",  "Assegna un colore al testo"},
	   {"ColorPalette0_KEY", new Integer(KeyEvent.VK_C)},
	   {"ColorPaletteBorder",  "Bordo"},
	   {"ColorPalette1_SPEECH",  "Assegna un colore allo sfondo"},
	   {"ColorPalette1_KEY", new Integer(KeyEvent.VK_F)},
	   {"ColorPaletteMultiSelection",  "Selezione multipla"},

	   // Additional Text Layout/Format errors and messages
	   {"TextLayoutPaddingError",  "I margini devono essere compresi tra 0 e 50"},
	   {"TextLayoutOrientError",  "L'orientamento personalizzato deve essere compreso tra 0 e 359"},


	   // Cell Format Panel
	   {"CellFormatFormatGroup",  "Formato"}, 
	   {"CellFormatCategory",  "Categoria:"},
	   {"CellFormatCategory_KEY", new Integer(KeyEvent.VK_C)},
	   {"CellFormatFormat",  "Formato:"},
	   {"CellFormatFormat_KEY", new Integer(KeyEvent.VK_F)},
	   {"CellFormatDecimals",  "Decimali:"},
	   {"CellFormatDecimals_KEY", new Integer(KeyEvent.VK_D)},
	   {"CellFormatAdjustWidth",  "Adatta formato a larghezza cella"}, 
	   {"CellFormatAdjustWidth_KEY", new Integer(KeyEvent.VK_A)},

	   {"CellFormatCategory0",  "Tutto"}, 
	   {"CellFormatCategory1",  "Numero"}, 
	   {"CellFormatCategory2",  "Data"}, 
	   {"CellFormatCategory3",  "Ora"}, 
	   {"CellFormatCategory4",  "Valuta"}, 

	   {"CellFormatNumber0",  "#.#"},
	   {"CellFormatNumber1",  "#.# ; #.##E-#"},
	   {"CellFormatNumber2",  "#,###.##"},
	   {"CellFormatNumber3",  "#.###,##"},
	   {"CellFormatNumber4",  "#.##E+##"},
	   {"CellFormatNumber5",  "##.#%"},

	   {"CellFormatDate0",  "gg-mmm-aa"},
	   {"CellFormatDate1",  "gg-mmm-aaaa"},
	   {"CellFormatDate2",  "mm/gg/aa"},
	   {"CellFormatDate3",  "mm/gg/aaaa"},
	   {"CellFormatDate4",  "gg.mm.aa"},
	   {"CellFormatDate5",  "gg.mm.aaaa"},
	   {"CellFormatDate6",  "aa/mm/gg"},
	   {"CellFormatDate7",  "aaaa/mm/gg"},
	   {"CellFormatDate8",  "aaggg"},
	   {"CellFormatDate9",  "aaaaggg"},
	   {"CellFormatDate10",  "t T aa"},
	   {"CellFormatDate11",  "t T aaaa"},
	   {"CellFormatDate12",  "mmm aa"},
	   {"CellFormatDate13",  "mmm aaaa"},
	   {"CellFormatDate14",  "st ST aa"},
	   {"CellFormatDate15",  "st ST aaaa"},
	   {"CellFormatDate16",  "gg-mmmm-aaaa hh:mm"},
	   {"CellFormatDate17",  "gg-mmmm-aaaa hh:mm.ss."},
	   {"CellFormatDate18",  "ggg.hh.mm"},
	   {"CellFormatDate19",  "ggg.hh/mm.ss.##"},
	   {"CellFormatDate20",  "lunedì, martedì..."},
	   {"CellFormatDate21",  "gennaio, febbraio..."},

	   {"CellFormatTime0",  "gg-mmm-aaaa hh:mm"},
	   {"CellFormatTime1",  "gg-mmm-aaaa hh:mm.ss.##"},
	   {"CellFormatTime2",  "ggg.hh.mm"},
	   {"CellFormatTime3",  "ggg.hh/mm.ss.##"},
	   {"CellFormatTime4",  "hh:mm"},
	   {"CellFormatTime5",  "hh:mm:ss.##"},

	   {"CellFormatCurrency0",  "$#,###.##"},
	   {"CellFormatCurrency1",  "#,###;-#,###"},
	   {"CellFormatCurrency2",  "#,###;-#,###"},
	   {"CellFormatCurrency3",  "#,###;-#,###"},
	   {"CellFormatCurrency4",  "#,###;-#,###"},
	   {"CellFormatCurrency5",  "#,###;-#,###"},

	   // generic currency format
	   {"CellFormatCurrencySymbol",  "#"},
	   {"CellFormatCurrencyColon",  ":"},
	   {"CellFormatCurrencyNegative",  "-"},
	   {"CellFormatCurrencyDolor",  "$"},
	   {"period",  "."},
	   {"comma",  ","},

	   // Date/Time Format
	   {"ToDateError",  "Impossibile passare al formato di data"},
	   {"FromDateError",  "Impossibile passare al fomato numerico"},

	   {"CellFormatPercent",  "%"},

	   // Label axis types
	   {"PivotingTraysTitle", "Pivoting"},
	   {"PivotTraysLayer",  "STRATO"},
	   {"PivotTraysRow",  "RIGA"},
	   {"PivotTraysColumn",  "COLONNA"},

	   // Drop button  message
	   {"DropBtnTextColor",  "Colore testo"},
	   {"DropBtnFillColor",  "Colore di riempimento"},

	   // Combo box  message
	   {"ComboFontFace",  "Tipo di carattere"},
	   {"ComboFontSize",  "Dimensione carattere"},

	  // Text Format message
	  {"SampleTitle",  "Campione"},

      //Table To Chart Description
      {"TableToChartDescriptionBar", "Grafico a barre da tabella pivot"},
      {"TableToChartDescriptionDot", "Grafico a punti da tabella pivot"},
      {"TableToChartDescriptionLine", "Grafico lineare da tabella pivot"},
      {"TableToChartDescriptionArea", "Grafico ad area da tabella pivot"},
      {"TableToChartDescriptionPie", "Grafico a torta da tabella pivot"},
      {"TableToChartValuesAxisLabel",  "Valori"},


	  //Insert
	  {"InsertTableTitle", "Titolo tabella"},
	  {"InsertTableCaption", "Didascalia tabella"},
	  {"InsertTableFootnote", "Piè di pagina"},

	  {"DefaultDimensionLabele", "Etichetta dimensione"},
	  {"GroupLabel", "Etichetta di gruppo"},
	  
	  {"CellDateTimeQuarter", "T"},
	  {"CellDateTimeWeek", "S"},


	  //Copy/ Paste Format
	  {"CopyPasteDiffShape", "Le aree dell'operazione Copia e Incolla hanno forme diverse. \nIncollare comunque?"},

      //FileChooser text
      {"FileExistTitle",  "File esistente"},
      {"FileExistMessage",  "Il file esiste già. \nSostituire il file esistente?"},

	  {"TableLongRowLabelMsg",  "Questa tabella pivot contiene un'etichetta di riga molto lunga. La tabella non può essere mandata a capo pertanto è stata esportata \"così com'è\"."},

	  // Goto Layer
	  {"GoToLayerCategory",  "Vai a Categoria strato"}, 
	  {"GoToLayerDim",  "Categoria visibile per ogni dimensione dello strato:"}, 
	  {"GoToLayerDim_KEY", new Integer(KeyEvent.VK_D)}, 
	  {"GoToLayerStat",  "Categorie per"}, 
	  {"GoToLayerStat_KEY", new Integer(KeyEvent.VK_C)}, 
	  {"GoToLayerStatSuffix",  ":"}, 

	  // Foot note marker
	  {"FootnoteMarkerTitle",  "Rimando a piè di pagina"}, 
	  {"FootnoteMarkerStandard",  "Rimando standard"}, 
	  {"FootnoteMarkerStandard_KEY", new Integer(KeyEvent.VK_S)}, 
	  {"FootnoteMarkerSpecial",  "Rimando speciale"}, 
	  {"FootnoteMarkerSpecial_KEY", new Integer(KeyEvent.VK_P)},

	  // Footnote edit dialog box
	  {"FootnoteSeparator",  ","}, 
	  {"SigIdentifierFootnoteSeparator",  ";"}, 
	  {"EditFootnotesTitle",  "Modifica piè di pagina"}, 
	  {"EditFootnotesTblLabel",  "Piè di pagina:"},
	  {"EditFootnotesTblLabel_KEY", new Integer(KeyEvent.VK_A)}, 
	  {"EditFootnotesTblMarker",  "Rimando"}, 
	  {"EditFootnotesTblFootnote",  "Piè di pagina"}, 
	  {"EditFootnotesTblVisible",  "Visibile"}, 
	  {"EditFootnotesBtnFormat",  "Formato..."}, 
	  {"EditFootnotesBtnFormat_KEY", new Integer(KeyEvent.VK_O)}, 
  
	  // Reorder Category
	  {"ReorderHorzDrag_IMAGE", getImageResourceFullPath() +  "horzDrag.png"}, 
	  {"ReorderVertDrag_IMAGE", getImageResourceFullPath() + "vertDrag.png"}, 

	  //Preview
	    {"PreviewProcessing",  "Elaborazione in corso ......"},
	    
		// Pivot Sample
	  {"PivotSampleLang",  "it-IT"}, 
	  {"PivotSampleTitle",  "Titolo tabella"},
	  {"PivotSampleCaption",  "Didascalia tabella"},
	  {"PivotSampleFootA",  "Testo per piè di pagina a."},
	  {"PivotSampleFootB",  "Testo per piè di pagina b."},
	  {"PivotSampleLayer",  "Strato"},
	  {"PivotSampleGroup",  "gruppo"},

	  //Table display by rows
	  {"DisplayTableByRowsTitle",  "Imposta righe da visualizzare"}, 

	  {"IDS_PIVOT_TABLE_ROWS",  "Righe da visualizzare:"},
	  {"IDK_PIVOT_TABLE_ROWS_KEY", new Integer(KeyEvent.VK_R)},
	  {"IDS_PIVOT_TABLE_TOLERANCE",  "Tolleranza righe isolate:"},
	  {"IDK_PIVOT_TABLE_TOLERANCE_KEY", new Integer(KeyEvent.VK_H)},

	  {"FirstRows_IMAGE",  getImageResourceFullPath() + "firstRows.png"},
	  {"FirstRows_TOOLTIP",  "Vai alle prime righe"},
	  {"PrevRows_IMAGE",  getImageResourceFullPath() + "prevRows.png"},
	  {"PrevRows_TOOLTIP",  "Vai alle righe precedenti"},
	  {"NextRows_IMAGE",  getImageResourceFullPath() + "nextRows.png"},
	  {"NextRows_TOOLTIP",  "Vai alle righe successive"},
	  {"LastRows_IMAGE",  getImageResourceFullPath() + "lastRows.png"},
	  {"LastRows_TOOLTIP",  "Vai alle ultime righe"},

	  {"table_row_range",  "Righe da %d a %d di %d"}, 
	  {"table_row_hidden",  " (alcune righe sono nascoste)"}, 

	  {"rows_range_warning",  "Il punto di interruzione per le righe non può essere minore di 10 o maggiore di 10.000."}, 
	  {"rows_tolerance_warning",  "Il punto di interruzione per le righe deve essere maggiore della tolleranza per le righe isolate."}, 
	  {"cells_range_warning",  "Il punto di interruzione per le celle non può essere minore di 1.000 o maggiore di 10.000."}, 
	  {"cells_rows_warning",  "Il punto di interruzione per le celle deve essere maggiore del punto di interruzione per le righe."}, 
	  {"fewer_rows_warning",  "La tabella presenta meno righe rispetto al valore 'Righe da visualizzare' corrente."}, 

	  {"NonContiguousCopyWarning",  "Quel comando non pu\u00f2 essere utilizzato su selezioni multiple."},
};

/**
 * Because the method is static, it is bound by the declared class at the call site rather than by
 * a bundle instance, and a subclass can only hide it, not override it.
 */
public static String getDefaultResourceBundleName()
{
	// The literal is this class's own fully qualified name, including the _it suffix, written out
	// by hand. Renaming the class or its package without editing this string leaves it naming a
	// class that does not exist.
	return "com.qualara.java_client.ui.resources.LtResBundle_it";
}

/**
 * ListResourceBundle obtains the key/value pairs it searches through this method. By the time it
 * is called, the array is already complete, because class initialization fills it. That
 * initialization calls Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), which throws
 * HeadlessException in a headless JVM, so there the class fails to initialize with an
 * ExceptionInInitializerError.
 */
protected Object[][] getContents () {
	// Returns the shared static array itself, not a copy, so anything that changes its rows
	// changes them for every instance of this bundle. Some values are templates that callers fill
	// in. table_row_range uses %d placeholders, so String.format with 1, 100 and 250 gives "Righe
	// da 1 a 100 di 250". TablePropCellFormatMarginTitle uses the MessageFormat placeholder {0},
	// so formatting it with "centimetri" gives "Margini interni (in centimetri)". Texts such as
	// FileExistMessage carry \n line breaks that the display must honour.
	return contents;
}

/**
 * Returns the classpath folder of the general icons, ending in a slash so that appending a file
 * name forms a full resource name: getImageResourceFullPath() + "Bold.png" gives
 * "com/qualara/java_client/ui/resources/images/Bold.png". The contents array calls this during
 * class initialization. If it ever read a static field declared after contents, it would see that
 * field's default value at that moment.
 */
public static String getImageResourceFullPath ()
{
    // The name has no leading slash, which is the form ClassLoader.getResource expects; passed to
    // Class.getResource instead, it would be resolved relative to the calling class's package.
    return "com/qualara/java_client/ui/resources/images/";
}

/**
 * Chooses the key for Close_SHORTCUT: on macOS the menu shortcut modifier with W, elsewhere the
 * same modifier with F4. The contents array calls it once during class initialization, so that
 * choice stays fixed for the life of the loaded class. Being package-private and static, it can
 * also be called by other code in this package.
 */
static boolean isMacOS() {
	// Starts false, so any os.name that fails the prefix test below reports not-Mac, including the
	// case where the property is missing.
	boolean isMac = false;
	// Reads os.name, using "Windows" when the property is unset, then lowercases it and tests the
	// prefix. "Mac OS X" lowercases to "mac os x" and matches. "Windows 10" and "Linux" do not,
	// and a JVM without os.name falls back to "Windows" and does not match either. Lowercasing is
	// needed because the test string is all lowercase.
	if ((System.getProperty("os.name", "Windows")).toLowerCase().startsWith("mac os x"))
		isMac = true;

	// Nothing is cached, so each call reads the system property again.
	return isMac;
}

/**
 * Return the full package path (path of JAR or CLASSPATH entry) for the
 * Toolbars images resource.
 * 
 * @return String - path of the Toolbars images resource
 */
private static String getToolbarImageResourceFullPath() {
    // Toolbar icons live in a toolbars subfolder of the general images folder, and the trailing
    // slash lets entries append a file name directly: + "UndoLarge.png" gives
    // "com/qualara/java_client/ui/resources/images/toolbars/UndoLarge.png". Some toolbar entries,
    // such as ToolBarBold_IMAGE, use getImageResourceFullPath instead, so each icon file must sit
    // in whichever folder its entry names. Like the other helper, this one runs while contents is
    // being initialized.
    return "com/qualara/java_client/ui/resources/images/toolbars/";
}

}
