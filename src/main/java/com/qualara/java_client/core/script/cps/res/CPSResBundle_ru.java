/*
 * Supplies Russian messages for the client scripting error keys as a ListResourceBundle, so
 * ResourceBundle.getBundle returns it for a Russian locale and getString on a key such as
 * ERR_CPS_FileNotFound yields its Russian text. The static contents table holds all the data, and
 * getContents hands it to ListResourceBundle, which loads it into a map on the first key lookup.
 */
package com.qualara.java_client.core.script.cps.res;

public class CPSResBundle_ru extends java.util.ListResourceBundle
{
    /**
     * Each row is a key and message pair. A key missing here falls back to the parent bundle, and
     * if no bundle has it, getString throws MissingResourceException. A null key or value makes
     * the first lookup throw NullPointerException, and with duplicate keys the later row wins.
     */
    static Object[][] contents=
    {
        {"ERR_NoError","Ошибки нет."},

        {"ERR_CPS_UIAgentUnpluged", "Пользовательский интерфейс недоступен."},
        {"ERR_CPS_IndexOutOfBounds", "Индекс вышел за пределы."},
        {"ERR_CPS_OperationNotSupported", "Эта операция не поддерживается текущим объектом."},
        {"ERR_CPS_InvalidArgument", "Недопустимое значение аргумента."},
        { "ERR_CPS_InvalidPassword", "В качестве пароля должен быть указан хотя бы один символ."},
        { "ERR_CPS_NoPassword", "Для файла требуется пароль."},
        { "ERR_CPS_WrongPassword", "Недопустимый пароль."},
        { "ERR_CPS_NotAFile", "Не является файлом."},
        { "ERR_CPS_FileNotFound", "Файл не найден."},
        { "ERR_CPS_FileNotReadable", "Не удается прочитать файл. Возможно, отсутствуют необходимые права."},
        { "ERR_CPS_InvalidDirectoryPath", "Указан недопустимый путь."},
        { "ERR_CPS_InvalidDatasetName","Указанное имя набора данных либо содержит недопустимые символы, либо является пустым."},
        { "ERR_CPS_NotAConfiguredServer", "Указанный сервер отсутствует в настроенном списке."},
        { "ERR_CPS_Invalid_Menupath", "Путь к меню не существует."},
        { "ERR_CPS_UnableToInvokeDialog", "Невозможно вызвать указанное диалоговое окно."},
        { "ERR_CPS_UnavailableHeaderItem", "Указанный заголовок отсутствует в дереве."},
        { "ERR_CPS_ConnectionFailed", "Сбой подключения клиент-сервер."},
        { "ERR_CPS_UnableToSetXML","Невозможно настроить XML."},
        { "ERR_CPS_InvalidExportFormatException","Указан недопустимый формат экспорта."},
        { "ERR_CPS_OptionSetFailed","Не удалось сохранить параметры из-за сбоя хранилища параметров."},
        { "ERR_CPS_OptionGetFailed","Не удалось загрузить параметры из-за сбоя хранилища параметров."},
        { "ERR_CPS_PivotTableError", "В мобильной таблице произошла ошибка."},
        { "ERR_CPS_SpssClientError", "В клиенте SPSS Statistics произошла ошибка."},
        { "ERR_CPS_ViewerError", "В SPSS Statistics Viewer произошла ошибка."},
        { "ERR_CPS_DocumentOpeningFailed", "Не удалось открыть документ."},
        { "ERR_CPS_InvalidLevelValue","Недопустимое входное значение уровня для элемента."},
        { "ERR_CPS_UnableCallRunSyntax", "Невозможно использовать RunSyntax api, если скрипт инициируется командой SCRIPT."},
        { "ERR_CPS_PowerPointNotInstalled","Для экспорта в формат PowerPoint (PPT) должен быть установлен PowerPoint."},
    };
    
    public static
    String getDefaultResourceBundleName()
    {
        // Returns the fully qualified class name, locale suffix included, so it names this Russian
        // bundle rather than a base name.
        return "com.qualara.java_client.core.script.cps.res.CPSResBundle_ru";
    }

    public Object[][]
    getContents()
    {
        // Returns the same array on every call without copying, and ListResourceBundle reads it
        // only once per instance.
        return contents;
    }
    	
}
