/*
 * The form call takes a raw map, and the upload takes a description body plus two multipart file
 * parts. prepareUpload takes only a Context.
 */
package com.norvinia.ai.View.listener.upload;

import android.content.Context;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 实名认证的三步：提交姓名与身份证号、上传身份证照片、读取已认证的资料
 */
public interface UploadCallback {
    void submitForm(Context mAct, HashMap map);

    void uploadParts(Context mAct, RequestBody desc, MultipartBody.Part part1, MultipartBody.Part part2);

    void prepareUpload(Context mAct);
}
