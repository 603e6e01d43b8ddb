/*
 * Three input modes, Default, UserInput and PreventUserInput, with no fields or methods.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
