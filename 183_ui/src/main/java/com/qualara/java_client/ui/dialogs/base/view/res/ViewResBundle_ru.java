package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * Russian list bundle; ResourceBundle picks it from the "_ru" suffix of the class name, so
 * renaming the class or moving the package stops it loading for that locale. Keys absent here fall
 * back to the parent bundle chain.
 */
public class ViewResBundle_ru extends ListResourceBundle
{
	/**
	 * Slash-separated classpath resource path with a trailing slash, so callers can append an
	 * image file name directly; it must stay in step with the package directory.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/"; //$NON-NLS-1$

	/**
	 * Returns this class's own fully qualified name, the form ResourceBundle.getBundle expects as
	 * a base name. Passing it asks for the Russian bundle explicitly, which is only a valid base
	 * name while the string matches the class.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_ru"; //$NON-NLS-1$
	}

	/**
	 * Shares one folder constant across locales; images are not localized by this bundle.
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}

	// Localization keys.
	private static final Object[][] contents =
	{
		// Menu editor
		{ "IDS_MENU_EDITOR_TITLE", "Редактор меню" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_MENU_LABEL", "Меню" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_MENU_LABEL_KEY", 69 }, //$NON-NLS-1$
		{ "IDS_APPLY_TO_LABEL", "Применить к:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_APPLY_TO_LABEL_KEY", 80 }, //$NON-NLS-1$
		{ "IDS_APPLY_TO_COMBO_ITEMS", new String[] { "Редактору данных", "Viewer", "Редактору синтаксиcа" } }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
		{ "IDS_OK", "OK" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_OK_KEY", 73 }, //$NON-NLS-1$
		{ "IDS_CANCEL", "Отмена" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_CANCEL_KEY", 73 }, //$NON-NLS-1$
		{ "IDS_INSERT_ITEM", "Вставить элемент" }, //$NON-NLS-1$, //$NON-NLS-2$
		{ "IDK_INSERT_ITEM_KEY", 1042 }, //$NON-NLS-1$
		{ "IDS_INSERT_MENU", "Вставить меню" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_INSERT_MENU_KEY", 1052 }, //$NON-NLS-1$
		{ "IDS_INSERT_SEPARATOR", "Вставить разделитель" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_INSERT_SEPARATOR_KEY", 1040 }, //$NON-NLS-1$
		{ "IDS_DELETE", "Удалить" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_DELETE_KEY", 1040 }, //$NON-NLS-1$
		{ "IDS_HELP", "Справка" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_HELP_KEY", 1057 }, //$NON-NLS-1$
		{ "IDS_FILE_TYPE_PANEL_BORDER", "Тип файла" }, //$NON-NLS-1$, //$NON-NLS-2$
		{ "IDS_SEND_DATA_TYPE_LABEL", "Отправить данные как тип:" }, //$NON-NLS-1$, //$NON-NLS-2$
		{ "IDK_SEND_DATA_TYPE_LABEL_KEY", 1058 }, //$NON-NLS-1$
		{ "IDS_DATA_TYPE_COMBO_ITEMS",
			new String[] { "Нет", "Файл данных SPSS Statistics", "XLS - Файлы Excel", "SYLK", "Lotus 1-2-3 - Release 3", "Разделенный табуляциями", "dBase - IV" } }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$  //$NON-NLS-6$  //$NON-NLS-7$  //$NON-NLS-8$
		{ "IDS_APPLICATION", "Приложение" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_APPLICATION_KEY", 1056 }, //$NON-NLS-1$
		{ "IDS_SYNTAX", "Редактор синтаксиcа" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_SYNTAX_KEY", 1089 }, //$NON-NLS-1$
		{ "IDS_SCRIPT", "Script" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_SCRIPT_KEY", 83 }, //$NON-NLS-1$
		{ "IDS_FILE_NAME_LABEL", "Имя файла:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_FILE_NAME_LABEL_KEY", 1048 }, //$NON-NLS-1$
		{ "IDS_BROWSE_BUTTON", "Обзор..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_BROWSE_BUTTON_KEY", 87 }, //$NON-NLS-1$
		{ "IDS_POPUP_UNDO_MENU", "Отменить" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_CUT_MENU", "Вырезать" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_COPY_MENU", "Копировать" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_PASTE_MENU", "Вставка" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_DELETE_MENU", "Удалить" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RENAME_MENU", "Переименовать" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_SELECT_ALL_MENU", "Выделить все" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Очистить" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RUN_ALL_MENU", "Запустить все" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RUN_SELECTION_MENU", "Запустить выделенный фрагмент" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RUN_TO_END_MENU", "Запустить до конца" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RUN_STEP_THROUGH", "Пошаговые действия" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RUN_STEP_FROM_START", "С начала" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RUN_STEP_FROM_CURRENT", "С текущего места" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_SYNTAX_HELP_MENU", "Cправка" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RUN_CONTINUE_MENU", "Продолжить" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_SELECT_COMMAND_MENU", "Выбрать команду" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_BREAKPOINT_MENU", "Переключить контрольную точку" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_BOOKMARK_MENU", "Переключить закладку" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_POPUP_RENAME_BOOKMARK_MENU", "Переименовать закладку" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "Удалить элемент «%s»?" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "ERR_DELETE_MENU_MESSAGE_FORMAT", "Удалить меню «%s» и все его пункты?" }, //$NON-NLS-1$  //$NON-NLS-2$

		{ "IDS_APPLICATION_FILE", "Приложения (*.exe)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_APPLICATION_FILE_EXTENSION", ".exe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_SYNTAX_FILE", "Файлы синтаксиса (*.sps)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_SYNTAX_FILE_EXTENSION", ".sps" }, //$NON-NLS-1$ //$NON-NLS-2$

		{ "ERR_NAME_CONFLICT_MESSAGE", "Заголовок меню уже используется другим элементом." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_NO_FILENAME_SPECIFIED_MESSAGE", "Укажите имя исполняемого файла для «%s»." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "Пункт «%1$s» в меню «%2$s» должен содержать хотя бы один исполняемый пункт меню." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", "Файл с таким именем не существует." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_BAD_MENU_TITLE", "Неверный заголовок меню, заголовок не может содержать символ '>'." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_MENU_EDITOR_NEW_MENU", "Новое меню" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_MENU_EDITOR_NEW_MENU_ITEM", "Новый пункт меню" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_MENU_EDITOR_END_OF_MENU", "(Конец меню %s)" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "Дублирующееся сочетание клавиш" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "Указанный здесь ускоритель уже занят" }, //$NON-NLS-1$ //$NON-NLS-2$

		// Toolbars dialog
		{ "IDS_TB_SHOW_TOOLBARS_TITLE", "Панели инструментов" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_WINDOW", "Окно:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_WINDOW_KEY", 87 }, //$NON-NLS-1$
		{ "IDS_TB_WINDOW_OPTIONS", new String[] { "Все", "Редактор данных", "Редактор синтаксиcа", "Вывод" } }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
		{ "IDS_TB_TOOLBARS", "Панели:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_TOOLBARS_KEY", 1055 }, //$NON-NLS-1$
		{ "IDS_TB_TOOLBARS_SHOW_HEADER", "Показывать" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_TOOLBARS_NAME_HEADER", "Имя" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_SHOW_TOOLTIPS", "Выводить подсказки" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_SHOW_TOOLTIPS_KEY", 1042 }, //$NON-NLS-1$
		{ "IDS_TB_LARGE_BUTTONS", "Большие кнопки" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_LARGE_BUTTONS_KEY", 1050 }, //$NON-NLS-1$

		// Toolbars dialog buttons
		{ "IDS_TB_NEW", "Создать..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_KEY", 1057 }, //$NON-NLS-1$
		{ "IDS_TB_EDIT", "Правка..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_EDIT_KEY", 1055 }, //$NON-NLS-1$
		{ "IDS_TB_DELETE", "Удалить" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_DELETE_KEY", 1059 }, //$NON-NLS-1$

		// Toolbar deletion
		{ "ERR_TB_WARNING_DELETE", "Удалить панель инструментов «%s»?" }, //$NON-NLS-1$ //$NON-NLS-2$

		// Toolbar properties
		{ "IDS_TOOLBAR_PROPERTIES_TITLE", "Свойства панели инструментов" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TOOLBAR_NAME_LABEL", "Название панели:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TOOLBAR_NAME_LABEL_KEY", 1053 }, //$NON-NLS-1$
		{ "IDS_TOOLBAR_WINDOW_PANEL", "Выводить в следующих окнах" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Редактор Данных" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", 1056 }, //$NON-NLS-1$
		{ "IDS_TOOLBAR_VIEWER_CHECK", "Viewer" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TOOLBAR_VIEWER_CHECK_KEY", 86 }, //$NON-NLS-1$
		{ "IDS_TOOLBAR_SYNTAX_CHECK", "Синтаксис" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY", 1057 }, //$NON-NLS-1$

		// Toolbar editing
		{ "IDS_EDIT_TOOLBAR_TITLE", "Изменить панель инструментов" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL", "Новый инструмент..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_KEY", 1053 }, //$NON-NLS-1$
		{ "IDS_TB_REMOVE_TOOL_BUTTON", "Удалить инструмент" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY", 1059 }, //$NON-NLS-1$
		{ "IDS_TB_CATEGORIES_LABEL", "Категории:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_CATEGORIES_LABEL_KEY", 1050 }, //$NON-NLS-1$
		{ "IDS_TB_TOOLS_LABEL", "Инструменты:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_TOOLS_LABEL_KEY", 84 }, //$NON-NLS-1$
		{ "IDS_TB_CUSTOMIZE_TOOLBAR", "Настройка панели инструментов:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_TB_DUPLICATE_TB_NAME", "Панель инструментов с именем «%s» уже существует." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_TB_ITEM_ALREADY_EXISTS", "Элемент уже присутствует на этой панели." }, //$NON-NLS-1$ //$NON-NLS-2$

		// Tool image
		{ "IDS_TB_CHANGE_IMAGE_BUTTON", "Изменить изображение..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", 1053 }, //$NON-NLS-1$

		// Toolbar reset, clear and properties buttons
		{ "IDS_TB_RESET_TOOLBAR_BUTTON", "Сброс панели" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", 1041 }, //$NON-NLS-1$
		{ "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Очистить панель" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", 83 }, //$NON-NLS-1$
		{ "IDS_TB_PROPERTIES_BUTTON", "Свойства панели инструментов..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_PROPERTIES_BUTTON_KEY", 80 }, //$NON-NLS-1$

		// For the Toolbar Tool Category strings
		{ "IDS_TB_USER_DEFINED_TOOL_CAT", "Заданное пользователем" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_OTHERS_CAT", "Другие" }, //$NON-NLS-1$ //$NON-NLS-2$

		// For the Toolbar Tool Popup Menu strings
		{ "IDS_TB_COPY_TOOL", "Копировать" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_COPY_TOOL_KEY", 1050 }, //$NON-NLS-1$
		{ "IDS_TB_ADD_TO_TOOLBAR", "Добавить на панель инструментов" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_ADD_TO_TOOLBAR_KEY", 65 }, //$NON-NLS-1$
		{ "IDS_TB_CUT_TOOL", "Вырезать" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_CUT_TOOL_KEY", 67 }, //$NON-NLS-1$
		{ "IDS_TB_PASTE_TOOL", "Вставка" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_PASTE_TOOL_KEY", 1042 }, //$NON-NLS-1$
		{ "IDS_TB_DELETE_TOOL", "Удалить" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_DELETE_TOOL_KEY", 1040 }, //$NON-NLS-1$

		// Tool image file selection
		{ "IDS_TB_OPEN_IMAGE_FILE", "Открыть файл изображения" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_BMP_FILE", "Точечный рисунок (*.bmp)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_TB_BMP_FILE_EXTENSION", ".bmp" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_PNG_FILE", "Формат PNG (*.png)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_TB_PNG_FILE_EXTENSION", ".png" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_GIF_FILE", "Формат GIF (*.gif)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_TB_GIF_FILE_EXTENSION", ".gif" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_JPEG_FILE", "Формат JPEG (*.jpg, *.jpeg)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "Файл с таким именем не существует." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "ERR_TB_FILE_ERROR_READING_FILE", "Не удалось открыть указанный файл." }, //$NON-NLS-1$ //$NON-NLS-2$

		// New tool
		{ "IDS_TB_NEW_TOOL_TITLE", "Создать новый инструмент" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Описание" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL_LABEL_LABEL", "Метка:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", 1058 }, //$NON-NLS-1$
		{ "IDS_TB_NEW_TOOL_ACTION_TITLE", "Действие" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "Приложение" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", 1056 }, //$NON-NLS-1$
		{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "Редактор синтаксиcа" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", 88 }, //$NON-NLS-1$
		{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Скрипт" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", 1050 }, //$NON-NLS-1$
		{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Отправить данные в следующем формате:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", 84 }, //$NON-NLS-1$
		{ "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",
			new String[] { "Нет", "Файл данных SPSS Statistics", "XLS - Файлы Excel", "SYLK", "Lotus 1-2-3 - Release 3", "Разделенный табуляциями", "dBase - IV" } }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$  //$NON-NLS-6$  //$NON-NLS-7$  //$NON-NLS-8$
		{ "IDS_TB_NEW_TOOL_FILENAME_LABEL", "Имя файла:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", 1048 }, //$NON-NLS-1$
		{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Обзор..." }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", 1041 }, //$NON-NLS-1$
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Приложение (*.exe)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE", "Файлы синтаксиса (*.sps)" }, //$NON-NLS-1$  //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Язык:" }, //$NON-NLS-1$ //$NON-NLS-2$
		{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", 1047 }, //$NON-NLS-1$
	};

	@Override
	public Object[][] getContents()
	{
		// Hands out the shared static array itself, not a copy, so any caller that writes into it
		// changes the strings for every later lookup.
		return contents;
	}
}
