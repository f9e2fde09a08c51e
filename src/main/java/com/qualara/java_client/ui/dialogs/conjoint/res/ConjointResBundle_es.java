/*
 * Supplies the Spanish-language texts and key codes for the conjoint design dialogs as a Java
 * resource bundle. The static table maps each lookup key to either a display string or an Integer
 * character code. The bundle machinery reads that table through getContents. The two static
 * helpers give callers the images folder and the base bundle name, so they can locate this bundle
 * and its assets without an instance.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle pairs the base name from getDefaultResourceBundleName with the Spanish
 * locale to resolve this class through its _es suffix. Keys that are absent here are looked up in
 * the parent bundle chain.
 */
public class ConjointResBundle_es extends ListResourceBundle 
{
  private static final Object[][] contents = 
  {
    {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Generar dise\u00F1o ortogonal"},
	  
    {"IDS_ORTHO_DESIGN_GENERATE_TITLE", "Generar dise\u00F1o ortogonal"},

    
    {"IDS_ORTHO_NAME_LABEL", "Nombre del factor:"},
    {"IDK_ORTHO_NAME_LABEL_KEY", Integer.valueOf('N')},
    {"IDS_ORTHO_FACTOR_LABEL", "Etiqueta del factor:"}, 
    {"IDK_ORTHO_FACTOR_LABEL_KEY", Integer.valueOf('L')},

    {"IDS_ORTHO_DEFINE_BUTTON", "Definir valores..."},  
    {"IDK_ORTHO_DEFINE_BUTTON_KEY", Integer.valueOf('D')},

    {"IDS_ORTHO_CREATE_RATIO", "Crear nuevo archivo de datos"},  
    {"IDK_ORTHO_CREATE_RATIO_KEY", Integer.valueOf('T')},
    {"IDS_DATA_PANEL_TITLE", "Archivo de datos"},
    
    {"IDS_ORTHO_CREATE_DATASET_RATIO", "Crear un nuevo conjunto de datos"},
    {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", Integer.valueOf('C')},
    {"IDS_ORTHO_DATASET_NAME_LABEL", "Nombre de conjunto de datos:"},  
    {"IDK_ORTHO_DATASET_NAME_LABEL_KEY", Integer.valueOf('D')},
    {"IDS_ORTHO_FILE_BUTTON", "Archivo..."},  
    {"IDK_ORTHO_FILE_BUTTON_KEY", Integer.valueOf('F')},
    
    {"IDS_ORTHO_RESET_RAN_CHECK","Restablecer semilla de aleatorizaci\u00F3n a"},
    {"IDK_ORTHO_RESET_RAN_CHECK_KEY", Integer.valueOf('S')},
    
    {"ERR_ORTHO_GREATER_VALUE_ERROR1", "El valor para el n\u00FAmero de casos m\u00EDnimo no puede sobrepasar los %1$d para este dise\u00F1o. El n\u00FAmero de casos reservados tampoco debe sobrepasar %2$d." },
    {"ERR_ORTHO_DUPLICATE_WARNING", "El nombre de esta variable es un duplicado de otra variable que se est\u00E1 creando." }, 
				

    {"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
    {"IDS_ORTHO_FILE_EXTENSION", ".sav" },
    {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Generar dise\u00F1o ortogonal: Especificaci\u00F3n del archivo de resultados"},
    {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},
    {"ERR_ORTHO_GENERATE_EXISTINGERROR1", "\u00BFReemplazar %s existentes?"},

    {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "Generar dise\u00F1o: Definir valores"},
    {"IDS_DEFINE_AUTO_FILL", "Auto-relleno"},
    {"IDS_DEFINE_AUTO_LABEL", "De 1 a"},
    {"IDK_DEFINE_AUTO_LABEL_KEY", Integer.valueOf('M')},
    {"IDS_DEFINE_FILL_BUTTON", "Relleno"},
    {"IDK_DEFINE_FILL_BUTTON_KEY", Integer.valueOf('F')},
    {"IDS_DEFINE_LABEL_ONE", "1:"},
    {"IDK_DEFINE_LABEL_ONE_KEY", Integer.valueOf('1')},
    {"IDS_DEFINE_LABEL_TWO", "2:"},
    {"IDK_DEFINE_LABEL_TWO_KEY", Integer.valueOf('2')},
    {"IDS_DEFINE_LABEL_THREE", "3:"},
    {"IDK_DEFINE_LABEL_THREE_KEY", Integer.valueOf('3')},
    {"IDS_DEFINE_LABEL_FOUR", "4:"},
    {"IDK_DEFINE_LABEL_FOUR_KEY", Integer.valueOf('4')},
    {"IDS_DEFINE_LABEL_FIVE", "5:"},
    {"IDK_DEFINE_LABEL_FIVE_KEY", Integer.valueOf('5')},
    {"IDS_DEFINE_LABEL_SIX", "6:"},
    {"IDK_DEFINE_LABEL_SIX_KEY", Integer.valueOf('6')},
    {"IDS_DEFINE_LABEL_SEVEN", "7:"},
    {"IDK_DEFINE_LABEL_SEVEN_KEY", Integer.valueOf('7')},
    {"IDS_DEFINE_LABEL_EIGHT", "8:"},
    {"IDK_DEFINE_LABEL_EIGHT_KEY", Integer.valueOf('8')},
    {"IDS_DEFINE_LABEL_NINE", "9:"},
    {"IDK_DEFINE_LABEL_NINE_KEY", Integer.valueOf('9')},
    {"IDS_DEFINE_VALUE_LABEL", "Valor"},
    {"IDK_DEFINE_VALUE_LABEL_KEY", Integer.valueOf('V')},         
    {"IDS_DEFINE_HEAD_LABEL", "Valores y etiquetas para"},
    {"IDS_DEFINE_LABEL", "Etiqueta"},

    {"ERR_DEFINE_CONFIRM_MESSAGE", "\u00BFDesea reemplazar todos los valores?"},
    {"ERR_DEFINE_DUPLICATE_ERROR", "Valor duplicado."},
    {"ERR_DEFINE_NOT_KEY_ERROR", "Las etiquetas deben tener un valor asociado."},

    {"IDS_ORTHO_OPTION_SUB_TITLE", "Generar dise\u00F1o ortogonal: Opciones"},
    {"IDS_OPTION_HOLD_CASE_CHECK", "N\u00FAmero de casos reservados:"},
    {"IDK_OPTION_HOLD_CASE_CHECK_KEY", Integer.valueOf('N')},
    {"IDS_OPTION_RANDOM_CHECK", "Combinar al azar con otros casos"},
    {"IDK_OPTION_RANDOM_CHECK_KEY", Integer.valueOf('R')},
    {"IDS_OPTION_HOLD_PANEL_TITLE", "Casos reservados"},
    {"IDS_OPTION_MIN_LABEL", "Generar como m\u00EDnimo:  "},
    {"IDK_OPTION_MIN_LABEL_KEY", Integer.valueOf('M')},

    {"IDS_DISPLAY_DESIGN_TITLE", "Mostrar el dise\u00F1o"},
    {"IDS_BORDER", "Formato"},
    {"IDS_LABEL_FACTORS", "Factores:"},
    {"IDK_LABEL_FACTORS_KEY", Integer.valueOf('F')},      
    {"IDS_LISTING_CHECK", "Listado para el experimentador"},
    {"IDK_LISTING_CHECK_KEY", Integer.valueOf('L')},
    {"IDS_PROFILES_CHECK", "Perfiles para los sujetos"},
    {"IDK_PROFILES_CHECK_KEY", Integer.valueOf('O')},
    {"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""}, 
    {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", Integer.valueOf('#')},
    
    {"IDS_DISPLAY_DESIGN_TITLES_TITLE", "Mostrar el dise\u00F1o: T\u00EDtulos"},
    {"IDS_LABEL_TITLE", "T\u00EDtulo del perfil:"},
    {"IDK_LABEL_TITLE_KEY", Integer.valueOf('T')},
    {"IDS_LABEL_FOOTER", "Pie del perfil:"}, 
    {"IDK_LABEL_FOOTER_KEY", Integer.valueOf('F')},
    {"IDS_TITLE_AREA", "\u00C1rea de t\u00EDtulo"},
    {"IDS_FOOTER_AREA", "\u00C1rea de pie de p\u00E1gina"},
    
    {"ERR_GENERATE_DISCARD_CHANGE_WARNING", "Los cambios est\u00E1n pendientes. \u00BFDesea descartarlos?"}
  };
  
/**
 * A slash-separated classpath-style path with a trailing slash, so an image file name can be
 * appended directly.
 */
private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/"; 
  
  /**
   * Static, so it can be called without loading the bundle, and it returns the same constant for
   * every locale variant.
   */
  public static String getImageFolder()
  {
    return IMAGES_DIR ;
  }
  
  /**
   * Returns the base name without the _es suffix, because getBundle adds the locale suffix itself
   * when it resolves the bundle.
   */
  public static String getDefaultResourceBundleName()
  {
    return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
  }

  /**
   * ListResourceBundle calls this to build its key lookup, and it returns the shared static array
   * itself rather than a copy.
   */
  public Object[][] getContents() {
      return contents;
  }
  
}
