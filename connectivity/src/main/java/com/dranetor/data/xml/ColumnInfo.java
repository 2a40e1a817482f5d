package com.dranetor.data.xml;

import org.apache.xmlbeans.SchemaType;

/**
 * A column of a table: a simple-typed child element (name as in the table's path, "prefix/local"
 * for a prefixed element) or an attribute ("@name"). Holds the first value read from the XML.
 */
public class ColumnInfo {
	private final String name;
	private final String tagName;
	private final SchemaType type;
	/**
	 * Null until a value is set.
	 */
	private Object value;
	private boolean selected;
	private String errorMessage;

	public ColumnInfo(String name, String tagName, SchemaType type) {
		this.name = name;
		this.tagName = tagName;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	/** The tag as written in the XML ("prefix:local"), or "@name" for an attribute. */
	public String getTagName() {
		return tagName;
	}

	/** The column's named simple type (an anonymous type is replaced by its named base). */
	public SchemaType getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Gives a new column with the same selection and error state, so changing these on the copy
	 * leaves this one as it is. The value object is shared between both, not cloned.
	 */
	public ColumnInfo copy() {
		ColumnInfo c = new ColumnInfo(name, tagName, type);
		c.value = value;
		c.selected = selected;
		c.errorMessage = errorMessage;
		return c;
	}
}
