/*
 * assign replaces a column's String value with the converted, trimmed value. A value that is not a
 * String, including null, is left as it is, so a second call changes nothing. convert climbs the
 * base types to the nearest built-in one and switches on its code. A text that does not fit the
 * type throws.
 */
package com.dranetor.data.xml;

import org.apache.xmlbeans.GDate;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.util.XsTypeConverter;

/**
 * Converts a column's text value to the Java value of its XML Schema type; a text that does not
 * fit the type throws.
 */
public class ValueConverter {
	private ValueConverter() {
	}

	public static void assign(SchemaType type, ColumnInfo column) {
		Object v = column.getValue();
		if (v instanceof String) {
			column.setValue(convert(type, ((String) v).trim()));
		}
	}

	static Object convert(SchemaType type, String text) {
		// A missing or non-simple type keeps the text as it is.
		if (type == null || !type.isSimpleType()) return text;
		SchemaType t = type;
		// the nearest built-in type decides the Java type
		while (t != null && t.getBuiltinTypeCode() == SchemaType.BTC_NOT_BUILTIN) t = t.getBaseType();
		// When the chain of base types ends without a built-in type, the value is read as a
		// string.
		int code = t == null ? SchemaType.BTC_STRING : t.getBuiltinTypeCode();
		switch (code) {
			case SchemaType.BTC_BOOLEAN: {
				// Only the four listed forms pass this check, so "TRUE" or "yes" throws here.
				if (!text.matches("true|false|1|0")) throw new IllegalArgumentException("not a boolean: " + text);
				return Boolean.valueOf(XsTypeConverter.lexBoolean(text));
			}
			case SchemaType.BTC_BYTE: return Byte.valueOf(XsTypeConverter.lexByte(text));
			case SchemaType.BTC_SHORT: return Short.valueOf(XsTypeConverter.lexShort(text));
			case SchemaType.BTC_INT: return Integer.valueOf(XsTypeConverter.lexInt(text));
			case SchemaType.BTC_LONG: return Long.valueOf(XsTypeConverter.lexLong(text));
			case SchemaType.BTC_INTEGER:
			case SchemaType.BTC_NON_NEGATIVE_INTEGER:
			case SchemaType.BTC_POSITIVE_INTEGER:
			case SchemaType.BTC_NON_POSITIVE_INTEGER:
			case SchemaType.BTC_NEGATIVE_INTEGER:
			case SchemaType.BTC_UNSIGNED_LONG:
			case SchemaType.BTC_UNSIGNED_INT:
			case SchemaType.BTC_UNSIGNED_SHORT:
			case SchemaType.BTC_UNSIGNED_BYTE: {
				java.math.BigInteger i = XsTypeConverter.lexInteger(text);
				// Only the sign is tested: positiveInteger rejects "0", nonNegativeInteger and the
				// unsigned types reject "-1", negativeInteger rejects "0", and nonPositiveInteger
				// rejects "1". The unsigned test relies on the four unsigned codes lying between
				// BTC_UNSIGNED_LONG and BTC_UNSIGNED_BYTE.
				if (code == SchemaType.BTC_POSITIVE_INTEGER && i.signum() <= 0
						|| (code == SchemaType.BTC_NON_NEGATIVE_INTEGER || code >= SchemaType.BTC_UNSIGNED_LONG && code <= SchemaType.BTC_UNSIGNED_BYTE) && i.signum() < 0
						|| code == SchemaType.BTC_NEGATIVE_INTEGER && i.signum() >= 0
						|| code == SchemaType.BTC_NON_POSITIVE_INTEGER && i.signum() > 0) {
					throw new NumberFormatException("out of range: " + text);
				}
				return i;
			}
			case SchemaType.BTC_DECIMAL: return XsTypeConverter.lexDecimal(text);
			case SchemaType.BTC_FLOAT: return Float.valueOf(XsTypeConverter.lexFloat(text));
			case SchemaType.BTC_DOUBLE: return Double.valueOf(XsTypeConverter.lexDouble(text));
			case SchemaType.BTC_DATE_TIME:
			case SchemaType.BTC_DATE:
			case SchemaType.BTC_TIME:
			case SchemaType.BTC_G_YEAR_MONTH:
			case SchemaType.BTC_G_YEAR:
			case SchemaType.BTC_G_MONTH_DAY:
			case SchemaType.BTC_G_DAY:
			case SchemaType.BTC_G_MONTH: {
				GDate d = new GDate(text);
				// GDate infers its own kind from the text, so a dateTime text in an xs:date column
				// fails here.
				if (d.getBuiltinTypeCode() != code) throw new IllegalArgumentException("not of type " + t.getName() + ": " + text);
				return d.getCalendar();
			}
			default:
				// Other built-in types, for example xs:string, keep the trimmed text.
				return text;
		}
	}
}
