/*
 * Adds three statistics file kinds (viewer .spv, plan .splan, compressed .zsav) to the repository
 * file type scheme. Each kind is a singleton built once in a static field, and building it
 * registers it under its MIME type in the inherited map. The static lookups check these three
 * first, by type code, instance identity or MIME string, and pass every other input to
 * SPSSRepositoryFileType or RepositoryFileType. The instance methods pick a localized label or
 * icon by comparing this against the three singletons.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.pes.util.SPSSRepositoryFileType;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Supports some additional SPSS files type (spv, splan, zsav) over SPSSRepositoryFileType
 */
public class StatisticsRepositoryFileType extends RepositoryFileType {
	// SPSS additional repository mime files types
	public static final int VIEWER_TYPE = 0x12;
	/**
	 * Type codes read by matchRepositoryFileType and mapMimeToRepositoryFileType; any other code
	 * goes to the base class.
	 */
	public static final int SPLAN_TYPE = 0x13;
	public static final int ZCOMPRESSED_TYPE = 0x14;
	
	public static final String SPSS_VIEWER_MIME_TYPE = "application/x-vnd.spss-statistics-viewer";
	public static final String SPSS_SPLAN_MIME_TYPE = "application/x-vnd.spss-statistics-splan";
	public static final String SPSS_ZCOMPRESSED_MIME_TYPE = "application/x-vnd.spss-statistics-zcompressed";
	
	/**
	 * Building each singleton runs the constructor, so all three MIME types are registered once
	 * this class is initialized.
	 */
	public static final RepositoryFileType SPSS_VIEWER = new StatisticsRepositoryFileType("viewerFileType", SPSS_VIEWER_MIME_TYPE, ".spv");
	public static final RepositoryFileType SPSS_SPLAN = new StatisticsRepositoryFileType("splanFileType", SPSS_SPLAN_MIME_TYPE, ".splan");
	public static final RepositoryFileType SPSS_ZCOMPRESSED = new StatisticsRepositoryFileType("zcompressedFileType", SPSS_ZCOMPRESSED_MIME_TYPE, ".zsav");	
	
	public StatisticsRepositoryFileType(String name, String mimeType, String extension) {
		super(name, mimeType, extension);
		// Each construction registers this instance under its MIME type.
		MIME_TYPE_TO_REPOSITORY_FILE_TYPE.put(mimeType, this);		
	}
	
	// From type code to repository file type
	public static RepositoryFileType matchRepositoryFileType(int type)
	{
		RepositoryFileType fType;
		// check for spss repository mime file types
		switch(type)
		{
		case VIEWER_TYPE:
			fType = SPSS_VIEWER;
			break;
		case SPLAN_TYPE:
			fType = SPSS_SPLAN;
			break;
		case ZCOMPRESSED_TYPE:
			fType = SPSS_ZCOMPRESSED;
			break;
		default:
			// Codes other than the three extra ones get whatever SPSSRepositoryFileType returns
			// for them.
			fType = SPSSRepositoryFileType.matchRepositoryFileType(type);
		}
		return fType;
	}
	
	// Returns the additional spss repository mime file types - more than SPSSRepositoryFileType.getAllSPSSFileTypes() 
	public static RepositoryFileType[] getAllSPSSFileTypes()
	{
		RepositoryFileType[] typesGen = SPSSRepositoryFileType.getAllSPSSFileTypes();
		// The array holds the base entries plus three slots: OBJECT first, SPLAN and ZCOMPRESSED
		// last. With 4 base entries the length is 7: OBJECT at 0, base entries at 1 to 4, SPLAN at
		// 5 and ZCOMPRESSED at 6.
		RepositoryFileType[] types = new RepositoryFileType[typesGen.length + 3];
		int i = 0;
		types[i++] = OBJECT;
		// The loop resets i to 0, so the i+1 index shifts each base entry one slot past OBJECT.
		// When the loop ends, i equals the base length.
		for (i = 0; i < typesGen.length; i++) {
			types[i+1] = typesGen[i];
			//override .spv definite in SPSSRepositoryFileType - need to add here
			if (typesGen[i].getExtension().equals(SPSS_VIEWER.getExtension()))
				types[i+1] = SPSS_VIEWER;
		}
		types[i+1] = SPSS_SPLAN;
		types[i+2] = SPSS_ZCOMPRESSED;
		return types;
	}
	
	public static RepositoryFileType[] getSPSSFileTypes(RepositoryFileType baseType) {
		RepositoryFileType[] types;
		// Matching is by reference, so only the three singletons match; any other instance falls
		// through to the base class.
		if(baseType == SPSS_VIEWER) {
			types = new RepositoryFileType[1];
			types[0] = SPSS_VIEWER;
		} else if(baseType == SPSS_SPLAN) {
				types = new RepositoryFileType[1];
				types[0] = SPSS_SPLAN;
		} else if(baseType == SPSS_ZCOMPRESSED) {
			types = new RepositoryFileType[1];
			types[0] = SPSS_ZCOMPRESSED;
	    } else {
		    types = SPSSRepositoryFileType.getSPSSFileTypes(baseType);
		}
		
		return types;
	}
	
	/**
	 * The extension flag is ignored; both overloads give the same result.
	 */
	public static RepositoryFileType[] getMachingFileFilterTypes(String mimeType, boolean extension) {
		return getMachingFileFilterTypes(mimeType);
	}
		
	public static RepositoryFileType[] getMachingFileFilterTypes(String mimeType) {
		RepositoryFileType[] types;
		// The constant is the receiver of equals, so a null mimeType falls through to the base
		// lookup without an exception.
		if(SPSS_VIEWER_MIME_TYPE.equals(mimeType)) {
			types = new RepositoryFileType[1];
			types[0] = SPSS_VIEWER;
		} else if(SPSS_SPLAN_MIME_TYPE.equals(mimeType)) {
				types = new RepositoryFileType[1];
				types[0] = SPSS_SPLAN;
		} else if(SPSS_ZCOMPRESSED_MIME_TYPE.equals(mimeType)) {
			types = new RepositoryFileType[1];
			types[0] = SPSS_ZCOMPRESSED;
		} else {
			types = SPSSRepositoryFileType.getMachingFileFilterTypes(mimeType);
	    }
		return types;
	}
	
	public static RepositoryFileType[] mapMimeToRepositoryFileType(int iMimeMask) {
		RepositoryFileType[] types;
		if(iMimeMask == VIEWER_TYPE) {
			types = new RepositoryFileType[1];
			types[0] = SPSS_VIEWER;
		} else if(iMimeMask ==  SPLAN_TYPE) {
				types = new RepositoryFileType[1];
				types[0] = SPSS_SPLAN;
		} else if(iMimeMask ==  ZCOMPRESSED_TYPE) {
			types = new RepositoryFileType[1];
			types[0] = SPSS_ZCOMPRESSED;
		} else {
			// Other codes are first resolved to a base type, then expanded to that type's group of
			// file types.
			types = SPSSRepositoryFileType.getSPSSFileTypes(SPSSRepositoryFileType.matchRepositoryFileType(iMimeMask));
	    }
		return types;
	}
	
	public static RepositoryFileType getRepositoryFileType(String mimeType) {
		RepositoryFileType fType = null;
		// Matching here ignores case, unlike getMachingFileFilterTypes. A null mimeType throws
		// NullPointerException.
		if(mimeType.equalsIgnoreCase(SPSS_VIEWER_MIME_TYPE))
		{
			fType = SPSS_VIEWER;
		} else if(mimeType.equalsIgnoreCase(SPSS_SPLAN_MIME_TYPE)) {
			fType = SPSS_SPLAN;
		} else if(mimeType.equalsIgnoreCase(SPSS_ZCOMPRESSED_MIME_TYPE)) {
			fType = SPSS_ZCOMPRESSED;
		} else {
			fType = RepositoryFileType.getRepositoryFileType(mimeType);
		}
		
		return fType;
	}
	
	
	//Resource Miscellaneous
	private static String getResString(String resID) {		
		// The bundle is looked up on each call with the current ComponentState locale, so a later
		// change of language is picked up.
		return CoreResUtil.getString(CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(),ComponentState.getOLangLocale()), resID);
	}
	
	private static URL getResImageURL(String imgName) {
		URL url = CoreResUtil.getImageResource(imgName);
		return url;
	}
	
	public String getResourceString() {
		String str = "";
		
		if(this == SPSS_VIEWER) {
			str = getResString("IDS_OUTPUT_FILE_FILTER_NAME");
		} else if(this == SPSS_SPLAN) {
			str = getResString("IDS_SPLAN_FILE_FILTER_NAME");
		} else if(this == SPSS_ZCOMPRESSED) {
			str = getResString("IDS_ZCOMPRESSED_FILE_FILTER_NAME");
		} else
		{ 
			// Instances other than the three singletons get an untranslated placeholder built from
			// the MIME type.
			str = "Translated ResourceString for " + super.getMimeType();
		}
		return str;
	}
	
	public String getTitleDescription() {
		String str = "";
		
		if(this == SPSS_VIEWER) {
			str = getResString("IDS_OUTPUT_FILE_FILTER_NAME");
		} else if(this == SPSS_SPLAN) {
			str = getResString("IDS_SPLAN_FILE_FILTER_NAME");
		} else if(this ==SPSS_ZCOMPRESSED) {
			str = getResString("IDS_ZCOMPRESSED_FILE_FILTER_NAME");
		} else
		{
			// Uses the same resource keys as getResourceString, but falls back to a fixed text.
			str = "Not Found";
		}
		return str;
	}
	
	public ImageIcon getImageIcon(){
		ImageIcon img = null;
		URL url = null;
		
		if(this == SPSS_VIEWER) {
			url = getResImageURL("viewer_icon.gif");	
		} else if(this == SPSS_SPLAN) {
			url = getResImageURL("splan_icon.png");	
		} else if(this == SPSS_ZCOMPRESSED) {
			url = getResImageURL("zcompressed_icon.png");
		} 
		
		// Returns null for instances other than the three, and when the image resource lookup
		// gives no URL.
		if (url != null)
			img = new ImageIcon(url);
		return img;
	}
}
