/*
 * Supplies the Polish labels, tooltips, mnemonic key codes and accelerator keystrokes for the
 * table editor's window, menus and warning dialogs as a ListResourceBundle. Entries share a base
 * key: the bare key holds the label, _TOOLTIP the tooltip, _KEY an Integer virtual key code for
 * the mnemonic, and _SHORTCUT a KeyStroke accelerator. The table is built once, when the class is
 * initialised, and isMacOS runs during that build to choose the close shortcut.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * @FileName	: LtResBundle_pl.java <br>
 * @Description	: LightTableEditor ポーランド語リソースデータ <br>
 * <br>
 * <br>
 */
public class LtResBundle_pl extends ListResourceBundle {
	/**
	 * Returns this class's fully qualified name, which ResourceBundle.getBundle accepts as a base
	 * name; it already ends in the _pl suffix.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.resources.LtResBundle_pl";
	}

	/**
	 * Classpath-relative image folder shared by the locale bundles; the trailing slash lets a
	 * caller append a file name directly.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/resources/images/";
	}

	/**
	 * ListResourceBundle reads this array to fill its lookup, and values come back with their
	 * stored types, so callers need getObject for _KEY and _SHORTCUT entries, because getString on
	 * an Integer or KeyStroke throws ClassCastException.
	 */
	protected Object[][] getContents(){
		return contents;
	}

	/**
	 * Keys must be Strings; each value is a String, an autoboxed Integer or a KeyStroke built from
	 * the default toolkit's menu shortcut mask at class initialisation.
	 */
	static final Object[][] contents = {
		{ "TableEditorFrameTitle", "Tabela przestawna" },  // window title
		{ "Layer", "Warstwa" }, // layer identification prefix

		// MenuBar menu item labels
		{ "File", "Plik" },
		{ "File_TOOLTIP", "Menu Plik" },
		{ "File_KEY", KeyEvent.VK_P },

		{ "Edit", "Edycja" },
		{ "Edit_TOOLTIP", "Menu Edycja" },
		{ "Edit_KEY", KeyEvent.VK_T},

		{ "Help", "Pomoc" },
		{ "Help_TOOLTIP", "Menu Pomoc" },
		{ "Help_KEY", KeyEvent.VK_C },

		// Service menu items
		{ "Close", "Zamknij" },
		{ "Close_TOOLTIP", "Zamknij element menu" },
		{ "Close_KEY", KeyEvent.VK_P },
		{ "Close_SHORTCUT", KeyStroke.getKeyStroke( isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit menu items
		{ "Copy", "Kopiuj" },
		{ "Copy_TOOLTIP", "Kopiuj" },
		{ "Copy_KEY", KeyEvent.VK_K },
		{ "Copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},


		{ "PasteAfter", "Wklej poniżej" },
		{ "PasteAfter_TOOLTIP", "Wklej poniżej" },
		{ "PasteAfter_KEY", KeyEvent.VK_P },
		{ "PasteAfter_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit > Select submenu items
		{ "Select", "Zaznacz" },
		{ "Select_TOOLTIP", "Zaznacz" },
		{ "Select_KEY", KeyEvent.VK_R },
		{ "SelectTable", "Wszystko" },
		{ "SelectTable_TOOLTIP", "Wszystko" },
		{ "SelectTable_KEY", KeyEvent.VK_T },
		{ "SelectTableBody", "Zawartość tabeli" },
		{ "SelectTableBody_TOOLTIP", "Zawartość tabeli" },
		{ "SelectTableBody_KEY", KeyEvent.VK_N },
		{ "SelectDataCells", "Komórki danych" },
		{ "SelectDataCells_TOOLTIP", "Komórki danych" },
		{ "SelectDataCells_KEY", KeyEvent.VK_P },
		{ "SelectLabelCells", "Komórki danych i opis" },
		{ "SelectLabelCells_TOOLTIP", "Komórki danych i opis" },
		{ "SelectLabelCells_KEY", KeyEvent.VK_Z },

		// Help menu items
		{ "ConvertTable", "Włącz edytowanie" },
		{ "ConvertTable_KEY", KeyEvent.VK_E },

		{ "help_pt_Topics", "Spis treści i indeks" },
		{ "help_pt_Topics_TOOLTIP", "Spis treści i indeks" },
		{ "help_pt_Topics_KEY", KeyEvent.VK_T },

		{ "WhatIsThis", "Co to jest?" },
		{ "WhatIsThis_TOOLTIP", "Co to jest?" },
		{ "WhatIsThis_KEY", KeyEvent.VK_R },

		{ "WarningMessageTitle", "Tabele uszczuplone" },
		{ "NonContiguousCopyWarning", "Tego polecenia nie można użyć w odniesieniu do wielokrotnego wyboru." },
		{ "TableLongRowLabelMsg", "Ta tabela przestawna zawiera bardzo długą etykietę wiersza. Nie można było wykonać zawijania tabeli i została wyeksportowana \"tak, jak jest\"." },

	};

	/**
	 * OS が mac であるかを判断する
	 * @return boolean mac の場合は true を返す
	 */
	static boolean isMacOS(){
		boolean result = false;

		// A missing os.name falls back to Windows and yields false; a name such as Mac OS X
		// lowercases to a match, so Close_SHORTCUT becomes mask plus W there and mask plus F4
		// elsewhere.
		if( System.getProperty( "os.name", "Windows" ).toLowerCase().startsWith( "mac os x" ))
			result = true;

		return result;
	}

}
