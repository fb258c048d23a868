/*
 * Checks whether a newer build of the app is published and records the result on the instance. A
 * JSON version file is fetched either through an httpjob (`_checkversion_2026`, plus two older
 * variants that dig JSON out of an HTML body) or through the shared OkHttp client `_hc`. The
 * results land in `_verstr`, `_forceupdate`, `_installlocation` and `_updateavailable`, which
 * callers read after the returned resumable sub completes. On the direct OkHttp path, the `hc_`
 * and `resp_` event handlers stream the body to a cache file and raise `HttpDone`, which the
 * waiting sub picks up. `_initialize` must run before any check, because it creates the client and
 * sets the URL and temp file name.
 */
package solviRia.SplashEye;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Each `Common.ResumableSubWrapper` method below starts a `ResumableSub_*` state machine and
 * returns it at once, so callers must Wait For its completion to get the boolean result.
 */
public class apkinstaller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is loaded from the class by reflection the
     * first time an instance is initialized.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Phone _phone = null;
    public String _verstr = "";
    /**
     * Set from the version file's "force" field; in `CheckVersion` it marks an update as available
     * even when the published version is not newer.
     */
    public boolean _forceupdate = false;
    /**
     * True only when a check found the published version newer than the installed one, or, in
     * `CheckVersion`, when a forced update is flagged.
     */
    public boolean _updateavailable = false;
    /**
     * Holds the version file's "latest" value; the direct OkHttp check treats an empty value as a
     * failed check.
     */
    public String _installlocation = "";
    public OkHttpClientWrapper _hc = null;
    public String _murl = "";
    /**
     * The response whose body is still being streamed. It is released exactly once, by whichever
     * `resp_StreamFinish` branch runs, and the paired flag below guards against a second release.
     */
    public OkHttpClientWrapper.OkHttpResponse _pendingresponse = null;
    public String _tmpfilename = "";
    /**
     * Incremented for each direct OkHttp request and passed as the task id, so callbacks carrying
     * an older id can be told apart and ignored.
     */
    public int _currenttaskid = 0;
    public boolean _haspendingresponse = false;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public solviria_training _solviria_training = null;
    public solviria_classic _solviria_classic = null;
    public modc _modc = null;
    public dbutils _dbutils = null;
    public solviria_connectionrejected _solviria_connectionrejected = null;
    public loginregister _loginregister = null;
    public mode _mode = null;
    public modguid _modguid = null;
    public okhttputils2service _okhttputils2service = null;
    public statemanager _statemanager = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates the `BA` context only once per instance, then runs `class_globals` to give every
     * field its starting value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.apkinstaller");
            // The static table is filled on the first initialization only, so later instances skip
            // the reflection scan.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection on this class; otherwise it is
        // raised as an event through `ba`.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", solviRia.SplashEye.apkinstaller.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Uses JavaObject reflection to reach the Android Context, then its PackageManager, and returns
 * `canRequestPackageInstalls()`, which tells whether the app may launch package installs.
 */
public boolean _canrequestpackageinstalls() throws Exception{
JavaObject Context = new JavaObject();
 Context.InitializeContext(ba);
 JavaObject PackageManager = new JavaObject();
 // `RunMethod` returns a raw object, so it is wrapped in a JavaObject to allow the next reflective
 // call.
 PackageManager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
    Context.RunMethod("getPackageManager", (Object[]) (Common.Null)));
 return 
   BA.ObjectToBoolean(PackageManager.RunMethod("canRequestPackageInstalls", 
   (Object[]) (Common.Null)));
}
/**
 * Starts the full update check: it waits on `_checkversion_2026` for the fields, then compares
 * parts and shows toasts. Completes with true when an update is available or forced.
 */
public Common.ResumableSubWrapper _checkversion() throws Exception{
ResumableSub_CheckVersion rsub = new ResumableSub_CheckVersion(this);
// `resume` is called with state 0 right away, so the sub runs until its first Wait For before this
// method returns.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void _complete(boolean _success) throws Exception {
}
/**
 * Starts a fetch and parse of the JSON version file through an httpjob. It completes with true
 * when both the version and latest fields are present; it does not compare versions.
 */
public Common.ResumableSubWrapper _checkversion_2026() throws Exception{
ResumableSub_CheckVersion_2026 rsub = new ResumableSub_CheckVersion_2026(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void _jobdone(httpjob _j) throws Exception {
}
/**
 * Starts the OkHttp-only check, which waits for `HttpDone` from the `hc_` and `resp_` handlers.
 * Completes with true only when the published version is newer than the installed one.
 */
public Common.ResumableSubWrapper _checkversion_directokhttp() throws Exception{
ResumableSub_CheckVersion_DirectOkHttp rsub = new ResumableSub_CheckVersion_DirectOkHttp(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void _httpdone(boolean _ok, String _payload) throws Exception {
}
/**
 * Gives every global its starting value; this is called from `innerInitialize`, so `_hc` exists
 * before `_initialize` calls `Initialize` on it.
 */
public String _class_globals() throws Exception{
_phone = new Phone();
_verstr = "";
_forceupdate = false;
_updateavailable = false;
_installlocation = "";
_hc = new OkHttpClientWrapper();
_murl = "";
_pendingresponse = new OkHttpClientWrapper.OkHttpResponse();
_tmpfilename = "";
_currenttaskid = 0;
_haspendingresponse = false;
return "";
}
/**
 * Starts a download and parse of a version file embedded in an HTML page, using the
 * `stringfunctions` helpers. The `_apkname` argument is passed in but not read.
 */
public Common.ResumableSubWrapper _deprecateddownloadapk(String _url,String _apkname) throws Exception{
ResumableSub_deprecatedDownloadAPK rsub = new ResumableSub_deprecatedDownloadAPK(this,_url,_apkname);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Variant of the HTML-embedded parse that uses plain `indexOf` and `substring` with explicit
 * bounds checks and a 15-second timeout.
 */
public Common.ResumableSubWrapper _depreceteddownloadapk(String _url,String _apkname) throws Exception{
ResumableSub_deprecetedDownloadAPK rsub = new ResumableSub_deprecetedDownloadAPK(this,_url,_apkname);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Raised by `_hc` (event prefix "hc") when a request fails, carrying the task id given to
 * `Execute`.
 */
public String _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// Only the currently running request reports back
if (_taskid==_currenttaskid) { 
// On error the payload is the status code, a space, then the reason text.
Common.CallSubDelayed3(ba,this,"HttpDone",false,BA.NumberToString(_statuscode)+" "+_reason);
 };
return "";
}
/**
 * Raised by `_hc` when headers arrive. The body is not read here but streamed to the cache file,
 * finishing in `resp_StreamFinish`.
 */
public String _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
File.OutputStreamWrapper _out = null;
try { 
if (_taskid!=_currenttaskid) { 
// Stale response from an older request
_response.Release();
 }else {
// The response is kept so `resp_StreamFinish` can release it once the stream is done.
_haspendingresponse = true;
_pendingresponse = _response;
_out = new File.OutputStreamWrapper();
// The `false` argument opens the file without appending, so each request overwrites the previous
// body in `ver.json`.
_out = File.OpenOutput(File.getDirInternalCache(),_tmpfilename,false);
// Event prefix "resp" routes completion to `_resp_streamfinish`; `true` closes the output stream
// when the copy ends, and the task id is passed along for the staleness check there.
_response.GetAsynchronously(ba,"resp",(OutputStream)(_out.getObject()),true,_taskid);
 };
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
// `HttpDone` is raised with the same (ok, payload) shape on every path, so a waiting
// `CheckVersion_DirectOkHttp` resumes even after an exception.
Common.CallSubDelayed3(ba,this,"HttpDone",false,"Exception in ResponseSuccess: "+BA.ObjectToString(Common.LastException(getActivityBA())));
 }
;
return "";
}
/**
 * Must be called before any check: it sets up globals, binds the client's events to the "hc"
 * prefix, and sets the version URL and temp file name.
 */
public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// The "hc" prefix is what makes `_hc_responsesuccess` and `_hc_responseerror` receive this
// client's events.
_hc.Initialize("hc");
_murl = "https://www.updates-host.example/versions/app_android.json";
// Name of the file in the internal cache directory that receives the streamed response body.
_tmpfilename = "ver.json";
return "";
}
/**
 * Runs when the body copy to the cache file ends. It releases the pending response on every
 * branch, then raises `HttpDone` with either the file text or an error message.
 */
public String _resp_streamfinish(boolean _success,int _taskid) throws Exception{
String _body = "";
// A stream from an older request is dropped silently; its held response is still released so the
// connection is not kept open.
if (_taskid!=_currenttaskid) { 
if (_haspendingresponse) { 
_pendingresponse.Release();
_haspendingresponse = false;
 };
if (true) return "";
 };
try { 
if (!_success) { 
if (_haspendingresponse) { 
_pendingresponse.Release();
_haspendingresponse = false;
 };
Common.CallSubDelayed3(ba,this,"HttpDone",false,"Stream read failed");
if (true) return "";
 };
// The full body is read back from the cache file written by `GetAsynchronously`.
_body = File.ReadString(File.getDirInternalCache(),_tmpfilename);
if (_haspendingresponse) { 
_pendingresponse.Release();
_haspendingresponse = false;
 };
// Delayed call: `HttpDone` fires after this handler returns, resuming the Wait For in
// `CheckVersion_DirectOkHttp` with (true, body).
Common.CallSubDelayed3(ba,this,"HttpDone",true,_body);
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
if (_haspendingresponse) { 
_pendingresponse.Release();
_haspendingresponse = false;
 };
Common.CallSubDelayed3(ba,this,"HttpDone",false,"Exception reading body: "+BA.ObjectToString(Common.LastException(getActivityBA())));
 };
return "";
}
// Returns 1 if v1 is newer, -1 if v2 is newer, 0 if equal; missing parts count as 0
public int _versioncompare(String _v1,String _v2) throws Exception{
String[] _parts1 = null;
String[] _parts2 = null;
int _maxlen = 0;
int _i = 0;
int _num1 = 0;
int _num2 = 0;
// Each side is split on literal dots; a part that is not a number makes `parseDouble` throw to the
// caller.
_parts1 = Regex.Split("\\.",_v1);
_parts2 = Regex.Split("\\.",_v2);
// The loop runs over the longer part list, so "1.2" against "1.2.0" compares the missing third
// part as 0 and returns 0.
_maxlen = (int) (Common.Max(_parts1.length,_parts2.length));
{
final int step19 = 1;
final int limit19 = (int) (_maxlen-1);
// Example: "1.2.10" vs "1.2.9" — parts 0 and 1 are equal, then 10 > 9 at index 2, so the method
// returns 1. Numbers are compared, not text, so "10" beats "9".
for (_i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19))) {
_num1 = (int) (0);
_num2 = (int) (0);
if (_i<_parts1.length) { 
_num1 = (int) (Double.parseDouble(_parts1[_i]));};
if (_i<_parts2.length) { 
_num2 = (int) (Double.parseDouble(_parts2[_i]));};
if (_num1>_num2) { 
if (true) return (int) (1);};
if (_num1<_num2) { 
if (true) return (int) (-1);};
 }
};
// Reached only when every part is equal.
if (true) return (int) (0);
return 0;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Each resumable sub is a state machine: `state` picks the next block, returning leaves it
 * suspended at a Wait For, and `resume` is called again with the awaited results. `catchState`
 * names the block an exception jumps to, and 0 means rethrow.
 */
public static class ResumableSub_deprecetedDownloadAPK extends BA.ResumableSub {
public ResumableSub_deprecetedDownloadAPK(solviRia.SplashEye.apkinstaller parent,String _url,String _apkname) {
this.parent = parent;
this._url = _url;
this._apkname = _apkname;
}
solviRia.SplashEye.apkinstaller parent;
String _url;
String _apkname;
httpjob _job = null;
String _rawcontents = "";
int _body_start = 0;
int _body_end = 0;
int _json_start = 0;
int _json_end = 0;
JSONParser _parser = null;
Map _root = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job = new httpjob();
break;

case 1:
//try
this.state = 24;
// Any exception from the download through to the JSON parse now jumps to state 17, which releases
// the job and completes with false.
this.catchState = 17;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 17;
Common.LogImpl("661145091","[DownloadAPK] Trying URL="+_url,0);
_job._initialize(ba,"vercheck",parent);
_job._download(_url);
// The request times out after 15000 milliseconds, which makes the job fail instead of leaving the
// Wait For pending.
_job._getrequest().setTimeout(15000);
// Suspends until the httpjob raises `JobDone`; state 25 then reads the finished job from
// `result[0]`.
Common.WaitFor("jobdone", ba, this, _job);
this.state = 25;
return;
case 25:
this.state = 4;
_job = (httpjob) result[0];
Common.LogImpl("661145097","[DownloadAPK] Job Done Success="+BA.ObjectToString(_job._success),0);
break;

case 4:
//if
this.state = 7;
if (!_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("661145100","[DownloadAPK] Error="+_job._errormessage,0);
_job._release();
Common.ReturnFromResumableSub(this, false);
return;

case 7:
this.state = 8;
_rawcontents = _job._getstring();
_job._release();
// Example: for "...<body><p>{"version":"2.0"}</p></body>" the start index points at "<body" and
// the end index at "</body>", so the later substring keeps the opening tag but not the closing
// one.
_body_start = _rawcontents.indexOf("<body");
_body_end = _rawcontents.indexOf("</body>");
break;

case 8:
//if
this.state = 11;
if (_body_start==-1 || _body_end==-1) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.LogImpl("661145111","[DownloadAPK] Could not find <body> markers",0);
Common.ReturnFromResumableSub(this, false);
return;

case 11:
this.state = 12;
_rawcontents = _rawcontents.substring(_body_start,_body_end);
_json_start = _rawcontents.indexOf("{");
_json_end = _rawcontents.lastIndexOf("}");
break;

case 12:
//if
this.state = 15;
// Requires a '{' that comes before the last '}'. The text between them, taken inclusively, must be
// a single JSON object.
if (_json_start==-1 || _json_end==-1 || _json_end<=_json_start) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
Common.LogImpl("661145119","[DownloadAPK] Could not find JSON braces",0);
Common.ReturnFromResumableSub(this, false);
return;

case 15:
this.state = 24;
// `lastIndexOf` is used with +1 so the substring includes the final closing brace, which also
// keeps nested objects whole.
_rawcontents = _rawcontents.substring(_json_start,_json_end+1);
_parser = new JSONParser();
_parser.Initialize(_rawcontents);
_root = new Map();
_root = _parser.NextObject();
parent._verstr = BA.ObjectToString(_root.Get("version"));
// The comparison is exact and case-sensitive. A missing "force" key makes `Get` return null, the
// `equals` call throws, and the catch state completes with false.
parent._forceupdate = _root.Get("force").equals("yes");
parent._installlocation = BA.ObjectToString(_root.Get("latest"));
Common.ToastMessageShow(BA.ObjectToCharSequence("Available Version: "+parent._verstr),false);
Common.ReturnFromResumableSub(this, true);
return;

case 17:
//catch
this.state = 18;
this.catchState = 0;
Common.LogImpl("661145136","[DownloadAPK] Exception: "+BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
break;

case 18:
//if
this.state = 23;
// The job may not be initialized if the failure came before `_initialize` ran, so it is released
// only when initialized.
if (_job.IsInitialized()) { 
this.state = 20;
}
break;

case 20:
this.state = 23;
_job._release();
break;

case 23:
this.state = 24;
Common.ReturnFromResumableSub(this, false);
return;

case 24:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            // With no active catch block the exception propagates out of `resume` to the caller.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
public static class ResumableSub_deprecatedDownloadAPK extends BA.ResumableSub {
public ResumableSub_deprecatedDownloadAPK(solviRia.SplashEye.apkinstaller parent,String _url,String _apkname) {
this.parent = parent;
this._url = _url;
this._apkname = _apkname;
}
solviRia.SplashEye.apkinstaller parent;
String _url;
String _apkname;
httpjob _job = null;
boolean _res = false;
String _rawcontents = "";
int _body_start = 0;
int _body_end = 0;
JSONParser _parser = null;
Map _root = null;
stringfunctions _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job = new httpjob();
_res = false;
_rawcontents = "";
_body_start = 0;
_body_end = 0;
_parser = new JSONParser();
_root = new Map();
_sf = new stringfunctions();
_res = false;
break;

case 1:
//try
this.state = 22;
this.catchState = 17;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 17;
Common.LogImpl("661210636","[DownloadAPK] Trying",0);
// An empty job name is passed here, unlike the "vercheck" name used by the other variants.
_job._initialize(ba,"",parent);
_job._download(_url);
Common.WaitFor("jobdone", ba, this, _job);
this.state = 23;
return;
case 23:
this.state = 4;
_job = (httpjob) result[0];
Common.LogImpl("661210640","[DownloadAPK] Job Done",0);
break;

case 4:
//if
this.state = 15;
if (_job._success) { 
this.state = 6;
}
else {
this.state = 14;
}
break;

case 6:
this.state = 7;
Common.LogImpl("661210642","[DownloadAPK] Job Success",0);
_sf._initialize(ba);
_rawcontents = _job._getstring();
// Cut out the <body> part, then the JSON object inside it
_body_start = (int) (_sf._vvv4(_rawcontents,"<body"));
_body_end = (int) (_sf._vvv4(_rawcontents,"</body>"));
// The third argument is a length, computed as end minus start, so the cut runs from "<body" up to
// "</body>".
_rawcontents = _sf._vvvv5(_rawcontents,_body_start,_body_end-_body_start);
_body_start = (int) (_sf._vvv4(_rawcontents,"{"));
_body_end = (int) (_sf._vvv4(_rawcontents,"}"));
// The length used is end minus start plus 2, and this text is what the JSON parser receives.
_rawcontents = _sf._vvvv5(_rawcontents,_body_start,_body_end-_body_start+2);
_parser.Initialize(_rawcontents);
_root = _parser.NextObject();
parent._verstr = BA.ObjectToString(_root.Get("version"));
break;

case 7:
//if
this.state = 12;
// As in the other HTML variant, a missing "force" key makes `Get` return null, and the `equals`
// call throws into state 17.
if (_root.Get("force").equals("yes")) { 
this.state = 9;
}
else {
this.state = 11;
}
break;

case 9:
this.state = 12;
parent._forceupdate = true;
break;

case 11:
this.state = 12;
parent._forceupdate = false;
break;

case 12:
this.state = 15;
parent._installlocation = BA.ObjectToString(_root.Get("latest"));
_res = true;
Common.LogImpl("661210663","[DownloadAPK] True",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Available Version: "+parent._verstr),false);
break;

case 14:
this.state = 15;
Common.LogImpl("661210666","[DownloadAPK] Failed",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Failed"),false);
break;

case 15:
this.state = 22;
// Both the success path and the failure path release the job here; on failure `_res` stays false.
_job._release();
Common.ReturnFromResumableSub(this, _res);
return;

case 17:
//catch
this.state = 18;
this.catchState = 0;
Common.LogImpl("661210672","[DownloadAPK] Error: "+BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
break;

case 18:
//if
this.state = 21;
if (_job.IsInitialized()) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
_job._release();
break;

case 21:
this.state = 22;
Common.ReturnFromResumableSub(this, false);
return;

case 22:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Clears all four result fields first, so a failed check never leaves values from an earlier run.
 */
public static class ResumableSub_CheckVersion_DirectOkHttp extends BA.ResumableSub {
public ResumableSub_CheckVersion_DirectOkHttp(solviRia.SplashEye.apkinstaller parent) {
this.parent = parent;
}
solviRia.SplashEye.apkinstaller parent;
int _thisid = 0;
OkHttpClientWrapper.OkHttpRequest _req = null;
boolean _ok = false;
String _payload = "";
String _raw = "";
JSONParser _parser = null;
Map _root = null;
String _forcestr = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent._updateavailable = false;
parent._forceupdate = false;
parent._verstr = "";
parent._installlocation = "";
break;

case 1:
//try
this.state = 14;
this.catchState = 13;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 13;
Common.LogImpl("660686343","[CheckVersion] Trying URL="+parent._murl,0);
// New task id so that responses of older requests are ignored
parent._currenttaskid = (int) (parent._currenttaskid+1);
_thisid = parent._currenttaskid;
_req = new OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(parent._murl);
// The request is sent with this call's task id; the reply comes back through
// `hc_ResponseSuccess`/`hc_ResponseError` and later `HttpDone`.
parent._hc.Execute(ba,_req,_thisid);
// Waits for the `HttpDone` call raised by the handlers; `result` then holds (ok, payload).
Common.WaitFor("httpdone", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
// On failure the payload is an error text, such as a status code and reason or an exception
// message.
_ok = (Boolean) result[0];
_payload = (String) result[1];
break;

case 4:
//if
this.state = 7;
if (!_ok) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("660686357","[CheckVersion] HTTP failed: "+_payload,0);
Common.ReturnFromResumableSub(this, false);
return;

case 7:
this.state = 8;
_raw = _payload;
Common.LogImpl("660686362","[CheckVersion] JSON raw="+_raw,0);
_parser = new JSONParser();
_parser.Initialize(_raw);
_root = new Map();
_root = _parser.NextObject();
// `GetDefault` turns missing keys into "" (and "no" for force), so absent fields are caught by the
// check below instead of throwing.
parent._verstr = BA.ObjectToString(_root.GetDefault("version",""));
parent._installlocation = BA.ObjectToString(_root.GetDefault("latest",""));
_forcestr = BA.ObjectToString(_root.GetDefault("force","no"));
// Force is accepted as "yes" or "true" in any letter case, or as exactly "1". For example, "TRUE"
// gives true and "y" gives false.
parent._forceupdate = (_forcestr.toLowerCase().equals("yes") || _forcestr.toLowerCase().equals("true") || _forcestr.equals("1"));
break;

case 8:
//if
this.state = 11;
// Both version and latest are required; if either is empty the check completes with false and
// `_updateavailable` stays false.
if (parent._verstr.length()==0 || parent._installlocation.length()==0) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.LogImpl("660686374","[CheckVersion] Missing fields. version="+parent._verstr+" latest="+parent._installlocation,0);
Common.ReturnFromResumableSub(this, false);
return;

case 11:
this.state = 14;
// Compares against the installed version name. Example: published "1.4.0" against installed
// "1.3.9" gives 1, so the result is true. A non-numeric part throws into state 13, which completes
// with false.
parent._updateavailable = (parent._versioncompare(parent._verstr,B4AApplication.getVersionName())>0);
Common.ReturnFromResumableSub(this, parent._updateavailable);
return;

case 13:
//catch
this.state = 14;
this.catchState = 0;
Common.LogImpl("660686384","[CheckVersion] Exception: "+BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
Common.ReturnFromResumableSub(this, false);
return;

case 14:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Same fetch as `CheckVersion_DirectOkHttp` but through an httpjob with a 15-second timeout. It
 * shows a toast for each outcome and leaves the version comparison to `CheckVersion`.
 */
public static class ResumableSub_CheckVersion_2026 extends BA.ResumableSub {
public ResumableSub_CheckVersion_2026(solviRia.SplashEye.apkinstaller parent) {
this.parent = parent;
}
solviRia.SplashEye.apkinstaller parent;
httpjob _job = null;
String _raw = "";
JSONParser _parser = null;
Map _root = null;
String _forcestr = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job = new httpjob();
break;

case 1:
//try
this.state = 20;
this.catchState = 13;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 13;
Common.LogImpl("661079555","[CheckVersion_2026] Trying JSON URL="+parent._murl,0);
// The job reports back to `parent`, whose Wait For on "jobdone" resumes this sub in state 21.
_job._initialize(ba,"vercheck",parent);
_job._download(parent._murl);
_job._getrequest().setTimeout(15000);
Common.WaitFor("jobdone", ba, this, _job);
this.state = 21;
return;
case 21:
this.state = 4;
_job = (httpjob) result[0];
Common.LogImpl("661079562","[CheckVersion_2026] Job Done Success="+BA.ObjectToString(_job._success),0);
break;

case 4:
//if
this.state = 7;
if (!_job._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("661079565","[CheckVersion_2026] Failed: "+_job._errormessage,0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Version check failed"),false);
_job._release();
Common.ReturnFromResumableSub(this, false);
return;

case 7:
this.state = 8;
_raw = _job._getstring();
_job._release();
Common.LogImpl("661079574","[CheckVersion_2026] JSON raw="+_raw,0);
_parser = new JSONParser();
_parser.Initialize(_raw);
_root = new Map();
_root = _parser.NextObject();
// Missing keys default to "" or "no", so a JSON object without them reaches the empty-field check
// at state 8 instead of throwing.
parent._verstr = BA.ObjectToString(_root.GetDefault("version",""));
_forcestr = BA.ObjectToString(_root.GetDefault("force","no"));
parent._installlocation = BA.ObjectToString(_root.GetDefault("latest",""));
// Same force rules as the OkHttp variant: "yes" or "true" in any case, or "1".
parent._forceupdate = (_forcestr.toLowerCase().equals("yes") || _forcestr.toLowerCase().equals("true") || _forcestr.equals("1"));
break;

case 8:
//if
this.state = 11;
if (parent._verstr.length()==0 || parent._installlocation.length()==0) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.LogImpl("661079588","[CheckVersion_2026] Missing required fields. version="+parent._verstr+" latest="+parent._installlocation,0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Invalid version file"),false);
Common.ReturnFromResumableSub(this, false);
return;

case 11:
this.state = 20;
Common.LogImpl("661079593","[CheckVersion_2026] Parsed OK. Version="+parent._verstr+" ForceUpdate="+BA.ObjectToString(parent._forceupdate)+" Latest="+parent._installlocation,0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Available Version: "+parent._verstr),false);
// True here means only that the fields were parsed, not that they describe a newer version.
Common.ReturnFromResumableSub(this, true);
return;

case 13:
//catch
this.state = 14;
this.catchState = 0;
Common.LogImpl("661079598","[CheckVersion_2026] Exception: "+BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
break;

case 14:
//if
this.state = 19;
if (_job.IsInitialized()) { 
this.state = 16;
}
break;

case 16:
this.state = 19;
_job._release();
break;

case 19:
this.state = 20;
Common.ToastMessageShow(BA.ObjectToCharSequence("Version check error"),false);
Common.ReturnFromResumableSub(this, false);
return;

case 20:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Waits for `CheckVersion_2026`, then compares the published and installed versions part by part.
 * The comparison covers three numeric parts only and sets `_updateavailable` and its result when
 * the first differing part is larger, or when force is set.
 */
public static class ResumableSub_CheckVersion extends BA.ResumableSub {
public ResumableSub_CheckVersion(solviRia.SplashEye.apkinstaller parent) {
this.parent = parent;
}
solviRia.SplashEye.apkinstaller parent;
int _dotcount = 0;
int _i = 0;
boolean _result = false;
boolean _res = false;
String[] _values1 = null;
int[] _vals1 = null;
String[] _values2 = null;
int[] _vals2 = null;
int step15;
int limit15;
int step28;
int limit28;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
//try
this.state = 54;
this.catchState = 53;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 53;
_dotcount = (int) (0);
_i = (int) (0);
parent._updateavailable = false;
// The fields `_verstr`, `_forceupdate` and `_installlocation` are filled by this awaited sub, so
// the comparison below must run after it completes.
Common.WaitFor("complete", ba, this, parent._checkversion_2026());
this.state = 55;
return;
case 55:
this.state = 4;
// False means the fetch or parse failed; control goes to state 45, and `_res` stays false.
_result = (Boolean) result[0];
_res = false;
break;

case 4:
//if
this.state = 46;
if (_result) { 
this.state = 6;
}else {
this.state = 45;
}
break;

case 6:
this.state = 7;
break;

case 7:
//try
this.state = 43;
this.catchState = 42;
this.state = 9;
break;
case 9:
this.state = 10;
this.catchState = 42;
// Three slots are filled by splitting on dots. A version with more than three parts indexes past
// the array, and one with fewer leaves an empty slot that `parseDouble` rejects; both throw into
// state 42.
_values1 = new String[(int) (3)];
Arrays.fill(_values1,"");
_vals1 = new int[(int) (3)];
_values1[(int) (0)] = "";
_values1[(int) (1)] = "";
_values1[(int) (2)] = "";
_dotcount = (int) (0);
break;

case 10:
//for: split the available version into its parts
this.state = 19;
step15 = 1;
// The loop walks every character; `_dotcount` picks the slot, and each non-dot character is
// appended to it.
limit15 = (int) (parent._verstr.length()-1);
_i = (int) (0) ;
this.state = 56;
break;

case 56:
this.state = 19;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 12;
break;

case 57:
this.state = 56;
_i = ((int)(0 + _i + step15)) ;
break;

case 12:
this.state = 13;
break;

case 13:
//if
this.state = 18;
// Example: "2.4.11" fills the slots with "2", "4" and "11", moving to the next slot at each dot.
if (parent._verstr.charAt(_i)==BA.ObjectToChar(".")) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
_dotcount = (int) (_dotcount+1);
break;

case 17:
this.state = 18;
_values1[_dotcount] = _values1[_dotcount]+BA.ObjectToString(parent._verstr.charAt(_i));
break;

case 18:
this.state = 57;
break;

case 19:
this.state = 20;
_values2 = new String[(int) (3)];
Arrays.fill(_values2,"");
_vals2 = new int[(int) (3)];
_values2[(int) (0)] = "";
_values2[(int) (1)] = "";
_values2[(int) (2)] = "";
_dotcount = (int) (0);
break;

case 20:
//for: split the installed version into its parts
this.state = 29;
step28 = 1;
limit28 = (int) (B4AApplication.getVersionName().length()-1);
_i = (int) (0) ;
this.state = 58;
break;

case 58:
this.state = 29;
if ((step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28)) this.state = 22;
break;

case 59:
this.state = 58;
_i = ((int)(0 + _i + step28)) ;
break;

case 22:
this.state = 23;
break;

case 23:
//if
this.state = 28;
if (B4AApplication.getVersionName().charAt(_i)==BA.ObjectToChar(".")) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_dotcount = (int) (_dotcount+1);
break;

case 27:
this.state = 28;
_values2[_dotcount] = _values2[_dotcount]+BA.ObjectToString(B4AApplication.getVersionName().charAt(_i));
break;

case 28:
this.state = 59;
break;

case 29:
this.state = 30;
// Each slot is parsed as a number and truncated to int, so "11" compares as 11 and not as text.
_vals1[(int) (0)] = (int) (Double.parseDouble(_values1[(int) (0)]));
_vals1[(int) (1)] = (int) (Double.parseDouble(_values1[(int) (1)]));
_vals1[(int) (2)] = (int) (Double.parseDouble(_values1[(int) (2)]));
_vals2[(int) (0)] = (int) (Double.parseDouble(_values2[(int) (0)]));
_vals2[(int) (1)] = (int) (Double.parseDouble(_values2[(int) (1)]));
_vals2[(int) (2)] = (int) (Double.parseDouble(_values2[(int) (2)]));
break;

case 30:
//if
this.state = 37;
// Checks the parts in order. Example: published 2.4.11 against installed 2.4.9 — the first two
// parts are equal and 11 > 9, so an update is available. If no branch matches, `_res` stays false.
if (_vals1[(int) (0)]>_vals2[(int) (0)]) { 
this.state = 32;
}else if (_vals1[(int) (0)]==_vals2[(int) (0)] && _vals1[(int) (1)]>_vals2[(int) (1)]) { 
this.state = 34;
}else if (_vals1[(int) (0)]==_vals2[(int) (0)] && _vals1[(int) (1)]==_vals2[(int) (1)] && _vals1[(int) (2)]>_vals2[(int) (2)]) { 
this.state = 36;
}
break;

case 32:
this.state = 37;
parent._updateavailable = true;
_res = true;
break;

case 34:
this.state = 37;
parent._updateavailable = true;
_res = true;
break;

case 36:
this.state = 37;
parent._updateavailable = true;
_res = true;
break;

case 37:
//if
this.state = 40;
// A forced update marks an update as available even when the published version is equal or older.
if (parent._forceupdate) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
parent._updateavailable = true;
_res = true;
break;

case 40:
this.state = 43;
break;

// Handles parse or split errors. The catch target is reset to 53, and `_res` keeps its value, so
// the summary toast at state 46 still runs.
case 42:
//catch
this.state = 43;
this.catchState = 53;
Common.ToastMessageShow(BA.ObjectToCharSequence("Problem in checking for updates"),true);
Common.ToastMessageShow(BA.ObjectToCharSequence(parent._verstr),true);
Common.ToastMessageShow(BA.ObjectToCharSequence(B4AApplication.getVersionName()),true);
break;

case 43:
this.state = 46;
this.catchState = 53;
break;

case 45:
this.state = 46;
Common.ToastMessageShow(BA.ObjectToCharSequence("Update Check False"),true);
break;

case 46:
//if
this.state = 51;
// A toast is shown for either outcome, followed by the completion with `_res`.
if (_res) { 
this.state = 48;
}else {
this.state = 50;
}
break;

case 48:
this.state = 51;
Common.ToastMessageShow(BA.ObjectToCharSequence("Update Available "+parent._verstr),true);
break;

case 50:
this.state = 51;
Common.ToastMessageShow(BA.ObjectToCharSequence("Software UpToDate "+parent._verstr),true);
break;

case 51:
this.state = 54;
Common.ReturnFromResumableSub(this, _res);
return;

// Outer catch; any exception outside the inner try, including from the awaited check, completes
// the sub with false.
case 53:
//catch
this.state = 54;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Problem in checking for updates"),true);
Common.ReturnFromResumableSub(this, false);
return;

case 54:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
}
