/*
 * Writes graphic output items to the thin-client page as inline base64 images after the shared
 * title header. Charts, tree models, images and generic items are rendered to one picture each;
 * model items are broken into their viewers and views, each of which becomes its own image tag
 * written as it is made. Every picture is encoded with JPG export options and wrapped by
 * addHtmlImgTag in an item body div. The chart image map passes from doGraphExport to
 * addHtmlImgTag through a field, so those calls must run in that order on one instance, and the
 * field is cleared after use.
 */
package com.qualara.java_client.core.documents.output.export.thinclient.vieweritems;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.export.thinclient.ThinClientOption;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.image.BufferedImageExporter;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.specification.data.SourceVariableSpecification;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.xml.bind.DatatypeConverter;

public class GraphItemWriter extends AbstractItemWriter {
	
	/**
	 * Set only for charts and cleared both before each graphic export and after each image tag, so
	 * a map never carries over to a later image.
	 */
	private String mImageMapStr;
	
	@Override
	public void exportItem(ThinClientOption option, StringBuilder sb,
			IOutputItem item){
		
		super.writeTitleAndComment(sb, item);
		doGraphExport(sb, option, item);
	}
	
    private void doGraphExport(StringBuilder sb, ThinClientOption option, IOutputItem item) {
 
    	DocumentExportOptions docExportOption = option.getDocExportOption();
    	GraphExportOptions options = new JPGGraphExportOptions();
   	
    	// The header is already written by then, so with images turned off an item shows only its
    	// title and comment.
    	if(!docExportOption.isExportImages()) {
    		return;
    	}
    	
        try {
			// Cleared first so a map left by an earlier chart whose export failed is not attached
			// to this image.
			mImageMapStr = null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            IExportOptions.ExportGraphicType exportGraphicType = options.getGraphType();

            if (item instanceof ChartItem) {
                BufferedImage image = item.render(false);
                // The image map is written after the image tag in addHtmlImgTag().
                mImageMapStr = ((ChartItem)item).renderImageMap();
                // Adjust and write the image.
                BufferedImageExporter.export(image, out, options);
            } 
            else if (item instanceof ModelItem) {
         	   // Model views append their own image tags; the stream stays empty here, so no
         	   // further tag is written below.
         	   exportModelViews(sb, options, (ModelItem)item);
            }
            else if (item instanceof TreeModelItem || item instanceof ImageItem || item instanceof GenericItem) 
            {
         	   // Transparency is kept unless the graphic type is JPG, in which case the item
         	   // renders without alpha.
         	   boolean alpha = true;
         	   if (exportGraphicType == IExportOptions.ExportGraphicType.JPG) {
                   // JPG has no transparency.
                   alpha = false;
               }
         	   BufferedImage image;
         	   if (!alpha) {
         		   image = item.render(alpha);
         	   }
         	   else {
         		   image = item.render();
         	   }
         	   BufferedImageExporter.export(image, out, options);
            }
            else 
            {
         	   // Other types write nothing beyond the header, since the stream stays empty.
         	   TraceSettings.trace1("Bad item type in doGraphExport()", TraceSettings.TRACE_GENERAL);
            }

            // Put the image in the HTML page.
            if (out.size() > 0
            		&& exportGraphicType != null) {
         	   
         	   addHtmlImgTag(sb, out.toByteArray(), item.getDescription(), exportGraphicType);
            }
		} 
        catch (Exception e) {
			// Any failure is printed and swallowed, leaving whatever was already appended in the
			// builder, and the export goes on with the next item.
			e.printStackTrace();
		}
    }
    private void addHtmlImgTag(StringBuilder sb, byte[] imageBytes, String title, IExportOptions.ExportGraphicType type)
    {
        String base64Image = DatatypeConverter.printBase64Binary(imageBytes);        
        StringBuffer sbt = new StringBuffer();
        
        sbt.append("<div class=\"itemBody\">");
        
        // Encodings over 32768 characters get a notice inside an IE conditional comment that only
        // version 8 and lower display; other browsers treat it as an ordinary comment.
        if (base64Image.length() > 32768) {
            
            final String browserNotSupportMsg = CoreResUtil.getString("IDS_HTML_BROWSER_NOT_SUPPORTED");
            sbt.append("<!--[if lte IE 8]><p class=\"IELargeImage\">");
            sbt.append(browserNotSupportMsg);
            sbt.append("</p><br /><![endif]-->");             
        } 
        
        sbt.append("<img");
        
        // A map of a million characters or more is dropped, leaving a plain image.
        boolean useImgMap =   (mImageMapStr != null)
                                                && mImageMapStr.length() < 1000000;

		if (useImgMap) {
		    // Have to put the image map after the image if we need one.
		    sbt.append(" usemap=\"#" + ChartItem.getImageMapName() + "\"");
		}    
		
        if (title != null && title.length() > 0)
            sbt.append(String.format(" title=\"%s\"", escapeHtml(title)));

        // The type name is lowercased into the MIME subtype, so JPG gives data:image/jpg.
        sbt.append(String.format(" src=\"data:image/%s;base64,%s\"/>", 
                type.name().toLowerCase(), base64Image));
        
        if (useImgMap) {
        	sbt.append(mImageMapStr);                                               
        }        
        sbt.append("\n</div>");
        // Cleared so the next image tag, such as a later model view, does not reuse the chart map.
        mImageMapStr = null;
        sb.append(sbt.toString());  
    } 
    private static String escapeHtml(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': out.append("&amp;"); break;
            case '<': out.append("&lt;"); break;
            case '>': out.append("&gt;"); break;
            case '"': out.append("&quot;"); break;
            case '\'': out.append("&#39;"); break;
            default: out.append(c);
            }
        }
        return out.toString();
    }
    private void exportModelViews(StringBuilder sb, GraphExportOptions options, ModelItem modelItem) throws IOException
    {
 	   // Export each of the modelviewers in the model item (an item may have
 	   // multiple sub-files/modelviewers).
 	   
        ModelViewer viewer = modelItem.getModelViewer();
 	   
        // The main viewer is written first, then each child viewer in order, all with every named
        // view included.
        exportModelViews(sb, options, viewer, true);
        
        for (ModelViewer childViewer : modelItem.getChildrenModelViewers())
        {
     	   exportModelViews(sb, options, childViewer, true);
        }
    }

   /** 
    * Write a modelviewer's picture(s) as HTML image tags.
    * @param sb
    * @param options
    * @param modelViewer
    * @param includeAllImages If true then every picture in the viewer should be exported.
    * If false then only the showing main views should be exported.
    * @throws IOException
    */
   private void exportModelViews(StringBuilder sb, GraphExportOptions options, ModelViewer modelViewer, boolean includeAllImages) throws IOException
   {
 	  ModelViewerImpl impl = (ModelViewerImpl) (Object) modelViewer;
 	  
 	  List<View> views = (List<View>) (List) impl.getViews();

 	  for (View view : views)
 	  {
 		  // Views without a name are skipped because the name is what makeVisualizationsForView is
 		  // later given.
 		  if (view.getName() == null)
 			  continue;
 		  
 		  // Both callers in this class pass true; the false path would limit output to main views
 		  // that are showing.
 		  if (includeAllImages)
 		  {
 		      exportAModelImage(sb, options, view, modelViewer);
 		  } else
 		  {
 			  if (view.isMainView())
 			  {
 			      if (view.isShowing())
 			    	  exportAModelImage(sb, options, view, modelViewer);
 			  }
 		  }
 	  }
  }

   private void exportAModelImage(StringBuilder sb, GraphExportOptions options, View view,  ModelViewer modelViewer) throws IOException {
        // The information view is printed from its Swing panel rather than through visualizations;
        // all other views go through makeVisualizationsForView and may yield several images.
        if ((Object) view instanceof InformationView) {
            // Export the information panel.
            InformationView infoView = (InformationView) (Object) view;        	
            Graphboard graphboard = modelViewer.getComponent().getGraphboard(true);
            
            int theWidth = 600;
            int theHeight = 500;
            
            List list = infoView.getUserController(ComponentState.getOLangLocale(), graphboard);
            
         	JPanel informationPanel = ((InformationController)list.get(0)).getInformationPanel();

         	// A panel with no parent is placed in a throwaway dialog sized to the default printer
         	// page's imageable area; showing and hiding the dialog lays it out, its bounds are
         	// read, and the dialog is disposed. The 600 by 500 defaults are replaced in both
         	// branches.
         	if (informationPanel.getParent() == null)
            {
         		// Special case. The panel does not have a parent component,
         		// so lay it out in a temporary dialog of the default page size.
                final JDialog dlg = new JDialog();
                dlg.getContentPane().add(informationPanel);
                
                final PrinterJob pjPrinter = PrinterJob.getPrinterJob();
                final PageFormat defaultPage = pjPrinter.defaultPage();
                
                dlg.setSize((int) defaultPage.getImageableWidth(),
                		(int) defaultPage.getImageableHeight());

                dlg.setVisible(true);
                dlg.setVisible(false);
                theWidth = informationPanel.getBounds().width;
                theHeight = informationPanel.getBounds().height;
                dlg.dispose();
            } else
            {
                theWidth = informationPanel.getBounds().width;
                theHeight = informationPanel.getBounds().height;
            }
            
            // A zero width or height from the bounds makes BufferedImage throw, which ends this
            // model item's export in the catch of doGraphExport.
            BufferedImage image = new BufferedImage(theWidth, theHeight, BufferedImage.TYPE_3BYTE_BGR);
            Graphics g = image.getGraphics();
            // The three-byte image has no alpha, so it is filled white before the panel prints
            // onto it.
            g.setColor(Color.white);
            g.fillRect(0, 0, theWidth, theHeight);
            informationPanel.print(g);
            g.dispose();
            
            if (options != null)
            {
                try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					BufferedImageExporter.export(image, out, options);
					// No title is passed, so model images carry no tooltip.
					addHtmlImgTag(sb, out.toByteArray(), null, options.getGraphType());					
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
            }
        }  else {
       	 
     	   Visualization[] vis = modelViewer.makeVisualizationsForView(view.getName());            			
     	
    	   for (Visualization oVis : vis) 
    		   exportAModelImageByVis(sb, oVis, options);
        } 
    }
    
    private void exportAModelImageByVis(StringBuilder sb, Visualization v, GraphExportOptions options) {
        if (v == null)
       	 return;
        
        // A specification with no source variable descendants is taken as an empty model and
        // produces no image.
        SourceVariableSpecification[] dataSources = v.getSpecification().findDescendantsOfType(SourceVariableSpecification.class);
        
        // Check for any source data variables. If we don't have a source data variable then 
        // the model is probably empty. We can't create a visualization for an empty model.
        if (dataSources.length > 0)
        {
           // Failures are caught per visualization, so one bad image does not stop the remaining
           // visualizations of the same view or later views.
           try {
     			BufferedImage bufferedImage = v.makeImage();
     			if ( options != null )
     			{
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					BufferedImageExporter.export(bufferedImage, out, options);
					addHtmlImgTag(sb, out.toByteArray(), null, options.getGraphType());					
					out.close();		   			
     		   }	   			
     		} catch (VisualizationException e) {
     			e.printStackTrace();
     		} catch (IOException e) {
     			e.printStackTrace();
     		} catch (Exception e1) {
     			TraceSettings.trace1(e1.getMessage(), TraceSettings.TRACE_GENERAL);
     		}
        }	            	
   }
}
