package app.nodes;

import app.modifier.ChainNode;

/** Stand-in for compose's DelegatingNode: the first of its delegates. */
public class DelegatingChainNode extends ChainNode {
    public ChainNode firstDelegate;
}
