/* Stand-in for the runtime's B4AClass: the base of every class module. */
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        @Override
        public boolean IsInitialized() {
            return ba != null;
        }

        /** The BA of the activity on screen, or this class's BA when there is none. */
        public BA getActivityBA() {
            BA shown = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return shown == null ? ba : shown;
        }
    }
}
