/*
 * Holds a trick code and a percentage for one object, which are reset to "" and 0 whenever the
 * object is initialized. Callers must run _initialize before use. It builds the runtime context
 * once per instance and fills the method table shared by the class on the first instance only.
 * Apart from that reset, no method here reads or writes the two fields.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspredictivetrickoccurrence extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * This table is static, so all instances share it. The first initialized instance fills it from
 * its BA, and each later BA receives it ready-made.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _trickcode = "";
public int _perc = 0;
public b4a.example.dateutils _dateutils = null;
public solviRia.SplashEye.main _main = null;
public solviRia.SplashEye.starter _starter = null;
public solviRia.SplashEye.solviria_training _solviria_training = null;
public solviRia.SplashEye.solviria_classic _solviria_classic = null;
public solviRia.SplashEye.modc _modc = null;
public solviRia.SplashEye.dbutils _dbutils = null;
public solviRia.SplashEye.solviria_connectionrejected _solviria_connectionrejected = null;
public solviRia.SplashEye.loginregister _loginregister = null;
public solviRia.SplashEye.mode _mode = null;
public solviRia.SplashEye.modguid _modguid = null;
public solviRia.SplashEye.okhttputils2service _okhttputils2service = null;
public solviRia.SplashEye.statemanager _statemanager = null;
public solviRia.SplashEye.httputils2service _httputils2service = null;
public solviRia.SplashEye.xuiviewsutils _xuiviewsutils = null;

private void innerInitialize(BA _ba) throws Exception{
// Only the first call on an instance creates its BA. Repeat calls skip creation but still reset
// the globals below.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clspredictivetrickoccurrence");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals are reset through reflection, otherwise through the class_globals event
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", solviRia.SplashEye.clspredictivetrickoccurrence.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * The empty string is only a sub result. The method's effect is putting both fields back to their
 * defaults.
 */
public String _class_globals() throws Exception{
_trickcode = "";
_perc = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
// Nothing is dispatched by name: every call records the sender and then reports SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
