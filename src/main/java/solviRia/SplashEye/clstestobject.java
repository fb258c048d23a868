/*
 * Carries one test item: an item type, a trick code, a credit, a delay, and a review trick index
 * paired with a review action trick code. The six-argument _initialize first sets up the runtime
 * context, which resets every field to its default. It then stores the passed values, so the
 * getters only return meaningful data after that call. _clone produces a second item by feeding
 * the current field values back through the same _initialize, passing this object's ba as the
 * context argument.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstestobject extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * This table is static and shared by all instances. It is filled once, by the first instance to
 * initialize, and then handed to every later BA.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _testitemtype = "";
public String _trickcode = "";
public int _credit = 0;
public int _delay = 0;
public int _reviewtrickidx = 0;
public String _reviewactiontrickcode = "";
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
if (ba == null) {
ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clstestobject");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals are reset through reflection, otherwise through the class_globals event
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", solviRia.SplashEye.clstestobject.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_testitemtype = "";
_trickcode = "";
_credit = 0;
_delay = 0;
_reviewtrickidx = 0;
_reviewactiontrickcode = "";
return "";
}
/**
 * The ints are copied by value. The Strings end up as the same references, but Java Strings are
 * immutable, so changing a field on one copy never changes the other.
 */
public clstestobject  _clone() throws Exception{
clstestobject _tmp = null;
_tmp = new clstestobject();
_tmp._initialize(ba,_testitemtype,_trickcode,_credit,_delay,_reviewtrickidx,_reviewactiontrickcode);
return _tmp;
}
/**
 * The getters return the stored fields as they are, with no checks. Before _initialize they give
 * "" or 0.
 */
public int  _get_credit() throws Exception{
return _credit;
}
public int  _get_delay() throws Exception{
return _delay;
}
public String  _get_reviewactiontrickcode() throws Exception{
return _reviewactiontrickcode;
}
public int  _get_reviewtrickidx() throws Exception{
return _reviewtrickidx;
}
public String  _get_testitemtype() throws Exception{
return _testitemtype;
}
public String  _get_trickcode() throws Exception{
return _trickcode;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _testitemtype,String _trickcode,int _credit,int _delay,int _reviewtrickidx,String _reviewactiontrickcode) throws Exception{
// This call must come before the assignments. innerInitialize resets every field to "" or 0
// through the globals reset, which would wipe any value set earlier.
innerInitialize(_ba);
this._testitemtype = _testitemtype;
this._trickcode = _trickcode;
this._credit = _credit;
this._delay = _delay;
this._reviewtrickidx = _reviewtrickidx;
this._reviewactiontrickcode = _reviewactiontrickcode;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
// No sub is ever found by name here. The sender is recorded and SubNotFound is returned for every
// call.
return BA.SubDelegator.SubNotFound;
}
}
