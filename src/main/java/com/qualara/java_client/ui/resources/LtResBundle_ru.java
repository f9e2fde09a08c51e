/*
 * Defines the Russian resource bundle for the table editor, mapping each String key to a label,
 * tooltip, Integer mnemonic code or KeyStroke accelerator used by the frame, the File, Edit,
 * Select and Help menus, and two warning dialogs. ListResourceBundle fetches the array through
 * getContents and indexes it by key. The array is built in the static initialiser, so isMacOS and
 * the toolkit's menu shortcut mask are evaluated once, at class initialisation.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * @FileName	: LtResBundle_ru.java <br>
 * @Description	: LightTableEditor ロシア語リソースデータ <br>
 * <br>
 * <br>
 */
public class LtResBundle_ru extends ListResourceBundle {
	/**
	 * Returns the fully qualified name of this class, _ru suffix included, in the form
	 * ResourceBundle.getBundle takes.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.resources.LtResBundle_ru";
	}

	/**
	 * Classpath-relative location of the images shared by all locale bundles; it ends in a slash
	 * so a caller only appends a file name.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/resources/images/";
	}

	/**
	 * The bundle machinery calls this to fill its lookup; values are returned with their stored
	 * types, so _KEY entries come back as Integer and _SHORTCUT entries as KeyStroke.
	 */
	protected Object[][] getContents(){
		return contents;
	}

	/**
	 * Order of rows does not affect lookup; only the key strings matter, so a new entry needs the
	 * same key spelling as in the other locale bundles to be found.
	 */
	static final Object[][] contents = {
		{ "TableEditorFrameTitle", "Мобильная таблица" },  // window title
		{ "Layer", "Слой" }, // layer identification prefix

		// MenuBar menu item labels
		{ "File", "Файл" },
		{ "File_TOOLTIP", "Меню «Файл»" },
		{ "File_KEY", KeyEvent.VK_F },

		{ "Edit", "Правка" },
		{ "Edit_TOOLTIP", "Меню «Правка»" },
		{ "Edit_KEY", KeyEvent.VK_E},

		{ "Help", "C\u043f\u0440\u0430\u0432\u043a\u0430" },
		{ "Help_TOOLTIP", "Меню «Справка»" },
		{ "Help_KEY", KeyEvent.VK_H },

		// Service menu items
		{ "Close", "Закрыть" },
		{ "Close_TOOLTIP", "Пункт меню «Закрыть»" },
		{ "Close_KEY", KeyEvent.VK_C },
		{ "Close_SHORTCUT", KeyStroke.getKeyStroke( isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit menu items
		{ "Copy", "Копировать" },
		{ "Copy_TOOLTIP", "Копировать" },
		{ "Copy_KEY", KeyEvent.VK_C },
		{ "Copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		{ "PasteAfter", "Вставить после …" },
		{ "PasteAfter_TOOLTIP", "Вставить после …" },
		{ "PasteAfter_KEY", KeyEvent.VK_P },
		{ "PasteAfter_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit > Select submenu items
		{ "Select", "Выбрать" },
		{ "Select_TOOLTIP", "Выбрать" },
		{ "Select_KEY", KeyEvent.VK_S },

		{ "SelectTable", "Таблицу" },
		{ "SelectTable_TOOLTIP", "Таблицу" },
		{ "SelectTable_KEY", KeyEvent.VK_T },

		{ "SelectTableBody", "Тело таблицы" },
		{ "SelectTableBody_TOOLTIP", "Тело таблицы" },
		{ "SelectTableBody_KEY", KeyEvent.VK_B },

		{ "SelectDataCells", "Ячейки данных" },
		{ "SelectDataCells_TOOLTIP", "Ячейки данных" },
		{ "SelectDataCells_KEY", KeyEvent.VK_A },

		{ "SelectLabelCells", "Ячейки данных и метки" },
		{ "SelectLabelCells_TOOLTIP", "Ячейки данных и метки" },
		{ "SelectLabelCells_KEY", KeyEvent.VK_L },

		// Help menu items
		{ "ConvertTable", "Включить редактирование" },
		{ "ConvertTable_KEY", KeyEvent.VK_E },

		{ "help_pt_Topics", "Темы" },
		{ "help_pt_Topics_TOOLTIP", "Темы" },
		{ "help_pt_Topics_KEY", KeyEvent.VK_T },

		{ "WhatIsThis", "Что это такое?" },
		{ "WhatIsThis_TOOLTIP", "Что это такое?" },
		{ "WhatIsThis_KEY", KeyEvent.VK_W },

		{ "WarningMessageTitle", "Облегченные таблицы" },
		{ "NonContiguousCopyWarning", "Невозможно использовать эту команду для выбора нескольких элементов." },
		{ "TableLongRowLabelMsg", "Эта мобильная таблица содержит слишком длинную метку строки. Таблица не была разделена и была экспортирована «как есть»." },

	};

	/**
	 * OS が mac であるかを判断する
	 * @return boolean mac の場合は true を返す
	 */
	static boolean isMacOS(){
		boolean result = false;

		// With os.name unset, the Windows default makes this false; a value like Mac OS X
		// lowercases to a match and turns the close accelerator into the menu modifier plus W
		// instead of F4.
		if( System.getProperty( "os.name", "Windows" ).toLowerCase().startsWith( "mac os x" ))
			result = true;

		// Read once while contents is built, since only the static initialiser calls this.
		return result;
	}

}
