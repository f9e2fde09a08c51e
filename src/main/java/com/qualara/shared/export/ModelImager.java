package com.qualara.shared.export;

import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.util.XmlSerialization;

import java.awt.font.FontRenderContext;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.InflaterInputStream;

import org.w3c.dom.Document;

/**
 * This class renders model images from the passed in
 * pmml and statistics data.
 */
public class ModelImager {
	
    /**
     * These are container content keys for the model PMML and the statistics XML entries.
     */
    private static final String ROOT_PMML_ID = "rootPMML";
    private static final String ROOT_STAT_XML_ID = "rootStatXML";

	/**
	 * Default constructor.
	 */
	public ModelImager() {	
	}
	
	/**
	 * Renders a graph to a file.
	 * 
	 * @param pmmlZData - the pmml input, possibly compressed
	 * @param filename - name of file to create
	 * @param outputType - image format type
	 * @return true if the image gets created, false if error occurs
	 * @throws Exception if error occurs
	 */
	public boolean renderToFile(byte[] pmmlZData, String filename, int outputType) throws Exception {
		boolean result = false;
        
		try {
			// setup inputs for model viewer
			InputStream pmmlInputStream = getProperInputStream(pmmlZData);
			Document doc = getDocument(pmmlInputStream);
			// The stream is closed right after parsing. The Document needs no open stream.
			pmmlInputStream.close();
			
			// create graph
			ModelViewer mv = ModelViewer.make();
	        mv.setPmml(doc);
			mv.setUILocale(UIToolResUtil.getSPSSLocale());
			mv.setOutputLocale(UIToolResUtil.getOLangLocale());
			// Passing true asks the viewer for its graphboard before the visualization is taken
			// from it.
			Visualization vis = mv.getComponent().getGraphboard(true).getVisualizationComponent().getVisualization();

			// create the image
			TableImager ti = new TableImager();		
			// The transform is null (identity), with antialiasing on and fractional metrics off.
			// The same context sizes both width and height so they agree.
			FontRenderContext frc = new FontRenderContext(null, true, false);
    		// Holding the visualization's monitor keeps the size queries and the render consistent
    		// with each other.
    		synchronized (vis){
    			ti.renderToFile(vis, filename, outputType, vis.getOutputWidth(frc), vis.getOutputHeight(frc));
	        }
    		// This is reached only if rendering returned without throwing. Any exception is
    		// printed and yields false.
    		result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	
		return result;
	}
	
	/**
	 * Renders a graph to an output stream.
	 * 
	 * @param pmmlZData - the pmml input, possibly compressed
	 * @param outStream - output stream
	 * @param outputType - image format type
	 * @return true if the image gets created, false if error occurs
	 * @throws Exception if error occurs
	 */	
	public boolean renderToStream(byte[] pmmlZData, OutputStream outStream, int outputType) throws Exception {
		boolean result = false;
        
		try {
			// setup inputs for model viewer
			InputStream pmmlInputStream = getProperInputStream(pmmlZData);
			Document doc = getDocument(pmmlInputStream);
			pmmlInputStream.close();
			
			// create graph
			ModelViewer mv = ModelViewer.make();
	        mv.setPmml(doc);
			mv.setUILocale(UIToolResUtil.getSPSSLocale());
			mv.setOutputLocale(UIToolResUtil.getOLangLocale());
			Visualization vis = mv.getComponent().getGraphboard(true).getVisualizationComponent().getVisualization();

			// create the image
			TableImager ti = new TableImager();		
			FontRenderContext frc = new FontRenderContext(null, true, false);
    		synchronized (vis){
    			ti.renderToStream(vis, outStream, outputType, vis.getOutputWidth(frc), vis.getOutputHeight(frc));
	        }
    		result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	
		return result;
	}	
	
	/**
	 * Renders a graph to a file per view.
	 * 
	 * @param pmmlZData - the pmml model data
	 * @param filename - the filename for the model image files
	 * @param fileExt - extension of the file to produce
	 * @param outputType - the graphic output type identifier
	 * @return number of files created
	 * @throws Exception
	 */
	public int renderToFiles(byte[] pmmlZData, String filename, String fileExt, int outputType) throws Exception {
		int numfiles = 0;
        
		try {
			// setup inputs for model viewer
			InputStream pmmlInputStream = getProperInputStream(pmmlZData);
			Document doc = getDocument(pmmlInputStream);
			pmmlInputStream.close();
			
			// create graph
			ModelViewer mv = ModelViewer.make();
	        mv.setPmml(doc);
			mv.setUILocale(UIToolResUtil.getSPSSLocale());
			mv.setOutputLocale(UIToolResUtil.getOLangLocale());
			
		      // The count starts at 0, so file names are numbered from 0.
		      numfiles = renderAllViews(mv, filename, fileExt, outputType, numfiles);
		    
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	
		return numfiles;
	}
	
	/**
	 * Renders a graph per view to output streams.
	 * 
	 * @param pmmlZData - the pmml model data
	 * @param outputType - the graphic output type identifier
	 * @return list of byte output streams, one per rendered graph
	 * @throws Exception
	 */
	public ArrayList<ByteArrayOutputStream> renderToStreams(byte[] pmmlZData, int outputType) throws Exception {
		
		// numgraphs mirrors listOStreams.size() and is not returned.
		int numgraphs = 0;
		ArrayList<ByteArrayOutputStream> listOStreams = new ArrayList<ByteArrayOutputStream>();
		
		try {
			// setup inputs for model viewer
			InputStream pmmlInputStream = getProperInputStream(pmmlZData);
			Document doc = getDocument(pmmlInputStream);
			pmmlInputStream.close();
			
			// create graph
			ModelViewer mv = ModelViewer.make();
	        mv.setPmml(doc);
			mv.setUILocale(UIToolResUtil.getSPSSLocale());
			mv.setOutputLocale(UIToolResUtil.getOLangLocale());
			
	        Iterator<ViewInfo> viewiter = java.util.Arrays.asList(mv.getViewInformation()).iterator();
	        while(viewiter.hasNext()) {
	        	ViewInfo vinfo = viewiter.next();
	        	if(vinfo.getName() != null) {
	              	Visualization[] vis = mv.makeVisualizationsForView(vinfo.getName());
	              	if((vis != null) && (vis.length > 0)) {
	              		for(int i = 0; i < vis.length; i++) {
	              			// Only visualizations that contain a SourceVariableSpecification are
	              			// rendered. Others are skipped without a stream.
	              			if (vis[i].getSpecification().findDescendantsOfType(SourceVariableSpecification.class).length > 0) {	
	              				// Create the image
	              				TableImager ti = new TableImager();		
	              				FontRenderContext frc = new FontRenderContext(null, true, false);
	              				synchronized (vis[i]){
	              					ByteArrayOutputStream outStream = new ByteArrayOutputStream();
	              					// The stream joins the list before rendering. If rendering
	              					// throws, the loop stops and the list keeps the streams added
	              					// so far, the last possibly incomplete.
	              					listOStreams.add(outStream);
	              					ti.renderToStream(vis[i], outStream, outputType, 
	              							vis[i].getOutputWidth(frc), 
	              							vis[i].getOutputHeight(frc));
	              					numgraphs++;
	              				}	          	              		
	              			}
	              		} // for each vis
	              	} // end if graphs
	        	} // end if view name
	        } // end of for each view
		} catch (Exception e) {
			e.printStackTrace();
		} 
    	
		return listOStreams;
	}	
	
	/**
	 * Prepares the pmml data for processing
	 * @param pmmlZData - the pmml model data as a byte array
	 * @return properly formatted input stream
	 */
	public static InputStream getProperInputStream(byte[] pmmlZData) {	
        InputStream pmmlInputStream = null;
        // An empty array returns null rather than an empty stream.
        if (pmmlZData.length > 0) {
        	// A leading 'x' (zlib header) marks compressed data.
            if (pmmlZData[0] == 'x') {
                pmmlInputStream = new InflaterInputStream(new ByteArrayInputStream(pmmlZData));
            } else {
                pmmlInputStream = new ByteArrayInputStream(pmmlZData);
            }
        }
		
		return pmmlInputStream;
	}
	
	/**
	 * Get the pmml document.
	 * @param io - the pmml input stream
	 * @return the pmml document, or null if parsing fails
	 */
	public static Document getDocument(InputStream io) {
		// Any parse exception is swallowed, so callers must accept a null Document.
		Document doc = null;
		try {
			XmlSerialization ss = new XmlSerialization();
			doc = ss.parse(io);
		} catch (Exception e) {
			doc = null;
		}
		return doc;
	}

	//
	// The rest of the methods in this class read their inputs from container archives.
	//
	
	/**
	 * Renders a graph to a file.
	 * 
	 * @param pmmlData - the pmml model data as a ByteBuffer
	 * @param statXmlData - the xml statistics data as a ByteBuffer
	 * @param filename - the filename for the model image file
	 * @param outputType - image format type
	 * @return true if the image gets created, false if error occurs
	 */
	public boolean renderToFile(ByteBuffer pmmlData, ByteBuffer statXmlData, String filename, int outputType) {

		boolean result = false;
        
		try {   
			
			// Both buffers are required. If either is null, nothing is rendered and false is
			// returned.
			if ((pmmlData != null) && (statXmlData != null)){
				// Create the model viewer
				ModelViewer mv = ModelViewer.make();
				
				// Get the pmml inputstream
				DefaultContainer dc = new DefaultContainer();
				if(pmmlData != null) {
					// array() exposes the whole backing array, ignoring the buffer's position and
					// limit. It throws for buffers without an accessible array, which the outer
					// catch reports as failure.
					dc.readContainer(getProperInputStream(pmmlData.array()));
				}
				
				DefaultContainer dc1 = new DefaultContainer();
				if(statXmlData != null) {
					dc1.readContainer(getProperInputStream(statXmlData.array()));
				}
				
				// Set the pmml and statdata xml for the model viewer
				setInputFromContainers(mv, dc, dc1);
				
				// Set the UI & output locale
				mv.setUILocale(UIToolResUtil.getSPSSLocale());
				mv.setOutputLocale(UIToolResUtil.getOLangLocale());
				
				// Get the graphboard
				Visualization vis = mv.getComponent().getGraphboard(true).getVisualizationComponent().getVisualization();
	
				// Create the image
				TableImager ti = new TableImager();		
				FontRenderContext frc = new FontRenderContext(null, true, false);
				synchronized (vis){
					ti.renderToFile(vis, filename, outputType, vis.getOutputWidth(frc), vis.getOutputHeight(frc));
				}
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();

		} 
    	
		return result;	
	}
	
	/**
	 * Renders a graph to a file per view.
	 * 
	 * @param pmmlData - the pmml model data as a ByteBuffer
	 * @param statXmlData - the xml statistics data as a ByteBuffer
	 * @param filenameRoot - the filename root for the model image files
	 * @param fileExt - extension for the file
	 * @param outputType - image format type
	 * @return number of files created
	 */
	public int renderToFiles(ByteBuffer pmmlData, ByteBuffer statXmlData, String filenameRoot, String fileExt, int outputType) {

		int numfiles = 0;
        
		try {
			
			if ((pmmlData != null) && (statXmlData != null)){
				// Create the model viewer
				ModelViewer mv = ModelViewer.make();
				
				// Get the pmml inputstream
				DefaultContainer dc = new DefaultContainer();
				if(pmmlData != null) {
					dc.readContainer(getProperInputStream(pmmlData.array()));
				}	
				
				DefaultContainer dc1 = new DefaultContainer();
				if(statXmlData != null) {
					dc1.readContainer(getProperInputStream(statXmlData.array()));
				}
					            
				setInputFromContainers(mv, dc, dc1);
				
				// Set the UI & output locale
				mv.setUILocale(UIToolResUtil.getSPSSLocale());
				mv.setOutputLocale(UIToolResUtil.getOLangLocale());
				
				// The count starts at 0, so images are numbered from filenameRoot0 onward.
				numfiles = renderAllViews(mv, filenameRoot, fileExt, outputType, numfiles);

			}  // end if

		} catch (Exception e) {
			e.printStackTrace();

		} 
    	
		return numfiles;		
	}	
	
	/**
	 * Returns the starting count plus the images written. An exception stops further views but
	 * keeps the count reached so far.
	 */
	private int renderAllViews(ModelViewer mv, String filenameRoot, String fileExt, int outputType, int numfiles) {
		int numImages = numfiles;
		
		try {
	        Iterator<ViewInfo> viewiter = java.util.Arrays.asList(mv.getViewInformation()).iterator();
	        while(viewiter.hasNext()) {
	        	ViewInfo vinfo = viewiter.next();
	        	if(vinfo.getName() != null) {
	              	Visualization[] vis = mv.makeVisualizationsForView(vinfo.getName());
	              	if((vis != null) && (vis.length > 0)) {
	              		for(int i = 0; i < vis.length; i++) {
	              			if (vis[i].getSpecification().findDescendantsOfType(SourceVariableSpecification.class).length > 0) {	
	              				// Create the image
	              				TableImager ti = new TableImager();		
	              				FontRenderContext frc = new FontRenderContext(null, true, false);
	              				synchronized (vis[i]){
	              					// For example, root "model", count 2 and extension ".png" give
	              					// "model2.png". The extension must include its own dot.
	              					ti.renderToFile(vis[i], filenameRoot+numImages+fileExt, outputType, vis[i].getOutputWidth(frc), vis[i].getOutputHeight(frc));
	              					numImages++;
	              				}	          	              		
	              			}
	              		} // for each vis
	              	} // end if graphs
	        	} // end if view name
	        } // end of for each view

		} catch (Exception e){
			e.printStackTrace();
		}
		
		return numImages;
	}
	
	/** Utility to get the input from the containers passed in
	 */
	private void setInputFromContainers(ModelViewer mv, Container pmmlContainer, Container statDataContainer) {
        
		try {
			InputStreamReader isr = null, isr1 = null;
			DefaultContainer.ContentKey key = null;
			InputStream pmmlStream = null;
			boolean rv = true;

			// Try pmml data
			try {
				key = new DefaultContainer.ContentKey();
				key.addKeyValue(ROOT_PMML_ID);
				// A keyed lookup is tried first. A container that throws IllegalStateException
				// falls back to its unkeyed content.
				pmmlStream = pmmlContainer.getContentFromInputStream(key);
				
				// With no PMML content the viewer's input is left untouched.
				if (pmmlStream == null)
					// no pmml data
					return;
			} catch (IllegalStateException e) {
	            // Not an error for container to lack datafile
	        	pmmlStream = pmmlContainer.getContentFromInputStream();
				if (pmmlStream == null)
					// no pmml data
					return;
				rv = false;
			}
			
			// The PMML reader is built only on the unkeyed fallback path. After a successful keyed
			// lookup, isr stays null.
			if (!rv)
				isr = new InputStreamReader(pmmlStream, "UTF-8");

	        // Try statistics data
			if(statDataContainer != null) {				
				InputStream inStream = null;
				try {
					key = new DefaultContainer.ContentKey();
					key.addKeyValue(ROOT_STAT_XML_ID);
					
					// Statistics are optional. A null container or null stream leaves isr1 null.
					inStream = statDataContainer.getContentFromInputStream(key);
				} catch (IllegalStateException e) {
					// Not an error for container to lack datafile
		        	inStream = statDataContainer.getContentFromInputStream();
				}
				
				if (inStream != null)
					isr1 = new InputStreamReader(inStream, "UTF-8");
			}
	        
	        // Either reader may be null here, as set by the branches above.
	        mv.setInput(isr, isr1);	
		} catch (IOException e){
			e.printStackTrace();
		}
	}

}
