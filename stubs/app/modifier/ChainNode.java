package app.modifier;

/** Stand-in for the internal fields of compose's Modifier.Node: kind bits and chain links. */
public class ChainNode {
    public int aggregateKindSet;
    public int kindSet;
    public ChainNode parent;
    public ChainNode child;
}
