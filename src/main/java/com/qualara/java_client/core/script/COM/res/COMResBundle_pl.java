/*
 * Supplies Polish text for the scripting layer's error and validation messages, keyed by
 * identifiers such as IDS_OAE_BAD_OUTPUT_BEEP or ERR_COM_InvalidPaperSize. The class plugs into
 * java.util.ResourceBundle: the library calls getContents, turns the key/value pairs into a lookup
 * table, and getString then resolves a key to its Polish sentence. A caller can load the bundle by
 * passing the fully qualified name from getDefaultResourceBundleName to ResourceBundle.getBundle,
 * and the key names must stay the same as in the other language bundles.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle implements handleGetObject and getKeys from the array returned by
 * getContents, so this subclass only has to supply that array. A key that is not found here is
 * looked up in the parent bundle set by getBundle, and getString throws MissingResourceException
 * when no bundle in the chain has it.
 */
public class COMResBundle_pl extends ListResourceBundle {
    /**
     * Returns the binary class name of this bundle, which is the form ResourceBundle.getBundle
     * expects. It is a hard-coded literal rather than a value taken from the class object, so
     * moving or renaming the class leaves it pointing at a name that no longer loads.
     */
    static public String getDefaultResourceBundleName()
    {
        // The package part must match the package declaration above and the last part must match
        // the class name, including the _pl suffix, or loading by this name fails with
        // MissingResourceException.
        return "com.qualara.java_client.core.script.COM.res.COMResBundle_pl";
    }

    /**
     * Each inner array is one pair, with the lookup key first and the message second, and both
     * must be non-null Strings because ListResourceBundle rejects a null key or value with
     * NullPointerException when it builds its table. The entries are read into a hash table, so
     * their order does not affect lookup, and if a key appeared twice the later row would replace
     * the earlier one. Keys are matched exactly and are case-sensitive. A \n inside a message, as
     * in the margin entry, becomes a real line break in the returned text.
     */
    static Object[][] contents =
    {
    		{ "IDS_OAE_BAD_MEASUREMENTSYSTEM",			"Nieprawidłowa wartość systemu pomiarowego." },
    		{ "IDS_OAE_BAD_OUTPUT_BEEP",				"Nieprawidłowa wartość sygnału dźwiękowego wyniku." },
    		{ "IDS_OAE_BAD_OUTPUT_SOUND_FILENAME",		"Określony plik dźwiękowy nie istnieje." },
    		{ "IDS_OAE_BAD_OUTLINE_FONT",				"Nie można znaleźć określonego fontu zarysu." },
    		{ "IDS_OAE_BAD_CHART_ASPECT_RATIO",			"Nieprawidłowe proporcje wykresu" },
    		{ "IDS_OAE_BAD_CHART_EXPORT_FORMAT",		"Nieprawidłowy format eksportu wykresu" },
    		{ "IDS_OAE_BAD_COPY_SPECIAL_FORMAT",		"Nieprawidłowa kopia, format specjalny" },
    		{ "IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION",		"Nieprawidłowa domyślna wartość wyrównania obiektu" },
    		{ "IDS_OAE_BAD_ITEM_JUSTIFICATION",			"Nieprawidłowa wartość wyrównania obiektu" },
    		{ "IDS_OAE_VALUE_TRUE_FALSE",				"Wprowadzona wartość musi zostać określona jako Prawda lub Fałsz." },
    		{ "IDS_AUTO_UNKNOWN_ERROR",                 "Nieznany błąd wewnętrzny" },
    		{ "IDS_AUTO_INVALID_MENUPATH",              "Wyspecyfikowane menu nie istnieje" },

    		{ "ERR_COM_UIAgentUnpluged",                "Interfejs użytkownika nie jest dostępny" },
    		{ "ERR_COM_OptionGetFailed",				"Nie można uzyskać dostępu do opcji z powodu błędu składowania." },
    		{ "ERR_COM_OptionSetFailed",				"Nie można zapisać opcji z powodu błędu składowania." },
    		{ "ERR_COM_ToolBarStateSetFailed",			"Nie można zapisać widoczności paska narzędzi z powodu błędu składowania." },
    		{ "ERR_COM_IndexOutOfBound",				"Indeks przekroczył dopuszczalną wartość." },
    		{ "ERR_COM_NullDataDocuemnt",				"Zerowe dane dokumentu dla podanego indeksu." },
    		{ "ERR_COM_NullVariable",					"Zerowa zmienna dla podanego indeksu." },
    		{ "ERR_COM_InvalidDirectoryPath",			"Określona ścieżka katalogu jest nieprawidłowa." },
    		{ "ERR_COM_InvalidHeightValue",				"Nieprawidłowa wprowadzona wartość wysokości okna." },
    		{ "ERR_COM_InvalidWidthValue",				"Nieprawidłowa wprowadzona wartość szerokości okna." },
    		{ "ERR_COM_InvalidTopValue",		    	"Nieprawidłowa wprowadzona wartość górnej krawędzi okna." },
    		{ "ERR_COM_InvalidLeftValue",		    	"Nieprawidłowa wprowadzona wartość lewej krawędzi okna." },
    		{ "ERR_COM_DocumentOpeningFailed",			"Otwarcie dokumentu nie powiodło się." },
    		{ "ERR_COM_UnableToInvokeDialog",			"Nie można wywołać określonego okna dialogowego." },
    		{ "ERR_COM_InvalidVariableName",		    "Niepoprawna nazwa zmiennej." },
    		{ "ERR_COM_InvalidRowNumber",		    	"Nieprawidłowy numer rzędu." },
    		{ "ERR_COM_RTFConversionError",		    	"Błąd konwersji pliku RTF." },
    		{ "ERR_COM_UnableToActivateTableItem",		"Nie można aktywować obiektu tabeli." },
    		{ "ERR_COM_InvalidObject",		            "Nieprawidłowa wartość wyrównania obiektu!" },
    		{ "ERR_COM_InvalidOrientation",		    	"Niepoprawna wartość orientacji papieru." },
    		{ "ERR_COM_InvalidWindowState",		    	"Nieprawidłowa wprowadzona wartość stanu okna." },
    		{ "ERR_COM_InvalidSplitterPositionValue",	"Nieprawidłowa wartość podziału." },
    		{ "ERR_COM_ParseException",		            "Nieprawidłowa wartość opcji." },
    		{ "ERR_COM_InvalidChartSize",		    	"Niepoprawna wartość wielkości wykresu." },
    		{ "ERR_COM_InvalidSpaceBetweenItemsValue",	"Nieprawidłowa wartość odstępu między elementami." },
    		{ "ERR_COM_InvalidStartingPageValue",		"Nieprawidłowa wartość numeru strony początkowej." },
    		{ "ERR_COM_FailedToSave",		            "Zapisanie dokumentu nie powiodło się." },
    		{ "ERR_COM_MethodNotSupported",		    	"Metoda nie jest obsługiwana." },
    		{ "ERR_COM_InvalidExportTextColumnWidth",	"Nieprawidłowa wartość szerokości kolumny eksportowanego tekstu." },
    		{ "ERR_COM_InvalidExportTextRowSeparator",	"Nieprawidłowa wartość separatora rzędów eksportowanego tekstu." },
    		{ "ERR_COM_InvalidExportTextColumnSeparator","Nieprawidłowa wartość separatora kolumn eksportowanego tekstu." },
    		{ "ERR_COM_InvalidExportTextDelimiter",		"Nieprawidłowa wartość ogranicznika eksportowanego tekstu." },
    		{ "ERR_COM_NotActivateObject",				"Nie można aktywować obiektu lub obiekt nie jest obiektem OLE." },
    		{ "ERR_COM_NotGetObjectsDispatch",			"Nie można odebrać przesłanych obiektów!" },
    		{ "ERR_COM_InvalidExportTextCellFormatting","Nieprawidłowa wartość formatowania komórek eksportowanego tekstu." },
    		{ "ERR_COM_InvalidPaperSize",				"Niepoprawna wartość rozmiaru papieru." },
    		{ "ERR_COM_InvalidValueForValueAt",			"Wariant przypisany do właściwości ValueAt musi mieć wartość BSTR." },
    		{ "ERR_COM_GenericError",					"Podczas wykonywania metody wystąpił błąd." },

    		{ "ERR_COM_InvalidTreeExportType",			"Nieprawidłowy typ eksportu drzewa" },
    		{ "ERR_COM_PivotTableError",                "Wystąpił błąd w bibliotece pivot table." },
    		{ "ERR_COM_RtfError",                       "Wystąpił błąd w bibliotece plików rtf." },
    		{ "ERR_COM_SpsswinError",                   "Wystąpił błąd w bibliotece spsswin." },
    		{ "ERR_COM_TreeviewError",                  "Wystąpił błąd w bibliotece treeview." },
    		{ "ERR_COM_VischartError",                  "Wystąpił błąd w bibliotece vischart." },
    		
    		{ "ERR_COM_InvalidReturnValue",             "Nieprawidłowa wartość zwrotna." },
    		{ "ERR_COM_SpssScriptContextError",         "Wystąpił błąd w elemencie SpssScriptContext." },

    		{ "ERR_COM_NotDeactivateObject",			"Nie można dezaktywować obiektu lub obiekt nie jest obiektem OLE." },

    		{ "ERR_COM_UnableToActivateTextItem",		"Nie można aktywować obiektu tekstowego." },
    		{ "ERR_COM_UnableToActivateChartItem",		"Nie można aktywować obiektu wykresu." },
			{ "ERR_COM_Invalid_Margin_Value",			"Nieprawidłowa wartość marginesu! \nDrukowany obszar będzie zbyt mały." },
    		{ "ERR_COM_Invalid_Width_Value",			"Nieprawidłowa wprowadzona wartość szerokości elementu." },
    		{ "ERR_COM_Invalid_Height_Value",			"Nieprawidłowa wprowadzona wartość wysokości elementu." },
    		{ "ERR_COM_Invalid_Level_Value",			"Nieprawidłowy poziom wartości wejściowej dla elementu." },

   			{ "ERR_COM_InvalidLowerMargin",				"Nieprawidłowa wartość dolnego marginesu opcji drukowania." },
    		{ "ERR_COM_InvalidPaperSource",				"Niepoprawna wartość dla źródła papieru." },
    		{ "ERR_COM_BadParameter",                   "Funkcji podano zły parametr." },
    		{ "ERR_COM_PowerPointNotInstalled",            "Aby możliwy był eksport do formatu programu PowerPoint (PPT), program PowerPoint musi być zainstalowany." },
        	{ "ERR_COM_NoPassword",                         "Plik wymaga hasła." },
        	{ "ERR_COM_WrongPassword",                  "Niepoprawne hasło." },
        	{ "ERR_COM_InvalidPassword",                  "Hasło musi mieć przynajmniej jeden znak." },
    };

    /**
     * ListResourceBundle calls this once, the first time a key is looked up or the keys are
     * listed, and it caches the resulting table. Later changes to the array are therefore not seen
     * by a bundle instance that has already loaded it.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so every instance of this
        // class reads the same rows and a change made through the returned reference affects them
        // all.
        return contents;
    }
}
