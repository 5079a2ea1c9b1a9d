package qualifiers;

/** Stand-in for Firebase's @Lightweight executor qualifier (com.google.firebase.annotations.concurrent, not served). */
public @interface Lightweight {
}
