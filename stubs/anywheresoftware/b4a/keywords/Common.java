/*
 * Stand-in for the runtime's Common keywords: constants, logging, Wait For, CallSub and the
 * shared DateTime, File and Colors members.
 */
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Fixed at 1 here, while in B4A it is the device's scale factor, for example 2 on an xhdpi
     * screen.
     */
    public static final float Density = 1f;
    public static final Colors Colors = null;
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = null;
    public static final anywheresoftware.b4a.objects.streams.File File = null;

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int White = 0xFFFFFFFF;
        public static final int Red = 0xFFFF0000;
        public static final int Green = 0xFF00FF00;
        public static final int Blue = 0xFF0000FF;
        public static final int Yellow = 0xFFFFFF00;
        public static final int Cyan = 0xFF00FFFF;

        public static int RGB(int r, int g, int b) {
            return ARGB(255, r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    /** The object a resumable sub's caller waits on. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /**
     * The id and color are ignored, and the message is only logged.
     */
    public static void LogImpl(String id, String message, int color) {
        BA.LogInfo(message);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        BA.addWait(event, ba, rs, sender);
    }

    /** Raises "complete" with the value, once the caller has reached its Wait For. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(() -> BA.resumeWaitFor(null, rs, "complete", new Object[]{value}));
    }

    public static Object LastException(BA ba) {
        return ba.getLastException();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        BA.LogInfo("Toast: " + message);
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent intent = new Intent(BA.applicationContext, (Class<?>) activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(intent);
    }

    /**
     * Empty in this stub, while the runtime's DoEvents processes pending messages before
     * returning.
     */
    public static void DoEvents() {
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /**
     * The format is ignored here, so every value is turned to text as with an empty format,
     * whereas B4A applies the given number format.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static anywheresoftware.b4a.objects.collections.Map createMap(Object[] keyValues) {
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.Put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] values) {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.setObject(new ArrayList<>(Arrays.asList(values)));
        return list;
    }

    /** Runs the sub later on the main looper, with the caller as the sender. */
    public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) {
        BA.handler.post(() -> BA.componentBA(component).raiseEvent2(ba.eventsTarget, true, sub, false, arg));
    }

    public static void CallSubDelayed3(final BA ba, final Object component, final String sub, final Object arg1,
            final Object arg2) {
        BA.handler.post(() -> BA.componentBA(component).raiseEvent2(ba.eventsTarget, true, sub, false, arg1, arg2));
    }

    /** Runs the sub now if its activity is not paused; nothing happens otherwise. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        BA target = BA.componentBA(component);
        return target == null ? null : target.raiseEvent2(ba.eventsTarget, false, sub, false, arg);
    }
}
