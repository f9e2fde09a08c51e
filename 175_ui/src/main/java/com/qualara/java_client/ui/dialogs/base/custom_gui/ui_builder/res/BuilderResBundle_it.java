/*
 * Supplies the custom dialog builder's Italian text, mnemonic key codes, menu shortcut keystrokes
 * and one image path through the standard ListResourceBundle mechanism. Every entry sits in one
 * static key/value table that getContents hands to the ListResourceBundle superclass, which builds
 * its lookup map from that table the first time any key is requested. Keys starting with IDS_ map
 * to display strings, while keys starting with IDK_ map to Integer virtual key codes or to
 * KeyStroke objects. IDS_ strings that contain %s take one argument per placeholder, in order,
 * when passed through String.format; IDS_SYNTAX_DIAGRAM_DESC has three. The image entry and
 * getImageFolder share one folder constant, and getDefaultResourceBundleName gives the base name
 * this locale-specific class belongs to.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * BuilderResBundle_it. This class provides a resource bundle for the builder UI.
 */
public class BuilderResBundle_it extends ListResourceBundle {

	static Object[][] sContents = {

			// General
			{ "IDS_UIBUILDER_TITLE", "Builder di finestre di dialogo personalizzate" },
			{ "IDS_UNTITLED", "(Senza titolo)" },
			{ "IDS_EXT_NAME", "Nome finestra di dialogo" },
			{ "IDS_SUBDLG_ID", "Nome finestra di dialogo secondaria" },
			{ "IDS_OK", "OK" },
			{ "IDS_CANCEL", "Annulla" },
			{ "IDS_PROPERTIES", "Propriet\u00e0"},
			{ "IDS_TITLE", "Titolo"},
			{ "IDS_TIP", "Suggerimento"},
			{ "IDS_NAME", "Nome"},
			{ "IDS_SYNTAX", "Sintassi"},
            { "IDS_REQUIRED_ADD_ONS", "Componenti aggiuntivi richiesti"},
			{ "IDS_HELPFILE", "File di guida"},
			{ "IDS_WEBAPP_PROPERTIES", "Propriet\u00e0 distribuzione sul Web" },
			{ "IDS_DEFAULT", "Impostazione predefinita" },
			
		    // Toolbar
		    { "IDS_OPEN_SPEC", "Apri finestra di dialogo salvata" },
		    { "IDS_SAVE_SPEC", "Salva finestra di dialogo corrente" },
		    { "IDS_SNAP_TO_GRID", "Blocca sulla griglia" },
		    { "IDK_SNAP_TO_GRID_KEY", Integer.valueOf( KeyEvent.VK_T ) },
		    { "IDS_SNAP_TO_GRID_TIP", "Blocca i controlli sulla griglia" },
		    { "IDS_AUTO_LAYOUT", "Layout automatico" },
		    { "IDK_AUTO_LAYOUT_KEY", Integer.valueOf( KeyEvent.VK_C) },
		    { "IDS_AUTO_LAYOUT_TIP", "Layout automatico dei controlli" },
		    { "IDS_DO_LAYOUT", "Esegui layout" },
		    { "IDK_DO_LAYOUT_KEY", Integer.valueOf( KeyEvent.VK_L) },		    
		    { "IDS_DO_LAYOUT_TIP", "Esegue il layout del controllo" },
		    { "IDS_OPEN_DEPLOYED_SPEC", "Apri installata..." },
		    { "IDK_OPEN_DEPLOYED_SPEC_KEY", Integer.valueOf( KeyEvent.VK_D) },		    
		    { "IDS_OPEN_DEPLOYED_SPEC_TIP", "Apre una finestra di dialogo installata" },
		    { "IDS_SAVE_DEPLOYED_SPEC", "Installa" },
		    { "IDK_SAVE_DEPLOYED_SPEC_KEY", Integer.valueOf( KeyEvent.VK_I) },	
		    { "IDS_SAVE_DEPLOYED_SPEC_TIP", "Installa la finestra di dialogo corrente" },
		    { "IDS_UNDEPLOY_SPEC", "Disinstalla..." },
		    { "IDK_UNDEPLOY_SPEC_KEY", Integer.valueOf( KeyEvent.VK_T) },	
		    { "IDS_UNDEPLOY_SPEC_TIP", "Rimuove una finestra di dialogo installata" },
		    { "IDS_RESET", "Reimposta area" },
		    { "IDK_RESET_KEY", Integer.valueOf( KeyEvent.VK_L) },	
		    { "IDS_RESET_TIP", "Cancella la specifica corrente" },
		    { "IDS_TEST_DLG", "Anteprima finestra di dialogo..." },
		    { "IDK_TEST_DLG_KEY", Integer.valueOf( KeyEvent.VK_R) },	
		    { "IDS_TEST_DLG_TIP", "Visualizza in anteprima la specifica della finestra di dialogo corrente" },
		    { "IDS_EDIT_LOCATION", "Modifica ubicazione" },
		    { "IDS_EDIT_SYNTAX_TEMPLATE", "Modifica modello" },
            // Misc 
            { "IDK_TOOLS_SHORTCUT", 
            KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
			{ "IDS_VIEW_TOOLBOX", "Palette strumenti" },
			{ "IDK_VIEW_TOOLBOX_KEY", Integer.valueOf( KeyEvent.VK_M) },	
			{ "IDS_VIEW_TOOLBOX_DESC", "Visualizza la palette degli strumenti" },
			{ "IDS_VIEW_TOOLBAR", "Barra degli strumenti" },
			{ "IDK_VIEW_TOOLBAR_KEY", Integer.valueOf( KeyEvent.VK_T) },
			{ "IDS_VIEW_TOOLBAR_DESC", "Visualizza la barra degli strumenti" },
            { "UI_BUILDER_SAVE_QUERY", "Salvare il contenuto del Builder di interfacce utente in %s?" },
            { "IDS_RECENTLY_USED", "Di uso recente"},
            { "IDK_RECENTLY_USED_KEY", Integer.valueOf(KeyEvent.VK_L) },
            { "IDS_DEPLOYED", "installata" },
            { "IDS_DIALOG_DEPLOYED", "La finestra di dialogo verr\u00e0 visualizzata nel menu al successivo avvio di SPSS Statistics" },
            { "IDS_DIALOG_INSTALLED", "Finestra di dialogo installata in:\n%s." },
            { "IDS_UNINSTALL_MSG", "\u00c8 necessario riavviare SPSS Statistics per completare la disinstallazione" },

			// Attribute dialog
			{ "IDS_PROPERTY_LABEL", "Propriet\u00e0" },
			{ "IDS_VALUE_LABEL", "Valore" },
			{ "IDS_IDENTIFIER", "Identificativo" },

			// Default text 
			{ "IDS_DEF_SRC_TITLE", "Variabili:" },
            { "IDS_DEF_TGT_TITLE", "Elenco di destinazione:" },
            { "IDS_DEF_BUTTON_TITLE", "Pulsante..." },
            { "IDS_DEF_BROWSE_TITLE", "Sfoglia..." },
            { "IDS_DEF_FSB_TITLE", "Cerca file:" },                
            { "IDS_DEF_CHKBOX_TITLE", "Casella di controllo" },
            { "IDS_DEF_STATIC_TITLE", "Testo statico" },
            { "IDS_DEF_RADIO_GROUP_TITLE", "Titolo gruppo" },
            { "IDS_DEF_CHECKBOX_GROUP_TITLE", "Titolo gruppo" },
			{ "IDS_DEF_GROUP_TITLE", "Titolo gruppo" },
            { "IDS_DEF_COMBO_TITLE", "Casella combinata:" },
            { "IDS_DEF_COMBO_ITEM", "Elemento predefinito 1" },
            { "IDS_DEF_LISTBOX_TITLE", "Casella di elenco:" },
            { "IDS_DEF_LISTBOX_ITEM", "Elemento predefinito 1" },
			{ "IDS_RADIO1", "Pulsante di scelta 1" },
            { "IDS_RADIO1_TIP", "Primo pulsante di scelta" },
            { "IDS_RADIO2", "Pulsante di scelta 2" },
            { "IDS_RADIO2_TIP", "Secondo pulsante di scelta" },
            
            // List box
            { "IDS_PROPERTY", "Propriet\u00e0" },
            { "IDS_VALUE", "Valore" },
            
            // Target list box
            { "IDS_LIST_TYPE", "Tipo di elenco di destinazione" },
            { "IDS_SINGLE_ITEM", "Elenco elementi singoli" },
            { "IDS_MULTI_ITEM", "Elenco elementi multipli" },
            { "IDS_MULTI_ITEM_PROMPT", "Consenti elementi obiettivo multipli" },
            { "IDS_DEFAULT_VALUE", "Valore predefinito"},
			
			// Property page 
			{ "IDS_DLG_PROPS", "Propriet\u00e0 finestra di dialogo" },
			{ "IDS_CHECKBOX_PROPS", "Propriet\u00e0 casella di controllo" },
			{ "IDS_CHECKBOX_GROUP_PROPS", "Propriet\u00e0 gruppo casella di controllo" },
			{ "IDS_ITEM_GROUP_PROPS", "Propriet\u00e0 gruppo elemento" },
			{ "IDS_COMBO_PROPS", "Propriet\u00e0 casella combinata" },
			{ "IDS_LIST_PROPS", "Propriet\u00e0 casella di elenco" },
			{ "IDS_EDIT_PROPS", "Propriet\u00e0 controllo di testo" },
            { "IDS_NUMERIC_EDIT_PROPS", "Propriet\u00e0 controllo numerico" },
			{ "IDS_STATIC_PROPS", "Propriet\u00e0 testo statico" },
			{ "IDS_RADIO_GROUP_PROPS", "Propriet\u00e0 gruppo pulsante di scelta" },
            { "IDS_SRC_LIST_PROPS", "Propriet\u00e0 elenco di variabili di origine" },
            { "IDS_TGT_LIST_PROPS", "Propriet\u00e0 elenco di variabili di destinazione" },
            { "IDS_SUB_DLG_PROPS", "Propriet\u00e0 pulsante finestra di dialogo secondaria" },
            { "IDS_FSB_PROPS", "Propriet\u00e0 browser di file system" },            
            { "IDK_PROPERTIES_KEY", Integer.valueOf( KeyEvent.VK_M) },	
			
            { "IDS_SUB_DIALOG", "Finestra di dialogo secondaria" },
			{ "IDS_MNEMONIC_KEY", "Tasto di scelta" },

			{ "IDS_NESTED_GROUP", "Gruppo nidificato" },
			{ "IDS_BUTTON_EDIT_ACTION", "..." },
            { "IDS_DEFINE_RADIOS", "Pulsanti di scelta" },
            { "IDS_RADIO_DLG_TITLE", "Propriet\u00e0 gruppo pulsante di scelta" },
            { "IDS_LIST_DLG_TITLE", "Propriet\u00e0 elementi dell'elenco" },

			{ "IDS_MANUAL_VALUES", "Valori definiti manualmente" },
			{ "IDK_MANUAL_VALUES_KEY", Integer.valueOf( KeyEvent.VK_U) },
			{ "IDS_LIST_SRC_VALUES", "Valori basati sul contenuto di un controllo elenco di destinazione" },
			{ "IDK_LIST_SRC_VALUES_KEY", Integer.valueOf( KeyEvent.VK_R) },
			{ "IDS_VAR_NAMES", "Nomi di variabile" },
			{ "IDK_VAR_NAMES_KEY", Integer.valueOf( KeyEvent.VK_V) },
			{ "IDS_VALUE_LABELS", "Etichette valori" },
			{ "IDK_VALUE_LABELS_KEY", Integer.valueOf( KeyEvent.VK_L) },
            { "IDS_CUSTOM_ATTR", "Attributo personalizzato" },
            { "IDK_CUSTOM_ATTR_KEY", Integer.valueOf( KeyEvent.VK_C) },
			{ "IDS_TARGET_LIST_LABEL", "Elenco di destinazione:" },
			{ "IDK_TARGET_LIST_LABEL_KEY", Integer.valueOf( KeyEvent.VK_T) },
            { "IDS_VALUES_BASED_ON", "Valori basati su:" },
            { "IDS_SYNTAX_LABEL", "Sintassi:" },
            { "IDK_SYNTAX_LABEL_KEY", Integer.valueOf( KeyEvent.VK_S) },
			{ "IDS_USE_VALUES_IN_SYNTAX", "Scrivi il valore (non l'etichetta) nella sintassi" },
			{ "IDK_USE_VALUES_IN_SYNTAX_KEY", Integer.valueOf( KeyEvent.VK_W) },
			{ "IDS_NO_TARGET_WARNING", "Nessun elenco  di destinazione dell'identificativo %s nella finestra di dialogo." },
		
			{ "IDS_SELECT_TO_EDIT", "(Seleziona per modificare...)" },
			{ "IDS_DEFINE_LIST", "Voci dell'elenco" },
			{ "IDS_SELECT_TYPE", "Tipo di casella di elenco" },
			{ "IDS_SINGLE_SELECT", "Selezione singola" },
            { "IDS_MULTIPLE_SELECT", "Selezione multipla" },
            { "IDS_CHECK_SELECT", "Selezione casella di controllo" },

			{ "IDS_BROWSE_HELP_TITLE", "Trova file della guida" },
			{ "IDS_BROWSE_PROP_TITLE", "Trova file delle propriet\u00e0" },
			{ "IDS_HTM_FILTER_TYPE", "File della guida in HTML" },
            { "IDS_TRANSFER_OP", "Trasferimenti di variabili" },
            { "IDS_MOVE_VARS", "Sposta variabili" },
            { "IDS_COPY_VARS", "Copia variabili" },

			{ "IDS_CHECKED", "Selezionato" },
			{ "IDS_UNCHECKED", "Non selezionato" },
			{ "IDS_MENU_LOCATION", "Ubicazione menu" },
			{ "IDS_MENU_LOCATION_TIP", "Ubicazione menu obiettivo" },
			{ "IDK_MENU_LOCATION_KEY", Integer.valueOf( KeyEvent.VK_U) },
			{ "IDS_SYNTAX_DIAGRAM", "Modello di sintassi" },
			{ "IDS_SYNTAX_DIAGRAM_TIP", "Modello di sintassi della finestra di dialogo" },
			{ "IDK_SYNTAX_DIAGRAM_KEY", Integer.valueOf( KeyEvent.VK_T) },
            { "IDS_CHECKBOX_TITLE", "Titolo casella di controllo" },
            { "IDS_BUTTON_TITLE", "Titolo pulsante" },
            { "IDS_BUTTON_TIP", "Suggerimento pulsante" },
			{ "IDS_BUTTON_MNEMONIC_KEY", "Tasto di scelta pulsante" },
			
            { "IDS_TEXT_CONTENT_FIELD", "Contenuto del testo" },
            { "IDS_VARIABLE_NAME", "Nome di variabile" },
            { "IDS_ANY", "Qualsiasi" },
            { "IDS_NUMBER_TYPE_FIELD", "Tipo numerico" },
            { "IDS_INTEGER", "Intero" },
            { "IDS_NUMBER", "Reale" },
            { "IDS_MIN_VALUE", "Valore minimo" },
            { "IDS_MAX_VALUE", "Valore massimo" },            
            { "IDS_BROWSER_TYPE", "Tipo di browser" },
            { "IDS_LOCATE_FILE", "Trova file" },
            { "IDS_LOCATE_FOLDER", "Trova cartella" },
            { "IDS_FILE_SYSTEM_OP", "Operazione su file system" },
            { "IDS_OPEN", "Apri" },
            { "IDS_SAVE", "Salva" },

			{ "IDS_CHECKED_SYNTAX", "Sintassi verificata" },
			{ "IDS_UNCHECKED_SYNTAX", "Sintassi non verificata" },
            { "IDS_TRUE", "Vero" },
            { "IDS_FALSE", "Falso" },           
			
            { "IDS_IS_REQUIRED", "Necessario per l'esecuzione" },
            { "IDS_VAR_FILTER", "Filtro variabili" },
            { "IDS_SERVER", "Server" },
            { "IDS_CLIENT", "Client" },
            { "IDS_FILE_SYSTEM_TYPE", "Tipo di file system" },
            { "IDS_FILE_FILTER", "Filtro file" },
            { "IDS_MODELESS", "Senza modalit\u00e0" },
            { "IDS_ITALIC_VALUE", "2" },
            
			// Warning text
			{ "IDS_DUPLICATE_ID_WARNING", "Identificativo elemento duplicato. Immettere un nome univoco." },
			{ "IDS_INVALID_SYNTAX_WARNING", "Probabilmente la sintassi per  questa finestra di dialogo non funzioner\u00e0 correttamente perch\u00e9 alcuni dei riferimenti ai controllo non sono corretti.  Eseguire comunque il salvataggio?" },
			{ "IDS_MISSING_ID_WARNING", "Manca l'identificativo dell'estensione. Immettere un nome univoco." },
			{ "IDS_MISSING_EL_ID_WARNING", "Manca l'identificativo dell'elemento. Immettere un nome univoco." },
			{ "IDS_IDS_CANT_HAVE_SPACES", "Identificativo dell'elemento non valido. Gli spazi non sono consentiti nei nomi degli identificativi." },

			{ "IDS_DISCARD_CHANGES_QUERY", "Questa azione scarter\u00e0 le modifiche apportate alla finestra di dialogo.\n\nContinuare?" },
			{ "IDS_CLOSE_CHANGES_QUERY", "Se si chiude il Builder di finestre di dialogo personalizzate, le modifiche apportate alla finestra di dialogo saranno scartate. \n\nContinuare?" },
            { "IDS_ERROR_EXECUTING_DLG", "Errore durante l'esecuzione della finestra di dialogo" },
            { "IDS_ERROR_OPENING_DLG", "Errore durante l'apertura della specifica in: " },
            { "IDS_ERROR_SAVING_DLG", "Errore durante il salvataggio della specifica della finestra di dialogo. \u00c8 necessario disporre dell'autorizzazione per la scrittura alla cartella di distribuzione." },
            { "IDS_NO_MENU_WARNING", "Nessuna ubicazione di menu per questa finestra di dialogo. Impossibile installare le finestre di dialogo senza un'ubicazione di menu." },
            { "IDS_NO_TEMPLATE_WARNING", "Nessun modello di sintassi definito per questa finestra di dialogo. Impossibile installare le finestre di dialogo senza un modello di sintassi." },
            { "IDS_OVERWRITE_SPEC_QUERY", "\u00c8 gi\u00e0 installata una finestra di dialogo con questo nome.\n\nSovrascrivere la versione precedente?" },
            { "IDS_INVALID_MIN_MAX", "Il valore minimo deve essere inferiore al valore massimo" },
            { "IDS_CANNOT_INSTALL_DIALOG", "Impossibile installare la finestra di dialogo" },
            { "IDS_NO_SYNTAX_TEMPLATE_MSG", "Impossibile installare %s perch\u00e9 non dispone di un modello di sintassi valido.\n\nAprire questa finestra di dialogo nel Builder di finestre di dialogo personalizzate?" },
            { "IDS_NO_MENU_LOCATION_MSG", "Impossibile installare %s perch\u00e9 non dispone di un'ubicazione di menu valida.\n\nAprire questa finestra di dialogo nel Builder di finestre di dialogo personalizzate?" },                        
            { "IDS_ICON_TOO_LARGE", "L'immagine \u00e8 troppo grande. Selezionare un'immagine di dimensioni pari a 16x16 pixel." },
            { "IDS_SAME_MENU_ITEM_WARNING", "Esiste gi\u00e0 una finestra di dialogo con la stessa ubicazione ed etichetta di menu.\n\nDisinstallare la finestra di dialogo esistente?" },
            { "IDS_INSTALL_SPEC_ERROR", "Impossibile eseguire l'installazione nelle ubicazioni specificate.\n\nConsultare la guida." },
            { "IDS_INVALID_DEFAULT", "Valore predefinito non valido" },
			{ "IDS_MISSING_IMAGE_FILE", "Impossibile trovare il file immagine:\n%s" },
            { "IDS_BAD_PACKAGE_FILE", "Impossibile installare %s: file package non valido" },                       
			{ "IDS_CANT_MAKE_TEMP_FOLDER", "Impossibile creare la cartella temporanea:\n%s" },
            { "IDS_DELETE_LINKED", "Un altro controllo faceva riferimento all'elenco di destinazione eliminato.  Aprire la finestra di dialogo Propriet\u00e0 elementi dell'elenco per il controllo di riferimento?"  },
            { "IDS_BAD_MENU_PATH", "Titolo di menu non corretto, il titolo non pu\u00f2 contenere il carattere '>'." },
			
			// Palette Tool Bar
			{ "IDS_PALETTE_WIN_TITLE", "Strumenti" },
			{ "IDS_CHECKBOX_TOOL", "Casella di controllo" },
			{ "IDS_CHECKBOX_GROUP_TOOL", "Gruppo casella di controllo" },
			{ "IDS_COMBOBOX_TOOL", "Casella combinata" },
			{ "IDS_DLG_TAB_TOOL", "Controllo scheda" },
			{ "IDS_EDIT_TEXT_TOOL", "Controllo testo" },
            { "IDS_NUMBER_EDIT_TOOL", "Controllo numerico" },
			{ "IDS_LISTBOX_TOOL", "Casella di elenco" },
			{ "IDS_RADIO_GROUP_TOOL", "Gruppo pulsante di scelta" },
            { "IDS_SRC_LIST_TOOL", "Elenco origine" },
            { "IDS_STATIC_TEXT_TOOL", "Testo statico" },
            { "IDS_SUB_DLG_TOOL", "Pulsante finestra di dialogo secondaria" },
			{ "IDS_TARGET_LIST_TOOL", "Elenco di destinazione"},
			{ "IDS_FILE_SYSTEM_BROWSER_TOOL", "Browser di file" },
			{ "IDS_ITEM_GROUP_TOOL", "Gruppo elemento" },
			
			// Palette tips
			{ "IDS_CHECKBOX_TOOL_TIP", "Controllo casella di controllo" },
			{ "IDS_CHECKBOX_GROUP_TOOL_TIP", "Un gruppo controllato da una casella di controllo" },
			{ "IDS_COMBOBOX_TOOL_TIP", "Controllo casella combinata" },
			{ "IDS_DLG_TAB_TOOL_TIP", "Controllo scheda finestra di dialogo" },
			{ "IDS_EDIT_TEXT_TOOL_TIP", "Controllo  modifica di testo" },
            { "IDS_NUMBER_EDIT_TOOL_TIP", "Controllo modifica numerica" },
			{ "IDS_LISTBOX_TOOL_TIP", "Controllo casella di elenco" },
			{ "IDS_RADIO_GROUP_TOOL_TIP", "Gruppo pulsante di scelta" },
            { "IDS_SRC_LIST_TOOL_TIP", "Elenco di variabili di origine" },
            { "IDS_STATIC_TEXT_TOOL_TIP", "Controllo testo statico" },
            { "IDS_SUB_DLG_TOOL_TIP", "Controllo pulsante finestra di dialogo secondaria" },
            { "IDS_TARGET_LIST_TOOL_TIP", "Elenco di variabili di destinazione" },
			{ "IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "Browser di file system" },
			{ "IDS_ITEM_GROUP_TOOL_TIP", "Controlli associati in un gruppo" },

			// Popup menu
            { "IDK_CANVAS_SHORTCUT", 
           	KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
            { "IDK_PROPS_SHORTCUT", 
            KeyStroke.getKeyStroke( KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() ) },
            
            // Required Add Ons
            { "IDS_REQ_ADD_ONS_TITLE", "Componenti aggiuntivi richiesti" },
            { "IDS_CHECK_ALL_REQUIRED", "Seleziona tutti i componenti aggiuntivi richiesti:" },                   
			{ "IDS_R_PROGRAMMABILITY", "Integration Plug-In for R" },
			{ "IDS_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python" },
            { "IDS_NONE", "Nessuno" },

            // Menu Location
            { "IDS_MENU_ITEM_TITLE", "Titolo:" },
            { "IDK_MENU_ITEM_TITLE_KEY", Integer.valueOf(KeyEvent.VK_T) },             
            { "IDS_LOCATE_MENU_DLG_TITLE", "Ubicazione menu" },
            { "IDS_DISPLAY_DIVIDER", "Visualizza un separatore:" },            
            { "IDK_DISPLAY_DIVIDER_KEY", Integer.valueOf(KeyEvent.VK_D) },            
            { "IDS_MENU_LOCATION_INSTALL_TO_FRAME", "Installa in:" },
            { "IDK_MENU_LOCATION_INSTALL_TO_FRAME_KEY", Integer.valueOf(KeyEvent.VK_R) }, 
            { "IDS_MENU_LOCATION_CUSTOM_LABEL", "*Elemento personalizzato" },
            { "IDS_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON", "Sposta sotto menu Nuovo" },
            { "IDK_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_E) },             
            { "IDS_MENU_LOCATION_INSTALL_TO_ALL_FRAMES", "Tutte le finestre" },
            { "IDS_MENU_LOCATION_INSTALL_TO_DATA_FRAME", "Editor dei dati" },
            { "IDS_MENU_LOCATION_INSTALL_TO_SYNTAX_FRAME", "Sintassi" },
            { "IDS_MENU_LOCATION_INSTALL_TO_VIEWER_FRAME", "Visualizzatore" },
            { "IDS_DISPLAY_SEPARATOR_ABOVE", "Visualizza separatore sopra" },
			{ "IDK_DISPLAY_SEPARATOR_ABOVE_KEY", Integer.valueOf(KeyEvent.VK_P) },
            { "IDS_DISPLAY_SEPARATOR_BELOW", "Visualizza separatore sotto" },
			{ "IDK_DISPLAY_SEPARATOR_BELOW_KEY", Integer.valueOf(KeyEvent.VK_S) },
            { "IDS_EDIT_MENU_ITEM", "Modifica" },
			{ "IDK_EDIT_MENU_ITEM_KEY", Integer.valueOf(KeyEvent.VK_V) },
            { "IDS_MENU_LOCATION_NEW_MENU_ITEM", "Nuovo elemento di menu" },
            { "IDS_MENU_LOCATION_NEW_MENU", "Nuovo menu" },            
            { "IDS_SPSS_MENUS", "Menu:" },
			{ "IDK_SPSS_MENUS_KEY", Integer.valueOf(KeyEvent.VK_U) },
            { "IDS_ABOVE", "Sopra" },
            { "IDS_BELOW", "Sotto" },
            { "IDS_BOTH", "Entrambi" },
            { "IDS_ADD", "Aggiungi" },
            { "IDK_ADD_KEY", Integer.valueOf( KeyEvent.VK_A) },
            { "IDS_MOVE_UP", "Sposta su" },
            { "IDK_MOVE_UP_KEY", Integer.valueOf(KeyEvent.VK_T) },
            { "IDS_MOVE_DOWN", "Sposta gi\u00f9" },
            { "IDK_MOVE_DOWN_KEY", Integer.valueOf(KeyEvent.VK_G) },
            { "IDS_DELETE", "Elimina" },
            { "IDK_DELETE_KEY", Integer.valueOf(KeyEvent.VK_E) },
            { "IDS_IMAGE", "Immagine:" },
            
            // SAVE/OPEN Sample Sentences
            
            { "IDS_SAMPLE_VAR", "Variabile" },
            { "IDS_SAMPLE_VALUE_LABEL", "Etichetta valore"},
            { "IDS_SAMPLE_ATTR", "Attributo" },
            
            // Save/Open Files Dialogs
			{ "IDS_SAVE_CLEF_DLG_TITLE", "Salva una specifica di finestra di dialogo" },
			{ "IDS_OPEN_CLEF_DLG_TITLE", "Apri una specifica di finestra di dialogo" },
            { "IDS_PKG_FILE_DESC", "File package finestra di dialogo personalizzata (*.spd)" },
            { "IDS_BAD_CLEF_FILE_MSG", "Errore durante la lettura della specifica della finestra di dialogo personalizzata" },
            { "IDS_SYNTAX_DIAGRAM_DESC", 
            	"Immettere di seguito il modello di sintassi. Il modello di sintassi viene utilizzato per generare la sintassi per la finestra di dialogo. " +
            	"Immettere valori sostituibili utilizzando l'identificativo del controllo corrispondente racchiuso tra i simboli '%s'." +
            	"\n\nAd esempio, una riga di un modello di sintassi potrebbe contenere:" +
            	"\n  /VARIABLES %svar_list%s" +
            	"\n"},
            { "IDS_SYNTAX_DIAGRAM_DESC2", 
            	"Suggerimento: \u00e8 possibile effettuare la selezione da un elenco di tutti gli identificativi dei " +
            	"controlli disponibili e inserirli posizionando il cursore di testo nel punto in cui si desidera collocarli e " +
            	"premendo insieme i tasti <CTRL>+<BARRA SPAZIATRICE>. " +
            	"L'elenco contiene gli identificativi dei controlli seguiti dagli elementi della sintassi di comando " +
            	"disponibili per il contesto corrente."},            
            
            // Filter dialog
            
            { "IDS_FILTER_DLG_TITLE", "Filtro" },
			
            { "IDS_VAR_TYPE", "Tipo" },
			{ "IDS_VAR_MEAS", "Livello di misurazione" },
			{ "IDS_VAR_SPECIAL", "Speciale" },
			{ "IDS_NUMERIC", "Numerico (tranne Data/ora)" },
			{ "IDK_NUMERIC_KEY", Integer.valueOf( KeyEvent.VK_V) },
			{ "IDS_DATETIME", "Data/ora" },
			{ "IDK_DATETIME_KEY", Integer.valueOf( KeyEvent.VK_D) },
			{ "IDS_STRING", "Stringa" },
			{ "IDK_STRING_KEY", Integer.valueOf( KeyEvent.VK_G) },
			{ "IDS_NOMINAL", "Nominale" },
			{ "IDK_NOMINAL_KEY", Integer.valueOf( KeyEvent.VK_U) },
			{ "IDS_ORDINAL", "Ordinale" },
			{ "IDK_ORDINAL_KEY", Integer.valueOf( KeyEvent.VK_G) },
			{ "IDS_SCALE", "Scala" },
			{ "IDK_SCALE_KEY", Integer.valueOf( KeyEvent.VK_C) },
            { "IDS_MRVARS", "Insiemi a risposta multipla" },
            { "IDK_MRVARS_KEY", Integer.valueOf( KeyEvent.VK_L) },

			// Open deployed
			
			{ "IDS_OPEN_DEPLOYED_DLG_TITLE", "Apri finestra di dialogo installata" },
			{ "IDS_REMOVE_DEPLOYED_DLG_TITLE", "Disinstalla una finestra di dialogo" },
			{ "IDS_DEPLOYED_DIALOGS", "Finestre di dialogo installate:" },
			{ "IDK_DEPLOYED_DIALOGS_KEY", Integer.valueOf( KeyEvent.VK_I) },
			{ "IDS_REMOVE_QUERY", "Disinstallare la finestra di dialogo %s?" },
			{ "IDS_SAVE_AS_EXTERNAL", "Salva questa finestra di dialogo come un file esterno" },
			
            { "IDS_OPEN_IMAGE_TITLE", "Trova un'immagine" },
			{ "IDS_IMAGE_FILE_DESC", "File immagine (*.png;*.gif)" },
			{ "IDS_FILE_FILTER_DLG_TITLE", "Filtro file" },
			{ "IDS_ALL_FILE_TYPES", "Tutti i tipi di file (*.*)" },
			{ "IDK_ALL_FILE_TYPES_KEY", Integer.valueOf( KeyEvent.VK_C) },
			{ "IDS_DATA_FILE", "File di dati (*.sav;*.zsav)" },
            { "IDK_DATA_FILE_KEY", Integer.valueOf( KeyEvent.VK_D) },
			{ "IDS_CS_PLAN", "Piano campione complesso (*.csplan;*.csaplan)" },
            { "IDK_CS_PLAN_KEY", Integer.valueOf( KeyEvent.VK_C) },
			{ "IDS_OTHER", "Altro" },
            { "IDK_OTHER_KEY", Integer.valueOf( KeyEvent.VK_G) },
			
            { "IDS_SUFFIX", "Suffisso" },

			// Bad filter name 
			
			{ "IDS_BAD_FILTER_WARNING", "Filtro di file '%s' non valido.\n\nI filtri di file validi devono iniziare con \"*.\" e contenere almeno un carattere dopo il punto.\n\n\u00c8 possibile specificare pi\u00f9 filtri separati da punti e virgola." },
			{ "IDS_ASTERISK_DESC", "* Questa versione della finestra di dialogo non compare nel menu dell'applicazione a causa di un conflitto tra nomi." },
			{ "IDS_BROWSE_BUTTON_TEXT", "Sfoglia..." },
            { "IDK_BROWSE_BUTTON_TEXT_KEY", Integer.valueOf( KeyEvent.VK_R) },
			{ "IDS_INSTALL_DIALOG", "Installa finestra di dialogo" }, 

			// Enhanced Extension Builder
			{ "IDS_ENHANCED_VERSION_ALERT_TITLE", "Builder di finestre di dialogo personalizzate per estensioni" },
        	
        	{ "IDS_ENHANCED_VERSION_ALERT_MESG", 
        	"\u00c8 stato aperto il Builder di finestre di dialogo personalizzate per estensioni. " +
        	"Questa versione crea finestre di dialogo personalizzate che non sono compatibili con " +
        	"le release di IBM SPSS Statistics precedenti alla 24.\n\n" +
        	"Per creare una finestra di dialogo personalizzata compatibile con le release precedenti " +
        	"alla 24, fare clic su Modalit\u00e0 di compatibilit\u00e0. \u00c8 anche possibile entrare in " +
        	"modalit\u00e0 di compatibilit\u00e0, selezionando Estensioni>Programmi di utilit\u00e0>Builder " +
        	"di finestre di dialogo personalizzate (modalit\u00e0 compatibilit\u00e0).\n"},
			
			{ "IDS_DONOT_SHOW_ENHANCED", "Non mostrare pi\u00f9 questo messaggio" },
			{ "IDK_DONOT_SHOW_KEY", Integer.valueOf( KeyEvent.VK_G) },
            { "IDS_ENHANCED_BUTTON", "Continua" },
            { "IDK_ENHANCED_BUTTON_KEY", Integer.valueOf( KeyEvent.VK_U) },
            { "IDS_COMPATIBLE_BUTTON", "Modalit\u00e0 compatibilit\u00e0" },
            { "IDK_COMPATIBLE_BUTTON_KEY", Integer.valueOf( KeyEvent.VK_N) },
            
            // Images
			{ "CDBNewMenuItem_IMAGE", BuilderResBundle_it.IMAGES_DIR + "cdbNewMenuItem.png" },	
	};


	/**
	 * Because this is a static final String initialized from a literal, it is a compile-time
	 * constant whose value is inlined wherever it is used. So the image row in sContents, which is
	 * initialized earlier in textual order, still gets the full path and not null, and the
	 * qualified form BuilderResBundle_it.IMAGES_DIR lets that earlier initializer name the field
	 * without a forward-reference compile error. The path uses forward slashes and has no leading
	 * slash, which is the form ClassLoader.getResource accepts for a resource name.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";
	
    /**
     * getDefaultResourceBundleName
     * 
     * @return String
     */
	public static String getDefaultResourceBundleName() {
		// Returns the base name without a locale suffix. When ResourceBundle.getBundle is given
		// this name with an Italian locale, its standard candidate search appends _it and reaches
		// this class. The value is a fixed literal, so moving or renaming the base bundle class
		// means this string has to change with it.
		return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
	}


	/**
	 * ListResourceBundle calls this the first time it needs a key and copies every row into its
	 * own map, so later lookups do not read the array again. A key missing here is looked up in
	 * the parent bundle if getBundle set one; otherwise getObject throws MissingResourceException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so any change made to that array
		// alters what a newly created bundle instance would load.
		return sContents;
	}

	/**
	 * Exposes the folder constant that the CDBNewMenuItem_IMAGE row is built from, so other images
	 * in the same folder can be addressed without writing the path again.
	 */
	public static String getImageFolder() {
		// The returned path ends with a slash, so a caller only appends a bare file name. For
		// example, getImageFolder() + "cdbNewMenuItem.png" gives exactly the value stored under
		// CDBNewMenuItem_IMAGE.
		return IMAGES_DIR;
	}

}
