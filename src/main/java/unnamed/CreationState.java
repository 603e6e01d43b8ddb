/*
 * Three creation stages, declared in order PENDING, CREATING, CREATED.
 */
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED;

    CreationState() {
    }
}
