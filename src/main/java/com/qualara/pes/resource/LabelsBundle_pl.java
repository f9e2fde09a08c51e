/*
 * Supplies the Polish table of user interface text for a repository client: dialog titles, field
 * labels, tooltips, table column headings, calendar month and day names, file type names and error
 * messages, along with keyboard mnemonic codes and classpath paths to icons. The class hands one
 * static two-column array to ListResourceBundle, which turns it into a key-to-value lookup the
 * first time a key is requested. Keys follow a Component.item pattern, and the suffix tells the
 * value's kind. "_IMAGE" entries are path strings, "_KEY" entries are Integer key codes, and the
 * remaining entries are display strings, some of them MessageFormat patterns with numbered
 * placeholders.
 */
package com.qualara.pes.resource;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base name ending in LabelsBundle is requested
 * for a Polish locale, because the _pl suffix is matched against the locale's language. A key
 * missing here is looked up in the parent bundle that getBundle links in, and
 * MissingResourceException follows if no bundle in the chain has it. Values are not all strings,
 * so getString on a "_KEY" entry throws ClassCastException; those are read with getObject and cast
 * to Integer. Text such as "Znalezione wersje: {0,number,integer}" follows MessageFormat syntax,
 * so formatting it with 3 gives "Znalezione wersje: 3", and "{0} KB" with 12 gives "12 KB".
 */
public class LabelsBundle_pl extends ListResourceBundle {

  /**
   * This is a classpath-relative prefix with no leading slash and a trailing slash, so a file name
   * can be appended directly. For example, IMAGE_BASE_PATH+"syntax.gif" gives
   * "com/qualara/pes/images/syntax.gif". Changing it moves every "_IMAGE" entry below at once,
   * because the concatenation runs when the class initialises.
   */
  public static final String IMAGE_BASE_PATH = "com/qualara/pes/images/";
  
  /**
   * Each row is a {key, value} pair that ListResourceBundle puts into a map in order. A null key
   * or value therefore makes the first lookup throw NullPointerException, and a repeated key keeps
   * only its last value. Integer values appear both as Integer.valueOf(KeyEvent.VK_S) and as bare
   * KeyEvent.VK_N, which autoboxes to the same Integer type. Letter VK constants equal the
   * upper-case character code, so VK_S is 83, the code of 'S'. Entries ending in lower-case "_key"
   * hold strings such as "F", so they are read with getString rather than cast to Integer. Java
   * escapes such as \n and \\ are resolved at compile time, so the illegal-name messages show a
   * line break and a single backslash.
   */
  static final Object [][] CONTENTS = {
    {"DescriptorRendererHelper.spssSyntax_IMAGE",IMAGE_BASE_PATH+"syntax.gif"},
    {"DescriptorRendererHelper.spssOutputViewer_IMAGE",IMAGE_BASE_PATH+"output.gif"},
    {"DescriptorRendererHelper.spssOutputDraft_IMAGE",IMAGE_BASE_PATH+"draft.gif"},
    {"DescriptorRendererHelper.spssData_IMAGE",IMAGE_BASE_PATH+"data.gif"},
    {"DescriptorRendererHelper.spssCsplan_IMAGE",IMAGE_BASE_PATH+"csplan.gif"},
    {"DescriptorRendererHelper.spssCsaplan_IMAGE",IMAGE_BASE_PATH+"csaplan.gif"},
    {"DescriptorRendererHelper.spssXml_IMAGE",IMAGE_BASE_PATH+"xml.gif"},
    {"DescriptorRendererHelper.spssSgt_IMAGE",IMAGE_BASE_PATH+"sgt.gif"},
    {"DescriptorRendererHelper.spssSpv_IMAGE",IMAGE_BASE_PATH+"output.gif"},
    {"DescriptorRendererHelper.spssSpw_IMAGE",IMAGE_BASE_PATH+"publish.gif"},
    {"DescriptorRendererHelper.customDialogPackageType_IMAGE",IMAGE_BASE_PATH+"uibuilder16.gif"},
    {"ResourceView.object_IMAGE",IMAGE_BASE_PATH+"object.gif"},
    {"PESBrowser.hiddenFrame_IMAGE",IMAGE_BASE_PATH+"spssmgr.gif"},
    {"StorePanel.calendar_IMAGE",IMAGE_BASE_PATH+"calendar.gif"},
    
    {"BrowsePanel.repository", "Repozytorium:"},
    {"BrowsePanel.saveIn", "Zapisz w:"},
    {"BrowsePanel.saveIn_KEY", Integer.valueOf(KeyEvent.VK_S)},
    {"BrowsePanel.upFolder_TOOLTIP", "Folder wyżej"},
    {"BrowsePanel.newFolder_TOOLTIP", "Nowy folder"},
    {"BrowsePanel.objectName", "Nazwa pliku:"},          
    {"BrowsePanel.objectName_KEY", Integer.valueOf(KeyEvent.VK_N)},      
    {"BrowsePanel.desc", "Opis:"},
    {"BrowsePanel.desc_KEY", Integer.valueOf(KeyEvent.VK_O)},
    {"BrowsePanel.keyword", "Słowa kluczowe:"},
    {"BrowsePanel.keyword_KEY", Integer.valueOf(KeyEvent.VK_K)},
    {"BrowsePanel.version", "Wersja:"},
    {"BrowsePanel.version_KEY", Integer.valueOf(KeyEvent.VK_W)},           
    {"BrowsePanel.objectType", "Zapisz jako typ:"},                    
    {"BrowsePanel.objectType_KEY", Integer.valueOf(KeyEvent.VK_T)},            

    {"ButtonPanel.ok", "OK"},
    {"ButtonPanel.cancel", "Anuluj"},
    {"ButtonPanel.help", "Pomoc"},
    {"ButtonPanel.store", "Prześlij"},          
    {"ButtonPanel.retrieve", "Pobierz"},          
    {"ButtonPanel.retrieve_KEY", Integer.valueOf(KeyEvent.VK_P)},
    {"ButtonPanel.continue", "Dalej"},
    {"ButtonPanel.paste", "Wklej"},          
    {"ButtonPanel.paste_KEY", Integer.valueOf(KeyEvent.VK_P)},
    {"ButtonPanel.open.locked", "Otwórz jako zablokowane"},          
    {"ButtonPanel.inquire", "..."},   
        
    {"BrowsePanel.location", "Położenie"},
    {"BrowsePanel.information", "Informacja"},
    {"BrowsePanel.topics", "Tematy"},
    {"BrowsePanel.security", "Bezpieczeństwo"},
    {"BrowsePanel.embeded", "Przechowuj z osadzonymi danymi"},
    
    
    {"LoginDialog.title", "Predictive Enterprise Repository: Połącz"},
    {"LoginDialog.pes", "Repozytorium:"},
    {"LoginDialog.pes_KEY", Integer.valueOf(KeyEvent.VK_R)},
    {"LoginDialog.port", "Port:"},
    {"LoginDialog.port_KEY", Integer.valueOf(KeyEvent.VK_P)},
    {"LoginDialog.userId", "ID Użytkownika:"},
    {"LoginDialog.userId_KEY", Integer.valueOf(KeyEvent.VK_U)},
    {"LoginDialog.password", "Hasło:"},
    {"LoginDialog.password_KEY", Integer.valueOf(KeyEvent.VK_H)},
	{"LoginDialog.domain", "Domena:"},
	{"LoginDialog.domain_KEY", Integer.valueOf(KeyEvent.VK_D)},	

    {"LoginDialog.provider", "Dostawca:"},
    {"LoginDialog.useSSL", "Połączenie szyfrowane poprzez bezpieczny protokół"},
    {"LoginDialog.useSSL_KEY", Integer.valueOf(KeyEvent.VK_C)},
    {"LoginDialog.setAsDefault", "Zapamiętaj repozytorium i ID użytkownika"},
    {"LoginDialog.setAsDefault_KEY", Integer.valueOf(KeyEvent.VK_Z)},
    {"LoginDialog.invalidPort", "Nieprawidłowy numer portu"},
    {"LoginDialog.invalidLogin", "Połączenie z repozytorium nie mogło zostać nawiązane. "+
              "Sprawdź dane logowania i spróbuj ponownie."},
    {"LoginDialog.curConnection", "Bieżące połączenie {0}"},
    {"LoginDialog.NoneRepositoryValue","Brak"},
    
    {"StoreDialog.title", "Predictive Enterprise Repository: Przekaż {0}"},
    {"StorePanel.versionLabel", "Etykieta wersji:"},
    {"StorePanel.versionLabel_KEY", Integer.valueOf(KeyEvent.VK_E)},
    {"StorePanel.latest", "Najnowsza:"}, 
    {"StorePanel.titleF", "Tytuł:"}, 
    {"StorePanel.titleF_KEY", Integer.valueOf(KeyEvent.VK_T)},
    {"StorePanel.author", "Autor:"}, 
    {"StorePanel.author_KEY", Integer.valueOf(KeyEvent.VK_A)},
    {"StorePanel.expiration", "Data ważności:"},
    {"StorePanel.expireNone", "Brak"},
    {"StorePanel.expireDate", "Data:"},
    {"StorePanel.topics", "Tematy:"},
    {"StorePanel.topics_KEY", Integer.valueOf(KeyEvent.VK_T)},
    {"StorePanel.add", "Dodaj..."},
    {"StorePanel.add_KEY", Integer.valueOf(KeyEvent.VK_A)},
    {"StorePanel.delete", "Usuń"},
    {"StorePanel.delete_KEY", Integer.valueOf(KeyEvent.VK_U)},
    {"StorePanel.modify", "Modyfikuj..."},
    {"StorePanel.modify_KEY", Integer.valueOf(KeyEvent.VK_M)},
    {"StorePanel.security", "Zabezpieczenia:"},
    {"StorePanel.security_KEY", Integer.valueOf(KeyEvent.VK_Z)},
    {"StorePanel.principal", "Główne"},
    {"StorePanel.permissions", "Uprawnienia"},
    {"StorePanel.permissions.read", "Odczyt"},          
    {"StorePanel.permissions.write", "Zapis"},          
    {"StorePanel.permissions.delete", "Usuwanie"},          
    {"StorePanel.permissions.modify", "Modyfikacja"},
    {"StorePanel.permissions.modifyPermissions", "Modyfikuj uprawnienia"},
    {"StorePanel.permissions.owner", "Właściciel"},
      
    {"AddLabelDialog.title", "Dodaj nową etykietę"},
    {"AddLabelDialog.label", "Wprowadź nową etykietę:"},
    
    {"TopicChooserDialog.title", "Dodaj temat"},
    {"TopicChooserDialog.selectATopic", "Wybierz temat, który ma być przypisany do pliku:"},
    {"TopicChooserDialog.topics", "Tematy"},
    
    {"SelectUserOrGroupDialog.title", "Wybierz użytkownika lub grupę"},
    {"SelectUserOrGroupDialog.select", "Wybierz dostawcę:"},
    {"SelectUserOrGroupDialog.find", "Znajdź:"},
    {"SelectUserOrGroupDialog.search", "Wyszukaj"},
      
    {"ModifyPermissionsDialog.title", "Zabezpieczenia: Modyfikuj uprawnienia"},
    {"ModifyPermissionsDialog.owner", "Właściciel"},
    {"ModifyPermissionsDialog.read", "Odczyt"},          
    {"ModifyPermissionsDialog.write", "Zapis"},          
    {"ModifyPermissionsDialog.delete", "Usuwanie"},          
    {"ModifyPermissionsDialog.modify", "Modyfikuj uprawnienia"},          
    {"RetrieveDialog.title", "Predictive Enterprise Repository: Pobierz {0}"},
    {"RetrievePanel.lookIn", "Szukaj w:"},
    {"RetrievePanel.lookIn_KEY", Integer.valueOf(KeyEvent.VK_S)},
    {"RetrievePanel.fileType", "Pliki typu:"},
    {"RetrievePanel.fileType_KEY", Integer.valueOf(KeyEvent.VK_T)},
    {"RetrievePanel.SelectVersion", "Wersja..."},
    {"RetrievePanel.SelectVersion_KEY", Integer.valueOf(KeyEvent.VK_W)},
    {"RetrievePanel.datasetName", "Nazwa zestawu danych"},
    
    {"SearchDialog.title", "Predictive Enterprise Repository: Pobierz/Wyszukaj"},
    {"SearchDialog.foldersTab", "Foldery"},
    {"SearchDialog.searchTab", "Wyszukiwanie"},
    {"SearchDialog.retrieveFilebtn", "Odzyskaj plik"},
    {"SearchDialog.retrieveFileVersionbtn", "Wersja odzyskanego pliku"},
    {"SearchDialog.cancelbtn", "Anuluj"},
    {"SearchDialog.helpbtn", "Pomoc"},
    
    {"SearchControlsPanel.searchall", "Przeszukaj wszystkie pola"},
    {"SearchControlsPanel.searchall_KEY", Integer.valueOf(KeyEvent.VK_P)},
    {"SearchControlsPanel.restrictsearch", "Ogranicz przeszukiwanie"},
    {"SearchControlsPanel.restrictsearch_KEY", Integer.valueOf(KeyEvent.VK_O)},
    {"SearchControlsPanel.containany", "Zawiera DOWOLNE z pojęć"},
    {"SearchControlsPanel.containall", "Musi zawierać WSZYSTKIE pojęcia"},
    {"SearchControlsPanel.searchbtn", "Wyszukaj"},
    {"SearchControlsPanel.searchbtn_KEY", Integer.valueOf(KeyEvent.VK_W)},
    {"SearchControlsPanel.objectTypes", "Typy obiektów"},
    {"SearchControlsPanel.objectTypes_KEY", Integer.valueOf(KeyEvent.VK_O)},
    {"SearchControlsPanel.title", "Tytuł"},
    {"SearchControlsPanel.title_KEY", Integer.valueOf(KeyEvent.VK_T)},
    {"SearchControlsPanel.label", "Etykieta"},
    {"SearchControlsPanel.label_KEY", Integer.valueOf(KeyEvent.VK_E)},
    {"SearchControlsPanel.dates", "Daty"},
    {"SearchControlsPanel.dates_KEY", Integer.valueOf(KeyEvent.VK_D)},
    {"SearchControlsPanel.author", "Autor"},
    {"SearchControlsPanel.author_KEY", Integer.valueOf(KeyEvent.VK_A)},
    {"SearchControlsPanel.keywords", "Słowa kluczowe"},
    {"SearchControlsPanel.keywords_KEY", Integer.valueOf(KeyEvent.VK_K)},
    {"SearchControlsPanel.indexedContent", "Treść zindeksowana"},
    {"SearchControlsPanel.indexedContent_KEY", Integer.valueOf(KeyEvent.VK_Z)},
    {"SearchControlsPanel.description", "Opis"},
    {"SearchControlsPanel.description_KEY", Integer.valueOf(KeyEvent.VK_I)},
    {"SearchControlsPanel.typeOptions", "Opcje typu"},
    {"SearchControlsPanel.dates.title", "Dokumenty utworzone lub zmienione"},
    {"SearchControlsPanel.dates.onOrBefore", "Przed (łącznie z)"},
    {"SearchControlsPanel.dates.between", "Pomiędzy"},
    {"SearchControlsPanel.dates.onOrAfter", "Po (łącznie z)"},
    
    {"SearchDetailsPanel.name", "Nazwa: "},
    {"SearchDetailsPanel.version", "Wersja: "},
    {"SearchDetailsPanel.label", "Etykieta: "},
    {"SearchDetailsPanel.createdBy", "Utworzone przez: "},
    {"SearchDetailsPanel.modifiedDate", "Data modyfikacji: "},
    {"SearchDetailsPanel.keywords", "Słowa kluczowe: "},
    {"SearchDetailsPanel.description", "Opis narzędzia "},
    
    {"IDS_CALENDAR_SELECT_DATE", "Wybierz datę"},
    {"IDS_CALENDAR_JANUARY", "Styczeń"},
    {"IDS_CALENDAR_FEBRUARY", "Luty"},
    {"IDS_CALENDAR_MARCH", "Marzec"},
    {"IDS_CALENDAR_APRIL", "Kwiecień"},
    {"IDS_CALENDAR_MAY", "Maj"},
    {"IDS_CALENDAR_JUNE", "Czerwiec"},
    {"IDS_CALENDAR_JULY", "Lipiec"},
    {"IDS_CALENDAR_AUGUST", "Sierpień"},
    {"IDS_CALENDAR_SEPTEMBER", "Wrzesień"},
    {"IDS_CALENDAR_OCTOBER", "Październik"},
    {"IDS_CALENDAR_NOVEMBER", "Listopad"},
    {"IDS_CALENDAR_DECEMBER", "Grudzień"},
    
    {"IDS_CALENDAR_SUNDAY", "N"},
    {"IDS_CALENDAR_MONDAY", "Po"},
    {"IDS_CALENDAR_TUESDAY", "Wt"},
    {"IDS_CALENDAR_WEDNESDAY", "Śr"},
    {"IDS_CALENDAR_THURSDAY", "Cz"},
    {"IDS_CALENDAR_FRIDAY", "Pt"},
    {"IDS_CALENDAR_SATURDAY", "So"},
    
    {"FileVersionSelectionDialog.title", "Predictive Enterprise Repository: Wybierz wersję"},
    
    {"FileVersionsPanel.TableLabel", "Wersje plików"},
    {"FileVersionsPanel.ObjectSizeKB","{0} KB"},          
    
    {"FileVersionTableModel.Name", "Nazwa"},
    {"FileVersionTableModel.Type", "Typ"},
    {"FileVersionTableModel.Size", "Rozmiar"},
    {"FileVersionTableModel.Label", "Etykieta"},
    {"FileVersionTableModel.Version", "Wersja"},
    {"FileVersionTableModel.LastModified", "Ostatnia modyfikacja"},
    {"FileVersionTableModel.Author", "Autor"},
    {"FileVersionTableModel.Folder", "Folder"},
    
    {"FileObjectVersionsTableModel.Version", "Wersja"},
    {"FileObjectVersionsTableModel.Label", "Etykieta"},
    {"FileObjectVersionsTableModel.Size", "Rozmiar"},
    {"FileObjectVersionsTableModel.CreationDate", "Data utworzenia"},
    {"FileObjectVersionsTableModel.CreatedBy", "Utworzone przez"},
    
    {"ObjectInformation.ObjectSelection_count","({0} wybranych elementów)"},
    {"ObjectInformation.FileObjectHeader","Informacje o zaznaczonym pliku:"},
    {"ObjectInformation.FileVersionHeader","Informacje o zaznaczonej wersji:"},
    {"ObjectInformation.ObjectName_name","Nazwa: {0}"},
    {"ObjectInformation.VersionsFound_count","Znalezione wersje: {0,number,integer}"},
    {"ObjectInformation.VersionName_name","Wersja: {0}"},
    {"ObjectInformation.VersionLabel_name","Etykieta: {0}"},
    {"ObjectInformation.CreationDate_date","Data utworzenia: {0,date,medium}"},
    {"ObjectInformation.CreatedBy_text","Utworzone przez: {0}"},
    {"ObjectInformation.LastModifiedDate_date","Data ostatniej modyfikacji: {0,date,medium}"},
    {"ObjectInformation.LastModifiedBy_text","Ostatnio modyfikowane przez: {0}"},
    {"ObjectInformation.Description_text","Opis: {0}"},
    {"ObjectInformation.Keywords_text","Słowa kluczowe: {0}"},
    
    {"RepositoryFileType.anyType", "Wszystkie pliki"},
    
    {"RepositoryFileVersion.noLabel", "(brak)"},
    
    // File Types
    {"DescriptorRendererHelper.spssSyntax", "Polecenia"},
    {"DescriptorRendererHelper.spssData", "Dane"},
    {"DescriptorRendererHelper.spssOutputViewer", "Raport SPSS Statistics"},
    {"DescriptorRendererHelper.spssOutputDraft", "Raport uproszczony SPSS Statistics"},
    {"DescriptorRendererHelper.spssCsplan", "Plan prób złożonych"},
    {"DescriptorRendererHelper.spssCsaplan", "Plan analizy prób złożonych"},
    {"DescriptorRendererHelper.spssSgt", "Szablony"},
    {"DescriptorRendererHelper.spssXml", "Extensible Markup Language"},
    {"DescriptorRendererHelper.spssSpv", "Dokument raportu SPSS Statistics"},
    {"DescriptorRendererHelper.spssSpw", "Dokument opublikowany w sieci WWW"},
    {"DescriptorRendererHelper.modelFileType", "Plik modelu"},
    {"DescriptorRendererHelper.pythonScriptType", "Skrypt w języku Python"},
    {"DescriptorRendererHelper.saxScriptType", "Skrypt w języku Sax Basic"},
    {"DescriptorRendererHelper.winWrapBasicType", "Język Winwrap Basic"},
    {"DescriptorRendererHelper.customDialogPackageType", "Pliki pakietu okna dialogowego użytkownika."},
    
    {"RepositoryFileType.outputTitle", "Wynik"},
    
    // Repository commands
    {"RepositoryCommand.RenameFolder.LABEL", "Zmień nazwę folderu"},
    {"RepositoryCommand.NewFolder.newFolderName", "Nowy folder"},
    {"RepositoryCommand.NewFolder.LABEL", "Nowy folder"},
    {"RepositoryCommand.SelectVersion.SelectorTitle", "Wybierz wersję"},
    
    // Error messages
    {"ErrorMessage", "Błąd"},

    {"Repository.CannotAccessRepository", "Nie można nawiązać połączenia z usługą Predictive Enterprise Services"},
    {"Repository.CannotAccessRepository_name", "Nie można nawiązać połączenia z usługą Predictive Enterprise Services przy \"{0}\""},
    {"Repository.ResourceNotFound", "Nie można znaleźć obiektu w usłudze Predictive Enterprise Services"},
    {"Repository.ResourceNotFound_name", "Nie można znaleźć \"{0}\" w usłudze Predictive Enterprise Services"},
    {"Repsoitory.ErrorAccessingRepository", "Wystąpił błąd podczas uzyskiwania dostępu do usługi Predictive Enterprise Services"},
    {"Repository.ResourceAuthorizationException", "Brak uprawnień do wykonania tej operacji"},
    {"Repository.ResourceAuthorizationException_name", "Brak uprawnień do wykonania tej operacji w \"{0}\""},
    {"Repository.DuplicateObjectNameException", "Obiekt o określonej nazwie już istnieje"},
    {"Repository.DuplicateObjectNameException_name", "Obiekt o nazwie \"{0}\" już istnieje"},
    {"Repository.accessError", "Nie można uzyskać dostępu do usługi Predictive Enterprise Services"},
    {"Repository.GenericError", "Wystąpił błąd podczas wykonywania operacji na Predictive Enterprise Repository"},
    {"Repository.StoreRequiresFileOrName", "Wybierz istniejący plik lub wpisz nazwę pliku"},
    {"Repository.IllegalObjectName", "Nazwa obiektu nie może zawierać następujących znaków:\n< > / \\ : * ? \" |"},
    {"Repository.CannotOverwriteDifferentFileType_current_new", "Nie można dokonać zastąpienia obiektu typu \"{0}\"\nobiektem typu \"{1}\""},
    {"Repository.NoWritePermission", "Brak uprawnień do zapisu/przesyłania"},
    {"Repository.ErrorDuringStore", "Wystąpił błąd podczas próby przesłania obiektu"},
    {"Repository.ErrorDuringOpenFolder", "Wystąpił błąd podczas próby otwarcia folderu"},
    {"RepositoryCommand.StoreVersion.overwriteLaterVersion_name", "Przesyłana wersja \"{0}\" nie jest najnowszą wersją.\nCzy na pewno chcesz zastąpić nowszą wersję?"},
    {"RepositoryCommand.StoreVersion.overwriteLaterDate_name","Zmodyfikowano \"{0}\" od czasu pobrania.\nCzy na pewno chcesz zastąpić nowsze zmiany?"},
    {"RepositoryCommand.RenameFolder.newFolderName_name", "Nowa nazwa folderu \"{0}\""},
    {"Repository.InvalidName_name", "\"{0}\" nie jest prawidłową nazwą"},
    {"Repository.IllegalFolderName", "Nazwa folderu nie może zawierać następujących znaków:\n< > / \\ : * ? \" |"},
    {"Repository.DuplicateFolderName_name", "Folder o nazwie \"{0}\" już istnieje"},
    {"Repository.ErrorDuringWritingToTempFile", "Wystąpił błąd podczas próby zapisania pliku w katalogu tymczasowym"},
    {"Repository.ErrorDuringRetrieve", "Wystąpił błąd podczas próby pobrania obiektu"},
    {"Repository.NoRetrieveObjectName", "Dostarcz obiekt, który ma być pobrany"},
    {"Repository.NoVersionObjectName", "Dostarcz obiekt, którego wersje mają zostać wyświetlone"},
    {"Repository.NotSupportedType", "Obecnie można pobrać wyłącznie plik składni/raportu"},
    {"Repository.CannotFindObjectName_name", "Nie można odnaleźć obiektu o nazwie \"{0}\""},
    {"Repository.NoRetrieveVersionSelected", "Wybierz wersję, która ma zostać pobrana"},
    {"Repository.CannotRetrieveFileType_objectname", "Nie można pobrać \"{0}\", ponieważ jest to plik nieznanego typu"},
    {"Repository.OutofMemory", "Brak wystarczającej ilości pamięci do przesłania lub pobrania obiektu."},
    {"Repository.MimetypeParseError", "Wystąpił błąd podczas analizy składniowej typu MIME"},
    {"Repository.StoreFileIsLocked", "Plik jest zablokowany"},
    {"Repository.StoreFileIsLockedMsg", "Plik \"{0}\" jest zablokowany przez innego użytkownika. Kliknij przycisk OK, aby powrócić do okna dialogowego w celu zapisania pliku pod inną nazwą."},
    {"Repository.NoRetrieveFolderName", "Wskaż folder do odzyskania"},
    
    // Results Table Model
    {"ResultsTableModel.NameColumn", "Nazwa"},
    {"ResultsTableModel.FolderColumn", "Folder"},
    {"ResultsTableModel.MimeTypeColumn", "Typ"},
    {"ResultsTableModel.AuthorColumn", "Autor"},
    {"ResultsTableModel.ModifiedColumn", "Zmodyfikowano"},
    {"ResultsTableModel.VersionColumn", "Wersja"},
    {"ResultsTableModel.LabelColumn", "Etykieta"},
    {"ResultsTableModel.CreatedColumn", "Utworzone"},
    
    {"FileTypeCollapsableModel.FileType", "Typ pliku"},
    {"FileTypeCollapsableModel.FileType_key", "F"},
    {"FileTypeCollapsableModel.Restrict", "Ogranicz do: {0}"},
    {"FileTypeCollapsableModel.NoneSelected", "Musisz wybrać co najmniej jeden typ pliku, aby przeprowadzić wyszukiwanie."},
    
    {"MetaDataCollapsableModel.ToSearch", "Metadane do wyszukania"},
    {"MetaDataCollapsableModel.ToSearch_key", "M"},          
    {"MetaDataCollapsableModel.AllMetaData", "Wszystkie metadane"},
    {"MetaDataCollapsableModel.FileName", "Nazwa pliku"},
    {"MetaDataCollapsableModel.FileName_KEY", KeyEvent.VK_N},
    {"MetaDataCollapsableModel.Author", "Autor"},
    {"MetaDataCollapsableModel.Author_KEY", KeyEvent.VK_A},
    {"MetaDataCollapsableModel.Keywords", "Słowa kluczowe"},
    {"MetaDataCollapsableModel.Keywords_KEY", KeyEvent.VK_K},
    {"MetaDataCollapsableModel.Description", "Opis"},
    {"MetaDataCollapsableModel.Description_KEY", KeyEvent.VK_P},
    
    {"VersionCollapsableModel.Version", "Wersja"},
    {"VersionCollapsableModel.Version_key", "Wersja"},
    
    {"MetaDataCollapsableModel.Latest", "Najnowsza"},
    {"MetaDataCollapsableModel.Latest_KEY", KeyEvent.VK_S},
    {"MetaDataCollapsableModel.All", "Wszystkie"},
    {"MetaDataCollapsableModel.All_KEY", KeyEvent.VK_W},
    
    {"ResultsPanel.DisplayMostRecent", "Wyświetl najnowszą wersję"},
    {"ResultsPanel.DisplayMostRecent_KEY", KeyEvent.VK_L},
    
    {"SearchPanel.NoRepositoryName", "brak"},
    
    {"SearchTermsPanel.SearchTerms", "Wyszukaj pojęcia"},
    {"SearchTermsPanel.SearchTerms_KEY", KeyEvent.VK_W},
    {"SearchTermsPanel.SearchButton", "Wyszukaj"},
    {"SearchTermsPanel.SearchButton_KEY", KeyEvent.VK_S},
    {"SearchTermsPanel.ResetButton", "Resetuj"},
    {"SearchTermsPanel.ResetButton_KEY", KeyEvent.VK_R},
    
    {"Calender.selectDate", "Wybierz datę"},      
    {"Calender.january", "Styczeń"},      
    {"Calender.february", "Luty"},      
    {"Calender.march", "Marzec"},      
    {"Calender.april", "Kwiecień"},      
    {"Calender.may", "Maj"},      
    {"Calender.june", "Czerwiec"},      
    {"Calender.july", "Lipiec"},      
    {"Calender.august", "Sierpień"},      
    {"Calender.september", "Wrzesień"},      
    {"Calender.october", "Październik"},      
    {"Calender.november", "Listopad"},      
    {"Calender.december", "Grudzień"},      
    {"Calender.sunday", "Nie"},     
    {"Calender.monday", "Pon"},     
    {"Calender.tusday", "Wt"},     
    {"Calender.wednesday", "Śr"},     
    {"Calender.thursday", "Czw"},     
    {"Calender.friday", "Pt"},     
    {"Calender.saturday", "Sob"},
    
    {"PESFoldeDialog.Title", "Predictive Enterprise Repository: Wybierz folder"},
    {"PESFoldeDialog.Version.Tilte", "Wersja"},
    {"PESFoldeDialog.Retieve", "Wersja odzyskanego pliku:"},
    {"PESFoldeDialog.StatusBar.Start", "Rozpocznij odczytywanie wszystkich folderów z serwera"},
    {"PESFoldeDialog.StatusBar.End", "Zakończ odczytywanie wszystkich folderów z serwera"},
    {"PESFoldeDialogLabelTilte", "Etykieta"},
    {"PESFoldeDialogRetieveLabel", "Etykieta odzyskiwania:"},
    {"PESFoldeDialog.SelectFolderbtn", "Wybierz folder"},
    
    {"SelectDialog.LocalPath", "Lokalny komputer"},
    {"SelectDialog.RemotePath", "Predictive Enterprise Repository"},
    {"SelectDialog.Title", "Szablony i arkusze stylów"},
    {"SelectDialog.LocalLabel", "Wybierz lokalizację szablonów i arkuszy stylów"},
    {"SelectDialog.RemoteLabel", "Proszę wybrać folder."},
    {"SelectDialog.Import", "Importuj"},
    {"SelectDialog.Folder", "Folder"},
    
    { "startGet", "Początek pobierania: {0}"},
    { "endGet", "Zakończenie pobierania: {0}"},
      
     { "infoMessage", "Komunikat informacyjny"},
     { "notShowMessage", "Nie pokazuj więcej tej wiadomości."},
     
     { "showInfoForAddingElements", "Dodany element jest kopią istniejącego elementu i zawiera takie same właściwości jak domyślny element oryginalny."},
     { "showInfoForExtractingTemplate", "Wyodrębniony szablon: {0}.\n\nSzablon jest teraz dostępny w momencie tworzenia nowej wizualizacji lub gdy w obsługiwanym oprogramowaniu używane są Szablony wizualizacji danych."},  
     { "showInfoForExtractingStylesheet", "Wyodrębniony arkusz stylów: {0}.\n\nArkusz stylów dostępny jest od teraz w czasie przełączania stylów."},
     
     { "showInfoForGplPaneTurnsToEmpty", "Zmiany wprowadzane w interfejsie graficznym zastępują deklaracje języka GPL w palecie ViZml/GPL. Aby cofnąć ostatnią zmianę i odtworzyć deklaracje języka GPL, wybierz z menu polecenie Edytuj > Cofnij."},
    { "promptRequired", "<html>Parametry oznaczone znakiem  <span style=\"color: red;\">*</span> są wymagane.</html>"},
    { "promptDialogTitle", "Znaki zgłoszenia"},
    { "promptNone", "(brak)"}
  };
  /**
   * ListResourceBundle calls this when the first key is looked up, not the application. The pairs
   * it returns are the whole content of this locale's bundle, and every other key falls through to
   * the parent chain.
   */
  @Override
  public Object[][] getContents() {
		// Returns the same static array on every call, not a copy. ListResourceBundle reads it
		// once while building its own lookup map, so changing array elements after the first
		// lookup does not change what an already loaded bundle returns.
		return CONTENTS;
  }
}
