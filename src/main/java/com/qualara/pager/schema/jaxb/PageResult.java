package com.qualara.pager.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type: one page of search results in the pager namespace, the
 * JAXB counterpart of the Castor class com.qualara.search.schema.pager.PageResult.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="column" maxOccurs="unbounded" minOccurs="0">(display, fieldName, colType attributes)&lt;/element>
 *         &lt;element name="row" maxOccurs="unbounded" minOccurs="0">(cell elements; rowNumber, uri, objectID, mimetype attributes)&lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="hitCount" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="pageSize" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="pageNumber" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="clientKey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sortColumn" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sortOrder" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "column", "row" })
@XmlRootElement(name = "pageResult", namespace = "http://www.qualara.com/pes/pager")
public class PageResult {

    @XmlElement(namespace = "http://www.qualara.com/pes/pager")
    protected List<PageResult.Column> column;
    @XmlElement(namespace = "http://www.qualara.com/pes/pager")
    protected List<PageResult.Row> row;
    // The counts are wrapper types, so an absent attribute stays null instead of reading as 0.
    @XmlAttribute
    protected Integer hitCount;
    @XmlAttribute
    protected Integer pageSize;
    @XmlAttribute
    protected Integer pageNumber;
    @XmlAttribute
    protected String clientKey;
    @XmlAttribute
    protected String sortColumn;
    // "ascending" or "descending", as in PageResultSortOrderType.
    @XmlAttribute
    protected String sortOrder;

    /**
     * Gets the value of the column property. The live list is returned, so add to it to add a column.
     * 
     * @return the list of columns, never null
     */
    public List<PageResult.Column> getColumn() {
        if (column == null) {
            column = new ArrayList<PageResult.Column>();
        }
        return this.column;
    }

    /**
     * Gets the value of the row property. The live list is returned, so add to it to add a row.
     * 
     * @return the list of rows, never null
     */
    public List<PageResult.Row> getRow() {
        if (row == null) {
            row = new ArrayList<PageResult.Row>();
        }
        return this.row;
    }

    public Integer getHitCount() {
        return hitCount;
    }

    public void setHitCount(Integer value) {
        this.hitCount = value;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer value) {
        this.pageSize = value;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer value) {
        this.pageNumber = value;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String value) {
        this.clientKey = value;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String value) {
        this.sortColumn = value;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String value) {
        this.sortOrder = value;
    }


    /**
     * <p>Java class for anonymous complex type: one column of the page, as in ColumnType.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Column {

        @XmlAttribute
        protected String display;
        @XmlAttribute
        protected String fieldName;
        // "string", "stamp" or "number", as in ColumnTypeColTypeType.
        @XmlAttribute
        protected String colType;

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String value) {
            this.display = value;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String value) {
            this.fieldName = value;
        }

        public String getColType() {
            return colType;
        }

        public void setColType(String value) {
            this.colType = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type: one row of the page, as in RowType. The cells line
     * up one for one with the columns.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "cell" })
    public static class Row {

        @XmlElement(namespace = "http://www.qualara.com/pes/pager")
        protected List<String> cell;
        @XmlAttribute
        protected Integer rowNumber;
        @XmlAttribute
        protected String uri;
        @XmlAttribute
        protected String objectID;
        @XmlAttribute
        protected String mimetype;

        /**
         * Gets the value of the cell property. The live list is returned, so add to it to add a cell.
         * 
         * @return the display text of each cell, never null
         */
        public List<String> getCell() {
            if (cell == null) {
                cell = new ArrayList<String>();
            }
            return this.cell;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer value) {
            this.rowNumber = value;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String value) {
            this.uri = value;
        }

        public String getObjectID() {
            return objectID;
        }

        public void setObjectID(String value) {
            this.objectID = value;
        }

        public String getMimetype() {
            return mimetype;
        }

        public void setMimetype(String value) {
            this.mimetype = value;
        }

    }

}
