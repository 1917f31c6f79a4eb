/*
 * Carries one file path string from a response, with no setter.
 */
package com.norvinia.ai.Module;

/**
 * 图片上传结果
 */
public class ImportPicUrl {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
