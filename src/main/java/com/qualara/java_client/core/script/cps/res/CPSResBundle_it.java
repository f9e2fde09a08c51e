/*
 * Holds the Italian versions of the script layer's error messages as a ListResourceBundle
 * subclass. The static contents table lists 29 key/text pairs grouped as success, API, pivot
 * table, output and options, and other errors. getContents returns that table, and
 * ListResourceBundle builds its key map from it once, lazily, then serves getString from that map.
 * A key added here but not in the sibling locale bundles leaves those locales to fall back to
 * their parent bundle.
 */
package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

/**
 * Named with the _it suffix so that a ResourceBundle.getBundle search for an Italian locale finds
 * this class by name.
 */
public class CPSResBundle_it extends ListResourceBundle
{
	public CPSResBundle_it()
	{
	}
	
	/**
	 * Implements the one abstract method of ListResourceBundle, which the superclass calls when it
	 * first builds its lookup map; returning the same array each time keeps the key set stable for
	 * every instance.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/* localize error messages */

	static Object[][] contents = {
		
        /* SUCCESS */
		{"ERR_NoError","Nessun errore."},
        
        /* API RELATED */
        {"ERR_CPS_UIAgentUnpluged","Interfaccia utente non disponibile."},
        {"ERR_CPS_IndexOutOfBounds","Indice non compreso nei limiti validi."},
        {"ERR_CPS_OperationNotSupported","Operazione non supportata dall'oggetto corrente."},
        {"ERR_CPS_InvalidArgument","Non è un valore di argomento valido."},
        {"ERR_CPS_InvalidPassword","La password deve contenere almeno un carattere."},
		{"ERR_CPS_NoPassword","Il file richiede una password."},
		{"ERR_CPS_WrongPassword","Password non valida."},
		{"ERR_CPS_NotAFile","Non è un file."},
		{"ERR_CPS_FileNotFound","Impossibile trovare il file"},
        {"ERR_CPS_FileNotReadable","File non leggibile. Forse non si dispone delle autorizzazioni."},
        {"ERR_CPS_InvalidDirectoryPath","Il percorso specificato non è valido."},
        {"ERR_CPS_InvalidDatasetName","Il nome dell'insieme di dati specificato contiene caratteri non validi o è vuoto."},
        {"ERR_CPS_NotAConfiguredServer","Il server specificato non è incluso nell'elenco configurato."},
        {"ERR_CPS_Invalid_Menupath","Il percorso del menu non esiste."},
        {"ERR_CPS_UnableToInvokeDialog","Impossibile richiamare la finestra di dialogo specificata."},
        
        /* PIVOT TABLE RELATED */
        {"ERR_CPS_UnavailableHeaderItem","L'elemento di intestazione specificato non è presente nella struttura."},
        
        /* OUTPUT and OPTIONS RELATED */
		{"ERR_CPS_ConnectionFailed","Connessione al client server non riuscita."},
        {"ERR_CPS_UnableToSetXML","Impossibile impostare l'XML."},
        {"ERR_CPS_InvalidExportFormatException","È stato specificato un formato di esportazione non valido."},
        {"ERR_CPS_OptionSetFailed","Impossibile salvare le opzioni a causa di un errore nel relativo archivio."},
        {"ERR_CPS_OptionGetFailed","Impossibile recuperare le opzioni a causa di un errore nel relativo archivio."},
        
        /* OTHERS */
		{"ERR_CPS_PivotTableError","Si è verificato un errore nella tabella pivot."},
		{"ERR_CPS_SpssClientError","Si è verificato un errore nel client SPSS Statistics."},
		{"ERR_CPS_ViewerError","Si è verificato un errore in SPSS Statistics Viewer."},
        {"ERR_CPS_DocumentOpeningFailed","Impossibile aprire il documento."},
      	{"ERR_CPS_InvalidLevelValue","Valore di input del livello non valido per l'elemento."},
                
        {"ERR_CPS_UnableCallRunSyntax",	 "L'api RunSyntax non può essere utilizzata quando uno script viene richiamato dal comando SCRIPT."},
		{"ERR_CPS_PowerPointNotInstalled", "Per poter esportare in formato PowerPoint (PPT), è necessario che sia installato PowerPoint."}
	};

	/** Returns the fully qualified class name of this resource bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// A hand-written copy of this class's qualified name; any rename of the class or package
		// must be repeated here, or the returned string names a class that does not exist.
		return ( "com.qualara.java_client.core.script.cps.res.CPSResBundle_it");
	}
}
