package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RulesWordCloudInteractiveItem extends JsonInteractiveItem {

  /** the top rules by confidence */
  public static String ID_TOP_RULES_CONFIDENCE = "TopRules4Confidence";
  
  /** the top rules by support */
  public static String ID_TOP_RULES_SUPPORT = "TopRules4Support";
  
  /** the top rules by lift */
  public static String ID_TOP_RULES_LIFT = "TopRules4Lift";
  
  /** the top rules by antecedent support */
  public static String	ID_TOP_RULES_ANT_SUPPORT = "TopRules4AntSupport";
  
  /** the top rules by deployability */
  public static String ID_TOP_RULES_DEPLOYABILITY = "TopRules4Deployability";
  
  private String mSelectedTemplateId;
  
  /* ---------------------------------------------------------------------
  / Constructor 
  /------------------------------------------------------------------ --*/
  
  /**
   * RulesWordCloudInteractiveItem constructor
   * 
   * @param locale localized language
   * @param templateId template id in the aggregate view
   */
  public RulesWordCloudInteractiveItem(String locale, String templateId) {
    this();
    mLocale = locale;
    mSelectedTemplateId = templateId;
  }
  
  /**
   * RulesWordCloudInteractiveItem constructor
   * 
   * @param locale localized language
   */
  public RulesWordCloudInteractiveItem(String locale) {
    this(locale, ID_TOP_RULES_CONFIDENCE);
  }
  
  /**
   * RulesWordCloudInteractiveItem constructor
   */
  public RulesWordCloudInteractiveItem() {
    setSubType("RulesWordCloudInteractiveItem");
    mSelectedTemplateId = ID_TOP_RULES_CONFIDENCE;
    setDescription(mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD"));
  }
  
  /**
   * get string representation of the item type
   * 
   */
  public String getItemTypeString() {
    return "RulesWordCloudInteractive";
  }
  
  /**
   * Convert aggregated template data to a ByteBuffer containing the specific vis view data.
   * In this item, the selected template (by default the by-confidence view) is used as the main view.
   * 
   * @param vdp aggregated view data from backend engine
   * 
   * @return ByteBuffer data instance
   */
  protected ByteBuffer convertTemplate(byte[] vdp) {
    // A fresh component replaces any previous one on every conversion.
    mVisCompMain = new OutputVisComponentImpl();
    mVisCompMain.setLocale(mLocale);
    
    InputStream inStream = TableImager.getProperInputStream(vdp);
    try {
      JSONObject vdpObj = JSONObject.parse(inStream);    
      // Key "0" holds the shared data model and key "1" the map of templates by id; the model is
      // kept so later template switches can reuse it.
      mDataModelJson = (JSONObject)BasicFactory.getItem(vdpObj, "0");
      JSONObject tmplJson = (JSONObject)(BasicFactory.getItem(vdpObj, "1")); 
      // get the selected template, or the next available one, as the main view
      tmplJson = getDefaultTemplate(tmplJson);
      JSONObject statJson = (JSONObject)tmplJson.get("visualization");
      mVisCompMain.setViewStatJSON(statJson);
      mVisCompMain.setViewDataModelJSON(mDataModelJson);
      mVisCompMain.showView(new ArrayList<>());
      mMainVisControl = new VisControl(null, null);
      
      JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(
          mMainVisControl, mVisCompMain, (mWidth>0)?mWidth:700, (mHeight>0)?mHeight:600);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      spec.serialize(baos);
      // Set only on success; the catch branch leaves the flag unchanged and returns null.
      mIsTemplateConverted = true;
      // The stream is not closed when an exception is thrown.
      inStream.close();
      return ByteBuffer.wrap(baos.toByteArray());
    } catch (Exception e) {
      e.printStackTrace();      
      return null;
    }
  }
  
  /**
   * Get the corresponding view title for specific template Id.
   * 
   * @param templateId internal id of the template
   * 
   * @return view title
   */
  public String toGSAROutlineTitle(String templateId) {
    String title = "";
    
    // Titles follow the application locale from CoreResUtil, not mLocale.
    ResourceBundle resBundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), 
        CoreResUtil.getLocale());    
    // This check is separate from the chain below, so a confidence id keeps its title; unknown ids
    // yield an empty title.
    if (templateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE))
      title = resBundle.getString("IDS_STEM_RULES_CONFIDENCE");
    
    if (templateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT))
      title = resBundle.getString("IDS_STEM_RULES_SUPPORT");
    else if (templateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_LIFT))
      title = resBundle.getString("IDS_STEM_RULES_LIFT");
    else if (templateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT))
      title = resBundle.getString("IDS_STEM_RULES_ANT_SUPPORT");
    else if (templateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY))
      title = resBundle.getString("IDS_STEM_RULES_DEPLOYABILITY");
    
    return title;
  }
  
  /**
   * Get the template with specific id
   * 
   * @param tmplJson dom object of the top-level template lists
   * 
   * @return the template dom with specific id
   */
  private JSONObject getDefaultTemplate(JSONObject tmplJson) {
    Object json = BasicFactory.getItem(tmplJson, mSelectedTemplateId);
    // Falls through the fixed order confidence, support, lift, antecedent support, deployability
    // until a template is found; a stored value of the string "null" counts as missing.
    // Deployability has no successor, so the search ends there.
    while ((json == null || json.equals("null")) && nextTemplateId() != null) {
      // Overwrites the selected id with the fallback, so later serialization and XML export record
      // the template actually shown rather than the one asked for.
      mSelectedTemplateId = nextTemplateId();
      json = BasicFactory.getItem(tmplJson, mSelectedTemplateId);
    }
    
    // Returns null when no template in the chain exists, so convertTemplate then fails on the
    // "visualization" lookup, takes its catch branch and returns null.
    return (json!=null)?(JSONObject)json:null;
  }
  
  /**
   * Get the next in-line template Id
   * 
   * @return next-in-line template Id
   */
  private String nextTemplateId() {
    String id = null;
    
    // An id outside the five known values has no successor, so getDefaultTemplate stops after one
    // lookup.
    if (mSelectedTemplateId.equals(ID_TOP_RULES_CONFIDENCE))
      id = ID_TOP_RULES_SUPPORT;
    else if (mSelectedTemplateId.equals(ID_TOP_RULES_SUPPORT))
      id = ID_TOP_RULES_LIFT;
    else if (mSelectedTemplateId.equals(ID_TOP_RULES_LIFT))
      id = ID_TOP_RULES_ANT_SUPPORT;
    else if (mSelectedTemplateId.equals(ID_TOP_RULES_ANT_SUPPORT))
      id = ID_TOP_RULES_DEPLOYABILITY;
    
    return id;
  }
  
  /**
   * Get the current template Id
   * 
   * @return selected tmpl id
   */
  public String getSelectedTemplateId() {
    return mSelectedTemplateId;
  }
  
  /**
   * Set specific template as the main view identified by the template id
   * 
   * @param id Id of the template to be displayed
   */
  public void setSelectedTemplate(String id) {    
    mSelectedTemplateId = id;
    InputStream in = TableImager.getProperInputStream(mOriginalVDPData.array());
    try {
      JSONObject vdpObj = JSONObject.parse(in);
      JSONObject tmplJson = (JSONObject)(BasicFactory.getItem(vdpObj, "1"));
      // As in convertTemplate, the selected template or the next available one is used.
      JSONObject json = getDefaultTemplate(tmplJson);
      JSONObject statJson = (JSONObject)json.get("visualization");
      if (mVisCompMain == null) {
        mVisCompMain = new OutputVisComponentImpl();
        mVisCompMain.setLocale(mLocale);
      }
      setMainVisComponent(mVisCompMain, statJson);
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    // The description changes even when parsing failed, so the title may name a template that is
    // not displayed.
    setDescription(toGSAROutlineTitle(mSelectedTemplateId));
  }
  
  /**
   * set the component to be displayed
   * 
   * @param newComp main display component
   * @param jsonStat json stat for data view
   */
  public void setMainVisComponent(OutputVisComponent newComp, JSONObject jsonStat) {
    mVisCompMain = newComp;    
    mVisCompMain.setViewStatJSON(jsonStat);
    mVisCompMain.setViewDataModelJSON(mDataModelJson);
    mVisCompMain.showView(new ArrayList<>());
    
    // Refreshes the stored main view data from the newly shown component.
    updateMainVDPData();
  }
  
  /**
   * perform the select action with given rule id
   * 
   * @param ruleId the id of rule 
   */
  public void performSelectAction(Integer ruleId) {
    JSONObject params = createSelectActionParams(ruleId);
    // The action name is passed unchanged to the main component.
    performActionOnMain("highLightBar", params);
  }
  
  /**
   * create params JSON string for select action
   * 
   * @param ruleId rule id
   * 
   * @return params json string
   */
  private JSONObject createSelectActionParams(Integer ruleId) {
    JSONObject params = null;
    
    try {
      // Builds for example {"ruleId": 12}; a null ruleId gives {"ruleId": null}.
      String jsonStr = "{";
      jsonStr += "\"ruleId\": " + ruleId; 
      jsonStr += "}";
      params = JSONObject.parse(jsonStr);
    } catch (IOException e) {
      e.printStackTrace();
    }
    
    return params;
  }
  
  /**
   * Serialize an instance of this class to the specified data stream
   * or create an instance of this class from the given data stream.
   *
   * @param stream data stream in which the data member of this object is to be stored (or retrieved)
   *
   * @return true if the serialization succeeds; false otherwise
   */
  public boolean serialize(IDataStream stream) {
    if (!super.serialize(stream)) {
      return false;
    }
    
    if (stream.isStoring()) {
      OutputDataStream os = (OutputDataStream)stream;
      if (mOriginalVDPData != null) {
        os.process(mSelectedTemplateId);
        // Each buffer is written as its limit followed by the whole backing array, and reading
        // takes exactly limit bytes, so the pair stays aligned only while limit equals the array
        // length.
        os.process(mOriginalVDPData.limit());
        os.process(mOriginalVDPData.array());
        os.process(mMainVDPData.limit());
        os.process(mMainVDPData.array());
      } else {
        // With no original data the template id and two zero lengths are written, matching the
        // reading branch; both sides must change together.
        os.process(mSelectedTemplateId);
        os.process(0);
        os.process(0);
      }
    } else {
      InputDataStream is = (InputDataStream)stream;
      // Reading order mirrors the storing branch: template id, original length and bytes, main
      // length and bytes.
      mSelectedTemplateId = is.retrieveString();
      int currentLength = is.retrieveInt();
      // A zero or negative length restores as null rather than an empty buffer.
      if (currentLength > 0) {
        mOriginalVDPData = ByteBuffer.wrap(is.retrieveBytes(currentLength));
      } else {
        mOriginalVDPData = null;
      }
      
      currentLength = is.retrieveInt();
      if (currentLength > 0) {
        mMainVDPData = ByteBuffer.wrap(is.retrieveBytes(currentLength));
        // The main view is rebuilt only when main data is present; it reparses mOriginalVDPData,
        // so the original data must have been restored first.
        setSelectedTemplate(mSelectedTemplateId);
      } else {
        mMainVDPData = null;
      }
    }
    
    return true;
  }
  
  /**
   * Create the XML data element corresponding to this item
   * 
   * @param parentXMLDoc parent XML document node
   * 
   * @return XML element for the item
   */
  public Element createXMLElement(Element parentXMLDoc) {
    if (parentXMLDoc == null) {
      return null; 
    }
    
    Element inXmlDoc = super.createXMLElement(parentXMLDoc); 
    // persist selected spec id
    NodeList nodeList = inXmlDoc.getElementsByTagName("interactiveJSON");
    // The attribute is added only if the parent class wrote an interactiveJSON element.
    if (nodeList.getLength() > 0) {
      Element propTreeNode = (Element)nodeList.item(0);
      propTreeNode.setAttribute("templateID", mSelectedTemplateId);    
    }
    
    parentXMLDoc.appendChild(inXmlDoc);
    
    return inXmlDoc;  
  }
  
  /**
   * restore the object information from XML data element
   * 
   * @param doc outline item xml document
   * @param procAgg procedure aggregator
   */
  public void restoreFromXMLElement(Element doc, ProcedureAggregator procAgg) {
    Element dataNode = procAgg.getChildByTag(doc, "interactiveJSON");
    if (dataNode != null) {      
      // Read before the parent restore so the chosen template is in place when the parent rebuilds
      // the view; an absent attribute yields an empty string, not null.
      mSelectedTemplateId = dataNode.getAttribute("templateID");
    }
    
    super.restoreFromXMLElement(doc, procAgg);
  }
  
  /**
   * return all visible views in this item
   * 
   * @return list of views
   */
  public List<BufferedImage> getVisibleViews() {
    List<BufferedImage> viewImages = new ArrayList<BufferedImage>();
    // Only the main view is rendered, not every template.
    viewImages.add(render());
    
    return viewImages;
  }
  
  /**
   * return all views in the vdp object
   * 
   * @return list of view objects
   */
  public List<AView> getAllViews() {
    List<String> ids = new ArrayList<String>();
    ids.add(ID_TOP_RULES_CONFIDENCE);
    ids.add(ID_TOP_RULES_SUPPORT);
    ids.add(ID_TOP_RULES_LIFT);
    ids.add(ID_TOP_RULES_ANT_SUPPORT);
    ids.add(ID_TOP_RULES_DEPLOYABILITY);
    
    List<AView> views = new ArrayList<AView>();
    VisControl visControl = null;
    // Requires original data; a null buffer throws here, outside the try.
    InputStream in = TableImager.getProperInputStream(mOriginalVDPData.array());
    try {
      // One component is reused for every template, each view overwriting the previous stat JSON.
      OutputVisComponentImpl visComp = new OutputVisComponentImpl();
      visComp.setLocale(mLocale);
      JSONObject vdpObj = JSONObject.parse(in);
      JSONObject tmplJson = (JSONObject)(BasicFactory.getItem(vdpObj, "1"));
      Iterator<String> iter = ids.iterator();
      while (iter.hasNext()) {
        String id = iter.next();
        visControl = new VisControl(this, "");
        JSONObject json = (JSONObject)tmplJson.get(id);
        // Templates missing from the data or lacking a visualization are skipped, so the list can
        // hold fewer than five views.
        if (json != null) {
          JSONObject statJson = (JSONObject)json.get("visualization");
          if (statJson != null) {
            visComp.setViewStatJSON(statJson);
            visComp.setViewDataModelJSON(mDataModelJson);
            visComp.showView(new ArrayList<>());
            JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(
                visControl, visComp, (mWidth>0)?mWidth:((mPreferredMainWidth>0)?mPreferredMainWidth:700), 
                (mHeight>0)?mHeight:((mPreferredMainHeight>0)?mPreferredMainHeight:600)); 
            visControl.setSpecification(spec);
            
            BufferedImage outImage = (BufferedImage)visControl.makeImage();      
            views.add(new AView(spec, outImage));
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    return views;
  }
}
