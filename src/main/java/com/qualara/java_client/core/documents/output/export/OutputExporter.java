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
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.officeopenxml.package_2006.OOXMLPackagePasswordProtectedException;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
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
import com.sun.media.jai.codec.SeekableOutputStream;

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
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.xml.bind.DatatypeConverter;

public class OutputExporter implements IOutputExporter 
{
	public static final String UTF_8 = "UTF-8";

	// Flag used for rendering to pieces of HTML instead of single file
  private boolean mIsHTMLDoc = false;
	
	// Path used for export images e.g. C:\SPSS\link12251333.doc.chart.emf
	private String          mImageFileBasePath = null;
  // Image suffix e.g. emf
  private String          mImageFileExt = null;
	// Path used for document file location
	private String          mDocFilePath = null;
  // Directory for graphic files; created for HTML export when set
  private String          mGraphFilePath = null;
	// Document output stream associated with the output file
	private OutputStream    mDocOutputStream = null;
  // Graphic output stream associated with the output graphic file
  private SeekableOutputStream mGraphFileStream = null;
	// Document export options such as margins, page size, dpi
	private DocumentExportOptions mDocOptions = null;
	// Graphic export options such as type (PNG/GIF), size, color, crop, dpi
	private GraphExportOptions    mGraphOptions = null;
	// Image counter used to generate names for multiple images
	private int 		        mImageCounter = 0;
  // RTF exporter to write out RTF format
  private SpssRtfExporter mRtfExporter = null;
  // Excel exporter to write out Excel format
  private ExcelExporter mExcelExporter = null;
  // Excel exporter to write out Excel format for 2007 for more than 65535 rows
  private ExcelXExporter mExcelXExporter = null;
	
	// Flag used for deciding whether need to append a string at the end of the filename
	private boolean          mNeedFilenameAppend = true; 
	
	// Warnings of table/graph exception and info when exporting.
	private Vector<IExportOutputResultItem> mWarnings;

	private static long sMuberOfModelViews = 0;
	
	private String mImageMapStr;
	
	// Attribute to indicate the call comes from backend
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
	public static void setNumberOfModelViews( long num ) {
		sMuberOfModelViews = num;
	}

	/**
	 * Returns the number of images exported during the doc export process.
	 */
  public int getImageCount() {
		return mImageCounter;
  }
  
  private String initGraphicPath () {
  	// set up base path for graphic files: the parent directory of the
  	// document file plus the document base name
  	SpssFile pathInfo = new SpssFile(mDocFilePath);
  	StringBuffer basePath = new StringBuffer(pathInfo.getParent());
  	basePath.append(SpssFile.separator).append(pathInfo.getBasename());
  	String graphicPath = basePath.toString();
  	
  	// check to see if we need to create the image dir.  true for HTML scenario
  	if (mGraphFilePath != null && mGraphFilePath.length() != 0) {
  		// check docOptions to see if type is HTML
      if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.HTML) {
      	File dir = new File(mGraphFilePath);
      	if (!dir.exists()) {
      		dir.mkdirs();
      	}
      }
  	}
  	
  	return graphicPath;
  }

	/**
	 * Override method for interface IOutputExporter.  This method prepares all
	 * resource need for export.  Graphic option is optional for simple text only
	 * export.
	 */
	@Override
	public boolean prepareExport(String docFilePath
	                            ,DocumentExportOptions docOptions
	                            ,GraphExportOptions graphOptions)
	{
		if ( docOptions != null || graphOptions != null ) {
      String exportDocText = setupDocFilePath(docOptions, docFilePath);

			try {
	      if (mDocOptions != null) {
	        String graphicPath = initGraphicPath();
	        // setup image path
	        if (graphicPath != null) {
	        	setupImageFilePath(graphOptions, graphicPath);
	        }
	        if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excel || mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excelx || 
	        	mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excelm) 
	        {
	        	// Note: The mDocOutputStream for Excel and Excelx is written out when closing the workbook
	        } else {
		        // open up doc stream
		        mDocOutputStream = new FileOutputStream(new File(mDocFilePath), false);
		        if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.UTF8) {
		        	// write out UTF-8 BOM to the file 
		        	mDocOutputStream.write(new byte[]{(byte)0xEF, (byte)0xBB, (byte)0xBF});
		        } else if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.UTF16) {
		        	// write out UTF-16 BE BOM to the file (0xFE 0xFF)
		        	// write out UTF-16 LE BOM to the file (0xFF 0xFE)
		        	if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
		        		mDocOutputStream.write(new byte[]{(byte)0xFE, (byte)0xFF});
		        	} else {
		        		mDocOutputStream.write(new byte[]{(byte)0xFF, (byte)0xFE});
		        	}
		        }
		        mDocOutputStream.write(exportDocText.getBytes(UTF_8));
	        }
	        // Setup output streams
	        if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.WordRTF) {
	          mRtfExporter = new SpssRtfExporter(mDocOutputStream, docOptions, graphOptions, getPrefTextStyle());
	        } else if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excel) {
	        	mExcelExporter = new ExcelExporter(docOptions, getPrefTextStyle());
	          mDocOutputStream = mExcelExporter.getOutputStream();
	        } else if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excelx || 
	        	mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excelm) {	        		
	        	mExcelXExporter = new ExcelXExporter(docOptions, getPrefTextStyle());
	        }
	      } else {
	      	// set up only the image file path since doc option is null.
	      	setupImageFilePath(graphOptions, docFilePath);
	      }
			} catch ( OOXMLPackagePasswordProtectedException e) {
					e.printStackTrace();
					String message = String.format(CoreResUtil.getString("ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE"), docFilePath); 
		      ErrorDispatcher.getErrorDispatcher().dispatchError(message, e.getMessage());
		      return false;
			} catch (Exception e) {
	      e.printStackTrace();
		    String message = CoreResUtil.getString("ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE");
		    ErrorDispatcher.getErrorDispatcher().dispatchError(message, e.getMessage());
		    return false;
	    }
		} else {
			return false;
		}
	  
		return true;
	}
	
  /**
   * This method prepares all resource need for export to a stream.
   * Graphic option is optional for simple text only export.
   */
  public boolean prepareStreamExport(OutputStream stream, 
  		                               DocumentExportOptions docOptions,
                                     GraphExportOptions graphOptions)
  {
    if (stream != null && (docOptions != null || graphOptions != null)) {
      mDocOptions = docOptions;
      mDocOutputStream = stream;
      try {
        if (mDocOptions != null) {
          if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.UTF8) {
            // write out UTF-8 BOM to the file
            mDocOutputStream.write(new byte[]{(byte)0xEF, (byte)0xBB, (byte)0xBF});
          } else if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.UTF16) {
            // write out UTF-16 BE BOM to the file (0xFE 0xFF)
            // write out UTF-16 LE BOM to the file (0xFF 0xFE)
            if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
              mDocOutputStream.write(new byte[]{(byte)0xFE, (byte)0xFF});
            } else {
              mDocOutputStream.write(new byte[]{(byte)0xFF, (byte)0xFE});
            }
          }
          String exportDocText = setupDocFilePath(docOptions, "");
          if (exportDocText != null && exportDocText.length() > 0) {
            mDocOutputStream.write(exportDocText.getBytes(UTF_8));
          }
          // Setup output streams
          if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.WordRTF) {
            mRtfExporter = new SpssRtfExporter(mDocOutputStream, mDocOptions, graphOptions, getPrefTextStyle());
          } else if (mDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excel) {
          	mExcelExporter = new ExcelExporter(mDocOutputStream, getPrefTextStyle());
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return true;
    } else {
      return false;
    }
  }	
	
	/**
	 * Override method for interface IOutputExporter
	 */
	@Override
	public void endDocumentExport() {
		try {
		  if (mDocOptions != null && mDocOutputStream != null) {
		  	IExportOptions.ExportDocumentType docType = mDocOptions.getDocumentType();
		  	// Close RTF exporter when finished
	      if (docType == IExportOptions.ExportDocumentType.WordRTF) {
	        // The stream needs to close first, need to set the stream to null
	        mRtfExporter.closeStream();	      
	        mWarnings = mRtfExporter.getExportWarnings();
	        mRtfExporter = null;    
	        mDocOutputStream = null;
	        return;
	      } else if ( docType == IExportOptions.ExportDocumentType.HTML ) {
	        if (mDocOptions.getExportHTMLHeaders()) {
	            mDocOutputStream.write("\n</body>\n</html>".getBytes(UTF_8));
	        }
        } else if (docType == IExportOptions.ExportDocumentType.Excel) {
          if (mExcelExporter != null) {
          	mWarnings = mExcelExporter.getExportWarnings();
            mExcelExporter.closeStream();
            mExcelExporter = null;
          }
	      }
	      // Close document file stream here.  Works for HTML and Text file export
	      if (null != mDocOutputStream) {
	        mDocOutputStream.flush();
	        mDocOutputStream.close();
	        mDocOutputStream = null;
	      }
			} else {
					if (mDocOptions != null) {
							IExportOptions.ExportDocumentType docType = mDocOptions.getDocumentType();
							if (docType == IExportOptions.ExportDocumentType.Excelx || docType == IExportOptions.ExportDocumentType.Excelm) {
									if (mExcelXExporter != null) {
											mWarnings = mExcelXExporter.getExportWarnings();
											mExcelXExporter.close();
											mExcelXExporter = null;
									}
							}
					}
			}
		}
	    catch (IOException e)
	    {
	      e.printStackTrace();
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
      e.printStackTrace();
    }
	}

	/**
	 * Override method for interface IOutputExporter
	 */
	@Override
	public void doExport(IOutputItem item)
	{
    if ((!((item instanceof GraphServiceItem) || (item instanceof ImageItem))) || 
       ((item instanceof GraphServiceItem) && 
       (((GraphServiceItem) item).getImageData() != null))
       || (((item instanceof ImageItem) && (((ImageItem) item).getVDPData() != null)))) {
      ISpssExportable exportItemNew;      
      if (mDocOptions != null && mDocOptions.getDocumentType().equals(IExportOptions.ExportDocumentType.WordRTF)) {
        doDocWordExport(item);
      } else {
        boolean bIsGraphicItem = false;
        boolean bIsModelItem = false;
      
        OutputItemType itemType = item.getType();
        if ( itemType == OutputItemType.CHART )
        {
          bIsGraphicItem = true;
        }
        if ( itemType == OutputItemType.GRAPHBOARD )
        {
          bIsGraphicItem = true;
        }
        if ( itemType == OutputItemType.TREEMODEL )
        {
        	bIsGraphicItem = true;
        }
				if ( itemType == OutputItemType.IMAGE )
				{
					bIsGraphicItem = true;
				}
        if ( itemType == OutputItemType.MODEL )
        {
        	bIsModelItem = true;
        	bIsGraphicItem = true;
        }
        if ( itemType == OutputItemType.JSONCHART)
        {
        	bIsGraphicItem = true;
        }
        if (itemType == OutputItemType.GENERIC) {
        	bIsGraphicItem = true;
        }
        if (itemType == OutputItemType.GRAPHSERVICE) {
          bIsGraphicItem = true;
        }
	      // Do the doc export
  	    if (mDocOptions != null) 
        {
  	    	 // Get the doc export type and call export method
  	      IExportOptions.ExportDocumentType docType = mDocOptions.getDocumentType();
  	      if (docType == IExportOptions.ExportDocumentType.HTML)
  	      {
              doDocHTMLExport(item);
          } else if ( docType == IExportOptions.ExportDocumentType.Text ) {
              doDocTextExport(item);
          } else if (docType == IExportOptions.ExportDocumentType.UTF8) {
          	doDocUTF8Export(item);
          } else if (docType == IExportOptions.ExportDocumentType.UTF16) {
          	doDocUTF16Export(item);
          } else if (docType == IExportOptions.ExportDocumentType.Excel) {
            if (null != mExcelExporter && (item instanceof ISpssExportable)) {
              exportItemNew = (ISpssExportable)(item);
              doDocExcelExport(exportItemNew);
            }
          } else if (docType == IExportOptions.ExportDocumentType.Excelx || 
        	  docType == IExportOptions.ExportDocumentType.Excelm) {
              if (null != mExcelXExporter && (item instanceof ISpssExportable)) {
                ISpssExportable exportableItem = (ISpssExportable)(item);
                doDocExcelxExport(exportableItem);
              }
            } else if (!bIsGraphicItem && docType == IExportOptions.ExportDocumentType.PPT) {
            }
        }

	      // Do the graphic export
	      if (bIsGraphicItem)
        {
		    	if (mGraphOptions != null)
		      {
		      	// get the graphic export type and call export method
		        IExportOptions.ExportGraphicType imageType =
		          mGraphOptions.getGraphType();
			    	if (imageType == IExportOptions.ExportGraphicType.EMF)
				    	{
				    		doGraphEMFExport(item);
				    	}
			    	else if (imageType == IExportOptions.ExportGraphicType.EPS)
				    	{
				    		doGraphEPSExport(item);
				    	}
			    	else if (imageType == IExportOptions.ExportGraphicType.SVG)
				    	{
				    		doGraphSVGExport(item);
				    	}
	          else
	          {
		        	boolean bGoodFile = false;
		          if (bIsModelItem) {
		            // No need to open image file, and set bGoodFile to true.
		            bGoodFile = true;
		          } else if (mIsHTMLDoc){
		          	bGoodFile = true;
		          } else {
		            bGoodFile = openImageFile();
		          }
			    		if (bGoodFile) 
			        {
              // If this is a JSON interactive chart...open the image file.
              if (bIsModelItem && item instanceof JsonInteractiveItem) {
                openImageFile();
              }

			    			doGraphExport(item);
			    		}
	          }
		      }
	      }
      }
    } else {
      String message = "==> Cannot export this item due" + " to null image data - procedure name:" + item.getProcedureName() + ", description: " + item.getDescription();
      TraceSettings.trace1(message, 3840);
    }
	}
	
	public boolean doImageExport(IOutputItem item, String image_file, IExportOptions.ExportGraphicType imageType, int width, int height) {
		boolean result = false;
    if (!(item instanceof ChartItem) && !(item instanceof JsonChartItem) && !(item instanceof ModelItem) && 
        !(item instanceof ImageItem) && !(item instanceof TreeModelItem) && !(item instanceof JsonInteractiveItem)) {
      return result;
    }
		String modelviewerOption = null;
		int i = image_file.charAt(image_file.length() -1);
		if( i == '*')
		{
			// the model viewer option follows the first '*' and ends with a trailing '*'
			int indexOfStar = image_file.indexOf('*');
			modelviewerOption = image_file.substring(indexOfStar+1, image_file.length() -1);
			image_file = image_file.substring(0, indexOfStar);
		}
		FileOutputStream image_stream = null;
		try {
	    if (imageType != IExportOptions.ExportGraphicType.EMF && !(item instanceof ModelItem))
			{
		    image_stream = new FileOutputStream(image_file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		}
		
		if (imageType == IExportOptions.ExportGraphicType.EPS) {
	    if (mGraphOptions == null) {
	      mGraphOptions = new EPSGraphExportOptions();
	    }
	    EPSGraphExportOptions graphOptions = (EPSGraphExportOptions)mGraphOptions;
      // Note: Make sure to set the font option to "include font reference" option
      graphOptions.setIncludeTIFFIamge(true);
      graphOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
      graphOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
      graphOptions.setSizePercentage(100);
			result = writeEPS(item, image_file, width, height);
		}
		else if ( imageType == IExportOptions.ExportGraphicType.EMF ) {
	    if (mGraphOptions == null) {
	      mGraphOptions = new EMFGraphExportOptions();
	    }
			result = writeEMF(item, image_file, width, height);
		}
		else {
			if (item instanceof ModelItem) {
				ModelItem modelItem = (ModelItem)item;
				result = doModelImageExport(modelItem, modelviewerOption, image_file, imageType);
			} else {
			  RenderedImage bufimg = getRenderedImage(item, width, height);
			    result = BufferedImageExporter.export(bufimg, image_stream, imageType);
			}
		}
		

		try {
      if (imageType != IExportOptions.ExportGraphicType.EMF && !(item instanceof ModelItem)) {
        image_stream.close();
      }
		}
		catch (IOException e)
		{
			e.printStackTrace();
      result = false;
		}
		return result;
	}

  /**
   * Method that returns the text style stored from the Preferences dialog
   */
  public static ISpssExportable.TextStyle getPrefTextStyle() {
    Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    Preferences output_viewer_prefs = uiPrefs.node("options").node("viewer");
    String fontName = ViewerUserOptions.getFontNameForTextOutput();
    int fontSize = output_viewer_prefs.getInt("output_font_size",
                        PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
    boolean bolded    = output_viewer_prefs.getBoolean("output_font_bold", false);
    boolean italicized = output_viewer_prefs.getBoolean("output_font_italic", false);
    boolean underlined = output_viewer_prefs.getBoolean("output_font_underline", false);
    int fontColor     = output_viewer_prefs.getInt("output_font_color", 0);

    return new ISpssExportable.TextStyle(fontName, 
                                         fontSize, 
	                                       bolded,
	                                       italicized,
	                                       underlined,
	                                       fontColor);
  }

  /**
   * Override method for interface IOutputExporter.  Returns a warning/error
   * vector if any.  Null if no errors or warnings.
   */
  @Override
  public Vector<IExportOutputResultItem> getExportWarnings() {
    return mWarnings;
  }
  
  /**
   * Override method for interface IOutputExporter.  Sets the flag for
   * backend call
   */
  @Override
  public void setFromBackendCall(boolean flag) {
	  mIsBackendCall = flag;
  }
  
  /**
   * Override method for interface IOutputExporter.  Returns if the call
   * is from backend
   */
  @Override
  public boolean isBackendCall() {
	  return mIsBackendCall;
  }
 
	/////////////////////////////////////////////////////////////////
	// Utilities/Helpers
	/////////////////////////////////////////////////////////////////
	/**
	 * Set up image file extension
	 */
	private void setupImageFilePath(GraphExportOptions graphOptions, String filePath) {
    if (graphOptions != null) {
	    SpssFile pathInfo = new SpssFile(filePath);
	    String baseName = pathInfo.getBasename();
	    mImageFileExt = pathInfo.getExtension();

	    mGraphOptions = graphOptions;
	    IExportOptions.ExportGraphicType imageType = mGraphOptions.getGraphType();
	    if (imageType == IExportOptions.ExportGraphicType.BMP) {
	      if (!pathInfo.hasExtension(SpssFile.Extension.BITMAP)) {
	        mImageFileExt = SpssFile.Extension.BITMAP.getValue();
	        baseName = pathInfo.getName();
	      }
	    } else if (imageType == IExportOptions.ExportGraphicType.EMF) {
	      if (!pathInfo.hasExtension(SpssFile.Extension.ENHANCED_METAFILE)) {
	        mImageFileExt = SpssFile.Extension.ENHANCED_METAFILE.getValue();
	        baseName = pathInfo.getName();
	      }
	    } else if (imageType == IExportOptions.ExportGraphicType.EPS) {
	      if (!pathInfo.hasExtension(SpssFile.Extension.ENCAPSULATED_POSTSCRIPT)) {
	        mImageFileExt = SpssFile.Extension.ENCAPSULATED_POSTSCRIPT.getValue();
	        baseName = pathInfo.getName();
	      }
	    } else if (imageType == IExportOptions.ExportGraphicType.JPG) {
	      if (!pathInfo.hasExtension(SpssFile.Extension.JOINT_PHOTOGRAPHIC_EXPERTS_GROUP)) {
	        mImageFileExt = SpssFile.Extension.JOINT_PHOTOGRAPHIC_EXPERTS_GROUP.getValue();
	        baseName = pathInfo.getName();
	      }
	    } else if (imageType == IExportOptions.ExportGraphicType.PNG) {
	      if (!pathInfo.hasExtension(SpssFile.Extension.PORTABLE_NETWORK_GRAPHICS)) {
	        mImageFileExt = SpssFile.Extension.PORTABLE_NETWORK_GRAPHICS.getValue();
	        baseName = pathInfo.getName();
	      }
	    } else if (imageType == IExportOptions.ExportGraphicType.TIF) {
	      if (!pathInfo.hasExtension(SpssFile.Extension.TAGGED_IMAGE_FILE_FORMAT)) {
	        mImageFileExt = SpssFile.Extension.TAGGED_IMAGE_FILE_FORMAT.getValue();
	        baseName = pathInfo.getName();
	      }
	    }
	    StringBuffer basePath = new StringBuffer(pathInfo.getParent());
	    basePath.append(SpssFile.separator).append(baseName);
	    mImageFileBasePath = basePath.toString();
    }
	}

	/**
	 * Set up document file path.  Returns the HTML header text when HTML
	 * headers are exported, otherwise an empty string.
	 */
  private String setupDocFilePath(DocumentExportOptions docOptions, String filePath) {
    String exportDocText = "";
    if (docOptions != null) {
      SpssFile pathInfo = new SpssFile(filePath);
      String baseName = pathInfo.getBasename();
      String ext = pathInfo.getExtension();
      boolean bFixPath = false;

      mDocOptions = docOptions;
      IExportOptions.ExportDocumentType docType = mDocOptions.getDocumentType();
      if (docType == IExportOptions.ExportDocumentType.WordRTF) {
        if (!pathInfo.hasExtension(SpssFile.Extension.WORD_RTF)) {
          ext = SpssFile.Extension.WORD_RTF.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      } else if (docType == IExportOptions.ExportDocumentType.HTML) {
        mIsHTMLDoc = true;
        if (!isBackendCall()) {
        	if (!pathInfo.hasExtension(SpssFile.Extension.HYPERTEXT_MARKUP_LANGUAGE)) {
        		ext = SpssFile.Extension.HYPERTEXT_MARKUP_LANGUAGE.getValue();
        		baseName = pathInfo.getName();
        		bFixPath = true;
            }
        }
        // check the option to include headers?
        if (docOptions.getExportHTMLHeaders()) {
            StringBuffer bufName = new StringBuffer(baseName);
            if (ext.length() > 0)
            {
              bufName.append(".").append(ext);
            }
            
            // This will produce mostly valid HTML5.  An acceptable doctype and a <meta> that
            // serves most browsers well.
            
            StringBuffer header = new StringBuffer("<!DOCTYPE html>\n");
            header.append("<html>\n");
            header.append("<head>\n");
            header.append("<title>");
            header.append(bufName);
            header.append("</title>\n");
            header.append("<meta charset=\"utf-8\"/>\n");
            // put the style in
            header.append(getHeaderStyle());
            header.append("</head>\n");
            header.append("<body>\n");
            exportDocText = header.toString();
        }

      } else if (docType == IExportOptions.ExportDocumentType.PDF) {
        if (!pathInfo.hasExtension(SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT)) {
          ext = SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      } else if (docType == IExportOptions.ExportDocumentType.PPT) {
        if (!pathInfo.hasExtension(SpssFile.Extension.POWER_POINT)) {
          ext = SpssFile.Extension.POWER_POINT.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      } else if (docType == IExportOptions.ExportDocumentType.Text) {
        if (!pathInfo.hasExtension(SpssFile.Extension.TEXT)) {
          ext = SpssFile.Extension.TEXT.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      } else if (docType == IExportOptions.ExportDocumentType.UTF8) {
        if (!pathInfo.hasExtension(SpssFile.Extension.TEXT)) {
          ext = SpssFile.Extension.TEXT.getValue();
          baseName = pathInfo.getName();
        }
      } else if (docType == IExportOptions.ExportDocumentType.UTF16) {
        if (!pathInfo.hasExtension(SpssFile.Extension.TEXT)) {
          ext = SpssFile.Extension.TEXT.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      } else if (docType == IExportOptions.ExportDocumentType.Excel) {
        if (!pathInfo.hasExtension(SpssFile.Extension.EXCEL)) {
          ext = SpssFile.Extension.EXCEL.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      } else if (docType == IExportOptions.ExportDocumentType.Excelx) {
        if (!pathInfo.hasExtension(SpssFile.Extension.EXCELX)) {
          ext = SpssFile.Extension.EXCELX.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      } else if (docType == IExportOptions.ExportDocumentType.Excelm) {
        if (!pathInfo.hasExtension(SpssFile.Extension.EXCELM)) {
          ext = SpssFile.Extension.EXCELM.getValue();
          baseName = pathInfo.getName();
          bFixPath = true;
        }
      }
      if (0 != ext.length()) {
        String path = pathInfo.getParent();
        if (null == path) {
          path = System.getProperty("application.home");
          bFixPath = true;
        }
        StringBuffer buffer = new StringBuffer(path);
      	buffer.append(SpssFile.separator).append(baseName);
      	buffer.append(".").append(ext);
      	mDocFilePath = buffer.toString();
        if (bFixPath) {
              //Update the Preference for this document export directory. 
              Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
              Preferences doc_export_options = prefs.node("export_options").node("main_dlg_export_options");
              doc_export_options.put("doc_file_path", mDocFilePath);
      	}
      } else {
        mDocFilePath = filePath;
      }
      // Update the document options with the full file path.
      mDocOptions.setFileLocation(mDocFilePath);
    }
    
    return exportDocText;
  }
  
  private String getHeaderStyle() {
	  String htmlStyle = "";
	  htmlStyle += "<style>\n";
    htmlStyle += ".details {visibility:hidden;}\n";
    
	  // Add a .procedureTitle class
	  htmlStyle += ".procedureTitle{color: #1d3649;font-weight: 600;font-size: 20px;line-height: 24px;margin-left: 32px;font-family: monospace;}\n";
	  
	  // Attach the CSS for the pivot table.
	  TableProperties pivotTableProp = SysDefaultTableProperties.getSysDefaultTableProp();
	  if (pivotTableProp != null) {
		  StylesheetCssObject styleSheet = new StylesheetCssObject(pivotTableProp);
		  htmlStyle += styleSheet.toCompactCSSString();
	  }

    // Pivot table margins and spacing
    htmlStyle += ".pivot{margin: 80px 40px 40px 80px;}\n";
    htmlStyle += ".pivot thead.tr.th {padding:0px;border-spacing:0px}\n";

    // horizontal alignment
    htmlStyle += ".hal{text-align:left} .hac{text-align:center} .har{text-align:right}\n";

    // vertical alignment
    htmlStyle += ".val{vertical-align:left} .vac{vertical-align:center} .var{vertical-align:right}\n";

    htmlStyle += "</style>\n";
    return htmlStyle;
  }
  
  /**
   * Convert an existing output item into a buffered image.  Some renderers
   * require passing in the desired width/height (TableImager.render)
   */
  private RenderedImage getRenderedImage(IOutputItem item, int desiredWidth, int desiredHeight) {
    BufferedImage bufferedImage = null;

    if (item instanceof ChartItem) {
      try {
        ChartItem chartItem = (ChartItem)item;
        ChartImager chartImager = new ChartImager();
        Visualization theVisualization = VizCache.getCache().getVisualization(chartItem);
        VizDataProcessor dataReader = VizCache.getCache().getDataReader(chartItem);
        if (theVisualization == null) {
        	throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
        }
        bufferedImage = chartImager.render(theVisualization, dataReader, desiredWidth, desiredHeight);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (item instanceof TableItem) {
      try {
         TableImager tableImager = new TableImager();
         Visualization theVisualization = VizCache.getCache().getVisualization((TableItem)item);
         if (theVisualization == null) {
        	 throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
          }
         bufferedImage = tableImager.render(theVisualization, desiredWidth, desiredHeight);
       } catch (Exception e) {
         e.printStackTrace();
       }
    } else if (item instanceof TreeModelItem) {
      try {
        TreeImager treeImager = new TreeImager();
        TreeModelItem treeItem = (TreeModelItem)item;
        bufferedImage = treeImager.render(treeItem.getCompressedXML().array(), treeItem.getDisplayData());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (item instanceof ModelItem) {
      try {
        bufferedImage = ((ModelItem)item).render();
      } catch (Exception e) {
        e.printStackTrace();
      }    		
    } else if (item instanceof JsonChartItem) {
      try {
         bufferedImage = ((JsonChartItem)item).render();
       } catch (Exception e) {
         e.printStackTrace();
       }
    } else if (item instanceof JsonInteractiveItem) {
      try {
        bufferedImage = ((JsonInteractiveItem)item).render();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }  else if (item instanceof ImageItem) {
				try {
					bufferedImage = ((ImageItem)item).render();
				} catch (Exception e) {
					e.printStackTrace();
				}
	    }

    return bufferedImage;
  }	

	private void doDocWordExport(IOutputItem item) {
		if (item instanceof ISpssExportable) {
	    ISpssExportable exportableItem = (ISpssExportable)item;
	    mRtfExporter.addItem(exportableItem);
		}
  }
	
	private void doDocHTMLExport(IOutputItem inputItem) {
		try {
			if (inputItem instanceof TextItem) {
				String html = ((TextItem)inputItem).getContentAsTextForHtmlExport();
				html = html.replaceAll("<head><style type=\"text/css\"></style></head><BR>", "");
				if (inputItem instanceof TitleItem) {
					html = "<p class=\"procedureTitle\">" + html + "</p>";
				}
				else if (inputItem.getAlignment() == OutputItemAlignment.Center) {
					html = "<p align=\"center\">" + html + "</p>";
				}
				else if (inputItem.getAlignment() == OutputItemAlignment.Left) {
					html = "<p align=\"left\">" + html + "</p>";
				}
				else if (inputItem.getAlignment() == OutputItemAlignment.Right) {
					html = "<p align=\"right\">" + html + "</p>";
				}

				mDocOutputStream.write(html.getBytes(UTF_8));
			} else if (inputItem instanceof TableItem) {
				doHTMLVisTableExport(inputItem);
			} else if (inputItem instanceof LightTableItem) {
				doHTMLLightTableExport(inputItem);
			}
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
      if (e.getCause() instanceof OutOfMemoryError) {
      	String message = CoreResUtil.getString("IDS_EXPORT_ERROR");
        throw new ExportError(message, e.getCause());
      }
		}
	}

	private void doHTMLLightTableExport(IOutputItem inputItem) {
		if (!(inputItem instanceof LightTableItem)) {
			return;
		}

		try {
			LightPivotTable pivotTable = ((LightTableItem) inputItem).getLightPivotTable();
			LightTableHTMLExporter lightTableHTMLExporter = new LightTableHTMLExporter();
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(mDocOutputStream, UTF_8));

			boolean isMultiLayers = pivotTable.getLayerCount() > 0;
			boolean isPrintAllLayers = pivotTable.getPrintSettings().isPrintAllLayers();

			if (isMultiLayers) {
				int currentLayerIndex = pivotTable.getCurrentLayerIndex();
				lightTableHTMLExporter.prepareLayerExport(pivotTable);
				if (mDocOptions.isExportAllLayers(isPrintAllLayers)  || FontUtil.isOmsCall()) {
					for (int i = 0; i < pivotTable.getLayerCount(); i++) {
						pivotTable.setCurrentLayerIndex(i);
						writeHTMLTable(inputItem, pw, lightTableHTMLExporter, true);
					}
					pivotTable.setCurrentLayerIndex(currentLayerIndex);
				} else {
					writeHTMLTable(inputItem, pw, lightTableHTMLExporter, false);
				}
			} else {
				writeHTMLTable(inputItem, pw, lightTableHTMLExporter, false);
			}

			pw.append("</div>");
			pw.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void writeHTMLTable(IOutputItem inputItem, PrintWriter pw, LightTableHTMLExporter lightTableHTMLExporter, boolean isMultiLayers) {
		LightPivotTable pivotTable = ((LightTableItem) inputItem).getLightPivotTable();
		TableProperties tableLook = mDocOptions.isHtmlWithStyle() ? pivotTable.getTableLook() : SysDefaultTableProperties.getSysDefaultTableProp();
		String text = pivotTable.getTitleCell().getEnglishCellText();
		if (tableLook == null || !tableLook.getTableLookName().equals("Default") || text.equals("Notes")) {
			// Customized table look - so add the style.
			StylesheetCssObject styleSheet = new StylesheetCssObject(tableLook);
			String styleText = styleSheet.toEmbededStyle(true);
			pw.append(styleText);
		}

		boolean success = lightTableHTMLExporter.exportTable(pivotTable, mDocOptions, pw, isMultiLayers);
		if (!success) {
			TraceSettings.trace1("HTML export of light table failed", TraceSettings.TRACE_GENERAL);
		}
	}

	private void doHTMLVisTableExport(IOutputItem inputItem) throws VisualizationException, IOException {
		String startHtmlTable;
		String align = "left";
		if (inputItem.getAlignment() != OutputItemAlignment.INVALID) {
			align = inputItem.getAlignment().name();
		}
		startHtmlTable = "<table width=\"100%\"><tr ><td align=\"" + align + "\">\n";
		String endHtmlTable = "</td></tr></table>";
		StringBuffer buff = new StringBuffer();
		buff.append(PrefsMgr.getPrefsMgr().getTempPath());
		buff.append(System.getProperties().getProperty("file.separator"));
		buff.append("temp_table.html");
		String tempFilePath = buff.toString();
		
		File tempFile = new File(tempFilePath);
        
        Visualization theVisualization = VizCache.getCache().getVisualization((TableItem)inputItem); 
        if ( theVisualization == null ) {
        	throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
        }
	  	synchronized ( theVisualization ) {
	  		VizDataSource.switchToFullTable( theVisualization );
	        CustomOutputManager customOutputManager = theVisualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage());
	        List<String[]> paths = customOutputManager.getLayers();
	        // For Non-layered table, export full table
	        if (paths.size() == 0) {
	          OutputStream tempFileOutputStream = new FileOutputStream(tempFile);
	          OutputStreamWriter theOutputStreamWriter = new OutputStreamWriter(tempFileOutputStream, UTF_8);
	          HTMLTableProcessor theHTMLTableProc = new HTMLTableProcessor(theOutputStreamWriter);
	          theHTMLTableProc.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
	          theVisualization.runProcessor(theHTMLTableProc);
	          tempFileOutputStream.close();
	          //append this tableHTMLstring to the end of the file
	          InputStream input = new FileInputStream(tempFile);
	          ByteArrayOutputStream out = new ByteArrayOutputStream((int) tempFile.length());
	          int temp;
	          while ((temp = input.read()) != -1) {
	            out.write(temp);
	          }
	          String finalTable = new String(out.toByteArray(), UTF_8);
	          finalTable = startHtmlTable + finalTable;
	          mDocOutputStream.write(finalTable.getBytes(UTF_8));
	          input.close();
	          tempFile.delete();
	          String breakTag = "<br/>";
	          mDocOutputStream.write(breakTag.getBytes(UTF_8));
	          mDocOutputStream.write(endHtmlTable.getBytes(UTF_8));
	        } else {
	          String[] lastLayer = customOutputManager.getCurrentLayer();
	          
	          boolean showAll = ((TableItem) inputItem).printAllLayers();
	          if (mDocOptions.isExportAllLayers(showAll) ) {
	        	  mDocOutputStream.write(startHtmlTable.getBytes(UTF_8));
	        	  for (String[] layerCategories : paths) {
		              //Go through the layers and put them in the table
		              customOutputManager.setCurrentLayer(layerCategories);
		              OutputStream tempFileOutputStream = new FileOutputStream(tempFile);
		              OutputStreamWriter theOutputStreamWriter = new OutputStreamWriter(tempFileOutputStream, UTF_8);
		              HTMLTableProcessor theHTMLTableProc = new HTMLTableProcessor(theOutputStreamWriter);
		              theHTMLTableProc.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
		              theVisualization.runProcessor(theHTMLTableProc);
		              tempFileOutputStream.close();

		              InputStream input = new FileInputStream(tempFile);
		              ByteArrayOutputStream out = new ByteArrayOutputStream((int) tempFile.length());
		              int temp;
		              while ((temp = input.read()) != -1) {
		            	  out.write(temp);
		              }

		              byte[] tableBytes = out.toByteArray();
		              mDocOutputStream.write(tableBytes);
		              input.close();
		              tempFile.delete();
		     
						String newLine = "<br/>";
						mDocOutputStream.write(newLine.getBytes(UTF_8));//Put new line between strip table
						mDocOutputStream.write(endHtmlTable.getBytes(UTF_8));
		            }
	          } else {
		            customOutputManager.setCurrentLayer(lastLayer);
		
		            OutputStream tempFileOutputStream = new FileOutputStream(tempFile);
		            OutputStreamWriter theOutputStreamWriter = new OutputStreamWriter(tempFileOutputStream, UTF_8);
		            HTMLTableProcessor theHTMLTableProc = new HTMLTableProcessor(theOutputStreamWriter);
		            theHTMLTableProc.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
		            theVisualization.runProcessor(theHTMLTableProc);
		            tempFileOutputStream.close();
		            //append this tableHTMLstring to the end of the file
		            InputStream input = new FileInputStream(tempFile);
		            ByteArrayOutputStream out = new ByteArrayOutputStream((int) tempFile.length());
		            int temp;
		            while ((temp = input.read()) != -1) {
		              out.write(temp);
		            }
		            String finalTable = new String(out.toByteArray(), UTF_8);
		            finalTable = startHtmlTable + finalTable;
		            mDocOutputStream.write(finalTable.getBytes(UTF_8));
		            input.close();
		            tempFile.delete();
		            String breakTag = "<br/>";
		            mDocOutputStream.write(breakTag.getBytes(UTF_8));
		            mDocOutputStream.write(endHtmlTable.getBytes(UTF_8));
	          }
	          customOutputManager.setCurrentLayer(lastLayer);
	        }
	        VizDataSource.switchToRowsTable( theVisualization );
	  	}
	}

	private void doDocTextExport(IOutputItem inputItem) {
		String encoding = ComponentState.getCurrentCharsetName();
		doDocEncodingTextExport(encoding, inputItem);
	}
	
	private void doDocUTF8Export(IOutputItem inputItem) {
		doDocEncodingTextExport(UTF_8, inputItem);
	}
	
	private void doDocUTF16Export(IOutputItem inputItem) {
		String encoding = null;
		if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
			encoding = "UTF-16BE";
		} else {
			encoding = "UTF-16LE";
		}
		doDocEncodingTextExport(encoding, inputItem);
	}
	
	private void doDocEncodingTextExport(String encoding, IOutputItem inputItem) {
		try {
	    if (inputItem instanceof TextItem) {
				String lineSeparator = System.getProperty("line.separator");
				SpssExportTextParaItem paraItem = ParseHtml.parse(((TextItem)inputItem).getXHTMLContents());
	      if (encoding == null || encoding.length() == 0) {
	        encoding = ComponentState.getCurrentCharsetName();
	      }
				for (SpssExportTextItemInfo itemInfo : paraItem.getTextList()) {
					String text = itemInfo.getText();
	        text = text.replace("\n", lineSeparator).replace("\u00A0", " ").replace("\u000F", "");

	        if (inputItem instanceof TitleItem) {
						mDocOutputStream.write(text.getBytes(encoding));
					} else {
	          mDocOutputStream.write(text.getBytes(encoding));
	          mDocOutputStream.write(lineSeparator.getBytes(encoding));
					}
				}
			} else if (inputItem instanceof TableItem) {
				Visualization theVisualization = VizCache.getCache().getVisualization((TableItem)inputItem);
				  if ( theVisualization == null ) {
				    throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
				  }
				  synchronized ( theVisualization ) {
				    VizDataSource.switchToFullTable( theVisualization );
					  boolean showAll = ((TableItem) inputItem).printAllLayers();
					  if (mDocOptions.isExportAllLayers(showAll) ) {
						  CustomOutputManager customOutputManager = theVisualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage());
						  List<String[]> paths = customOutputManager.getLayers();
	
						  if (paths.size()==0) {
							  exportSingleTextTable(theVisualization, encoding);
						  } else {
							  String[] defaultLayer = customOutputManager.getCurrentLayer();//Remember the default layer
							  for (String[] layerCategories : paths) {
								  customOutputManager.setCurrentLayer(layerCategories);
								  exportSingleTextTable(theVisualization, encoding);
							  }
							  customOutputManager.setCurrentLayer(defaultLayer);//Reset back to default layer
						  }
					  } else {
						  exportSingleTextTable(theVisualization, encoding);
					  }

				    VizDataSource.switchToRowsTable( theVisualization );
				  }
			} else if (inputItem instanceof ModelItem) {
				ModelItem modelItem = (ModelItem)inputItem;
				String printSetting = modelItem.getPrintSetting();
				boolean showAll = false;
				if ("all".equals(printSetting)) {
					showAll = true;
				} else if ("visible".equals(printSetting)) {
					showAll = false;
				}

				int index = 1;
				index = exportAModelViewerTextPaths(encoding, inputItem, modelItem.getModelViewer(), showAll, index);
				if (showAll == true) {
					for (ModelViewer modelViewer : modelItem.getChildrenModelViewers()) {
						index = exportAModelViewerTextPaths(encoding, inputItem, modelViewer, showAll, index);
					}
				}
			} else if (((inputItem instanceof ChartItem) || (inputItem instanceof ImageItem) ||
                  (inputItem instanceof TreeModelItem)) && (mGraphOptions != null)) {				
				writeAGraphTextPath(encoding, inputItem, 0);
			} else if (inputItem instanceof LightTableItem) {
				PrintWriter pw;
				try {
					pw = new PrintWriter(new OutputStreamWriter(mDocOutputStream, encoding));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					return;
				}
				LightPivotTable pivotTable = ((LightTableItem) inputItem).getLightPivotTable();
				LightTableTextExporter lightTableExporter = new LightTableTextExporter();

				boolean isMultiLayers = pivotTable.getLayerCount() > 1;
				boolean isPrintAllLayers = pivotTable.getPrintSettings().isPrintAllLayers();

				if (isMultiLayers && mDocOptions.isExportAllLayers(isPrintAllLayers)) {
					int currentLayerIndex = pivotTable.getCurrentLayerIndex();
					for (int i = 0; i < pivotTable.getLayerCount(); i++) {
						pivotTable.setCurrentLayerIndex(i);
						lightTableExporter.exportTable(pivotTable, mDocOptions, pw);
					}
					pivotTable.setCurrentLayerIndex(currentLayerIndex);
				} else {
					lightTableExporter.exportTable(pivotTable, mDocOptions, pw);
				}
				pw.flush();
			}
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
		}
	}

	private int exportAModelViewerTextPaths(String encoding, IOutputItem inputItem, ModelViewer modelViewer, boolean showAll, int index) throws IOException {
		ViewInfo[] viewInfos = modelViewer.getViewInformation();
		for (ViewInfo viewInfo : viewInfos) {
			String viewName = viewInfo.getName();
			if (viewName != null) {
				Visualization[] visualizations = modelViewer.makeVisualizationsForView(viewName);
				for (Visualization visualization : visualizations) {
					if (visualization != null) {
						SourceVariableSpecification[] varSpecs = visualization.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
						if (varSpecs.length != 0) {
							if (showAll == true) {
								writeAGraphTextPath(encoding, inputItem, index);
								index++;
							} else if (viewInfo.isMainView() && viewInfo.isShowing()) {
								writeAGraphTextPath(encoding, inputItem, index);
								index++;
							}
						}
					}
				}
			}
		}
		return index;
	}

	private void exportSingleTextTable(Visualization visualization, String coding) {
		PrintWriter pw;
		try {
			pw = new PrintWriter(new OutputStreamWriter(mDocOutputStream, coding));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
		TextDocumentExportOptions textExportOpt = (TextDocumentExportOptions) mDocOptions;
		ResultsProcessor processor;
		boolean isCaption = textExportOpt.isIncludeFootnotesAndCaptions();//Only include the caption or footNotes if isCaption is 'true'
		if (textExportOpt.getTextDocOption() == IExportOptions.TextOptions.TxtUseTabs) {
			try {
				processor = new DelimitedTableProcessor(pw);
			} catch (VisualizationIOException e) {
				e.printStackTrace();
				return;
			}
			((DelimitedTableProcessor)processor).setDelimiter("\t");
			((DelimitedTableProcessor)processor).setCaptionAndFootnotes(isCaption);
		} else {
			processor = new DecoratedTextTableProcessor(pw);
			if(textExportOpt.isTextWidthAutofit()){
				((DecoratedTextTableProcessor)processor).setAutoFit(true);
			} else {
				((DecoratedTextTableProcessor) processor).setRestrictedColWidth(textExportOpt.getTxtColumnWidth());
			}
			((DecoratedTextTableProcessor) processor).setRowSeparator(textExportOpt.getRowTxtBorderCharacter());
			((DecoratedTextTableProcessor) processor).setColumnSeparator(new String(new char[] { textExportOpt.getColTxtBorderCharacter() }));
			((DecoratedTextTableProcessor) processor).setCaptionAndfootnotes(isCaption);
			((DecoratedTextTableProcessor) processor).setCaption(true);
			((DecoratedTextTableProcessor) processor).setFootnote(isCaption);
		}

		try {
			addBracketToSigIdentifier(visualization);
			String lineSeparator = System.getProperty("line.separator");
			if (coding.equals("")) {
				mDocOutputStream.write(lineSeparator.getBytes());
				visualization.runProcessor(processor);
				mDocOutputStream.write(lineSeparator.getBytes());
			} else {
				mDocOutputStream.write(lineSeparator.getBytes(coding));
				visualization.runProcessor(processor);
				mDocOutputStream.write(lineSeparator.getBytes(coding));
			}
			removeBracketFromSigIdentifier(visualization);
		} catch (Exception e) {
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
		}
	}

	private String getSubtitle(IOutputItem outputItem)
	{
		String retVal = "";
		if (outputItem instanceof ChartItem) 
		{
				ChartItem chartItem = (ChartItem)outputItem;
				if (null != chartItem.parseDomFromXml())
				{
						retVal = chartItem.getChartTitle();
				}
		}
		return retVal;
	}
	
	private void doGraphExport(IOutputItem inputItem) {
		// Write out subtitle and description as text for HTML scenario
		if (mIsHTMLDoc) {
			if (!mDocOptions.isExportImages()){
				// output user don't want to output images for this chart.
				return;
			}
			
			try
			{
				String description = inputItem.getDescription();
				if (null != description && !description.isEmpty())
				{
					String descriptionDiv = "<div class=\"analysisTitle\">" + description + "</div>\n";
					mDocOutputStream.write(descriptionDiv.getBytes(UTF_8));
				}
				
				String subtitle = getSubtitle(inputItem);
				if (!subtitle.isEmpty() && !subtitle.equals(description))
				{
					subtitle = "<div class=\"analysisSubTitle\">" + subtitle + "</div>\n";
					mDocOutputStream.write(subtitle.getBytes(UTF_8));
				}
				
				mDocOutputStream.write("<hr />".getBytes(UTF_8));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		try {
      mImageMapStr = null;
      ByteArrayOutputStream heightStream = new ByteArrayOutputStream();
      IExportOptions.ExportGraphicType imageType = null;
      if (mGraphOptions != null) {
        imageType = mGraphOptions.getGraphType();
      }
	    BufferedImage bufferedImage = null;
			if (inputItem instanceof ChartItem) {
				boolean alphaChannel = mGraphOptions instanceof PNGGraphExportOptions;//Let chart render with alphaChannel when PNG graph options
				bufferedImage = inputItem.render(alphaChannel);
				if(null != mDocOptions && mDocOptions.isExportImageMaps()){
      	  mImageMapStr = ((ChartItem)inputItem).renderImageMap();
				}
        if (mIsHTMLDoc) {
          BufferedImageExporter.export(bufferedImage, heightStream,  mGraphOptions);
        } else {
          BufferedImageExporter.export(bufferedImage, mGraphFileStream, mGraphOptions);
        }
			} else if (inputItem instanceof ModelItem) {
				ModelItem modelItem = (ModelItem)inputItem;
				if (mDocOptions != null && isExportAll(modelItem, mDocOptions.getModelViewOption()) ) {
					mNeedFilenameAppend = true;
				}
				exportModelViews(modelItem);
			} else if ((inputItem instanceof TreeModelItem) || (inputItem instanceof ImageItem) || (inputItem instanceof GenericItem) || (inputItem instanceof GraphServiceItem)) {
        boolean alphaChannel = true;
        if (imageType == IExportOptions.ExportGraphicType.JPG) {
          alphaChannel = false;
        }
        if (!alphaChannel) {
          bufferedImage = inputItem.render(alphaChannel);
        } else {
          bufferedImage = inputItem.render();
        }
        if (mIsHTMLDoc) {
          BufferedImageExporter.export(bufferedImage, heightStream, mGraphOptions);
        } else {
          BufferedImageExporter.export(bufferedImage, mGraphFileStream, mGraphOptions);
        }
			} else if (inputItem instanceof JsonChartItem || inputItem instanceof JsonInteractiveItem) {
				boolean alphaChannel = mGraphOptions instanceof PNGGraphExportOptions;//Let chart render with alphaChannel when PNG graph options
				bufferedImage = inputItem.render(alphaChannel);
        if (mIsHTMLDoc) {
          if (mGraphOptions.getGraphType() != IExportOptions.ExportGraphicType.PNG) {
            mGraphOptions = new PNGGraphExportOptions();
          }
          BufferedImageExporter.export(bufferedImage, heightStream,  mGraphOptions);
        } else {
          if (mGraphOptions.getGraphType() == IExportOptions.ExportGraphicType.BMP) {
            mGraphOptions = new PNGGraphExportOptions();
          }
          BufferedImageExporter.export(bufferedImage, mGraphFileStream, mGraphOptions);
        }
			} else {
				// unexpected item type
        TraceSettings.trace1("Bad item type in doGraphExport()", TraceSettings.TRACE_GENERAL);
			}
      if (mIsHTMLDoc && heightStream != null && heightStream.size() > 0) {
        if (imageType != null) {
          addHtmlImgTag(heightStream.toByteArray(), inputItem.getDescription(), imageType);
          if(VersionInfo.IsApplicationReactUI() && inputItem instanceof ChartItem) {
            ByteArrayInputStream bas=new ByteArrayInputStream(heightStream.toByteArray());
            BufferedImage bufimg = ImageIO.read(bas);
            bas.close();
            ((ChartItem)inputItem).setBase64DisplayHeight(bufimg.getHeight());
          }
        }
      }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method will write the next available file number of the EMF
	 * chart file.  This method does not support the saving of a multilayer
	 * Table.
	 * @param inputItem The chart/table to be saved as an EMF file
	 */
	private void doGraphEMFExport(IOutputItem inputItem) {
		// construct the path, name and extension
		StringBuffer imageFilePath = new StringBuffer(mImageFileBasePath);
		if (mImageCounter > 0) {
			imageFilePath.append (String.valueOf(mImageCounter));
		}
		mImageCounter++;
		imageFilePath.append(".").append(mImageFileExt);

		String finalPath = imageFilePath.toString();

	    int nWidth  = inputItem.getWidth();
	    int nHeight = inputItem.getHeight();
		int sizePctg = mGraphOptions.getGraphImageSize();
		writeEMF(inputItem, finalPath, (int)(nWidth * sizePctg / 100.0), (int)(nHeight * sizePctg / 100.0));
	}
	
	private boolean writeEMF(IOutputItem inputItem, String outputPath, int newWidth, int newHeight) {
		ByteBuffer bbVDP = null;
		if (inputItem.getType() == OutputItemType.CHART || inputItem.getType() == OutputItemType.GRAPHBOARD) {
			ChartItem chartItem = (ChartItem)inputItem;
			bbVDP = chartItem.getVDPData();
		} else if (inputItem.getType() == OutputItemType.IMAGE)	{
			return true;
		} else if (inputItem.getType() == OutputItemType.TREEMODEL) {
			TreeModelItem treeItem = (TreeModelItem)inputItem;
			bbVDP = ByteBuffer.wrap(treeItem.getDisplayData());
		} else if (inputItem.getType() == OutputItemType.MODEL) {
			bbVDP = inputItem.getCompressedXML();
		} else if (inputItem instanceof TableItem) {
			TableItem tableItem = (TableItem)inputItem;
			bbVDP = tableItem.getVDPData();
		}
		if (bbVDP == null) {
			return false;
		}
		try {
			byte[] compressedXml = inputItem.getCompressedXML().array();
			// image type 3 = EMF
			if (inputItem.getType() == OutputItemType.TREEMODEL) {
				TreeImager treeImager = new TreeImager();
				int graphSize = mGraphOptions.getGraphImageSize();
				if (mIsHTMLDoc) {
			        addHtmlImgTag(treeImager.renderToMemory(compressedXml, bbVDP.array(), 3, graphSize),
			        		IExportOptions.ExportGraphicType.EMF);
				}
				else {
					treeImager.renderToFile(compressedXml, bbVDP.array(), outputPath, 3, false, graphSize);
				}
			} else if (inputItem.getType() == OutputItemType.MODEL) {			
				boolean showAll = false;
				if (mGraphOptions != null) {
					IExportOptions.ModelViewOptions modelviewOption = mGraphOptions.getModelViewOption();
					ModelItem modelItem = (ModelItem)inputItem;
					showAll = isExportAll(modelItem, modelviewOption);
				}
				ModelImager modelImager = new ModelImager();
				if (showAll) {
					int lastIndexOfPoint = outputPath.lastIndexOf(".");
					outputPath = outputPath.substring(0, lastIndexOfPoint);
					if (mIsHTMLDoc) {
						for (ByteArrayOutputStream baos : modelImager.renderToStreams(compressedXml, 3)) {
							addHtmlImgTag(baos.toByteArray(), IExportOptions.ExportGraphicType.EMF);
							baos.close();
						}
					} else {
						int modelNum = modelImager.renderToFiles(compressedXml, outputPath, ".emf", 3);
						for (int i=0; i<modelNum; i++) {
							if (i > 0) {
								mImageCounter++;
							}
						}
					}
				} else {
					if (mIsHTMLDoc) {
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						modelImager.renderToStream(compressedXml, baos, 3);
						addHtmlImgTag(baos.toByteArray(), IExportOptions.ExportGraphicType.EMF);
						baos.close();
					} else {
						modelImager.renderToFile(compressedXml, outputPath, 3);
					}
				}
			} else if (inputItem.getType() == OutputItemType.PIVOT || inputItem.getType() == OutputItemType.CHART || inputItem.getType() == OutputItemType.GRAPHBOARD) {
        VizCache vizCache = VizCache.getCache();
        Visualization vis = null;
        TableImager tableImager = new TableImager();
        if (inputItem instanceof TableItem) {
          vis = vizCache.getVisualization((TableItem)inputItem);
        } else if (inputItem instanceof ChartItem) {
          vis = vizCache.getVisualization((ChartItem)inputItem);
        }
        if (mIsHTMLDoc) {
			    ByteArrayOutputStream baos = new ByteArrayOutputStream();
			    tableImager.renderToStream(vis, baos, 3, newWidth, newHeight);
			    addHtmlImgTag(baos.toByteArray(), IExportOptions.ExportGraphicType.EMF);
			    baos.close();
				} else {
          tableImager.renderToFile(vis, outputPath, 3, newWidth, newHeight);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * This method will write the next available file number of the EPS
	 * chart file.  This method does not support the saving of a multilayer
	 * Table.
	 * @param inputItem The chart/table to be saved as an EPS file
	 */
	private void doGraphEPSExport(IOutputItem inputItem)
	{
		// construct the path, name and extension
		StringBuffer imageFilePath = new StringBuffer(mImageFileBasePath);
		if (mImageCounter > 0) {
			imageFilePath.append (String.valueOf(mImageCounter));
		}
		mImageCounter++;
		imageFilePath.append(".").append(mImageFileExt);

		String outputPath = imageFilePath.toString();
		
	    int newWidth = inputItem.getWidth();
	    int newHeight = inputItem.getHeight();
	    writeEPS(inputItem, outputPath,  newWidth, newHeight);
	}
	
	/**
	 * This method will write the next available file number of the EPS
	 * chart file.  This method does not support the saving of a multilayer
	 * Table.
	 * @param inputItem The chart/table to be saved as an EPS file
	 */
	private boolean writeEPS(IOutputItem inputItem, String outputPath,  int newWidth, int newHeight) {
		ByteBuffer bbVDP = null;
		if (inputItem.getType() == OutputItemType.CHART || inputItem.getType() == OutputItemType.GRAPHBOARD) {
			ChartItem chartItem = (ChartItem)inputItem;
			bbVDP = chartItem.getVDPData();
		} else if (inputItem.getType() == OutputItemType.IMAGE)	{
			return true;
		} else if (inputItem.getType() == OutputItemType.TREEMODEL) {
			TreeModelItem treeItem = (TreeModelItem)inputItem;
			bbVDP = ByteBuffer.wrap(treeItem.getDisplayData());
		} else if (inputItem.getType() == OutputItemType.MODEL) {
			bbVDP = inputItem.getCompressedXML();			
		} else if (inputItem instanceof TableItem) {
			TableItem tableItem = (TableItem)inputItem;
			bbVDP = tableItem.getVDPData();
		}
		if (bbVDP == null) {
			return false;
		}
		try {
			byte[] compressedXml = inputItem.getCompressedXML().array();
			EPSGraphExportOptions graphOptions = (EPSGraphExportOptions)mGraphOptions;
			// image type 6 = EPS
			if (inputItem.getType() == OutputItemType.TREEMODEL) {
				TreeImager treeImager = new TreeImager();
				int sizePct = graphOptions.getSizePercentage();
				if (mIsHTMLDoc) {
			        addHtmlImgTag(treeImager.renderToMemory(compressedXml, bbVDP.array(), 6, sizePct),
			        		IExportOptions.ExportGraphicType.EPS);
				}
				else {
					treeImager.renderToFile(compressedXml, bbVDP.array(), outputPath, 6, false, sizePct);
				}
			} else if (inputItem.getType() == OutputItemType.MODEL) {
				boolean showAll = false;
				if (mGraphOptions != null) {
					IExportOptions.ModelViewOptions modelviewOption = mGraphOptions.getModelViewOption();
					ModelItem modelItem = (ModelItem)inputItem;
					showAll = isExportAll(modelItem, modelviewOption);
				}
				ModelImager modelImager = new ModelImager();
				if (showAll) {
					int lastIndexOfPoint = outputPath.lastIndexOf(".");
					outputPath = outputPath.substring(0, lastIndexOfPoint);
					if (mIsHTMLDoc) {
						for (ByteArrayOutputStream baos : modelImager.renderToStreams(compressedXml, 6)) {
							addHtmlImgTag(baos.toByteArray(), IExportOptions.ExportGraphicType.EPS);
						} 
					} else {
						modelImager.renderToFiles(compressedXml, outputPath, ".eps", 6);
					}
				} else {
					if (mIsHTMLDoc) {
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						modelImager.renderToStream(compressedXml, baos, 6);
						addHtmlImgTag(baos.toByteArray(), IExportOptions.ExportGraphicType.EPS);
					} else {
						modelImager.renderToFile(compressedXml, outputPath, 6);
					}
				}
			} else {
				int nWidth = 0;
				int nHeight = 0;
	      int newWidth2 = newWidth;
	      int newHeight2 = newHeight;
	      if (graphOptions.getImageSizeType() == EPSGraphExportOptions.EPSImageSizeType.Percentage) {//calculate width, height by percentage
					int sizePctg = graphOptions.getSizePercentage();
					nWidth =  newWidth2 * sizePctg / 100;
					nHeight = newHeight2 * sizePctg / 100;
				} else {//user input actual width in points.
					nWidth = graphOptions.getWidthPoints();
					nHeight = newHeight2;
				}
				TableImager tableImager = new TableImager();
				tableImager.setEPSExportOptions(graphOptions.getIncludeTIFFIamge(), 
                                        (graphOptions.getEPSFonts() == EPSGraphExportOptions.EPSFonts.UseCurve), 
                                        1.0,"");
				Visualization vis = null;
				VizCache vizCache = VizCache.getCache();
				if (inputItem instanceof TableItem) {
					vis = vizCache.getVisualization((TableItem)inputItem);
				} else if (inputItem instanceof ChartItem) {
					vis = vizCache.getVisualization((ChartItem)inputItem);
				} 
				if (mIsHTMLDoc) {
					BufferedImage bufImage = tableImager.render(vis, nWidth, nHeight);
				    addHtmlImgTag(bufImage, IExportOptions.ExportGraphicType.EPS);
				} else {
					tableImager.renderToFile(vis, outputPath, 6, nWidth, nHeight);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * This method will write the next available file number of the SVG
	 * chart file.  This method does not support the saving of a multilayer
	 * Table.
	 * @param inputItem The chart/table to be saved as an SVG file
	 */
	private void doGraphSVGExport(IOutputItem inputItem)
	{
		// construct the path, name and extension
		StringBuffer pathBuffer = new StringBuffer(mImageFileBasePath);
		if (mImageCounter > 0) {
			pathBuffer.append (String.valueOf(mImageCounter));
		}
		mImageCounter++;
		pathBuffer.append(".").append(mImageFileExt);
		String outputPath = pathBuffer.toString();
		
	    int newWidth = inputItem.getWidth();
	    int newHeight = inputItem.getHeight();
	    writeSVG(inputItem, outputPath,  newWidth, newHeight);
	}
	
	/**
	 * This method will write the next available file number of the SVG
	 * chart file.  This method does not support the saving of a multilayer
	 * Table.
	 * @param inputItem The chart/table to be saved as an SVG file
	 */
	private boolean writeSVG(IOutputItem inputItem, String outputPath, int newWidth, int newHeight) {
		ByteBuffer bbVDP = null;
		if (inputItem.getType() == OutputItemType.CHART || inputItem.getType() == OutputItemType.GRAPHBOARD) {
			ChartItem chartItem = (ChartItem)inputItem;
			bbVDP = chartItem.getVDPData();
		} else if (inputItem.getType() == OutputItemType.IMAGE)	{
			return true;
		} else if (inputItem.getType() == OutputItemType.TREEMODEL) {
			TreeModelItem treeItem = (TreeModelItem)inputItem;
			bbVDP = ByteBuffer.wrap(treeItem.getDisplayData());
		} else if (inputItem.getType() == OutputItemType.MODEL) {
			bbVDP = inputItem.getCompressedXML();
		} else if (inputItem instanceof TableItem) {
			TableItem tableItem = (TableItem)inputItem;
			bbVDP = tableItem.getVDPData();
		} 
		if (bbVDP == null) {
			return false;
		}
		try {
			byte[] compressedXml = inputItem.getCompressedXML().array();
			// image type 4 = SVG
			if (inputItem.getType() == OutputItemType.TREEMODEL) {
				TreeImager treeImager = new TreeImager();
				treeImager.renderToFile(compressedXml, bbVDP.array(), outputPath, 4, false, 100);
			} else if (inputItem.getType() == OutputItemType.MODEL) {
				boolean showAll = false;
				if (mGraphOptions != null) {
					IExportOptions.ModelViewOptions modelviewOption = mGraphOptions.getModelViewOption();
					ModelItem modelItem = (ModelItem)inputItem;
					showAll = isExportAll(modelItem, modelviewOption);
				}
				ModelImager modelImager = new ModelImager();
				if (showAll) {
					int lastIndexOfPoint = outputPath.lastIndexOf(".");
					outputPath = outputPath.substring(0,lastIndexOfPoint);
					modelImager.renderToFiles(compressedXml, outputPath, ".svg", 4);
				} else {
					modelImager.renderToFile(compressedXml, outputPath, 4);
				}
				
			} else {
				TableImager tableImager = new TableImager();
				Visualization vis = null;
				VizCache vizCache = VizCache.getCache();
				if (inputItem instanceof TableItem) {
					vis = vizCache.getVisualization((TableItem)inputItem);
				} else if (inputItem instanceof ChartItem) {
					vis = vizCache.getVisualization((ChartItem)inputItem);
				} 
				if (mIsHTMLDoc) {
					BufferedImage bufImage = tableImager.render(vis, newWidth, newHeight);
					addHtmlImgTag(bufImage, IExportOptions.ExportGraphicType.SVG);
        } else {
					tableImager.renderToFile(vis, outputPath, 4, newWidth, newHeight);
				}
			} 
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	// Method for open the stream and set open status
	// Returns true if stream is opened hence the status is good, false otherwise
	private boolean openImageFile() {
		boolean goodImageFile = true;
		// construct the path, name and extension
		StringBuffer pathBuffer = new StringBuffer(mImageFileBasePath);
		if (mNeedFilenameAppend && mImageCounter > 0) {
			pathBuffer.append (String.valueOf(mImageCounter));
		}
		pathBuffer.append(".").append(mImageFileExt);
		String imgFilePath = pathBuffer.toString();
		// create the chartfile object
		SpssFile imgFile = new SpssFile(imgFilePath);
		// open up the image stream
		try {
      if (mGraphOptions != null) {
        mGraphFileStream = new SeekableOutputStream(new RandomAccessFile(imgFile, "rws"));
      }
		} catch (IOException e) {
			e.printStackTrace();
			goodImageFile = false;
		}
		mImageCounter++;
		
		return goodImageFile;
	}

  private void doDocExcelExport(ISpssExportable inputItem) {
    try {
      mExcelExporter.doDocExcelExport(inputItem, mDocOptions);
    } catch (OutOfMemoryError e) {
      e.printStackTrace();
      AppMgr.getAppMgr().handleOutOfMemoryCondition();
      String message = CoreResUtil.getString("IDS_EXPORT_ERROR");
      throw new ExportError(message);
    }

  }

  private void doDocExcelxExport(ISpssExportable exportableItem) {
	  
		try {
			mExcelXExporter.doDocExcelXExport(exportableItem, mDocOptions);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
			String message = CoreResUtil.getString("IDS_EXPORT_ERROR");
			throw new ExportError(message);
		}
  }

  /**
   * Export the model graph views
   */
  private void exportModelViews(ModelItem item) throws IOException {
		// determine if to export all graphs or just main visible one
    boolean showAll = false;
		if (mDocOptions != null) {
			showAll = isExportAll(item, mDocOptions.getModelViewOption());
		} else if (mGraphOptions != null) {
			showAll = isExportAll(item, mGraphOptions.getModelViewOption());
		}
		exportModelViews(item.getModelViewer(), showAll);
		if (showAll == true) {
			for (ModelViewer modelViewer : item.getChildrenModelViewers()) {
				exportModelViews(modelViewer, showAll);
			}
		}
  }

  /**
   * Export the model graph views that are in a single model viewer
   * @param showAll all graph views or just a single visible one
   */
  private void exportModelViews(ModelViewer modelViewer, boolean showAll) throws IOException {
		List<View> views = (List<View>) (List) ((ModelViewerImpl) (Object) modelViewer).getViews();
		for (View view : views) {
			String viewName = view.getName();			
			if (viewName != null) {
				if (showAll == true) {
					exportAModelImage(view, modelViewer);
				} else if (view.isMainView() && view.isShowing()) {
					exportAModelImage(view, modelViewer);
				}
			}
		}
  }

  /**
   * Determine if to print all graphs or just showing one for the model
   */
  public static boolean isExportAll(ModelItem modelItem, IExportOptions.ModelViewOptions option) {
    boolean showAll = false;
    if (option == IExportOptions.ModelViewOptions.MVPrintSetting) {
      String printSetting = modelItem.getPrintSetting();
      if ("all".equals(printSetting)) {
        showAll = true;
      } else if ("visible".equals(printSetting)) {
        showAll = false;
      }
    } else if (option == IExportOptions.ModelViewOptions.MVExportAll) {
    	showAll = true;
    } else if (option == IExportOptions.ModelViewOptions.MVExportVisible) {
    	showAll = false;
    }
    return showAll;
  }
    
	private void exportAModelImage(View view, ModelViewer modelViewer) throws IOException {
		if ((Object) view instanceof InformationView) {
			InformationView infoView = (InformationView) (Object) view;
	        Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
	        final int width = 600;
	        final int height = 500;   
	        List controllers = infoView.getUserController(ComponentState.getOLangLocale(), graphboard);
	        InformationController controller = (InformationController)controllers.get(0);
	        JPanel panel = controller.getInformationPanel();
	        int componentWidth = width;
	        int componentHeight = height;
	        if(panel.getParent() == null){
	        	// lay out the panel in a temporary dialog to get its size
	        	JDialog dlg = new JDialog();
	        	dlg.getContentPane().add(panel);
	        	PrinterJob pjob = PrinterJob.getPrinterJob();
	        	PageFormat defaultPgFmt = pjob.defaultPage();
	        	int w = (int) defaultPgFmt.getImageableWidth();
	        	int h = (int) defaultPgFmt.getImageableHeight();
	        	dlg.setSize(w, h);
	        	dlg.setVisible(true);
	        	dlg.setVisible(false);
	        	componentWidth = panel.getBounds().width;
	        	componentHeight = panel.getBounds().height;
	        	dlg.dispose();
	        } else{
	        	componentWidth = panel.getBounds().width;
	        	componentHeight = panel.getBounds().height;
	        }
	        BufferedImage bufimg = new BufferedImage(componentWidth, componentHeight, BufferedImage.TYPE_3BYTE_BGR);
	        Graphics gc = bufimg.getGraphics();
	        gc.setColor(Color.white);
	        gc.fillRect(0, 0, componentWidth, componentHeight);

	        panel.print(gc);
	        gc.dispose();
					// construct the path, name and extension
					StringBuffer pathBuffer = new StringBuffer(mImageFileBasePath);
					mImageCounter++;
					if (mNeedFilenameAppend) {
						pathBuffer.append (String.valueOf(mImageCounter));
					}
					pathBuffer.append(".").append(mImageFileExt);
		
					String imgFilePath = pathBuffer.toString();
					// create the chartfile object
					SpssFile imgFile = new SpssFile(imgFilePath);
					// open up the image stream
          if (mGraphOptions != null)
			  {
          	SeekableOutputStream graphFileStream = null;
            try {
              if (!mIsHTMLDoc) { 
                // write the image to file
            	  graphFileStream = new SeekableOutputStream(new RandomAccessFile(imgFile, "rws"));
                  BufferedImageExporter.export(bufimg, graphFileStream, mGraphOptions);
                  graphFileStream.close();
              } else {
            	  // for inline HTML case
                  ByteArrayOutputStream heightStream = new ByteArrayOutputStream();
                  BufferedImageExporter.export(bufimg, heightStream, mGraphOptions);
                  addHtmlImgTag(heightStream.toByteArray(), mGraphOptions.getGraphType());
                  heightStream.close();
              }
            } catch (IOException e) {
            	e.printStackTrace();
            }
					}
	        
		} else {
			Visualization[] vises =  modelViewer.makeVisualizationsForView(view.getName());
			for (Visualization vis : vises) {
				exportAModelImageByVis(vis);
			}
		}
    }
	
	private void exportAModelImageByVis(Visualization vis) {
		
		if (vis != null) {
				SourceVariableSpecification[] varSpecs = vis.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
				if (varSpecs.length > 0) {
					try
					{
						BufferedImage bufferedImage = vis.makeImage();
						// construct the path, name and extension
						StringBuffer pathBuffer = new StringBuffer(mImageFileBasePath);
						mImageCounter++;
						if (mNeedFilenameAppend) {
							pathBuffer.append (String.valueOf(mImageCounter));
						}
						pathBuffer.append(".").append(mImageFileExt);
										
						String imgFilePath = pathBuffer.toString();
						// create the chartfile object
						SpssFile imgFile = new SpssFile(imgFilePath);
						
						if (mGraphOptions != null)
						{
							SeekableOutputStream graphFileStream = null;
				    			if (!mIsHTMLDoc) {
					                // write the image to file
				    				graphFileStream = new SeekableOutputStream(new RandomAccessFile(imgFile, "rws"));
					                BufferedImageExporter.export(bufferedImage, graphFileStream, mGraphOptions);
				    				graphFileStream.close();
				    			} else {
				                ByteArrayOutputStream heightStream = new ByteArrayOutputStream();
				                BufferedImageExporter.export(bufferedImage, heightStream, mGraphOptions);
				                addHtmlImgTag(heightStream.toByteArray(), mGraphOptions.getGraphType());
				                heightStream.close();
				    			}
						}
					} catch (VisualizationException e) {
            e.printStackTrace();
          } catch (IOException e) {
          	e.printStackTrace();
          } catch (Exception e) {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
          }
				}
		}
	}
	private boolean doModelImageExport(ModelItem modelItem, String modelviewerOption, String imageFile, IExportOptions.ExportGraphicType graphicType) {
		boolean result = true;
		boolean showAll = false;
		if (modelviewerOption != null) {
			if ((IExportOptions.ModelViewOptions.MVPrintSetting.toString()).equals(modelviewerOption)) {
				String printSetting = modelItem.getPrintSetting();
				if ("all".equals(printSetting)) {
					showAll = true;
				} else if ("visible".equals(printSetting)) {
					showAll = false;
				}
			} else if ((IExportOptions.ModelViewOptions.MVExportAll.toString()).equals(modelviewerOption)) {
				showAll = true;
			} else if ((IExportOptions.ModelViewOptions.MVExportVisible.toString()).equals(modelviewerOption)) {
				showAll = false;
			}
		}
		long index = 0;
	    if (showAll) {
	    	index = exportAModelViewerImages(modelItem.getModelViewer(), index, imageFile, graphicType);
			for (ModelViewer modelViewer : modelItem.getChildrenModelViewers()) {
				index = exportAModelViewerImages(modelViewer, index, imageFile, graphicType);
			}
	    } else {
			ModelViewer  modelViewer = modelItem.getModelViewer();
		    ViewInfo[] viewInfos = modelViewer.getViewInformation();
		    if (viewInfos != null) {
		    	ViewInfo mainViewInfo = null;
		    	for (ViewInfo viewInfo : viewInfos) {
		    		if (viewInfo.isMainView() && viewInfo.isShowing()) {
		    			mainViewInfo = viewInfo;
		    			break;
		    		}
		    	}
		    	if (mainViewInfo == null) {
		    		return false;
		    	}
		    	Visualization[] vises = modelViewer.makeVisualizationsForView(mainViewInfo.getName());
	            for (Visualization vis : vises) {
	    			if (vis != null) {
	    				BufferedImage bufferedImage = getAModelViewImage(vis);
	    				if (bufferedImage == null) {
	    					return false;
	    				}
		    			try {
		    				OutputStream graphFileStream;
		    				if (mIsHTMLDoc) {
			    				graphFileStream = new ByteArrayOutputStream();
		    				} else {
			    				graphFileStream = new FileOutputStream(imageFile + " " +index+getExtendNameString(graphicType));
		    				}
			                BufferedImageExporter.export(bufferedImage, graphFileStream, graphicType);
			                
		    				if (mIsHTMLDoc) {
		    					 addHtmlImgTag(((ByteArrayOutputStream)graphFileStream).toByteArray(), graphicType);
		    				}
			                graphFileStream.close();
							index++;
						} catch (Exception e) {
							e.printStackTrace();
						}
	    			}
				}
		    }
	    }
	    sMuberOfModelViews = index;
	    return result;
	}
	
	public int getAllImageDisplayHeight(ModelItem modelItem) {
		int totleHeight = 0;
		ModelViewer mainModelViewer = modelItem.getModelViewer();
		totleHeight += getModelViewDisplayHeight(mainModelViewer);
		for (ModelViewer modelViewer : modelItem.getChildrenModelViewers()) {
			totleHeight += getModelViewDisplayHeight(modelViewer);
		}
		return totleHeight;
	}
	
	public int getModelViewDisplayHeight(ModelViewer modelViewer) {
		int totleHeight = 0;
		List<View> views = (List<View>) (List) ((ModelViewerImpl) (Object) modelViewer).getViews();
		for (View view : views) {
			String viewName = view.getName();
			if (viewName != null) {
				if ((Object) view instanceof InformationView) {
					InformationView infoView = (InformationView) (Object) view;
	    	        Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
	    	        List controllers = infoView.getUserController(ComponentState.getOLangLocale(), graphboard);
	    	        InformationController controller = (InformationController)controllers.get(0);
	    	        JPanel panel = controller.getInformationPanel();
	    	        int componentHeight = 500;
	    	        if(panel.getParent() == null){
	    	        	JDialog dlg = new JDialog();
	    	        	dlg.getContentPane().add(panel);
	    	        	PrinterJob pjob = PrinterJob.getPrinterJob();
	    	        	PageFormat defaultPgFmt = pjob.defaultPage();
	    	        	int w = (int) defaultPgFmt.getImageableWidth();
	    	        	int h = (int) defaultPgFmt.getImageableHeight();
	    	        	dlg.setSize(w, h);
	    	        	dlg.setVisible(true);
	    	        	dlg.setVisible(false);
	    	        	componentHeight = panel.getBounds().height;
	    	        	dlg.dispose();
	    	        } else{
	    	        	componentHeight = panel.getBounds().height;
	    	        }
	    	        totleHeight += componentHeight;
				} else {
					try {
						Visualization[] vises = modelViewer.makeVisualizationsForView(viewName);
						for (Visualization vis : vises) {
							if (vis != null) {
								BufferedImage bufferedImage = getAModelViewImage(vis);
								if (bufferedImage != null) {
				    				totleHeight += bufferedImage.getHeight();
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return totleHeight;
	}
	
	private long exportAModelViewerImages(ModelViewer modelViewer, long index, String imageFile, IExportOptions.ExportGraphicType graphicType) {
		List<View> views = (List<View>) (List) ((ModelViewerImpl) (Object) modelViewer).getViews();
		for (View view : views) {
			String viewName = view.getName();
			if (viewName != null) {
				if ((Object) view instanceof InformationView) {
					InformationView infoView = (InformationView) (Object) view;
	                Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
	                final int width = 600;
	                final int height = 500;   
	                List controllers = infoView.getUserController(ComponentState.getOLangLocale(), graphboard);
	                InformationController controller = (InformationController)controllers.get(0);
	                JPanel panel = controller.getInformationPanel();
	                int componentWidth = width;
	                int componentHeight = height;
	                if(panel.getParent() == null){
	                	JDialog dlg = new JDialog();
	                	dlg.getContentPane().add(panel);
	                	PrinterJob pjob = PrinterJob.getPrinterJob();
	                	PageFormat defaultPgFmt = pjob.defaultPage();
	                	int w = (int) defaultPgFmt.getImageableWidth();
	                	int h = (int) defaultPgFmt.getImageableHeight();
	                	dlg.setSize(w, h);
	                	dlg.setVisible(true);
	                	dlg.setVisible(false);
	                	componentWidth = panel.getBounds().width;
	                	componentHeight = panel.getBounds().height;
	                	dlg.dispose();
	                } else{
	                	componentWidth = panel.getBounds().width;
	                	componentHeight = panel.getBounds().height;
	                }
	                BufferedImage bufimg = new BufferedImage(componentWidth, componentHeight, BufferedImage.TYPE_3BYTE_BGR);
	                Graphics gc = bufimg.getGraphics();
	                gc.setColor(Color.white);
	                gc.fillRect(0, 0, componentWidth, componentHeight);

	                panel.print(gc);
	                gc.dispose();						
                	try {
						OutputStream graphFileStream;
			    				if (mIsHTMLDoc) {
				    				graphFileStream = new ByteArrayOutputStream();
			    				} else {
				    				graphFileStream = new FileOutputStream(imageFile + " " +index+getExtendNameString(graphicType));
			    				}
			                BufferedImageExporter.export(bufimg, graphFileStream, graphicType);
			                
		    				if (mIsHTMLDoc) {
		    					 addHtmlImgTag(((ByteArrayOutputStream)graphFileStream).toByteArray(), graphicType);
		    				}
			                graphFileStream.close();
							index++;
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					try {
						Visualization[] vises = modelViewer.makeVisualizationsForView(viewName);
						for (Visualization vis : vises) {
			    			if (vis != null) {
			    				BufferedImage bufferedImage = getAModelViewImage(vis);
								if (bufferedImage != null) {
					    			try {
					    				OutputStream graphFileStream;
					    				if (mIsHTMLDoc) {
						    				graphFileStream = new ByteArrayOutputStream();
					    				} else {
						    				graphFileStream = new FileOutputStream(imageFile + " " +index+getExtendNameString(graphicType));
					    				}
					                BufferedImageExporter.export(bufferedImage, graphFileStream, graphicType);
					                
				    				if (mIsHTMLDoc) {
				    					 addHtmlImgTag(((ByteArrayOutputStream)graphFileStream).toByteArray(), graphicType);
				    				}
					                graphFileStream.close();
									index++;
								} catch (Exception e) {
									e.printStackTrace();
								}
								}
			    			}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return index;
	}
	
	private String getExtendNameString(IExportOptions.ExportGraphicType graphicType) {
		String extendNameString = null;
		
		switch (graphicType) {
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
        default:
          break;
		}
		
		return extendNameString;
	}
	
	private BufferedImage getAModelViewImage(Visualization vis) {
		BufferedImage bufferedImage = null;
		if (vis != null) {
				SourceVariableSpecification[] varSpecs = vis.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
				if (varSpecs.length > 0) {
					try
					{
						bufferedImage = vis.makeImage();
						
					} catch (VisualizationException e) {
            e.printStackTrace();
          } 
				}
		}
		return bufferedImage;
	}
	
    private void addHtmlImgTag(BufferedImage inlineImage, IExportOptions.ExportGraphicType imageType) throws IOException {
    	addHtmlImgTag(inlineImage, null, imageType);
    }
    
  private void addHtmlImgTag(BufferedImage inlineImage, String altTitle, IExportOptions.ExportGraphicType imageType) throws IOException {
    ByteArrayOutputStream baos=new ByteArrayOutputStream();
    ImageIO.write(inlineImage, imageType.name().toLowerCase(), baos);
    if (baos.size() == 0) {
      imageType = IExportOptions.ExportGraphicType.PNG;
      ImageIO.write(inlineImage, "png", baos);
    }
    addHtmlImgTag(baos.toByteArray(), altTitle, imageType);
  }
    
    private void addHtmlImgTag(byte[] heightArray, IExportOptions.ExportGraphicType imageType) {
    	addHtmlImgTag(heightArray, null, imageType);
    }
  // This routine writes the image bytes as an inline base64 image tag for HTML export.
  private void addHtmlImgTag(byte[] heightArray, String altTitle, IExportOptions.ExportGraphicType imageType) {
    if (mIsHTMLDoc) {
      try {
        String dataString = DatatypeConverter.printBase64Binary(heightArray);
        //Appends the src string directly into the HTML, rather than the original path to the image on the file system.

        StringBuffer htmlStrBuf = new StringBuffer();
        htmlStrBuf.append("<div>");
      
        if (dataString.length() > 32768)
        {
        	String message = CoreResUtil.getString("IDS_HTML_BROWSER_NOT_SUPPORTED");
        	htmlStrBuf.append("<!--[if lte IE 8]><p class=\"IELargeImage\">");
	    	htmlStrBuf.append(message);
	    	htmlStrBuf.append("</p><br /><![endif]-->");
        }
                
        htmlStrBuf.append("<img");
        if(mImageMapStr != null) {
          htmlStrBuf.append(" usemap=\"#" + ChartItem.getImageMapName() + "\""); // NON-NLS
        }

		    if(null != altTitle && altTitle.length() > 0){
		    	htmlStrBuf.append(String.format(" title=\"%s\"", altTitle));
			    htmlStrBuf.append(String.format(" alt=\"%s\"", altTitle));
		    }
		    
		    htmlStrBuf.append(String.format(" src=\"data:image/%s;base64,%s\">", imageType.name().toLowerCase(), dataString));
		    //add the imagMapStr
		    if(null != mImageMapStr ){
		  	  htmlStrBuf.append(mImageMapStr);
		  	  mImageMapStr = null;
	  	}
		    htmlStrBuf.append("</div>");

        mDocOutputStream.write((htmlStrBuf.toString()).getBytes(UTF_8));

      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
	private void addBracketToSigIdentifier(Visualization visualization) {
		FootnotesSpecification[] footnotesSpecs = visualization.getSpecification().findDescendantsOfType(FootnotesSpecification.class);
		for (FootnotesSpecification footnotesSpec : footnotesSpecs) {
			for (FootnoteMappingSpecification footnoteMapSpec : footnotesSpec.getAestheticMappings()) {
				if (footnoteMapSpec.getDefinesReference() == null) {
					String toAesthetic = footnoteMapSpec.getToAesthetic();
					if (toAesthetic != null && toAesthetic.length() > 0) {
						String[] strs = toAesthetic.split(",");
						if (strs != null && strs.length >0 ) {
							String newStr = "";
							for(int i = 0; i< strs.length; i++){
								if(i == 0){
									newStr += "[" + strs[i] + "]";
								}else {
									newStr += ",[" + strs[i] + "]";
								}
							}
							footnoteMapSpec.setToAesthetic(newStr);
						}
					}}
			}
		}
	}
	private void writeAGraphTextPath(String encoding, IOutputItem inputItem, int index) throws IOException {
		String lineSeparator = System.getProperty("line.separator");
		StringBuffer pathBuffer = new StringBuffer(mImageFileBasePath);
		pathBuffer.append(mImageCounter > 0 ? String.valueOf(mImageCounter + index) : "");
		pathBuffer.append(".").append(mImageFileExt);
		String outputPath = pathBuffer.toString();
		String titleLine = CoreResUtil.getString("IDS_TEXT_EXPORT_CHART_TITLE") + inputItem.getDescription() + lineSeparator;
		String chartPathLine = CoreResUtil.getString("IDS_TEXT_EXPORT_PATH_FOR_CHART") + "\"" + outputPath + "\"" + lineSeparator;
		mDocOutputStream.write(titleLine.getBytes(encoding));
		mDocOutputStream.write(chartPathLine.getBytes(encoding));
		mDocOutputStream.write(lineSeparator.getBytes(encoding));
	}
	private void removeBracketFromSigIdentifier(Visualization visualization) {
		FootnotesSpecification[] footnotesSpecs = visualization.getSpecification().findDescendantsOfType(FootnotesSpecification.class);
		for (FootnotesSpecification footnotesSpec : footnotesSpecs) {
			for (FootnoteMappingSpecification footnoteMapSpec : footnotesSpec.getAestheticMappings()) {
				if (footnoteMapSpec.getDefinesReference() == null) {
					String toAesthetic = footnoteMapSpec.getToAesthetic();
					if (toAesthetic != null && toAesthetic.length() > 0) {
						toAesthetic = toAesthetic.replaceAll("\\x5B", "");
						toAesthetic = toAesthetic.replaceAll("\\x5D", "");
						footnoteMapSpec.setToAesthetic(toAesthetic);}
				}
			}
		}
	}
  @SuppressWarnings("unused")
  private String readFile(String fileName) {
    InputStream is = this.getClass().getResourceAsStream(fileName);
    if (null == is) return null;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    byte[] content = new byte[10240];
    int len;
    try {
      while ((len = is.read(content, 0, content.length)) > 0)
      {
        baos.write(content, 0, len);
      }
    } catch (Exception e)
    {
      e.printStackTrace();
    }
    return baos.toString();
  }
}
