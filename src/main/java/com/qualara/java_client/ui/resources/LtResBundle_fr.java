/*
 * Supplies the French texts of the pivot-table editor as a ListResourceBundle of key/value rows
 * holding String captions and messages, Integer key codes under the _KEY names and KeyStroke
 * accelerators under the _SHORTCUT names. ResourceBundle reaches the rows through getContents;
 * they are built once during class initialization, where isMacOS sets the close accelerator.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Accelerators use the default toolkit's menu shortcut mask, so Copy_SHORTCUT is C with Command on
 * macOS and C with Ctrl on Windows; obtaining that mask needs a non-headless environment.
 */
public class LtResBundle_fr extends ListResourceBundle {

/**
 * Create resource bundle for French.
 */
    static final Object[][] contents =
    {

	{"TableEditorFrameTitle",	"Tableau pivotant"},
	{"Layer",	 		"Strate"},

	{"File",	 		"Fichier"},
	{"File_TOOLTIP",	 	"Menu Fichier"},
	{"File_KEY",	 			KeyEvent.VK_F},

	{"Edit",	 		"Edition"},
	{"Edit_TOOLTIP",	 	"Menu Edition"},
	{"Edit_KEY",	KeyEvent.VK_E},

	{"Help",		 	"Aide"},
	{"Help_TOOLTIP",	 	"Menu Aide"},
	{"Help_KEY",	 	KeyEvent.VK_H},

	{"Close",		 	"Fermer"},
	{"Close_TOOLTIP",		"Fermer l'élément de menu"},
	{"Close_KEY",			KeyEvent.VK_C},
	{"Close_SHORTCUT",	KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4,
											   Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Copy",		 	"Copier"},
	{"Copy_TOOLTIP",		"Copier"},
	{"Copy_KEY",			KeyEvent.VK_C},
	{"Copy_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"PasteAfter",		 	"Coller après"},
	{"PasteAfter_TOOLTIP",	 	"Coller après"},
	{"PasteAfter_KEY",		KeyEvent.VK_L},
	{"PasteAfter_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Select",			"Sélectionnez"},
	{"Select_TOOLTIP",		"Sélectionnez"},
	{"Select_KEY",			KeyEvent.VK_S},

	{"SelectTable",			"Tableau"},
	{"SelectTable_TOOLTIP",		"Tableau"},
	{"SelectTable_KEY",		KeyEvent.VK_P},

	{"SelectTableBody",		"Corps de tableau"},
	{"SelectTableBody_TOOLTIP",	"Corps de tableau"},
	{"SelectTableBody_KEY",		KeyEvent.VK_B},

	{"SelectDataCells",		"Cellules de Données"},
	{"SelectDataCells_TOOLTIP",	"Cellules de Données"},
	{"SelectDataCells_KEY",		KeyEvent.VK_A},

	{"SelectLabelCells",		"Cellules de données et d'étiquettes"},
	{"SelectLabelCells_TOOLTIP",	"Cellules de données et d'étiquettes"},
	{"SelectLabelCells_KEY",	KeyEvent.VK_L},

	{"ConvertTable",		"Autoriser la modification"},
	{"ConvertTable_KEY",		KeyEvent.VK_R},

	{"help_pt_Topics",		"Rubriques"},
	{"help_pt_Topics_TOOLTIP",	"Rubriques"},
	{"help_pt_Topics_KEY",		KeyEvent.VK_T},

	{"WhatIsThis",			"Qu'est-ce que c'est ?"},
	{"WhatIsThis_TOOLTIP",		"Qu'est-ce que c'est ?"},
	{"WhatIsThis_KEY",		KeyEvent.VK_P},

	{"WarningMessageTitle",	"Tableaux légers"},

	{"NonContiguousCopyWarning", "Impossible d'utiliser cette commande sur des sélections multiples."},

	{"TableLongRowLabelMsg", "Ce tableau pivotant contient une étiquette de ligne très longue. Le tableau ne peut pas être ajusté à la page et il a été exporté \"en l'état\"."},


};

	/**
	 * This method returns the default resource bundle name, the 
	 * full path of this class.
	 *
	 */
    public static String getDefaultResourceBundleName() {
	// Returns this French class's full name with its _fr suffix.
	return "com.qualara.java_client.ui.resources.LtResBundle_fr";
    }


	/**
	 * This method returns the location of the image resource.
	 *
	 */
    public static String getImageResourceFullPath() {
	// Points at the shared images folder; a caller appends the file name after the trailing slash.
	return "com/qualara/java_client/ui/resources/images/";
    }


    /**
     * This method returns the resource bundle.
     *
     */
    @Override
    protected Object[][] getContents() {
	// Returns the static rows; each key must be a String and no row may hold null, or building the
	// lookup map throws NullPointerException.
	return contents;
    }


    /**
     * Reports whether the lowercased os.name starts with mac os x; only the call made while
     * contents is initialized affects the table.
     */
    static boolean isMacOS() {
    	boolean isMac = false;
    	// With no os.name set, Windows is assumed and the method returns false.
    	String osName = System.getProperty("os.name", "Windows");
    	// Lowercasing turns the reported Mac OS X into the compared mac os x.
    	osName = osName.toLowerCase();
    	if (osName.startsWith("mac os x"))
    		isMac = true;
    	return isMac;
    			
    }
}
