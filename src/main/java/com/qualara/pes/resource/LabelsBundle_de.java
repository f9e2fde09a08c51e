/*
 * Supplies German labels, tooltips, messages, dialog mnemonics and image paths for the repository
 * dialogs as a Java resource bundle. ResourceBundle lookup picks this class for German locales by
 * the _de suffix on the base name. It calls getContents to build its key table, then answers
 * getString and getObject calls from that table. Each row of the shared CONTENTS array is a
 * key/value pair. Most values are Strings, the _KEY rows are Integers holding a mnemonic character
 * code, and rows with {0} placeholders use MessageFormat pattern syntax. Keys not found here fall
 * through to any parent bundle in the lookup chain.
 */
package com.qualara.pes.resource;

import java.util.ListResourceBundle;

/**
 * The class keeps no state beyond the static table. ListResourceBundle supplies lookup, key
 * enumeration and parent fallback, and needs only the pairs from getContents. Lookups go through a
 * map built from those pairs, so the order of rows has no effect on results. The Object value type
 * lets one table mix Strings and Integers. Rows such as "ObjectInformation.VersionsFound_count"
 * use "{0,number,integer}" and "{0,date,medium}", which MessageFormat fills from a Number and a
 * Date argument. If a row is formatted with MessageFormat, a lone apostrophe added to it starts
 * quoted text, so the apostrophe must be doubled to print.
 */
public class LabelsBundle_de extends ListResourceBundle {

    /**
     * Image entries are built as this prefix plus a file name. The trailing slash keeps the join
     * valid, for example IMAGE_PATH + "syntax.gif" gives "com/qualara/pes/images/syntax.gif". The
     * prefix has no leading slash, so the result is a path relative to the class path root.
     */
    public final static String IMAGE_PATH = "com/qualara/pes/images/";

    /**
     * Each row must be exactly a String key followed by a non-null value. ListResourceBundle casts
     * the first element to String and throws a NullPointerException on a null key or value when it
     * builds its table. If a key appeared in two rows, the later row would replace the earlier one
     * in that table. For example, "BrowsePanel.saveIn_KEY" holds new Integer('S'), which is 83.
     * getObject returns that Integer, while getString on the same key throws ClassCastException.
     * The lowercase _key rows, such as "FileTypeCollapsableModel.FileType_key", are Strings and do
     * work with getString. IMAGE_PATH is a compile-time constant, so each image row joins into one
     * constant string, and classes that use IMAGE_PATH copy its value in when they are compiled.
     */
    static final Object[][] CONTENTS = {

		{"DescriptorRendererHelper.spssSyntax_IMAGE", IMAGE_PATH + "syntax.gif"},
		{"DescriptorRendererHelper.spssOutputViewer_IMAGE", IMAGE_PATH + "output.gif"},
		{"DescriptorRendererHelper.spssOutputDraft_IMAGE", IMAGE_PATH + "draft.gif"},
		{"DescriptorRendererHelper.spssData_IMAGE", IMAGE_PATH + "data.gif"},
		{"DescriptorRendererHelper.spssCsplan_IMAGE", IMAGE_PATH + "csplan.gif"},
		{"DescriptorRendererHelper.spssCsaplan_IMAGE", IMAGE_PATH + "csaplan.gif"},
		{"DescriptorRendererHelper.spssXml_IMAGE", IMAGE_PATH + "xml.gif"},
		{"DescriptorRendererHelper.spssSgt_IMAGE", IMAGE_PATH + "sgt.gif"},
		{"DescriptorRendererHelper.spssSpv_IMAGE", IMAGE_PATH + "output.gif"},
		{"DescriptorRendererHelper.spssSpw_IMAGE", IMAGE_PATH + "publish.gif"},
		{"DescriptorRendererHelper.customDialogPackageType_IMAGE", IMAGE_PATH + "uibuilder16.gif"},
		{"ResourceView.object_IMAGE", IMAGE_PATH + "object.gif"},
		{"PESBrowser.hiddenFrame_IMAGE", IMAGE_PATH + "spssmgr.gif"},
		{"StorePanel.calendar_IMAGE", IMAGE_PATH + "calendar.gif"},

		{"BrowsePanel.repository", "Repository:"},
		{"BrowsePanel.saveIn", "Speichern in:"},
		{"BrowsePanel.saveIn_KEY", new Integer('S')},
		{"BrowsePanel.upFolder_TOOLTIP", "Ordner nach oben"},
		{"BrowsePanel.newFolder_TOOLTIP", "Neuer Ordner"},
		{"BrowsePanel.objectName", "Dateiname:"},
		{"BrowsePanel.objectName_KEY", new Integer('N')},
		{"BrowsePanel.desc", "Beschreibung:"},
		{"BrowsePanel.desc_KEY", new Integer('B')},
		{"BrowsePanel.keyword", "Stichwörter:"},
		{"BrowsePanel.keyword_KEY", new Integer('W')},
		{"BrowsePanel.version", "Version:"},
		{"BrowsePanel.version_KEY", new Integer('V')},
		{"BrowsePanel.objectType", "Speichern als Typ:"},
		{"BrowsePanel.objectType_KEY", new Integer('T')},
		{"ButtonPanel.ok", "OK"},
		{"ButtonPanel.cancel", "Abbrechen"},
		{"ButtonPanel.help", "Hilfe"},
		{"ButtonPanel.store", "Speichern"},
		{"ButtonPanel.retrieve", "Abrufen"},
		{"ButtonPanel.retrieve_KEY", new Integer('A')},

		{"ButtonPanel.continue", "Weiter"},
		{"ButtonPanel.paste", "Einfügen"},
		{"ButtonPanel.paste_KEY", new Integer('E')},
		{"ButtonPanel.open.locked", "Gesperrt öffnen"},
		{"ButtonPanel.inquire",  "..."},
		{"BrowsePanel.location", "Ort"},
		{"BrowsePanel.information", "Informationen"},
		{"BrowsePanel.topics", "Themen"},
		{"BrowsePanel.security", "Sicherheit"},
		{"BrowsePanel.embeded", "Mit eingebetteten Daten speichern"},

		// LoginDialog strings
		{"LoginDialog.title", "Predictive Enterprise-Repository: Verbinden"},
		{"LoginDialog.pes", "Repository:"},
		{"LoginDialog.pes_KEY", new Integer('R')},
		{"LoginDialog.port", "Port:"},
		{"LoginDialog.port_KEY", new Integer('P')},
		{"LoginDialog.userId", "Benutzername:"},
		{"LoginDialog.userId_KEY", new Integer('B')},
		{"LoginDialog.password", "Passwort:"},
		{"LoginDialog.password_KEY", new Integer('W') },
		{"LoginDialog.domain", "Domäne:"},
		{"LoginDialog.domain_KEY", new Integer('D')},
		{"LoginDialog.provider", "Provider:"},
		{"LoginDialog.useSSL", "Sichere Verbindung gewährleisten"},
		{"LoginDialog.useSSL_KEY", new Integer('S')},
		{"LoginDialog.setAsDefault", "Repository und Benutzername merken"},
		{"LoginDialog.setAsDefault_KEY", new Integer('M')},
		{"LoginDialog.invalidPort", "Ungültige Portnummer"},
    	{"LoginDialog.invalidLogin", 
    		"Es konnte keine Verbindung zum Repository hergestellt werden. Überprüfen Sie die Anmeldeinformationen und versuchen Sie es erneut."},
		{"LoginDialog.curConnection", "Aktuelle Verbindung {0}"},
		{"LoginDialog.NoneRepositoryValue", "Keine"},

		// StoreDialog strings
		{"StoreDialog.title", "Predictive Enterprise Repository: {0} speichern"},

		// StorePanel strings
		{"StorePanel.versionLabel", "Versionsbezeichnung:"},
		{"StorePanel.versionLabel_KEY", new Integer('L')},
		{"StorePanel.latest", "Aktuellste(-r/-s)"},
      	{"StorePanel.titleF", "Titel:"},
      	{"StorePanel.titleF_KEY", new Integer('T')},
		{"StorePanel.author", "Autor:"},
		{"StorePanel.author_KEY", new Integer('A')},
		{"StorePanel.expiration", "Ablaufdatum:"},
		{"StorePanel.expireNone", "Keine"},
		{"StorePanel.expireDate", "Datum:"},
		{"StorePanel.topics", "Themen:"},
		{"StorePanel.topics_KEY", new Integer('T')},
		{"StorePanel.add", "Hinzufügen..."},
		{"StorePanel.add_KEY", new Integer('A')},
		{"StorePanel.delete", "Löschen"},
		{"StorePanel.delete_KEY", new Integer('D')},
		{"StorePanel.modify", "Ändern..."},
		{"StorePanel.modify_KEY", new Integer('M')},
		{"StorePanel.security", "Sicherheit:"},
		{"StorePanel.security_KEY", new Integer('S')},
		{"StorePanel.principal", "Prinzipal"},
		{"StorePanel.permissions", "Berechtigungen"},
		{"StorePanel.permissions.read", "Lesen"},
		{"StorePanel.permissions.write", "Schreiben"},
		{"StorePanel.permissions.delete", "Löschen"},
		{"StorePanel.permissions.modify", "Ändern"},
		{"StorePanel.permissions.modifyPermissions", "Berechtigungen ändern"},
		{"StorePanel.permissions.owner", "Eigentümer"},

		// AddLabelDialog strings
		{"AddLabelDialog.title", "Neues Label hinzufügen"},
		{"AddLabelDialog.label", "Neues Label eingeben:"},

		// TopicChooserDialog strings
		{"TopicChooserDialog.title", "Thema hinzufügen"},
		{"TopicChooserDialog.selectATopic", "Wählen Sie ein Thema aus, das der Datei zugewiesen werden soll:"},
		{"TopicChooserDialog.topics", "Themen"},

		// SelectUserOrGroupDialog strings
		{"SelectUserOrGroupDialog.title", "Benutzer oder Gruppe auswählen"},
		{"SelectUserOrGroupDialog.select", "Anbieter auswählen:"},
		{"SelectUserOrGroupDialog.find", "Suchen:"},
		{"SelectUserOrGroupDialog.search", "Suchen"},

		// ModifyPermissionsDialog strings
		{"ModifyPermissionsDialog.title", "Sicherheit: Berechtigungen ändern"},
		{"ModifyPermissionsDialog.owner", "Eigentümer"},
		{"ModifyPermissionsDialog.read", "Lesen"},
		{"ModifyPermissionsDialog.write", "Schreiben"},
		{"ModifyPermissionsDialog.delete", "Löschen"},
		{"ModifyPermissionsDialog.modify", "Berechtigungen ändern"},

		// RetrieveDialog strings
		{"RetrieveDialog.title", "Predictive Enterprise Repository: {0} abrufen"},

		// RetrievePanel strings
		{"RetrievePanel.lookIn", "Suchen in:"},
		{"RetrievePanel.lookIn_KEY", new Integer('S')},
		{"RetrievePanel.fileType", "Dateien vom Typ:"},
		{"RetrievePanel.fileType_KEY", new Integer('T')},
		{"RetrievePanel.SelectVersion", "Version..."},
		{"RetrievePanel.SelectVersion_KEY", new Integer('V')},
		{"RetrievePanel.datasetName", "Daten-Set-Name"},

		// SearchDialog strings
		{"SearchDialog.title", "Predictive Enterprise Repository: Abrufen/Suchen"},
		{"SearchDialog.foldersTab", "Ordner"},
		{"SearchDialog.searchTab", "Suchen"},
		{"SearchDialog.retrieveFilebtn", "Datei abrufen"},
		{"SearchDialog.retrieveFileVersionbtn", "Dateiversion abrufen"},
		{"SearchDialog.cancelbtn", "Abbrechen"},
		{"SearchDialog.helpbtn", "Hilfe"},

		// SearchControlsPanel strings
	    {"SearchControlsPanel.searchall", "Alle Dateien durchsuchen"},
	    {"SearchControlsPanel.searchall_KEY", new Integer('A')},
	    {"SearchControlsPanel.restrictsearch", "Suche einschränken"},
	    {"SearchControlsPanel.restrictsearch_KEY", new Integer('E')},
	    {"SearchControlsPanel.containany", "Enthält EINEN der Begriffe"},
	    {"SearchControlsPanel.containall", "Enthält ALLE der Begriffe"},
	    {"SearchControlsPanel.searchbtn", "Suchen"},
	    {"SearchControlsPanel.searchbtn_KEY", new Integer('S')},
	    {"SearchControlsPanel.objectTypes", "Objekttypen"},
	    {"SearchControlsPanel.objectTypes_KEY", new Integer('T')},
	    {"SearchControlsPanel.title", "Titel"},
	    {"SearchControlsPanel.title_KEY", new Integer('I')},
	    {"SearchControlsPanel.label", "Label"},
	    {"SearchControlsPanel.label_KEY", new Integer('L')},
	    {"SearchControlsPanel.dates", "Daten"},
	    {"SearchControlsPanel.dates_KEY", new Integer('D')},
	    {"SearchControlsPanel.author", "Autor"},
	    {"SearchControlsPanel.author_KEY", new Integer('U')},
	    {"SearchControlsPanel.keywords", "Schlüsselwörter"},
	    {"SearchControlsPanel.keywords_KEY", new Integer('C')},
	    {"SearchControlsPanel.indexedContent", "Indizierter Inhalt"},
	    {"SearchControlsPanel.indexedContent_KEY", new Integer('I')},
	    {"SearchControlsPanel.description", "Beschreibung"},
	    {"SearchControlsPanel.description_KEY", new Integer('H')},
	    {"SearchControlsPanel.typeOptions", "Typoptionen"},
	    {"SearchControlsPanel.dates.title", "Dokumente erstellt oder geändert"},
	    {"SearchControlsPanel.dates.onOrBefore", "am oder vor dem"},
	    {"SearchControlsPanel.dates.between", "zwischen"},
	    {"SearchControlsPanel.dates.onOrAfter", "am oder nach dem"},

	    // SearchDetailsPanel strings
	    {"SearchDetailsPanel.name", "Name: "},
	    {"SearchDetailsPanel.version", "Version: "},
	    {"SearchDetailsPanel.label", "Label: "},
	    {"SearchDetailsPanel.createdBy", "Erstellt von: "},
	    {"SearchDetailsPanel.modifiedDate", "Änderungsdatum: "},
	    {"SearchDetailsPanel.keywords", "Schlüsselwörter: "},
	    {"SearchDetailsPanel.description", "Beschreibung: "},

	    // generic
		{"IDS_CALENDAR_SELECT_DATE", "Datum auswählen"},
		{"IDS_CALENDAR_JANUARY", "Januar"},
		{"IDS_CALENDAR_FEBRUARY", "Februar"},
		{"IDS_CALENDAR_MARCH", "März"},
		{"IDS_CALENDAR_APRIL", "April"},
		{"IDS_CALENDAR_MAY", "Mai"},
		{"IDS_CALENDAR_JUNE", "Juni"},
		{"IDS_CALENDAR_JULY", "Juli"},
		{"IDS_CALENDAR_AUGUST", "August"},
		{"IDS_CALENDAR_SEPTEMBER", "September"},
		{"IDS_CALENDAR_OCTOBER", "Oktober"},
		{"IDS_CALENDAR_NOVEMBER", "November"},
		{"IDS_CALENDAR_DECEMBER", "Dezember"},
		{"IDS_CALENDAR_SUNDAY", "Son"},
		{"IDS_CALENDAR_MONDAY", "Mon"},
		{"IDS_CALENDAR_TUESDAY", "Die"},
		{"IDS_CALENDAR_WEDNESDAY", "Mit"},
		{"IDS_CALENDAR_THURSDAY", "Don"},
		{"IDS_CALENDAR_FRIDAY", "Fre"},
		{"IDS_CALENDAR_SATURDAY", "Sam"},

		// FileVersionSelectionDialog
		{"FileVersionSelectionDialog.title", "Predictive Enterprise-Repository: Version auswählen"},

		// FileVersionsPanel strings
		{"FileVersionsPanel.TableLabel", "Dateiversionen"},
		{"FileVersionsPanel.ObjectSizeKB",  "{0} KB"},

		// FileVersionTableModel strings
		{"FileVersionTableModel.Name", "Name"},
		{"FileVersionTableModel.Type", "Typ"},
		{"FileVersionTableModel.Size", "Größe"},
		{"FileVersionTableModel.Label", "Label"},
		{"FileVersionTableModel.Version", "Version"},
		{"FileVersionTableModel.LastModified", "Zuletzt geändert"},
		{"FileVersionTableModel.Author", "Autor"},
		{"FileVersionTableModel.Folder", "Ordner"},

		// FileObjectVersionsTableModel strings
		{"FileObjectVersionsTableModel.Version", "Version"},
		{"FileObjectVersionsTableModel.Label", "Label"},
		{"FileObjectVersionsTableModel.Size", "Größe"},
		{"FileObjectVersionsTableModel.CreationDate", "Erstellungsdatum"},
		{"FileObjectVersionsTableModel.CreatedBy", "Erstellt von"},

		// ObjectInformation strings
		{"ObjectInformation.ObjectSelection_count", "({0} Elemente ausgewählt)"},
		{"ObjectInformation.FileObjectHeader", "Informationen für ausgewählte Datei:"},
		{"ObjectInformation.FileVersionHeader", "Informationen für ausgewählte Version:"},
		{"ObjectInformation.ObjectName_name", "Name: {0}"},
		{"ObjectInformation.VersionsFound_count", "Gefundene Versionen: {0,number,integer}"},
		{"ObjectInformation.VersionName_name", "Version: {0}"},
		{"ObjectInformation.VersionLabel_name", "Label: {0}"},
		{"ObjectInformation.CreationDate_date", "Erstellungsdatum: {0,date,medium}"},
		{"ObjectInformation.CreatedBy_text", "Erstellt von: {0}"},
		{"ObjectInformation.LastModifiedDate_date", "Datum der letzten Änderung: {0,date,medium}"},
		{"ObjectInformation.LastModifiedBy_text", "Zuletzt geändert von: {0}"},
		{"ObjectInformation.Description_text", "Beschreibung: {0}"},
		{"ObjectInformation.Keywords_text", "Stichwörter: {0}"},

		// RepositoryFileType strings
		{"RepositoryFileType.anyType", "Alle Dateien"},

		// RepositoryFileVersion strings
		{"RepositoryFileVersion.noLabel", "(ohne)"},

		// MimeTypes
		{"DescriptorRendererHelper.spssSyntax", "Syntax"},
		{"DescriptorRendererHelper.spssData", "Daten"},
		{"DescriptorRendererHelper.spssOutputViewer", "SPSS Statistics Viewer-Dokument"},
		{"DescriptorRendererHelper.spssOutputDraft", "SPSS Statistics Draft Viewer-Dokument"},
		{"DescriptorRendererHelper.spssCsplan", "Plan für komplexe Stichproben"},
		{"DescriptorRendererHelper.spssCsaplan", "Analyseplan für komplexe Stichproben"},
		{"DescriptorRendererHelper.spssSgt", "Vorlagen"},
		{"DescriptorRendererHelper.spssXml", "Extensible Markup Language"},
		{"DescriptorRendererHelper.spssSpv", "SPSS Statistics Viewer-Dokument"},
		{"DescriptorRendererHelper.spssSpw", "In Web-Dokument veröffentlichen"},
		{"DescriptorRendererHelper.modelFileType", "Modelldatei"},
		{"DescriptorRendererHelper.pythonScriptType", "Python-Skript"},
		{"DescriptorRendererHelper.saxScriptType", "Sax Basic-Skript"},
		{"DescriptorRendererHelper.winWrapBasicType", "Winwrap Basic"},
 		{"DescriptorRendererHelper.customDialogPackageType",
                "Dialogfeld-Paketdateien"},

		// RepositoryFileType strings
		{"RepositoryFileType.outputTitle", "Ausgabe"},

		// RepositoryCommand
		{"RepositoryCommand.RenameFolder.LABEL", 	"Ordner umbenennen"},
		{"RepositoryCommand.NewFolder.newFolderName", "Neuer Ordner"},
		{"RepositoryCommand.NewFolder.LABEL", "Neuer Ordner"},
		{"RepositoryCommand.SelectVersion.SelectorTitle", "Version auswählen"},

		// generic strings
		{"ErrorMessage", "Fehler"},

		// Repository strings
		{"Repository.CannotAccessRepository", "Es kann keine Verbindung mit Predictive Enterprise Service hergestellt werden"},
		{"Repository.CannotAccessRepository_name", "Es kann keine Verbindung mit Predictive Enterprise Service unter \"{0}\" hergestellt werden"},
		{"Repository.ResourceNotFound", "Das Objekt wurde nicht in Predictive Enterprise Service gefunden"},
		{"Repository.ResourceNotFound_name", " \"{0}\" wurde nicht in Predictive Enterprise Service gefunden"},
		{"Repsoitory.ErrorAccessingRepository", "Fehler beim Zugriff auf Predictive Enterprise Service"},
		{"Repository.ResourceAuthorizationException", "Sie verfügen nicht über die Berechtigung, diesen Vorgang durchzuführen"},
		{"Repository.ResourceAuthorizationException_name","Sie verfügen nicht über die Berechtigung, diesen Vorgang auf \"{0}\" durchzuführen"},
		{"Repository.DuplicateObjectNameException", "Ein Objekt mit dem angegebenen Namen ist bereits vorhanden"},
        {"Repository.DuplicateObjectNameException_name", "Ein Objekt mit der Bezeichnung \"{0}\" ist bereits vorhanden"},
		{"Repository.accessError", "Zugriff auf Predictive Enterprise Service nicht möglich"},
		{"Repository.GenericError",    "Während eines Vorgangs des Predictive Enterprise-Repository ist ein Fehler aufgetreten"},
		{"Repository.StoreRequiresFileOrName", "Wählen Sie eine bestehende Datei aus oder geben Sie einen Dateinamen ein"},
		{"Repository.IllegalObjectName",
			"Folgende Zeichen dürfen nicht in Objektnamen enthalten sein:\n" +
			"< > / \\ : * ? \" |"},
		{"Repository.CannotOverwriteDifferentFileType_current_new", "Objekte vom Typ \"{0}\"\nkönnen nicht mit Objekten vom Typ \"{1}\" ersetzt werden"},
		{"Repository.NoWritePermission", "Keine Berechtigung zum Schreiben/Speichern"},
		{"Repository.ErrorDuringStore", "Fehler beim Versuch, das Objekt zu speichern"},
		{"Repository.ErrorDuringOpenFolder", "Fehler beim Versuch, den Ordner zu öffnen"},

		{"RepositoryCommand.StoreVersion.overwriteLaterVersion_name",
			"Die Version von \"{0}\", die Sie im Begriff sind zu speichern, ist " +
			"nicht die aktuellste Version.\nSoll die aktuellere Version wirklich " +
			"überschrieben werden?"},
		{"RepositoryCommand.StoreVersion.overwriteLaterDate_name",
			"\"{0}\" wurde seit dem Abrufen geändert.\nSollen die aktuelleren " +
			"Änderungen wirklich überschrieben werden?"},
		{"RepositoryCommand.RenameFolder.newFolderName_name",
			"Neuer Name für Ordner \"{0}\""},

		{"Repository.InvalidName_name",  "\"{0}\" ist kein gültiger Name"},
        {"Repository.IllegalFolderName",
			"Folgende Zeichen dürfen nicht in Ordnernamen enthalten sein:\n" +
			"< > / \\ : * ? \" |"},
		{"Repository.DuplicateFolderName_name", "Ein Ordner mit der Bezeichnung \"{0}\" ist bereits vorhanden"},
		{"Repository.ErrorDuringWritingToTempFile",
			 "Fehler beim Versuch, eine Datei in das temporäre Verzeichnis zu schreiben"},
		{"Repository.ErrorDuringRetrieve", "Fehler beim Versuch, das Objekt abzurufen"},
		{"Repository.NoRetrieveObjectName", "Bitte geben Sie ein Objekt an, das abgerufen werden soll"},
		{"Repository.NoVersionObjectName", "Bitte geben Sie ein Objekt  an, für das Versionen angezeigt werden sollen"},
		{"Repository.NotSupportedType", "Derzeit kann nur die Syntax-/Ausgabedatei abgerufen werden"},
		{"Repository.CannotFindObjectName_name", "Kein Objekt mit der Bezeichnung \"{0}\" gefunden"},
		{"Repository.NoRetrieveVersionSelected", "Wählen Sie eine Version aus, die abgerufen werden sollen"},
		{"Repository.CannotRetrieveFileType_objectname", " \"{0}\" kann nicht abgerufen werden - Dateityp unbekannt"},

		{"Repository.OutofMemory", "Nicht genügend Arbeitsspeicher zum Speichern bzw. Abrufen des Objekts."},
		{"Repository.MimetypeParseError", "Fehler beim Parsen des MIME-Typs"},
		{"Repository.StoreFileIsLocked", "Die Datei ist gesperrt."},
		{"Repository.StoreFileIsLockedMsg", "Die Datei \"{0}\" wurde von einem anderen Benutzer gesperrt. Klicken Sie auf OK, um zum Dialogfeld \"Speichern\" zurückzukehren und die Datei unter einem anderen Namen zu speichern."},
		{"Repository.NoRetrieveFolderName", "Geben Sie einen Ordner zum Abruf an."},

		{"ResultsTableModel.NameColumn", "Name"},
		{"ResultsTableModel.FolderColumn", "Ordner"},
		{"ResultsTableModel.MimeTypeColumn", "Typ"},
		{"ResultsTableModel.AuthorColumn", "Autor"},
		{"ResultsTableModel.ModifiedColumn", "Geändert"},
		{"ResultsTableModel.VersionColumn", "Version"},
		{"ResultsTableModel.LabelColumn", "Label"},
		{"ResultsTableModel.CreatedColumn", "Erstellt"},

		{"FileTypeCollapsableModel.FileType", "Dateityp"},
		{"FileTypeCollapsableModel.FileType_key", "F"},
		{"FileTypeCollapsableModel.Restrict", "Beschränken auf: {0}"},
		{"FileTypeCollapsableModel.NoneSelected", "Um diese Suche durchzuführen, muss mindestens ein Dateityp ausgewählt sein."},

		{"MetaDataCollapsableModel.ToSearch", "Zu suchenden Metadaten"},
		{"MetaDataCollapsableModel.ToSearch_key", "M"},
		{"MetaDataCollapsableModel.AllMetaData", "Alle Metadaten"},
		{"MetaDataCollapsableModel.FileName", "Dateiname"},
		{"MetaDataCollapsableModel.FileName_KEY", new Integer('N')},
		{"MetaDataCollapsableModel.Author", "Autor"},
		{"MetaDataCollapsableModel.Author_KEY", new Integer('A')},
		{"MetaDataCollapsableModel.Keywords", "Stichwörter"},
		{"MetaDataCollapsableModel.Keywords_KEY", new Integer('K')},
		{"MetaDataCollapsableModel.Description", "Beschreibung"},
		{"MetaDataCollapsableModel.Description_KEY", new Integer('P')},

		{"VersionCollapsableModel.Version", "Version"},
		{"VersionCollapsableModel.Version_key", "Version"},
		{"MetaDataCollapsableModel.Latest", "Aktuellste"},
		{"MetaDataCollapsableModel.Latest_KEY", new Integer('L')},
		{"MetaDataCollapsableModel.All", "Alles"},
		{"MetaDataCollapsableModel.All_KEY", new Integer('A')},
		{"ResultsPanel.DisplayMostRecent", "Aktuellste Version anzeigen"},
		{"ResultsPanel.DisplayMostRecent_KEY", new Integer('L')},

		{"SearchPanel.NoRepositoryName", "Keine"},
		{"SearchTermsPanel.SearchTerms", "Suchbegriffe"},
		{"SearchTermsPanel.SearchTerms_KEY", new Integer('T')},
		{"SearchTermsPanel.SearchButton", "Suchen"},
		{"SearchTermsPanel.SearchButton_KEY", new Integer('S')},
		{"SearchTermsPanel.ResetButton", "Zurücksetzen"},
		{"SearchTermsPanel.ResetButton_KEY", new Integer('R')},

		{"Calender.selectDate"	, "Datum wählen"},
		{"Calender.january"		, "Januar"},
		{"Calender.february"	, "Februar"},
		{"Calender.march"		, "März"},
		{"Calender.april"		, "April"},
		{"Calender.may"			, "Mai"},
		{"Calender.june"		, "Juni"},
		{"Calender.july"		, "Juli"},
		{"Calender.august"		, "August"},
		{"Calender.september"	, "September"},
		{"Calender.october"		, "Oktober"},
		{"Calender.november"	, "November"},
		{"Calender.december"	, "Dezember"},
		{"Calender.sunday"		, "So"},
		{"Calender.monday"		, "Mo"},
		{"Calender.tusday"		, "Di"},
		{"Calender.wednesday"	, "Mi"},
		{"Calender.thursday"	, "Do"},
		{"Calender.friday"		, "Fr"},
		{"Calender.saturday"	, "Sa"},
		{"PESFoldeDialog.Title","Predictive Enterprise Repository: Ordner wählen"},
		{"PESFoldeDialog.Version.Tilte", "Version"},
		{"PESFoldeDialog.Retieve", "Version abrufen:"},
		{"PESFoldeDialog.StatusBar.Start", "Lesen aller Ordner vom Server begonnen"},
		{"PESFoldeDialog.StatusBar.End", "Lesen aller Ordner vom Server abgeschlossen"},
		{"PESFoldeDialogLabelTilte", "Label"},
		{"PESFoldeDialogRetieveLabel", "Label abrufen:"},
		{"PESFoldeDialog.SelectFolderbtn", "Ordner wählen"},
		{"SelectDialog.LocalPath", "Lokaler Rechner"},
		{"SelectDialog.RemotePath", "Predictive Enterprise Repository"},
		{"SelectDialog.Title", "Vorlagen und Stylesheets"},
		{"SelectDialog.LocalLabel",	"Speicherort der Vorlagen und Stylesheets festlegen"},
		{"SelectDialog.RemoteLabel", "Geben Sie einen Ordner an"},
		{"SelectDialog.Import", "Importieren"},
		{"SelectDialog.Folder", "Folder"},
		{"startGet", "Abruf beginnen: {0}"},
		{"endGet", "Abruf beenden: {0}"},
		{"infoMessage", "Informationsmeldung"},
		{"notShowMessage", "Diese Meldung nicht erneut anzeigen"},
		{"showInfoForAddingElements", "Das hinzugefügte Element ist die Kopie "
				+ "des bestehenden Elements und enthält standardmäßig die "
				+ "gleichen Eigenschaften wie das Originalelement."},
		{"showInfoForExtractingTemplate", "Extrahierte Vorlage: {0}.\n\n"
				+ "Die Vorlage ist jetzt verfügbar, wenn Sie eine neue "
				+ "Visualisierung erstellen oder die Grafiktafel-Vorlagenauswahl "
				+ "in unterstützten Produkten verwenden."},
		{"showInfoForExtractingStylesheet", "Extrahierte Stilvorlage: {0}.\n\n"
				+ "Die Stilvorlage ist jetzt beim Wechseln von Stilen verfügbar."},
				{"showInfoForGplPaneTurnsToEmpty",
						"Änderungen an der grafischen Oberfläche löschen die GPL in der "
						+ "ViZml/GPL-Palette. Um die letzten Änderungen rückgängig zu machen "
						+ "und die GPL wiederherzustellen, wählen Sie Bearbeiten > "
						+ "Rückgängig aus dem Menü."},
		{"promptRequired", "<html>Mit <span style=\"color: red;\">*</span> markierte Parameter sind erforderlich.</html>"},
		{"promptDialogTitle", "Eingabeaufforderungen"},
	    {"promptNone",  "(ohne)"},
	};

    /**
     * This is the only abstract method of ListResourceBundle. The rest of the bundle behaviour,
     * including getString, getObject, getKeys and the parent fallback, works from the table
     * returned here.
     */
    @Override
    public Object[][] getContents() {
        // Every call returns the same static array rather than a copy, so every instance of this
        // bundle reads one shared table. ListResourceBundle reads the array when it first builds
        // its lookup map for an instance. A change made to CONTENTS after that first lookup is
        // therefore not seen by that instance.
        return CONTENTS;
    }
}
