package com.chinaums.pppay.statemachine;

/**
 * A state of a TransitionGraph, known by its id.
 */
public class Node {

    private final int id;

    public Node(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /** The event a TransitionGraph dispatches when it moves from one node to another. */
    public static final class StateChange {
        public final int from;
        public final int to;
        public final Object data;

        public StateChange(int from, int to, Object data) {
            this.from = from;
            this.to = to;
            this.data = data;
        }
    }
}
