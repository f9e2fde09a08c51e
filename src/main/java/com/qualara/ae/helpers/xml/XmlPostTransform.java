package com.qualara.ae.helpers.xml;

/**
 * Post transform interface.
 *
 */
public interface XmlPostTransform extends XmlTransform
{

}
