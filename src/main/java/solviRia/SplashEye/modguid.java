/*
 * Produces a random identifier string on each call by invoking java.util.UUID.randomUUID through
 * the Reflection library and returning that UUID's toString; nothing is kept between calls.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class modguid {
private static modguid mostCurrent = new modguid();
public Common __c = null;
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
public okhttputils2service _okhttputils2service = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Used only through static members, so asking for an instance object always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}

// Returns a random UUID string, obtained through reflection on java.util.UUID.
public static String  _newguid(anywheresoftware.b4a.BA _ba) throws Exception{
Reflection _r = null;
_r = new Reflection();
// Passing null argument and type arrays calls randomUUID with no parameters; the returned UUID
// becomes the target of the next RunMethod.
_r.Target = _r.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(Common.Null),(String[])(Common.Null));
// UUID.toString gives the 36-character hyphenated form of 8-4-4-4-12 hex digits.
return BA.ObjectToString(_r.RunMethod("toString"));
}
/**
 * There are no module globals to create, so this only returns the empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
