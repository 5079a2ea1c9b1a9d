package app.state;

import androidx.compose.runtime.RecomposeScope;

/** Stand-in for compose's RecomposeScopeImpl (its owner is private): invalidating asks the owner. */
public class UpdateScopeImpl implements RecomposeScope {
    public ScopeOwner owner;

    @Override
    public void invalidate() {
        if (owner != null) {
            owner.invalidate(this, null);
        }
    }
}
