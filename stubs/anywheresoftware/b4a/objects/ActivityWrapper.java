/*
 * Stand-in for the runtime's Activity object. LoadLayout inflates res/layout/<name in lower case>
 * into the activity and binds each view with an id to the activity's field "_<id in lower case>",
 * so the view's events reach the subs named after it.
 */
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class ActivityWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        int id = ba.activity.getResources().getIdentifier(layout.toLowerCase(BA.cul), "layout", BA.packageName);
        ViewGroup root = (ViewGroup) ba.activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) root.getChildAt(0);
        View view = LayoutInflater.from(ba.activity).inflate(id, parent, false);
        parent.addView(view);
        bind(ba, view);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void bind(BA ba, View view) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = ba.activity.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            Field field = ba.activity.getClass().getField("_" + name);
            ViewWrapper wrapper = (ViewWrapper) field.get(ba.activity);
            if (wrapper == null) {
                wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
                field.set(ba.activity, wrapper);
            }
            wrapper.innerInitialize(ba, name, view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bind(ba, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void Finish() {
        ba.activity.finish();
    }
}
