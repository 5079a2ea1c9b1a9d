package app.nodes;

import app.modifier.ChainNode;

/** Stand-in for compose ui's internal NodeChain: head and tail of the modifier nodes, inner layer. */
public class ModifierChain {
    public ChainNode head;
    public ChainNode tail;
    public LookaheadLayer innerLayer;
}
