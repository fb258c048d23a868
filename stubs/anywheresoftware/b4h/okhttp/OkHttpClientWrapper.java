/*
 * Stand-in for the OkHttp library wrapper, handing on to okhttp. Events go to the module that ran
 * Execute: <event>_ResponseSuccess(response, taskId) or
 * <event>_ResponseError(response, reason, statusCode, taskId). When the system property
 * "splasheye.hosts" names a base URL (such as http://127.0.0.1:8080), every request is sent there
 * instead, keeping its path and query.
 */
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientWrapper {
    private static OkHttpClient client;
    private String eventName;

    /** The one client of the app; it sends every request to the host setting when one is given. */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String hosts = System.getProperty("splasheye.hosts");
                if (hosts != null && !hosts.isEmpty()) {
                    HttpUrl base = HttpUrl.get(hosts);
                    request = request.newBuilder().url(request.url().newBuilder().scheme(base.scheme())
                            .host(base.host()).port(base.port()).build()).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return client;
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /**
     * Here Execute always gives true and sends the request even when a request with the same task
     * id is still running, while the library's Execute gives false for a task id already in use
     * and does not send the new request.
     */
    public boolean Execute(final BA ba, OkHttpRequest request, final int taskId) {
        request.call(ba).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpResponse none = new OkHttpResponse();
                ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_responseerror", true,
                        new Object[]{none, e.toString(), -1, taskId});
            }

            @Override
            public void onResponse(Call call, Response response) {
                OkHttpResponse r = new OkHttpResponse();
                r.setObject(response);
                if (response.isSuccessful()) {
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_responsesuccess", true,
                            new Object[]{r, taskId});
                } else {
                    String reason = response.message();
                    try {
                        reason = response.body().string();
                    } catch (IOException e) {
                        reason = e.toString();
                    }
                    response.close();
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_responseerror", true,
                            new Object[]{r, reason, response.code(), taskId});
                }
            }
        });
        return true;
    }

    public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
        private long timeout = 30000;

        public void InitializeGet(String url) {
            setObject(new Request.Builder().url(url));
        }

        public void InitializePost2(String url, byte[] data) {
            setObject(new Request.Builder().url(url).post(okhttp3.RequestBody.create(data)));
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }

        public Call call(BA ba) {
            OkHttpClient c = client().newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build();
            return c.newCall(getObject().build());
        }
    }

    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        public void Release() {
            if (getObject() != null) {
                getObject().close();
            }
        }

        /** Copies the body to out in the background, then raises <event>_StreamFinish(success, taskId). */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean close,
                final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            new Thread(() -> {
                boolean ok;
                try (InputStream in = getObject().body().byteStream()) {
                    anywheresoftware.b4a.objects.streams.File.Copy2(in, out);
                    if (close) {
                        out.close();
                    }
                    ok = true;
                } catch (IOException e) {
                    ok = false;
                }
                ba.raiseEventFromDifferentThread(null, null, 0, event, true, new Object[]{ok, taskId});
            }).start();
        }
    }
}
