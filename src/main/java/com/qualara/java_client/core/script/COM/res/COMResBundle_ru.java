/*
 * Supplies Russian-language text for the script error and message keys by listing key and message
 * pairs in a ListResourceBundle subclass. The standard ResourceBundle machinery calls getContents
 * to obtain the pairs, builds its lookup table from them on first use, and then answers getString
 * or getObject calls by key. The static array is the only data, and every instance returns it. A
 * separate static method hands out this class's own fully qualified name as a bundle name string.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses a class whose name ends in the _ru suffix for Russian locales,
 * so the class name itself ties these messages to that locale; the key set is meant to line up
 * with the other language variants of the same bundle.
 */
public class COMResBundle_ru extends ListResourceBundle
{
	/**
	 * Each row is a two-element pair: a String key used for lookup, then the Russian message
	 * returned for it. ListResourceBundle rejects a null key or value with a NullPointerException
	 * when it builds its table, and if a key appeared twice the later row would replace the
	 * earlier one. The margin message contains an embedded \n, so it spans two lines when shown as
	 * is. The array is static, so it is shared by every instance of this class.
	 */
	static Object[][] contents = {
			/* OAE errors */
			{"IDS_OAE_BAD_MEASUREMENTSYSTEM", "Недопустимое значение системы измерений."},
			{"IDS_OAE_BAD_OUTPUT_BEEP", "Недопустимое выходное звуковое значение."},
			{"IDS_OAE_BAD_OUTPUT_SOUND_FILENAME", "Указанный выходной звуковой файл не существует."},
			{"IDS_OAE_BAD_OUTLINE_FONT", "Не удалось найти указанный контурный шрифт."},
			{"IDS_OAE_BAD_CHART_ASPECT_RATIO", "Недопустимые пропорции диаграммы"},
			{"IDS_OAE_BAD_CHART_EXPORT_FORMAT", "Недопустимый формат экспорта диаграммы"},
			{"IDS_OAE_BAD_COPY_SPECIAL_FORMAT", "Неверный специальный формат копирования"},
			{"IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION", "Недопустимое значение выравнивания объекта по умолчанию"},
			{"IDS_OAE_BAD_ITEM_JUSTIFICATION", "Недопустимое значение выравнивания объекта"},
			{"IDS_OAE_VALUE_TRUE_FALSE", "Входное значение должно быть True (истина) или False (ложь)."},
			
			{"IDS_AUTO_UNKNOWN_ERROR" , "Неизвестная внутренняя ошибка"},
			{"IDS_AUTO_INVALID_MENUPATH" , "Путь к меню не существует"},
			/* End of OAE errors */
						
			
			{"ERR_COM_UIAgentUnpluged" , "Пользовательский интерфейс недоступен"},
			{"ERR_COM_OptionGetFailed" , "Не удалось загрузить параметры из-за сбоя хранилища параметров."},
			{"ERR_COM_OptionSetFailed" , "Не удалось сохранить параметры из-за сбоя хранилища параметров."},
			{"ERR_COM_ToolBarStateSetFailed" , "Не удалось сохранить параметры видимости панели инструментов из-за сбоя хранилища панелей инструментов."},
			{"ERR_COM_IndexOutOfBound" , "Индекс вышел за пределы."},
			{"ERR_COM_NullDataDocuemnt" , "По указанному индексу находится пустой документ."},
			{"ERR_COM_NullVariable" , "По указанному индексу находится пустая переменная."},
			{"ERR_COM_InvalidDirectoryPath" , "Указана недопустимая папка."},
			{"ERR_COM_InvalidHeightValue" , "Недопустимое входное значение высоты окна."},
			{"ERR_COM_InvalidWidthValue" , "Недопустимое входное значение ширины окна."},
			{"ERR_COM_InvalidTopValue" , "Недопустимое входное значение положения окна по вертикали."},
			{"ERR_COM_InvalidLeftValue" , "Недопустимое входное значение положения окна по горизонтали."},
			{"ERR_COM_DocumentOpeningFailed" , "Не удалось открыть документ."},
			{"ERR_COM_UnableToInvokeDialog" , "Невозможно вызвать указанное диалоговое окно."},
			{"ERR_COM_InvalidVariableName" , "Недопустимое имя переменной."},
			{"ERR_COM_InvalidRowNumber" , "Недопустимый номер строки."},
			{"ERR_COM_RTFConversionError" , "Ошибка преобразования RTF."},
			{"ERR_COM_UnableToActivateTableItem" , "Не удалось активировать объект таблицы."},
			{"ERR_COM_InvalidObject" , "Недопустимое значение выравнивания объекта!"},
			{"ERR_COM_InvalidOrientation" , "Неверна ориентация бумаги."},
			{"ERR_COM_InvalidWindowState" , "Недопустимое входное значение состояния окна."},
			{"ERR_COM_InvalidSplitterPositionValue" , "Недопустимое значение положения разделителя."},
			{"ERR_COM_ParseException" , "Недопустимое значение параметра."},
			{"ERR_COM_InvalidChartSize" , "Недопустимое значение размера диаграммы."},
			{"ERR_COM_InvalidSpaceBetweenItemsValue" , "Недопустимое значение расстояния между элементами."},
			{"ERR_COM_InvalidStartingPageValue" , "Недопустимое значение номера начальной страницы."},
			{"ERR_COM_FailedToSave", "Не удалось сохранить документ."},
			{"ERR_COM_MethodNotSupported", "Метод не поддерживается."},
			{"ERR_COM_InvalidExportTextColumnWidth", "Недопустимое значение ширины столбца экспортируемого текста."},
			{"ERR_COM_InvalidExportTextRowSeparator", "Недопустимое значение разделителя строк экспортируемого текста."},
			{"ERR_COM_InvalidExportTextColumnSeparator", "Недопустимое значение разделителя столбцов экспортируемого текста."},
			{"ERR_COM_InvalidExportTextDelimiter", "Недопустимое значение разделителя экспортируемого текста."},
			{"ERR_COM_NotActivateObject", "Не удалось активировать объект или объект не является OLE-объектом."},
			{"ERR_COM_NotGetObjectsDispatch", "Не удалось отправить объекты!"},
			{"ERR_COM_InvalidExportTextCellFormatting", "Недопустимое значение форматирования ячеек экспортируемого текста."},
			{"ERR_COM_InvalidPaperSize", "Неправильное значение размера бумаги."},
			{"ERR_COM_InvalidValueForValueAt", "Вариант, назначенный свойству ValueAt, должен иметь тип BSTR."}, 
			{"ERR_COM_GenericError" , "При выполнении метода произошла ошибка."},
			{"ERR_COM_InvalidTreeExportType" , "Недопустимый тип экспорта дерева"},
			{"ERR_COM_PivotTableError" , "В библиотеке мобильных таблиц произошла ошибка."},
			{"ERR_COM_RtfError" , "В библиотеке RTF произошла ошибка."},
			{"ERR_COM_SpsswinError" , "В библиотеке spsswin произошла ошибка."},
			{"ERR_COM_TreeviewError" , "В библиотеке treeview произошла ошибка."},
			{"ERR_COM_VischartError" , "В библиотеке vischart произошла ошибка."},
			{"ERR_COM_InvalidReturnValue" , "Недопустимое возвращаемое значение."},
			{"ERR_COM_SpssScriptContextError" , "В контексте SpssScriptContext произошла ошибка."},
			{"ERR_COM_NotDeactivateObject" , "Не удалось деактивировать объект или объект не является OLE-объектом."},
			{"ERR_COM_UnableToActivateTextItem" , "Не удалось активировать текстовый объект."},
			{"ERR_COM_UnableToActivateChartItem" , "Не удалось активировать объект диаграммы."},
			{"ERR_COM_Invalid_Margin_Value" , "Недопустимое значение поля! \nОбласть печати будет слишком мала."},
			{"ERR_COM_Invalid_Width_Value" , "Недопустимое входное значение ширины элемента."},
			{"ERR_COM_Invalid_Height_Value" , "Недопустимое входное значение высоты элемента."},
			{"ERR_COM_Invalid_Level_Value" , "Недопустимое входное значение уровня элемента."},
			{"ERR_COM_InvalidLowerMargin" , "Недопустимое значение нижнего поля в параметрах печати."},
			{"ERR_COM_InvalidPaperSource" , "Неправильное значение источника бумаги."},
			{"ERR_COM_BadParameter" , "Функции был передан недопустимый параметр."},			
			{"ERR_COM_PowerPointNotInstalled" , "Для экспорта в формат PowerPoint (PPT) должен быть установлен PowerPoint."},			
			{"ERR_COM_NoPassword", "Для файла требуется пароль."},			
			{"ERR_COM_WrongPassword", "Недопустимый пароль."},	
			{"ERR_COM_InvalidPassword", "В качестве пароля должен быть указан хотя бы один символ."},		
	};

	/**
	 * Static, so callers can get the bundle name without creating or loading an instance through
	 * ResourceBundle; the name includes the _ru suffix, so it names this locale class directly
	 * rather than a base name.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The literal must equal this class's package plus simple name; moving or renaming the
		// class without changing this string leaves the method returning a name that no class
		// matches.
		return "com.qualara.java_client.core.script.COM.res.COMResBundle_ru";
	}
	
	/**
	 * Called by ListResourceBundle when a key is first looked up; the returned pairs become the
	 * bundle's lookup table, so keys missing from the array are not found in this bundle.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// class exposes the same rows.
		return contents;
	}	
}
