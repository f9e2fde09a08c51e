/*
 * Supplies the Italian texts for the repository dialogs as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the "_it" suffix when the Italian locale is asked for under
 * base name com.qualara.pes.resource.LabelsBundle. The table pairs string keys with icon paths,
 * translated labels and tooltips, Integer mnemonic key codes, and message patterns holding {0} or
 * {1} placeholders. getContents hands over the one static table. ListResourceBundle reads it on
 * the first lookup and serves every later getString or getObject call from the map it builds.
 */
package com.qualara.pes.resource;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Values are not all strings, so the suffix decides how to read a key. "_KEY" entries hold Integer
 * KeyEvent codes; the new Integer(...) rows and the bare KeyEvent.VK_N rows are both boxed to
 * Integer. Read them with getObject and cast, because getString on them throws ClassCastException.
 * The lowercase "_key" entries, such as "F", "M" and "Versione", are Strings. "_IMAGE" entries are
 * ClassLoader paths built from IMAGE_PATH, and the rest are display text. Keys are matched exactly
 * and case-sensitively, so each spelling, such as "Calender" or "Repsoitory", must stay as callers
 * ask for it.
 */
public class LabelsBundle_it extends ListResourceBundle {
	
	/**
	 * Classpath-relative folder for the icon entries below. It has no leading slash and ends with
	 * "/", so "syntax.gif" becomes "com/qualara/pes/images/syntax.gif". That form suits ClassLoader
	 * resource lookups. Dropping the trailing slash would join the folder and file names into one
	 * wrong path.
	 */
	public static final String IMAGE_PATH = "com/qualara/pes/images/";

	/**
	 * Each row is a {String key, Object value} pair, and the order of rows does not change any
	 * lookup. A null key or null value in a row makes ListResourceBundle throw
	 * NullPointerException when the bundle first loads. Through java.text.MessageFormat,
	 * "ObjectInformation.VersionsFound_count" with 3 gives "Versione rilevata: 3", and
	 * "FileVersionsPanel.ObjectSizeKB" with 12 gives "12 KB". In such patterns a single apostrophe
	 * starts quoted text and is dropped, so a placeholder added beside a word like "l'oggetto"
	 * needs the apostrophe doubled. Swing components render values that begin with "<html>", such
	 * as "promptRequired", as HTML.
	 */
	static final Object[][] CONTENTS = new Object[][] {
		/* DO NOT LOCALIZE THESE KEYS */
		{ "DescriptorRendererHelper.spssSyntax_IMAGE", IMAGE_PATH + "syntax.gif" },
		{ "DescriptorRendererHelper.spssOutputViewer_IMAGE", IMAGE_PATH + "output.gif" },
		{ "DescriptorRendererHelper.spssOutputDraft_IMAGE", IMAGE_PATH + "draft.gif" },
		{ "DescriptorRendererHelper.spssData_IMAGE", IMAGE_PATH + "data.gif" },
		{ "DescriptorRendererHelper.spssCsplan_IMAGE", IMAGE_PATH + "csplan.gif" },
		{ "DescriptorRendererHelper.spssCsaplan_IMAGE", IMAGE_PATH + "csaplan.gif" },		
		{ "DescriptorRendererHelper.spssXml_IMAGE", IMAGE_PATH + "xml.gif" },		
		{ "DescriptorRendererHelper.spssSgt_IMAGE", IMAGE_PATH + "sgt.gif" },
		{"DescriptorRendererHelper.spssSpv_IMAGE", IMAGE_PATH + "output.gif"},
		{"DescriptorRendererHelper.spssSpw_IMAGE"  , IMAGE_PATH+"publish.gif"},
		{"DescriptorRendererHelper.customDialogPackageType_IMAGE", IMAGE_PATH + "uibuilder16.gif"},
		{"ResourceView.object_IMAGE", IMAGE_PATH + "object.gif"}, 

		{"PESBrowser.hiddenFrame_IMAGE", IMAGE_PATH + "spssmgr.gif"},
		
		{ "StorePanel.calendar_IMAGE", IMAGE_PATH + "calendar.gif" },
		
		/* LOCALIZE THESE VALUES */
		{"BrowsePanel.repository", "Archivio:"},
		{"BrowsePanel.saveIn", "Salva in:"},
		{"BrowsePanel.saveIn_KEY", new Integer(KeyEvent.VK_S)},  
		{"BrowsePanel.upFolder_TOOLTIP", "Cartella superiore"},
		{"BrowsePanel.newFolder_TOOLTIP", "Nuova cartella"},
		{"BrowsePanel.objectName", "Nome file:"},
		{"BrowsePanel.objectName_KEY", new Integer(KeyEvent.VK_N)},  
		{"BrowsePanel.desc", "Descrizione:"},
		{"BrowsePanel.desc_KEY", new Integer(KeyEvent.VK_D)},  
		{"BrowsePanel.keyword", "Parole chiave:"},
		{"BrowsePanel.keyword_KEY", new Integer(KeyEvent.VK_K)},  		
		{"BrowsePanel.version", "Versione:"},
		{"BrowsePanel.version_KEY", new Integer(KeyEvent.VK_V)},  
		{"BrowsePanel.objectType", "Salva come tipo:"},
		{"BrowsePanel.objectType_KEY", new Integer(KeyEvent.VK_T)},  
		{"ButtonPanel.ok", "OK"}, 
		{"ButtonPanel.cancel", "Annulla"},
		{"ButtonPanel.help", "?"},
		{"ButtonPanel.store", "Archivia"},
		{"ButtonPanel.retrieve", "Recupera"},
		{"ButtonPanel.retrieve_KEY", new Integer(KeyEvent.VK_R)},  
		{"ButtonPanel.continue", "Continua"},
		{"ButtonPanel.paste", "Incolla"},
		{"ButtonPanel.paste_KEY", new Integer(KeyEvent.VK_P)},  

		{ "ButtonPanel.open.locked", "Apri come bloccato" }, 

		{"ButtonPanel.inquire", "..."}, // label on the Inquire command button

		// BrowsePanel tabs
		{"BrowsePanel.location", "Posizione"},  // Store panel
		{"BrowsePanel.information", "Informazioni"},
		{"BrowsePanel.topics", "Argomenti"},
		{"BrowsePanel.security", "Sicurezza"},
		{"BrowsePanel.embeded", "Archivia con dati incorporati"}, 
		// Login Dialog
		{"LoginDialog.title", "Predictive Enterprise Repository: connetti"},
		{"LoginDialog.pes", "Archivio:"},
		{"LoginDialog.pes_KEY", new Integer(KeyEvent.VK_R)},    // should match the Retrieve button
		{"LoginDialog.port", "Porta:"},
		{"LoginDialog.port_KEY", new Integer(KeyEvent.VK_P)},
		{"LoginDialog.userId", "ID utente:"},
		{"LoginDialog.userId_KEY", new Integer(KeyEvent.VK_U)},	
		{"LoginDialog.password", "Password:"},
		{"LoginDialog.password_KEY", new Integer(KeyEvent.VK_W)},
		{"LoginDialog.domain", "Dominio:"},
		{"LoginDialog.domain_KEY", new Integer(KeyEvent.VK_D)},	
		{"LoginDialog.provider", "Provider:"}, 
		{"LoginDialog.useSSL", "Assicura connessione protetta"},
		{"LoginDialog.useSSL_KEY", new Integer(KeyEvent.VK_S)},
		{"LoginDialog.setAsDefault", "Memorizza archivio e ID utente"},
		{"LoginDialog.setAsDefault_KEY", new Integer(KeyEvent.VK_M)}, // e.g. 'M'emorizza
		{"LoginDialog.invalidPort", "Numero porta non valido"},
		{"LoginDialog.invalidLogin", "Impossibile stabilire una connessione con l'archivio. Verificare le informazioni di accesso e riprovare."},
		{"LoginDialog.curConnection", "Connessione corrente {0}"},
		{"LoginDialog.NoneRepositoryValue", "Nessuna"}, // the value to be put in the repository text box in LoginDialog when no connection
			// store/retrieve dialog titles
		{"StoreDialog.title", "Predictive Enterprise Repository: Archivia {0}"}, 
		// store/retrieve versioning panel
		{"StorePanel.versionLabel", "Etichetta della versione:"},
		{"StorePanel.versionLabel_KEY", new Integer(KeyEvent.VK_L)}, 
		{"StorePanel.latest", "Pi\u00f9 recente"},
		// store topic panel
		{"StorePanel.titleF", "Titolo:"} , 
		{"StorePanel.titleF_KEY", new Integer(KeyEvent.VK_T)}, 
		// store info panel
		{"StorePanel.author", "Autore:"} ,
		{"StorePanel.author_KEY", new Integer(KeyEvent.VK_A)},
		{"StorePanel.expiration", "Scadenza:"}, 			
		{"StorePanel.expireNone", "Nessuna"},
		{"StorePanel.expireDate", "Data:"},
		{"StorePanel.topics", "Argomenti:"},
		{"StorePanel.topics_KEY", new Integer(KeyEvent.VK_T)}, 	
		{"StorePanel.add", "Aggiungi..."},
		{"StorePanel.add_KEY", new Integer(KeyEvent.VK_A)}, 	
		{"StorePanel.delete", "Elimina"},
		{"StorePanel.delete_KEY", new Integer(KeyEvent.VK_D)}, 		
		{"StorePanel.modify", "Modifica..."},
		{"StorePanel.modify_KEY", new Integer(KeyEvent.VK_M)}, 
		// security panel
		{"StorePanel.security", "Protezione:"},
		{"StorePanel.security_KEY", new Integer(KeyEvent.VK_S)}, 		
		{"StorePanel.principal", "Principale"},
		{"StorePanel.permissions", "Autorizzazioni"},
		{"StorePanel.permissions.read", "Lettura"},
		{"StorePanel.permissions.write", "Scrittura"},
		{"StorePanel.permissions.delete", "Eliminazione"},
		{"StorePanel.permissions.modify", "Modifica"},
		{"StorePanel.permissions.modifyPermissions", "Modifica autorizzazioni"},
		{"StorePanel.permissions.owner", "Proprietario"},
		// Add a label dialog
		{"AddLabelDialog.title", "Aggiungi nuova etichetta"},
		{"AddLabelDialog.label", "Inserire la nuova etichetta:"},
		// Select a topic dialog
		{"TopicChooserDialog.title", "Aggiungi argomento"},
		{"TopicChooserDialog.selectATopic", "Seleziona un argomento da assegnare al file:"},
		{"TopicChooserDialog.topics", "Argomenti"},
		// Select user or group dialog
		{"SelectUserOrGroupDialog.title", "Selezione utente o gruppo"}, 
		{"SelectUserOrGroupDialog.select", "Seleziona fornitore:"},
		{"SelectUserOrGroupDialog.find", "Trova:"}, 
		{"SelectUserOrGroupDialog.search", "Ricerca"},
		// Modify Permissions dialog
		{"ModifyPermissionsDialog.title", "Protezione: Modifica autorizzazioni"}, 
		{"ModifyPermissionsDialog.owner", "Proprietario"},
		{"ModifyPermissionsDialog.read", "Lettura"},
		{"ModifyPermissionsDialog.write", "Scrittura"},
		{"ModifyPermissionsDialog.delete", "Eliminazione"},
		{"ModifyPermissionsDialog.modify", "Modifica autorizzazioni"},
		// ====== Retrieve dialog =====
		{"RetrieveDialog.title", "Predictive Enterprise Repository: Recupera {0}"}, 
		// retrieve tab
		{"RetrievePanel.lookIn", "Cerca in:"},
		{"RetrievePanel.lookIn_KEY", new Integer(KeyEvent.VK_L)},
		{"RetrievePanel.fileType", "File di tipo:"},
		{"RetrievePanel.fileType_KEY", new Integer(KeyEvent.VK_T)}, 		
		{"RetrievePanel.SelectVersion", "Versione..."}, 
		{"RetrievePanel.SelectVersion_KEY", new Integer(KeyEvent.VK_V)}, 		
		{"RetrievePanel.datasetName",  "Nome dell'insieme di dati"}, 

		// ===== Search dialog =====
		{"SearchDialog.title", "Predictive Enterprise Repository: Recupera/Cerca"}, 
		{"SearchDialog.foldersTab", "Cartelle"},  
		{"SearchDialog.searchTab", "Ricerca"},	
		{"SearchDialog.retrieveFilebtn", "Recupera file"}, 
		{"SearchDialog.retrieveFileVersionbtn", "Recupera versione file"}, 
		{"SearchDialog.cancelbtn", "Annulla"}, 
		{"SearchDialog.helpbtn", "Aiuto"},

		// search panel labels		
		{"SearchControlsPanel.searchall", "Cerca in tutti i campi"}, 
		{"SearchControlsPanel.searchall_KEY", new Integer(KeyEvent.VK_A)}, 	
		{"SearchControlsPanel.restrictsearch", "Limita ricerca"}, 
		{"SearchControlsPanel.restrictsearch_KEY", new Integer(KeyEvent.VK_E)}, 	
		{"SearchControlsPanel.containany", "Contiene QUALSIASI termine tra quelli specificati"}, 
		{"SearchControlsPanel.containall", "Deve contenere TUTTI i termini"}, 
		{"SearchControlsPanel.searchbtn", "Cerca"}, 
		{"SearchControlsPanel.searchbtn_KEY", new Integer(KeyEvent.VK_C)}, 
		{"SearchControlsPanel.objectTypes", "Tipi di oggetti"}, 
		{"SearchControlsPanel.objectTypes_KEY", new Integer(KeyEvent.VK_T)}, 	
		{"SearchControlsPanel.title", "Titolo"}, 
		{"SearchControlsPanel.title_KEY", new Integer(KeyEvent.VK_I)}, 	
		{"SearchControlsPanel.label", "Etichetta"}, 
		{"SearchControlsPanel.label_KEY", new Integer(KeyEvent.VK_E)}, 	
		{"SearchControlsPanel.dates", "Date"}, 
		{"SearchControlsPanel.dates_KEY", new Integer(KeyEvent.VK_D)}, 	
		{"SearchControlsPanel.author", "Autore"}, 
		{"SearchControlsPanel.author_KEY", new Integer(KeyEvent.VK_U)}, 	
		{"SearchControlsPanel.keywords", "Parole chiave"}, 
		{"SearchControlsPanel.keywords_KEY", new Integer(KeyEvent.VK_H)}, 
		{"SearchControlsPanel.indexedContent", "Contenuto indicizzato"}, 
		{"SearchControlsPanel.indexedContent_KEY", new Integer(KeyEvent.VK_C)}, 	
		{"SearchControlsPanel.description", "Descrizione"}, 
		{"SearchControlsPanel.description_KEY", new Integer(KeyEvent.VK_N)}, 	
		{"SearchControlsPanel.typeOptions", "Opzioni dei tipi"},
                
                {"SearchControlsPanel.dates.title", "Documenti creati o modificati"}, 
                {"SearchControlsPanel.dates.onOrBefore", "Il o prima del"}, 
                {"SearchControlsPanel.dates.between", "Tra"}, 
                {"SearchControlsPanel.dates.onOrAfter", "Il o dopo il"}, 

		// details panel labels
                {"SearchDetailsPanel.name", "Nome: "}, 
		{"SearchDetailsPanel.version", "Versione: "},
                {"SearchDetailsPanel.label", "Etichetta: "},
		{"SearchDetailsPanel.createdBy", "Autore creazione: "}, 
		{"SearchDetailsPanel.modifiedDate", "Data modifica: "}, 		
		{"SearchDetailsPanel.keywords", "Parole chiave: "},
		{"SearchDetailsPanel.description", "Descrizione: "},
                
                // Calendar dialog labels
                {"IDS_CALENDAR_SELECT_DATE", "Seleziona data"},
                {"IDS_CALENDAR_JANUARY", "Gennaio"}, 
                {"IDS_CALENDAR_FEBRUARY", "Febbraio"}, 
                {"IDS_CALENDAR_MARCH", "Marzo"}, 
                {"IDS_CALENDAR_APRIL", "Aprile"}, 
                {"IDS_CALENDAR_MAY", "Maggio"}, 
                {"IDS_CALENDAR_JUNE", "Giugno"}, 
                {"IDS_CALENDAR_JULY", "Luglio"}, 
                {"IDS_CALENDAR_AUGUST", "Agosto"}, 
                {"IDS_CALENDAR_SEPTEMBER", "Settembre"}, 
                {"IDS_CALENDAR_OCTOBER", "Ottobre"}, 
                {"IDS_CALENDAR_NOVEMBER", "Novembre"}, 
                {"IDS_CALENDAR_DECEMBER", "Dicembre"}, 
                {"IDS_CALENDAR_SUNDAY", "Dom"}, 
                {"IDS_CALENDAR_MONDAY", "Lun"}, 
                {"IDS_CALENDAR_TUESDAY", "Mar"}, 
                {"IDS_CALENDAR_WEDNESDAY", "Mer"}, 
                {"IDS_CALENDAR_THURSDAY", "Gio"}, 
                {"IDS_CALENDAR_FRIDAY", "Ven"}, 
                {"IDS_CALENDAR_SATURDAY", "Sab"},
                
                // versioning
                {"FileVersionSelectionDialog.title", "Predictive Enterprise Repository: seleziona versione"}, 
                {"FileVersionsPanel.TableLabel", "Versioni file"}, 
                {"FileVersionsPanel.ObjectSizeKB", "{0} KB"}, 

                {"FileVersionTableModel.Name", "Nome"}, 
                {"FileVersionTableModel.Type", "Tipo"}, 
                {"FileVersionTableModel.Size", "Dimensione"},
                {"FileVersionTableModel.Label", "Etichetta"},
                {"FileVersionTableModel.Version", "Versione"},
                {"FileVersionTableModel.LastModified", "Ultima modifica"},
                {"FileVersionTableModel.Author", "Autore"},
                {"FileVersionTableModel.Folder", "Cartella"},

                {"FileObjectVersionsTableModel.Version", "Versione"}, 
                {"FileObjectVersionsTableModel.Label", "Etichetta"}, 
                {"FileObjectVersionsTableModel.Size", "Dimensione"}, 
                {"FileObjectVersionsTableModel.CreationDate", "Data creazione"}, 
                {"FileObjectVersionsTableModel.CreatedBy", "Creato da"}, 

                {"ObjectInformation.ObjectSelection_count", "({0} elementi selezionati)"}, 
                {"ObjectInformation.FileObjectHeader", "Informazioni riguardo il file selezionato:"}, 
                {"ObjectInformation.FileVersionHeader", "Informazioni riguardo la versione selezionata:"}, 
                {"ObjectInformation.ObjectName_name", "Nome: {0}"}, 
                {"ObjectInformation.VersionsFound_count", "Versione rilevata: {0,number,integer}"}, 
                {"ObjectInformation.VersionName_name", "Versione: {0}"}, 
                {"ObjectInformation.VersionLabel_name", "Etichetta: {0}"}, 
                {"ObjectInformation.CreationDate_date", "Data creazione: {0,date,medium}"}, 
                {"ObjectInformation.CreatedBy_text", "Creato da: {0}"}, 
                {"ObjectInformation.LastModifiedDate_date", "Data ultima modifica: {0,date,medium}"}, 
                {"ObjectInformation.LastModifiedBy_text", "Ultima modifica apportata da: {0}"}, 
                {"ObjectInformation.Description_text", "Descrizione: {0}"},
                {"ObjectInformation.Keywords_text", "Parole chiave: {0}"},
                				
		//==========================================================================

		{ "RepositoryFileType.anyType", "Tutti i file" }, 
		{ "RepositoryFileVersion.noLabel", "(nessuno)" },

		// ==== file type descriptions
		{ "DescriptorRendererHelper.spssSyntax", "Sintassi" }, 
		{ "DescriptorRendererHelper.spssData", "Dati" }, 
		{ "DescriptorRendererHelper.spssOutputViewer", "Documento SPSS Statistics Viewer" }, 
		{ "DescriptorRendererHelper.spssOutputDraft", "Documento bozza SPSS Statistics Viewer" }, 
		{ "DescriptorRendererHelper.spssCsplan", "Piano campioni complessi" }, 
		{ "DescriptorRendererHelper.spssCsaplan", "Piano di analisi campioni complessi" }, 
		{ "DescriptorRendererHelper.spssSgt", "Modelli" }, 
		{ "DescriptorRendererHelper.spssXml", "Extensible Markup Language" }, 			 
		{"DescriptorRendererHelper.spssSpv", "Documento SPSS Statistics Viewer"},
		{"DescriptorRendererHelper.spssSpw", "Pubblica su documento Web"},
		{"DescriptorRendererHelper.modelFileType", "File modello"},		
		{"DescriptorRendererHelper.pythonScriptType", "Script Python"},
		{"DescriptorRendererHelper.saxScriptType", "Script Sax Basic"},	
		{"DescriptorRendererHelper.winWrapBasicType", "Winwrap Basic"},	
		{"DescriptorRendererHelper.customDialogPackageType", "File pacchetto finestra di dialogo personalizzata"},	
		// generic output type
		{"RepositoryFileType.outputTitle", "Uscita"},

		// ==== commands
		{ "RepositoryCommand.RenameFolder.LABEL", "Rinomina cartella" }, 

		// ==== default values
		{ "RepositoryCommand.NewFolder.newFolderName", "Nuova cartella" },
		{ "RepositoryCommand.NewFolder.LABEL", "Nuova cartella" },
		{ "RepositoryCommand.SelectVersion.SelectorTitle", "Seleziona versione" }, 
	
		// === error messages 
		{ "ErrorMessage", "Error" },
		{ "Repository.CannotAccessRepository", "Impossibile connettersi ai servizi di previsione per le imprese"},
		{ "Repository.CannotAccessRepository_name", "Impossibile connettersi ai servizi di previsione per le imprese a \"{0}\""},
		{ "Repository.ResourceNotFound", "Impossibile trovare l'oggetto nei servizi di previsione per le imprese"},
		{ "Repository.ResourceNotFound_name", "Impossibile trovare \"{0}\" nei servizi di previsione per le imprese"},
		{ "Repsoitory.ErrorAccessingRepository", "Si \u00e8 verificato un errore durante l'accesso ai servizi di previsione per le imprese"},
		{ "Repository.ResourceAuthorizationException", "Non si dispone dei permessi necessari per l'esecuzione di questa operazione" },
		{ "Repository.ResourceAuthorizationException_name", "Non si dispone dei permessi necessari per l'esecuzione di questa operazione su \"{0}\""},
		{ "Repository.DuplicateObjectNameException", "Un oggetto con il nome specificato \u00e8 gi\u00e0 esistente"},
		{ "Repository.DuplicateObjectNameException_name", "Un oggetto con il nome \"{0}\" \u00e8 gi\u00e0 esistente"},
		{ "Repository.accessError", "Impossibile accedere ai servizi di previsione per le imprese" },
		{ "Repository.GenericError", "Si \u00e8 verificato un errore durante un'operazione del Predictive Enterprise Repository" },
		{ "Repository.StoreRequiresFileOrName", "Selezionare un file esistente o digitare un nome file" }, 
		{ "Repository.IllegalObjectName", "Un nome di oggetto non pu\u00f2 contenere i caratteri:\n< > / \\ : * ? \" |" },
		{ "Repository.CannotOverwriteDifferentFileType_current_new", "Impossibile sostituire un oggetto di tipo \"{0}\"\ncon un oggetto di tipo \"{1}\"" }, 
		{ "Repository.NoWritePermission", "Non sono stati trovati permessi di scrittura/archiviazione" },
		{ "Repository.ErrorDuringStore", "Si \u00e8 verificato un errore durante il tentativo di archiviazione dell'oggetto" },
		{ "Repository.ErrorDuringOpenFolder", "Si \u00e8 verificato un errore durante il tentativo di apertura della cartella" },
		{ "RepositoryCommand.StoreVersion.overwriteLaterVersion_name", "La versione di \"{0}\" che si sta archiviando non \u00e8 la versione pi\u00f9 recente.\nSovrascrivere la versione pi\u00f9 recente?"}, 
		{ "RepositoryCommand.StoreVersion.overwriteLaterDate_name", "\"{0}\" \u00e8 stato modificato da quando \u00e8 stato recuperato.\nSovrascrivere le modifiche pi\u00f9 recenti?"}, 
		{ "RepositoryCommand.RenameFolder.newFolderName_name", "Nuovo nome per la cartella \"{0}\"" },
		{ "Repository.InvalidName_name", "\"{0}\" non \u00e8 un nome valido" },
		{ "Repository.IllegalFolderName", "Un nome di cartella non pu\u00f2 contenere i caratteri:\n< > / \\ : * ? \" |" },
		{ "Repository.DuplicateFolderName_name", "Una cartella con il nome \"{0}\" \u00e8 gi\u00e0 esistente" },
		{ "Repository.ErrorDuringWritingToTempFile", "Si \u00e8 verificato un errore durante il tentativo di scrittura di un file in una directory temporanea" }, 
		{ "Repository.ErrorDuringRetrieve", "Si \u00e8 verificato un errore durante il tentativo di recupero dell'oggetto" }, 
		{ "Repository.NoRetrieveObjectName", "Fornire un oggetto da recuperare" },
		{ "Repository.NoVersionObjectName", "Fornire un oggetto per visualizzare le versioni" },
		{ "Repository.NotSupportedType", "Al momento pu\u00f2 essere recuperato solo un file di sintassi/output" },
		{ "Repository.CannotFindObjectName_name", "Impossibile trovare un oggetto di nome \"{0}\"" },
		{ "Repository.NoRetrieveVersionSelected", "Selezionare una versione da recuperare" },
		{ "Repository.CannotRetrieveFileType_objectname", "Impossibile recuperare \"{0}\" poich\u00e9 si tratta di un tipo di file sconosciuto" }, 
		{ "Repository.OutofMemory", "Memoria insufficiente per archiviare o recuperare l'oggetto." }, 
		{ "Repository.MimetypeParseError", "Si \u00e8 verificato un errore durante l'analisi del tipo di MIME" }, 
		{ "Repository.StoreFileIsLocked", "File bloccato" }, 
		{ "Repository.StoreFileIsLockedMsg", "Il file \"{0}\" \u00e8 stato bloccato da un altro utente. Fare clic su OK per tornare alla finestra di dialogo Archivia e salvare il file con un nome diverso." }, 
		{ "Repository.NoRetrieveFolderName", "Fornire una cartella da recuperare" },

		// === search results panel  
		{ "ResultsTableModel.NameColumn", "Nome" },
		{ "ResultsTableModel.FolderColumn", "Cartella" },
		{ "ResultsTableModel.MimeTypeColumn", "Tipo" },
		{ "ResultsTableModel.AuthorColumn", "Autore" },
		{ "ResultsTableModel.ModifiedColumn", "Ultima modifica" },
		{ "ResultsTableModel.VersionColumn", "Versione" },
		{ "ResultsTableModel.LabelColumn", "Etichetta" },
		{ "ResultsTableModel.CreatedColumn", "Creato" },
		// ===== Collapsable panel models
		// FileTypeModel
		{ "FileTypeCollapsableModel.FileType", "Tipo di file" },
		{ "FileTypeCollapsableModel.FileType_key", "F"  },
		{ "FileTypeCollapsableModel.Restrict", "Limita a: {0}" },
		{ "FileTypeCollapsableModel.NoneSelected", "Per eseguire questa ricerca, \u00e8 necessario aver selezionato almeno un tipo di file." },
		// MetaData
		{ "MetaDataCollapsableModel.ToSearch", "Metadati in cui cercare" },
		{ "MetaDataCollapsableModel.ToSearch_key", "M"  },
		{ "MetaDataCollapsableModel.AllMetaData", "Tutti i metadati" },
		{ "MetaDataCollapsableModel.FileName", "Nome file" },
		{ "MetaDataCollapsableModel.FileName_KEY", KeyEvent.VK_N  },
		{ "MetaDataCollapsableModel.Author", "Autore" },
		{ "MetaDataCollapsableModel.Author_KEY", KeyEvent.VK_A  },
		{ "MetaDataCollapsableModel.Keywords", "Parole chiave" },
		{ "MetaDataCollapsableModel.Keywords_KEY", KeyEvent.VK_K  },
		{ "MetaDataCollapsableModel.Description", "Descrizione" },
		{ "MetaDataCollapsableModel.Description_KEY", KeyEvent.VK_P  },
		// Version
		{ "VersionCollapsableModel.Version", "Versione" },
		{ "VersionCollapsableModel.Version_key", "Versione"  },
		{ "MetaDataCollapsableModel.Latest", "Pi\u00f9 recente" },
		{ "MetaDataCollapsableModel.Latest_KEY", KeyEvent.VK_L  },
		{ "MetaDataCollapsableModel.All", "Tutto" },
		{ "MetaDataCollapsableModel.All_KEY", KeyEvent.VK_A  },
		// ===== Search results panel
			// default checkbox
		{ "ResultsPanel.DisplayMostRecent", "Visualizza la versione pi\u00f9 recente" },
		{ "ResultsPanel.DisplayMostRecent_KEY", KeyEvent.VK_L  },
		// ======= Search panel 
		{ "SearchPanel.NoRepositoryName", "nessuno" },
		{ "SearchTermsPanel.SearchTerms", "Termini di ricerca" },
		{ "SearchTermsPanel.SearchTerms_KEY", KeyEvent.VK_T  },
		{ "SearchTermsPanel.SearchButton", "Cerca" },
		{ "SearchTermsPanel.SearchButton_KEY", KeyEvent.VK_S  },
		{ "SearchTermsPanel.ResetButton", "Ripristina" },
		{ "SearchTermsPanel.ResetButton_KEY", KeyEvent.VK_R  },
		{ "Calender.selectDate", "Seleziona data" },
		{ "Calender.january", "Gennaio" },
		{ "Calender.february", "Febbraio" },
		{ "Calender.march", "Marzo" },
		{ "Calender.april", "Aprile" },
		{ "Calender.may", "Maggio" },
		{ "Calender.june", "Giugno" },
		{ "Calender.july", "Luglio" },
		{ "Calender.august", "Agosto" },
		{ "Calender.september", "Settembre" },
		{ "Calender.october", "Ottobre" },
		{ "Calender.november", "Novembre" },
		{ "Calender.december", "Dicembre" },
		{ "Calender.sunday", "Dom" },
		{ "Calender.monday", "Lun" },
		{ "Calender.tusday", "Mar" },
		{ "Calender.wednesday", "Mer" },
		{ "Calender.thursday", "Gio" },
		{ "Calender.friday", "Ven" },
		{ "Calender.saturday", "Sab" },

		//PESFoldeDialog resource
		{"PESFoldeDialog.Title","Predictive Enterprise Repository: Seleziona cartella"},
		{"PESFoldeDialog.Version.Tilte","Versione"},
		{"PESFoldeDialog.Retieve","Recupera versione:"},
		{"PESFoldeDialog.StatusBar.Start","Inizia a leggere tutte le cartelle dal server"},
		{"PESFoldeDialog.StatusBar.End","Finisci di leggere tutte le cartelle dal server"},
		{"PESFoldeDialogLabelTilte","Etichetta"},
		{"PESFoldeDialogRetieveLabel","Recupera etichetta:"},
		{"PESFoldeDialog.SelectFolderbtn","Seleziona cartella"},
		
		//SelectDialog resource
		{"SelectDialog.LocalPath","Computer locale"},
		{"SelectDialog.RemotePath","Predictive Enterprise Repository"},
		{"SelectDialog.Title","Modelli e fogli di stile"},
		{"SelectDialog.LocalLabel","Imposta posizione dei modelli e dei fogli di stile"},
		{"SelectDialog.RemoteLabel","Specificare una cartella"},
		{"SelectDialog.Import","Importa"},
		{"SelectDialog.Folder","Cartella"},

		{ "startGet", "Inizio ottenimento: {0}" },
		{ "endGet", "Fine ottenimento: {0}" },

		{"infoMessage", "Messaggio informativo"},
		{"notShowMessage", "Non mostrare pi\u00f9 questo messaggio."},
		{
			"showInfoForAddingElements", 
			"Per impostazione predefinita, l'elemento aggiunto \u00e8 una copia dell'elemento esistente e contiene le stesse propriet\u00e0 dell'elemento originale."
		},
		{
			"showInfoForExtractingTemplate",	
			"Modello estratto: {0}.\n\nIl modello \u00e8 ora disponibile quando si crea una nuova visualizzazione, oppure quando si utilizza Selezionatore modelli per lavagna grafica nei prodotti supportati."
		}, 
		{
			"showInfoForExtractingStylesheet", 
			"Foglio di stile estratto: {0}.\n\nIl foglio di stile \u00e8 ora disponibile quando si passa da uno stile all'altro."
		}, 		
		{
			"showInfoForGplPaneTurnsToEmpty", 
			"Le modifiche apportate all'interfaccia grafica cancellano il GPL nella tavolozza ViZml/GPL. Per annullare l'ultima modifica e ripristinare il GPL, scegliere Modifica > Annulla dai menu."
		}, 
		
		// Prompting
		{"promptRequired",	"<html>I parametri contrassegnati da un <span style=\"color: red;\">*</span> sono obbligatori.</html>"},
		{"promptDialogTitle", "Prompt"},
		{"promptNone", "(nessuno)"}
};

  /**
   * ListResourceBundle calls this when a bundle instance first needs its entries and copies the
   * pairs into its own lookup map. Rows changed in CONTENTS after that point do not reach a bundle
   * that has already loaded.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself, not a copy, so any bundle instance that loads later reads
    // the current contents of CONTENTS.
    return CONTENTS;
  }
 
}
