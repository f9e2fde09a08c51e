/*
 * French-locale label bundle for the repository dialogs, built on the standard ListResourceBundle
 * lookup. The static CONTENTS table holds key/value pairs, and getContents hands that table to the
 * ResourceBundle machinery. ResourceBundle.getBundle can pick this class when its base name is
 * LabelsBundle in this package and the requested locale is French, because the class name ends in
 * _fr. The values are of three kinds: classpath image paths under IMAGE_PREFIX, translated display
 * strings (some of them MessageFormat patterns), and Integer mnemonic codes. Callers read a value
 * by its dotted key, such as "LoginDialog.port".
 */
package com.qualara.pes.resource;

import java.util.ListResourceBundle;

/**
 * Contains no lookup logic of its own. ListResourceBundle calls getContents and copies every pair
 * into an internal map the first time a key is looked up. If a key is not found here,
 * ResourceBundle searches the parent bundles that getBundle chained above this one, ending at the
 * base LabelsBundle if that bundle exists.
 */
public class LabelsBundle_fr extends ListResourceBundle {

    // icon code and image prefix
    public static final String IMAGE_PREFIX = "com/qualara/pes/images/";
    static final Object[][] CONTENTS = {
            // DescriptorHelper icon keys
            {"DescriptorRendererHelper.spssSyntax_IMAGE", IMAGE_PREFIX + "syntax.gif"},
            {"DescriptorRendererHelper.spssOutputViewer_IMAGE", IMAGE_PREFIX + "output.gif"},
            {"DescriptorRendererHelper.spssOutputDraft_IMAGE", IMAGE_PREFIX + "draft.gif"},
            {"DescriptorRendererHelper.spssData_IMAGE", IMAGE_PREFIX + "data.gif"},
            {"DescriptorRendererHelper.spssCsplan_IMAGE", IMAGE_PREFIX + "csplan.gif"},
            {"DescriptorRendererHelper.spssCsaplan_IMAGE", IMAGE_PREFIX + "csaplan.gif"},
            {"DescriptorRendererHelper.spssXml_IMAGE", IMAGE_PREFIX + "xml.gif"},
            {"DescriptorRendererHelper.spssSgt_IMAGE", IMAGE_PREFIX + "sgt.gif"},
            {"DescriptorRendererHelper.spssSpv_IMAGE", IMAGE_PREFIX + "output.gif"},
            {"DescriptorRendererHelper.spssSpw_IMAGE", IMAGE_PREFIX + "publish.gif"},
            {"DescriptorRendererHelper.customDialogPackageType_IMAGE", IMAGE_PREFIX + "uibuilder16.gif"},

            //resource view
            {"ResourceView.object_IMAGE", IMAGE_PREFIX + "object.gif"},

            //Store-Retrieve Dialog
            {"PESBrowser.hiddenFrame_IMAGE", IMAGE_PREFIX + "spssmgr.gif"},

            //store panel
            {"StorePanel.calendar_IMAGE", IMAGE_PREFIX + "calendar.gif"},

            //BrowsePanel
            {"BrowsePanel.repository", "Référentiel :"},
            {"BrowsePanel.saveIn", "Enregistrer dans :"},
            {"BrowsePanel.saveIn_KEY", new Integer('S')},
            {"BrowsePanel.upFolder_TOOLTIP", "Dossier supérieur"},
            {"BrowsePanel.newFolder_TOOLTIP", "Nouveau dossier"},
            {"BrowsePanel.objectName", "Nom du fichier :"},
            {"BrowsePanel.objectName_KEY", new Integer('N')},
            {"BrowsePanel.desc", "Description :"},
            {"BrowsePanel.desc_KEY", new Integer('D')},
            {"BrowsePanel.keyword", "Mots-clés :"},
            {"BrowsePanel.keyword_KEY", new Integer('K')},
            {"BrowsePanel.version", "Version :"},
            {"BrowsePanel.version_KEY", new Integer('V')},
            {"BrowsePanel.objectType", "Enregistrer sous le type :"},
            {"BrowsePanel.objectType_KEY", new Integer('T')},
            {"ButtonPanel.ok", "OK"},
            {"ButtonPanel.cancel", "Annuler"},
            {"ButtonPanel.help", "Aide"},
            {"ButtonPanel.store", "Stocker"},
            {"ButtonPanel.retrieve", "Récupérer"},
            {"ButtonPanel.retrieve_KEY", new Integer('R')},
            {"ButtonPanel.continue", "Poursuivre"},
            {"ButtonPanel.paste", "Coller"},
            {"ButtonPanel.paste_KEY", new Integer('P')},
            {"ButtonPanel.open.locked", "Ouvrir comme verrouillé"},
            {"ButtonPanel.inquire", "..."},
            {"BrowsePanel.location", "Emplacement"},
            {"BrowsePanel.information", "Informations"},
            {"BrowsePanel.topics", "Rubriques"},
            {"BrowsePanel.security", "Sécurité"},
            {"BrowsePanel.embeded", "Stocker avec les données intégrées"},

            //Login Dialog    
            {"LoginDialog.title", "Référentiel Predictive Enterprise : Connect"},
            {"LoginDialog.pes", "Référentiel :"},
            {"LoginDialog.pes_KEY", new Integer('R')},
            {"LoginDialog.port", "Port :"},
            {"LoginDialog.port_KEY", new Integer('P')},
            {"LoginDialog.userId", "ID utilisateur :"},
            {"LoginDialog.userId_KEY", new Integer('U')},
            {"LoginDialog.password", "Mot de passe :"},
            {"LoginDialog.password_KEY", new Integer('W')},
            {"LoginDialog.domain", "Domaine :"},
            {"LoginDialog.domain_KEY", new Integer('D')},
            {"LoginDialog.provider", "Fournisseur :"},
            {"LoginDialog.useSSL", "Garantir une connexion sécurisée"},
            {"LoginDialog.useSSL_KEY", new Integer('S')},
            {"LoginDialog.setAsDefault", "Mémoriser le référentiel et l'ID utilisateur"},
            {"LoginDialog.setAsDefault_KEY", new Integer('M')},
            {"LoginDialog.invalidPort", "Numéro de port non valide"},
            {"LoginDialog.invalidLogin", "Aucune connexion au référentiel n'a pu être établie. Vérifiez les informations de connexion et réessayez."},
            {"LoginDialog.curConnection", "Connexion en cours {0}"},
            {"LoginDialog.NoneRepositoryValue", "Aucun"},

            //Store Dialog
            {"StoreDialog.title", "Référentiel Predictive Enterprise : Stocker {0}"},
            {"StorePanel.versionLabel", "Etiquette de version :"},
            {"StorePanel.versionLabel_KEY", new Integer('L')},
            {"StorePanel.latest", "Dernier"},
            {"StorePanel.titleF", "Titre :"},
            {"StorePanel.titleF_KEY", new Integer('T')},
            {"StorePanel.author", "Auteur :"},
            {"StorePanel.author_KEY", new Integer('A')},
            {"StorePanel.expiration", "Expiration :"},
            {"StorePanel.expireNone", "Aucun"},
            {"StorePanel.expireDate", "Date :"},
            {"StorePanel.topics", "Rubriques :"},
            {"StorePanel.topics_KEY", new Integer('T')},
            {"StorePanel.add", "Ajouter..."},
            {"StorePanel.add_KEY", new Integer('A')},
            {"StorePanel.delete", "Suppr"},
            {"StorePanel.delete_KEY", new Integer('D')},
            {"StorePanel.modify", "Modifier..."},
            {"StorePanel.modify_KEY", new Integer('M')},
            {"StorePanel.security", "Securité :"},
            {"StorePanel.security_KEY", new Integer('S')},
            {"StorePanel.principal", "Principale"},
            {"StorePanel.permissions", "Droits d'accès"},
            {"StorePanel.permissions.read", "Lire"},
            {"StorePanel.permissions.write", "Ecrire"},
            {"StorePanel.permissions.delete", "Suppr"},
            {"StorePanel.permissions.modify", "Modifier"},
            {"StorePanel.permissions.modifyPermissions", "Modifier les droits d'accès"},
            {"StorePanel.permissions.owner", "Propriétaire"},

            //add label dialog
            {"AddLabelDialog.title", "Ajouter une nouvelle étiquette"},
            {"AddLabelDialog.label", "Entrez votre nouvelle étiquette :"},

            //topic chooser dialog
            {"TopicChooserDialog.title", "Ajouter une rubrique"},
            {"TopicChooserDialog.selectATopic", "Sélectionner une rubrique à affecter au fichier :"},
            {"TopicChooserDialog.topics", "Rubriques"},

            // select user or group dialog
            {"SelectUserOrGroupDialog.title", "Sélectionner un utilisateur ou un groupe"},
            {"SelectUserOrGroupDialog.select", "Sélectionner un fournisseur :"},
            {"SelectUserOrGroupDialog.find", "Rechercher :"},
            {"SelectUserOrGroupDialog.search", "Rechercher"},

            //ModifyPermissionsDialog
            {"ModifyPermissionsDialog.title", "Securité : Modifier les droits d'accès"},
            {"ModifyPermissionsDialog.owner", "Propriétaire"},
            {"ModifyPermissionsDialog.read", "Lire"},
            {"ModifyPermissionsDialog.write", "Ecrire"},
            {"ModifyPermissionsDialog.delete", "Suppr"},
            {"ModifyPermissionsDialog.modify", "Modifier les droits d'accès"},

            //RetrieveDialog
            {"RetrieveDialog.title", "Référentiel Predictive Enterprise : Récupérer {0}"},
            {"RetrievePanel.lookIn", "Chercher dans :"},
            {"RetrievePanel.lookIn_KEY", new Integer('L')},
            {"RetrievePanel.fileType", "Fichiers de type :"},
            {"RetrievePanel.fileType_KEY", new Integer('T')},
            {"RetrievePanel.SelectVersion", "Version..."},
            {"RetrievePanel.SelectVersion_KEY", new Integer('V')},
            {"RetrievePanel.datasetName", "Nom d'ensemble de données"},

            //SearchDialog
            {"SearchDialog.title", "Predictive Enterprise Repository : Récupérer/Rechercher"},
            {"SearchDialog.foldersTab", "Dossiers"},
            {"SearchDialog.searchTab", "Rechercher"},
            {"SearchDialog.retrieveFilebtn", "Récupérer le fichier"},
            {"SearchDialog.retrieveFileVersionbtn", "Récupérer la version du fichier"},
            {"SearchDialog.cancelbtn", "Annuler"},
            {"SearchDialog.helpbtn", "Aide"},

            //SearchControlsPanel
            {"SearchControlsPanel.searchall", "Rechercher tous les champs"},
            {"SearchControlsPanel.searchall_KEY", new Integer('A')},
            {"SearchControlsPanel.restrictsearch", "Restreindre la recherche"},
            {"SearchControlsPanel.restrictsearch_KEY", new Integer('E')},
            {"SearchControlsPanel.containany", "Contient UN des termes"},
            {"SearchControlsPanel.containall", "Doit contenir TOUS les termes"},
            {"SearchControlsPanel.searchbtn", "Rechercher"},
            {"SearchControlsPanel.searchbtn_KEY", new Integer('R')},
            {"SearchControlsPanel.objectTypes", "Types d'objet"},
            {"SearchControlsPanel.objectTypes_KEY", new Integer('T')},
            {"SearchControlsPanel.title", "Titre"},
            {"SearchControlsPanel.title_KEY", new Integer('I')},
            {"SearchControlsPanel.label", "Etiquette"},
            {"SearchControlsPanel.label_KEY", new Integer('E')},
            {"SearchControlsPanel.dates", "Dates"},
            {"SearchControlsPanel.dates_KEY", new Integer('D')},
            {"SearchControlsPanel.author", "Auteur"},
            {"SearchControlsPanel.author_KEY", new Integer('U')},
            {"SearchControlsPanel.keywords", "Mots-clés"},
            {"SearchControlsPanel.keywords_KEY", new Integer('M')},
            {"SearchControlsPanel.indexedContent", "Contenu indexé"},
            {"SearchControlsPanel.indexedContent_KEY", new Integer('C')},
            {"SearchControlsPanel.description", "Description"},
            {"SearchControlsPanel.description_KEY", new Integer('N')},
            {"SearchControlsPanel.typeOptions", "Options de type"},

            //SearchDateOptions
            {"SearchControlsPanel.dates.title", "Documents créés ou modifiés"},
            {"SearchControlsPanel.dates.onOrBefore", "Sur Ou Avant"},
            {"SearchControlsPanel.dates.between", "Entre"},
            {"SearchControlsPanel.dates.onOrAfter", "Sur Ou Après"},

            //SearchDetails
            {"SearchDetailsPanel.name", "Nom : "},
            {"SearchDetailsPanel.version", "Version : "},
            {"SearchDetailsPanel.label", "Etiquette : "},
            {"SearchDetailsPanel.createdBy", "Auteur de la création : "},
            {"SearchDetailsPanel.modifiedDate", "Date de modification :  "},
            {"SearchDetailsPanel.keywords", "Mots-clés : "},
            {"SearchDetailsPanel.description", "Description : "},

            //miniscal
            {"IDS_CALENDAR_SELECT_DATE", "Sélectionner la date"},
            {"IDS_CALENDAR_JANUARY", "Janvier"},
            {"IDS_CALENDAR_FEBRUARY", "Février"},
            {"IDS_CALENDAR_MARCH", "Mars"},
            {"IDS_CALENDAR_APRIL", "Avril"},
            {"IDS_CALENDAR_MAY", "Mai"},
            {"IDS_CALENDAR_JUNE", "Juin"},
            {"IDS_CALENDAR_JULY", "Juillet"},
            {"IDS_CALENDAR_AUGUST", "Août"},
            {"IDS_CALENDAR_SEPTEMBER", "Septembre"},
            {"IDS_CALENDAR_OCTOBER", "Octobre"},
            {"IDS_CALENDAR_NOVEMBER", "Novembre"},
            {"IDS_CALENDAR_DECEMBER", "Décembre"},
            {"IDS_CALENDAR_SUNDAY", "Dim"},
            {"IDS_CALENDAR_MONDAY", "Lun"},
            {"IDS_CALENDAR_TUESDAY", "Mar"},
            {"IDS_CALENDAR_WEDNESDAY", "Mer"},
            {"IDS_CALENDAR_THURSDAY", "Jeu"},
            {"IDS_CALENDAR_FRIDAY", "Ven"},
            {"IDS_CALENDAR_SATURDAY", "Sam"},

            //FileVersion
            {"FileVersionSelectionDialog.title", "Référentiel Predictive Enterprise : Sélectionner une version"},

            //File Version Panel    
            {"FileVersionsPanel.TableLabel", "Versions du fichier"},
            {"FileVersionsPanel.ObjectSizeKB", "{0} Ko"},

            //File Version table model    
            {"FileVersionTableModel.Name", "Nom"},
            {"FileVersionTableModel.Type", "Entrez"},
            {"FileVersionTableModel.Size", "Taille"},
            {"FileVersionTableModel.Label", "Etiquette"},
            {"FileVersionTableModel.Version", "Version"},
            {"FileVersionTableModel.LastModified", "Dernière modification"},
            {"FileVersionTableModel.Author", "Auteur"},
            {"FileVersionTableModel.Folder", "Dossier"},

            //File Versions Table Model
            {"FileObjectVersionsTableModel.Version", "Version"},
            {"FileObjectVersionsTableModel.Label", "Etiquette"},
            {"FileObjectVersionsTableModel.Size", "Taille"},
            {"FileObjectVersionsTableModel.CreationDate", "Date de création"},
            {"FileObjectVersionsTableModel.CreatedBy", "Auteur de la création"},

            // ObjectInformation Panel
            {"ObjectInformation.ObjectSelection_count", "({0} éléments sélectionnés)"},
            {"ObjectInformation.FileObjectHeader", "Informations concernant le fichier sélectionné :"},
            {"ObjectInformation.FileVersionHeader", "Informations concernant la version sélectionnée :"},
            {"ObjectInformation.ObjectName_name", "Nom : {0}"},
            {"ObjectInformation.VersionsFound_count", "Versions trouvées : {0,number,integer}"},
            {"ObjectInformation.VersionName_name", "Version : {0}"},
            {"ObjectInformation.VersionLabel_name", "Etiquette : {0}"},
            {"ObjectInformation.CreationDate_date", "Date de création : {0,date,medium}"},
            {"ObjectInformation.CreatedBy_text", "Auteur de la création : {0}"},
            {"ObjectInformation.LastModifiedDate_date", "Date de dernière modification : {0,date,medium}"},
            {"ObjectInformation.LastModifiedBy_text", "Auteur de la dernière modification : {0}"},
            {"ObjectInformation.Description_text", "Description : {0}"},
            {"ObjectInformation.Keywords_text", "Mots-clés : {0}"},

            // Repository File Types
            {"RepositoryFileType.anyType", "Tous les fichiers"},

            // Repository File Version
            {"RepositoryFileVersion.noLabel", "(aucun)"},

            // DescriptorHelper types    
            {"DescriptorRendererHelper.spssSyntax", "Syntaxe"},
            {"DescriptorRendererHelper.spssData", "Données"},
            {"DescriptorRendererHelper.spssOutputViewer", "Document du Viewer SPSS Statistics"},
            {"DescriptorRendererHelper.spssOutputDraft", "Document du Viewer SPSS Statistics Statistics"},
            {"DescriptorRendererHelper.spssCsplan", "Plan d'échantillonnages complexes"},
            {"DescriptorRendererHelper.spssCsaplan", "Plan d'analyse des échantillons complexes"},
            {"DescriptorRendererHelper.spssSgt", "Modèles"},
            {"DescriptorRendererHelper.spssXml", "Langage XML"},
            {"DescriptorRendererHelper.spssSpv", "Document du Viewer SPSS Statistics"},
            {"DescriptorRendererHelper.spssSpw", "Publication dans un document Web"},
            {"DescriptorRendererHelper.modelFileType", "Fichier de modèle"},
            {"DescriptorRendererHelper.pythonScriptType", "Script Python"},
            {"DescriptorRendererHelper.saxScriptType", "Script Sax Basic"},
            {"DescriptorRendererHelper.winWrapBasicType", "Winwrap Basic"},
            {"DescriptorRendererHelper.customDialogPackageType", "Fichier de package de boîtes de dialogue personnalisées"},

            // Repository File Types    
            {"RepositoryFileType.outputTitle", "Résultats"},

            // Repository commands    
            {"RepositoryCommand.RenameFolder.LABEL", "Renommer le dossier"},
            {"RepositoryCommand.NewFolder.newFolderName", "Nouveau dossier"},
            {"RepositoryCommand.NewFolder.LABEL", "Nouveau dossier"},
            {"RepositoryCommand.SelectVersion.SelectorTitle", "Sélectionner une version"},

            // Error Message Dialog    
            {"ErrorMessage", "Erreur"},

            // Repository Errors    
            {"Repository.CannotAccessRepository", "Impossible de se connecter aux services Entreprise de prévision"},
            {"Repository.CannotAccessRepository_name", "Impossible de se connecter aux services Entreprise de prévision à \"{0}\""},
            {"Repository.ResourceNotFound", "Objet introuvable dans les services Entreprise de prévision"},
            {"Repository.ResourceNotFound_name", "\"{0}\" introuvable dans les services Entreprise de prévision"},
            {"Repsoitory.ErrorAccessingRepository", "Une erreur s'est produite lors de l'accès aux services Entreprise de prévision"},
            {"Repository.ResourceAuthorizationException", "Vous ne disposez pas des autorisations nécessaires pour procéder à cette opération"},
            {"Repository.ResourceAuthorizationException_name", "Vous ne disposez pas des autorisations nécessaires pour procéder à cette opération sur \"{0}\""},
            {"Repository.DuplicateObjectNameException", "Un objet portant le nom indiqué existe déjà"},
            {"Repository.DuplicateObjectNameException_name", "Un objet nommé \"{0}\" existe déjà"},
            {"Repository.accessError", "Impossible d'accéder aux services Entreprise de prévision"},
            {"Repository.GenericError", "Une erreur s'est produite au cours d'une opération Référentiel Predictive Enterprise"},
            {"Repository.StoreRequiresFileOrName", "Sélectionnez un fichier existant ou entrez le nom d'un fichier"},
            {"Repository.IllegalObjectName", "Un nom d'objet ne peut pas contenir les caractères suivants :\n< > / \\ : * ? \" |"},
            {"Repository.CannotOverwriteDifferentFileType_current_new", "Impossible de remplacer un objet de type \"{0}\"\npar un objet de type \"{1}\""},
            {"Repository.NoWritePermission", "Aucun droit d'écriture/de stockage"},
            {"Repository.ErrorDuringStore", "Une erreur s'est produite lors de la tentative de stockage de l'objet"},
            {"Repository.ErrorDuringOpenFolder", "Une erreur s'est produite lors de la tentative d'ouverture du dossier"},
            {"RepositoryCommand.StoreVersion.overwriteLaterVersion_name", "La version de \"{0}\" que vous stockez n''est pas la dernière version.\nVoulez-vous vraiment remplacer la dernière version ?"},
            {"RepositoryCommand.StoreVersion.overwriteLaterDate_name", "\"{0}\" a été modifié depuis que vous l''avez récupéré.\nVoulez-vous vraiment remplacer les dernières modifications ?"},
            {"RepositoryCommand.RenameFolder.newFolderName_name", "Nouveau nom du dossier \"{0}\""},
            {"Repository.InvalidName_name", "\"{0}\" n''est pas un nom valide"},
            {"Repository.IllegalFolderName", "Un nom de dossier ne peut pas contenir les caractères suivants :\n< > / \\ : * ? \" |"},
            {"Repository.DuplicateFolderName_name", "Un dossier nommé \"{0}\" existe déjà"},
            {"Repository.ErrorDuringWritingToTempFile", "Une erreur s'est produite lors de la tentative d'écriture d'un fichier sur le répertoire temporaire"},
            {"Repository.ErrorDuringRetrieve", "Une erreur s'est produite lors de la tentative de récupération de l'objet"},
            {"Repository.NoRetrieveObjectName", "Indiquez l'objet à récupérer"},
            {"Repository.NoVersionObjectName", "Indiquez l'objet dont les versions doivent être affichées"},
            {"Repository.NotSupportedType", "Seul le fichier de syntaxe/résultats peut actuellement être récupéré"},
            {"Repository.CannotFindObjectName_name", "L''objet nommé \"{0}\" est introuvable"},
            {"Repository.NoRetrieveVersionSelected", "Sélectionnez la version à récupérer"},
            {"Repository.CannotRetrieveFileType_objectname", "Impossible de récupérer \"{0}\" car il s''agit d''un type de fichier inconnu"},
            {"Repository.OutofMemory", "La mémoire est insuffisante pour stocker ou récupérer l'objet."},
            {"Repository.MimetypeParseError", "Une erreur s'est produite lors de l'analyse du type MIME"},
            {"Repository.StoreFileIsLocked", "Le fichier est verrouillé"},
            {"Repository.StoreFileIsLockedMsg", "Le fichier \"{0}\" a été verrouillé par un autre utilisateur. Cliquez sur OK pour revenir à la boîte de dialogue Stock pour enregistrer le fichier sous un autre nom."},
            {"Repository.NoRetrieveFolderName", "Indiquez le dossier à récupérer"},

            // Results Table Model    
            {"ResultsTableModel.NameColumn", "Nom"},
            {"ResultsTableModel.FolderColumn", "Dossier"},
            {"ResultsTableModel.MimeTypeColumn", "Entrez"},
            {"ResultsTableModel.AuthorColumn", "Auteur"},
            {"ResultsTableModel.ModifiedColumn", "Modifié(e)"},
            {"ResultsTableModel.VersionColumn", "Version"},
            {"ResultsTableModel.LabelColumn", "Etiquette"},
            {"ResultsTableModel.CreatedColumn", "Créé"},

            // File Type Collapsable panel    
            {"FileTypeCollapsableModel.FileType", "Type de fichier"},
            {"FileTypeCollapsableModel.FileType_key", "F"},
            {"FileTypeCollapsableModel.Restrict", "Restreindre à : {0}"},
            {"FileTypeCollapsableModel.NoneSelected", "Au moins un type de fichier doit être sélectionné pour procéder à cette recherche."},

            // Meta Data Collapsable Panel    
            {"MetaDataCollapsableModel.ToSearch", "Métadonnées à rechercher"},
            {"MetaDataCollapsableModel.ToSearch_key", "M"},
            {"MetaDataCollapsableModel.AllMetaData", "Toutes les métadonnées"},
            {"MetaDataCollapsableModel.FileName", "Nom du fichier"},
            {"MetaDataCollapsableModel.FileName_KEY", new Integer('N')},
            {"MetaDataCollapsableModel.Author", "Auteur"},
            {"MetaDataCollapsableModel.Author_KEY", new Integer('A')},
            {"MetaDataCollapsableModel.Keywords", "Mots-clés"},
            {"MetaDataCollapsableModel.Keywords_KEY", new Integer('K')},
            {"MetaDataCollapsableModel.Description", "Description"},
            {"MetaDataCollapsableModel.Description_KEY", new Integer('P')},

            // Verion Collapsable Panel    
            {"VersionCollapsableModel.Version", "Version"},
            {"VersionCollapsableModel.Version_key", "Version"},
            {"MetaDataCollapsableModel.Latest", "Dernier"},
            {"MetaDataCollapsableModel.Latest_KEY", new Integer('L')},
            {"MetaDataCollapsableModel.All", "Tous"},
            {"MetaDataCollapsableModel.All_KEY", new Integer('A')},

            // Results Panel    
            {"ResultsPanel.DisplayMostRecent", "Afficher la dernière version"},
            {"ResultsPanel.DisplayMostRecent_KEY", new Integer('L')},

            // SearchPanel
            {"SearchPanel.NoRepositoryName", "aucun"},

            // Search Terms Panel
            {"SearchTermsPanel.SearchTerms", "Rechercher des termes"},
            {"SearchTermsPanel.SearchTerms_KEY", new Integer('T')},
            {"SearchTermsPanel.SearchButton", "Rechercher"},
            {"SearchTermsPanel.SearchButton_KEY", new Integer('S')},
            {"SearchTermsPanel.ResetButton", "Réinitialiser"},
            {"SearchTermsPanel.ResetButton_KEY", new Integer('R')},

            // Miniscal
            {"Calender.selectDate", "Sélectionner la date"},
            {"Calender.january", "Janvier"},
            {"Calender.february", "Février"},
            {"Calender.march", "Mars"},
            {"Calender.april", "Avril"},
            {"Calender.may", "Mai"},
            {"Calender.june", "Juin"},
            {"Calender.july", "Juillet"},
            {"Calender.august", "Août"},
            {"Calender.september", "Septembre"},
            {"Calender.october", "Octobre"},
            {"Calender.november", "Novembre"},
            {"Calender.december", "Décembre"},
            {"Calender.sunday", "Dim"},
            {"Calender.monday", "Lun"},
            {"Calender.tusday", "Mar"},
            {"Calender.wednesday", "Mer"},
            {"Calender.thursday", "Jeu"},
            {"Calender.friday", "Ven"},
            {"Calender.saturday", "Sam"},

            // PESFolder Dialog
            {"PESFoldeDialog.Title", "Predictive Enterprise Repository : Sélectionner un dossier"},
            {"PESFoldeDialog.Version.Tilte", "Version"},
            {"PESFoldeDialog.Retieve", "Récupérer la version\u00a0:"},
            {"PESFoldeDialog.StatusBar.Start", "Commencer la lecture de tous les dossiers du serveur"},
            {"PESFoldeDialog.StatusBar.End", "Terminer la lecture de tous les dossiers du serveur"},
            {"PESFoldeDialogLabelTilte", "Etiquette"},
            {"PESFoldeDialogRetieveLabel", "Récupérer l’étiquette :"},
            {"PESFoldeDialog.SelectFolderbtn", "Sélectionner un dossier"},

            // Select Dialog
            {"SelectDialog.LocalPath", "Ordinateur local"},
            {"SelectDialog.RemotePath", "Predictive Enterprise Repository"},
            {"SelectDialog.Title", "Modèles et feuilles de style"},
            {"SelectDialog.LocalLabel", "Définir l’emplacement des modèles et des feuilles de style"},
            {"SelectDialog.RemoteLabel", "Spécifiez un dossier"},
            {"SelectDialog.Import", "Importer"},
            {"SelectDialog.Folder", "Dossier"},

            {"startGet", "Début : {0}"},
            {"endGet",  "Fin : {0}"},
            {"infoMessage", "Message d’informations"},
            {"notShowMessage", "Ne plus afficher ce message."},
            {"showInfoForAddingElements", "L’élément ajouté est une copie de l’élément existant et contient les mêmes propriétés que l’élément initial par défaut."},
            {"showInfoForExtractingTemplate",
            "Extraire le modèle\u00a0: {0}.\n\n" +
            "Le modèle est désormais disponible lors de la création d’une nouvelle visualisation ou lors de l’utilisation du Sélecteur de modèle de représentation graphique à partir des produits pris en charge."},
            {"showInfoForExtractingStylesheet",
            "Feuille de style extraite : {0}.\n\n" +
            "La feuille de style est désormais disponible lors de l'inversement des styles."},
            {"showInfoForGplPaneTurnsToEmpty",
            "Les modifications que vous apportez à l'interface graphique suppriment le GPL de la palette ViZml/GPL. Pour annuler la dernière modification et restaurer le GPL, sélectionnez à partir des menus Edition > Annuler."},
            {"promptRequired", "<html>Les paramètres marqués par <span style=\"color: red;\">*</span> sont requis.</html>"},
            {"promptDialogTitle", "Invites"},
            {"promptNone", "(aucune)"},
        };

    /**
     * Required by ListResourceBundle. It is called when the bundle first builds its lookup map,
     * not on every getString or getObject call.
     */
    @Override
    public
    Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows. The lookup map that ResourceBundle builds from it is kept
        // per bundle instance.
        return CONTENTS;
    }

}
