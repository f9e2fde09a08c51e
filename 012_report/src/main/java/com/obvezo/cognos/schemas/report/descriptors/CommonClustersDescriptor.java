/*
 * Maps the commonClusters element to a CommonClusters object for Castor. It has a single required
 * child element, chartNodes, which is read and written through CommonClusters' getter and setter.
 * Unlike a type descriptor, this one describes an element definition.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChartNodes;
import com.obvezo.cognos.schemas.report.CommonClusters;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class CommonClustersDescriptor extends XMLClassDescriptorImpl  {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;
    private java.lang.String nsURI;
    private java.lang.String xmlName;
    private boolean elementDefinition;
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public CommonClustersDescriptor() {
        super();
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Lower-case element name, matched against the tag in the document.
        xmlName = "commonClusters";
        // True marks this as describing an element, which isElementDefinition reports.
        elementDefinition = true;

        XMLFieldDescriptorImpl  desc           = null;
        XMLFieldHandler         handler        = null;
        FieldValidator          fieldValidator = null;
        //-- initialize element descriptors
		if (true) {
	        //-- _chartNodes
			desc = new XMLFieldDescriptorImpl(ChartNodes.class, "chartNodes", "chartNodes", NodeType.Element);
			// When reading XML, Castor first calls newInstance to get an empty ChartNodes, fills
			// it from the chartNodes element, and then calls setValue to attach it. When writing,
			// getValue supplies the child.
			handler = new XMLFieldHandler() {
				@Override
				public Object getValue(Object object) throws IllegalStateException {
					return ((CommonClusters) object).getChartNodes();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						((CommonClusters) object).setChartNodes((ChartNodes) value);
					} catch (Exception e) {
						// Setter failures come out as IllegalStateException carrying only the
						// original exception's message text.
						throw new IllegalStateException(e.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					return new ChartNodes();
				}
			};
			desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			// chartNodes is mandatory. Being required, together with the minimum of one set below,
			// makes validation fail when the child is null.
			desc.setRequired(true);
			desc.setMultivalued(false);
			addFieldDescriptor(desc);
			// The sequence has only this one element, so no ordering between children applies.
			addSequenceElement(desc);
			
			//-- validation code for: _chartNodes
			fieldValidator = new FieldValidator();
			{ //-- local scope
			}
			// Minimum occurrence of one, so a commonClusters element with no chartNodes child does
			// not validate.
			fieldValidator.setMinOccurs(1);
			desc.setValidator(fieldValidator);
		}
    } //-- com.obvezo.cognos.schemas.report.descriptors.CommonClustersDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    @Override
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.CommonClusters.class;
    } //-- java.lang.Class getJavaClass() 

    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
		// The descriptor serves as its own type validator, so the field validator above is what
		// enforces the chartNodes requirement.
		return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    @Override
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 

	@Override
	public FieldDescriptor getIdentity() {
		// Not assigned in this class, so this returns null.
		return _identity;
	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public boolean isElementDefinition() {
		return this.elementDefinition;
	}

} //-- com.obvezo.cognos.schemas.report.descriptors.CommonClustersDescriptor
