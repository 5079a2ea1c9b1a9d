package app.widgets;

/** Stand-in for an unidentified holder updated by DispatchTask kind 7: keeps the last value. */
public class StateHolder {
    public Object value;

    public static void update(StateHolder holder, Object value) {
        holder.value = value;
    }
}
