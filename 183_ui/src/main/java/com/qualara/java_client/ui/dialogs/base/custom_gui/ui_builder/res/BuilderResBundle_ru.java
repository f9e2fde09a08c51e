/*
 * Supplies Russian text and keyboard settings for the custom dialog builder through Java's
 * ResourceBundle lookup. The _ru suffix on the class name lets ResourceBundle.getBundle pick this
 * class for a Russian locale, and keys it lacks fall back to the parent bundle of the same family.
 * All data sits in one static table of key/value pairs that getContents hands to
 * ListResourceBundle, which indexes the table on the first lookup. IDS_ keys map to display
 * strings, and IDK_ keys map to Integer key codes or to KeyStroke accelerators built when the
 * class is initialized. Two static helpers give the family's base name and the classpath folder
 * for the builder's images.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Each row must hold exactly two elements, a String key followed by a non-null value. When
 * ListResourceBundle builds its lookup table it casts the first element to String and throws
 * NullPointerException for a null key or value. Row order has no effect on lookup, because the
 * pairs go into a hash table. Each entry must be read with an accessor that fits its type:
 * getString on an IDK_ row holding an Integer or KeyStroke raises ClassCastException, so those
 * rows are read with getObject and cast to Integer or KeyStroke.
 */
public class BuilderResBundle_ru extends ListResourceBundle {
	
	/**
	 * String values containing %s are format templates. For example, "Удалить спецификацию <%s>?"
	 * with a spec name as its argument yields that question with the name inside the angle
	 * brackets, and the syntax description has four %s slots, each needing its own argument.
	 * Embedded \n sequences break message text into lines, and doubled ones break it into
	 * paragraphs. The three KeyStroke rows pair a key code with
	 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), the platform's menu accelerator
	 * modifier, evaluated once during class initialization. In a headless environment that call
	 * throws HeadlessException, so initializing this class then fails.
	 */
	static Object[][] sContents = {
    
    	/* Main frame items */
    	{ "IDS_UIBUILDER_TITLE",                "Мастер настраиваемых диалоговых окон" },
    	{ "IDS_UNTITLED",                       "(Без имени)" },
		{ "IDS_EXT_NAME",					    "Имя спецификации диалогового окна" },
		{ "IDS_SUBDLG_ID",					    "Имя вложенного диалогового окна" },
		{ "IDS_OK",						        "ОК" },
		{ "IDS_CANCEL",							"Отмена" },
		{ "IDS_PROPERTIES",						"Свойства" },
		{ "IDS_TITLE",							"Заголовок" },
		{ "IDS_TIP",							"Всплывающая подсказка" },
		{ "IDS_NAME",                           "Имя" },
		{ "IDS_SYNTAX",							"Синтаксис" },
		{ "IDS_REQUIRED_ADD_ONS",				"Требующиеся дополнения" },
		{ "IDS_HELPFILE",						"Файл справки" },
		{ "IDS_WEBAPP_PROPERTIES",              "Свойства разворачивания веб-проектов" },
		{ "IDS_DEFAULT",                        "По умолчанию" },
		{ "IDS_OPEN_SPEC",       	            "Открыть спецификацию пользовательского интерфейса" },
		{ "IDS_SAVE_SPEC", 		                "Сохранить текущую спецификацию" },
		{ "IDS_SNAP_TO_GRID", 					"Привязать к сетке" },		
		{ "IDK_SNAP_TO_GRID_KEY",				1056 },
		{ "IDS_SNAP_TO_GRID_TIP",				"Привязать элементы управления к сетке" },
		{ "IDS_AUTO_LAYOUT",					"Автоматическое размещение" },
		{ "IDK_AUTO_LAYOUT_KEY",				1042 },
		{ "IDS_AUTO_LAYOUT_TIP",				"Автоматическое размещение элементов управления" },
		{ "IDS_DO_LAYOUT",						"Выполнить размещение" },
		{ "IDK_DO_LAYOUT_KEY",					1067 },
		{ "IDS_DO_LAYOUT_TIP",				    "Выполнить контрольный макет" },
		{ "IDS_OPEN_DEPLOYED_SPEC", 			"Открыть установленное:" }, 
		{ "IDK_OPEN_DEPLOYED_SPEC_KEY",			1058 },
		{ "IDS_OPEN_DEPLOYED_SPEC_TIP", 		"Открыть установленное диалоговое окно" },
		{ "IDS_SAVE_DEPLOYED_SPEC", 			"Установить" },
		{ "IDK_SAVE_DEPLOYED_SPEC_KEY",			1057 },
		{ "IDS_SAVE_DEPLOYED_SPEC_TIP", 		"Установить текущую спецификацию" },
		{ "IDS_UNDEPLOY_SPEC",					"Удаление:" },
		{ "IDK_UNDEPLOY_SPEC_KEY",		        1044 },
    	{ "IDS_UNDEPLOY_SPEC_TIP",        		"Удалить установленную спецификацию" },
		{ "IDS_RESET",							"Очистить полотно" },
		{ "IDK_RESET_KEY",						1063 },
    	{ "IDS_RESET_TIP",        				"Очистить текущую спецификацию" },
		{ "IDS_TEST_DLG",						"Тестовый запуск диалогового окна..." },
		{ "IDK_TEST_DLG_KEY",  					1045 },
    	{ "IDS_TEST_DLG_TIP",        			"Тестовое представление текущей спецификации" },
		{ "IDS_EDIT_LOCATION",					"Изменить расположение" },
		{ "IDS_EDIT_SYNTAX_TEMPLATE",			"Изменить шаблон" },
		{ "IDK_TOOLS_SHORTCUT",   				KeyStroke.getKeyStroke(1044, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "IDS_VIEW_TOOLBOX",				    "Палитра инструментов" },
		{ "IDK_VIEW_TOOLBOX_KEY",				1040 },
		{ "IDS_VIEW_TOOLBOX_DESC",			    "Вывести палитру инструментов" },
		{ "IDS_VIEW_TOOLBAR",				    "Панель инструментов" },
		{ "IDK_VIEW_TOOLBAR_KEY",				1040 },
		{ "IDS_VIEW_TOOLBAR_DESC",              "Вывести панель инструментов" },
		{ "UI_BUILDER_SAVE_QUERY",              "Сохранить содержимое мастера пользовательского интерфейса в %s?" },	
		{ "IDS_RECENTLY_USED",					"Последние использованные" },	
		{ "IDK_RECENTLY_USED_KEY",				1054 },
		{ "IDS_DEPLOYED",                       "установленные" },
		{ "IDS_DIALOG_DEPLOYED",                "Спецификация откроется в меню при следующем запуске SPSS Statistics" }, 
		{ "IDS_DIALOG_INSTALLED",               "Спецификация установлена:\n%s." },
		{ "IDS_UNINSTALL_MSG",                  "Для завершения удаления необходимо перезапустить SPSS Statistics" }, 
		
	    /* Property display constants */
	    { "IDS_PROPERTY_LABEL",                "Свойство" },
		{ "IDS_VALUE_LABEL",                   "Значение" },
		
	 	/* Property panel messages */
	    { "IDS_IDENTIFIER",					   "Идентификатор" },
		{ "IDS_DEF_SRC_TITLE",                 "Переменные:" },
		{ "IDS_DEF_TGT_TITLE",                 "Целевой список:" },
		{ "IDS_DEF_BUTTON_TITLE",              "Кнопка..." },
		{ "IDS_DEF_BROWSE_TITLE",              "Обзор..." },
		{ "IDS_DEF_FSB_TITLE",                 "Выбрать файл:" },
		{ "IDS_DEF_CHKBOX_TITLE",              "Переключатель" },
		{ "IDS_DEF_STATIC_TITLE",              "Статическое текстовое поле" },
		{ "IDS_DEF_RADIO_GROUP_TITLE",         "Заголовок группы" },
		{ "IDS_DEF_CHECKBOX_GROUP_TITLE",      "Заголовок группы" },
		{ "IDS_DEF_GROUP_TITLE",               "Заголовок группы" },
		{ "IDS_DEF_COMBO_TITLE",               "Поле со списком:" },
		{ "IDS_DEF_COMBO_ITEM",                "Элемент по умолчанию 1" },
		{ "IDS_DEF_LISTBOX_TITLE",             "Список:" },
		{ "IDS_DEF_LISTBOX_ITEM",              "Элемент по умолчанию 1" },
		{ "IDS_RADIO1",					       "Радиокнопка 1" },
		{ "IDS_RADIO1_TIP",				       "Первая радиокнопка" },
		{ "IDS_RADIO2",					       "Переключатель 2" },
		{ "IDS_RADIO2_TIP",				       "Вторая радиокнопка" },
	    { "IDS_PROPERTY",                      "Свойство" },
	    { "IDS_VALUE",                         "Значение" },		
	    { "IDS_LIST_TYPE",                     "Тип целевого списка" },
		{ "IDS_SINGLE_ITEM",                   "Однозначный список" },
		{ "IDS_MULTI_ITEM",                    "Многозначный список" },
		{ "IDS_MULTI_ITEM_PROMPT",             "Разрешить несколько элементов" },
	    { "IDS_DEFAULT_VALUE",                 "Значение по умолчанию" },
       	{ "IDS_DLG_PROPS",    					"Свойства диалогового окна" },
       	{ "IDS_CHECKBOX_PROPS", 	      		"Свойства переключателя" },
       	{ "IDS_CHECKBOX_GROUP_PROPS",  			"Свойства группы переключателей" },
      	{ "IDS_ITEM_GROUP_PROPS",  				"Свойства группы элементов" },
       	{ "IDS_COMBO_PROPS",    				"Свойства поля со списком" },      	
       	{ "IDS_LIST_PROPS",    					"Свойства списка" },
		{ "IDS_EDIT_PROPS",    					"Свойства текстового поля" },
		{ "IDS_NUMERIC_EDIT_PROPS",				"Свойства числового поля" },
		{ "IDS_STATIC_PROPS",    				"Свойства статического текстового поля" },
		{ "IDS_RADIO_GROUP_PROPS",				"Свойства группы радиокнопок" },
		{ "IDS_SRC_LIST_PROPS",					"Свойства списка исходных переменных" },
		{ "IDS_TGT_LIST_PROPS",                 "Свойства списка целевых переменных" },
		{ "IDS_SUB_DLG_PROPS",				    "Свойства кнопки вложенного диалогового окна" },
		{ "IDS_FSB_PROPS",						"Свойства проводника по файловой системе" },
		{ "IDK_PROPERTIES_KEY",					1060 },
		
       	{ "IDS_SUB_DIALOG",                     "Вложенное диалоговое окно" },
		{ "IDS_MNEMONIC_KEY",					"Горячая клавиша" },
		
		/* Nested group box */
		{ "IDS_NESTED_GROUP",			    	"Вложенная группа" },
		{ "IDS_SELECT_TO_EDIT",                	"Выберите, чтобы изменить" },
		{ "IDS_BUTTON_EDIT_ACTION",				"..." },
		
		/* Radio buttons */
		{ "IDS_DEFINE_RADIOS", 					"Радиокнопки" },
		{ "IDS_RADIO_DLG_TITLE",				"Свойства группы радиокнопок" },
		
		/* Target list */
		{ "IDS_LIST_DLG_TITLE",                 "Свойства элемента списка" },
		{ "IDS_MANUAL_VALUES",				    "Значения, заданные вручную" },
		{ "IDK_MANUAL_VALUES_KEY",				1053 },
		{ "IDS_LIST_SRC_VALUES",	            "Значения, основанные на содержимом целевого управляющего списка" },
		{ "IDK_LIST_SRC_VALUES_KEY",			1053 },
		{ "IDS_VAR_NAMES",					    "Имена переменных" },
		{ "IDK_VAR_NAMES_KEY",					1052 },
		{ "IDS_VALUE_LABELS",				    "Метки значений" },
		{ "IDK_VALUE_LABELS_KEY",				1045 },
		{ "IDS_CUSTOM_ATTR",				    "Настраиваемый атрибут" },
		{ "IDK_CUSTOM_ATTR_KEY",				1040 },
		{ "IDS_TARGET_LIST_LABEL",              "Целевой список:" },
		{ "IDK_TARGET_LIST_LABEL_KEY",	        1045 },
    	{ "IDS_VALUES_BASED_ON",                "Значения, основанные на:" },
		{ "IDS_SYNTAX_LABEL",                   "Синтаксис:" },
		{ "IDK_SYNTAX_LABEL_KEY",               1048 },
		{ "IDS_USE_VALUES_IN_SYNTAX",           "Записать в синтаксис значение (а не метку)" },
		{ "IDK_USE_VALUES_IN_SYNTAX_KEY",       1040 },
		{ "IDS_NO_TARGET_WARNING",              "В диалоговом окне отсутствует целевой список идентификатора %s." },
		
		/* Combo box and list box */
		{ "IDS_SELECT_TO_EDIT",     	        "(Выберите, чтобы изменить...)" },
		{ "IDS_DEFINE_LIST", 		            "Элементы списка" },
	    { "IDS_SELECT_TYPE",                    "Тип Список" },
       	{ "IDS_SINGLE_SELECT",                  "Выбор одного элементов" },
       	{ "IDS_MULTIPLE_SELECT",                "Выбор нескольких элементов" },
       	{ "IDS_CHECK_SELECT",                   "Выбор установкой переключателя" },

 		/* Default file and file system browser properties */
   		{ "IDS_BROWSE_HELP_TITLE",			    "Выбрать файл справки" },
        { "IDS_BROWSE_PROP_TITLE",              "Выбрать файл свойств" },
	    { "IDS_HTM_FILTER_TYPE",                "Файлы справки в формате HTML" },
	    { "IDS_TRANSFER_OP",                    "Перенос переменных" },
	    { "IDS_MOVE_VARS",                      "Переместить переменные" },
	    { "IDS_COPY_VARS",                      "Скопировать переменные" },
	    { "IDS_CHECKED",                        "Установлен" },
	    { "IDS_UNCHECKED",                      "Снят" },
	
		/* Property changes */
		{ "IDS_MENU_LOCATION",				    "Местоположение меню" },
		{ "IDS_MENU_LOCATION_TIP",			    "Местоположение целевого меню" },
		{ "IDK_MENU_LOCATION_KEY",				1045 },
		
		/* Syntax diagram property changes */
		{ "IDS_SYNTAX_DIAGRAM",				    "Шаблон синтаксиса" },
		{ "IDS_SYNTAX_DIAGRAM_TIP",			    "Шаблон синтаксиса диалога" },
		{ "IDK_SYNTAX_DIAGRAM_KEY",				1040 },
		
		/* Tool tip text */
		{ "IDS_CHECKBOX_TITLE",                 "Название переключателя" },
		{ "IDS_BUTTON_TITLE",                   "Название кнопки" },
		{ "IDS_BUTTON_TIP",                     "Всплывающая подсказка кнопки" },
		{ "IDS_BUTTON_MNEMONIC_KEY",            "Горячая клавиша кнопки" },
		{ "IDS_TEXT_CONTENT_FIELD",             "Содержимое текста" },
		{ "IDS_VARIABLE_NAME",                  "Имя переменной" },
		{ "IDS_ANY",                            "Все" },
		{ "IDS_NUMBER_TYPE_FIELD",              "Числовой тип" },
		{ "IDS_INTEGER",                        "Целочисленная" },
		{ "IDS_NUMBER",                         "Действительное число" },
		{ "IDS_MIN_VALUE",                      "Минимальное значение" },
		{ "IDS_MAX_VALUE",                      "Максимальное значение" },
		{ "IDS_BROWSER_TYPE",                   "Тип проводника" },
		{ "IDS_LOCATE_FILE",                    "Указать файл" },
		{ "IDS_LOCATE_FOLDER",                  "Указать папку" },
		{ "IDS_FILE_SYSTEM_OP",                 "Операция файловой системы" },
		{ "IDS_OPEN",                           "Открыть" },
		{ "IDS_SAVE",                           "Сохранить" },
		{ "IDS_CHECKED_SYNTAX",                 "Синтаксис проверен" },
		{ "IDS_UNCHECKED_SYNTAX",               "Синтаксис не проверен" },
		{ "IDS_TRUE",                           "Истина" },
		{ "IDS_FALSE",                          "Ложь" },
		{ "IDS_IS_REQUIRED",                    "Требуется для выполнения" },
		{ "IDS_VAR_FILTER",                     "Фильтр переменной" },
		{ "IDS_SERVER",                         "Сервер" },
		{ "IDS_CLIENT",                         "Клиент" },
		{ "IDS_FILE_SYSTEM_TYPE",               "Тип файловой системы" },
		{ "IDS_FILE_FILTER",                    "Фильтр файлов" },
		{ "IDS_MODELESS",                       "Без режима" },
		{ "IDS_ITALIC_VALUE",                   "2" },
 		{ "IDS_DUPLICATE_ID_WARNING",	       	"Повторяющийся идентификатор элемента. Выберите уникальное имя." },
		
		/* Messages */
		{ "IDS_INVALID_SYNTAX_WARNING",	        "Синтаксис для данного диалогового окна, возможно, не будет выполнен правильно, поскольку ссылки на некоторые элементы управления неверны.  Продолжить сохранение?" },
		{ "IDS_MISSING_ID_WARNING",            	"Отсутствует идентификатор расширений. Выберите уникальное имя." },
		{ "IDS_MISSING_EL_ID_WARNING",         	"Идентификатор пропущенного элемента. Выберите уникальное имя." },
		{ "IDS_IDS_CANT_HAVE_SPACES",	        "Недопустимый идентификатор элемента. В именах идентификаторов не допускаются пробелы." },
		{ "IDS_DISCARD_CHANGES_QUERY",   		"Это действие приведет к отмене изменений, внесенных в текущую спецификацию.\n\nПродолжить?" },
		{ "IDS_CLOSE_CHANGES_QUERY",   			"Закрытие окна мастера настраиваемых диалоговых окон приведет к отмене изменений, внесенных в текущую спецификацию.\n\nПродолжить?" },

		{ "IDS_ERROR_EXECUTING_DLG",			"Ошибка при запуске диалогового окна" },
		{ "IDS_ERROR_OPENING_DLG",		      	"Ошибка при открытии спецификации в следующей строке: " },

		{ "IDS_ERROR_SAVING_DLG",		   	    "Ошибка при сохранении спецификации диалогового окна. Необходимы разрешения на запись в каталог развертывания." },
		
		{ "IDS_NO_MENU_WARNING",		        "Не указано расположение меню для этой спецификации. Спецификацию нельзя установить без указания положения меню." },
		{ "IDS_NO_TEMPLATE_WARNING",	        "Для этой спецификации не задан шаблон синтаксиса. Спецификацию нельзя установить без шаблона синтаксиса." },
		{ "IDS_OVERWRITE_SPEC_QUERY",      	    "Установленная спецификация с таким именем уже существует.\n\nПерезаписать предыдущую версию?" },
		{ "IDS_INVALID_MIN_MAX",	            "Минимальное значение должно быть меньше максимального." },
		{ "IDS_CANNOT_INSTALL_DIALOG",         	"Не удалось установить диалоговое окно" },
		{ "IDS_NO_SYNTAX_TEMPLATE_MSG",        	"Не удалось установить %s, так как отсутствует допустимый шаблон синтаксиса.\n\nОткрыть эту спецификацию в мастере настраиваемых диалоговых окон?" },
		{ "IDS_NO_MENU_LOCATION_MSG",	       	"Не удалось установить %s, так как отсутствует допустимое расположение меню.\n\nОткрыть эту спецификацию в мастере настраиваемых диалоговых окон?" },
   		{ "IDS_ICON_TOO_LARGE",	             	"Изображение слишком большое. Выберите изображение размером 16 х 16 пикселов." },
		{ "IDS_SAME_MENU_ITEM_WARNING",	       	"Спецификация с таким положением и меткой меню уже существует.\n\nУдалить существующую спецификацию?" },
		{ "IDS_INSTALL_SPEC_ERROR",			 	"Невозможно установить в указанное место.\n\nОбратитесь к справке" },
		{ "IDS_INVALID_DEFAULT",				"Недопустимое значение по умолчанию" },
		{ "IDS_MISSING_IMAGE_FILE",             "Невозможно найти файл изображения:\n%s" },
        { "IDS_BAD_PACKAGE_FILE",              	"Невозможно установить %s: недопустимый файл пакета" },
        { "IDS_CANT_MAKE_TEMP_FOLDER",     		"Невозможно создать временную папку:\n%s"},
        { "IDS_DELETE_LINKED",          		"Ссылка на удаленный Целевой список была задана в другом элементе управления.  Открыть диалоговое окно Свойства элемента для управляющего элемента, в котором была задана ссылка?"},
        { "IDS_BAD_MENU_PATH",			        "Неверный заголовок меню, заголовок не может содержать символ '>'." },
        
        /* UI Builder palette names */
		{ "IDS_PALETTE_WIN_TITLE",				"Инструменты" },
	    { "IDS_CHECKBOX_TOOL", 					"Переключатель" },
       	{ "IDS_CHECKBOX_GROUP_TOOL",    		"Группа переключателей" },
       	{ "IDS_COMBOBOX_TOOL",					"Поле со списком" },
		{ "IDS_DLG_TAB_TOOL",				    "Вкладка" },
		{ "IDS_EDIT_TEXT_TOOL",                 "Поле ввода текста" },
  		{ "IDS_NUMBER_EDIT_TOOL",               "Поле ввода чисел" },
 		{ "IDS_LISTBOX_TOOL",                   "Список" },
		{ "IDS_RADIO_GROUP_TOOL",				"Группа радиокнопок" },
		{ "IDS_SRC_LIST_TOOL",                  "Исходный список" },
		{ "IDS_STATIC_TEXT_TOOL",               "Статическое текстовое поле" },
		{ "IDS_SUB_DLG_TOOL", 					"Кнопка вложенного диалога" },
		{ "IDS_TARGET_LIST_TOOL",               "Целевой список" },
        { "IDS_FILE_SYSTEM_BROWSER_TOOL", 		"Проводник по файлам" },
   		{ "IDS_ITEM_GROUP_TOOL",			    "Группа элементов" },
   		
		/* UI Builder palette separator tool tip text */
	    { "IDS_CHECKBOX_TOOL_TIP", 				"Переключатель" },
       	{ "IDS_CHECKBOX_GROUP_TOOL_TIP",    	"Группа, управляемая переключателем" },
		{ "IDS_COMBOBOX_TOOL_TIP",				"Поле со списком" },
  		{ "IDS_DLG_TAB_TOOL_TIP",			    "Вкладка диалогового окна" },
		{ "IDS_EDIT_TEXT_TOOL_TIP",				"Текстовое поле" },
   		{ "IDS_NUMBER_EDIT_TOOL_TIP",		    "Поле ввода чисел" },
       	{ "IDS_LISTBOX_TOOL_TIP",          		"Управляющий элемент списка" },
		{ "IDS_RADIO_GROUP_TOOL_TIP", 			"Группа радиокнопок" },
		{ "IDS_SRC_LIST_TOOL_TIP",             	"Список исходных переменных" },
  		{ "IDS_STATIC_TEXT_TOOL_TIP",			"Статическое текстовое поле" },
  		{ "IDS_SUB_DLG_TOOL_TIP",   		    "Кнопка вложенного диалогового окна" },
 		{ "IDS_TARGET_LIST_TOOL_TIP",          	"Список целевых переменных" },
  		{ "IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", 	"Проводник по файловой системе" },
  		{ "IDS_ITEM_GROUP_TOOL_TIP",			"Элементы управления, связанные с группой" },

		// Canvas and property shortcut keys
		{ "IDK_CANVAS_SHORTCUT",                KeyStroke.getKeyStroke(1053, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "IDK_PROPS_SHORTCUT",					KeyStroke.getKeyStroke(1060, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

		{ "IDS_REQ_ADD_ONS_TITLE",		 		"Требующиеся дополнения" },
		{ "IDS_CHECK_ALL_REQUIRED",				"Отметьте все требуемые дополнения:" },
		
		{ "IDS_R_PROGRAMMABILITY",     		    "Надстройка интеграции R" },
		{ "IDS_PYTHON_PROGRAMMABILITY",    		"Надстройка интеграции Python" },
    	{ "IDS_NONE",        					"Нет" },
    	
		/* Menu location */
	    { "IDS_MENU_ITEM_TITLE", 	    		     	"Заголовок:" },
		{ "IDK_MENU_ITEM_TITLE_KEY",                    1040 },
		{ "IDS_LOCATE_MENU_DLG_TITLE",				    "Местоположение меню" },		
		{ "IDS_DISPLAY_DIVIDER",					    "Вывести разделитель:" },
		{ "IDK_DISPLAY_DIVIDER_KEY",					1067 },
		{ "IDS_SPSS_MENUS",     	            		"Меню:" },
		{ "IDK_SPSS_MENUS_KEY",							1045 },
		{ "IDS_ABOVE",								    "Выше" },
		{ "IDS_BELOW",								    "Ниже" },
		{ "IDS_BOTH",								    "Двойного назначения" },
		{ "IDS_ADD",				    				"Добавить" },
		{ "IDK_ADD_KEY",								1054 },
		{ "IDS_MOVE_UP",				    			"Переместить вверх" },	
		{ "IDK_MOVE_UP_KEY",							1045 },
		{ "IDS_MOVE_DOWN",				    			"Переместить вниз" },
		{ "IDK_MOVE_DOWN_KEY",							1045 },
		{ "IDS_DELETE",				    				"Удалить" },
		{ "IDK_DELETE_KEY",     						1044 },
		
  		/* Constants for saving to clef files */
  		{ "IDS_IMAGE",				    				"Рисунок:" },
   		{ "IDS_SAMPLE_VAR",			    				"Переменная" },
   		{ "IDS_SAMPLE_VALUE_LABEL",	    				"Метка значения" },
   		{ "IDS_SAMPLE_ATTR",			    			"Атрибут" },
		{ "IDS_SAVE_CLEF_DLG_TITLE",					"Экспортировать спецификацию диалогового окна" }, 
		{ "IDS_OPEN_CLEF_DLG_TITLE",					"Импортировать спецификацию диалогового окна" }, 
	    { "IDS_PKG_FILE_DESC",				            "Файлы пакета настраиваемых диалоговых окон (*.spd)" },
		{ "IDS_BAD_CLEF_FILE_MSG",             			"Ошибка при доступе к спецификации настраиваемых диалоговых окон" },
			
		/* Info on syntax diagrams */
		{ "IDS_SYNTAX_DIAGRAM_DESC",					"Введите ниже шаблон синтаксиса. Шаблон синтаксиса используется для генерации генерирования для вашего диалогового окна. Введите заменяемые значения, используя соответствующий идентификатор управляющего элемента, заключенный в символы '%s'.\n\nНапример, одна из строк шаблона синтаксиса может быть такой:\n  /VARIABLES %svar_list%s\n"},
		{ "IDS_SYNTAX_DIAGRAM_DESC2",					"Совет: Вставить идентификатор управляющего элемента можно выбрав его из списка всех доступных идентификаторов управляющих элементов путем установки указателя на место, где вы хотели бы вставить идентификатор, и последующего одновременного нажатия клавиш [CTRL] и пробел. В списке содержатся идентификаторы управляющих элементов, сопровождаемые элементами синтаксиса, доступные для текущего контекста." },
		
		/* File system browser */ 
		{ "IDS_FILTER_DLG_TITLE", 				"Фильтр" },
		{ "IDS_VAR_TYPE",						"Тип" },
		{ "IDS_VAR_MEAS",						"Шкала измерений" },
		{ "IDS_VAR_SPECIAL",					"Особая" },
		{ "IDS_NUMERIC",						"Числовая (исключая дату и время)" },
		{ "IDK_NUMERIC_KEY",					1048 },
		{ "IDS_DATETIME",						"Дата/Время" },
		{ "IDK_DATETIME_KEY",					1040 },
		{ "IDS_STRING",							"Текстовая" },
		{ "IDK_STRING_KEY",						1045 },
		{ "IDS_NOMINAL",						"Номинальная" },
		{ "IDK_NOMINAL_KEY",					1054 },
		{ "IDS_ORDINAL",						"Порядковая" },
		{ "IDK_ORDINAL_KEY",					1054 },
		{ "IDS_SCALE",							"Количественная" },
		{ "IDK_SCALE_KEY",						1054 },
		{ "IDS_MRVARS",							"Наборы множественных ответов" },
		{ "IDK_MRVARS_KEY",						1040 },
		{ "IDS_OPEN_DEPLOYED_DLG_TITLE",		"Открыть установленное диалоговое окно" },
		{ "IDS_REMOVE_DEPLOYED_DLG_TITLE",		"Удалить спецификацию" },
		{ "IDS_DEPLOYED_DIALOGS",				"Установленные спецификации:" },
		{ "IDK_DEPLOYED_DIALOGS_KEY",			1057 },
		{ "IDS_REMOVE_QUERY",					"Удалить спецификацию <%s>?" },
		{ "IDS_SAVE_AS_EXTERNAL",				"Сохранить эту спецификацию как внешний файл" },
		{ "IDS_OPEN_IMAGE_TITLE",				"Указать расположение изображения" },
		{ "IDS_IMAGE_FILE_DESC",				"Файлы изображения (*.png;*.gif)" },
		{ "IDS_FILE_FILTER_DLG_TITLE",			"Фильтр файлов" },
		{ "IDS_ALL_FILE_TYPES",					"Все файлы (*.*)" },
		{ "IDK_ALL_FILE_TYPES_KEY",				1057 },
		{ "IDS_DATA_FILE",						"Файл данных (*.sav)" },
		{ "IDK_DATA_FILE_KEY",					1040 },
		{ "IDS_CS_PLAN",						"План сложной выборки (*.csplan;*.csaplan)" },
		{ "IDK_CS_PLAN_KEY",					1051 },
		{ "IDS_OTHER",							"Другой" },
		{ "IDK_OTHER_KEY",						1056 },
		{ "IDS_SUFFIX",							"Суффикс" },
		{ "IDS_BAD_FILTER_WARNING",				"Недопустимый фильтр файлов '%s'.\n\nДопустимые фильтры файлов должны начинаться с \"*.\" и содержать хотя бы один символ после точки.\n\nНесколько фильтров надо отделять друг от друга точками с запятыми." },
		{ "IDS_ASTERISK_DESC",					"* Эта версия спецификации отсутствует в меню программы из-за конфликта имен." },
		{ "IDS_BROWSE_BUTTON_TEXT",				"Обзор..." },
		{ "IDK_BROWSE_BUTTON_TEXT_KEY",			1041 },
		{ "IDS_INSTALL_DIALOG", "Установить диалоговое окно" }
	};
    
    
    /**
     * Returns the fully qualified base name of this bundle's family: the class's own name without
     * the _ru locale suffix, in the dotted form that ResourceBundle.getBundle expects. Passing it
     * with a Russian locale resolves to this class. Passing it with a locale that has no bundle of
     * its own falls back first to the default locale's variant and then to the base class. Being
     * static, it can be called before any bundle has been loaded or any instance created.
     */
    public static String getDefaultResourceBundleName( ) {
        // The name is a plain literal, not something derived from a Class object, so moving the
        // package or renaming the base class means editing this string by hand to keep lookups
        // working.
        return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
    }

	/**
	 * Classpath folder for the builder's images: the package path of this class with images/
	 * added. It is written with forward slashes, no leading slash and a trailing slash, so a file
	 * name can be appended directly; IMAGES_DIR + "tool.png" yields the package path followed by
	 * images/tool.png. That form suits ClassLoader.getResource, which resolves from the classpath
	 * root. Class.getResource would read it as relative to the calling class's package unless a
	 * leading slash were added.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";
		
	/**
	 * Static accessor for the image folder, so callers need no bundle instance and no locale to
	 * find images.
	 */
	public static String getImageFolder() {
		// The path has no locale part, so every caller gets the same folder whichever locale
		// caused this Russian bundle to be chosen.
		return IMAGES_DIR;
	}

	/**
	 * ListResourceBundle calls this the first time any key is looked up on an instance of this
	 * bundle. It walks the returned rows once, copies each pair into its own lookup map, and
	 * answers every later getObject or keySet call from that map, so the table is read once per
	 * bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, with no copy made here, so every instance of
		// this bundle reads the same rows. ResourceBundle.getBundle caches loaded bundles by
		// default, so in normal use this runs once per class loader and locale rather than once
		// per lookup.
		return sContents;
	}

}
