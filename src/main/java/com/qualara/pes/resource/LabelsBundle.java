/*
 * Supplies the English text, image paths and keyboard mnemonics for the repository dialogs,
 * panels, tables and messages as one list-based resource bundle. Callers look up a value by a
 * dotted key, usually "<Component>.<item>". Keys ending in _IMAGE hold classpath-relative image
 * paths. Keys ending in upper-case _KEY hold Integer key codes. Most other values are display
 * strings, and those with {0}-style placeholders are MessageFormat patterns. The Java resource
 * bundle machinery calls getContents to fetch the table, and every lookup then goes through the
 * index it builds from those pairs.
 */
package com.qualara.pes.resource;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookups for the base name com.qualara.pes.resource.LabelsBundle
 * resolve here. A locale-specific class named with a suffix such as _de would be searched first
 * and would fall back to this class for any key it lacks. Values come back as Object. getString
 * casts the value to String, so it throws ClassCastException on the Integer mnemonic entries,
 * which must be read with getObject and cast to Integer. The lower-case _key entries hold Strings
 * instead.
 */
public class LabelsBundle extends ListResourceBundle {
    /**
     * Holds a compile-time constant, so IMAGE_PATH+"syntax.gif" folds to
     * "com/qualara/pes/images/syntax.gif" at compile time. Other classes that use this constant
     * inline its value, so changing it means recompiling them too. The trailing slash is required
     * because file names are appended directly, and it has no leading slash.
     */
    public static final String IMAGE_PATH = "com/qualara/pes/images/";
  /**
   * Each row is a {key, value} pair. Keys must be non-null Strings and values non-null, or
   * building the lookup index throws. If a key appears twice, the later row replaces the earlier
   * one, so row order matters only for duplicates. Placeholders follow MessageFormat rules:
   * MessageFormat.format("Versions Found: {0,number,integer}", 3) yields "Versions Found: 3", and
   * "{0,date,medium}" expects a Date argument. A literal apostrophe added to a pattern must be
   * doubled, or MessageFormat treats it as a quote. "promptRequired" starts with <html>, so a
   * Swing component showing it renders it as HTML.
   */
  static final Object[][] CONTENTS = {
    /** DescriptorRendererHelper **/
    { "DescriptorRendererHelper.spssSyntax_IMAGE", IMAGE_PATH+"syntax.gif" },
    { "DescriptorRendererHelper.spssOutputViewer_IMAGE", IMAGE_PATH+"output.gif" },   
    { "DescriptorRendererHelper.spssOutputDraft_IMAGE", IMAGE_PATH+"draft.gif" },    
    { "DescriptorRendererHelper.spssData_IMAGE", IMAGE_PATH+"data.gif" },    
    { "DescriptorRendererHelper.spssCsplan_IMAGE", IMAGE_PATH+"csplan.gif" },    
    { "DescriptorRendererHelper.spssCsaplan_IMAGE", IMAGE_PATH+"csaplan.gif" },  
    { "DescriptorRendererHelper.spssXml_IMAGE", IMAGE_PATH+"xml.gif" },
    { "DescriptorRendererHelper.spssSgt_IMAGE", IMAGE_PATH+"sgt.gif" },
    { "DescriptorRendererHelper.spssSpv_IMAGE", IMAGE_PATH+"output.gif" },
    { "DescriptorRendererHelper.spssSpw_IMAGE", IMAGE_PATH+"publish.gif" },
    { "DescriptorRendererHelper.customDialogPackageType_IMAGE", IMAGE_PATH+"uibuilder16.gif" },
      
    { "ResourceView.object_IMAGE",IMAGE_PATH+"object.gif"},
    
    { "PESBrowser.hiddenFrame_IMAGE",IMAGE_PATH+"spssmgr.gif"},
   
       // Calendar
    {"StorePanel.calendar_IMAGE",IMAGE_PATH+"calendar.gif"},    
    
    // BrowsePanel labels
    {"BrowsePanel.repository","Repository:"},
    {"BrowsePanel.saveIn","Save in:"},
    {"BrowsePanel.saveIn_KEY", new Integer(KeyEvent.VK_S)},
    {"BrowsePanel.upFolder_TOOLTIP", "Up Folder"},
    {"BrowsePanel.newFolder_TOOLTIP", "New Folder"},
    {"BrowsePanel.objectName","File name:"},
    {"BrowsePanel.objectName_KEY", new Integer(KeyEvent.VK_N)},
    {"BrowsePanel.desc","Description:"},
    {"BrowsePanel.desc_KEY", new Integer(KeyEvent.VK_D)},
    {"BrowsePanel.keyword","Keywords:"},
    {"BrowsePanel.keyword_KEY", new Integer(KeyEvent.VK_K)},
    {"BrowsePanel.version","Version:"},
    {"BrowsePanel.version_KEY", new Integer(KeyEvent.VK_V)},
    {"BrowsePanel.objectType","Save as type:"},
    {"BrowsePanel.objectType_KEY", new Integer(KeyEvent.VK_T)},
    
    // ButtonPanel labels
    {"ButtonPanel.ok","OK"},      
    {"ButtonPanel.cancel","Cancel"},      
    {"ButtonPanel.help","Help"},      
    {"ButtonPanel.store", "Store"},
    {"ButtonPanel.retrieve", "Retrieve"},
    {"ButtonPanel.retrieve_KEY", new Integer(KeyEvent.VK_R)},
    {"ButtonPanel.continue", "Continue"},
    {"ButtonPanel.paste","Paste"},
    {"ButtonPanel.paste_KEY",new Integer(KeyEvent.VK_P)},
    {"ButtonPanel.open.locked", "Open as locked"},
    {"ButtonPanel.inquire", "..."},
    
    // BrowsePanel notebook pane labels
    {"BrowsePanel.location","Location"},
    {"BrowsePanel.information","Information"},
    {"BrowsePanel.topics","Topics"},
    {"BrowsePanel.security","Security"},
    {"BrowsePanel.embeded","Store with Embedded Data"},
    
    // Login Dialog
    {"LoginDialog.title","Predictive Enterprise Repository: Connect"},
    {"LoginDialog.pes","Repository:"},
    {"LoginDialog.pes_KEY",new Integer(KeyEvent.VK_R)},
    {"LoginDialog.port","Port:"},
    {"LoginDialog.port_KEY",new Integer(KeyEvent.VK_P)},
    {"LoginDialog.userId","User ID:"},
    {"LoginDialog.userId_KEY",new Integer(KeyEvent.VK_U)},
    {"LoginDialog.password","Password:"},
    {"LoginDialog.password_KEY",new Integer(KeyEvent.VK_W)},
    {"LoginDialog.domain","Domain:"},
    {"LoginDialog.domain_KEY",new Integer(KeyEvent.VK_D)},
    {"LoginDialog.provider","Provider:"},
    {"LoginDialog.useSSL","Ensure secure connection"},
    {"LoginDialog.useSSL_KEY",new Integer(KeyEvent.VK_S)},
    {"LoginDialog.setAsDefault","Remember repository and user ID"},
    {"LoginDialog.setAsDefault_KEY",new Integer(KeyEvent.VK_M)},
    {"LoginDialog.invalidPort","Invalid port number"},
    {"LoginDialog.invalidLogin","A connection to the repository could not be established. Please check login information and try again."},
    {"LoginDialog.curConnection","Current Connection {0}"},
    {"LoginDialog.NoneRepositoryValue","None"},
    
    // StoreDialog
    {"StoreDialog.title","Predictive Enterprise Repository: Store {0}"},
    
    //StorePanel
    {"StorePanel.versionLabel","Version Label:"},
    {"StorePanel.versionLabel_KEY",new Integer(KeyEvent.VK_L)},
    {"StorePanel.latest","Latest"},
    {"StorePanel.titleF","Title:"},
    {"StorePanel.titleF_KEY",new Integer(KeyEvent.VK_T)},
    {"StorePanel.author","Author:"},
    {"StorePanel.author_KEY",new Integer(KeyEvent.VK_A)},
    {"StorePanel.expiration","Expiration:"},
    {"StorePanel.expireNone","None"},
    {"StorePanel.expireDate","Date:"},
    {"StorePanel.topics","Topics:"},
    {"StorePanel.topics_KEY",new Integer(KeyEvent.VK_T)},
    {"StorePanel.add","Add..."},
    {"StorePanel.add_KEY",new Integer(KeyEvent.VK_A)},
    {"StorePanel.delete","Delete"},
    {"StorePanel.delete_KEY",new Integer(KeyEvent.VK_D)},
    {"StorePanel.modify","Modify..."},
    {"StorePanel.modify_KEY",new Integer(KeyEvent.VK_M)},
    {"StorePanel.security","Security:"},
    {"StorePanel.security_KEY",new Integer(KeyEvent.VK_S)},
    {"StorePanel.principal","Principal"},
    {"StorePanel.permissions","Permissions"},
    {"StorePanel.permissions.read","Read"},
    {"StorePanel.permissions.write","Write"},
    {"StorePanel.permissions.delete","Delete"},
    {"StorePanel.permissions.modify","Modify"},
    {"StorePanel.permissions.modifyPermissions","Modify Permissions"},
    {"StorePanel.permissions.owner","Owner"},

    // AddLabelDialog
    {"AddLabelDialog.title","Add New Label"},
    {"AddLabelDialog.label","Enter your new label:"},
    
    //AddTopicDialog
    {"TopicChooserDialog.title","Add Topic"},
    {"TopicChooserDialog.selectATopic","Select a Topic to assign to the File:"},
    {"TopicChooserDialog.topics","Topics"},

    //ModifyPermissionDialog
    {"SelectUserOrGroupDialog.title","Select User or Group"},
    {"SelectUserOrGroupDialog.select","Select provider:"},
    {"SelectUserOrGroupDialog.find","Find:"},
    {"SelectUserOrGroupDialog.search","Search"},
    
    {"ModifyPermissionsDialog.title","Security: Modify Permissions"},
    {"ModifyPermissionsDialog.owner","Owner"},
    {"ModifyPermissionsDialog.read","Read"},
    {"ModifyPermissionsDialog.write","Write"},
    {"ModifyPermissionsDialog.delete","Delete"},
    {"ModifyPermissionsDialog.modify","Modify Permissions"},
    
    // RetrieveDialog
    {"RetrieveDialog.title","Predictive Enterprise Repository: Retrieve {0}"},    
    {"RetrievePanel.lookIn","Look in:"},
    {"RetrievePanel.lookIn_KEY",new Integer(KeyEvent.VK_L)},
    {"RetrievePanel.fileType","Files of type:"},
    {"RetrievePanel.fileType_KEY",new Integer(KeyEvent.VK_T)},
    {"RetrievePanel.SelectVersion","Version..."},
    {"RetrievePanel.SelectVersion_KEY",new Integer(KeyEvent.VK_V)},
    {"RetrievePanel.datasetName","Dataset Name"},
    
    /* Search Dialog */ 
    {"SearchDialog.title","Predictive Enterprise Repository: Retrieve/Search"},
    {"SearchDialog.foldersTab","Folders"},
    {"SearchDialog.searchTab","Search"},
    {"SearchDialog.retrieveFilebtn", "Retrieve File"},
    {"SearchDialog.retrieveFileVersionbtn", "Retrieve FileVersion"},
    {"SearchDialog.cancelbtn", "Cancel"},
    {"SearchDialog.helpbtn", "Help"},
    
    /* SearchControlsPanel */
    {"SearchControlsPanel.searchall","Search all fileds"},
    {"SearchControlsPanel.searchall_KEY",new Integer(KeyEvent.VK_A)},
    {"SearchControlsPanel.restrictsearch","Restrict search"},
    {"SearchControlsPanel.restrictsearch_KEY",new Integer(KeyEvent.VK_E)},
    {"SearchControlsPanel.containany","Contains ANY of the terms"},
    {"SearchControlsPanel.containall","Must contain ALL of the terms"},
    {"SearchControlsPanel.searchbtn","Search"},
    {"SearchControlsPanel.searchbtn_KEY",new Integer(KeyEvent.VK_S)},
    {"SearchControlsPanel.objectTypes","Object Types"},
    {"SearchControlsPanel.objectTypes_KEY",new Integer(KeyEvent.VK_T)},
    {"SearchControlsPanel.title","Title"},
    {"SearchControlsPanel.title_KEY",new Integer(KeyEvent.VK_I)},
    {"SearchControlsPanel.label","Label"},
    {"SearchControlsPanel.label_KEY",new Integer(KeyEvent.VK_L)},
    {"SearchControlsPanel.dates","Dates"},
    {"SearchControlsPanel.dates_KEY",new Integer(KeyEvent.VK_D)},
    {"SearchControlsPanel.author","Author"},
    {"SearchControlsPanel.author_KEY",new Integer(KeyEvent.VK_U)},
    {"SearchControlsPanel.keywords","Keywords"},
    {"SearchControlsPanel.keywords_KEY",new Integer(KeyEvent.VK_K)},
    {"SearchControlsPanel.indexedContent","Indexed Content"},
    {"SearchControlsPanel.indexedContent_KEY",new Integer(KeyEvent.VK_C)},
    {"SearchControlsPanel.description","Description"},
    {"SearchControlsPanel.description_KEY",new Integer(KeyEvent.VK_N)},
    {"SearchControlsPanel.typeOptions","Type Options"},
    {"SearchControlsPanel.dates.title","Documents created or modified"},
    {"SearchControlsPanel.dates.onOrBefore","On Or Before"},
    {"SearchControlsPanel.dates.between","Between"},
    {"SearchControlsPanel.dates.onOrAfter","On Or After"},  
     
    /* SearchDetailsPanel */ 
    {"SearchDetailsPanel.name","Name: "},
    {"SearchDetailsPanel.version","Version: "},
    {"SearchDetailsPanel.label","Label: "},
    {"SearchDetailsPanel.createdBy","Created By: "},
    {"SearchDetailsPanel.modifiedDate","Modified Date: "},
    {"SearchDetailsPanel.keywords","Keywords: "},
    {"SearchDetailsPanel.description","Description: "},
    
    //Calendar
    {"IDS_CALENDAR_SELECT_DATE","Select Date"},
    {"IDS_CALENDAR_JANUARY","January"},  
    {"IDS_CALENDAR_FEBRUARY","February"}, 
    {"IDS_CALENDAR_MARCH","March"}, 
    {"IDS_CALENDAR_APRIL","April"}, 
    {"IDS_CALENDAR_MAY","May"}, 
    {"IDS_CALENDAR_JUNE","June"}, 
    {"IDS_CALENDAR_JULY","July"}, 
    {"IDS_CALENDAR_AUGUST","August"}, 
    {"IDS_CALENDAR_SEPTEMBER","September"}, 
    {"IDS_CALENDAR_OCTOBER","October"}, 
    {"IDS_CALENDAR_NOVEMBER","November"}, 
    {"IDS_CALENDAR_DECEMBER","December"}, 
    {"IDS_CALENDAR_SUNDAY","Sun"},    
    {"IDS_CALENDAR_MONDAY","Mon"}, 
    {"IDS_CALENDAR_TUESDAY","Tue"}, 
    {"IDS_CALENDAR_WEDNESDAY","Wed"}, 
    {"IDS_CALENDAR_THURSDAY","Thu"}, 
    {"IDS_CALENDAR_FRIDAY","Fri"}, 
    {"IDS_CALENDAR_SATURDAY","Sat"},

    /* FileVersionSelectionDialog */
    {"FileVersionSelectionDialog.title","Predictive Enterprise Repository: Select Version"},
    
    { "FileVersionsPanel.TableLabel", "File Versions" },
    { "FileVersionsPanel.ObjectSizeKB", "{0} KB" },
    
    /* FileVersionTableModel Labels */
    {"FileVersionTableModel.Name","Name"},
    {"FileVersionTableModel.Type","Type"},
    {"FileVersionTableModel.Size","Size"},
    {"FileVersionTableModel.Label","Label"},
    {"FileVersionTableModel.Version","Version"},
    {"FileVersionTableModel.LastModified","Last Modified"},
    {"FileVersionTableModel.Author","Author"},
    {"FileVersionTableModel.Folder","Folder"},
    
    /* FileObjectVersion Table Model Labels */
    {"FileObjectVersionsTableModel.Version","Version"},
    {"FileObjectVersionsTableModel.Label","Label"},
    {"FileObjectVersionsTableModel.Size","Size"},
    {"FileObjectVersionsTableModel.CreationDate","Creation Date"},
    {"FileObjectVersionsTableModel.CreatedBy","Created By"},
    
    /* ObjectInformation Labels */    
    {"ObjectInformation.ObjectSelection_count","({0} items selected)"},
    {"ObjectInformation.FileObjectHeader","Information for selected file:"},
    {"ObjectInformation.FileVersionHeader","Information for selected version:"},
    
    {"ObjectInformation.ObjectName_name","Name: {0}"},
    {"ObjectInformation.VersionsFound_count","Versions Found: {0,number,integer}"},
    {"ObjectInformation.VersionName_name","Version: {0}"},
    {"ObjectInformation.VersionLabel_name","Label: {0}"},
    {"ObjectInformation.CreationDate_date","Creation Date: {0,date,medium}"},
    {"ObjectInformation.CreatedBy_text","Created By: {0}"},
    {"ObjectInformation.LastModifiedDate_date","Last Modified Date: {0,date,medium}"},
    {"ObjectInformation.LastModifiedBy_text","Last Modified By: {0}"},
    {"ObjectInformation.Description_text","Description: {0}"},
    {"ObjectInformation.Keywords_text","Keywords: {0}"},
    
    /* RepositoryFileType labels */
    {"RepositoryFileType.anyType","All files"},
    {"RepositoryFileVersion.noLabel","(none)"},
    {"DescriptorRendererHelper.spssSyntax", "Syntax"},
    {"DescriptorRendererHelper.spssData", "Data"},
    {"DescriptorRendererHelper.spssOutputViewer", "SPSS Statistics Viewer Document"},
    {"DescriptorRendererHelper.spssOutputDraft", "SPSS Statistics Draft Viewer Document"},
    {"DescriptorRendererHelper.spssCsplan", "Complex Samples Plan"},
    {"DescriptorRendererHelper.spssCsaplan", "Complex Samples Analysis Plan"},
    {"DescriptorRendererHelper.spssSgt", "Templates"},
    {"DescriptorRendererHelper.spssXml", "Extensible Markup Language"},
    {"DescriptorRendererHelper.spssSpv", "SPSS Statistics Viewer Document"},
    {"DescriptorRendererHelper.spssSpw", "Publish to Web Document"},
    {"DescriptorRendererHelper.modelFileType", "Model File"},
    {"DescriptorRendererHelper.pythonScriptType", "Python Script"},
    {"DescriptorRendererHelper.saxScriptType", "Sax Basic Script"},
    {"DescriptorRendererHelper.winWrapBasicType", "Winwrap Basic"},
    {"DescriptorRendererHelper.customDialogPackageType", "Custom dialog package files"},
    
    {"RepositoryFileType.outputTitle","Output"},
    
    /* Repository Command labels */
    {"RepositoryCommand.RenameFolder.LABEL","Rename Folder"},
    {"RepositoryCommand.NewFolder.newFolderName","New Folder"},
    {"RepositoryCommand.NewFolder.LABEL","New Folder"},
    {"RepositoryCommand.SelectVersion.SelectorTitle","Select Version"},
    
    /* Repository error messages */
    {"ErrorMessage","Error"},    
    
    {"Repository.CannotAccessRepository","Unable to connect to Predictive Enterprise Service"},
    {"Repository.CannotAccessRepository_name","Unable to connect to Predictive Enterprise Service at \"{0}\""},
    {"Repository.ResourceNotFound","The object could not be found in the Predictive Enterprise Service"},
    {"Repository.ResourceNotFound_name","Could not find \"{0}\" in the Predictive Enterprise Service"},
    {"Repsoitory.ErrorAccessingRepository","An error occurred while accessing the Predictive Enterprise Service"},
    {"Repository.ResourceAuthorizationException","You do not have permission to perform this operation"},
    {"Repository.ResourceAuthorizationException_name","You do not have permission to perform this operation on \"{0}\""},
    {"Repository.DuplicateObjectNameException","An object with the specified name already exists"},
    {"Repository.DuplicateObjectNameException_name","An object called \"{0}\" already exists"},
    {"Repository.accessError","Cannot Access Predictive Enterprise Service"},
    {"Repository.GenericError","An error occurred during a Predictive Enterprise Repository operation"},
    {"Repository.StoreRequiresFileOrName","Please select an existing file or type a file name"},
    {"Repository.IllegalObjectName","An object name cannot contain the characters:\n< > / \\ : * ? \" |"},
    {"Repository.CannotOverwriteDifferentFileType_current_new","Cannot replace on object of type \"{0}\"\nwith an object of type \"{1}\""},
    {"Repository.NoWritePermission","No permission for writing/storing"},
    {"Repository.ErrorDuringStore","An error occurred while attempting to store the object"},
    {"Repository.ErrorDuringOpenFolder","An error occurred while attempting to open the folder"},
    
    {"RepositoryCommand.StoreVersion.overwriteLaterVersion_name",
        "The version of \"{0}\" you are storing is not the latest version.\nAre you sure you want to overwrite the more recent version?"},
    {"RepositoryCommand.StoreVersion.overwriteLaterDate_name",
        "\"{0}\" has been modified since you retrieved it.\nAre you sure you want to overwrite more recent changes?"},       
    
    {"RepositoryCommand.RenameFolder.newFolderName_name","New name for folder \"{0}\""},
    {"Repository.InvalidName_name","\"{0}\" is not a valid name"},
    {"Repository.IllegalFolderName","A folder name cannot contain the characters:\n< > / \\ : * ? \" |"},
    {"Repository.DuplicateFolderName_name","A folder called \"{0}\" already exists"},  
    {"Repository.ErrorDuringWritingToTempFile","An error occurred while attempting to write a file to temporary directory"},
    {"Repository.ErrorDuringRetrieve","An error occurred while attempting to retrieve the object"},
    {"Repository.NoRetrieveObjectName","Please supply an object to retrieve"},
    {"Repository.NoVersionObjectName","Please supply an object to display versions"},
    {"Repository.NotSupportedType","Only syntax/output file can be retrieved at present"},
    {"Repository.CannotFindObjectName_name","Cannot find an object called \"{0}\""},
    {"Repository.NoRetrieveVersionSelected","Please select a version to retrieve"},
    {"Repository.CannotRetrieveFileType_objectname","Cannot retrieve \"{0}\" as it is an unknown file type"},
    {"Repository.OutofMemory","There is not enough memory to store or retrieve the object."},
    {"Repository.MimetypeParseError","An error occurred while parsing the MIME type"},
    {"Repository.StoreFileIsLocked","File is Locked"},
    {"Repository.StoreFileIsLockedMsg","The file \"{0}\" has been locked by another user. click OK to return to the Store dialog to sav the file under a different name."},
    {"Repository.NoRetrieveFolderName","Please supply an folder to retrieve"},
    
    {"ResultsTableModel.NameColumn", "Name"},
    {"ResultsTableModel.FolderColumn", "Folder"},
    {"ResultsTableModel.MimeTypeColumn", "Type"},
    {"ResultsTableModel.AuthorColumn", "Author"},
    {"ResultsTableModel.ModifiedColumn", "Modified"},
    {"ResultsTableModel.VersionColumn", "Version"},
    {"ResultsTableModel.LabelColumn", "Label"},
    {"ResultsTableModel.CreatedColumn", "Created"},
    
    {"FileTypeCollapsableModel.FileType", "File Type"},
    {"FileTypeCollapsableModel.FileType_key", "F"},
    {"FileTypeCollapsableModel.Restrict", "Restrict to: {0}"},
    {"FileTypeCollapsableModel.NoneSelected", "You must have ate least one file type selected to perform this search."},
  
    {"MetaDataCollapsableModel.ToSearch", "Metadata to Search"},
    {"MetaDataCollapsableModel.ToSearch_key", "M"},
    {"MetaDataCollapsableModel.AllMetaData", "All metadata"},
    
    {"MetaDataCollapsableModel.FileName", "File Name"},
    {"MetaDataCollapsableModel.FileName_KEY", KeyEvent.VK_N},
    
    {"MetaDataCollapsableModel.Author", "Author"},
    {"MetaDataCollapsableModel.Author_KEY", KeyEvent.VK_A},
    
    {"MetaDataCollapsableModel.Keywords", "Keywords"},
    {"MetaDataCollapsableModel.Keywords_KEY", KeyEvent.VK_K},
    
    {"MetaDataCollapsableModel.Description", "Description"},
    {"MetaDataCollapsableModel.Description_KEY", KeyEvent.VK_P},
    
    {"VersionCollapsableModel.Version", "Version"},
    {"VersionCollapsableModel.Version_key", "Version"},
    
    {"MetaDataCollapsableModel.Latest", "Latest"},
    {"MetaDataCollapsableModel.Latest_KEY", KeyEvent.VK_L},
    
    {"MetaDataCollapsableModel.All", "All"},
    {"MetaDataCollapsableModel.All_KEY", KeyEvent.VK_A},
         
    {"ResultsPanel.DisplayMostRecent", "Display the most recent version"},
    {"ResultsPanel.DisplayMostRecent_KEY", KeyEvent.VK_L}, 
    
    {"SearchPanel.NoRepositoryName", "none"},  
    
    {"SearchTermsPanel.SearchTerms", "Search Terms"},
    {"SearchTermsPanel.SearchTerms_KEY", KeyEvent.VK_T},
      
    {"SearchTermsPanel.SearchButton", "Search"},
    {"SearchTermsPanel.SearchButton_KEY", KeyEvent.VK_S},
     
    {"SearchTermsPanel.ResetButton", "Reset"},
    {"SearchTermsPanel.ResetButton_KEY", KeyEvent.VK_R},
    
    //IDS_CALENDAR_ * 
    {"Calender.selectDate","Select Date"},
    {"Calender.january","January"},  
    {"Calender.february","February"}, 
    {"Calender.march","March"}, 
    {"Calender.april","April"}, 
    {"Calender.may","May"}, 
    {"Calender.june","June"}, 
    {"Calender.july","July"}, 
    {"Calender.august","August"}, 
    {"Calender.september","September"}, 
    {"Calender.october","October"}, 
    {"Calender.november","November"}, 
    {"Calender.december","December"}, 
    {"Calender.sunday","Sun"},    
    {"Calender.monday","Mon"}, 
    {"Calender.tusday","Tue"}, 
    {"Calender.wednesday","Wed"}, 
    {"Calender.thursday","Thu"}, 
    {"Calender.friday","Fri"}, 
    {"Calender.saturday","Sat"},
    
    //PESFolderDialog
    {"PESFoldeDialog.Title","Predictive Enterprise Repository: Select Folder"},
    {"PESFoldeDialog.Version.Tilte", "Version"},    
    { "PESFoldeDialog.Retieve", "Retrieve Version:"},    
    {"PESFoldeDialog.StatusBar.Start","Start reading the all folders from the server"},
    {"PESFoldeDialog.StatusBar.End","Finish reading the all folders from the server"},    
    {"PESFoldeDialogLabelTilte","Label"},
    {"PESFoldeDialogRetieveLabel","Retrieve Label:"},    
    { "PESFoldeDialog.SelectFolderbtn", "Select Folder"}, 
    
    //SelectFolder
    {"SelectDialog.LocalPath","Local Machine"},    
    {"SelectDialog.RemotePath", "Predictive Enterprise Repository"},
    {"SelectDialog.Title","Templates And Stylesheets"},
    {"SelectDialog.LocalLabel","Set location of templates and stylesheets"},
    {"SelectDialog.RemoteLabel","Please specify a folder"},
    {"SelectDialog.Import","Import"},
    {"SelectDialog.Folder","Folder"},
    
    // Other messages
    {"startGet", "Start Get: {0}"},
    {"endGet","End Get: {0}"},
    {"infoMessage", "Information Message"},
    {"notShowMessage", "Do not show this message again."},    
    {"showInfoForAddingElements", "The added element is a copy of the existing element and contains the same properties of the original element by default."},
    {"showInfoForExtractingTemplate", "Extracted template: {0}.\n\n" +
                           "The template is now available when creating a new visualization, or when using the Graphboard Template Chooser from supported products."},
    {"showInfoForExtractingStylesheet", "Extracted stylesheet: {0}.\n\n" +
                           "The stylesheet is now available when switching styles."},     
   { "showInfoForGplPaneTurnsToEmpty",
       "Changes that you make in the graphical interface erase " +
       "the GPL in the ViZml/GPL palette. To undo the last change " +
       "and restore the GPL, choose Edit > Undo from " +
       "the menus."  }, 
   {"promptRequired", "<html>Parameters marked with a <span style=\"color: red;\">*</span> are required.</html>"},
   {"promptDialogTitle", "Prompts"},
   {"promptNone", "(none)"},
   {"reportNoDataSetMessage", "The report design does not define any data sets. Please refer to the SPSS BIRT \n" +
                              "Designer documentation for information about defining data sets in report designs."},
   {"reportNoDataSetTitle", "No Dataset"}

  };

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
   * on the first lookup or key listing, and caches the pairs in its own map. Changing CONTENTS
   * after that point does not affect lookups on an already loaded bundle instance.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

}
