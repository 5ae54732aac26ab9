/*
 * Pairs a CharSequence label for display with a plain String value.
 */
package app.common;

public interface LabeledValue {

    CharSequence getLabel();

    String getValue();
}
