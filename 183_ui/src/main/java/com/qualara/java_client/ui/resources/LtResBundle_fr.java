/*
 * Supplies the French text, mnemonic key codes, keyboard accelerators and classpath image paths
 * for a pivot-table editor's menus, toolbars, context menu and property dialogs, in the form of a
 * ListResourceBundle. One static two-column array is built when the class initializes. Building it
 * calls the two path helpers to form image locations, and calls isMacOS together with the AWT
 * toolkit to form accelerators, so those static methods must never read the array. getContents
 * hands the array to ListResourceBundle, which turns it into its lookup map on first use. Callers
 * find entries by key, and a suffix marks the kind of value: _TOOLTIP, _KEY, _SHORTCUT, _IMAGE,
 * plus a few alternates such as _SHOW, _HIDE and _SPEECH.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values are of mixed types, so getString suits only the text entries. _KEY entries hold an
 * Integer and _SHORTCUT entries a KeyStroke; they need getObject and a cast, because getString on
 * them throws ClassCastException. Some text values carry placeholders that callers fill in.
 * TablePropCellFormatMarginTitle has a {0} slot, so MessageFormat.format with "cm" gives "Marges
 * intérieures (dans cm)". table_row_range has three %d slots, so String.format with 1, 100 and 250
 * gives "Lignes 1 à 100 sur 250". The class keeps no state of its own, so every instance serves
 * the same static array.
 */
public class LtResBundle_fr extends ListResourceBundle 
{	
	// convenience method to return the default resource bundle for this class
	public static String getDefaultResourceBundleName()
	{
		// The returned text must stay equal to this class's fully qualified name, because
		// ResourceBundle.getBundle turns a base name into a class name by that exact spelling.
		// After a rename or a package move, the string would name no class and getBundle would
		// throw MissingResourceException. The method is static, so a caller can get the name
		// before any bundle instance exists. Once a bundle is loaded, a key that is absent from
		// this class is sought in its parent bundles, if getBundle linked any. A key found nowhere
		// in that chain makes the lookup throw MissingResourceException.
		return "com.qualara.java_client.ui.resources.LtResBundle_fr";
	}
	
    /**
     * Shared by the _IMAGE entries in the array below and, being public, open to callers outside
     * the class. The result has no leading slash, so it suits ClassLoader.getResource, which reads
     * names from the classpath root. Class.getResource would instead treat such a name as relative
     * to the calling class's package unless a leading slash were added. Building every image entry
     * from this one prefix means the folder name is written in only one place, and the toolbar
     * helper below also builds on it.
     */
    public static String getImageResourceFullPath()
    { 
    	// The path is slash-separated with no leading slash, so it names a location from the
    	// classpath root. The trailing slash is required because callers append a bare file name:
    	// getImageResourceFullPath() + "Bold.png" gives
    	// "com/qualara/java_client/ui/resources/images/Bold.png".
    	return "com/qualara/java_client/ui/resources/images/";
    }
    
    /**
     * Private, so only code in this class can call it. Every large toolbar entry (keys ending in
     * 2_IMAGE) and every breakpoint toolbar icon uses this folder. The small toolbar entries mix
     * the two folders: Undo and Redo come from the toolbars folder, while Bold, Italic, Underline,
     * the alignment icons and table2Chart come from the parent images folder. A new icon file must
     * sit in whichever folder its entry's prefix names, or a resource lookup for it finds nothing.
     */
    private static String getToolbarImageResourceFullPath()
    { 
    	// Relies on the parent path ending in a slash and adds its own trailing slash. For
    	// example, getToolbarImageResourceFullPath() + "Undo.png" gives
    	// "com/qualara/java_client/ui/resources/images/toolbars/Undo.png".
    	return getImageResourceFullPath()+"toolbars/";
    }

	/**
	 * Each row is one pair: a String key followed by a value that is a String, an Integer mnemonic
	 * or a KeyStroke. ListResourceBundle copies the rows into a map in order, so a repeated key
	 * keeps only its last value, and a null key or value makes the first lookup throw
	 * NullPointerException. A _KEY value of -1 marks an item with no mnemonic. The KeyStroke rows
	 * call getMenuShortcutKeyMask while the class initializes. In a headless runtime that call
	 * throws HeadlessException, which surfaces as ExceptionInInitializerError. Close_SHORTCUT
	 * gives Command+W on macOS, or Ctrl+F4 where the menu mask is Ctrl.
	 */
	static final Object[][] contents = 
    {
		{"TableEditorFrameTitle", "Tableau pivotant"},
    	// highest level menus 
		{"File",            "Fichier"},	// File
		{"File_TOOLTIP", 	"Menu Fichier"}, 
		{"File_KEY", 		new Integer(KeyEvent.VK_F)},

		{"Edit",            "Edition"},	// Edit
		{"Edit_TOOLTIP", "Menu Edition"}, 
		{"Edit_KEY", new Integer(KeyEvent.VK_E)},

		{"View",            "Affichage"},// View
		{"View_TOOLTIP", "Menu Affichage"}, 
		{"View_KEY", new Integer(KeyEvent.VK_F)},

		{"Insert",            "Insérer"},// Insert
		{"Insert_TOOLTIP", "Menu Insérer"}, 
		{"Insert_KEY", new Integer(KeyEvent.VK_I)},

		{"Pivot",            "Tableau pivotant"},// Pivot
		{"Pivot_TOOLTIP", "Menu Tableau pivotant"}, 
		{"Pivot_KEY", new Integer(KeyEvent.VK_P)},

		{"Format",            "Format"},// Format
		{"Format_TOOLTIP", "Menu Format"}, 
		{"Format_KEY", new Integer(KeyEvent.VK_O)},

		{"Help",            "Aide"}, 	//Help
        {"Help_TOOLTIP", "Menu Aide"},
		{"Help_KEY", new Integer(KeyEvent.VK_H)},
        
    	// menu items
    	// File
    	{"SaveXml",            "SaveAsXml"}, //SaveXml
    	{"SaveXml_TOOLTIP",    "Enregistrer dans le fichier XML"},
    	{"SaveXml_KEY",        new Integer(KeyEvent.VK_R)},
    	
		{"Close",         "Fermer"}, 	//Close
        {"Close_TOOLTIP", "Fermer l'élément de menu"},
        {"Close_KEY",     new Integer(KeyEvent.VK_C)},
        {"Close_SHORTCUT", KeyStroke.getKeyStroke(
        		isMacOS()?KeyEvent.VK_W:KeyEvent.VK_F4, 
        				 Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
       

    	// Edit
    	{"Undo",            "Annuler"},			// Undo
		{"Undo_TOOLTIP", 	"Annuler"}, 
		{"Undo_KEY", 		new Integer(KeyEvent.VK_A)},

		{"Redo",            "Rétablir"},		// Redo
		{"Redo_TOOLTIP", 	"Rétablir"}, 
		{"Redo_KEY", 		new Integer(KeyEvent.VK_R)},
		
		{"Restore",            "Restaurer"},		// Restore
		{"Restore_TOOLTIP", 	"Restaurer"}, 
		{"Restore_KEY", 		new Integer(KeyEvent.VK_P)},

        {"Cut",            "Couper"},	// Cut
        {"Cut_TOOLTIP",    "Couper"},
        {"Cut_KEY",        new Integer(KeyEvent.VK_P)},
        {"Cut_SHORTCUT",   KeyStroke.getKeyStroke(KeyEvent.VK_X, 
                  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        
		{"Copy",         "Copier"}, // Copy
		{"Copy_TOOLTIP", "Copier"},
		{"Copy_KEY",     new Integer(KeyEvent.VK_C)},
		{"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, 
				 Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },

		{"Paste",         "Coller"},	// Paste
		{"Paste_TOOLTIP", "Coller"},
		{"Paste_KEY",     new Integer(KeyEvent.VK_L)},
		{"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, 
				 Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
		
		{"PasteSpecial",         "Collage spécial"},	// Paste special
		{"PasteSpecial_TOOLTIP", "Collage spécial"},
		{"PasteSpecial_KEY",     new Integer(KeyEvent.VK_S)},
        
		{"EditText",            "Modifier le texte"},	// Edit text
		{"EditText_TOOLTIP", 	"Accéder au mode d'édition de texte"}, 
		{"EditText_KEY", 		new Integer(KeyEvent.VK_I)},
		{"EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0) },

		{"Clear",            "Suppr"},	// Clear
		{"Clear_TOOLTIP", "Suppr"}, 
		{"Clear_KEY", new Integer(KeyEvent.VK_D)},
		{"Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },

		{"Select",            "Sélectionnez"},		// Select
		{"Select_TOOLTIP", "Sélectionnez"}, 
		{"Select_KEY", new Integer(KeyEvent.VK_E)},
		// Select submenu
		{"SelectTable",            "Tableau"},	// SelectTable
		{"SelectTable_TOOLTIP", 	"Tableau"}, 
		{"SelectTable_KEY", 		new Integer(KeyEvent.VK_P)},
		{"SelectTableBody",            "Corps de tableau"},	// SelectTableBody
		{"SelectTableBody_TOOLTIP", 	"Corps de tableau"}, 
		{"SelectTableBody_KEY", 		new Integer(KeyEvent.VK_B)},
		{"SelectFirstDataCell",            "Sélectionner la première cellule de donnée"},	// SelectFirstDataCell
		{"SelectFirstDataCell_TOOLTIP", 	"Sélectionner la première cellule de donnée"}, 
		{"SelectFirstDataCell_KEY", 		new Integer(KeyEvent.VK_F)},
		{"SelectDataCells",            "Cellules de Données"},	// SelectDataCells
		{"SelectDataCells_TOOLTIP", 	"Cellules de Données"}, 
		{"SelectDataCells_KEY", 		new Integer(KeyEvent.VK_A)},
		{"SelectLabelCells",            "Cellules de données et d'étiquettes"},	// SelectLabelCells
		{"SelectLabelCells_TOOLTIP", 	"Cellules de données et d'étiquettes"}, 
		{"SelectLabelCells_KEY", 		new Integer(KeyEvent.VK_L)},

		{"UnGroup",            "Dissocier"},	// UnGroup
		{"UnGroup_TOOLTIP", "Dissocier"}, 
		{"UnGroup_KEY", new Integer(KeyEvent.VK_D)},

		{"Group",            "Groupe"},	// Group
		{"Group_TOOLTIP", "Groupe"}, 
		{"Group_KEY", new Integer(KeyEvent.VK_O)},

		{"Find", 			 	"Rechercher dans le tableau..." },
		{"Find_KEY",             new Integer( KeyEvent.VK_H ) },
		{"Find_SHORTCUT",        KeyStroke.getKeyStroke( KeyEvent.VK_F, 
		                         Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
		{"FindNext",         "Rechercher suivant" },
		{"FindNext_KEY",     new Integer(KeyEvent.VK_T) },
		{"FindNext_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) },
		
		{"Replace", 		        "Remplacer..."},
		{"Replace_KEY",            new Integer(KeyEvent.VK_R)},
		{"Replace_SHORTCUT",       KeyStroke.getKeyStroke(
				                    KeyEvent.VK_H,
				                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"CreateGraph",         "Créer un diagramme"},	// Create Graph
		{"CreateGraph_TOOLTIP", "Créer un diagramme"}, 
		{"CreateGraph_KEY", new Integer(-1)},	// no mnemonic
		// CreateGraph sub menu
		{"CreateBar",         "Bâtons"},	// CreateBar
		{"CreateBar_TOOLTIP", "Bâtons"}, 
		{"CreateBar_KEY", new Integer(KeyEvent.VK_B)},
		{"CreateDot",         "Points"},	// CreateDot
		{"CreateDot_TOOLTIP", "Points"}, 
		{"CreateDot_KEY", new Integer(KeyEvent.VK_P)},
		{"CreateLine",         "Courbe"},	// CreateLine
		{"CreateLine_TOOLTIP", "Courbe"}, 
		{"CreateLine_KEY", new Integer(KeyEvent.VK_C)},
		{"CreateRibbon",         "Ruban"},	// CreateRibbon
		{"CreateRibbon_TOOLTIP", "Ruban"}, 
		{"CreateRibbon_KEY", new Integer(KeyEvent.VK_R)},
		{"CreateDropLine",         "Ligne de chute"},	// CreateDropLine
		{"CreateDropLine_TOOLTIP", "Ligne de chute"}, 
		{"CreateDropLine_KEY", new Integer(KeyEvent.VK_L)},
		{"CreateArea",         "Aires"},	// CreateArea
		{"CreateArea_TOOLTIP", "Aires"}, 
		{"CreateArea_KEY", new Integer(KeyEvent.VK_A)},
		{"CreatePie",         "Secteur"},	// CreatePie
		{"CreatePie_TOOLTIP", "Secteur"}, 
		{"CreatePie_KEY", new Integer(KeyEvent.VK_R)},
		
		{"ConvertTable", "Autoriser la modification"},
		{"ConvertTable_KEY", new Integer(KeyEvent.VK_R)},


		{"Toolbar",            "Barre d'outils"},		// Toolbar
		{"Toolbar_TOOLTIP", "Barre d'outils"}, 
		{"Toolbar_KEY", new Integer(KeyEvent.VK_T)},
	
		{"Hide", "Masquer"},		
		{"Hide_TOOLTIP", "Masquer"}, 
		{"Hide_KEY", new Integer(KeyEvent.VK_M)},
		
		{"HideDimension", "Afficher l'étiquette de dimension"},		
		{"HideDimension_TOOLTIP", "Afficher l'étiquette de dimension"}, 
		{"HideDimension_KEY", new Integer(KeyEvent.VK_D)},
        {"HideDimension_HIDE", "Masquer l'étiquette de dimension"},
        
		{"HideAllCategoryLabels", "Masquer toutes les étiquettes de modalité"},		
		{"HideAllCategoryLabels_TOOLTIP", "Masquer toutes les étiquettes de modalité"},
		
		{"ShowCategories", "Afficher toutes les modalités"},		
		{"ShowCategories_TOOLTIP", "Afficher toutes les modalités"}, 
		{"ShowCategories_KEY", new Integer(KeyEvent.VK_C)},

		{"ShowFootnotes", "Afficher toutes les notes de bas de page"},		
		{"ShowFootnotes_TOOLTIP", "Afficher toutes les notes de bas de page"}, 
		{"ShowFootnotes_KEY", new Integer(KeyEvent.VK_F)},

		{"ShowAll",            "Montrer Tout"},
		{"ShowAll_TOOLTIP", "Montrer Tout"}, 
		{"ShowAll_KEY", new Integer(KeyEvent.VK_T)},

		{"Gridlines",            "Quadrillage"},
		{"Gridlines_TOOLTIP", "Quadrillage"}, 
		{"Gridlines_KEY", new Integer(KeyEvent.VK_G)},
		
		{"GoFirstRow",            "Première ligne"},		// Go To First Row button
		{"GoFirstRow_TOOLTIP", "Atteindre les premières lignes"}, 
		{"GoFirstRow_KEY", new Integer(KeyEvent.VK_P)},
		
		{"GoPrevRows",            "Lignes précédentes"},		// Go To Prev row button
		{"GoPrevRows_TOOLTIP", "Atteindre les lignes précédentes"}, 
		{"GoPrevRows_KEY", new Integer(KeyEvent.VK_R)},

		{"GoNextRows",            "Lignes suivantes"},		// Go To next row button
		{"GoNextRows_TOOLTIP", "Atteindre les lignes suivantes"}, 
		{"GoNextRows_KEY", new Integer(KeyEvent.VK_N)},
		
		{"GoLastRows",            "Dernière ligne"},		// Go to the last row button
		{"GoLastRows_TOOLTIP", "Atteindre les dernières lignes"}, 
		{"GoLastRows_KEY", new Integer(KeyEvent.VK_D)},
		
		{"NavigateRows",       "Parcourir les lignes"},		//Show the rows navigator
		{"NavigateRows_TOOLTIP", "Parcourir le sous-menu Lignes"}, 
		{"NavigateRows_KEY", new Integer(KeyEvent.VK_P)},
		
		{"DisplayTableRows",       "Afficher les tableaux par lignes"},		//Show rows template dialog
		{"DisplayTableRows_TOOLTIP", "Afficher les tableaux par lignes"}, 
		{"DisplayTableRows_KEY", new Integer(KeyEvent.VK_R)},
		
		{"SetRowsDisplay",       "Définir les lignes à afficher..."},		//Define how many rows to set to display
		{"SetRowsDisplay_TOOLTIP", "Définir les lignes à afficher..."}, 
		{"SetRowsDisplay_KEY", new Integer(KeyEvent.VK_D)},

		{"DisplayTableRows2",       "Afficher les tableaux par lignes"},		//Show rows template dialog
		{"DisplayTableRows2_KEY", new Integer(KeyEvent.VK_A)},	
		
		{"Title",            "Titre"},		// Title
		{"Title_TOOLTIP", "Titre"}, 
		{"Title_KEY", new Integer(KeyEvent.VK_T)},

		{"Caption",            "Légende"},		// Caption
		{"Caption_TOOLTIP", "Légende"}, 
		{"Caption_KEY", new Integer(KeyEvent.VK_L)},
		
		{"Footnote",            "Note de bas de page"},		// Footnote
		{"Footnote_TOOLTIP", "Note de bas de page"}, 
		{"Footnote_KEY", new Integer(KeyEvent.VK_B)},	

        {"Bookmarks",            "Signets"},
	    {"Bookmarks_TOOLTIP", "Signets"},
        {"Bookmarks_KEY", new Integer(KeyEvent.VK_S)},

		{"ReorderCat",            "Réorganiser les modalités"},
		{"ReorderCat_KEY", new Integer(KeyEvent.VK_R)},

		{"InsertBefore",            "Insérer avant"},		
		{"InsertBefore_KEY", new Integer(KeyEvent.VK_I)},

		{"Swap",            "Permuter"},		
		{"Swap_KEY", new Integer(KeyEvent.VK_P)},

		{"TransposeRowColumn",            "Transposer lignes et colonnes"},
		{"TransposeRowColumn_TOOLTIP", "Transposer lignes et colonnes"}, 
		{"TransposeRowColumn_KEY", new Integer(KeyEvent.VK_T)},

		{"MoveLayerToRows",            "Déplacer les strates vers les lignes"},
		{"MoveLayerToRows_TOOLTIP", "Déplacer les strates vers les lignes"}, 
		{"MoveLayerToRows_KEY", new Integer(KeyEvent.VK_R)},

		{"MoveLayerToColumns",            "Déplacer les strates vers les colonnes"},
		{"MoveLayerToColumns_TOOLTIP", "Déplacer les strates vers les colonnes"}, 
		{"MoveLayerToColumns_KEY", new Integer(KeyEvent.VK_C)},

		{"ResetDefault",            "Rétablir les tableaux pivotants sur les valeurs par défaut"},
		{"ResetDefault_TOOLTIP", "Rétablir les tableaux pivotants sur les valeurs par défaut"}, 
		{"ResetDefault_KEY", new Integer(KeyEvent.VK_D)},

		{"PivotingTrays",            "Structure pivotante"},
		{"PivotingTrays_TOOLTIP", "Structure pivotante"}, 
		{"PivotingTrays_KEY", new Integer(KeyEvent.VK_P)},

		{"GotoLayer",            "Aller aux strates..."},
		{"GotoLayer_TOOLTIP", "Aller aux strates"}, 
		{"GotoLayer_KEY", new Integer(KeyEvent.VK_L)},
		
		{"CellProperties",            "Propriétés de la cellule"},
		{"CellProperties_TOOLTIP", "Propriétés de la cellule"}, 
		{"CellProperties_KEY", new Integer(KeyEvent.VK_C)},

		{"TableProperties",            "Propriétés du tableau"},
		{"TableProperties_TOOLTIP", "Propriétés du tableau"}, 
		{"TableProperties_KEY", new Integer(KeyEvent.VK_T)},
		
		{"TableLooks",            "Modèles de tableaux"},
		{"TableLooks_TOOLTIP", "Modèles de tableaux"}, 
		{"TableLooks_KEY", new Integer(KeyEvent.VK_L)},
		
		{"Font",            "Police..."},
		{"Font_TOOLTIP", "Police"}, 
		{"Font_KEY", new Integer(KeyEvent.VK_P)},

		{"FootnoteMarker",            "Marque de note de bas de page"},
		{"FootnoteMarker_TOOLTIP", "Marque de bas de page"}, 
		{"FootnoteMarker_KEY", new Integer(KeyEvent.VK_M)},
		
		{"SetDataCellWidths",            "Définir la largeur des cellules..."},
		{"SetDataCellWidths_TOOLTIP", "Définir la largeur des cellules"}, 
		{"SetDataCellWidths_KEY", new Integer(KeyEvent.VK_L)},
		
		{"Autofit",            "Ajustement automatique"},
		{"Autofit_TOOLTIP", "Ajustement automatique"}, 
		{"Autofit_KEY", new Integer(KeyEvent.VK_A)},

		{"RenumberFootnotes",            "Renuméroter notes de bas de page"},
		{"RenumberFootnotes_TOOLTIP", "Renuméroter notes de bas de page"}, 
		{"RenumberFootnotes_KEY", new Integer(KeyEvent.VK_N)},

		{"RotateInnerColumnLabels",            "Faire pivoter les étiquettes des colonnes internes"},
		{"RotateInnerColumnLabels_TOOLTIP", "Faire pivoter les étiquettes des colonnes internes"}, 
		{"RotateInnerColumnLabels_KEY", new Integer(KeyEvent.VK_I)},

		{"RotateOuterRowLabels",            "Faire pivoter les étiquettes des lignes externes"},
		{"RotateOuterRowLabels_TOOLTIP", "Faire pivoter les étiquettes des lignes externes"}, 
		{"RotateOuterRowLabels_KEY", new Integer(KeyEvent.VK_R)},

		{"KeepTogether",            "Conserver ensemble"},
		{"KeepTogether_TOOLTIP", "Conserver ensemble"}, 
        {"KeepTogether_KEY", new Integer(KeyEvent.VK_M)},
        
        {"BreakHere",            "Séparer ici"},
        {"BreakHere_TOOLTIP", "Séparer ici"}, 
        {"BreakHere_KEY", new Integer(KeyEvent.VK_S)},
		
		{"RemoveKeepTogether",            "Supprimer Conserver ensemble"},
		{"RemoveKeepTogether_TOOLTIP", "Supprimer Conserver ensemble"}, 
        {"RemoveKeepTogether_KEY",  new Integer(-1)}, 	// no mnemonic
        
        {"RemoveBreakHere",            "Supprimer Séparer ici"},
        {"RemoveBreakHere_TOOLTIP", "Supprimer Séparer ici"}, 
        {"RemoveBreakHere_KEY",  new Integer(-1)}, 	// no mnemonic
        
		{"BreakPointMenu",            "Points d'arrêt"},
		{"BreakPointMenu_TOOLTIP", "Points d'arrêt"}, 
		{"BreakPointMenu_KEY", new Integer(KeyEvent.VK_B)},

		{"DisplayBreakPoint",            "Afficher les points d'arrêt"},
		{"DisplayBreakPoint_TOOLTIP", "Afficher les points d'arrêt"}, 
		{"DisplayBreakPoint_KEY", new Integer(KeyEvent.VK_B)},
		
		{"VerticalBreakpoint",            "Point d'arrêt vertical"},
		{"VerticalBreakpoint_TOOLTIP", "Point d'arrêt vertical"}, 
		{"VerticalBreakpoint_KEY", new Integer(KeyEvent.VK_V)},
		
		{"HorizontalBreakpoint",            "Point d'arrêt horizontal"},
		{"HorizontalBreakpoint_TOOLTIP", "Point d'arrêt horizontal"}, 
		{"HorizontalBreakpoint_KEY", new Integer(KeyEvent.VK_H)},
		
		{"ClearBreakpoint",       "Effacer le point d'arrêt ou le groupe"},
		{"ClearBreakpoint_TOOLTIP", "Effacer le point d'arrêt ou le groupe"}, 
		{"ClearBreakpoint_KEY", new Integer(KeyEvent.VK_C)},
	
    	
		{"help_pt_Topics",            "Rubriques"},		// help pt
		{"help_pt_Topics_TOOLTIP", "Rubriques"}, 
		{"help_pt_Topics_KEY", new Integer(KeyEvent.VK_T)},

		{"ResultsCoach",            "Assistant de résultats"},		// Results coach
		{"ResultsCoach_TOOLTIP", "Assistant de résultats"}, 
		{"ResultsCoach_KEY", new Integer(KeyEvent.VK_R)},
		
		
		//context menu
		{"ContextSelectTable",            "Sélectionner le tableau"},	// Select Table
		{"ContextSelectTable_TOOLTIP", "Sélectionner le tableau"}, 
		{"ContextSelectTable_KEY", new Integer(KeyEvent.VK_S)},

		{"ContextHideCategory",            "Masquer la modalité"},	// Hide category
		{"ContextHideCategory_TOOLTIP", "Masquer la modalité"}, 
		{"ContextHideCategory_KEY", new Integer(KeyEvent.VK_M)},

		{"ContextInsertFootnote",            "Insérer une note de bas de page"},	// Insert Footnote
		{"ContextInsertFootnote_TOOLTIP", "Insérer une note de bas de page"}, 
		{"ContextInsertFootnote_KEY", new Integer(KeyEvent.VK_I)},

		{"ContextDeleteFootnotes",            "Supprimer les notes de bas de page"},	// Delete footnotes
		{"ContextDeleteFootnotes_TOOLTIP", "Supprimer les notes de bas de page"}, 
		{"ContextDeleteFootnotes_KEY", new Integer(KeyEvent.VK_S)},

		{"ContextHideFootnotes",            "Masquer les notes de bas de page"},	// Hide footnotes
		{"ContextHideFootnotes_SHOW",       "Afficher les notes de bas de page"},	// Hide footnotes
		{"ContextHideFootnotes_TOOLTIP",    "Masquer les notes de bas de page"}, 
		{"ContextHideFootnotes_KEY", new Integer(KeyEvent.VK_N)},

		{"ContextCaseStudies",            "Etudes de cas"},	// Case studies
		{"ContextCaseStudies_TOOLTIP", "Etudes de cas"}, 
		{"ContextCaseStudies_KEY", new Integer(KeyEvent.VK_C)},

		{"WhatIsThis",            "Qu'est-ce que c'est ?"},	// What is this?
		{"WhatIsThis_TOOLTIP", "Qu'est-ce que c'est ?"}, 
		{"WhatIsThis_KEY", new Integer(KeyEvent.VK_P)},
		
		{"PivotCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
    	
	    {"ToolBarTitle", "Barre d'outils de mise en forme"},
        {"ToolBarUndo_IMAGE",  getToolbarImageResourceFullPath() + "Undo.png"},     
        {"ToolBarUndo_TOOLTIP", "Annuler"},
        {"ToolBarRedo_IMAGE",  getToolbarImageResourceFullPath() + "Redo.png"},     
        {"ToolBarRedo_TOOLTIP", "Rétablir"},
        {"ToolBarPvCtrl_IMAGE",  getImageResourceFullPath() + "pivotCtrl.png"},     
        {"ToolBarPvCtrl_TOOLTIP", "Contrôles de rotation"},
        {"ToolBarBold_IMAGE",  getImageResourceFullPath() + "Bold.png"},
        {"ToolBarBold_TOOLTIP", "Gras"},
        {"ToolBarItalic_IMAGE",  getImageResourceFullPath() + "Italic.png"},     
        {"ToolBarItalic_TOOLTIP", "Italique"},
        {"ToolBarUnderline_IMAGE",  getImageResourceFullPath() + "Underline.png"},     
        {"ToolBarUnderline_TOOLTIP", "Souligné"},
        {"ToolbarTextColorSampleChar","A"},	// Text in front of color java button
        {"ToolBarAlignMixed_IMAGE",  getImageResourceFullPath() + "alignMixed.png"},    
        {"ToolBarAlignMixed_TOOLTIP", "Aligner mixte"},
        {"ToolBarAlignLeft_IMAGE",  getImageResourceFullPath() + "alignLeft.png"},    
        {"ToolBarAlignLeft_TOOLTIP", "Aligner à gauche"},
        {"ToolBarAlignCenter_IMAGE",  getImageResourceFullPath() + "alignCenter.png"},    
        {"ToolBarAlignCenter_TOOLTIP", "Aligner au centre"},
        {"ToolBarAlignRight_IMAGE",  getImageResourceFullPath() + "alignRight.png"},    
        {"ToolBarAlignRight_TOOLTIP", "Aligner à droite"},
        {"ToolBarCreateGraph_IMAGE",  getImageResourceFullPath() + "table2Chart.png"},    
        {"ToolBarCreateGraph_TOOLTIP", "Créer un diagramme"},

        {"ToolBarUndo2_IMAGE",  getToolbarImageResourceFullPath() + "UndoLarge.png"},     
        {"ToolBarUndo2_TOOLTIP", "Annuler"},
        {"ToolBarRedo2_IMAGE",  getToolbarImageResourceFullPath() + "RedoLarge.png"},     
        {"ToolBarRedo2_TOOLTIP", "Rétablir"},
        {"ToolBarPvCtrl2_IMAGE",  getToolbarImageResourceFullPath() + "PivotLarge.png"},     
        {"ToolBarPvCtrl2_TOOLTIP", "Contrôles de rotation"},
        {"ToolBarBold2_IMAGE",  getToolbarImageResourceFullPath() + "BoldLarge.png"},
        {"ToolBarBold2_TOOLTIP", "Gras"},
        {"ToolBarItalic2_IMAGE",  getToolbarImageResourceFullPath() + "ItalicLarge.png"},     
        {"ToolBarItalic2_TOOLTIP", "Italique"},
        {"ToolBarUnderline2_IMAGE",  getToolbarImageResourceFullPath() + "UnderlineLarge.png"},     
        {"ToolBarUnderline2_TOOLTIP", "Souligner"},
        {"ToolBarAlignMixed2_IMAGE",  getToolbarImageResourceFullPath() + "AlignMixedLarge.png"},    
        {"ToolBarAlignMixed2_TOOLTIP", "Aligner diversement"},
        {"ToolBarAlignLeft2_IMAGE",  getToolbarImageResourceFullPath() + "AlignLeftLarge.png"},    
        {"ToolBarAlignLeft2_TOOLTIP", "Aligner à gauche"},
        {"ToolBarAlignCenter2_IMAGE",  getToolbarImageResourceFullPath() + "AlignCenterLarge.png"},    
        {"ToolBarAlignCenter2_TOOLTIP", "Aligner au centre"},
        {"ToolBarAlignRight2_IMAGE",  getToolbarImageResourceFullPath() + "AlignRightLarge.png"},    
        {"ToolBarAlignRight2_TOOLTIP", "Aligner à droite"},
        {"ToolBarCreateGraph2_IMAGE",  getToolbarImageResourceFullPath() + "Table2ChartLarge.png"},    
        {"ToolBarCreateGraph2_TOOLTIP", "Créer un diagramme"},
        
        {"BreakpointsToolBarTitle",   "Points d'arrêt"},
        {"BPTBExitMode_IMAGE",        getToolbarImageResourceFullPath() +  "ExitBkMode.png"},
        {"BPTBExitMode_TOOLTIP",      "Quitter le mode des points d'arrêt"},
        {"BPTBTogether_IMAGE",        getToolbarImageResourceFullPath() +  "Together.png"},
        {"BPTBTogether_TOOLTIP",      "Conserver ensemble"},
        {"BPTBVertBreak_IMAGE",       getToolbarImageResourceFullPath() +  "VertBreak.png"},
        {"BPTBVertBreak_TOOLTIP",     "Point d'arrêt vertical"},
        {"BPTBHorzBreak_IMAGE",       getToolbarImageResourceFullPath() +  "HorzBreak.png"},
        {"BPTBHorzBreak_TOOLTIP",     "Point d'arrêt horizontal"},
        {"BPTBClear_IMAGE",           getToolbarImageResourceFullPath() +  "Clear.png"},
        {"BPTBClear_TOOLTIP",         "Effacer"},
        	
		//---------------------- CUSTOM BUTTONS ------------------------------//
		{"PropertyOK",		 "OK"},
		{"PropertyOK_KEY",	 new Integer(KeyEvent.VK_O)},
		{"PropertyContinue", "Poursuivre"},
		{"PropertyCancel",				 "Annuler"},
		{"PropertyCancel_KEY",			 new Integer(KeyEvent.VK_N)},
		{"PropertyApply",				 "Appliquer"},
		{"PropertyApply_KEY",			 new Integer(KeyEvent.VK_A)},
		{"PropertyHelp",				 "Aide"},
		{"PropertyHelp_KEY",			 new Integer(KeyEvent.VK_A)},
		
		
        //--------------------- Table Property Dialog ----------------------//
    		
		{"TablePropTitle",       "Propriétés du tableau"}, 	
		{"TableGeneralTitle",	 "Général"},	
		{"TableFootnotesTitle",	 "Notes de bas de page"},	
		{"TableCellFormatsTitle","Formats de cellule"},	
		{"TableBordersTitle",	 "Bordures"}, 
		{"TablePrintingTitle",	 "Impression"}, 
		
		{"TablePropUndoEditPresName", "Format de tableau"}, 
		
		// General tab
		{"TablePropGeneralGeneral", "Général"}, 
		{"TablePropGeneralHideEmpty", "Masquer les lignes et les colonnes vides"},
		{"TablePropGeneralHideEmpty_KEY", new Integer(KeyEvent.VK_M)},
		{"TablePropGeneralRowDim", "Etiquettes de dimension des lignes"},
		{"TablePropGeneralInConer", "Dans l'angle"},
		{"TablePropGeneralInConer_KEY", new Integer(KeyEvent.VK_A)},
		{"TablePropGeneralNested", "Emboîtement"},	// Nested
		{"TablePropGeneralNested_KEY", new Integer(KeyEvent.VK_E)},
		
		{"TablePropGeneralColumnWidth", "Largeur des colonnes"},
		{"TablePropGeneralColumnWidth_KEY", new Integer(KeyEvent.VK_L)},
		
		{"TablePropGeneralMinColmnWidth", "Largeur minimum pour les étiquettes de colonnes :"},
		{"TablePropGeneralMinColmnWidth_KEY", new Integer(KeyEvent.VK_M)},
		
		{"TablePropGeneralMaxColmnWidth", "Largeur maximum pour les étiquettes de colonnes :"},
		{"TablePropGeneralMaxColmnWidth_KEY", new Integer(KeyEvent.VK_X)},
		
		{"TablePropGeneralMinRowWidth", "Largeur minimum pour les étiquettes de lignes :"},
		{"TablePropGeneralMinRowWidth_KEY", new Integer(KeyEvent.VK_R)},
		
		{"TablePropGeneralMaxRowWidth", "Largeur maximum pour les étiquettes de lignes :"},
		{"TablePropGeneralMaxRowWidth_KEY", new Integer(KeyEvent.VK_T)},
		
		{"TablePropGeneralSample", "Echantillon"},
		{"TablePropGeneralErrorMsg", "La valeur minimum doit être inférieure ou égale à la valeur maximum"},
		
		{"TablePropGeneralRowColor", "Autre couleur de ligne :"},
		{"TablePropGeneralRowColor_KEY", new Integer(KeyEvent.VK_A)},
	
		// Footnotes Tab
		{"TablePropFootnotesNumFormat",	 "Format des nombres"},
		{"TablePropFootnotesAlphabetic", "Alphabétique"},
		{"TablePropFootnotesAlphabetic_KEY", new Integer(KeyEvent.VK_Q)},
		{"TablePropFootnotesNumeric", "Numérique"},
		{"TablePropFootnotesNumeric_KEY", new Integer(KeyEvent.VK_N)},
		{"TablePropFootnotesMarkerPos",	 "Position des marques"},
		{"TablePropFootnotesSuperscript", "Exposant"},
		{"TablePropFootnotesSuperscript_KEY", new Integer(KeyEvent.VK_P)},
		{"TablePropFootnotesSubscript", "Indice"},
		{"TablePropFootnotesSubscript_KEY", new Integer(KeyEvent.VK_I)},

		// Border Tab
		{"TablePropBordersBorder", "Bordure :"},
		{"TablePropBordersBorder_KEY", new Integer(KeyEvent.VK_B)},
		{"TablePropBordersBorders", "Bordures"},
		{"TablePropBorders0", "Séparateur titre/strate"},
		{"TablePropBorders1", "Cadre intérieur gauche"},
		{"TablePropBorders2", "Cadre intérieur droit"},
		{"TablePropBorders3", "Cadre intérieur supérieur"},
		{"TablePropBorders4", "Cadre intérieur inférieur"},
		{"TablePropBorders5", "Cadre extérieur gauche"},
		{"TablePropBorders6", "Cadre extérieur droit"},
		{"TablePropBorders7", "Cadre extérieur supérieur"},
		{"TablePropBorders8", "Cadre extérieur inférieur"},
		{"TablePropBorders9", "Zone de données gauche"},
		{"TablePropBorders10","Zone de données supérieure"},
		{"TablePropBorders11","Bordure horizontale de modalité (lignes)"},
		{"TablePropBorders12","Bordure horizontale de dimension (lignes)"},
		{"TablePropBorders13","Bordure verticale de modalité (lignes)"},
		{"TablePropBorders14","Bordure verticale de dimension (lignes)"},
		{"TablePropBorders15","Bordure horizontale de modalité (colonnes)"},
		{"TablePropBorders16","Bordure horizontale de dimension (colonnes)"},
		{"TablePropBorders17","Bordure verticale de modalité (colonnes)"},
		{"TablePropBorders18","Bordure verticale de dimension (colonnes)"},
		
		{"TablePropBordersWeight_KEY", new Integer(KeyEvent.VK_P)},
		{"TablePropBordersStyle", "Style"},
		{"TablePropBordersStyle_KEY", new Integer(KeyEvent.VK_S)},
		
		// Cell Format Tab
		{"TablePropCellFormatTextTitle", "Texte"},
		{"TablePropCellFormatAlignTitle", "Alignement"},
		{"TablePropCellFormatBackTitle", "Couleur d'arrière-plan"},  
		{"TablePropCellFormatMarginTitle", "Marges intérieures (dans {0})"},
		{"TablePropCellFormatIn", "pouces"},
		{"TablePropCellFormatPt", "points"},
		{"TablePropCellFormatCm", "centimètres"},
		
		{"TablePropCellFormatAlignDecimal_TOOLTIP", "Décimal"},
		{"TablePropCellFormatAlignDecimal_IMAGE", getImageResourceFullPath() + "decimals.png"},

		{"TablePropCellFormatAlignTop_TOOLTIP", "Haut"},
		{"TablePropCellFormatAlignTop_IMAGE", getImageResourceFullPath() + "top.png"},

		{"TablePropCellFormatAlignCenter_TOOLTIP", "Centre"},
		{"TablePropCellFormatAlignCenter_IMAGE", getImageResourceFullPath() + "vcenter.png"},

		{"TablePropCellFormatAlignBottom_TOOLTIP", "Bas"},
		{"TablePropCellFormatAlignBottom_IMAGE", getImageResourceFullPath() + "bottom.png"},
		
		{"TablePropCellFormatArea", "Aire :"},
		{"TablePropCellFormatArea_KEY", new Integer(KeyEvent.VK_A)},
		{"TablePropCellFormatAreaTitle", "Titre"},
		{"TablePropCellFormatAreaLayers", "Strates"},
		{"TablePropCellFormatAreaCornerLabels", "Etiquettes de coins"},
		{"TablePropCellFormatAreaRowLabels", "Etiquettes de lignes"},
		{"TablePropCellFormatAreaColLabels", "Etiquettes de colonnes"},
		{"TablePropCellFormatAreaData", "Données"},
		{"TablePropCellFormatAreaCaption", "Légende"},
		{"TablePropCellFormatAreaFootnotes", "Notes de bas de page"},
		{"TablePropCellFormatFillColor", "Couleur :"},
		{"TablePropCellFormatFillColor_KEY", new Integer(KeyEvent.VK_C)},

		{"TablePropCellFormatMarginTop", "Haut :"},
		{"TablePropCellFormatMarginTop_KEY", new Integer(KeyEvent.VK_T)},
		{"TablePropCellFormatMarginLeft", "Gauche :"},
		{"TablePropCellFormatMarginLeft_KEY", new Integer(KeyEvent.VK_G)},
		{"TablePropCellFormatMarginBottom", "Bas :"},
		{"TablePropCellFormatMarginBottom_KEY", new Integer(KeyEvent.VK_B)},
		{"TablePropCellFormatMarginRight", "Droite :"},
		{"TablePropCellFormatMarginRight_KEY", new Integer(KeyEvent.VK_R)},

		// Printing tab		
		{"TablePropPrintAllLayer", "Imprimer toutes les strates"},
		{"TablePropPrintAllLayer_KEY", new Integer(KeyEvent.VK_P)},
		{"TablePropPrintOnPage", "Imprimer chaque strate sur une page distincte"},
		{"TablePropPrintOnPage_KEY", new Integer(KeyEvent.VK_T)},
		{"TablePropPrintRescaleWide", "Ajuster largeur tableau à la page"},
		{"TablePropPrintRescaleWide_KEY", new Integer(KeyEvent.VK_P)},
		{"TablePropPrintRescaleLong", "Ajuster longueur tableau à la page"},
		{"TablePropPrintRescaleLong_KEY", new Integer(KeyEvent.VK_R)},
		{"TablePropPrintLines", "Lignes veuves/orphelines :"},
		{"TablePropPrintLines_KEY", new Integer(KeyEvent.VK_O)},
		{"TablePropPrintContTextLabel", "Texte de suite :"},
		{"TablePropPrintContTextLabel_KEY", new Integer(KeyEvent.VK_S)},
		{"TablePropPrintContText", "(suite)"},
		{"TablePropPrintPositionTitle", "Position du texte de suite"},
		{"TablePropPrintBottom", "Au bas du tableau (après la légende)"},
		{"TablePropPrintBottom_KEY", new Integer(KeyEvent.VK_B)},
		{"TablePropPrintTop", "En haut du tableau (après le titre)"},
		{"TablePropPrintTop_KEY", new Integer(KeyEvent.VK_T)},

		// ------------ Table Look Dialog ---------------//     
		
		{"TableLookDlgTitle", "Modèles de tableaux"},      
		
 		{"TableLookFilterDes", "Modèles de tableaux (*.stt)"},     
		{"TableLookSelectionLabel", "Modèle de tableau :"},                    
		{"TableLookFiles", "Fichiers de modèles de tableau :"},               
  		{"TableLookFiles_KEY", new Integer(KeyEvent.VK_F)},            
		{"TableLookBrowse", "Parcourir..."},                         
		{"TableLookBrowse_KEY", new Integer(KeyEvent.VK_P)},                        
		{"TableLookReset", "Réinitialiser tous les formats de cellules du modèle de tableau"},    
		{"TableLookReset_KEY", new Integer(KeyEvent.VK_R)},               
		{"TableLookSaveLook", "Enregistrer modèle"},                       
		{"TableLookSaveLook_KEY", new Integer(KeyEvent.VK_R)},                    
		{"TableLookSaveAs", "Enregistrer sous..."},                            
		{"TableLookSaveAs_KEY", new Integer(KeyEvent.VK_E)},                    
		{"TableLookEditLook", "Modifier modèle..."},                      
		{"TableLookEditLook_KEY", new Integer(KeyEvent.VK_M)},              
		{"TableLookAsDisplayed", "<Tel qu'il est affiché>"},              
		{"TableLookSystemDefault", "<Valeur système par défaut>"},     
		{"TableLookSaveTitle", "Enregistrer"},
		{"TableLookSaveAsTitle", "Enregistrer sous"},
		{"TableLookSaveAsType", "Enregistrer sous le type :"},
		{"TableLookFilesOfType", "Fichiers de type :"},
 		{"TableLookSaveAsWarnMsg", "Vous ne disposez pas des autorisations pour enregistrer dans ce répertoire"},
			
 		{"WarningMessageTitle", "Avertissement"},
     
		
		{"ToolbarFormatTextColor_KEY",	 new Integer(KeyEvent.VK_C)},
		
		//----------------------- Data Cell Width dialog ---------------------//
		{"DataCellWidthDlgTitle",       "Définir la largeur des cellules" },
		{"WidthForAllCells","Largeur de toutes les cellules de données :" },
		
		
		//----------------------- Cell Properties dialog ----------------------//
		{"CellPropTitle",       "Propriétés de la cellule" },
		{"CellFontTitle",       "Police et arrière-plan" },
		{"CellFormatTitle",     "Valeur de format" },
		{"CellAlignmentTitle",  "Alignement et marges" },
		{"CellFontPreview",     "Aperçu" },
		{"CellFontHorzAlign",   "Alignement horizontal" },
		{"CellFontVertAlign",   "Alignement vertical" },
		{"CellFontMargins",     "Marges" },
		{"CellFontLeft",        "Gauche" },
		{"CellFontLeft_KEY",    new Integer(KeyEvent.VK_G)}, 
		{"CellFontHCenter",     "Centre" },
		{"CellFontHCenter_KEY",    new Integer(KeyEvent.VK_C)}, 
		{"CellFontVCenter",     "Centre" }, 
		{"CellFontVCenter_KEY",    new Integer(KeyEvent.VK_E)}, 
		{"CellFontRight",       "Droite" }, 
		{"CellFontRight_KEY",    new Integer(KeyEvent.VK_R)}, 
		{"CellFontMixed",       "Mixte" }, 
		{"CellFontMixed_KEY",    new Integer(KeyEvent.VK_M)}, 
		{"CellFontTop",         "Haut" }, 
		{"CellFontTop_KEY",    new Integer(KeyEvent.VK_T)}, 
		{"CellFontBottom",      "Bas" }, 
		{"CellFontBottom_KEY",    new Integer(KeyEvent.VK_B)}, 
		{"CellFontDecimal",     "Décimal" }, 
		{"CellFontDecimal_KEY",    new Integer(KeyEvent.VK_D)}, 
		{"CellFontOffset",      "Décalage à droite" },
		{"CellFontOffset_KEY",    new Integer(KeyEvent.VK_O)}, 
		{"CellFontPt",          "pt."},                
		{"CellFontIn",          "po"},			// inch
		{"CellFontCm",          "cm"},
		
		{"CellFontMarginTop",                    "Haut :"},
		{"CellFontMarginTop_KEY",     new Integer(KeyEvent.VK_H)},
		{"CellFontMarginBottom",                    "Bas :"},
		{"CellFontMarginBottom_KEY",     new Integer(KeyEvent.VK_S)},
		{"CellFontMarginLeft",                   "Gauche :"},
		{"CellFontMarginLeft_KEY",                     new Integer(KeyEvent.VK_U)},
		{"CellFontMarginRight",                   "Droite :"},
		{"CellFontMarginRight_KEY",                     new Integer(KeyEvent.VK_H)}, 
		
		//Font Page
		{"CellPropeFont",                "Police"},
		{"CellPropeFamily",               "Famille :"},
		{"CellPropeFamily_KEY",           new Integer(KeyEvent.VK_F)},
		{"CellPropeStyle",                 "Style :"},
		{"CellPropeStyle_KEY",             new Integer(KeyEvent.VK_Y)},
		{"CellPropeSize",                 "Taille :"},
		{"CellPropeSize_KEY",              new Integer(KeyEvent.VK_T)},
		
		{"CellPropeFontInclude", "Inclure les informations sur la police dans le modèle de tableau"},
		{"CellPropeAuto",			"Automatique"},
		{"CellPropeNormal",			"Normal"},
		{"CellPropeBold",			"Gras"},
		{"CellPropeItalics",			"Italique"},
		{"CellPropeBoldItalics",			"Gras italique"},
		{"CellPropePreviewPref",                "Aperçu dans la taille favorite"},
		{"CellPropeTextSample",			 "AaBbCc 123"},
		{"CellPropeColor",			"Couleur"},
		//Error message
		{"CellPropeInvalidSizeTitle",			"Taille non valide"},
		{"CellPropeInvalidSizeMsg",			"La taille indiquée n'est pas une valeur valide"},
		{"CellPropeInvalidPrefSizeMsg",			"La taille de police favorite doit être supérieure ou égale à la taille minimale"},
		// Dialog colored bar panel
		{"CellColorForground",			"Couleur du texte"},
		{"CellColorForground_KEY",         new Integer(KeyEvent.VK_C)},
		{"CellColorBackground",			"Arrière-plan"},
		{"ColorPalette0_SPEECH",			"Affecter la couleur au texte"},
		{"ColorPalette0_KEY",			 new Integer(KeyEvent.VK_C)},
		{"ColorPaletteBorder",			"Bordure"},
		{"ColorPalette1_SPEECH",			"Affecter la couleur à l'arrière-plan"},
		{"ColorPalette1_KEY",			 new Integer(KeyEvent.VK_P)},
		{"ColorPaletteMultiSelection",	 "Sélection multiple"},
		//Text layout panel errors
		{"TextLayoutPaddingError",	 "Les marges doivent être comprises entre 0 et 50"},
		{"TextLayoutOrientError",	 "L'orientation personnalisée doit être comprise entre 0 et 359"},                                                                                                                                
       
		//-----------------------------format Page-------------------------------------
		{"CellFormatFormatGroup","Format" },
		{"CellFormatCategory", "Modalité :"},
		{"CellFormatCategory_KEY",  new Integer(KeyEvent.VK_M)},
		{"CellFormatFormat", "Format :"},
		{"CellFormatFormat_KEY", new Integer(KeyEvent.VK_F)},
		{"CellFormatDecimals", "Décimales :"},
        {"CellFormatDecimals_KEY",	 new Integer(KeyEvent.VK_D) },
		{"CellFormatAdjustWidth", "Ajuster le format à la largeur des cellules"},
		{"CellFormatAdjustWidth_KEY",            new Integer(KeyEvent.VK_J)},
		//Category
		{"CellFormatCategory0", "Tous"},
		{"CellFormatCategory1", "Nombre"},
		{"CellFormatCategory2", "Date"},
		{"CellFormatCategory3", "Heure"},
		{"CellFormatCategory4", "Devise"},
		//number
		{"CellFormatNumber0",    "#.#"},
		{"CellFormatNumber1",    "#.# ; #.##E-#"},
		{"CellFormatNumber2",    "#,###.##"},
		{"CellFormatNumber3",    "#.###,##"},
		{"CellFormatNumber4",    "#.##E+##"},
		{"CellFormatNumber5",    "##.#%"},
		//date
		{"CellFormatDate0",    "jj-mmm-aa"},
		{"CellFormatDate1",    "jj-mmm-aaaa"},
		{"CellFormatDate2",    "mm/jj/aa"},
		{"CellFormatDate3",    "mm/jj/aaaa"},
		{"CellFormatDate4",    "jj.mm.aa"},
		{"CellFormatDate5",    "jj.mm.aaaa"},
		{"CellFormatDate6",    "aa/mm/jj"},
		{"CellFormatDate7",    "aaaa/mm/jj"},
		{"CellFormatDate8",    "aajjj"},
		{"CellFormatDate9",    "aaaajjj"},
		{"CellFormatDate10",    "t T aa"},
		{"CellFormatDate11",    "t T aaaa"},
		{"CellFormatDate12",    "mmm aa"},
		{"CellFormatDate13",    "mmm aaaa"},
		{"CellFormatDate14",    "ss SE aa"},
		{"CellFormatDate15",    "ss SE aaaa"},
		{"CellFormatDate16",    "jj-mmm-aaaa hh:mm"},
		{"CellFormatDate17",    "jj-mmm-aaaa hh:mm.ss."},
		{"CellFormatDate18",    "jjj.hh.mm"},
		{"CellFormatDate19",    "jjj.hh/mm.ss.##"},
		{"CellFormatDate20",    "lundi, mardi..." },
		{"CellFormatDate21",    "janvier, février..." },
		//time
		{"CellFormatTime0",   "jj-mmm-aaaa hh:mm"},
		{"CellFormatTime1",   "jj-mmm-aaaa hh:mm.ss.##"},
		{"CellFormatTime2",    "jjj.hh.mm"},
		{"CellFormatTime3",    "jjj.hh/mm.ss.##"},
		{"CellFormatTime4",    "hh:mm"},
		{"CellFormatTime5",    "hh:mm:ss.##"},
		//Currency
		{"CellFormatCurrency0",    "$#,###.##"},
		{"CellFormatCurrency1",    "#,###;-#,###"},
		{"CellFormatCurrency2",    "#,###;-#,###"},
		{"CellFormatCurrency3",    "#,###;-#,###"},
		{"CellFormatCurrency4",    "#,###;-#,###"},
		{"CellFormatCurrency5",    "#,###;-#,###"},
		{"CellFormatCurrencySymbol",    "#"},
		{"CellFormatCurrencyColon",    ":"},
		{"CellFormatCurrencyNegative",    "-"},
		{"CellFormatCurrencyDolor",    "$"},
		{"period",    "."},
		{"comma",    ","},
		//errors
		{"ToDateError", "Impossible de modifier en format de date"},
		{"FromDateError", "Impossible de modifier en format numérique"},
		{"CellFormatPercent",    "%"},
        //--------------------- Pivoting Tray dialog ----------------------//
        {"PivotingTraysTitle",   "Structure pivotante" },
        {"PivotTraysLayer",      "STRATE" },
        {"PivotTraysRow",        "LIGNE" },
        {"PivotTraysColumn",     "COLONNE" },        
        
        // ---------------tool bar buttons speech -------------
        {"DropBtnTextColor", "Couleur du texte" },
        {"DropBtnFillColor", "Couleur de remplissage" },
		{"ComboFontFace", "Type de police" },
		{"ComboFontSize", "Taille de police" },
		{"SampleTitle", "Echantillon" },
		
		//----------------------Table To Charts Graph dialog------------------------------------//
		{"TableToChartDescriptionBar",
			"Diagramme en bâtons à partir du tableau pivotant"},
		                                            
		{"TableToChartDescriptionDot",
			"Diagramme de points à partir du tableau pivotant"},
		
		{"TableToChartDescriptionLine",
			"Diagramme curviligne à partir du tableau pivotant"},
		
		{"TableToChartDescriptionArea",
			"Diagrammes en aires à partir du tableau pivotant"},
		
		{"TableToChartDescriptionPie",
			"Diagramme en secteurs à partir du tableau pivotant"},
		
		{"TableToChartValuesAxisLabel",	"Valeurs" },
		
		//Table Title
		{"InsertTableTitle",    "Titre du tableau" },
		{"InsertTableCaption",    "Légende du tableau" },
		{"InsertTableFootnote",    "Note de bas de page" },
						
		//------------------------pasting Dialog---------------------------------------------------//
		{"DefaultDimensionLabele",    "Etiquette de dimension" },
		{"GroupLabel",    "Etiquette de groupe" },
	
		{"CellDateTimeQuarter",    "T" },
		{"CellDateTimeWeek",    "SE" },
		
		//------------------------Copy and Paste Warning ---------------------------------------------//
		{"CopyPasteDiffShape",    		"Les zones à copier et coller ont des formes différentes. \nVoulez-vous copier quand même ?" },
		
		//------------------------Export Filed already exist dialog ----------------------------------//
		{"FileExistTitle",    		"Fichier existant" },
		{"FileExistMessage",    		 "Ce fichier existe déjà. \nVoulez-vous remplacer le fichier existant ?" },
		
		//------------------------Long row label export message ----------------------------------//
		{"TableLongRowLabelMsg",    		"Ce tableau pivotant contient une étiquette de ligne très longue. Le tableau ne peut pas être ajusté à la page et il a été exporté \"en l'état\"." },
		
		//-------------------------Go TO DIALOG PANEL----------------------------------//
		{"GoToLayerCategory",    			"Atteindre la modalité de la strate" },
		{"GoToLayerDim",    			"Modalité visible pour chaque dimension de la strate :" },
		{"GoToLayerDim_KEY",    			new Integer(KeyEvent.VK_D)  },
		{"GoToLayerStat",    			"Modalités pour " },
		{"GoToLayerStat_KEY",    			new Integer(KeyEvent.VK_M)  },
		{"GoToLayerStatSuffix",    			":" },
		
		//-------------------------Make Footnote Marker Dialog----------------------------------//
		{"FootnoteMarkerTitle",    			 "Marque de bas de page" },
		{"FootnoteMarkerStandard",    			 "Marque standard" },
		{"FootnoteMarkerStandard_KEY",    		new Integer(KeyEvent.VK_S)  },
		{"FootnoteMarkerSpecial",    			 "Marque spéciale" },
		{"FootnoteMarkerSpecial_KEY",    		new Integer(KeyEvent.VK_P)  },
		{"FootnoteSeparator",			",", },
		{"SigIdentifierFootnoteSeparator",			";", },
		
		
		//-------------------------Edit Footnotes dialog panel----------------------------------//
		{"EditFootnotesTitle",    			"Modifier les notes de bas de page"},
		{"EditFootnotesTblLabel",    		"Notes de bas de page:"},
		{"EditFootnotesTblLabel_KEY",    	new Integer(KeyEvent.VK_B) },
 		{"EditFootnotesTblMarker",    		"Marque"},
		{"EditFootnotesTblFootnote",    	"Note de bas de page"},
		{"EditFootnotesTblVisible",    		"Visible"},
		{"EditFootnotesBtnFormat",    		"Format..."},
		{"EditFootnotesBtnFormat_KEY",    	 new Integer(KeyEvent.VK_O) },
		
		//-------------------------Re - order categories-----------------------------------------//
		{"ReorderHorzDrag_IMAGE",    	getImageResourceFullPath() + "horzDrag.png"},     	
		{"ReorderVertDrag_IMAGE",    	getImageResourceFullPath() + "vertDrag.png"},

		{"PreviewProcessing", "Traitement en cours..."},
        
        //pivot sample
		{"PivotSampleLang", "fr-FR"},
        {"PivotSampleTitle", "Titre du tableau"}, 
        {"PivotSampleCaption", "Légende du tableau"}, 
        {"PivotSampleFootA", "Texte pour note de bas de page a."}, 
        {"PivotSampleFootB", "Texte pour note de bas de page b."}, 
        {"PivotSampleLayer", "Strate"},
        {"PivotSampleGroup", "groupe"},

        //Display Table By Rows Panel
        {"DisplayTableByRowsTitle", "Définir les lignes à afficher"},
        {"IDS_PIVOT_TABLE_ROWS", "Lignes à afficher :"},
        {"IDK_PIVOT_TABLE_ROWS_KEY",        new Integer(KeyEvent.VK_R)},
        {"IDS_PIVOT_TABLE_TOLERANCE", "Tolérance Veuve/Orpheline :"},
        {"IDK_PIVOT_TABLE_TOLERANCE_KEY",    new Integer(KeyEvent.VK_V)},


       
    		{"FirstRows_IMAGE",    		getImageResourceFullPath() + "firstRows.png"},
			{"FirstRows_TOOLTIP",   	 "Atteindre les premières lignes" }, 
        	{"PrevRows_IMAGE",    		getImageResourceFullPath() + "prevRows.png"},     
			{"PrevRows_TOOLTIP",    	 "Atteindre les lignes précédentes" }, 
        	{"NextRows_IMAGE",    		getImageResourceFullPath() + "nextRows.png"},     
			{"NextRows_TOOLTIP",    	 "Atteindre les lignes suivantes"  }, 
        	{"LastRows_IMAGE",    		getImageResourceFullPath() + "lastRows.png"}, 
        	{"LastRows_TOOLTIP",    	 "Atteindre les dernières lignes"  }, 
        	
        {"table_row_range",  "Lignes %d à %d sur %d"}, 
        {"table_row_hidden",    " (certaines lignes sont masquées)" },
        {"rows_range_warning",    "Le point d'arrêt des lignes ne peut pas être inférieur à 10 ni supérieur à 10 000." },
        {"rows_tolerance_warning",    "Le point d'arrêt des lignes doit être supérieur à la tolérance des veuves et des orphelines." },
        {"cells_range_warning",    "Le point d'arrêt des cellules ne peut pas être inférieur à 1000 ni supérieur à 10 000." },
        {"cells_rows_warning",    "Le point d'arrêt des cellules doit être supérieur au point d'arrêt des lignes." },
        {"fewer_rows_warning",    "Le tableau a moins de lignes que la valeur 'Lignes à afficher' actuelle." },
		{"NonContiguousCopyWarning", "Impossible d'utiliser cette commande sur des sélections multiples."},
    };

    /**
     * ListResourceBundle calls this the first time any key is looked up on an instance, under its
     * own lock, and fills a map from the rows. Later lookups read that map, so the method runs
     * once per instance rather than once per lookup. The key enumeration from getKeys also comes
     * from that map, merged with the keys of any parent bundle. Adding an entry to the array is
     * therefore enough to make it visible through both getObject and getKeys.
     */
    protected Object[][] getContents() 
    {
    	// The static array itself is returned, not a copy, so every instance fills its map from
    	// the same rows. Each instance builds its map only once, on first lookup. A change to an
    	// element of the array after that point would not show through an instance that has
    	// already loaded.
    	return contents;
    }
    
   /**
     * Determines if the SPSS Java client is running on a MAC OS
     */        
    static boolean isMacOS()
    {
        // Starts false, so every os.name that is not a macOS name yields false, and so does an
        // absent property. The result is read while the array above is being initialized, where it
        // chooses between W and F4 for the Close accelerator.
        boolean isMac = false;
        
        // The second argument of getProperty is returned when os.name is unset, so that case
        // counts as non-Mac. Lowercasing before the prefix test lets any capitalization match:
        // "Mac OS X" becomes "mac os x" and gives true, while "Windows 10" or "Linux" fail
        // startsWith and leave the flag false. The prefix covers the whole phrase, including the
        // spaces and the final "x". A value such as "macOS" lowercases to "macos" and does not
        // match.
        if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x"))
        {
        	// Reached only on a prefix match; no other path changes the flag.
        	isMac = true;
        }
        
        // The Close_SHORTCUT row captures this value while the class initializes. A later change
        // to the os.name property therefore does not alter the accelerator already stored in the
        // array.
        return isMac;
    }
}
