/*
 * Describes to Castor how a SupportedEnvironment maps to a "supported-environment" element. Its
 * one attribute, "pev-environment", holds the environment, which the handler reads and writes
 * through the getter and setter.
 */
package com.qualara.pev.schema.descriptors;

import com.qualara.pev.schema.SupportedEnvironment;
import com.qualara.pev.schema.types.PevEnvironmentType;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor class descriptor of {@link SupportedEnvironment}: its environment is the attribute
 * "pev-environment" (analytic, operational or reporting).
 */
public class SupportedEnvironmentDescriptor extends XMLClassDescriptorImpl
{
    public SupportedEnvironmentDescriptor()
    {
        super();
        setXMLName("supported-environment");
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(PevEnvironmentType.class, "_pevEnvironment",
                "pev-environment", NodeType.Attribute);
        // The plain handler passes PevEnvironmentType values and is registered only through the
        // EnumFieldHandler wrapper below.
        XMLFieldHandler handler = new XMLFieldHandler()
        {
            @Override
            public Object getValue(Object object)
            {
                return ((SupportedEnvironment) object).getPevEnvironment();
            }

            @Override
            public void setValue(Object object, Object value)
            {
                ((SupportedEnvironment) object).setPevEnvironment((PevEnvironmentType) value);
            }

            @Override
            public Object newInstance(Object parent)
            {
                return null;
            }
        };
        // The wrapper converts between the attribute text and a PevEnvironmentType value, so the
        // plain handler never sees the raw string.
        desc.setHandler(new EnumFieldHandler(PevEnvironmentType.class, handler));
        desc.setImmutable(true);
        addFieldDescriptor(desc);
    }

    /**
     * Castor pairs this descriptor with SupportedEnvironment objects through this class.
     */
    @Override
    public Class getJavaClass()
    {
        return SupportedEnvironment.class;
    }
}
