/*
 * Supplies the Russian text for the conjoint design dialogs through the standard Java
 * ResourceBundle mechanism. Each entry pairs a string key with either a Russian label or message
 * (IDS_ and ERR_ keys) or a keyboard mnemonic stored as an Integer character code (IDK_ keys).
 * Dialog code looks values up by key. The two static helpers give the folder where the dialog
 * images live and the base bundle name to hand to ResourceBundle.getBundle, which selects this
 * class for a Russian locale because of the _ru suffix.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * When the bundle is loaded through ResourceBundle.getBundle with the base name, a key that this
 * class lacks is looked up in the parent chain, ending at the base ConjointResBundle.
 */
public class ConjointResBundle_ru extends ListResourceBundle {

    /**
     * Rows are key/value pairs. IDK_ values are Integers made from a character, so 'N' becomes 78;
     * callers must read them with getObject, because getString casts to String and would throw
     * ClassCastException. Messages with placeholders are java.util.Formatter patterns.
     * ERR_ORTHO_GREATER_VALUE_ERROR1 uses indexed %1$d and %2$d, so String.format(msg, 16, 4)
     * fills 16 for the minimum case count and 4 for the holdout count.
     * ERR_ORTHO_GENERATE_EXISTINGERROR1 takes one %s argument.
     */
    private final static Object[][] contents = {
            { "IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE","Генерировать ортогональный план" },
            { "IDS_ORTHO_DESIGN_GENERATE_TITLE","Генерировать ортогональный план" },
            { "IDS_ORTHO_NAME_LABEL","Имя фактора:" },
            { "IDK_ORTHO_NAME_LABEL_KEY",  Integer.valueOf('N')},
            { "IDS_ORTHO_FACTOR_LABEL","Метка:" },
            { "IDK_ORTHO_FACTOR_LABEL_KEY",  Integer.valueOf('L')},      
            { "IDS_ORTHO_DEFINE_BUTTON","Задать значения..." },
            { "IDK_ORTHO_DEFINE_BUTTON_KEY",  Integer.valueOf('D')},               
            { "IDS_ORTHO_CREATE_RATIO","Создать новый" },
            { "IDK_ORTHO_CREATE_RATIO_KEY",  Integer.valueOf('T')},   
            { "IDS_DATA_PANEL_TITLE","Файл данных"},    
            { "IDS_ORTHO_CREATE_DATASET_RATIO","Создать новый набор данных" },
            { "IDK_ORTHO_CREATE_DATASET_RATIO_KEY",  Integer.valueOf('C')},        
            { "IDS_ORTHO_DATASET_NAME_LABEL","Имя набора данных:" },
            { "IDK_ORTHO_DATASET_NAME_LABEL_KEY",  Integer.valueOf('D')},
            { "IDS_ORTHO_FILE_BUTTON","Файл..." },    
            { "IDK_ORTHO_FILE_BUTTON_KEY",  Integer.valueOf('F')},  
            { "IDS_ORTHO_RESET_RAN_CHECK","Начальное значение генератора случайных чисел:" },
            { "IDK_ORTHO_RESET_RAN_CHECK_KEY",  Integer.valueOf('S')},            
            { "ERR_ORTHO_GREATER_VALUE_ERROR1","В этой схеме минимальное количество наблюдений не может превышать %1$d. Количество контрольных наблюдений также не может превышать %2$d." },   
            { "ERR_ORTHO_DUPLICATE_WARNING","Это имя повторяет имя другой создаваемой переменной." },   
            { "IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)" },
            { "IDS_ORTHO_FILE_EXTENSION", ".sav" },
            { "IDS_ORTHO_FILE_DIALOG_SAVE_TITLE","Генерировать ортогональный план: Спецификации выходного файла" },
            { "IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav" },
            { "ERR_ORTHO_GENERATE_EXISTINGERROR1", "Заменить существующее значение %s?" },    
            { "IDS_ORTHO_DEFINE_VAL_SUB_TITLE","Генерация плана: Задать значения" },    
            { "IDS_DEFINE_AUTO_FILL","Сгенерировать" },   
            { "IDS_DEFINE_AUTO_LABEL","От 1 до" },    
            { "IDK_DEFINE_AUTO_LABEL_KEY",  Integer.valueOf('M')},      
            { "IDS_DEFINE_FILL_BUTTON","Заполнить" },
            { "IDK_DEFINE_FILL_BUTTON_KEY",  Integer.valueOf('F')},     
            { "IDS_DEFINE_LABEL_ONE","1:" },
            { "IDK_DEFINE_LABEL_ONE_KEY",  Integer.valueOf('1')},            
            { "IDS_DEFINE_LABEL_TWO","2:" },
            { "IDK_DEFINE_LABEL_TWO_KEY",  Integer.valueOf('2')},          
            { "IDS_DEFINE_LABEL_THREE","3:" },
            { "IDK_DEFINE_LABEL_THREE_KEY",  Integer.valueOf('3')},       
            { "IDS_DEFINE_LABEL_FOUR","4:" },
            { "IDK_DEFINE_LABEL_FOUR_KEY",  Integer.valueOf('4')}, 
            { "IDS_DEFINE_LABEL_FIVE","5:" },
            { "IDK_DEFINE_LABEL_FIVE_KEY",  Integer.valueOf('5')},                  
            { "IDS_DEFINE_LABEL_SIX","6:" },
            { "IDK_DEFINE_LABEL_SIX_KEY",  Integer.valueOf('6')},            
            { "IDS_DEFINE_LABEL_SEVEN","7:" },
            { "IDK_DEFINE_LABEL_SEVEN_KEY",  Integer.valueOf('7')},    
            { "IDS_DEFINE_LABEL_EIGHT","8:" },
            { "IDK_DEFINE_LABEL_EIGHT_KEY",  Integer.valueOf('8')},           
            { "IDS_DEFINE_LABEL_NINE","9:" },
            { "IDK_DEFINE_LABEL_NINE_KEY",  Integer.valueOf('9')},                    
            { "IDS_DEFINE_VALUE_LABEL","Значение"},
            { "IDK_DEFINE_VALUE_LABEL_KEY",  Integer.valueOf('V')},                   
            { "IDS_DEFINE_HEAD_LABEL","Значения и метки для"},
            { "IDS_DEFINE_LABEL","Метка"},
            { "ERR_DEFINE_CONFIRM_MESSAGE","Заменить все значения?" },
            { "ERR_DEFINE_DUPLICATE_ERROR","Повторяющееся значение." },            
            { "ERR_DEFINE_NOT_KEY_ERROR","Метка должна быть связана со значением." },
            { "IDS_ORTHO_OPTION_SUB_TITLE","Генерировать ортогональный план: Параметры" },      
            { "IDS_OPTION_HOLD_CASE_CHECK","Количество отложенных наблюдений:" },    
            { "IDK_OPTION_HOLD_CASE_CHECK_KEY",  Integer.valueOf('N')},     
            { "IDS_OPTION_RANDOM_CHECK","Смешать с другими наблюдениями" } ,     
            { "IDK_OPTION_RANDOM_CHECK_KEY",  Integer.valueOf('R')},    
            { "IDS_OPTION_HOLD_PANEL_TITLE","Контрольные наблюдения" },
            { "IDS_OPTION_MIN_LABEL","Минимальное число наблюдений:  " },
            { "IDK_OPTION_MIN_LABEL_KEY",  Integer.valueOf('M')},            
            { "IDS_DISPLAY_DESIGN_TITLE","Вывести план"},
            { "IDS_BORDER","Формат"},
            { "IDS_LABEL_FACTORS","Факторы:" },
            { "IDK_LABEL_FACTORS_KEY",  Integer.valueOf('F')},                
            { "IDS_LISTING_CHECK","Листинг для экспериментатора"},
            { "IDK_LISTING_CHECK_KEY",  Integer.valueOf('L')},           
            { "IDS_PROFILES_CHECK","Карточки для респондентов"},
            { "IDK_PROFILES_CHECK_KEY",  Integer.valueOf('P')},            
            { "IDS_DISPLAY_DESIGN_SOURCE_LABEL",""},
            { "IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY",  Integer.valueOf('#')},            
            { "IDS_DISPLAY_DESIGN_TITLES_TITLE","Вывести план: Заголовки"},  
            { "IDS_LABEL_TITLE","Заголовок профиля:"}, 
            { "IDK_LABEL_TITLE_KEY",  Integer.valueOf('T')},  
            { "IDS_LABEL_FOOTER","Нижний колонтитул карточки:"},    
            { "IDK_LABEL_FOOTER_KEY",  Integer.valueOf('F')},              
            { "IDS_TITLE_AREA","Область заголовка"},
            { "IDS_FOOTER_AREA","Область сносок"},              
            { "ERR_GENERATE_DISCARD_CHANGE_WARNING","Изменения отложены. Отменить их?"},    
            
	};

	// Default resource folder for all images used in dialog
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/";

    /**
    *
    * @return String containing the image folder name
    */
	public static String getImageFolder() {
        // The path uses forward slashes and ends with a slash, so an image file name can be
        // appended directly to build a classpath resource path.
        return IMAGES_DIR;
    }
	
    /**
    *
    * @return String containing the default resource bundle name
    */
	public static String getDefaultResourceBundleName() {
        // The base name carries no locale suffix. Passing it to ResourceBundle.getBundle lets the
        // locale choose the class, so a Russian locale resolves to this one.
        return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
    }
	
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this lazily, on the first key lookup, and copies the rows into
		// its own internal map. Later lookups read that map, not this array.
		return contents;
	}

}
