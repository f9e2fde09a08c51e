/*
 * Supplies Russian user-interface text for an Excel file-opening dialog and its error messages as
 * a ListResourceBundle, with static helpers that return the classpath image folder and this
 * bundle's fully qualified name.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_ru extends ListResourceBundle
{
   /**
    * Each row pairs a lookup key with its text; the entries containing %s expect a cell-range
    * string to be substituted, for example via String.format.
    */
   static Object[][] contents =
   {
      {"IDS_OPEN_XLS_TITLE",	"Открытие файлов Excel"},
      {"IDS_READ_VAR_NAMES",	"Читать имена переменных из первой строки данных"},
      {"IDS_WORKSHEET_COLON",	"Лист:"},
      {"IDS_RANGE_COLON",		"Диапазон:"},		 
	  {"IDS_MAX_STRING_WIDTH", "Максимальная ширина текстовых столбцов:"},	
	  {"IDS_OK", "OK" },
	  {"IDS_CANCEL", "Отмена" },
	  {"IDS_HELP", "Cправка" },
	  
	  
		{"ERR_MAX_WIDTH_ERROR_MSG", "Максимальная ширина должна быть положительным числом не больше 32767"},
		{"ERR_INVALID_CELL_RANGE_MSG", "Указан недопустимый диапазон ячеек [%s]"},
		{"ERR_BAD_CELL_RANGE_MSG", "Диапазон ячеек [%s] выходит за границы диапазона ячеек листа"},
		{"ERR_FILE_ACCESS_ERROR_MSG", "Ошибка при доступе к файлу Excel. Если файл открыт в другом приложении, закройте его и повторите попытку."},
		{"ERR_JVM_CREATE_ERROR_MSG", "Ошибка при запуске виртуальной машины Java. Не удается открыть файл:"},
		
		{ "IDS_FILE_OPT_TITLE",				"Параметры открытия файлов" }	,
		{ "IDS_OPT_READ_VAR_NAMES", 			"Читать имена переменных" }	
	
	};

   /**
    * The trailing slash lets callers append an image file name directly.
    */
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";
   public static String getImageFolder()
   {
      return IMAGES_DIR;
   }

   public static String getDefaultResourceBundleName()
   {
      return "com.qualara.java_client.ui.DAC.resources.DacResBundle_ru";
   }
   
   /**
    * The shared static array itself is returned, and ListResourceBundle builds its key lookup from
    * it.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
