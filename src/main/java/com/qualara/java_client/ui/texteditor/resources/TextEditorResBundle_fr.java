/*
 * Supplies the French labels, tooltips, key codes, accelerators and icon paths for the text editor
 * as one key/value table that ListResourceBundle reads through getContents. The table is filled
 * during class initialization. While it is filled, isMacOSX picks the Exit key and
 * getImageResourceFullPath prefixes each icon file name, so neither helper may rely on a static
 * field that is set later. Suffixes on the keys tell the value type: _KEY is an Integer, _SHORTCUT
 * a KeyStroke, _IMAGE a path string, and the rest are Strings. getInstance is unrelated to the
 * table and lazily creates one shared TextEditorResBundle.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Named as the base bundle plus _fr in the same package, so ResourceBundle.getBundle resolves it
 * for a French locale from the base name given by getDefaultResourceBundleName.
 */
public class TextEditorResBundle_fr extends ListResourceBundle {

	/**
	 * Each row pairs a String key with its value, and ListResourceBundle copies the rows into a
	 * map on first lookup. ToolbarTextColorSampleChar appears twice, both times as "C", so lookups
	 * yield "C". Key codes are ints autoboxed to Integer, so getObject returns Integer for _KEY
	 * names. Most shortcuts add the Toolkit menu shortcut mask to a letter, e.g. Bold is B plus
	 * that mask. FindNext uses modifier 0, so F3 alone triggers it. On macOS Exit becomes W plus
	 * the mask; elsewhere it is F4 plus the mask.
	 */
	private static final Object[][] contents = {
		{ "text_editor_title", "Sortie texte" },
		{ "File", "Fichier" },
		{ "File_TOOLTIP", "Menu Fichier" },
		{ "File_KEY", KeyEvent.VK_F },
		{ "Edit", "Edition" },
		{ "Edit_TOOLTIP", "Menu Edition" },
		{ "Edit_KEY", KeyEvent.VK_E }, 
		{ "View", "Affichage" },
		{ "View_TOOLTIP", "Menu Affichage" },
		{ "View_KEY", KeyEvent.VK_H }, 
		{ "Insert", "Insérer" },
		{ "Insert_TOOLTIP", "Menu Insérer" }, 
		{ "Insert_KEY", KeyEvent.VK_I },
		{ "Format", "Format" },
		{ "Format_TOOLTIP", "Menu Format" },
		{ "Format_KEY", KeyEvent.VK_O }, 
		{ "Help", "Aide" }, 
		{ "Help_TOOLTIP", "Menu Aide" },
		{ "Help_KEY", KeyEvent.VK_H }, 
		{ "SaveText", "Enregistrer le texte" }, 
		{ "SaveText_KEY", KeyEvent.VK_S },
		{ "Exit", "Fermer" },
		{ "Exit_KEY", KeyEvent.VK_C }, 
		{ "Exit_SHORTCUT", (KeyStroke
			.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Undo", "Annuler" },
		{ "Undo_KEY", KeyEvent.VK_U }, 
		{ "Undo_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_Z,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Redo", "Rétablir" }, 
		{ "Redo_KEY", KeyEvent.VK_E }, 
		{ "Redo_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_Y,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Cut", "Couper" },
		{ "Cut_KEY", KeyEvent.VK_T },
		{ "Cut_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_X,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Copy", "Copier" }, 
		{ "Copy_KEY", KeyEvent.VK_C }, 
		{ "Copy_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_C,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Paste", "Coller" },
		{ "Paste_KEY", KeyEvent.VK_P }, 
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
		{ "Find", "Rechercher dans le texte..." },
		{ "Find_KEY", KeyEvent.VK_F }, 
		{ "Find_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_F,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "FindNext", "Rechercher suivant" },
		{ "FindNext_KEY", KeyEvent.VK_X }, 
		{ "FindNext_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_F3, 0)) },
		{ "Replace", "Remplacer..." },
		{ "Replace_KEY", KeyEvent.VK_R },
		{ "Replace_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_H,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "SelectAll", "Sélectionner tout" },
		{ "SelectAll_KEY", KeyEvent.VK_S }, 
		{ "SelectAll_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_A,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 

		{ "Toolbar", "Barre d'outils Modifier" }, 
		{ "Toolbar_KEY", KeyEvent.VK_T },
		{ "FormatingToolbar", "Barre d'outils Format" }, 
		{ "FormatingToolbar_KEY", KeyEvent.VK_F },
		{ "StatusBar", "Barre de statut" }, 
		{ "StatusBar_KEY", KeyEvent.VK_S },  
		{ "InsertPageBreak", "Insérer un saut de page" }, 
		{ "InsertPageBreak_KEY", KeyEvent.VK_I },
		{ "AlignLeft", "Aligner à gauche" },
		{ "AlignLeft_KEY", KeyEvent.VK_L }, 
		{ "AlignLeft_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_L,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "AlignCenter", "Aligner au centre" },
		{ "AlignCenter_KEY", KeyEvent.VK_C }, 
		{ "AlignCenter_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_E,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "AlignRight", "Aligner à droite" },
		{ "AlignRight_KEY", KeyEvent.VK_R }, 
		{ "AlignRight_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_R,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Italic", "Italique" }, 
		{ "Italic_KEY", KeyEvent.VK_I }, 
		{ "Italic_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_I,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) }, 
		{ "Bold", "Gras" }, 
		{ "Bold_KEY", KeyEvent.VK_B }, 
		{ "Bold_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_B,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Underline", "Souligné" }, 
		{ "Underline_KEY", KeyEvent.VK_U }, 
		{ "Underline_SHORTCUT", (KeyStroke
			.getKeyStroke(KeyEvent.VK_U,
				Toolkit.getDefaultToolkit()
					.getMenuShortcutKeyMask())) },
		{ "Font", "Polices" }, 
		{ "Font_KEY", KeyEvent.VK_F },
		{ "Topics", "Rubriques" },
		{ "Topics_KEY", KeyEvent.VK_P },
		{ "Tutorial", "Didacticiel" },
		{ "Tutorial_KEY", KeyEvent.VK_T },
		{ "Technical Support", "Support technique" },
		{ "Technical Support_KEY", KeyEvent.VK_S },
		
		
		// Extra variables for common menu items
		{ "DeleteEx", "Supprimer"}, 
		{ "DeleteEx_KEY", KeyEvent.VK_D }, 
		{ "CutEx", "Couper"},
		{ "CutEx_KEY", KeyEvent.VK_T }, 
		{ "CopyEx", "Copier"}, 
		{ "CopyEx_KEY", KeyEvent.VK_C }, 
		{ "PasteEx", "Coller"}, 
		{ "PasteEx_KEY", KeyEvent.VK_P }, 

		// Resources for the tool bar
		//Tool bar title
		{ "FormatToolBarTitle", "Barre d'outils de formatage" }, 
		{ "EditToolbarTitle", "Barre d'outils Modifier" },
					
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
		{ "ToolBarUndo_TOOLTIP", "Annuler"},
		{ "ToolBarRedo_TOOLTIP", "Rétablir"},
		{ "ToolBarPvCtrl_TOOLTIP", "Contrôles de rotation" },
		{ "ToolBarFormatSizeUp_TOOLTIP", "Augmenter la taille de police" },
		{ "ToolBarFormatSizeDown_TOOLTIP", "Diminuer la taille de police" },
		{ "ToolBarBold_TOOLTIP", "Gras"},
		{ "ToolBarItalic_TOOLTIP", "Italique"},
		{ "ToolBarUnderline_TOOLTIP", "Souligné"},
		{ "ToolbarTextColorSampleChar", "C"}, // Sample character for the Text Color palette
		{ "ToolBarAlignMixed_TOOLTIP", "Aligner diversement" },
		{ "ToolBarAlignLeft_TOOLTIP", "Aligner à gauche" },
		{ "ToolBarAlignCenter_TOOLTIP", "Aligner au centre" },
		{ "ToolBarAlignRight_TOOLTIP", "Aligner à droite" },
		{ "ToolbarTextColorSampleChar", "C"}, // Sample character for the Text Color palette
		{ "ToolBarGlossary_TOOLTIP", "Glossaire" },
		{ "ToolBarPageUp_TOOLTIP", "Page précédente" },
		{ "ToolBarPageDown_TOOLTIP", "Page suivante" },
		{ "ToolBarFind_TOOLTIP", "Rechercher dans le texte..." },
		
		
		//Status line strings
		{"TextStatusLine", "Ln "},
		{"TextStatusLColumn", "Col "},
		{"ComboFontFace","Type de police"},
		
	};

	/**
	 * Cache filled by the first getInstance call and returned on every later one. It always holds
	 * a base TextEditorResBundle, never this French class.
	 */
	private static TextEditorResBundle sResBundle; 	//Instance

	/**
	 * Gives the base class name rather than this class's name. ResourceBundle.getBundle needs that
	 * base name so it can append a locale suffix such as _fr and load this table.
	 */
	public static String getDefaultResourceBundleName(){
		return TextEditorResBundle.class.getName();
	}

	/**
	 * Shared prefix for the _IMAGE values: appending "find.png" yields
	 * "com/qualara/java_client/ui/texteditor/resources/images/find.png". Because it only returns a
	 * literal, the contents initializer can use it before any other static field exists.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/texteditor/resources/images/";
	}
	
	/**
	 * Feeds the Exit shortcut choice while contents is built.
	 */
	private static boolean isMacOSX() {
		String MAC_OS_X_PREFIX = "mac os x";
		// The default "Windows" applies when os.name is absent and makes the method return false.
		// After lowercasing, "Mac OS X" matches the "mac os x" prefix, and any other name does
		// not.
		String os = System.getProperty("os.name", "Windows").toLowerCase();
		boolean isMac = false;

		if (os.startsWith(MAC_OS_X_PREFIX)) {
			isMac = true;
		}
		return isMac;
	}
	
	/**
	 * Read by ListResourceBundle when it builds its lookup map. The same static array is handed
	 * back each time, not a copy.
	 */
	protected Object[][] getContents() {
		return contents;
	}

	/**
	 * Creates the shared object only when sResBundle is still null, then returns it. The result is
	 * a base TextEditorResBundle rather than this French table.
	 */
	public static TextEditorResBundle getInstance(){
		
		if (sResBundle == null){
			sResBundle = new TextEditorResBundle();
		}
		return sResBundle;
	}
}
