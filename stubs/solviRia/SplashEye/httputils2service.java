/*
 * Stand-in for the HttpUtils2 service: sends a job's request through okhttp and, on the main
 * looper, marks the job done and raises JobDone(job) on the job's target.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class httputils2service {
    public static String _submitjob(final httpjob job) {
        job._req.call(job.ba).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BA.handler.post(() -> _completejob(job, false, e.toString(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] body = response.body().bytes();
                boolean ok = response.isSuccessful();
                String error = ok ? "" : response.code() + " " + new String(body, "UTF-8");
                response.close();
                BA.handler.post(() -> _completejob(job, ok, error, body));
            }
        });
        return "";
    }

    static void _completejob(httpjob job, boolean success, String error, byte[] body) {
        job._success = success;
        job._errormessage = error;
        job.body = body;
        Common.CallSubDelayed2(job.ba, job._target, "JobDone", job);
    }
}
