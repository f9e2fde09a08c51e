/*
 * Supplies the German texts for the COM scripting layer's error and option-validation messages as
 * a ListResourceBundle that maps each string key to its display text. The static name method gives
 * this class's fully qualified name, the form ResourceBundle.getBundle accepts. The bundle
 * machinery calls getContents on the first lookup and builds its key table from the static
 * contents array. A key not found here falls through to the parent bundle, if one is set, and
 * otherwise getString throws MissingResourceException. The Spanish bundle uses the same keys, so a
 * caller can change locale without changing any key.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, it answers getString, getObject and getKeys from a single HashMap. That
 * map is built lazily from getContents the first time any key is requested, and later lookups on
 * the same instance read only the map. When ResourceBundle.getBundle loads this class for a German
 * locale, it sets a bundle named without the _de suffix as the parent if such a bundle exists, so
 * keys absent here resolve there.
 */
public class COMResBundle_de extends ListResourceBundle {
    /**
     * Because this method is static, it is hidden rather than overridden: calling it through this
     * class always returns the German bundle's name, whatever locale is in use. The string must
     * match this class's package and simple name exactly, because the bundle loader instantiates
     * the class by that name through reflection. If the class is renamed or moved without updating
     * this string, a lookup by this name ends in MissingResourceException.
     */
    public static String getDefaultResourceBundleName(){
        return "com.qualara.java_client.core.script.COM.res.COMResBundle_de";
    }
    /**
     * Returns the shared static array itself rather than a copy, so every instance of this bundle
     * reads the same rows. ListResourceBundle calls this once per instance and treats element 0 of
     * each row as the key and element 1 as the value. A null in either position makes that first
     * lookup throw NullPointerException, and if a key appears twice, the later row wins.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a pair of key then German text. Keys are case-sensitive and used exactly as
     * written, so ERR_COM_NullDataDocuemnt matches only a lookup spelled the same way. Every value
     * is a plain String, which getString needs because it casts the stored object to String. No
     * value contains a {n} placeholder, so each text is complete as stored. The \n in the margin
     * message splits it onto two lines, and \" yields literal quotation marks. The trailing comma
     * after the last row is legal in a Java array initializer and adds no empty row.
     */
    static Object[][] contents = {
                                {"IDS_OAE_BAD_MEASUREMENTSYSTEM",                     "Ungültiger Wert für das Maßeinheitensystem."},
                                {"IDS_OAE_BAD_OUTPUT_BEEP",                           "Ungültiger Wert für den Ausgabesignalton."},
                                {"IDS_OAE_BAD_OUTPUT_SOUND_FILENAME",                 "Die angegebene Audiodatei für den Ausgabeklang ist nicht vorhanden."},
                                {"IDS_OAE_BAD_OUTLINE_FONT",                          "Die angegebene Schriftart für die Gliederung wurde nicht gefunden."},
                                {"IDS_OAE_BAD_CHART_ASPECT_RATIO",                    "Ungültiges Seitenverhältnis für das Diagramm"},
                                {"IDS_OAE_BAD_CHART_EXPORT_FORMAT",                   "Ungültiges Exportformat für das Diagramm"},
                                {"IDS_OAE_BAD_COPY_SPECIAL_FORMAT",                   "Ungültiges Format für \"Kopieren spezial\""},
                                {"IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION",                "Ungültiger Standardwert für die Ausrichtung des Objekts"},
                                {"IDS_OAE_BAD_ITEM_JUSTIFICATION",                    "Ungültiger Wert für die Ausrichtung des Objektes"},
                                {"IDS_OAE_VALUE_TRUE_FALSE",                          "Der Eingabewert muss entweder \"True\" (wahr) oder \"False\" (falsch) sein."},
                                {"IDS_AUTO_UNKNOWN_ERROR",                            "Unbekannter interner Fehler"},    
                                {"IDS_AUTO_INVALID_MENUPATH",                         "Menüpfad ist nicht vorhanden"},
                                {"ERR_COM_UIAgentUnpluged",                           "UI ist nicht verfügbar"},
                                {"ERR_COM_OptionGetFailed",                           "Aufgrund eines Speicherfehlers konnten die Optionen nicht eingelesen werden."},
                                {"ERR_COM_OptionSetFailed",                           "Aufgrund eines Speicherfehlers konnten die Optionen nicht gespeichert werden."},
                                {"ERR_COM_ToolBarStateSetFailed",                     "Aufgrund eines Speicherfehlers bei der Symbolleiste konnte die Symbolleistensichtbarkeit nicht gespeichert werden."},
                                {"ERR_COM_IndexOutOfBound",                           "Der Index liegt außerhalb des zulässigen Bereichs."},
                                {"ERR_COM_NullDataDocuemnt",                          "Null-Datendokument an angegebenem Index."},
                                {"ERR_COM_NullVariable",                              "Nullvariable an angegebenem Index."},
                                {"ERR_COM_InvalidDirectoryPath",                      "Der angegebene Verzeichnispfad ist ungültig."},
                                {"ERR_COM_InvalidHeightValue",                        "Ungültiger Eingabewert für die Fensterhöhe."},
                                {"ERR_COM_InvalidWidthValue",                         "Ungültiger Eingabewert für die Fensterbreite."},
                                {"ERR_COM_InvalidTopValue",                           "Ungültiger Eingabewert für den oberen Fensterrand."},
                                {"ERR_COM_InvalidLeftValue",                          "Ungültiger Eingabewert für den linken Fensterrand."},    
                                {"ERR_COM_DocumentOpeningFailed",                     "Fehler beim Öffnen des Dokuments."},                                                       
                                {"ERR_COM_UnableToInvokeDialog",                      "Das angegebene Dialogfeld konnte nicht aufgerufen werden."},
                                {"ERR_COM_InvalidVariableName",                       "Ungültiger Variablenname."},
                                {"ERR_COM_InvalidRowNumber",                          "Ungültige Zeilennummer."},
                                {"ERR_COM_RTFConversionError",                        "Fehler bei der RTF-Konvertierung."},
                                {"ERR_COM_UnableToActivateTableItem",                 "Das Tabellenobjekt kann nicht aktiviert werden."},
                                {"ERR_COM_InvalidObject",                             "Ungültiger Wert für Objektausrichtung!"},
                                {"ERR_COM_InvalidOrientation",                        "Ungültiger Wert für Papierausrichtung."},
                                {"ERR_COM_InvalidWindowState",                        "Ungültiger Eingabewert für den Fensterstatus."},
                                {"ERR_COM_InvalidSplitterPositionValue",              "Ungültiger Wert für Position der Teiler."},
                                {"ERR_COM_ParseException",                            "Ungültiger Wert für Option."},
                                {"ERR_COM_InvalidChartSize",                          "Ungültiger Wert für Größe des Diagramms."},
                                {"ERR_COM_InvalidSpaceBetweenItemsValue",             "Ungültiger Wert für Abstand zwischen Objekten."},
                                {"ERR_COM_InvalidStartingPageValue",                  "Ungültiger Wert für Seitenzahl auf erster Seite."},
                                {"ERR_COM_FailedToSave",                              "Fehler beim Speichern des Dokuments."},
                                {"ERR_COM_MethodNotSupported",                        "Methode wird nicht unterstützt."},
                                {"ERR_COM_InvalidExportTextColumnWidth",              "Ungültiger Wert für Spaltenbreite für Exporttext."},
                                {"ERR_COM_InvalidExportTextRowSeparator",             "Ungültiger Wert für Zeilentrennzeichen für Exporttext."},
                                {"ERR_COM_InvalidExportTextColumnSeparator",          "Ungültiger Wert für Spaltentrennzeichen für Exporttext."},
                                {"ERR_COM_InvalidExportTextDelimiter",                "Ungültiger Wert für Trennzeichen für Exporttext."},
                                {"ERR_COM_NotActivateObject",                         "Das Objekt kann nicht aktiviert werden oder das Objekt ist kein OLE-Objekt."},
                                {"ERR_COM_NotGetObjectsDispatch",                     "Auf \"Dispatch\" für Objekt kann nicht zugegriffen werden."},
                                {"ERR_COM_InvalidExportTextCellFormatting",           "Ungültiger Wert für Zellenformatierung für Exporttext."},
                                {"ERR_COM_InvalidPaperSize",                          "Ungültiger Wert für Papiergröße."},
                                {"ERR_COM_InvalidValueForValueAt",                    "Die der Eigenschaft \"ValueAt\" zugewiesene Variante muss ein BSTR sein."},
                                {"ERR_COM_GenericError",                              "Fehler beim Ausführen der Methode."},
                                {"ERR_COM_InvalidTreeExportType",                     "Ungültiger Baumexport-Typ"},
                                {"ERR_COM_PivotTableError",                           "Fehler in der Pivot-Tabellenbibliothek."},
                                {"ERR_COM_RtfError",                                  "Fehler in der rtf-Bibliothek."},
                                {"ERR_COM_SpsswinError",                              "Fehler in der spsswin-Bibliothek."},
                                {"ERR_COM_TreeviewError",                             "Fehler in der Baumansicht-Bibliothek."},
                                {"ERR_COM_VischartError",                             "Fehler in der Vischart-Bibliothek."},
                                {"ERR_COM_InvalidReturnValue",                        "Ungültiger Wert für Eingabe."},
                                {"ERR_COM_SpssScriptContextError",                    "Fehler in SpssScriptContext."},
                                {"ERR_COM_NotDeactivateObject",                       "Das Objekt kann nicht aktiviert werden oder das Objekt ist kein OLE-Objekt."},
                                {"ERR_COM_UnableToActivateTextItem",                  "Das Textobjekt kann nicht aktiviert werden."},
                                {"ERR_COM_UnableToActivateChartItem",                 "Das Diagrammobjekt kann nicht aktiviert werden."},
                                {"ERR_COM_Invalid_Margin_Value",                      "Ungültiger Wert für Rand.\nBedruckbare Fläche ist zu klein."},
                                {"ERR_COM_Invalid_Width_Value",                       "Ungültiger Eingabewert für Breite des Elements."},
                                {"ERR_COM_Invalid_Height_Value",                      "Ungültiger Eingabewert für Höhe des Elements."},
                                {"ERR_COM_Invalid_Level_Value",                       "Ungültiger Eingabewert für Niveau des Elements."},
                                {"ERR_COM_InvalidLowerMargin",                        "Wert für unteren Rand ungültig für Druckoption des Papiers."},
                                {"ERR_COM_InvalidPaperSource",                        "Ungültiger Wert für Papierquelle."},
                                {"ERR_COM_BadParameter",                              "Der Funktion wurden ungültige Parameter übergeben."},
                                {"ERR_COM_PowerPointNotInstalled",					               "Um das Format PowerPoint (PPT) exportieren zu können, muss PowerPoint installiert sein."},
                                {"ERR_COM_NoPassword",                                "Für die Datei ist ein Passwort erforderlich."},
                                {"ERR_COM_WrongPassword",                             "Ungültiges Passwort."},
                                {"ERR_COM_InvalidPassword",                           "Passwort muss mindestens ein Zeichen lang sein."},
    };
}
