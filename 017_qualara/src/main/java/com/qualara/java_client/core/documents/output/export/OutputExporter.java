package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.charteditor.ChartImager;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.GraphServiceItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.core.documents.workbook.item.WorkbookHeaderItem;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.officeopenxml.package_2006.OOXMLPackagePasswordProtectedException;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions.EPSFonts;
import com.qualara.shared.export.EPSGraphExportOptions.EPSImageSizeType;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOptions.ExportDocumentType;
import com.qualara.shared.export.IExportOptions.ExportGraphicType;
import com.qualara.shared.export.IExportOptions.TextOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.ModelImager;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.shared.export.image.BufferedImageExporter;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.ExcelXExporter;
import com.qualara.shared.export.table_export.LightTableHTMLExporter;
import com.qualara.shared.export.table_export.LightTableTextExporter;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportTextParaItem;
import com.qualara.shared.export.table_export.cssconverter.StylesheetCssObject;
import com.qualara.shared.export.table_export.docx.SpssDocxExporter;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.treemodeleditor.TreeImager;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.ResultsProcessor;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationIOException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.processors.html.HTMLTableProcessor;
import com.qualara.vis.processors.table.DecoratedTextTableProcessor;
import com.qualara.vis.processors.table.DelimitedTableProcessor;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.xml.bind.DatatypeConverter;

public class OutputExporter implements IOutputExporter {
	public final static String UTF_8 = "UTF-8";
	private boolean mIsHTMLDoc = false;
	private String mImageFileBasePath = null;
	private String mImageFileExt  = null;
	private String mDocFilePath = null;
	private String mGraphFilePath = null;
	private OutputStream mDocOutputStream = null;
	private OutputStream mGraphFileStream = null;
	private DocumentExportOptions mDocOptions = null;
	private GraphExportOptions mGraphOptions = null;
	private int mImageCounter = 0;
	private SpssRtfExporter mRtfExporter = null;
	private SpssDocxExporter mDocxExporter = null;
	private ExcelExporter mExcelExporter = null;
	private ExcelXExporter mExcelXExporter = null;
	private boolean mNeedFilenameAppend = true;
	private Vector<IExportOutputResultItem> mWarnings;
	private static long sMuberOfModelViews = 0;
	private String mImageMapStr;
	private boolean mIsBackendCall = false;
	
	public static boolean isHeadless() {
		String str = System.getProperty("java.awt.headless");
		if (str != null && str.equals("true"))
			return true;
		return false;
	}

	public OutputExporter() {
		this(true);
	}

	public OutputExporter(boolean needFilenameAppend) {
		mNeedFilenameAppend = needFilenameAppend;
	}

	public static long getNumberOfModelViews() {
		return sMuberOfModelViews;
	}

	public static void setNumberOfModelViews(long numViews) {
		sMuberOfModelViews = numViews;
	}

	/**
	 * @return the number of images exported so far
	 */
	public int getImageCount() {
		return mImageCounter;
	}
	
	/**
	 * initGraphicPath()
	 * 
	 * Determine base file name for export image; create storage
	 * location for HTML document images.
	 * 
	 * @return calculated image file base name
	 **/
	
	private String initGraphicPath()
	{
		SpssFile file = new SpssFile(mDocFilePath);
		StringBuffer fileName = new StringBuffer(file.getParent());
		fileName.append(SpssFile.separator).append(file.getBasename());
		String imageName = fileName.toString();
		if(mGraphFilePath != null && mGraphFilePath.length() != 0
				&& mDocOptions.getDocumentType() == ExportDocumentType.HTML){
			File anImgDir = new File(mGraphFilePath);
			if (!anImgDir.exists())
				anImgDir.mkdirs();
		}
		return imageName;
	}

	/**
	 * prepareExport
	 * 
	 * Create export file and set up writing stream or, when only graphics
	 * are exported, just set up the image file path.
	 * 
	 * @param docFilePath
	 * @param docOptions
	 * @param graphOptions
	 * @return true on success, else false
	 */
	@Override
	public boolean prepareExport(String docFilePath,
			DocumentExportOptions docOptions, GraphExportOptions graphOptions) {
		if (docOptions == null && graphOptions == null) {
			return false;
		}
		
		String docheader = setupDocFilePath(docOptions, docFilePath);

		try {
			if (this.mDocOptions != null) {
				String strExpImageFile = initGraphicPath();
				if (strExpImageFile != null){
					setupImageFilePath(graphOptions, strExpImageFile);
				}
				if (this.mDocOptions.getDocumentType() == ExportDocumentType.Excel
						|| this.mDocOptions.getDocumentType() == ExportDocumentType.Excelx
						|| this.mDocOptions.getDocumentType() == ExportDocumentType.Excelm) {
					// EXCEL cannot write a BOM and a mDocOutputStream is created by the ExcelExporter
				} else {
					mDocOutputStream = new FileOutputStream(new File(mDocFilePath), false);

				    // write a BOM on UTF-8 or UTF-16 documents
					if (this.mDocOptions.getDocumentType() == ExportDocumentType.UTF8) {
						byte bom[]= { (byte)0xEF, (byte)0xBB, (byte)0xBF };
						mDocOutputStream.write(bom);
					} else if (this.mDocOptions.getDocumentType() == ExportDocumentType.UTF16) {
						if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
							byte bom[]= { (byte)0xFE, (byte)0xFF };
							mDocOutputStream.write(bom);															
						}
						else {
							byte bom[]= { (byte)0xFF, (byte)0xFE };
							mDocOutputStream.write(bom);						
						}
					}
					mDocOutputStream.write(docheader.getBytes(UTF_8));
				}
				if (this.mDocOptions.getDocumentType() == ExportDocumentType.WordRTF){
					mRtfExporter = new SpssRtfExporter(mDocOutputStream, docOptions, graphOptions, getPrefTextStyle());
				} 
				else if (this.mDocOptions.getDocumentType() == ExportDocumentType.WordDOCX){
					mDocxExporter = new SpssDocxExporter(mDocOutputStream, docOptions, graphOptions, getPrefTextStyle());
				}
				else if (this.mDocOptions.getDocumentType() == ExportDocumentType.Excel){
					TraceSettings.trace1("Creating ExcelExporter", 67108864);
					mExcelExporter = new ExcelExporter(docOptions, getPrefTextStyle());	
					mDocOutputStream = mExcelExporter.getOutputStream();
				} else if (this.mDocOptions.getDocumentType() == ExportDocumentType.Excelx 
							|| this.mDocOptions.getDocumentType() == ExportDocumentType.Excelm){	
					TraceSettings.trace1("Creating ExcelXExporter...", 67108864);
					mExcelXExporter = new ExcelXExporter(docOptions, getPrefTextStyle());
				}
			}else{
				setupImageFilePath(graphOptions, docFilePath);
			}
			return true;
		} catch (OOXMLPackagePasswordProtectedException e1) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e1, true);
			String message = String.format(CoreResUtil.getString("ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE"), docFilePath);
			ErrorDispatcher.getErrorDispatcher().dispatchError(message, e1.getMessage());		

			return false;

		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			String message = CoreResUtil.getString("ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE");
			ErrorDispatcher.getErrorDispatcher().dispatchError(message, e.getMessage());

			return false;
		}
	}

	public boolean prepareStreamExport(OutputStream osStream,
			DocumentExportOptions docOptions, GraphExportOptions graphOptions) {
		if (osStream == null || (docOptions == null && graphOptions == null)) {
			return false;
		}
		mDocOptions = docOptions;
		mDocOutputStream = osStream;
		
		try {
			if (this.mDocOptions != null) {
				// write a BOM on UTF-8 or UTF-16 documents
				if (this.mDocOptions.getDocumentType() == ExportDocumentType.UTF8) {
					byte bom[]= { (byte)0xEF, (byte)0xBB, (byte)0xBF };
					mDocOutputStream.write(bom);
				} else if (this.mDocOptions.getDocumentType() == ExportDocumentType.UTF16) {
					if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
						byte bom[]= { (byte)0xFE, (byte)0xFF };
						mDocOutputStream.write(bom);															
					}
					else {
						byte bom[]= { (byte)0xFF, (byte)0xFE };
						mDocOutputStream.write(bom);						
					}
				}

				String docHeader = setupDocFilePath(docOptions, "");
				if (docHeader != null && docHeader.length() > 0) {
					mDocOutputStream.write(docHeader.getBytes(UTF_8));
				}
				
				if (this.mDocOptions.getDocumentType() == ExportDocumentType.WordRTF){
					mRtfExporter = new SpssRtfExporter(mDocOutputStream, docOptions, graphOptions, getPrefTextStyle());
				} 
				else if (this.mDocOptions.getDocumentType() == ExportDocumentType.WordDOCX){
					mDocxExporter = new SpssDocxExporter(mDocOutputStream, docOptions, graphOptions, getPrefTextStyle());
				}
				else if (this.mDocOptions.getDocumentType() == ExportDocumentType.Excel){
					mExcelExporter = new ExcelExporter(mDocOutputStream, getPrefTextStyle());
				}
			} 
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		return true;
	}
	
	@Override
	public void endDocumentExport() {
		try {
			TraceSettings.trace1("OutputExporter.endDocumentExport( START )",
					67108864);
	
			if (this.mDocOptions != null && mDocOutputStream != null) {
				IExportOptions.ExportDocumentType docType = this.mDocOptions.getDocumentType();
				if (docType == IExportOptions.ExportDocumentType.WordRTF){
					mRtfExporter.closeStream();
					mWarnings = mRtfExporter.getExportWarnings();
					mRtfExporter = null;
					mDocOutputStream = null;
				}
				else if (docType == IExportOptions.ExportDocumentType.WordDOCX){
					mDocxExporter.closeStream();
					mWarnings = mDocxExporter.getExportWarnings();
					mDocxExporter = null;
					mDocOutputStream = null;
				}
				else if (docType == IExportOptions.ExportDocumentType.HTML) {
					if (mDocOptions.getExportHTMLHeaders())
						mDocOutputStream.write("\n</body>\n</html>".getBytes(StandardCharsets.UTF_8));
				} else if (docType == IExportOptions.ExportDocumentType.Excel && mExcelExporter != null) {
						mWarnings = mExcelExporter.getExportWarnings();
						mExcelExporter.closeStream();
						mExcelExporter = null;
				}
				if (mDocOutputStream != null) {
					mDocOutputStream.flush();
					mDocOutputStream.close();
					mDocOutputStream = null;
				}
			} else if (this.mDocOptions != null) {
				IExportOptions.ExportDocumentType docType = this.mDocOptions.getDocumentType();
				if(docType == IExportOptions.ExportDocumentType.Excelx || docType == IExportOptions.ExportDocumentType.Excelm) {
					if (mExcelXExporter != null) {
						mWarnings = mExcelXExporter.getExportWarnings();
						mExcelXExporter.close();
						mExcelXExporter = null;
					}
				}
			}
		} catch (IOException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	@Override
	public void endGraphExport() {
		try {
			if (mGraphFileStream != null) {
				mGraphFileStream.flush();
				mGraphFileStream.close();
				mGraphFileStream = null;
			}
		} catch (IOException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	@Override
	public void doExport(IOutputItem docItem) {
		if (!(docItem instanceof GraphServiceItem || docItem instanceof ImageItem)
					|| ( docItem instanceof GraphServiceItem ? 
							((GraphServiceItem)docItem).getImageData() :
							((ImageItem)docItem).getVDPData()) != null) { // image data
			if (this.mDocOptions != null) {
				ExportDocumentType docType = mDocOptions.getDocumentType();
				if (docType.equals(ExportDocumentType.WordRTF)
						|| docType.equals(ExportDocumentType.WordDOCX)) {
					doDocWordExport(docItem, docType);
					return;
				}
			}

			OutputItemType docItemType = docItem.getType();
			boolean isGraphType = (docItemType == OutputItemType.CHART ||
									docItemType == OutputItemType.GRAPHBOARD ||
									docItemType == OutputItemType.TREEMODEL ||
									docItemType == OutputItemType.IMAGE || 
									docItemType == OutputItemType.MODEL ||
									docItemType == OutputItemType.JSONCHART ||
									docItemType == OutputItemType.GENERIC ||
									docItemType == OutputItemType.GRAPHSERVICE);
			if (this.mDocOptions != null) {
				ExportDocumentType docType = this.mDocOptions.getDocumentType();
				if (docType == IExportOptions.ExportDocumentType.HTML) {
					doDocHTMLExport(docItem);
				} else if (docType == IExportOptions.ExportDocumentType.Text) {
					doDocTextExport(docItem);
				} else if (docType == IExportOptions.ExportDocumentType.UTF8) {
					doDocUTF8Export(docItem);
				} else if (docType == IExportOptions.ExportDocumentType.UTF16) {
					doDocUTF16Export(docItem);
				} else if (docType == IExportOptions.ExportDocumentType.Excel) {
					if (mExcelExporter != null) {
						if (docItem instanceof ISpssExportable)
							doDocExcelExport((ISpssExportable)docItem);
					}
				} else if (docType == IExportOptions.ExportDocumentType.Excelx || docType == IExportOptions.ExportDocumentType.Excelm){
					if (mExcelXExporter != null) {
						if (docItem instanceof ISpssExportable) {
							doDocExcelxExport((ISpssExportable)docItem);
						}
					}
				}
			}

			if (isGraphType && this.mGraphOptions != null) {
				ExportGraphicType graphType = this.mGraphOptions.getGraphType();
				if (graphType == IExportOptions.ExportGraphicType.EMF) {
					doGraphEMFExport(docItem);
				} else if (graphType == IExportOptions.ExportGraphicType.EPS){
					doGraphEPSExport(docItem);
				} else if (graphType == IExportOptions.ExportGraphicType.SVG){
					doGraphSVGExport(docItem);
				} else {
					if (docItemType != OutputItemType.MODEL) {
						if (!mIsHTMLDoc)
							if (!openImageFile()) return;
					} else if (docItem instanceof JsonInteractiveItem)
						openImageFile();
					doGraphExport(docItem);
				}
			}
		} else {
			TraceSettings.trace1("==> Cannot export this item due to null image data - procedure name:"
					+ docItem.getProcedureName() + ", description: "
					+ docItem.getDescription(), 3840);
		}
	}
	
	/**
	 * Write a graphics export of an output item to a file
	 * @param docItem the item to be exported
	 * @param filePath the file specification for the output
	 * @param exportType the type of graphics file to be created
	 * @param maxWidth maximum desired width of image
	 * @param maxHeight maximum desired height of image
	 * @return true if successful, false if not
	 */
	
	public boolean doImageExport(IOutputItem docItem, String filePath, IExportOptions.ExportGraphicType exportType,
			int maxWidth, int maxHeight) {
		
		// Only the following item types support image export
		if (!(docItem instanceof ChartItem || docItem instanceof JsonChartItem || docItem instanceof ModelItem || docItem instanceof ImageItem
				|| docItem instanceof TreeModelItem || docItem instanceof JsonInteractiveItem)) {
			return false;
		}
		
		String filePath2 = null;
		String viewInformation = null;
		if (filePath.charAt(filePath.length() - 1) == '*') {
			int index = filePath.indexOf('*');
			filePath2 = filePath.substring(0, index);
			viewInformation = filePath.substring(index + 1, filePath.length() - 1);
		} else {
			filePath2 = filePath;
		}
		
		FileOutputStream writer = null;
		
		try {
			if (exportType != ExportGraphicType.EMF && !(docItem instanceof ModelItem))
				writer = new FileOutputStream(filePath2);
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return false;
		}
		
		boolean returnValue = false;
		
		if (exportType == ExportGraphicType.EPS) {
			if (mGraphOptions == null)
				mGraphOptions = new EPSGraphExportOptions();
			EPSGraphExportOptions epsOptions = mGraphOptions instanceof EPSGraphExportOptions
					? (EPSGraphExportOptions) mGraphOptions : new EPSGraphExportOptions();
			
			epsOptions.setIncludeTIFFIamge(true);
			epsOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
			epsOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
			epsOptions.setSizePercentage(100);

			returnValue = writeEPS(docItem, filePath2, maxWidth, maxHeight, epsOptions, mIsHTMLDoc, mImageMapStr, mDocOutputStream);
		} else if (exportType == ExportGraphicType.EMF) {
			if (mGraphOptions == null)
				mGraphOptions = new EMFGraphExportOptions();

			returnValue = writeEMF(docItem, filePath2, maxWidth, maxHeight, mGraphOptions, mIsHTMLDoc, mImageMapStr, mDocOutputStream);
		} else if (docItem instanceof ModelItem) {
			returnValue = doModelImageExport((ModelItem) docItem, viewInformation, filePath2, exportType);
		} else {
			RenderedImage image = getRenderedImage(docItem, maxWidth, maxHeight);
			returnValue = BufferedImageExporter.export(image, writer, exportType);
		}
		
		try {
			if (exportType != ExportGraphicType.EMF && !(docItem instanceof ModelItem))
				writer.close();
		} catch (IOException e) {
			e.printStackTrace();
			returnValue = false;
		}
		
		return returnValue;
	}
	
	/**
	 * Get the text style currently set in preferences
	 */
	public static ISpssExportable.TextStyle getPrefTextStyle(){
		Preferences printingPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
				.node("viewer");
		String fontName = ViewerUserOptions.getFontNameForTextOutput();
		int fontSizePt = printingPrefs.getInt("output_font_size",
				PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
		boolean fontBold = printingPrefs
				.getBoolean("output_font_bold",
				        false);
	    boolean fontItalic = printingPrefs.getBoolean("output_font_italic",
	                 false);
        boolean fontUnderline = printingPrefs
                .getBoolean("output_font_underline",
                        false);
        int fontColor = printingPrefs.getInt("output_font_color",
                0);
		return new ISpssExportable.TextStyle(fontName, fontSizePt, fontBold, fontItalic, fontUnderline, fontColor);
	}
	
	@Override
	public Vector<IExportOutputResultItem> getExportWarnings() {
		return mWarnings;
	}
	
	@Override
	public void setFromBackendCall(boolean isFromBackend) {
		mIsBackendCall = isFromBackend;
	}
	
	@Override
	public boolean isBackendCall() {
		return mIsBackendCall;
	}
	
	//private functions
	/**
	 * setupImageFilePath
	 * 
	 * Set up the path information for image export
	 * 
	 * @param graphOptions: image export options
	 * @param docFilePath: path from which we derive image paths
	 */
	
	private void setupImageFilePath(GraphExportOptions graphOptions, String docFilePath){
		if (graphOptions == null) return;
		
		SpssFile file = new SpssFile(docFilePath);
		String fileName = file.getBasename();
		mImageFileExt = file.getExtension();
		
		mGraphOptions = graphOptions;
		ExportGraphicType graphType = mGraphOptions.getGraphType();
		if (graphType == ExportGraphicType.BMP) {
			if (!file.hasExtension(SpssFile.Extension.BITMAP)) {
				mImageFileExt = SpssFile.Extension.BITMAP.getValue();
				fileName = file.getName();
			}
		} else if (graphType == ExportGraphicType.EMF) {
			if (!file.hasExtension(SpssFile.Extension.ENHANCED_METAFILE)) {
				mImageFileExt = SpssFile.Extension.ENHANCED_METAFILE.getValue();
				fileName = file.getName();
			}
		} else if (graphType == ExportGraphicType.EPS) {
			if (!file.hasExtension(SpssFile.Extension.ENCAPSULATED_POSTSCRIPT)) {
				mImageFileExt = SpssFile.Extension.ENCAPSULATED_POSTSCRIPT.getValue();
				fileName = file.getName();
			}
		} else if (graphType == ExportGraphicType.SVG) {
			if (!file.hasExtension(SpssFile.Extension.SCALABLE_VECTOR_GRAPHICS)) {
				mImageFileExt = SpssFile.Extension.SCALABLE_VECTOR_GRAPHICS.getValue();
				fileName = file.getName();
			}
		} else if (graphType == ExportGraphicType.JPG) {
			if (!file.hasExtension(SpssFile.Extension.JOINT_PHOTOGRAPHIC_EXPERTS_GROUP)) {
				mImageFileExt = SpssFile.Extension.JOINT_PHOTOGRAPHIC_EXPERTS_GROUP.getValue();
				fileName = file.getName();
			}
		} else if (graphType == ExportGraphicType.PNG) {
			if (!file.hasExtension(SpssFile.Extension.PORTABLE_NETWORK_GRAPHICS)) {
				mImageFileExt = SpssFile.Extension.PORTABLE_NETWORK_GRAPHICS.getValue();
				fileName = file.getName();
			}
		} else if (graphType == ExportGraphicType.TIF) {
			if (!file.hasExtension(SpssFile.Extension.TAGGED_IMAGE_FILE_FORMAT)) {
				mImageFileExt = SpssFile.Extension.TAGGED_IMAGE_FILE_FORMAT.getValue();
				fileName = file.getName();
			}
		}
		
		StringBuffer fullFileName = new StringBuffer(file.getParent());
		fullFileName.append(SpssFile.separator).append(fileName);
		mImageFileBasePath = fullFileName.toString();
	}
	
	/**
	 * setupDocFilePath
	 * 
	 * Set up the path for the output document
	 * 
	 * @param docOptions
	 * @param docFilePath
	 * @return document header string
	 */
	
	private String setupDocFilePath(DocumentExportOptions docOptions, String docFilePath){
		String docheader = "";

		if(docOptions == null){
			return "";
		}
		
		SpssFile file = new SpssFile(docFilePath);
		String fileName = file.getBasename();
		String fileExt = file.getExtension();
		boolean isExtChanged = false;
		
		mDocOptions = docOptions;
		ExportDocumentType docType = mDocOptions.getDocumentType();
		if (docType == ExportDocumentType.WordRTF) {
			if (!file.hasExtension(SpssFile.Extension.WORD_RTF)) {
				fileExt = SpssFile.Extension.WORD_RTF.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		} else if (docType == ExportDocumentType.WordDOCX) {
			if (!file.hasExtension(SpssFile.Extension.WORD_DOCX)) {
				fileExt = SpssFile.Extension.WORD_DOCX.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		} else if (docType == ExportDocumentType.HTML) {
			mIsHTMLDoc = true;
			//	do not change extension for backend
			if (!isBackendCall() && !file.hasExtension(SpssFile.Extension.HYPERTEXT_MARKUP_LANGUAGE)) {
				fileExt = SpssFile.Extension.HYPERTEXT_MARKUP_LANGUAGE.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
			if (docOptions.getExportHTMLHeaders()) {
				StringBuffer htmlfile = new StringBuffer(fileName);
				if (fileExt.length() > 0)
					htmlfile.append(".").append(fileExt);
				StringBuffer header = new StringBuffer("<!DOCTYPE html>\n<html>\n<head>\n<title>");
				header.append(htmlfile);
				header.append("</title>\n<meta charset=\"utf-8\"/>\n");
				header.append(getHeaderStyle());
				header.append("</head>\n<body>\n");
				docheader = header.toString();
			}
		} else if (docType == ExportDocumentType.PDF) {
			if (!file.hasExtension(SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT)) {
				fileExt = SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		} else if (docType == ExportDocumentType.PPT) {
			if (!file.hasExtension(SpssFile.Extension.POWER_POINT)) {
				fileExt = SpssFile.Extension.POWER_POINT.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		} else if (docType == ExportDocumentType.Text) {
			if (!file.hasExtension(SpssFile.Extension.TEXT)) {
				fileExt = SpssFile.Extension.TEXT.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		} else if (docType == ExportDocumentType.UTF8) {
			if (!file.hasExtension(SpssFile.Extension.TEXT)) {
				fileExt = SpssFile.Extension.TEXT.getValue();
				fileName = file.getName();
			}
		} else if (docType == ExportDocumentType.UTF16) {
			if (!file.hasExtension(SpssFile.Extension.TEXT)) {
				fileExt = SpssFile.Extension.TEXT.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}		
		} else if (docType == ExportDocumentType.Excel) {
			if (!file.hasExtension(SpssFile.Extension.EXCEL)) {
				fileExt = SpssFile.Extension.EXCEL.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		} else if (docType == ExportDocumentType.Excelx) {
			if (!file.hasExtension(SpssFile.Extension.EXCELX)) {
				fileExt = SpssFile.Extension.EXCELX.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		} else if (docType == ExportDocumentType.Excelm) {
			if (!file.hasExtension(SpssFile.Extension.EXCELM)) {
				fileExt = SpssFile.Extension.EXCELM.getValue();
				fileName = file.getName();
				isExtChanged = true;
			}
		}

		if (fileExt.length() != 0) {
			String path = file.getParent();
			if (path == null){
				path = System.getProperty("application.home");
				isExtChanged = true;
			}
			StringBuffer fullFileName = new StringBuffer(path);
			fullFileName.append(SpssFile.separator).append(fileName);
			fullFileName.append(".").append(fileExt);
			mDocFilePath = fullFileName.toString();
			if(isExtChanged){
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options")
				.node("main_dlg_export_options").put("doc_file_path", mDocFilePath);
			}
		}else{
			mDocFilePath = docFilePath;
		}
		
		docOptions.setFileLocation(mDocFilePath);
		return docheader;
	}
	
	private String getHeaderStyle() {
		String result = "";
		result += "<style>\n";
		result += ".details {visibility:hidden;}\n";
		result += ".workbookSyntaxBlock {background-color:#f2f2f2;margin:20px 0;padding:12px 0;} .workbookSyntaxBlock p { margin:0 0;}\n";
		result += ".workbookRichTextBlock {background-color:#f2f2f2;margin:20px 0;padding:12px 0;} .workbookRichTextBlock p { margin:0 0;}\n";
		result += ".logItem {margin: 16px 0;font-family: monospace;}\n";
		result += ".procedureTitle{color: #1d3649;font-weight: 600;font-size: 20px;line-height: 24px;font-family: monospace;}\n";
		
		final TableProperties tProp = SysDefaultTableProperties.getSysDefaultTableProp();
		if (tProp != null) {
			final StylesheetCssObject cssObject = new StylesheetCssObject(tProp);
			result += cssObject.toCompactCSSString();
		}
		result += ".pivot{margin: 80px 0;}\n";
		result += ".pivot thead.tr.th {padding:0px;border-spacing:0px}\n";
		result += ".hal{text-align:left} .hac{text-align:center} .har{text-align:right}\n";		
		result += ".val{vertical-align:left} .vac{vertical-align:center} .var{vertical-align:right}\n";
		result += "</style>\n";
		return result;
	}

	private RenderedImage getRenderedImage(IOutputItem docItem, int maxWidth, int maxHeight) {
		BufferedImage image = null;
		
		if (docItem instanceof ChartItem) {
			try {
				ChartItem chart = (ChartItem) docItem;
				final ChartImager imager = new ChartImager();

				
				final Visualization theViz = VizCache.getCache().getVisualization(chart);
				final VizDataProcessor dataSource = VizCache.getCache().getDataReader(chart);
				if (theViz == null)
					throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
				image = imager.render(theViz, dataSource, maxWidth, maxHeight);
			} catch (Exception e) {
				e.printStackTrace();
            }
		} else if (docItem instanceof TableItem) {
			try {
				final TableImager imager = new TableImager();
				
				final Visualization theViz = VizCache.getCache().getVisualization((TableItem) docItem);
				if (theViz == null)
					throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
				image = imager.render(theViz, maxWidth, maxHeight);
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		} else if (docItem instanceof TreeModelItem) {
			try {
				TreeImager imager = new TreeImager();
				TreeModelItem treeModelItem = (TreeModelItem)docItem;
				image = imager.render(treeModelItem.getCompressedXML().array(), treeModelItem.getDisplayData());
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		} else if (docItem instanceof ModelItem) {
			try {
				image = ((ModelItem)docItem).render();
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		} else if (docItem instanceof JsonChartItem) {
			try {
				image = ((JsonChartItem)docItem).render();
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		} else if (docItem instanceof JsonInteractiveItem) {
			try {
				image = ((JsonInteractiveItem)docItem).render();
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		} else if (docItem instanceof ImageItem) {
			try {
				image = ((ImageItem)docItem).render();
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
		return image;
	}
	
	private void doDocWordExport(IOutputItem docItem, ExportDocumentType docType) {
		if (docItem instanceof ISpssExportable) {
			if (docType == ExportDocumentType.WordRTF)
				mRtfExporter.addItem((ISpssExportable) docItem);
			else
				mDocxExporter.addItem((ISpssExportable) docItem);
		}
	}

	/**
	 * doDocHTMLExport  writes an output item to the output file in HTML format.
	 * 
	 * @param docItem the item to export
	 */
	private void doDocHTMLExport(IOutputItem docItem) {
		try {
			if (docItem instanceof WorkbookHeaderItem) {
				String headerHtml = docItem.makeHTMLFromPlainText(docItem.getContents());
				headerHtml = headerHtml.replaceAll("<head><style type=\"text/css\"></style></head><BR>", "");
				if (docItem.getAlignment() == OutputItemAlignment.Center)
					headerHtml = "<p align=\"center\">" + headerHtml + "</p>"; 
				else if (docItem.getAlignment() == OutputItemAlignment.Left)
					headerHtml = "<p align=\"left\">" + headerHtml + "</p>"; 
				else if (docItem.getAlignment() == OutputItemAlignment.Right)
					headerHtml = "<p align=\"right\">" + headerHtml + "</p>"; 
				mDocOutputStream.write(headerHtml.getBytes(UTF_8));
			} else if (docItem instanceof TextItem) {
				String textHtml = ((TextItem) docItem).getContentAsTextForHtmlExport();
				textHtml = textHtml.replaceAll("<head><style type=\"text/css\"></style></head><BR>", "");
				if (docItem instanceof TitleItem)
					textHtml = "<p class=\"procedureTitle\">" + textHtml + "</p>"; 
				else if (docItem instanceof LogItem)
					textHtml = "<div class=\"logItem\">" + textHtml + "</div>"; 
				else if (docItem.getAlignment() == OutputItemAlignment.Center)
					textHtml = "<p align=\"center\">" + textHtml + "</p>"; 
				else if (docItem.getAlignment() == OutputItemAlignment.Left)
					textHtml = "<p align=\"left\">" + textHtml + "</p>";
				else if (docItem.getAlignment() == OutputItemAlignment.Right)
					textHtml = "<p align=\"right\">" + textHtml + "</p>"; 
				mDocOutputStream.write(textHtml.getBytes(UTF_8));
			} else if (docItem instanceof SyntaxItem) {
				String toWrite = "<div class=\"workbookSyntaxBlock\">" + ((SyntaxItem) docItem).getStyledHtml() + "</div>";
				mDocOutputStream.write(toWrite.getBytes(UTF_8));
			} else if (docItem instanceof RichTextItem) {
				String toWrite = "<div class=\"workbookRichTextBlock\">" + docItem.getContents() + "</div>";
				mDocOutputStream.write(toWrite.getBytes(UTF_8));
			} else if (docItem instanceof TableItem) {
				doHTMLVisTableExport(docItem);
			} else if (docItem instanceof LightTableItem) {
				doHTMLLightTableExport(docItem);
			}
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
			Throwable cause = e.getCause();
			if (cause instanceof OutOfMemoryError) {
				throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"), e.getCause());
			}
		}
	}

	/**
	 * doHTMLLightTableExport   writes light weight table with HTML format 
	 *    							to the output file using the format specified in the UserOption.
	 * 
	 * @param docItem the light table item to export
	 */
	private void doHTMLLightTableExport(IOutputItem docItem) {
		if (!(docItem instanceof LightTableItem))
			return;
		try {
			LightPivotTable lightTable = ((LightTableItem) docItem).getLightPivotTable();
			LightTableHTMLExporter exporter = new LightTableHTMLExporter();
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(mDocOutputStream, UTF_8));
			boolean isThereLayer = lightTable.getLayerCount() > 0;
			boolean wantPrintAllLayers = lightTable.getPrintSettings().isPrintAllLayers();
			if (isThereLayer) {
				int index = lightTable.getCurrentLayerIndex();
				exporter.prepareLayerExport(lightTable);
				if (this.mDocOptions.isExportAllLayers(wantPrintAllLayers) || FontUtil.isOmsCall()) {
					for (int i = 0; i < lightTable.getLayerCount(); i++) {
						lightTable.setCurrentLayerIndex(i);
						writeHTMLTable(docItem, pw, exporter, true);
					}
					lightTable.setCurrentLayerIndex(index); // set the index back
				} else {
					writeHTMLTable(docItem, pw, exporter, false);
				}
			} else {
				// export only the current layer of the table
				writeHTMLTable(docItem, pw, exporter, false);	
			}
			pw.append("</div>");
			pw.flush();
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}


	private void writeHTMLTable(IOutputItem docItem, PrintWriter pw, 
								LightTableHTMLExporter exporter, boolean isAllLayers) {
		LightPivotTable lightTable = ((LightTableItem) docItem).getLightPivotTable();
		TableProperties tables = 
				this.mDocOptions.isHtmlWithStyle() ? lightTable.getTableLook() : SysDefaultTableProperties.getSysDefaultTableProp();
		String title = lightTable.getTitleCell().getEnglishCellText();
		if (tables == null
				|| !tables.getTableLookName().equals("Default")
				|| title.equals("Notes")) {    // always export notes table with its embedded style
				final StylesheetCssObject cssObject = new StylesheetCssObject(tables);
				String s = cssObject.toEmbededStyle(true);
				pw.append(s);
		}
		if (!exporter.exportTable(lightTable, this.mDocOptions, pw, isAllLayers)) {
			TraceSettings.trace1("HTML export of light table failed", 
					15);
		}
	}
	

	/**
	 * doHTMLVisTableExport   writes a visualization table with HTML format 
	 *    							to the output file using the format specified in the UserOption.
	 * 
	 * @param docItem the table item to export
	 */
	private void doHTMLVisTableExport(IOutputItem docItem) throws VisualizationException,IOException {
		String align = "left";
		if (docItem.getAlignment() != OutputItemAlignment.INVALID)
			align = docItem.getAlignment().name();
		String strOpenTab = "<table width=\"100%\"><tr ><td align=\"" + align  +"\">\n";
		String strCloseTab = "</td></tr></table>";
		
		StringBuffer sb = new StringBuffer();
		sb.append(PrefsMgr.getPrefsMgr().getTempPath());
		sb.append(System.getProperties().getProperty("file.separator"));
		sb.append("temp_table.html");
		
		String aHTML = sb.toString();
		File aHTMLFile = new File(aHTML);
		Visualization theViz = VizCache.getCache().getVisualization((TableItem) docItem);
        if (theViz == null)
            throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
        synchronized(theViz) {

            VizDataSource.switchToFullTable(theViz);
    
            PrinterJob pj = PrinterJob.getPrinterJob();
    
            CustomOutputManager theOutput = theViz
                    .getCustomOutputManager(pj.defaultPage());
            List layers = theOutput.getLayers();
    
            if (layers.size() == 0) {
    
                FileOutputStream fOut = new FileOutputStream(aHTMLFile);
                OutputStreamWriter outbuf = new OutputStreamWriter(fOut, UTF_8);
                HTMLTableProcessor Processor = new HTMLTableProcessor(outbuf);
    
                Processor.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
                theViz.runProcessor(Processor);
                fOut.close();
                InputStream inStream = new FileInputStream(aHTMLFile);
                ByteArrayOutputStream bat = new ByteArrayOutputStream((int) aHTMLFile.length());
                int c;
                while ((c = inStream.read()) != -1)
                    bat.write(c);
                String aStr = new String(bat.toByteArray(),UTF_8);
                aStr = strOpenTab + aStr;
                mDocOutputStream.write(aStr.getBytes(UTF_8));
                inStream.close();
                aHTMLFile.delete();
                mDocOutputStream.write("<br/>".getBytes(UTF_8));
                mDocOutputStream.write(strCloseTab.getBytes(UTF_8));
    
            } else {
                String[] savedLayer = theOutput.getCurrentLayer();
                boolean wantPrintAllLayers = ((TableItem) docItem).printAllLayers();
                if (this.mDocOptions.isExportAllLayers(wantPrintAllLayers)) {
                    mDocOutputStream.write(strOpenTab.getBytes(UTF_8));
                    for (Iterator iter = layers.iterator(); iter.hasNext();) {
                        String[] layerScope = (String[]) iter.next();
                        theOutput.setCurrentLayer(layerScope);
    
                        FileOutputStream fOut = new FileOutputStream(aHTMLFile);
                        OutputStreamWriter outbuf = new OutputStreamWriter(fOut, UTF_8);
                        HTMLTableProcessor Processor = new HTMLTableProcessor(outbuf);
    
                        Processor.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
                        theViz.runProcessor(Processor);
                        fOut.close();
                        InputStream inStream = new FileInputStream(aHTMLFile);
                        ByteArrayOutputStream outStream = new ByteArrayOutputStream((int) aHTMLFile.length());
                        int c;
                        while ((c = inStream.read()) != -1)
                            outStream.write(c);
                        mDocOutputStream.write(outStream.toByteArray());
                        inStream.close();
                        aHTMLFile.delete();
                        mDocOutputStream.write("<br/>".getBytes(UTF_8));
                        mDocOutputStream.write(strCloseTab.getBytes(UTF_8));
                    }
                    
                } else {// export only the current layer of the table
                    theOutput.setCurrentLayer(savedLayer);
                    FileOutputStream fOut = new FileOutputStream(aHTMLFile);
                    OutputStreamWriter outbuf = new OutputStreamWriter(fOut, UTF_8);
                    HTMLTableProcessor Processor = new HTMLTableProcessor(outbuf);
    
                    Processor.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
                    theViz.runProcessor(Processor);
                    fOut.close();
                    InputStream inStream = new FileInputStream(aHTMLFile);
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream((int) aHTMLFile.length());
                    int c;
                    while ((c = inStream.read()) != -1)
                        outStream.write(c);
                    String aStr = new String(outStream.toByteArray(),UTF_8);
                    aStr = strOpenTab + aStr;
                    mDocOutputStream.write(aStr.getBytes(UTF_8));
                    inStream.close();
                    aHTMLFile.delete();
                    mDocOutputStream.write("<br/>".getBytes(UTF_8));
                    mDocOutputStream.write(strCloseTab.getBytes(UTF_8));
                }
                theOutput.setCurrentLayer(savedLayer);
            }
            // Restore the RowTable after switching to the FullTable.
            VizDataSource.switchToRowsTable(theViz);
        }
	}
	
    /**
	 * doDocTextExport
	 * 
	 * Write all the output items to the output file in text mode. Tables are
	 * exported using the table exporter and the format specified in the
	 * UserOption.
	 * 
	 * @param docItem the item to export
	 */
	private void doDocTextExport(IOutputItem docItem) {
		doDocEncodingTextExport(ComponentState.getCurrentCharsetName(), docItem);
	}

	private void doDocUTF8Export(IOutputItem docItem) {
		doDocEncodingTextExport(UTF_8, docItem);
	}

	private void doDocUTF16Export(IOutputItem docItem) {
		String encoding;
		if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN)
			encoding = "UTF-16BE";
		else
			encoding = "UTF-16LE";
		doDocEncodingTextExport(encoding, docItem);
	}

	private void doDocEncodingTextExport(String encoding, IOutputItem docItem) {
		try {
			if (docItem instanceof TextItem) {
				String lineSeparator = System.getProperty("line.separator");
				String Html = ((TextItem) docItem).getXHTMLContents();
				SpssExportTextItemInfo aTextItemInfo;
				SpssExportTextParaItem aTextParaItem = ParseHtml.parse(Html);
				if (encoding == null || encoding.length()==0) {
					encoding = ComponentState.getCurrentCharsetName();
				}
				List aTextList = aTextParaItem.getTextList();
				for (Iterator it = aTextList.iterator(); it.hasNext();) {
					aTextItemInfo = (SpssExportTextItemInfo) it.next();
					String toWrite = aTextItemInfo.getText().replace("\n", lineSeparator);
					// replace the char 0xA0 nbsp with 0x20 SP 
					toWrite =  toWrite.replace("\u00A0", " "); 
					// remove the char 0xF (shift-in)
					toWrite = toWrite.replace("\u000F", "");
					if (docItem instanceof TitleItem) {
						mDocOutputStream.write(toWrite.getBytes(encoding));
					} else {
						mDocOutputStream.write(toWrite.getBytes(encoding));						
						mDocOutputStream.write(lineSeparator.getBytes(encoding));
					}
				}
			} else if (docItem instanceof TableItem) {
				Visualization theViz = VizCache.getCache().getVisualization((TableItem) docItem);
		        if (theViz == null)
		            throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
		        // Although VizDataSource.switchToFullTable() is synchronized, we have to synchronize within this block
		        // to prevent the same theViz object from being updated two times: first time from 
		        // switchToFullTable() and the second from next switchToRowsTable()
		        synchronized(theViz) {
					VizDataSource.switchToFullTable(theViz);
		
					boolean wantPrintAllLayers = ((TableItem) docItem).printAllLayers();
					if (this.mDocOptions.isExportAllLayers(wantPrintAllLayers)) {
						PrinterJob pj = PrinterJob.getPrinterJob();
						CustomOutputManager theOutput = theViz
								.getCustomOutputManager(pj.defaultPage());
						List layers = theOutput.getLayers();
						if (layers.size() == 0) {
							exportSingleTextTable(theViz, encoding);
						} else {
							String[] savedLayer = theOutput.getCurrentLayer();
							for (Iterator iter = layers.iterator(); iter
									.hasNext();) {
								String[] layerScope = (String[]) iter.next();
								theOutput.setCurrentLayer(layerScope);
								exportSingleTextTable(theViz, encoding);
							}
							theOutput.setCurrentLayer(savedLayer);
						}
					} else { // export only the current layer of the table
						exportSingleTextTable(theViz, encoding);
					}
					
					// Restore the RowTable after switching to the FullTable.
					VizDataSource.switchToRowsTable(theViz);
		        }
			} else if (docItem instanceof ModelItem) {
				ModelItem modelItem = (ModelItem)docItem;
				String strVis = ((ModelItem) docItem).getPrintSetting();
				boolean wantPrintAllLayers = false;
				if ("all".equals(strVis)) wantPrintAllLayers = true;
				else if ("visible".equals(strVis)) wantPrintAllLayers = false;
				int pathIndex = 1;
				pathIndex = exportAModelViewerTextPaths(encoding, docItem, ((ModelItem) docItem).getModelViewer(), wantPrintAllLayers, pathIndex);
				if (wantPrintAllLayers) {
					for (final ModelViewer viewer: modelItem.getChildrenModelViewers()) {
						pathIndex = exportAModelViewerTextPaths(encoding, docItem, viewer, wantPrintAllLayers, pathIndex);
					}
				}
				
			} else if ((docItem instanceof ChartItem || docItem instanceof ImageItem || docItem instanceof TreeModelItem) 
						&& this.mGraphOptions != null) {
				writeAGraphTextPath(encoding, docItem, 0);
			} else if (docItem instanceof LightTableItem) {
				PrintWriter pw;
				try {
					pw = new PrintWriter(new OutputStreamWriter(mDocOutputStream, encoding));
				} catch (UnsupportedEncodingException e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					return;
				}
				LightPivotTable lightTable = ((LightTableItem) docItem).getLightPivotTable();
				LightTableTextExporter lightTableTextExporter = new LightTableTextExporter();
				boolean isThereLayer = lightTable.getLayerCount() > 1;
				boolean wantPrintAllLayers = lightTable.getPrintSettings().isPrintAllLayers();
				if (isThereLayer && this.mDocOptions.isExportAllLayers(wantPrintAllLayers)) {
					int index = lightTable.getCurrentLayerIndex();
					for (int i = 0; i < lightTable.getLayerCount(); i++) {
						lightTable.setCurrentLayerIndex(i);
						lightTableTextExporter.exportTable(lightTable, mDocOptions, pw);
					}
					lightTable.setCurrentLayerIndex(index); // set the index back
				} else {
					lightTableTextExporter.exportTable(lightTable, mDocOptions, pw);	
				}
				pw.flush();
			} else if (docItem instanceof WorkbookHeaderItem) {
				String lineSeparator = System.getProperty("line.separator");
				SpssExportTextParaItem aTextParaItem = ParseHtml.parse(((WorkbookHeaderItem) docItem).getXHTMLContents());
				if (aTextParaItem == null) return;
				SpssExportTextItemInfo aTextItemInfo;
				if (encoding == null || encoding.length()==0) {
					encoding = ComponentState.getCurrentCharsetName();
				}
				List aTextList = aTextParaItem.getTextList();
				for (Iterator it = aTextList.iterator(); it.hasNext();) {
					aTextItemInfo = (SpssExportTextItemInfo) it.next();
					String toWrite = aTextItemInfo.getText().replace("\n", lineSeparator);
					// replace the char 0xA0 nbsp with 0x20 SP
					toWrite =  toWrite.replace("\u00A0", " "); 
					// remove the char 0xF (shift-in)
					toWrite = toWrite.replace("\u000F", "");
					mDocOutputStream.write(toWrite.getBytes(encoding));
				}
			} else if (docItem instanceof SyntaxItem) {
				String lineSeparator = System.getProperty("line.separator");
				SpssExportTextParaItem aTextParaItem = ParseHtml.parse(((SyntaxItem) docItem).getXHTMLContents());
				if (aTextParaItem == null) return;
				SpssExportTextItemInfo aTextItemInfo;
				if (encoding == null || encoding.length()==0) {
					encoding = ComponentState.getCurrentCharsetName();
				}
				List aTextList = aTextParaItem.getTextList();
				for (Iterator it = aTextList.iterator(); it.hasNext();) {
					aTextItemInfo = (SpssExportTextItemInfo) it.next();
					String toWrite = aTextItemInfo.getText().replace("\n", lineSeparator);
					// replace the char 0xA0 nbsp with 0x20 SP
					toWrite =  toWrite.replace("\u00A0", " "); 
					// remove the char 0xF (shift-in)
					toWrite = toWrite.replace("\u000F", "");
					mDocOutputStream.write(toWrite.getBytes(encoding));
				}
			} else if (docItem instanceof RichTextItem) {
				String lineSeparator = System.getProperty("line.separator");
				SpssExportTextParaItem aTextParaItem = ParseHtml.parse(((RichTextItem) docItem).getXHTMLContents());
				if (aTextParaItem == null) return;
				SpssExportTextItemInfo aTextItemInfo;
				if (encoding == null || encoding.length()==0) {
					encoding = ComponentState.getCurrentCharsetName();
				}
				List aTextList = aTextParaItem.getTextList();
				for (Iterator it = aTextList.iterator(); it.hasNext();) {
					aTextItemInfo = (SpssExportTextItemInfo) it.next();
					String toWrite = aTextItemInfo.getText().replace("\n", lineSeparator);
					// replace the char 0xA0 nbsp with 0x20 SP
					toWrite =  toWrite.replace("\u00A0", " "); 
					// remove the char 0xF (shift-in)
					toWrite = toWrite.replace("\u000F", "");
					mDocOutputStream.write(toWrite.getBytes(encoding));
				}
			}
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
	}
	
	/**
	 * Export text paths for images created by one visualizer and if necessary
	 * by its children visualizers
	 * @param encoding
	 * @param docItem
	 * @param pathIndex
	 * @return the next path index
	 * @throws IOException
	 */
	private int exportAModelViewerTextPaths(String encoding, IOutputItem docItem, final ModelViewer visualizer, 
					boolean wantPrintAllLayers, int pathIndex) throws IOException {
		int pathIdx = pathIndex;
		for (final ViewInfo viewInfo : visualizer.getViewInformation()) {
			String viewName = viewInfo.getName();
			if (viewName == null)
				continue;
			for(Visualization theViz: visualizer.makeVisualizationsForView(viewName)) {
				if (theViz == null) continue;
				if (((SourceVariableSpecification[]) theViz.getSpecification().findDescendantsOfType( SourceVariableSpecification.class)).length == 0)
		    		continue;
				if (wantPrintAllLayers) {
					writeAGraphTextPath(encoding, docItem, pathIdx);
					pathIdx++;
				} else {
					if (viewInfo.isMainView() && viewInfo.isShowing()) {
						writeAGraphTextPath(encoding, docItem, pathIdx);
						pathIdx++;
					}
				}
			}
		}
		return pathIdx;
	}

	private void exportSingleTextTable(Visualization theViz, String encoding) {

		PrintWriter outputWriter;
		try {
			outputWriter = new PrintWriter(new OutputStreamWriter(mDocOutputStream, encoding));
		} catch (UnsupportedEncodingException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return;
		}
		ResultsProcessor Processor;

		TextDocumentExportOptions textDocOptions = (TextDocumentExportOptions) this.mDocOptions;
		boolean bWithcaptionAndfootnotes = textDocOptions.isIncludeFootnotesAndCaptions();
		TextOptions txtType = textDocOptions.getTextDocOption();

		if (txtType == TextOptions.TxtUseTabs || txtType == TextOptions.TxtCustom) {
			try {
				Processor = new DelimitedTableProcessor(outputWriter);
			} catch (VisualizationIOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				return;
			}
			if (txtType == TextOptions.TxtUseTabs)
				((DelimitedTableProcessor) Processor).setDelimiter("\t");
			else
				((DelimitedTableProcessor) Processor).setDelimiter(textDocOptions.getCustomDelimiter());
			((DelimitedTableProcessor) Processor).setCaptionAndFootnotes(bWithcaptionAndfootnotes);
		} else {
			Processor = new DecoratedTextTableProcessor(outputWriter);

			if (textDocOptions.isTextWidthAutofit())
				((DecoratedTextTableProcessor) Processor).setAutoFit(true); 
			else {
				int colWidth = textDocOptions.getTxtColumnWidth();
				((DecoratedTextTableProcessor) Processor).setRestrictedColWidth(colWidth);
			}
			((DecoratedTextTableProcessor) Processor).setRowSeparator(textDocOptions.getRowTxtBorderCharacter());
			final char[] colSepaArray = new char[1];
			colSepaArray[0] = textDocOptions.getColTxtBorderCharacter();
			((DecoratedTextTableProcessor) Processor).setColumnSeparator(new String(colSepaArray));
			((DecoratedTextTableProcessor) Processor).setCaptionAndfootnotes(bWithcaptionAndfootnotes);
			((DecoratedTextTableProcessor) Processor).setCaption(true);			
			((DecoratedTextTableProcessor) Processor).setFootnote(bWithcaptionAndfootnotes);			
		}
		
		try {
			addBracketToSigIdentifier(theViz);
			String lineSeparator = System.getProperty("line.separator");
			
            if (encoding.equals(""))
            {
				mDocOutputStream.write(lineSeparator.getBytes());
				theViz.runProcessor(Processor);
				mDocOutputStream.write(lineSeparator.getBytes());
            } else
            {
				mDocOutputStream.write(lineSeparator.getBytes(encoding));
				theViz.runProcessor(Processor);
				mDocOutputStream.write(lineSeparator.getBytes(encoding));
            }
            
			removeBracketFromSigIdentifier(theViz);
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), 15);
		}
		
	}

	private String getSubtitle(final IOutputItem docItem) {
		String chartSubTitle = "";
		if (docItem instanceof ChartItem) {
			final ChartItem chartItem = (ChartItem) docItem;
			if (null != chartItem.parseDomFromXml()) {
				chartSubTitle = chartItem.getChartTitle();
			}
		}
		return chartSubTitle;
	}

	private void doGraphExport(IOutputItem docItem) {
		if(mIsHTMLDoc){
			if(!mDocOptions.isExportImages()){
				return;
			}
				try {	
						final String analysisTitle = docItem.getDescription();
						if (null != analysisTitle && !analysisTitle.isEmpty()) {
							final String titleDiv = "<div class=\"analysisTitle\">" + analysisTitle + "</div>\n";
							mDocOutputStream.write(titleDiv.getBytes(UTF_8));
						}
						final String analysisSubTitle = getSubtitle(docItem);
						if (!analysisSubTitle.isEmpty() && !analysisSubTitle.equals(analysisTitle)) {
							final String titleDiv = "<div class=\"analysisSubTitle\">" + analysisSubTitle + "</div>\n";
							mDocOutputStream.write(titleDiv.getBytes(UTF_8));
						}
						mDocOutputStream.write("<hr />".getBytes(UTF_8));

				} catch (IOException e1) {
					e1.printStackTrace();
				}
		}
		try {
			mImageMapStr = null;
			BufferedImage image = null;
			ByteArrayOutputStream imageOS = new ByteArrayOutputStream();
			IExportOptions.ExportGraphicType imageExportType = 
					this.mGraphOptions != null ? this.mGraphOptions.getGraphType() : null;
			
			if (docItem instanceof ChartItem) {
				image = docItem.render(mGraphOptions instanceof PNGGraphExportOptions);
				
				if (mDocOptions != null && mDocOptions.isExportImageMaps()) {
					mImageMapStr = ((ChartItem)docItem).renderImageMap();
				}
				
				if (mIsHTMLDoc) {
					BufferedImageExporter.export(image, imageOS, mGraphOptions);
				} else {
					BufferedImageExporter.export(image, mGraphFileStream, mGraphOptions);
				}
			} else if (docItem instanceof ModelItem) {
				ModelItem descModel = ((ModelItem)docItem);
				if (this.mDocOptions != null && isExportAll(descModel, this.mDocOptions.getModelViewOption()))
					mNeedFilenameAppend = true;
				exportModelViews((ModelItem) docItem);
			} else if (docItem instanceof TreeModelItem || docItem instanceof ImageItem ||
					docItem instanceof GenericItem || docItem instanceof GraphServiceItem) {
				boolean toRasterImage = true;
				if (imageExportType == IExportOptions.ExportGraphicType.JPG) {
					toRasterImage = false;
				}
				if (!toRasterImage) {
					image = docItem.render(toRasterImage);
				}else {
					image = docItem.render();
				}

				if(mIsHTMLDoc){
					BufferedImageExporter.export(image, imageOS, mGraphOptions);
				} else {
					BufferedImageExporter.export(image, mGraphFileStream, mGraphOptions);
				}
			} else if (docItem instanceof JsonChartItem || docItem instanceof JsonInteractiveItem) {
				image = docItem.render(mGraphOptions instanceof PNGGraphExportOptions);
				if (mIsHTMLDoc) {
					if (mGraphOptions.getGraphType() != IExportOptions.ExportGraphicType.PNG) {
						mGraphOptions = new PNGGraphExportOptions();
					}
					BufferedImageExporter.export(image, imageOS, mGraphOptions);
				} else {
					// BMP is written as PNG
					if (mGraphOptions.getGraphType() ==  IExportOptions.ExportGraphicType.BMP) {
						mGraphOptions = new PNGGraphExportOptions();
					}
					BufferedImageExporter.export(image, mGraphFileStream, mGraphOptions);
				}
			} else{
				TraceSettings.trace1("Bad item type in doGraphExport()", 15);
			}

			if (mIsHTMLDoc) { // HTML export
				
				if (imageOS != null && imageOS.size() > 0 && imageExportType != null) {
					addHtmlImgTag(imageOS.toByteArray(), docItem.getDescription(), imageExportType, mIsHTMLDoc, mImageMapStr, mDocOutputStream);
					if (VersionInfo.IsApplicationReactUI() && docItem instanceof ChartItem) {
						final InputStream is = new ByteArrayInputStream(imageOS.toByteArray());
						final BufferedImage imageRead = ImageIO.read(is);
						is.close();
						((ChartItem)docItem).setBase64DisplayHeight(imageRead.getHeight());
					}
				}
			}

		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	private void doGraphEMFExport(IOutputItem docItem) {
		StringBuffer fileName = new StringBuffer(mImageFileBasePath);
		if (mImageCounter > 0)
			fileName.append(String.valueOf(mImageCounter));
		mImageCounter++;
		fileName.append(".").append(mImageFileExt);
		String strFileName = fileName.toString();

		int imgWidth = docItem.getWidth();
		int imgHeight = docItem.getHeight();
		int imgSize = mGraphOptions.getGraphImageSize();
		int width = (int)(imgWidth * imgSize / 100.0);
		int height = (int)(imgHeight * imgSize / 100.0);
		
		writeEMF(docItem, strFileName, width, height, mGraphOptions, mIsHTMLDoc, mImageMapStr, mDocOutputStream);
	}
	
	public static boolean writeEMF(IOutputItem docItem, String imageFileName, 
			int width, int height, 
			GraphExportOptions graphOptions, 
			boolean isHTMLDoc, String imageMapStr, OutputStream docOutputStream) {
		System.out.println("WriteEMF()-Begin");
		
		ByteBuffer emfData = null;

		if(docItem.getType() == OutputItemType.CHART || docItem.getType() == OutputItemType.GRAPHBOARD){
			ChartItem chartItem = (ChartItem) docItem;
			emfData = chartItem.getVDPData();
		}else if(docItem.getType() == OutputItemType.IMAGE){			
			TraceSettings.trace1("OutputExporter:writeEMF(): do nothing for raster image", 15);
			return false;
		}else if(docItem.getType() == OutputItemType.TREEMODEL){
			emfData = ByteBuffer.wrap(((TreeModelItem) docItem).getDisplayData());
		}else if(docItem.getType() == OutputItemType.MODEL){
			emfData = docItem.getCompressedXML();
		}else if (docItem instanceof TableItem) {
			TableItem	tableItem = (TableItem) docItem;
			emfData = tableItem.getVDPData();
		}
		
		
		if (emfData == null)
			return false;

		try {
			System.out.println("WriteEMF()");
			ByteBuffer payBuff = docItem.getCompressedXML();
			byte[] data = payBuff.array();
			
			EMFGraphExportOptions options = (EMFGraphExportOptions) graphOptions;
			if (options == null)
				options = new EMFGraphExportOptions();

			if(docItem.getType() == OutputItemType.TREEMODEL){
				TreeImager tmImager = new TreeImager();
				int imageSize = options.getGraphImageSize();

				if(isHTMLDoc){
					byte[] image = tmImager.renderToMemory(data, emfData.array(), 3, imageSize);
					addHtmlImgTag(image, IExportOptions.ExportGraphicType.EMF, isHTMLDoc, imageMapStr, docOutputStream);
				}else{
					tmImager.renderToFile(data, emfData.array(), imageFileName, 
							3, false, imageSize);
				}
				System.out.println("WriteEMF():Treemodel");
				
			} else if (docItem.getType() == OutputItemType.MODEL) {
				boolean wantAll = false;
				if (null != graphOptions) {
					IExportOptions.ModelViewOptions option = graphOptions.getModelViewOption();
					wantAll = isExportAll((ModelItem) docItem, option);
				}

				final ModelImager modelImager = new ModelImager();
				if(wantAll){
					final String fileName = imageFileName.substring(0, imageFileName.lastIndexOf("."));
					if(!isHTMLDoc){
						String modelExt = ".emf";
						modelImager.renderToFiles(data, fileName, modelExt, 3);
					}
					else{
						ByteArrayOutputStream[] streams;
						streams = modelImager.renderToStreams(data, 3);
						for(ByteArrayOutputStream stream: streams){
							addHtmlImgTag(stream.toByteArray(), IExportOptions.ExportGraphicType.EMF, isHTMLDoc, imageMapStr, docOutputStream);
							stream.close();
						}
					}
				}
				else{
					if(!isHTMLDoc){
						modelImager.renderToFile(data, imageFileName, 3);
					}
					else{
						ByteArrayOutputStream atream = new ByteArrayOutputStream();
						modelImager.renderToStream(data, atream, 3);
						addHtmlImgTag(atream.toByteArray(), IExportOptions.ExportGraphicType.EMF, isHTMLDoc, imageMapStr, docOutputStream);
						atream.close();
					}
				}
				System.out.println("WriteEMF():Model");
			} else if (docItem.getType() == OutputItemType.PIVOT
					|| docItem.getType() == OutputItemType.CHART
					|| docItem.getType() == OutputItemType.GRAPHBOARD) {
				
				VizCache vizCache = VizCache.getCache();
				Visualization receivedViz = null;

				TableImager tImager = new TableImager();

				if (docItem instanceof TableItem) {
					receivedViz = vizCache.getVisualization((TableItem) docItem);
				} else if (docItem instanceof ChartItem) {
					receivedViz = vizCache.getVisualization((ChartItem) docItem);
				}

				if(isHTMLDoc){
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					tImager.renderToStream(receivedViz, stream, 3, width, height);
					addHtmlImgTag(stream.toByteArray(), IExportOptions.ExportGraphicType.EMF, isHTMLDoc, imageMapStr, docOutputStream);
					stream.close();
				}else{
					tImager.renderToFile(receivedViz, imageFileName, 3, width,
							height);
				}
				System.out.println("WriteEMF():Chart");
			}

			return true;
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return false;
		}
	}
	
	private void doGraphEPSExport(IOutputItem docItem) {
        StringBuffer fileName = new StringBuffer(mImageFileBasePath);
        if (mImageCounter > 0)
        	fileName.append(String.valueOf(mImageCounter));
        mImageCounter++;
        fileName.append(".").append(mImageFileExt);
        String strFileName = fileName.toString();

        int fullWidth = docItem.getWidth();
        int fullHeight = docItem.getHeight();
        
        writeEPS(docItem, strFileName, fullWidth, fullHeight, mGraphOptions, mIsHTMLDoc, mImageMapStr, mDocOutputStream);
	}
	
	public static boolean writeEPS(IOutputItem docItem, String strFileName, int fullWidth, int fullHeight, 
			GraphExportOptions graphOptions, boolean isHTMLDoc, String imageMapStr, OutputStream docOutputStream) {
		ByteBuffer epsData = null;
		if (docItem.getType() == OutputItemType.CHART || docItem.getType() == OutputItemType.GRAPHBOARD) {
			ChartItem chartItem = (ChartItem) docItem;
			epsData = chartItem.getVDPData();
		} else if (docItem.getType() == OutputItemType.IMAGE) {
			TraceSettings.trace1("OutputExporter:writeEPS(): do nothing for raster image", 15);
			return false;
		}else if(docItem.getType() == OutputItemType.TREEMODEL){
			epsData = ByteBuffer.wrap(((TreeModelItem) docItem).getDisplayData());
		}else if(docItem.getType() == OutputItemType.MODEL){
			epsData = docItem.getCompressedXML();
		}else if (docItem instanceof TableItem) {
			TableItem	tableItem = (TableItem) docItem;
			epsData = tableItem.getVDPData();
		}
		
		if (epsData == null)
			return false;

		try {
			ByteBuffer payBuff = docItem.getCompressedXML();
			byte[] data = payBuff.array();
			
			EPSGraphExportOptions options = (EPSGraphExportOptions) graphOptions;
			if (options == null)
				options = new EPSGraphExportOptions();
			if (docItem.getType() == OutputItemType.TREEMODEL) {
				
				TreeImager tmImager = new TreeImager();
				int imageSize = options.getSizePercentage();
				if (!isHTMLDoc) {
					tmImager.renderToFile(data, epsData.array(),
							strFileName, 6,
							false, imageSize);
				}else {
					byte[] image = tmImager.renderToMemory(data,
							epsData.array(), 6,
							imageSize);
					addHtmlImgTag(image, null, IExportOptions.ExportGraphicType.EPS, isHTMLDoc, imageMapStr, docOutputStream);
				}

			}
			else if(docItem.getType() == OutputItemType.MODEL){
				boolean wantAll = false;
				if (null != graphOptions) {
					IExportOptions.ModelViewOptions option = graphOptions.getModelViewOption();
					wantAll = isExportAll((ModelItem) docItem, option);
				}

				final ModelImager modelImager = new ModelImager();
				if(wantAll){
					final String fileName = strFileName.substring(0, strFileName.lastIndexOf("."));
					if(!isHTMLDoc){
						String modelExt = ".eps";
						modelImager.renderToFiles(data, fileName, modelExt, 6);
					}
					else{
						final ByteArrayOutputStream[] streams = modelImager.renderToStreams(data, 6);
						for(ByteArrayOutputStream stream: streams){
							addHtmlImgTag(stream.toByteArray(), null, IExportOptions.ExportGraphicType.EPS, isHTMLDoc, imageMapStr, docOutputStream);
						}
					}
				}
				else{
					if(!isHTMLDoc){
						modelImager.renderToFile(data, strFileName, 6);
					}
					else{
						ByteArrayOutputStream atream = new ByteArrayOutputStream();
						modelImager.renderToStream(data, atream, 6);
						addHtmlImgTag(atream.toByteArray(), null, IExportOptions.ExportGraphicType.EPS, isHTMLDoc, imageMapStr, docOutputStream);
					}
				}
			}
			else {

				int width, height; 
				if (options.getImageSizeType() == EPSImageSizeType.Percentage) {
					int imageSize = options.getSizePercentage();
					width = fullWidth * imageSize/100;
					height = fullHeight * imageSize/100;
				} else { // EPSGraphExportOptions.EPSImageSizeType.Points
					width = options.getWidthPoints();
					height = fullHeight;  // height stays unchanged
				}
				TableImager        tImager         = new TableImager();
								
                tImager.setEPSExportOptions(
                		options.getIncludeTIFFIamge(), 
                		options.getEPSFonts() == EPSFonts.UseCurve, 
                		1.0, "");
				
				Visualization receivedViz = null;
				VizCache      vizCache   = VizCache.getCache();

				if (docItem instanceof TableItem) {
					receivedViz = vizCache.getVisualization((TableItem) docItem);
				} else if (docItem instanceof ChartItem) {
					receivedViz = vizCache.getVisualization((ChartItem) docItem);
				}

				if(!isHTMLDoc){
					tImager.renderToFile(receivedViz, strFileName, 6, width, height);
				}
				else{
					BufferedImage image;
					image = tImager.render(receivedViz, width , height);
					addHtmlImgTag(image, null, IExportOptions.ExportGraphicType.EPS, isHTMLDoc, imageMapStr, docOutputStream);
				}

			}
			return true;
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return false;
		}
	}
	
	public static boolean writePNG(IOutputItem docItem, String strFileName) throws IOException {
		
		SpssFile imgFileName = new SpssFile(strFileName);
		FileOutputStream fileOS = null;
		try {
			PNGGraphExportOptions pngOptions = new PNGGraphExportOptions();

			fileOS = new FileOutputStream(imgFileName);
			BufferedImageExporter.export(docItem.render(true), fileOS, pngOptions);

		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return false;
		}  finally {
			if (fileOS != null)
				fileOS.close();
		}
		
		return true;
	}
	
	private void doGraphSVGExport(IOutputItem docItem) {

		StringBuilder filename = new StringBuilder(mImageFileBasePath);
		if (mImageCounter > 0) {
			filename.append(mImageCounter);
		}

		mImageCounter++;

		filename.append(".").append(mImageFileExt);

		String strFileName = filename.toString();

		int imgwidth  = docItem.getWidth();
		int imgheight = docItem.getHeight();
		
		int imgSize = mGraphOptions.getGraphImageSize();
		int width = (int)(imgwidth * imgSize / 100.0);
		int height = (int)(imgheight * imgSize / 100.0);

		if (!writeSVG(docItem, strFileName, width, height)) {
			TraceSettings.trace1("WriteSVG() failed.", 15);
		}
	}


	private boolean writeSVG(IOutputItem docItem, String strFileName, int width, int height) {

		ByteBuffer svgData = null;
		boolean hasPmml = false;

		if (docItem.getType() == OutputItemType.CHART || docItem.getType() == OutputItemType.GRAPHBOARD) {
			ChartItem chartItem = (ChartItem) docItem;
			svgData = chartItem.getVDPData();
		} else if (docItem.getType() == OutputItemType.IMAGE) {
			return true;
		} else if (docItem.getType() == OutputItemType.TREEMODEL) {
			svgData = ByteBuffer.wrap(((TreeModelItem) docItem).getDisplayData());
		} else if (docItem.getType() == OutputItemType.MODEL) {
			svgData = docItem.getCompressedXML();
			if (svgData == null)
				hasPmml = ((ModelItem)docItem).getPMMLContainerBuffer() != null ? true : false;
		} else if (docItem instanceof TableItem) {
			TableItem tableItem = (TableItem) docItem;
			svgData = tableItem.getVDPData();
		}
		

		if (svgData == null && !hasPmml)
			return false;

		try {
			ByteBuffer payBuff = docItem.getCompressedXML();
			byte[] data = (hasPmml) ? null : payBuff.array();
			if (docItem.getType() == OutputItemType.TREEMODEL) {
				TreeImager tmImager = new TreeImager();
				tmImager.renderToFile(data, svgData.array(), strFileName, 4, false, 100);
			} else if (docItem.getType() == OutputItemType.MODEL) {
				boolean wantAll = false;
				if (null != mGraphOptions) {
					IExportOptions.ModelViewOptions option = mGraphOptions.getModelViewOption();
					wantAll = isExportAll((ModelItem) docItem, option);
				}
				final ModelImager modelImager = new ModelImager();
				if (hasPmml) { // it's PMMLContainer pathway
					final ModelItem modelItem = (ModelItem) docItem;
					final ByteBuffer pmmlBuffer = modelItem.getPMMLContainerBuffer();
					final ByteBuffer statXMLBuffer = modelItem.getStatXMLContainerBuffer();
					if (wantAll) {
						int posDot = strFileName.lastIndexOf(".");
						String withoutSuffix = strFileName.substring(0, posDot);
						final String modelExt = ".svg";
						modelImager.renderToFiles(pmmlBuffer, statXMLBuffer, withoutSuffix, modelExt, 4);
					} else {
						modelImager.renderToFile(pmmlBuffer, statXMLBuffer, strFileName, 4);
					}
				} else { 
					if (wantAll) {
						int posDot = strFileName.lastIndexOf(".");
						String withoutSuffix = strFileName.substring(0, posDot);
						final String modelExt = ".svg";
						modelImager.renderToFiles(data, withoutSuffix, modelExt, 4);
					} else {
						modelImager.renderToFile(data, strFileName, 4);
					}
				} 
			} else {
				TableImager tImager = new TableImager();

				Visualization receivedViz = null;
				VizCache vizCache = VizCache.getCache();

				if (docItem instanceof TableItem) {
					receivedViz = vizCache.getVisualization((TableItem) docItem);
				} else if (docItem instanceof ChartItem) {
					receivedViz = vizCache.getVisualization((ChartItem) docItem);
				}

				if (!mIsHTMLDoc) {
					tImager.renderToFile(receivedViz, strFileName, 4, width, height);
				} else {
					BufferedImage image;
					image = tImager.render(receivedViz, width, height);
					addHtmlImgTag(image, IExportOptions.ExportGraphicType.SVG);
				}
			}

			return true;
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return false;
		}
	}
	private boolean openImageFile() {
		boolean isOK = true;

		StringBuffer fileName = new StringBuffer(mImageFileBasePath);
		if (mNeedFilenameAppend)
		{
			if (mImageCounter > 0)
				fileName.append(String.valueOf(mImageCounter));
		}
		fileName.append(".").append(mImageFileExt);
		String fileNameStr = fileName.toString();
		SpssFile imgFileName = new SpssFile(fileNameStr);
		try {
			if (this.mGraphOptions != null){
				mGraphFileStream = new FileOutputStream(imgFileName);
			}
		} catch (IOException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			isOK = false;
		}
		mImageCounter++;
		
		return isOK;
	}

	private void doDocExcelExport(ISpssExportable item)
	{
        try 
        {
        	mExcelExporter.doDocExcelExport(item, mDocOptions);
        } 
        catch (OutOfMemoryError e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            // let the app manager handle low memory, then abort the export
            AppMgr.getAppMgr().handleOutOfMemoryCondition();
            throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
        }
		
	}
	
	private void doDocExcelxExport(ISpssExportable item) {
		try {
			mExcelXExporter.doDocExcelXExport(item, mDocOptions);
		} catch (OutOfMemoryError e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
			throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
		}
	}
	
	private void exportModelViews(ModelItem docItem) throws IOException {
		
		boolean wantAll = false;
		if (null != mDocOptions) {
			IExportOptions.ModelViewOptions option = mDocOptions.getModelViewOption();
			wantAll = isExportAll((ModelItem) docItem, option);
		} else if (null != mGraphOptions) {
			IExportOptions.ModelViewOptions option = mGraphOptions.getModelViewOption();
			wantAll = isExportAll((ModelItem) docItem, option);
		}
		exportModelViews(docItem.getModelViewer(), wantAll);
		if (wantAll) {
			for(ModelViewer viewer: docItem.getChildrenModelViewers()) {
				exportModelViews(viewer, wantAll);
			}
		}	
	}

	private void exportModelViews(ModelViewer modelviewer, boolean wantAll) throws IOException {

		List<View> views = ((ModelViewerImpl) modelviewer).getViews();
		for (View view: views) {
			String viewName = view.getName();
			if (viewName == null)
				continue;
			if (wantAll) {
				exportAModelImage(view, modelviewer);
			} else {
				if (view.isMainView() && view.isShowing())
					exportAModelImage(view, modelviewer);
			}
		}
	}
	
	public static boolean isExportAll(final ModelItem item, final IExportOptions.ModelViewOptions option) {
		boolean wantAll = false;
		if (option == IExportOptions.ModelViewOptions.MVPrintSetting) {
			if ("all".equals(item.getPrintSetting()))
				wantAll = true;
		}
		else if (option == IExportOptions.ModelViewOptions.MVExportAll) {
			wantAll = true;
		}
		return wantAll;
	}

	private void exportAModelImage(final View view, final ModelViewer modelViewer) throws IOException {
	
		if (view instanceof InformationView) {
			InformationView informationView = (InformationView) view;
			final Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
			int finalWidth = 600;
			int finalHeight = 500;
			JPanel jpane = null;
			if (!isHeadless()) {
				InformationController localInformationController = (InformationController) informationView
						.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
				jpane = localInformationController.getInformationPanel();
				if (jpane.getParent() == null) {
					JDialog dialog = new JDialog();
					dialog.getContentPane().add(jpane);
					PageFormat pgl = PrinterJob.getPrinterJob().defaultPage();
					final int pageWidth = (int) pgl.getImageableWidth();
					final int pageHeight = (int) pgl.getImageableHeight();
					dialog.setSize(pageWidth, pageHeight);
					dialog.setVisible(true);
					dialog.setVisible(false);
					finalWidth = jpane.getBounds().width;
					finalHeight = jpane.getBounds().height;
					dialog.dispose();
				} else {
					finalWidth = jpane.getBounds().width;
					finalHeight = jpane.getBounds().height;
				}
			}

			BufferedImage image = new BufferedImage(finalWidth, finalHeight, BufferedImage.TYPE_3BYTE_BGR);
			Graphics pg = image.getGraphics();
			pg.setColor(Color.white);
			pg.fillRect(0, 0, finalWidth, finalHeight);
			if (!isHeadless() && jpane != null) {
				jpane.print(pg);
			}
			pg.dispose();

			StringBuilder filename = new StringBuilder(mImageFileBasePath);
			mImageCounter++;
			if (mNeedFilenameAppend) {
				filename.append(mImageCounter);
			}
			filename.append(".").append(mImageFileExt);
			String strFileName = filename.toString();
			SpssFile imgFileName = new SpssFile(strFileName);
			if (this.mGraphOptions != null) {
				try {
					if(!this.mIsHTMLDoc){
						FileOutputStream ostream = new FileOutputStream(imgFileName);
						BufferedImageExporter.export(image, ostream, this.mGraphOptions);
						ostream.close();
					}
					else{
						ByteArrayOutputStream astream = new ByteArrayOutputStream();
						BufferedImageExporter.export(image, astream, this.mGraphOptions);
						addHtmlImgTag(astream.toByteArray(), this.mGraphOptions.getGraphType(), mIsHTMLDoc, mImageMapStr, mDocOutputStream);
						astream.close();
					}
				} catch (IOException e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
			}
		} else {
			Visualization[] theVizs = modelViewer.makeVisualizationsForView(view.getName());
			for(Visualization theViz: theVizs) {
				exportAModelImageByVis(theViz);
			}
		}
	}

	private void exportAModelImageByVis(final Visualization theViz) {
		if (theViz == null) return;
		if (((SourceVariableSpecification[]) theViz.getSpecification().findDescendantsOfType( SourceVariableSpecification.class)).length > 0) {
			try {
				BufferedImage image = theViz.makeImage();
				StringBuffer fileName = new StringBuffer(mImageFileBasePath);
				mImageCounter++;
				if (mNeedFilenameAppend) {
					fileName.append(String.valueOf(mImageCounter));
				}
				fileName.append(".").append(mImageFileExt);
				String fileNameStr = fileName.toString();
				SpssFile imgFileName = new SpssFile(fileNameStr);
				if (this.mGraphOptions != null) {
					if(!mIsHTMLDoc){
						FileOutputStream ostream = new FileOutputStream(imgFileName);
						BufferedImageExporter.export(image, ostream, this.mGraphOptions);
						ostream.close();
					}
					else{
						ByteArrayOutputStream astream = new ByteArrayOutputStream();
						BufferedImageExporter.export(image, astream, this.mGraphOptions);
						addHtmlImgTag(astream.toByteArray(), mGraphOptions.getGraphType());
						astream.close();
					}
				}
			} catch (VisualizationException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            } catch (Exception e) {
				TraceSettings.trace1(e.getMessage(), 15);
			}
		}
	}
	
	private boolean doModelImageExport(ModelItem docItem, String optionStr, String imageFileName, 
			IExportOptions.ExportGraphicType exportType) {
		boolean wantPrintAllLayers = false;
		
		if (optionStr != null) {
			if (IExportOptions.ModelViewOptions.MVPrintSetting.toString().equals(optionStr)) {
				String printSetting = ((ModelItem) docItem).getPrintSetting();
				if ("all".equals(printSetting)) wantPrintAllLayers = true;
				else if ("visible".equals(printSetting)) wantPrintAllLayers = false;
			} else if (IExportOptions.ModelViewOptions.MVExportAll.toString().equals(optionStr)) {
				wantPrintAllLayers = true;
			} else if (IExportOptions.ModelViewOptions.MVExportVisible.toString().equals(optionStr)) {
				wantPrintAllLayers = false;
			}
		}

		long count = 0;
		if (wantPrintAllLayers) {
			count = exportAModelViewerImages(((ModelItem) docItem).getModelViewer(), count, imageFileName, exportType); 
			for (ModelViewer viewer: ((ModelItem) docItem).getChildrenModelViewers()) {
				count = exportAModelViewerImages(viewer, count, imageFileName, exportType);
			}
		} else {
			ModelViewer modelViewer = ((ModelItem) docItem).getModelViewer();
			ViewInfo[] viewInfos = modelViewer.getViewInformation();
			if (viewInfos != null) {
				ViewInfo mainViewInfo = null;
				for (ViewInfo viewInfo: viewInfos) {
					if (viewInfo.isMainView() && viewInfo.isShowing()) {
						mainViewInfo = viewInfo;
						break;
					}
				}
				if (mainViewInfo == null) return false;
				Visualization[] theVizs = modelViewer.makeVisualizationsForView(mainViewInfo.getName());
				for(Visualization theViz: theVizs) {
					if (theViz == null) continue;
					BufferedImage image = getAModelViewImage(theViz);
					if (image == null) return false;
					try {
						
						OutputStream ostream;
						if(this.mIsHTMLDoc)
							ostream = new ByteArrayOutputStream();		
						else
							ostream = new FileOutputStream(imageFileName + " " + count + getExtendNameString(exportType));

						BufferedImageExporter.export(image, ostream, exportType);
							
						if(this.mIsHTMLDoc){
							ByteArrayOutputStream istream = (ByteArrayOutputStream) ostream;
							addHtmlImgTag(istream.toByteArray(), exportType);
						}
						
						ostream.close();
						count++;
					} catch (Exception e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					}
				}
					
			}
		}
		sMuberOfModelViews = count;
		return true;
	}
	
	public int getAllImageDisplayHeight(ModelItem docItem) {
		
		int count = 0;
		
			count += getModelViewDisplayHeight(((ModelItem) docItem).getModelViewer()); 
			for (ModelViewer viewer: ((ModelItem) docItem).getChildrenModelViewers()) {
				count += getModelViewDisplayHeight(viewer);
			}
		return count;
	}

	public int getModelViewDisplayHeight(ModelViewer modelViewer) {
		List<View> views = ((ModelViewerImpl) modelViewer).getViews();
		int height = 0;
		for (View view: views) {
			String viewName = view.getName();
			if (viewName == null)
				continue;
			if (view instanceof InformationView) {
				InformationView informationView = (InformationView) view;
				final Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
				JPanel jpane = null;
				if (!isHeadless()) {
					InformationController localInformationController = (InformationController) informationView
							.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
					jpane = localInformationController.getInformationPanel();
					if (jpane.getParent() == null) {
						JDialog dialog = new JDialog();
						dialog.getContentPane().add(jpane);
						PageFormat pgl = PrinterJob.getPrinterJob().defaultPage();
						final int pageWidth = (int) pgl.getImageableWidth();
						final int pageHeight = (int) pgl.getImageableHeight();
						dialog.setSize(pageWidth, pageHeight);
						dialog.setVisible(true);
						dialog.setVisible(false);
						height += jpane.getBounds().height;
						dialog.dispose();
					} else {
						height += jpane.getBounds().height;
					}
				}
			} else {
				try {
					Visualization[] theVizs = modelViewer.makeVisualizationsForView(viewName);
					for(Visualization theViz: theVizs) {
						if (theViz == null) continue;
						BufferedImage image = getAModelViewImage(theViz);
						if (image == null) continue;
						height += image.getHeight();
					}
				} catch (Exception e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
			}
		}
		return height;
	}

	private long exportAModelViewerImages(final ModelViewer modelViewer, long count, String imageFileName, 
			IExportOptions.ExportGraphicType exportType) {
		List<View> views = ((ModelViewerImpl) modelViewer).getViews();
		for (View view: views) {
			String viewName = view.getName();
			if (viewName == null)
				continue;
			if (view instanceof InformationView) {
				InformationView informationView = (InformationView) view;
				final Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
				int finalWidth = 600;
				int finalHeight = 500;
				JPanel jpane = null;
				if (!isHeadless()) {
					InformationController localInformationController = (InformationController) informationView
							.getUserController(ComponentState.getOLangLocale(), graphboard).get(0);
					jpane = localInformationController.getInformationPanel();
					if (jpane.getParent() == null) {
						JDialog dialog = new JDialog();
						dialog.getContentPane().add(jpane);
						PageFormat pgl = PrinterJob.getPrinterJob().defaultPage();
						final int pageWidth = (int) pgl.getImageableWidth();
						final int pageHeight = (int) pgl.getImageableHeight();
						dialog.setSize(pageWidth, pageHeight);
						dialog.setVisible(true);
						dialog.setVisible(false);
						finalWidth = jpane.getBounds().width;
						finalHeight = jpane.getBounds().height;
						dialog.dispose();
					} else {
						finalWidth = jpane.getBounds().width;
						finalHeight = jpane.getBounds().height;
					}
				}

				BufferedImage image = new BufferedImage(finalWidth, finalHeight, BufferedImage.TYPE_3BYTE_BGR);
				Graphics pg = image.getGraphics();
				pg.setColor(Color.white);
				pg.fillRect(0, 0, finalWidth, finalHeight);
				if (!isHeadless() && jpane != null) {
					jpane.print(pg);
				}
				pg.dispose();
				try {
					
					OutputStream ostream;
					
					if(this.mIsHTMLDoc)
						ostream = new ByteArrayOutputStream();		
					else
						ostream = new FileOutputStream(imageFileName + " " + count + getExtendNameString(exportType));

					BufferedImageExporter.export(image, ostream, exportType);
						
					if(this.mIsHTMLDoc){
						ByteArrayOutputStream istream = (ByteArrayOutputStream) ostream;
						addHtmlImgTag(istream.toByteArray(), exportType);
					}
					
					ostream.close();
					count++;
				} catch (Exception e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
			} else {
				try {
					Visualization[] theVizs = modelViewer.makeVisualizationsForView(viewName);
					for(Visualization theViz: theVizs) {
						if (theViz == null) continue;
						BufferedImage image = getAModelViewImage(theViz);
						if (image == null) continue;
						try {
							
							OutputStream ostream;
							
							if(this.mIsHTMLDoc)
								ostream = new ByteArrayOutputStream();		
							else
								ostream = new FileOutputStream(imageFileName + " " + count + getExtendNameString(exportType));

							BufferedImageExporter.export(image, ostream, exportType);
								
							if(this.mIsHTMLDoc){
								ByteArrayOutputStream istream = (ByteArrayOutputStream) ostream;
								addHtmlImgTag(istream.toByteArray(), exportType);
							}
							
							ostream.close();
							count++;
						} catch (Exception e) {
							CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						}
					}
				} catch (Exception e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
			}
		}
		return count;
	}
	
	private String getExtendNameString(IExportOptions.ExportGraphicType exportType) {
		String extendNameString = null;
		switch (exportType) {
		case BMP:
			extendNameString = ".bmp";
			break;
		case EMF:
			extendNameString = ".emf";
			break;
		case EPS:
			extendNameString = ".eps";
			break;
		case JPG:
			extendNameString = ".jpg";
			break;
		case PNG:
			extendNameString = ".png";
			break;		
		case TIF:
			extendNameString = ".TIF";
			break;
		case SVG:
		default:
			break;
		}
		return extendNameString;
	}
	
	private BufferedImage getAModelViewImage(final Visualization theViz) {
		BufferedImage image = null;
		if (theViz == null) return image;
		if (((SourceVariableSpecification[]) theViz.getSpecification().findDescendantsOfType( SourceVariableSpecification.class)).length > 0) {
			try {
				image = theViz.makeImage();
			} catch (VisualizationException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
		return image;
	}
	
	private void addHtmlImgTag(byte[] byteArray, ExportGraphicType type) throws IOException{
		addHtmlImgTag(byteArray, null, type, mIsHTMLDoc, mImageMapStr, mDocOutputStream);
	}

	private void addHtmlImgTag(BufferedImage bufImage, ExportGraphicType type) throws IOException{
		addHtmlImgTag(bufImage, null, type, mIsHTMLDoc, mImageMapStr, mDocOutputStream);
	}
	
	private static void addHtmlImgTag(BufferedImage bufImage, String imageDesc, ExportGraphicType type,
			boolean isHTMLDoc, String imageMapStr, OutputStream docOutputStream) throws IOException{
		
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		
		ImageIO.write(bufImage, type.name().toLowerCase(), stream);		
		if (stream.size() == 0) {
			type = ExportGraphicType.PNG;
			ImageIO.write(bufImage, "png", stream);
		}
		addHtmlImgTag(stream.toByteArray(), imageDesc, type, isHTMLDoc, imageMapStr, docOutputStream);
	}
	
	private static void addHtmlImgTag(byte[] byteArray, ExportGraphicType type, boolean isHTMLDoc, String imageMapStr,
			OutputStream docOutputStream) {
		addHtmlImgTag(byteArray, null, type, isHTMLDoc, imageMapStr, docOutputStream);
	}
	
	private static void addHtmlImgTag(byte[] byteArray, String imageDesc, ExportGraphicType type,
			boolean isHTMLDoc, String imageMapStr, OutputStream docOutputStream) {
		if(isHTMLDoc){
			try {
				
				String encoding = DatatypeConverter.printBase64Binary(byteArray);
				
				StringBuffer imageTags = new StringBuffer();
				imageTags.append("<div>");
				
				if (encoding.length() > 32768) {
					final String htmlRes = CoreResUtil.getString("IDS_HTML_BROWSER_NOT_SUPPORTED");
					imageTags.append("<!--[if lte IE 8]><p class=\"IELargeImage\">");
					imageTags.append(htmlRes);
					imageTags.append("</p><br /><![endif]-->");
				}
				
				imageTags.append("<img");
				if (imageMapStr != null) 
					imageTags.append(" usemap=\"#" + ChartItem.getImageMapName() + "\"");
				
				if(imageDesc != null && imageDesc.length() > 0){
					// escape the description for use inside an attribute value
					String safeDesc = imageDesc.replace("&", "&amp;").replace("\"", "&quot;")
							.replace("<", "&lt;").replace(">", "&gt;");
					imageTags.append(String.format(" title=\"%s\"", safeDesc));
					imageTags.append(String.format(" alt=\"%s\"", safeDesc));
				}

				imageTags.append(String.format(" src=\"data:image/%s;base64,%s\">", type.name().toLowerCase(), encoding));
				if (imageMapStr != null) 
					imageTags.append(imageMapStr);
				imageTags.append("</div>");

				final String htmlContent = imageTags.toString();
				imageTags = null;

				docOutputStream.write(htmlContent.getBytes(UTF_8));
				
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
	}
	
	private void addBracketToSigIdentifier(Visualization theViz) {
		FootnotesSpecification[] footnotes = (FootnotesSpecification[]) theViz.getSpecification().findDescendantsOfType(FootnotesSpecification.class);
		int countFootnotes = footnotes.length;
		
		for (int i = 0; i < countFootnotes; i++) {
			FootnotesSpecification	footnote = footnotes[i];
			FootnoteMappingSpecification[] mappings = footnote.getAestheticMappings();
			for (FootnoteMappingSpecification mapping: mappings) {
				String refa = mapping.getDefinesReference();
				if (refa == null) {
					String aesthetic = mapping.getToAesthetic();
					if (aesthetic != null && aesthetic.length() > 0) {
						String newAesthetic = "";
						String[] aesthetics = aesthetic.split(",");
						if (aesthetics != null && aesthetics.length > 0) {
							for (int k = 0; k < aesthetics.length; k++) {
								if (k == 0) {
									newAesthetic += "[" + aesthetics[k] + "]";
								} else {
									newAesthetic += ",[" + aesthetics[k] + "]";
								}
							}
							mapping.setToAesthetic(newAesthetic);
						}
					}
				}
			}
		}
	}
	
	private void writeAGraphTextPath(String encoding, IOutputItem docItem, int pathIdx) throws IOException {
		String lineSeparator = System.getProperty("line.separator");
		String strFileName;
		StringBuffer fileName = new StringBuffer(mImageFileBasePath);
		fileName.append(mImageCounter > 0 ? String.valueOf(mImageCounter+pathIdx) : "");
		fileName.append(".").append(mImageFileExt);
		strFileName = fileName.toString();
		
		String toWrite = CoreResUtil.getString("IDS_TEXT_EXPORT_CHART_TITLE") +
				docItem.getDescription()+ lineSeparator;
		
		String toWrite2= CoreResUtil.getString("IDS_TEXT_EXPORT_PATH_FOR_CHART")+
				"\"" + strFileName + "\"" + lineSeparator;

		mDocOutputStream.write(toWrite.getBytes(encoding));
		mDocOutputStream.write(toWrite2.getBytes(encoding));
		mDocOutputStream.write(lineSeparator.getBytes(encoding));
	}
	private void removeBracketFromSigIdentifier(Visualization theViz) {
		FootnotesSpecification[] footnotes = (FootnotesSpecification[]) theViz.getSpecification().findDescendantsOfType(FootnotesSpecification.class);
		int countFootnotes = footnotes.length;
		
		for (int i = 0; i < countFootnotes; i++) {
			FootnotesSpecification	footnote = footnotes[i];
			FootnoteMappingSpecification[] mappings = footnote.getAestheticMappings();
			for (FootnoteMappingSpecification mapping: mappings) {
				String refa = mapping.getDefinesReference();
				if (refa == null) {
					String aesthetic = mapping.getToAesthetic();
					if (aesthetic != null && aesthetic.length() > 0) {
						mapping.setToAesthetic(aesthetic.replaceAll("\\x5B", "")
								.replaceAll("\\x5D", ""));  // remove brackets
					}
				}
			}
		}
	}
	
	@SuppressWarnings("unused")
	private String readFile(String fileNamePath) {

		InputStream inStream = getClass().getResourceAsStream(fileNamePath);
		if (inStream == null) {
			return null;
		}

		ByteArrayOutputStream fileOutStream = new ByteArrayOutputStream();
		byte[] bytesBuffer = new byte[10240];
		int bytesRead;
		try {
			while ((bytesRead = inStream.read(bytesBuffer, 0, bytesBuffer.length)) > 0) {
				fileOutStream.write(bytesBuffer, 0, bytesRead);
			}
			bytesBuffer = null;
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
		return fileOutStream.toString();
	}
}
