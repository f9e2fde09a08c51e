package com.qualara.treemodeleditor;

import com.qualara.modelviewer.treeviewer.core.external.ATreeStateInfoFactory;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.modelviewer.treeviewer.panel.external.ATreeMapPanelRenderer;
import com.qualara.modelviewer.treeviewer.panel.external.ATreeMapPanelRendererFactory;
import com.qualara.modelviewer.treeviewer.panel.external.ATreePanelRenderer;
import com.qualara.modelviewer.treeviewer.panel.external.ATreePanelRendererFactory;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.image.BufferedImageExporter;
import com.qualara.tree.treemodel.ATreeModelFactory;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.treemodeleditor.display.TreeDisplay;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.processors.EMFProcessor;
import com.qualara.vis.processors.EPSProcessor;
import com.qualara.vis.util.XmlSerialization;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;

import org.w3c.dom.Document;

/**
 * Image creation utilities for SPSS Tree Models.
 * <p>
 * The tree to render is passed as a byte buffer, optionally zlib-compressed.
 * <p>
 * The standard function is:
 * 
 * <pre>
 * byte[] tree = getTreeBytes();
 * byte[] disp = getDisplayBytesOrNull();
 * int zoomFactor = 100;
 * TreeImager hub = new TreeImager();
 * hub.setSchemaPath(optionalXmlSchemaFolderPath);
 * hub.renderToFile(tree, disp, imageFileFullPathName, IMAGE_PNG, false, zoomFactor);
 * </pre>
 */
public class TreeImager {
	/**
	 * Integer identifiers for the output format. Only BMP, JPG and PNG go through the raster
	 * exporters; EMF and EPS have their own writers; the tree map path also takes EMF and EPS.
	 */
	public static final int IMAGE_BMP = 0;
	public static final int IMAGE_JPG = 1;
	public static final int IMAGE_PNG = 2;
	public static final int IMAGE_EMF = 3;
	public static final int IMAGE_SVG = 4;
	public static final int IMAGE_VML = 5;
	public static final int IMAGE_EPS = 6;

  private ITreeModel mTreeModel = null;
  private TreeDisplay mDisplayData = null;
  private String mSchemaPath = null;
  /**
   * Zoom factor used after a fallback, or -1 when the requested zoom was kept. It is reset on
   * every render call.
   */
  private int mScaledDown = -1;

  public void setSchemaPath(String path) {
    mSchemaPath = path;
  }

  /**
   * Render the tree and display data to a file.
   * 
   * @param treeBytes byte data for the tree model, optionally zlib-compressed
   * @param displayBytes byte data for the display settings, can be null
   * @param imageFullName full name of the file to create as the image
   * @param imageType image type as integer identifier
   * @param treeMap the image generation will happen via the tree map exporter
   * @param zoomFactor zoom factor in percent to try first
   * @return true if the last rendering attempt succeeded
   * <p>
   * If rendering fails, the zoom is reduced to 100%, and if it still fails and the tree is larger than 900
   * in either direction, the zoom is scaled down so that the longest side fits.
   * If the zoom had to change, the used zoom factor is stored in the display data.
   */
  public boolean renderToFile(byte[] treeBytes, byte[] displayBytes, String imageFullName, int imageType, boolean treeMap, int zoomFactor) {
    String lastError = "";
    ATreePanelRenderer renderer = getRenderer(treeBytes, displayBytes);
    if (renderer == null) {
      return false;
    }

    // start with the requested zoom factor
    renderer.getTreeDisplaySettings().setZoomFactor(zoomFactor);
    // The raster types do not draw through this renderer. renderToFile builds a fresh renderer
    // through render(), which applies its own zoom fallback from the display settings.
    String error = renderTo(treeBytes, displayBytes, renderer, imageFullName, imageType, treeMap);
    int zoom = zoomFactor;

    // scale to 100% if tree too large for requested size
    if (error.length() > 0 && zoomFactor > 100) {
      lastError = error;
      zoom = 100;
      renderer.getTreeDisplaySettings().setZoomFactor(zoom);
      error = renderTo(treeBytes, displayBytes, renderer, imageFullName, imageType, treeMap);
      if (error.length() > 0) {
        lastError = error;
      }
    }

    // if it still fails, reduce the zoom so the longest side fits the maximum bounds
    if (error.length() > 0) {
      // Example: a tree measuring 1800 x 1200 gives scale 1800 and dscale 0.5, so zoom becomes 50.
      // A tree that already fits within 900 on both sides keeps the current zoom for this last
      // attempt.
      int maxBounds = 900;
      Dimension size = getSize(renderer);
      if (size.width > maxBounds || size.height > maxBounds) {
        int scale = size.width > size.height ? size.width : size.height;
        double dscale = (double) maxBounds / scale;
        // The cast truncates, so 900 / 1300 (about 69.2%) becomes zoom 69, which keeps the result
        // at or under the bound.
        zoom = (int) (100.0d * dscale);
      }
      renderer.getTreeDisplaySettings().setZoomFactor(zoom);
      error = renderTo(treeBytes, displayBytes, renderer, imageFullName, imageType, treeMap);
      if (error.length() > 0) {
        lastError = error;
      }
    }

    // keep track of if we scaled down the image and update the display data zoom factor
    mScaledDown = -1;
    if (zoom != zoomFactor) {
      mScaledDown = zoom;
      // The changed zoom is written back into the display data, so the caller can persist the zoom
      // that actually worked.
      mDisplayData.setZoomFactor(renderer.getTreeDisplaySettings());
    }

    // Only the most recent failure message is traced, even when a later attempt succeeded.
    if (lastError.length() > 0) {
      TraceSettings.trace1(lastError, 2);
    }
    // Success is judged only by the last attempt made.
    return error.length() == 0;
  }

  /**
   * Render the tree and display data to memory, as the bytes of an image file of the given type.
   * Same rules as renderToFile (zoom fallback included); returns null when no image could be made.
   */
  public byte[] renderToMemory(byte[] treeBytes, byte[] displayBytes, int imageType, int zoomFactor) {
    File temp = null;
    try {
      temp = File.createTempFile("tree", "." + getImageFormat(imageType));
      if (!renderToFile(treeBytes, displayBytes, temp.getPath(), imageType, false, zoomFactor)) {
        return null;
      }
      return java.nio.file.Files.readAllBytes(temp.toPath());
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (temp != null) {
        temp.delete();
      }
    }
  }

  public boolean renderModelToFile(byte[] modelBytes, String imageFullName, int imageType) {
	  boolean createdFile = false;
	    try {
		      final FileOutputStream out = new FileOutputStream(imageFullName);
		      final InputStream is = getProperInputStream(modelBytes);
		      final Document doc = this.getDocument(is);
		      is.close();
		      final ModelViewer viewer = ModelViewer.make();
		      viewer.setPmml(doc);
		      if (UIToolResUtil.getSPSSLocale() != null) {
		        viewer.setUILocale(UIToolResUtil.getSPSSLocale());
		      }
		      if (UIToolResUtil.getOLangLocale() != null) {
		        viewer.setOutputLocale(UIToolResUtil.getOLangLocale());
		      }
		      ImageIO.write(
		          	viewer.getComponent().getGraphboard(true).getVisualizationComponent().getVisualization().makeImage(), 
		          	getImageFormat(imageType), 
		          	out);
		      createdFile = true;
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    return createdFile;
  }
  
  public String[] renderModelToFiles(byte[] modelBytes, byte[] displayBytes, String imageDirName, String baseName, int imageType, int imageIndex) {
	  final ArrayList<String> images = new ArrayList<String>();
	  try {
		  final InputStream is = getProperInputStream(modelBytes);
		  final Document doc = this.getDocument(is);
		  is.close();
		  final ModelViewer viewer = ModelViewer.make();
		  viewer.setPmml(doc);
		  Locale locale = UIToolResUtil.getSPSSLocale();
		  if (locale != null)
			  viewer.setUILocale(locale);
		  locale = UIToolResUtil.getOLangLocale();
		  if (locale != null)
			  viewer.setOutputLocale(locale);
		  
		  String fileName = null;
		  FileOutputStream out = null;
		  String format = null;
		  
		  ViewInfo allInfo[] = viewer.getViewInformation();
		  Visualization allVisualization = null;
		  int i = imageIndex;
		  for (ViewInfo info : allInfo) {
			  if (info.getName() != null) {
				  allVisualization = viewer.makeVisualizationForView(info.getName());
				  try {		
		              format = getImageFormat(imageType);
		              // Indices are zero-padded to three digits: 5 gives base005, 42 gives
		              // base042, and 123 or more is left unpadded.
		              String indexPattern = baseName + "%d";
		              if (i < 10) {
		                  indexPattern = baseName + "00%d";
		              } else if (i< 100) {
		                  indexPattern = baseName + "0%d";
		              }
		                fileName = String.format(indexPattern, i);
		                fileName = imageDirName + File.separator + fileName + "." + format;
			            out = new FileOutputStream(fileName);
			            try {
			                ImageIO.write(
			                    allVisualization.makeImage(), getImageFormat(imageType), out);
			            } finally {
			                out.close();
			            }
			            images.add(fileName);
	                    // The index advances only after a file is written. A view that fails or
	                    // has no name does not use up a number.
	                    i++;
				  } catch (VisualizationException e) {
					  e.printStackTrace();
				  }
			  }
		  }
	  } catch (Exception e) {
		  e.printStackTrace();
	  }
	  // Holds only the files actually written. If parsing or viewer setup fails, the array is
	  // empty.
	  return images.toArray(new String[images.size()]);
  }

  protected InputStream getProperInputStream(byte[] modelBytes) {
	  InputStream is = null;
	  if (modelBytes.length > 0) {
		  // zlib streams usually begin with 0x78 ('x'). An XML model normally starts with '<', so
		  // it is read unchanged.
		  if (modelBytes[0] == 'x') { // rough check for zlib-compressed data
			  is = new InflaterInputStream(new ByteArrayInputStream(modelBytes));
		  } else {
			  is = new ByteArrayInputStream(modelBytes); 
		  } 
	  }
	  // Returns null for an empty array.
	  return is;
  }
  
  private Document getDocument(InputStream is) {
	  Document doc = null;
	  try {
		  final XmlSerialization xml = new XmlSerialization();
		  doc = xml.parse(is);
	  } catch (Exception e) {
		  // unparsable model yields no document
	  }
	  return doc;
  }
  
  
  private String getImageFormat(int type) {
	  // Any type other than BMP or JPG is written as PNG, including EMF, SVG, VML and EPS.
	  String format = "png";
	  switch (type) {
		case IMAGE_BMP:
			format = "bmp";
			break;
		case IMAGE_JPG:
			format = "jpg";
			break;
		case IMAGE_PNG:
			format = "png";
			break;
	  }	  
	  return format;
  }
  
  /**
   * Create a BufferedImage of the tree and display settings.
   * 
   * @param treeBytes byte data for the tree model, optionally zlib-compressed
   * @param displayBytes byte data for the display settings, can be null
   * @return BufferedImage that can be used in java apps
   * <p>
   * This is the same image that the raster image writer builds images from.
   * If no image can be created, the zoom is reduced to 100% and then scaled down to fit the maximum bounds.
   */
  public BufferedImage render(byte[] treeBytes, byte[] displayBytes) {
    BufferedImage image = null;
    ATreePanelRenderer renderer = getRenderer(treeBytes, displayBytes);
    if (renderer == null) {
      return image;
    }

    // start with the zoom factor of the display settings
    int initialZoom = renderer.getTreeDisplaySettings().getZoomFactor();
    int zoom = initialZoom;
    // A null image is taken to mean that the tree is too large at this zoom.
    image = renderer.getImage();

    // scale to 100% if tree too large for requested size
    if (image == null && zoom > 100) {
      zoom = 100;
      renderer.getTreeDisplaySettings().setZoomFactor(zoom);
      image = renderer.getImage();
    }

    // if it still fails, reduce the zoom so the longest side fits the maximum bounds
    if (image == null) {
      int maxBounds = 900;
      Dimension size = getSize(renderer);
      if (size.width > maxBounds || size.height > maxBounds) {
        int scale = size.width > size.height ? size.width : size.height;
        double dscale = (double) maxBounds / scale;
        zoom = (int) (100.0d * dscale);
      }
      renderer.getTreeDisplaySettings().setZoomFactor(zoom);
      image = renderer.getImage();
    }

    // keep track of if we scaled down the image
    mScaledDown = -1;
    if (zoom != initialZoom) {
      mScaledDown = zoom;
      mDisplayData.setZoomFactor(renderer.getTreeDisplaySettings());
    }

    return image;
  }
  
  /**
   * Calculate the size of the tree and display settings in pixel units.
   * 
   * @param treeBytes byte data for the tree model
   * @param displayBytes byte data for the display settings, can be null
   * @return long array of 2 elements with the width and height of the tree
   * 
   * <p>
   * The size is only calculated when display settings are given.
   * <p>
   * The default returned values are 0x0.
   */
  public long[] calculateSizeArray(byte[] treeBytes, byte[] displayBytes) {
    // make sure a context class loader is available
    if (Thread.currentThread().getContextClassLoader() == null) {
      // Ensures that code looking up resources through the context loader finds one. This applies
      // on threads, such as native-attached ones, that have none.
      Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
    }

    long[] result = new long[2];
    String error = "";
    Dimension size = new Dimension(0, 0);
    try {
      TreeDisplay dispData = getNewDisplayData();
      String xml = "";
      if (displayBytes != null && displayBytes.length > 0) {
        // Unlike getRenderer, neither the display bytes nor the tree bytes are decompressed here,
        // so both must be passed uncompressed.
        byte[] dispModel = displayBytes;
        xml = new String(dispModel, "UTF-8");
      }

      if (xml.length() > 0) {
        // The tree model is only built once the display data is set, because setupTreeModel
        // returns null without display data.
        dispData.setModel(xml);

        InputStream treeStrm = new ByteArrayInputStream(treeBytes);
        setupTreeModel(treeStrm);

        if (mTreeModel != null) {
          ATreePanelRenderer renderer = ATreePanelRendererFactory.createTreePanelRenderer(null,
              dispData.getOutputLocale(), dispData.getNumericLocale());

          ITreeStateInfo treeState = ATreeStateInfoFactory.createTreeStateInfo(mTreeModel,
              renderer.getTreeDisplaySettings());
          renderer.setTreeStateInfo(treeState);

          renderer.setTreeModel(mTreeModel);
          dispData.applySettings(mTreeModel, renderer.getTreeDisplaySettings(), treeState);

          size = renderer.calculateTreeSize();
        }
      }
    } catch (OutOfMemoryError e) {
      getMemory();
      ByteArrayOutputStream errStrm = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(errStrm, true);
      e.printStackTrace(ps);
      error = "Memory error: " + e.toString() + '\n' + errStrm.toString();
    } catch (Exception e) {
      getMemory();
      ByteArrayOutputStream errStrm = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(errStrm, true);
      e.printStackTrace(ps);
      error = "Memory error: " + e.toString() + '\n' + errStrm.toString();
    }

    // Display data created for the measurement is dropped, so it is not mistaken for that of a
    // rendered tree.
    setDisplayData(null);
    if (error.length() > 0) {
      TraceSettings.trace1(error, 2);
    }

    // Stays 0 x 0 when no display bytes are given, when the model cannot be built, or when any
    // error occurs.
    result[0] = size.width;
    result[1] = size.height;
    return result;
  }
  
  public byte[] decompressBytes(byte[] data) {
    // The input must be non-empty. The same 'x' (120) zlib check as getProperInputStream applies.
    if (data[0] != 120) {
      return data; // not zlib-compressed data
    }
    
    ByteArrayOutputStream output;
    try {
      output = new ByteArrayOutputStream();
      InputStream in = new ByteArrayInputStream(data);
      InflaterInputStream zOut = new InflaterInputStream(in);
  
      byte[] buf = new byte[1024];
      int length;
      while ((length = zOut.read(buf)) != -1) {
        output.write(buf, 0, length);
      }
      zOut.close();
    } catch (Exception e) {
    	e.printStackTrace();
    	// On a decompression failure the input is returned unchanged, and the caller then parses
    	// it as raw data.
    	return data;
    }
    return output.toByteArray();
  }

  Dimension getSize(ATreePanelRenderer renderer) {
    Dimension size = new Dimension(0, 0);
    try {
      if (renderer != null) {
        size = renderer.calculateTreeSize();
      }
    } catch (Exception e) {
    	e.printStackTrace();
    }
    return size;
  }

  Dimension getZoomedSize(ATreePanelRenderer renderer) {
    Dimension size = new Dimension(0, 0);
    try {
      if (renderer != null) {
        int factor = renderer.getTreeDisplaySettings().getZoomFactor();
        size = renderer.calculateTreeSize();
        // Scales the unzoomed size by the zoom percent, for example 1000 x 600 at zoom 150 gives
        // 1500 x 900.
        size.setSize(size.width * factor * 0.01, size.height * factor * 0.01);
      }
    } catch (Exception e) {
    	e.printStackTrace();
    }
    return size;
  }

  TreeDisplay getDisplayData() {
    return mDisplayData;
  }

  int getDownScale() {
    return mScaledDown;
  }

  void setDisplayData(TreeDisplay data) {
    mDisplayData = data;
  }

  TreeDisplay getNewDisplayData() {
    // Replaces the instance's current display data as well as returning it.
    mDisplayData = new TreeDisplay(mSchemaPath);
    return mDisplayData;
  }

  void setStandAloneEditor() {
    // does not have a state here.
  }
  
  /**
   * Requires display data to be set first; its output locale is used to build the model.
   */
  ITreeModel setupTreeModel(InputStream treeStrm) {
    mTreeModel = null;
    if (mDisplayData != null) {
      // A null result means the tree could not be built, and callers treat that as a failure.
      mTreeModel = ATreeModelFactory.createTreeModel(treeStrm, 0, null, mDisplayData.getOutputLocale());
    }
    return mTreeModel;
  }

  private String renderEMFToFile(ATreePanelRenderer renderer, String imageFullName) {
    ITreeStateInfo treeState = renderer.getTreeStateInfo();
    String error = "";
    try {
      // turn off active and selected node marking while exporting
      int previousActive = treeState.getActiveNode();
      treeState.setActiveNode(-1);

      int[] selection = treeState.getSelectedNodeIds();
      treeState.unselectAllNodes();

      // The EMF canvas is sized to the tree as returned by calculateTreeSize.
      Dimension bounds = getSize(renderer);
      Rectangle rec = new Rectangle(bounds);
      EMFProcessor g2djava = new EMFProcessor(rec, imageFullName, false);

      renderer.redraw(g2djava);
      g2djava.finish();

      treeState.setActiveNode(previousActive);
      treeState.setNodeListSelected(selection, true);
    } catch (Exception ie) {
      ie.printStackTrace();
      error = "EMF export error.\n";
    }
    return error;
  }

  /**
   * Writes the tree as an EPS file with active and selected node marking turned off.
   */
  private String renderEPSToFile(ATreePanelRenderer renderer, String imageFullName) {
    ITreeStateInfo treeState = renderer.getTreeStateInfo();
    // Captured before the try, so that the finally block can always restore the active node and
    // the selection.
    int previousActive = treeState.getActiveNode();
    int[] selection = treeState.getSelectedNodeIds();
    String error = "";
    try {
      treeState.setActiveNode(-1);
      treeState.unselectAllNodes();
      EPSProcessor epsWriter;
      epsWriter = new EPSProcessor(new FileOutputStream(imageFullName));
      // The zoom percent becomes a scale factor, for example zoom 150 gives 1.5.
      epsWriter.setParameter("scale", Double.toString(renderer.getTreeDisplaySettings().getZoomFactor() * 0.01));
      epsWriter.setParameter("creator", "Example Software Ltd. Copyright (c) 2007");
      // The page is sized from the tree size before drawing starts.
      epsWriter.start(renderer.calculateTreeSize());

      renderer.redraw(epsWriter);
      epsWriter.finish();
    } catch (Exception e) {
      e.printStackTrace();
      error = "EPS export error.\n";
    } finally {
      treeState.setActiveNode(previousActive);
      treeState.setNodeListSelected(selection, true);
    }
    return error;
  }

  /**
   * The tree map flag takes precedence over the image type. Otherwise EMF and EPS use vector
   * writers, and all other types use the raster path.
   */
  private String renderTo(byte[] treeBytes, byte[] displayBytes, ATreePanelRenderer renderer, String imageFullName, int imageType, boolean treeMap) {
    if (treeMap)
      return renderTreeMapToFile(renderer, imageFullName, imageType);
    else if (imageType == IMAGE_EMF)
      return renderEMFToFile(renderer, imageFullName);
    else if (imageType == IMAGE_EPS)
      return renderEPSToFile(renderer, imageFullName);
    else
      return renderToFile(treeBytes, displayBytes, imageFullName, imageType);
  }

  private String renderToFile(byte[] treeBytes, byte[] displayBytes, String imageFullName, int imageType) {
    String error = "";
    File chart = new File(imageFullName);
    try {
      FileOutputStream out = new FileOutputStream(chart);

      IExportOptions.ExportGraphicType format;
      // An unsupported type returns here, after the output file has already been opened.
      switch (imageType) {
        case IMAGE_BMP:
          format = IExportOptions.ExportGraphicType.BMP;
          break;
        case IMAGE_PNG:
          format = IExportOptions.ExportGraphicType.PNG;
          break;
        case IMAGE_JPG:
          format = IExportOptions.ExportGraphicType.JPG;
          break;
        default:
          // EMF, EPS, SVG and VML never reach this switch as raster types, except SVG and VML,
          // which are rejected here.
          error = "Unsupported Tree image type.\n";
          return error;
      }

      BufferedImageExporter.export(render(treeBytes, displayBytes), out, format);
      try {
        out.flush();
        out.close();
      } catch (IOException ioe) {
        getMemory();
        error = ioe.toString();
      }
    } catch (FileNotFoundException ie) {
      error = ie.toString();
    } catch (OutOfMemoryError e) {
      getMemory();
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(err, true);
      e.printStackTrace(ps);
      error = "Memory error: " + e.toString() + '\n' + err.toString();
    } catch (Exception e) {
      getMemory();
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(err, true);
      e.printStackTrace(ps);
      error = "Java error: " + e.toString() + '\n' + err.toString();
    }
    return error;
  }

  private String renderTreeMapToFile(ATreePanelRenderer renderer, String imageFullName, int imageType) {
	    String error = "";
	    File chart = new File(imageFullName);
	    try {
	      FileOutputStream out = new FileOutputStream(chart);

	      String format;
	      switch (imageType) {
	        case IMAGE_BMP:
	          format = "image/bmp";
	          break;
	        case IMAGE_PNG:
	          format = "image/png";
	          break;
	        case IMAGE_JPG:
	          format = "image/jpg";
	          break;
	        case IMAGE_EMF:
	          format = "image/emf";
	          break;
	        case IMAGE_EPS:
	          format = "image/eps";
	          break;
	        default:
	          error = "Unsupported Tree image type.\n";
	          return error;
	      }
	      // Redrawing first fills the coordinate map, which the tree map renderer reads next.
	      renderer.redraw();
	      // The map is laid out on a fixed 400 x 200 canvas.
	      ATreeMapPanelRenderer mapRenderer = ATreeMapPanelRendererFactory.createTreePanelRenderer(new Dimension(400, 200)); 
	      mapRenderer.updateTree(renderer.getCoordinateMap(), mTreeModel, renderer.getTreeStateInfo());
	      mapRenderer.export(format,out);
	    
	      try {
	        out.flush();
	        out.close();
	      } catch (IOException ioe) {
	        getMemory();
	        error = ioe.toString();
	      }
	    } catch (FileNotFoundException ie) {
	      error = ie.toString();
	    } catch (OutOfMemoryError e) {
	      getMemory();
	      ByteArrayOutputStream err = new ByteArrayOutputStream();
	      PrintStream ps = new PrintStream(err, true);
	      e.printStackTrace(ps);
	      error = "Memory error: " + e.toString() + '\n' + err.toString();
	    } catch (Exception e) {
	      getMemory();
	      ByteArrayOutputStream err = new ByteArrayOutputStream();
	      PrintStream ps = new PrintStream(err, true);
	      e.printStackTrace(ps);
	      error = "Java error: " + e.toString() + '\n' + err.toString();
	    }
	    return error;
	  }

  private ATreePanelRenderer getRenderer(byte[] treeBytes, byte[] displayBytes) {
    ATreePanelRenderer renderer = null;

    // make sure a context class loader is available
    if (Thread.currentThread().getContextClassLoader() == null) {
      Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
    }

    try {
      byte[] treeModel = decompressBytes(treeBytes);
      InputStream treeStrm = new ByteArrayInputStream(treeModel);

      // Each call starts from fresh display data, so settings from an earlier tree never carry
      // over.
      mDisplayData = new TreeDisplay(mSchemaPath);

      if (displayBytes != null && displayBytes.length > 0) {
        // Display bytes may also be zlib-compressed. After decompression they are decoded as UTF-8
        // XML.
        byte[] dispModel = decompressBytes(displayBytes);
        String xml = new String(dispModel, "UTF-8");
        mDisplayData.setModel(xml);
      }

      setupTreeModel(treeStrm);

      if (mTreeModel == null) {
        return renderer;
      }
      renderer = ATreePanelRendererFactory.createTreePanelRenderer(null, mDisplayData.getOutputLocale(), mDisplayData
          .getNumericLocale());

      ITreeStateInfo treeState = ATreeStateInfoFactory.createTreeStateInfo(mTreeModel, renderer
          .getTreeDisplaySettings());
      renderer.setTreeStateInfo(treeState);

      renderer.setTreeModel(mTreeModel);
      // Highlight override is switched on only while the settings are applied, then turned off
      // again.
      mDisplayData.setHighlightOverride(true);
      mDisplayData.applySettings(mTreeModel, renderer.getTreeDisplaySettings(), treeState);
      mDisplayData.setHighlightOverride(false);
    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
    }
    return renderer;
  }

  static long getMemory() {
    try {
      // force repeated garbage collection
      for (int i = 0; i < 4; i++) {
        // Several passes give finalizers, and objects freed by those finalizers, a chance to be
        // collected before memory is measured.
        runGC();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Used memory equals allocated heap minus free heap. Callers use this as a side effect after
    // an error, and most ignore the value.
    return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); // live memory
  }

  static void runGC() throws Exception {
    // collect garbage until used memory stops shrinking
  	final Runtime r = Runtime.getRuntime();
    long mem = r.totalMemory() - r.freeMemory();
    long newMem = Long.MAX_VALUE;
    int count = 0;
    // The loop continues while each pass still lowers used memory. It stops once memory no longer
    // shrinks, or after 500 passes.
    while (mem < newMem && count < 500) {
      r.runFinalization();
      r.gc();
      Thread.yield();

      // The previous reading becomes the bound that the next reading must fall below for the loop
      // to continue.
      newMem = mem;
      mem = r.totalMemory() - r.freeMemory();
      count++;
    }
  }

}
