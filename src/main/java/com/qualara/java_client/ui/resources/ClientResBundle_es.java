/*
 * Supplies the Spanish texts, keyboard mnemonics, accelerator keystrokes and image paths for the
 * client's menus, toolbars, dialogs and messages as one table of key/value rows. The table is
 * built once, when the class is initialised, and handed to the standard ListResourceBundle
 * machinery through getContents, which turns it into a key lookup. Keys share a base name with
 * suffixes that pick the kind of value: none for the label, _TOOLTIP for hover text, _KEY for a
 * mnemonic code, _SHORTCUT for a KeyStroke, _IMAGE and _LARGEIMAGE for classpath paths to small
 * and large icons. isMacOS is called while the table is built, to choose platform-specific
 * shortcuts for a few commands.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Spanish resources
 * 
 */
public class ClientResBundle_es extends ListResourceBundle
{
	/**
	 * Path to images, relative to the classpath root
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/"; //$NON-NLS-1$

	/**
	 * Returns the classpath-relative image root, which ends in a slash, so callers can append a
	 * file name directly. For example, appending "DE_icon_active.png" gives
	 * "com/qualara/java_client/ui/resources/images/DE_icon_active.png", the same path the
	 * IDI_DE_WINDOW_ACTIVE_IMAGE row holds.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	/**
	 * Returns the fully qualified name of this class as a literal string, for use as a bundle base
	 * name. The literal is not derived from the class, so it must be edited by hand if the class
	 * or its package is renamed; otherwise a bundle lookup by this name no longer finds the class.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.resources.ClientResBundle_es"; //$NON-NLS-1$
	}

    /** paths of toolbar buttons' images, relative to IMAGES_DIR. */
	private final static String TOOLBARS_DIR = "toolbars/"; //$NON-NLS-1$
	
	private static final Object[][] contents =
	{
		{ "File", "Archivo" },//$NON-NLS-1$
		{ "File_TOOLTIP", "Menú Archivo" },//$NON-NLS-1$
		{ "File_KEY", java.awt.event.KeyEvent.VK_F },
		
		{ "Edit", "Edición" },//$NON-NLS-1$
		{ "Edit_TOOLTIP", "Menú Edición" },//$NON-NLS-1$
		{ "Edit_KEY", java.awt.event.KeyEvent.VK_E },
		
		{ "View", "Ver" },//$NON-NLS-1$
		{ "View_TOOLTIP", "Menú Ver" },//$NON-NLS-1$
		{ "View_KEY", java.awt.event.KeyEvent.VK_V },
		
		{ "Data", "Datos" },//$NON-NLS-1$
		{ "Data_TOOLTIP", "Menú Datos" },//$NON-NLS-1$
		{ "Data_KEY", java.awt.event.KeyEvent.VK_D },
		
		{ "Transform", "Transformar" },//$NON-NLS-1$
		{ "Transform_TOOLTIP", "Menú Transformar" },//$NON-NLS-1$
		{ "Transform_KEY", java.awt.event.KeyEvent.VK_T },
		
		{ "Analyze", "Analizar" },//$NON-NLS-1$
		{ "Analyze_TOOLTIP", "Menú Analizar" },//$NON-NLS-1$
		{ "Analyze_KEY", java.awt.event.KeyEvent.VK_A },
		
		{ "Graphs", "Gráficos" },//$NON-NLS-1$
		{ "Graphs_TOOLTIP", "Menú Gráficos" },//$NON-NLS-1$
		{ "Graphs_KEY", java.awt.event.KeyEvent.VK_G },
		
		{ "Custom", "Personalizado" },//$NON-NLS-1$
		{ "Custom_TOOLTIP", "Menú personalizado" },//$NON-NLS-1$
		{ "Custom_KEY", java.awt.event.KeyEvent.VK_C },
		
		{ "Utilities", "Utilidades" },//$NON-NLS-1$
		{ "Utilities_TOOLTIP", "Menú Utilidades" },//$NON-NLS-1$
		{ "Utilities_KEY", java.awt.event.KeyEvent.VK_U },

        { "Run", "Ejecutar" },//$NON-NLS-1$
		{ "Run_TOOLTIP", "Menú Ejecutar" },//$NON-NLS-1$
		{ "Run_KEY", java.awt.event.KeyEvent.VK_R },

        { "Tools", "Herramientas" },//$NON-NLS-1$
		{ "Tools_TOOLTIP", "Menú Herramientas" },//$NON-NLS-1$
		{ "Tools_KEY", java.awt.event.KeyEvent.VK_S },

        { "Add-ons", "Complementos" },//$NON-NLS-1$
		{ "Add-ons_TOOLTIP", "Menú Complementos" },//$NON-NLS-1$
		{ "Add-ons_KEY", java.awt.event.KeyEvent.VK_O },

        { "Window", "Ventana" },//$NON-NLS-1$
		{ "Window_TOOLTIP", "Menú Ventana" },//$NON-NLS-1$
		{ "Window_KEY", java.awt.event.KeyEvent.VK_W },

        { "Help", "Ayuda" },//$NON-NLS-1$
		{ "Help_TOOLTIP", "Menú de ayuda (?)" },//$NON-NLS-1$
		{ "Help_KEY", java.awt.event.KeyEvent.VK_H },

        { "Insert", "Insertar" },//$NON-NLS-1$
		{ "Insert_TOOLTIP", "Menú Insertar" },//$NON-NLS-1$
		{ "Insert_KEY", java.awt.event.KeyEvent.VK_I },

        { "Format", "Formato" },//$NON-NLS-1$
		{ "Format_TOOLTIP", "Menú Formato" },//$NON-NLS-1$
		{ "Format_KEY", java.awt.event.KeyEvent.VK_O },

		{ "file_new", "Nuevo" },//$NON-NLS-1$
		{ "file_new_TOOLTIP", "Nuevo documento" },//$NON-NLS-1$
		{ "file_new_KEY", java.awt.event.KeyEvent.VK_N },

		{ "file_open", "Abrir" },//$NON-NLS-1$
		{ "file_open_TOOLTIP", "Abrir documento" },//$NON-NLS-1$
		{ "file_open_KEY", java.awt.event.KeyEvent.VK_O },
		{ "file_open_database", "Abrir base de datos" },//$NON-NLS-1$
		{ "file_open_database_TOOLTIP", "Abrir base de datos" },//$NON-NLS-1$
		{ "file_open_database_KEY", java.awt.event.KeyEvent.VK_B },
		{ "file_info", "Mostrar información del archivo de datos" },//$NON-NLS-1$
		{ "file_info_TOOLTIP", "Información sobre este conjunto de datos" },//$NON-NLS-1$
		{ "file_info_KEY", java.awt.event.KeyEvent.VK_I },

		{ "file_per", "Predictive Enterprise Repository" },//$NON-NLS-1$
		{ "file_per_TOOLTIP", "Predictive Enterprise Repository" },//$NON-NLS-1$
		{ "file_per_KEY", java.awt.event.KeyEvent.VK_Y },

		{ "file_MRUD", "Datos usados recientemente" },//$NON-NLS-1$
		{ "file_MRUD_TOOLTIP", "Datos usados recientemente" },//$NON-NLS-1$
		{ "file_MRUD_KEY", java.awt.event.KeyEvent.VK_Y },

		{ "file_MRUF", "Archivos usados recientemente" },//$NON-NLS-1$
		{ "file_MRUF_TOOLTIP", "Archivos usados recientemente" },//$NON-NLS-1$
		{ "file_MRUF_KEY", java.awt.event.KeyEvent.VK_F },

		{ "view_look_and_feel", "Aspecto" },//$NON-NLS-1$
		{ "view_look_and_feel_TOOLTIP", "Aspecto de la aplicación" },//$NON-NLS-1$
		{ "view_look_and_feel_KEY", java.awt.event.KeyEvent.VK_K },

		{ "addon_look_and_feel", "Aspecto" },//$NON-NLS-1$
		{ "addon_look_and_feel_TOOLTIP", "Aspecto de la aplicación" },//$NON-NLS-1$
		{ "addon_look_and_feel_KEY", java.awt.event.KeyEvent.VK_A },

		{ "file_new_data", "Datos" },//$NON-NLS-1$
		{ "file_new_data_TOOLTIP", "Nuevo documento de datos" },//$NON-NLS-1$
		{ "file_new_data_KEY", java.awt.event.KeyEvent.VK_D },
		{ "file_new_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewData.png" },//$NON-NLS-1$
		{ "file_new_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewDataLarge.png" },//$NON-NLS-1$

		{ "file_new_syntax", "Sintaxis" },//$NON-NLS-1$
		{ "file_new_syntax_TOOLTIP", "Nuevo documento de sintaxis" },//$NON-NLS-1$
		{ "file_new_syntax_KEY", java.awt.event.KeyEvent.VK_S },
		{ "file_new_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntax.png" },//$NON-NLS-1$
		{ "file_new_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntaxLarge.png" },//$NON-NLS-1$

		{ "file_new_output", "Resultado" },//$NON-NLS-1$
		{ "file_new_output_TOOLTIP", "Nuevo documento de resultados" },//$NON-NLS-1$
		{ "file_new_output_KEY", java.awt.event.KeyEvent.VK_O },
		{ "file_new_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutput.png" },//$NON-NLS-1$
		{ "file_new_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutputLarge.png" },//$NON-NLS-1$

		{ "file_new_script", "Proceso" },//$NON-NLS-1$
		{ "file_new_script_TOOLTIP", "Nuevo documento de proceso" },//$NON-NLS-1$
		{ "file_new_script_KEY", java.awt.event.KeyEvent.VK_C },
		{ "file_new_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png" },//$NON-NLS-1$
		{ "file_new_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png" },//$NON-NLS-1$

		{ "file_open_data", "Datos..." },//$NON-NLS-1$
		{ "file_open_data_TOOLTIP", "Abrir documento de datos" },//$NON-NLS-1$
		{ "file_open_data_KEY", java.awt.event.KeyEvent.VK_A },
		{ "file_open_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenData.png" },//$NON-NLS-1$
		{ "file_open_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenDataLarge.png" },//$NON-NLS-1$

		{ "file_open_syntax", "Sintaxis..." },//$NON-NLS-1$
		{ "file_open_syntax_TOOLTIP", "Abrir documento de sintaxis" },//$NON-NLS-1$
		{ "file_open_syntax_KEY", java.awt.event.KeyEvent.VK_S },
		{ "file_open_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntax.png" },//$NON-NLS-1$
		{ "file_open_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntaxLarge.png" },//$NON-NLS-1$

		{ "file_open_output", "Resultados..." },//$NON-NLS-1$
		{ "file_open_output_TOOLTIP", "Abrir documento de resultados" },//$NON-NLS-1$
		{ "file_open_output_KEY", java.awt.event.KeyEvent.VK_O },
		{ "file_open_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png" },//$NON-NLS-1$
		{ "file_open_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png" },//$NON-NLS-1$

		{ "file_open_script", "Proceso..." },//$NON-NLS-1$
		{ "file_open_script_TOOLTIP", "Abrir documento de proceso" },//$NON-NLS-1$
		{ "file_open_script_KEY", java.awt.event.KeyEvent.VK_C },
		{ "file_open_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScript.png" },//$NON-NLS-1$
		{ "file_open_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScriptLarge.png" },//$NON-NLS-1$

		{ "file_open_smartreader", "Abrir..." },//$NON-NLS-1$
		{ "file_open_smartreader_TOOLTIP", "Abrir documento de resultados" },//$NON-NLS-1$
		{ "file_open_smartreader_KEY", java.awt.event.KeyEvent.VK_O },
		{ "file_open_smartreader_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "file_open_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png" },//$NON-NLS-1$
		{ "file_open_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png" },//$NON-NLS-1$

		{ "file_new_query", "Nueva consulta..." },//$NON-NLS-1$
		{ "file_new_query_TOOLTIP", "Crear una nueva consulta de base de datos" },//$NON-NLS-1$
		{ "file_new_query_KEY", java.awt.event.KeyEvent.VK_N },
		{ "file_new_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQuery.png" },//$NON-NLS-1$
		{ "file_new_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQueryLarge.png" },//$NON-NLS-1$

		{ "file_edit_query", "Editar consulta..." },//$NON-NLS-1$
		{ "file_edit_query_TOOLTIP", "Editar una consulta de la base de datos" },//$NON-NLS-1$
		{ "file_edit_query_KEY", java.awt.event.KeyEvent.VK_E },
		{ "file_edit_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQuery.png" },//$NON-NLS-1$
		{ "file_edit_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQueryLarge.png" },//$NON-NLS-1$

		{ "file_run_query", "Ejecutar consulta..." },//$NON-NLS-1$
		{ "file_run_query_TOOLTIP", "Ejecutar una consulta de la base de datos" },//$NON-NLS-1$
		{ "file_run_query_KEY", java.awt.event.KeyEvent.VK_R },
		{ "file_run_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQuery.png" },//$NON-NLS-1$
		{ "file_run_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQueryLarge.png" },//$NON-NLS-1$

		{ "file_open_dimensions_data", "Abrir datos de dimensiones..." },//$NON-NLS-1$
		{ "file_open_dimensions_data_TOOLTIP", "Abrir datos de dimensiones..." },//$NON-NLS-1$
		{ "file_open_dimensions_data_KEY", java.awt.event.KeyEvent.VK_E },
		{ "file_open_dimensions_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsData.png" },//$NON-NLS-1$
		{ "file_open_dimensions_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsDataLarge.png" },//$NON-NLS-1$

		{ "file_read_text", "Leer datos de texto..." },//$NON-NLS-1$
		{ "file_read_text_TOOLTIP", "Recuperar datos de un origen de texto" },//$NON-NLS-1$
		{ "file_read_text_KEY", java.awt.event.KeyEvent.VK_D },
		{ "file_read_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadText.png" },//$NON-NLS-1$
		{ "file_read_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadTextLarge.png" },//$NON-NLS-1$

		{ "file_close", "Cerrar" },//$NON-NLS-1$
		{ "file_close_TOOLTIP", "Cerrar este documento" },//$NON-NLS-1$
		{ "file_close_KEY", java.awt.event.KeyEvent.VK_C },
		{ "file_close_SHORTCUT", (isMacOS() ? KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_W, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())
				: KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()))},
		{ "file_close_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileClose.png" },//$NON-NLS-1$
		{ "file_close_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileCloseLarge.png" },//$NON-NLS-1$

		{ "file_save", "Guardar" },//$NON-NLS-1$
		{ "file_save_TOOLTIP", "Guardar este documento" },//$NON-NLS-1$
		{ "file_save_KEY", java.awt.event.KeyEvent.VK_S },
		{ "file_save_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "file_save_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Save.png" },//$NON-NLS-1$
		{ "file_save_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveLarge.png" },//$NON-NLS-1$

		{ "file_save_as", "Guardar como..." },//$NON-NLS-1$
		{ "file_save_as_TOOLTIP", "Guardar este documento como" },//$NON-NLS-1$
		{ "file_save_as_KEY", java.awt.event.KeyEvent.VK_A },

		{ "file_save_all_data", "Guardar todos los datos" },//$NON-NLS-1$
		{ "file_save_all_data_TOOLTIP", "Guardar todos los conjuntos de datos modificados" },//$NON-NLS-1$
		{ "file_save_all_data_KEY", java.awt.event.KeyEvent.VK_L },
		{ "file_save_all_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFile.png" },//$NON-NLS-1$
		{ "file_save_all_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFileLarge.png" },//$NON-NLS-1$

		{ "file_export_to_dimensions", "Exportar a Dimensions..." },//$NON-NLS-1$
		{ "file_export_to_dimensions_TOOLTIP", "Exporta a Dimensions..." },//$NON-NLS-1$
		{ "file_export_to_dimensions_KEY", java.awt.event.KeyEvent.VK_PERIOD },
		{ "file_export_to_dimensions_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensions.png" },//$NON-NLS-1$
		{ "file_export_to_dimensions_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensionsLarge.png" },//$NON-NLS-1$

		{ "file_export_to_database", "Exportar a base de datos" },//$NON-NLS-1$
		{ "file_export_to_database_TOOLTIP", "Exportar a base de datos" },//$NON-NLS-1$
		{ "file_export_to_database_KEY", java.awt.event.KeyEvent.VK_T },
		{ "file_export_to_database_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase16.png" },//$NON-NLS-1$
		{ "file_export_to_database_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase32.png" },//$NON-NLS-1$

		{ "file_read_only_data", "Marcar archivo como de sólo lectura" },//$NON-NLS-1$
		{ "file_read_only_data_TOOLTIP", "Marcar este conjunto de datos como de sólo lectura" },//$NON-NLS-1$
		{ "file_read_only_data_KEY", java.awt.event.KeyEvent.VK_K },
		{ "file_read_only_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyData.png" },//$NON-NLS-1$
		{ "file_read_only_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyDataLarge.png" },//$NON-NLS-1$

		{ "file_rename_dataset", "Cambiar nombre de conjunto de datos..." },//$NON-NLS-1$
		{ "file_rename_dataset_TOOLTIP", "Cambiar el nombre del conjunto de datos" },//$NON-NLS-1$
		{ "file_rename_dataset_KEY", java.awt.event.KeyEvent.VK_M },
		{ "file_rename_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSet.png" },//$NON-NLS-1$
		{ "file_rename_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSetLarge.png" },//$NON-NLS-1$

		{ "file_working_file_info", "Archivo de trabajo" },//$NON-NLS-1$
		{ "file_working_file_info_TOOLTIP", "Mostrar información del conjunto de datos de trabajo" },//$NON-NLS-1$
		{ "file_working_file_info_KEY", java.awt.event.KeyEvent.VK_W },
		{ "file_working_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFile.png" },//$NON-NLS-1$
		{ "file_working_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFileLarge.png" },//$NON-NLS-1$

		{ "file_external_file_info", "Archivo externo..." },//$NON-NLS-1$
		{ "file_external_file_info_TOOLTIP", "Mostrar información del conjunto de datos externo" },//$NON-NLS-1$
		{ "file_external_file_info_KEY", java.awt.event.KeyEvent.VK_E },
		{ "file_external_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFile.png" },//$NON-NLS-1$
		{ "file_external_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFileLarge.png" },//$NON-NLS-1$

		{ "file_cache_data", "Caché de los datos..." },//$NON-NLS-1$
		{ "file_cache_data_TOOLTIP", "Almacenar en caché este conjunto de datos" },//$NON-NLS-1$
		{ "file_cache_data_KEY", java.awt.event.KeyEvent.VK_H },
		{ "file_cache_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheData.png" },//$NON-NLS-1$
		{ "file_cache_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheDataLarge.png" },//$NON-NLS-1$

		{ "file_stop_processor", "Detener el procesador" },//$NON-NLS-1$
		{ "file_stop_processor_TOOLTIP", "Detener el procesador de SPSS Statistics" },//$NON-NLS-1$
		{ "file_stop_processor_KEY", java.awt.event.KeyEvent.VK_E },
		{ "file_stop_processor_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_PERIOD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },								
		{ "file_stop_processor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessor.png" },//$NON-NLS-1$
		{ "file_stop_processor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessorLarge.png" },//$NON-NLS-1$

		{ "file_switch_server", "Cambiar servidor..." },//$NON-NLS-1$
		{ "file_switch_server_TOOLTIP", "Cambiar servidor de SPSS Statistics" },//$NON-NLS-1$
		{ "file_switch_server_KEY", java.awt.event.KeyEvent.VK_W },
		{ "file_switch_server_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServer.png" },//$NON-NLS-1$
		{ "file_switch_server_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServerLarge.png" },//$NON-NLS-1$

		{ "file_per_connect", "Conectar..." },//$NON-NLS-1$
		{ "file_per_connect_TOOLTIP", "Conectar con Repository" },//$NON-NLS-1$
		{ "file_per_connect_KEY", java.awt.event.KeyEvent.VK_C },
		{ "file_per_connect_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepository.png" },//$NON-NLS-1$
		{ "file_per_connect_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepositoryLarge.png" },//$NON-NLS-1$

		{ "file_per_store", "Almacenar desde SPSS Statistics..." },//$NON-NLS-1$
		{ "file_per_store_TOOLTIP", "Almacenar desde SPSS Statistics a Repository" },//$NON-NLS-1$
		{ "file_per_store_KEY", java.awt.event.KeyEvent.VK_S },
		{ "file_per_store_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStore.png" },//$NON-NLS-1$
		{ "file_per_store_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStoreLarge.png" },//$NON-NLS-1$

		{ "file_per_publish", "Publicar en Web..." },//$NON-NLS-1$
		{ "file_per_publish_TOOLTIP", "Publicar resultados para implementación Web" },//$NON-NLS-1$
		{ "file_per_publish_KEY", java.awt.event.KeyEvent.VK_P },

		{ "file_per_addfile", "Añadir un archivo..." },//$NON-NLS-1$
		{ "file_per_addfile_TOOLTIP", "Añadir archivo a Repository" },//$NON-NLS-1$
		{ "file_per_addfile_KEY", java.awt.event.KeyEvent.VK_A },
		{ "file_per_addfile_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFile.png" },//$NON-NLS-1$
		{ "file_per_addfile_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFileLarge.png" },//$NON-NLS-1$

		{ "file_per_retrieve", "Recuperar en SPSS Statistics..." },//$NON-NLS-1$
		{ "file_per_retrieve_TOOLTIP", "Recuperar desde Repository a SPSS Statistics" },//$NON-NLS-1$
		{ "file_per_retrieve_KEY", java.awt.event.KeyEvent.VK_R },
		{ "file_per_retrieve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieve.png" },//$NON-NLS-1$
		{ "file_per_retrieve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieveLarge.png" },//$NON-NLS-1$

		{ "file_per_download", "Descargar un archivo..." },//$NON-NLS-1$
		{ "file_per_download_TOOLTIP", "Descargar archivo de Repository" },//$NON-NLS-1$
		{ "file_per_download_KEY", java.awt.event.KeyEvent.VK_D },
		{ "file_per_download_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFile.png" },//$NON-NLS-1$
		{ "file_per_download_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFileLarge.png" },//$NON-NLS-1$

		{ "file_print_preview", "Presentación preliminar" },//$NON-NLS-1$
		{ "file_print_preview_TOOLTIP", "Ver presentación preliminar de este conjunto de datos" },//$NON-NLS-1$
		{ "file_print_preview_KEY", java.awt.event.KeyEvent.VK_V },
		{ "file_print_preview_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreview.png" },//$NON-NLS-1$
		{ "file_print_preview_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreviewLarge.png" },//$NON-NLS-1$

		{ "file_print", "Imprimir..." },//$NON-NLS-1$
		{ "file_print_TOOLTIP", "Imprimir" },//$NON-NLS-1$
		{ "file_print_KEY", java.awt.event.KeyEvent.VK_P },
		{ "file_print_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "file_print_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Print.png" },//$NON-NLS-1$
		{ "file_print_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintLarge.png" },//$NON-NLS-1$

		{ "file_save_with_password", "Guardar con contraseña..." },//$NON-NLS-1$
		{ "file_save_with_password_TOOLTIP", "Guardar resultados con protección por contraseña" },//$NON-NLS-1$
		{ "file_save_with_password_KEY", java.awt.event.KeyEvent.VK_H },
		{ "file_save_with_password_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePassword.png" },//$NON-NLS-1$
		{ "file_save_with_password_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePasswordLarge.png" },//$NON-NLS-1$

		{ "file_export_output", "Exportar..." },//$NON-NLS-1$
		{ "file_export_output_TOOLTIP", "Exportar" },//$NON-NLS-1$
		{ "file_export_output_KEY", java.awt.event.KeyEvent.VK_T },
		{ "file_export_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Export.png" },//$NON-NLS-1$
		{ "file_export_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportLarge.png" },//$NON-NLS-1$

		{ "file_page_attributes", "Atributos de página..." },//$NON-NLS-1$
		{ "file_page_attributes_TOOLTIP", "Opciones de impresión de atributos de página" },//$NON-NLS-1$
		{ "file_page_attributes_KEY", java.awt.event.KeyEvent.VK_G },

		{ "file_page_setup", "Preparar página..." },//$NON-NLS-1$
		{ "file_page_setup_TOOLTIP", "Opciones de impresión de preparar página" },//$NON-NLS-1$
		{ "file_page_setup_KEY", java.awt.event.KeyEvent.VK_U },
		{ "file_page_setup_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetup.png" },//$NON-NLS-1$
		{ "file_page_setup_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetupLarge.png" },//$NON-NLS-1$

		{ "file_send_mail", "Enviar correo..." },//$NON-NLS-1$
		{ "file_send_mail_TOOLTIP", "Enviar resultados por correo electrónico" },//$NON-NLS-1$
		{ "file_send_mail_KEY", java.awt.event.KeyEvent.VK_M },
		{ "file_send_mail_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMail.png" },//$NON-NLS-1$
		{ "file_send_mail_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMailLarge.png" },//$NON-NLS-1$

		{ "file_exit", "Salir" },//$NON-NLS-1$
		{ "file_exit_TOOLTIP", "Salir de la aplicación" },//$NON-NLS-1$
		{ "file_exit_KEY", java.awt.event.KeyEvent.VK_X },

		{ "edit_undo", "Deshacer" },//$NON-NLS-1$
		{ "edit_undo_TOOLTIP", "Deshacer una acción del usuario" },//$NON-NLS-1$
		{ "edit_undo_KEY", java.awt.event.KeyEvent.VK_U },
		{ "edit_undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "edit_undo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Undo.png" },//$NON-NLS-1$
		{ "edit_undo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UndoLarge.png" },//$NON-NLS-1$

		{ "edit_redo", "Rehacer" },//$NON-NLS-1$
		{ "edit_redo_TOOLTIP", "Volver a hacer una acción del usuario" },//$NON-NLS-1$
		{ "edit_redo_KEY", java.awt.event.KeyEvent.VK_Y },
		{ "edit_redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "edit_redo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Redo.png" },//$NON-NLS-1$
		{ "edit_redo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RedoLarge.png" },//$NON-NLS-1$

		{ "edit_cut", "Cortar" },//$NON-NLS-1$
		{ "edit_cut_TOOLTIP", "Cortar" },//$NON-NLS-1$
		{ "edit_cut_KEY", java.awt.event.KeyEvent.VK_T },
		{ "edit_cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "edit_cut_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCut.png" },//$NON-NLS-1$
		{ "edit_cut_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCutLarge.png" },//$NON-NLS-1$

		{ "edit_copy", "Copiar" },//$NON-NLS-1$
		{ "edit_copy_TOOLTIP", "Copiar" },//$NON-NLS-1$
		{ "edit_copy_KEY", java.awt.event.KeyEvent.VK_C },
		{ "edit_copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "edit_copy_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png" },//$NON-NLS-1$
		{ "edit_copy_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png" },//$NON-NLS-1$

		{ "edit_paste", "Pegar" },//$NON-NLS-1$
		{ "edit_paste_TOOLTIP", "Pegar" },//$NON-NLS-1$
		{ "edit_paste_KEY", java.awt.event.KeyEvent.VK_P },
		{ "edit_paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "edit_paste_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPaste.png" },//$NON-NLS-1$
		{ "edit_paste_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPasteLarge.png" },//$NON-NLS-1$

		{ "edit_paste_variables", "Pegar variables..." },//$NON-NLS-1$
		{ "edit_paste_variables_TOOLTIP", "Pegar variables" },//$NON-NLS-1$
		{ "edit_paste_variables_KEY", java.awt.event.KeyEvent.VK_V },

		{ "edit_clear", "Borrar" },//$NON-NLS-1$
		{ "edit_clear_TOOLTIP", "Borrar" },//$NON-NLS-1$
		{ "edit_clear_KEY", java.awt.event.KeyEvent.VK_E },
		{ "edit_clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
		{ "edit_clear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClear.png" },//$NON-NLS-1$
		{ "edit_clear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClearLarge.png" },//$NON-NLS-1$

		{ "edit_insert_variable", "Insertar variable" },//$NON-NLS-1$
		{ "edit_insert_variable_TOOLTIP", "Insertar variable" },//$NON-NLS-1$
		{ "edit_insert_variable_KEY", java.awt.event.KeyEvent.VK_A },
		{ "edit_insert_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariable.png" },//$NON-NLS-1$
		{ "edit_insert_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariableLarge.png" },//$NON-NLS-1$

		{ "edit_insert_cases", "Insertar caso" },//$NON-NLS-1$
		{ "edit_insert_cases_TOOLTIP", "Insertar caso" },//$NON-NLS-1$
		{ "edit_insert_cases_KEY", java.awt.event.KeyEvent.VK_I },
		{ "edit_insert_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCase.png" },//$NON-NLS-1$
		{ "edit_insert_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCaseLarge.png" },//$NON-NLS-1$

		{ "edit_find", "Buscar..." },//$NON-NLS-1$
		{ "edit_find_TOOLTIP", "Buscar" },//$NON-NLS-1$
		{ "edit_find_KEY", java.awt.event.KeyEvent.VK_F },
		{ "edit_find_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "edit_find_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Find.png" },//$NON-NLS-1$
		{ "edit_find_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindLarge.png" },//$NON-NLS-1$

		{ "edit_copy_main", "Copiar vista principal" },//$NON-NLS-1$
		{ "edit_copy_main_TOOLTIP", "Copiar vista izquierda" },//$NON-NLS-1$
		{ "edit_copy_main_KEY", java.awt.event.KeyEvent.VK_M },

		{ "edit_copy_auxiliary", "Copiar vista auxiliar" },//$NON-NLS-1$
		{ "edit_copy_auxiliary_TOOLTIP", "Copia vista derecha" },//$NON-NLS-1$
		{ "edit_copy_auxiliary_KEY", java.awt.event.KeyEvent.VK_A },

		{ "edit_goto_case", "Ir a caso..." },//$NON-NLS-1$
		{ "edit_goto_case_TOOLTIP", "Ir a caso" },//$NON-NLS-1$
		{ "edit_goto_case_KEY", java.awt.event.KeyEvent.VK_S },
		{ "edit_goto_case_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCase.png" },//$NON-NLS-1$
		{ "edit_goto_case_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCaseLarge.png" },//$NON-NLS-1$

		{ "edit_goto_variable", "Ir a la variable:..." },//$NON-NLS-1$
		{ "edit_goto_variable_TOOLTIP", "Ir a la variable" },//$NON-NLS-1$
		{ "edit_goto_variable_KEY", java.awt.event.KeyEvent.VK_G },
		{ "edit_goto_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariable.png" },//$NON-NLS-1$
		{ "edit_goto_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariableLarge.png" },//$NON-NLS-1$

		{ "edit_goto_imputation", "Ir a la imputación..." },//$NON-NLS-1$
		{ "edit_goto_imputation_TOOLTIP", "Ir a la imputación" },//$NON-NLS-1$
		{ "edit_goto_imputation_KEY", java.awt.event.KeyEvent.VK_M },
		{ "edit_goto_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputation.png" },//$NON-NLS-1$
		{ "edit_goto_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputationLarge.png" },//$NON-NLS-1$

		{ "edit_options", "Opciones..." },//$NON-NLS-1$
		{ "edit_options_TOOLTIP", "Opciones" },//$NON-NLS-1$
		{ "edit_options_KEY", java.awt.event.KeyEvent.VK_N },
		{ "edit_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png" },//$NON-NLS-1$
		{ "edit_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png" },//$NON-NLS-1$

		{ "edit_smartreader_options", "Opciones..." },//$NON-NLS-1$
		{ "edit_smartreader_options_TOOLTIP", "Opciones" },//$NON-NLS-1$
		{ "edit_smartreader_options_KEY", java.awt.event.KeyEvent.VK_N },
		{ "edit_smartreader_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png" },//$NON-NLS-1$
		{ "edit_smartreader_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png" },//$NON-NLS-1$

		{ "edit_delete", "Eliminar" },//$NON-NLS-1$
		{ "edit_delete_TOOLTIP", "Eliminar" },//$NON-NLS-1$
		{ "edit_delete_KEY", java.awt.event.KeyEvent.VK_D },
		{ "edit_delete_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
		{ "edit_delete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDelete.png" },//$NON-NLS-1$
		{ "edit_delete_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDeleteLarge.png" },//$NON-NLS-1$

		{ "edit_select_all", "Seleccionar todo" },//$NON-NLS-1$
		{ "edit_select_all_TOOLTIP", "Seleccionar todo" },//$NON-NLS-1$
		{ "edit_select_all_KEY", java.awt.event.KeyEvent.VK_A },
		{ "edit_select_all_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{ "edit_find_next", "Buscar siguiente" },//$NON-NLS-1$
		{ "edit_find_next_TOOLTIP", "Buscar siguiente" },//$NON-NLS-1$
		{ "edit_find_next_KEY", java.awt.event.KeyEvent.VK_X },
		{ "edit_find_next_SHORTCUT", (isMacOS() ? KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())
				: KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, 0))},
		{ "edit_find_next_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNext.png" },//$NON-NLS-1$
		{ "edit_find_next_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNextLarge.png" },//$NON-NLS-1$

		{ "edit_replace", "Reemplazar..." },//$NON-NLS-1$
		{ "edit_replace_TOOLTIP", "Reemplazar..." },//$NON-NLS-1$
		{ "edit_replace_KEY", java.awt.event.KeyEvent.VK_R },
		{ "edit_replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "edit_replace_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplace.png" },//$NON-NLS-1$
		{ "edit_replace_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplaceLarge.png" },//$NON-NLS-1$

		{ "edit_copy_objects" , "Copiar objetos" },//$NON-NLS-1$
		{ "edit_copy_objects_TOOLTIP", "Copiar objetos" },//$NON-NLS-1$
		{ "edit_copy_objects_KEY", java.awt.event.KeyEvent.VK_Y },
		{ "edit_copy_objects_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{ "edit_paste_after" , "Pegar debajo" },//$NON-NLS-1$
		{ "edit_paste_after_TOOLTIP", "Pegar debajo" },//$NON-NLS-1$
		{ "edit_paste_after_KEY", java.awt.event.KeyEvent.VK_P },
		{ "edit_paste_after_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{ "edit_paste_special", "Pegado especial..." },//$NON-NLS-1$
		{ "edit_paste_special_TOOLTIP", "Pegado especial..." },//$NON-NLS-1$
		{ "edit_paste_special_KEY", java.awt.event.KeyEvent.VK_L },

		{ "edit_select", "Seleccionar" },//$NON-NLS-1$
		{ "edit_select_TOOLTIP", "Seleccionar" },//$NON-NLS-1$
		{ "edit_select_KEY", java.awt.event.KeyEvent.VK_E },

		{ "edit_select_all_title", "Todos los títulos" },//$NON-NLS-1$
		{ "edit_select_all_title_TOOLTIP", "Todos los títulos" },//$NON-NLS-1$
		{ "edit_select_all_title_KEY", java.awt.event.KeyEvent.VK_T },
		{ "edit_select_all_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAll.png" },//$NON-NLS-1$
		{ "edit_select_all_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLarge.png" },//$NON-NLS-1$

		{ "edit_select_all_page_titles", "Todos los títulos de página" },//$NON-NLS-1$
		{ "edit_select_all_page_titles_TOOLTIP", "Todos los títulos de página" },//$NON-NLS-1$
		{ "edit_select_all_page_titles_KEY", java.awt.event.KeyEvent.VK_A },
		{ "edit_select_all_page_titles_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitle.png" },//$NON-NLS-1$
		{ "edit_select_all_page_titles_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitleLarge.png" },//$NON-NLS-1$

		{ "edit_select_all_pivot_tables", "Todas las tablas pivote" },//$NON-NLS-1$
		{ "edit_select_all_pivot_tables_TOOLTIP", "Todas las tablas pivote" },//$NON-NLS-1$
		{ "edit_select_all_pivot_tables_KEY", java.awt.event.KeyEvent.VK_P },
		{ "edit_select_all_pivot_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTable.png" },//$NON-NLS-1$
		{ "edit_select_all_pivot_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTableLarge.png" },//$NON-NLS-1$

		{ "edit_select_all_charts" , "Todos los gráficos" },//$NON-NLS-1$
		{ "edit_select_all_charts_TOOLTIP", "Todos los gráficos" },//$NON-NLS-1$
		{ "edit_select_all_charts_KEY", java.awt.event.KeyEvent.VK_C },
		{ "edit_select_all_charts_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllCharts.png" },//$NON-NLS-1$
		{ "edit_select_all_charts_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllChartsLarge.png" },//$NON-NLS-1$

		{ "edit_select_all_text" , "Todos los resultados de texto" },//$NON-NLS-1$
		{ "edit_select_all_text_TOOLTIP", "Todos los resultados de texto" },//$NON-NLS-1$
		{ "edit_select_all_text_KEY", java.awt.event.KeyEvent.VK_X },
		{ "edit_select_all_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllText.png" },//$NON-NLS-1$
		{ "edit_select_all_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllTextLarge.png" },//$NON-NLS-1$

		{ "edit_select_warnings" , "Todos los avisos" },//$NON-NLS-1$
		{ "edit_select_warnings_TOOLTIP", "Todos los avisos" },//$NON-NLS-1$
		{ "edit_select_warnings_KEY", java.awt.event.KeyEvent.VK_W },
		{ "edit_select_warnings_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarnings.png" },//$NON-NLS-1$
		{ "edit_select_warnings_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarningsLarge.png" },//$NON-NLS-1$

		{ "edit_select_all_notes" , "Todas las notas" },//$NON-NLS-1$
		{ "edit_select_all_notes_TOOLTIP", "Todas las notas" },//$NON-NLS-1$
		{ "edit_select_all_notes_KEY", java.awt.event.KeyEvent.VK_N },
		{ "edit_select_all_notes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotes.png" },//$NON-NLS-1$
		{ "edit_select_all_notes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotesLarge.png" },//$NON-NLS-1$

		{ "edit_select_all_logs" , "Todas las anotaciones" },//$NON-NLS-1$
		{ "edit_select_all_logs_TOOLTIP", "Todas las anotaciones" },//$NON-NLS-1$
		{ "edit_select_all_logs_KEY", java.awt.event.KeyEvent.VK_G },
		{ "edit_select_all_logs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogs.png" },//$NON-NLS-1$
		{ "edit_select_all_logs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogsLarge.png" },//$NON-NLS-1$

		{ "edit_select_all_others", "Todos los demás objetos" },//$NON-NLS-1$
		{ "edit_select_all_others_TOOLTIP", "Todos los demás objetos" },//$NON-NLS-1$
		{ "edit_select_all_others_KEY", java.awt.event.KeyEvent.VK_O },

		{ "edit_select_all_trees", "Todos los árboles" },//$NON-NLS-1$
		{ "edit_select_all_trees_TOOLTIP", "Todo el árbol" },//$NON-NLS-1$
		{ "edit_select_all_trees_KEY", java.awt.event.KeyEvent.VK_R },

		{ "edit_select_all_models", "Todos los modelos" },//$NON-NLS-1$
		{ "edit_select_all_models_TOOLTIP", "Todos los modelos" },//$NON-NLS-1$
		{ "edit_select_all_models_KEY", java.awt.event.KeyEvent.VK_M },

		{ "edit_select_all_images", "Todas las imágenes" },//$NON-NLS-1$
		{ "edit_select_all_images_TOOLTIP", "Todas las imágenes" },//$NON-NLS-1$
		{ "edit_select_all_images_KEY", java.awt.event.KeyEvent.VK_I },

		{ "edit_content", "Editar contenido" },//$NON-NLS-1$
		{ "edit_content_TOOLTIP", "Editar contenido" },//$NON-NLS-1$
		{ "edit_content_KEY", java.awt.event.KeyEvent.VK_O },

		{ "edit_content_edit", "En visor" },//$NON-NLS-1$
		{ "edit_content_edit_KEY", java.awt.event.KeyEvent.VK_V },

		{ "edit_content_open", "En otra ventana" },//$NON-NLS-1$
		{ "edit_content_open_KEY", java.awt.event.KeyEvent.VK_W },

		{ "edit_select_last_output", "Últimos resultados" },//$NON-NLS-1$
		{ "edit_select_last_output_TOOLTIP", "Selec. últimos resultados" },//$NON-NLS-1$
		{ "edit_select_last_output_KEY", java.awt.event.KeyEvent.VK_L },
		{ "edit_select_last_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutput.png" },//$NON-NLS-1$
		{ "edit_select_last_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutputLarge.png" },//$NON-NLS-1$

		{ "edit_outline", "Titular" },//$NON-NLS-1$
		{ "edit_outline_TOOLTIP", "Titular" },//$NON-NLS-1$
		{ "edit_outline_KEY", java.awt.event.KeyEvent.VK_I },

		{ "edit_outline_promote", "Ascender" },//$NON-NLS-1$
		{ "edit_outline_promote_TOOLTIP", "Ascender" },//$NON-NLS-1$
		{ "edit_outline_promote_KEY", java.awt.event.KeyEvent.VK_P },
		{ "edit_outline_promote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LeftArrow.png" },//$NON-NLS-1$
		{ "edit_outline_promote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolPromoteLarge.png" },//$NON-NLS-1$

		{ "edit_outline_demote", "Degradar" },//$NON-NLS-1$
		{ "edit_outline_demote_TOOLTIP", "Degradar" },//$NON-NLS-1$
		{ "edit_outline_demote_KEY", java.awt.event.KeyEvent.VK_D },
		{ "edit_outline_demote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RightArrow.png" },//$NON-NLS-1$
		{ "edit_outline_demote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolDemoteLarge.png" },//$NON-NLS-1$

		{ "show_nav_pane" , "Mostrar panel de navegación" },//$NON-NLS-1$
		{ "show_nav_pane_TOOLTIP", "Mostrar panel de errores" },//$NON-NLS-1$
		{ "show_nav_pane_KEY", java.awt.event.KeyEvent.VK_N },

		{ "show_err_report_pane" , "Mostrar panel de errores" },//$NON-NLS-1$
		{ "show_err_report_pane_TOOLTIP", "Mostrar panel de errores" },//$NON-NLS-1$
		{ "show_err_report_pane_KEY", java.awt.event.KeyEvent.VK_E },

		{ "show_line_nums", "Mostrar números de línea" },  //$NON-NLS-1$
		{ "show_line_nums_KEY", java.awt.event.KeyEvent.VK_L },
		{ "show_line_nums_TOOLTIP", "Mostrar números de línea" },//$NON-NLS-1$
		{ "show_line_nums_pane_KEY", java.awt.event.KeyEvent.VK_L },

		{ "show_command_spans", "Mostrar amplitudes de comandos" },  //$NON-NLS-1$
		{ "show_command_spans_TOOLTIP", "Mostrar amplitudes de comandos" },  //$NON-NLS-1$
		{ "show_command_spans_KEY", java.awt.event.KeyEvent.VK_C },

		{ "view_status_bar", "Barra de estado" },  //$NON-NLS-1$
		{ "view_status_bar_TOOLTIP", "Barra de estado" },  //$NON-NLS-1$
		{ "view_status_bar_KEY", java.awt.event.KeyEvent.VK_S },

		{ "view_toolbar", "Barras de herramientas" },//$NON-NLS-1$
		{ "view_toolbar_TOOLTIP", "Barras de herramientas" },//$NON-NLS-1$
		{ "view_toolbar_KEY", java.awt.event.KeyEvent.VK_T },

		{ "view_customize_toolbar", "Personalizar..." },  //$NON-NLS-1$
		{ "view_customize_toolbar_TOOLTIP", "Personalizar" },  //$NON-NLS-1$
		{ "view_customize_toolbar_KEY", java.awt.event.KeyEvent.VK_C },

		{ "view_fonts", "Fuentes..." },  //$NON-NLS-1$
		{ "view_fonts_TOOLTIP", "Cambiar fuente del Editor de datos" },  //$NON-NLS-1$
		{ "view_fonts_KEY", java.awt.event.KeyEvent.VK_F },

		{ "view_grid_lines", "Cuadrícula" },  //$NON-NLS-1$
		{ "view_grid_lines_TOOLTIP", "Cuadrícula" },  //$NON-NLS-1$
		{ "view_grid_lines_KEY", java.awt.event.KeyEvent.VK_L },

		{ "view_customize_var_view", "Personalizar vista de variables..." },  //$NON-NLS-1$
		{ "view_customize_var_view_TOOLTIP", "Personalizar columnas de la vista de variables" },  //$NON-NLS-1$
		{ "view_customize_var_view_KEY", java.awt.event.KeyEvent.VK_C },
		{ "view_customize_var_view_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarView.png" },//$NON-NLS-1$
		{ "view_customize_var_view_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarViewLarge.png" },//$NON-NLS-1$ 

		{ "view_value_labels", "Etiquetas de valor" },  //$NON-NLS-1$
		{ "view_value_labels_TOOLTIP", "Etiquetas de valor" },  //$NON-NLS-1$
		{ "view_value_labels_KEY", java.awt.event.KeyEvent.VK_V },
		{ "view_value_labels_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabels.png" },//$NON-NLS-1$
		{ "view_value_labels_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabelsLarge.png" },//$NON-NLS-1$ 

		{ "view_variables", "Variables" },  //$NON-NLS-1$
		{ "view_variables_TOOLTIP", "Cambiar a vista de variables" },  //$NON-NLS-1$
		{ "view_variables_KEY", java.awt.event.KeyEvent.VK_A },
		{ "view_variables_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "view_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesView.png" },//$NON-NLS-1$
		{ "view_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesViewLarge.png" },//$NON-NLS-1$ 


		{ "view_imputation", "Marcar datos imputados" },  //$NON-NLS-1$
		{ "view_imputation_TOOLTIP", "Marcar datos imputados" },  //$NON-NLS-1$
		{ "view_imputation_KEY", java.awt.event.KeyEvent.VK_K },
		{ "view_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on16.png" },//$NON-NLS-1$
		{ "view_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on32.png" },//$NON-NLS-1$

		{ "view_expand", "Expandir" },//$NON-NLS-1$
		{ "view_expand_TOOLTIP", "Expandir elementos de titulares seleccionados" },//$NON-NLS-1$
		{ "view_expand_KEY", java.awt.event.KeyEvent.VK_E },
		{ "view_expand_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpand.png" },//$NON-NLS-1$
		{ "view_expand_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpandLarge.png" },//$NON-NLS-1$ 

		{ "view_collapse", "Contraer" },//$NON-NLS-1$
		{ "view_collapse_TOOLTIP", "Contraer elementos de titulares seleccionados" },//$NON-NLS-1$
		{ "view_collapse_KEY", java.awt.event.KeyEvent.VK_C },
		{ "view_collapse_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapse.png" },//$NON-NLS-1$
		{ "view_collapse_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapseLarge.png" },//$NON-NLS-1$

		{ "view_show_item", "Mostrar" },//$NON-NLS-1$
		{ "view_show_item_TOOLTIP", "Mostrar elementos seleccionados" },//$NON-NLS-1$
		{ "view_show_item_KEY", java.awt.event.KeyEvent.VK_W },
		{ "view_show_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShow.png" },//$NON-NLS-1$
		{ "view_show_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShowLarge.png" },//$NON-NLS-1$

		{ "view_hide_item", "Ocultar" },//$NON-NLS-1$
		{ "view_hide_item_TOOLTIP", "Ocultar elementos seleccionados" },//$NON-NLS-1$
		{ "view_hide_item_KEY", java.awt.event.KeyEvent.VK_H },
		{ "view_hide_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHide.png" },//$NON-NLS-1$
		{ "view_hide_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHideLarge.png" },//$NON-NLS-1$

		{ "view_outline_size", "Tamaño de los titulares" },//$NON-NLS-1$
		{ "view_outline_size_TOOLTIP", "Tamaño de elemento de titulares" },//$NON-NLS-1$
		{ "view_outline_size_KEY", java.awt.event.KeyEvent.VK_Z },

		{ "view_outline_size_small", "Pequeño" },//$NON-NLS-1$
		{ "view_outline_size_small_TOOLTIP", "Elementos de titulares pequeños" },//$NON-NLS-1$
		{ "view_outline_size_small_KEY", java.awt.event.KeyEvent.VK_S },

		{ "view_outline_size_medium", "Mediano" },//$NON-NLS-1$
		{ "view_outline_size_medium_TOOLTIP", "Elementos de titulares medios" },//$NON-NLS-1$
		{ "view_outline_size_medium_KEY", java.awt.event.KeyEvent.VK_M },

		{ "view_outline_size_large", "Grande" },//$NON-NLS-1$
		{ "view_outline_size_large_TOOLTIP", "Elementos de titulares grandes" },//$NON-NLS-1$
		{ "view_outline_size_large_KEY", java.awt.event.KeyEvent.VK_L },

		{ "view_outline_font", "Fuente de los titulares..." },//$NON-NLS-1$
		{ "view_outline_font_TOOLTIP", "Seleccione una fuente de titulares" },//$NON-NLS-1$
		{ "view_outline_font_KEY", java.awt.event.KeyEvent.VK_F },

		{ "view_menu_editor", "Editor de menús..." },//$NON-NLS-1$
		{ "view_menu_editor_TOOLTIP", "Editor de menús" },//$NON-NLS-1$
		{ "view_menu_editor_KEY", java.awt.event.KeyEvent.VK_M },

		{ "data_define_var_property", "Definir propiedades de variables..." },//$NON-NLS-1$
		{ "data_define_var_property_TOOLTIP", "Definir propiedades de variables" },//$NON-NLS-1$
		{ "data_define_var_property_KEY", java.awt.event.KeyEvent.VK_V },
		{ "data_define_var_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarProp.png" },//$NON-NLS-1$
		{ "data_define_var_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarPropLarge.png" },//$NON-NLS-1$

		{ "data_copy_data_property", "Copiar propiedades de datos..." },//$NON-NLS-1$
		{ "data_copy_data_property_TOOLTIP", "Copiar propiedades de datos" },//$NON-NLS-1$
		{ "data_copy_data_property_KEY", java.awt.event.KeyEvent.VK_C },
		{ "data_copy_data_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataProp.png" },//$NON-NLS-1$
		{ "data_copy_data_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataPropLarge.png" },//$NON-NLS-1$

		{ "data_new_custom_attributes", "Nuevo atributo personalizado..." },//$NON-NLS-1$
		{ "data_new_custom_attributes_TOOLTIP", "Nuevo atributo personalizado" },//$NON-NLS-1$
		{ "data_new_custom_attributes_KEY", java.awt.event.KeyEvent.VK_B },
		{ "data_new_custom_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttribute.png" },//$NON-NLS-1$
		{ "data_new_custom_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttributeLarge.png" },//$NON-NLS-1$

		{ "data_define_dates", "Definir fechas..." },//$NON-NLS-1$
		{ "data_define_dates_TOOLTIP", "Definir fechas" },//$NON-NLS-1$
		{ "data_define_dates_KEY", java.awt.event.KeyEvent.VK_E },
		{ "data_define_dates_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDates.png" },//$NON-NLS-1$
		{ "data_define_dates_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDatesLarge.png" },//$NON-NLS-1$

		{ "data_define_mult_resp_sets", "Definir conjuntos de respuestas múltiples..." },//$NON-NLS-1$
		{ "data_define_mult_resp_sets_TOOLTIP", "Definir conjuntos de respuestas múltiples" },//$NON-NLS-1$
		{ "data_define_mult_resp_sets_KEY", java.awt.event.KeyEvent.VK_M },
		{ "data_define_mult_resp_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSet.png" },//$NON-NLS-1$
		{ "data_define_mult_resp_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSetLarge.png" },//$NON-NLS-1$

		{ "data_validation", "Validación" },//$NON-NLS-1$
		{ "data_validation_TOOLTIP", "Validación" },//$NON-NLS-1$
		{ "data_validation_KEY", java.awt.event.KeyEvent.VK_L },
		{ "data_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidation.png" },//$NON-NLS-1$
		{ "data_validation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidationLarge.png" },//$NON-NLS-1$

		{ "data_validation_load_predefined_rules", "Cargar reglas predefinidas..." },//$NON-NLS-1$
		{ "data_validation_load_predefined_rules_TOOLTIP", "Cargar reglas predefinidas" },//$NON-NLS-1$
		{ "data_validation_load_predefined_rules_KEY", java.awt.event.KeyEvent.VK_L },
		{ "data_validation_load_predefined_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRules.png" },//$NON-NLS-1$
		{ "data_validation_load_predefined_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRulesLarge.png" },//$NON-NLS-1$

		{ "data_validation_define_rules", "Definir reglas..." },//$NON-NLS-1$
		{ "data_validation_define_rules_TOOLTIP", "Definir reglas" },//$NON-NLS-1$
		{ "data_validation_define_rules_KEY", java.awt.event.KeyEvent.VK_D },
		{ "data_validation_define_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRules.png" },//$NON-NLS-1$
		{ "data_validation_define_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRulesLarge.png" },//$NON-NLS-1$

		{ "data_validation_validate_data", "Validar datos..." },//$NON-NLS-1$
		{ "data_validation_validate_data_TOOLTIP", "Validar datos" },//$NON-NLS-1$
		{ "data_validation_validate_data_KEY", java.awt.event.KeyEvent.VK_V },
		{ "data_validation_validate_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateData.png" },//$NON-NLS-1$
		{ "data_validation_validate_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateDataLarge.png" },//$NON-NLS-1$

		{ "data_identify_dup_cases", "Identificar casos duplicados..." },//$NON-NLS-1$
		{ "data_identify_dup_cases_TOOLTIP", "Identificar casos duplicados" },//$NON-NLS-1$
		{ "data_identify_dup_cases_KEY", java.awt.event.KeyEvent.VK_U },
		{ "data_identify_dup_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCases.png" },//$NON-NLS-1$
		{ "data_identify_dup_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCasesLarge.png" },//$NON-NLS-1$

		{ "data_identify_unusual_cases", "Identificar casos atípicos..." },//$NON-NLS-1$
		{ "data_identify_unusual_cases_TOOLTIP", "Identificar casos atípicos" },//$NON-NLS-1$
		{ "data_identify_unusual_cases_KEY", java.awt.event.KeyEvent.VK_I },
		{ "data_identify_unusual_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCase.png" },//$NON-NLS-1$
		{ "data_identify_unusual_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCaseLarge.png" },//$NON-NLS-1$

		{ "data_sort_cases", "Ordenar casos..." },//$NON-NLS-1$
		{ "data_sort_cases_TOOLTIP", "Ordenar casos" },//$NON-NLS-1$
		{ "data_sort_cases_KEY", java.awt.event.KeyEvent.VK_O },
		{ "data_sort_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCases.png" },//$NON-NLS-1$
		{ "data_sort_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCasesLarge.png" },//$NON-NLS-1$

		{ "data_sort_variables", "Ordenar variables..." },//$NON-NLS-1$
		{ "data_sort_variables_TOOLTIP", "Ordenar variables" },//$NON-NLS-1$
		{ "data_sort_variables_KEY", java.awt.event.KeyEvent.VK_B },
		{ "data_sort_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariables.png" },//$NON-NLS-1$
		{ "data_sort_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariablesLarge.png" },//$NON-NLS-1$

		{ "data_transpose", "Transponer..." },//$NON-NLS-1$
		{ "data_transpose_TOOLTIP", "Transponer" },//$NON-NLS-1$
		{ "data_transpose_KEY", java.awt.event.KeyEvent.VK_N },
		{ "data_transpose_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTranspose.png" },//$NON-NLS-1$
		{ "data_transpose_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTransposeLarge.png" },//$NON-NLS-1$

		{ "data_restructure", "Reestructurar..." },//$NON-NLS-1$
		{ "data_restructure_TOOLTIP", "Reestructurar" },//$NON-NLS-1$
		{ "data_restructure_KEY", java.awt.event.KeyEvent.VK_R },
		{ "data_restructure_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructure.png" },//$NON-NLS-1$
		{ "data_restructure_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructureLarge.png" },//$NON-NLS-1$

		{ "data_merge_files", "Fundir archivos" },//$NON-NLS-1$
		{ "data_merge_files_TOOLTIP", "Fundir archivos" },//$NON-NLS-1$
		{ "data_merge_files_KEY", java.awt.event.KeyEvent.VK_G },

		{ "data_merge_files_add_cases", "Añadir casos..." },//$NON-NLS-1$
		{ "data_merge_files_add_cases_TOOLTIP", "Añadir casos" },//$NON-NLS-1$
		{ "data_merge_files_add_cases_KEY", java.awt.event.KeyEvent.VK_C },
		{ "data_merge_files_add_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCases.png" },//$NON-NLS-1$
		{ "data_merge_files_add_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCasesLarge.png" },//$NON-NLS-1$

		{ "data_merge_files_continue_add_cases", "Añadir selección de casos..." },//$NON-NLS-1$
		{ "data_merge_files_continue_add_cases_TOOLTIP", "Añadir selección de casos" },//$NON-NLS-1$
		{ "data_merge_files_continue_add_cases_KEY", java.awt.event.KeyEvent.VK_C },

		{ "data_merge_files_add_vars", "Añadir variables..." },//$NON-NLS-1$
		{ "data_merge_files_add_vars_TOOLTIP", "Añadir variables" },//$NON-NLS-1$
		{ "data_merge_files_add_vars_KEY", java.awt.event.KeyEvent.VK_V },
		{ "data_merge_files_add_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariables.png" },//$NON-NLS-1$
		{ "data_merge_files_add_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariablesLarge.png" },//$NON-NLS-1$

		{ "data_aggregate", "Agregar..." },//$NON-NLS-1$
		{ "data_aggregate_TOOLTIP", "Agregar" },//$NON-NLS-1$
		{ "data_aggregate_KEY", java.awt.event.KeyEvent.VK_A },
		{ "data_aggregate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Aggregate.png" },//$NON-NLS-1$
		{ "data_aggregate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AggregateLarge.png" },//$NON-NLS-1$

		{ "data_ortho", "Diseño ortogonal" },//$NON-NLS-1$
		{ "data_ortho_TOOLTIP", "Diseño ortogonal" },//$NON-NLS-1$
		{ "data_ortho_KEY", java.awt.event.KeyEvent.VK_H },
		{ "data_ortho_design_generate", "Generar..." },//$NON-NLS-1$
		{ "data_ortho_design_generate_TOOLTIP", "Generar" },//$NON-NLS-1$
		{ "data_ortho_design_generate_KEY", java.awt.event.KeyEvent.VK_G },
		{ "data_ortho_design_generate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Generate.png" },//$NON-NLS-1$
		{ "data_ortho_design_generate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GenerateLarge.png" },//$NON-NLS-1$

		{ "data_ortho_design_display", "Mostrar..." },//$NON-NLS-1$
		{ "data_ortho_design_display_TOOLTIP", "Visualización" },//$NON-NLS-1$
		{ "data_ortho_design_display_KEY", java.awt.event.KeyEvent.VK_D },
		{ "data_ortho_design_display_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Display.png" },//$NON-NLS-1$
		{ "data_ortho_design_display_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DisplayLarge.png" },//$NON-NLS-1$

		{ "data_copy_dataset", "Copiar conjunto de datos" },//$NON-NLS-1$
		{ "data_copy_dataset_TOOLTIP", "Copiar conjunto de datos" },//$NON-NLS-1$
		{ "data_copy_dataset_KEY", java.awt.event.KeyEvent.VK_D },
		{ "data_copy_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png" },//$NON-NLS-1$
		{ "data_copy_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png" },//$NON-NLS-1$

		{ "data_split_file", "Segmentar archivo..." },//$NON-NLS-1$
		{ "data_split_file_TOOLTIP", "Segmentar archivo" },//$NON-NLS-1$
		{ "data_split_file_KEY", java.awt.event.KeyEvent.VK_F },
		{ "data_split_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFile.png" },//$NON-NLS-1$
		{ "data_split_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFileLarge.png" },//$NON-NLS-1$

		{ "data_select_cases", "Seleccionar casos..." },//$NON-NLS-1$
		{ "data_select_cases_TOOLTIP", "Seleccionar casos" },//$NON-NLS-1$
		{ "data_select_cases_KEY", java.awt.event.KeyEvent.VK_S },
		{ "data_select_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCases.png" },//$NON-NLS-1$
		{ "data_select_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCasesLarge.png" },//$NON-NLS-1$

		{ "data_weight_cases", "Ponderar casos..." },//$NON-NLS-1$
		{ "data_weight_cases_TOOLTIP", "Ponderar casos" },//$NON-NLS-1$
		{ "data_weight_cases_KEY", java.awt.event.KeyEvent.VK_W },
		{ "data_weight_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCases.png" },//$NON-NLS-1$
		{ "data_weight_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCasesLarge.png" },//$NON-NLS-1$
 
		{ "data_compare_dataset", "Comparar conjunto de datos" },//$NON-NLS-1$
		{ "data_compare_dataset_TOOLTIP", "Comparar conjunto de datos" },//$NON-NLS-1$
		{ "data_compare_dataset_KEY", java.awt.event.KeyEvent.VK_A },
		{ "data_compare_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png" },//$NON-NLS-1$
		{ "data_compare_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png" },//$NON-NLS-1$
 
		{ "transform_compute_variable", "Calcular variable..." },//$NON-NLS-1$
		{ "transform_compute_variable_TOOLTIP", "Calcular" },//$NON-NLS-1$
		{ "transform_compute_variable_KEY", java.awt.event.KeyEvent.VK_C },
		{ "transform_compute_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Compute.png" },//$NON-NLS-1$
		{ "transform_compute_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComputeLarge.png" },//$NON-NLS-1$

		{ "transform_recode_same_vars", "Recodificar en las mismas variables..." },//$NON-NLS-1$
		{ "transform_recode_same_vars_TOOLTIP", "Recodificar en las mismas variables" },//$NON-NLS-1$
		{ "transform_recode_same_vars_KEY", java.awt.event.KeyEvent.VK_S },
		{ "transform_recode_same_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVar.png" },//$NON-NLS-1$
		{ "transform_recode_same_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVarLarge.png" },//$NON-NLS-1$

		{ "transform_recode_diff_vars", "Recodificar en distintas variables..." },//$NON-NLS-1$
		{ "transform_recode_diff_vars_TOOLTIP", "Recodificar en distintas variables" },//$NON-NLS-1$
		{ "transform_recode_diff_vars_KEY", java.awt.event.KeyEvent.VK_R },
		{ "transform_recode_diff_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVar.png" },//$NON-NLS-1$
		{ "transform_recode_diff_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVarLarge.png" },//$NON-NLS-1$

		{ "transform_visual_binning", "Agrupación visual..." },//$NON-NLS-1$
		{ "transform_visual_binning_TOOLTIP", "Agrupación visual" },//$NON-NLS-1$
		{ "transform_visual_binning_KEY", java.awt.event.KeyEvent.VK_B },
		{ "transform_visual_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinning.png" },//$NON-NLS-1$
		{ "transform_visual_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinningLarge.png" },//$NON-NLS-1$

		{ "transform_optimal_binning", "Intervalos óptimos..." },//$NON-NLS-1$
		{ "transform_optimal_binning_TOOLTIP", "Intervalos óptimos..." },//$NON-NLS-1$
		{ "transform_optimal_binning_KEY", java.awt.event.KeyEvent.VK_I },
		{ "transform_optimal_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinning.png" },//$NON-NLS-1$
		{ "transform_optimal_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinningLarge.png" },//$NON-NLS-1$

		{ "transform_count_values", "Contar valores dentro de los casos..." },//$NON-NLS-1$
		{ "transform_count_values_TOOLTIP", "Contar valores dentro de los casos" },//$NON-NLS-1$
		{ "transform_count_values_KEY", java.awt.event.KeyEvent.VK_O },
		{ "transform_count_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCount.png" },//$NON-NLS-1$
		{ "transform_count_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCountLarge.png" },//$NON-NLS-1$

		{ "transform_rank_cases", "Asignar rangos a casos..." },//$NON-NLS-1$
		{ "transform_rank_cases_TOOLTIP", "Asignar rangos a los casos" },//$NON-NLS-1$
		{ "transform_rank_cases_KEY", java.awt.event.KeyEvent.VK_K },
		{ "transform_rank_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCases.png" },//$NON-NLS-1$
		{ "transform_rank_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCasesLarge.png" },//$NON-NLS-1$

		{ "transform_automatic_recode", "Recodificación automática..." },//$NON-NLS-1$
		{ "transform_automatic_recode_TOOLTIP", "Recodificación automática" },//$NON-NLS-1$
		{ "transform_automatic_recode_KEY", java.awt.event.KeyEvent.VK_A },
		{ "transform_automatic_recode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecode.png" },//$NON-NLS-1$
		{ "transform_automatic_recode_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecodeLarge.png" },//$NON-NLS-1$

		{ "transform_prepare_model", "Preparar modelo" },//$NON-NLS-1$
		{ "transform_prepare_model_TOOLTIP", "Preparar modelo" },//$NON-NLS-1$
		{ "transform_prepare_model_KEY", java.awt.event.KeyEvent.VK_P },
		{ "transform_prepare_model_load", "Cargar modelo..." },//$NON-NLS-1$
		{ "transform_prepare_model_load_TOOLTIP", "Cargar modelo" },//$NON-NLS-1$
		{ "transform_prepare_model_load_KEY", java.awt.event.KeyEvent.VK_L },
		{ "transform_prepare_model_load_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModel.png" },//$NON-NLS-1$
		{ "transform_prepare_model_load_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModelLarge.png" },//$NON-NLS-1$

		{ "transform_prepare_model_list", "Listar modelos" },//$NON-NLS-1$
		{ "transform_prepare_model_list_TOOLTIP", "Listar modelos" },//$NON-NLS-1$
		{ "transform_prepare_model_list_KEY", java.awt.event.KeyEvent.VK_M },
		{ "transform_prepare_model_list_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModel.png" },//$NON-NLS-1$
		{ "transform_prepare_model_list_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModelLarge.png" },//$NON-NLS-1$

		{ "transform_date_time_wizard", "Asistente para fecha y hora..." },//$NON-NLS-1$
		{ "transform_date_time_wizard_TOOLTIP", "Asistente de fecha y hora" },//$NON-NLS-1$
		{ "transform_date_time_wizard_KEY", java.awt.event.KeyEvent.VK_D },
		{ "transform_date_time_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizard.png" },//$NON-NLS-1$
		{ "transform_date_time_wizard_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizardLarge.png" },//$NON-NLS-1$

		{ "transform_create_time_series", "Crear serie temporal..." },//$NON-NLS-1$
		{ "transform_create_time_series_TOOLTIP", "Crear serie temporal" },//$NON-NLS-1$
		{ "transform_create_time_series_KEY", java.awt.event.KeyEvent.VK_M },
		{ "transform_create_time_series_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeries.png" },//$NON-NLS-1$
		{ "transform_create_time_series_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeriesLarge.png" },//$NON-NLS-1$

		{ "transform_shift_values", "Valores de cambio..." },//$NON-NLS-1$
		{ "transform_shift_values_TOOLTIP", "Valores de cambio" },//$NON-NLS-1$
		{ "transform_shift_values_KEY", java.awt.event.KeyEvent.VK_F },

		{ "transform_replace_missing_values", "Reemplazar valores perdidos..." },//$NON-NLS-1$
		{ "transform_replace_missing_values_TOOLTIP", "Reemplazar los valores perdidos" },//$NON-NLS-1$
		{ "transform_replace_missing_values_KEY", java.awt.event.KeyEvent.VK_V },
		{ "transform_replace_missing_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingVal.png" },//$NON-NLS-1$
		{ "transform_replace_missing_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingValLarge.png" },//$NON-NLS-1$

		{ "transform_random_number_generators", "Generadores de números aleatorios..." },//$NON-NLS-1$
		{ "transform_random_number_generators_TOOLTIP", "Generadores de números aleatorios" },//$NON-NLS-1$
		{ "transform_random_number_generators_KEY", java.awt.event.KeyEvent.VK_G },
		{ "transform_random_number_generators_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumber.png" },//$NON-NLS-1$
		{ "transform_random_number_generators_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumberLarge.png" },//$NON-NLS-1$

		{ "transform_run_pending_transforms", "Ejecutar transformaciones pendientes" },//$NON-NLS-1$
		{ "transform_run_pending_transforms_TOOLTIP", "Ejecutar transformaciones pendientes" },//$NON-NLS-1$
		{ "transform_run_pending_transforms_KEY", java.awt.event.KeyEvent.VK_T },
		{ "transform_run_pending_transforms_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_G, java.awt.Event.CTRL_MASK)},
		{ "transform_run_pending_transforms_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTrans.png" },//$NON-NLS-1$
		{ "transform_run_pending_transforms_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTransLarge.png" },//$NON-NLS-1$

		{ "analyze_reports", "Informes" },//$NON-NLS-1$
		{ "analyze_reports_TOOLTIP", "Informes" },//$NON-NLS-1$
		{ "analyze_reports_KEY", java.awt.event.KeyEvent.VK_P },
		{ "analyze_reports_codebook", "Libro de códigos..." },//$NON-NLS-1$
		{ "analyze_reports_codebook_TOOLTIP", "Libro de códigos..." },//$NON-NLS-1$
		{ "analyze_reports_codebook_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_reports_codebook_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Codebook.png" },//$NON-NLS-1$
		{ "analyze_reports_codebook_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CodebookLarge.png" },//$NON-NLS-1$
		{ "analyze_reports_olap", "Cubos OLAP..." },//$NON-NLS-1$
		{ "analyze_reports_olap_TOOLTIP", "Cubos OLAP..." },//$NON-NLS-1$
		{ "analyze_reports_olap_KEY", java.awt.event.KeyEvent.VK_A },
		{ "analyze_reports_olap_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubes.png" },//$NON-NLS-1$
		{ "analyze_reports_olap_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubesLarge.png" },//$NON-NLS-1$
		{ "analyze_reports_case_summ", "Resúmenes de casos..." },//$NON-NLS-1$
		{ "analyze_reports_case_summ_TOOLTIP", "Resúmenes de casos..." },//$NON-NLS-1$
		{ "analyze_reports_case_summ_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_reports_case_summ_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummary.png" },//$NON-NLS-1$
		{ "analyze_reports_case_summ_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummaryLarge.png" },//$NON-NLS-1$
		{ "analyze_reports_summ_rows", "Informe de estadísticos en filas..." },//$NON-NLS-1$
		{ "analyze_reports_summ_rows_TOOLTIP", "Informe de estadísticos en filas..." },//$NON-NLS-1$
		{ "analyze_reports_summ_rows_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_reports_summ_rows_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRow.png" },//$NON-NLS-1$
		{ "analyze_reports_summ_rows_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRowLarge.png" },//$NON-NLS-1$
		{ "analyze_reports_summ_cols", "Informe de estadísticos en columnas..." },//$NON-NLS-1$
		{ "analyze_reports_summ_cols_TOOLTIP", "Informe de estadísticos en columnas..." },//$NON-NLS-1$
		{ "analyze_reports_summ_cols_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_reports_summ_cols_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumCol.png" },//$NON-NLS-1$
		{ "analyze_reports_summ_cols_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumColLarge.png" },//$NON-NLS-1$

		{ "analyze_desc_stat", "Estadísticos descriptivos" },//$NON-NLS-1$
		{ "analyze_desc_stat_TOOLTIP", "Estadísticos descriptivos" },//$NON-NLS-1$
		{ "analyze_desc_stat_KEY", java.awt.event.KeyEvent.VK_E },
		{ "analyze_desc_stat_frequency", "Frecuencias..." },//$NON-NLS-1$
		{ "analyze_desc_stat_frequency_TOOLTIP", "Frecuencias..." },//$NON-NLS-1$
		{ "analyze_desc_stat_frequency_KEY", java.awt.event.KeyEvent.VK_F },
		{ "analyze_desc_stat_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreq.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreqLarge.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_descriptive", "Descriptivos..." },//$NON-NLS-1$
		{ "analyze_desc_stat_descriptive_TOOLTIP", "Descriptivos..." },//$NON-NLS-1$
		{ "analyze_desc_stat_descriptive_KEY", java.awt.event.KeyEvent.VK_D },
		{ "analyze_desc_stat_descriptive_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptive.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_descriptive_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptiveLarge.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_explore", "Explorar..." },//$NON-NLS-1$
		{ "analyze_desc_stat_explore_TOOLTIP", "Explorar..." },//$NON-NLS-1$
		{ "analyze_desc_stat_explore_KEY", java.awt.event.KeyEvent.VK_E },
		{ "analyze_desc_stat_explore_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExplore.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_explore_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExploreLarge.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_crosstab", "Tablas de contingencia..." },//$NON-NLS-1$
		{ "analyze_desc_stat_crosstab_TOOLTIP", "Tablas de contingencia..." },//$NON-NLS-1$
		{ "analyze_desc_stat_crosstab_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_desc_stat_crosstab_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstab.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_crosstab_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstabLarge.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_ratio", "Razón..." },//$NON-NLS-1$
		{ "analyze_desc_stat_ratio_TOOLTIP", "Razón..." },//$NON-NLS-1$
		{ "analyze_desc_stat_ratio_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_desc_stat_ratio_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatio.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_ratio_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatioLarge.png" },//$NON-NLS-1$

		{ "analyze_tables", "Tablas" },//$NON-NLS-1$
		{ "analyze_tables_TOOLTIP", "Tablas" },//$NON-NLS-1$
		{ "analyze_tables_KEY", java.awt.event.KeyEvent.VK_B },
		{ "analyze_tables_cust_tables", "Tablas personalizadas..." },//$NON-NLS-1$
		{ "analyze_tables_cust_tables_TOOLTIP", "Tablas personalizadas..." },//$NON-NLS-1$
		{ "analyze_tables_cust_tables_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_tables_cust_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTables.png" },//$NON-NLS-1$
		{ "analyze_tables_cust_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTablesLarge.png" },//$NON-NLS-1$
		{ "analyze_tables_mult_res_sets", "Conjuntos de respuestas múltiples..." },//$NON-NLS-1$
		{ "analyze_tables_mult_res_sets_TOOLTIP", "Conjuntos de respuestas múltiples..." },//$NON-NLS-1$
		{ "analyze_tables_mult_res_sets_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_tables_mult_res_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSets.png" },//$NON-NLS-1$
		{ "analyze_tables_mult_res_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSetsLarge.png" },//$NON-NLS-1$
		

		{ "analyze_comp_means", "Comparar medias" },//$NON-NLS-1$
		{ "analyze_comp_means_TOOLTIP", "Comparar medias" },//$NON-NLS-1$
		{ "analyze_comp_means_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_comp_means_means", "Medias..." },//$NON-NLS-1$
		{ "analyze_comp_means_means_TOOLTIP", "Medias..." },//$NON-NLS-1$
		{ "analyze_comp_means_means_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_comp_means_means_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Means.png" },//$NON-NLS-1$
		{ "analyze_comp_means_means_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MeansLarge.png" },//$NON-NLS-1$
		{ "analyze_comp_means_one_ttest", "Prueba T para una muestra..." },//$NON-NLS-1$
		{ "analyze_comp_means_one_ttest_TOOLTIP", "Prueba T para una muestra..." },//$NON-NLS-1$
		{ "analyze_comp_means_one_ttest_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_comp_means_one_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTest.png" },//$NON-NLS-1$
		{ "analyze_comp_means_one_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTestLarge.png" },//$NON-NLS-1$
		{ "analyze_comp_means_indep_ttest", "Prueba T para muestras independientes..." },//$NON-NLS-1$
		{ "analyze_comp_means_indep_ttest_TOOLTIP", "Prueba T para muestras independientes..." },//$NON-NLS-1$
		{ "analyze_comp_means_indep_ttest_KEY", java.awt.event.KeyEvent.VK_T },
		{ "analyze_comp_means_indep_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTest.png" },//$NON-NLS-1$
		{ "analyze_comp_means_indep_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTestLarge.png" },//$NON-NLS-1$
		{ "analyze_comp_means_paired_ttest", "Prueba T para muestras relacionadas..." },//$NON-NLS-1$
		{ "analyze_comp_means_paired_ttest_TOOLTIP", "Prueba T para muestras relacionadas..." },//$NON-NLS-1$
		{ "analyze_comp_means_paired_ttest_KEY", java.awt.event.KeyEvent.VK_P },
		{ "analyze_comp_means_paired_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTest.png" },//$NON-NLS-1$
		{ "analyze_comp_means_paired_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTestLarge.png" },//$NON-NLS-1$
		{ "analyze_comp_means_one_anova", "ANOVA de un factor..." },//$NON-NLS-1$
		{ "analyze_comp_means_one_anova_TOOLTIP", "ANOVA de un factor..." },//$NON-NLS-1$
		{ "analyze_comp_means_one_anova_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_comp_means_one_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnova.png" },//$NON-NLS-1$
		{ "analyze_comp_means_one_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnovaLarge.png" },//$NON-NLS-1$

		{ "analyze_gen_linear", "Modelo lineal general" },//$NON-NLS-1$
		{ "analyze_gen_linear_TOOLTIP", "Modelo lineal general" },//$NON-NLS-1$
		{ "analyze_gen_linear_KEY", java.awt.event.KeyEvent.VK_G },
		{ "analyze_gen_linear_univariate", "Univariante..." },//$NON-NLS-1$
		{ "analyze_gen_linear_univariate_TOOLTIP", "Univariante..." },//$NON-NLS-1$
		{ "analyze_gen_linear_univariate_KEY", java.awt.event.KeyEvent.VK_U },
		{ "analyze_gen_linear_univariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Univariate.png" },//$NON-NLS-1$
		{ "analyze_gen_linear_univariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UnivariateLarge.png" },//$NON-NLS-1$
		{ "analyze_gen_linear_multivariate", "Multivariante..." },//$NON-NLS-1$
		{ "analyze_gen_linear_multivariate_TOOLTIP", "Multivariante..." },//$NON-NLS-1$
		{ "analyze_gen_linear_multivariate_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_gen_linear_multivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariate.png" },//$NON-NLS-1$
		{ "analyze_gen_linear_multivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariateLarge.png" },//$NON-NLS-1$
		{ "analyze_gen_linear_rep_measures", "Medidas repetidas..." },//$NON-NLS-1$
		{ "analyze_gen_linear_rep_measures_TOOLTIP", "Medidas repetidas..." },//$NON-NLS-1$
		{ "analyze_gen_linear_rep_measures_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_gen_linear_rep_measures_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasures.png" },//$NON-NLS-1$
		{ "analyze_gen_linear_rep_measures_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasuresLarge.png" },//$NON-NLS-1$
		{ "analyze_gen_linear_var_components", "Componentes de la varianza..." },//$NON-NLS-1$
		{ "analyze_gen_linear_var_components_TOOLTIP", "Componentes de la varianza..." },//$NON-NLS-1$
		{ "analyze_gen_linear_var_components_KEY", java.awt.event.KeyEvent.VK_V },
		{ "analyze_gen_linear_var_components_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponents.png" },//$NON-NLS-1$
		{ "analyze_gen_linear_var_components_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponentsLarge.png" },//$NON-NLS-1$
		{ "analyze_generalized_linear_model", "Modelos lineales generalizados" },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_TOOLTIP", "Modelos lineales generalizados" },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_KEY", java.awt.event.KeyEvent.VK_Z },
		{ "analyze_generalized_linear_model_glm", "Modelos lineales generalizados..." },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_glm_TOOLTIP", "Modelos lineales generalizados..." },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_glm_KEY", java.awt.event.KeyEvent.VK_G },
		{ "analyze_generalized_linear_model_glm_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModels.png" },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_glm_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModelsLarge.png" },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_gee", "Ecuaciones de estimación generalizadas..." },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_gee_TOOLTIP", "Ecuaciones de estimación generalizadas..." },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_gee_KEY", java.awt.event.KeyEvent.VK_E },
		{ "analyze_generalized_linear_model_gee_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquations.png" },//$NON-NLS-1$
		{ "analyze_generalized_linear_model_gee_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquationsLarge.png" },//$NON-NLS-1$
		{ "analyze_mixed", "Modelos mixtos" },//$NON-NLS-1$
		{ "analyze_mixed_TOOLTIP", "Modelos mixtos" },//$NON-NLS-1$
		{ "analyze_mixed_KEY", java.awt.event.KeyEvent.VK_X },
		{ "analyze_mixed_linear", "Lineales..." },//$NON-NLS-1$
		{ "analyze_mixed_linear_TOOLTIP", "Lineales..." },//$NON-NLS-1$
		{ "analyze_mixed_linear_KEY", java.awt.event.KeyEvent.VK_L },
		{ "analyze_mixed_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinear.png" },//$NON-NLS-1$
		{ "analyze_mixed_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinearLarge.png" },//$NON-NLS-1$


		{ "analyze_correlate", "Correlaciones" },//$NON-NLS-1$
		{ "analyze_correlate_TOOLTIP", "Correlaciones" },//$NON-NLS-1$
		{ "analyze_correlate_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_correlate_bivariate", "Bivariadas..." },//$NON-NLS-1$
		{ "analyze_correlate_bivariate_TOOLTIP", "Bivariadas..." },//$NON-NLS-1$
		{ "analyze_correlate_bivariate_KEY", java.awt.event.KeyEvent.VK_B },
		{ "analyze_correlate_bivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bivariate.png" },//$NON-NLS-1$
		{ "analyze_correlate_bivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BivariateLarge.png" },//$NON-NLS-1$
		{ "analyze_correlate_partial", "Parciales..." },//$NON-NLS-1$
		{ "analyze_correlate_partial_TOOLTIP", "Parciales..." },//$NON-NLS-1$
		{ "analyze_correlate_partial_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_correlate_partial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Partial.png" },//$NON-NLS-1$
		{ "analyze_correlate_partial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLarge.png" },//$NON-NLS-1$
		{ "analyze_correlate_distances", "Distancias..." },//$NON-NLS-1$
		{ "analyze_correlate_distances_TOOLTIP", "Distancias..." },//$NON-NLS-1$
		{ "analyze_correlate_distances_KEY", java.awt.event.KeyEvent.VK_D },
		{ "analyze_correlate_distances_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Distances.png" },//$NON-NLS-1$
		{ "analyze_correlate_distances_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DistancesLarge.png" },//$NON-NLS-1$
		{ "analyze_regression", "Regresión" },//$NON-NLS-1$
		{ "analyze_regression_TOOLTIP", "Regresión" },//$NON-NLS-1$
		{ "analyze_regression_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_regression_linear", "Lineales..." },//$NON-NLS-1$
		{ "analyze_regression_linear_TOOLTIP", "Lineales..." },//$NON-NLS-1$
		{ "analyze_regression_linear_KEY", java.awt.event.KeyEvent.VK_L },
		{ "analyze_regression_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegression.png" },//$NON-NLS-1$
		{ "analyze_regression_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegressionLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_curve_estim", "Estimación curvilínea..." },//$NON-NLS-1$
		{ "analyze_regression_curve_estim_TOOLTIP", "Estimación curvilínea..." },//$NON-NLS-1$
		{ "analyze_regression_curve_estim_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_regression_curve_estim_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimate.png" },//$NON-NLS-1$
		{ "analyze_regression_curve_estim_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimateLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_partial_least_squares", "Mínimos cuadrados parciales..." },//$NON-NLS-1$
		{ "analyze_regression_partial_least_squares_TOOLTIP", "Mínimos cuadrados parciales..." },//$NON-NLS-1$
		{ "analyze_regression_partial_least_squares_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_regression_partial_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquares.png" },//$NON-NLS-1$
		{ "analyze_regression_partial_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquaresLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_binary_logist", "Logística binaria..." },//$NON-NLS-1$
		{ "analyze_regression_binary_logist_TOOLTIP", "Logística binaria..." },//$NON-NLS-1$
		{ "analyze_regression_binary_logist_KEY", java.awt.event.KeyEvent.VK_G },
		{ "analyze_regression_binary_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogistic.png" },//$NON-NLS-1$
		{ "analyze_regression_binary_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogisticLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_multi_logist", "Logística multinomial ..." },//$NON-NLS-1$
		{ "analyze_regression_multi_logist_TOOLTIP", "Logística multinomial ..." },//$NON-NLS-1$
		{ "analyze_regression_multi_logist_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_regression_multi_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLog.png" },//$NON-NLS-1$
		{ "analyze_regression_multi_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLogLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_ordinal", "Ordinal..." },//$NON-NLS-1$
		{ "analyze_regression_ordinal_TOOLTIP", "Ordinal..." },//$NON-NLS-1$
		{ "analyze_regression_ordinal_KEY", java.awt.event.KeyEvent.VK_D },
		{ "analyze_regression_ordinal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinal.png" },//$NON-NLS-1$
		{ "analyze_regression_ordinal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinalLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_probit", "Probit..." },//$NON-NLS-1$
		{ "analyze_regression_probit_TOOLTIP", "Probit..." },//$NON-NLS-1$
		{ "analyze_regression_probit_KEY", java.awt.event.KeyEvent.VK_P },
		{ "analyze_regression_probit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Probit.png" },//$NON-NLS-1$
		{ "analyze_regression_probit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProbitLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_nonlinear", "No lineal..." },//$NON-NLS-1$
		{ "analyze_regression_nonlinear_TOOLTIP", "No lineal..." },//$NON-NLS-1$
		{ "analyze_regression_nonlinear_KEY", java.awt.event.KeyEvent.VK_N },
		{ "analyze_regression_nonlinear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegression.png" },//$NON-NLS-1$
		{ "analyze_regression_nonlinear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegressionLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_weight", "Estimación ponderada..." },//$NON-NLS-1$
		{ "analyze_regression_weight_TOOLTIP", "Estimación ponderada..." },//$NON-NLS-1$
		{ "analyze_regression_weight_KEY", java.awt.event.KeyEvent.VK_W },
		{ "analyze_regression_weight_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimation.png" },//$NON-NLS-1$
		{ "analyze_regression_weight_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimationLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_least_squares", "Mínimos cuadrados en dos fases..." },//$NON-NLS-1$
		{ "analyze_regression_least_squares_TOOLTIP", "Mínimos cuadrados en dos fases..." },//$NON-NLS-1$
		{ "analyze_regression_least_squares_KEY", java.awt.event.KeyEvent.VK_2 },
		{ "analyze_regression_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSq.png" },//$NON-NLS-1$
		{ "analyze_regression_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSqLarge.png" },//$NON-NLS-1$
		{ "analyze_regression_optimal_scaling", "Escalamiento óptimo (CATREG)..." },//$NON-NLS-1$
		{ "analyze_regression_optimal_scaling_TOOLTIP", "Escalamiento óptimo (CATREG)..." },//$NON-NLS-1$
		{ "analyze_regression_optimal_scaling_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_regression_optimal_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScaling.png" },//$NON-NLS-1$
		{ "analyze_regression_optimal_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScalingLarge.png" },//$NON-NLS-1$
		{ "analyze_loglinear", "Loglineal" },//$NON-NLS-1$
		{ "analyze_loglinear_TOOLTIP", "Loglineal" },//$NON-NLS-1$
		{ "analyze_loglinear_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_loglinear_general", "General..." },//$NON-NLS-1$
		{ "analyze_loglinear_general_TOOLTIP", "General..." },//$NON-NLS-1$
		{ "analyze_loglinear_general_KEY", java.awt.event.KeyEvent.VK_G },
		{ "analyze_loglinear_general_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGen.png" },//$NON-NLS-1$
		{ "analyze_loglinear_general_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGenLarge.png" },//$NON-NLS-1$
		{ "analyze_loglinear_logit", "Logit..." },//$NON-NLS-1$
		{ "analyze_loglinear_logit_TOOLTIP", "Logit..." },//$NON-NLS-1$
		{ "analyze_loglinear_logit_KEY", java.awt.event.KeyEvent.VK_L },
		{ "analyze_loglinear_logit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Logit.png" },//$NON-NLS-1$
		{ "analyze_loglinear_logit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogitLarge.png" },//$NON-NLS-1$
		{ "analyze_loglinear_model_sel", "Selección de modelo..." },//$NON-NLS-1$
		{ "analyze_loglinear_model_sel_TOOLTIP", "Selección de modelo..." },//$NON-NLS-1$
		{ "analyze_loglinear_model_sel_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_loglinear_model_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelect.png" },//$NON-NLS-1$
		{ "analyze_loglinear_model_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelectLarge.png" },//$NON-NLS-1$
		{ "analyze_neural_networks", "Redes neuronales" },//$NON-NLS-1$
		{ "analyze_neural_networks_TOOLTIP", "Redes neuronales" },//$NON-NLS-1$
		{ "analyze_neural_networks_KEY", java.awt.event.KeyEvent.VK_W },
		{ "analyze_neural_networks_multilayer_perceptron", "Perceptrón multicapa..." },//$NON-NLS-1$
		{ "analyze_neural_networks_multilayer_perceptron_TOOLTIP", "Perceptrón multicapa..." },//$NON-NLS-1$
		{ "analyze_neural_networks_multilayer_perceptron_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_neural_networks_multilayer_perceptron_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLP.png" },//$NON-NLS-1$
		{ "analyze_neural_networks_multilayer_perceptron_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLPLarge.png" },//$NON-NLS-1$
		{ "analyze_neural_networks_radial_basis_function", "Función de base radial..." },//$NON-NLS-1$
		{ "analyze_neural_networks_radial_basis_function_TOOLTIP", "Función de base radial..." },//$NON-NLS-1$
		{ "analyze_neural_networks_radial_basis_function_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_neural_networks_radial_basis_function_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBF.png" },//$NON-NLS-1$
		{ "analyze_neural_networks_radial_basis_function_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBFLarge.png" },//$NON-NLS-1$
		{ "analyze_classify", "Clasificar" },//$NON-NLS-1$
		{ "analyze_classify_TOOLTIP", "Clasificar" },//$NON-NLS-1$
		{ "analyze_classify_KEY", java.awt.event.KeyEvent.VK_F },
		{ "analyze_classify_two_cluster", "Conglomerado de bietápico..." },//$NON-NLS-1$
		{ "analyze_classify_two_cluster_TOOLTIP", "Conglomerado de bietápico..." },//$NON-NLS-1$
		{ "analyze_classify_two_cluster_KEY", java.awt.event.KeyEvent.VK_T },
		{ "analyze_classify_two_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepCluster.png" },//$NON-NLS-1$
		{ "analyze_classify_two_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepClusterLarge.png" },//$NON-NLS-1$
		{ "analyze_classify_k_cluster", "Conglomerado de K medias..." },//$NON-NLS-1$
		{ "analyze_classify_k_cluster_TOOLTIP", "Conglomerado de K medias..." },//$NON-NLS-1$
		{ "analyze_classify_k_cluster_KEY", java.awt.event.KeyEvent.VK_K },
		{ "analyze_classify_k_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansCluster.png" },//$NON-NLS-1$
		{ "analyze_classify_k_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansClusterLarge.png" },//$NON-NLS-1$
		{ "analyze_classify_hier_cluster", "Conglomerados jerárquicos..." },//$NON-NLS-1$
		{ "analyze_classify_hier_cluster_TOOLTIP", "Conglomerados jerárquicos..." },//$NON-NLS-1$
		{ "analyze_classify_hier_cluster_KEY", java.awt.event.KeyEvent.VK_H },
		{ "analyze_classify_hier_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierCluster.png" },//$NON-NLS-1$
		{ "analyze_classify_hier_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierClusterLarge.png" },//$NON-NLS-1$
		{ "analyze_classify_tree", "Árbol..." },//$NON-NLS-1$
		{ "analyze_classify_tree_TOOLTIP", "Árbol..." },//$NON-NLS-1$
		{ "analyze_classify_tree_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_classify_tree_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlg.png" },//$NON-NLS-1$
		{ "analyze_classify_tree_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlgLarge.png" },//$NON-NLS-1$
		{ "analyze_classify_discriminant", "Discriminante..." },//$NON-NLS-1$
		{ "analyze_classify_discriminant_TOOLTIP", "Discriminante..." },//$NON-NLS-1$
		{ "analyze_classify_discriminant_KEY", java.awt.event.KeyEvent.VK_D },
		{ "analyze_classify_discriminant_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Discriminants.png" },//$NON-NLS-1$
		{ "analyze_classify_discriminant_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DiscriminantsLarge.png" },//$NON-NLS-1$
		{ "analyze_classify_nearest_neighbor", "Vecino más próximo..." },//$NON-NLS-1$
		{ "analyze_classify_nearest_neighbor_TOOLTIP", "Vecino más próximo" },//$NON-NLS-1$
		{ "analyze_classify_nearest_neighbor_KEY", java.awt.event.KeyEvent.VK_N },
		{ "analyze_classify_nearest_neighbor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor16.png" },//$NON-NLS-1$
		{ "analyze_classify_nearest_neighbor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor32.png" },//$NON-NLS-1$
		{ "analyze_data_reduction", "Reducción de dimensiones" },//$NON-NLS-1$
		{ "analyze_data_reduction_TOOLTIP", "Reducción de datos" },//$NON-NLS-1$
		{ "analyze_data_reduction_KEY", java.awt.event.KeyEvent.VK_D },
		{ "analyze_data_reduction_factor", "Factor..." },//$NON-NLS-1$
		{ "analyze_data_reduction_factor_TOOLTIP", "Factor..." },//$NON-NLS-1$
		{ "analyze_data_reduction_factor_KEY", java.awt.event.KeyEvent.VK_F },
		{ "analyze_data_reduction_factor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Factor.png" },//$NON-NLS-1$
		{ "analyze_data_reduction_factor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FactorLarge.png" },//$NON-NLS-1$
		{ "analyze_data_reduction_corr_analysis", "Análisis de correspondencias..." },//$NON-NLS-1$
		{ "analyze_data_reduction_corr_analysis_TOOLTIP", "Análisis de correspondencias..." },//$NON-NLS-1$
		{ "analyze_data_reduction_corr_analysis_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_data_reduction_corr_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysis.png" },//$NON-NLS-1$
		{ "analyze_data_reduction_corr_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysisLarge.png" },//$NON-NLS-1$
		{ "analyze_data_reduction_opt_scaling", "Escalamiento óptimo..." },//$NON-NLS-1$
		{ "analyze_data_reduction_opt_scaling_TOOLTIP", "Escalamiento óptimo..." },//$NON-NLS-1$
		{ "analyze_data_reduction_opt_scaling_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_data_reduction_opt_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScaling.png" },//$NON-NLS-1$
		{ "analyze_data_reduction_opt_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScalingLarge.png" },//$NON-NLS-1$
		{ "analyze_scale", "Escala" },//$NON-NLS-1$
		{ "analyze_scale_TOOLTIP", "Escala" },//$NON-NLS-1$
		{ "analyze_scale_KEY", java.awt.event.KeyEvent.VK_A },
		{ "analyze_scale_rel_analysis", "Análisis de fiabilidad..." },//$NON-NLS-1$
		{ "analyze_scale_rel_analysis_TOOLTIP", "Análisis de fiabilidad..." },//$NON-NLS-1$
		{ "analyze_scale_rel_analysis_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_scale_rel_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysis.png" },//$NON-NLS-1$
		{ "analyze_scale_rel_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysisLarge.png" },//$NON-NLS-1$
		{ "analyze_scale_mult_unfolding", "Desplegamiento multidimensional (PREFSCAL)..." },//$NON-NLS-1$
		{ "analyze_scale_mult_unfolding_TOOLTIP", "Desplegamiento multidimensional (PREFSCAL)..." },//$NON-NLS-1$
		{ "analyze_scale_mult_unfolding_KEY", java.awt.event.KeyEvent.VK_U },
		{ "analyze_scale_mult_unfolding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfolding.png" },//$NON-NLS-1$
		{ "analyze_scale_mult_unfolding_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfoldingLarge.png" },//$NON-NLS-1$
		{ "analyze_scale_mult_proxscal", "Escalamiento multidimensional (PROXSCAL)..." },//$NON-NLS-1$
		{ "analyze_scale_mult_proxscal_TOOLTIP", "Escalamiento multidimensional (PROXSCAL)..." },//$NON-NLS-1$
		{ "analyze_scale_mult_proxscal_KEY", java.awt.event.KeyEvent.VK_P },
		{ "analyze_scale_mult_proxscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCAL.png" },//$NON-NLS-1$
		{ "analyze_scale_mult_proxscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCALLarge.png" },//$NON-NLS-1$
		{ "analyze_scale_mult_alscal", "Escalamiento multidimensional (ALSCAL)..." },//$NON-NLS-1$
		{ "analyze_scale_mult_alscal_TOOLTIP", "Escalamiento multidimensional (ALSCAL)..." },//$NON-NLS-1$
		{ "analyze_scale_mult_alscal_KEY", java.awt.event.KeyEvent.VK_M },
		{ "analyze_scale_mult_alscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCAL.png" },//$NON-NLS-1$
		{ "analyze_scale_mult_alscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCALLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests", "Pruebas no paramétricas" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_TOOLTIP", "Pruebas no paramétricas" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_KEY", java.awt.event.KeyEvent.VK_N },
		{ "analyze_nonparam_tests_chi_square", "Chi-cuadrado..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_chi_square_TOOLTIP", "Chi-cuadrado..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_chi_square_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_nonparam_tests_chi_square_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquare.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_chi_square_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquareLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_binomial", "Binomial..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_binomial_TOOLTIP", "Binomial..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_binomial_KEY", java.awt.event.KeyEvent.VK_B },
		{ "analyze_nonparam_tests_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Binomial.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinomialLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_runs", "Rachas..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_runs_TOOLTIP", "Rachas..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_runs_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_nonparam_tests_runs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlg.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_runs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlgLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_1_ks", "K-S de 1 muestra..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_1_ks_TOOLTIP", "K-S de 1 muestra..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_1_ks_KEY", java.awt.event.KeyEvent.VK_1 },
		{ "analyze_nonparam_tests_1_ks_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKS.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_1_ks_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKSLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_indep", "2 muestras independientes..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_indep_TOOLTIP", "2 muestras independientes..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_indep_KEY", java.awt.event.KeyEvent.VK_2 },
		{ "analyze_nonparam_tests_2_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamples.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamplesLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_indep", "K muestras independientes..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_indep_TOOLTIP", "K muestras independientes..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_indep_KEY", java.awt.event.KeyEvent.VK_K },
		{ "analyze_nonparam_tests_k_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamples.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamplesLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_relat", "2 muestras relacionadas..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_relat_TOOLTIP", "2 muestras relacionadas..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_relat_KEY", java.awt.event.KeyEvent.VK_L },
		{ "analyze_nonparam_tests_2_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamples.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_2_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamplesLarge.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_relat", "K muestras relacionadas..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_relat_TOOLTIP", "K muestras relacionadas..." },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_relat_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_nonparam_tests_k_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamples.png" },//$NON-NLS-1$
		{ "analyze_nonparam_tests_k_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamplesLarge.png" },//$NON-NLS-1$
		{ "analyze_time_series", "Predicciones" },//$NON-NLS-1$
		{ "analyze_time_series_TOOLTIP", "Predicciones" },//$NON-NLS-1$
		{ "analyze_time_series_KEY", java.awt.event.KeyEvent.VK_T },
		{ "analyze_time_series_create_models", "Crear modelos..." },//$NON-NLS-1$
		{ "analyze_time_series_create_models_TOOLTIP", "Crear modelos" },//$NON-NLS-1$
		{ "analyze_time_series_create_models_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_time_series_create_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModel.png" },//$NON-NLS-1$
		{ "analyze_time_series_create_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModelLarge.png" },//$NON-NLS-1$
		{ "analyze_time_series_apply_models", "Aplicar modelos..." },//$NON-NLS-1$
		{ "analyze_time_series_apply_models_TOOLTIP", "Aplicar modelos" },//$NON-NLS-1$
		{ "analyze_time_series_apply_models_KEY", java.awt.event.KeyEvent.VK_A },
		{ "analyze_time_series_apply_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModel.png" },//$NON-NLS-1$
		{ "analyze_time_series_apply_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModelLarge.png" },//$NON-NLS-1$
		{ "analyze_time_series_autocorrelatios", "Autocorrelaciones..." },//$NON-NLS-1$
		{ "analyze_time_series_autocorrelatios_TOOLTIP", "Autocorrelaciones" },//$NON-NLS-1$
		{ "analyze_time_series_autocorrelatios_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_time_series_autocorrelatios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelate.png" },//$NON-NLS-1$
		{ "analyze_time_series_autocorrelatios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelateLarge.png" },//$NON-NLS-1$
		{ "analyze_time_series_cross_correlations", "Correlaciones cruzadas..." },//$NON-NLS-1$
		{ "analyze_time_series_cross_correlations_TOOLTIP", "Correlaciones cruzadas" },//$NON-NLS-1$
		{ "analyze_time_series_cross_correlations_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_time_series_cross_correlations_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelate.png" },//$NON-NLS-1$
		{ "analyze_time_series_cross_correlations_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelateLarge.png" },//$NON-NLS-1$
		{ "analyze_time_series_seasonal_decomp", "Descomposición estacional..." },//$NON-NLS-1$
		{ "analyze_time_series_seasonal_decomp_TOOLTIP", "Descomposición estacional" },//$NON-NLS-1$
		{ "analyze_time_series_seasonal_decomp_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_time_series_seasonal_decomp_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecomp.png" },//$NON-NLS-1$
		{ "analyze_time_series_seasonal_decomp_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecompLarge.png" },//$NON-NLS-1$
		{ "analyze_time_series_spectral", "Análisis espectral..." },//$NON-NLS-1$
		{ "analyze_time_series_spectral_TOOLTIP", "Análisis espectral" },//$NON-NLS-1$
		{ "analyze_time_series_spectral_KEY", java.awt.event.KeyEvent.VK_T },
		{ "analyze_time_series_spectral_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spectral.png" },//$NON-NLS-1$
		{ "analyze_time_series_spectral_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpectralLarge.png" },//$NON-NLS-1$
		{ "analyze_survival", "Superviv." },//$NON-NLS-1$
		{ "analyze_survival_TOOLTIP", "Superviv." },//$NON-NLS-1$
		{ "analyze_survival_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_survival_life_tables", "Tablas de mortalidad..." },//$NON-NLS-1$
		{ "analyze_survival_life_tables_TOOLTIP", "Tablas de mortalidad..." },//$NON-NLS-1$
		{ "analyze_survival_life_tables_KEY", java.awt.event.KeyEvent.VK_L },
		{ "analyze_survival_life_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTable.png" },//$NON-NLS-1$
		{ "analyze_survival_life_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTableLarge.png" },//$NON-NLS-1$
		{ "analyze_survival_kaplan_meier", "Kaplan-Meier..." },//$NON-NLS-1$
		{ "analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..." },//$NON-NLS-1$
		{ "analyze_survival_kaplan_meier_KEY", java.awt.event.KeyEvent.VK_K },
		{ "analyze_survival_kaplan_meier_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeier.png" },//$NON-NLS-1$
		{ "analyze_survival_kaplan_meier_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeierLarge.png" },//$NON-NLS-1$
		{ "analyze_survival_cox_reg", "Regresión de Cox..." },//$NON-NLS-1$
		{ "analyze_survival_cox_reg_TOOLTIP", "Regresión de Cox..." },//$NON-NLS-1$
		{ "analyze_survival_cox_reg_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_survival_cox_reg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegression.png" },//$NON-NLS-1$
		{ "analyze_survival_cox_reg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegressionLarge.png" },//$NON-NLS-1$
		{ "analyze_survival_cox_time_cov", "Cox con covariable dep. del tiempo..." },//$NON-NLS-1$
		{ "analyze_survival_cox_time_cov_TOOLTIP", "Cox con covariable dep. del tiempo..." },//$NON-NLS-1$
		{ "analyze_survival_cox_time_cov_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_survival_cox_time_cov_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDep.png" },//$NON-NLS-1$
		{ "analyze_survival_cox_time_cov_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDepLarge.png" },//$NON-NLS-1$
		{ "analyze_survival_cox_reg_time_cov", "Cox con covariable dep. del tiempo..." },//$NON-NLS-1$
		{ "analyze_survival_cox_reg_time_cov_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_mult_resp", "Respuesta múltiple" },//$NON-NLS-1$
		{ "analyze_mult_resp_TOOLTIP", "Respuesta múltiple" },//$NON-NLS-1$
		{ "analyze_mult_resp_KEY", java.awt.event.KeyEvent.VK_U },
		{ "analyze_mult_resp_def_sets", "Definir conjuntos de variables..." },//$NON-NLS-1$
		{ "analyze_mult_resp_def_sets_TOOLTIP", "Definir conjuntos..." },//$NON-NLS-1$
		{ "analyze_mult_resp_def_sets_KEY", java.awt.event.KeyEvent.VK_D },
		{ "analyze_mult_resp_frequency", "Frecuencias..." },//$NON-NLS-1$
		{ "analyze_mult_resp_frequency_TOOLTIP", "Frecuencias..." },//$NON-NLS-1$
		{ "analyze_mult_resp_frequency_KEY", java.awt.event.KeyEvent.VK_F },
		{ "analyze_mult_resp_crosstabs", "Tablas de contingencia..." },//$NON-NLS-1$
		{ "analyze_mult_resp_crosstabs_TOOLTIP", "Tablas de contingencia..." },//$NON-NLS-1$
		{ "analyze_mult_resp_crosstabs_KEY", java.awt.event.KeyEvent.VK_C },

		{ "analyze_missing_val", "Análisis de valores perdidos..." },//$NON-NLS-1$
		{ "analyze_missing_val_TOOLTIP", "Análisis de valores perdidos..." },//$NON-NLS-1$
		{ "analyze_missing_val_KEY", java.awt.event.KeyEvent.VK_Y },
		{ "analyze_missing_val_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysis.png" },//$NON-NLS-1$
		{ "analyze_missing_val_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysisLarge.png" },//$NON-NLS-1$

		{ "analyze_multiple_imputation", "Imputación múltiple" },//$NON-NLS-1$
		{ "analyze_multiple_imputation_TOOLTIP", "Imputación múltiple" },//$NON-NLS-1$
		{ "analyze_multiple_imputation_KEY", java.awt.event.KeyEvent.VK_T },

		{ "analyze_multiple_imputation_analyze_patterns", "Analizar patrones..." },//$NON-NLS-1$
		{ "analyze_multiple_imputation_analyze_patterns_TOOLTIP", "Analizar patrones..." },//$NON-NLS-1$
		{ "analyze_multiple_imputation_analyze_patterns_KEY", java.awt.event.KeyEvent.VK_A },
		{ "analyze_multiple_imputation_analyze_patterns_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss.png" },//$NON-NLS-1$
		{ "analyze_multiple_imputation_analyze_patterns_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss32.png" },//$NON-NLS-1$

		{ "analyze_multiple_imputation_impute_missing_data", "Imputar valores de datos perdidos..." },//$NON-NLS-1$
		{ "analyze_multiple_imputation_impute_missing_data_TOOLTIP", "Imputar valores de datos perdidos..." },//$NON-NLS-1$
		{ "analyze_multiple_imputation_impute_missing_data_KEY", java.awt.event.KeyEvent.VK_I },
		{ "analyze_multiple_imputation_impute_missing_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing16.png" },//$NON-NLS-1$
		{ "analyze_multiple_imputation_impute_missing_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing32.png" },//$NON-NLS-1$

		{ "analyze_complex_samples", "Muestras complejas" },//$NON-NLS-1$
		{ "analyze_complex_samples_TOOLTIP", "Muestras complejas" },//$NON-NLS-1$
		{ "analyze_complex_samples_KEY", java.awt.event.KeyEvent.VK_L },
		{ "analyze_complex_samples_sel", "Seleccionar una muestra..." },//$NON-NLS-1$
		{ "analyze_complex_samples_sel_TOOLTIP", "Seleccionar una muestra..." },//$NON-NLS-1$
		{ "analyze_complex_samples_sel_KEY", java.awt.event.KeyEvent.VK_S },
		{ "analyze_complex_samples_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASample.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASampleLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_prepare", "Preparar para el análisis..." },//$NON-NLS-1$
		{ "analyze_complex_samples_prepare_TOOLTIP", "Preparar para el análisis..." },//$NON-NLS-1$
		{ "analyze_complex_samples_prepare_KEY", java.awt.event.KeyEvent.VK_P },
		{ "analyze_complex_samples_prepare_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysis.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_prepare_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysisLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_frequency", "Frecuencias..." },//$NON-NLS-1$
		{ "analyze_complex_samples_frequency_TOOLTIP", "Frecuencias..." },//$NON-NLS-1$
		{ "analyze_complex_samples_frequency_KEY", java.awt.event.KeyEvent.VK_F },
		{ "analyze_complex_samples_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreq.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreqLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_desc", "Descriptivos..." },//$NON-NLS-1$
		{ "analyze_complex_samples_desc_TOOLTIP", "Descriptivos..." },//$NON-NLS-1$
		{ "analyze_complex_samples_desc_KEY", java.awt.event.KeyEvent.VK_D },
		{ "analyze_complex_samples_desc_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDesc.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_desc_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDescLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_crosstabs", "Tablas de contingencia..." },//$NON-NLS-1$
		{ "analyze_complex_samples_crosstabs_TOOLTIP", "Tablas de contingencia..." },//$NON-NLS-1$
		{ "analyze_complex_samples_crosstabs_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_complex_samples_crosstabs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstab.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_crosstabs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstabLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_ratios", "Razones..." },//$NON-NLS-1$
		{ "analyze_complex_samples_ratios_TOOLTIP", "Razones..." },//$NON-NLS-1$
		{ "analyze_complex_samples_ratios_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_complex_samples_ratios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatio.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_ratios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatioLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_gen_linear", "Modelo lineal general..." },//$NON-NLS-1$
		{ "analyze_complex_samples_gen_linear_TOOLTIP", "Modelo lineal general..." },//$NON-NLS-1$
		{ "analyze_complex_samples_gen_linear_KEY", java.awt.event.KeyEvent.VK_G },
		{ "analyze_complex_samples_gen_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLM.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_gen_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLMLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_logit_regr", "Regresión logística..." },//$NON-NLS-1$
		{ "analyze_complex_samples_logit_regr_TOOLTIP", "Regresión logística..." },//$NON-NLS-1$
		{ "analyze_complex_samples_logit_regr_KEY", java.awt.event.KeyEvent.VK_L },
		{ "analyze_complex_samples_logit_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegression.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_logit_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegressionLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_ordinal_regr", "Regresión ordinal..." },//$NON-NLS-1$
		{ "analyze_complex_samples_ordinal_regr_TOOLTIP", "Regresión ordinal..." },//$NON-NLS-1$
		{ "analyze_complex_samples_ordinal_regr_KEY", java.awt.event.KeyEvent.VK_O },
		{ "analyze_complex_samples_ordinal_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegression.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_ordinal_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegressionLarge.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_coxreg", "Regresión de Cox..." },//$NON-NLS-1$
		{ "analyze_complex_samples_coxreg_TOOLTIP", "Regresión de Cox..." },//$NON-NLS-1$
		{ "analyze_complex_samples_coxreg_KEY", java.awt.event.KeyEvent.VK_X },
		{ "analyze_complex_samples_coxreg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxReg.png" },//$NON-NLS-1$
		{ "analyze_complex_samples_coxreg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxRegLarge.png" },//$NON-NLS-1$

		{ "analyze_quality_control", "Control de calidad" },//$NON-NLS-1$
		{ "analyze_quality_control_TOOLTIP", "Control de calidad" },//$NON-NLS-1$
		{ "analyze_quality_control_KEY", java.awt.event.KeyEvent.VK_Q },
		{ "analyze_rfm", "Análisis de RFM" },//$NON-NLS-1$
		{ "analyze_rfm_TOOLTIP", "Análisis de RFM" },//$NON-NLS-1$
		{ "analyze_rfm_KEY", java.awt.event.KeyEvent.VK_I },
		{ "analyze_rfm_transaction", "Datos de transacciones..." },//$NON-NLS-1$
		{ "analyze_rfm_transaction_TOOLTIP", "Datos de transacciones..." },//$NON-NLS-1$
		{ "analyze_rfm_transaction_KEY", java.awt.event.KeyEvent.VK_T },
		{ "analyze_rfm_transaction_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionData.png" },//$NON-NLS-1$
		{ "analyze_rfm_transaction_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionDataLarge.png" },//$NON-NLS-1$
		{ "analyze_rfm_customer", "Datos de clientes..." },//$NON-NLS-1$
		{ "analyze_rfm_customer_TOOLTIP", "Datos de clientes..." },//$NON-NLS-1$
		{ "analyze_rfm_customer_KEY", java.awt.event.KeyEvent.VK_C },
		{ "analyze_rfm_customer_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerData.png" },//$NON-NLS-1$
		{ "analyze_rfm_customer_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerDataLarge.png" },//$NON-NLS-1$
		{ "graphs_chart_builder", "Generador de gráficos..." },//$NON-NLS-1$
		{ "graphs_chart_builder_TOOLTIP", "Generador de gráficos" },//$NON-NLS-1$
		{ "graphs_chart_builder_KEY", java.awt.event.KeyEvent.VK_C },
		{ "graphs_chart_builder_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilder.png" },//$NON-NLS-1$
		{ "graphs_chart_builder_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilderLarge.png" },//$NON-NLS-1$
		{ "graphs_graphboard_template_chooser", "Selector de plantillas de tablero..." },//$NON-NLS-1$
		{ "graphs_graphboard_template_chooser_TOOLTIP", "Mostrar cuadro de diálogo de selector de plantillas de tablero" },//$NON-NLS-1$
		{ "graphs_graphboard_template_chooser_KEY", java.awt.event.KeyEvent.VK_G },
		{ "graphs_graphboard_template_chooser_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboard16.gif" },//$NON-NLS-1$
        { "graphs_legacy_dialogs", "Cuadros de diálogo antiguos" },//$NON-NLS-1$
        { "graphs_legacy_dialogs_TOOLTIP", "Cuadros de diálogo antiguos" },//$NON-NLS-1$
        { "graphs_legacy_dialogs_KEY", java.awt.event.KeyEvent.VK_L },

		{ "graphs_interactive", "Interactivas" },//$NON-NLS-1$
		{ "graphs_interactive_TOOLTIP", "Interactivas" },//$NON-NLS-1$
		{ "graphs_interactive_KEY", java.awt.event.KeyEvent.VK_V },
		{ "graphs_interactive_bar", "Barras..." },//$NON-NLS-1$
		{ "graphs_interactive_bar_TOOLTIP", "Barras" },//$NON-NLS-1$
		{ "graphs_interactive_bar_KEY", java.awt.event.KeyEvent.VK_B },
		{ "graphs_interactive_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBar.png" },//$NON-NLS-1$
		{ "graphs_interactive_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBarLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_dot", "Puntos..." },//$NON-NLS-1$
		{ "graphs_interactive_dot_TOOLTIP", "Puntos" },//$NON-NLS-1$
		{ "graphs_interactive_dot_KEY", java.awt.event.KeyEvent.VK_D },
		{ "graphs_interactive_dot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDot.png" },//$NON-NLS-1$
		{ "graphs_interactive_dot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDotLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_line", "Líneas..." },//$NON-NLS-1$
		{ "graphs_interactive_line_TOOLTIP", "Líneas" },//$NON-NLS-1$
		{ "graphs_interactive_line_KEY", java.awt.event.KeyEvent.VK_L },
		{ "graphs_interactive_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphLine.png" },//$NON-NLS-1$
		{ "graphs_interactive_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphLineLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_ribbon", "Bandas..." },//$NON-NLS-1$
		{ "graphs_interactive_ribbon_TOOLTIP", "Bandas" },//$NON-NLS-1$
		{ "graphs_interactive_ribbon_KEY", java.awt.event.KeyEvent.VK_R },
		{ "graphs_interactive_ribbon_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphRibbon.png" },//$NON-NLS-1$
		{ "graphs_interactive_ribbon_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphRibbonLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_drop_line", "Líneas verticales..." },//$NON-NLS-1$
		{ "graphs_interactive_drop_line_TOOLTIP", "Líneas verticales" },//$NON-NLS-1$
		{ "graphs_interactive_drop_line_KEY", java.awt.event.KeyEvent.VK_P },
		{ "graphs_interactive_drop_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDropLine.png" },//$NON-NLS-1$
		{ "graphs_interactive_drop_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDropLineLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_area", "Áreas..." },//$NON-NLS-1$
		{ "graphs_interactive_area_TOOLTIP", "Áreas" },//$NON-NLS-1$
		{ "graphs_interactive_area_KEY", java.awt.event.KeyEvent.VK_A },
		{ "graphs_interactive_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphArea.png" },//$NON-NLS-1$
		{ "graphs_interactive_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphAreaLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_pie", "Sectores..." },//$NON-NLS-1$
		{ "graphs_interactive_pie_TOOLTIP", "Sectores" },//$NON-NLS-1$
		{ "graphs_interactive_pie_KEY", java.awt.event.KeyEvent.VK_E },
		{ "graphs_interactive_pie_simple", "Simple..." },//$NON-NLS-1$
		{ "graphs_interactive_pie_simple_TOOLTIP", "Simple" },//$NON-NLS-1$
		{ "graphs_interactive_pie_simple_KEY", java.awt.event.KeyEvent.VK_S },
		{ "graphs_interactive_pie_simple_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieSimple.png" },//$NON-NLS-1$
		{ "graphs_interactive_pie_simple_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieSimpleLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_pie_clustered", "Apilado..." },//$NON-NLS-1$
		{ "graphs_interactive_pie_clustered_TOOLTIP", "Apilado" },//$NON-NLS-1$
		{ "graphs_interactive_pie_clustered_KEY", java.awt.event.KeyEvent.VK_C },
		{ "graphs_interactive_pie_clustered_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieClustered.png" },//$NON-NLS-1$
		{ "graphs_interactive_pie_clustered_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieClusteredLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_pie_plotted", "Dispersados..." },//$NON-NLS-1$
		{ "graphs_interactive_pie_plotted_TOOLTIP", "Dispersado" },//$NON-NLS-1$
		{ "graphs_interactive_pie_plotted_KEY", java.awt.event.KeyEvent.VK_P },
		{ "graphs_interactive_pie_plotted_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PiePlotted.png" },//$NON-NLS-1$
		{ "graphs_interactive_pie_plotted_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PiePlottedLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_boxplot", "Diagramas de caja..." },//$NON-NLS-1$
		{ "graphs_interactive_boxplot_TOOLTIP", "Diagramas de caja" },//$NON-NLS-1$
		{ "graphs_interactive_boxplot_KEY", java.awt.event.KeyEvent.VK_X },
		{ "graphs_interactive_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBoxPlot.png" },//$NON-NLS-1$
		{ "graphs_interactive_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBoxPlotLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_error_bar", "Barras de error..." },//$NON-NLS-1$
		{ "graphs_interactive_error_bar_TOOLTIP", "Barras de error" },//$NON-NLS-1$
		{ "graphs_interactive_error_bar_KEY", java.awt.event.KeyEvent.VK_O },
		{ "graphs_interactive_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphErrorBar.png" },//$NON-NLS-1$
		{ "graphs_interactive_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphErrorBarLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_histogram", "Histograma..." },//$NON-NLS-1$
		{ "graphs_interactive_histogram_TOOLTIP", "Histograma" },//$NON-NLS-1$
		{ "graphs_interactive_histogram_KEY", java.awt.event.KeyEvent.VK_I },
		{ "graphs_interactive_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphHistogram.png" },//$NON-NLS-1$
		{ "graphs_interactive_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphHistogramLarge.png" },//$NON-NLS-1$
		{ "graphs_interactive_scatterplot", "Diagrama de dispersión..." },//$NON-NLS-1$
		{ "graphs_interactive_scatterplot_TOOLTIP", "Diagrama de dispersión" },//$NON-NLS-1$
		{ "graphs_interactive_scatterplot_KEY", java.awt.event.KeyEvent.VK_S },
		{ "graphs_interactive_scatterplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphScatterPlot.png" },//$NON-NLS-1$
		{ "graphs_interactive_scatterplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphScatterPlotLarge.png" },//$NON-NLS-1$
		{ "graphs_map", "Mapa" },//$NON-NLS-1$
		{ "graphs_map_TOOLTIP", "Mapa" },//$NON-NLS-1$
		{ "graphs_map_KEY", java.awt.event.KeyEvent.VK_M },
		{ "graphs_map_range_of_values", "Rango de valores..." },//$NON-NLS-1$
		{ "graphs_map_range_of_values_TOOLTIP", "Rango de valores" },//$NON-NLS-1$
		{ "graphs_map_range_of_values_KEY", java.awt.event.KeyEvent.VK_R },
		{ "graphs_map_range_of_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValue.png" },//$NON-NLS-1$
		{ "graphs_map_range_of_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValueLarge.png" },//$NON-NLS-1$
		{ "graphs_map_graduated_symbol", "Símbolo graduado..." },//$NON-NLS-1$
		{ "graphs_map_graduated_symbol_TOOLTIP", "Símbolo graduado" },//$NON-NLS-1$
		{ "graphs_map_graduated_symbol_KEY", java.awt.event.KeyEvent.VK_G },
		{ "graphs_map_graduated_symbol_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbols.png" },//$NON-NLS-1$
		{ "graphs_map_graduated_symbol_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbolsLarge.png" },//$NON-NLS-1$
		{ "graphs_map_dot_density", "Densidad de puntos..." },//$NON-NLS-1$
		{ "graphs_map_dot_density_TOOLTIP", "Densidad de puntos" },//$NON-NLS-1$
		{ "graphs_map_dot_density_KEY", java.awt.event.KeyEvent.VK_D },
		{ "graphs_map_dot_density_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensity.png" },//$NON-NLS-1$
		{ "graphs_map_dot_density_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensityLarge.png" },//$NON-NLS-1$
		{ "graphs_map_individual_values", "Valores individuales..." },//$NON-NLS-1$
		{ "graphs_map_individual_values_TOOLTIP", "Valores individuales" },//$NON-NLS-1$
		{ "graphs_map_individual_values_KEY", java.awt.event.KeyEvent.VK_I },
		{ "graphs_map_individual_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualVal.png" },//$NON-NLS-1$
		{ "graphs_map_individual_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualValLarge.png" },//$NON-NLS-1$
		{ "graphs_map_bar_chart", "Gráfico de barras..." },//$NON-NLS-1$
		{ "graphs_map_bar_chart_TOOLTIP", "Gráfico de barras" },//$NON-NLS-1$
		{ "graphs_map_bar_chart_KEY", java.awt.event.KeyEvent.VK_B },
		{ "graphs_map_bar_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChart.png" },//$NON-NLS-1$
		{ "graphs_map_bar_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChartLarge.png" },//$NON-NLS-1$
		{ "graphs_map_pie_chart", "Gráfico de sectores..." },//$NON-NLS-1$
		{ "graphs_map_pie_chart_TOOLTIP", "Gráfico de sectores" },//$NON-NLS-1$
		{ "graphs_map_pie_chart_KEY", java.awt.event.KeyEvent.VK_P },
		{ "graphs_map_pie_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChart.png" },//$NON-NLS-1$
		{ "graphs_map_pie_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChartLarge.png" },//$NON-NLS-1$
		{ "graphs_map_multiple_themes", "Temas múltiples..." },//$NON-NLS-1$
		{ "graphs_map_multiple_themes_TOOLTIP", "Temas múltiples" },//$NON-NLS-1$
		{ "graphs_map_multiple_themes_KEY", java.awt.event.KeyEvent.VK_M },
		{ "graphs_map_multiple_themes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleTheme.png" },//$NON-NLS-1$
		{ "graphs_map_multiple_themes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleThemeLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_bar", "Barras..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_bar_TOOLTIP", "Barras" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_bar_KEY", java.awt.event.KeyEvent.VK_B },
		{ "graphs_legacy_dialogs_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBar.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBarLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_three_d_bar", "Barras 3-D..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_TOOLTIP", "Barras 3-D" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_KEY", java.awt.event.KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBar.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBarLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group", "Definir barras 3-D: Resúmenes para grupos de casos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP", "Definir barras 3-D: Resúmenes para grupos de casos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", java.awt.event.KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables", "Definir barras 3-D: Resúmenes de distintas variables por grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP", "Definir barras 3-D: Resúmenes de distintas variables por grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", java.awt.event.KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases", "Definir barras 3-D: Valores de casos individuales en los grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP", "Definir barras 3-D: Valores de casos individuales en los grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", java.awt.event.KeyEvent.VK_3 },

		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group", "Definir barras 3-D: Resúmenes de distintas variables por grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP", "Definir barras 3-D: Resúmenes de distintas variables por grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", java.awt.event.KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases", "Definir barras 3-D: Valores de los casos individuales para distintas variables" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP", "Definir barras 3-D: Valores de los casos individuales para distintas variables" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", java.awt.event.KeyEvent.VK_3 },

		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group", "Definir barras 3-D: Valores de casos individuales en los grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP", "Definir barras 3-D: Valores de casos individuales en los grupos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", java.awt.event.KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables", "Definir barras 3-D: Valores de los casos individuales para distintas variables" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP", "Definir barras 3-D: Valores de los casos individuales para distintas variables" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", java.awt.event.KeyEvent.VK_3 },

		{ "graphs_legacy_dialogs_line", "Líneas..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_line_TOOLTIP", "Líneas" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_line_KEY", java.awt.event.KeyEvent.VK_L },
		{ "graphs_legacy_dialogs_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLine.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLineLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_area", "Áreas..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_area_TOOLTIP", "Áreas" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_area_KEY", java.awt.event.KeyEvent.VK_A },
		{ "graphs_legacy_dialogs_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyArea.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyAreaLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_pie", "Sectores..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_pie_TOOLTIP", "Sectores" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_pie_KEY", java.awt.event.KeyEvent.VK_E },
		{ "graphs_legacy_dialogs_pie_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPie.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_pie_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPieLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_high_low", "Máximos y mínimos..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_high_low_TOOLTIP", "Máximos-mínimos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_high_low_KEY", java.awt.event.KeyEvent.VK_H },
		{ "graphs_legacy_dialogs_high_low_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLow.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_high_low_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLowLarge.png" },//$NON-NLS-1$

		{ "analyze_qlty_cont__pareto", "Gráficos de Pareto..." },//$NON-NLS-1$
		{ "analyze_qlty_cont__pareto_TOOLTIP", "Gráficos de Pareto..." },//$NON-NLS-1$
		{ "analyze_qlty_cont__pareto_KEY", java.awt.event.KeyEvent.VK_R },
		{ "analyze_qlty_cont__pareto_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png" },//$NON-NLS-1$
		{ "analyze_qlty_cont__pareto_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png" },//$NON-NLS-1$

		{ "analyze_qlty_cont_control", "Gráficos de control..." },//$NON-NLS-1$
		{ "analyze_qlty_cont_control_TOOLTIP", "Gráficos de control" },//$NON-NLS-1$
		{ "analyze_qlty_cont_control_KEY", java.awt.event.KeyEvent.VK_T },
		{ "analyze_qlty_cont_control_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlCharts.png" },//$NON-NLS-1$
		{ "analyze_qlty_cont_control_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlChartsLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_boxplot", "Diagramas de caja..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_boxplot_TOOLTIP", "Diagramas de caja" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_boxplot_KEY", java.awt.event.KeyEvent.VK_X },
		{ "graphs_legacy_dialogs_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlot.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlotLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_error_bar", "Barras de error..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_error_bar_TOOLTIP", "Barras de error" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_error_bar_KEY", java.awt.event.KeyEvent.VK_O },
		{ "graphs_legacy_dialogs_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBar.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBarLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_popu_pyramid", "Pirámide de población..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_popu_pyramid_TOOLTIP", "Pirámide de población" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_popu_pyramid_KEY", java.awt.event.KeyEvent.VK_Y },
		{ "graphs_legacy_dialogs_popu_pyramid_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramid.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramidLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_scatter", "Dispersión/Puntos..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_scatter_TOOLTIP", "Dispersión/Puntos" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_scatter_KEY", java.awt.event.KeyEvent.VK_S },
		{ "graphs_legacy_dialogs_scatter_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDot.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_scatter_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDotLarge.png" },//$NON-NLS-1$

		{ "graphs_legacy_dialogs_histogram", "Histograma..." },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_histogram_TOOLTIP", "Histograma" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_histogram_KEY", java.awt.event.KeyEvent.VK_I },
		{ "graphs_legacy_dialogs_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogram.png" },//$NON-NLS-1$
		{ "graphs_legacy_dialogs_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogramLarge.png" },//$NON-NLS-1$

		{ "analyze_desc_stat_p_p", "Gráficos P-P..." },//$NON-NLS-1$
		{ "analyze_desc_stat_p_p_TOOLTIP", "Gráficos P-P..." },//$NON-NLS-1$
		{ "analyze_desc_stat_p_p_KEY", java.awt.event.KeyEvent.VK_P },
		{ "analyze_desc_stat_p_p_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlots.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_p_p_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlotsLarge.png" },//$NON-NLS-1$

		{ "analyze_desc_stat_q_q", "Gráficos Q-Q..." },//$NON-NLS-1$
		{ "analyze_desc_stat_q_q_TOOLTIP", "Gráficos Q-Q..." },//$NON-NLS-1$
		{ "analyze_desc_stat_q_q_KEY", java.awt.event.KeyEvent.VK_Q },
		{ "analyze_desc_stat_q_q_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlots.png" },//$NON-NLS-1$
		{ "analyze_desc_stat_q_q_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlotsLarge.png" },//$NON-NLS-1$

		{ "analyze_time_series_sequence", "Gráficos de secuencia..." },//$NON-NLS-1$
		{ "analyze_time_series_sequence_TOOLTIP", "Gráficos de secuencia..." },//$NON-NLS-1$
		{ "analyze_time_series_sequence_KEY", java.awt.event.KeyEvent.VK_N },
		{ "analyze_time_series_sequence_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequence.png" },//$NON-NLS-1$
		{ "analyze_time_series_sequence_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequenceLarge.png" },//$NON-NLS-1$

		{ "analyze_roc_curve", "Curva COR..." },//$NON-NLS-1$
		{ "analyze_roc_curve_TOOLTIP", "Curva COR" },//$NON-NLS-1$
		{ "analyze_roc_curve_KEY", java.awt.event.KeyEvent.VK_V },
		{ "analyze_roc_curve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurve.png" },//$NON-NLS-1$
		{ "analyze_roc_curve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurveLarge.png" },//$NON-NLS-1$

		{ "analyze_amos", "Amos %d..." },//$NON-NLS-1$
		{ "analyze_amos_TOOLTIP", "Ejecute la aplicación Amos" },//$NON-NLS-1$
		{ "analyze_amos_KEY", java.awt.event.KeyEvent.VK_A },

		{ "graphs_time_series", "Serie temporal" },
		{ "graphs_time_series_TOOLTIP", "Serie temporal" },
        { "graphs_time_series_KEY", java.awt.event.KeyEvent.VK_T },

		{ "utilities_variables", "Variables..." },//$NON-NLS-1$
		{ "utilities_variables_TOOLTIP", "Variables" },//$NON-NLS-1$
		{ "utilities_variables_KEY", java.awt.event.KeyEvent.VK_V },
		{ "utilities_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Variables.png" },//$NON-NLS-1$
		{ "utilities_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesLarge.png" },//$NON-NLS-1$

		{ "utilities_oms_control_panel", "Panel de control de SGR..." },//$NON-NLS-1$
		{ "utilities_oms_control_panel_TOOLTIP", "Panel de control de SGR" },//$NON-NLS-1$
		{ "utilities_oms_control_panel_KEY", java.awt.event.KeyEvent.VK_O },
		{ "utilities_oms_control_panel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControl.png" },//$NON-NLS-1$
		{ "utilities_oms_control_panel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControlLarge.png" },//$NON-NLS-1$

		{ "utilities_oms_identifiers", "Identificadores de SGR..." },//$NON-NLS-1$
		{ "utilities_oms_identifiers_TOOLTIP", "Identificadores de SGR" },//$NON-NLS-1$
		{ "utilities_oms_identifiers_KEY", java.awt.event.KeyEvent.VK_I },
		{ "utilities_oms_identifiers_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifier.png" },//$NON-NLS-1$
		{ "utilities_oms_identifiers_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifierLarge.png" },//$NON-NLS-1$

		{ "utilities_data_file_comments", "Comentarios del archivo de datos" },//$NON-NLS-1$
		{ "utilities_data_file_comments_TOOLTIP", "Comentarios de archivos de datos" },//$NON-NLS-1$
		{ "utilities_data_file_comments_KEY", java.awt.event.KeyEvent.VK_C },
		{ "utilities_data_file_comments_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFile.png" },//$NON-NLS-1$
		{ "utilities_data_file_comments_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFileLarge.png" },//$NON-NLS-1$

		{ "utilities_define_variable_sets", "Definir conjuntos de variables..." },//$NON-NLS-1$
		{ "utilities_define_variable_sets_TOOLTIP", "Definir conjuntos de variables" },//$NON-NLS-1$
		{ "utilities_define_variable_sets_KEY", java.awt.event.KeyEvent.VK_E },
		{ "utilities_define_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSet.png" },//$NON-NLS-1$
		{ "utilities_define_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSetLarge.png" },//$NON-NLS-1$

		{ "utilities_use_variable_sets", "Usar conjuntos de variables..." },//$NON-NLS-1$
		{ "utilities_use_variable_sets_TOOLTIP", "Utilizar conjuntos de variables" },//$NON-NLS-1$
		{ "utilities_use_variable_sets_KEY", java.awt.event.KeyEvent.VK_U },
		{ "utilities_use_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSets.png" },//$NON-NLS-1$
		{ "utilities_use_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSetsLarge.png" },//$NON-NLS-1$

		{ "utilities_show_all_variable", "Mostrar todas las variables" },//$NON-NLS-1$
		{ "utilities_show_all_variable_TOOLTIP", "Mostrar todas las variables" },//$NON-NLS-1$
		{ "utilities_show_all_variable_KEY", java.awt.event.KeyEvent.VK_A },
		{ "utilities_show_all_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariables.png" },//$NON-NLS-1$
		{ "utilities_show_all_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariablesLarge.png" },//$NON-NLS-1$

		{ "utilities_spellcheck", "Ortografía..." },//$NON-NLS-1$
		{ "utilities_spellcheck_TOOLTIP", "Corregir ortografía" },//$NON-NLS-1$
		{ "utilities_spellcheck_KEY", java.awt.event.KeyEvent.VK_S },
		{ "utilities_spellcheck_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spelling.png" },//$NON-NLS-1$
		{ "utilities_spellcheck_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpellingLarge.png" },//$NON-NLS-1$

		{ "utilities_designate_window", "Designar ventana" },//$NON-NLS-1$
		{ "utilities_designate_window_TOOLTIP", "Designar ventana" },//$NON-NLS-1$
		{ "utilities_designate_window_KEY", java.awt.event.KeyEvent.VK_W },
		{ "utilities_designate_window_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindow.png" },//$NON-NLS-1$
		{ "utilities_designate_window_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindowLarge.png" },//$NON-NLS-1$
		
		{ "utilities_run_script", "Ejecutar proceso..." },//$NON-NLS-1$
		{ "utilities_run_script_TOOLTIP", "Ejecutar proceso" },//$NON-NLS-1$
		{ "utilities_run_script_KEY", java.awt.event.KeyEvent.VK_R },
		{ "utilities_run_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScript.png" },//$NON-NLS-1$
		{ "utilities_run_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScriptLarge.png" },//$NON-NLS-1$

		{ "utilities_create_edit_script", "Crear/editar autoproceso..." },//$NON-NLS-1$
		{ "utilities_create_edit_script_TOOLTIP", "Crear/editar autoproceso" },//$NON-NLS-1$
		{ "utilities_create_edit_script_KEY", java.awt.event.KeyEvent.VK_C },
		{ "utilities_create_edit_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScript.png" },//$NON-NLS-1$
		{ "utilities_create_edit_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScriptLarge.png" },//$NON-NLS-1$

		{ "utilities_associate_autoscript", "Asociar autoproceso..." },//$NON-NLS-1$
		{ "utilities_associate_autoscript_TOOLTIP", "Asociar autoproceso" },//$NON-NLS-1$
		{ "utilities_associate_autoscript_KEY", java.awt.event.KeyEvent.VK_A },
		{ "utilities_associate_autoscript_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscript.png" },//$NON-NLS-1$
		{ "utilities_associate_autoscript_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscriptLarge.png" },//$NON-NLS-1$
		{ "utilities_production_mode_console", "Trabajo de producción..." },//$NON-NLS-1$
		{ "utilities_production_mode_console_TOOLTIP", "Trabajo de producción" },//$NON-NLS-1$
		{ "utilities_production_mode_console_KEY", java.awt.event.KeyEvent.VK_P },
		{ "utilities_production_mode_console_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png" },//$NON-NLS-1$
		{ "utilities_production_mode_console_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png" },//$NON-NLS-1$

		{ "utilities_ui_builder", "Constructor de cuadros de diálogo personalizados..." },//$NON-NLS-1$
		{ "utilities_ui_builder_TOOLTIP", "Construir una interfaz de usuario personalizada" },//$NON-NLS-1$
		{ "utilities_ui_builder_KEY", java.awt.event.KeyEvent.VK_B },

		{ "utilities_install_dialog", "Instalar cuadro de diálogo personalizado..." },//$NON-NLS-1$
		{ "utilities_install_dialog_TOOLTIP", "Instalar un cuadro de diálogo personalizado desde un archivo SPD" },//$NON-NLS-1$
		{ "utilities_install_dialog_KEY", java.awt.event.KeyEvent.VK_D },

		{ "addon_applications", "Aplicaciones" },//$NON-NLS-1$
		{ "addon_applications_TOOLTIP", "Aplicaciones" },//$NON-NLS-1$
		{ "addon_applications_KEY", java.awt.event.KeyEvent.VK_A },

		{ "addon_amons", "Amos" },//$NON-NLS-1$
		{ "addon_amons_TOOLTIP", "Amos" },//$NON-NLS-1$
		{ "addon_amons_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_answertree", "AnswerTree" },//$NON-NLS-1$
		{ "addon_answertree_TOOLTIP", "AnswerTree" },//$NON-NLS-1$
		{ "addon_answertree_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_clementime", "Clementine" },//$NON-NLS-1$
		{ "addon_clementime_TOOLTIP", "Clementine" },//$NON-NLS-1$
		{ "addon_clementime_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_decisiontime", "DecisionTime" },//$NON-NLS-1$
		{ "addon_decisiontime_TOOLTIP", "DecisionTime" },//$NON-NLS-1$
		{ "addon_decisiontime_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_sample_power", "Sample Power" },//$NON-NLS-1$
		{ "addon_sample_power_TOOLTIP", "Sample Power" },//$NON-NLS-1$
		{ "addon_sample_power_KEY", java.awt.event.KeyEvent.VK_0 },

		{ "addon_dataentry", "Entrada de datos de SPSS Statistics" },//$NON-NLS-1$
		{ "addon_dataentry_TOOLTIP", "Entrada de datos de SPSS Statistics" },//$NON-NLS-1$
		{ "addon_dataentry_KEY", java.awt.event.KeyEvent.VK_0 },

		{ "addon_spss_server", "Servidor de SPSS Statistics" },//$NON-NLS-1$
		{ "addon_spss_server_TOOLTIP", "Servidor de SPSS Statistics" },//$NON-NLS-1$
		{ "addon_spss_server_KEY", java.awt.event.KeyEvent.VK_0 },

		{ "addon_webapp", "WebApp" },//$NON-NLS-1$
		{ "addon_webapp_TOOLTIP", "WebApp" },//$NON-NLS-1$
		{ "addon_webapp_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_visualization", "Kit de herramientas de visualización" },//$NON-NLS-1$
		{ "addon_visualization_TOOLTIP", "Kit de herramientas de visualización" },//$NON-NLS-1$
		{ "addon_visualization_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_text_analysis", "Análisis de texto" },//$NON-NLS-1$
		{ "addon_text_analysis_TOOLTIP", "Análisis de texto" },//$NON-NLS-1$
		{ "addon_text_analysis_KEY", java.awt.event.KeyEvent.VK_0 },

		{ "addon_interview", "mrInterview" },//$NON-NLS-1$
		{ "addon_interview_TOOLTIP", "mrInterview" },//$NON-NLS-1$
		{ "addon_interview_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_parer_scan", "mrPaper/mrScan" },//$NON-NLS-1$
		{ "addon_parer_scan_TOOLTIP", "mrPaper/mrScan" },//$NON-NLS-1$
		{ "addon_parer_scan_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_translate", "mrTranslate" },//$NON-NLS-1$
		{ "addon_translate_TOOLTIP", "mrTranslate" },//$NON-NLS-1$
		{ "addon_translate_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_tabes", "mrTables" },//$NON-NLS-1$
		{ "addon_tabes_TOOLTIP", "mrTables" },//$NON-NLS-1$
		{ "addon_tabes_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_studio", "mrStudio" },//$NON-NLS-1$
		{ "addon_studio_TOOLTIP", "mrStudio" },//$NON-NLS-1$
		{ "addon_studio_KEY", java.awt.event.KeyEvent.VK_SPACE },

		{ "addon_services", "Servicios" },//$NON-NLS-1$
		{ "addon_services_TOOLTIP", "Servicios" },//$NON-NLS-1$
		{ "addon_services_KEY", java.awt.event.KeyEvent.VK_S },

		{ "addon_consulting", "Consultoría" },//$NON-NLS-1$
		{ "addon_consulting_TOOLTIP", "Consultoría" },//$NON-NLS-1$
		{ "addon_consulting_KEY", java.awt.event.KeyEvent.VK_0 },

		{ "addon_training", "Entrenamiento" },//$NON-NLS-1$
		{ "addon_training_TOOLTIP", "Entrenamiento" },//$NON-NLS-1$
		{ "addon_training_KEY", java.awt.event.KeyEvent.VK_0 },

		{ "addon_prog_extension", "Ampliación mediante programación" },//$NON-NLS-1$
		{ "addon_prog_extension_TOOLTIP", "Ampliación mediante programación" },//$NON-NLS-1$
		{ "addon_prog_extension_KEY", java.awt.event.KeyEvent.VK_P },

		{ "addon_stat_guides", "Guías de estadísticos" },//$NON-NLS-1$
		{ "addon_stat_guides_TOOLTIP", "Guías de estadísticos" },//$NON-NLS-1$
		{ "addon_stat_guides_KEY", java.awt.event.KeyEvent.VK_T },

		{ "window_split", "Segmentar" },//$NON-NLS-1$
		{ "window_split_TOOLTIP", "Segmentar" },//$NON-NLS-1$
		{ "window_split_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Split.png" },//$NON-NLS-1$
		{ "window_split_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitLarge.png" },//$NON-NLS-1$

		{ "window_remove", "Eliminar división" },//$NON-NLS-1$
		{ "window_split_KEY", java.awt.event.KeyEvent.VK_S },

		{ "window_min_all", "Minimizar todas las ventanas" },//$NON-NLS-1$
		{ "window_min_all_TOOLTIP", "Minimizar todas las ventanas abiertas" },//$NON-NLS-1$
		{ "window_min_all_KEY", java.awt.event.KeyEvent.VK_M },

		{ "window_document", "Documento" },//$NON-NLS-1$

		{ "more_documents", "Más ventanas..." },  //$NON-NLS-1$
		{ "more_documents_KEY", java.awt.event.KeyEvent.VK_W },
		{ "more_documents_TOOLTIP", "Ver todos los documentos abiertos" }, //$NON-NLS-1$

		{ "help_technical", "Asistencia técnica" },//$NON-NLS-1$
		{ "help_technical_TOOLTIP", "una Asistencia técnica" },//$NON-NLS-1$
		{ "help_technical_KEY", java.awt.event.KeyEvent.VK_S },

		{ "help_topics", "Temas" },//$NON-NLS-1$
		{ "help_topics_TOOLTIP", "Ayuda de la sintaxis" },//$NON-NLS-1$
		{ "help_topics_KEY", java.awt.event.KeyEvent.VK_P },
		{ "help_topics_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTopic.png" },//$NON-NLS-1$
		{ "help_topics_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTopicLarge.png" },//$NON-NLS-1$

		{ "help_tutorial", "Tutorial" },//$NON-NLS-1$
		{ "help_tutorial_TOOLTIP", "Tutorial" },//$NON-NLS-1$
		{ "help_tutorial_KEY", java.awt.event.KeyEvent.VK_T },
		{ "help_tutorial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorial.png" },//$NON-NLS-1$
		{ "help_tutorial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorialLarge.png" },//$NON-NLS-1$

		{ "help_case_studies", "Estudios de casos" },//$NON-NLS-1$
		{ "help_case_studies_TOOLTIP", "Estudios de casos" },//$NON-NLS-1$
		{ "help_case_studies_KEY", java.awt.event.KeyEvent.VK_D },

		{ "help_statistics_coach", "Asesor estadístico" },//$NON-NLS-1$
		{ "help_statistics_coach_TOOLTIP", "Asesor estadístico" },//$NON-NLS-1$
		{ "help_statistics_coach_KEY", java.awt.event.KeyEvent.VK_C },

		{ "help_command_syntax_ref", "Referencia de sintaxis de comandos" },//$NON-NLS-1$
		{ "help_command_syntax_ref_TOOLTIP", "Referencia de sintaxis de comandos" },//$NON-NLS-1$
		{ "help_command_syntax_ref_KEY", java.awt.event.KeyEvent.VK_S },

		{ "help_algorithms", "Algoritmos" },//$NON-NLS-1$
		{ "help_algorithms_TOOLTIP", "Algoritmos" },//$NON-NLS-1$
		{ "help_algorithms_KEY", java.awt.event.KeyEvent.VK_G },

		{ "help_spss_home_page", "Página principal de Acme Inc." },//$NON-NLS-1$
		{ "help_spss_home_page_TOOLTIP", "Página principal de Acme Inc." },//$NON-NLS-1$
		{ "help_spss_home_page_KEY", java.awt.event.KeyEvent.VK_M },

		{ "help_about", "Acerca de..." },//$NON-NLS-1$
		{ "help_about_TOOLTIP", "Acerca de..." },//$NON-NLS-1$
		{ "help_about_KEY", java.awt.event.KeyEvent.VK_A },
		{ "help_about_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png" },//$NON-NLS-1$
		{ "help_about_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png" },//$NON-NLS-1$

		{ "help_about_smartreader", "Acerca de..." },//$NON-NLS-1$
		{ "help_about_smartreader_TOOLTIP", "Acerca de..." },//$NON-NLS-1$
		{ "help_about_smartreader_KEY", java.awt.event.KeyEvent.VK_A },
		{ "help_about_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png" },//$NON-NLS-1$
		{ "help_about_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png" },//$NON-NLS-1$

		{ "help_license_authorization", "Asistente para autorización de licencia" },//$NON-NLS-1$
		{ "help_license_authorization_TOOLTIP", "Asistente para autorización de licencia" },//$NON-NLS-1$
		{ "help_license_authorization_KEY", java.awt.event.KeyEvent.VK_L },

		{ "help_register_product", "Registro de producto" },//$NON-NLS-1$
		{ "help_register_product_TOOLTIP", "Registro de producto" },//$NON-NLS-1$
		{ "help_register_product_KEY", java.awt.event.KeyEvent.VK_E },

		{ "help_check_updates", "Buscar actualizaciones" },//$NON-NLS-1$
		{ "help_check_updates_TOOLTIP", "Buscar actualizaciones" },//$NON-NLS-1$
		{ "help_check_updates_KEY", java.awt.event.KeyEvent.VK_U },

		{ "help_dev_central", "Central de desarrollo" },//$NON-NLS-1$
		{ "help_dev_central_TOOLTIP", "Central de desarrollo" },//$NON-NLS-1$
		{ "help_dev_central_KEY", java.awt.event.KeyEvent.VK_V },

		{ "help_programmability", "Programación" }, //$NON-NLS-1$
		{ "help_programmability_TOOLTIP", "Programación" },//$NON-NLS-1$
		{ "help_programmability_KEY", java.awt.event.KeyEvent.VK_R },

		{ "help_prog_scripting", "Procesamiento" }, //$NON-NLS-1$
		{ "help_prog_scripting_TOOLTIP", "Procesamiento" },//$NON-NLS-1$
		{ "help_prog_scripting_KEY", java.awt.event.KeyEvent.VK_S },

		{ "help_prog_python", "Complemento de Python" }, //$NON-NLS-1$
		{ "help_prog_python_TOOLTIP", "Complemento de Python" },//$NON-NLS-1$
		{ "help_prog_python_KEY", java.awt.event.KeyEvent.VK_P },

		{ "help_prog_r", "Complemento R" }, //$NON-NLS-1$
		{ "help_prog_r_TOOLTIP", "Complemento R" },//$NON-NLS-1$
		{ "help_prog_r_KEY", java.awt.event.KeyEvent.VK_R },

		{ "help_prog_vbnet", "Complemento VB.Net" }, //$NON-NLS-1$
		{ "help_prog_vbnet_TOOLTIP", "Complemento VB.Net" },//$NON-NLS-1$
		{ "help_prog_vbnet_KEY", java.awt.event.KeyEvent.VK_V },

        { "run_all", "Todo" },//$NON-NLS-1$
		{ "run_all_TOOLTIP", "Todo" },//$NON-NLS-1$
		{ "run_all_KEY", java.awt.event.KeyEvent.VK_A },
		{ "run_all_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAll.png" },//$NON-NLS-1$
		{ "run_all_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAllLarge.png" },//$NON-NLS-1$

		{ "run_selection", "Selección" },//$NON-NLS-1$
		{ "run_selection_TOOLTIP", "Selección" },//$NON-NLS-1$
		{ "run_selection_KEY", java.awt.event.KeyEvent.VK_S },
		{ "run_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png" },//$NON-NLS-1$
		{ "run_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png" },//$NON-NLS-1$
		{ "run_selection_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{ "run_to_end", "Hasta el final" },//$NON-NLS-1$
		{ "run_to_end_TOOLTIP", "Hasta el final" },//$NON-NLS-1$
		{ "run_to_end_KEY", java.awt.event.KeyEvent.VK_T },
		{ "run_to_end_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEnd.png" },//$NON-NLS-1$
		{ "run_to_end_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEndLarge.png" },//$NON-NLS-1$

		{ "run_step", "Paso a paso" },//$NON-NLS-1$
		{ "run_step_TOOLTIP", "Paso por todos los menús" },//$NON-NLS-1$
		{ "run_step_KEY", java.awt.event.KeyEvent.VK_P },

		{ "run_step_from_start", "Desde el inicio" },//$NON-NLS-1$
		{ "run_step_from_start_TOOLTIP", "Paso a paso desde el inicio" },//$NON-NLS-1$
		{ "run_step_from_start_KEY", java.awt.event.KeyEvent.VK_R },

		{ "run_step_from_current", "Desde actual" },//$NON-NLS-1$
		{ "run_step_from_current_TOOLTIP", "Paso a paso desde actual" },//$NON-NLS-1$
		{ "run_step_from_current_KEY", java.awt.event.KeyEvent.VK_O },

		{ "run_continue", "Continuar" },//$NON-NLS-1$
		{ "run_continue_TOOLTIP", "Continuar ejecución de sintaxis" },//$NON-NLS-1$
		{ "run_continue_KEY", java.awt.event.KeyEvent.VK_U },
		{ "run_continue_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, java.awt.event.InputEvent.SHIFT_MASK) },
		{ "run_continue_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Continue.png" },//$NON-NLS-1$

		{ "run_active_dataset", "Conjunto de datos activo" },//$NON-NLS-1$
		{ "run_active_dataset_TOOLTIP", "Conjunto de datos activo" },//$NON-NLS-1$
		{ "run_active_dataset_KEY", java.awt.event.KeyEvent.VK_D },

		{ "syntax_auto_complete", "Autocompletar" },
		{ "syntax_auto_complete_TOOLTIP", "Autocompletar" },
        { "syntax_auto_complete_KEY", java.awt.event.KeyEvent.VK_A },
	    { "syntax_auto_complete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto Complete.gif" },//$NON-NLS-1$

		{ "syntax_color_coding", "Codificación de color" },
		{ "syntax_color_coding_TOOLTIP", "Codificación de color" },
        { "syntax_color_coding_KEY", java.awt.event.KeyEvent.VK_C },
	    { "syntax_color_coding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Color-Code.png" },//$NON-NLS-1$

		{ "syntax_validation", "Validación" },
		{ "syntax_validation_TOOLTIP", "Validación" },
        { "syntax_validation_KEY", java.awt.event.KeyEvent.VK_V },
	    { "syntax_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Validation.png" },//$NON-NLS-1$

		{ "syntax_comment_selection", "Selección de comentarios" },
		{ "syntax_comment_selection_TOOLTIP", "Selección de comentarios" },
        { "syntax_comment_selection_KEY", java.awt.event.KeyEvent.VK_M },
	    { "syntax_comment_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-Selection.png" },//$NON-NLS-1$

		{ "syntax_toggle_breakpoint", "Alternar punto de división" },
		{ "syntax_toggle_breakpoint_TOOLTIP", "Alternar punto de división" },
        { "syntax_toggle_breakpoint_KEY", java.awt.event.KeyEvent.VK_B },
	    { "syntax_toggle_breakpoint_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Breakpoint.png" },//$NON-NLS-1$

		{ "syntax_insert_breakpoint", "Insertar punto de división" },
		{ "syntax_remove_breakpoint", "Eliminar punto de división" },

		{ "syntax_clear_all_breakpoints", "Borrar todos los puntos de división" },
		{ "syntax_clear_all_breakpoints_TOOLTIP", "Borrar todos los puntos de división" },
        { "syntax_clear_all_breakpoints_KEY", java.awt.event.KeyEvent.VK_R },
	    { "syntax_clear_all_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Breakpoints.png" },//$NON-NLS-1$

		{ "syntax_honor_breakpoints", "Respetar puntos de división" },
		{ "syntax_honor_breakpoints_TOOLTIP", "Respetar puntos de división" },
        { "syntax_honor_breakpoints_KEY", java.awt.event.KeyEvent.VK_H },
	    { "syntax_honor_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-Breakpoints.png" },//$NON-NLS-1$

		{ "syntax_previous_bookmark", "Marcador anterior" },
		{ "syntax_previous_bookmark_TOOLTIP", "Marcador anterior" },
        { "syntax_previous_bookmark_KEY", java.awt.event.KeyEvent.VK_P },
	    { "syntax_previous_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-Bookmark.png" },//$NON-NLS-1$

		{ "syntax_next_bookmark", "Siguiente marcador" },
		{ "syntax_next_bookmark_TOOLTIP", "Siguiente marcador" },
        { "syntax_next_bookmark_KEY", java.awt.event.KeyEvent.VK_N },
	    { "syntax_next_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-Bookmark.png" },//$NON-NLS-1$

		{ "syntax_goto_bookmark", "Ir a marcador" },
		{ "syntax_goto_bookmark_TOOLTIP", "Ir a marcador" },
        { "syntax_goto_bookmark_KEY", java.awt.event.KeyEvent.VK_G },

		{ "syntax_goto_nobookmarks", "No hay marcadores definidos" },
		{ "syntax_clear_all_bookmarks_question", "¿Está seguro de que desea borrar todos los marcadores del archivo?" },
		{ "syntax_clear_all_breakpoints_question", "¿Está seguro de que desea borrar todos los punto de división del archivo?" },
		{ "syntax_question_title", "Editor de sintaxis" },

		{ "syntax_insert_bookmark", "Alternar marcador" },
		{ "syntax_insert_bookmark_TOOLTIP", "Alternar marcador" },
        { "syntax_insert_bookmark_KEY", java.awt.event.KeyEvent.VK_O },
	    { "syntax_insert_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png" },//$NON-NLS-1$

		{ "syntax_remove_bookmark", "Eliminar marcador" },
		{ "syntax_remove_bookmark_TOOLTIP", "Eliminar marcador" },
        { "syntax_remove_bookmark_KEY", java.awt.event.KeyEvent.VK_O },
	    { "syntax_remove_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png" },//$NON-NLS-1$

		{ "syntax_rename_bookmark", "Cambiar nombre a marcador" },
		{ "syntax_rename_bookmark_TOOLTIP", "Cambiar nombre a marcador" },
        { "syntax_rename_bookmark_KEY", java.awt.event.KeyEvent.VK_E },
	    { "syntax_rename_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Rename-Bookmark.png" },//$NON-NLS-1$

		{ "syntax_clear_bookmark", "Borrar todos los marcadores" },
		{ "syntax_clear_bookmark_TOOLTIP", "Borrar todos los marcadores" },
        { "syntax_clear_bookmark_KEY", java.awt.event.KeyEvent.VK_L },
	    { "syntax_clear_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Bookmarks.png" },//$NON-NLS-1$

		{ "insert_page_break", "Salto de página" },//$NON-NLS-1$
        { "insert_page_break_TOOLTIP", "Salto de página" },//$NON-NLS-1$
        { "insert_page_break_KEY", java.awt.event.KeyEvent.VK_P },
		{ "insert_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreak.png" },//$NON-NLS-1$
		{ "insert_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreakLarge.png" },//$NON-NLS-1$

        { "insert_clear_page_break", "Eliminar salto de página" },//$NON-NLS-1$
        { "insert_clear_page_break_TOOLTIP", "Eliminar salto de página" },//$NON-NLS-1$
        { "insert_clear_page_break_KEY", java.awt.event.KeyEvent.VK_R },
		{ "insert_clear_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreak.png" },//$NON-NLS-1$
		{ "insert_clear_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreakLarge.png" },//$NON-NLS-1$

        { "insert_new_heading", "Nuevo encabezado" },//$NON-NLS-1$
        { "insert_new_heading_TOOLTIP", "Insertar encabezado" },//$NON-NLS-1$
        { "insert_new_heading_KEY", java.awt.event.KeyEvent.VK_N },
		{ "insert_new_heading_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeading.png" },//$NON-NLS-1$
		{ "insert_new_heading_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeadingLarge.png" },//$NON-NLS-1$

        { "insert_new_title", "Nuevo título" },//$NON-NLS-1$
        { "insert_new_title_TOOLTIP", "Nuevo título" },//$NON-NLS-1$
        { "insert_new_title_KEY", java.awt.event.KeyEvent.VK_T },
		{ "insert_new_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitle.png" },//$NON-NLS-1$
		{ "insert_new_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitleLarge.png" },//$NON-NLS-1$

        { "insert_new_page_title", "Nuevo título de página" },//$NON-NLS-1$
        { "insert_new_page_title_TOOLTIP", "Nuevo título de página" },//$NON-NLS-1$
        { "insert_new_page_title_KEY", java.awt.event.KeyEvent.VK_A },
		{ "insert_new_page_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPage.png" },//$NON-NLS-1$
		{ "insert_new_page_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPageLarge.png" },//$NON-NLS-1$

        { "insert_new_text", "Nuevo texto" },//$NON-NLS-1$
        { "insert_new_text_TOOLTIP", "Nuevo texto" },//$NON-NLS-1$
        { "insert_new_text_KEY", java.awt.event.KeyEvent.VK_X },
		{ "insert_new_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddText.png" },//$NON-NLS-1$
		{ "insert_new_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTextLarge.png" },//$NON-NLS-1$

        { "insert_text_file", "Archivo de texto..." },//$NON-NLS-1$
        { "insert_text_file_TOOLTIP", "Archivo de texto..." },//$NON-NLS-1$
        { "insert_text_file_KEY", java.awt.event.KeyEvent.VK_F },
		{ "insert_text_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFile.png" },//$NON-NLS-1$
		{ "insert_text_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFileLarge.png" },//$NON-NLS-1$

        { "format_align_left", "Alinear a la izquierda" },//$NON-NLS-1$
        { "format_align_left_TOOLTIP", "Alinear a la izquierda" },//$NON-NLS-1$
        { "format_align_left_KEY", java.awt.event.KeyEvent.VK_L },
        { "format_align_left_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "format_align_left_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeft.png" },//$NON-NLS-1$
		{ "format_align_left_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeftLarge.png" },//$NON-NLS-1$

        { "format_center", "Centrado" },//$NON-NLS-1$
        { "format_center_TOOLTIP", "Centrado" },//$NON-NLS-1$
        { "format_center_KEY", java.awt.event.KeyEvent.VK_E },
        { "format_center_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "format_center_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenter.png" },//$NON-NLS-1$
		{ "format_center_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenterLarge.png" },//$NON-NLS-1$

        { "format_align_right", "Alinear a la derecha" },//$NON-NLS-1$
        { "format_align_right_TOOLTIP", "Alinear a la derecha" },//$NON-NLS-1$
        { "format_align_right_KEY", java.awt.event.KeyEvent.VK_R },
        { "format_align_right_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_CLOSE_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "format_align_right_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRight.png" },//$NON-NLS-1$
		{ "format_align_right_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRightLarge.png" },//$NON-NLS-1$

	    { "dialog_recall", "Recuperación cuadros diálogo" },//$NON-NLS-1$
        { "dialog_recall_TOOLTIP", "Recuperar los cuadros de diálogo recientes" },//$NON-NLS-1$
        { "dialog_recall_KEY", java.awt.event.KeyEvent.VK_D },
		{ "dialog_recall_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecall.png" },//$NON-NLS-1$
		{ "dialog_recall_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecallLarge.png" },//$NON-NLS-1$

		{ "mult_corres_analysis", "(TBD)" },//$NON-NLS-1$
		{ "cat_principle_components", "(TBD)" },//$NON-NLS-1$
		{ "nonlinear_canon_corr", "(TBD)" },//$NON-NLS-1$
		{ "exact_tests", "(TBD)" },//$NON-NLS-1$

	    { "go_to_data", "Ir a datos" },//$NON-NLS-1$
        { "go_to_data_TOOLTIP", "Ir a datos" },//$NON-NLS-1$
        { "go_to_data_KEY", java.awt.event.KeyEvent.VK_G },
		{ "go_to_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToData.png" },//$NON-NLS-1$
		{ "go_to_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToDataLarge.png" },//$NON-NLS-1$

		{ "context_data_cut", "Cortar" },//$NON-NLS-1$
        { "context_data_cut_TOOLTIP", "Cortar" },//$NON-NLS-1$
        { "context_data_cut_KEY", java.awt.event.KeyEvent.VK_T },

		{ "context_data_copy", "Copiar" },//$NON-NLS-1$
        { "context_data_copy_TOOLTIP", "Copiar" },//$NON-NLS-1$
        { "context_data_copy_KEY", java.awt.event.KeyEvent.VK_C },

		{ "context_data_paste", "Pegar" },//$NON-NLS-1$
        { "context_data_paste_TOOLTIP", "Pegar" },//$NON-NLS-1$
        { "context_data_paste_KEY", java.awt.event.KeyEvent.VK_P },

		{ "context_data_clear", "Borrar" },//$NON-NLS-1$
        { "context_data_clear_TOOLTIP", "Borrar" },//$NON-NLS-1$
        { "context_data_clear_KEY", java.awt.event.KeyEvent.VK_E },

		{ "context_grid_font", "Fuente de cuadrícula" },//$NON-NLS-1$
        { "context_grid_font_TOOLTIP", "Fuente de cuadrícula" },//$NON-NLS-1$
        { "context_grid_font_KEY", java.awt.event.KeyEvent.VK_F },

		{ "context_sort_ascend", "Ordenar de forma ascendente" },//$NON-NLS-1$
        { "context_sort_ascend_TOOLTIP", "Ordenar de forma ascendente" },//$NON-NLS-1$
        { "context_sort_ascend_KEY", java.awt.event.KeyEvent.VK_A },

		{ "context_sort_descend", "Ordenar de forma descendente" },//$NON-NLS-1$
        { "context_sort_descend_TOOLTIP", "Ordenar de forma descendente" },//$NON-NLS-1$
        { "context_sort_descend_KEY", java.awt.event.KeyEvent.VK_D },

		{ "context_output_whatisthis", "Qué es esto" },
        { "context_output_whatisthis_KEY", 0 },

		{ "context_output_cut", "Cortar" },//$NON-NLS-1$
        { "context_output_cut_KEY", 0 },

		{ "context_output_copy", "Copiar" },//$NON-NLS-1$
        { "context_output_copy_KEY", 0 },

		{ "context_output_paster_after", "Pegar debajo" },//$NON-NLS-1$
        { "context_output_paster_after_KEY", 0 },

		{ "context_output_create_autoscript", "Crear/editar autoproceso..." },//$NON-NLS-1$
        { "context_output_create_autoscript_KEY", 0 },

		{ "context_output_export", "Exportar..." },//$NON-NLS-1$
        { "context_output_export_KEY", 0 },

		{ "context_output_select_last_output", "Selec. últimos resultados" },//$NON-NLS-1$
        { "context_output_select_last_output_KEY", 0 },

		{ "context_output_designate_window", "Designar ventana" },//$NON-NLS-1$
        { "context_output_designate_window_KEY", 0 },

		{ "context_output_copy_oms_command", "Copiar identificador de comandos de SGR" },  //$NON-NLS-1$
        { "context_output_copy_oms_command_KEY", 0 },
		{ "context_output_copy_oms_table", "Copiar subtipo de tablas de SGR" },  //$NON-NLS-1$
        { "context_output_copy_oms_table_KEY", 0 },
		{ "context_output_copy_oms_label", "Copiar etiqueta de SGR" },  //$NON-NLS-1$
        { "context_output_copy_oms_label_KEY", 0 },

		{ "context_output_promote", "Ascender" },//$NON-NLS-1$
        { "context_output_promote_KEY", 0 },

		{ "context_output_demote", "Degradar" },//$NON-NLS-1$
        { "context_output_demote_KEY", 0 },
		
		/**
		 * Viewer sub-types
		 */
		
        { "ViewerItemTypeChart", "Diseño" },
        { "ViewerItemTypePivotTable", "Tabla pivote" }, //$NON-NLS-1$
        { "ViewerItemTypeTextt", "Documento Rtf" }, //$NON-NLS-1$
        { "ViewerItemTypeIGraph", "Gráfico interactivo" }, //$NON-NLS-1$
        { "ViewerItemTypeIMap", "Mapa interactivo" }, //$NON-NLS-1$
        { "ViewerItemTypeTree", "Árbol" }, //$NON-NLS-1$
        
		{ "syntax_help", "Ayuda de la sintaxis" },//$NON-NLS-1$
        { "syntax_help_TOOLTIP", "Ayuda de la sintaxis" },//$NON-NLS-1$
        { "syntax_help_KEY", java.awt.event.KeyEvent.VK_P },
		{ "syntax_help_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelp.png" },//$NON-NLS-1$
		{ "syntax_help_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelpLarge.png" },//$NON-NLS-1$
		
		/**
		 * User toolbar stuff.
		 */
		{ "separator", "Separador" },//$NON-NLS-1$
		{ "separator_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Icon-Separator.png" },//$NON-NLS-1$
		{ "application_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application.png" },//$NON-NLS-1$
		{ "application_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application-Large.png" },//$NON-NLS-1$
		{ "syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax.png" },//$NON-NLS-1$
		{ "syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax-Large.png" },//$NON-NLS-1$
		{ "script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script.png" },//$NON-NLS-1$
		{ "script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script-Large.png" },//$NON-NLS-1$
		{ "script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFile.png" },//$NON-NLS-1$
		{ "script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFileLarge.png" },//$NON-NLS-1$
		
		{ "ERR_ACTION_CREATE_ERROR", "Error al crear acciones del usuario" }, //$NON-NLS-1$

		/**
		 * Cache command 
		 */
        { "IDS_CACHE_NOW", "Crear caché ahora" },//$NON-NLS-1$
	    { "define_command_action", "Definir comando..."},//$NON-NLS-1$
		{ "define_command_action_TOOLTIP", "Definir comando..." },//$NON-NLS-1$
		{ "define_command_action_KEY", java.awt.event.KeyEvent.VK_D },//$NON-NLS-1$	

		/**
		 * Icons for SPSS processor windows
		 */
	    { "IDI_DE_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "DE_icon_inactive.png" },//$NON-NLS-1$
	    { "IDI_DE_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "DE_icon_active.png" },//$NON-NLS-1$
	    { "IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_inactive.png" },//$NON-NLS-1$
	    { "IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_active.png" },//$NON-NLS-1$
	    { "IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Output_icon_inactive.png" },//$NON-NLS-1$
	    { "IDI_OUTPUT_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Output_icon_active.png" },//$NON-NLS-1$
	    { "IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Production_icon_active.png" },//$NON-NLS-1$
	    { "IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "SmartReader_icon_active.png" },//$NON-NLS-1$

		/****************************************************
		 * 
		 *                 SPSS Processor
		 * 
		 ****************************************************/
	    { "IDS_SPSS_DATA_EDITOR", "%1$sEditor de datos" },//$NON-NLS-1$
		{ "IDS_SPSS_OUTPUT_VIEWER", "%1$sVisor" },//$NON-NLS-1$
		{ "IDS_SPSS_SYNTAX_VIEWER", "%1$sEditor de sintaxis" },//$NON-NLS-1$
		{ "IDS_SMARTREADER_LOCKED_VIEWER", "[Bloqueado]" },//$NON-NLS-1$
		{ "IDS_DEFAULT_UI_FONT_FACE", "SansSerif" },//$NON-NLS-1$

        /****************************************************
         * 
         *                 Main Frame
         * 
         ****************************************************/
		{ "ERR_DATA_SAVE_QUERY", "¿Guardar los cambios realizados al siguiente conjunto de datos?\n\nNombre de conjunto de datos:\t%1$s\nNombre de archivo:\t%2$s" },//$NON-NLS-1$
        
        { "IDS_NO_VARIABLE", "????" }, //$NON-NLS-1$       
        { "ERR_NOSTOP_SEARCH_ERROR", "No se puede detener la búsqueda" }, //$NON-NLS-1$
        { "ERR_NOT_SEARCHABLE_ERROR", "No se puede buscar el área seleccionada" }, //$NON-NLS-1$
        { "IDS_VARS_IN_USE", "Visible: %1$d de %2$d variables" },//$NON-NLS-1$
		{ "ERR_CANT_ADD_NEW_VAR", "No puede añadir una variable nueva al conjunto de datos a menos que tenga seleccionado el conjunto NEWVARIABLES. ¿Desea añadir el conjunto NEWVARIABLES a su lista de conjuntos seleccionados?"  },//$NON-NLS-1$
		{ "ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "Texto del portapapeles demasiado largo para la configuración regional del servidor actual"},//$NON-NLS-1$
		{ "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "Texto del portapapeles imposible de asignar en la configuración regional del servidor actual" }, //$NON-NLS-1$        
        { "ERR_PENDING_TRANSFORMATIONS", "No se permiten los cambios de datos mientras haya transformaciones pendientes. ¿Desea ejecutar ahora las transformaciones?" }, //$NON-NLS-1$
        
        { "ERR_DATA_FREE_CLIENT_MSG", "<html><center>Se han cargado correctamente los datos en SPSS Statistics Server.<br><br>Puede analizar el conjunto de datos, pero por restricciones impuestas por el administrador sólo podrá ver la vista de datos correspondiente a la información de resumen (Vista de variables).</center></html>" }, //$NON-NLS-1$ 
        
        { "IDS_MULTIPLE_IMPUTATION_DATASET", "Conjunto de datos MI" }, //$NON-NLS-1$

        /****************************************************
         * 
         *                 Bold image
         * 
         ****************************************************/
        { "IDS_BOLD_IMAGE", "Bold.png" }, //$NON-NLS-1$

        /****************************************************
         * 
         *       Multiple imputation mode images
         * 
         ****************************************************/
        { "IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png" }, //$NON-NLS-1$
        { "IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png" }, //$NON-NLS-1$
        
		/****************************************************
		 * 
		 *                 Data Editor Panel
		 * 
		 ****************************************************/
		
		{ "IDS_DATA_VIEW", "Vista de datos" },   //$NON-NLS-1$        
		{ "IDS_DATA_VIEW_KEY", java.awt.event.KeyEvent.VK_D },
		{ "IDS_DATA_VIEW_TOOLTIP", "Pestaña Vista de datos" },   //$NON-NLS-1$        
        { "IDS_VARIABLE_VIEW", "Vista de variables" },//$NON-NLS-1$
        { "IDS_VARIABLE_VIEW_KEY", java.awt.event.KeyEvent.VK_V },
		{ "IDS_VARIABLE_VIEW_TOOLTIP", "Pestaña Vista de variables" },   //$NON-NLS-1$
        {"IDS_VAR","var"},//$NON-NLS-1$
		{ "IDS_CHANGE_TO_DATA_VIEW", "Datos" },   //$NON-NLS-1$        
		{ "IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "Cambiar a vista de datos" },   //$NON-NLS-1$

        { "IDS_NAME", "Nombre" }, //$NON-NLS-1$
        { "IDS_TYPE", "Tipo" }, //$NON-NLS-1$
        { "IDS_WIDTH", "Anchura" }, //$NON-NLS-1$
        { "IDS_DECIMALS", "Decimales" }, //$NON-NLS-1$
        { "IDS_LABEL", "Etiqueta" }, //$NON-NLS-1$
        { "IDS_VALUES", "Valores" }, //$NON-NLS-1$
        { "IDS_MISSING", "Perdidos" }, //$NON-NLS-1$
        { "IDS_COLUMNS", "Columnas" }, //$NON-NLS-1$
        { "IDS_ALIGN", "Alineación" }, //$NON-NLS-1$
        { "IDS_MEASURE", "Medida" }, //$NON-NLS-1$

        { "IDS_STRING", "Cadena" }, //$NON-NLS-1$
        { "IDS_DATE", "Fecha" }, //$NON-NLS-1$
        { "IDS_DOLLAR", "Dólar" }, //$NON-NLS-1$
        { "IDS_CUSTOM", "Personalizado" }, //$NON-NLS-1$
        { "IDS_COMMA", "Coma" }, //$NON-NLS-1$
        { "IDS_DOT", "Puntos" }, //$NON-NLS-1$
        { "IDS_SCIENTIFIC", "Científica" }, //$NON-NLS-1$
        { "IDS_NUMERIC", "Numérico" }, //$NON-NLS-1$

        { "IDS_NONE", "Ninguna" }, //$NON-NLS-1$
        { "IDS_LEFT", "Izquierda" }, //$NON-NLS-1$
        { "IDS_CENTER", "Centrado" }, //$NON-NLS-1$
        { "IDS_RIGHT", "Derecha" }, //$NON-NLS-1$

        { "IDS_NOMINAL", "Nominal" }, //$NON-NLS-1$
        { "IDS_ORDINAL", "Ordinal" }, //$NON-NLS-1$
        { "IDS_SCALE", "Escala" }, //$NON-NLS-1$

        { "ERR_DECIMALS_TOO_BIG", "El número de cifras decimales es demasiado largo para la anchura del campo." },//$NON-NLS-1$
		{ "ERR_DOLLAR_VAR_WIDTH_ERROR", "Para el dólar, el ancho menos las cifras decimales debe ser igual o superior a 2." },//$NON-NLS-1$
		{ "IDS_CHANGE_TO_VAR_VIEW", "Variables" },   //$NON-NLS-1$        
		{ "IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "Cambiar a vista de variables" },   //$NON-NLS-1$
        { "ERR_CLEAR_SPECIFICATIONS_WARNING", "Se borrarán las especificaciones de los valores perdidos y de las etiquetas de valor." }, //$NON-NLS-1$
        { "IDS_EMPTY_ATTRIBUTE", "Vacío" },//$NON-NLS-1$
        { "IDS_ARRAY_ATTRIBUTE", "Matriz..." },//$NON-NLS-1$
        { "ERR_INVALID_WIDTH", "El ancho del campo no es válido. Debe ser un número entero mayor que cero." },//$NON-NLS-1$
        { "ERR_TYPE_MISMATCH", "Hay una discordancia de tipos. No se puede realizar la operación." },//$NON-NLS-1$
        { "IDS_NOT_EDITABLE_FORMAT", "Las variables de este tipo sólo pueden cambiarse mediante la sintaxis." },//$NON-NLS-1$
        { "ERR_DISPWIDTH", "Introduzca un entero entre 1 y 40." }, //$NON-NLS-1$
        { "ERR_DISPDECIMAL", "Introduzca un entero entre 0 y 16." }, //$NON-NLS-1$
        { "ERR_SYNTAX_SAVE_QUERY", "¿Desea guardar el contenido del editor de sintaxis en %s?" }, //$NON-NLS-1$
        { "IDS_FIND_AND_REPLACE", "Buscar y reemplazar" }, //$NON-NLS-1$
        { "ERR_MISSINGSYNTAXTERMINATOR", "Falta el terminador del comando. ¿Desea realizar la ejecución?" }, //$NON-NLS-1$
        { "IDS_DATASET_COMBO_ACTIVE", "Activo:" },//$NON-NLS-1$
        { "IDS_MENU_ACTIVE_DATASET", "Conjunto de datos activo" },//$NON-NLS-1$
        { "IDS_DATASET_UNNAMED", "Sin nombre" },//$NON-NLS-1$
        { "ERR_VIEWER_SAVE_QUERY", "¿Desea guardar el contenido del visor de resultados en %s?" }, //$NON-NLS-1$
        { "IDS_OUTPUT_NODE", "Resultado" }, //$NON-NLS-1$
        { "IDS_VIEWER_ITEM_TITLE", "Títulos" },//$NON-NLS-1$
        { "IDS_VIEWER_ITEM_LOG", "Log" },//$NON-NLS-1$
        { "IDS_VIEWER_ITEM_NOTES", "Notas" },//$NON-NLS-1$
        { "IDS_VIEWER_ITEM_WARNINGS", "Advertencias" },//$NON-NLS-1$
        { "IDS_VIEWER_ITEM_PAGETITLE", "Título de página" },//$NON-NLS-1$
		{ "IDS_VIEWER_ITEM_TEXT", "Texto" },//$NON-NLS-1$
		{ "IDS_VIEWER_ITEM_TABLE", "Tabla pivote" }, //$NON-NLS-1$
		{ "IDS_VIEWER_ITEM_CHART", "Diseño" },//$NON-NLS-1$
		{ "IDS_VIEWER_ITEM_GRAPHBOARD", "Tablero" },//$NON-NLS-1$
		{ "IDS_VIEWER_ITEM_R_GRAPH", "Gráfico R" },//$NON-NLS-1$
		{ "IDS_VIEWER_ITEM_MODELVIEWER", "Visor de modelos" },//$NON-NLS-1$
		{ "IDS_VIEWER_ITEM_TREE", "Árbol" },//$NON-NLS-1$  
		{ "IDS_DBL_CLK_PROMPT", "Pulse dos veces para editar %s" }, //$NON-NLS-1$       
		{ "IDS_CANNOT_EDIT_STATIC", "No se pueden editar los objetos estáticos" }, //$NON-NLS-1$       
        { "IDS_PASTED_OBJECT", "Objeto pegado" },//$NON-NLS-1$
        { "IDS_VIEWER_ITEM_HEADING", "Encabezado" },//$NON-NLS-1$
        { "IDS_VIEWER_ITEM_TEXT", "Texto" },//$NON-NLS-1$
        { "IDS_VIEWER_TEXTFILE_DESCRIPTION", "Texto (*.txt)" },//$NON-NLS-1$
        { "IDS_VIEWER_TEXTFILE_EXTENSION", ".txt" },//$NON-NLS-1$
        { "IDS_IMAGE_RENDERING_MSG", "(Procesando...)" },//$NON-NLS-1$
        { "IDS_IMAGE_RENDERING_MSG_STYLE", "italic" },//$NON-NLS-1$
        { "IDS_IMAGE_ERROR_MSG", "(Error al representar la imagen)" },//$NON-NLS-1$
        { "IDS_NOT_EDITABLE_MSG", "Este gráfico se ha creado de modo que no sea posible editarlo." }, //$NON-NLS-1$
        { "IDS_TABLE_CELLS_TOO_LARGE", "No se pueden ajustar las etiquetas de filas en una página. Pruebe con \"Reducir tabla ancha para caber en la página\" en \"Formato | Propiedades de tabla\"" },//$NON-NLS-1$
        { "IDS_TABLE_LONG_ROW_LABEL", "Las siguientes tablas pivote contienen una etiqueta de fila muy larga. Las tablas no pueden ajustarse y se han exportado \"tal cual\".\n%s" },//$NON-NLS-1$
		{ "IDS_SPSS_PROCESSOR_READY", "%1$s  El procesador está listo" },//$NON-NLS-1$
		{ "IDS_SPSS_PROCESSOR_UNAVAIL", "%1$s  El procesador no está disponible" },//$NON-NLS-1$
        { "IDS_SPSS_PROCESSOR_ON_READY", "%1$s  El procesador de %2$s está listo" }, //$NON-NLS-1$
        { "IDS_WAITING_FOR_DATA", "Esperando más datos interactivos" },//$NON-NLS-1$
        { "IDS_WAITING_FOR_END_DEFINE", "Esperando el comando !ENDDEFINE" },//$NON-NLS-1$
        { "IDS_MACRO_PROCESSING", "Procesando macro..." },//$NON-NLS-1$
        { "IDS_WAITING_FOR_END_MATRIX", "Esperando el comando END MATRIX" },//$NON-NLS-1$
        { "IDS_WAITING_FOR_END_USER", "Esperando el comando END USER" },//$NON-NLS-1$
        { "IDS_RUNNING", "En ejecución" },//$NON-NLS-1$
		{ "IDS_ACTIVATE_DOC", "Activar %s" },//$NON-NLS-1$
		{ "IDS_STAT_TRANS_PENDING", "Transformaciones pendientes" },//$NON-NLS-1$
		{ "IDS_FILTERTEXT", "Filtro activado" },//$NON-NLS-1$
		{ "IDS_USETEXT", "USE activado" },//$NON-NLS-1$
		{ "IDS_WEIGHTTEXT", "Ponderación activada" },//$NON-NLS-1$
		{ "IDS_SPLITTEXT", "Segmentar por" },//$NON-NLS-1$
		{ "IDS_DEFAULT_FILTER_PANE_MESSAGE", "Filtrar/Usar área de estado" },//$NON-NLS-1$
		{ "IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "Ponderar área de estado" },//$NON-NLS-1$
		{ "IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "Dividir área de estado de archivos" },//$NON-NLS-1$
		{ "ERR_CASHE_DATA_MESSAGE", "Se creará una caché de datos durante la siguiente lectura de datos." },//$NON-NLS-1$
		{ "IDS_CASE_NUMBER", "Número del caso:" },//$NON-NLS-1$
		{ "IDS_GO_TO_CASE", "Ir a caso" },//$NON-NLS-1$
		{ "IDS_VIEWPANE_LOG", "Registro visible" },    //$NON-NLS-1$    
		{ "IDS_VIEWPANE_NOTES", "Notas visibles" },  //$NON-NLS-1$
		{ "IDS_VIEWPANE_TITLE", "Título visible" },    //$NON-NLS-1$
		{ "IDS_VIEWPANE_WARNING", "Advertencia visible" }, //$NON-NLS-1$   
		{ "IDS_VIEWPANE_PIVOT_TABLE", "Tabla pivote visible" }, //$NON-NLS-1$   
		{ "IDS_VIEWPANE_CHARAT", "Gráfico visible" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_GRAPHBOARD", "El tablero está visible" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_TREE", "Árbol visible" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_MODEL", "El modelo es visible" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_IMAGE", "La imagen está visible" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_TEXT_OUTPUT", "Resultados de texto visibles" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_LOG_HIDDEN", "Registro oculto" },    //$NON-NLS-1$    
		{ "IDS_VIEWPANE_NOTES_HIDDEN", "Notas ocultas" },  //$NON-NLS-1$
		{ "IDS_VIEWPANE_TITLE_HIDDEN", "Título oculto" },    //$NON-NLS-1$
		{ "IDS_VIEWPANE_WARNING_HIDDEN", "Advertencia oculta" }, //$NON-NLS-1$   
		{ "IDS_VIEWPANE_PIVOT_TABLE_HIDDEN", "Tabla pivote oculta" }, //$NON-NLS-1$   
		{ "IDS_VIEWPANE_CHARAT_HIDDEN", "Gráfico oculto" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_GRAPHBOARD_HIDDEN", "El tablero está oculto" }, //$NON-NLS-1$
		{ "IDS_VIEWPANE_TREE_HIDDEN", "Árbol oculto" }, //$NON-NLS-1$  
		{ "IDS_VIEWPANE_MODEL_HIDDEN", "El modelo está oculto" }, //$NON-NLS-1$
		{ "IDS_VIEWPANE_IMAGE_HIDDEN", "La imagen está oculta" }, //$NON-NLS-1$
		{ "IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN", "Resultados de texto ocultos" },//$NON-NLS-1$ 
		{ "IDS_OMS", "SGR" },//$NON-NLS-1$
		{ "IDS_EMPTY_CASES", "     " }, //$NON-NLS-1$
		{ "IDS_CASES", "Casos:" },//$NON-NLS-1$
		{ "IDS_ITERATION", "Iteración:" },//$NON-NLS-1$
		{ "IDS_MENU_PATH_NOT_EXIST", "La ruta de menú no existe." },//$NON-NLS-1$
		{ "IDS_READ_WRITE", "Marcar archivo como de lectura/escritura" },//$NON-NLS-1$
		{ "IDS_READ_WRITE_TOOLTIP", "Marcar este conjunto de datos como de lectura y escritura" },//$NON-NLS-1$
		{ "IDS_WARNING_TITLE", "Entrada no válida" }, //$NON-NLS-1$
		{ "ERR_WARNING_MSG", "El valor de entrada debe ser un número entre {0} y {1}." },//$NON-NLS-1$
		{ "ERR_WARNING_INVALID_NUMBER", "Valor numérico no válido." }, //$NON-NLS-1$
		{ "ERR_WARNING_INCLUDE_MIN_MSG", "El valor de entrada debe ser un número mayor o igual que {0} y menor que {1}." }, //$NON-NLS-1$
		{ "ERR_READ_ONLY_NO_ACCESS", "El archivo o directorio especificado es de sólo lectura y no se puede escribir en él.\n" +
				"Guarde el archivo con otro nombre o en otra ubicación, o bien cambie primero los permisos de acceso." }, //$NON-NLS-1$
		{ "IDS_MOVE_CURSOR_IMAGE", "move_cursor.png" },  //$NON-NLS-1$
		{ "ERR_SAV_FILE_CHANGED_ON_DISK", "El archivo {0} ha sido cambiado por otro usuario o proceso desde que guardó o abrió por última vez el documento. Si continua," +
				" sobrescribirá los cambios y puede hacer que otros usuarios pierdan su trabajo.\n" }, //$NON-NLS-1$
		{ "IDS_FILE_HAS_CHANGED_STRING", "El archivo ha cambiado" }, //$NON-NLS-1$		
		{ "IDS_FILE_CHANGED_CONTINUE", "Continuar" }, //$NON-NLS-1$
		{ "IDS_FILE_CHANGED_SAVE_AS", "Guardar como" }, //$NON-NLS-1$
		{ "IDS_SAV_FILE_FILTER_EXTENSION", ".sav" }, //$NON-NLS-1$
		{ "IDS_TXT_FILE_FILTER_EXTENSION", ".txt" }, //$NON-NLS-1$
		{ "IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls" }, //$NON-NLS-1$
		{ "IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx" }, //$NON-NLS-1$
		{ "IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm" }, //$NON-NLS-1$
		{ "ERR_SCRIPT_IDE_OPEN_QUERY", "Hay uno o más procesos aun abiertos. No podrá ejecutarlos después de cerrar SPSS Statistics." }, //$NON-NLS-1$
		{ "ERR_FILE_NOT_OF_DATA_TYPE_ERROR", "Archivo: %s\nNo se puede abrir el archivo como un archivo de datos. Compruebe el formato del archivo." }, //$NON-NLS-1$
		{ "ERR_FILE_ALREADY_OPEN", "El archivo %s ya está abierto." }, //$NON-NLS-1$
		{ "ERR_FILE_SAVE_WRONG_PATH", "%s\n La ruta no existe.\n Compruebe que la ruta es correcta." }, //$NON-NLS-1$
		{ "ERR_FILE_SAVE_READ_ONLY",  "Imposible guardar documento." }, //$NON-NLS-1$
		{ "ERR_LAST_EDITOR_QUERY", "Si se cierra la última ventana del Editor de datos se saldrá de SPSS Statistics." }, //$NON-NLS-1$
		{ "ERR_CONTINUE_PROMPT", "¿Desea continuar?" }, //$NON-NLS-1$
		{ "IDS_DONT_SHOW_AGAIN", "No mostrar esta advertencia de nuevo" }, //$NON-NLS-1$
		{ "IDK_DONT_SHOW_AGAIN_KEY", java.awt.event.KeyEvent.VK_D }, //$NON-NLS-1$
		{ "ERR_ALREADY_OPEN_MSG", "%s ya se ha abierto." }, //$NON-NLS-1$
		{ "IDS_REVERT_TO_SAVED", "Volver a la copia guardada" }, //$NON-NLS-1$
		{ "IDS_OPEN_NEW_WINDOW", "Abrir en una nueva ventana" }, //$NON-NLS-1$
		{ "IDS_LARGE_TEXT_WARNING_MSG", "Los resultados de texto son muy grandes, por lo que se tratarán como texto sin formato. Si cambia el formato de una parte del texto, se aplicará el cambio a todo el texto." }, //$NON-NLS-1$
		{ "IDS_SPELLCHECK_COMPLETE", "Revisión ortográfica finalizada." }, //$NON-NLS-1$
		{ "IDS_SPELLCHECK_NOERRORS", "No se encontraron errores ortográficos." }, //$NON-NLS-1$
		{ "IDS_STUDENT_TOO_MANY_VARS", "Se ha excedido el número máximo de variables." }, //$NON-NLS-1$
		{ "IDS_STUDENT_TOO_MANY_CASES", "Se ha excedido el número máximo de casos." }, //$NON-NLS-1$
		{ "ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "¿Desea cambiar las asociaciones de %d objetos?" }, //$NON-NLS-1$
        { "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN", "No se pueden ejecutar los procesos de Python. Compruebe si se ha instalado Python y el complemento de integración de Python (ambos disponibles en el CD de instalación de SPSS Statistics)." }, //$NON-NLS-1$
        { "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT", "No se pueden editar los procesos de Python. Compruebe si se ha instalado Python y el complemento de integración de Python (ambos disponibles en el CD de instalación de SPSS Statistics)." }, //$NON-NLS-1$

        { "IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml" }, //$NON-NLS-1$
        { "IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml" }, //$NON-NLS-1$
        
        { "IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "Categoría de fila" }, //$NON-NLS-1$
        { "IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "Categoría de columna" }, //$NON-NLS-1$
        { "IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "Categoría de capa" }, //$NON-NLS-1$
		{ "IDK_OPEN_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, //$NON-NLS-1$
		{ "IDK_NEW_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, //$NON-NLS-1$
		{ "ERR_NO_ODBC_DATA_SOURCE_DEFINED", "Para poder utilizar el Asistente para bases de datos, debe definirse al menos un origen de datos ODBC. No se ha definido ningún origen de datos." },//$NON-NLS-1$
		{ "ERR_PLS_NO_PYTHON_INSTALLED", "El cuadro de diálogo PLS es un procedimiento de extensión que requiere \n"

			                                           + "que se instale el módulo de extensión PLS.\n\n"

			                                           + "Puede descargar el módulo de extensión de \n"

			                                           + "Central de desarrollo (www.acme.example/devcentral)." },//$NON-NLS-1$

        /*
         *   Model Viewer
         */
        { "IDS_MODELVIEWER_EDITOR_TITLE", "Visor de modelos" }, //$NON-NLS-1$
		
        // Model menu items
        { "model_file", "Archivo" },//$NON-NLS-1$
		{ "model_file_TOOLTIP", "Menú Archivo" },//$NON-NLS-1$
		{ "model_file_KEY", java.awt.event.KeyEvent.VK_F },
		{ "model_view", "Ver" },//$NON-NLS-1$
		{ "model_view_TOOLTIP", "Menú Ver" },//$NON-NLS-1$
		{ "model_view_KEY", java.awt.event.KeyEvent.VK_V },
		{ "model_view_palette", "Paletas" },//$NON-NLS-1$
		{ "model_view_palette_TOOLTIP", "Paletas" },//$NON-NLS-1$
		{ "model_view_palette_KEY", java.awt.event.KeyEvent.VK_P },
		{ "model_file_close", "Cerrar" },  //$NON-NLS-1$
		{ "model_file_close_TOOLTIP", "Cerrar" },  //$NON-NLS-1$
		{ "model_file_close_KEY", java.awt.event.KeyEvent.VK_C },
		{ "model_file_close_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "model_file_properties", "Propiedades" },  //$NON-NLS-1$
		{ "model_file_properties_TOOLTIP", "Iniciar cuadro de diálogo de propiedades" },  //$NON-NLS-1$
		{ "model_file_properties_KEY", java.awt.event.KeyEvent.VK_P },
		{ "model_file_properties_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "model_view_edit_mode", "Modo Edición" }, //$NON-NLS-1$
		{ "model_view_edit_mode_TOOLTIP", "Modo Edición" }, //$NON-NLS-1$
		{ "model_view_edit_mode_KEY", java.awt.event.KeyEvent.VK_E },
		{ "model_view_edit_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Edit.gif" }, //$NON-NLS-1$
		{ "model_view_edit_mode_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "model_view_explore_mode", "Modo Explorar" }, //$NON-NLS-1$
		{ "model_view_explore_mode_TOOLTIP", "Modo Explorar" }, //$NON-NLS-1$
		{ "model_view_explore_mode_KEY", java.awt.event.KeyEvent.VK_P },
		{ "model_view_explore_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Explore.gif" },//$NON-NLS-1$
		{ "model_view_explore_mode_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "model_view_color", "Color"}, //$NON-NLS-1$
        { "model_view_color_TOOLTIP", "Color"}, //$NON-NLS-1$
        { "model_view_color_KEY", java.awt.event.KeyEvent.VK_C },
		{ "model_view_color_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{ "model_view_font", "Fuente"}, //$NON-NLS-1$
        { "model_view_font_TOOLTIP", "Fuente"}, //$NON-NLS-1$
        { "model_view_font_KEY", java.awt.event.KeyEvent.VK_F },
		{ "model_view_font_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		/*
		 * Graphboard Editor
		 */
		{ "IDS_GRAPHBOARD_EDITOR_TITLE", "Editor de tableros" },
		
		/**
		 * Print Progress
		 */
		{ "IDS_PRINT_PROGRESS_TITLE", "Progreso de impresión" },
		{ "IDS_PAGINATING_MSG", "Paginación para " },
		{ "IDS_PRINTING_MSG", "Imprimiendo página {0} de {1}" },
		
		/*
		 *  Spell check warning while value labels are on
		 */
        { "ERR_LABELS_ARE_ON", "Las etiquetas de valores están activadas. Desactive las etiquetas de valores para comprobar la ortografía de los valores subyacentes. Puede comprobar la ortografía de las etiquetas en la Vista de variables." } //$NON-NLS-1$
};
	
/**
 * Reads the os.name system property, falling back to "Windows" when it is unset, lower-cases it
 * and tests for the prefix "mac os x". For "Mac OS X" the result is true; for "Windows 10", or
 * when the property is missing (the fallback becomes "windows"), it is false. The table's
 * initialiser calls it to give Close the menu mask plus W on macOS and the menu mask plus F4
 * elsewhere, and Find Next the menu mask plus G on macOS and plain F3 elsewhere. Because it runs
 * only during class initialisation, the choice is fixed for the life of the class.
 */
static boolean isMacOS() {
	return ((System.getProperty("os.name", "Windows"))).toLowerCase().startsWith("mac os x");//$NON-NLS-1$//$NON-NLS-2$
}

	/**
	 * ListResourceBundle calls this on first lookup and builds its key map from the returned rows;
	 * later lookups go through that map.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so any code that gets it through
		// this method sees, and could change, the same rows that every instance uses.
		return contents;
	}
}
