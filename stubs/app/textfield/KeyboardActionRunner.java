package app.textfield;

import app.input.ImeAction;

/** Stand-in for foundation's keyboard-action runner (internal). */
public interface KeyboardActionRunner {
    void run(ImeAction action);
}
