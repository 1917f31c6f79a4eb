/*
 * Feeds HttpResult envelopes and upstream errors through MapResultTransformer and checks what a
 * subscriber receives. A code of 1 yields the data, any other server code becomes an
 * HttpException2, and transport or parsing failures get client-side codes 1002, 1001 or 1000.
 */
package com.norvinia.ai.rxhttp;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norvinia.ai.rxhttp.entity.HttpResult;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.transform.MapResultTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.net.ConnectException;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResultEnvelopeTest {

    /**
     * Expects no value and at least one error, then casts the first error. If there is no error,
     * get(0) throws, and an error of another type fails the cast.
     */
    private static HttpException2 failure(Observable<HttpResult<String>> answers) {
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        answers.compose(MapResultTransformer.<String>getInstance()).subscribe(subscriber);
        subscriber.assertNoValues();
        return (HttpException2) subscriber.getOnErrorEvents().get(0);
    }

    private static Observable<HttpResult<String>> answer(String json) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds HttpResult
        // with data as a String.
        Type type = new com.google.gson.reflect.TypeToken<HttpResult<String>>() {
        }.getType();
        return Observable.just(new Gson().<HttpResult<String>>fromJson(json, type));
    }

    @Test
    public void codeOneGivesTheDataAndAnyOtherCodeFailsWithTheServersCodeAndMessage() {
        TestSubscriber<String> ok = new TestSubscriber<>();
        answer("{\"code\":1,\"message\":\"成功\",\"data\":\"x\"}").compose(MapResultTransformer.<String>getInstance()).subscribe(ok);
        ok.assertValue("x");

        HttpException2 notLoggedIn = failure(answer("{\"code\":1314,\"msg\":\"未登录\"}"));
        assertEquals(1314, notLoggedIn.code);
        assertEquals("未登录", notLoggedIn.message);

        // A non-success code with no message is expected to become the client code 332.
        HttpException2 empty = failure(answer("{\"code\":0}"));
        assertEquals(332, empty.code);
    }

    @Test
    public void transportFailuresGetTheClientsOwnCodes() {
        assertEquals(1002, failure(Observable.<HttpResult<String>>error(new ConnectException("refused"))).code);
        assertEquals(1001, failure(Observable.<HttpResult<String>>error(new JsonParseException("bad"))).code);
        assertEquals(1000, failure(Observable.<HttpResult<String>>error(new IllegalStateException())).code);
    }
}
