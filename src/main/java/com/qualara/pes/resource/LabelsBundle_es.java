/*
 * Supplies the Spanish text, icon paths and keyboard mnemonics for the repository dialogs as one
 * ListResourceBundle whose data is the static two-column table CONTENTS. ResourceBundle does not
 * call getContents at each lookup. It reads the table once, on the first lookup, into its own map
 * and answers later getString or getObject calls from that map. A key's suffix tells its value
 * type: "_IMAGE" rows hold path strings built from IMAGE_PATH, "_KEY" rows hold Integer key codes
 * from KeyEvent, and the remaining rows hold display strings, many of them MessageFormat patterns
 * with numbered placeholders.
 */
package com.qualara.pes.resource;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because of the "_es" suffix on
 * the class name. A key that is absent from the table here is then looked up in whatever parent
 * bundle ResourceBundle has chained in for the base name, if one exists. Keys are matched exactly,
 * case included, so "_KEY" and "_key" are different keys. Every key a caller asks for must be
 * spelled exactly as it appears in the table.
 */
public class LabelsBundle_es extends ListResourceBundle
{
    /**
     * Classpath-relative folder for the icon files, with "/" separators, no leading slash and a
     * trailing slash. The trailing slash lets each "_IMAGE" row append a bare file name. For
     * example, IMAGE_PATH + "syntax.gif" yields "com/qualara/pes/images/syntax.gif". The
     * concatenations run once, when the class initializes CONTENTS. Changing this constant
     * therefore moves every icon path in the table together.
     */
    public static final String IMAGE_PATH = "com/qualara/pes/images/";
    
    /**
     * Overrides the abstract method that ListResourceBundle calls to fill its lookup map; here it
     * is made public. Each inner array must have exactly two elements, a String key and a non-null
     * value. ListResourceBundle throws NullPointerException when it meets a null key or value
     * while loading. If the same key appears in two rows, the row that comes later in the table
     * replaces the earlier one in the map.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so every call returns the same
        // object. Once the bundle has loaded its map, later changes to the array's elements are
        // not seen by lookups through that bundle instance.
        return CONTENTS;
    }
    
    static final Object[][] CONTENTS
    = 
    {
        	// icon resource paths, using "/" as separator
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
		
                { "BrowsePanel.repository", "Repositorio:" },
        { "BrowsePanel.saveIn", "Guardar en:" },
        { "BrowsePanel.saveIn_KEY", new Integer(KeyEvent.VK_S) },
        { "BrowsePanel.upFolder_TOOLTIP", "Subir carpeta" }, 
        { "BrowsePanel.newFolder_TOOLTIP", "Nueva carpeta" },        
        { "BrowsePanel.objectName", "Nombre de archivo:" },
        { "BrowsePanel.objectName_KEY", new Integer(KeyEvent.VK_N) },        
        { "BrowsePanel.desc", "Descripci\u00f3n:" },
        { "BrowsePanel.desc_KEY", new Integer(KeyEvent.VK_D) },                
        { "BrowsePanel.keyword", "Palabras clave:" },
        { "BrowsePanel.keyword_KEY", new Integer(KeyEvent.VK_K) }, 
        { "BrowsePanel.version", "Versi\u00f3n:" },
        { "BrowsePanel.version_KEY", new Integer(KeyEvent.VK_V) },                
        { "BrowsePanel.objectType", "Guardar como tipo:" },
        { "BrowsePanel.objectType_KEY", new Integer(KeyEvent.VK_T) },                
        
        { "ButtonPanel.ok", "Aceptar" },
        { "ButtonPanel.cancel", "Cancelar" },
        { "ButtonPanel.help", "Ayuda" },
        { "ButtonPanel.store", "Almacenar" },
        { "ButtonPanel.retrieve", "Recuperar" },
        { "ButtonPanel.retrieve_KEY", new Integer(KeyEvent.VK_R) },
        { "ButtonPanel.continue", "Continuar" },
        { "ButtonPanel.paste", "Pegar" },
        { "ButtonPanel.paste_KEY", new Integer(KeyEvent.VK_P) },                
        { "ButtonPanel.open.locked" , "Abrir como bloqueado" },
        { "ButtonPanel.inquire" , "..." },        
		
        // information tab
        { "BrowsePanel.location", "Ubicaci\u00f3n" },
        { "BrowsePanel.information", "Informaci\u00f3n" },        
        { "BrowsePanel.topics", "Temas" },                
        { "BrowsePanel.security", "Seguridad" },
		
        // store panel
        { "BrowsePanel.embeded", "Almacenar con datos incrustados." },

        // login dialog messages
        { "LoginDialog.title", "Predictive Enterprise Repository: Conectar" },
        { "LoginDialog.pes", "Repositorio:" },
        { "LoginDialog.pes_KEY", new Integer(KeyEvent.VK_R) },
        { "LoginDialog.port", "Puerto:" },
        { "LoginDialog.port_KEY", new Integer(KeyEvent.VK_P) },        
        { "LoginDialog.userId", "ID del usuario:" },
        { "LoginDialog.userId_KEY", new Integer(KeyEvent.VK_U) },        
        { "LoginDialog.password", "Contrase\u00f1a:" },
        { "LoginDialog.password_KEY", new Integer(KeyEvent.VK_W) },
        { "LoginDialog.domain", "Dominio:" },
        { "LoginDialog.domain_KEY", new Integer(KeyEvent.VK_D) },                
        { "LoginDialog.provider", "Proveedor:" },                
        { "LoginDialog.useSSL", "Asegurar conexi\u00f3n segura" },
        { "LoginDialog.useSSL_KEY", new Integer(KeyEvent.VK_S) },        
        { "LoginDialog.setAsDefault", "Recordar repositorio e ID del usuario" },
        { "LoginDialog.setAsDefault_KEY", new Integer(KeyEvent.VK_M) },
        { "LoginDialog.invalidPort", "N\u00famero de puerto no v\u00e1lido" },
        { "LoginDialog.invalidLogin", "No se ha podido establecer la conexi\u00f3n con el repositorio. Compruebe la informaci\u00f3n de inicio de sesi\u00f3n y vuelva a intentarlo."},
        { "LoginDialog.curConnection", "Conexi\u00f3n actual {0}" },        
        { "LoginDialog.NoneRepositoryValue", "Ninguna" }, 

	{ "StoreDialog.title", "Predictive Enterprise Repository: Almacenar {0}"},
	{ "StorePanel.versionLabel", "Etiqueta de la versi\u00f3n:" },
	{ "StorePanel.versionLabel_KEY", new Integer(KeyEvent.VK_L) },
	{ "StorePanel.latest", "La m\u00e1s reciente" },
	{ "StorePanel.titleF", "T\u00edtulo:" },
	{ "StorePanel.titleF_KEY", new Integer(KeyEvent.VK_T) },
	{ "StorePanel.author", "Autor:" },
	{ "StorePanel.author_KEY", new Integer(KeyEvent.VK_A) },
	{ "StorePanel.expiration", "Caducidad:" },
	{ "StorePanel.expireNone", "Ninguna" },
	{ "StorePanel.expireDate", "Fecha:" },
	{ "StorePanel.topics", "Temas:" },
	{ "StorePanel.topics_KEY", new Integer(KeyEvent.VK_T) },
	{ "StorePanel.add", "A\u00f1adir..." },
	{ "StorePanel.add_KEY", new Integer(KeyEvent.VK_A) },
	{ "StorePanel.delete", "Eliminar" },
	{ "StorePanel.delete_KEY", new Integer(KeyEvent.VK_D) },
	{ "StorePanel.modify", "Modificar..." },
	{ "StorePanel.modify_KEY", new Integer(KeyEvent.VK_M) },
	{ "StorePanel.security", "Seguridad:" },
	{ "StorePanel.security_KEY", new Integer(KeyEvent.VK_S) },
	{ "StorePanel.principal", "Principal" },
	{ "StorePanel.permissions", "Permisos" },
	{ "StorePanel.permissions.read", "Leer" },
	{ "StorePanel.permissions.write", "Escribir" },
	{ "StorePanel.permissions.delete", "Eliminar" },
	{ "StorePanel.permissions.modify", "Modificar" },
	{ "StorePanel.permissions.modifyPermissions", "Modificar permisos" },
	{ "StorePanel.permissions.owner", "Propietario" },
	
	// Add Label Message
	{ "AddLabelDialog.title", "A\u00f1adir nueva etiqueta"},
	{ "AddLabelDialog.label", "Introduzca su nueva etiqueta:" },
	
	// Topic Chooser Message
	{ "TopicChooserDialog.title", "A\u00f1adir tema" },
	{ "TopicChooserDialog.selectATopic", "Seleccione un tema para asignarlo al archivo:"},
	{ "TopicChooserDialog.topics", "Temas" },
	
	// Select User/Group Message
	{ "SelectUserOrGroupDialog.title", "Seleccionar usuario o grupo" },
	{ "SelectUserOrGroupDialog.select", "Seleccionar proveedor:" },
	{ "SelectUserOrGroupDialog.find", "Buscar:" },
	{ "SelectUserOrGroupDialog.search", "B\u00fasqueda" },
	
	// Modify Permission Message
	{ "ModifyPermissionsDialog.title", "Seguridad: Modificar permisos" },
	{ "ModifyPermissionsDialog.owner", "Propietario" },
	{ "ModifyPermissionsDialog.read", "Leer" },
	{ "ModifyPermissionsDialog.write", "Escribir" },
	{ "ModifyPermissionsDialog.delete", "Eliminar" },
	{ "ModifyPermissionsDialog.modify", "Modificar permisos" },

        { "RetrieveDialog.title", "Predictive Enterprise Repository: Recuperar {0}"},        
        { "RetrievePanel.lookIn", "Buscar en:" },
        { "RetrievePanel.lookIn_KEY", new Integer(KeyEvent.VK_L) },                
        { "RetrievePanel.fileType", "Archivos de tipo:" },
        { "RetrievePanel.fileType_KEY", new Integer(KeyEvent.VK_T) },
        { "RetrievePanel.SelectVersion", "Versi\u00f3n..." },
        { "RetrievePanel.SelectVersion_KEY", new Integer(KeyEvent.VK_V) },
        { "RetrievePanel.datasetName", "Nombre del conjunto de datos"} , 
        
						{"SearchDialog.title", "Predictive Enterprise Repository: Recuperar/Buscar"},
						{"SearchDialog.foldersTab", "Carpetas"},
						{"SearchDialog.searchTab", "Buscar"},
						{"SearchDialog.retrieveFilebtn", "Recuperar archivo"},
						{"SearchDialog.retrieveFileVersionbtn", "Recuperar versi\u00f3n de archivo"},
						{"SearchDialog.cancelbtn", "Cancelar"},		
						{"SearchDialog.helpbtn", "Ayuda"},
		{"SearchControlsPanel.searchall", "Buscar en todos los campos"},
		{"SearchControlsPanel.searchall_KEY", new Integer(KeyEvent.VK_A) },
		{"SearchControlsPanel.restrictsearch", "Restringir b\u00fasqueda"},
		{"SearchControlsPanel.restrictsearch_KEY", new Integer(KeyEvent.VK_E) },
		{"SearchControlsPanel.containany", "Contiene CUALQUIERA de los t\u00e9rminos"},
		{"SearchControlsPanel.containall", "Debe contener TODOS los t\u00e9rminos"},
		{"SearchControlsPanel.searchbtn", "Buscar"},
		{"SearchControlsPanel.searchbtn_KEY", new Integer(KeyEvent.VK_S)},
		{"SearchControlsPanel.objectTypes", "Tipos de objetos"},
		{"SearchControlsPanel.objectTypes_KEY", new Integer(KeyEvent.VK_T) },
		{"SearchControlsPanel.title", "T\u00edtulos"},
		{"SearchControlsPanel.title_KEY", new Integer(KeyEvent.VK_I) },
		{"SearchControlsPanel.label", "Etiqueta"},
		{"SearchControlsPanel.label_KEY", new Integer(KeyEvent.VK_L) },
		{"SearchControlsPanel.dates", "Fechas"},
		{"SearchControlsPanel.dates_KEY", new Integer(KeyEvent.VK_D) },
		{"SearchControlsPanel.author", "Autor"},
		{"SearchControlsPanel.author_KEY", new Integer(KeyEvent.VK_U) },
		{"SearchControlsPanel.keywords", "Palabras clave"},
		{"SearchControlsPanel.keywords_KEY", new Integer(KeyEvent.VK_K) },		
		{"SearchControlsPanel.indexedContent", "Contenido indexado"},
		{"SearchControlsPanel.indexedContent_KEY", new Integer(KeyEvent.VK_C) },		
		{"SearchControlsPanel.description", "Descripci\u00f3n"},
		{"SearchControlsPanel.description_KEY", new Integer(KeyEvent.VK_N) },		
		{"SearchControlsPanel.typeOptions", "Opciones de tipo"},		
		{"SearchControlsPanel.dates.title", "Documentos creados o modificados"},
		{"SearchControlsPanel.dates.onOrBefore", "El o Antes del"},
		{"SearchControlsPanel.dates.between", "Entre"},
		{"SearchControlsPanel.dates.onOrAfter", "El o Despu\u00e9s del"},				
		{"SearchDetailsPanel.name", "Nombre: "},
		{"SearchDetailsPanel.version", "Versi\u00f3n: "},
		{"SearchDetailsPanel.label", "Etiqueta: "},
		{"SearchDetailsPanel.createdBy", "Creado por: "},
		{"SearchDetailsPanel.modifiedDate", "Fecha de modificaci\u00f3n: "},	
		{"SearchDetailsPanel.keywords", "Palabras clave: "},
		{"SearchDetailsPanel.description", "Descripci\u00f3n: "},	
		
		
		// calendar strings
		{"IDS_CALENDAR_SELECT_DATE", "Seleccione una fecha"},
		{"IDS_CALENDAR_JANUARY", "Enero"},
		{"IDS_CALENDAR_FEBRUARY", "Febrero"},
		{"IDS_CALENDAR_MARCH", "Marzo"},
		{"IDS_CALENDAR_APRIL", "Abril"},
		{"IDS_CALENDAR_MAY", "Mayo"},
		{"IDS_CALENDAR_JUNE", "Junio"},
		{"IDS_CALENDAR_JULY", "Julio"},
		{"IDS_CALENDAR_AUGUST", "Agosto"},
		{"IDS_CALENDAR_SEPTEMBER", "Septiembre"},
		{"IDS_CALENDAR_OCTOBER", "Octubre"},
		{"IDS_CALENDAR_NOVEMBER", "Noviembre"},
		{"IDS_CALENDAR_DECEMBER", "Diciembre"},
		{"IDS_CALENDAR_SUNDAY", "Dom"},
		{"IDS_CALENDAR_MONDAY", "Lun"},
		{"IDS_CALENDAR_TUESDAY", "Mar"},
		{"IDS_CALENDAR_WEDNESDAY", "Mi\u00e9"},
		{"IDS_CALENDAR_THURSDAY", "Jue"},
		{"IDS_CALENDAR_FRIDAY", "Vie"},
		{"IDS_CALENDAR_SATURDAY", "S\u00e1b"},
		
		// version selection dialog strings
		{"FileVersionSelectionDialog.title", "Predictive Enterprise Repository: Seleccionar versi\u00f3n"},

		// FileVersions Panel strings
		{"FileVersionsPanel.TableLabel", "Versiones del archivo"},
		{"FileVersionsPanel.ObjectSizeKB", "{0} KB"},
		
		// FileVersionTableModel strings
		{"FileVersionTableModel.Name", "Nombre"},
		{"FileVersionTableModel.Type", "Tipo"},
		{"FileVersionTableModel.Size", "Tama\u00f1o"},				
		{"FileVersionTableModel.Label", "Etiqueta"},
		{"FileVersionTableModel.Version", "Versi\u00f3n"},
		{"FileVersionTableModel.LastModified", "\u00daltima modificaci\u00f3n"},
		{"FileVersionTableModel.Author", "Autor"},
		{"FileVersionTableModel.Folder", "Carpeta"},
		
		// FileObjectVersionsTableModel strings
		{"FileObjectVersionsTableModel.Version", "Versi\u00f3n"},				
		{"FileObjectVersionsTableModel.Label", "Etiqueta"},
		{"FileObjectVersionsTableModel.Size", "Tama\u00f1o"},								
		{"FileObjectVersionsTableModel.CreationDate", "Fecha de creaci\u00f3n"},
		{"FileObjectVersionsTableModel.CreatedBy", "Creado por"},				
		
		// ObjectInformation Panel strings
		{"ObjectInformation.ObjectSelection_count", "({0} elementos seleccionados)"},
		{"ObjectInformation.FileObjectHeader", "Informaci\u00f3n sobre el archivo seleccionado:"},
		{"ObjectInformation.FileVersionHeader", "Informaci\u00f3n sobre la versi\u00f3n seleccionada:"},
		{"ObjectInformation.ObjectName_name", "Nombre: {0}"},
		{"ObjectInformation.VersionsFound_count", "Versiones encontradas: {0,number,integer}"},
		{"ObjectInformation.VersionName_name", "Versi\u00f3n: {0}"},
		{"ObjectInformation.VersionLabel_name", "Etiqueta: {0}"},		
		{"ObjectInformation.CreationDate_date", "Fecha de creaci\u00f3n: {0,date,medium}"},
		{"ObjectInformation.CreatedBy_text", "Creado por: {0}"},
		{"ObjectInformation.LastModifiedDate_date", "Fecha de \u00faltima modificaci\u00f3n: {0,date,medium}"},		
		{"ObjectInformation.LastModifiedBy_text", "\u00daltima modificaci\u00f3n realizada por: {0}"},				
		{"ObjectInformation.Description_text", "Descripci\u00f3n: {0}"},						
		{"ObjectInformation.Keywords_text", "Palabras clave: {0}"},		
		
		// RepositoryFileType strings
		{"RepositoryFileType.anyType", "Todos los archivos"},	
		
		// RepositoryFileVersion strings
		{"RepositoryFileVersion.noLabel", "(ninguno)"},
	        { "DescriptorRendererHelper.spssSyntax", "Sintaxis" },
	        { "DescriptorRendererHelper.spssData", "Datos" },

      
        { "DescriptorRendererHelper.spssOutputViewer", "Documento de Visor de SPSS Statistics" },                
        { "DescriptorRendererHelper.spssOutputDraft", "Documento de Visor de borrador de SPSS Statistics" },                
		
        { "DescriptorRendererHelper.spssCsplan", "Plan de muestras complejas" },                
        { "DescriptorRendererHelper.spssCsaplan", "Plan de an\u00e1lisis de muestras complejas" },                
		
        { "DescriptorRendererHelper.spssSgt", "Plantillas" },                
        { "DescriptorRendererHelper.spssXml", "Lenguaje de marcaci\u00f3n extensible" },
        
        { "DescriptorRendererHelper.spssSpv", "Documento de Visor de SPSS Statistics" },
        
        { "DescriptorRendererHelper.spssSpw", "Publicar en documento Web" },                        
        { "DescriptorRendererHelper.modelFileType", "Archivo de modelo" },
        { "DescriptorRendererHelper.pythonScriptType", "Proceso de Python" },
        { "DescriptorRendererHelper.saxScriptType", "Proceso de Sax Basic" },
        { "DescriptorRendererHelper.winWrapBasicType", "Winwrap Basic" },
        { "DescriptorRendererHelper.customDialogPackageType", "Archivos de paquete de cuadros de di\u00e1logo." },
		
		{"RepositoryFileType.outputTitle", "Resultado"},         
	        { "RepositoryCommand.RenameFolder.LABEL", "Cambiar nombre de carpeta" },
        { "RepositoryCommand.NewFolder.newFolderName", "Nueva carpeta" },
        { "RepositoryCommand.NewFolder.LABEL", "Nueva carpeta" },
        { "RepositoryCommand.SelectVersion.SelectorTitle", "Seleccionar versi\u00f3n" },         
        { "ErrorMessage", "Error" },         
        { "Repository.CannotAccessRepository", "No se ha podido conectar con Predictive Enterprise Service" },         
        { "Repository.CannotAccessRepository_name", "No se ha podido conectar con Predictive Enterprise Service en \"{0}\"" },         
        { "Repository.ResourceNotFound", "No se ha encontrado el objeto en Predictive Enterprise Service" },         
        { "Repository.ResourceNotFound_name", "No se ha encontrado \"{0}\" en Predictive Enterprise Service" },         
        { "Repsoitory.ErrorAccessingRepository", "Se ha producido un error al acceder a Predictive Enterprise Service" },         
        { "Repository.ResourceAuthorizationException", "No tiene permiso para realizar esta operaci\u00f3n" },         
        { "Repository.ResourceAuthorizationException_name", "No tiene permiso para realizar esta operaci\u00f3n en \"{0}\"" },         
        { "Repository.DuplicateObjectNameException", "Ya existe un objeto con el nombre especificado" },         
        { "Repository.DuplicateObjectNameException_name", "Ya existe un objeto llamado \"{0}\"" },         
        { "Repository.accessError", "No se puede acceder a Predictive Enterprise Service" },                 
   
        { "Repository.GenericError", "Se ha producido un error durante una operaci\u00f3n del Predictive Enterprise Repository" },
        { "Repository.StoreRequiresFileOrName", "Seleccione un archivo existente o escriba un nombre de archivo" },  
        { "Repository.IllegalObjectName", "El nombre de un objeto no puede contener los caracteres:\n< > / \\ : * ? \" |"}, 
        { "Repository.CannotOverwriteDifferentFileType_current_new", 
		"No se puede sustituir un objeto del tipo \"{0}\"\ncon un objeto del tipo \"{1}\""}, 
        { "Repository.NoWritePermission", "Sin permiso para escribir/almacenar"}, 
        { "Repository.ErrorDuringStore", "Se ha producido un error al intentar almacenar el objeto"},

	{ "Repository.ErrorDuringOpenFolder", "Se ha producido un error al intentar abrir la carpeta"},
	{ "RepositoryCommand.StoreVersion.overwriteLaterVersion_name", "La versi\u00f3n de \"{0}\" que est\u00e1 almacenando no es la m\u00e1s reciente.\n\u00bfEst\u00e1 seguro de que desea sobrescribir la versi\u00f3n m\u00e1s reciente?"},         
	{ "RepositoryCommand.StoreVersion.overwriteLaterDate_name", "\"{0}\" se ha modificado desde que lo recuper\u00f3.\n\u00bfEst\u00e1 seguro de que desea sobrescribir los cambios m\u00e1s recientes?"},         
	{ "RepositoryCommand.RenameFolder.newFolderName_name", "Nuevo nombre para la carpeta \"{0}\""},         
	{ "Repository.InvalidName_name", "\"{0}\" no es un nombre v\u00e1lido"},         	
    	{ "Repository.IllegalFolderName", "El nombre de una carpeta no puede contener los caracteres:\n< > / \\ : * ? \" |"}, 
    	{ "Repository.DuplicateFolderName_name", "Ya existe una carpeta llamada \"{0}\"" },
    	{ "Repository.ErrorDuringWritingToTempFile", "Se ha producido un error al intentar escribir un archivo en un directorio temporal" },
    	{ "Repository.ErrorDuringRetrieve", "Se ha producido un error al intentar recuperar el objeto" },
    	{ "Repository.NoRetrieveObjectName", "Especifique el objeto que desea recuperar" },
    	{ "Repository.NoVersionObjectName", "Especifique el objeto del que desea ver las versiones" },
    	{ "Repository.NotSupportedType", "S\u00f3lo se pueden recuperar archivos de sintaxis/resultados en este momento" },
    	{ "Repository.CannotFindObjectName_name", "No se puede encontrar un objeto llamado \"{0}\"" },
    	{ "Repository.NoRetrieveVersionSelected", "Seleccione la versi\u00f3n que desea recuperar" },
    	{ "Repository.CannotRetrieveFileType_objectname", "No se puede recuperar \"{0}\", ya que se trata de un tipo de archivo desconocido" },
    	{ "Repository.OutofMemory", "No hay suficiente memoria para almacenar o recuperar el objeto." },
    	{ "Repository.MimetypeParseError", "Se ha producido un error al analizar el tipo MIME" },
    	{ "Repository.StoreFileIsLocked", "El archivo est\u00e1 bloqueado." },
    	{ "Repository.StoreFileIsLockedMsg", "El archivo \"{0}\" ha sido bloqueado por otro usuario. Haga " +
	"clic en Aceptar para volver al cuadro de di\u00e1logo de almacenamiento y guardar el archivo con otro nombre distinto." },
	{ "Repository.NoRetrieveFolderName", "Indique una carpeta para recuperar" },
     
        { "ResultsTableModel.NameColumn", "Nombre" },
        { "ResultsTableModel.FolderColumn", "Carpeta" },
        { "ResultsTableModel.MimeTypeColumn", "Tipo" },
        { "ResultsTableModel.AuthorColumn", "Autor" },
        { "ResultsTableModel.ModifiedColumn", "Modificado" },
        { "ResultsTableModel.VersionColumn", "Versi\u00f3n" },
        { "ResultsTableModel.LabelColumn", "Etiqueta" },
        { "ResultsTableModel.CreatedColumn", "Creado" },

	{"FileTypeCollapsableModel.FileType", "Tipo de archivo"},
	{"FileTypeCollapsableModel.FileType_key", "F"},
	{"FileTypeCollapsableModel.Restrict", "Restringir a: {0}"},
	{"FileTypeCollapsableModel.NoneSelected", "Debe tener seleccionado al menos un tipo de archivo para realizar esta b\u00fasqueda."},

	{"MetaDataCollapsableModel.ToSearch", "Metadatos para buscar"},
         {"MetaDataCollapsableModel.ToSearch_key", "E"},
         {"MetaDataCollapsableModel.AllMetaData", "Todos los metadatos" },
        { "MetaDataCollapsableModel.FileName", "Nombre de archivo" },
        { "MetaDataCollapsableModel.FileName_KEY", KeyEvent.VK_N },                
        { "MetaDataCollapsableModel.Author", "Autor" },
        { "MetaDataCollapsableModel.Author_KEY", KeyEvent.VK_A },
        { "MetaDataCollapsableModel.Keywords", "Palabras clave" },                
        { "MetaDataCollapsableModel.Keywords_KEY", KeyEvent.VK_K },                
        { "MetaDataCollapsableModel.Description", "Descripci\u00f3n" }, 
        { "MetaDataCollapsableModel.Description_KEY", KeyEvent.VK_P }, 		
        { "VersionCollapsableModel.Version", "Versi\u00f3n" },                
        { "VersionCollapsableModel.Version_key", "Versi\u00f3n" },                
        { "MetaDataCollapsableModel.Latest", "La m\u00e1s reciente" },
        { "MetaDataCollapsableModel.Latest_KEY", KeyEvent.VK_L },                                
        { "MetaDataCollapsableModel.All", "Todo" },        
        { "MetaDataCollapsableModel.All_KEY", KeyEvent.VK_A },                        
        { "ResultsPanel.DisplayMostRecent", "Mostrar la versi\u00f3n m\u00e1s reciente" },                 
        { "ResultsPanel.DisplayMostRecent_KEY", KeyEvent.VK_L },                                
	{"SearchPanel.NoRepositoryName", "ninguno"},

        {"SearchTermsPanel.SearchTerms", "T\u00e9rminos de b\u00fasqueda"},
        {"SearchTermsPanel.SearchTerms_KEY", KeyEvent.VK_T},
        {"SearchTermsPanel.SearchButton", "B\u00fasqueda"},
        {"SearchTermsPanel.SearchButton_KEY", KeyEvent.VK_S},        
        {"SearchTermsPanel.ResetButton", "Restablecer"},
        {"SearchTermsPanel.ResetButton_KEY", KeyEvent.VK_R},
        
	{"Calender.selectDate", "Seleccionar fecha"},
        {"Calender.january", "Enero"},
	{"Calender.february", "Febrero"},
	{"Calender.march", "Marzo"},
	{"Calender.april","Abril"},
	{"Calender.may","Mayo"},
	{"Calender.june", "Junio"},
	{"Calender.july", "Julio"},
	{"Calender.august", "Agosto"},
	{"Calender.september", "Septiembre"},
	{"Calender.october", "Octubre"},
	{"Calender.november", "Noviembre"},
	{"Calender.december", "Diciembre"},
	{"Calender.sunday", "Domingo"},
	{"Calender.monday","Lunes"},
	{"Calender.tusday", "Martes"},
	{"Calender.wednesday", "Mi\u00e9rcoles"},
	{"Calender.thursday", "Jueves"},
	{"Calender.friday", "Viernes"},
       {"Calender.saturday", "S\u00e1bado"},
       
       {"PESFoldeDialog.Title", "Predictive Enterprise Repository: Seleccionar carpeta"},
       {"PESFoldeDialog.Version.Tilte", "Versi\u00f3n"},
       {"PESFoldeDialog.Retieve", "Recuperar versi\u00f3n:"},
	{"PESFoldeDialog.StatusBar.Start", "Empiece leyendo todas las carpetas desde el servidor."},
	{"PESFoldeDialog.StatusBar.End", "Termine leyendo todas las carpetas desde el servidor."},
	{"PESFoldeDialogLabelTilte", "Etiqueta"},
	{"PESFoldeDialogRetieveLabel", "Recuperar etiqueta:"},
	{"PESFoldeDialog.SelectFolderbtn", "Seleccionar carpeta"},
       {"SelectDialog.LocalPath", "Equipo local"},
       {"SelectDialog.RemotePath", "Predictive Enterprise Repository"},
	{"SelectDialog.Title", "Plantillas y hojas de estilo."},
       {"SelectDialog.LocalLabel", "Establecer la ubicaci\u00f3n de las plantillas y hojas de estilo."},
	{"SelectDialog.RemoteLabel", "Especifique una carpeta."},       
       {"SelectDialog.Import", "Importar"},
	{"SelectDialog.Folder", "Carpeta"},
       {"startGet", "Iniciar la obtenci\u00f3n: {0}"},
       {"endGet", "Finalizar la obtenci\u00f3n: {0}"},
	
	 {"infoMessage", "Mensaje de informaci\u00f3n"},
	 {"notShowMessage", "No volver a mostrar este mensaje."},
	 {"showInfoForAddingElements", "El elemento a\u00f1adido es una copia del elemento existente y " +
										"contiene las mismas propiedades del elemento original por defecto."
		},
		{"showInfoForExtractingTemplate", "Plantilla extra\u00edda: {0}.\n\n" +
										  "La plantilla est\u00e1 disponible cuando cree una nueva visualizaci\u00f3n o " +
										  "cuando utilice el selector de plantillas de tableros de los productos compatibles."},
		{"showInfoForExtractingStylesheet", "Hoja de estilos extra\u00edda: {0}.\n\n" +
										    "La hoja de estilos estar\u00e1 disponible cuando cambie los estilos."},
		{"showInfoForGplPaneTurnsToEmpty", "Los cambios que realice en la interfaz gr\u00e1fica eliminar\u00e1n el " +
										   "GPL de la paleta ViZml/GPL. Para deshacer el \u00faltimo cambio y restaurar el GPL, " +
										   "seleccione Editar > Deshacer en los men\u00fas."},
	 {"promptRequired", "<html>Par\u00e1metros marcados con un <span style=\"color: red;\">*</span> como se requiere.</html>"},
	 {"promptDialogTitle","Solicitudes"},
	 {"promptNone", "(ninguna)"}
	 
    };
}
