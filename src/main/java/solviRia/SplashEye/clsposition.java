package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A skier's position in a pass: the start status, hands or toes, one or two skis, the start and end
 * orientation, and the timing cells [mode._enum_timing value][FIRST or LAST], shaped like a
 * trick's. _initialize resets every field.
 */
public class clsposition extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _status = "";
public String _handtoe = "";
public int _skis = 0;
public String _pos_start = "";
public String _pos_end = "";
public int[][] _timing = null;

private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clsposition");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_status = "";
_handtoe = "";
_skis = 0;
_pos_start = "";
_pos_end = "";
_timing = new int[10][2];
return "";
}
public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
