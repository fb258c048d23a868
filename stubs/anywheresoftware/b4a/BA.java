/*
 * Stand-in for the runtime's BA: the object through which a module raises events, runs subs by
 * name and waits for events. Subs are found in the method table that loadHtSubs builds from the
 * methods whose names start with "_"; a pending Wait For takes an event before the sub does.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Pending Wait Fors of the whole process. */
    static final ArrayList<WaitEntry> waits = new ArrayList<>();

    public HashMap<String, Method> htSubs;
    public final Object eventsTarget;
    public final String className;
    public final Context context;
    public Activity activity;
    public SharedProcessBA sharedProcessBA;
    private boolean activityPaused;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        Exception lastException;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    static class WaitEntry {
        BA ba;
        String event;
        ResumableSub rs;
        Object filter;
    }

    /** A class instance's BA: it shares the process data of the BA it was initialised with. */
    public BA(BA parent, Object owner, HashMap<String, Method> htSubs, String className) {
        this.eventsTarget = owner;
        this.htSubs = htSubs;
        this.className = className;
        this.context = parent == null ? applicationContext : parent.context;
        this.activity = parent == null ? null : parent.activity;
        this.sharedProcessBA = parent == null ? new SharedProcessBA() : parent.sharedProcessBA;
    }

    /** A module's process BA (processBA null) or an activity's BA (context the activity). */
    public BA(Context context, BALayout layout, BA processBA, String packageName, String className) {
        this.eventsTarget = null;
        this.className = className;
        this.context = context;
        if (applicationContext == null || processBA == null) {
            applicationContext = context.getApplicationContext();
            BA.packageName = packageName;
        }
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        String sub = event.toLowerCase(cul);
        if (params == null) {
            params = new Object[0];
        }
        if (resumeWaitFor(this, sender, sub, params)) {
            return null;
        }
        if (activityPaused && !allowDuringPause) {
            return null;
        }
        try {
            senderHolder.set(sender);
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
                if (r != SubDelegator.SubNotFound) {
                    return r;
                }
            }
            Method m = htSubs == null ? null : htSubs.get(sub);
            if (m == null) {
                if (throwErrorIfMissingSub) {
                    throw new RuntimeException("Sub " + sub + " was not found.");
                }
                return null;
            }
            if (m.getParameterTypes().length != params.length) {
                throw new RuntimeException("Sub " + sub + " signature does not match expected signature.");
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Resumes the first Wait For on this event whose sender filter matches (a Wait For with no
     * filter matches an event raised on its own module); true when one did.
     */
    public static boolean resumeWaitFor(BA raiser, Object sender, String event, Object[] params) {
        WaitEntry found = null;
        for (WaitEntry w : waits) {
            if (!w.event.equals(event)) {
                continue;
            }
            if (w.filter != null ? unwrap(w.filter) == unwrap(sender)
                    : raiser != null && w.ba.eventsTarget == raiser.eventsTarget
                            && w.ba.className.equals(raiser.className)) {
                found = w;
                break;
            }
        }
        if (found == null) {
            return false;
        }
        waits.remove(found);
        resumeSub(found.ba, found.rs, params);
        return true;
    }

    static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
    }

    public static void addWait(String event, BA ba, ResumableSub rs, Object filter) {
        WaitEntry w = new WaitEntry();
        w.ba = ba;
        w.event = event.toLowerCase(cul);
        w.rs = rs;
        w.filter = filter;
        waits.add(w);
    }

    /** Resumes the sub; an error that leaves it is logged, as the runtime reports an uncaught error. */
    public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            LogInfo("Error in resumable sub: " + e);
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /** Raises the event later on the main looper. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
    }

    /**
     * Always false in this stub, so no hook sub ever runs; the B4A runtime raises the hook to the
     * module's sub of that name when one exists.
     */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Empty here, so results handed to the activity are dropped; the runtime passes them to the
     * callback that started the activity for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /** The BA of a module: its static processBA field when given a class, else the class instance's BA. */
    public static BA componentBA(Object component) {
        try {
            if (component instanceof B4AClass.ImplB4AClass) {
                return ((B4AClass.ImplB4AClass) component).ba;
            }
            Class<?> cls = component instanceof Class ? (Class<?>) component
                    : Class.forName(packageName + "." + String.valueOf(component).toLowerCase(cul));
            Field f = cls.getField("processBA");
            return (BA) f.get(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
        System.out.println(text);
    }

    /**
     * Fixed at false, so code never takes its shell-mode path; the runtime answers from whether
     * the app runs in shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String sub, String name) {
        return sub.equalsIgnoreCase(name);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Boolean) {
            return (Boolean) o ? 1 : 0;
        }
        return Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /** The position of the first value equal to o, or -1; numbers are compared by value. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) v).doubleValue()) {
                    return i;
                }
            } else if (o != null && o.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** "[IsInitialized=true, PassNum=1, ...]" from the public fields of a type. */
    public static String TypeToString(Object o, boolean b) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
