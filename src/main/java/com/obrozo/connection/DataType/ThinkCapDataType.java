/*
 * Gathers integer codes as static constants that label kinds of values; the class holds no state
 * and no logic, so any parsing that uses them lives with its callers.
 */
package com.obrozo.connection.DataType;

public class ThinkCapDataType {
	public final static int CODE_POOR_SIGNAL = 0x02;
	public final static int CODE_ATTENTION = 0x04;
	public final static int CODE_MEDITATION = 0x05;
	public final static int CODE_RAW = 0x80; // raw signals
	public final static int CODE_EEGPOWER = 0x83;
	public final static int CODE_CONFIGURATION = 0x08;
	
	/**
	 * The six raw codes are consecutive, 0x8d through 0x92.
	 */
	public final static int CODE_RAW1 = 0x8d;
	public final static int CODE_RAW2 = 0x8e;
	public final static int CODE_RAW3 = 0x8f;
	public final static int CODE_RAW4 = 0x90;
	public final static int CODE_RAW5 = 0x91;
	public final static int CODE_RAW6 = 0x92;
	public final static int CODE_DEBUG_ONE = 0x84;
	public final static int CODE_DEBUG_TWO = 0x85;
}
