/*
 * Turns chart, graphboard, JSON chart, interactive, model, tree, image and generic output items
 * into HTML fragments, each picture embedded as a base64 data URI inside a div. exportItem writes
 * the title and comment, then doGraphExport picks a rendering path by the item's runtime class and
 * exports the image through BufferedImageExporter with PNG options. It then passes the bytes to
 * addHtmlImgTag. Model items go through exportModelViews and exportAModelImage, which write one
 * image per view or per visualization. The field mImageMapStr is shared state: the ChartItem path
 * sets it and the next addHtmlImgTag call consumes and clears it.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.ibm.json.java.JSONObject;
import com.ibm.statistics.lighttable.ui.edit.dialogs.TableLookDialog;
import com.ibm.vis.convertvizml.VizJSONConverter;
import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions.ExportGraphicType;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.image.BufferedImageExporter;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.action.source.ConvertToEmbeddedAction;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.vismodel.NviznModel;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.interactivity.InformationController;
import com.qualara.vis.modelviewer.main.ModelViewerImpl;
import com.qualara.vis.modelviewer.view.View;
import com.qualara.vis.modelviewer.view.common.InformationView;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.xml.bind.DatatypeConverter;

public class CloudGraphItemWriter extends AbstractCloudItemWriter {
	
	/**
	 * Image map markup for the chart being exported. It is reset before each export and after each
	 * img tag, so a map never attaches to a later item's image.
	 */
	private String mImageMapStr;

	@Override
	public void exportItem(CloudClientOption cloudClientOptions,
			StringBuilder buf, IOutputItem item) {
		super.writeTitleAndComment(buf, item);
		doGraphExport(buf, cloudClientOptions, item);
	}
	
	/**
	 * Nothing is written when the document options turn image export off. Any exception from
	 * rendering or exporting is printed, and the item then gets no further output.
	 */
	private void doGraphExport(StringBuilder buf, CloudClientOption cloudClientOptions, IOutputItem item){
		// Check if we should export images
		DocumentExportOptions docExpOpts = cloudClientOptions.getDocExportOption();
		// The options are always PNG here, whatever the document options hold, so graphicType
		// below comes from these options.
		GraphExportOptions graphExpOpts = new PNGGraphExportOptions();
		if (! docExpOpts.isExportImages()) {
			return;
		}
		try{
			mImageMapStr = null;
			String vizJSONStr = null; // viz JSON of the chart

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ExportGraphicType graphicType = graphExpOpts.getGraphType();

			// When set, charts are re-rendered after applying the restyle template, and
			// graphboards are re-rendered with their working style sheet cleared.
			boolean resizeWithCurrentStyle = cloudClientOptions.getDocExportOption().isRestyle();
			
			if (item instanceof ChartItem) {
				ChartItem chartItem = (ChartItem)item;
				Visualization vis = VizCache.getCache().getVisualization(chartItem);
				VisualizationSpecification visSpec = vis.getSpecification();
				
				// The default image is the item's own non-transparent rendering; the restyle
				// branches below replace it.
				BufferedImage img = item.render(false);
				mImageMapStr = ((ChartItem)item).renderImageMap();
				// embed the user source data into the spec
				VisualizationSpecification resizedVisSpec = null;
				Map allUserSrcs = vis.getUserSources();
				// Embedding only happens when the visualization has user sources. A
				// VisualizationException here is printed and the unstyled image is kept.
				if (allUserSrcs.size() > 0) {
					try {
						if(resizeWithCurrentStyle) {
							// The template path is the table look directory followed by
							// RESTYLE_TEMPLATE. The spec is serialized to XML, the template is
							// applied, and the result is parsed into a new spec. That spec gets
							// the embedded sources and is rendered, which leaves the original spec
							// untouched.
							String xmlPathName = TableLookDialog.getTableLookDirectory(
									CommonState.getUIUserPrefs(), false) + RESTYLE_TEMPLATE;
							String template = readXmlFromFile(xmlPathName);
							ApplyTemplate at = new ApplyTemplate();
							String xmlVizSpec = TrinityUtil.visSpecToString(visSpec, false);
							String newVisSpecXml = at.apply(xmlVizSpec, template);
							resizedVisSpec = new VisualizationSpecification(new StringReader(newVisSpecXml));
							ConvertToEmbeddedAction convAction = new ConvertToEmbeddedAction(allUserSrcs.values());
							convAction.modify(resizedVisSpec);
							Visualization newVis = VisualizationFactory.getInstance().makeVisualization(resizedVisSpec);
							img = newVis.makeImage();
						}
						else {
							// Without restyling, the embedding modifies the cached visualization's
							// own spec in place.
							ConvertToEmbeddedAction convAction = new ConvertToEmbeddedAction(allUserSrcs.values());
							convAction.modify(visSpec);
						}
					}
					catch (VisualizationException e) {
						e.printStackTrace();
					}
				}
				// For graphboards with restyling, the sources are embedded into the original spec
				// and its XML becomes the base of an NviznModel. The working style sheet is
				// cleared, and the rebuilt spec is rendered; this overrides any image from the
				// template branch.
				if (item.getType() == OutputItemType.GRAPHBOARD && resizeWithCurrentStyle) {
					NviznModel nviznModel = new NviznModel();
					ConvertToEmbeddedAction convAction = new ConvertToEmbeddedAction(allUserSrcs.values());
					convAction.modify(visSpec);
					nviznModel.setBase(visSpec.toXml(), true);
					nviznModel.clearWorkingStyleSheet(true);
					resizedVisSpec = nviznModel.getVisualizationSpecification();
					Visualization newVis = VisualizationFactory.getInstance().makeVisualization(resizedVisSpec);
					img = newVis.makeImage();
				}
				BufferedImageExporter.export(img, baos, graphExpOpts);
				// Viz JSON is made only for non-graphboard charts, from the restyled spec when one
				// was built. A conversion error leaves vizJSONStr null.
				if (item.getType() != OutputItemType.GRAPHBOARD) {
					try {
						JSONObject vizJSON = VizJSONConverter.convertFromVisSpec((resizedVisSpec == null)? visSpec : resizedVisSpec);
						if (vizJSON != null) {
							vizJSONStr = vizJSON.toString();
						}
					} catch (Exception e) {
						// in case of error, no viz json embedded
						e.printStackTrace();
					}
				}
			}
			else if (item instanceof JsonChartItem) {
				// The rendered image is exported, and the uncompressed data, parsed as JSON,
				// becomes the plain-text argument of the final tag.
				BufferedImageExporter.export(item.render(false), baos, graphExpOpts);
				InputStream mainData = null;
				if(item instanceof JsonChartItem){
					mainData = ((JsonChartItem) item).getUncompressedData();
				}else if(item instanceof JsonInteractiveItem){
					mainData = ((JsonInteractiveItem) item).getUncompressedMainData();
				}
				if (mainData != null) {
					vizJSONStr = JSONObject.parse(mainData).toString();
				}

			}
			else if (item instanceof JsonInteractiveItem){
				// Each view that has an image gets its own tag written at once, with index and
				// size passed as -1. The counter in the name rises only when a tag is written.
				// baos stays empty, so no trailing tag follows.
				JsonInteractiveItem viewItem = (JsonInteractiveItem) item;
				int icount = 0;
				List<JsonInteractiveItem.AView> views = viewItem.getAllViews();
				if (views != null && views.size() > 0) {
					for (JsonInteractiveItem.AView aView : views) {
						String aJsonStr = aView.getJsonObj().toString();
						BufferedImage img = aView.getImage();
						if(img != null){
							ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
							BufferedImageExporter.export(img, baos2, graphExpOpts);
							if (baos2.size() > 0 && graphicType != null) {
								addHtmlImgTag(buf, baos2.toByteArray(), item.getDescription(), graphicType, aJsonStr, -1, -1, -1, viewItem.getDescription() + (icount++));
							}
						}
					}

				}
			}
			else if (item instanceof ModelItem) {
				// Model items write their own tags for every view. baos stays empty, so no
				// trailing tag follows.
				exportModelViews(buf, graphExpOpts, (ModelItem)item);
			}
			else if (item instanceof TreeModelItem || item instanceof ImageItem || item instanceof GenericItem){
				boolean bTransparent = true;
				// JPG output is rendered opaque through render(false); other types use the
				// no-argument render().
				if(graphicType == ExportGraphicType.JPG)  {
					bTransparent = false;
				}
				if (! bTransparent) {
					BufferedImage image = item.render(bTransparent);
					BufferedImageExporter.export(image, baos, graphExpOpts);
				} else {
					BufferedImage image = item.render();
					BufferedImageExporter.export(image, baos, graphExpOpts);
				}
			}
			else {
				TraceSettings.trace1("Bad item type in doGraphExport()", TraceSettings.TRACE_GENERAL);
			}
			// This writes the single tag for the chart, JSON chart and tree/image/generic paths.
			// It is skipped when nothing was exported into baos.
			if(baos.size() > 0 && graphicType != null) {
	        	addHtmlImgTag(buf, baos.toByteArray(), item.getDescription(), graphicType, vizJSONStr, cloudClientOptions.getItemIndex(item), item.getWidth(), item.getHeight(), item.getDescription());
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}	
	}

    /**
     * Base64-encodes the bytes into a data URI whose subtype is the lowercase enum name, so PNG
     * gives "data:image/png;base64,...". The tag is wrapped in a div and appended to buf.
     */
    private void addHtmlImgTag (StringBuilder buf, byte[] data, String imgName, ExportGraphicType imageType, 
    		            String plainText, int itemIndex, int chartWidth, int chartHeight, String vizName) {
    	 String s_encodedData = DatatypeConverter.printBase64Binary(data);

         StringBuffer stmp = new StringBuffer();
         stmp.append("<div>");
         // When the encoded text exceeds 32768 characters, a conditional comment puts the
         // localized message before the image, and it is seen only by IE 8 and older.
         if (s_encodedData.length() > 32768) {
             String errorMsg = CoreResUtil.getString("IDS_HTML_BROWSER_NOT_SUPPORTED");    
             stmp.append("<!--[if lte IE 8]><p class=\"" + "IELargeImage" + "\">" + errorMsg + "</p><br /><![endif]-->");
         }     
         // Start of image tag
         stmp.append("<img");
         // The image map is used only when one is set and is under one million characters. The
         // usemap attribute names ChartItem's map, and the map markup follows the img tag.
         boolean useImageMap = (mImageMapStr != null && mImageMapStr.length() < 1000000);
         if(useImageMap)
        	 stmp.append(" usemap=\"#"+ChartItem.getImageMapName()+"\"");

         // The source is written whatever imgName holds; model view exports pass null here.
         stmp.append(String.format(" src=\"data:image/%s;base64,%s\"/>", imageType.name().toLowerCase(), s_encodedData));
         
         if(useImageMap)
             stmp.append(mImageMapStr);
            
         String sct = Integer.toString(itemIndex);
         String vizName2 = vizName.replaceAll(" ","_");
         String vizName3 = sct + vizName2;
         stmp.append("\n</div>");
         // Cleared whether or not the map was used, so the next image is never linked to this map.
         mImageMapStr = null;

         buf.append(stmp.toString());
     }
   
    /**
     * The main viewer goes first, then each child viewer in list order, all with bExportAllViews
     * true.
     */
    private void exportModelViews(StringBuilder buf, GraphExportOptions graphExpOpts,
            ModelItem item) throws IOException   {
    	// process main view
    	exportModelViews(buf, graphExpOpts, item.getModelViewer(), true);
    	
    	// process child views
    	List<ModelViewer> childViewers = item.getChildrenModelViewers();    	
    	for(ModelViewer viewer: childViewers){
    		exportModelViews(buf, graphExpOpts, viewer, true);// Include all the child views
    	}
    }    

    /**
     * Views with a null name are skipped. With the flag false, only main views that are currently
     * showing are exported.
     */
    private void exportModelViews(StringBuilder buf, GraphExportOptions graphExpOpts,
    		ModelViewer viewer, boolean bExportAllViews)  throws IOException {
    	
    	ModelViewerImpl viewerImpl = (ModelViewerImpl)viewer;
        List<View> collOfViews = (List<View>) (List) viewerImpl.getViews();
        for(View view: collOfViews) {
            if (view.getName() != null) {
                if (bExportAllViews) {  
                    // always add all views, independent of visible/hidden and current view selection
                    exportAModelImage(buf, graphExpOpts, view, viewer);
                } else {
                    // only add visible views
                    if (view.isMainView() && view.isShowing()) {    
                    	exportAModelImage(buf, graphExpOpts, view, viewer);
                    }                
                }
            }
        }
    }
    
    private void exportAModelImage(StringBuilder buf,
    		GraphExportOptions graphExpOpts, View view, ModelViewer modelViewer) throws IOException {
        // Information views are Swing panels rather than visualizations, so the first controller's
        // panel is printed into an image. The 600x500 defaults are overwritten in both branches.
        if (view instanceof InformationView) {
            InformationView infoView = (InformationView)view;
            Graphboard gb = modelViewer.getComponent().getGraphboard(true);
            int wd = 600, ht = 500;
            List lUsrCont = infoView.getUserController(ComponentState.getOLangLocale(), gb);
            InformationController infoCont = (InformationController)lUsrCont.get(0);
            JPanel infoPanel = infoCont.getInformationPanel(); 
            // A panel with no parent has no laid-out bounds yet. It is placed in a temporary
            // dialog sized to the default page's imageable area, and showing then hiding the
            // dialog lays it out. Its bounds are read before the dialog is disposed; the int casts
            // truncate, so a width of 451.3 becomes 451.
            if (infoPanel.getParent() == null) { // not added to any parent
                JDialog tmpDialog = new JDialog();  
                tmpDialog.getContentPane().add(infoPanel);
                PrinterJob printerJob = PrinterJob.getPrinterJob();
                PageFormat pf = printerJob.defaultPage();
                double pwd = pf.getImageableWidth(), pht = pf.getImageableHeight();
                tmpDialog.setSize((int)pwd, (int)pht);
                tmpDialog.setVisible(true);                
                tmpDialog.setVisible(false);     
                wd = infoPanel.getBounds().width;
                ht = infoPanel.getBounds().height;
                tmpDialog.dispose();
            } else {
               wd = infoPanel.getBounds().width;
               ht = infoPanel.getBounds().height;
            }
            // The opaque image is filled white first, so areas the panel leaves unpainted come out
            // white.
            BufferedImage image = new BufferedImage(wd, ht, BufferedImage.TYPE_3BYTE_BGR);
            Graphics g = image.getGraphics();
            g.setColor(Color.white);
            g.fillRect(0,0,wd,ht);
            infoPanel.print(g);
            g.dispose();
            
            // With null options the image is drawn but no tag is written.
            if (graphExpOpts != null) {
                try {
                    ByteArrayOutputStream mbaos = new ByteArrayOutputStream();
                    BufferedImageExporter.export(image, mbaos, graphExpOpts);
                    addHtmlImgTag(buf, mbaos.toByteArray(), null, graphExpOpts.getGraphType(), null, -1, -1, -1, view.getName());
                    mbaos.close();
                }
                catch (IOException e) {
                	e.printStackTrace();
                }

            }
        }
        else {    
            // Any other view yields one image per visualization that the viewer builds for the
            // view's name.
            Visualization[] arVis = modelViewer.makeVisualizationsForView(view.getName());
            for(Visualization vis: arVis) {
                exportAModelImageByVis(buf, vis, graphExpOpts, view.getName());
            }
        }
    }

	/**
	 * A null visualization, or one with no SourceVariableSpecification anywhere in its spec,
	 * produces no image. Errors are printed or traced, and nothing is appended.
	 */
	private void exportAModelImageByVis(StringBuilder buf, Visualization vis, GraphExportOptions graphExpOpts, String name) {
		if(vis == null) {  // no vis in the main viewer
            return;
        }
        VisualizationSpecification spec = vis.getSpecification();
        SourceVariableSpecification[] srcVSpecs = 
            spec.findDescendantsOfType(SourceVariableSpecification.class);
        if (srcVSpecs.length > 0) {
            try {
                BufferedImage image = vis.makeImage();
                if (graphExpOpts != null) {
                    ByteArrayOutputStream mbaos = new ByteArrayOutputStream();
                    BufferedImageExporter.export(image, mbaos, graphExpOpts);                              			
                    addHtmlImgTag(buf,  mbaos.toByteArray(), null, graphExpOpts.getGraphType(), null, -1, -1, -1, name);
                    mbaos.close();
                }
            }
            catch (VisualizationException e) {
            	e.printStackTrace();
            }
            catch (IOException e) {
            	e.printStackTrace();
            } catch (Exception e) {
                TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
            }
        }
	}
	
	/**
	 * File name appended to the table look directory to locate the restyle template.
	 */
	private static final String RESTYLE_TEMPLATE = "WebReport.sgt";
	
	/**
	 * Reads the file as UTF-8 and returns its lines joined with no separators; the loop starts
	 * from an empty string and stops when readLine returns null. A null or empty path returns
	 * null. A missing file throws out to doGraphExport's outer catch, so the item gets no image.
	 */
	private String readXmlFromFile(String xmlPathName) throws Exception{
		String xml = null;
		if(xmlPathName != null && xmlPathName.length() > 0) {
			FileInputStream in = new FileInputStream(xmlPathName);
			InputStreamReader inReader = new InputStreamReader(in, "UTF-8");
			BufferedReader in1 = new BufferedReader(inReader);
			StringBuffer res = new StringBuffer();
			for (String lineStr = ""; lineStr != null; lineStr = in1.readLine()) {
				res.append(lineStr);
			}
			in1.close();
			inReader.close();
			in.close();
			xml = res.toString();
		}
		return xml;
	}

}
