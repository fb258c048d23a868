/*
 * Stand-in for the OkHttpUtils2 HttpJob class. _download and _poststring only prepare the request;
 * httputils2service sends it once the calling sub has yielded, so that _getrequest can still set
 * the timeout. When done, JobDone(job) is raised on the target with the job as the sender.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class httpjob extends B4AClass.ImplB4AClass {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    public Object _target;
    public OkHttpClientWrapper.OkHttpRequest _req;
    byte[] body;

    public String _initialize(BA ba, String name, Object target) {
        this.ba = new BA(ba, this, null, "solviRia.SplashEye.httpjob");
        _jobname = name;
        _target = target;
        return "";
    }

    public String _download(String url) {
        _req = new OkHttpClientWrapper.OkHttpRequest();
        _req.InitializeGet(url);
        BA.handler.post(() -> httputils2service._submitjob(this));
        return "";
    }

    public String _poststring(String url, String text) {
        _req = new OkHttpClientWrapper.OkHttpRequest();
        _req.InitializePost2(url, text.getBytes(StandardCharsets.UTF_8));
        BA.handler.post(() -> httputils2service._submitjob(this));
        return "";
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() {
        return _req;
    }

    public String _getstring() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.setObject(new ByteArrayInputStream(body));
        return in;
    }

    public String _release() {
        body = null;
        return "";
    }
}
