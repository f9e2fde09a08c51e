/*
 * Describes to the Castor XML framework how VersionHitField maps to the element versionHitField in
 * the search namespace. Field mappings are inherited from HitFieldDescriptor, and each getter
 * hands back a value fixed in the constructor.
 */
package com.qualara.search.schema.descriptors;

import com.qualara.search.schema.VersionHitField;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class VersionHitFieldDescriptor extends HitFieldDescriptor
{
    private boolean _elementDefinition;
    private String  _nsPrefix;
    private String  _nsURI;
    private String  _xmlName;

    private XMLFieldDescriptor _identity;

    public VersionHitFieldDescriptor()
    {
        super();
        // Registers the parent descriptor so the fields VersionHitField inherits are described
        // there rather than copied into this one.
        super.setExtendsWithoutFlatten(new HitFieldDescriptor());
        _nsURI = "http://xml.qualara.com/search";
        _xmlName = "versionHitField";
        _elementDefinition = true;
    }

    public AccessMode getAccessMode(  )
    {
        return null;
    }

    public FieldDescriptor getIdentity(  )
    {
        // Falls back to the parent's identity while none is set here.
        return ((_identity == null) ? super.getIdentity() : _identity);
    }

    public Class getJavaClass(  )
    {
        return VersionHitField.class;
    }

    public String getNameSpacePrefix(  )
    {
        return _nsPrefix;
    }

    public String getNameSpaceURI(  )
    {
        return _nsURI;
    }

    public TypeValidator getValidator(  )
    {
        // The descriptor acts as its own type validator.
        return this;
    }

    public String getXMLName(  )
    {
        return _xmlName;
    }

    public boolean isElementDefinition(  )
    {
        return _elementDefinition;
    }
}
