/*
 * Supplies the Russian text, error templates and mnemonic key codes for the Excel import dialogs
 * as a ListResourceBundle. Java's ResourceBundle lookup calls getContents to build its key table,
 * and the two static helpers give callers the bundle base name and the image folder. Keys starting
 * with IDS or ERR map to strings, and keys starting with IDK map to Integer key codes, so IDK keys
 * must be read with getObject rather than getString.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The _ru suffix on the base name is what makes ResourceBundle.getBundle choose this class for a
 * Russian locale, so renaming it breaks the lookup.
 */
public class DacResBundle_ru extends ListResourceBundle
{
    /**
     * This is a classpath-relative path that ends in a slash, so a caller can append an image file
     * name directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";
    
    /**
     * This is static, so callers can find the images without loading a bundle first.
     */
    public static String getImageFolder() { return IMAGES_DIR; }
    
    /**
     * This returns the base name without a locale suffix, which is the form
     * ResourceBundle.getBundle expects before it adds _ru or another suffix itself.
     */
    public static String getDefaultResourceBundleName()
    {
        // This must match the package and class prefix of the locale classes, or getBundle falls
        // back to the default bundle or throws MissingResourceException.
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    /**
     * ListResourceBundle calls this on the first key lookup and builds its key table from the
     * pairs returned.
     */
    @Override
    public Object[][] getContents()
    {
        // This returns the shared static array itself, with no copy. Each row is a key and value
        // pair; a row whose key or value is null makes that first lookup fail. Latin letters cast
        // to int, such as 'I', equal the matching KeyEvent.VK constants, while
        // getExtendedKeyCodeForChar gives an extended code for Cyrillic letters that have no VK
        // constant. The ERR entries with [%s] are format templates that expect one argument, such
        // as a cell range.
        return contents;
    }

    /** Language strings translated for russian language */
    static Object[][] contents = { 
                                   {"IDS_OPEN_XLS_TITLE", "Открытие файлов Excel"},
                                   {"IDS_READ_VAR_NAMES", "Читать имена переменных из первой строки данных"},
								   {"IDS_WORKSHEET_COLON", "Лист:"},
								   {"IDS_RANGE_COLON", "Диапазон:"},
								   {"IDS_MAX_STRING_WIDTH", "Максимальная ширина текстовых столбцов:"},
								   {"IDS_OK", "OK"},
	                               {"IDS_CANCEL", "Отмена"},
	                               {"IDS_HELP", "Справка"},
	                               {"IDS_READ_EXCEL_PLEASE_WAIT", "Генерируются данные предварительного просмотра из файла : "},
	                               {"IDS_READ_EXCEL_DATA_DIALOG_TITLE", "Читать файл Excel"},
	                               {"IDS_READ_EXCEL_DATA_TEXT_AREA_LABEL", "Файл:"},
	                               {"IDS_READ_EXCEL_DATA_WORKSHEET_CB", "Лист:"},
	                               {"IDK_READ_EXCEL_DATA_WORKSHEET_CB_KEY", KeyEvent.getExtendedKeyCodeForChar('П')},
	                               {"IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD", "Диапазон:"},
	                               {"IDK_READ_EXCEL_DATA_RANGE_TEXT_FIELD_KEY", KeyEvent.getExtendedKeyCodeForChar('Н')},
	                               {"IDS_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX", "Читать имена переменных из первой строки данных"},
	                               {"IDK_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX_KEY", KeyEvent.getExtendedKeyCodeForChar('В')},
	                               {"IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX", "Игнорировать скрытые строки и столбцы"},
	                               {"IDK_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX_KEY", (int) 'I'},
	                               {"IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX", "Удалить начальные пробелы из строковых значений"},
	                               {"IDK_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX_KEY", (int) 'M'},
	                               {"IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX", "Удалить хвостовые пробелы из строковых значений"},
	                               {"IDK_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX_KEY", KeyEvent.getExtendedKeyCodeForChar('Г')},
	                               {"IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER", "Процентная доля значений, определяющих тип данных:"},
	                               {"IDK_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER_KEY", (int) 'E'},
	                               {"IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL", "Просмотр"},
	                               {"IDK_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL_KEY", KeyEvent.getExtendedKeyCodeForChar('М')},
	                               {"IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT", 
								    "Конечный тип данных основан на всех данных и может отличаться от предварительно просмотренных результатов, основанных на первых 200 строках данных. " +
								    "При предварительном просмотре выводятся только первые 500 столбцов." },
								   {"ERR_MAX_WIDTH_ERROR_MSG", "Максимальная ширина должна быть положительным числом не больше 32767"},
	                               {"ERR_INVALID_CELL_RANGE_MSG", "Указан недопустимый диапазон ячеек [%s]"},
	                               {"ERR_BAD_CELL_RANGE_MSG", "Диапазон ячеек [%s] выходит за границы диапазона ячеек листа"},
								   {"ERR_BAD_FILE_ERROR_MSG", "Ошибка при доступе к файлу Excel. Этот фал пуст, поврежден или записан в неверном формате; не удалось открыть файл:"},
								   {"ERR_FILE_ACCESS_ERROR_MSG", "Ошибка при доступе к файлу Excel. Если файл открыт в другой программе, закройте его и повторите попытку."},
								   {"ERR_JVM_CREATE_ERROR_MSG", "Ошибка при запуске виртуальной Java-машины. Не удается открыть файл:"},
								   {"ERR_USES_STRICT_OOXML", "Этот файл Excel был создан с использованием схемы Microsoft Strict OOXML, которая не поддерживается; файл нельзя открыть."},
								   {"IDS_FILE_OPT_TITLE", "Параметры открытия файлов"},
								   {"IDS_OPT_READ_VAR_NAMES", "Читать имена переменных"}
	                             };
}
