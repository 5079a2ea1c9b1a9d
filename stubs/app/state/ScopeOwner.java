package app.state;

/** Stand-in for compose's internal RecomposeScopeOwner. */
public interface ScopeOwner {
    void invalidate(UpdateScopeImpl scope, Object instance);
}
