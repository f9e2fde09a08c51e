package com.qualara.ac.acxml.variatedata;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.StatXMLHelper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamWriter;

/**
 * Class for creating an XMLCoordinatesGroup Object
 *
 */
public class XMLCoordinatesGroup implements Cloneable {

	private String description;
	private List<XMLCoordinates> coordinates;

	public String copyright() {
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the coordinates
	 */
	public List<XMLCoordinates> getCoordinates() {
		return coordinates;
	}

	/**
	 * @param coordinates
	 *            the coordinates to set
	 */
	public void setCoordinates(List<XMLCoordinates> coordinates) {
		this.coordinates = coordinates;
	}

	/**
	 * Writing is delegated to StatXMLHelper.
	 */
	public void writeCoordinatesGroup(XMLStreamWriter xmlWriter) {
		StatXMLHelper.writeCoordinatesGroupElement(xmlWriter, this);
	}

	@Override
	public String toString() {
		return "XMLCoordinatesGroup [description=" + description //$NON-NLS-1$
				+ ", coordinates=" + coordinates + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public XMLCoordinatesGroup clone() {
		try {
			final XMLCoordinatesGroup result = (XMLCoordinatesGroup) super
					.clone();
			// The coordinates list and each coordinate are copied, so changes made through either
			// object do not affect the other.
			if (coordinates != null) {
				result.coordinates = new ArrayList<XMLCoordinates>();
				for (XMLCoordinates item : coordinates) {
					result.coordinates.add(item.clone());
				}
			}
			return result;
		} catch (CloneNotSupportedException e) {
			throw new ACException(e, ACMessages.INTERNAL_ERROR);
		}
	}

}
