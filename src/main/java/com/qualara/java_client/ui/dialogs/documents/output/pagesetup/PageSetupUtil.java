/*
 * Converts page setup between a viewer window's document, which stores sizes as inch strings such
 * as "8.5in", and java.awt.print.Paper, which measures in points (72 per inch). getPaper reads the
 * document's paper size and margins. It falls back to the margin preferences under options/viewer
 * when the document has no page setup info or its margins leave no printable area. setPaper writes
 * back only the fields that differ. Orientation is stored as localized resource text and mapped to
 * 0 (landscape) or 1 (portrait). collectExportCopyParams bundles the resulting Paper with the text
 * style and wide-table preferences.
 */
package com.qualara.java_client.ui.dialogs.documents.output.pagesetup;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.shared.export.ExportCopyParams;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.ISpssExportable;

import java.awt.print.Paper;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Stateless static helpers: every call fetches the document again through
 * viewerWindow.getDocument().getCoreDocument(), so nothing is cached between calls.
 */
public class PageSetupUtil {

    // Orientation values: 0 = landscape, 1 = portrait
    public static int getOrientation(IViewerWindow viewerWindow, int pageNumber) {
        IHierarchyDocument coreDoc = viewerWindow.getDocument().getCoreDocument();
        String strCurOrientation = getDocOrientation(coreDoc);

        // With page setup info present, the document's orientation decides: text equal to the
        // localized landscape string gives 0, and any other text gives 1.
        if ( coreDoc.getPageSetupInfo() != null && strCurOrientation.length() > 0 ) {
            String strDocLandscape = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
            if ( strCurOrientation.equals(strDocLandscape) ) {
                return 0;
            } else {
                return 1;
            }
        }

        // Without page setup info the stored preference is returned directly, so a preference
        // value other than 0 or 1 passes through unchanged; the default is 1 (portrait).
        return getValueFromOption("page_setup_orientation", 1);
    }

    public static boolean setOrientation(IViewerWindow viewerWindow, int nOrientation) {
        // Becomes true only when a new orientation string is written to the document.
        boolean bDocUpdated = false;

        IHierarchyDocument coreDoc = viewerWindow.getDocument().getCoreDocument();
        String strCurOrientation = getDocOrientation(coreDoc);
        String strDocLandscape = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
        String strDocPortrait = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");

        // The current value comes from the document or, lacking page setup info, from the
        // preference, so a request matching the preference writes nothing and creates no
        // PageSetupInfo. From landscape, any nOrientation other than 0 writes portrait; from
        // portrait, any value other than 1 writes landscape. For example, current portrait with
        // nOrientation 0 writes the landscape string.
        if ( strCurOrientation.equals(strDocLandscape) ) {
            if ( nOrientation != 0 ) {
                setDocOrientation(coreDoc, strDocPortrait);
                bDocUpdated = true;
            }
        } else if ( strCurOrientation.equals(strDocPortrait) ) {
            if ( nOrientation != 1 ) {
                setDocOrientation(coreDoc, strDocLandscape);
                bDocUpdated = true;
            }
        }

        return bDocUpdated;
    }

    public static Paper getPaper(IViewerWindow viewerWindow, Paper paper) {
        // Locale.US fixes '.' as the decimal separator, and the "in" suffix in the pattern makes
        // parse read values written like "8.5in".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormat.applyLocalizedPattern("###.##in");
        boolean bUseDefault = false;
        IHierarchyDocument coreDoc = viewerWindow.getDocument().getCoreDocument();

        if ( coreDoc.getPageSetupInfo() != null ) {
            try {
                // Each inch value times 72 gives points: "8.5in" gives 612, "11in" gives 792, and
                // 1in margins give a printable area of 612-72-72 = 468 by 792-72-72 = 648.
                double printWidth = 72*decimalFormat.parse(getDocPaperWidth(coreDoc)).doubleValue();
                double printHeight = 72*decimalFormat.parse(getDocPaperHeight(coreDoc)).doubleValue();
                double leftMargin = 72*decimalFormat.parse(getDocLeftMargin(coreDoc)).doubleValue();
                double topMargin = 72*decimalFormat.parse(getDocTopMargin(coreDoc)).doubleValue();
                double rightMargin = 72*decimalFormat.parse(getDocRightMargin(coreDoc)).doubleValue();
                double bottomMargin = 72*decimalFormat.parse(getDocBottomMargin(coreDoc)).doubleValue();
                double printableWidth = printWidth - leftMargin - rightMargin;
                double printableHeight = printHeight - topMargin - bottomMargin;

                // Margins that use up the paper, e.g. 5in left and 4in right on 8.5in paper
                // (612-360-288 = -36), discard all document values in favour of the preference
                // path.
                if ( printableWidth <= 0 || printableHeight <= 0 ) {
                    bUseDefault = true;
                } else {
                    paper.setSize(printWidth,printHeight);
                    paper.setImageableArea(leftMargin, topMargin, printableWidth, printableHeight);
                }
            } catch ( ParseException ex ) {
                ex.printStackTrace();
            }
        } else {
            bUseDefault = true;
        }

        if ( bUseDefault ) {
            // Here getOrientation returns the document orientation when page setup info exists,
            // and the stored preference otherwise.
            return getPaperFromOption(paper, getOrientation(viewerWindow, 0));
        } else {
            return paper;
        }
    }

    /**
     * Keeps the paper's existing size and rebuilds only the imageable area from the margin
     * preferences, which are expressed in the user's measurement unit.
     */
    private static Paper getPaperFromOption(Paper paper, int nOrientation){
        String sUnit = getMeasurementUnit();
        // points per unit
        double dUnitValue;
        double dDefaultMargin = 1;
        // Inches use 72 points per unit with a 1-unit default margin. Millimetres use 72/25.4 ≈
        // 2.8346 points per unit with a 25 mm default, so the defaults are about 70.9 points.
        if (sUnit.equalsIgnoreCase("inches")){
            dUnitValue = 72;
        } else if (sUnit.equalsIgnoreCase("mm")) {
            dUnitValue = 2.834645669291339;
            dDefaultMargin = 25;
        } else {
            return paper;
        }

        double dPaperWidth = paper.getWidth();
        double dPaperHeight = paper.getHeight();

        double dLeftMargin = getValueFromOption("page_setup_left_margin", dDefaultMargin);
        double dRightMargin = getValueFromOption("page_setup_right_margin", dDefaultMargin);
        double dBottomMargin = getValueFromOption("page_setup_bottom_margin", dDefaultMargin);
        double dTopMargin = getValueFromOption("page_setup_top_margin", dDefaultMargin);
        paper.setSize(dPaperWidth, dPaperHeight);
        // Portrait maps margins directly: 1in margins on 612x792 give (72, 72, 468, 648).
        // Otherwise the top margin becomes x, the right margin becomes y, and top+bottom shrink
        // the width while left+right shrink the height.
        if (nOrientation == 1) {
            paper.setImageableArea(dLeftMargin*dUnitValue,dTopMargin*dUnitValue,
                dPaperWidth-dLeftMargin*dUnitValue-dRightMargin*dUnitValue, dPaperHeight-dTopMargin*dUnitValue-dBottomMargin*dUnitValue);
        } else{
            paper.setImageableArea(dTopMargin*dUnitValue,dRightMargin*dUnitValue,
                dPaperWidth-dTopMargin*dUnitValue-dBottomMargin*dUnitValue,dPaperHeight-dLeftMargin*dUnitValue-dRightMargin*dUnitValue);
        }
        return paper;
    }

    /**
     * Converts the Paper's point values back to inch strings and writes each document field only
     * when it differs; returns true if at least one field was written.
     */
    public static boolean setPaper(IViewerWindow viewerWindow, Paper paper) {
        boolean bDocUpdated = false;

        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        // Up to ten fraction digits keep the written inch strings close to the point values, e.g.
        // 90 points is written as "1.25in".
        decimalFormat.applyLocalizedPattern("###.##########in");
        IHierarchyDocument coreDoc = viewerWindow.getDocument().getCoreDocument();

        double printWidth = paper.getWidth();
        double printHeight = paper.getHeight();
        double leftMargin = paper.getImageableX();
        double topMargin = paper.getImageableY();
        double printableWidth = paper.getImageableWidth();
        double printableHeight = paper.getImageableHeight();
        // Paper keeps no right or bottom margin, so they are taken as the remainder: width 612, x
        // 72 and imageable width 468 give a right margin of 72.
        double rightMargin = printWidth - leftMargin - printableWidth;
        double bottomMargin = printHeight - topMargin - printableHeight;

        try {
            // Each stored value is parsed back to points and compared exactly, so even a rounding
            // difference rewrites the field. When the document has no page setup info, the
            // comparison uses the resource defaults. Once one setter has attached a new
            // PageSetupInfo, later getters read from that object instead.
            if ( Double.compare(72*decimalFormat.parse(getDocLeftMargin(coreDoc)).doubleValue(), leftMargin) != 0 ) {
                setDocLeftMargin(coreDoc, decimalFormat.format(leftMargin / 72));
                bDocUpdated = true;
            }
            if ( Double.compare(72*decimalFormat.parse(getDocTopMargin(coreDoc)).doubleValue(), topMargin) != 0 ) {
                setDocTopMargin(coreDoc, decimalFormat.format(topMargin / 72));
                bDocUpdated = true;
            }
            if ( Double.compare(72*decimalFormat.parse(getDocRightMargin(coreDoc)).doubleValue(), rightMargin) != 0 ) {
                setDocRightMargin(coreDoc, decimalFormat.format(rightMargin / 72));
                bDocUpdated = true;
            }
            if ( Double.compare(72*decimalFormat.parse(getDocBottomMargin(coreDoc)).doubleValue(), bottomMargin) != 0 ) {
                setDocBottomMargin(coreDoc, decimalFormat.format(bottomMargin / 72));
                bDocUpdated = true;
            }
            if ( Double.compare(72*decimalFormat.parse(getDocPaperWidth(coreDoc)).doubleValue(), printWidth) != 0 ) {
                setDocPaperWidth(coreDoc, decimalFormat.format(printWidth / 72));
                bDocUpdated = true;
            }
            if ( Double.compare(72*decimalFormat.parse(getDocPaperHeight(coreDoc)).doubleValue(), printHeight) != 0 ) {
                setDocPaperHeight(coreDoc, decimalFormat.format(printHeight / 72));
                bDocUpdated = true;
            }
        } catch ( ParseException ex ) {
            ex.printStackTrace();
        }

        return bDocUpdated;
    }

    public static ExportCopyParams collectExportCopyParams( IViewerWindow viewerWindow )
    {
        // A fresh Paper supplies the size that getPaper keeps when it falls back to the margin
        // preferences.
        ISpssExportable.TextStyle textStyle = OutputExporter.getPrefTextStyle();
        Paper paper = new Paper();
        paper = getPaper(viewerWindow, paper);

        IExportOptions.WideTablesOptions wideTablesOptions;
        wideTablesOptions = PrefsMgr.getPrefsMgr().getUserWideTableOptions();

        ExportCopyParams copyParams = new ExportCopyParams(paper, wideTablesOptions, textStyle);
        return copyParams;
    }

    /**
     * Returns the document's orientation only if it exactly equals one of the two localized
     * strings. Otherwise, or with no page setup info, it derives one from the preference: 0 gives
     * landscape, and any other value gives portrait.
     */
    private static String getDocOrientation(IHierarchyDocument doc) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo != null ) {
            String strDocOrientation = pageSetupInfo.getReferenceOrientation();
            String strDocLandscape = getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
            String strDocPortrait = getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
            if ( strDocOrientation.equals(strDocLandscape) ) {
                return strDocLandscape;
            } else if ( strDocOrientation.equals(strDocPortrait) ) {
                return strDocPortrait;
            }
        }

        int temp = getValueFromOption("page_setup_orientation", 1);
        if ( temp == 0 )
            return getCoreResString("IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION");
        return getCoreResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION");
    }

    /**
     * Creates a PageSetupInfo when the document has none and always sets it back on the document,
     * so the first write attaches one.
     */
    private static void setDocOrientation(IHierarchyDocument doc, String strNewValue) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo == null ) {
            pageSetupInfo = new PageSetupInfo();
        }
        pageSetupInfo.setReferenceOrientation(strNewValue);
        doc.setPageSetupInfo(pageSetupInfo);
    }

    /**
     * An empty stored margin reads as "0in", i.e. zero points. Without page setup info the default
     * comes from the core resource bundle instead.
     */
    private static String getDocLeftMargin(IHierarchyDocument doc) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo != null ) {
            String retVal = pageSetupInfo.getMarginLeft();
            if (retVal.length() != 0)
                return retVal;
            else
                return "0in";
        }

        return getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT");
    }

    private static void setDocLeftMargin( IHierarchyDocument doc, String strNewValue ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo == null ) {
            pageSetupInfo = new PageSetupInfo();
        }
        pageSetupInfo.setMarginLeft(strNewValue);
        doc.setPageSetupInfo(pageSetupInfo);
    }

    /**
     * Same lookup as the left margin: empty text becomes "0in", and a missing PageSetupInfo gives
     * the resource default.
     */
    private static String getDocTopMargin( IHierarchyDocument doc ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo != null ) {
            String retVal = pageSetupInfo.getMarginTop();
            if (retVal.length() != 0)
                return retVal;
            else
                return "0in";
        }

        return getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP");
    }

    /**
     * Same write pattern as the other setters: create PageSetupInfo if absent, set the field, and
     * store the object on the document.
     */
    private static void setDocTopMargin( IHierarchyDocument doc, String strNewValue ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo == null ) {
            pageSetupInfo = new PageSetupInfo();
        }
        pageSetupInfo.setMarginTop(strNewValue);
        doc.setPageSetupInfo(pageSetupInfo);
    }

    /**
     * Same lookup as the left margin: empty text becomes "0in", and a missing PageSetupInfo gives
     * the resource default.
     */
    private static String getDocRightMargin( IHierarchyDocument doc ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo != null ) {
            String retVal = pageSetupInfo.getMarginRight();
            if (retVal.length() != 0)
                return retVal;
            else
                return "0in";
        }

        return getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT");
    }

    private static void setDocRightMargin( IHierarchyDocument doc, String strNewValue ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo == null ) {
            pageSetupInfo = new PageSetupInfo();
        }
        pageSetupInfo.setMarginRight(strNewValue);
        doc.setPageSetupInfo(pageSetupInfo);
    }

    /**
     * Same lookup as the left margin: empty text becomes "0in", and a missing PageSetupInfo gives
     * the resource default.
     */
    private static String getDocBottomMargin( IHierarchyDocument doc ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo != null ) {
            String retVal = pageSetupInfo.getMarginBottom();
            if (retVal.length() != 0)
                return retVal;
            else
                return "0in";
        }

        return getCoreResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM");
    }

    private static void setDocBottomMargin( IHierarchyDocument doc, String strNewValue ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo == null ) {
            pageSetupInfo = new PageSetupInfo();
        }
        pageSetupInfo.setMarginBottom(strNewValue);
        doc.setPageSetupInfo(pageSetupInfo);
    }

    /**
     * An empty stored width becomes "0in", which gives 0 points; getPaper then sees a printable
     * width of at most zero and uses the preference path.
     */
    private static String getDocPaperWidth( IHierarchyDocument doc ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo != null ) {
            String retVal = pageSetupInfo.getPaperWidth();
            if (retVal.length() != 0)
                return retVal;
            else
                return "0in";
        }

        return getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH");
    }

    private static void setDocPaperWidth( IHierarchyDocument doc, String strNewValue ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo == null ) {
            pageSetupInfo = new PageSetupInfo();
        }
        pageSetupInfo.setPaperWidth(strNewValue);
        doc.setPageSetupInfo(pageSetupInfo);
    }

    /**
     * An empty stored height becomes "0in" and likewise sends getPaper to the preference path,
     * since the printable height is then at most zero.
     */
    private static String getDocPaperHeight( IHierarchyDocument doc ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo != null ) {
            String retVal = pageSetupInfo.getPaperHeight();
            if (retVal.length() != 0)
                return retVal;
            else
                return "0in";
        }

        return getCoreResString("IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT");
    }

    private static void setDocPaperHeight( IHierarchyDocument doc, String strNewValue ) {
        IPageSetupInfo pageSetupInfo = doc.getPageSetupInfo();
        if ( pageSetupInfo == null ) {
            pageSetupInfo = new PageSetupInfo();
        }
        pageSetupInfo.setPaperHeight(strNewValue);
        doc.setPageSetupInfo(pageSetupInfo);
    }

    /**
     * Reads from the default component resource bundle for the current core locale, so the
     * orientation comparisons elsewhere match only text stored in that same language.
     */
    private static String getCoreResString( String strKey ) {
        return CoreResUtil.getString(CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale()), strKey);
    }

    /**
     * An empty country, "US" or "CA" gives "inches"; a null property or any other country, e.g.
     * "DE", gives "mm".
     */
    public static String getMeasurementUnit(){
        String temp = System.getProperty("user.country");
        if (temp!=null && (temp.equals("") || temp.equals(Locale.US.getCountry()) || temp.equals(Locale.CANADA.getCountry())))
            return "inches";
        else
            return "mm";
    }

    /**
     * Reads an int from the options/viewer node of the user UI preferences; defaultValue is
     * returned when the key has no value.
     */
    private static int getValueFromOption(String valueName, int defaultValue){
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer").getInt(valueName, defaultValue);
    }

    /**
     * Double counterpart used for margins; a missing key yields defaultValue, such as 1 inch or 25
     * mm.
     */
    private static double getValueFromOption(String valueName, double defaultValue){
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer").getDouble(valueName, defaultValue);
    }
}
