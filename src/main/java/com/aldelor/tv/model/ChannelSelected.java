/*
 * Immutable holder for one int index, fixed at construction.
 */
package com.aldelor.tv.model;

public final class ChannelSelected {
    public final int index;

    public ChannelSelected(int index) {
        this.index = index;
    }
}
