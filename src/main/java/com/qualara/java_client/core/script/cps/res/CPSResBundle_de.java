/*
 * Supplies German texts for the script layer's error keys. getContents returns a static table of
 * 29 key/message pairs, which ListResourceBundle reads into its lookup map on the first key
 * request and uses to answer getString calls after that. Keys are case-sensitive strings and must
 * match the caller's text exactly, including spellings such as ERR_CPS_UIAgentUnpluged. A key
 * absent here is looked up in the parent bundle, and MissingResourceException follows when no
 * bundle has it.
 */
package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

/**
 * The _de suffix is the locale part that ResourceBundle.getBundle appends to a base name when it
 * searches for a German bundle, so renaming the class changes which locale it serves.
 */
public class CPSResBundle_de extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle instantiates bundle classes through a public no-argument
	 * constructor, so this one has to stay public and take no parameters.
	 */
	public CPSResBundle_de()
	{
	}
	
	public Object[][] getContents()
	{
		return contents;
	}

	/* localize error messages */
	static Object[][] contents = {

		/* SUCCESS */
		{"ERR_NoError",					"Kein Fehler."},
	
		/* API RELATED */
		{"ERR_CPS_UIAgentUnpluged",		"UI ist nicht verfügbar."},
		{"ERR_CPS_IndexOutOfBounds",	"Der Index liegt außerhalb des zulässigen Bereichs."},
		{"ERR_CPS_OperationNotSupported","Dieser Vorgang wird vom aktuellen Objekt nicht unterstützt."},
		{"ERR_CPS_InvalidArgument",		"Kein gültiger Argumentwert."},
		{"ERR_CPS_InvalidPassword",		"Passwort muss mindestens ein Zeichen lang sein."},
		{"ERR_CPS_NoPassword",			"Für die Datei ist ein Passwort erforderlich."},
		{"ERR_CPS_WrongPassword",		"Ungültiges Passwort."},
		{"ERR_CPS_NotAFile",			"Keine Datei."},
		{"ERR_CPS_FileNotFound",		"Datei nicht gefunden."},
		{"ERR_CPS_FileNotReadable",		"Datei nicht lesbar. Eventuell fehlt Berechtigung."},
		{"ERR_CPS_InvalidDirectoryPath","Die Pfadspezifikation ist ungültig."},
		{"ERR_CPS_InvalidDatasetName",	"Der spezifizierte Name des Datenblätter enthält entweder nicht zulässige Zeichen oder ist leer."},
		{"ERR_CPS_NotAConfiguredServer","Der spezifizierte Server stammt nicht aus der konfigurierten Liste."},

		{"ERR_CPS_Invalid_Menupath",	"Menüpfad ist nicht vorhanden."},
		{"ERR_CPS_UnableToInvokeDialog","Das angegebene Dialogfeld konnte nicht aufgerufen werden."},

		/* PIVOT TABLE RELATED */
		{"ERR_CPS_UnavailableHeaderItem","Das spezifizierte Objekt der Kopfzeile ist im Baum nicht vorhanden."},
	
		/* OUTPUT and OPTIONS RELATED */
		{"ERR_CPS_ConnectionFailed",				"Fehler bei der Verbindung zum Client-Server."},
		{"ERR_CPS_UnableToSetXML",					"Die XML kann nicht eingerichtet werden."},
		{"ERR_CPS_InvalidExportFormatException",	"Ungültiges Exportformat festgelegt."},
		{"ERR_CPS_OptionSetFailed",					"Aufgrund eines Speicherfehlers konnten die Optionen nicht gespeichert werden."},
        {"ERR_CPS_OptionGetFailed",					"Aufgrund eines Speicherfehlers konnten die Optionen nicht eingelesen werden."},
            
		/* OTHERS */
		{"ERR_CPS_PivotTableError",	    "Fehler in der Pivot-Tabelle."},
		{"ERR_CPS_SpssClientError",	    "Fehler in SPSS Statistics-Client."},
		{"ERR_CPS_ViewerError",			"Fehler in SPSS Statistics Viewer."},
        {"ERR_CPS_DocumentOpeningFailed",	"Fehler beim Öffnen des Dokuments."},
      	{"ERR_CPS_InvalidLevelValue",	"Ungültiger Niveaueingabewert für Item."},
                
		{"ERR_CPS_UnableCallRunSyntax",	 "RunSyntax API kann nicht verwendet werden, wenn ein Skript durch den SCRIPT-Befehl aufgerufen wird."},
		{"ERR_CPS_PowerPointNotInstalled", "Um das Format PowerPoint (PPT) exportieren zu können, muss PowerPoint installiert sein."}
	};

	/** Returns the fully qualified class name of this resource bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The literal must keep matching this class's package and simple name; it is plain text,
		// so renaming or moving the class does not update it.
		return ( "com.qualara.java_client.core.script.cps.res.CPSResBundle_de");
	}
}
