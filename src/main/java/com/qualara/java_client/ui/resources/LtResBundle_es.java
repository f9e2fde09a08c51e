/*
 * Provides the Spanish texts of the pivot-table editor through a ListResourceBundle: each row
 * pairs a key with a String, an Integer key code for the _KEY names, or a KeyStroke for the
 * _SHORTCUT names. The rows are created at class initialization, where the close accelerator
 * depends on isMacOS, and ResourceBundle reads them via getContents.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Some values contain non-ASCII characters, such as the inverted question mark in WhatIsThis, so
 * the source file's encoding must match the one the compiler reads.
 */
public class LtResBundle_es extends ListResourceBundle {

/**
 * Create resource bundle for Spanish.
 */
    static final Object[][] contents =
    {

	{"TableEditorFrameTitle",	"Tabla pivote"},
	{"Layer",	 		"Capa"},

	{"File",	 		"Archivo"},
	{"File_TOOLTIP",	 	"Menú Archivo"},
	{"File_KEY",	 		KeyEvent.VK_F},

	{"Edit",	 		"Editar"},
	{"Edit_TOOLTIP",	 	"Menú Edición"},
	{"Edit_KEY",	 		KeyEvent.VK_E},

	{"Help",		 	"Ayuda"},
	{"Help_TOOLTIP",	 	"Menú de ayuda (?)"},
	{"Help_KEY",		 	KeyEvent.VK_H},

	{"Close",		 	"Cerrar"},
	{"Close_TOOLTIP",		"Cerrar elemento de menú"},
	{"Close_KEY",			KeyEvent.VK_C},
	{"Close_SHORTCUT",		KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4,
											   Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Copy",		 	"Copiar"},
	{"Copy_TOOLTIP",		"Copiar"},
	{"Copy_KEY",			KeyEvent.VK_C},
	{"Copy_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"PasteAfter",		 	"Pegar debajo"},
	{"PasteAfter_TOOLTIP",	 	"Pegar debajo"},
	{"PasteAfter_KEY",		KeyEvent.VK_P},
	{"PasteAfter_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Select",			"Seleccionar"},
	{"Select_TOOLTIP",		"Seleccionar"},
	{"Select_KEY",			KeyEvent.VK_S},

	{"SelectTable",			"Tabla"},
	{"SelectTable_TOOLTIP",		"Tabla"},
	{"SelectTable_KEY",		KeyEvent.VK_T},

	{"SelectTableBody",		"Cuerpo de tabla"},
	{"SelectTableBody_TOOLTIP",	"Cuerpo de tabla"},
	{"SelectTableBody_KEY",		KeyEvent.VK_B},

	{"SelectDataCells",		"Casillas de datos"},
	{"SelectDataCells_TOOLTIP",	"Casillas de datos"},
	{"SelectDataCells_KEY",		KeyEvent.VK_A},

	{"SelectLabelCells",		"Casillas de datos y etiquetas"},
	{"SelectLabelCells_TOOLTIP",	"Casillas de datos y etiquetas"},
	{"SelectLabelCells_KEY",	KeyEvent.VK_L},

	{"ConvertTable",		"Activar edición"},
	{"ConvertTable_KEY",		KeyEvent.VK_E},

	{"help_pt_Topics",		"Temas"},
	{"help_pt_Topics_TOOLTIP",	"Temas"},
	{"help_pt_Topics_KEY",		KeyEvent.VK_S},

	{"WhatIsThis",			"¿Qué es esto?"},
	{"WhatIsThis_TOOLTIP",		"¿Qué es esto?"},
	{"WhatIsThis_KEY",		KeyEvent.VK_W},

	{"WarningMessageTitle",	"Tablas ligeras"},

	{"NonContiguousCopyWarning", 	"No se puede utilizar este comando en selecciones múltiples."},

	{"TableLongRowLabelMsg",	"Esta tabla pivote contiene una etiqueta de fila muy larga. La tabla no puede ajustarse y se ha exportado \"tal cual\"."},


};

	
	/**
	 * This method returns the default resource bundle name, the 
	 * full path of this class.
	 *
	 */
    public static String getDefaultResourceBundleName() {
	// Returns the fully qualified name of this Spanish class, including the _es suffix.
	return "com.qualara.java_client.ui.resources.LtResBundle_es";
    }


	/**
	 * This method returns the location of the image resource.
	 *
	 */
    public static String getImageResourceFullPath() {
	// The path is relative and slash-separated, the form ClassLoader.getResource expects, and it
	// is the same for every language.
	return "com/qualara/java_client/ui/resources/images/";
    }


    /**
     * This method returns the resource bundle.
     *
     */
    @Override
    protected Object[][] getContents() {
	// Gives ListResourceBundle the rows it turns into its lookup map the first time a key is
	// requested.
	return contents;
    }


    /**
     * Tests for macOS by os.name so that Close_SHORTCUT uses W on macOS and F4 elsewhere.
     */
    static boolean isMacOS() {
    	boolean isMac = false;
    	// An absent property means Windows, and therefore false.
    	String osName = System.getProperty("os.name", "Windows");
    	osName = osName.toLowerCase();
    	// This is a prefix test, so any lowercased name beginning with mac os x counts.
    	if (osName.startsWith("mac os x"))
    		isMac = true;
    	return isMac;
    			
    }
}
