/*
 * Describes ThreeDCombinationChartTypesChoice, a group with no XML name or namespace of its own
 * that holds a list of ThreeDCombinationChartTypesChoiceItem entries. One multivalued descriptor
 * links that list to the item descriptor. Its handler appends items one at a time while reading,
 * and clears them all on reset.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoice;
import com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoiceItem;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class ThreeDCombinationChartTypesChoiceDescriptor extends XMLClassDescriptorImpl {
  private String _nsPrefix;

  private String _nsURI;

  private String _xmlName;

  private boolean _elementDefinition;

  private XMLFieldDescriptor _identity;

  public ThreeDCombinationChartTypesChoiceDescriptor() {
    super();
    // With the flag false, and neither _xmlName nor _nsURI set, getXMLName and getNameSpaceURI
    // both return null, so the group is described as a type and not as a named element.
    _elementDefinition = false;

    XMLFieldDescriptorImpl desc = null;
    XMLFieldHandler handler = null;
    FieldValidator fieldValidator = null;
    // -- initialize element descriptors

    desc = new XMLFieldDescriptorImpl(ThreeDCombinationChartTypesChoiceItem.class, "_items", null, NodeType.Element);
    handler = (new XMLFieldHandler() {
      public Object getValue(final Object object) throws IllegalStateException {
        final ThreeDCombinationChartTypesChoice target = (ThreeDCombinationChartTypesChoice) object;
        return target.getThreeDCombinationChartTypesChoiceItem();
      }

      public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDCombinationChartTypesChoice target = (ThreeDCombinationChartTypesChoice) object;
          // Each call appends one item rather than replacing the list, so the items keep the order
          // in which they arrive.
          target.addThreeDCombinationChartTypesChoiceItem((ThreeDCombinationChartTypesChoiceItem) value);
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
        try {
          final ThreeDCombinationChartTypesChoice target = (ThreeDCombinationChartTypesChoice) object;
          // Reset empties the whole list in one call, unlike setValue, which only ever adds.
          target.removeAllThreeDCombinationChartTypesChoiceItem();
        } catch (final Exception ex) {
          throw new IllegalStateException(ex.toString());
        }
      }

      public Object newInstance(final Object parent) {
        // Each incoming item starts as a new empty ThreeDCombinationChartTypesChoiceItem before
        // its content is filled in.
        return new ThreeDCombinationChartTypesChoiceItem();
      }
    });
    desc.setSchemaType("list");
    desc.setComponentType("com.obvezo.cognos.schemas.report.ThreeDCombinationChartTypesChoiceItem");
    desc.setHandler(handler);
    // Marking the field as a container, with an explicit item descriptor, tells Castor the entries
    // have no wrapping element and use that descriptor's mapping.
    desc.setContainer(true);
    desc.setClassDescriptor(new ThreeDCombinationChartTypesChoiceItemDescriptor());
    desc.setMultivalued(true);
    addFieldDescriptor(desc);
    addSequenceElement(desc);

    // -- validation code for: _items
    fieldValidator = new FieldValidator();
    // A minimum of zero makes an empty item list valid; no maximum is set.
    fieldValidator.setMinOccurs(0);
    desc.setValidator(fieldValidator);
  }

  public AccessMode getAccessMode() {
    return null;
  }

  public FieldDescriptor getIdentity() {
    return _identity;
  }

  public Class getJavaClass() {
    return ThreeDCombinationChartTypesChoice.class;
  }

  public String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public String getNameSpaceURI() {
    return _nsURI;
  }

  public TypeValidator getValidator() {
    // Validation of the group runs through the single items field validator registered in the
    // constructor.
    return this;
  }

  public String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }
}
