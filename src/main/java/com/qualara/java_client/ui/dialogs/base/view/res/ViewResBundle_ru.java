/*
 * Supplies the Russian-locale texts for a menu editor, the toolbar list and customization dialogs,
 * and the new-tool dialog, as one key-to-value table that the standard ListResourceBundle
 * machinery serves. Values come in three kinds, grouped by key prefix: IDS_ keys hold display text
 * or String arrays for combo boxes, IDK_ keys hold mnemonic key codes as autoboxed Integer
 * objects, and ERR_ keys hold message templates with %s or positional %1$s/%2$s placeholders for
 * String.format. Callers therefore need getObject or getStringArray with a cast for the non-String
 * entries, because getString on an Integer or array value throws ClassCastException. Two static
 * helpers expose the bundle's base name and the image folder path, so code can locate resources
 * without holding a bundle instance.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * Russian version of the resource bundle
 * 
 */
public class ViewResBundle_ru extends ListResourceBundle
{
	/**
	 * Slash-separated path of the image resources next to this bundle, with no leading slash and
	 * with a trailing slash, so a bare file name can be appended directly to form the full path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

	/**
	 * Static, so callers can get the image path without loading the bundle; the value is the same
	 * for every locale because it is a fixed constant.
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}

	/**
	 * Returns the dotted base name without any locale suffix; ResourceBundle.getBundle given this
	 * name and a Russian locale resolves to this class through its _ru suffix. If a bundle with
	 * the plain base name also exists, it becomes this one's parent, so a key missing from the
	 * table below is then looked up there instead of failing at once.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle"; //$NON-NLS-1$
	}

	/**
	 * ListResourceBundle calls this when it first needs a value and builds its lookup map from the
	 * rows it gets back. Each row is a two-element pair of a String key and its value object. A
	 * null key or null value in any row makes that build throw NullPointerException. When two rows
	 * share a key, the row placed later in the array is the one that ends up in the map.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the single static array itself rather than a copy, so every call returns the
		// same instance and any change to its rows would show up in later lookups built from it.
		return contents;
	}

	/**
	 * Contents
	 */
	private static final Object[][] contents = {
		{ "IDS_MENU_EDITOR_TITLE", "Редактор меню" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_MENU_LABEL", "Меню" }, //$NON-NLS-1$
		{ "IDK_MENU_LABEL_KEY", 0x45 },
		{ "IDS_APPLY_TO_LABEL", "Применить к:" }, //$NON-NLS-1$
		{ "IDK_APPLY_TO_LABEL_KEY", 0x50 },
		{ "IDS_APPLY_TO_COMBO_ITEMS",
				new String[] { "Редактор Данных", "Средство просмотра", "Редактор синтаксиса" } },
		{ "IDS_OK", "ОК" }, //$NON-NLS-1$
		{ "IDK_OK_KEY", 0x49 },
		{ "IDS_CANCEL", "Отмена" }, //$NON-NLS-1$
		{ "IDK_CANCEL_KEY", 0x49 },
		{ "IDS_INSERT_ITEM", "Вставить элемент" }, //$NON-NLS-1$
		{ "IDK_INSERT_ITEM_KEY", 0x49 },
		{ "IDS_INSERT_MENU", "Вставить меню" }, //$NON-NLS-1$
		{ "IDK_INSERT_MENU_KEY", 0x4D },
		{ "IDS_INSERT_SEPARATOR", "Вставить разделитель" }, //$NON-NLS-1$
		{ "IDK_INSERT_SEPARATOR_KEY", 0x53 },
		{ "IDS_DELETE", "Удалить" }, //$NON-NLS-1$
		{ "IDK_DELETE_KEY", 0x44 },
		{ "IDS_HELP", "Справка" }, //$NON-NLS-1$
		{ "IDK_HELP_KEY", 0x48 },
		{ "IDS_FILE_TYPE_PANEL_BORDER", "Тип файла" }, //$NON-NLS-1$
		{ "IDS_SEND_DATA_TYPE_LABEL", "Отправить данные как тип:" }, //$NON-NLS-1$
		{ "IDK_SEND_DATA_TYPE_LABEL_KEY", 0x54 },
		{ "IDS_DATA_TYPE_COMBO_ITEMS",
				new String[] { "Нет", "Файл данных SPSS Statistics", "XLS - Файлы Excel", "SYLK", "Lotus 1-2-3 - выпуск 3",
						"Значения, разделенные символами табуляции", "dBase - IV" } },
		{ "IDS_APPLICATION", "Программа" }, //$NON-NLS-1$
		{ "IDK_APPLICATION_KEY", 0x41 },
		{ "IDS_SYNTAX", "Редактор синтаксиса" }, //$NON-NLS-1$
		{ "IDK_SYNTAX_KEY", 0x58 },
		{ "IDS_SCRIPT", "Сценарий" }, //$NON-NLS-1$
		{ "IDK_SCRIPT_KEY", 0x43 },
		{ "IDS_FILE_NAME_LABEL", "Имя файла:" }, //$NON-NLS-1$
		{ "IDK_FILE_NAME_LABEL_KEY", 0x46 },
		{ "IDS_BROWSE_BUTTON", "Обзор..." }, //$NON-NLS-1$
		{ "IDK_BROWSE_BUTTON_KEY", 0x57 },
		//
		// Popup menus
		//
		{ "IDS_POPUP_UNDO_MENU", "Откат" }, //$NON-NLS-1$
		{ "IDS_POPUP_CUT_MENU", "Вырезать" }, //$NON-NLS-1$
		{ "IDS_POPUP_COPY_MENU", "Скопировать" }, //$NON-NLS-1$
		{ "IDS_POPUP_PASTE_MENU", "Вставить" }, //$NON-NLS-1$
		{ "IDS_POPUP_DELETE_MENU", "Удалить" }, //$NON-NLS-1$
		{ "IDS_POPUP_RENAME_MENU", "Переименовать" }, //$NON-NLS-1$
		{ "IDS_POPUP_SELECT_ALL_MENU", "Выделить все" }, //$NON-NLS-1$
		{ "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Очистить" }, //$NON-NLS-1$
		{ "IDS_POPUP_RUN_ALL_MENU", "Запустить все" }, //$NON-NLS-1$
		{ "IDS_POPUP_RUN_SELECTION_MENU", "Запустить выделенный фрагмент" }, //$NON-NLS-1$
		{ "IDS_POPUP_RUN_TO_END_MENU", "Запустить до конца" }, //$NON-NLS-1$
		{ "IDS_POPUP_RUN_STEP_THROUGH", "Пошаговые действия" }, //$NON-NLS-1$
		{ "IDS_POPUP_RUN_STEP_FROM_START", "С начала" }, //$NON-NLS-1$
		{ "IDS_POPUP_RUN_STEP_FROM_CURRENT", "С текущего места" }, //$NON-NLS-1$
		{ "IDS_POPUP_SYNTAX_HELP_MENU", "Справка" }, //$NON-NLS-1$
		{ "IDS_POPUP_RUN_CONTINUE_MENU", "Продолжить" }, //$NON-NLS-1$
		{ "IDS_POPUP_SELECT_COMMAND_MENU", "Выбрать команду" }, //$NON-NLS-1$
		{ "IDS_POPUP_BREAKPOINT_MENU", "Переключить контрольную точку" }, //$NON-NLS-1$
		{ "IDS_POPUP_BOOKMARK_MENU", "Переключить закладку" }, //$NON-NLS-1$
		{ "IDS_POPUP_RENAME_BOOKMARK_MENU", "Переименовать закладку" }, //$NON-NLS-1$
		//
		// Confirmation Dialogs
		//
		{ "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "Удалить элемент <%s>?" }, //$NON-NLS-1$
		{ "ERR_DELETE_MENU_MESSAGE_FORMAT", "Удалить меню <%s> и все его элементы?" }, //$NON-NLS-1$
		//
		// Filters
		//
		{ "IDS_APPLICATION_FILE", "Программы (*.exe)" }, //$NON-NLS-1$
		{ "IDS_APPLICATION_FILE_EXTENSION", ".exe" }, //$NON-NLS-1$
		{ "IDS_SYNTAX_FILE", "Файлы синтаксиса (*.sps)" }, //$NON-NLS-1$
		{ "IDS_SYNTAX_FILE_EXTENSION", ".sps" }, //$NON-NLS-1$
		//
		// Error Dialogs
		//
		{ "ERR_NAME_CONFLICT_MESSAGE",
				"Заголовок меню уже используется другим элементом." }, //$NON-NLS-1$
		{ "ERR_NO_FILENAME_SPECIFIED_MESSAGE",
				"Укажите имя исполняемого файла для <%s>." }, //$NON-NLS-1$
		{ "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",
				"Пункт <%1$s> в меню <%2$s> должен содержать хотя бы один исполняемый пункт меню." }, //$NON-NLS-1$
		{ "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",
				"Файл с таким именем не существует." }, //$NON-NLS-1$
		{ "ERR_BAD_MENU_TITLE",
				"Неверный заголовок меню, заголовок не может содержать символ '>'." }, //$NON-NLS-1$
		{ "IDS_MENU_EDITOR_NEW_MENU", "Новое меню" }, //$NON-NLS-1$
		{ "IDS_MENU_EDITOR_NEW_MENU_ITEM", "Новый элемент меню" }, //$NON-NLS-1$
		{ "IDS_MENU_EDITOR_END_OF_MENU", "(Конец меню %s)" }, //$NON-NLS-1$
		{ "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE",
				"Дублирующееся сочетание клавиш" }, //$NON-NLS-1$
		{ "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",
				"Указанный здесь ускоритель уже занят" }, //$NON-NLS-1$
///////////////////////////////////////////////////////////////////////////////////////////////////////////////
// Begin Toolbar specific entries
//

	{ "IDS_TB_SHOW_TOOLBARS_TITLE", "Панели инструментов" }, //$NON-NLS-1$
	{ "IDS_TB_WINDOW", "Окно:" }, //$NON-NLS-1$
	{ "IDK_TB_WINDOW_KEY", 0x57 },
	{ "IDS_TB_WINDOW_OPTIONS",
		new String [] { "Все", "Редактор Данных", "Редактор синтаксиса", "Вывод" } }, //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$   //$NON-NLS-4$
	{ "IDS_TB_TOOLBARS", "Панели:" }, //$NON-NLS-1$
	{ "IDK_TB_TOOLBARS_KEY", 0x54 },
	{ "IDS_TB_TOOLBARS_SHOW_HEADER", "Показывать" }, //$NON-NLS-1$
	{ "IDS_TB_TOOLBARS_NAME_HEADER", "Имя" }, //$NON-NLS-1$
	{ "IDS_TB_SHOW_TOOLTIPS", "Выводить подсказки" }, //$NON-NLS-1$
	{ "IDK_TB_SHOW_TOOLTIPS_KEY", 0x53 },
	{ "IDS_TB_LARGE_BUTTONS", "Большие кнопки" }, //$NON-NLS-1$
	{ "IDK_TB_LARGE_BUTTONS_KEY", 0x4c },
	{ "IDS_TB_NEW", "Создать..." }, //$NON-NLS-1$
	{ "IDK_TB_NEW_KEY", 0x4e },
	{ "IDS_TB_EDIT", "Редактировать поле группировки..." }, //$NON-NLS-1$
	{ "IDK_TB_EDIT_KEY", 0x45 },
	{ "IDS_TB_DELETE", "Удалить" }, //$NON-NLS-1$
	{ "IDS_TB_DELETE_KEY", 0x4c },
	{ "ERR_TB_WARNING_DELETE",
		"Удалить панель инструментов <%s>?" }, //$NON-NLS-1$
// End Toolbar specific entries
//

//
// Begin of custom toolbar entries
//
	{ "IDS_TOOLBAR_PROPERTIES_TITLE", "Свойства панели инструментов" }, //$NON-NLS-1$
	{ "IDS_TOOLBAR_NAME_LABEL",
			"Название панели:" }, //$NON-NLS-1$
	{ "IDK_TOOLBAR_NAME_LABEL_KEY", 0x54 },
	{ "IDS_TOOLBAR_WINDOW_PANEL",
			"Выводить в следующих окнах" }, //$NON-NLS-1$
	{ "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Редактор Данных" }, //$NON-NLS-1$
	{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", 0x44 },
	{ "IDS_TOOLBAR_VIEWER_CHECK", "Средство просмотра" }, //$NON-NLS-1$
	{ "IDK_TOOLBAR_VIEWER_CHECK_KEY", 0x56 },
	{ "IDS_TOOLBAR_SYNTAX_CHECK", "Редактор синтаксиса" }, //$NON-NLS-1$
	{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY", 0x53 },
	{ "IDS_EDIT_TOOLBAR_TITLE",
			"Изменить панель инструментов" }, //$NON-NLS-1$
	{ "IDS_TB_NEW_TOOL",
			"Новый инструмент..." }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_KEY", 0x4E },

	{ "IDS_TB_REMOVE_TOOL_BUTTON",
			"Удалить инструмент" }, //$NON-NLS-1$
	{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY", 0x56 },

	{ "IDS_TB_CATEGORIES_LABEL", "Категории:" }, //$NON-NLS-1$
	{ "IDK_TB_CATEGORIES_LABEL_KEY", 0x43 },
	{ "IDS_TB_TOOLS_LABEL", "Инструменты:" }, //$NON-NLS-1$
	{ "IDK_TB_TOOLS_LABEL_KEY", 0x54 },
	{ "IDS_TB_CUSTOMIZE_TOOLBAR", "Настройка панели инструментов:" }, //$NON-NLS-1$
	{ "ERR_TB_DUPLICATE_TB_NAME",
		"Панель инструментов с именем <%s> уже существует." }, //$NON-NLS-1$
	{ "ERR_TB_ITEM_ALREADY_EXISTS",
		"Элемент уже присутствует на этой панели." }, //$NON-NLS-1$
	{ "IDS_TB_CHANGE_IMAGE_BUTTON", "Изменить изображение..." }, //$NON-NLS-1$
	{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", 0x48 },
	{ "IDS_TB_RESET_TOOLBAR_BUTTON", "Сброс панели" }, //$NON-NLS-1$
	{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", 0x52 },
	{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", 0x53 },
	{ "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Очистить панель" }, //$NON-NLS-1$
	{ "IDS_TB_PROPERTIES_BUTTON",
			"Свойства панели инструментов..." }, //$NON-NLS-1$
	{ "IDK_TB_PROPERTIES_BUTTON_KEY", 0x50 },
	{ "IDS_TB_USER_DEFINED_TOOL_CAT", "Заданное пользователем" }, //$NON-NLS-1$
	{ "IDS_TB_OTHERS_CAT", "Другие" }, //$NON-NLS-1$

	//
	// Popup Menu entries for custom generated toolbars
	//
	{ "IDS_TB_COPY_TOOL", "Скопировать" }, //$NON-NLS-1$
	{ "IDK_TB_COPY_TOOL_KEY", 0x43 },
	{ "IDS_TB_ADD_TO_TOOLBAR",
			"Добавить на панель инструментов" }, //$NON-NLS-1$
	{ "IDK_TB_ADD_TO_TOOLBAR_KEY", 0x41 },

	{ "IDS_TB_CUT_TOOL", "Вырезать" }, //$NON-NLS-1$
	{ "IDK_TB_CUT_TOOL_KEY", 0x43 },
	{ "IDS_TB_PASTE_TOOL", "Вставить" }, //$NON-NLS-1$
	{ "IDK_TB_PASTE_TOOL_KEY", 0x50 },
	{ "IDS_TB_DELETE_TOOL", "Удалить" }, //$NON-NLS-1$
	{ "IDK_TB_DELETE_TOOL_KEY", 0x44 },

	//
	// Various resources
	//
	{ "IDS_TB_OPEN_IMAGE_FILE", "Открыть файл изображения" }, //$NON-NLS-1$
	{ "IDS_TB_BMP_FILE",
		"Точечный рисунок (*.bmp)" }, //$NON-NLS-1$
	{ "IDS_TB_BMP_FILE_EXTENSION", ".bmp" }, //$NON-NLS-1$
	{ "IDS_TB_PNG_FILE",
		"Формат PNG (*.png)" }, //$NON-NLS-1$
	{ "IDS_TB_PNG_FILE_EXTENSION", ".png" }, //$NON-NLS-1$
	{ "IDS_TB_GIF_FILE",
		"Формат GIF (*.gif)" }, //$NON-NLS-1$
	{ "IDS_TB_GIF_FILE_EXTENSION", ".gif" }, //$NON-NLS-1$
	{ "IDS_TB_JPEG_FILE",
		"Формат JPEG (*.jpg, *.jpeg)" }, //$NON-NLS-1$
	{ "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" }, //$NON-NLS-1$
	{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING",
	"Файл с таким именем не существует." }, //$NON-NLS-1$
	{ "ERR_TB_FILE_ERROR_READING_FILE",
		"Не удалось открыть указанный файл." }, //$NON-NLS-1$
// End of Customize toolbar entries
//
///////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
// New Tool related entries
//
	{ "IDS_TB_NEW_TOOL_TITLE",
			"Создать новый инструмент" }, //$NON-NLS-1$

	{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",
			"Описание" }, //$NON-NLS-1$
	{ "IDS_TB_NEW_TOOL_LABEL_LABEL",
			"Заголовок:" }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", 0x4c },
	{ "IDS_TB_NEW_TOOL_ACTION_TITLE",
			"Действие" }, //$NON-NLS-1$
	{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO",
			"Программа" }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", 0x041 },
	{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO",
			"Редактор синтаксиса" }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", 0x58 },
	{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO",
			"Сценарий" }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", 0x53 },
	{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL",
			"Отправить данные в следующем формате:" }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", 0x54 },
	{ "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",
		new String [] { "Нет", "Файл данных SPSS Statistics", "XLS - Файлы Excel", "SYLK", "Lotus 1-2-3 - выпуск 3", "Значения, разделенные символами табуляции", "dBase - IV" } }, //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$   //$NON-NLS-4$   //$NON-NLS-5$   //$NON-NLS-6$	 //$NON-NLS-7$
	{ "IDS_TB_NEW_TOOL_FILENAME_LABEL",
			"Имя файла:" }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", 0x46 },
	{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON",
			"Обзор..." }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", 0x42 },
	{ "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Программа (*.exe)" }, //$NON-NLS-1$
	{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" }, //$NON-NLS-1$
	{ "IDS_TB_NEW_TOOL_SYNTAX_FILE", "Файлы синтаксиса (*.sps)" }, //$NON-NLS-1$
	{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" }, //$NON-NLS-1$
	{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Язык:" }, //$NON-NLS-1$
	{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", 0x4E }
	}; // contents
}
