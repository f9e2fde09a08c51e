/*
 * Keeps an output document's page setup (orientation, paper size and the four margins) in step
 * with java.awt.print Paper and PageFormat values. The document stores each setting as a string,
 * read as a number followed by "in"; getPaper parses these into points (inches times 72) and
 * setPaper formats points back into inches. Where the document has no page setup, the helpers fall
 * back to localized resource defaults or to the user's viewer preferences. Orientation is stored
 * as the localized landscape or portrait string and compared by equality. Every write goes through
 * a setter that creates a PageSetupInfo when missing and stores it back on the document.
 */
package com.qualara.java_client.ui.dialogs.documents.output.pagesetup;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.shared.export.ExportCopyParams;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.ISpssExportable;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

public class PageSetupUtil {
	
	/**
	 * Returns PageFormat.LANDSCAPE only when the document's orientation string equals the
	 * localized landscape text; any other non-empty string gives PORTRAIT. With no page setup, or
	 * an empty orientation, the "page_setup_orientation" viewer preference decides, defaulting to
	 * PORTRAIT; defaultOrientation is not read.
	 */
	public static int getOrientation(IViewerWindow viewer, int defaultOrientation) {
		int orientation;
		
		IOutputDocument doc = viewer.getDocument().getCoreDocument();
		
		final String orientationStr = PageSetupUtil.getDocOrientation(doc);
		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null || orientationStr.length() == 0) {
			orientation = getValueFromOption("page_setup_orientation", PageFormat.PORTRAIT);
		} else {
			if ( orientationStr.equals(getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION")) ) {
				orientation = PageFormat.LANDSCAPE;
			} else {
				orientation = PageFormat.PORTRAIT;
			}
		}
		return orientation;
	}
	
	/**
	 * sets the orientation property of the document.
	 * the 'orientation' specified as a PageFormat.LANDSCAPE or PageFormat.PORTRAIT
	 * return true if it was updated otherwise false
	 */
	public static boolean setOrientation(IViewerWindow viewer, int orientation) {
		
		boolean bUpdated = false;
		
		IOutputDocument doc = viewer.getDocument().getCoreDocument();
		
		final String orientationStr = PageSetupUtil.getDocOrientation(doc);
		final String sLandscape = PageSetupUtil.getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION"); //get localized versions
		final String sPortrait = PageSetupUtil.getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
		
		if ( orientationStr.equals(sLandscape)){
			if ( orientation != PageFormat.LANDSCAPE) { //need to change??
				setDocOrientation(doc, sPortrait);
				bUpdated = true;
			}
		} else if ( orientationStr.equals(sPortrait)) {
			if ( orientation != PageFormat.PORTRAIT) { //need to change??
				setDocOrientation(doc, orientation == PageFormat.PORTRAIT ?
						 			sPortrait : sLandscape);
				bUpdated = true;
			}
		}
		return bUpdated;		
	}

	/**
	 * Given a Paper object returns an updated Paper object with modified sizes
	 * @param window the window with the document on which the margin settings
	 * are applied to.
	 * @param paper an instance of the Paper object which its properties will be 
	 * updated
	 * @return instance of Paper with updated properties such as width, height,
	 * image area 
	 */
	public static Paper getPaper(IViewerWindow window, Paper paper){
		Paper paperFromDoc = paper;
		
		// init 'semi' million - format
		DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		// With the US symbols a value such as "8.5in" parses to 8.5; text without the "in" suffix
		// does not match the pattern and raises ParseException.
		format.applyLocalizedPattern("###.##in");

		IOutputDocument doc = window.getDocument().getCoreDocument();
		
		boolean bError = false;
		if (doc.getPageSetupInfo() != null) {
			try {
				// Inches to points: 8.5in becomes 612.0. With 1in margins on both sides the
				// imageable width is 612 - 72 - 72 = 468.
				double width = format.parse(getDocPaperWidth(doc)).doubleValue() * 72.0;
				double height = format.parse(getDocPaperHeight(doc)).doubleValue() * 72.0;
				double left = format.parse(getDocLeftMargin(doc)).doubleValue() * 72.0; 
				double top = format.parse(getDocTopMargin(doc)).doubleValue() * 72.0;
				double right = format.parse(getDocRightMargin(doc)).doubleValue() * 72.0;
				double bottom = format.parse(getDocBottomMargin(doc)).doubleValue() * 72.0;
				double imageWidth = width - left - right;
				double imageHeight = height - top - bottom;
				// A zero or negative printable area means the stored margins do not fit the paper,
				// so the paper is left as passed and the preference path below is used instead.
				if (imageWidth <= 0.0 || imageHeight <= 0.0) {
					bError = true;
				} else {
					paper.setSize(width, height);
					paper.setImageableArea(left, top, imageWidth, imageHeight);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			bError = true;
		}
		
		
		
		if (bError){
			//no usable settings found on doc - retrieve settings from user options
			paperFromDoc = getPaperFromOption(paper, getOrientation(window, PageFormat.LANDSCAPE));			
		}
		
		return paperFromDoc;
	}
	
	//sets the paper size and image area from the page sheet
	private static Paper getPaperFromOption(Paper paper, int orientation){
		
		// multiplyMargin scales the 1-unit default margin; multiplySize turns a preference value
		// into points.
		double multiplyMargin = 1.0; //default assumption semi-million
		double multiplySize = 72.0; //default assumption inches
	
		final String measUnit = getMeasurementUnit();
		
		if (measUnit.equalsIgnoreCase("inches")) {
			//No adjustments to default 
		} else if (measUnit.equalsIgnoreCase("mm")) {
			// In millimetres the default margin is 25 and each unit is 72 / 25.4, about 2.835
			// points, so 25 mm gives about 70.9 points.
			multiplyMargin = 25.0;
			multiplySize =  72.0 / 25.4;
		} else {
			// default will be returned
			return paper;
		}

		final double paperWidth = paper.getWidth();
		final double paperHeight = paper.getHeight();
		
		// Each margin preference is read as a double from the viewer node; a missing key yields
		// 1.0 times multiplyMargin.
		final double left = getValueFromOption("page_setup_left_margin", 1.0 * multiplyMargin);
		final double right = getValueFromOption("page_setup_right_margin", 1.0 * multiplyMargin);
		final double bottom = getValueFromOption("page_setup_bottom_margin", 1.0 * multiplyMargin);
		final double top = getValueFromOption("page_setup_top_margin", 1.0 * multiplyMargin);

		// width and height seems unchanged
		// left and top are correct
    	// right and bottom are actually margins, not image area
		
		paper.setSize(paperWidth, paperHeight);
		// Portrait example in inches on 612 x 792 paper with 1.0 margins: origin (72, 72), size
		// 468 x 648.
		if (orientation == PageFormat.PORTRAIT) {
			paper.setImageableArea(left * multiplySize, top * multiplySize, 
					paperWidth - left * multiplySize - right * multiplySize, 
					paperHeight - top * multiplySize - bottom * multiplySize);
		} else {
			// a landscape has a 90 degrees rotation in comparison
			// with the portrait orientation, so the top is the right
			// margin, the bottom is the left margin, etc.
			paper.setImageableArea(top * multiplySize, right * multiplySize,
					paperWidth - top * multiplySize - bottom * multiplySize, 
					paperHeight - left * multiplySize - right * multiplySize);
		}
		
		return paper;
		
	}
	/**
	 * given the paper parameters sets the margins of the document
	 * returns true if margin value was moved from default margin
	 * otherwise - returns false
	 * @param window
	 * @param paper
	 */
	
	public static boolean setPaper(IViewerWindow window, Paper paper){
		
		boolean bUpdated = false;
		
		// init 'semi' million - format
		DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		// More fraction digits than getPaper uses, so that the value written back compares close
		// to the point value it came from.
		format.applyLocalizedPattern("###.##########in");
		
		IOutputDocument doc = window.getDocument().getCoreDocument();
		
		final double width = paper.getWidth();
		final double height = paper.getHeight();
		final double left = paper.getImageableX();
		final double top = paper.getImageableY();
		// Paper only exposes the imageable rectangle, so the right and bottom margins are derived:
		// width 612, X 72 and imageable width 468 give a right margin of 72 points, written as
		// "1in".
		final double right = width - left - paper.getImageableWidth();
		final double bottom = height - top - paper.getImageableHeight();
		
		try {
			// Double.compare returns 0 only on exact equality, so any rounding difference counts
			// as a change and triggers a write.
			if (Double.compare(format.parse(getDocLeftMargin(doc)).doubleValue() * 72.0, left) != 0) {
				setDocLeftMargin(doc, format.format(left / 72.0));
				bUpdated = true;
			}
			if (Double.compare(format.parse(getDocTopMargin(doc)).doubleValue() * 72.0, top) != 0) {
				setDocTopMargin(doc, format.format(top / 72.0));
				bUpdated |= true;
			}
			if (Double.compare(format.parse(getDocRightMargin(doc)).doubleValue() * 72.0, right) != 0) {
				setDocRightMargin(doc, format.format(right / 72.0));
				bUpdated |= true;
			}
			if (Double.compare(format.parse(getDocBottomMargin(doc)).doubleValue() * 72.0, bottom) != 0) {
				setDocBottomMargin(doc, format.format(bottom / 72.0));
				bUpdated |= true;
			}
			if (Double.compare(format.parse(getDocPaperWidth(doc)).doubleValue() * 72.0, width) != 0) {
				setDocPaperWidth(doc, format.format(width / 72.0));
				bUpdated |= true;
			}
			if (Double.compare(format.parse(getDocPaperHeight(doc)).doubleValue() * 72.0, height) != 0) {
				setDocPaperHeight(doc, format.format(height / 72.0));
				bUpdated |= true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return bUpdated;
	}

	/**
	 * collects all the Copy Page Setup parameters from
	 * various preferences and create a ExportCopyParams instance that contains the parameters  
	 * @param viewer window with the document to get paper settings from
	 * @return an ExportCopyParams that contains the copy settings
	 */
	public static ExportCopyParams collectExportCopyParams(IViewerWindow viewer) {
		//getting user preferences
		final ISpssExportable.TextStyle prefTextStyle = OutputExporter.getPrefTextStyle();
		// A new java.awt.print.Paper starts as US Letter with one-inch margins; getPaper
		// overwrites it from the document or from the preferences.
		final Paper paper = PageSetupUtil.getPaper(viewer,  new Paper());
		final IExportOptions.WideTablesOptions wideTableOptions = PrefsMgr.getPrefsMgr().getUserWideTableOptions();

		ExportCopyParams params = new ExportCopyParams(paper, wideTableOptions, prefTextStyle);
		
		return params;
	}

	//return stored orientation string
	private static String getDocOrientation(IOutputDocument doc) {
		String orientation = "";
		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup != null) {
			// This result is compared with equals below, so a null value from the page setup would
			// throw here.
			orientation = pageSetup.getReferenceOrientation();

			final String sLandscape = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
			final String sPortrait = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
			if (orientation.equals(sLandscape))
				orientation = sLandscape;
			else if (orientation.equals(sPortrait))
				orientation = sPortrait;
			else
				orientation = "";
		}
		
		if (orientation.length() == 0) {
			if( getValueFromOption("page_setup_orientation", PageFormat.PORTRAIT)
					== PageFormat.LANDSCAPE) {
				orientation = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
			} else {
				orientation = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
			}
		}
		
		return orientation;
	}

	//set orientation property
	private static void setDocOrientation(IOutputDocument doc, String orientation) {
		IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null) {
			pageSetup = new PageSetupInfo();
		} 
		
		pageSetup.setReferenceOrientation(orientation);
		
		doc.setPageSetupInfo(pageSetup);
	}
	
	/**
	 * The margin and paper-size getters share one rule: an existing page setup with an empty value
	 * reads as "0in", while a missing page setup reads the localized default resource. The result
	 * is always meant for the "in" number format.
	 */
	private static String getDocLeftMargin(IOutputDocument doc) {
		String marginLeft = "";

		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup != null) {
			marginLeft = pageSetup.getMarginLeft();
			if (marginLeft.length() == 0) {
				marginLeft = "0in";
			}
		} else {
			marginLeft = getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT");
		}

		return marginLeft;
	}

	/**
	 * The setters share one rule: a PageSetupInfo is created when the document has none, the
	 * single field is set, and the object is handed back to the document.
	 */
	private static void setDocLeftMargin(IOutputDocument doc, String marginLeft) {
		IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null) {
			pageSetup = new PageSetupInfo();
		} 
		
		pageSetup.setMarginLeft(marginLeft);
		
		doc.setPageSetupInfo(pageSetup);
	}

	private static String getDocTopMargin(IOutputDocument doc) {
		String marginTop = "";

		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup != null) {
			marginTop = pageSetup.getMarginTop();
			if (marginTop.length() == 0) {
				marginTop = "0in";
			}
		} else {
			marginTop = getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP");
		}

		return marginTop;
	}

	private static void setDocTopMargin(IOutputDocument doc, String marginTop) {
		IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null) {
			pageSetup = new PageSetupInfo();
		} 
		
		pageSetup.setMarginTop(marginTop);
		
		doc.setPageSetupInfo(pageSetup);
	}

	private static String getDocRightMargin(IOutputDocument doc) {
		String marginRight = "";

		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup != null) {
			marginRight = pageSetup.getMarginRight();
			if (marginRight.length() == 0) {
				marginRight = "0in";
			}
		} else {
			marginRight = getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT");
		}

		return marginRight;
	}

	private static void setDocRightMargin(IOutputDocument doc, String marginRight) {
		IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null) {
			pageSetup = new PageSetupInfo();
		} 
		
		pageSetup.setMarginRight(marginRight);
		
		doc.setPageSetupInfo(pageSetup);
	}

	private static String getDocBottomMargin(IOutputDocument doc) {
		String marginBottom = "";

		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup != null) {
			marginBottom = pageSetup.getMarginBottom();
			if (marginBottom.length() == 0) {
				marginBottom = "0in";
			}
		} else {
			marginBottom = getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM");
		}

		return marginBottom;
	}

	private static void setDocBottomMargin(IOutputDocument doc, String marginBottom) {
		IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null) {
			pageSetup = new PageSetupInfo();
		} 
		
		pageSetup.setMarginBottom(marginBottom);
		
		doc.setPageSetupInfo(pageSetup);
	}

	private static String getDocPaperWidth(IOutputDocument doc) {
		String paperWidth = "";

		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup != null) {
			paperWidth = pageSetup.getPaperWidth();
			if (paperWidth.length() == 0) {
				// A zero width here makes getPaper's imageable width negative, which sends it to
				// the preference fallback.
				paperWidth = "0in";
			}
		} else {
			paperWidth = getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH");
		}

		return paperWidth;
	}

	private static void setDocPaperWidth(IOutputDocument doc, String paperWidth) {
		IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null) {
			pageSetup = new PageSetupInfo();
		} 
		
		pageSetup.setPaperWidth(paperWidth);
		
		doc.setPageSetupInfo(pageSetup);
	}

	private static String getDocPaperHeight(IOutputDocument doc) {
		String paperHeight = "";

		final IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup != null) {
			paperHeight = pageSetup.getPaperHeight();
			if (paperHeight.length() == 0) {
				paperHeight = "0in";
			}
		} else {
			paperHeight = getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT");
		}

		return paperHeight;
	}

	private static void setDocPaperHeight(IOutputDocument doc, String paperHeight) {
		IPageSetupInfo pageSetup = doc.getPageSetupInfo();
		if (pageSetup == null) {
			pageSetup = new PageSetupInfo();
		} 
		
		pageSetup.setPaperHeight(paperHeight);
		
		doc.setPageSetupInfo(pageSetup);
	}

    /*
     * returns translated resource from resource bundle
     */
	private static String getCoreResString(final String resKey) {
		final String bundleName = ComponentResBundle.getDefaultResourceBundleName();
		final Locale locale = CoreResUtil.getLocale();
		final ResourceBundle resBundle = CoreResUtil.getBundle(bundleName, locale);
		
		return CoreResUtil.getString(resBundle, resKey);
	}
	
	/**
	 * Returns "inches" when the user.country system property is empty, US or CA, and "mm"
	 * otherwise, including when the property is absent.
	 */
	public static String getMeasurementUnit(){
		final String country = System.getProperty("user.country");
		
		if (country != null && (country.equals("") || 
                country.equals(Locale.US.getCountry()) || 
                country.equals(Locale.CANADA.getCountry()))) { 
			return "inches";
		}
		return "mm"; 	
			
	}
	
	
	/**
	 * Reads from the options/viewer child node of the UI user preferences. Preferences.getInt
	 * returns defaultVal when the key is missing or its value is not an integer.
	 */
	private static int getValueFromOption(String key, int defaultVal) {
		final Preferences userNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		return userNode.node("options").node("viewer").getInt(key, defaultVal);
	}
	
	/**
	 * The double counterpart of the int reader; Preferences.getDouble likewise falls back to
	 * defaultVal for a missing or unparseable value.
	 */
	private static double getValueFromOption(String key, double defaultVal) {
		final Preferences userNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		return userNode.node("options").node("viewer").getDouble(key, defaultVal);
	}

}
