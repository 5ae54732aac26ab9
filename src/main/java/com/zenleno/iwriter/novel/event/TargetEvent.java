/*
 * Holds one int target, reachable through the accessors or directly within this package.
 */
package com.zenleno.iwriter.novel.event;

public class TargetEvent {
    int target;
    public TargetEvent(int to) {
        this.target = to;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int to) {
        this.target = to;
    }
}
