/*
 * Holds the Italian texts of the pivot-table editor as a ListResourceBundle table of key/value
 * pairs: String labels, tooltips and messages, Integer key codes under the _KEY names and
 * KeyStroke accelerators under the _SHORTCUT names. The table is built once at class
 * initialization, when isMacOS picks the close accelerator, and ResourceBundle reads it through
 * getContents.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Callers must fetch each entry with its matching type: getString on a _KEY entry throws
 * ClassCastException because the value is an Integer; for example Help_KEY holds VK_A, which is
 * 65.
 */
public class LtResBundle_it extends ListResourceBundle {
/**
 * Create resource bundle for Italian.
 */
    static final Object[][] contents =
    {

	{"TableEditorFrameTitle",	"Tabella pivot"},
	{"Layer",	 		"Strato"},

	{"File",	 		"File"},
	{"File_TOOLTIP",	 	"Menu File"},
	{"File_KEY",	 KeyEvent.VK_F},

	{"Edit",	 		"Modifica"},
	{"Edit_TOOLTIP",	 	"Menu Modifica"},
	{"Edit_KEY",	 			KeyEvent.VK_E},

	{"Help",		 	"Aiuto"},
	{"Help_TOOLTIP",	 	"Menu Aiuto"},
	{"Help_KEY",	 KeyEvent.VK_A},

	{"Close",		 	"Chiudi"},
	{"Close_TOOLTIP",		"Comando del menu Chiudi"},
	{"Close_KEY",			KeyEvent.VK_C},
	{"Close_SHORTCUT",		KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4,
											   Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Copy",		 	"Copia"},
	{"Copy_TOOLTIP",		"Copia"},
	{"Copy_KEY",			KeyEvent.VK_C},
	{"Copy_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"PasteAfter",		 	"Incolla dopo"},
	{"PasteAfter_TOOLTIP",	 	"Incolla dopo"},
	{"PasteAfter_KEY",		KeyEvent.VK_I},
	{"PasteAfter_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Select",			"Seleziona"},
	{"Select_TOOLTIP",		"Seleziona"},
	{"Select_KEY",			KeyEvent.VK_C},

	{"SelectTable",			"Tabella"},
	{"SelectTable_TOOLTIP",		"Tabella"},
	{"SelectTable_KEY",		KeyEvent.VK_T},

	{"SelectTableBody",		"Corpo tabella"},
	{"SelectTableBody_TOOLTIP",	"Corpo tabella"},
	{"SelectTableBody_KEY",		KeyEvent.VK_T},

	{"SelectDataCells",		"Celle dati"},
	{"SelectDataCells_TOOLTIP",	"Celle dati"},
							                {"SelectDataCells_KEY",		KeyEvent.VK_S},

	{"SelectLabelCells",		"Celle dati e celle etichette"},
	{"SelectLabelCells_TOOLTIP",	"Celle dati e celle etichette"},
	{"SelectLabelCells_KEY",	KeyEvent.VK_A},

	{"ConvertTable",		"Attiva modifiche"},
	{"ConvertTable_KEY",		KeyEvent.VK_E},

	{"help_pt_Topics",		"Argomenti"},
	{"help_pt_Topics_TOOLTIP",	"Argomenti"},
	{"help_pt_Topics_KEY",		KeyEvent.VK_T},

	{"WhatIsThis",			"Guida rapida"},
	{"WhatIsThis_TOOLTIP",		"Guida rapida"},
	{"WhatIsThis_KEY",		KeyEvent.VK_M},

	{"WarningMessageTitle",			"Tabelle semplici"},

	{"NonContiguousCopyWarning", 		"Quel comando non può essere utilizzato su selezioni multiple."},

	{"TableLongRowLabelMsg",		"Questa tabella pivot contiene un'etichetta di riga molto lunga. La tabella non può essere mandata a capo pertanto è stata esportata \"così com'è\"."},


};

	/**
	 * This method returns the default resource bundle name, the 
	 * full path of this class.
	 *
	 */
    public static String getDefaultResourceBundleName() {
	// The name includes the _it suffix, so passing it to ResourceBundle.getBundle makes this class
	// the base of the search rather than a child of LtResBundle.
	return "com.qualara.java_client.ui.resources.LtResBundle_it";
    }


	/**
	 * This method returns the location of the image resource.
	 *
	 */
    public static String getImageResourceFullPath() {
	// The path uses slashes and ends in one, so an image file name can be appended directly; it
	// has no leading slash.
	return "com/qualara/java_client/ui/resources/images/";
    }


    /**
     * This method returns the resource bundle.
     *
     */
    @Override
    protected Object[][] getContents() {
	// Returns the shared static array itself, so every instance of this bundle reads the same
	// rows.
	return contents;
    }


    /**
     * Chooses between the macOS and the other-platform close accelerator while contents is being
     * initialized.
     */
    static boolean isMacOS() {
    	boolean isMac = false;
    	// A missing os.name property falls back to Windows, which yields false.
    	String osName = System.getProperty("os.name", "Windows");
    	// Lowercasing lets a value such as Mac OS X match the lowercase prefix below.
    	osName = osName.toLowerCase();
    	if (osName.startsWith("mac os x"))
    		isMac = true;
    	return isMac;
    }
}
