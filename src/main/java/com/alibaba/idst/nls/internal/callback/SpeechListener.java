/*
 * Declares callbacks for start, stop and finish events and audio chunks.
 */
package com.alibaba.idst.nls.internal.callback;

public interface SpeechListener {
	public void onStart();

	public void onStop();

	public void onFinish();

	public void onAudioData(byte[] data, int size);
}
