/*
 * Process-wide singleton navigation listener that reads each navigation text aloud through the
 * platform TextToSpeech. Speech needs init first, because text that arrives while tts is null is
 * dropped. destroy shuts the engine down and clears the singleton, so the next getInstance builds
 * a fresh one.
 */
package com.norvinia.ai.tools.amap.navi;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.SimpleNaviListener;

import java.util.Locale;

/**
 * 导航语音：把导航SDK给出的播报文字用语音读出来
 */
public class NaviManager extends SimpleNaviListener {
    private static NaviManager instance;
    private final Context context;
    private TtsEngineType engineType = TtsEngineType.SYSTEMTTS;
    private TextToSpeech tts;

    public enum TtsEngineType {
        IFLYTTS, SYSTEMTTS
    }

    private NaviManager(Context context) {
        // The application context keeps the singleton from holding the caller's screen.
        this.context = context.getApplicationContext();
    }

    public static synchronized NaviManager getInstance(Context context) {
        if (instance == null) {
            instance = new NaviManager(context);
        }
        return instance;
    }

    /**
     * 本机没有讯飞引擎时，两种类型都用系统的语音合成
     */
    public void setTtsEngine(TtsEngineType engineType) {
        this.engineType = engineType;
    }

    public void init() {
        if (tts == null) {
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        // The language is set only when the engine reports success.
                        tts.setLanguage(Locale.CHINESE);
                    }
                }
            });
        }
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        if (tts != null) {
            // QUEUE_ADD lines prompts up behind earlier ones, and the prompt type serves as the
            // utterance id.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(type));
        }
    }

    public void stopSpeaking() {
        if (tts != null) {
            tts.stop();
        }
    }

    public void destroy() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        instance = null;
    }
}
