/*
 * Supplies the Italian texts, mnemonic key codes, keyboard shortcuts and image paths for a pivot
 * table editor's menus, toolbar, dialogs and messages, as a Java ListResourceBundle. The whole
 * table is the static contents array of key/value pairs, which getContents hands to the
 * ResourceBundle machinery. Lookups then go through getObject or getString with a key. Keys follow
 * a pattern: a base name holds the visible label, and suffixed keys hold its companions (_TOOLTIP
 * text, _KEY Integer mnemonic, _SHORTCUT KeyStroke, _IMAGE path string). Building contents calls
 * getImageResourceFullPath and isMacOS and queries the AWT toolkit, so all of it runs once, when
 * the class is first initialized.
 */
package com.qualara.pivottable.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Because it extends ListResourceBundle and ends in _it, ResourceBundle.getBundle can pick this
 * class for an Italian locale, and the inherited lookups search contents. Values have mixed types,
 * so each must be read with the matching accessor. getString works only on String entries and
 * throws ClassCastException on the Integer mnemonics and KeyStroke shortcuts, which need getObject
 * and a cast. Some strings are templates: TablePropCellFormatMarginTitle has a MessageFormat {0}
 * slot, while table_row_range has three %d slots for String.format, so 1, 50 and 200 give "Righe
 * da 1 a 50 di 200".
 */
public class PTResBundle_it extends ListResourceBundle {

	/**
	 * Returns the fully qualified name of this bundle class as a constant, in the dotted form that
	 * ResourceBundle.getBundle takes. It is static, so callers can get the name without a bundle
	 * instance.
	 */
	static public String getDefaultResourceBundleName(){
		// The literal has to match the package and class name exactly. Moving or renaming the
		// class without editing it leaves callers holding a name that no class answers to.
		return "com.qualara.pivottable.resources.PTResBundle_it";
	}
	
    /**
     * Classpath-style folder with forward slashes, no leading slash and a trailing slash, so a
     * file name can be appended directly. For example, "undo.png" gives
     * "com/qualara/pivottable/resources/images/undo.png".
     */
    static public String getImageResourceFullPath(){
    		// Only a literal is returned, so the contents initializer can call this during static
    		// initialization without depending on the order in which fields are set. Each _IMAGE
    		// entry stores the joined path string, not a loaded image. With no leading slash, the
    		// path is relative to the classpath root, the form ClassLoader.getResource expects.
    		return "com/qualara/pivottable/resources/images/";
    }

	/**
	 * Each inner array is one entry: element 0 is the String key and element 1 is its value.
	 * ListResourceBundle copies the pairs into a map on the first lookup and throws
	 * NullPointerException if a key or value is null, so every entry needs both. Mnemonics are
	 * boxed char codes; new Integer('F') holds 70, while a few entries, such as CreateGraph_KEY,
	 * hold -1. Shortcut entries call Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), which
	 * throws HeadlessException in a headless JVM, so initializing this class needs a graphics
	 * environment. The F2, F3 and Delete shortcuts use modifier 0, meaning no modifier key.
	 */
	static final Object[][] contents = {
        /*
         * text used in this package
         */
        {"TableEditorFrameTitle", "Tabella pivot"},

        // top level menu
        {"File", "File"},
        {"File_TOOLTIP","Menu File"},
        {"File_KEY", new Integer('F')},

        {"Edit", "Modifica" },
        {"Edit_TOOLTIP","Menu Modifica"},
        {"Edit_KEY", new Integer('M')},

        {"View", "Visualizza"},
        {"View_TOOLTIP","Menu Visualizza"},
        {"View_KEY", new Integer('V')},

        {"Insert", "Inserisci"},
        {"Insert_TOOLTIP","Menu Inserisci"},
        {"Insert_KEY", new Integer('I')},

        {"Pivot", "Pivot"},
        {"Pivot_TOOLTIP","Menu Pivot"},
        {"Pivot_KEY", new Integer('P')},

        {"Format", "Formato"},
        {"Format_TOOLTIP","Menu Formato"},
        {"Format_KEY", new Integer('O')},

        {"Help", "Aiuto"},
        {"Help_TOOLTIP","Menu Aiuto"},
        {"Help_KEY", new Integer('A')},

        // File menu
        {"SaveXml", "SaveAsXml"},
        {"SaveXml_TOOLTIP","Salva in un file XML"},
        {"SaveXml_KEY", new Integer('S')},

        {"Close", "Chiudi"},
        {"Close_TOOLTIP","Comando del menu Chiudi"},
        {"Close_KEY", new Integer('H')},
		{"Close_SHORTCUT", KeyStroke.getKeyStroke(
        		PTResBundle_it.isMacOS()?KeyEvent.VK_W:KeyEvent.VK_F4, 
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        // Edit Menu
        {"Undo", "Annulla"},
        {"Undo_TOOLTIP","Annulla"},
        {"Undo_KEY", new Integer('A')},

        {"Redo", "Ripeti"},
        {"Redo_TOOLTIP","Ripeti"},
        {"Redo_KEY", new Integer('R')},

        {"Cut", "Taglia"},
        {"Cut_TOOLTIP","Taglia"},
        {"Cut_KEY", new Integer('T')},
        {"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,
                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        {"Copy", "Copia"},
        {"Copy_TOOLTIP","Copia"},
        {"Copy_KEY", new Integer('C')},
        {"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,
                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        {"Paste", "Incolla"},
        {"Paste_TOOLTIP","Incolla"},
        {"Paste_KEY", new Integer('I')},
		{"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, 
						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
        {"PasteSpecial", "Incolla speciale..."},
        {"PasteSpecial_TOOLTIP","Incolla speciale"},
        {"PasteSpecial_KEY", new Integer('S')},
		
		{"EditText", "Modifica testo"},
        {"EditText_TOOLTIP","Passa alla modalità di modifica testo"},
        {"EditText_KEY", new Integer('I')},
	    {"EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2,0)},

        {"Clear", "Cancella"},
        {"Clear_TOOLTIP","Cancella"},
        {"Clear_DELETE", "Elimina"},
        {"Clear_KEY", new Integer('R')},
        {"Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0)},
                          
        {"Select", "Seleziona"},
        {"Select_TOOLTIP","Seleziona"},
        {"Select_KEY", new Integer('E')},

        {"SelectTable", "Tabella"},
        {"SelectTable_TOOLTIP", "Tabella"},
        {"SelectTable_KEY", new Integer('T')},

        {"SelectTableBody", "Corpo tabella"},
        {"SelectTableBody_TOOLTIP", "Corpo tabella"},
        {"SelectTableBody_KEY", new Integer('C')},

        {"SelectDataCells", "Celle dati"},
        {"SelectDataCells_TOOLTIP", "Celle dati"},
        {"SelectDataCells_KEY", new Integer('D')},

        {"SelectLabelCells", "Celle dati e celle etichette"},
        {"SelectLabelCells_TOOLTIP", "Celle dati e celle etichette"},
        {"SelectLabelCells_KEY", new Integer('E')},

        {"UnGroup", "Annulla raggruppamento"},
        {"UnGroup_TOOLTIP", "Annulla raggruppamento"},
        {"UnGroup_KEY", new Integer('U')},

        {"Group", "Raggruppa"},
        {"Group_TOOLTIP", "Raggruppa"},
        {"Group_KEY", new Integer('O')},

        {"DragCopy", "Trascina per copiare"},
        {"DragCopy_TOOLTIP", "Trascina per copiare"},
        {"DragCopy_KEY", new Integer('T')},

		{"Find", "Trova in tabella..."},
        {"Find_KEY", new Integer('F')},
        {"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F,
                          Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"FindNext", "Trova successivo"},
        {"FindNext_KEY", new Integer('X')},
        {"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3,0)},

		{"Replace", "Sostituisci..."},
        {"Replace_KEY", new Integer('S')},
        {"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H,
        				  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        // Chart menu
        {"CreateGraph", "Crea grafico"},
        {"CreateGraph_TOOLTIP", "Crea grafico"},
        {"CreateGraph_KEY", new Integer(-1)},

        {"CreateBar", "A barre"},
        {"CreateBar_TOOLTIP", "A barre"},
        {"CreateBar_KEY", new Integer('B')},

        {"CreateDot", "A punti"},
        {"CreateDot_TOOLTIP", "A punti"},
        {"CreateDot_KEY", new Integer('U')},

        {"CreateLine", "Lineare"},
        {"CreateLine_TOOLTIP", "Lineare"},
        {"CreateLine_KEY", new Integer('I')},

        {"CreateRibbon", "A nastro"},
        {"CreateRibbon_TOOLTIP", "A nastro"},
        {"CreateRibbon_KEY", new Integer('N')},

        {"CreateDropLine", "A linee di raccordo"},
        {"CreateDropLine_TOOLTIP", "A linee di raccordo"},
        {"CreateDropLine_KEY", new Integer('P')},

        {"CreateArea", "Ad area"},
        {"CreateArea_TOOLTIP", "Ad area"},
        {"CreateArea_KEY", new Integer('E')},

        {"CreatePie", "A torta"},
        {"CreatePie_TOOLTIP", "A torta"},
        {"CreatePie_KEY", new Integer('E')},

        // View Menu
        {"Toolbar", "Barra degli strumenti"},
        {"Toolbar_TOOLTIP","Barra degli strumenti"},
        {"Toolbar_KEY", new Integer('S')},

        {"Hide", "Nascondi"},
        {"Hide_TOOLTIP","Nascondi"},
        {"Hide_KEY", new Integer('S')},

        {"HideDimension", "Mostra etichetta dimensione"},
        {"HideDimension_TOOLTIP","Mostra etichetta dimensione"},
        {"HideDimension_KEY", new Integer('M')},
    	{"HideDimension_HIDE", "Nascondi etichetta dimensione"},

        {"HideAllCategoryLabels", "Nascondi tutte le etichette categorie"},
        {"HideAllCategoryLabels_TOOLTIP","Nascondi tutte le etichette categorie"},

    	{"ShowCategories","Mostra tutte le categorie"},
    	{"ShowCategories_TOOLTIP","Mostra tutte le categorie"},
        {"ShowCategories_KEY", new Integer('C')},

    	{"ShowFootnotes","Mostra tutte le annotazioni"},
    	{"ShowFootnotes_TOOLTIP","Mostra tutte le annotazioni"},
        {"ShowFootnotes_KEY", new Integer('I')},

        {"ShowAll","Mostra tutto"},
        {"ShowAll_TOOLTIP","Mostra tutto"},
        {"ShowAll_KEY", new Integer('O')},

        {"Gridlines", "Griglia"},
        {"Gridlines_TOOLTIP","Griglia"},
        {"Gridlines_KEY", new Integer('G')},

		{"GoFirstRow", "Prima riga"},
        {"GoFirstRow_TOOLTIP","Vai alle prime righe"},
        {"GoFirstRow_KEY", new Integer('P')},
 
		{"GoPrevRows", "Righe precedenti"},
        {"GoPrevRows_TOOLTIP","Vai alle righe precedenti"},
        {"GoPrevRows_KEY", new Integer('P')},
        		
		{"GoNextRows", "Righe successive"},
        {"GoNextRows_TOOLTIP","Vai alle righe successive"},
        {"GoNextRows_KEY", new Integer('S')},
 
		{"GoLastRows", "Ultima riga"},
        {"GoLastRows_TOOLTIP","Vai alle ultime righe"},
        {"GoLastRows_KEY", new Integer('U')},
        		
		{"NavigateRows", "Naviga tra le righe"},
        {"NavigateRows_TOOLTIP","Sottomenu Naviga tra le righe"},
        {"NavigateRows_KEY", new Integer('N')},

		{"DisplayTableRows", "Visualizza tabelle per righe"},
        {"DisplayTableRows_TOOLTIP","Visualizza tabelle per righe"},   		
        {"DisplayTableRows_KEY", new Integer('R')},
         		
		{"SetRowsDisplay", "Imposta righe da visualizzare..."},
        {"SetRowsDisplay_TOOLTIP","Imposta le righe da visualizzare..."},
        {"SetRowsDisplay_KEY", new Integer('I')},
 
        {"DisplayTableRows2", "Visualizza tabelle per righe"},
        {"DisplayTableRows2_KEY", new Integer('V')},
                 		
        // Insert Menu's sub menu
        {"Title", "Titolo"},
        {"Title_TOOLTIP","Titolo"},
        {"Title_KEY", new Integer('T')},

        {"Caption", "Didascalia"},
        {"Caption_TOOLTIP","Didascalia"},
        {"Caption_KEY", new Integer('D')},

        {"Footnote", "Annotazioni"},
        {"Footnote_TOOLTIP","Annotazioni"},
        {"Footnote_KEY", new Integer('N')},

        {"Bookmarks", "Segnalibri"},
        {"Bookmarks_TOOLTIP","Segnalibri"},
        {"Bookmarks_KEY", new Integer('B')},

        // Pivot Menu
        {"ReorderCat", "Riordina categorie"},
        {"ReorderCat_KEY", new Integer('R')},

        {"InsertBefore","Inserisci prima di"},
        {"InsertBefore_KEY", new Integer('I')},

        {"Swap","Scambia"},
        {"Swap_KEY", new Integer('S')},

        {"TransposeRowColumn", "Trasponi righe e colonne"},
        {"TransposeRowColumn_TOOLTIP","Trasponi righe e colonne"},
        {"TransposeRowColumn_KEY",new Integer('T')},

        {"MoveLayerToRows", "Sposta strati nelle righe"},
        {"MoveLayerToRows_TOOLTIP","Sposta strati nelle righe"},
        {"MoveLayerToRows_KEY",new Integer('R')},

        {"MoveLayerToColumns", "Sposta strati nelle colonne"},
        {"MoveLayerToColumns_TOOLTIP","Sposta strati nelle colonne"},
        {"MoveLayerToColumns_KEY",new Integer('C')},

        {"ResetDefault","Ripristina pivot a valori predefiniti"},
        {"ResetDefault_TOOLTIP","Ripristina pivot a valori predefiniti"},
        {"ResetDefault_KEY", new Integer('V')},

        {"PivotingTrays","Pivoting"},
        {"PivotingTrays_TOOLTIP","Pivoting"},
        {"PivotingTrays_KEY", new Integer('P')},

        // Format Menu
        {"GotoLayer","Vai a Strati..."},
        {"GotoLayer_TOOLTIP","Vai a Strati"},
        {"GotoLayer_KEY", new Integer('L')},

        {"CellProperties","Proprietà cella..."},
        {"CellProperties_TOOLTIP","Proprietà cella"},
        {"CellProperties_KEY", new Integer('C')},

        {"TableProperties","Proprietà tabella..."},
        {"TableProperties_TOOLTIP","Proprietà tabella"},
        {"TableProperties_KEY", new Integer('T')},

        {"TableLooks","Tablelook..."},
        {"TableLooks_TOOLTIP","Modelli di tabelle"},
        {"TableLooks_KEY", new Integer('L')},

        {"Font","Carattere..."},
        {"Font_TOOLTIP","Carattere"},
        {"Font_KEY", new Integer('A')},

        {"FootnoteMarker","Rimando a nota..."},
        {"FootnoteMarker_TOOLTIP","Rimando a nota"},
        {"FootnoteMarker_KEY", new Integer('R')},

        {"SetDataCellWidths","Imposta larghezza celle..."},
        {"SetDataCellWidths_TOOLTIP","Imposta larghezza celle"},
        {"SetDataCellWidths_KEY", new Integer('O')},

        {"Autofit","Adatta"},
        {"Autofit_TOOLTIP","Adatta"},
        {"Autofit_KEY", new Integer('A')},

        {"RenumberFootnotes","Rinumera annotazioni"},
        {"RenumberFootnotes_TOOLTIP","Rinumera annotazioni"},
        {"RenumberFootnotes_KEY", new Integer('N')},

        // Format Menu, one sub menu RotateTextLabels
        {"RotateInnerColumnLabels","Ruota etichette colonne interne"},
        {"RotateInnerColumnLabels_TOOLTIP","Ruota etichette colonne interne"},
        {"RotateInnerColumnLabels_KEY", new Integer('U')},

        {"RotateOuterRowLabels","Ruota etichette righe esterne"},
        {"RotateOuterRowLabels_TOOLTIP","Ruota etichette righe esterne"},
        {"RotateOuterRowLabels_KEY", new Integer('H')},

        // Format Menu
        {"KeepTogether","Mantieni unito"},
        {"KeepTogether_TOOLTIP","Mantieni unito"},
        {"KeepTogether_KEY", new Integer('M')},

        {"BreakHere","Interrompi qui"},
        {"BreakHere_TOOLTIP","Interrompi qui"},
        {"BreakHere_KEY", new Integer('I')},

        {"RemoveKeepTogether","Annulla Mantieni unito"},
        {"RemoveKeepTogether_TOOLTIP","Annulla Mantieni unito"},
        {"RemoveKeepTogether_KEY", new Integer(-1)},

        {"RemoveBreakHere","Annulla Interrompi qui"},
        {"RemoveBreakHere_TOOLTIP","Annulla Interrompi qui"},
        {"RemoveBreakHere_KEY", new Integer(-1)},

        // Help Menu
        {"help_pt_Topics", "Argomenti"},
        {"help_pt_Topics_TOOLTIP", "Argomenti"},
        {"help_pt_Topics_KEY", new Integer('A')},
 
        {"ResultsCoach", "Results Coach"},
        {"ResultsCoach_TOOLTIP", "Results Coach"},
		{"ResultsCoach_KEY", new Integer('R')},      
		
        //context menu
        {"ContextSelectTable","Seleziona tabella"},
        {"ContextSelectTable_TOOLTIP", "Seleziona tabella"},
        {"ContextSelectTable_KEY", new Integer('S')},

        {"ContextHideCategory","Nascondi categoria"},
        {"ContextHideCategory_TOOLTIP", "Nascondi categoria"},
        {"ContextHideCategory_KEY", new Integer('H')},

        {"ContextInsertFootnote","Inserisci annotazioni"},
        {"ContextInsertFootnote_TOOLTIP", "Inserisci annotazioni"},
        {"ContextInsertFootnote_KEY", new Integer('I')},

        {"ContextDeleteFootnotes","Elimina annotazioni"},
        {"ContextDeleteFootnotes_TOOLTIP", "Elimina annotazioni"},
        {"ContextDeleteFootnotes_KEY", new Integer('D')},

        {"ContextHideFootnotes","Nascondi annotazioni"},
        {"ContextHideFootnotes_SHOW","Mostra annotazioni"},
        {"ContextHideFootnotes_TOOLTIP", "Nascondi annotazioni"},
        {"ContextHideFootnotes_KEY", new Integer('F')},

        {"ContextCaseStudies","Studi di casi"},
        {"ContextCaseStudies_TOOLTIP", "Studi di casi"},
        {"ContextCaseStudies_KEY", new Integer('S')},

        // Help Menu's sub menu
        {"WhatIsThis","Guida rapida"},
        {"WhatIsThis_TOOLTIP","Guida rapida"},
        {"WhatIsThis_KEY", new Integer('U')},

        // ToolBar and ButtonBar
        {"ToolBarTitle", "Barra di formattazione"},

        {"ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
        {"ToolBarUndo_TOOLTIP", "Annulla"},

        {"ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
        {"ToolBarRedo_TOOLTIP", "Ripeti"},

        {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
        {"ToolBarPvCtrl_TOOLTIP", "Controlli pivot"},

        {"ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
        {"ToolBarBold_TOOLTIP", "Grassetto"},

        {"ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
        {"ToolBarItalic_TOOLTIP", "Corsivo"},

        {"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
        {"ToolBarUnderline_TOOLTIP", "Sottolineato"},

        {"ToolbarTextColorSampleChar","A"},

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

        // property dialog shared
        {"PropertyOK", "OK"},
        {"PropertyOK_KEY", new Integer('O')},

        {"PropertyCancel", "Annulla"},
        {"PropertyCancel_KEY", new Integer('A')},

        {"PropertyApply", "Applica"},
        {"PropertyApply_KEY", new Integer('A')},

        {"PropertyHelp", "Aiuto"},
        {"PropertyHelp_KEY", new Integer('A')},

        {"TablePropTitle", "Proprietà tabella"},

        // Table Property Dialog
        {"TableGeneralTitle","Generale"},
        {"TableFootnotesTitle","Annotazioni"},
        {"TableCellFormatsTitle","Formati di cella"},
        {"TableBordersTitle","Bordi"},
        {"TablePrintingTitle","Stampa"},

        //undo
        {"TablePropUndoEditPresName","Formatta tabella"},

        // General property sheet
        {"TablePropGeneralGeneral","Generale"},
        {"TablePropGeneralHideEmpty", "Nascondi righe e colonne vuote"},
        {"TablePropGeneralHideEmpty_KEY", new Integer('A')},

        {"TablePropGeneralRowDim", "Etichette di riga"},
        {"TablePropGeneralInConer", "In angolo"},
        {"TablePropGeneralInConer_KEY", new Integer('G')},
        {"TablePropGeneralNested", "Nidificata"},
        {"TablePropGeneralNested_KEY", new Integer('N')},
        {"TablePropGeneralColumnWidth","Larghezza delle colonne"},
        {"TablePropGeneralColumnWidth_KEY",new Integer('C')},
        {"TablePropGeneralMinColmnWidth","Lunghezza minima per le etichette di colonna:"},
        {"TablePropGeneralMinColmnWidth_KEY",new Integer('M')},
        {"TablePropGeneralMaxColmnWidth","Lunghezza massima per le etichette di colonna:"},
        {"TablePropGeneralMaxColmnWidth_KEY",new Integer('X')},
        {"TablePropGeneralMinRowWidth","Lunghezza minima per le etichette di riga:"},
        {"TablePropGeneralMinRowWidth_KEY",new Integer('R')},
        {"TablePropGeneralMaxRowWidth","Lunghezza massima per le etichette di riga:"},
        {"TablePropGeneralMaxRowWidth_KEY",new Integer('T')},
        {"TablePropGeneralSample", "Campione"},
        {"TablePropGeneralErrorMsg","Il valore minimo deve essere inferiore o uguale al valore massimo"},
        {"TablePropGeneralRowColor", "Alterna colore righe:"},
        {"TablePropGeneralRowColor_KEY", new Integer('A')},

        // Footnote index property sheet
        {"TablePropFootnotesNumFormat", "Formato numero"},
        {"TablePropFootnotesAlphabetic", "Alfabetico"},
        {"TablePropFootnotesAlphabetic_KEY", new Integer('A')},
        {"TablePropFootnotesNumeric", "Numerico"},
        {"TablePropFootnotesNumeric_KEY", new Integer('N')},
        {"TablePropFootnotesMarkerPos", "Posizione segnalino"},
        {"TablePropFootnotesSuperscript", "Apice"},
        {"TablePropFootnotesSuperscript_KEY", new Integer('P')},
        {"TablePropFootnotesSubscript", "Pedice"},
        {"TablePropFootnotesSubscript_KEY", new Integer('D')},

        // border propotry sheet
        {"TablePropBordersBorder", "Bordi:"},
        {"TablePropBordersBorder_KEY", new Integer('B')},
        {"TablePropBordersBorders", "Bordi"},
        // internal frame borders
        {"TablePropBorders0", "Separatore titolo/strato"},
        {"TablePropBorders1", "Cornice interna sinistra"},
        {"TablePropBorders2", "Cornice interna destra"},
        {"TablePropBorders3", "Cornice interna superiore"},
        {"TablePropBorders4", "Cornice interna inferiore"},

        // external frame borders
        {"TablePropBorders5", "Cornice esterna sinistra"},
        {"TablePropBorders6", "Cornice esterna destra"},
        {"TablePropBorders7", "Cornice esterna superiore"},
        {"TablePropBorders8", "Cornice esterna inferiore"},

        // data area border
        {"TablePropBorders9", "Area dati sinistra"},
        {"TablePropBorders10", "Area dati superiore"},

        // category border row direction
        {"TablePropBorders11", "Bordo categoria orizzontale (righe)"},
        {"TablePropBorders12", "Bordo dimensione orizzontale (righe)"},

        // category border column direction
        {"TablePropBorders13", "Bordo categoria verticale (righe)"},
        {"TablePropBorders14", "Bordo dimensione verticale (righe)"},

        // category border row direction
        {"TablePropBorders15", "Bordo categoria orizzontale (colonne)"},
        {"TablePropBorders16", "Bordo dimensione orizzontale (colonne)"},

        // category border column direction
        {"TablePropBorders17", "Bordo categoria verticale (colonne)"},
        {"TablePropBorders18", "Bordo dimensione verticale (colonne)"},

        {"TablePropBordersWeight_KEY", new Integer('W')},

        {"TablePropBordersStyle", "Stile"},
        {"TablePropBordersStyle_KEY", new Integer('S')},

        // Cell Format property sheet
		// format cell text
        {"TablePropCellFormatTextTitle", "Testo"},

        // format cell alignment
        {"TablePropCellFormatAlignTitle", "Allineamento"},

		// format cell background
		{"TablePropCellFormatBackTitle","Secondo piano"},

        // margins  in {0}, 0: placeholder for Unit (inch, cm, etc.)
        {"TablePropCellFormatMarginTitle","Margini interni (in {0})"},
        {"TablePropCellFormatIn", "pollici"},
        {"TablePropCellFormatPt", "punti"},
        {"TablePropCellFormatCm", "centimetri"},

        // text alignment
        {"TablePropCellFormatAlignDecimal_TOOLTIP", "Decimali"},
        {"TablePropCellFormatAlignDecimal_IMAGE", getImageResourceFullPath() + "decimals.png"},
        {"TablePropCellFormatAlignTop_TOOLTIP", "Alto"},
        {"TablePropCellFormatAlignTop_IMAGE", getImageResourceFullPath() + "top.png"},
        {"TablePropCellFormatAlignCenter_TOOLTIP", "Centra"},
        {"TablePropCellFormatAlignCenter_IMAGE", getImageResourceFullPath() + "vcenter.png"},
        {"TablePropCellFormatAlignBottom_TOOLTIP", "Basso"},
        {"TablePropCellFormatAlignBottom_IMAGE", getImageResourceFullPath() + "bottom.png"},

        {"TablePropCellFormatArea","Settore:"},
        {"TablePropCellFormatArea_KEY",new Integer('R')},

        {"TablePropCellFormatAreaTitle", "Titolo"},
        {"TablePropCellFormatAreaLayers", "Strati"},
        {"TablePropCellFormatAreaCornerLabels", "Etichette angoli"},
        {"TablePropCellFormatAreaRowLabels", "Etichette righe"},
        {"TablePropCellFormatAreaColLabels", "Etichette colonne"},
        {"TablePropCellFormatAreaData", "Dati"},
        {"TablePropCellFormatAreaCaption","Didascalia"},
        {"TablePropCellFormatAreaFootnotes", "Annotazioni"},

        // cell background
        {"TablePropCellFormatFillColor","Colore:"},
        {"TablePropCellFormatFillColor_KEY", new Integer('C')},

        // cell margins
        {"TablePropCellFormatMarginTop", "Superiore:"},
        {"TablePropCellFormatMarginTop_KEY", new Integer('U')},
        {"TablePropCellFormatMarginLeft", "Sinistra:"},
        {"TablePropCellFormatMarginLeft_KEY", new Integer('S')},
        {"TablePropCellFormatMarginBottom", "Inferiore:"},
        {"TablePropCellFormatMarginBottom_KEY", new Integer('I')},
        {"TablePropCellFormatMarginRight", "Destra:"},
        {"TablePropCellFormatMarginRight_KEY", new Integer('D')},

        // Printing property sheet
        //layers
        {"TablePropPrintAllLayer", "Stampa tutti gli strati"},
        {"TablePropPrintAllLayer_KEY", new Integer('P')},
        {"TablePropPrintOnPage", "Stampa gli strati in pagine distinte"},
        {"TablePropPrintOnPage_KEY", new Integer('T')},

        //page setup
        {"TablePropPrintRescaleWide", "Ridimensiona la tabella in larghezza"},
        {"TablePropPrintRescaleWide_KEY", new Integer('D')},
        {"TablePropPrintRescaleLong", "Ridimensiona la tabella in lunghezza"},
        {"TablePropPrintRescaleLong_KEY", new Integer('R')},
        {"TablePropPrintLines", "Righe orfane/finestra:"},
        {"TablePropPrintLines_KEY", new Integer('O')},

        // continuation text
        {"TablePropPrintContTextLabel", "Testo di prosecuzione:"},
        {"TablePropPrintContTextLabel_KEY", new Integer('T')},
        {"TablePropPrintContText", "(prosegue)"},
        {"TablePropPrintPositionTitle", "Posizione testo di prosecuzione"},
        {"TablePropPrintBottom", "In coda alla  tabella (fine della didascalia)"},
        {"TablePropPrintBottom_KEY", new Integer('C')},
        {"TablePropPrintTop", "In testa alla tabella (fine del titolo)"},
        {"TablePropPrintTop_KEY", new Integer('I')},

        // Table Look Dialog
        {"TableLookDlgTitle","Modelli di tabelle"},
        {"TableLookFilterDes", "TableLooks (*.stt)"},
        {"TableLookSelectionLabel", "Tablelook:"},
        {"TableLookFiles","File Tablelook:"},
        {"TableLookFiles_KEY", new Integer('T')},
        {"TableLookBrowse", "Sfoglia"},
        {"TableLookBrowse_KEY", new Integer('F')},
        {"TableLookReset", "Reimposta i formati delle celle"},
        {"TableLookReset_KEY", new Integer('R')},
        {"TableLookSaveLook", "Salva"},
        {"TableLookSaveLook_KEY", new Integer('S')},
        {"TableLookSaveAs", "Salva con nome"},
        {"TableLookSaveAs_KEY", new Integer('C')},
        {"TableLookEditLook","Modifica..."},
        {"TableLookEditLook_KEY", new Integer('M')},

        {"TableLookAsDisplayed","<Come visualizzata>"},
        {"TableLookSystemDefault","<Impostazione predefinita del sistema>"},

        // save as dialog
        {"TableLookSaveTitle", "Salva"},
        {"TableLookSaveAsTitle", "Salva con nome"},
        {"TableLookSaveAsType", "Salva come tipo:"},
        {"TableLookFilesOfType","File di tipo:"},
        {"TableLookSaveAsWarnMsg", "Non si dispone delle autorizzazioni per effettuare il salvataggio in questa directory"} ,

        // warning message dialog
        {"WarningMessageTitle", "Avviso"},

        {"ToolbarFormatTextColor_KEY", new Integer('C')},

        {"DataCellWidthDlgTitle", "Imposta larghezza celle"},
		{"WidthForAllCells", "Larghezza celle di dati:"},
		
	// cell property dialog
        {"CellPropTitle", "Proprietà cella"},
        {"CellFontTitle", "Carattere e sfondo"},
        {"CellFormatTitle", "Formatta valore"},
        {"CellAlignmentTitle", "Allineamento e margini"},

        {"CellFontPreview", "Bozza"},
        {"CellFontHorzAlign", "Allineamento orizzontale"},
        {"CellFontVertAlign", "Allineamento verticale"},
        {"CellFontMargins", "Margini"},

        // alignment pusheButton
        {"CellFontLeft", "Sinistra"},
        {"CellFontLeft_KEY", new Integer('S')},
        {"CellFontHCenter", "Centro"},
        {"CellFontHCenter_KEY", new Integer('C')},
        {"CellFontVCenter", "Centro"},
        {"CellFontVCenter_KEY", new Integer('E')},

        {"CellFontRight", "Destra"},
        {"CellFontRight_KEY", new Integer('D')},
        {"CellFontMixed", "Misto"},
        {"CellFontMixed_KEY", new Integer('M')},

        {"CellFontTop", "In Alto"},
        {"CellFontTop_KEY", new Integer('I')},

        {"CellFontBottom", "In Basso"},
        {"CellFontBottom_KEY", new Integer('B')},
        {"CellFontDecimal", "Decimali"},
        {"CellFontDecimal_KEY", new Integer('E')},

        {"CellFontOffset", "Rientro da destra"},
        {"CellFontOffset_KEY", new Integer('R')},

        {"CellFontPt", "pt."},
        {"CellFontIn", "in"},
        {"CellFontCm", "cm"},

        {"CellFontMarginTop", "Superiore:"},
        {"CellFontMarginTop_KEY", new Integer('U')},
        {"CellFontMarginBottom", "Inferiore:"},
        {"CellFontMarginBottom_KEY", new Integer('I')},
        {"CellFontMarginLeft", "Sinistra:"},
        {"CellFontMarginLeft_KEY", new Integer('S')},
        {"CellFontMarginRight", "Destra:"},
        {"CellFontMarginRight_KEY", new Integer('T')},
 
        // font tab
        {"CellPropeFont", "Carattere"},
        {"CellPropeFamily", "Famiglia:"},
        {"CellPropeFamily_KEY", new Integer('F')},
        {"CellPropeStyle", "Stile:"},
        {"CellPropeStyle_KEY", new Integer('I')},
        {"CellPropeSize", "Dimensioni:"},
        {"CellPropeSize_KEY", new Integer('M')},

        {"CellPropeFontInclude", "Includi informazioni sui caratteri in TableLook"},

        // style
        {"CellPropeAuto", "Automatico"},
        {"CellPropeNormal", "Normale"},
        {"CellPropeBold", "Grassetto"},
        {"CellPropeItalics", "Corsivo"},
        {"CellPropeBoldItalics","Grassetto corsivo"},

        // preview
        {"CellPropePreviewPref", "Anteprima in dimensione preferita"},
        {"CellPropeTextSample", "AaBbCc 123"},
        {"CellPropeColor", "Colore"},

        {"CellPropeInvalidSizeTitle","Dimensione non valida"},
        {"CellPropeInvalidSizeMsg","La dimensione non è un numero valido"},
        {"CellPropeInvalidPrefSizeMsg","La dimensione preferita del carattere deve essere maggiore o uguale alla dimensione minima del carattere"},
		
        {"CellColorForground","Colore testo"},
        {"CellColorForground_KEY", new Integer('C')},
        {"CellColorBackground","Secondo piano"},

        // Color palette string
        {"ColorPalette0_SPEECH","Assegna un colore al testo"},
        {"ColorPalette0_KEY", new Integer('C')},
        {"ColorPaletteBorder","Bordo"},
        {"ColorPalette1_SPEECH","Assegna un colore allo sfondo"},
        {"ColorPalette1_KEY", new Integer('B')},

        //multi selection of palette
        {"ColorPaletteMultiSelection","Selezione multipla"},

        {"TextLayoutPaddingError", "I margini devono essere compresi tra 0 e 50"},
        {"TextLayoutOrientError", "L'orientamento personalizzato deve essere compreso tra 0 e 359"},
        {"CellFormatFormatGroup", "Formato"},
        {"CellFormatCategory", "Categoria:"},
        {"CellFormatCategory_KEY", new Integer('C')},
        {"CellFormatFormat", "Formato:"},
        {"CellFormatFormat_KEY", new Integer('F')},
        {"CellFormatDecimals", "Decimali:"},
        {"CellFormatDecimals_KEY", new Integer('D')},
        {"CellFormatAdjustWidth", "Adatta formato a larghezza cella"},
        {"CellFormatAdjustWidth_KEY", new Integer('A')},

        // category, number, date, time, currency sub dialog names
        {"CellFormatCategory0", "Tutto"},
        {"CellFormatCategory1", "Numero"},
        {"CellFormatCategory2", "Data"},
        {"CellFormatCategory3", "Ora"},
        {"CellFormatCategory4", "Valuta"},

        // number formats
        {"CellFormatNumber0", "#.#"},
        {"CellFormatNumber1", "#.# ; #.##E-#"},
        {"CellFormatNumber2", "#,###.##"},
        {"CellFormatNumber3", "#.###,##"},
        {"CellFormatNumber4", "#.##E+##"},
        {"CellFormatNumber5", "##.#%"},

        // date formats
        {"CellFormatDate0", "gg-mmm-aa"},
        {"CellFormatDate1", "gg-mmm-aaaa"},
        {"CellFormatDate2", "mm/gg/aa"},
        {"CellFormatDate3", "mm/gg/aaaa"},
        {"CellFormatDate4", "gg.mm.aa"},
        {"CellFormatDate5", "gg.mm.aaaa"},
        {"CellFormatDate6", "aa/mm/gg"},
        {"CellFormatDate7", "aaaa/mm/gg"},
        {"CellFormatDate8", "aaggg"},
        {"CellFormatDate9", "aaaaggg"},
        {"CellFormatDate10", "t T aa"},
        {"CellFormatDate11", "t T aaaa"},
        {"CellFormatDate12", "mmm aa"},
        {"CellFormatDate13", "mmm aaaa"},
        {"CellFormatDate14", "ss ST aa"},
        {"CellFormatDate15", "ss ST aaaa"},
        {"CellFormatDate16", "gg-mmmm-aaaa hh:mm"},
        {"CellFormatDate17", "gg-mmmm-aaaa hh:mm.ss."},
        {"CellFormatDate18", "ggg.hh.mm"},
        {"CellFormatDate19", "ggg.hh/mm.ss.##"},
        {"CellFormatDate20", "Lunedì, martedì..."},
        {"CellFormatDate21", "Gennaio, febbraio..."},

        // time formats
        {"CellFormatTime0", "gg-mmm-aaaa hh:mm"},
        {"CellFormatTime1", "gg-mmm-aaaa hh:mm.ss.##"},
        {"CellFormatTime2", "ggg.hh.mm"},
        {"CellFormatTime3", "ggg.hh/mm.ss.##"},
        {"CellFormatTime4", "hh:mm"},
        {"CellFormatTime5", "hh:mm:ss.##"},

       // currency formats
        {"CellFormatCurrency0", "$#,###.##"},
        {"CellFormatCurrency1", "#,###;-#,###"},
        {"CellFormatCurrency2", "#,###;-#,###"},
        {"CellFormatCurrency3", "#,###;-#,###"},
        {"CellFormatCurrency4", "#,###;-#,###"},
        {"CellFormatCurrency5", "#,###;-#,###"},

        //Currency format symbl
        {"CellFormatCurrencySymbol", "#"},
        {"CellFormatCurrencyColon", ":"},
        {"CellFormatCurrencyNegative", "-"},
        {"CellFormatCurrencyDolor", "$"},
        {"period", "."},
        {"comma", ","},
        
        {"ToDateError", "Impossibile passare al formato di data"},
        {"FromDateError", "Impossibile passare al fomato numerico"},
        {"CellFormatPercent", "%"},

        {"PivotingTraysTitle", "Pivoting"},

        {"PivotTraysLayer", "STRATO"},
        {"PivotTraysRow", "RIGA"},
        {"PivotTraysColumn", "COLONNA"},

        // dropBtn
        {"DropBtnTextColor", "Colore testo"},
        {"DropBtnFillColor", "Colore di riempimento"},

        {"ComboFontFace", "Tipo di carattere"},
        {"ComboFontSize", "Dimensioni carattere"},
        {"SampleTitle", "Campione"},

        {"TableToChartDescriptionBar", "Grafico a barre da tabella pivot"},
        {"TableToChartDescriptionDot", "Grafico a punti da tabella pivot"},
        {"TableToChartDescriptionLine", "Grafico lineare da tabella pivot"},
        {"TableToChartDescriptionArea", "Grafico ad area da tabella pivot"},
        {"TableToChartDescriptionPie", "Grafico a torta da tabella pivot"},
        {"TableToChartValuesAxisLabel", "Valori"},
        {"InsertTableTitle", "Titolo tabella"},
        {"InsertTableCaption", "Didascalia tabella"},
        {"InsertTableFootnote", "Annotazioni"},

        {"DefaultDimensionLabele", "Etichetta dimensione"},
        {"GroupLabel", "Etichetta di gruppo"},
        {"CellDateTimeQuarter", "T"},
        {"CellDateTimeWeek", "S"},

        {"CopyPasteDiffShape", "Le aree dell'operazione Copia e Incolla hanno forme diverse. \nIncollare comunque?"},
        {"FileExistTitle", "File esistente"},
        {"FileExistMessage", "Il file esiste già. \nSostituire il file esistente?"},

        {"TableLongRowLabelMsg", "Questa tabella pivot contiene un'etichetta di riga molto lunga. La tabella non può essere mandata a capo pertanto è stata esportata \"così com'è\"."},

        {"GoToLayerCategory", "Vai a categoria strato"},
        {"GoToLayerDim", "Categoria visibile per ogni dimensione dello strato:"},
        {"GoToLayerDim_KEY", new Integer('D')},
        {"GoToLayerStat", "Categorie per"},
        {"GoToLayerStat_KEY", new Integer('C')},
        {"GoToLayerStatSuffix", ":"},

        {"FootnoteMarkerTitle", "Rimando a nota"},
        {"FootnoteMarkerStandard", "Indicatore standard"},
        {"FootnoteMarkerStandard_KEY", new Integer('S')},
        {"FootnoteMarkerSpecial", "Indicatore speciale"},
        {"FootnoteMarkerSpecial_KEY", new Integer('P')},
        {"FootnoteSeparator", ","},
        {"SigIdentifierFootnoteSeparator", ";"},
        {"ReorderHorzDrag_IMAGE", getImageResourceFullPath() + "horzDrag.png"},
        {"ReorderVertDrag_IMAGE", getImageResourceFullPath() + "vertDrag.png"},

        {"PreviewProcessing", "Elaborazione in corso ......"},
        {"PivotSampleLang", "it-IT"},
        {"PivotSampleTitle", "Titolo tabella"},
        {"PivotSampleCaption", "Didascalia tabella"},
        {"PivotSampleFootA", "Testo per piè di pagina a."},
        {"PivotSampleFootB", "Testo per piè di pagina b."},
        {"PivotSampleLayer", "Strato"},
        {"PivotSampleGroup", "gruppo"},

        {"DisplayTableByRowsTitle", "Imposta righe da visualizzare"},
        {"IDS_PIVOT_TABLE_ROWS", "Righe da visualizzare:"},
        {"IDK_PIVOT_TABLE_ROWS_KEY", new Integer('R')},
        {"IDS_PIVOT_TABLE_TOLERANCE", "Tolleranza righe isolate:"},
        {"IDK_PIVOT_TABLE_TOLERANCE_KEY", new Integer('T')},
        
        {"FirstRows_IMAGE", getImageResourceFullPath() + "firstRows.png"},
        {"FirstRows_TOOLTIP", "Vai alle prime righe" },
        {"PrevRows_IMAGE", getImageResourceFullPath() + "prevRows.png"},
        {"PrevRows_TOOLTIP", "Vai alle righe precedenti" },
        {"NextRows_IMAGE", getImageResourceFullPath() + "nextRows.png"},
        {"NextRows_TOOLTIP", "Vai alle righe successive" },
        {"LastRows_IMAGE", getImageResourceFullPath() + "lastRows.png"},
        {"LastRows_TOOLTIP", "Vai alle ultime righe" },
        
        {"table_row_range", "Righe da %d a %d di %d" },
        {"table_row_hidden", " (alcune righe sono nascoste)"},
        {"rows_range_warning", "Il punto di separazione per le righe non può essere minore di 10 o maggiore di 10.000."},
        {"rows_tolerance_warning", "Il punto di interruzione per le righe deve essere maggiore della tolleranza per le righe isolate."},
        {"cells_range_warning", "Il punto di separazione per le celle non può essere minore di 1000 o maggiore di 10.000."},
        {"cells_rows_warning", "Il punto di separazione per le celle deve essere maggiore del punto di separazione per le righe."},
        {"fewer_rows_warning", "La tabella presenta meno righe rispetto al valore 'Righe da visualizzare' corrente."},
        {"NonContiguousCopyMarning", "Quel comando non può essere utilizzato su selezioni multiple."},
    };

    /**
     * Decides whether the JVM runs on macOS by reading the os.name system property. The contents
     * array uses the result to bind Close_SHORTCUT to W on macOS and to F4 elsewhere, each
     * combined with the platform's menu shortcut mask. It is static and reads no fields, so the
     * static array initializer can call it. The answer is fixed into the stored KeyStroke when
     * contents is built, so later property changes do not alter that shortcut.
     */
    static boolean isMacOS() {
		// Starts false, so any OS name that fails the prefix test below yields false.
		boolean isMacOS = false;
		// The second argument is the value returned when os.name is not set. An absent property
		// therefore counts as not macOS, instead of yielding null and a NullPointerException on
		// the next line.
		String osName = System.getProperty("os.name", "Windows");
		// Lowercasing makes the prefix test case-insensitive: "Mac OS X" becomes "mac os x" and
		// matches, while "Linux" or "Windows 10" do not. Only names beginning with exactly this
		// prefix match, so a value such as "Darwin" gives false.
		if (osName.toLowerCase().startsWith("mac os x"))
			isMacOS = true;
    // Nothing is cached, so each call reads the property again and returns a fresh boolean.
    return isMacOS;
	}

    /**
     * ListResourceBundle calls this to get its key/value pairs and builds its lookup map from
     * them. This method therefore decides every key this bundle can answer before lookups fall
     * back to a parent bundle.
     */
    @Override
    protected Object[][] getContents(){
        // Hands back the shared static array itself, not a copy. All instances of this bundle see
        // the same entries, and any change a caller makes to the array or its rows would show in
        // every later load built from it.
        return contents;
    }

}
