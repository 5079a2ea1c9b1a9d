package app.state;

/** Stand-in for a float state read as a plain float (DispatchTask kind 1). */
public interface FloatValueState {
    float floatValue();
}
