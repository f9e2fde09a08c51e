/*
 * Declares the imputation state of a data source for multiple-imputation data. It covers the
 * number of imputed datasets, the row range, name and number of each imputation, and which imputed
 * dataset is current. It also holds display colours, font name and style, an enabled flag and an
 * error code with its message text. The state can be loaded from preferences and written to an
 * IDataStream.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.server.IDataStream;

import java.awt.Color;
import java.util.ArrayList;

public interface IImputationInfo
{
    public static final String IMPUTATION_VARIABLE_NAME = "Imputation_";

    /* Imputation Info Errors */
    public static final int NO_ERROR = 0;
    /**
     * Each error code is a distinct power of two, so several can share one int as bit flags and be
     * tested with a mask. For example, 2|4 = 6 marks both not-numeric and not-sorted, and NO_ERROR
     * (0) means no bit is set.
     */
    public static final int ERROR_NO_VARIABLE = 1;
    public static final int ERROR_NOT_NUMERIC = 2;
    public static final int ERROR_NOT_SORTED = 4;
    public static final int ERROR_WRONG_VARIABLE_TYPE = 8;
    public static final int ERROR_NO_ORIGINAL_DATASET = 16;
    public static final int ERROR_UNEQUAL_FREQUENCIES = 32;

    public void                 readFromPreferences();
    
    public long                 getOriginalDatasetNumberOfRows();
    public int                  getNumberOfImputedDatasets();
    public int[]                getImputedDatasetValues();

    public void                 setForeground(Color fgcol);
    public Color                getForeground();
    public void                 setBackground(Color bkcol);
    public Color                getBackground();
    public void                 setFontStyle(int fontStyle);
    public int                  getFontStyle();
    public void                 setFontName(String fontName);
    public String               getFontName();

    public boolean              isEnabled();
    
    public long                 getImputationStartingRowNumber(int imputationId);
    public long                 getImputationEndingRowNumber(int imputationId);
    
    public boolean serialize(IDataStream buffer) ;
    public ArrayList<String> getImputedDatasetNames(ISpssDataSrc dataSource);
    public int getImputationNumberFromName(ISpssDataSrc dataSource, String datasetName);

    public int getImputationNumberFromRow(long rowNumber);
    public void setCurrentImputedDataset(int imputationNumber);
    public int getCurrentImputedDataset();

    public int getErrorCode();

    public void setEnabled(boolean isImputed);
    public String getErrorMessage(int errorCode);
}
