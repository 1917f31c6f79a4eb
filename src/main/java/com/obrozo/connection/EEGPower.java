/*
 * Decodes a 24-byte block of eight unsigned 24-bit big-endian values into the public band fields,
 * and records whether the length and bounds checks passed.
 */
package com.obrozo.connection;

public class EEGPower {
	public int delta;
	public int theta;
	public int lowAlpha;
	public int highAlpha;
	public int lowBeta;
	public int highBeta;
	public int lowGamma;
	public int middleGamma;
	
	private int[] bandValues = new int[8];
	private boolean valid = false;
	
	public EEGPower(byte[] bytes, int offset, int number) {
		if (number != 24 || offset + number > bytes.length) {
			valid = false;
			return;
		}
		valid = true;
		// Each value takes three bytes, each masked with 0xff to stop sign extension; e.g. bytes
		// 0x01, 0x02, 0xFF give 0x0102FF = 66303.
		for (int i = 0; i < 8; i++)
			bandValues[i] = (((bytes[i*3+offset]&0xff)<<16) 
					| ((bytes[i*3+offset+1]&0xff)<<8) 
					| ((bytes[i*3+offset+2]&0xff))) & 0xffffff;
		delta = bandValues[0];
		theta = bandValues[1];
		lowAlpha = bandValues[2];
		highAlpha = bandValues[3];
		lowBeta = bandValues[4];
		highBeta = bandValues[5];
		lowGamma = bandValues[6];
		middleGamma = bandValues[7];
	}
	
	public boolean isValidate() {
		return valid;
	}
}
