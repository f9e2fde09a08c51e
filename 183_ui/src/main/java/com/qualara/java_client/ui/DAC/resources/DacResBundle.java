/*
 * Supplies the localized text for the Excel data-source dialogs as a Java ListResourceBundle. The
 * keys group into IDS_ labels, ERR_ messages (two with a %s slot for the offending range) and IDK_
 * entries whose values are Integer objects. ResourceBundle loads the table returned by getContents
 * into its own lookup map on first use and serves getObject and getString from there. Two static
 * helpers give callers the bundle's lookup name and the folder of the matching images.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key map from getContents; a null key or value there makes that
 * build throw NullPointerException, and a repeated key keeps only its last value.
 */
public class DacResBundle extends ListResourceBundle
{
  
  /**
   * Resource keys and their localized values.
   */
  static Object[][] contents =
  {
      //   File Dialog sttrings
      { "IDS_OPEN_XLS_TITLE",                "Opening Excel Data Source" },
      { "IDS_READ_VAR_NAMES",                "Read variable names from the first row of data" },
      { "IDS_WORKSHEET_COLON",               "Worksheet:" },
      { "IDS_RANGE_COLON",                   "Range:" },
      { "IDS_MAX_STRING_WIDTH",              "Maximum width for string columns:" },
      { "IDS_OK",                            "OK" },
      { "IDS_CANCEL",                        "Cancel" },
      { "IDS_HELP",                          "Help" },
      //   Read Excel File dialog

      { "IDS_READ_EXCEL_PLEASE_WAIT",
        "Generating preview data from file : "
      },
      { "IDS_READ_EXCEL_DATA_DIALOG_TITLE",
        "Read Excel File"
      },
      { "IDS_READ_EXCEL_DATA_TEXT_AREA_LABEL",
        "File:"                                                         
      },
      { "IDS_READ_EXCEL_ARE_VAR_NAMES_AT_TOP",
        "Are variable names included at the top of your file :"
      },
      { "IDS_READ_EXCEL_YES_RADIO",
        "Yes"                                
      },
      { "IDS_READ_EXCEL_NO_RADIO",
        "No"                                
      },
      { "IDS_READ_EXCEL_LINE_NUM_THAT_CONTAINS_VARS_LABEL",
        "Row number that contains variable names:"
      },
      { "ERR_READ_EXCEL_MAX_VAR_FIRST_LINE_DATA_WARNING",
        "The Row number for variable names must not be larger than 200 or the number of lines in the data file."
      },
      { "IDS_READ_EXCEL_DATA_WORKSHEET_CB",
        "Worksheet:"
      },
      { "IDK_READ_EXCEL_DATA_WORKSHEET_CB_KEY", new Integer( 75 ) },  
      { "IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD",                                
        "Range:"
      },
      { "IDK_READ_EXCEL_DATA_RANGE_TEXT_FIELD_KEY", new Integer( 78 ) },  
      { "IDS_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX",               
        "Read variable names from first row of data"
      },
      { "IDK_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX_KEY", new Integer( 86 ) },  
      { "IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX",
        "Ignore hidden rows and columns"
      },
      { "IDK_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX_KEY", new Integer( 73 ) },  
      { "IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX",
        "Remove leading spaces from string values"
      },
      { "IDK_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX_KEY", new Integer( 77 ) },  
      { "IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX",
        "Remove trailing spaces from string values"
      },
      { "IDK_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX_KEY", new Integer( 71 ) },  
      { "IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER",   
        "Percentage of values that determine data type:"
      },
      { "IDK_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER_KEY", new Integer( 69 ) },  
      { "IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL",
        "Preview" 
      },
      { "IDK_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL_KEY", new Integer( 87 ) },  
      { "IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT",
        "Final data type is based on all data and can be different from the preview," +
        " which is based on the first 200 data rows. The preview displays only the first 500 columns."
      },
      //        Error strings
      { "ERR_MAX_WIDTH_ERROR_MSG",
        "Maximum width should be a positive integer no greater than 32767"
      },
      { "ERR_INVALID_CELL_RANGE_MSG",
        "Invalid cell range, [%s], specified"
      },
      { "ERR_BAD_CELL_RANGE_MSG",
        "The range, [%s], is not within the sheet's range of cells"
      },
      { "ERR_BAD_FILE_ERROR_MSG",
        "Error accessing the Excel file. The file was empty, or corrupt, or not of the correct format; unable to open the file:"
      },
      { "ERR_FILE_ACCESS_ERROR_MSG",
        "Error accessing the Excel file. If the file is open in another application, please close it and retry."
      },
      { "ERR_JVM_CREATE_ERROR_MSG",
        "Error starting the Java Virtual Machine; unable to open file:"
      },
      { "ERR_USES_STRICT_OOXML",
        "The Excel file was created using Microsoft Strict OOXML schema, "
            + "which is not supported; unable to open the file:"
      },
      // Common option constants
      { "IDS_FILE_OPT_TITLE",                "Opening File Options" },
      { "IDS_OPT_READ_VAR_NAMES",            "Read variable names" }
  };

  /**
   * Specifies the name of the directory where the dataaccesscomponent images are
   * located.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

  /**
   * Returns the folder where images are located.
   */
  public static String getImageFolder() {
    // The path is slash-separated, has no leading slash and ends in a slash, so callers can append
    // an image file name directly.
    return IMAGES_DIR;
  }

  /**
   * Return the default data access component resource bundle.
   */
  public static String getDefaultResourceBundleName() {
    // This is the class's fully qualified name, the form ResourceBundle.getBundle expects as its
    // base name; it must change whenever the package or class is renamed or the lookup will fail
    // with MissingResourceException.
    return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
  }

  /**
   * ResourceBundle.getBundle creates bundle classes through a public no-argument constructor, so
   * this constructor must stay public and parameterless.
   */
  public DacResBundle() {}

  /**
   * Each row is a pair of key and value; the IDK_ rows hold Integer values, so callers read them
   * with getObject, because getString casts to String and would throw ClassCastException on them.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array is returned as it is, so every instance reads the same table, and any
    // change made to it before a bundle's first lookup shows up in that bundle.
    return contents;
  }
}
