package com.dranetor.data.xml;

import javax.xml.namespace.QName;

/**
 * A table: an element of complex type that holds columns. Its name is its element path from the
 * root joined with "/" (a prefixed element as "prefix/local"), the form in which the XML reader
 * builds paths. The foreign-key table is the nearest enclosing table.
 */
public class TableInfo {
	private final String name;
	private final QName[] pathNames;
	private final ColumnInfo[] columns;
	private final TableInfo foreignKeyTable;
	/**
	 * Set by XmlConnectionInfo.parseXmlContent when the instance contains this table's path.
	 */
	private boolean selected;

	public TableInfo(QName[] pathNames, ColumnInfo[] columns, TableInfo foreignKeyTable) {
		this.pathNames = pathNames;
		this.columns = columns;
		this.foreignKeyTable = foreignKeyTable;
		// The name is computed once, when the table is created.
		this.name = pathOf(pathNames);
	}

	/** "prefix/local" (or "local") of each path element joined with "/". */
	static String pathOf(QName[] names) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length; i++) {
			if (i > 0) sb.append('/');
			sb.append(stepOf(names[i]));
		}
		return sb.toString();
	}

	static String stepOf(QName q) {
		// Uses "/" as the separator, not ":". Path [a, z:row] gives "a/z/row", so a prefixed step
		// adds one more "/" to the name.
		return q.getPrefix().length() > 0 ? q.getPrefix() + "/" + q.getLocalPart() : q.getLocalPart();
	}

	public String getName() {
		return name;
	}

	public QName[] getPathNames() {
		return pathNames;
	}

	public ColumnInfo[] getColumns() {
		return columns;
	}

	public TableInfo getForeignKeyTable() {
		return foreignKeyTable;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
