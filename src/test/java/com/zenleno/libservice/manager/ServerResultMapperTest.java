/*
 * Runs server answers and transport errors through ServerResultMapper.resultTransformer and
 * ServerApi.applyScheduler, then checks what comes out. Answers are parsed from JSON with Gson
 * into ServerResult and wrapped in Observable.just; failures come in as Observable.error. The I/O
 * and main-thread schedulers are swapped for trampoline, so each TestObserver holds its outcome as
 * soon as it subscribes. Errors are checked as ApiException codes and messages. The shared
 * TokenManager shows whether an answer signed the author out.
 */
package com.zenleno.libservice.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zenleno.libbasic.server.entity.ServerResult;
import com.zenleno.libbasic.server.entity.TokenInfo;
import com.zenleno.libbasic.server.manager.TokenManager;
import com.zenleno.libservice.server.interfaces.ServerApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import exception.ApiException;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** How server answers and transport failures reach the presenters (ServerResultMapper, ServerApi). */
@RunWith(RobolectricTestRunner.class)
public class ServerResultMapperTest {

    @Before
    public void runOnCallingThread() {
        // Trampoline runs scheduled work on the calling thread, so test() returns with the value
        // or error already delivered.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Restores the real schedulers so later tests in the same process are not left on
        // trampoline.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static ServerResult<Map<String, Object>> answer(String json) {
        // The TypeToken keeps the generic type, so data becomes a Map. An answer with no data
        // field leaves it null.
        return new Gson().fromJson(json, new TypeToken<ServerResult<Map<String, Object>>>() {}.getType());
    }

    private static TestObserver<Map<String, Object>> through(
            ObservableTransformer<ServerResult<Map<String, Object>>, Map<String, Object>> transformer,
            Observable<ServerResult<Map<String, Object>>> upstream) {
        // test() subscribes at once, and with the trampoline schedulers nothing is left pending.
        return upstream.compose(transformer).test();
    }

    private static ApiException failure(TestObserver<?> observer) {
        observer.assertNoValues();
        // Throws if no error arrived, failing the test. The assertion's message prints whatever
        // error did arrive.
        Throwable error = observer.errors().get(0);
        assertTrue(String.valueOf(error), error instanceof ApiException);
        return (ApiException) error;
    }

    @Test
    public void unwrapsDataOfAnOkAnswerAndRefusesAnEmptyOne() {
        ServerResultMapper mapper = new ServerResultMapper();
        through(mapper.resultTransformer(), Observable.just(answer("{\"code\":200,\"data\":{\"title\":\"t\"}}")))
                .assertValue(data -> "t".equals(data.get("title")));

        ApiException empty = failure(through(mapper.resultTransformer(), Observable.just(answer("{\"code\":200}"))));
        // A 200 answer without data is not passed on as a value; it fails with code 256.
        assertEquals(256, empty.getCode());
    }

    @Test
    public void answer401SignsOutAndOtherCodesCarryTheirMessage() {
        // A token is set first, so the null after the 401 shows the mapper cleared it.
        TokenManager.getInstance().setTokenInfo(new TokenInfo());
        ServerResultMapper mapper = new ServerResultMapper();

        ApiException signedOut = failure(through(mapper.resultTransformer(), Observable.just(answer("{\"code\":401}"))));
        assertEquals(401, signedOut.getCode());
        assertEquals("请重新登录！", signedOut.getMessage());
        assertNull(TokenManager.getInstance().getTokenInfo());

        ApiException notAuthor = failure(through(mapper.resultTransformer(), Observable.just(answer("{\"code\":402}"))));
        // 402 gets a fixed message, though the answer carries none.
        assertEquals("您还不是作家，请先成为作家再访问", notAuthor.getMessage());

        ApiException refused = failure(through(mapper.resultTransformer(),
                Observable.just(answer("{\"code\":400,\"message\":\"手机号已注册\"}"))));
        assertEquals(400, refused.getCode());
        assertEquals("手机号已注册", refused.getMessage());
    }

    @Test
    public void transportAndParseFailuresBecomeApiExceptionCodes() {
        ServerResultMapper mapper = new ServerResultMapper();
        // Parse failures map to 2048, timeouts to 512, and an unknown host to 1024 with its
        // network message.
        assertEquals(2048, failure(through(mapper.resultTransformer(),
                Observable.error(new JsonSyntaxException("bad json")))).getCode());
        assertEquals(512, failure(through(mapper.resultTransformer(),
                Observable.error(new SocketTimeoutException()))).getCode());
        ApiException noHost = failure(through(mapper.resultTransformer(), Observable.error(new UnknownHostException())));
        assertEquals(1024, noHost.getCode());
        assertEquals("连接服务器失败，请检查本地网络！", noHost.getMessage());
    }

    @Test
    public void serverApiMapsTheSameFailuresWithoutSigningOut() {
        TokenManager.getInstance().setTokenInfo(new TokenInfo());
        // The minimal subclass; the test uses only its applyScheduler.
        ServerApi<Object> api = new ServerApi<Object>() {
            @Override
            protected Object create() {
                return null;
            }

            @Override
            protected Class<Object> createApi() {
                return Object.class;
            }
        };
        ApiException signedOut = failure(through(api.applyScheduler(), Observable.just(answer("{\"code\":401}"))));
        assertEquals("请重新登录！", signedOut.getMessage());
        // Unlike ServerResultMapper, this path gives the same message for a 401 but keeps the
        // token.
        assertTrue(TokenManager.getInstance().getTokenInfo() != null);
        assertEquals(2048, failure(through(api.applyScheduler(),
                Observable.error(new JsonSyntaxException("bad json")))).getCode());
    }
}
