/*
 * Bundles what a graphboard model view needs: a template with its source and builder, the variable
 * names with their mappings, measurement levels and titles, a stylesheet name, a label string and
 * a repository path. The constructor takes all of these at once and only getters read them back
 * afterwards. The model map info is the one value filled in later, through its setter.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.pes.ui.dialog.RepositoryPathInfo;
import com.qualara.vis.Source;
import com.qualara.vis.graphboard.template.TemplateBuilder;
import com.qualara.vis.specification.data.MeasurementLevel;
import com.qualara.vis.template.Template;

import java.util.Map;
import java.util.Set;

public class GraphboardModel
{
	private final Template mTemplate;
    
    private final Set<String> mVarNames;
    
    private final Map<String, String> mVarMapping;
    
    private final Map<String, String> mSumMapping;
    
    private final Map<String, MeasurementLevel> mVarMeasureLevels;
    
    private final Map<String, String> mTitlesMap;
    
    private final String mStylesheetName;
    
    private final String mLableStr;
    
    private final Source mTemplateSource;
    
    private final TemplateBuilder templateBuilder;
    
    /**
     * Assigned only by the constructor; no method here changes it later.
     */
    private RepositoryPathInfo mRpi;
    
    private ModelViewerItem.ModelMapInfo mModelMapInfo;
    
    /**
     * Each argument is stored as the same reference passed in, with no copy and no null check, so
     * later changes a caller makes to the set or maps show through the getters.
     */
    public GraphboardModel( final Template template, 
                            final Set<String> varNames, 
                            final Map<String, String> varMapping,
                            final Map<String, String> sumMapping, 
                            final Map<String, MeasurementLevel> varMeasureLevels, 
                            final Map<String, String> titlesMap, 
                            final String stylesheetName, 
                            final String lableStr, 
                            final Source templateSource, 
                            RepositoryPathInfo rpi,
                            TemplateBuilder templateBuilder )
    {
        mTemplate = template;
        mVarNames = varNames;
        mVarMapping = varMapping;
        mSumMapping = sumMapping;
        mVarMeasureLevels = varMeasureLevels;
        mTitlesMap = titlesMap;
        mStylesheetName = stylesheetName;
        mLableStr = lableStr;
        mTemplateSource = templateSource;
        mRpi = rpi;
        this.templateBuilder = templateBuilder;
    }
    
    
    public Template getTemplate()
    {
        return mTemplate;
    }


    public Set<String> getVarNames()
    {
        return mVarNames;
    }


    public Map<String, String> getVarMapping()
    {
        return mVarMapping;
    }


    public Map<String, String> getSumMapping()
    {
        return mSumMapping;
    }


    public Map<String, MeasurementLevel> getVarMeasureLevels()
    {
        return mVarMeasureLevels;
    }


    public Map<String, String> getTitlesMapping()
    {
        return mTitlesMap;
    }


    public String getStylesheetName()
    {
        return mStylesheetName;
    }


    public String getLableStr()
    {
        return mLableStr;
    }


    public Source getTemplateSource()
    {
        return mTemplateSource;
    }


    public RepositoryPathInfo getRpi()
    {
        return mRpi;
    }


    public TemplateBuilder getTemplateBuilder()
    {
        return templateBuilder;
    }


    /**
     * Returns null until setModelMapInfo has been called, since the constructor never sets this
     * field.
     */
    public ModelViewerItem.ModelMapInfo getModelMapInfo()
    {
        return mModelMapInfo;
    }


    /**
     * May be called any number of times; each call replaces the earlier value, and passing null
     * clears it.
     */
    public void setModelMapInfo( ModelViewerItem.ModelMapInfo modelMapInfo )
    {
        mModelMapInfo = modelMapInfo;
    }
    
}
