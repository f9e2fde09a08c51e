/*
 * Supplies Russian-locale resources as a ListResourceBundle: a static table of key/value pairs.
 * The pairs hold user-visible messages, file-chooser labels and filters, format strings, default
 * font names and sizes, and a few numeric settings. The resource framework calls getContents to
 * read the table and builds its own key lookup from it, after which callers fetch values by key
 * with getString or getObject. Two static helpers stand outside that path: one gives the classpath
 * folder for image files and one gives the fully qualified name of this bundle class. There is no
 * instance state beyond the shared static table.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates subclasses like this one through their public no-argument
 * constructor, which here is the implicit default one; declaring only constructors with parameters
 * would stop the bundle from loading. The _ru suffix on the class name is what lets a lookup for a
 * Russian locale pick this class when the same name without the suffix is given as the base name.
 */
public class ComponentResBundle_ru extends ListResourceBundle {
  /**
   * Each row is a pair: a String key at index 0 and its value at index 1. ListResourceBundle needs
   * both to be non-null and the key to be a String, or building the lookup fails. Most values are
   * String, but the font sizes, the measurement-level and recent-file entries and the IDK_ key
   * codes are Integer objects. Read those with getObject and cast, because getString casts to
   * String and throws ClassCastException on them. When the same key appears twice, the later row
   * replaces the earlier one in the lookup.
   */
  static Object[][] contents = {
// Other Strings
    { "IDS_APP_TITLE", "SPSS Statistics %1$s" },
    { "IDS_ROOT", "Statistics" },
    { "IDS_WINDOWS", "Windows" },
    { "IDS_MACINTOSH", "Mac" },
    { "IDS_LINUX", "Linux" },
    { "IDS_DEFAULT_OLANG", "Russian" },

// Other Integers

    {"IDS_DEFAULT_CHART_ASPECT_RATIO", "1.25"},

    { "IDS_DEFAULT_CHART_FONT", "SansSerif" },

    { "IDS_DEF_DE_FONT_FACE", "SansSerif" },
    { "IDS_DEF_DE_FONT_SIZE", new Integer(10) },

    { "IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
    { "IDS_DEF_SYNTAX_FONT_SIZE", new Integer(10) },

    { "IDS_DEF_VIEWER_FONT_FACE", "SansSerif" },
    { "IDS_DEF_VIEWER_FONT_SIZE", new Integer(10) },

    { "IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" },
    { "IDS_DEF_VIEWER_TITLE_FONT_SIZE", new Integer(18) },
    { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" },
    { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", new Integer(14) },
    { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" }, 
    { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", new Integer(14) },
    { "IDS_DEF_SCALE_MEASUREMENT_LEVEL", new Integer(24) },
    { "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", new Integer(1) },
    { "IDS_DEF_RECENTLY_USED_FILE_LIST", new Integer(9) },

    { "IDS_DEF_MI_FONT_FACE", "SansSerif" },

    // Unicode 002E (.)
    // Unicode 003F (?)
    { "IDS_MISSING_OBS", "." },
    { "IDS_INDETERMINATE_OBS", "?" },

    // Other Strings for the server
    { "ERR_DATA_FREE_CLIENT_MSG", "<html><center>Данные успешно загружены на сервер SPSS Statistics.<br><br>Данные доступны для анализа, но просмотр данных ограничен администратором: можно просматривать только итоговую информацию (представление переменных).</center></html>" },

    { "IDS_VARNAME_FORMAT_STR", "VAR%05d" },

    { "IDS_SYNTAX", "Редактор синтаксиcа" },
    { "IDS_OUTPUT", "Вывод" },
    { "IDS_DOCUMENT", "Документ" },
    { "IDS_UNTITLED", "Без имени" },
    { "IDS_DATASET", "Наборданных" },

    { "IDS_VSETS_ALLVARIABLES", "ВСЕПЕРЕМЕННЫЕ" },
    { "IDS_VSETS_NEWVARIABLES", "НОВЫЕПЕРЕМЕННЫЕ" },

    { "IDS_MISSING_VALUE", "Пропущенное значение" },

    // localized file filters
    { "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
    { "IDS_ZSAV_FILE_FILTER", "Сжатые данные SPSS Statistics (*.zsav)" },
    { "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
    { "IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)" },
    { "IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)" },
    { "IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)" },
    { "IDS_SPSS_PORT_FILE_FILTER", "Портативный (*.por)" },
    { "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" },
    { "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" },
    { "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
    { "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" },
    { "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" },
    { "IDS_SAS_LONG_FILE_FILTER", "SAS с длинным именем файла (*.sas7bdat)" },
    { "IDS_SAS_SHORT_FILE_FILTER", "SAS с коротким именем файла (*.sd7)" },
    { "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 для Windows (*.sd2)" },
    { "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 для Unix (*.ssd01)" },
    { "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
    { "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" },
    { "IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
    { "IDS_TEXT_FILE_FILTER", "Текстовый файл (*.txt)" },
    { "IDS_DATA_FILE_FILTER", "Файл данных (*.dat)" },
    { "IDS_CSV_FILE_FILTER", "Значения, разделенные запятой (*.csv)" },
    { "IDS_TEXT_FILES_FILTER", "Текст (*.txt, *.dat, *.csv)" },
  
    // not localized file extensions
    { "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" },
    { "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" },
    { "IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" },
    { "IDS_FILE_EXTENSION_TEXT", "txt;dat;csv" },
    
    { "IDS_FILE_EXTENSION_XLSM", ".xlsm" },
    { "IDS_FILE_EXTENSION_TXT", ".txt" },
    { "IDS_FILE_EXTENSION_DAT", ".dat" },
    { "IDS_FILE_EXTENSION_CSV", ".csv" },
    { "IDS_FILE_EXTENSION_LOG", ".log" },
    { "IDS_FILE_EXTENSION_RTF", ".rtf" },
  
    { "IDS_ERR_OUT_OF_MEMORY", "Программой SPSS Statistics обнаружена проблема с памятью. Попытайтесь сохранить работу и выйти." },

    { "ERR_notHandled", "Сообщение не обработано" },
    { "ERR_noError", "Ошибки нет" },
    { "ERR_genericError", "Ошибка операционной системы" },
    { "ERR_classError", "Не удалось создать экземпляр объекта класса" },
    { "ERR_notConnected", "Сервер не подключен" },
    { "ERR_notImplemented", "Запрошенная функция не реализована" },
    { "ERR_serializationError", "Ошибка сериализации сети" },
    { "ERR_networkError", "Общая ошибка сети" },
    { "ERR_illegalHeader", "Недопустимый заголовок сообщения" },
    { "ERR_intProtocol", "Внутренняя ошибка протокола" },
    { "ERR_invalidUser", "Недопустимый пользователь" },
    { "ERR_emptyPacket", "Пустой сетевой пакет" },
    { "ERR_internalError", "Произошла внутренняя ошибка сервера" },
    { "ERR_cantInstantiate", "Не удалось создать экземпляр необходимого объекта сервера" },
    { "ERR_isDeleting", "Попытка принять вызов в процессе удаления" },
    { "ERR_unknownSerialization", "Неизвестная схема сериализации" },
    { "ERR_proxyDeleted", "Серверная учетная запись-посредник удалена" },
    { "ERR_applicationError", "Ошибка уровня приложения" },
    { "ERR_invalidArgument", "Недопустимый аргумент функции сервера" },
    { "ERR_unknownFailure", "Произошла неизвестная внутренняя ошибка сервера" },
    { "ERR_spawnFailed", "Ошибка при запуске подчиненного сервера" },
    { "ERR_illegalPkgContext", "Попытка создать экземпляр пакета в недопустимом для пакета контексте" },
    { "ERR_failedConnect", "Ошибка при подключении к удаленному серверу" },
    { "ERR_socketError", "Общая ошибка сокета" },
    { "ERR_logonError", "Недопустимый домен, идентификатор пользователя или пароль на удаленном сервере" },
    { "ERR_fullUsers", "Ошибка входа в систему. В систему вошло слишком много пользователей" },
    { "ERR_obsoleteFunction", "Попытка в части приложения использовать устаревшую функцию, которая была деактивирована" },
    { "ERR_failedConnectActively", "Удаленный сервер отклонил подключение" },
    { "ERR_failedConnectNetUnreach", "Ошибка подключения. Сеть недоступна" },
    { "ERR_failedConnectTimeout", "Истекло время ожидания ответа сервера" },
    { "ERR_failedCreateEnvBlock", "Внутренняя ошибка при создании блока окружения" },
    { "ERR_logonErrorSrvPaused", "Ошибка входа в систему. Сервер в настоящее время приостановлен" },
    { "ERR_incompatibleClientServer", "Ошибка входа в систему. Несовместимые версии клиента и сервера" },
    { "ERR_serverDeniedSSLClient", "Ошибка подключения. Сервер отклонил SSL-клиента" },
    { "ERR_serverDeniedNonSSLClient", "Ошибка подключения. Сервер отклонил клиента, не использующего протокол SSL" },
    { "ERR_invalidServerCertificate", "Ошибка подключения. Недействительный сертификат сервера" },
    { "ERR_serverFailsAuthentication", "Ошибка подключения. Ошибка проверки подлинности на сервере" },
    { "ERR_cantReadCertAuthList", "Ошибка подключения. Не удается прочитать список авторизации сертификата" },
    { "ERR_cantReadServerCertFile", "Ошибка подключения. Не удается прочитать сертификат сервера" },
    { "ERR_cantLoadCryptoKeys", "Ошибка подключения. Не удается загрузить ключи шифрования" },
    { "ERR_cantSeedPRNG", "Ошибка SSL-подключения. Генератор псевдослучайных чисел не инициализирован" },
    { "ERR_processorConnectionTerminated", "Связь с процессором прервана неизвестной ошибкой. Процессор SPSS Statistics недоступен." },
    { "ERR_processorLostCommunication", "Произошла ошибка и клиент больше не может поддерживать связь с сервером." },

    { "IDS_EXPORT_ERROR", "Невозможно экспортировать вывод. Недостаточно памяти" },

    { "ERR_SCRATCH_VAR_ERROR", "Данное имя не может быть именем временной переменной."},
    { "ERR_SYSTEM_VAR_ERROR",  "Данное имя не может быть именем системной переменной."},

    { "ERR_RESERVED_WRD_ERROR", "Имя содержит зарезервированное слово."},

    // constraint error
    { "ERR_DS_LENGTH_ERROR", "Допустимая длина имени набора данных (в байтах): 1-%d." },

    // unicode errors
    { "ERR_DS_BAD_CHAR_ERROR", "Недопустимое имя нового набора данных.  Для имен наборов данных действуют те же правила, как и для имен переменных."},
    { "ERR_DS_BAD_FIRST_CHAR_ERROR", "Набор данных содержит недопустимый первый символ."},
    { "ERR_DS_BAD_LAST_CHAR_ERROR", "Имя набора данных содержит недопустимый последний символ."},

    // name conflict errors
    { "ERR_DS_DUP_ACTDS_NAME_ERROR", "Новый набор данных не может иметь такое же имя, как рабочий набор данных.  Пожалуйста, задайте другое имя для нового набора данных."},
    { "ERR_DS_DUP_OTHERDS_NAME_ERROR", "Имя нового набора данных уже используется для другого открытого набора данных.  Заменить значения в наборе данных на сгенерированные процедурой?"},
    { "ERR_DS_DUP_OTHERFILE_NAME_ERROR", "Несколько имен новых наборов данных, заданных в диалоге, не могут быть одинаковыми."},
    { "ERR_NO_UNIQUE_VAR", "Ошибка при создании уникального имени переменной."},
    { "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "Несколько имен новых наборов данных, заданных в диалоге, не могут быть одинаковыми."},

    // FORTRAN Errors
    { "IDS_FORTRAN_ERROR_4309", "Недопустимая комбинация типов данных. Символьные значения могут присваиваться только текстовым переменным. Числовые и логические значения могут присваиваться только числовым переменным. Попробуйте использовать функцию STRING или NUMBER." },

    // Warning dialogs messages
    { "ERR_FILE_EXIST_WARNING_MESSAGE", "уже существует. Заменить?" },
    { "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "Файл не найден. Проверьте, что указано правильное имя файла." },
    { "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Папка не найдена. Укажите правильное имя папки." },
    { "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Не удалось создать файл. Проверьте, что указано правильное имя файла." },
    { "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Невозможно изменить файл %s. Проверьте, не защищен ли данный файл паролем." },
    { "ERR_DIR_READ_ONLY_ERROR_MESSAGE", "У вас нет прав на сохранение файлов в этой папке." },
    { "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "Невозможно сохранить файл в указанную папку.\nВыберите другое местоположение." },
    { "ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Не удалось получить доступ к файлу.\nПроверьте права безопасности для сетевого диска." },

    { "ERR_FILE_READ_ONLY_MESSAGE", "Файл %s предназначен только для чтения.\nВыберите другое местоположение." },
    { "ERR_FILE_READ_ONLY_FILE_MESSAGE", "Указанный файл %s предназначен только для чтения." },

    { "ERR_FILE_EXISTS_WARNING", "Файл %s уже существует.\nЗаменить?" },
    { "ERR_FILE_EXISTS_OVERWRITE_WARNING", "Следующий файл уже существует: %s \nПерезаписать существующий файл?" },
    { "ERR_FILE_NOT_FOUND_MESSAGE", "Файл не найден:\n%s\n" },

    { "IDS_FILE_IN_USE_STRING", "Файл используется" },
    { "ERR_FILE_IN_USE_WARNING_MESSAGE", "Документ {0} уже используется другим пользователем или процессом.  Если в документ внесены изменения, они могут перезаписать изменения, внесенные другими пользователями, или эти изменения могут быть перезаписаны другими пользователями.\n\nПродолжить?\n" },

    { "ERR_FILE_PES_EXIST_WARNING_MESSAGE" , "уже существует в репозитории. Создать новую версию этого объекта в репозитории?\n" },

     // Dataset Errors
    { "ERR_DS_DOES_NOT_EXIST", "Набор данных, запрошенный клиентом, не существует на сервере." },
    { "ERR_DS_OUT_OF_SEQ", "Клиентский и серверный наборы данных не согласуются." },
    { "ERR_UNDO_OUT_OF_SEQ", "Запрос клиента на отмену не относится к последнему событию." },

    { "ERR_NO_HNDLR_FOR_DS_MSG", "Не задан обработчик сервера для клиента, отправившего сообщение DataSetMsg::%s." },
    { "ERR_SYS_FILE_ERR", "Произошла ошибка с системным файлом: %s." },
    { "ERR_OPEN_FILE_ERR", "Ошибка при открытии системного файла: %s." },

    { "ERR_HANDLING_DS_MSG_ERR", "Неизвестная ошибка при обработке сообщения DataSetMsg::%s." },
    { "ERR_CONTAINER_DS_MSG_ERR", "Неизвестная ошибка в контейнере DataSetMsgContainer при обработке сообщения DataSetMsg::%s." },

    { "ERR_INVALID_ROW_RANGE", "Клиент запросил недопустимый диапазон строк: %s." },
    { "ERR_COULD_NOT_SAVE_FILE", "Ошибка при сохранении файла: %s" },
    { "ERR_SAVE_ERR_SAVED_AS_X", "При сохранении файла произошла ошибка.\nФайл сохранен как %s" },

    { "ERR_INVALID_VARIABLE", "Клиент запросил недействительную переменную."},

    { "ERR_COULD_NOT_SET_CELL", "Сервер не смог присвоить значение ячейки."},
    { "ERR_SAVE_ERR_READONLY", "Не удалось сохранить файл.  Файл предназначен только для чтения.\nФайл сохранен как %s" },
    { "ERR_SAVE_ERR_SHARED", "Не удалось сохранить файл.  Возможно, файл используется другим приложением.\nФайл сохранен как %s" },
    { "ERR_INVALID_SEARCH_VALUE", "Заменяемый текст не соответствует формату или типу переменной." },
    { "ERR_DATA_SOURCE_LOCKED", "Невозможно открыть данные из источника.\nМодификация источника данных ожидается."},

    // ODBC Data Access Components Errors and Messages
    { "ERR_ODBC_GENERIC_ERROR", "Общая ошибка открытия в прокси" },
    { "ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "DAC пакет ODBC не может быть подтвержден" },
    { "ERR_ODBCDAC_SYNC_MSG_ERROR", "DAC пакет ODBC: неизвестная синхронная ошибка" },
    { "ERR_IDS_FILE_MISSING", "Файл запроса не найден" },
    { "ERR_ODBC_CONNECT_STR_EMPTY", "Строка ODBC Connect - пуста" },
    { "ERR_ODBC_SELECT_STR_EMPTY", "Строка ODBC Select - пуста" },
    { "ERR_ODBC_UNKNOWN_OPEN_ERR", "Неизвестная ошибка открытия ODBC DAC" },
    { "ERR_ODBC_UNEXPECTED_ERR", "Непредвиденное исключение ODBC:" },
    { "ERR_ODBC_MEMORY_ERR", "Исключение ODBC, связанное с памятью:" },
    { "ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "Неизвестное исключение ODBC:" },
    
    //  Errors and messages for import of text files that are converted to a data set.
    { "ERR_TW_OPEN_ERROR_DESC", "Ошибка при запуске сканирования строк в источнике данных в операционной памяти Конструктором импорта текстовых файлов "},
    { "ERR_TW_GENERIC_ERROR", "Общая ошибка открытия в прокси" },
    { "ERR_TW_PKG_INSTANTIATE_ERR", "DAC пакет Конструктора импорта текстовых файлов не подтвержден" },
    { "ERR_TW_SYNC_MSG_ERROR", "Синхронная Msg Ошибка DAC Пакета Конструктора импорта текстовых файлов" },
    { "ERR_TW_UNKNOWN_OPEN_ERR", "Неизвестная DAC ошибка открытия Конструктора импорта текстовых файлов" },

    { "ERR_TW_COULD_NOT_OPEN_FILE", "Ошибка при открытии файла Конструктора импорта текстовых файлов" },
    { "ERR_TW_SEEK_ERROR", "Ошибка поиска файла данных" },
    { "ERR_TW_CLOSE_ERROR", "Ошибка закрытия файла данных Конструктора импорта текстовых файлов" },
    { "ERR_TW_READ_ERROR", "Ошибка чтения данных из файла данных Конструктора импорта текстовых файлов" },

    { "ERR_TW_INVALID_ENCODING_ERROR", "Кодировка этого файла в Юникоде не поддерживается конструктором текстов.. Чтобы прочитать файлы тестовых данных в кодировке UTF-16, воспользуйтесь командой DATA LIST." },

    // Multiple Imputation Errors
    { "ERR_MI_NO_VARIABLE", "Переменная Imputation_ не задана." },
    { "ERR_MI_NOT_NUMERIC", "Значение переменной Imputation_ должно быть целым." },
    { "ERR_MI_NOT_SORTED", "Набор данных должен быть отсортирован переменной Imputation_ до того, как заполненные данные могут быть маркированы. \nСортировать данные и маркировать их?" },
    { "ERR_MI_WRONG_VARIABLE_TYPE", "Переменная Imputation_ имеет одно или несколько отрицательных значений. \nДля записей данных, содержащих наблюдаемые данные, данное значение должно равняться 0. Для записей данных, содержащих расчетные данные, данное значение должно  быть положительным целым." },
    { "ERR_MI_NO_ORIGINAL_DATASET", "Для записей данных, содержащих наблюдаемые данные, переменная Imputation_ должна иметь значение 0.\nТакие записи данных не найдены." },
    { "ERR_MI_UNEQUAL_FREQUENCIES", "Значения переменной Imputation_ не повторяются с одинаковой периодичностью. \nПроверьте, не были ли блоки случайно добавлены или удалены." },

    { "ERR_VERSION_MISMATCH_ERROR",   "Установлено подключение к удаленному серверу с программным обеспечением с уровнем выпуска, отличным от уровня выпуска вашего программного обеспечения. Если выпуски уровня программного обеспечения не совпадают, вывод создается на уровне выпуска серверного программного обеспечения.\n\nЗа информацией о том, как подключиться к серверу с соответствующим уровнем выпуска программного обеспечения, обратитесь к администратору." },

    // Dialogs and prompts
    { "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Открыть данные" },
    { "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Открыть удаленный файл" },
    { "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Открыть синтаксис" },
    { "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Открыть вывод" },
    { "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Открыть скрипт" },
    { "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Запустить скрипт" },
    { "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "Выберите автоскрипт" },
    { "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Укажите имя скрипта" },
    { "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Открыть пакет расширений" },
    
    { "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Сохранить данные как" },
    { "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Сохранить удаленный файл" },
    { "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Сохранить синтаксис как" },
    { "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Сохранить выходные данные как" },
    { "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Сохранить как" },

    { "IDS_FILE_CHOOSER_PASTE_BUTTON", "Вставка" },
    { "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", new Integer(1042)},
    { "IDS_FILE_CHOOSER_HELP_BUTTON", "Справка" },
    { "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", new Integer(1057)},
    { "IDS_FILE_CHOOSER_RUN_BUTTON", "Запуск" },
    { "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", new Integer(1047)},
    { "IDS_FILE_CHOOSER_APPLY_BUTTON", "Применить" },
    { "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", new Integer(1056)},

    { "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Удаленный сервер:" },
    { "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Загрузить файл из репозитория..." },
    { "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", new Integer(1047)},
    { "IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Сохранить файл в репозиторий..." },
    { "IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", new Integer(1057)},
    { "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Найти папку репозитория..." },
    { "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", new Integer(1053)},
    { "IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "Пакеты R, которые требуются для выбранного пакета расширений, будут загружены через Интернет, если это окажется возможным." },
    { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Папка:" },
    { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "Имя файла:" },
    { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Тип файла:" },
    { "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Сохранить в:" },
    { "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "Все файлы (*.*)" },
    { "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Тип файла:" },
    { "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Имя папки:" },
    { "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Папка:" },
    { "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Файлы пакетов расширений (*.spe)" },
    { "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Отмена" },
    { "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", new Integer(35)},
    { "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Открыть" },
    { "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", new Integer(1058)},
    { "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "На один уровень вверх" },
    { "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Детали" },
    { "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Сохранить" },
    { "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", new Integer(83)}, // VK_S
    { "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Создать новую папку" },
    { "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Список" },
    { "IDS_FILE_FOLDER_FILTER", "Показать только папки" },
    { "IDS_FILE_FOLDER_TEXT", "Выбрать" },
    { "IDK_FILE_FOLDER_KEY", new Integer(1041)},


    { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Изменить пакет расширений" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "Невозможно установить выбранный пакет расширений. \n Требуется SPSS Statistics {0} или более поздней версии." },
    { "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "Не удается установить выбранный пакет расширений. Перед установкой \nпакета расширений необходимо установить Надстройку интеграции R." },
    { "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "Компонентры пакета расширений уже установлены. \n\nВы хотите записать новую версию поверх установленной?" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "Пакет расширений был успешно установлен." },
    { "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Установка выбранного пакета расширения невозможна. Недостаточно места на диске." },
    { "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "Для пакета расширений требуется следующая надстройка, которая не установлена на компьютере:" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "Нажмите \"Далее\", чтобы установить пакет расширений в любом случае." },
    { "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "Невозможно установить пакет расширений в одно из следующих мест:" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "Не удается установить настраиваемое диалоговое окно в одно из слеюующих мест:" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "Не удалось установить следующие требующиеся пакеты R:" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Пожалуйста, обратитесь к Справке." },
    { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Требуемая надстройка отсутствует" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Не удалось установить диалоговое окно" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Надстройка интеграции R" },
    { "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Надстройка интеграции Python" },
    
    // Messages returned from command line installer
    { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "Пакет {0} успешно установлен." },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Пакет расширений успешно установлен." },    
    { "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Не удалось установить пакет {0}. Требуется SPSS Statistics {1} или более поздней версии." },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Не удалось установить пакет {0}. Требуется Надстройка интеграции R." },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "Ну удалось установить пакет {0}. Невозможно установить в указанное место." },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "Не удалось установить пакет {0}. Ошибка чтения из файла пакета расширений." },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Не удалось установить пакет {0}. Не хватает места на диске." },

    { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "Не удалось установиь пакет {0}. На компьютере не обнаружены следующие требующиеся пакеты R: " },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". Перезапустите с -download yes, чтобы получить их через Интернет или установите их вручную и затем перезапустите." },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "Не удалось установить пакет {0}. Не удалось установить следующие пакеты R: " },
    { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". Пожалуйста, установите их вручную и перезапустите эту утилиту." },

    // Messages returned from edit installed extension bundles dialog
    { "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "Ошибка чтения пакета расширений." },
    { "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "Невозможно установить пакетные файлы во временное расположение. Достигнут предел дискового пространства." },

    // Saving dialog extras
    { "IDS_FILE_CHOOSER_ENCODING_LABEL", "Кодировка:" },
    { "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", new Integer(1050)},
    { "IDS_UNICODE_UTF8", "Юникод (UTF-8)" },
    { "IDS_LOCAL_ENCODING", "Локальная кодировка" },
    { "IDS_CHANGE_ENCODING_QUERY", "Кодировка Юникод UTF-16 не поддерживается. Преобразовать текст в кодировку Юникод UTF-8?" },
    { "IDS_LOCAL_ENCODING_DATA_WARNING", "При преобразовании файла в локальную кодировку часть текста будет потеряна. Продолжить сохранение?" },

    // Opening dialog extras
    { "IDS_UTF16_ENCODING_DATA_ERROR", "Кодировка этого файла в Юникоде не поддерживается конструктором текстов. Чтобы прочитать файлы тестовых данных в кодировке UTF-16, воспользуйтесь командой DATA LIST." },

    // Text import minwidths
    { "IDS_MIN_STRING_WIDTHS", "Минимизировать ширину строк на основе наблюдаемых значений" },
    { "IDK_MIN_STRING_WIDTHS_KEY", new Integer(1052)},

    { "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
    { "IDS_SAVE_ZSAV_FILE_FILTER", "Сжатые данные SPSS Statistics (*.zsav)" },
    { "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" },
    { "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
    { "IDS_SAVE_SPSS_PORT_FILE_FILTER", "Портативный (*.por)" },
    { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Текст (разделитель - табуляция) (*.dat)" },
    { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "Текст (разделитель - запятая) (*.csv)" },
    { "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "Фиксированный текст в кодировке ASCII (*.dat)" },
    { "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)" },
    { "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97-2003 (*.xls)" },
    { "IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 вплоть до 2010 (*.xlsx)" },
    { "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)" },
    { "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)" },
    { "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)" },
    { "IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" },
    { "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" },
    { "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" },
    { "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" },
    { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 для Windows (*.sd2)" },
    { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 для UNIX (*.ssd01)" },
    { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 для Alpha/OSF (*.ssd04)" },
    { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 для Windows с коротким расширением (*.sd7)" },
    { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 для Windows с длинным расширением (*.sas7bdat)" },
    { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 для UNIX (*.sas7bdat)" },
    { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ для Windows (*.sas7bdat)" },
    { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ для UNIX (*.sas7bdat)" },
    { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
    { "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata версий 4-5 (*.dta)" },
    { "IDS_SAVE_STATA_6_FILE_FILTER", "Stata версии 6 (*.dta)" },
    { "IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata версии 7 Intercooled (*.dta)" },
    { "IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata версии 7 SE (*.dta)" },
    { "IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata версии 8 Intercooled (*.dta)" },
    { "IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata версии 8 SE (*.dta)" },

    { "IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" },
    { "IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
    { "IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav" },
    { "IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys" },
    { "IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por" },
    { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat" },
    { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv" },
    { "IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat" },
    { "IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls" },
    { "IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls" },
    { "IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx" },
    { "IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3" },
    { "IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1" },
    { "IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks" },
    { "IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk" },
    { "IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf" },
    { "IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf" },
    { "IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf" },
    { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2" },
    { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01" },
    { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04" },
    { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7" },
    { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat" },
    { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
    { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat" },
    { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
    { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt" },
    { "IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta" },
    { "IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta" },
    { "IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta" },
    { "IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta" },
    { "IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta" },
    { "IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta" },

    { "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V" },

    { "IDS_VIEWER_NATIVE", "Элементы средства просмотра SPSS Statistics" },

    { "ERR_WELCOME_INVALID_FILE_WARNING_MSG", "файл %s не соответствует указанному типу" },
	{ "ERR_PRODUCTION_SWITCH_WARNING", "Ключи -runsyntax, -singleseat, -switchserver и -automated игнорируются, если задан ключ -production." },
	{ "ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "Ключ -production задан, но файл производственного задания в командной строке не задан." },
	{ "ERR_COMMAND_LINE_UNKNOWN_FILE", "В командной строке задан неизвестный тип файла: " },
	{ "ERR_COMMAND_LINE_UNKNOWN_SWITCH", "В командной строке задан неизвестный ключ: " },
	{ "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "Файл синтаксиса '%s' не найден. Убедитесь, что имя файла и путь к нему заданы верно." },
	{ "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "Файл вывода '%s' недоступен для записи. Убедитесь, что имя файла и путь к нему заданы верно." },
	{ "ERR_PRODUCTION_JOB_FILE_UNREADABLE", "Невозможно прочитать файл '%s'. Убедитесь, что имя файла и путь к нему заданы верно." },
	{ "ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "Разбор файла '%s' невозможен. Убедитесь, что это допустимый файл производственного задания." },
	{ "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "Не удалось созадть файл вывода '%s'." },
	{ "ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "Идентификатор '@%s' должен быть от 1 до 64 байт." },
	{ "ERR_PRODUCTION_SYMBOL_FIRST", "Идентификатор '@%s' содержит недопустимый второй символ." },
	{ "ERR_PRODUCTION_SYMBOL_MIDDLE", "Идентификатор '@%s' содержит недопустимый символ." },
	{ "ERR_PRODUCTION_SYMBOL_LAST", "Идентификатор '@%s' содержит недопустимый последний символ." },
	{ "ERR_PRODUCTION_SYMBOL_SCRATCH", "Идентификатор '@%s' не может быть именем временной переменной." },
	{ "ERR_PRODUCTION_SYMBOL_SYSTEM", "Идентификатор '@%s' не может быть именем системной переменной." },
	{ "ERR_PRODUCTION_SYMBOL_RESERVED", "В идентификаторе '@%s' содержится зарезервированное слово." },
	{ "ERR_PRODUCTION_SYMBOL_DUPLICATE", "Идентификатор '@%s' дублирует существующее имя." },
    { "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "Сохранение файла вывода '%s' было прервано из-за недостатка системных ресурсов. Предпринимается еще одна попытка." },
    { "ERR_OUTPUT_ALREADY_OPEN", "Файл '%s' уже открыт." }, 
    { "ERR_OUTPUT_WRONG_FILE_TYPE", "Файл: '%s' Данный файл не является документом Viewer." }, 
    { "ERR_OUTPUT_FILE_MISSING","Выходной файл FILE='%s' не существует."}, 
    { "ERR_OUTPUT_READ_ONLY_FILE","Не удается выполнить запись в выходной файл OUTFILE='%s'. Файл доступен только для чтения."}, 
    { "ERR_OUTPUT_FILE_IN_USE","Не удается выполнить запись в выходной файл OUTFILE='%s'. Файл открыт в другом окне"}, 
    { "ERR_OUTPUT_INVALID_SPEC", "Неверное указание выходного файла OUTFILE='%s'"},  
    { "ERR_OUTPUT_NAME_NOT_FOUND", "Выходной документ с именем NAME='%s' не существует."},   
    { "ERR_OUTPUT_SAVE_FAILED", "Не удалось сохранить документ. '%s'"},  
    { "ERR_OUTPUT_OPEN_FAILED", "Не удалось открыть документ. '%s'"},  
    { "ERR_OUTPUT_INVALID_WARNING", "Неизвестная ошибка с файлом '%s'."},  
    { "ERR_OUTPUT_OPEN_PASSWORD_EMPTY", "Не удалось открыть документ. Пустые пароли не разрешены. '%s'" }, 
    { "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "Не удалось открыть документ. Пустые пароли длиной более 10 символов не разрешены. '%s'" }, 
    { "ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "Не удалось сохранить документ. Пустые пароли не разрешены. '%s'"},
    { "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "Не удалось сохранить документ. Пустые пароли длиной более 10 символов не разрешены. '%s'" },
    { "ERR_FILE_OPEN_PASSWORD_FAILED", "Введен неверный пароль. Убедитесь в том, что клавиша Caps Lock не нажата, и используется правильный регистр." },
    { "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "Защищенные паролем файлы невозможно прочитать при помощи этой процедуры.\n\n Перед началом процедуры открыть этот файл, указав пароль, или сохранить его без пароля." },
    { "ERR_READ_ONLY_PASSWORD_FAILED", "Невозможно расшифровать защищенный паролем файл, поскольку он предназначен только для чтения." },
   
    // flavor names
    { "IDS_NATIVE_FLAVOR", "Объект средства просмотра SPSS Statistics" },
    { "IDS_HTML_FLAVOR", "HTML" },
    { "IDS_TEXT_FLAVOR", "Текст" },
    { "IDS_IMAGE_FLAVOR", "Рисунок" },
    { "IDS_RTF_FLAVOR", "RTF" },
    
    // page setup dialogs
    { "IDS_TEXT_EXPORT_CHART_TITLE", "Название диаграммы :" },
    { "IDS_TEXT_EXPORT_PATH_FOR_CHART", "Диаграмма экспортирована в :" },
    { "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0 градусов" },
    { "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90 градусов" },
    { "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "21,6 см" },
    { "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "27,9 см" },
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "1,3 см" },
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "1,3 см" },
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "1,3 см" },
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "1,3 см" },
    
    { "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "без изменений" },
    { "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" },
    { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>"},
    { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">Страница &amp;[Page]</p>\n</body>\n</html>"},

    // localized server alias strings
    { "IDS_LOCAL_COMPUTER", "Локальный компьютер" },
    { "IDS_NO_SERVERS_FOUND", "Серверы не найдены" },

    // Other Strings
    { "IDS_CLUSTER_DEFAULT_NAME", "Кластеризовать" },

    { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0" },
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1" },
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2" },
    { "IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3" },
    { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4" },
    { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5" },
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6" },
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7" },
    
    { "IDS_FILEEXTENSION_TYPE_HTML", "htm" },
    { "IDS_FILEEXTENSION_TYPE_TXT", "txt" },
    { "IDS_FILEEXTENSION_TYPE_XLS", "xls" },
    { "IDS_FILEEXTENSION_TYPE_XLSX", "xlsx" },
    { "IDS_FILEEXTENSION_TYPE_XLSM", "xlsm" },
    { "IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc" },
    { "IDS_FILEEXTENSION_TYPE_PDF", "pdf" },
    { "IDS_FILEEXTENSION_TYPE_PPT", "ppt" },

    { "ERR_IDS_PES_NOT_CONNECTED", "Подключение к репозиторию не установлено." },
    { "ERR_IDS_PES_URI_NOT_FOUND", "Не найден URI файл репозитория %s." },
    { "ERR_IDS_PES_COMMUNICATION_ERR", "При попытке взаимодействия с репозиторием произошла ошибка." },
    { "ERR_IDS_PES_RETRIEVE_ERR", "Не удалось загрузить файл из репозитория. Возможные причины: недопустимая спецификация файла, отсутствуют права на чтение файла." },
    { "ERR_IDS_PES_STORE_ERR", "Не удалось сохранить файл в репозиторий. Возможные причины: недопустимая спецификация файла, отсутствуют права на запись файла, целевая папка не существует." },
    { "ERR_IDS_PES_LOCK_FAILED_ERR", "Не удалось извлечь файл из репозитория, так как он заблокирован.  Попробуйте извлечь файл как не заблокированный." },
    
    { "IDS_P2P_MESSAGE_TTTLE", "Многоадресное сообщение от SPSS Statistics Server" },
    { "IDS_P2P_MESSAGE_TO", "Кому" },
    { "IDS_P2P_MESSAGE_FROM", "От" },
    { "IDS_P2P_MESSAGE_TIME", "Время" },
    { "IDS_P2P_MESSAGE_1", "Сообщение" },

    { "IDS_SYNTAX_FILE_FILTER", "Синтаксис (*.sps)" },
    { "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps" },
    { "IDS_OUTPUT_FILE_FILTER", "Документ Viewer (*.spv)" },
    { "IDS_OUTPUT_FILE_FILTER_NAME", "Документ Viewer" },
    { "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
    { "IDS_OUTPUT_SAVE_FILE_FILTER", "Файлы Viewer (*.spv)" },
    { "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv" },
    { "IDS_SPLAN_FILE_FILTER", "План моделирования (*.splan)" },
    { "IDS_SPLAN_FILE_FILTER_NAME", "План моделирования" },
    { "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan" },
    { "IDS_ZCOMPRESSED_FILE_FILTER", "Сжатые данные Statistics (*.zsav)" },
    { "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "Сжатые данные SPSS Statistics" },
    { "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav" },
    
    // file location folder names
    { "IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Документы" },
    { "IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Мои документы" },
    { "IDS_FILE_LOCATIONS_SAMPLES_DIR", "Выборки" },
    { "IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Application Data" },
    { "IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Локальные настройки" },
    { "IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData" },
    { "IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local" },
    
    // scripting item descriptions
    { "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "Раздел" },
    { "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Tекст" },
    { "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Заголовок" },
    { "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Заголовок страницы" },


    { "IDS_EXPORT_TITLE", "Процесс экспорта" },
    { "IDS_EXPORTING_MSG", "Экспорт " },
    { "IDS_END_EXPORTING_MSG", "Сохранение экспорта в файл ... " },
    { "IDS_SPD_COMMAND_LINE_INQUIRY", "Что сделать файлом настраиваемого диалогового окна %s?" }, 
    { "IDS_INSTALL", "Установить" }, 
    { "IDS_EDIT", "Редактировать" }, 
    { "ERR_NO_STYLESHEET", "Необходимо предоставить таблицу стилей." },
    { "DEFAULT_STYLESHEET", "Традиционный" },
    
    // localized server error messages 
    { "FO_ERR_DIR_NODE_DOES_NOT_EXIST", "Поддиректория %s не существует." },
    { "FO_ERR_COULD_NOT_BIND", " Невозможно монтировать к подпапке %s." },
    { "FO_ERR_COULD_NOT_ENUM_CONTENTS", "Папка недоступна.\n%s" },
    { "FO_ERR_GENERIC_ERROR", "%s" },
    { "FO_ERR_DRIVE_ERROR", "%s недоступна.\n\n%s" },
    { "FO_ERR_FILE_DOES_NOT_EXIST", "%s\nФайл не найден.\nПроверьте правильность имени файла." },
    { "FO_ERR_FILE_STAT_ERROR", "%s\nОшибка чтения файла." },
    { "FO_ERR_FILE_IS_SPECIAL", "%s\nНайденный файл является файлом специального формата." },
    { "FO_ERR_GROUP_INFO", "Ошибка чтения прав группы." },
    { "FO_ERR_DIR_NOT_WRITEABLE", "%s\nУ вас нет разрешения сохранять в данную директорию." },
    { "FO_ERR_LAST_ERROR", "Ошибка сервера при обработке\nзапроса диалогового окна Сохранить удаленный файл.\n%s" },

    { "ChartCanNotBeDrawn", "Запрошенная диаграмма не может быть построена. " },
    { "IDS_OUTPUT_UNKNOWN_NODE", "Нет данных" },
    { "IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Неизвестный тип объекта" },
    { "IDS_OUTPUT_UNKNOWN_MSG", "Этот документ для просмотра создан в IBM SPSS Statistics версии {0}, поэтому этот объект невозможно просмотреть в клиенте {1}. Чтобы просмотреть этот вывод, необходимо обновить клиент {1}.\n\nЕсли сохранить копию этого файла в клиенте {1}, эти элементы будут пропущены и недоступны даже при использовании более поздних версий клиента SPSS Statistics." },
                
    // license state messages
    { "ERR_CLIENT_LIC_EXPIRED", "Срок действия лицензии истек." },
    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "Срок действия лицензии завершится через %d дн." },
    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "Срок действия лицензии завершится через 1 день." },
    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "Срок действия лицензии завершится через %d дн." },
    { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "Срок действия лицензии завершится через 1 день." },
    { "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "Прошла дата возобновления лицензии.  Если не установить новую лицензию, продукт вскоре перестанет функционировать." }
  };

  /**
   * Package path of the image resources, written with '/' separators, no leading slash and a
   * trailing slash. Without a leading slash the path suits ClassLoader.getResource, which resolves
   * names from the classpath root. Class.getResource would read the same string relative to the
   * calling class's package unless "/" is put in front. The trailing slash lets a caller append a
   * bare file name, so "x.png" becomes "com/qualara/java_client/core/resources/images/x.png".
   */
  private final static String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

  /**
   * Static, so a caller can get the folder without loading or instantiating the bundle. The value
   * comes from the final IMAGES_DIR field and does not go through any key lookup in the table.
   */
  public static String getImageFolder()
  {
    // The returned path has no locale segment, so this Russian bundle points at the same images
    // folder name as written, not a Russian-specific one.
    return IMAGES_DIR;
  }

  /**
   * Gives the fully qualified class name of this Russian bundle, _ru suffix included, rather than
   * a suffix-free base name. Handing it to ResourceBundle.getBundle therefore makes this class
   * itself the base bundle of that lookup.
   */
  public static String getDefaultResourceBundleName()
  {
    // Written as a literal rather than taken from the class object, so a rename or move of the
    // class must be mirrored here; otherwise getBundle on this name throws
    // MissingResourceException.
    return "com.qualara.java_client.core.resources.ComponentResBundle_ru";
  }

  /**
   * ListResourceBundle calls this to get the table when it first needs a value and keeps the pairs
   * in its own map, so later lookups do not read the array again. Messages in the table use two
   * placeholder styles that need different formatters. The %s, %d and %1$s placeholders are for
   * String.format, so String.format("VAR%05d", 7) yields "VAR00007". The {0} and {1} placeholders
   * are for MessageFormat.format; handing a {0} message to String.format leaves the braces in the
   * text unchanged.
   */
  @Override
  public Object[][] getContents()
  {
      // Returns the static array itself, so every caller shares it and a change to its rows is
      // visible to all of them, though not to a bundle that has already built its lookup. Some
      // string values still need parsing. IDS_DEFAULT_CHART_ASPECT_RATIO gives "1.25", and the
      // IDS_EXPORTOUTPUT_DOC_TYPE_ entries give "0" to "7". The page-size defaults such as "21,6
      // см" use a decimal comma and a unit, so Double.parseDouble fails on them. Semicolon lists
      // like "syd;sys" split into two extensions without leading dots.
      return contents;
  }

}
