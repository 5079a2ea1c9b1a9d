package app.input

/** Stand-in for an unidentified compose text-input type that some no-op lambdas take. */
class TextInputArgument
