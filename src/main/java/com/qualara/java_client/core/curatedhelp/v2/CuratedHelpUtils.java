/*
 * Locates, copies and parses the curated help JSON configuration, and inspects a pivot table's
 * headers for a "Statistics" dimension. A static initializer fixes a writeable directory under the
 * app data root. Locale-based file names are resolved either inside that directory (the custom
 * file) or against relative install paths tried in order (the native file). readJsonFile turns the
 * chosen file into a CuratedHelpConfig, which populateCuratedHelpProcedureBlock groups by
 * procedure name and subtype. The two pivot-table methods scan row, then column, then layer
 * headers: one decides whether the help menu applies, and the other maps localized statistic
 * labels to their English text.
 */
package com.qualara.java_client.core.curatedhelp.v2;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpConfig;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * Utility class containing helper methods
 *
 */
public final class CuratedHelpUtils {

	/**
	 * Trims before testing, so a whitespace-only string such as "  " counts as blank just like
	 * null or "".
	 */
	public static final Predicate<String> IS_NULL_OR_BLANK = (String s) -> s == null || s.trim().isEmpty();
	
	public static final String CURATED_HELP_FOLDER_NAME = "CuratedHelp";
	/**
	 * Joins procedure name and subtype with "#"; populateCuratedHelpProcedureBlock builds the same
	 * key shape by plain concatenation rather than through this pattern.
	 */
	public static final String PROCEDURES_KEY = "%s#%s";
	/**
	 * Matched against getEnglishCellText, so detection works the same whatever language the table
	 * is displayed in.
	 */
	public static final String STATISTICS = "Statistics";
	private static final String YES = "Yes";

	/**
	 * Resolved against the process working directory; getNativeCuratedHelpJsonFilePath tries the
	 * content-folder path before this one.
	 */
	public static final String MAC_PATH_FROM_BIN_FOLDER = "../../../Resources/CuratedHelp/";

	public static final String MAC_PATH_FROM_CONTENT_FOLDER = "../../Resources/CuratedHelp/";
	
	// Default relative path
	public static final String FILE_PATH_WINDOWS = "CuratedHelp\\";
	
	// Fallback relative path
	public static final String FILE_PATH_WINDOWS_SUB_FOLDER_PATH = "..\\CuratedHelp\\";
	
	/**
	 * English-locale file name; any other locale uses FILE_NAME_START_WITH plus the locale plus
	 * ".json", so "fr" gives "CuratedHelp_fr.json".
	 */
	public static final String FILE_NAME = "CuratedHelp.json";
	
	public static final String FILE_NAME_START_WITH = "CuratedHelp_";
	
	public static final String REPLACEMENT_VALUE_TYPE = "type";
	
	public static final String FILE_PATH_LINUX = "CuratedHelp/";
	
	public static final String FILE_PATH_LINUX_SUB_FOLDER_PATH = "../CuratedHelp/";
	
	public static final String DEFAULT_LOCALE = "en";
	
	/**
	 * Records which header area held the last "Statistics" match in
	 * getStatisticsDimensionLeafNode, because the column and layer scans run later and overwrite
	 * an earlier result.
	 */
	enum FoundDimension 
	{ 
		ROW, COLUMN, LAYER 
	};
	
    /**
     * Stays null when the app data root cannot be resolved; each method that uses it checks for
     * null and returns null or false instead of building a path.
     */
    public static final String CURATED_HELP_WRITEABLE_DIRECTORY;    
    static 
    {
        // Assigned through a local so the final field is set exactly once, even when the path
        // lookup throws.
        String tempWriteableDirectory = null;
		try {
			// With an app data root of "/data" and a '/' separator this yields
			// "/data/one/CuratedHelp/", which ends in a separator.
			tempWriteableDirectory = LocalFileSysUtil.getAppDataRootDirectoryPath() 
			                    + File.separator + "one" + File.separator + CURATED_HELP_FOLDER_NAME + File.separator;
		} catch (Exception e) {
		    ComponentState.trace1("--> Failed to initialize CURATED_HELP_WRITEABLE_DIRECTORY: " + e.getMessage(), 536870912);
		}
        CURATED_HELP_WRITEABLE_DIRECTORY = tempWriteableDirectory;
    }
	
	/**
	 * Returns file name for the locale
	 */
	private static String getFileNameForLocale() 
	{
		// Locale order: the UI tool locale when it is present and non-empty, otherwise
		// ComponentState's locale, otherwise the value stays null.
		String olangLocaleStr = null; 
		if (UIToolResUtil.getOLangLocale() != null && ! StringUtils.isEmpty(UIToolResUtil.getOLangLocale().toString())) 
		{
			olangLocaleStr = UIToolResUtil.getOLangLocale().toString();
		} 
		else
		{
			if (null != ComponentState.getOLangLocale())
			{
				olangLocaleStr = ComponentState.getOLangLocale().toString();	
			}	
		}
		// The comparison ignores case, so "EN" also maps to the plain CuratedHelp.json name.
		String fileName = (DEFAULT_LOCALE.equalsIgnoreCase(olangLocaleStr)) 
		                  ? FILE_NAME : FILE_NAME_START_WITH + olangLocaleStr + ".json";
		return fileName;
	}
	
	/**
	 * Returns the file for the locale in the writeable directory
	 */
	public static File getFileNameForLocale(final String locale) 
	{
		if (null == CURATED_HELP_WRITEABLE_DIRECTORY)
		{
			return null; 
		}
		// Same naming rule as the no-argument overload, but for the caller's locale; the returned
		// file is not checked for existence.
		String fileName = (DEFAULT_LOCALE.equalsIgnoreCase(locale)) ? FILE_NAME : FILE_NAME_START_WITH + locale + ".json";
		return new File(CURATED_HELP_WRITEABLE_DIRECTORY, fileName);
	}
	
	/**
	 * Returns the first candidate whose canonical file exists, in argument order, or null when
	 * none does. An invalid path string makes Paths.get throw, and that exception reaches the
	 * caller's catch block.
	 */
	private static File tryPaths(final String... paths) {
	    return Arrays.stream(paths)
	            .map(Paths::get)
	            .map(CuratedHelpUtils::validateFilePath)
	            .filter(Objects::nonNull)
	            .findFirst()
	            .orElse(null);
	}

    /**
     * Finds the shipped file for the current locale relative to the working directory: the primary
     * folder first, then the fallback folder. Returns null when neither exists or an exception is
     * caught and traced.
     */
    public static File getNativeCuratedHelpJsonFilePath() 
    {
        try
        {
            String fileName = getFileNameForLocale();
            OSInfo.OSType osType = OSInfo.getOSType();

            if (osType == OSInfo.OSType.WIN) 
            {
                return tryPaths(FILE_PATH_WINDOWS + fileName,
                                FILE_PATH_WINDOWS_SUB_FOLDER_PATH + fileName);
            }
            else if (osType == OSInfo.OSType.MAC) 
            {
                return tryPaths(MAC_PATH_FROM_CONTENT_FOLDER + fileName,
                                MAC_PATH_FROM_BIN_FOLDER + fileName);
            }
            else // Linux
            {
                // Any OS type other than WIN or MAC takes this branch.
                return tryPaths(FILE_PATH_LINUX + fileName,
                                FILE_PATH_LINUX_SUB_FOLDER_PATH + fileName);
            }
        }
        catch (Exception e)
        {
            ComponentState.trace1("--> NativeCuratedHelpMgr Reading file failed: " + e.getMessage(), 536870912);
        }
        return null;
    }
    
    /**
     * Builds the locale's file inside the writeable directory without checking whether it exists.
     * Returns null on OS types other than WIN and MAC, or when the directory is unset.
     */
    public static File getCustomCuratedHelpJsonFilePath() 
    {
        try
        {
            if(CURATED_HELP_WRITEABLE_DIRECTORY == null)
            {
                return null;
            }
            OSInfo.OSType osType = OSInfo.getOSType();
            if (osType == OSInfo.OSType.WIN || osType == OSInfo.OSType.MAC) 
            {
                String fileNameForLocale = getFileNameForLocale();
            	return new File(CURATED_HELP_WRITEABLE_DIRECTORY, fileNameForLocale);
            }
            else // Linux
            {
            	return null;
            }
        }
        catch (Exception e)
        {
            ComponentState.trace1("--> CustomCuratedHelpMgr Reading file failed: " + e.getMessage(), 536870912);
        }
        return null;
    }
    
    /**
     * Always uses the English file name, whatever the current locale; null when the writeable
     * directory is unset.
     */
    public static File getCustomEnglishFilePath() {
        if (CURATED_HELP_WRITEABLE_DIRECTORY == null) {
            return null;
        }
        return new File(CURATED_HELP_WRITEABLE_DIRECTORY, FILE_NAME);
    }
    
    /**
     * Seeds the current locale's custom file from the custom English file. Returns false when the
     * directory is unset, the English file is missing, no destination applies, the destination is
     * the English file itself, or any exception is thrown; exceptions are swallowed.
     */
    public static boolean copyConfigurationFileFromEnglish() 
    {
    	try
    	{
        	if(CURATED_HELP_WRITEABLE_DIRECTORY == null)
        	{
        		return false;
        	}
        	File englishFile = new File(CURATED_HELP_WRITEABLE_DIRECTORY, FILE_NAME);
        	if (!englishFile.exists())
        	{
        		return false;
        	}
            File destinationFile = getCustomCuratedHelpJsonFilePath();
            // Comparing canonical files catches the English-locale case, where source and
            // destination are the same file, so a file is never copied onto itself.
            if (null == destinationFile 			
           		|| destinationFile.getCanonicalFile().equals(englishFile.getCanonicalFile()))
            {
            	return false;
            }
            // A missing destination is created first; REPLACE_EXISTING then lets the copy
            // overwrite it either way.
            if((destinationFile.exists() || destinationFile.createNewFile()))
            {
    			Files.copy(
					    englishFile.toPath(),
					    destinationFile.toPath(),
					    StandardCopyOption.REPLACE_EXISTING);
            	
				return true;
            }
    	}
    	catch(Exception exp)
    	{
    	}
        
        return false;
    }
    
    
    /**
     * Returns null without parsing when the file is null or missing. Parse or I/O errors are
     * printed, traced and also give null. Unknown JSON properties are ignored, so extra fields in
     * the file do not fail deserialization.
     */
    public static CuratedHelpConfig readJsonFile(final File jsonInputFile)
	{
    	if (null != jsonInputFile && jsonInputFile.exists())
    	{
    		ObjectMapper objectMapper = new ObjectMapper();
    		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    		
    		try (InputStreamReader is 
    			= new InputStreamReader(new FileInputStream(jsonInputFile), StandardCharsets.UTF_8))
    		{
    			return objectMapper.readValue(is, CuratedHelpConfig.class);
    		}
    		catch(Exception ex)
    		{
    			ex.printStackTrace();
    			ComponentState.trace1("--> CuratedHelpHelperSingleton Reading file failed: " + ex.getMessage(), 536870912);
    		}
    	}
    	return null;
	}
    
    
    /**
     * Converts the path to its canonical form, resolving segments such as "..", and returns that
     * only if it exists. The trace shows the absolute path, which may still contain "..". Any I/O
     * error gives null.
     */
    private static File validateFilePath(final Path relativePath) 
    {
    try 
    {
        if (relativePath == null)
        {
            return null;
        }
        File file = relativePath.toFile();
        File canonicalFile = file.getCanonicalFile();
        if (canonicalFile.exists()) 
        {
            ComponentState.trace1("--> Curated Help File absolute path " + file.getAbsolutePath(), ComponentState.TRACE_GENERAL);
            return canonicalFile;
        }
    }
    catch (Exception exp) 
    {
        return null;
    }
    return null;
    }
    
    
    /**
     * Drops procedures whose name or subtype is null or empty, sets the native flag on each kept
     * object in the config, and groups them under "name#subtype"; for example "Anova" and "Table"
     * give "Anova#Table". groupingBy collects into a hash map, so the key order copied in here
     * follows that map's iteration order, not the config's order.
     */
    public static Map<String, List<CuratedHelpProcedureBlockInfo>> populateCuratedHelpProcedureBlock(final CuratedHelpConfig curatedHelpConfig, final boolean nativeCuratedHelp)
    {
	    Map<String, List<CuratedHelpProcedureBlockInfo>> procedureMappingsMap = new LinkedHashMap<>();
	    if (null != curatedHelpConfig && curatedHelpConfig.getProcedures() != null) 
	    {
	        procedureMappingsMap.putAll(curatedHelpConfig.getProcedures().stream()
	        		.filter(e -> e.getProcedureName() != null && !e.getProcedureName().isEmpty()
				    		&& e.getSubtype() != null && !e.getSubtype().isEmpty())
	        		.peek(e -> e.setNativeCuratedHelp(nativeCuratedHelp))
	        		.collect(Collectors.groupingBy(e -> e.getProcedureName() + "#" + e.getSubtype())));	        
	    }
	    return procedureMappingsMap;
    }
    
    
    /**
     * Returns true or false based on whether collection is empty or not
     * @param collection
     * @return
     */
	public static <T> boolean isNotNullOrEmpty(final Collection<T> collection) 
	{
		return collection != null && !collection.isEmpty();
	}
	
	
	/**
	 * Wrapper to determine whether to display curated help menu or not.
	 * 
	 * Pivot Table should have "Statistics" tag present one of the headers. 
	 * @param table
	 * @return
	 */
	public static boolean enableCuratedHelpMenuItemEnableStatus(final LightPivotTable table)
	{
		// Defaults to showing the menu; only a stored value other than "Yes" (compared ignoring
		// case) under options/output_labels turns it off, and a missing key reads as "Yes".
		boolean isShowCuratedHelpPivot = true;
		if (null != PrefsMgr.getPrefsMgr() 
				&& null != PrefsMgr.getPrefsMgr().getUIUserPrefs()
				&& null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options"))
        {
        	Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        	if (null != prefs.node("output_labels"))
        	{
        		Preferences labelPrefs = (null != prefs)? prefs.node("output_labels"): null;
        		if (null != labelPrefs)
        		{
        			isShowCuratedHelpPivot = YES.equalsIgnoreCase( labelPrefs.get("show_curated_help_pivot_table", YES));
        		}
        	}        	
        }
		if (! isShowCuratedHelpPivot)
		{
			return false;
		}
		// Returns true at the first "Statistics" header found in row, then column, then layer
		// dimensions. Any exception, including one from a null table, is printed and the method
		// returns false.
		try
		{
    		/*
    		 * Row
    		 */
    		long[] elHandles = table.getPivotTable().GetRowDimensions(table.getTableHandle());
    		HeaderCellData cellData = new HeaderCellData();
    		if (elHandles != null) 
    		{
    			int numDims = table.getDisplayHeadings().RowHeadingGetNumDimensions( table.getCurrentLayer().getRowHeadingHandle() );
                // Indexes elHandles by the display heading's dimension count, so each handle
                // position is expected to line up with a heading dimension.
                for (int j = 0; j < numDims; j++) 
                {
                    table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), elHandles[j], table.getCellFormatter());
                    cellData.setCellHandle(elHandles[j]);

                    int dimspan = table.getDisplayHeadings().RowHeadingGetDimensionWidth( table.getCurrentLayer().getRowHeadingHandle() ,  j);
                    // The same check repeats once per span unit, so it returns true if the text
                    // matches and the width is at least 1; a dimension of width 0 is never tested.
                    for (int i = 0; i < dimspan; i++) 
                    {
                        if (STATISTICS.equals(cellData.getEnglishCellText())) 
                        {
                            return true;
                        }                                                
                    }
                }                                    		            			
    		}
    		
    		/*
    		 * Column
    		 */
    		elHandles = table.getPivotTable().GetColumnDimensions(table.getTableHandle());
    		cellData = new HeaderCellData();
    		if (elHandles != null) 
    		{
    			int numDims = table.getDisplayHeadings().ColumnHeadingGetNumDimensions(table.getCurrentLayer().getColumnHeadingHandle());
                for (int j = 0; j < numDims; j++) 
                {
                    table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), elHandles[j], table.getCellFormatter());
                    cellData.setCellHandle(elHandles[j]);
                    int dimspan = table.getDisplayHeadings().ColumnHeadingGetDimensionHeight(table.getCurrentLayer().getColumnHeadingHandle(), j);
                    for (int i = 0; i < dimspan; i++) 
                    {
                        if (STATISTICS.equals(cellData.getEnglishCellText())) 
                        {
                            return true;
                        }                                    
                    }
                }                                                    		            			
    		}
    		
    		/*
    		 * Layers
    		 */
            elHandles = table.getPivotTable().GetLayerDimensions(table.getTableHandle());
            cellData = new HeaderCellData();
            if (elHandles != null) 
            {
                // Layer dimensions have no span, so each one is tested exactly once.
                for (long h : elHandles) 
                {
                    table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), h, table.getCellFormatter());
                    cellData.setCellHandle(h);                                       
                	if (STATISTICS.equals(cellData.getEnglishCellText())) 
                    {
                		return true;
                    }                			            	
                }
            }
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return false;		
	}
	
	/**
	 * Returns map containing where key is current locale statistic tag and value for english statistic tag.
	 * @return Map<String, String> <current locale leaf node tags, english leaf node tags>
	 */
	public static Map<String, String> getStatisticsDimensionLeafNode(final LightPivotTable table)
	{
		// Insertion-ordered map from localized label to English label, filled by whichever branch
		// below matches foundDimension.
		Map<String, String> statisticsLeafNodeMap = new LinkedHashMap<>();
		// -1 marks not found. The row and column scans both write rowStartIndex and rowEndIndex,
		// and each scan counts leaf positions from 0 within its own heading.
		int layerDim = -1;
		int rowStartIndex = -1;
		int rowEndIndex = -1;
		FoundDimension foundDimension = null;
		try
		{
			if (null != table)
			{
				
	    		/*
	    		 * Row
	    		 */
	    		long[] elHandles = table.getPivotTable().GetRowDimensions(table.getTableHandle());
	    		HeaderCellData cellData = new HeaderCellData();
	    		if (elHandles != null) 
	    		{
	    			int numDims = table.getDisplayHeadings().RowHeadingGetNumDimensions( table.getCurrentLayer().getRowHeadingHandle() );
	    			int nodeIndex = -1;
	    			for (int j = 0; j < numDims; j++) 
	                {
	                    table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), elHandles[j], table.getCellFormatter());
	                    cellData.setCellHandle(elHandles[j]);
	
	                    int dimspan = table.getDisplayHeadings().RowHeadingGetDimensionWidth( table.getCurrentLayer().getRowHeadingHandle() ,  j);
	                    for (int i = 0; i < dimspan; i++) 
	                    {
	                        // Counts leaf positions across dimensions: with widths 2 and 3,
	                        // dimension 0 covers positions 0–1 and dimension 1 covers 2–4, so a
	                        // matching dimension 1 gives start 2 and end 4.
	                        nodeIndex++;
	                        if (STATISTICS.equals(cellData.getEnglishCellText())) 
	                        {
	                        	if (rowStartIndex == -1)
	                        	{
	                        		rowStartIndex = nodeIndex;
	                        	}
	                        	rowEndIndex = nodeIndex;
	                        	foundDimension = FoundDimension.ROW;
	                        }                                                
	                    }
	                }                                    		            			
	    		}
	    		
	    		/*
	    		 * Column
	    		 */
	    		elHandles = table.getPivotTable().GetColumnDimensions(table.getTableHandle());
	    		cellData = new HeaderCellData();
	    		if (elHandles != null) 
	    		{
	    			int numDims = table.getDisplayHeadings().ColumnHeadingGetNumDimensions(table.getCurrentLayer().getColumnHeadingHandle());
	    			int nodeIndex = -1;
	    			for (int j = 0; j < numDims; j++) 
	                {
	                    table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), elHandles[j], table.getCellFormatter());
	                    cellData.setCellHandle(elHandles[j]);
	                    int dimspan = table.getDisplayHeadings().ColumnHeadingGetDimensionHeight(table.getCurrentLayer().getColumnHeadingHandle(), j);
	                    for (int i = 0; i < dimspan; i++) 
	                    {             
	                        nodeIndex++;
	                        if (STATISTICS.equals(cellData.getEnglishCellText())) 
	                        {
	                            if (rowStartIndex == -1)
	                            {
	                            	rowStartIndex = nodeIndex;
	                            }
	                            rowEndIndex = nodeIndex;
	                            foundDimension = FoundDimension.COLUMN;
	                        }        
	                    }
	                }                                                    		            			
	    		}
	    		
	    		/*
	    		 * Layers
	    		 */
	            elHandles = table.getPivotTable().GetLayerDimensions(table.getTableHandle());
	            cellData = new HeaderCellData();
	            if (elHandles != null) 
	            {
	            	int layerIndex = -1;
	            	for (long h : elHandles) 
	                {
	            		layerIndex++;
	                    table.getCellText().fillInCellDataEx(cellData, table.getTableHandle(), h, table.getCellFormatter());
	                    cellData.setCellHandle(h);                                       
	                    if (STATISTICS.equals(cellData.getEnglishCellText())) 
	                    {
	                    	// When several layers match, the last matching index wins.
	                    	layerDim = layerIndex;
	                    	foundDimension = FoundDimension.LAYER;
	                    }                			            	
	                }
	            }
		
	            /*
	             * Extracted above values.
	             * Fetch statistics nodes
	             */
	            if (foundDimension == FoundDimension.ROW)
	            {
	            	// For each header row long enough to reach rowEndIndex, scans the columns from
	            	// start to end and keeps cells that reach the last statistics column.
	            	HeaderCellData[][] rowHeaderCellData = table.getCurrentLayer().getRowHeader().getCellData();
	            	if (rowHeaderCellData != null)
		        	{    	        		
	        	        for (HeaderCellData[] row : rowHeaderCellData) 
	        	        {
	        	        	if (null != row && row.length > rowStartIndex && row.length > rowEndIndex)
	        	        	for (int i = rowStartIndex; i <= rowEndIndex; i++) // Traversing columns
	        	        	{
	        	        		HeaderCellData nodeData = row[i];
	        	        		if (null == nodeData)
	        	        		{
	        	        			continue;
	        	        		}
	        	        		// A cell qualifies if its span starting at rowStartIndex ends at
	        	        		// rowEndIndex, or if it sits in the end column. With start 2 and
	        	        		// end 4, span 3 gives 2+3-1=4, which qualifies; span 2 gives 3,
	        	        		// which does not unless i is 4.
	        	        		int currentIndex = rowStartIndex + nodeData.getColumnSpan()-1;
	        	        		if (currentIndex == rowEndIndex
	        	        			|| i == rowEndIndex)
	        	        		{	        	        	
		        	        		String currentLocaleStatisticText = nodeData.getCellText();
		        	        		if (!IS_NULL_OR_BLANK.test(currentLocaleStatisticText)
		        	        			&& !IS_NULL_OR_BLANK.test(nodeData.getEnglishCellText()))
		        	        		{
		        	        			// The first occurrence of a localized label keeps its
		        	        			// English value; later duplicates are ignored.
		        	        			if (!statisticsLeafNodeMap.containsKey(currentLocaleStatisticText))
			        	        		{
			        	        			statisticsLeafNodeMap.put(currentLocaleStatisticText, nodeData.getEnglishCellText());
			        	        		}
		        	        		}
	        	        		}
	        	        	}
	        	        }        	        			        		
		        	}
	            }
	            else if (foundDimension == FoundDimension.COLUMN)
	            {
	            	// Keyed by header column j in a TreeMap, so the merged result is ordered by
	            	// column position, and within a column by insertion order.
	            	Map<Integer, LinkedHashMap<String, String>> intermediateStatisticsLeafNodeMap = new TreeMap<>();
	            	HeaderCellData[][] columnHeaderCellData = table.getCurrentLayer().getColumnHeader().getCellData();
		        	// In the column header, rows start..end are the statistics levels, so this
		        	// scans those rows and every cell in each.
		        	if (columnHeaderCellData != null && columnHeaderCellData.length > rowStartIndex && columnHeaderCellData.length > rowEndIndex)
		        	{    	        		
	        	        for (int i = rowStartIndex; i <= rowEndIndex; i++) // Traversing rows
	        	        {
	        	        	HeaderCellData[] row = columnHeaderCellData[i];
	        	        	if (null == row)
	        	        	{
	        	        		continue;
	        	        	}
	        	        	for (int j = 0; j < row.length; j++)	        	        		
	        	        	{
	        	        		HeaderCellData nodeData = columnHeaderCellData[i][j];
	        	        		if (null == nodeData)
	        	        		{
	        	        			continue;
	        	        		}
	        	        		// Same rule as the row branch, but using the row span: with start
	        	        		// 1 and end 2, a cell of row span 2 gives 1+1=2, which qualifies.
	        	        		int currentIndex = rowStartIndex + (nodeData.getRowSpan()-1);
	        	        		if (currentIndex == rowEndIndex 
	        	        				|| i == rowEndIndex)
	        	        		{
			        	        	String currentLocaleStatisticText = nodeData.getCellText();
			        	        	if (!IS_NULL_OR_BLANK.test(currentLocaleStatisticText)
			        	        		&& !IS_NULL_OR_BLANK.test(nodeData.getEnglishCellText())
			        	        		&& !statisticsLeafNodeMap.containsKey(currentLocaleStatisticText)) 
			        	        	{
		        	        			// Within one column, a repeated label replaces its earlier
		        	        			// value through put.
		        	        			LinkedHashMap<String, String> currentIntermediateStatisticsLeafNodeMap;
		        	        			if (intermediateStatisticsLeafNodeMap.containsKey(j))
		        	        			{
		        	        				currentIntermediateStatisticsLeafNodeMap = intermediateStatisticsLeafNodeMap.get(j);
		        	        			}
		        	        			else
		        	        			{
		        	        				currentIntermediateStatisticsLeafNodeMap = new LinkedHashMap<>();
		        	        				intermediateStatisticsLeafNodeMap.put(j, currentIntermediateStatisticsLeafNodeMap);
		        	        			}
		        	        			currentIntermediateStatisticsLeafNodeMap.put(currentLocaleStatisticText, nodeData.getEnglishCellText());
			        	        	}
	        	        		}
	        	        	}
	        	        }   
	        	        
	        	        // Merges columns in ascending order; a label seen in several columns keeps
	        	        // its first insertion position but takes the value from the later column.
	        	        for (Map.Entry<Integer, LinkedHashMap<String, String>> entry : intermediateStatisticsLeafNodeMap.entrySet())
	        	        {
	        	        	statisticsLeafNodeMap.putAll(entry.getValue());
	        	        }
	        	        
		        	}
	            }	
	            else if (foundDimension == FoundDimension.LAYER)
	            {	            	
	            	// The construct result is used only as a nonzero gate for reading layer nodes.
	            	long key = table.getDisplayHeadings().LayerHeadingConstruct(table.getTableHandle(), true);
	            	if (key != 0)
	            	{
	            		CellData cd = new CellData();
	                    // Reads the last entry of each count-prefixed group: for nodes [2, a, b,
	                    // 1, c], branch 2 reads nodes[2]=b, index jumps to 3 and branch becomes 1,
	                    // then the loop's increment to 4 reads nodes[4]=c.
	                    long[] nodes = table.getPivotTable().GetLayerCategoryNodes(table.getTableHandle(), layerDim);
	                    int index = 0;
	                    if (nodes.length > 0)
	                    {
	                    	int branch = (int)nodes[index];
	                    	for (index =1; index < nodes.length; index++)
		                    {
		                		table.getCellText().fillInCellDataEx(cd, table.getTableHandle(), nodes[index + branch - 1], table.getCellFormatter());
		                		 String currentLocaleStatisticText = cd.getCellText();
		                		 if (!IS_NULL_OR_BLANK.test(currentLocaleStatisticText)
		        	        		&& !IS_NULL_OR_BLANK.test(cd.getEnglishCellText())
		                			&& !cd.getCellText().isEmpty()) 
		                		 {
		                			 // Unlike the row branch, put here replaces the value of a
		                			 // label already present.
		                			 statisticsLeafNodeMap.put(currentLocaleStatisticText,  cd.getEnglishCellText());
		                		 }
		                         index = index + branch;
		                         if (index < nodes.length)
		                         {
		                             branch = (int)nodes[index];
		                         }		                        		 		                        		 		            		 
		                    }
	                    }	                    	
	            	}
	            }	            
	    		
			}
		}
		catch(Exception e)
		{
			// Any exception leaves the map holding whatever was collected before the failure.
			e.printStackTrace();
		}		
		return statisticsLeafNodeMap;		
	}
	
	
	/**
	 * Returns the full writeable directory path, which may be null, rather than just the folder
	 * name.
	 */
	public static String getCuratedHelpFolderName()
	{
	    return CURATED_HELP_WRITEABLE_DIRECTORY;
	}
	
}
