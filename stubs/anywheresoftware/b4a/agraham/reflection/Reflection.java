/* Stand-in for the Reflection library: static and instance method calls by name. */
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /**
     * Unlike the Reflection library, primitive type names such as java.lang.int fail here in
     * Class.forName.
     */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < classes.length; i++) {
            classes[i] = Class.forName(types[i]);
        }
        Method m = Class.forName(className).getMethod(method, classes);
        return m.invoke(null, args == null ? new Object[0] : args);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }
}
