/*
 * Defines the repository file types for two server families as shared constant instances, each
 * pairing a name, a MIME type and an extension, and registers them by MIME type in the inherited
 * lookup map when the class loads. Callers reach these instances by integer code, by instance, or
 * by MIME string. The lookup methods compare instances by identity, so the constants themselves,
 * not their names or extensions, tell types apart. Where a format has both a Statistics and an
 * SPSS instance, the two share name and extension and differ only in MIME type, which is why
 * several methods return both members of such a pair.
 */
package com.qualara.pes.util;

import com.qualara.pes.util.locale.UILocale;

public final class  SPSSRepositoryFileType extends RepositoryFileType
{
    /**
     * Integer codes accepted by matchRepositoryFileType; codes 0 to 15 are contiguous and each has
     * its own case there, while anything else maps to OBJECT.
     */
    public static final int SYNTAX_TYPE = 0;
    public static final int OUTPUT_VIEWER_TYPE = 1;
    public static final int OUTPUT_DRAFT_TYPE = 2;


    public static final int DATA_TYPE = 3;
    public static final int CSPLAN_TYPE = 4;
    public static final int CSAPLAN_TYPE = 5;
    public static final int XML_TYPE = 6;
    public static final int SGT_TYPE = 7;
    public static final int SPV_TYPE = 8;
    public static final int SPW_TYPE = 9;//published outputs
    public static final int PY_TYPE = 10; // python script
    public static final int SBS_TYPE = 11; // SBS script
    public static final int WWD_TYPE = 12;
    public static final int SPD_TYPE = 13;
    public static final int SPJ_TYPE = 14;
    public static final int SPE_TYPE = 15;


    //---- mime types for stats server ---------
    public static final String STATISTICS_SYNTAX_MIME_TYPE = "application/x-vnd.spss-statistics-syntax";
    /**
     * These MIME strings are the keys fill() registers and the values getMachingFileFilterTypes
     * compares against with equals, so changing one changes which lookups succeed.
     */
    public static final String STATISTICS_DATA_MIME_TYPE = "application/x-vnd.spss-statistics-data";
    public static final String STATISTICS_CSPLAN_MIME_TYPE = "application/x-vnd.spss-statistics-csplan";
    public static final String STATISTICS_CSAPLAN_MIME_TYPE = "application/x-vnd.spss-statistics-csaplan";
    public static final String STATISTICS_XML_MIME_TYPE = "application/x-vnd.spss-statistics-xml";
    public static final String STATISTICS_SGT_MIME_TYPE = "application/x-vnd.spss-statistics-sgt";
    public static final String STATISTICS_SPV_MIME_TYPE = "application/x-vnd.spss-statistics-viewer";
    public static final String STATISTICS_SPW_MIME_TYPE = "application/x-vnd.spss-statistics-publish";
    public static final String STATISTICS_PY_MIME_TYPE = "application/x-vnd.spss-statistics-py";
    public static final String STATISTICS_SBS_MIME_TYPE = "application/x-vnd.spss-statistics-script";
    public static final String STATISTICS_WWD_MIME_TYPE = "application/x-vnd.spss-statistics-wwd";
    public static final String STATISTICS_SPD_MIME_TYPE = "application/x-vnd.spss-statistics-spd";
    public static final String STATISTICS_SPJ_MIME_TYPE = "application/x-vnd.spss-statistics-spj";
    public static final String STATISTICS_SPE_MIME_TYPE = "application/x-vnd.spss-statistics-spe";


    //------------ mime types for spss server ---------------

    public static final String SPSS_SYNTAX_MIME_TYPE = "application/x-vnd.spss-spss-syntax";
    /**
     * The two output MIME types carry the statistics prefix but belong to SPSS_ instances, and
     * matchRepositoryFileType returns those SPSS_ instances for codes 1 and 2.
     */
    public static final String SPSS_OUTPUT_VIEWER_MIME_TYPE = "application/x-vnd.spss-statistics-output";
    public static final String SPSS_OUTPUT_DRAFT_MIME_TYPE = "application/x-vnd.spss-statistics-draft";
    public static final String SPSS_DATA_MIME_TYPE = "application/x-vnd.spss-spss-data";
    public static final String SPSS_CSPLAN_MIME_TYPE = "application/x-vnd.spss-spss-csplan";
    public static final String SPSS_CSAPLAN_MIME_TYPE = "application/x-vnd.spss-spss-csaplan";
    public static final String SPSS_XML_MIME_TYPE = "application/x-vnd.spss-spss-xml";
    public static final String SPSS_SGT_MIME_TYPE = "application/x-vnd.spss-spss-sgt";
    public static final String SPSS_SPV_MIME_TYPE = "application/x-vnd.spss-spss-viewer";
    public static final String SPSS_SPW_MIME_TYPE = "application/x-vnd.spss-spss-publish";
    public static final String SPSS_PY_MIME_TYPE = "application/x-vnd.spss-spss-py";
    public static final String SPSS_SBS_MIME_TYPE = "application/x-vnd.spss-spss-script";



    /**
     * Each instance is created once; getSPSSFileTypes and getTitleDescription compare with ==, so
     * a new SPSSRepositoryFileType built with the same arguments would not match these constants.
     */
    public static final RepositoryFileType STATISTICS_SYNTAX = new SPSSRepositoryFileType("spssSyntax",
            STATISTICS_SYNTAX_MIME_TYPE, ".sps");
    public static final RepositoryFileType STATISTICS_DATA = new SPSSRepositoryFileType("spssData",
    		STATISTICS_DATA_MIME_TYPE, ".sav");
    public static final RepositoryFileType STATISTICS_CSPLAN = new SPSSRepositoryFileType("spssCsplan",
            STATISTICS_CSPLAN_MIME_TYPE, ".csplan");
    public static final RepositoryFileType STATISTICS_CSAPLAN = new SPSSRepositoryFileType("spssCsaplan",
            STATISTICS_CSAPLAN_MIME_TYPE, ".csaplan");
    public static final RepositoryFileType STATISTICS_XML = new SPSSRepositoryFileType("modelFileType",
            STATISTICS_XML_MIME_TYPE, ".xml");
    public static final RepositoryFileType STATISTICS_SGT = new SPSSRepositoryFileType("spssSgt",
            STATISTICS_SGT_MIME_TYPE, ".sgt");


	public static final RepositoryFileType STATISTICS_SPV = new SPSSRepositoryFileType("spssOutputViewer", STATISTICS_SPV_MIME_TYPE, ".spv");

    public static final RepositoryFileType STATISTICS_SPW = new SPSSRepositoryFileType("spssSpw", STATISTICS_SPW_MIME_TYPE, ".spw");

    public static final RepositoryFileType STATISTICS_PY = new SPSSRepositoryFileType("pythonScriptType", STATISTICS_PY_MIME_TYPE, ".py");
    public static final RepositoryFileType STATISTICS_SBS = new SPSSRepositoryFileType("saxScriptType", STATISTICS_SBS_MIME_TYPE, ".sbs");
    public static final RepositoryFileType STATISTICS_WWD = new SPSSRepositoryFileType("winWrapBasicType", STATISTICS_WWD_MIME_TYPE, ".wwd");
    public static final RepositoryFileType STATISTICS_SPD = new SPSSRepositoryFileType("customDialogPackageType", STATISTICS_SPD_MIME_TYPE, ".spd");
    public static final RepositoryFileType STATISTICS_SPJ = new SPSSRepositoryFileType("productionJobType", STATISTICS_SPJ_MIME_TYPE, ".spj");
    public static final RepositoryFileType STATISTICS_SPE = new SPSSRepositoryFileType("extensionBundleType", STATISTICS_SPE_MIME_TYPE, ".spe");

    //----------------- spss server types --------------

    public static final RepositoryFileType SPSS_SYNTAX = new SPSSRepositoryFileType("spssSyntax", SPSS_SYNTAX_MIME_TYPE, ".sps");
    public static final RepositoryFileType SPSS_OUTPUT_VIEWER = new SPSSRepositoryFileType("spssOutputViewer", SPSS_OUTPUT_VIEWER_MIME_TYPE, ".spo");
    public static final RepositoryFileType SPSS_OUTPUT_DRAFT = new SPSSRepositoryFileType("spssOutputDraft", SPSS_OUTPUT_DRAFT_MIME_TYPE, ".rtf");
	public static final RepositoryFileType SPSS_DATA = new SPSSRepositoryFileType("spssData", SPSS_DATA_MIME_TYPE, ".sav");
    public static final RepositoryFileType SPSS_CSPLAN = new SPSSRepositoryFileType("spssCsplan", SPSS_CSPLAN_MIME_TYPE, ".csplan");
    public static final RepositoryFileType SPSS_CSAPLAN = new SPSSRepositoryFileType("spssCsaplan", SPSS_CSAPLAN_MIME_TYPE, ".csaplan");
    public static final RepositoryFileType SPSS_XML = new SPSSRepositoryFileType("modelFileType", SPSS_XML_MIME_TYPE, ".xml");
    public static final RepositoryFileType SPSS_SGT = new SPSSRepositoryFileType("spssSgt", SPSS_SGT_MIME_TYPE, ".sgt");
    /**
     * SPSS_SPV shares its name with SPSS_OUTPUT_VIEWER but has a different MIME type and
     * extension, so both keep separate entries in the map.
     */
    public static final RepositoryFileType SPSS_SPV = new SPSSRepositoryFileType("spssOutputViewer", SPSS_SPV_MIME_TYPE, ".spv");
    public static final RepositoryFileType SPSS_SPW = new SPSSRepositoryFileType("spssSpw", SPSS_SPW_MIME_TYPE, ".spw");
    public static final RepositoryFileType SPSS_PY = new SPSSRepositoryFileType("pythonScriptType", SPSS_PY_MIME_TYPE, ".py");
    public static final RepositoryFileType SPSS_SBS = new SPSSRepositoryFileType("saxScriptType", SPSS_SBS_MIME_TYPE, ".sbs");

    
    /**
     * This block must stay after every constant declaration because static initializers run in
     * textual order; placed earlier, fill() would read the instance fields while they are still
     * null.
     */
    static
    {
    	fill();
    }
    /**
     * Makes 26 puts whose MIME keys are all distinct, so the order of the puts does not matter,
     * and calling it again only overwrites the same keys with the same instances.
     */
    static void fill()
    {
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_SYNTAX_MIME_TYPE,SPSS_SYNTAX);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_OUTPUT_VIEWER_MIME_TYPE,SPSS_OUTPUT_VIEWER);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_OUTPUT_DRAFT_MIME_TYPE,SPSS_OUTPUT_DRAFT);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_DATA_MIME_TYPE,SPSS_DATA);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_CSPLAN_MIME_TYPE,SPSS_CSPLAN);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_CSAPLAN_MIME_TYPE,SPSS_CSAPLAN);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_XML_MIME_TYPE,SPSS_XML);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_SGT_MIME_TYPE,SPSS_SGT);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_SPV_MIME_TYPE,SPSS_SPV);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_SPW_MIME_TYPE,SPSS_SPW);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_PY_MIME_TYPE,SPSS_PY);
    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(SPSS_SBS_MIME_TYPE,SPSS_SBS);

    	MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SYNTAX_MIME_TYPE,STATISTICS_SYNTAX);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_DATA_MIME_TYPE,STATISTICS_DATA);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_CSPLAN_MIME_TYPE,STATISTICS_CSPLAN);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_CSAPLAN_MIME_TYPE,STATISTICS_CSAPLAN);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_XML_MIME_TYPE,STATISTICS_XML);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SGT_MIME_TYPE,STATISTICS_SGT);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SPV_MIME_TYPE,STATISTICS_SPV);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SPW_MIME_TYPE,STATISTICS_SPW);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_PY_MIME_TYPE,STATISTICS_PY);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SBS_MIME_TYPE,STATISTICS_SBS);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_WWD_MIME_TYPE,STATISTICS_WWD);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SPD_MIME_TYPE,STATISTICS_SPD);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SPJ_MIME_TYPE,STATISTICS_SPJ);
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(STATISTICS_SPE_MIME_TYPE,STATISTICS_SPE);
    }
    

    /**
     * Passes the three values unchanged to the RepositoryFileType constructor.
     */
    public SPSSRepositoryFileType(String fileTypeName, String mimeType, String fileTypeExtension)
    {
        super(fileTypeName, mimeType,fileTypeExtension );

    }


    /**
     * Maps an integer code to an instance: the two output codes return SPSS_ instances and every
     * other known code returns a STATISTICS_ instance, e.g. 3 (DATA_TYPE) gives STATISTICS_DATA
     * with extension .sav, while an unknown code such as 16 or -1 falls to the inherited OBJECT
     * type rather than null.
     */
    public  static RepositoryFileType matchRepositoryFileType(int sourceType)
    {
        RepositoryFileType rc;

        switch (sourceType)
        {
            case SYNTAX_TYPE:
                rc = STATISTICS_SYNTAX;
                break;
            case OUTPUT_VIEWER_TYPE:
                rc = SPSS_OUTPUT_VIEWER;
                break;
            case OUTPUT_DRAFT_TYPE:
                rc = SPSS_OUTPUT_DRAFT;
                break;
            case DATA_TYPE:
                rc = STATISTICS_DATA;
                break;
            case CSPLAN_TYPE:
                rc = STATISTICS_CSPLAN;
                break;
            case CSAPLAN_TYPE:
                rc = STATISTICS_CSAPLAN;
                break;
            case XML_TYPE:
                rc = STATISTICS_XML;
                break;
            case SGT_TYPE:
                rc = STATISTICS_SGT;
                break;
            case SPV_TYPE:
                rc = STATISTICS_SPV;
                break;
            case SPW_TYPE:
                rc = STATISTICS_SPW;
                break;
            case PY_TYPE:
                rc = STATISTICS_PY;
                break;
            case SBS_TYPE:
                rc = STATISTICS_SBS;
                break;
            case WWD_TYPE:
                rc = STATISTICS_WWD;
                break;
            case SPD_TYPE:
                rc = STATISTICS_SPD;
                break;
            case SPJ_TYPE:
                rc = STATISTICS_SPJ;
                break;
            case SPE_TYPE:
                rc = STATISTICS_SPE;
                break;
            default:
                rc = OBJECT;
                break;
        }
        return rc;
    }

    /**
     * Builds a fresh 12-element array on each call, listing only STATISTICS_ instances in a fixed
     * order with data first and viewer second; STATISTICS_SGT and STATISTICS_SPW are not included.
     */
    public static RepositoryFileType[] getAllSPSSFileTypes()
    {
        RepositoryFileType[] rc = new RepositoryFileType[]
        {
                STATISTICS_DATA,
                STATISTICS_SPV,
                STATISTICS_SYNTAX,
                STATISTICS_CSPLAN,
                STATISTICS_CSAPLAN,
                STATISTICS_XML,
                STATISTICS_PY ,
                STATISTICS_SBS,
                STATISTICS_WWD ,
                STATISTICS_SPD ,
                STATISTICS_SPJ ,
                STATISTICS_SPE
        };
        return rc;
    }

    /**
     * Returns the instances grouped with the given one, compared by identity: the SPSS output
     * viewer and draft each return both of that pair, the two plan types likewise, and each other
     * STATISTICS_ instance returns itself alone. Any other argument, including null and SPSS_
     * instances such as SPSS_DATA, gives a one-element array holding OBJECT, never null.
     */
    public static RepositoryFileType[] getSPSSFileTypes(RepositoryFileType sourceType)
    {
    	RepositoryFileType[] rc = null;

        if ( sourceType == STATISTICS_SYNTAX )
        {
            rc = new RepositoryFileType[]{STATISTICS_SYNTAX};
        }
        else  if ( sourceType == SPSS_OUTPUT_VIEWER || sourceType == SPSS_OUTPUT_DRAFT  )
        {
            rc = new RepositoryFileType[]{SPSS_OUTPUT_VIEWER, SPSS_OUTPUT_DRAFT};
        }
        else  if ( sourceType == STATISTICS_DATA )
        {
            rc = new RepositoryFileType[]{STATISTICS_DATA};
        }
        else  if ( sourceType == STATISTICS_CSPLAN ||
        		sourceType == STATISTICS_CSAPLAN )
        {
            rc = new RepositoryFileType[]{STATISTICS_CSPLAN, STATISTICS_CSAPLAN};
        }
        else  if ( sourceType == STATISTICS_SGT )
        {
            rc = new RepositoryFileType[]{STATISTICS_SGT};
        }
        else  if ( sourceType == STATISTICS_XML )
        {
            rc = new RepositoryFileType[]{STATISTICS_XML};
        }
        else  if ( sourceType == STATISTICS_SPV )
        {
            rc = new RepositoryFileType[]{STATISTICS_SPV};
        }
        else  if ( sourceType == STATISTICS_SPW )
        {
            rc = new RepositoryFileType[]{STATISTICS_SPW};
        }
        else  if ( sourceType == STATISTICS_PY )
        {
            rc = new RepositoryFileType[]{STATISTICS_PY};
        }
        else  if ( sourceType == STATISTICS_SBS )
        {
            rc = new RepositoryFileType[]{STATISTICS_SBS};
        }
        else  if ( sourceType == STATISTICS_WWD )
        {
            rc = new RepositoryFileType[]{STATISTICS_WWD};
        }
        else  if ( sourceType == STATISTICS_SPD )
        {
            rc = new RepositoryFileType[]{STATISTICS_SPD};
        }
        else  if ( sourceType == STATISTICS_SPJ )
        {
            rc = new RepositoryFileType[]{STATISTICS_SPJ};
        }
        else  if ( sourceType == STATISTICS_SPE )
        {
            rc = new RepositoryFileType[]{STATISTICS_SPE};
        }
        else
        {
        	rc = new RepositoryFileType[]{OBJECT};
        }
        return rc;
    }

	/**
	 * With isSearch true, either plan MIME type widens the result to all four plan instances,
	 * Statistics and SPSS, so searching for one plan kind also lists the other; otherwise the
	 * single-argument overload decides.
	 */
	public static RepositoryFileType[] getMachingFileFilterTypes(String sourceMimeType, boolean isSearch)
	{
		if (isSearch && ( STATISTICS_CSPLAN_MIME_TYPE.equals(sourceMimeType) ||
				STATISTICS_CSAPLAN_MIME_TYPE.equals(sourceMimeType) ) ) {
			return  new RepositoryFileType[]{STATISTICS_CSPLAN, SPSS_CSPLAN, STATISTICS_CSAPLAN, SPSS_CSAPLAN};
		}
		return getMachingFileFilterTypes(sourceMimeType);

	}
    /**
     * Maps a Statistics MIME type to its Statistics and SPSS instance pair, e.g. the data MIME
     * type gives {STATISTICS_DATA, SPSS_DATA}. Calling equals on the constant lets a null argument
     * fall through without an exception; SPSS_ MIME types and the Statistics WWD, SPD, SPJ and SPE
     * types match no branch.
     */
    public static RepositoryFileType[] getMachingFileFilterTypes(String sourceMimeType)
    {
    	// Starts as an empty array rather than null, so an unmatched MIME type yields a
    	// zero-length result.
    	RepositoryFileType[] rc = new RepositoryFileType[0];
        if ( STATISTICS_DATA_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[]{STATISTICS_DATA,SPSS_DATA};
        }
        else   if ( STATISTICS_SYNTAX_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[]{STATISTICS_SYNTAX, SPSS_SYNTAX};
        }
        else if ( STATISTICS_CSPLAN_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[]{STATISTICS_CSPLAN, SPSS_CSPLAN};
        }
        else if (STATISTICS_CSAPLAN_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_CSAPLAN, SPSS_CSAPLAN};
        }
        else if (STATISTICS_SGT_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_SGT, SPSS_SGT};
        }
        else if (STATISTICS_XML_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_XML, SPSS_XML};
        }
        else if (STATISTICS_SPV_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_SPV, SPSS_SPV};
        }
        else if (STATISTICS_SPW_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_SPW, SPSS_SPW};
        }
        else if (STATISTICS_PY_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_PY, SPSS_PY};
        }
        else if (STATISTICS_SBS_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_SBS, SPSS_SBS};
        }
        else  if ( STATISTICS_SBS_MIME_TYPE.equals(sourceMimeType) )
        {
            rc = new RepositoryFileType[] {STATISTICS_SBS, SPSS_SBS};
        }
        return rc;
    }

    /**
     * Chooses a localized label: the two SPSS output instances share the outputTitle key, and
     * every other instance builds its key from its file type name, e.g. STATISTICS_DATA looks up
     * "DescriptorRendererHelper.spssData". The check is by identity, so STATISTICS_SPV, though
     * named spssOutputViewer, takes the second branch.
     */
    @Override
    public String getTitleDescription()
    {
    	String rc;
    	if ( this == SPSS_OUTPUT_VIEWER || this == SPSS_OUTPUT_DRAFT)
    	{
    		rc = UILocale.getLabel("RepositoryFileType.outputTitle");
    	}
    	else
    	{
    		rc = UILocale.getLabel("DescriptorRendererHelper." +getFileTypeName());
    	}
    	return rc;
   }
    
    /**
     * Hides the inherited static lookup of the same name: a call made through this class first
     * makes sure the map has entries, then defers to RepositoryFileType, which decides the result,
     * including for an unknown MIME type.
     */
    public static RepositoryFileType getRepositoryFileType(String mimeType)
    {
    	// refill the map if it is empty
    	if (MIME_TYPE_TO_REPOSITORY_FILE_TYPE.size()  == 0) {
    		// Only a completely empty map triggers fill(); a map that is missing some entries is
    		// passed to the lookup as it is.
    		fill();
    	}
    	return RepositoryFileType.getRepositoryFileType(mimeType);
    }

}
