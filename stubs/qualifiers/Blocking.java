package qualifiers;

/** Stand-in for Firebase's @Blocking executor qualifier (com.google.firebase.annotations.concurrent, not served). */
public @interface Blocking {
}
