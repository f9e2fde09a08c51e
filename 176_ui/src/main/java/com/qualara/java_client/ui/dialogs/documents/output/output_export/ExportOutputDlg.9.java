/*
 * Builds the rows of the option summary tables in the export dialog. For each table id, it reads
 * that format's options object and writes localized label/value pairs into that format's
 * LinkedHashMap, which keeps the rows in insertion order. Each options field is paired with one
 * map, and both must be set before updateOptionsHashMap runs, because it dereferences them without
 * checks. Booleans become the selected/not-selected strings, enums become combo or radio text, and
 * sizes become number strings.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions.EPSFonts;
import com.qualara.shared.export.EPSGraphExportOptions.EPSImageSizeType;
import com.qualara.shared.export.IExportOptions.ImageSizeUnits;
import com.qualara.shared.export.IExportOptions.PNGColorDepth;
import com.qualara.shared.export.IExportOptions.PivotTableOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import javax.swing.event.DocumentListener;

/**
 * Export dialog. Holds the option-state for each export format and fills the
 * option tables from the current export settings.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

	/**
	 * Read only by the html_table_values branch, even though it is typed as text-document options.
	 */
	private TextDocumentExportOptions mHTMLDocumentExportOptions;
	private PDFDocumentExportOptions mPDFDocumentExportOptions;

	/**
	 * Each key is a localized row label and each value is its display text. A later put with an
	 * equal label replaces the earlier row.
	 */
	private LinkedHashMap<Object, Object> mHTMLOptionsHashMap;
	private LinkedHashMap<Object, Object> mPDFOptionsHashMap;

	private JPGGraphExportOptions mJPEGGraphExportOptions;
	private BMPGraphExportOptions mBMPGraphExportOptions;
	private PNGGraphExportOptions mPNGGraphExportOptions;
	private TIFFGraphExportOptions mTIFFGraphExportOptions;
	private EMFGraphExportOptions mEMFGraphExportOptions;
	private EPSGraphExportOptions mEPSGraphExportOptions;

	private LinkedHashMap<Object, Object> mJPEGOptionsHashMap;
	private LinkedHashMap<Object, Object> mBMPOptionsHashMap;
	private LinkedHashMap<Object, Object> mPNGOptionsHashMap;
	private LinkedHashMap<Object, Object> mTIFFOptionsHashMap;
	private LinkedHashMap<Object, Object> mEMFOptionsHashMap;
	private LinkedHashMap<Object, Object> mEPSOptionsHashMap;

	/**
	 * Supplies the model-view option text for both the HTML and PDF tables.
	 */
	private ExportOutputUtil mUtil;

	// Fills the option table identified by tableId from the current export options.
	private void updateOptionsHashMap(String tableId) {
		// The same pair of strings is used for every boolean option in every table.
		final String yes = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED"); //$NON-NLS-1$
		final String no = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");  //$NON-NLS-1$

		// An unmatched id changes nothing, and a null id throws NullPointerException. The PNG,
		// JPEG, BMP, TIFF and EMF maps are not cleared, so their fixed labels simply overwrite
		// earlier values.
		if (tableId.equals("png_options_table_values")) { //$NON-NLS-1$

			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES"); //$NON-NLS-1$

			// Each names[] index assumes the order of its resource array. A shorter array would
			// throw ArrayIndexOutOfBoundsException.
			mPNGOptionsHashMap.put(names[0], String.valueOf(mPNGGraphExportOptions.getGraphImageSize()));

			// Maps the colour depth to an index into the combo strings, so the enum order here
			// must match that resource array. For example, Grays gives 2, the third entry. A depth
			// not listed keeps 0 and shows the Current text.
			int resID = 0;
			if (mPNGGraphExportOptions.getPNGColorDepth() == PNGColorDepth.Current) {
				resID = 0;
			} else if (mPNGGraphExportOptions.getPNGColorDepth() == PNGColorDepth.BlackWhite) {
				resID = 1;
			} else if (mPNGGraphExportOptions.getPNGColorDepth() == PNGColorDepth.Grays) {
				resID = 2;
			} else if (mPNGGraphExportOptions.getPNGColorDepth() == PNGColorDepth.SixteenColors) {
				resID = 3;
			} else if (mPNGGraphExportOptions.getPNGColorDepth() == PNGColorDepth.TwoFiftySixColors) {
				resID = 4;
			} else if (mPNGGraphExportOptions.getPNGColorDepth() == PNGColorDepth.TrueColor24) {
				resID = 5;
			} else if (mPNGGraphExportOptions.getPNGColorDepth() == PNGColorDepth.TrueColor36) {
				resID = 6;
			}
			final String colorDepthValues[] = getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO"); //$NON-NLS-1$

			mPNGOptionsHashMap.put(names[1], colorDepthValues[resID]);

		} else if (tableId.equals("jpeg_options_table_values")) { //$NON-NLS-1$

			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES"); //$NON-NLS-1$

			mJPEGOptionsHashMap.put(names[0], String.valueOf(mJPEGGraphExportOptions.getGraphImageSize()));
			mJPEGOptionsHashMap.put(names[1], (mJPEGGraphExportOptions.isJPEGConvertToGrayscale()) ? yes : no);

		} else if (tableId.equals("bmp_options_table_values")) {  //$NON-NLS-1$

			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES"); //$NON-NLS-1$

			mBMPOptionsHashMap.put(names[0], String.valueOf(mBMPGraphExportOptions.getGraphImageSize()));
			mBMPOptionsHashMap.put(names[1], (mBMPGraphExportOptions.getBMPCompressImage()) ? yes : no);

		} else if (tableId.equals("tiff_options_table_values")) {  //$NON-NLS-1$

			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES"); //$NON-NLS-1$

			mTIFFOptionsHashMap.put(names[0], String.valueOf(mTIFFGraphExportOptions.getGraphImageSize()));

		}else if (tableId.equals("emf_options_table_values")) {  //$NON-NLS-1$

			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES"); //$NON-NLS-1$

			mEMFOptionsHashMap.put(names[0], String.valueOf(mEMFGraphExportOptions.getGraphImageSize()));

		} else if (tableId.equals("eps_options_table_values")) {  //$NON-NLS-1$
			// Clearing is needed because the rows differ by size type and the width label embeds
			// the unit name. Without it, a row from an earlier Percentage or different-unit call
			// would stay in the table.
			mEPSOptionsHashMap.clear();


			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES"); //$NON-NLS-1$

			// A size type that is neither Percentage nor PhysicalSize adds no names[0] row, but it
			// still takes the physical-size branch below.
			EPSImageSizeType imageSizeType = mEPSGraphExportOptions.getImageSizeType();
			if (imageSizeType == EPSImageSizeType.Percentage){
				mEPSOptionsHashMap.put(names[0], getResString("IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO"));

			}else if (imageSizeType == EPSImageSizeType.PhysicalSize){
				mEPSOptionsHashMap.put(names[0], getResString("IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO"));
			}

			if (imageSizeType == EPSImageSizeType.Percentage){

				mEPSOptionsHashMap.put(names[1], String.valueOf(mEPSGraphExportOptions.getSizePercentage()));

			}else{


				ImageSizeUnits sizeUnits = mEPSGraphExportOptions.getSizeUnits();

				// Anything other than Points or Inches, including null, is treated as centimetres
				// with index 2.
				int selectedUnitsIndex = 0;

				if (sizeUnits == ImageSizeUnits.Points)
					selectedUnitsIndex = 0;
				else if (sizeUnits == ImageSizeUnits.Inches)
					selectedUnitsIndex = 1;
				else // assume cm
					selectedUnitsIndex = 2;

				String s1[] = {"IDS_EXPORTOUTPUT_EPS_POINTS",  //$NON-NLS-1$
				        "IDS_EXPORTOUTPUT_EPS_INCHES", //$NON-NLS-1$
				        "IDS_EXPORTOUTPUT_EPS_CENTIMETERS"}; //$NON-NLS-1$

				// The s1 keys and the uts array below are both indexed by selectedUnitsIndex, so
				// their order must stay Points, Inches, Centimetres.
				String _units = getResString(s1[selectedUnitsIndex]);

				// names[2] is used as a MessageFormat pattern, and the unit name fills its
				// placeholder. The row label therefore changes with the chosen unit.
				String key =  MessageFormat.format(names[2],  _units);

				String value = null;
				// The width is held in points. It is shown as-is for points and converted only for
				// inches or centimetres.
				int widthPoints = mEPSGraphExportOptions.getWidthPoints();

				if(selectedUnitsIndex == 0){
					value = String.valueOf(widthPoints);
				}else{

					//convert points to other units:
					UnitType[] uts = {UnitType.PT,UnitType.IN,UnitType.CM};
					Length l = new Length( widthPoints, UnitType.PT);
					double v  = l.getValueInUnits( uts[selectedUnitsIndex], widthPoints);

					// The default locale's format decides the decimal separator and grouping. With
					// two maximum fraction digits, 2.5399 displays as 2.54 in an English locale.
					NumberFormat anFormat = NumberFormat.getNumberInstance();
					anFormat.setMaximumFractionDigits(2);

					value = anFormat.format(v);

				}

				mEPSOptionsHashMap.put(key, value);

			}


			// names[3] is the embedded-TIFF row, shown as selected or not selected.
			mEPSOptionsHashMap.put(names[3], mEPSGraphExportOptions.getIncludeTIFFIamge() ? yes : no);

			EPSFonts epsFonts = mEPSGraphExportOptions.getEPSFonts();
			// Any other font mode, or null, leaves out the names[4] row.
			if (epsFonts == EPSFonts.UseCurve){
				mEPSOptionsHashMap.put(names[4], getResString("IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO"));
			}else if (epsFonts == EPSFonts.UseFontRef){
				mEPSOptionsHashMap.put(names[4], getResString("IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO"));
			}




		}else if (tableId.equals("html_table_values")) {  //$NON-NLS-1$
			// Cleared first so every HTML row reflects only the current options.
			mHTMLOptionsHashMap.clear();

			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES"); //$NON-NLS-1$

			// Any pivot option other than print-layer or all-layers, including null, shows the
			// visible-layers text.
			String pivotOpt = ""; //$NON-NLS-1$
			PivotTableOptions pivotTableOption = mHTMLDocumentExportOptions.getPivotTableOption();
			if (pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
				pivotOpt = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");
			else  if (pivotTableOption == PivotTableOptions.PTExportAllLayers)
				pivotOpt = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");
			else
				pivotOpt = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");

			mHTMLOptionsHashMap.put(names[0], pivotOpt);
			// This label comes from its own resource string, not from names[], so it sits between
			// names[0] and names[1] in row order.
			mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML") , mHTMLDocumentExportOptions.isHtmlWithStyle()? getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO") :  getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO")); //$NON-NLS-1$ //$NON-NLS-2$

			mHTMLOptionsHashMap.put(names[1], (mHTMLDocumentExportOptions.isIncludeFootnotesAndCaptions()) ? yes : no);

			// The row text comes from mUtil, which the PDF branch also uses for its own options.
			mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE") ,mUtil.getModelViewUIoption(mHTMLDocumentExportOptions));

			mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK"), (mHTMLDocumentExportOptions.isInteractiveLayer()) ? yes : no);


		} else if (tableId.equals("pdf_table_values")){  //$NON-NLS-1$
			// The PDF table takes names[0] to names[2] from its own array. Its pivot row comes
			// third, after the bookmark and font rows.
			mPDFOptionsHashMap.clear();

			final String names[] = getResStringArray("IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES"); //$NON-NLS-1$

			mPDFOptionsHashMap.put(names[0], (mPDFDocumentExportOptions.embedBookmarksPDF()) ? yes : no);
			mPDFOptionsHashMap.put(names[1], (mPDFDocumentExportOptions.embedFontsPDF()) ? yes : no);

			String pivotOpt = ""; //$NON-NLS-1$
			PivotTableOptions pivotTableOption = mPDFDocumentExportOptions.getPivotTableOption();
			if (pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
				pivotOpt = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");
			else  if (pivotTableOption == PivotTableOptions.PTExportAllLayers)
				pivotOpt = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");
			else
				pivotOpt = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");

			mPDFOptionsHashMap.put(names[2], pivotOpt);

			// Shares the model group label with the HTML table, and this row is added last.
			mPDFOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE") ,mUtil.getModelViewUIoption(mPDFDocumentExportOptions));

		}
	}
}
