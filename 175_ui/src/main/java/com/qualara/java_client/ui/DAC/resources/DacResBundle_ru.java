/*
 * Russian-language texts for the Excel open and read dialogs, supplied through the standard
 * ListResourceBundle mechanism: getContents hands the key/value table to ResourceBundle, which
 * answers getString and getObject lookups from it. The two static helpers give the image folder
 * path and the base bundle name. Because of the _ru suffix, ResourceBundle.getBundle resolves this
 * class for a Russian locale when given that base name.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * Each lookup key maps to exactly one value; ResourceBundle builds its lookup table from
 * getContents on first access.
 */
public class DacResBundle_ru extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair. IDS_ and ERR_ keys hold display strings, with %s
     * placeholders in the cell range messages for String.format-style substitution. IDK_ keys hold
     * autoboxed Integer values, so they must be read with getObject rather than getString. The
     * array is static and not final, so every instance shares it.
     */
    static Object[][] contents = {
        // OPEN XLS FILE
        {"IDS_OPEN_XLS_TITLE", "Открытие файлов Excel"},
        {"IDS_READ_VAR_NAMES", "Читать имена переменных из первой строки данных"},
        {"IDS_WORKSHEET_COLON", "Лист:"},
        {"IDS_RANGE_COLON", "Диапазон:"},
        {"IDS_MAX_STRING_WIDTH", "Максимальная ширина текстовых столбцов:"},
        {"IDS_OK", "ОК"},
        {"IDS_CANCEL", "Отмена"},
        {"IDS_HELP", "Справка"},
        {"IDS_READ_EXCEL_PLEASE_WAIT", "Генерируются данные предварительного просмотра из файла :"},

        //Read excel data dialog
        {"IDS_READ_EXCEL_DATA_DIALOG_TITLE", "Читать файл Excel"},
        {"IDS_READ_EXCEL_DATA_TEXT_AREA_LABEL", "Файл:"},
        {"IDS_READ_EXCEL_DATA_WORKSHEET_CB", "Лист:"},
        {"IDK_READ_EXCEL_DATA_WORKSHEET_CB_KEY", 1055},

        {"IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD", "Диапазон:"},
        {"IDK_READ_EXCEL_DATA_RANGE_TEXT_FIELD_KEY", 1061},

        {"IDS_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX", "Читать имена переменных из первой строки данных"},
        {"IDK_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX_KEY", 1047},

        {"IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX", "Игнорировать скрытые строки и столбцы"},
        {"IDK_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX_KEY", 1056},

        {"IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX", "Удалить начальные пробелы из строковых значений"},
        {"IDK_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX_KEY", 1057},

        {"IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX", "Удалить хвостовые пробелы из строковых значений"},
        {"IDK_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX_KEY", 1053},

        {"IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER", "Процентная доля значений, определяющих тип данных:"},
        {"IDK_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER_KEY", 1047},

        {"IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL", "Просмотр"},
        {"IDK_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL_KEY", 1055},

        {"IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT", "Конечный тип данных основан на всех данных и может отличаться от предварительно просмотренных результатов, основанных на первых 200 строках данных. " +
                                                  "При предварительном просмотре выводятся только первые 500 столбцов."},
        //Error messages
        {"ERR_MAX_WIDTH_ERROR_MSG", "Максимальная ширина должна быть положительным числом не больше 32767"},
        {"ERR_INVALID_CELL_RANGE_MSG", "Указан недопустимый диапазон ячеек [%s]"},
        {"ERR_BAD_CELL_RANGE_MSG", "Диапазон ячеек [%s] выходит за границы диапазона ячеек листа"},
        {"ERR_BAD_FILE_ERROR_MSG", "Ошибка при доступе к файлу Excel. Этот фал пуст, поврежден или записан в неверном формате; не удалось открыть файл:"},
        {"ERR_FILE_ACCESS_ERROR_MSG", "Ошибка при доступе к файлу Excel. Если файл открыт в другой программе, закройте его и повторите попытку."},
        {"ERR_JVM_CREATE_ERROR_MSG", "Ошибка при запуске виртуальной Java-машины. Не удается открыть файл:"},
        {"ERR_USES_STRICT_OOXML", "Этот файл Excel был создан с использованием схемы Microsoft Strict OOXML, которая не поддерживается; файл нельзя открыть."},

        //file open options dialog strings
        {"IDS_FILE_OPT_TITLE", "Параметры открытия файлов"},
        {"IDS_OPT_READ_VAR_NAMES", "Читать имена переменных"}
    };



    /**
     * Slash-separated classpath-style folder, ending in a slash so an image file name can be
     * appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    static public String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the base name without a locale suffix, which is the form ResourceBundle.getBundle
     * expects; the locale picks the suffixed class.
     */
    static public String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    /**
     * Returns the shared static array itself, not a copy, so changes to it affect every instance
     * of this bundle.
     */
    public Object[][] getContents()
    {
      return contents;
    }

}
