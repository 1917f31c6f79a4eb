/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.norvinia.ai.bean;

public class MingxiBean {
}
