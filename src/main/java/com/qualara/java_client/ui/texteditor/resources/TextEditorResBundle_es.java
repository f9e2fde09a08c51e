/*
 * Supplies the French strings and key bindings for the text editor as one key/value table that
 * ListResourceBundle reads through getContents. Plain keys hold labels, _TOOLTIP keys hold hover
 * text, _KEY keys hold Integer key codes, _SHORTCUT keys hold KeyStroke accelerators and _IMAGE
 * keys hold classpath icon paths. The table is built once during class initialization. That step
 * calls isMacOSX to choose the Exit accelerator and getImageResourceFullPath to prefix every icon
 * file, so both helpers must work before any other static field is set. getInstance stands apart
 * from the table and hands out one lazily created TextEditorResBundle.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Its name is the base bundle name plus the _es suffix, and it sits in the same package, so
 * ResourceBundle.getBundle picks it for a Spanish locale when given the name from
 * getDefaultResourceBundleName.
 */
public class TextEditorResBundle_es extends ListResourceBundle {

	/**
	 * Rows are {key, value} pairs that ListResourceBundle loads into a map on first lookup;
	 * ToolbarTextColorSampleChar is listed twice with "A", so it resolves to "A". Values are
	 * Strings, Integers autoboxed from VK_ constants, and KeyStrokes, so callers cast by key
	 * suffix. Accelerators combine a key with the default Toolkit's menu shortcut mask, e.g. Undo
	 * is Z plus that mask. FindNext passes modifier 0, so plain F3 triggers it. Exit uses W on
	 * macOS and F4 elsewhere. TextStatusLine and TextStatusLColumn end in a space, so appending 12
	 * gives "Ln 12".
	 */
	private static final Object[][] contents = {
		{ "text_editor_title", "Resultados de texto" },
		{ "File", "Archivo" },
		{ "File_TOOLTIP", "Menú Archivo" },
		{ "File_KEY", KeyEvent.VK_F },
		{ "Edit", "Editar" },
		{ "Edit_TOOLTIP", "Menú Editar" },
		{ "Edit_KEY", KeyEvent.VK_E }, 
		{ "View", "Ver" },
		{ "View_TOOLTIP", "Menú Ver" },
		{ "View_KEY", KeyEvent.VK_V }, 
		{ "Insert", "Insertar" },
		{ "Insert_TOOLTIP", "Menú Insertar" }, 
		{ "Insert_KEY", KeyEvent.VK_I },
		{ "Format", "Formato" },
		{ "Format_TOOLTIP", "Menú Formato" },
		{ "Format_KEY", KeyEvent.VK_A }, 
		{ "Help", "Ayuda" }, 
		{ "Help_TOOLTIP", "Menú de ayuda (?)" },
		{ "Help_KEY", KeyEvent.VK_U }, 
		{ "SaveText", "Guardar texto" }, 
		{ "SaveText_KEY", KeyEvent.VK_E },
		{ "Exit", "Cerrar" },
		{ "Exit_KEY", KeyEvent.VK_T }, 
		{ "Exit_SHORTCUT", (KeyStroke
			.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Undo", "Deshacer" },
		{ "Undo_KEY", KeyEvent.VK_G }, 
		{ "Undo_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_Z,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Redo", "Rehacer" }, 
		{ "Redo_KEY", KeyEvent.VK_O }, 
		{ "Redo_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_Y,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Cut", "Cortar" },
		{ "Cut_KEY", KeyEvent.VK_O },
		{ "Cut_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_X,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Copy", "Copiar" }, 
		{ "Copy_KEY", KeyEvent.VK_T }, 
		{ "Copy_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_C,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Paste", "Pegar" },
		{ "Paste_KEY", KeyEvent.VK_T }, 
		{ "Paste_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_V,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Delete", "Delete" },
		{ "Delete_KEY", KeyEvent.VK_D }, 
		{ "Delete_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_D,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Find", "Buscar en texto..." },
		{ "Find_KEY", KeyEvent.VK_L }, 
		{ "Find_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_F,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "FindNext", "Buscar siguiente" },
		{ "FindNext_KEY", KeyEvent.VK_U }, 
		{ "FindNext_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_F3, 0)) },
		{ "Replace", "Reemplazar..." },
		{ "Replace_KEY", KeyEvent.VK_M },
		{ "Replace_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_H,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "SelectAll", "Seleccionar todo" },
		{ "SelectAll_KEY", KeyEvent.VK_E },
		{ "SelectAll_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_A,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 

		{ "Toolbar", "Barra de herramientas de edición" },
		{ "Toolbar_KEY", KeyEvent.VK_O }, 
		{ "FormatingToolbar", "Barra de herramientas de formato" }, 
		{ "FormatingToolbar_KEY", KeyEvent.VK_L },
		{ "StatusBar", "Barra de estado" },
		{ "StatusBar_KEY", KeyEvent.VK_E },  
		{ "InsertPageBreak", "Insertar salto de página" }, 
		{ "InsertPageBreak_KEY", KeyEvent.VK_E },
		{ "AlignLeft", "Alinear a la izquierda" },
		{ "AlignLeft_KEY", KeyEvent.VK_F }, 
		{ "AlignLeft_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_L,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "AlignCenter", "Centrado" },
		{ "AlignCenter_KEY", KeyEvent.VK_T }, 
		{ "AlignCenter_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_E,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "AlignRight", "Alinear a la derecha" },
		{ "AlignRight_KEY", KeyEvent.VK_M }, 
		{ "AlignRight_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_R,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Italic", "Cursiva" }, 
		{ "Italic_KEY", KeyEvent.VK_E }, 
		{ "Italic_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_I,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Bold", "Negrita" }, 
		{ "Bold_KEY", KeyEvent.VK_Q }, 
		{ "Bold_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_B,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Underline", "Subrayado" }, 
		{ "Underline_KEY", KeyEvent.VK_G }, 
		{ "Underline_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_U,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Font", "Fuente..." }, 
		{ "Font_KEY", KeyEvent.VK_L },
		{ "Topics", "Temas" },
		{ "Topics_KEY", KeyEvent.VK_T },
		{ "Tutorial", "Tutorial" },
		{ "Tutorial_KEY", KeyEvent.VK_O },
		{ "Technical Support", "Asistencia técnica" },
		{ "Technical Support_KEY", KeyEvent.VK_E },
		
		// Extra variables for common menu items
		{ "DeleteEx", "Suprimir"}, 
		{ "DeleteEx_KEY", KeyEvent.VK_I }, 
		{ "CutEx", "Cortar"},
		{ "CutEx_KEY", KeyEvent.VK_O }, 
		{ "CopyEx", "Copiar"}, 
		{ "CopyEx_KEY", KeyEvent.VK_T }, 
		{ "PasteEx", "Pegar"}, 
		{ "PasteEx_KEY", KeyEvent.VK_T }, 
		
		// Resources for the tool bar
		//Tool bar title
		{ "FormatToolBarTitle", "Barra de herramientas de formato" }, 
		{ "EditToolbarTitle", "Barra de herramientas de edición" },
					
		//ToolBar items icon - resource keys
		{ "ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png" },
		{ "ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png" },
		{ "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png" },
		{ "ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png" },
		{ "ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png" },
		{ "ToolBarUnderline_IMAGE", getImageResourceFullPath() +  "underline.png" },
		{ "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png" },
		{ "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png" },
		{ "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png" },
		{ "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png" },
		{ "ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png" },
		{ "ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png" },
		{ "ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png" },
		{ "ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png" },
		{ "ToolBarFormatSizeUp_IMAGE", getImageResourceFullPath() + "fontSizeUp.png" },
		{ "ToolBarFormatSizeDown_IMAGE", getImageResourceFullPath() + "fontSizeDown.png" },

		//ToolBar tool tips strings
		{ "ToolBarUndo_TOOLTIP", "Deshacer"},
		{ "ToolBarRedo_TOOLTIP", "Rehacer"},
		{ "ToolBarPvCtrl_TOOLTIP", "Controles dinámicos" },
		{ "ToolBarFormatSizeUp_TOOLTIP", "Aumentar tamaño de fuente" },
		{ "ToolBarFormatSizeDown_TOOLTIP", "Reducir tamaño de fuente" },
        { "ToolBarBold_TOOLTIP", "Negrita"},
        { "ToolBarItalic_TOOLTIP", "Cursiva"},
		{ "ToolBarUnderline_TOOLTIP", "Subrayado"},
        { "ToolbarTextColorSampleChar", "A"}, //Sample character for the Text Color palette
        { "ToolBarAlignMixed_TOOLTIP", "Alineación mixta" },
        { "ToolBarAlignLeft_TOOLTIP", "Alinear a la izquierda" },
        { "ToolBarAlignCenter_TOOLTIP", "Centrado" },
        { "ToolBarAlignRight_TOOLTIP", "Alinear a la derecha" },
		{ "ToolbarTextColorSampleChar", "A"}, // Sample character for the Text Color palette
		{ "ToolBarGlossary_TOOLTIP", "Glosario" },
		{ "ToolBarPageUp_TOOLTIP", "Retroceder página" },
		{ "ToolBarPageDown_TOOLTIP", "Avanzar página" },
        { "ToolBarFind_TOOLTIP", "Buscar en texto..."},

		//Status line strings
		{"TextStatusLine", "Ln "},
		{"TextStatusLColumn", "Col "},
		{"ComboFontFace","Aspecto de fuente"},
		
	};

	/**
	 * Shared object returned by getInstance, null until its first call. Its only assignment
	 * creates a plain TextEditorResBundle, so it never holds this _es class.
	 */
	private static TextEditorResBundle sResBundle; 	//Instance
	
	/**
	 * Returns the full name of the base TextEditorResBundle class, not of this class. Used as a
	 * base name for ResourceBundle.getBundle, it lets the locale suffix select a translated table
	 * such as this one.
	 */
	public static String getDefaultResourceBundleName(){
		return TextEditorResBundle.class.getName();
	}

	/**
	 * Folder prefix, ending in a slash, for every _IMAGE entry: "undo.png" becomes
	 * "com/qualara/java_client/ui/texteditor/resources/images/undo.png". It returns a literal and
	 * reads no static field, so the contents initializer can call it while the class is still
	 * initializing.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/texteditor/resources/images/";
	}
	
	/**
	 * Chooses between W and F4 for the Exit accelerator while the contents table is being built.
	 */
	private static boolean isMacOSX() {
		String MAC_OS_X_PREFIX = "mac os x";
		// If os.name is unset, the fallback "Windows" gives false. Lowercasing makes the test
		// case-insensitive: "Mac OS X" becomes "mac os x" and matches the prefix, while "Linux"
		// does not.
		String os = System.getProperty("os.name", "Windows").toLowerCase();
		boolean isMac = false;

		if (os.startsWith(MAC_OS_X_PREFIX)) {
			isMac = true;
		}
		return isMac;
	}
	
	/**
	 * ListResourceBundle calls this to fill its lookup map. It returns the shared static array
	 * itself, so every instance reads the same rows.
	 */
	protected Object[][] getContents() {
		return contents;
	}

	/**
	 * Builds the shared object on the first call and returns that same object on every later call.
	 * Its type is the base TextEditorResBundle, not this Spanish table.
	 */
	public static TextEditorResBundle getInstance(){
		
		if (sResBundle == null){
			sResBundle = new TextEditorResBundle();
		}
		return sResBundle;
	}
}
