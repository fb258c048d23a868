/*
 * Stand-in for the runtime's JSON library, on org.json: objects come out as Map.MyMap, arrays as
 * java.util.List; the generator writes maps and lists back as JSON text.
 */
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map map = new Map();
        map.setObject(toJava(new JSONObject(new JSONTokener(text))));
        return map;
    }

    private static Object toJava(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            Map.MyMap map = new Map.MyMap();
            for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, toJava(jo.get(key)));
            }
            return map;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                list.add(toJava(ja.get(i)));
            }
            return list;
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static class JSONGenerator {
        private JSONObject root;

        public void Initialize(Map map) throws JSONException {
            root = (JSONObject) toJson(map.getObject());
        }

        public String ToString() {
            return root.toString();
        }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof java.util.Map) {
                JSONObject jo = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
                    jo.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                }
                return jo;
            }
            if (o instanceof java.util.List) {
                JSONArray ja = new JSONArray();
                for (Object item : (java.util.List<?>) o) {
                    ja.put(toJson(item));
                }
                return ja;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}
