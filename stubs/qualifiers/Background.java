package qualifiers;

/** Stand-in for Firebase's @Background executor qualifier (com.google.firebase.annotations.concurrent, not served). */
public @interface Background {
}
