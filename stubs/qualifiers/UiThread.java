package qualifiers;

/** Stand-in for Firebase's @UiThread executor qualifier (com.google.firebase.annotations.concurrent, not served). */
public @interface UiThread {
}
