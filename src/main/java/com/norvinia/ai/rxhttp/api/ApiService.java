/*
 * Declares the Retrofit endpoints used here: a raw GET to a caller-supplied URL that returns the
 * unparsed body, and a form-encoded login-status check that returns an Observable.
 */
package com.norvinia.ai.rxhttp.api;

import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.rxhttp.entity.HttpResult;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @GET
    Call<ResponseBody> getByUrl(
            @Url String url);

    /**
     * 校验当前登录状态
     */
    @FormUrlEncoded
    @POST("user/checkOnline.json")
    Observable<HttpResult<InfoModule>> checkOnline(
            @FieldMap HashMap<String, Object> fhashMap
    );

}
