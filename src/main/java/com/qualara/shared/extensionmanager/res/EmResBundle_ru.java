/*
 * Supplies the Russian-language strings and keyboard mnemonics for the extension manager's menus,
 * dialogs, tool bars and messages through the standard ListResourceBundle lookup. A static
 * two-column table maps each key to either a display string or an integer key code. getContents
 * hands that table to the ResourceBundle machinery, which picks this class for a Russian locale
 * under the base name returned by getDefaultResourceBundleName. Separate static helpers give the
 * classpath folder for images and test whether the JVM reports a macOS system; they do not depend
 * on the table.
 */
package com.qualara.shared.extensionmanager.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Description: Resource strings in Russian.
*/
public class EmResBundle_ru extends ListResourceBundle {

	/**
	 * Relative folder name ending in a slash, so a file name can be appended directly to form a
	 * path such as "toolbars/x.png". It is a compile-time constant with no package prefix, unlike
	 * IMAGES_DIR below, so any caller would have to supply its own base location.
	 */
	private static final String TOOLBARS_DIR = "toolbars/";
	/**
	 * Slash-separated resource path: this class's package turned into folders plus "images/", with
	 * a trailing slash so an image file name can be appended directly. It has no leading slash, so
	 * it fits ClassLoader.getResource, which resolves names from the classpath root.
	 * Class.getResource would instead read it relative to the calling class's package unless a "/"
	 * were added in front.
	 */
	private static final String IMAGES_DIR = "com/qualara/shared/extensionmanager/res/images/";
	
	/**
	 * Key/value table read by ListResourceBundle. Every row needs exactly a key in column 0 and a
	 * non-null value in column 1, since building the lookup throws NullPointerException on a null
	 * in either. Keys match exactly, case and spaces included. Most IDS_ rows hold display text
	 * and most IDK_ rows hold an Integer key code autoboxed from a KeyEvent int, but the IDK_LAN_
	 * rows hold text. Callers must therefore know each key's type: getString on an Integer row
	 * throws ClassCastException. The KeyEvent calls run once, when this class initializes.
	 */
	static Object[][] sContents =
	{
		{"IDS_EXTENSION_MENU", "Пакеты расширений"},
		{"IDK_EXTENSION_MENU_KEY",KeyEvent.getExtendedKeyCodeForChar('Н') },
		{"IDS_MANAGE_MENU", "Управление расширениями..."},
		{"IDK_MANAGE_MENU_KEY",KeyEvent.VK_M},
		
		{"IDS_INSTALL_MENU", "Установить локальный пакет расширений..."},
		{"IDK_INSTALL_MENU_KEY",KeyEvent.VK_I},
		{"IDS_CREATE_MENU", "Создать пакет расширений..."},
		{"IDK_CREATE_MENU_KEY",KeyEvent.getExtendedKeyCodeForChar('Х') },
		{"IDS_EDIT_MENU", "Изменение пакетов расширений..."},
		{"IDK_EDIT_MENU_KEY",KeyEvent.VK_E},

		{"IDS_BTN_CANCEL", "Отмена"},
		{"IDS_BTN_OK", "OK"},		

		{"IDS_PROGRESS_CONTENT", "Выполняется соединение с собранием IBM SPSS Predictive Analytics на GitHub." },
		
		{"IDS_MANAGE_EXTENSION", "Хаб расширений"},
		
		// no internet
        {"IDS_NO_INTERNET", "Соединение с Интернетом не обнаружено. Будут показаны только\nвозможности, для которых не требуется соединение с Интернетом."},

        // top tool bar
        {"IDS_EXPLORE","Исследовать"},
        {"IDS_INSTALLED","Установленные"},
        {"IDS_SETTINGS","Параметры"},

        // left tool bar
        {"IDS_SORT_BY","Сортировать по:"},
        {"IDK_SORT_BY_KEY",KeyEvent.getExtendedKeyCodeForChar('О') },
        {"IDS_NAME","Имя"},
        {"IDS_MOST_RECENT","Последние"},

        {"IDS_SELECT_ALL","Выделить все"},
        {"IDK_SELECT_ALL_KEY",KeyEvent.VK_E},

        {"IDS_REFINE_BY","Обновить по"},
        {"IDS_SEARCH","Поиск:"},
        {"IDK_SEARCH_KEY",KeyEvent.VK_S},
        {"IDS_CATEGORY","Категория"},
        {"IDS_ANALYSIS","Анализ"},
        {"IDS_DATA_MANIPULATION","Работа с данными"},
        {"IDS_GEOSPATIAL","Геопространств."},
        {"IDS_PRESENTATION","Презентация"},
        {"IDS_UTILITY","Утилита"},
        {"IDS_VISUALIZATION","Визуализация"},
        {"IDS_WATSON","Watson"},

        {"IDS_LANGUAGE","Язык"},
        {"IDS_LAN_NATIVE","Собственный продукт"},
        {"IDS_STATS_SYNTAX","Синтаксис SPSS Statistics"},
		{"IDK_LAN_JAVA","Java"},
	    {"IDK_LAN_PY2","Python 2"},
	    {"IDK_LAN_PY3","Python 3"},
	    {"IDK_LAN_R","R"},


        {"IDS_PROVIDER","Разработано"},
        {"IDS_BUSINESS_PARTNER","Бизнес-партнер"},
        {"IDS_COMMUNITY","Сообщество"},
        {"IDS_IBM","IBM"},


        //right tool bar
        {"IDS_STATE","Состояние"},
        {"IDS_NOT_INSTALLED","Не установлено"},
        {"IDS_UPDATE_AVAILABLE","Доступно обновление"},
        {"IDS_APPLY","Применить"},
        {"IDS_LATEST_VERSION","Самая последняя версия:"},
        {"IDS_DATE","Дата:"},
        {"IDS_INSTALLED_VERSION","Установленная версия:"},
        {"IDS_PREREQUISITES","Требования к ПО:"},
        {"IDS_MORE_INFO","Дополнительная информация..."},
        {"IDS_GET","Получить расширение"},
        {"IDS_GET_UPDATE","Получить обновления"},
        {"IDS_EXTENSIONS_TO_GET","Расширения для получения:"},
        {"IDS_UPDATES_TO_GET","Обновления для получения:"},
        {"IDS_EXTENSIONS_TO_REMOVE","Расширения для деинсталляции:"},
        {"IDS_SELECT_ALL_UPDATES","Выбрать все обновления"},
        {"IDS_SELECT","Выбрать"},
        {"IDS_REMOVE","Деинсталлировать расширение"},

        // custom extension download dialog
        {"IDS_SETTING_DOWNLOADS","Параметры для скачиваний"},
        {"IDS_DOWNLOAD_INSTALL","Скачать и установить выбранные расширения и обновления"},
        {"IDS_DOWNLOAD_NOT_INSTALL","Скачать, но не устанавливать выбранные расширения и обновления"},
        {"IDS_TARGET_FOLDER","Папка назначения:"},
        {"IDS_BROWSE","Обзор"},
        {"IDS_PRIVATE_EXTENSION","Частное расширение"},
        {"IDS_PRIVATE_ALERT","Для удаления было выбрано одно или несколько частных расширений. Частные расширения невозможно восстановить с веб-сайта сообщества SPSS Predictive Analytics.\n\nПродолжить?"},
        {"IDS_NOT_SHOW","Больше не выводить это предупреждение"},
        {"IDK_NOT_SHOW_KEY",KeyEvent.VK_D},
        {"IDS_YES","Да"},
        {"IDK_YES_KEY",KeyEvent.VK_Y},
        {"IDS_NO","Нет"},
        {"IDK_NO_KEY",KeyEvent.getExtendedKeyCodeForChar('Н') },

		//plug in R dialog
        {"IDS_REQUIRED","Обязательные параметры"},
        {"IDS_GET_R","Получить подключаемый модуль интеграции для R:"},
        {"IDS_CLOSE","Закрыть"},
        {"IDS_HELP","Справка"},
        {"IDS_GET_R_DETAIL1","Установить Essentials for R. Пользователям Linux необходимо ознакомиться"},
        {"IDS_GET_R_DETAIL2","с важной информацией об установке R в инструкциях по установке Essentials for R."},
        {"IDS_R_INSTALL","Инструкции по установке Essentials for R"},
        {"IDS_R_DOWNLOAD","Установить подключаемый модуль для R"},

        {"IDS_MODELER_R_INSTRUCTION",
         "* Для запуска этого расширения надо соединиться с сервером, где установлен подключаемый модуль для R или установить подключаемый модуль для R на ваш локальный компьютер."},
        // extension authoring
        {"IDS_CREATE_EXTENSION","Создать пакет расширений"},
        {"IDS_OPTIONAL","Дополнительная информация"},
        {"IDS_CREATE_MESSAGE","Пакеты расширений упрощают распространение процедур и других компонентов ПО, созданных пользователями. В этом диалоговом окне можно задать имя и \n" +
        		"компоненты пакета. Значения в этой вкладке необходимо задать."},
        {"IDS_NAME_LABEL","Имя:"},
        {"IDK_NAME_LABEL_KEY",KeyEvent.VK_N},
        {"IDS_FILES","Файлы:"},
        {"IDK_FILES_KEY",KeyEvent.VK_F},
        {"IDS_SUMMARY","Краткое описание:"},
        {"IDK_SUMMARY_KEY",KeyEvent.VK_S},
        {"IDS_DESCRIPTION","Описание:"},
        {"IDK_DESCRITPION_KEY",KeyEvent.VK_D},
        {"IDS_AUTHOR","Автор:"},
        {"IDK_AUTHOR_KEY",KeyEvent.getExtendedKeyCodeForChar('н') },
        {"IDS_VERSION","Версия:"},
        {"IDK_VERSION_KEY",KeyEvent.getExtendedKeyCodeForChar('В') },
        {"IDS_MINI_VERSION","Минимальная версия SPSS Statistics:"},
        {"IDK_MINI_VERSION_KEY",KeyEvent.getExtendedKeyCodeForChar('Ф') },


        {"IDS_TARGET_FILE","Целевой файл пакета расширений"},
        {"IDK_TARGET_FILE_KEY",KeyEvent.getExtendedKeyCodeForChar('Д') },
        {"IDK_APPLY_KEY",KeyEvent.VK_A},
        {"IDS_RESET","Сброс"},
        {"IDK_RESET_KEY",KeyEvent.getExtendedKeyCodeForChar('О') },


        {"IDS_MAX_VERSION","Максимальная версия SPSS Statistics:"},
        {"IDS_INFO_FIELDS","Информационные поля"},
        {"IDS_DATE_LB","Дата:"},
        {"IDK_DATE_LB_KEY",KeyEvent.VK_D},
        {"IDS_LINKS_LB","Ссылки:"},
        {"IDK_LINKS_LB_KEY",KeyEvent.VK_L},
        {"IDS_KEYWORDS_LB","Ключевые слова:"},
        {"IDK_KEYWORDS_LB_KEY",KeyEvent.getExtendedKeyCodeForChar('П') },
        {"IDS_PLATFORMS_LB","Платформы:"},
        {"IDS_DEPENDENCIES","Зависимости"},
        {"IDS_PLUG_IN_R","Требуется Надстройка интеграции R"},
        {"IDK_PLUG_IN_R_KEY",KeyEvent.getExtendedKeyCodeForChar('н') },
        {"IDS_R_PACKAGES","Необходимые пакеты R:"},
        {"IDK_R_PACKAGES_KEY",KeyEvent.VK_Q},
        {"IDS_PYTHON_MODULES","Необходимые модули Python:"},
        {"IDK_PYTHON_MODULES_KEY",KeyEvent.VK_M},
        {"IDS_REQUIRED_BUNDLES","Необходимые пакеты расширений:"},
        {"IDS_CATALOG_FOLDER","Папка каталогов перевода:"},

        // extension details dialog
        {"IDS_EXTENSION_DETAILS","Подробности расширения"},
        {"IDS_DETAILS","Подробности"},
        {"IDS_RELEASE_DATE","Дата выпуска:"},
        {"IDS_COMPONENTS","Компоненты"},
        {"IDS_CUSTOM_DIALOG","Пользовательские диалоговые окна:"},
        {"IDS_MENU_LOCATION","Местоположение меню"},
        {"IDS_EXTENSION_COMMANDS","Команды расширений:"},
        {"IDS_PYTHON_REQUIRED","Требуется настройка Python:"},
        {"IDS_PYTHON_VERSION","Версия Python:"},
        {"IDS_R_REQUIRED","Требуется настройка R:"},
        {"IDS_R_PACKAGE_LB","Пакеты R:"},
        {"IDS_PYTHON_MODULES_LB","Модули Python:"},
        {"IDS_EXTENSION_BUNDLES_LB","Комплекты расширения:"},

        // error message
        {"IDS_ERR_1","Одно или несколько расширений выбраны и для удаления, и для обновления."},
        {"IDS_ERR_2","Максимальная версия SPSS Statistics не может быть меньше минимальной версии SPSS Statistics."},

        {"IDS_FILE_EXIST_WARNING_MESSAGE","Один или несколько файлов уже существуют. Хотите заменить эти файлы?"},
        {"IDS_VIEW_README","Просмотреть Readme..."},

        {"IDS_TERM_USE_TITLE","Условия использования developerWorks"},
        {"IDS_LICENSE_TITLE","Лицензия"},
        {"IDS_TERM_USE_INTRODUCTION","Для этого комплекта расширения действуют следующие условия использования:"},
        {"IDS_LICENSE_INTRODUCTION","Лицензия на комплект расширения:"},
        {" IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION",
         "Следующие условия использования строго применяются к вашему использованию комплектов расширений, скачанных из сообщества SPSS на IBM developerWorks."},
        {"IDS_README_TITLE","Подробности пакета расширений: ReadMe"},
        {"IDS_EXTENSION_README","Информация ReadMe"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS","Подробности"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY","Краткое описание:"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION","Описание:"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR","Автор (ы):"},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE","Дата выпуска:"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION","Версия:"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION","Минимальная версия SPSS Statistics:"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_MODELER_VERSION","Минимальная версия SPSS Modeler:"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_MODELER_VERSION_MAX","Максимальная версия SPSS Modeler:"},
        {"IDS_EXTENSION_CUSTOM_NODES","Пользовательские узлы:"},
        {"IDS_EXTENSION_MODELER_PALETTE","Палитра"},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS","Ссылки:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME","Просмотреть Readme..."},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE","Чтобы просмотреть условия использования..."},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS","Компоненты"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME","Имя"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC","Местоположение меню"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG","Настраиваемое диалоговое окно:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS","Команды расширений:"},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES","Зависимости"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ","Требуется настройка Python:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ","Требуется настройка R:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS","Пакеты R:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS","Модули Python:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES","Да"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO","Нет"},
        {"IDS_VIEW_REQUIRED_EXTENSION_BUNDLES","Комплекты расширения:"},
        {"IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE","Требования расширений"},
        {"IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION_NO","Ваша система не соответствует требованиям для запуска расширения {0}."},
        {
         "IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION_NO_PYTHON",
         "Ваша система не соответствует требованиям для запуска расширения {0}.\nРасширенияPython не поддерживаются в версии IBM SPSS Statistics " + "Student Edition."},
        {"IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION_NO_R",
         "Ваша система не соответствует требованиям для запуска расширения {0}.\nРасширения R не поддерживаются в версии IBM SPSS Statistics Student Edition."},
        {"IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION_MIGHT",
         "Ваша система, возможно, не соответствует требованиям для запуска расширения {0}."},
        {"IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION_YES","Ваша система соответствует требованиям для запуска расширения {0}."},
        {"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED","Обязательные параметры"},
        {"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed","Установленные"},
        {"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_STATS_VERSION","Версия SPSS Statistics"},
        {"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_MODELER_VERSION","Версия SPSS Modeler"},
        {"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED","Надстройка интеграции R"},
        {"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_XQUARTZ_REQUIRED","XQuartz"},
        {"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED","Integration Plug-in for Java"},
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES","Да"},
        {"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO","Нет"},
        {"IDS_EXTENSION_BUNDLES_DOWNLOADING","Скачивается расширение {0}..."},
        {"IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING","Скачивание и установка расширения {0}..."},
        {"IDS_EXTENSION_BUNDLES_REMOVING","Деинсталлируется расширение {0}..."},
        {"IDS_EXTENSION_BUNDLE_INSTALL_N_REMOVE","Установленные расширения{0}\nРасширение{1} обновлено и\nДобавочные (ы) расширения{2} с\nОшибки{3} ."},
        {"IDS_EXTENSION_BUNDLE_DOWNLOAD_N_REMOVE","Скачано {0} расширений и деинсталлировано {1} расширений с {2} неудачами."},
        {"IDS_EXTENSION_BUNDLE_REMOVE","Деинсталлировано {0} расширений с {1} неудачами."},
        {"IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE","Ход выполнения"},

        {"IDS_NO_EXTENSION_MATCH","Никакие расширения не соответствуют заданным критериям."},

        // bundle dialog

        {"IDS_LICENSE_AGREEMENT_TITLE","лицензионное соглашение"},
        {"IDS_LICENSE_AGREEMENT_TOP_NOTE","Перед скачиванием перечисленных ниже расширений надо просмотреть и принять следующее лицензионное соглашение :"},
        {"IDS_LICENSE_AGREEMENT_EXTENSION_LIST_LABEL","Расширения:"},
        {"IDS_LICENSE_AGREEMENT_LICENSE_AGREEMENT_LABEL","Лицензионное соглашение:"},
        {"IDS_LICENSE_AGREEMENT_BOTTOM_NOTE","Показанная выше лицензия применяется исключительно к вашему использованию перечисленных выше расширений, которые скачаны из собрания IBM SPSS Predictive Analytics на GitHub."},
        {"IDS_LICENSE_AGREEMENT_ACCEPT_BUTTON","Я принимаю положения лицензионного соглашения."},
        {"IDS_LICENSE_AGREEMENT_NOT_ACCEPT_BUTTON","Я не принимаю положения лицензионного соглашения. Указанные выше расширения не будут скачаны."},
        {"IDS_LICENSE_AGREEMENT_STEP_COUNTER_LABEL","{0} из {1} групп лицензий"},
        {"IDS_LICENSE_AGREEMENT_BACK_BUTTON","<  Назад"},
        {"IDS_LICENSE_AGREEMENT_NEXT_BUTTON","Далее  >"},
        {"IDS_LICENSE_AGREEMENT_FINISH_BUTTON","Завершить работу"},
        {"IDS_LICENSE_AGREEMENT_CANCEL_BUTTON","Отмена"},
        {"IDS_LICENSE_AGREEMENT_CONFIRM_CANCEL_TITLE",""},
        {"IDS_LICENSE_AGREEMENT_CONFIRM_CANCEL_MSG","Вы действительно хотите отменить загрузку всех выбранных расширений?"},
        {"IDS_VIEW_LICENSE","Просмотр лицензии ..."},
        {"IDS_NO_EXTENSION_INSTALLED","Никакие расширения не установлены."},

        // resource for showing private bundles
        {"IDS_SHOW_PRIVATE_EXTENSIONS","Показать частные расширения"},
        {"IDK_PRIVATE_EXTENSION_KEY",KeyEvent.getExtendedKeyCodeForChar('Ф')},
        {"IDS_PRIVATE_NOTICE1","Поиски и фильтры не"},
        {"IDS_PRIVATE_NOTICE2","применяются к частным расширениям"},
        {"IDS_R_PACKAGE_NOTICE","Примечание: Пакеты R, которые требуются для выбранных расширений, будут загружены через Интернет, если это окажется возможным."},

        // resource for detection if a developer's SPSS meet the requirement of downloaing bundles

        {"IDS_MEET_TOOLTIP","Ваша система соответствует требованиям для запуска этого расширения."},
        {"IDS_NOT_MEET_TOOLTIP","Ваша система не соответствует требованиям для запуска этого расширения."},
        {"IDS_MAYNOT_MEET_TOOLTIP","Ваша система, возможно, не соответствует требованиям для запуска этого расширения."},


        // resource for bundle-downloads
        {"IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD",
         "Не удалось скачать комплект расширения {0} с сайта SPSS Community. Повторите попытку позднее."},
        {"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO","{0} комплектов успешно скачаны в:"},
        {"IDS_EXTENSION_DOWNLOADED_TO","Файлы расширения скачаны в:\n"},

        // resource for no permission to install bundles
        {"IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG",
         "Не удалось установить комплект {0}. Невозможно выполнить установку в указанное место."},
        {"IDS_EXTENSION_INSTALLED_TO","Файлы расширения установлены в:\n"},
        {"IDS_EXTENSION_DEPENDENCIES_QUERY",
         "Следующие расширения требуются для одного или нескольких установленных. Обратите внимание, что если дополнительные расширения не установлены, то зависимое расширение может работать неправильно:\n\n{0}\n\nУстановить?"},
        {"IDS_EXTENSION_DEPENDENCIES_DOWNLOAD_QUERY",
         "Следующие расширения требуются по одному или нескольким загружаемым данным. Обратите внимание, что если дополнительные расширения не установлены, то зависимое расширение может работать неправильно:\n\n{0}\n\nСкачать?"} };

	/**
	 * Called by the ResourceBundle base class when it builds its key map on first lookup, not on
	 * every getString call. Rows are put into that map in order, so if two rows shared a key the
	 * later one would win. For Cyrillic mnemonics the table uses
	 * KeyEvent.getExtendedKeyCodeForChar, which returns an extended code for characters that have
	 * no VK_ constant. Latin mnemonics use the VK_ constants directly.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy. Values containing {0}, {1} and so on
		// are java.text.MessageFormat patterns for the caller to fill. For example,
		// "Деинсталлировано {0} расширений с {1} неудачами." formatted with 3 and 1 gives
		// "Деинсталлировано 3 расширений с 1 неудачами.". Each embedded "\n" is a real newline
		// character, so message dialogs such as JOptionPane show those texts on several lines,
		// while a plain single-line label does not break them.
		return sContents;
	}

	/**
	 * get resource bundle name
	 */
	public static String getDefaultResourceBundleName(){
    	// Base name of the bundle family, without a locale suffix. ResourceBundle.getBundle with
    	// this name and a locale whose language is "ru" tries the base name plus "_ru", which is
    	// this class. A key missing from this table is then looked up in the parent bundle, when a
    	// bundle with the plain base name exists. The string must stay equal to the fully
    	// qualified base name, so moving the package or renaming the classes means updating it
    	// here. Being static, it can be read without loading any bundle.
    	return "com.qualara.shared.extensionmanager.res.EmResBundle";
    }
	
	/**
	 * which images to use
	 */
	public static String getImageFolder(){
		// Returns the fixed IMAGES_DIR, so the image folder does not vary with locale here.
		// Because the method is static, a call is bound at compile time to the class named in it.
		// Obtaining this Russian bundle through getBundle therefore does not redirect a call to
		// this method.
		return IMAGES_DIR;
	}
	
	/**
	 * Package-private static check that reads the JVM's os.name system property on each call,
	 * without caching it. It returns true only when the lower-cased name begins with "mac os x",
	 * and false for every other value, including the default.
	 */
	static boolean isMacOS() {
		 // The default "Windows" is used only when os.name is unset. A missing property is then
		 // treated as a non-Mac system instead of leaving a null that would throw
		 // NullPointerException at toLowerCase on the next line.
		 String strOS = System.getProperty("os.name", "Windows");
		 // Lower-casing before the prefix test makes the match case-insensitive. "Mac OS X"
		 // becomes "mac os x" and matches. "Linux" becomes "linux" and does not, and neither does
		 // the default, which becomes "windows". Only the start of the name is compared, so any
		 // value beginning with those eight characters in any case, whatever follows, returns
		 // true.
		 return strOS.toLowerCase().startsWith("mac os x");
	}

}
