/*
 * Holds the German texts of the pivot-table editor in a ListResourceBundle table that maps keys to
 * String labels and messages, Integer key codes (_KEY) and KeyStroke accelerators (_SHORTCUT). The
 * array is created during class initialization, which also evaluates isMacOS and the toolkit's
 * menu shortcut mask, and getContents hands it to ResourceBundle for lookup.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Key codes follow the German words rather than the English ones; for example File_KEY is VK_D,
 * code 68, for Datei. Several values contain escaped double quotes, which appear literally in the
 * text.
 */
public class LtResBundle_de extends ListResourceBundle {

/**
 * Create resource bundle for German.
 */
    static final Object[][] contents =
    {

	{"TableEditorFrameTitle",	"Pivot-Tabelle"},
	{"Layer",	 		"Schicht"},

	{"File",	 		"Datei"},
	{"File_TOOLTIP",	 	"Menü \"Datei\""},
	{"File_KEY",			KeyEvent.VK_D},

	{"Edit",	 		"Bearbeiten"},
	{"Edit_TOOLTIP",	 	"Menü \"Bearbeiten\""},
	{"Edit_KEY",			KeyEvent.VK_E},

	{"Help",		 	"Hilfe"},
	{"Help_TOOLTIP",	 	"Menü \"Hilfe\""},
	{"Help_KEY",		 	KeyEvent.VK_H},

	{"Close",		 	"Schließen"},
	{"Close_TOOLTIP",		"Menüeintrag schließen"},
	{"Close_KEY",			KeyEvent.VK_I},
	{"Close_SHORTCUT",		KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4,
											   Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Copy",		 	"Kopieren"},
	{"Copy_TOOLTIP",		"Kopieren"},
	{"Copy_KEY",			KeyEvent.VK_K},
	{"Copy_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"PasteAfter",		 	"Einfügen nach"},
	{"PasteAfter_TOOLTIP",	 	"Einfügen nach"},
	{"PasteAfter_KEY",		KeyEvent.VK_E},
	{"PasteAfter_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Select",			"Auswählen"},
	{"Select_TOOLTIP",		"Auswählen"},
	{"Select_KEY",			KeyEvent.VK_S},

	{"SelectTable",			"Tabelle"},
	{"SelectTable_TOOLTIP",		"Tabelle"},
	{"SelectTable_KEY",		KeyEvent.VK_T},

	{"SelectTableBody",		"Tabellenkorpus"},
	{"SelectTableBody_TOOLTIP",	"Tabellenkorpus"},
	{"SelectTableBody_KEY",		KeyEvent.VK_B},

	{"SelectDataCells",		"Datenzellen"},
	{"SelectDataCells_TOOLTIP",	"Datenzellen"},
	{"SelectDataCells_KEY",		KeyEvent.VK_B},

	{"SelectLabelCells",		"Datenzellen und Beschriftung"},
	{"SelectLabelCells_TOOLTIP",	"Datenzellen und Beschriftung"},
	{"SelectLabelCells_KEY",	KeyEvent.VK_S},

	{"ConvertTable",		"Bearbeiten aktivieren"},
	{"ConvertTable_KEY",		KeyEvent.VK_W},

	{"help_pt_Topics",		"Themen"},
	{"help_pt_Topics_TOOLTIP",	"Themen"},
	{"help_pt_Topics_KEY",		KeyEvent.VK_A},

	{"WhatIsThis",			"Direkthilfe"},
	{"WhatIsThis_TOOLTIP",		"Direkthilfe"},
	{"WhatIsThis_KEY",		KeyEvent.VK_W},


	{"WarningMessageTitle",			"Light-Version von Tabellen"},

	{"NonContiguousCopyWarning", 		"Der Befehl kann nicht bei Mehrfachauswahlen verwendet werden."},

	{"TableLongRowLabelMsg",		"Diese Pivot-Tabelle enthält ein sehr langes Zeilenlabel. Die Tabelle kann nicht umgebrochen werden und wurde \"wie vorgegeben\" exportiert."},


};

	/**
	 * This method returns the default resource bundle name, the 
	 * full path of this class.
	 *
	 */
    public static String getDefaultResourceBundleName() {
	// Names this German class itself, suffix included, rather than the base name shared with the
	// other languages.
	return "com.qualara.java_client.ui.resources.LtResBundle_de";
    }


	/**
	 * This method returns the location of the image resource.
	 *
	 */
    public static String getImageResourceFullPath() {
	// Same relative image folder as the other language bundles, ending in a slash so a file name
	// can be appended.
	return "com/qualara/java_client/ui/resources/images/";
    }


    /**
     * This method returns the resource bundle.
     *
     */
    @Override
    protected Object[][] getContents() {
	// Hands back the static array, not a copy; ResourceBundle copies its rows into a lookup map on
	// first access.
	return contents;
    }


    /**
     * Returns true only when the lowercased os.name starts with mac os x.
     */
    static boolean isMacOS() {
    	boolean isMac = false;
    	// Defaults to Windows when os.name is absent, so the check then yields false.
    	String osName = System.getProperty("os.name", "Windows");
    	osName = osName.toLowerCase();
    	if (osName.startsWith("mac os x"))
    		isMac = true;
    	return isMac;
    	}
}
