package x1

/** Stand-in for an unidentified compose text-input type that some no-op lambdas take. */
class d0_2
