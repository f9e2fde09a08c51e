/*
 * Displays one chart output item in the viewer as a cached bitmap and hosts an editing session for
 * it in a separate chart editor. Painting uses the image held in mImage; when there is none,
 * ImageGenerator2 produces one, and renderingComplete later stores the finished image in the
 * shared ImageCache and sizes the component from it. Finished edits that need re-rendering,
 * resizes, size changes and template applications write a new compressed XML specification back to
 * the ChartItem and swap in an empty ViewerImage, so the next paint builds a new bitmap. startEdit
 * stores the editor in mEditor for endEdit to use, and renderingComplete clears it.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.charteditor.CECloseListener;
import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PESCallbackHandler;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.IChartItemUIAgent;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public class ChartViewerItem extends ViewerItem implements IChartItemUIAgent {

   // interface to the core output item this object represents
   private ChartItem mOutputItem = null;

   // Image of the rendered item
   private MyEditor mEditor;
   /**
    * Swapped for a new empty ViewerImage after edits, resizes, size changes and template changes,
    * which sends renderContents down its regenerate path on the next paint.
    */
   private ViewerImage mImage = new ViewerImage();

   // 'natural' size of the viewer item
   private Dimension mPrefSize = null;

   /**
    * Default locale at construction or at the last getChartEditor call; a change since then makes
    * getChartEditor build a new editor.
    */
   private Locale mUILocale;

   public ChartViewerItem( IOutputItem item ) {

      super(item);

      // Any other item type is rejected, but only after the base constructor has already run with
      // it.
      if ( item instanceof ChartItem ) {
         mOutputItem = (ChartItem)item;
         setName(mOutputItem.getDescription());
      } else
         throw new IllegalArgumentException();

      // a chart item must first be rendered before it takes on its normal appearance
      setRendered(false);
      mUILocale = Locale.getDefault();
   }

   public ViewerDocument.ComponentType getComponentType( ) {
      return ViewerDocument.ComponentType.chart;
   }

   @Override
   public void setRendered( boolean val ) {
      super.setRendered(val);
      // The tooltip appears only once the chart has been rendered.
      setToolTipText(val ? TIP_TEXT : null );
   }

   public boolean startEdit( ) {

      // The editor is fetched and configured before the edit-mode check, so mEditor may be
      // replaced by a new editor even when an edit is already in progress.
      mEditor = getChartEditor();
      try {
         Container topWnd = getTopLevelAncestor();
         EditorInfo editorProps = mEditor.getEditorInfo();
         if (topWnd instanceof ViewerFrame){
            editorProps.setShowPES(VersionInfo.allowPES());
         }
         editorProps.setTmpPath(PrefsMgr.getPrefsMgr().getTempPath());
         // get aspect ratio from ui prefs
         editorProps.setChartAspectRatio(Double.parseDouble(PrefsMgr.getPrefsMgr().getUIUserPrefs().node
                 ("options").get("aspect_ratio", PrefDefaults.DEF_CHART_ASPECT_RATIO)));
      }catch (Exception e){
         // Any failure here, such as a non-numeric aspect_ratio preference making parseDouble
         // throw, is only printed, and the edit goes ahead with whatever properties were set.
         e.printStackTrace();
      }
      if ( isInEditMode() ) {
         mEditor.sendToFront();
         return false; // not launching a new edit mode, so report false
      } else {
         if ( !getCoreItem().isEditable( ) ) {
            String msg = ResUtil.getString("IDS_NOT_EDITABLE_MSG");
            if (getTopLevelAncestor() instanceof ViewerFrame)
               SpssAlertOptionPane.showWarningMessageDialog((Window) getTopLevelAncestor(),msg,VersionInfo.getAppVersionString() );
            else  // data editor
               SpssAlertOptionPane.showWarningMessageDialog((Window) getTopLevelAncestor(),msg,"0" );
            return false;
         }
      }

      // The base class enters edit mode first; its result is then overridden with true only if
      // loading the chart into the editor succeeds.
      boolean retVal = super.startEdit();
      try {
         mEditor.setDataSrcEnabled(mOutputItem.getDataLinkState());
         Visualization vis = VizCache.getCache().getVisualization((ChartItem)mCoreItem);
         // A cached animation spec is added to the visualization only once and then cleared, so a
         // later edit session does not add it a second time.
         if(mOutputItem.getCachedAnimationSpec() != null){
            vis.getSpecification().addInteraction(mOutputItem.getCachedAnimationSpec());
            mOutputItem.setCachedAnimationSpec(null);
         }
         VizDataProcessor vdp = VizCache.getCache().getDataReader((ChartItem)mCoreItem);
         mEditor.renderXMLToScreen(vis,vdp,mOutputItem.getWidth(),mOutputItem.getHeight());
         retVal = true;
      }
      catch ( Exception e ) {
         e.printStackTrace();
      }
      // Clearing old listeners before adding this one means closing the editor calls endEdit once,
      // not once per earlier edit session.
      mEditor.removeCECloseListeners();
      mEditor.addCECloseListener(new CECloseListener(){

         public void close() {
            endEdit();
         }
      });
      return retVal;
   }

   public void endEdit( ) {

      // Returns early unless an editor exists and the item is still in edit mode, so a second call
      // after the close listener has fired does nothing.
      if ( mEditor == null )
         return;
      if ( !isInEditMode() )
         return;
      boolean wasRerendered = false;
      // Only when the editor reports changes are the XML, the data stream and the frame size
      // copied back to the item and the cached image dropped; otherwise the item keeps its old
      // content.
      if ( mEditor.needsRerendering() ) {
         byte xmlBytes[] = mEditor.extractCompressedXML();
         // The data stream comes from a static MyEditor method, not from the mEditor instance.
         byte dataBytes[] = MyEditor.extractCompressedDataStream();
            mOutputItem.setCompressedXML(ByteBuffer.wrap(xmlBytes));
            mOutputItem.setVDPData(ByteBuffer.wrap(dataBytes));
            mOutputItem.setChartSize(mEditor.getFrameWidth(),mEditor.getFrameHeight());
            ImageCache cache = ImageCache.getImageCache();
            cache.remove(mImage);
            mImage = new ViewerImage();
            wasRerendered = true;
      }

      ViewerOutputPane outputPane = ((ViewerOutputPane)getParent());
      outputPane.handleSelectionChange(this, false);

      outputPane.scrollRectToVisible(getBounds());
      if (wasRerendered) {
         outputPane.setDocumentModifiedFlag(wasRerendered);
      }
      mEditor.removeSpssMsgListeners();
      // Unlike closeEditorWindow, which passes true for silent, this closes the editor
      // non-silently.
      mEditor.close(false);
      repaint();
      super.endEdit();
   }

   public void renderContents( Graphics2D g ) {

      BufferedImage img = mImage.get();
      // With no cached image, a new one is generated now. The container may hold an incomplete
      // image, and the ViewerImage records whether it is complete.
      if ( img == null ) {
         // re-render the item since we have no cached image
         // remove any prior image
         ImageCache cache = ImageCache.getImageCache();
         cache.remove(mImage);

         // generate image
         ImageGenerator2.ImageContainer cont = ImageGenerator2.getImageGenerator().generateImage(this);
         img = cont.get();
         mImage = new ViewerImage(this, img, cont.isComplete(), false); // will add it upon complete
         // Preferred size is the image plus 3 px each way, e.g. a 400x300 image gives 403x303.
         setPreferredSize(new Dimension(img.getWidth()+3, img.getHeight()+3));
      }

      AffineTransform af = g.getTransform();
      // The image is drawn 2 px in from the component edge, and the original transform is restored
      // afterwards.
      g.translate(2, 2);

      Rectangle bounds = g.getClipBounds();
      if ( bounds != null ) {
         // Only the part of the clip that overlaps the image is copied, with the same source and
         // destination corners, so there is no scaling. Example: clip (100,50,500,400) and a
         // 400x300 image give an overlap of (100,50,300,250), and endx=min(400,399)=399,
         // endy=min(300,299)=299.
         Rectangle imgBounds = bounds.intersection(
               new Rectangle(img.getWidth(), img.getHeight()));
         int endx = Math.min(imgBounds.x+imgBounds.width, img.getWidth()-1);
         int endy = Math.min(imgBounds.y+imgBounds.height, img.getHeight()-1);
         // An empty or degenerate overlap draws nothing.
         if ( (endx-imgBounds.x)>0 && (endy-imgBounds.y)>0 )
            g.drawImage(img,  imgBounds.x, imgBounds.y, endx, endy,
                              imgBounds.x, imgBounds.y, endx, endy,
                              null);
      }
      else
         g.drawImage(img,0,0,null);

      g.setTransform(af);

      // if this object is currently in edit mode then a selection is active
      // In this case, apply the rollover border pattern to the selection area
      if ( isInEditMode() )
         renderEditModeHatchPattern(g, mOutputItem.getWidth(), mOutputItem.getHeight());
   }

   public void renderWithTransparency(Graphics2D g){
      // Draws the item's own render(true) output at the origin, without using the cached image.
      g.drawImage(mOutputItem.render(true),0,0,null);
   }

   public Dimension getPreferredSize() {

      // Computed once and then reused until setPreferredSize replaces it: the generator's default
      // size when there is no image yet, otherwise the image plus 2 px, e.g. 400x300 gives
      // 402x302.
      if (mPrefSize == null) {
         BufferedImage img = mImage.get();
         if ( img == null )
            mPrefSize = ImageGenerator2.getImageGenerator().getDefaultImageSize();
         else // we have an image present, so base our pref size on its size
            mPrefSize = new Dimension(img.getWidth()+2, img.getHeight()+2);
      }

      return(mPrefSize);
   }

    public void setPreferredSize(Dimension pref_size){
        super.setPreferredSize(pref_size);
        if(pref_size != null){
          // A clone is stored, so later changes to the caller's Dimension do not change the cached
          // size; null makes getPreferredSize compute it again.
          mPrefSize = (Dimension)pref_size.clone();
        }else
          mPrefSize = null;
    }

   public Dimension getMinimumSize() {
      // Minimum equals preferred, so layouts never shrink the chart below its natural size.
      return(getPreferredSize());
   }

   /**
    * Returns mEditor unchanged unless the default locale has changed since the last call; both
    * creation paths set the preference paths and, inside a ViewerFrame, the static message-box
    * title and PES callback. Each call records the current locale and adds another ChartMsgHandler
    * to the returned editor. The result is stored in mEditor only by startEdit.
    */
   private MyEditor getChartEditor( ) {
      MyEditor editor = mEditor;
      if ( editor != null ){
         if( !Locale.getDefault().equals(mUILocale) ){
            // create a new editor
            editor = new MyEditor(true,CommandLine.isClementineCaller());
            editor.setBasePrefPath(PrefsMgr.getPrefsMgr().getWorkPrefsPath());
            editor.getState().setBaseUIUserPref(PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());
            if (getTopLevelAncestor() instanceof ViewerFrame){
               MyEditor.setMessageBoxTitle(VersionInfo.getAppVersionString()); 
  	           MyEditor.setPesCallback(new PESCallbackHandler());
            }
         }
      }
      else{
         editor =  new MyEditor(true,CommandLine.isClementineCaller());
         editor.setBasePrefPath(PrefsMgr.getPrefsMgr().getWorkPrefsPath());
         editor.getState().setBaseUIUserPref(PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());
         if (getTopLevelAncestor() instanceof ViewerFrame){
            MyEditor.setMessageBoxTitle(VersionInfo.getAppVersionString());
       	    MyEditor.setPesCallback(new PESCallbackHandler());
         }
      }
      mUILocale = Locale.getDefault();
      editor.addSpssMsgListener(new SpssMgr.ChartMsgHandler());
      return editor;
   }

   public MyEditor getChartEditorFromUI( ) {
      return getChartEditor();
   }

   public void setSize( int w, int h ) {
      Rectangle bounds  = getBounds();
      super.setSize(w,h);
      if ( getParent() != null )
         getParent().repaint(bounds.x-2, bounds.y-2, bounds.width+4, bounds.height+4);   }

   public void setHeight( int h ) {
      mOutputItem.setHeight(h);
      repaint();
   }

   public void setWidth( int w ) {
      mOutputItem.setWidth(w);
      repaint();
   }

   public void clearDataLinkState() {
      mOutputItem.setDataLinkState(false);
      if ( isInEditMode() ) {
         // An open editor also has its data source disabled, keeping it in step with the item.
         mEditor.setDataSrcEnabled(false);
      }
   }

   public void closeEditorWindow( ) {
      mEditor.close(true /* silent */);
   }

public boolean isInEditingMode(  ) {
   return isInEditMode();
}

   /**
    * cause the image cache image to be updated to reflect the current
    * underlying data
    */
   public void refreshContent(  ){
      super.refreshContent();
      // refresh chart size
      MyEditor editor = getChartEditor();
      // Pushes the item's current size into the editor's specification before re-extracting the
      // XML; the cached image is left as it is.
      saveNewSize(editor, mOutputItem.getWidth(), mOutputItem.getHeight());
      // and chart content
      byte xmlBytes[] = editor.extractCompressedXML();
      mOutputItem.setCompressedXML(ByteBuffer.wrap(xmlBytes));
   }

   /**
    * Writes the new size into the cached visualization's spec, fires a redraw event, then
    * serialises the spec to UTF-8 XML and deflates it into the item.
    */
   public void applySizeChange(int newWidth, int newHeight){
      mOutputItem.setChartSize(newWidth,newHeight);
      Visualization vis  = VizCache.getCache().getVisualization(mOutputItem);
      VisualizationSpecification visSpec = vis.getSpecification();
      modifyVisSize(visSpec,newWidth,newHeight);
      SpecificationChangeEvent event = new SpecificationChangeEvent(visSpec, "redraw chart");
      visSpec.fireSpecificationChangedEvent(event);
      StringWriter out = new StringWriter();
      try {
         visSpec.writeXml(out);
         byte bytes [] = out.toString().getBytes("UTF-8");
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         OutputStream def
                 = new DeflaterOutputStream(baos);
         def.write(bytes);
         // Closing the deflater finishes the compressed stream; reading baos before this would
         // give truncated data.
         def.close();
         byte xmlBytes[] = baos.toByteArray();
         mOutputItem.setCompressedXML(ByteBuffer.wrap(xmlBytes));
      } catch (IOException e) {
         // On an I/O failure the old XML stays, yet the size change, the image drop and the
         // modified flag below still happen.
         e.printStackTrace();
      }

      ImageCache cache = ImageCache.getImageCache();
      cache.remove(mImage);
      mImage = new ViewerImage();
      invalidate();
      repaint();

      // Mark file as modified
      ((ViewerOutputPane)getParent()).setDocumentModifiedFlag(true);
   }

   @Override
   protected void refreshSize(){
      // Only drops the cached image; the next paint regenerates it at the current size.
      ImageCache cache = ImageCache.getImageCache();
      cache.remove(mImage);
      mImage = new ViewerImage();
   }
    
   public void applyTemplate(String template){
      try{
         // Round trip: spec to string, template applied to the text, text parsed into a new spec,
         // then compressed into the item. Any exception is printed, and the item keeps its XML if
         // the failure comes before setCompressedXML.
         Visualization vis  = VizCache.getCache().getVisualization(mOutputItem);
         VisualizationSpecification visSpec = vis.getSpecification();
         String visSpecStr = TrinityUtil.visSpecToString(visSpec, false);
         ApplyTemplate applyTemplate = new ApplyTemplate();
         String applied = applyTemplate.apply(visSpecStr,template);
         StringReader strReader = new StringReader(applied);
         VisualizationSpecification newSpec = new VisualizationSpecification(strReader);
         byte[] bytes = MyEditor.extractCompressedXML(newSpec);
         mOutputItem.setCompressedXML(ByteBuffer.wrap(bytes));
         ImageCache cache = ImageCache.getImageCache();
         cache.remove(mImage);
         mImage = new ViewerImage();
         invalidate();
         repaint();
         // Mark file as modified
         ((ViewerOutputPane)getParent()).setDocumentModifiedFlag(true);
      }catch (Exception e){
         e.printStackTrace();
      }
   }

   protected void resize( Point screenPt ) {

      // A null drag rectangle leaves everything unchanged.
      Rectangle r = getDragRect(new Point(screenPt.x, screenPt.y));
      if ( r != null ) {
         // update the width and height of the chart and force re-rendering
         mOutputItem.setChartSize(r.width, r.height);
         // This local variable shadows the field, and the editor it holds is not kept after the
         // method returns.
         MyEditor mEditor = getChartEditor();
         saveNewSize(mEditor, r.width, r.height);
         byte bytes[] = mEditor.extractCompressedXML();
         mOutputItem.setCompressedXML(ByteBuffer.wrap(bytes));

         // discard any prior image since we'll need a new one
         ImageCache cache = ImageCache.getImageCache();
         cache.remove(mImage);
         mImage = new ViewerImage();
         repaint();

         // Mark file as modified and notify AV so that any getters of the modified
         // flag see the updated state
         com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument vdoc = ((ITopWindow)getTopLevelAncestor()).getViewerDocument();
         vdoc.setFocusedViewerItem(this);
         vdoc.getCoreDocument().setModifiedFlag(true);
         vdoc.notifyChangedModifiedFlag();


         // refresh selection and un-suppress feedback
         ((ViewerOutputPane)getParent()).handleSelectionChange(this, false);
         ((ViewerOutputPane)getParent()).resetFeedback();

      }

   }

   public void renderingComplete(BufferedImage image){

      // add the rendered image to the cache
      ImageCache cache = ImageCache.getImageCache();
      cache.remove(mImage);
      // The old image is replaced even when image is null, but only a non-null image is added to
      // the cache and used for sizing.
      mImage = new ViewerImage(this, image, true, true); // replaces the prior, 'no preview image'
      if ( image != null ) {
         cache.add(mImage);
         //set size of chart item
         ChartItem item = (ChartItem)mCoreItem;
         // The chart size is the image minus 1 px. The component is then set to the core item's
         // width and height plus 4, e.g. an item reporting 400x300 gives 404x304.
         item.setChartSize(image.getWidth()-1,image.getHeight()-1);
         // now set the 'normal size' (pref size) of the viewer item using the correct pre-rendered size
         Dimension imgSize = new Dimension(mCoreItem.getWidth()+4, mCoreItem.getHeight()+4);
         setSize(imgSize);
         setPreferredSize(imgSize);
         setRendered(true);
         revalidate();
         repaint();

      }

      // Cleared whether or not an image arrived.
      mEditor = null; // release our temp editor
   }

   private void saveNewSize(MyEditor mEditor, int newWidth, int newHeight) {
      EditorInfo ed = mEditor.getEditorInfo();
      VisualizationSpecification visSpec = ed.getVisualizationSpecification();
      // An editor with no spec yet gets one from VizCache, with its WIDTH and HEIGHT parts
      // relabelled as RIGHT and BOTTOM, so modifyVisSize can find them.
      if ( visSpec == null ) {
         setupVisualizationSpec(mEditor);
         visSpec = ed.getVisualizationSpecification();
      }
      modifyVisSize(visSpec,newWidth,newHeight);
      mEditor.setOuterFrameSize(newWidth, newHeight, false);
   }

   private void modifyVisSize(VisualizationSpecification visSpec, int newWidth, int newHeight){
      // Sizes are set on the container frame that holds the graph; with no parent frame the spec
      // is left unchanged.
      ContainerFrameSpecification parent = (ContainerFrameSpecification)TrinityUtil.getGraphSpec(visSpec).getParent();
      if (parent != null){
         LocationSpecification[] locations = parent.getLocations();
         LocationSpecification specToModify;
         Length widthLength = null;
         Length heightLength = null;
         // Every RIGHT location gets the new width and every BOTTOM location the new height in px,
         // e.g. 500x350 gives RIGHT=500px and BOTTOM=350px. The old values are kept only to tell
         // whether any were found.
         for(LocationSpecification loc : locations){
            LocationPartType part = loc.getPart();
            if(LocationPartType.RIGHT == part){
               widthLength = loc.getFixedValue();
               specToModify = loc;
               Length newLen = new Length(newWidth, UnitType.PX);
               specToModify.setFixedValue(newLen);
            }else if(LocationPartType.BOTTOM == part){
               heightLength = loc.getFixedValue();
               specToModify = loc;
               Length newLen = new Length(newHeight, UnitType.PX);
               specToModify.setFixedValue(newLen);
            }
         }
         // A missing RIGHT or BOTTOM location is added to the parent frame, where existing ones
         // are found.
         if(widthLength == null){
            LocationSpecification widthSpec = new LocationSpecification(LocationPartType.RIGHT);
            Length length = new Length(newWidth, UnitType.PX);
            widthSpec.setFixedValue(length);
            parent.addLocation(widthSpec);
         }
         if(heightLength == null){
            LocationSpecification heightSpec = new LocationSpecification(LocationPartType.BOTTOM);
            Length length = new Length(newHeight, UnitType.PX);
            heightSpec.setFixedValue(length);
            parent.addLocation(heightSpec);
         }
      }
   }

   protected void setupVisualizationSpec(MyEditor mEditor) {

      try {
         Visualization vis  = VizCache.getCache().getVisualization((ChartItem)getCoreItem());
         mEditor.getEditorInfo().setVisualization(vis);
         convertWidthHeight2RightBottom( vis.getSpecification() );
      }
      catch ( Exception e ) {
         // On failure the editor may still have no specification.
         e.printStackTrace();
      }

   }

   private void convertWidthHeight2RightBottom(VisualizationSpecification visSpec) {
      // Only the part label changes, on whatever location getLocation returns; its value stays as
      // it was.
      LocationSpecification widthSpec = visSpec.getLocation( LocationPartType.WIDTH );
      if ( widthSpec!=null ) widthSpec.setPart(LocationPartType.RIGHT);

      LocationSpecification heightSpec = visSpec.getLocation( LocationPartType.HEIGHT );
      if ( heightSpec!=null ) heightSpec.setPart(LocationPartType.BOTTOM);

   }



}
