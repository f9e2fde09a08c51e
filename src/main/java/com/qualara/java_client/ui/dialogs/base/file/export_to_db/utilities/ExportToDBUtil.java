/*
 * Holds the shared state of the export-to-database wizard in static fields, so pages exchange
 * choices such as the export option, table names, join info, quote character and bulk-loading
 * settings through paired setters and getters. It also picks a default database column type and
 * width for an SPSS variable by matching its format against the name-to-width and SQL-code-to-name
 * maps in ExportToDBData. getDefaultDataType writes its answer into static fields that
 * getDefaultType and getDefaultWidth then read, and it falls back to the value given to
 * setFirstAvailableType, so that must be set first. Other helpers build the sorted list of
 * supported types, compute column widths, find the selected connector in a join panel and build an
 * info note panel.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.case_filter.UseCaseFilter;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.match_cases_to_records.JConnector;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.match_cases_to_records.MatchCasesToRecordsPage;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * All fields are static, so every open wizard shares one copy of this state, and values stay from
 * one run to the next until a setter replaces them.
 */
public class ExportToDBUtil {
   /**
    * Panel indexed by getComponentAt; it stays null until setPanel is called.
    */
   private static JPanel sPanel;
   private static String sActionString;
   private static boolean sIsReset;
   private static ArrayList<MatchCasesToRecordsPage.JoinInfo> sJoinInfoList;
   private static String sUserMissingValuesString;
   private static JPanel sJoinPanel;
   /**
    * Rebuilt in place by getSupportedDataTypes and handed out directly, so callers hold the same
    * Vector that later calls clear and refill.
    */
   private static Vector<String> sDataTypes =  new Vector<String>();
   private static ExToDBWizardPreviousPage sPreviousPage = ExToDBWizardPreviousPage.eNone;
   private static boolean sFinishEnabled;
   private static BaseWizardDialog sWizardDialog;
   /**
    * This field and the next are the output slots of getDefaultDataType, written as side effects
    * by findDataType and findSQLType.
    */
   private static String sDefaultType = "";
   private static String sDefaultWidth = "";
   private static ExportToDBOptions sSelectedOption = ExportToDBOptions.eReplaceValExisitngFields;
   private static String sCasesToExportString;
   private static String sValidTableName;
   private static String sNewTableName;
   private static String sQuoteChar;
   /**
    * Fallback type name used by getDefaultDataType when no format-specific match leaves both a
    * type and a width.
    */
   private static String sFisrtAvailableType;
   private static int sCount;
   private static boolean sExistingFieldCheck;
   
   /*
    *  Variables corresponding to the bulk loading options.
    */
   private static boolean sBulkLoadingChecked;
   private static int sBatchSize;
   private static boolean sBatchCommitSelected;
   private static boolean sRowWiseBindingSelected;

   private static HashMap<String, Boolean> sTableOwnerMap = new HashMap<String, Boolean>();
   /**
    * Rebuilt on every getAllConnectors call; getActiveConnector and getIdxOfActiveCon read it
    * straight after refreshing it.
    */
   private static ArrayList<JConnector> sAllConnectors;
   
   /**
    * Lowest column width getWidth gives any non-string format when value labels are counted.
    */
   private final static int DEFAULT_NONSTR_VALLAB_WIDTH = 17;

   public static String getActionString() {
      return sActionString;
   }

   /**
    * Returns the first selected connector among the panel's direct children, or null when none is
    * selected or the panel has no connectors.
    */
   public static JConnector getActiveConnector (JPanel panel) {
      getAllConnectors(panel);
      for (int i = 0; i < sAllConnectors.size(); i++) {
         JConnector jcon = sAllConnectors.get(i);
         if (jcon.isSelected()) {
            return jcon;
         }

      }

      return null;
   }

   /**
    * setPanel must be called first, and the index must be within the panel's component count. The
    * cast fails if that child is not a JComponent.
    */
   public static JComponent getComponentAt (int a_index) {
      JComponent component = (JComponent) sPanel.getComponents()[a_index];
      return component;
   }

   /**
    * Only direct children are scanned, so connectors nested inside sub-panels are not found. The
    * shared list is replaced on each call, not added to.
    */
   public static ArrayList<JConnector> getAllConnectors (JPanel panel) {
      sAllConnectors = new ArrayList<JConnector>();
      int nComps = panel.getComponentCount();
      for (int i = 0; i< nComps; i++) {
         Component comp = panel.getComponent(i);
         if (comp instanceof JConnector) {
            sAllConnectors.add ((JConnector)comp);
         }
      }

      return sAllConnectors;
   }

   public static String getCasesToExportString () {
      return sCasesToExportString;
   }

   /*
    *  classification of data type as string, long string or date;
    *  other types are returned unchanged
    */
   public static int getClassifiedDataType (int a_dataType) {
      switch(a_dataType) {
         case 1:
         case 12:
         case -96:
         case -9:
         case -8 :
            return 1;
         case -97 :
         case -1:
            return -1;
         case 9:
         case 10:
         case 11:
            return 9;
         default :
            return a_dataType;
      }
   }

   public static int getCount() {
      return sCount;
   }

   /**
    * Builds "fileSpec [datasetName]" for the data source of the designated data window, then keeps
    * only the part after the last file separator. With "/" as separator, "/data/survey.sav
    * [DataSet1]" becomes "survey.sav [DataSet1]". It returns "" when there is no data window or
    * source.
    */
   public static String getDataSetName () {
      ISpssDataSrc ds = null;
      SpssFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow (DocType.DE_DOC);
      if (dataFrame instanceof DataFrame) {
         LocallyUniqueId duid =  ((DataFrame) dataFrame).getDatasetId();
         ds = DataMgr.getDataMgr().getDataSource(duid);
      }

      String dataSourceName = "";
      if (ds != null) {
         dataSourceName = ds.getFileSpec() + " [" + ds.getDatasetName() + "]" ;
      }
      String separator = System.getProperty ("file.separator");
      StringTokenizer tokenizer;
      tokenizer = new StringTokenizer(dataSourceName, separator);
      // Each pass overwrites the name, so only the last token is kept; the trim removes the space
      // left around the separator.
      while (tokenizer.hasMoreElements()) {
         dataSourceName = (String) tokenizer.nextElement();
         dataSourceName = dataSourceName.trim();
      }
      return dataSourceName;
   }

   public static void getDefaultDataType(ISpssVariable var) {
      getDefaultDataType(var, false);
   }
   
   /*
    * Finding default data type for given spss data type of a variable
    * It also considers existing database specific handling of types
    */
   public static void getDefaultDataType(ISpssVariable var, boolean forceStringType)
   {
      // -- Objects of the classes accessed in this method
      ExportToDBData exToByData = ExportToDBData.getExDBData();
      sDefaultType = "";
      sDefaultWidth = "";
      LinkedHashMap spssVarPropsMap = exToByData.getSpssVarPropsMap();
      LinkedHashMap SQLNameWidthMap = exToByData.getSQLNameWidthMap();

      // -- Getting SPSS format object for selected variables
      SPSS_Format spssFormatObj =
              (SPSS_Format) spssVarPropsMap.get(var);
      // Treats the variable as a string whose width is the numeric width plus decimals, so F8.2
      // becomes an A format of width 10.
      if(forceStringType)
      {
          spssFormatObj = new SPSS_Format(FormatType.A, (short) (spssFormatObj.getWidth() + spssFormatObj.getDecimals()), spssFormatObj.getDecimals());
      }

      switch(spssFormatObj.getFormatType()) // SPSS format type
      {
         // On Greenplum the break sits inside the if. On other databases A falls through to the
         // AHEX string search.
         case A:
            if (exToByData.isDatabase("GREENPLUM"))
               {
                  sDefaultType = "character varying";
                  sDefaultWidth =
                  (String) SQLNameWidthMap.get(sDefaultType);
                  break;
               }
         case AHEX:
            {
               // On Access, a variable whose type value is above 255 takes the memo branch instead
               // of the general string search.
               if (exToByData.isDatabase("Access" )  &&  var.getType() > 255)
                  sDefaultType = "memo";
               else
                  findStringType();
            }
            break;
         // Only wide F formats on Netezza try numeric types first. Other F formats fall through to
         // the double search below. If no numeric type is found here, the break skips the double
         // search and only the final fallback remains.
         case F:
            if (exToByData.isDatabase("Netezza") && spssFormatObj.getWidth() > 14)
            {
               findNumericType();
               break;
            }
         case CCA:
         case CCB:
         case CCC:
         case CCD:
         case CCE:
         case DOT:
         case COMMA: // COMMA and DOT formats
         case E: // E format
         case PERCENT: // PERCENT format
               findDoubleType();
         break;
         case DOLLAR: // DOLLAR format i.e. $ format
            // On macOS, DOLLAR goes straight to the double search. Elsewhere it tries "currency",
            // then "money", and only then the double types.
            if(OSCheck.getOSType() == OSInfo.OSType.MAC)
               {
                  findDoubleType();
                  break;
               }
            if(!(findDataType("currency")  ||
                  findDataType("money")))
                  findDoubleType();
         break;
         case ADATE:
         case DATE:
         case EDATE:
         case JDATE:
         case SDATE:
         case MOYR:
         case QYR:
         case WKYR: // date, month-year, quarter-year and week-year formats
            // Short-circuiting stops at the first candidate that is found. Each find call writes
            // the defaults only when it succeeds, so the first hit is the one kept, and SQL code
            // 11 is tried last.
            if (!(findDataType("date") || findSQLType(9) ||
                findDataType("datetime") || findSQLType(10) ||
                findDataType("timestamp")))
               findSQLType(11);
         break;
         case MONTH: // MONTH format
         case WKDAY: // WKDAY format
           // Integer-style names and codes are tried before falling back to a double type.
           if(!(findDataType("integer") ||  findSQLType(4) ||
               findDataType("int") || findSQLType(-5)))
            findDoubleType();
         break;
         case DTIME: // DTIME format
         case TIME: // TIME format
            // When both "time" and SQL code 10 are found, the code-10 name is kept, since it is
            // written second. When "time" is found without code 10, non-HDB databases other than
            // Informix go on to the double search, which overwrites it.
            if(!(findDataType("time") && findSQLType(10)) && 
            		!(exToByData.isDatabase("Informix") && findSQLType(10))
            		)
               if (!(exToByData.isDatabase("HDB") && findDataType("time")))
            		   findDoubleType();
            break;
         case DATETIME : // DATETIME format
         case YMDHMS: // YMDHMS  format
            // A candidate is accepted only if the SPSS format width fits in that candidate's
            // column width, which is parsed from the width the find call just stored, so it must
            // be numeric text. MySQL accepts "datetime" at any width. A rejected candidate still
            // leaves its name and width in place, so if code 11 is also missing, the last
            // candidate found remains.
            if(!((findDataType("datetime") &&
               ((spssFormatObj.getWidth() <= Integer.valueOf(sDefaultWidth)) || exToByData.isDatabase("MySQL")))||
               (findSQLType(10) && (spssFormatObj.getWidth() <= Integer.valueOf(sDefaultWidth)))||
               (findDataType("timestamp") && (spssFormatObj.getWidth() <= Integer.valueOf(sDefaultWidth)))))
                  findSQLType(11);
         break;
      }
      /*
       * Fall back to the first available type if no matching type was found.
       */
      if(sDefaultType.equals(new String("")) || (sDefaultWidth != null && sDefaultWidth.equals(new String(""))))
      {
         sDefaultType = sFisrtAvailableType;
         sDefaultWidth =
            (String) SQLNameWidthMap.get(sDefaultType);
      }
   }

   public static String getDefaultType() {
      return sDefaultType;
   }

   public static String getDefaultWidth() {
      return sDefaultWidth;
   }

   public static BaseWizardDialog getDialog() {
      return sWizardDialog;
   }

   public static ExportToDBOptions getExToDBSelectedOption() {
      return sSelectedOption;
   }

   public static ExToDBWizardPreviousPage getExToDBWizardPreviousPage() {
      return sPreviousPage;
   }

   /**
    * Reads the selected option from static state rather than from the dialog, and only uses the
    * dialog to resolve one image key for each option.
    */
   public static ImageIcon getHeaderImage(BaseWizardDialog dialog) {
      URL headerURL = null;
      ExportToDBOptions selection = ExportToDBUtil.getExToDBSelectedOption();
      if (selection == ExportToDBOptions.eReplaceValExisitngFields) {
         headerURL = dialog.getResImageURL("IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG");
      } else if (selection == ExportToDBOptions.eAddFieldsToExistingTable) {
         headerURL = dialog.getResImageURL("IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG");
      } else if (selection ==  ExportToDBOptions.eAppendNewRecordToExistingTable) {
         headerURL = dialog.getResImageURL("IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG");
      } else if (selection == ExportToDBOptions.eDropAndCreateNewTable) {
         headerURL = dialog.getResImageURL("IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG");
      } else if (selection ==  ExportToDBOptions.eCreateNewTable) {
         headerURL = dialog.getResImageURL("IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG");
      }
      ImageIcon headerIcon = new ImageIcon(headerURL);
      return headerIcon;
   }

   /**
    * Unlike getActiveConnector, the loop does not stop, so the index of the last selected
    * connector is returned. It returns -1 when none is selected.
    */
   public static int getIdxOfActiveCon (JPanel panel) {
      getAllConnectors(panel);
      int idx = -1;
      for (int i = 0; i < sAllConnectors.size(); i++) {
         JConnector jcon = sAllConnectors.get(i);
         if (jcon.isSelected()) {
            idx = i;
         }

      }
      return idx;
   }

   public static ArrayList<MatchCasesToRecordsPage.JoinInfo> getJoinInfoList () {
      return sJoinInfoList;
   }

   public static JPanel getJoinPanel () {
      return sJoinPanel;
   }

   public static String getNewTableName() {
      return sNewTableName;
   }

   /**
    * A null or empty quote character falls back to a double quote.
    */
   public static String getQuoteChar () {
      if (sQuoteChar != null && sQuoteChar.length() > 0)
         return sQuoteChar;

      return "\"";

   }

   /**
    * Expects codes already passed through getClassifiedDataType. A raw 12, for example, is neither
    * 1, -1 nor 9, so it would get the numeric label.
    */
   public static String getStrDataType (int a_dataType) {
      switch (a_dataType) {
         case 1:
         case -1:
            ResourceBundle res = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            return  ResUtil.getString(res, "IDS_DB_COMMON_STRING");
         case 9:
            res = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            return  ResUtil.getString(res, "IDS_DB_COMMON_DATE");
         default :
            res = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            return  ResUtil.getString(res, "IDS_DB_COMMON_NUMERIC");
      }
   }

   /*
    *  Getting supported data types from the wizard capabilities
    */
   public static Vector getSupportedDataTypes()
   {
      String strDataTypesName = ExportToDBData.getExDBData().getWizardCapabities().getStrDataTypeNames();
      String strDataSQLTypes = ExportToDBData.getExDBData().getWizardCapabities().getStrDataSQLtypes();

      if(!strDataTypesName.equals(""))
      {
         sDataTypes.clear();
         String strTypes[]= strDataTypesName.split(";");
         String strSQLTypes[]= strDataSQLTypes.split(";");
         for(int k=0;k<strTypes.length;k++)
         {
            // Oracle drops every name whose paired code is "8". SQL Server drops "time" entries
            // unless their code is "10", and the empty block is what skips them.
            if(ExportToDBData.getExDBData().isDatabase("ORACLE"))
            {
               if(!strSQLTypes[k].equals("8")&&
                  sDataTypes.indexOf(strTypes[k].toLowerCase())<0)
                  sDataTypes.add(strTypes[k].toLowerCase());
            }
            else if (ExportToDBData.getExDBData().isDatabase("SQL Server")&&
                     strTypes[k].equalsIgnoreCase("time")&&
                     !strSQLTypes[k].equals("10")) {}
            else
            if(sDataTypes.indexOf(strTypes[k].toLowerCase())<0)
               sDataTypes.add(strTypes[k].toLowerCase());
         }

         // "memo" is appended after the duplicate check, so it appears twice if the capabilities
         // already listed it.
         if(ExportToDBData.getExDBData().isDatabase("Access"))
            sDataTypes.add("memo");

         Collections.sort(sDataTypes,new ListComparator());
      }
      return sDataTypes;
   }

   public static String getUserMissingValuesString () {
      return sUserMissingValuesString;
   }


   public static String getWidth(ISpssVariable var)
   {
      return getWidth(var,true);
   }
      /*
       *  Method to get width of corresponding SPSS type based on Variable
       */
   public static String getWidth(ISpssVariable var, boolean includeValueLabels)
   {
      // -- Objects of the classes accessed in this method
      ExportToDBData exToByData = ExportToDBData.getExDBData();
      LinkedHashMap spssVarPropsMap =
              exToByData.getSpssVarPropsMap();

      int spssWidth = 0;
      // -- Getting SPSS format object from selected variables
      SPSS_Format spssFormatObj = (SPSS_Format) spssVarPropsMap.get(var);
      if (spssFormatObj != null)
      {
         if(includeValueLabels)
         {
            /*
             *  By default consider width provided by 
             *  SPSS format.
             */
               int maxValueLabelWidth = 0;
               int addExtra = 1;
               switch(spssFormatObj.getFormatType())
               {
                  case AHEX:
                  case A:
                     spssWidth = spssFormatObj.getWidth();
                     break;
                  default :
                      spssWidth = spssFormatObj.getWidth() + spssFormatObj.getDecimals() + 1 + addExtra;
                      /*
                       *  numeric types are at least DEFAULT_NONSTR_VALLAB_WIDTH wide
                       */
                      maxValueLabelWidth = DEFAULT_NONSTR_VALLAB_WIDTH;
               }
               
               spssWidth = Math.max(maxValueLabelWidth, spssWidth);
            /*
             * Extract length from value labels.
             */
            try
            {
               // Each label value is cast to String and measured in bytes, so multi-byte
               // characters count more than once.
               for(Map.Entry vl : (Set<Map.Entry>) (Set) var.getValueLabels().getValueLabelEntries())
               {
                  if(spssWidth < ((String)vl.getValue()).getBytes("UTF-8").length)
                     spssWidth = ((String)vl.getValue()).getBytes("UTF-8").length ; // value label string size
               }
            }
            catch (UnsupportedEncodingException e)
            {
               e.printStackTrace();
               // If the byte conversion throws, the width becomes 254 whatever was computed
               // before.
               spssWidth = 254;
            }
         }
         else
           spssWidth = spssFormatObj.getWidth();
      return String.valueOf(spssWidth);
      }
      else
         return "";
   }

   public static String getValidTableName() {
      return sValidTableName;
   }

   /*
    * Getters for bulk loading properties.
    */
   public static boolean getBulkLoadingChecked() {
      return sBulkLoadingChecked;
   }

   public static int getBatchSize()     {
      return sBatchSize;
   }

   public static boolean getBatchCommitSelected() {
      return sBatchCommitSelected;
   }

   public static boolean getRowWiseBindingSelected()    {
      return sRowWiseBindingSelected;
   }

   public static HashMap<String, Boolean> getTableOwnerMap() {
      return sTableOwnerMap;
   }

   public static void setTableOwnerMap(HashMap<String, Boolean> tableOwnerMap) {
      sTableOwnerMap = tableOwnerMap;
   }

   public static void setValidTableName(String a_validTableName) {
      sValidTableName = a_validTableName;
   }

   /**
    * It is on when the source has a case filter object or a filter variable index other than -1.
    * Otherwise the use-case filter's flag decides. It returns false when there is no designated
    * data window.
    */
   public static boolean isFilterOn() {
      ISpssDataSrc ds = null;
      boolean isOn = false;
      SpssFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow (DocType.DE_DOC);
      if (dataFrame instanceof DataFrame) {
         LocallyUniqueId duid =  ((DataFrame) dataFrame).getDatasetId();
         ds = DataMgr.getDataMgr().getDataSource(duid);
      }
      if (ds != null)
         if (ds.getCaseFilter() != null || ds.getFilterVarIndex() != -1)
            isOn = true;

         else {
            // Reached only when a source exists and neither filter is set, because the else pairs
            // with the inner if. The cast requires the source to be an SpssDataSrc.
            UseCaseFilter filter = ((SpssDataSrc) ds).getUseCaseFilter();
            if (filter != null)
               isOn = (filter.getUseOn()) ? true : false;
         }

      return isOn;
   }

   public static boolean isFinishEnabled () {
      return sFinishEnabled;
   }

   public static boolean isReset () {
      return sIsReset;
   }

   /**
    * Covers every code that getClassifiedDataType maps to 1 or -1, plus -10, which that method
    * returns unchanged.
    */
   public static boolean isStringType (int varType) {
      if (varType == 1 || varType == 12 || varType == -96 || varType == -9
         || varType == -8 || varType == -1 || varType == -97 || varType == -1
         || varType == -10)
         return  true;
      else
         return  false;
   }

   /**
    * This check and the three below test exact membership in the table lists loaded into
    * ExportToDBData, so a name is only recognised in the form stored there.
    */
   public static boolean isSynonymsTable(String tableName) {
      return ExportToDBData.getExDBData().getSynonymsData().contains(tableName);
   }

   public static boolean isSystemTable (String tableName) {
      return ExportToDBData.getExDBData().getSystemTablesData().contains(tableName);
   }

   public static boolean isUserTable (String tableName) {
      return ExportToDBData.getExDBData().getTablesData().contains(tableName);
   }

   public static boolean isViewTable (String tableName) {
      return ExportToDBData.getExDBData().getViewsData().contains(tableName);
   }

   public static void setActionString (String a_actionString) {
      sActionString = a_actionString;
   }

   public static void setCasesToExportString(String text) {
      sCasesToExportString = text;
   }

   public static void setCount (int a_count) {
      sCount = a_count;
   }

   public static void setDialog (BaseWizardDialog a_dialog) {
      sWizardDialog = a_dialog;
   }

   public static void setExToDBSelectedOption(ExportToDBOptions selectedOption) {
      sSelectedOption = selectedOption;
   }

   public static void setExToDBWizardPreviousPage(ExToDBWizardPreviousPage previousPage) {
      sPreviousPage = previousPage;
   }

   public static void setFinishEnabled(boolean val) {
      sFinishEnabled = val;
   }

   public static void setJoinInfoList (ArrayList<MatchCasesToRecordsPage.JoinInfo> a_list) {
      sJoinInfoList = a_list;
   }

   public static void setJoinPanel(JPanel panel) {
      sJoinPanel = panel;
   }

   /**
    * Also sets the valid table name to the same text; a later setValidTableName can make the two
    * differ.
    */
   public static void setNewTableName(String aNewTableName) {
      sNewTableName = aNewTableName;
      ExportToDBUtil.setValidTableName(aNewTableName);
   }

   public static void setPanel(JPanel panel) {
      sPanel = panel;
   }

   public static void setQuoteChar(String quoteChar) {
      sQuoteChar = quoteChar;
   }

   public static void setReset (boolean a_isReset) {
      sIsReset = a_isReset;
   }

   public static void setUserMissingValuesString (String a_userMissingValuesString) {
      sUserMissingValuesString = a_userMissingValuesString;
   }

   public static void setExistingFieldCheck(boolean aExistingFieldCheck) {
      ExportToDBUtil.sExistingFieldCheck = aExistingFieldCheck;
   }

   public static boolean isExistingFieldCheck()
   {
      return sExistingFieldCheck;
   }

   /**
    * Needed before getDefaultDataType. Without it, the fallback sets the type to null.
    */
   public static void setFirstAvailableType(String firstAvailableType)
   {
      sFisrtAvailableType = firstAvailableType;
   }
   
   /*
    * Setters for bulk loading properties.
    */   
   public static void setBulkLoadingChecked(boolean bulkLoadingChecked)
   {
      ExportToDBUtil.sBulkLoadingChecked = bulkLoadingChecked;
   }
   
   public static void setBatchSize(int batchSize)
   {
      ExportToDBUtil.sBatchSize = batchSize;
   }

   public static void setBatchCommitSelected(boolean batchCommitSelected) {
      sBatchCommitSelected = batchCommitSelected;
   }

   public static void setRowWiseBindingSelected(boolean rowWiseBindingSelected){
      sRowWiseBindingSelected = rowWiseBindingSelected;
   }

   /**
    * Succeeds only when the name is a key with a non-null width, and then writes both outputs. On
    * failure it changes nothing, which is what lets the || chains stop at the first hit.
    */
   private static boolean findDataType (String a_dataType)
   {
      boolean isDataTypeFound = false;

      HashMap SQLNameWidthMap = ExportToDBData.getExDBData().getSQLNameWidthMap();
      if (SQLNameWidthMap.get(a_dataType) != null)
      {
         sDefaultWidth = (String) SQLNameWidthMap.get(a_dataType);
         sDefaultType = a_dataType;
         isDataTypeFound = true;
      }

      return isDataTypeFound;
   }

   /**
    * The empty if body is intentional. Short-circuiting leaves the first hit from the ordered list
    * "number", "double", code 8, "float", code 6, "real", code 7.
    */
   private static boolean findDoubleType()
   {
      boolean dataTypeExists = true;

      // Checking double data types
      if (  findDataType("number") || findDataType("double") ||
            findSQLType(8) || findDataType("float") ||
            findSQLType(6) || findDataType("real") ||
            findSQLType(7))
      {
      }

      else
         dataTypeExists = false;

      return dataTypeExists;
   }

   /**
    * Tries "numeric" before "double"; a false result leaves the defaults as they were.
    */
   private static boolean findNumericType() {
      boolean dataTypeExists = true;
      if (  findDataType("numeric") || findDataType("double"))
      {
      }
      else
         dataTypeExists = false;

      return dataTypeExists;

   }
   
   /**
    * When the ODBC connection is in Unicode, national string types are tried first for Oracle and
    * SQL Server. PostgreSQL then tries "character varying" before the general string list.
    */
   private static boolean findStringType()
   {
	   
      boolean dataTypeExists = true;
      // Checking for db specific data types e.g. unicode
      if(useUnicodeDataType())
      {
         ExportToDBData exToByData = ExportToDBData.getExDBData();
         if(exToByData.isDatabase("Oracle"))
         {
            if( findDataType("nvarchar2"))
               return true;
         }
         else if(exToByData.isDatabase("SQL Server"))
         {
            if(findDataType("nvarchar"))
               return true;
         }
      }
      if(ExportToDBData.getExDBData().isDatabase("Postgre") ) {
         if (findDataType("character varying"))
            return true;
      }
      
      //checking string data types
      if (  findDataType("varchar2") || findDataType("varchar") ||
            findSQLType(12)|| findDataType("char") ||
            findSQLType(1) || findDataType("memo") ||
            findDataType("longchar") || findSQLType(-1) )
      {
      }
      else
         dataTypeExists = false;

      return dataTypeExists;
   }
 
   private static boolean useUnicodeDataType()
   {
      boolean unicode = ExportToDBData.getExDBData().getWizardCapabities().getODBCInUnicode();  
      return unicode;
   }

   /**
    * Two-step lookup: the code gives a type name, and the name gives a width. Both must exist
    * before either output is written. The int key is boxed to Integer, so the code map must be
    * keyed by Integer.
    */
   private static boolean findSQLType (int a_sqlType)
   {
      boolean isSQLTypeFound = false;

      // -- HashMap of SQLNameWidthMap
      HashMap SQLNameWidthMap = ExportToDBData.getExDBData().getSQLNameWidthMap();

      // -- HashMap of SQLTypeNameMap
      HashMap SQLTypeNameMap = ExportToDBData.getExDBData().getSQLTypeNameMap();

      if (SQLTypeNameMap.get(a_sqlType) != null)
      {
         String SQLTypeName = (String) SQLTypeNameMap.get(a_sqlType);
         if (SQLNameWidthMap.get(SQLTypeName) != null)
         {
            String SQLTypeWidth = (String) SQLNameWidthMap.get(SQLTypeName);
            sDefaultType = SQLTypeName;
            sDefaultWidth = SQLTypeWidth;
            isSQLTypeFound = true;
         }
      }

      return isSQLTypeFound;
   }

   /**
    * Sorts type names alphabetically without regard to case; anything that is not a String is
    * ranked before the other value.
    */
   private static class ListComparator implements Comparator
   {

      public int compare (Object o1, Object o2) {
         if (o1 instanceof String && o2 instanceof String) {
            return ((String) o1).compareToIgnoreCase((String) o2);

         } else {
            return -1;
         }
      }
   }

   /**
    * Stored through setExToDBWizardPreviousPage and starts as eNone.
    */
   public enum ExToDBWizardPreviousPage {
      eFinish,
      eHowToExportDataPage,
      eMatchCasesToRecordsPage,
      eNone,
      eSelectCasesToExportPage,
      eSelectTableOrViewPage,
      eSelectVarsToStoreInExistingFieldPage,
      eSelectVarsToStoreInNewFieldPage,
      eSelectVarsToStoreInNewRecordsPage,
      eSelectVarsToStoreInNewTablePage,
      eWelcome
   }

   public enum ExToDBPage {
      eExistingFieldPage,
      eNewFieldsPage,
      eNewRecordsPage,
      eNewTablePage
   }

   /**
    * Each value selects one header image in getHeaderImage; the default selection is
    * eReplaceValExisitngFields.
    */
   public enum ExportToDBOptions {
      eAddFieldsToExistingTable,
      eAppendNewRecordToExistingTable,
      eCreateNewTable,
      eDropAndCreateNewTable,
      eReplaceValExisitngFields
   }

   /**
    * Uses the match-cases-to-records note as the default message key.
    */
   public static JPanel setupInfoPanel() {
      return setupInfoPanel("IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE");
   }

   /**
    * The argument is a resource key looked up in the file bundle, not literal text. The icon sits
    * in column 0 with no horizontal weight, and the text in column 1 gets weightx 1.0, so it takes
    * all extra width.
    */
   public static JPanel setupInfoPanel(String noteText)
   {
      JPanel noteVarsPanel = new JPanel(new GridBagLayout());
      int anchor = GridBagConstraints.FIRST_LINE_START;

      Insets infoLabelInsets = DialogUtil.getStandardControlInsets();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      int row = 0;

      // Info image.
      JLabel lblInfoImage = new JLabel();
      String commonBundleName = CommonDlgResBundle.getDefaultResourceBundleName();
      ResourceBundle dlgRes = ResUtil.getBundle(commonBundleName,
            ResUtil.getLocale());
      URL infoImageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
            + ResUtil.getString(dlgRes, "IDS_INFO_DOT_IMAGE"));
      lblInfoImage.setIcon(new ImageIcon(infoImageURL));
      DialogUtil.addUsingGBL(noteVarsPanel, lblInfoImage, gbc, 0, row, 1, 1,
              anchor, infoLabelInsets);

      String bundleName = FileResBundle.getDefaultResourceBundleName();
      ResourceBundle res = ResUtil.getBundle(bundleName, ResUtil.getLocale());
      JTextArea infoText = new JTextArea(ResUtil.getString(res,
              noteText));
      infoText.setLineWrap(true);
      infoText.setWrapStyleWord(true);
      infoText.setBorder(null);
      infoText.setOpaque(false);
      infoText.setFocusable(false);
      // The fixed minimum and preferred size give the wrapping text area a set starting size, so
      // the grid layout does not size it from its unwrapped text.
      infoText.setMinimumSize(new Dimension(100, 60));
      infoText.setPreferredSize(new Dimension(100, 60));
      gbc.weightx = 1.0;
      DialogUtil.addUsingGBL(noteVarsPanel, infoText, gbc, 1, row, 1, 1,
              anchor, infoLabelInsets);

      return noteVarsPanel;
   }
}
