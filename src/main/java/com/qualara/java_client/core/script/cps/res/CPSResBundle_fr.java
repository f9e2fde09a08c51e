/*
 * Maps the error keys used by script code to French messages through ListResourceBundle; the 29
 * rows of contents are the whole table, and getContents only exposes them. A message is found by
 * its key, never by row position, so the grouping comments and the row order only aid reading. The
 * \' escape in the directory-path message yields the same apostrophe as the unescaped ones
 * elsewhere in the table.
 */
package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

public class CPSResBundle_fr extends ListResourceBundle
{
	/**
	 * The empty public constructor is what reflective bundle loading calls; nothing else needs
	 * initialising because every message sits in the static table.
	 */
	public CPSResBundle_fr()
	{
	}
	
	public Object[][] getContents()
	{
		// If two rows ever share a key, ListResourceBundle stores them into its map in array
		// order, so the later row's text silently replaces the earlier one.
		return contents;
	}

	/* localize error messages */

	static Object[][] contents = {

	/* SUCCESS */
	{"ERR_NoError",					"Aucune erreur."},

	/* API RELATED */
	{"ERR_CPS_UIAgentUnpluged",		"L'IU n'est pas disponible."},
	{"ERR_CPS_IndexOutOfBounds",	"L'index est en dehors des bornes."},
	{"ERR_CPS_OperationNotSupported","Cette opération n'est pas prise en charge par l'objet en cours."},
	{"ERR_CPS_InvalidArgument",		"Valeur d'argument non valide."},
	{"ERR_CPS_InvalidPassword",		"Le mot de passe doit contenir au moins un caractère."},
	{"ERR_CPS_NoPassword",			"Le fichier nécessite un mot de passe."},
	{"ERR_CPS_WrongPassword",		"Mot de passe non valide."},
	{"ERR_CPS_NotAFile",			"Il ne s'agit pas d'un fichier."},
	{"ERR_CPS_FileNotFound",		"Fichier introuvable."},
	{"ERR_CPS_FileNotReadable",		"Fichier illisible. Ne dispose peut-être pas des autorisations."},
	{"ERR_CPS_InvalidDirectoryPath","La spécification de chemin n\'est pas valide."},
	{"ERR_CPS_InvalidDatasetName",	"Le nom d'ensemble de données indiqué contient des caractères interdits ou est vide."},
	{"ERR_CPS_NotAConfiguredServer","Le serveur indiqué n'appartient pas à la liste configurée."},
	{"ERR_CPS_Invalid_Menupath",	"Le chemin de menu n'existe pas."},
	{"ERR_CPS_UnableToInvokeDialog","Impossible d'appeler la boîte de dialogue indiquée."},

	/* PIVOT TABLE RELATED */
	{"ERR_CPS_UnavailableHeaderItem","L'élément d'en-tête spécifié n'est pas présent dans l'arborescence."},

	/* OUTPUT and OPTIONS RELATED */
	{"ERR_CPS_ConnectionFailed",				"Echec de la connexion client/serveur."},	
	{"ERR_CPS_UnableToSetXML",					"Impossible de définir le langage XML."},
	{"ERR_CPS_InvalidExportFormatException",	"Format d'exportation spécifié non valide."},
	{"ERR_CPS_OptionSetFailed",					"Les options n'ont pas pu être enregistrées en raison d'une défaillance de stockage des options."},
	{"ERR_CPS_OptionGetFailed",					"Les options n'ont pas pu être récupérées en raison d'une défaillance de stockage des options."},
	

	/* OTHERS */
	{"ERR_CPS_PivotTableError",		"Une erreur s'est produite dans le tableau pivotant."},
	{"ERR_CPS_SpssClientError",		"Une erreur s'est produite dans le client SPSS Statistics."},
	{"ERR_CPS_ViewerError",			"Une erreur s'est produite dans le Viewer SPSS Statistics"},
	{"ERR_CPS_DocumentOpeningFailed","Echec de l'ouverture du document."},
	{"ERR_CPS_InvalidLevelValue","Valeur d'entrée de niveau non valide pour l'élément."},
	{"ERR_CPS_UnableCallRunSyntax",	 "Impossible d'utiliser l'api RunSyntax lorsqu'un script est invoqué par la commande SCRIPT."},
	{"ERR_CPS_PowerPointNotInstalled", "Pour pouvoir exporter au format Powerpoint (PPT), PowerPoint doit être installé."}
	};

	/** Returns the fully qualified class name of this resource bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The string is this class's own fully qualified name, not a shared base name, so it
		// already carries the _fr locale suffix and must be kept in step with the class name.
		return ( "com.qualara.java_client.core.script.cps.res.CPSResBundle_fr");
	}
}
