/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.norvinia.ai.defined;

public class DateTimeDialog {
}
