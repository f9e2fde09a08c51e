package com.qualara.java_client.core.documents.output.export;

import com.qualara.charteditor.ChartImager;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.file.SpssFile.Extension;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions.EPSFonts;
import com.qualara.shared.export.EPSGraphExportOptions.EPSImageSizeType;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions.ExportDocumentType;
import com.qualara.shared.export.IExportOptions.ExportGraphicType;
import com.qualara.shared.export.IExportOptions.ModelViewOptions;
import com.qualara.shared.export.IExportOptions.TextOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.ModelImager;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.shared.export.image.BufferedImageExporter;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_export.common.ISpssExportable;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportTextParaItem;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.treemodeleditor.TreeImager;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.ResultsProcessor;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.exception.VisualizationIOException;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.processors.html.HTMLTableProcessor;
import com.qualara.vis.processors.table.DecoratedTextTableProcessor;
import com.qualara.vis.processors.table.DelimitedTableProcessor;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;
import com.sun.media.jai.codec.SeekableOutputStream;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

/**
 * 
 * 导出输出文件到其他文档
 * 
 *
 */
public class OutputExporter implements IOutputExporter{
	
    private boolean                                   mIsHTMLDoc                  = false;
	
    private String                                    mImageFileBasePath          = null;

    private String                                    mImageFileExt               = null;

    private String                                    mDocFilePath                = null;

    private String                                    mGraphFilePath              = null;

    private OutputStream                              mDocOutputStream            = null;

    private SeekableOutputStream                      mGraphFileStream            = null;

    private DocumentExportOptions                     mDocOptions                 = null;

    private GraphExportOptions                        mGraphOptions               = null;

    private int                                       mImageCounter               = 0;

    private SpssRtfExporter                           mRtfExporter                = null;

    private ExcelExporter                             mExcelExporter              = null;

    private boolean                                   mNeedFilenameAppend         = true;

    private Vector<IExportOutputResultItem>           mWarnings                   = null;

    private static long                               sMuberOfModelViews          = 0;

	public OutputExporter() {
		this( true );
	}

    public OutputExporter(boolean needFilenameAppend)
    {
        mNeedFilenameAppend = needFilenameAppend;
    }
	
    public static long getNumberOfModelViews(){
        return sMuberOfModelViews;
    }
    
    /**
     * The total ModelViews numbers created. The value could be set after
     * doImageExport() is done if export type was model.
     * 
     * @param numberOfModelViews
     */
    public static void setNumberOfModelViews( long numberOfModelViews ){
        sMuberOfModelViews = numberOfModelViews;
    }
	
	public int getImageCount() {
		return mImageCounter;
	}
	
	private String initGraphicPath()
	{
		SpssFile newFile = new SpssFile(mDocFilePath);
		StringBuffer newGraphFileBasePathStrBuf = new StringBuffer(newFile.getParent());
		newGraphFileBasePathStrBuf.append(SpssFile.separator).append(newFile.getBasename());
		String newGraphFilePath =  newGraphFileBasePathStrBuf.toString();
        if (mGraphFilePath != null && mGraphFilePath.length() != 0)
        {
			if (mDocOptions.getDocumentType() == ExportDocumentType.HTML)
            {
				File graphFilePathFile = new File (mGraphFilePath);
				if(! graphFilePathFile.exists())
				{
					graphFilePathFile.mkdirs();
				}
            }
        }
        return newGraphFilePath;
	}
	
	public boolean prepareExport(String strFileName, DocumentExportOptions docOptions, GraphExportOptions graphOptions){
		if (docOptions == null && graphOptions == null)
		{
			return false;
		}
		
		String appendString = setupDocFilePath(docOptions, strFileName);
		try {
			
			if (mDocOptions != null)
			{
                String graphFilePath = initGraphicPath();
                if (graphFilePath != null)
				    setupImageFilePath(graphOptions, graphFilePath);

				if ( mDocOptions.getDocumentType() != ExportDocumentType.Excel ){
					mDocOutputStream = new FileOutputStream(new File(mDocFilePath), false);
					
					if (mDocOptions.getDocumentType() == ExportDocumentType.UTF8){
				            byte b[] = new byte[3];
				            b[0] = (byte)0xEF;
				            b[1] = (byte)0xBB;
				            b[2] = (byte)0xBF;
				            mDocOutputStream.write(b);
					}
				            
					else if (mDocOptions.getDocumentType() == ExportDocumentType.UTF16){
				        	if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
				        		byte b[] = new byte[2];
				        		b[0] = (byte)0xFE;
				        		b[1] = (byte)0xFF;
			        		mDocOutputStream.write(b);
				        	} else { // ByteOrder.LITTLE_ENDIAN
				        		byte b[] = new byte[2];
				        		b[0] = (byte)0xFF;
				        		b[1] = (byte)0xFE;
			        		mDocOutputStream.write(b);	        		
				        	}
					}
				            
				    mDocOutputStream.write(appendString.getBytes("UTF-8"));
				}
				
				if ( mDocOptions.getDocumentType() == ExportDocumentType.WordRTF ){
					mRtfExporter = new SpssRtfExporter(mDocOutputStream, docOptions, getPrefTextStyle() );
				}else if ( mDocOptions.getDocumentType() == ExportDocumentType.Excel ){
					mExcelExporter = new ExcelExporter( docOptions, getPrefTextStyle() );
					mDocOutputStream = mExcelExporter.getOutputStream();
				}
			}
			else
			{
				setupImageFilePath(graphOptions, strFileName);
			}
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
			String errMsg = CoreResUtil.getString("ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE");
			ErrorDispatcher.getErrorDispatcher().dispatchError(errMsg, exc.getMessage());
			return false;
		}
		return true;
	}
	
	/**
	 * This API is basically similar to prepareExport API except that 
	 * In this case output stream will be passed to exporter & Exporter
	 * will write exported object to that stream.
	 * 
	 * @param docOutputStream
	 * @param docOptions
	 * @param graphOptions
	 * @return
	 */
	public boolean prepareStreamExport(OutputStream docOutputStream, DocumentExportOptions docOptions, GraphExportOptions graphOptions ){
	    if ( docOutputStream == null || (docOptions == null && graphOptions == null) ){
	        return false;
	    }

	    mDocOptions = docOptions;
	    mDocOutputStream = docOutputStream;
	    
	    try{
	        if (mDocOptions != null ){
				if (mDocOptions.getDocumentType() == ExportDocumentType.UTF8){
		            byte b[] = new byte[3];
		            b[0] = (byte)0xEF;
		            b[1] = (byte)0xBB;
		            b[2] = (byte)0xBF;
		            mDocOutputStream.write(b);
				}
				else if (mDocOptions.getDocumentType() == ExportDocumentType.UTF16){
			        if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
			    		byte b[] = new byte[2];
			    		b[0] = (byte)0xFE;
			    		b[1] = (byte)0xFF;
		        		mDocOutputStream.write(b);
			        } else { // ByteOrder.LITTLE_ENDIAN
			    		byte b[] = new byte[2];
			    		b[0] = (byte)0xFF;
			    		b[1] = (byte)0xFE;
		        		mDocOutputStream.write(b);	        		
			        }
				}
	    		// Remove files extension. We are writing to provided
	    		// stream
		        String appendString = setupDocFilePath(docOptions, "");
	            if (appendString != null && appendString.length() > 0){
	                mDocOutputStream.write(appendString.getBytes("UTF-8"));
	            }
	
	            if (mDocOptions.getDocumentType() == ExportDocumentType.WordRTF){
	                mRtfExporter = new SpssRtfExporter(mDocOutputStream, mDocOptions, getPrefTextStyle() );
	            } else if (mDocOptions.getDocumentType() == ExportDocumentType.Excel){
	                mExcelExporter = new ExcelExporter(mDocOutputStream, getPrefTextStyle() );
	            }
	        }
	    }
	    catch (Exception exc){
	        exc.printStackTrace();
	    }
	    return true;
	}

	public void endDocumentExport() {
		try {
			if (mDocOptions == null || mDocOutputStream == null){
				return;
			}
			
			ExportDocumentType exportType = mDocOptions.getDocumentType();
			if (exportType == ExportDocumentType.WordRTF) {
				mRtfExporter.closeStream();
				mWarnings = mRtfExporter.getExportWarnings();
				mRtfExporter = null;
				mDocOutputStream = null;
			} else {
				if (exportType == ExportDocumentType.HTML) {
					if (mDocOptions.getExportHTMLHeaders()) {
	                    mDocOutputStream.write("</BODY></HTML>".getBytes("UTF-8"));
					}
				} else if (exportType == ExportDocumentType.Excel) {
					if (mExcelExporter != null) {
						mWarnings = mExcelExporter.getExportWarnings();
						mExcelExporter.closeStream();
						mExcelExporter = null;
					}
				}
				if (mDocOutputStream != null ) {
					mDocOutputStream.flush();
					mDocOutputStream.close();
                    mDocOutputStream = null;
				}	
			}
		} catch (IOException exc) {
			exc.printStackTrace();
		}
	}
	
	public void endGraphExport() {
		try {
			if (mGraphFileStream != null) {
				mGraphFileStream.flush();
				mGraphFileStream.close();
                mGraphFileStream = null;
			}
		} catch (IOException exc) {
			exc.printStackTrace();
		}
	}
	
	public void doExport(IOutputItem item) {
		// Try the word export first
		if (mDocOptions != null && mDocOptions.getDocumentType().equals(ExportDocumentType.WordRTF)) {
			doDocWordExport( item );
			return;
		}

		boolean isGraphicType = false;

		OutputItemType itemType = item.getType();
        if (itemType == OutputItemType.GENERIC){
            return;
        }
        
		if (	itemType == OutputItemType.CHART ||
				itemType == OutputItemType.GRAPHBOARD || 
				itemType == OutputItemType.TREEMODEL ||
				itemType == OutputItemType.IMAGE ||
				itemType == OutputItemType.MODEL
		){
			isGraphicType = true;
		}

		if ( mDocOptions != null ) {
			ExportDocumentType docType = mDocOptions.getDocumentType();
			if (docType == ExportDocumentType.HTML) {
				doDocHTMLExport( item );
			
			} else if (docType == ExportDocumentType.Text) {
				doDocTextExport( item );
				
			} else if (docType == ExportDocumentType.UTF8) {
				doDocUTF8Export( item );

			} else if (docType == ExportDocumentType.UTF16) {
				doDocUTF16Export( item );

			} else if (docType == ExportDocumentType.Excel) {
				if ( mExcelExporter != null && item instanceof ISpssExportable ) {
					doDocExcelExport( (ISpssExportable)item );
				}
			} else if ( !isGraphicType && docType == ExportDocumentType.PPT ){
					
			}
		}

		if ( isGraphicType && mGraphOptions != null ){
			ExportGraphicType graphicType = mGraphOptions.getGraphType();
			if (graphicType == ExportGraphicType.EMF) {
				doGraphEMFExport(item);
			} else if (graphicType == ExportGraphicType.EPS) {
				doGraphEPSExport(item);
			} else {
				/*
				*  If the item is not from ModelViewer, 
				*  Open an output stream to the appropriate file type.
				*/
				if( itemType != OutputItemType.MODEL ){
					if( !openImageFile() ){
						return;
					}
				}
				doGraphExport( item );
			}
		}
	}
	
    /**
     * API which could be used to get an image from output item.
     * 
     *@param item
     *            A object which could render into a image.
     *@param fileName
     *            The absolute image file name, e.g, d:/image.png. For model
     *            items the file name may be followed by '*', the model view
     *            option name and a closing '*'.
     *@param graphicType
     *            The graphic type.
     *@param imageWidth
     *            The width of the image in pixel, and it will be ignored for
     *            model viewer as it has another image size option.
     *@param imageHeight
     *            The height of the image. Will be ignored as above.
     * 
     * @return true if successful. Otherwise false.
     */
    public boolean doImageExport(IOutputItem item, String fileName, ExportGraphicType graphicType, int imageWidth,
            int imageHeight){
        if (!(item instanceof ChartItem) && !(item instanceof ModelItem) && !(item instanceof ImageItem)
                && !(item instanceof TreeModelItem)) {
            return false;
        }

        boolean doneSuccessfully = true;

        // A trailing '*' marks a file name carrying a model view option
        // between the first '*' and the last one.
        boolean needSeekableOutputStream = ( fileName.charAt(fileName.length() - 1) == '*' );
        String extendImageFileName = null;
        String fileInfor = fileName;
        if ( needSeekableOutputStream ){
            int index = fileName.indexOf( '*' );
            fileInfor = fileName.substring( 0, index );
            extendImageFileName = fileName.substring( index + 1, fileName.length() - 1 );
        }

        FileOutputStream os = null;
        RenderedImage imageToExport = null;

        try{
            if (graphicType != ExportGraphicType.EMF && !(item instanceof ModelItem))
            {
                // If item type is from model view viewer, the appropriate output stream
                // will be created respectively.
                os = new FileOutputStream( fileInfor );
            }
        }catch (Exception exc){
            exc.printStackTrace();
            return false;
        }

        if (graphicType == ExportGraphicType.EPS){
            if (mGraphOptions == null){
                mGraphOptions = new EPSGraphExportOptions();
            }

            EPSGraphExportOptions epsOptions = (EPSGraphExportOptions)mGraphOptions;
            epsOptions.setIncludeTIFFIamge(true);
            epsOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
            epsOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
            epsOptions.setSizePercentage(100);

			doneSuccessfully = writeEPS(item, fileInfor, imageWidth, imageHeight );
		}else if (graphicType == ExportGraphicType.EMF){
            if (mGraphOptions == null){
                mGraphOptions = new EMFGraphExportOptions();
            }
			doneSuccessfully = writeEMF(item, fileInfor, imageWidth, imageHeight );
        }else if ( item instanceof ModelItem ){
            doneSuccessfully = doModelImageExport( (ModelItem)item, extendImageFileName, fileInfor, graphicType );
        }else{
            imageToExport = getRenderedImage(item, imageWidth, imageHeight);
            doneSuccessfully = BufferedImageExporter.export( imageToExport, os, graphicType );
		}

        try{
            // Close this output stream
            if (graphicType != ExportGraphicType.EMF && !(item instanceof ModelItem))
            {
                // If item type is from model view viewer, the appropriate output stream
                // will be created respectively.
                os.close();
            }
        }catch (IOException exc){
            exc.printStackTrace();
            doneSuccessfully = false;
        }

        return doneSuccessfully;
	}

    public static ISpssExportable.TextStyle getPrefTextStyle() {
    	// Viewer text font
    	Preferences ViewerPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer");
        String fontName = ViewerPrefs.get("output_font_name", PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY);
        int fontSize = ViewerPrefs.getInt("output_font_size", PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
        boolean fontBold = ViewerPrefs.getBoolean("output_font_bold", false);
        boolean fontItalic = ViewerPrefs.getBoolean("output_font_italic", false);
        boolean fontUnderline = ViewerPrefs.getBoolean("output_font_underline", false);
        int fontColor = ViewerPrefs.getInt("output_font_color", 0x000000);
    	return new ISpssExportable.TextStyle(fontName, fontSize, fontBold, fontItalic, fontUnderline, fontColor);
    }
	
	public Vector<IExportOutputResultItem> getExportWarnings() {
		return mWarnings;
	}
			
	private void setupImageFilePath(GraphExportOptions graphOptions, String filePath){
		if (graphOptions == null)
		{
			return;
		}
		
		SpssFile file = new SpssFile(filePath);
		String filename = file.getBasename();
		mImageFileExt = file.getExtension();
		mGraphOptions = graphOptions;
		
		ExportGraphicType graphicType = mGraphOptions.getGraphType();
		
        if( graphicType == ExportGraphicType.BMP ){
	    	  if(! file.hasExtension( Extension.BITMAP) )
	          {
	  			mImageFileExt = Extension.BITMAP.getValue();
	  			filename = file.getName();
	          }
        }else if ( graphicType == ExportGraphicType.EMF ){
	    	  if(! file.hasExtension( Extension.ENHANCED_METAFILE) )
	          {
	  			mImageFileExt = Extension.ENHANCED_METAFILE.getValue();
	  			filename = file.getName();
	          }
        }else if ( graphicType == ExportGraphicType.EPS ){
	    	  if(! file.hasExtension( Extension.ENCAPSULATED_POSTSCRIPT) )
	          {
	  			mImageFileExt = Extension.ENCAPSULATED_POSTSCRIPT.getValue();
	  			filename = file.getName();
	          }
        }else if ( graphicType == ExportGraphicType.JPG ){
	    	  if(! file.hasExtension( Extension.JOINT_PHOTOGRAPHIC_EXPERTS_GROUP) )
	          {
	  			mImageFileExt = Extension.JOINT_PHOTOGRAPHIC_EXPERTS_GROUP.getValue();
	  			filename = file.getName();
	          }
        }else if ( graphicType == ExportGraphicType.PNG ){
	    	  if(! file.hasExtension( Extension.PORTABLE_NETWORK_GRAPHICS) )
	          {
	  			mImageFileExt = Extension.PORTABLE_NETWORK_GRAPHICS.getValue();
	  			filename = file.getName();
	          }
        }else if ( graphicType == ExportGraphicType.TIF ){
	    	  if(! file.hasExtension( Extension.TAGGED_IMAGE_FILE_FORMAT) )
	          {
	  			mImageFileExt = Extension.TAGGED_IMAGE_FILE_FORMAT.getValue();
	  			filename = file.getName();
	          }
        }
		 
		StringBuffer newImageFileBasePathStrBuf = new StringBuffer(file.getParent());
		newImageFileBasePathStrBuf.append(SpssFile.separator).append(filename);
		mImageFileBasePath = newImageFileBasePathStrBuf.toString();
	}
	
	private String setupDocFilePath(DocumentExportOptions docOptions, String filePath)	{
		String appendString = "";
		
		if (docOptions == null)
		{
			return appendString;
		}
		
		SpssFile file = new SpssFile(filePath);
		String filename = file.getBasename();
		String fileExt = file.getExtension();
		
        boolean filePathCorrected = false;

		mDocOptions = docOptions;
		
		ExportDocumentType documentType = mDocOptions.getDocumentType();
		if (documentType == ExportDocumentType.WordRTF) 
		{
            if(! file.hasExtension( Extension.WORD_RTF) )
            {
    			fileExt = Extension.WORD_RTF.getValue();
    			filename = file.getName();
                filePathCorrected = true;
            }
		} 
		else if (documentType == ExportDocumentType.HTML) 
		{
			mIsHTMLDoc = true;
			if(! file.hasExtension( Extension.HYPERTEXT_MARKUP_LANGUAGE) )
            {
    			fileExt = Extension.HYPERTEXT_MARKUP_LANGUAGE.getValue();
    			filename = file.getName();
                filePathCorrected = true;
            }
            
			if (docOptions.getExportHTMLHeaders())
            {
				StringBuffer titlebuf = new StringBuffer(filename);
	            titlebuf.append(".").append(fileExt);
	            StringBuffer initBuf = new StringBuffer( "<HTML><HEAD><TITLE>" );
	            initBuf.append(titlebuf);
	            initBuf.append("</TITLE>");
                // Declare UTF-8 as the page charset
                initBuf.append("<META http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></HEAD><BODY>");
                appendString = initBuf.toString();
            }
		}
		else if (documentType == ExportDocumentType.PDF) 
		{
            if(! file.hasExtension( Extension.PORTABLE_DOCUMENT_FORMAT) )
            {
    			fileExt = Extension.PORTABLE_DOCUMENT_FORMAT.getValue();
    			filename = file.getName();
                filePathCorrected = true;
            }
		}
		else if (documentType == ExportDocumentType.PPT) 
		{
            if(! file.hasExtension( Extension.POWER_POINT) )
            {
    			fileExt = Extension.POWER_POINT.getValue();
    			filename = file.getName();
                filePathCorrected = true;
            }
		}
		else if (documentType == ExportDocumentType.Text) 
		{
            if(! file.hasExtension( Extension.TEXT) )
            {
    			fileExt = Extension.TEXT.getValue();
    			filename = file.getName();
                filePathCorrected = true;
            }
		}
		else if (documentType == ExportDocumentType.UTF8) 
		{
            if(! file.hasExtension( Extension.TEXT) )
            {
    			fileExt = Extension.TEXT.getValue();
    			filename = file.getName();
            }
		}
		else if (documentType == ExportDocumentType.UTF16)
		{
            if(! file.hasExtension( Extension.TEXT) )
            {
    			fileExt = Extension.TEXT.getValue();
    			filename = file.getName();
                filePathCorrected = true;
            }
		}
		else if (documentType == ExportDocumentType.Excel)
		{
	          if(! file.hasExtension( Extension.EXCEL) )
	          {
	  			fileExt = Extension.EXCEL.getValue();
	  			filename = file.getName();
	                filePathCorrected = true;
	          }
		}
		if (fileExt.length() != 0)
		{
			String newDir = file.getParent();
			
			// if no Directory path is Mentioned that means file is going to be save in current directory only.
			if (newDir == null) 
			{
				newDir = System.getProperty("statistics.home");
				// since directory path is not defined the path changes,
				// so the filePathCorrected flag is set to true
				filePathCorrected = true;
			}
			StringBuffer newDocFilePathStrBuf = new StringBuffer(newDir);
			newDocFilePathStrBuf.append(SpssFile.separator).append(filename);
			newDocFilePathStrBuf.append(".").append(fileExt);
			// set this new file path to global variable
			mDocFilePath = newDocFilePathStrBuf.toString();
			// if path is changed then store it to preference.
			if ( filePathCorrected )
			{
				PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
				Preferences docOptionsPrefs = prefsMgr.getUIUserPrefs().node("export_options").node("main_dlg_export_options");
				docOptionsPrefs.put("doc_file_path", mDocFilePath);
			}
		}
		else
		{
			mDocFilePath = filePath;
		}
		docOptions.setFileLocation(mDocFilePath);
		return appendString;
	}
	
	/**
	 * 
	 * @param item
	 */	
	private RenderedImage getRenderedImage(IOutputItem item, int imageWidth, int imageHeight)
	{
		RenderedImage imageToExport = null;
		if (item instanceof ChartItem) 
		{
			try {
				ChartItem chartItem = (ChartItem)item;
				ChartImager chartImager = new ChartImager();
				Visualization visualization = VizCache.getCache().getVisualization(chartItem);
				VizDataProcessor dataReader = VizCache.getCache().getDataReader(chartItem);
				if (visualization != null) 
				{
					// Render the graph to the image (offscreen)
					imageToExport = chartImager.render(visualization,dataReader,imageWidth,imageHeight);
				} else {
					throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
				}
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		} else if (item instanceof TableItem) {
			try {
				TableImager chartImager = new TableImager();
				Visualization visualization = VizCache.getCache().getVisualization((TableItem)item);
				if (visualization != null) {
					// Render the graph to the image (offscreen)
					imageToExport = chartImager.render(visualization,imageWidth,imageHeight);
                } else {
                    throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
				}
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		} else if (item instanceof TreeModelItem) {
			// render the graph .
			try {
				TreeImager treeImager = new TreeImager();
				TreeModelItem treeItem = ((TreeModelItem)item);
				// Render the graph to the image (offscreen)
				// imageWidth and imageHeight are not used here.
				imageToExport = treeImager.render(treeItem.getCompressedXML().array(), treeItem.getDisplayData());
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		} else if (item instanceof ModelItem) {
			try {
				ModelItem mItem = (ModelItem)item;
				imageToExport = mItem.render();
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		} else if (item instanceof ImageItem) {
			try {
				ImageItem mItem = (ImageItem)item;
				imageToExport = mItem.render();
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}
		return imageToExport;
	}

	private void doDocWordExport(IOutputItem item) {
		// Pass the item to the RTF exporter
		if ( item instanceof ISpssExportable ) {
			mRtfExporter.addItem ( (ISpssExportable)item );
		}
	}
	
	private void doDocHTMLExport(IOutputItem item) {
		try {
			if (item instanceof TextItem) {
				String strTextContent = item.getContentAsText();
		        strTextContent = strTextContent.replaceAll("<style type=\"text/css\"/>", "");
		        if (item instanceof TitleItem) {
		        	strTextContent = "<CENTER><H1><b>" + strTextContent + "</b></H1></CENTER>";
		        }
				mDocOutputStream.write(strTextContent.getBytes("UTF-8"));
		        mDocOutputStream.write("<BR>".getBytes("UTF-8"));
			} else if (item instanceof TableItem) {
				
		        String align = "left";
		        if (item.getAlignment() != OutputItemAlignment.INVALID ){
		            align = item.getAlignment().name();
		        }
		        StringBuffer buf = new StringBuffer();
		        buf.append( "<table width=\"100%\"><tr ><td align=\"" );
		        buf.append( align );
		        buf.append( "\">\n" );
		        String strTableHeader = buf.toString();
		        
		        String strTableEnd = "</td></tr></table>";
				
				buf = new StringBuffer();
				buf.append( PrefsMgr.getPrefsMgr().getTempPath() );
				
				buf.append(System.getProperties().getProperty("file.separator"));
				buf.append("temp_table.html");
				
				String strTempFileName = buf.toString();
				File tempFile = new File(strTempFileName);
								
				Visualization visualization = VizCache.getCache().getVisualization((TableItem)item);
                if (visualization == null) {
                    throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
                }else{
                    synchronized(visualization){
                        // Switch to full table to get the complete pivot table
                        VizDataSource.switchToFullTable( visualization );
    
        				// Export all layers or only current layer.
        				CustomOutputManager manager = visualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage());
        				List layers = manager.getLayers();
    
        				if ( layers.size() == 0  ) {
        					FileOutputStream tempOutputStream = new FileOutputStream(tempFile);
        					OutputStreamWriter outStrWriter = new OutputStreamWriter( tempOutputStream, "UTF-8" );
        					HTMLTableProcessor processor = new HTMLTableProcessor(outStrWriter);
        		            processor.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
        					visualization.runProcessor(processor);
        		            tempOutputStream.close(); // Close output stream so we can read tempFile.
    
        		           	FileInputStream in = new FileInputStream(tempFile);
        		            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream( (int)tempFile.length() );
        		            int c;
        		            while((c = in.read()) !=-1){
        		                 bytesOut.write(c);
        		            }
        		            String strTable = new String( bytesOut.toByteArray(), "UTF-8");
        					strTableHeader = strTableHeader + strTable;
        		            mDocOutputStream.write(strTableHeader.getBytes("UTF-8"));
        		            in.close();
        		            tempFile.delete();
        					mDocOutputStream.write("<BR>".getBytes("UTF-8"));
    		            	mDocOutputStream.write(strTableEnd.getBytes("UTF-8"));
        				} else {
        					String currentLayer[] = manager.getCurrentLayer();
                            boolean thisPrintAllLayers = ((TableItem)item).printAllLayers();
        					if (mDocOptions.isExportAllLayers(thisPrintAllLayers)){
        						Iterator iter = layers.iterator();
        						while( iter.hasNext() ) {
        							// Set current layer based on export all layers
        							String nextLayer[] = (String[]) iter.next();
        							manager.setCurrentLayer(nextLayer);
    					            FileOutputStream tempOutputStream = new FileOutputStream(tempFile);
    					            OutputStreamWriter outStrWriter = new OutputStreamWriter( tempOutputStream, "UTF-8" );
    					            HTMLTableProcessor processor = new HTMLTableProcessor(outStrWriter);
    					            processor.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
    					            visualization.runProcessor(processor);
    					            tempOutputStream.close(); // Close output stream so we can read tempFile.
    
    					            FileInputStream in = new FileInputStream(tempFile);
    					            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream( (int)tempFile.length() );
    					            int c;
    					            while((c = in.read()) !=-1){
    					                 bytesOut.write(c);
    					            }
    					            String strTable = new String( bytesOut.toByteArray(), "UTF-8" );
        							String strLayerTable = strTableHeader + strTable;
    					            mDocOutputStream.write(strLayerTable.getBytes("UTF-8"));
    					            in.close();
    					            tempFile.delete();
        							mDocOutputStream.write("<BR>".getBytes("UTF-8"));
        			            	mDocOutputStream.write(strTableEnd.getBytes("UTF-8"));
        						}
        					} else {
    					        FileOutputStream tempOutputStream = new FileOutputStream(tempFile);
    					        OutputStreamWriter outStrWriter = new OutputStreamWriter( tempOutputStream, "UTF-8" );
    					        HTMLTableProcessor processor = new HTMLTableProcessor(outStrWriter);
    					        processor.setFootnotesAndCaption(mDocOptions.isIncludeFootnotesAndCaptions());
    					        visualization.runProcessor(processor);
    					        tempOutputStream.close(); // Close output stream so we can read tempFile.
    
    					        FileInputStream in = new FileInputStream(tempFile);
    					        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream( (int)tempFile.length() );
    					        int c;
    					        while((c = in.read()) !=-1){
    					             bytesOut.write(c);
    					        }
    					        String strTable = new String( bytesOut.toByteArray(), "UTF-8");
    					        strTableHeader = strTableHeader + strTable;
    					        mDocOutputStream.write(strTableHeader.getBytes("UTF-8"));
    					        in.close();
    					        tempFile.delete();
    							mDocOutputStream.write("<BR>".getBytes("UTF-8"));
    			            	mDocOutputStream.write(strTableEnd.getBytes("UTF-8"));

    						}
        					manager.setCurrentLayer(currentLayer);
        				}
    
                        VizDataSource.switchToRowsTable( visualization );
                    }
                }
                
			} else if ((item instanceof ChartItem) || (item instanceof TreeModelItem) ||
					(item instanceof ImageItem) || (item instanceof GenericItem)) {
				if (mGraphOptions != null) {
					String strImagePath = mImageFileBasePath;
					int newLocation = strImagePath.lastIndexOf(SpssFile.separator);
					if (newLocation > -1) {
							strImagePath = strImagePath.substring(newLocation + 1);
					}
					StringBuffer pathBuf = new StringBuffer(strImagePath);
					pathBuf.append(String.valueOf(mImageCounter+1));
					pathBuf.append(".").append(mImageFileExt);
					// if output folder defined then we have prepare total path by 
					// adding root directory of storing file
					if (mGraphFilePath != null && mGraphFilePath.length() != 0) {
						String graphFilePath = mGraphFilePath.replaceAll("\\\\", "/");
						pathBuf.insert( 0, "/" );
						pathBuf.insert( 0, graphFilePath );
						pathBuf.insert( 0, "file:///" );
					}
					addHtmlImgTag(pathBuf.toString());
				}
			}
		} catch (Exception exc) {
			TraceSettings.trace1(exc.getMessage(), 15); 
            if(exc.getCause() instanceof OutOfMemoryError){
                throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"),exc.getCause());
            }
		}
	}
	
	private void doDocTextExport(IOutputItem item) {
		String charsetName = ComponentState.getCurrentCharsetName();
		doDocEncodingTextExport( charsetName, item );
	}
		
	private void doDocUTF8Export(IOutputItem item) {
		doDocEncodingTextExport( "UTF-8", item );
	}

	private void doDocUTF16Export(IOutputItem item) {
		String newEndian = "";
		if (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) {
			newEndian = "UTF-16BE"; // Big Endian
		} else {
			newEndian = "UTF-16LE"; // Little Endian
		}
		doDocEncodingTextExport( newEndian, item );		
	}
	
	private void doDocEncodingTextExport(String encodingName, IOutputItem item) {
		try {
			if (item instanceof TextItem) {
				String lineSep = System.getProperty("line.separator");

				SpssExportTextParaItem paraItem = ParseHtml.parse(((TextItem)item).getXHTMLContents());
				String charsetName = encodingName;
				if (charsetName == null || charsetName.length() == 0) {
					charsetName = ComponentState.getCurrentCharsetName();
		        }
				LinkedList textList = paraItem.getTextList();
				for (Iterator iter = textList.iterator(); iter.hasNext();) {
					SpssExportTextItemInfo textInfo = (SpssExportTextItemInfo) iter.next();
					String itemText = textInfo.getText();
					itemText = itemText.replace("\n", lineSep);
					itemText = itemText.replace("\u00a0", " ");
					itemText = itemText.replace("\u000f", "");	// remove SI char
					if (item instanceof TitleItem) {
						mDocOutputStream.write(itemText.getBytes(charsetName));
					} else {
						mDocOutputStream.write(itemText.getBytes(charsetName));
						mDocOutputStream.write(lineSep.getBytes(charsetName));					
					}
				}
			} else if (item instanceof TableItem) {
				Visualization visualization = VizCache.getCache().getVisualization((TableItem)item);
                if (visualization == null){
                    throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
                }else{
                    synchronized(visualization){
                    	// Switch to full table to get the complete pivot table
                    	VizDataSource.switchToFullTable( visualization );

                        boolean thisPrintAllLayers = ((TableItem)item).printAllLayers();

                        if (mDocOptions.isExportAllLayers(thisPrintAllLayers)){

                            CustomOutputManager manager = visualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage());
                            List layers = manager.getLayers();
                            if ( layers.size() == 0  ) {
								exportSingleTextTable( visualization, encodingName); 
                            } else {
								String currentLayer[] = manager.getCurrentLayer();
                            	Iterator iter = layers.iterator();
                                while( iter.hasNext() ) {
                                    // Set current layer based on export all layers
                                    String nextLayer[] = (String[]) iter.next();
                                    manager.setCurrentLayer(nextLayer);
									exportSingleTextTable( visualization, encodingName);
                                }
								manager.setCurrentLayer(currentLayer);
                        	}
                        } else {
							exportSingleTextTable( visualization, encodingName); // Current Layer
						}

                        VizDataSource.switchToRowsTable( visualization );
                    }
                }
				
			} else if (item instanceof ModelItem) {
				ModelItem modelItem = (ModelItem)item;
				
				String strPrintSetting = modelItem.getPrintSetting();
				
				boolean printAllViews = false;
				if ("all".equals(strPrintSetting)) {
					printAllViews = true;
				} else if ("visible".equals(strPrintSetting)) {
					printAllViews = false;
				}

				// count views that are actually exported, to be used as figure index
				int figureIndex = 1;
				ModelViewer modelViewer = modelItem.getModelViewer();
				ViewInfo[] viewInfo = modelViewer.getViewInformation();
				// Loop over views that are printed or visible
				for (int i=0; i<viewInfo.length; i++) {
					if (viewInfo[i].getName() != null) {
						Visualization[] visToPrint = modelViewer.makeVisualizationsForView(viewInfo[i].getName());
						for (int j=0; j < visToPrint.length; j++) {
							Visualization vis = visToPrint[j];
							if (vis != null) {
								// Skip any panel with no data
								SourceVariableSpecification[] sources = (SourceVariableSpecification[])	vis.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
								if (sources.length != 0) {
									if (printAllViews) {
										writeAGraphTextPath(encodingName,item,figureIndex);
                                        //increment figure index
										figureIndex++;
									} else if (viewInfo[i].isMainView() && viewInfo[i].isShowing()) {
										// only the main, showing view
										writeAGraphTextPath(encodingName,item,figureIndex);
                                        //increment figure index
										figureIndex++;
									}
								}
							}
						}					
					}
				}
			} else if ((item instanceof ChartItem) || (item instanceof ImageItem) || (item instanceof TreeModelItem)) {
				if (mGraphOptions != null) {
					writeAGraphTextPath(encodingName,item,1);
				}
			}
		} catch (Exception exc) {
			TraceSettings.trace1(exc.getMessage(), 15);
		}		
	}
	
	private void exportSingleTextTable( Visualization visualization, String charsetName ) {
        OutputStreamWriter out = null;
        try {
            out = new OutputStreamWriter( mDocOutputStream, charsetName );
        } catch(UnsupportedEncodingException exc) {
            exc.printStackTrace();
            return;
        }
		PrintWriter wr = new PrintWriter( out );
		TextDocumentExportOptions textOptions = (TextDocumentExportOptions)mDocOptions;
		boolean includeFootnotesCaptions = textOptions.isIncludeFootnotesAndCaptions();
		ResultsProcessor processor =  null;
		if(textOptions.getTextDocOption() == TextOptions.TxtUseTabs){
			try {
				processor  = new DelimitedTableProcessor(wr);
			} catch (VisualizationIOException exc) {
                exc.printStackTrace();
				return;
			} 
			((DelimitedTableProcessor)processor).setDelimiter("\t");
			((DelimitedTableProcessor)processor).setCaptionAndFootnotes(includeFootnotesCaptions);
		} else {
			processor = new DecoratedTextTableProcessor(wr);
			if (textOptions.isTextWidthAutofit())
			{
				((DecoratedTextTableProcessor)processor).setAutoFit( true );
			}
			else
			{
				((DecoratedTextTableProcessor)processor).setRestrictedColWidth( textOptions.getTxtColumnWidth() );
			}
			((DecoratedTextTableProcessor)processor).setRowSeparator( textOptions.getRowTxtBorderCharacter());
			((DecoratedTextTableProcessor)processor).setColumnSeparator( new String(new char[]{textOptions.getColTxtBorderCharacter()}));
			((DecoratedTextTableProcessor)processor).setCaptionAndfootnotes(includeFootnotesCaptions);
			((DecoratedTextTableProcessor)processor).setCaption(true);
			((DecoratedTextTableProcessor)processor).setFootnote(includeFootnotesCaptions);
		}

		try {
			// Wrap footnote identifiers in brackets while writing the table
			addBracketToSigIdentifier( visualization );
			String lineSep = System.getProperty("line.separator");
			if( charsetName.equals( "" ) ) {
                mDocOutputStream.write(lineSep.getBytes()); 
                visualization.runProcessor(processor);	
                mDocOutputStream.write(lineSep.getBytes()); 
			} else {
                mDocOutputStream.write(lineSep.getBytes(charsetName)); 
				visualization.runProcessor(processor);	
                mDocOutputStream.write(lineSep.getBytes(charsetName)); 
			}
			removeBracketFromSigIdentifier( visualization );
        } catch (Exception exc) {
			TraceSettings.trace1(exc.getMessage(), 15);
        }		
	}

	private void doGraphExport(IOutputItem item) {
		try {
			if (item instanceof ChartItem) {
				
				RenderedImage imageToExport = item.render( (mGraphOptions instanceof PNGGraphExportOptions) );
				BufferedImageExporter.export(imageToExport, mGraphFileStream, mGraphOptions);
				
			} else if (item instanceof ModelItem) {
                ModelItem modelItem = (ModelItem)item;
                
                // Append numbers only if we are exporting ALL views of this model item
                if (mGraphOptions != null) {
                    if (isExportAll( modelItem, mGraphOptions.getModelViewOption() ) ) {
                        mNeedFilenameAppend = true;
                    }
                }
                
                exportModelViews( modelItem );
			} else if ((item instanceof TreeModelItem) || (item instanceof ImageItem)) {
				RenderedImage imageToExport = item.render();
				BufferedImageExporter.export(imageToExport, mGraphFileStream, mGraphOptions);
			} else {
				TraceSettings.trace1("Bad item type in doGraphExport()", 15);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void doGraphEMFExport(IOutputItem item) {
		// Write the EMF graph image file
		StringBuffer pathBuf = new StringBuffer(mImageFileBasePath);
		pathBuf.append(String.valueOf(++mImageCounter));
		pathBuf.append(".").append(mImageFileExt);
		writeEMF(item, pathBuf.toString(), item.getWidth(), item.getHeight() );
	}
	
	private boolean writeEMF(IOutputItem item, String filePathBuf, int imageWidth, int imageHeight ){
		ByteBuffer graphBytes = null;
    
        // Get Graph Bytes
		if (item.getType() == OutputItemType.CHART || item.getType() == OutputItemType.GRAPHBOARD) {
			ChartItem chartItem = (ChartItem)item;
			graphBytes = chartItem.getVDPData();
		} else if (item.getType() == OutputItemType.IMAGE) {
			// Images are not written as EMF; ignore them.
			return true;
		} else if (item.getType() == OutputItemType.TREEMODEL) {
            graphBytes = ByteBuffer.wrap(( (TreeModelItem)item).getDisplayData() );
        } else if (item.getType() == OutputItemType.MODEL) {
            graphBytes = item.getCompressedXML();
        } else if (item instanceof TableItem) {
            graphBytes = ((TableItem)item).getVDPData();
        }

        if (graphBytes == null ) {
			return false;
		}
			
		try {
			byte[] structureXMLDataCompressed = item.getCompressedXML().array();
			if (item.getType() == OutputItemType.TREEMODEL) {
				TreeImager treeImager = new TreeImager();
				int writeMfMF = mGraphOptions.getGraphImageSize();
				// Call renderToFile with size information.
				treeImager.renderToFile(structureXMLDataCompressed,graphBytes.array(), filePathBuf, 3, false, writeMfMF);
			} else if (item.getType() == OutputItemType.MODEL) {
                boolean modelExportAll = false;
				if ( mDocOptions != null ){
                    ModelViewOptions mvOpt = mDocOptions.getModelViewOption();
                    modelExportAll = isExportAll( (ModelItem)item, mvOpt );
				}
				ModelImager mimg = new ModelImager();
				if ( modelExportAll ) {
                	// Render every view to its own numbered file
                	String basePath = filePathBuf.substring( 0, filePathBuf.lastIndexOf( "." ) );
                	int total = mimg.renderToFiles( structureXMLDataCompressed, basePath, ".emf", 3 );
                	for ( int so = 0; so < total; so++ ){
						// add mapped drive file name to html img
						addHtmlImgTag((basePath + so + ".emf"));
						if ( so > 0 ) mImageCounter++;
                	}
				} else {
					mimg.renderToFile( structureXMLDataCompressed, filePathBuf, 3 );
					// add mapped drive file name to html img
					addHtmlImgTag(filePathBuf);
				}
			} else if (item.getType() == OutputItemType.PIVOT || item.getType() == OutputItemType.CHART
					|| item.getType() == OutputItemType.GRAPHBOARD) {
				TableImager tableImager = new TableImager();
				VizCache cache = VizCache.getCache();
				Visualization visualization = null;
				if( item instanceof TableItem ) {
					visualization = cache.getVisualization((TableItem)item);
				}
				else if( item instanceof ChartItem ) {
					visualization = cache.getVisualization((ChartItem)item);				
				}
				// Call renderToFile with size information.
				tableImager.renderToFile(visualization, filePathBuf, 3, imageWidth, imageHeight);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	private void doGraphEPSExport(IOutputItem item) {
		// Write the EPS graph image file
		StringBuffer pathBuf = new StringBuffer(mImageFileBasePath);
		pathBuf.append(String.valueOf(++mImageCounter));
		pathBuf.append(".").append(mImageFileExt);
		writeEPS(item, pathBuf.toString(), item.getWidth(), item.getHeight() );
	}
	
	private boolean writeEPS(IOutputItem item, String filePathBuf, int imageWidth, int imageHeight ){
		ByteBuffer graphBytes = null;
    
        // Get Graph Bytes
		if (item.getType() == OutputItemType.CHART || item.getType() == OutputItemType.GRAPHBOARD) {
			ChartItem chartItem = (ChartItem)item;
			graphBytes = chartItem.getVDPData();
		} else if (item.getType() == OutputItemType.IMAGE) {
			// Images are not written as EPS; ignore them.
			return true;
		} else if (item.getType() == OutputItemType.TREEMODEL) {
            graphBytes = ByteBuffer.wrap(( (TreeModelItem)item).getDisplayData() );
        } else if (item.getType() == OutputItemType.MODEL) {
            graphBytes = item.getCompressedXML();
        } else if (item instanceof TableItem) {
            graphBytes = ((TableItem)item).getVDPData();
        }

        if (graphBytes == null ) {
			return false;
		}
			
		try {
			byte[] structureXMLDataCompressed = item.getCompressedXML().array();
			EPSGraphExportOptions epsGraphOptions = (EPSGraphExportOptions)mGraphOptions;
			if (item.getType() == OutputItemType.TREEMODEL) {
				TreeImager treeImager = new TreeImager();
				int newValue = epsGraphOptions.getSizePercentage();
				treeImager.renderToFile(structureXMLDataCompressed,graphBytes.array(), filePathBuf, 6, false, newValue );
			} else if (item.getType() == OutputItemType.MODEL) {
                boolean modelExportAll = false;
                if ( mDocOptions != null ){
                    ModelViewOptions mvOpt = mDocOptions.getModelViewOption();
                    modelExportAll = isExportAll( (ModelItem)item, mvOpt );
                }
                ModelImager mimg = new ModelImager();
                if ( modelExportAll ) {
                    // Render every view to its own numbered file
                    String basePath = filePathBuf.substring( 0, filePathBuf.lastIndexOf( "." ) );
                    int total = mimg.renderToFiles( structureXMLDataCompressed, basePath, ".eps", 6 );
                    for ( int so = 0; so < total; so++ ){
						// add mapped drive file name to html img
						addHtmlImgTag((basePath + so + ".eps"));
                    }
                } else {
                    mimg.renderToFile( structureXMLDataCompressed, filePathBuf, 6 );
					// add mapped drive file name to html img
					addHtmlImgTag(filePathBuf);
                }		
			} else {
				double percentage = 1.0;
				int correctWidth = 0;
				if (epsGraphOptions.getImageSizeType() == EPSImageSizeType.Percentage)
				{
					percentage = epsGraphOptions.getSizePercentage() / 100.0F;
					correctWidth = (int)(percentage * imageWidth);
					imageHeight = (int)(percentage * imageHeight);
				}
				else
				{
					correctWidth = epsGraphOptions.getWidthPoints();
				}
				TableImager tableImager = new TableImager();
				tableImager.setEPSExportOptions(epsGraphOptions.getIncludeTIFFIamge(), (epsGraphOptions.getEPSFonts()== EPSFonts.UseCurve), percentage, "");
				
				Visualization visualization = null;
				VizCache cache = VizCache.getCache();
				if( item instanceof TableItem) {
					visualization = cache.getVisualization((TableItem)item);
				}
				else if( item instanceof ChartItem ) {
					visualization = cache.getVisualization((ChartItem)item);				
				}
				// Call renderToFile with size information.
				tableImager.renderToFile(visualization, filePathBuf, 6, correctWidth, imageHeight);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	private boolean openImageFile(){
		boolean retValue = true;
		StringBuffer fileNameStrBuf = new StringBuffer(mImageFileBasePath);
		mImageCounter++;
		if( mNeedFilenameAppend ){
			fileNameStrBuf.append( String.valueOf( mImageCounter ) );
		}
		fileNameStrBuf.append(".").append(mImageFileExt);
		String imageFileName = fileNameStrBuf.toString();
	
		SpssFile file = new SpssFile(imageFileName);
		try{
			if (mGraphOptions != null){
				mGraphFileStream = new SeekableOutputStream(new RandomAccessFile(file, "rws"));
			}
		}
		catch (IOException exc){
			exc.printStackTrace();
			retValue = false;
		}
		return retValue;
	}

	private void doDocExcelExport(ISpssExportable exportable) {
		try
		{
			mExcelExporter.doDocExcelExport( exportable, mDocOptions );
		}
		catch (OutOfMemoryError error){
			error.printStackTrace();
            AppMgr.getAppMgr().handleOutOfMemoryCondition();
            throw new ExportError(CoreResUtil.getString("IDS_EXPORT_ERROR"));
		}
	}
	
    /**
     * 
     * @param item
     */
    private void exportModelViews( ModelItem item ){
        // Export all views or only the main visible view.
        boolean modelExportAll = false;
        if ( mDocOptions != null ){
            modelExportAll = this.isExportAll( item, mDocOptions.getModelViewOption() );
        } else if ( mGraphOptions != null ){
            modelExportAll = isExportAll( item, mGraphOptions.getModelViewOption() );
        }
        ModelViewer modelViewer = item.getModelViewer();
        ViewInfo[] viewInfo = modelViewer.getViewInformation();    
        // Loop over views that are printed or visible
        for (int i=0; i<viewInfo.length; i++) {
            if (viewInfo[i].getName() != null) {
                if ( modelExportAll ){
                    exportAModelImage( viewInfo[i], modelViewer );
                } else {
                    if (viewInfo[i].isMainView() && viewInfo[i].isShowing()) {
                        exportAModelImage( viewInfo[i], modelViewer );
                    }
                }
            }
        }
    }

    private boolean isExportAll( ModelItem item, ModelViewOptions modelOpts ){
        boolean exportAll = false;
        if ( modelOpts == ModelViewOptions.MVPrintSetting ){
            String strPrintSetting = item.getPrintSetting();
            if ("all".equals(strPrintSetting)) {
                exportAll = true;
            } else if ("visible".equals(strPrintSetting)) {
                exportAll = false;
            }
        } else if ( modelOpts == ModelViewOptions.MVExportAll ){
            exportAll = true;
        } else if ( modelOpts == ModelViewOptions.MVExportVisible ){
            exportAll = false;
        }
        return exportAll;
    }

    /**
     * 
     * @param viewInfo
     * @param modelViewer
     */
    private void exportAModelImage( ViewInfo viewInfo, ModelViewer modelViewer ){
        Visualization[] visToPrint = modelViewer.makeVisualizationsForView( viewInfo.getName() );
        for (int j=0; j < visToPrint.length; j++) {
            exportAModelImageByVis( visToPrint[ j ] );
        }
    }
    
    /**
     * 
     * @param vis
     */
    private void exportAModelImageByVis( Visualization vis ){
        if( vis == null ) return;
        // Skip any panel with no data
        SourceVariableSpecification[] sources = (SourceVariableSpecification[])	vis.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
        if ( sources.length > 0 ) {
            try{
                BufferedImage imageToExport = vis.makeImage();
                StringBuffer fileNameStrBuf = new StringBuffer(mImageFileBasePath);
                mImageCounter++;
                if( mNeedFilenameAppend ){
                    fileNameStrBuf.append(String.valueOf(mImageCounter));
                }
                fileNameStrBuf.append(".").append(mImageFileExt);
                String imageFileName = fileNameStrBuf.toString();
                SpssFile file = new SpssFile(imageFileName);
                if (mGraphOptions != null){
                    SeekableOutputStream os = new SeekableOutputStream(new RandomAccessFile(file, "rws"));
                    BufferedImageExporter.export(imageToExport, os, mGraphOptions);
                    os.close();
                }
                //add html Image Tag
                addHtmlImgTag(imageFileName);

            }catch (VisualizationException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }catch( Exception e ){
                TraceSettings.trace1(e.getMessage(), 15);
            }
        }
    }
    
    /**
     * 
     * @param item The model item.
     * @param extendImageFileName The model view option name.
     */
    private boolean doModelImageExport( ModelItem item, String extendImageFileName, String imageBaseName, ExportGraphicType siaExportType ){
        // Export all views or only the main visible view.
        boolean modelExportAll = false;
        if ( extendImageFileName != null ){
            if ( ModelViewOptions.MVPrintSetting.toString().equals( extendImageFileName ) ){
                String strPrintSetting = item.getPrintSetting();
                if ("all".equals(strPrintSetting)) {
                    modelExportAll = true;
                } else if ("visible".equals(strPrintSetting)) {
                    modelExportAll = false;
                }
            } else if ( ModelViewOptions.MVExportAll.toString().equals( extendImageFileName ) ){
                modelExportAll = true;
            } else if ( ModelViewOptions.MVExportVisible.toString().equals( extendImageFileName ) ){
                modelExportAll = false;
            }
        }
        ModelViewer modelViewer = item.getModelViewer();
        ViewInfo[] viewInfo = modelViewer.getViewInformation();    
        // Every FileOutputStream creates an image.
        FileOutputStream os;
        long fileIndex = 0;
        if( modelExportAll ){
            // Loop over views that are printed or visible
            for ( ViewInfo viewInfoTemp : viewInfo ) {
                if ( viewInfoTemp.getName() != null ) {
                    Visualization[] visToPrint = modelViewer.makeVisualizationsForView(viewInfoTemp.getName());
                    for ( Visualization vis : visToPrint) {
                        if( vis != null ){
                            BufferedImage imageToExport = getAModelViewImage( vis );
                            if ( imageToExport != null ){
                                try{
                                    os = new FileOutputStream( imageBaseName + " " + fileIndex + getExtendNameString(siaExportType));
                                    BufferedImageExporter.export( imageToExport, os, siaExportType );
                                    os.close();
                                    fileIndex++;
                                }catch (Exception exc){
                                    exc.printStackTrace();
                                }
                            }
                        }
                    } 
                }
            }
        }else{
            if ( viewInfo != null ){
                ViewInfo needExviewInfo = null;
                // Export main view only.
                for ( ViewInfo viewInfoTemp : viewInfo) {
                    if( viewInfoTemp.isMainView() && viewInfoTemp.isShowing()){
                        needExviewInfo = viewInfoTemp;
                        break;
                    }
                }
                if ( needExviewInfo == null ) return false;
                Visualization[] visToPrint = modelViewer.makeVisualizationsForView( needExviewInfo.getName() );
                for ( Visualization vis : visToPrint) {
                    if( vis != null ){
                        BufferedImage imageToExport = getAModelViewImage( vis );
                        if ( imageToExport == null ) return false;
                        try{
                            os = new FileOutputStream( imageBaseName + " " + fileIndex + getExtendNameString(siaExportType));
                            BufferedImageExporter.export( imageToExport, os, siaExportType );
                            os.close();
                            fileIndex++;
                        }catch (Exception exc){
                            exc.printStackTrace();
                        }
                    }
                }
            }
        }
        // Count the total model views created through the ModelView option
        // in the export tab.
        sMuberOfModelViews = fileIndex;

        return true;
    }
    
    private String getExtendNameString( ExportGraphicType siaExportType ){
        String retValue = null;
        switch ( siaExportType ){
            case BMP:
                retValue = ".bmp";
                break;
            case EMF:
                retValue = ".emf";
                break;
            case EPS:
                retValue = ".eps";
                break;
            case JPG:
                retValue = ".jpg";
                break;
            case PNG:
                retValue = ".png";
                break;
            case TIF:
                retValue = ".TIF";
                break;
            default:
                break;
        }
        return retValue;
    }

    /**
     * 
     * @param vis
     * @return
     */
    private BufferedImage getAModelViewImage( Visualization vis ){
        BufferedImage imageToExport = null;
        if( vis == null ) return null;
        // Skip any panel with no data
        SourceVariableSpecification[] sources = (SourceVariableSpecification[])	vis.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
        if ( sources.length > 0 ) {
            try{
                imageToExport = vis.makeImage();
            }catch (VisualizationException e){
                e.printStackTrace();
            }
        }
        return imageToExport;        
    }

	private void addHtmlImgTag( String imageTag ){
		// make sure its html doc export operation
        if( mIsHTMLDoc ){
        	try {
            	mDocOutputStream.write(("<CENTER><IMG SRC =\"" + imageTag + "\">").getBytes("UTF-8"));
        		mDocOutputStream.write("<BR></CENTER>".getBytes("UTF-8"));
        	} catch (IOException exc) {
        		exc.printStackTrace();
        	}
        }
	}
	
	private void addBracketToSigIdentifier( Visualization visualization ) {
		FootnotesSpecification[] footNoteSpecArray= (FootnotesSpecification[]) visualization.getSpecification().findDescendantsOfType(FootnotesSpecification.class);
		for( int ii = 0, length = footNoteSpecArray.length; ii < length; ii++ )
		{
			FootnotesSpecification footnoteSpecification = footNoteSpecArray[ ii ];
  	        FootnoteMappingSpecification[] fms = footnoteSpecification.getAestheticMappings();
  	        
  	        for (FootnoteMappingSpecification itemMapSpec : fms) 
  	        {
  	        	// skip those referencing other footnotes
  	            if (itemMapSpec.getDefinesReference() == null) 
  	            {
  	                // Wrap each comma-separated identifier symbol in [ ]
  	                String identStr = itemMapSpec.getToAesthetic();
  	                if (identStr != null && identStr.length() > 0 )
  	                {
  	                	String[] multiItentity = identStr.split(",");
  	                	if (multiItentity != null && multiItentity.length > 0)
  	                	{
  	                		identStr = "";
  	                		for (int kk = 0; kk < multiItentity.length; kk++)
  	                		{
  	                			if (kk == 0)
  	                			{
  	                				identStr += "[" + multiItentity[kk] + "]";
  	                			}
  	                			else
  	                			{
                  				identStr += ",[" + multiItentity[kk] + "]";
  	                			}
  	                		}
  	  	                itemMapSpec.setToAesthetic(identStr);
  	                	}
  	                }
  	            }
  	        }
		}
 	}
	
	private void writeAGraphTextPath( String charsetName, IOutputItem item, int figureIndex ) throws IOException {
		String lineSep = System.getProperty("line.separator");
		StringBuffer imageNameStrBuf = new StringBuffer(mImageFileBasePath);
		imageNameStrBuf.append(String.valueOf(mImageCounter+figureIndex));
		imageNameStrBuf.append(".").append(mImageFileExt);
		String graphPathText = imageNameStrBuf.toString();
		String tempChartTitle = CoreResUtil.getString("IDS_TEXT_EXPORT_CHART_TITLE") + item.getDescription() + lineSep;
		String tempGraphPath = CoreResUtil.getString("IDS_TEXT_EXPORT_PATH_FOR_CHART") + "\"" + graphPathText + "\"" + lineSep;
		mDocOutputStream.write(tempChartTitle.getBytes(charsetName));
		mDocOutputStream.write(tempGraphPath.getBytes(charsetName));
		mDocOutputStream.write(lineSep.getBytes(charsetName));
	}
	
	private void removeBracketFromSigIdentifier( Visualization visualization ) {
		FootnotesSpecification[] footNoteSpecArray= (FootnotesSpecification[]) visualization.getSpecification().findDescendantsOfType(FootnotesSpecification.class);
		for( int ii = 0, length = footNoteSpecArray.length; ii < length; ii++ )
		{

			FootnotesSpecification footnoteSpecification = footNoteSpecArray[ ii ];
  	        FootnoteMappingSpecification[] fms = footnoteSpecification.getAestheticMappings();
  	        
  	        for (FootnoteMappingSpecification itemMapSpec : fms) 
  	        {
  	        	// skip those referencing other footnotes
  	            if (itemMapSpec.getDefinesReference() == null) 
  	            {
  	                // remove [ ]
  	                String identStr = itemMapSpec.getToAesthetic();
  	                if (identStr != null && identStr.length() > 0 )
  	                {
  	                	String retStr = identStr.replaceAll("\\x5B", "");
  	                	retStr = retStr.replaceAll("\\x5D", "");
  		                itemMapSpec.setToAesthetic(retStr);
  	                }
  	            }
  	        }
		}
	}

}
