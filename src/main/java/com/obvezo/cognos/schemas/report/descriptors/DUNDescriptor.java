/*
 * Describes the DUN element to Castor as a specialisation of the query expression type. It reuses
 * QueryExpressionTypeDescriptor for its content and declares no fields of its own in its
 * constructor. It overrides the naming getters so the element is reported as DUN in the report
 * schema namespace and bound to the DUN class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class DUNDescriptor extends QueryExpressionTypeDescriptor {

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean  _elementDefinition;
    private XMLFieldDescriptor          _identity;

    public DUNDescriptor() {
        // Links a separate QueryExpressionTypeDescriptor instance as the parent type without
        // copying its field descriptors into this one.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.QueryExpressionTypeDescriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "DUN";
        _elementDefinition = true;

    } //-- DUNDescriptor()

    @Override
	public AccessMode getAccessMode() {
        return null;
    } //-- getAccessMode()

    @Override
	public FieldDescriptor getIdentity() {
        // With no identity of its own, this falls back to whatever identity the parent descriptor
        // reports.
        if (_identity == null) {
          return super.getIdentity();
        }
        return _identity;
    } //-- getIdentity()

    @Override
	public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DUN.class;
    } //-- getJavaClass()

    @Override
	public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- getNameSpacePrefix()

    @Override
	public String getNameSpaceURI() {
        return _nsURI;
    } //-- getNameSpaceURI()

    @Override
	public TypeValidator getValidator() {
        return this;
    } //-- getValidator()

    @Override
	public String getXMLName() {
        return _xmlName;
    } //-- getXMLName()

    @Override
	public boolean isElementDefinition() {
        return _elementDefinition;
    } //-- isElementDefinition()

}
